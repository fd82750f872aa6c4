/*
 * Turns ids stored in other records into display text by querying local database tables through
 * the managers that DaoUtils returns, and turns employee and basic names back into ids. Every
 * method is static and keeps no state: it runs one query, or one per id in a list, and most of
 * them turn missing rows, zero ids or empty ids into an empty string. List variants join the names
 * they find with commas and then strip the single trailing comma. Multi-language fields follow the
 * language setting read from AppPreferences on each call: the chosen language first, then English,
 * then the base name. Gallery helpers build image URLs through UrlBuilder for gallery rows tied to
 * a product.
 */
package com.torritor.sellers.i18n;

import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.ColorDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.LangAppDao;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.PropertiesValueDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.dao.SizeDao;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.LangApp;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Name and value lookup helpers backed by local database tables.
 */
public class NameLookup {

    /**
     * Return currency number by id.
     *
     * @param currencyId currency id
     * @return currency number, or empty string when unavailable
     */
    public static String getCurrencyNo(long currencyId) {
        // An id of zero is treated as no currency and returns without querying.
        if (currencyId == 0L) {
            return "";
        }

        // Both where clauses must match: the row needs this id and a To_hide value of 1, so a
        // currency whose To_hide is anything else gives an empty string, just like a missing one.
        Currency currency = DaoUtils.getCurrencyManager().getQueryBuilder()
                .where(CurrencyDao.Properties.Id.eq(currencyId))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .unique();

        if (currency != null) {
            // The currency number is returned as stored, without the null-to-empty conversion that
            // most other lookups here apply.
            return currency.getCurrency_no();
        }

        return "";
    }

    /**
     * Looks up a product class by primary key and returns its name after StringUtils.normalize; a
     * zero id or a missing row gives an empty string.
     */
    public static String getProductClassName(long id) {
        if (id == 0) {
            return "";
        }

        String className = "";
        ProductClass productClass = DaoUtils.getProductClassManager().getQueryBuilder().where(ProductClassDao.Properties.Id.eq(id)).unique();
        if (productClass != null) {
            className = StringUtils.normalize(productClass.getClass_name());
            // Applied after normalize, so a null coming from either the column or the
            // normalization step still ends up as an empty string.
            className = StringUtils.nullToEmpty(className);
        }
        return className;
    }

    /**
     * Same pattern as getProductClassName, run against the quarter table: a zero id or missing row
     * gives an empty string, otherwise the normalized name.
     */
    public static String getQuarterName(long id) {
        if (id == 0) {
            return "";
        }
        String quarterName = "";
        Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder().where(QuarterDao.Properties.Id.eq(id)).unique();
        if (quarter != null) {
            quarterName = StringUtils.normalize(quarter.getQuarter_name());
            quarterName = StringUtils.nullToEmpty(quarterName);
        }
        return quarterName;
    }

    /**
     * Same pattern against the company table, with the name normalized and then null-converted.
     */
    public static String getCompanyName(long id) {
        if (id == 0) {
            return "";
        }
        String companyName = "";
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
        if (company != null) {
            companyName = StringUtils.normalize(company.getComp_name());
            companyName = StringUtils.nullToEmpty(companyName);
        }
        return companyName;
    }

    /**
     * Builds a comma-separated list of company names for the given ids and can leave one id out. A
     * saleTemplateID of -1 means nothing is excluded. Example: compIDs {5, 7, 9} with
     * saleTemplateID 7 queries companies 5 and 9, and if they are named A and C the result is
     * "A,C".
     */
    public static String getCompanyNames(long[] compIDs, long saleTemplateID){
        // An empty array returns at once; the method reads length, so the array itself must not be
        // null.
        if (compIDs.length == 0) return "";
        String customerName = "";
        ArrayList<Long> customerIds = ParseUtils.toLongList(compIDs);

        if (saleTemplateID != -1) {
            // Boxing to Long selects ArrayList.remove(Object), which removes the first matching
            // element; remove(int) would treat the id as an index. If the id appears twice, the
            // second copy is still looked up.
            customerIds.remove(Long.valueOf(saleTemplateID));
        }

        for (long id : customerIds) {
            // One query per remaining id, in list order.
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id)).unique();
            if (company != null) {
                // Names are not passed through normalize here, unlike getCompanyName. Blank names
                // are skipped, so they add no empty entry between commas.
                String companyName = StringUtils.nullToEmpty(company.getComp_name());
                if(!StringUtils.isBlank(companyName)) {
                    companyName += ",";
                    customerName += companyName;
                }
            }
        }
        if (!TextUtils.isEmpty(customerName)) {
            // Each appended name ends with a comma, so dropping the last character removes exactly
            // the trailing separator; the empty check keeps substring from running on an empty
            // string.
            customerName = customerName.substring(0, customerName.length() - 1);
        }
        return customerName;
    }


    /**
     * Ids of zero or below skip the query and return an empty string; the Long is unboxed for the
     * comparison.
     */
    public static String getColorName(Long id) {
        String colorName = "";
        if (id > 0) {
            Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(id)).unique();
            if (color != null) {
                colorName = color.getColor_name();
            }
        }
        return StringUtils.nullToEmpty(colorName);
    }

    /**
     * Joins the names of the colors found for the ids, in list order, and skips ids that have no
     * row. A found color whose name is null or empty still adds a separator, so the names Red,
     * empty and Blue give "Red,,Blue".
     */
    public static String getColorNames(ArrayList<Long> ids) {
        String colorName = "";
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                Color color = DaoUtils.getColorManager().getQueryBuilder().where(ColorDao.Properties.Id.eq(ids.get(i))).unique();
                if (color != null) {
                    colorName += StringUtils.nullToEmpty(color.getColor_name()) + ",";
                }
            }
        }

        // Trims the final comma only when at least one color was appended.
        if (colorName.length() > 0) {
            colorName = colorName.substring(0, colorName.length() - 1);
        }
        return colorName;
    }

    /**
     * Reads names from the Color objects already attached to each ProductColor instead of querying
     * by id. Entries without a color or with a blank name are skipped.
     */
    public static String getColorNamesFromProductColors(List<ProductColor> productColors) {
        String colorName = "";
        if (productColors != null) {
            for (int i = 0; i < productColors.size(); i++) {
                if (productColors.get(i).getColor() != null) {
                    String color_name = productColors.get(i).getColor().getColor_name();
                    if (!StringUtils.isBlank(color_name)) {
                        colorName += StringUtils.nullToEmpty(color_name) + ",";
                    }
                }
            }
        }
        if (colorName.length() > 0) {
            colorName = colorName.substring(0, colorName.length() - 1);
        }
        return colorName;
    }

    /**
     * Unlike getColorName, only exactly zero short-circuits; any other id, negative ones included,
     * is queried.
     */
    public static String getSizeName(Long id) {
        if (id == 0) {
            return "";
        }
        String sizeName;
        Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(id)).unique();
        if (size == null) {
            return "";
        }
        sizeName = StringUtils.nullToEmpty(size.getSize_name());
        return sizeName;
    }

    /**
     * Joins size names for the ids in list order. Missing rows and blank names are both skipped,
     * so no empty entries appear between commas.
     */
    public static String getSizeNames(ArrayList<Long> ids) {
        String sizeName = "";
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                Size size = DaoUtils.getSizeManager().getQueryBuilder().where(SizeDao.Properties.Id.eq(ids.get(i))).unique();
                if (size != null) {
                    String getsizeName = StringUtils.nullToEmpty(size.getSize_name());
                    if(!StringUtils.isBlank(getsizeName)){
                        sizeName += getsizeName + ",";
                    }
                }
            }
        }
        if (sizeName.length() > 0) {
            sizeName = sizeName.substring(0, sizeName.length() - 1);
        }
        return sizeName;
    }

    /**
     * Same joining rule as getSizeNames, applied to factory class names: missing rows and blank
     * names add nothing, and the final trailing comma is removed.
     */
    public static String getFactoryClassNames(ArrayList<Long> ids) {
        String factoryClassName = "";
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                FactoryClass factoryClass = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(ids.get(i))).unique();
                if (factoryClass != null) {
                    String className = StringUtils.nullToEmpty(factoryClass.getFactory_class_name());
                    if(!StringUtils.isBlank(className)){
                        factoryClassName += className + ",";
                    }
                }
            }
        }
        if (factoryClassName.length() > 0) {
            factoryClassName = factoryClassName.substring(0, factoryClassName.length() - 1);
        }
        return factoryClassName;
    }

    /**
     * Counterpart of getColorNamesFromProductColors for sizes: it uses the Size objects already
     * attached to each ProductSize and skips null sizes and blank names.
     */
    public static String getSizeNamesFromProductSizes(List<ProductSize> productSizes) {
        String sizeName = "";
        if (productSizes != null) {
            for (int i = 0; i < productSizes.size(); i++) {
                if (productSizes.get(i).getSize() != null) {
                    String size_name = productSizes.get(i).getSize().getSize_name();
                    if (!StringUtils.isBlank(size_name)) {
                        sizeName += StringUtils.nullToEmpty(size_name) + ",";
                    }
                }
            }
        }
        if (sizeName.length() > 0) {
            sizeName = sizeName.substring(0, sizeName.length() - 1);
        }
        return sizeName;
    }

    /**
     * Queries the product by a string id and turns its capability into text by concatenating it
     * with an empty string; a missing product gives an empty string. There is no guard for empty
     * or zero ids, so those are queried as given.
     */
    public static String getProductCapability(String productID) {
        String capability = "";
        Product pro = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productID)).unique();
        if (pro != null) {
            capability = pro.getCapability() + "";
        }
        return capability;
    }

    /**
     * Resolves district names from local district table.
     */
    public static String getDistrictName(String districtID) {
        // Empty input and the literal "0" both count as no district and return without querying;
        // the string-id lookups below use the same guard.
        if (TextUtils.isEmpty(districtID) || districtID.equals("0")) {
            return "";
        }
        String districtName = "";
        District district = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.Id.eq(districtID)).unique();
        if (district != null) {
            districtName = StringUtils.nullToEmpty(district.getDistrict_name());
        }
        return districtName;
    }

    /**
     * Resolves company names from local company table by id.
     */
    public static String getCompanyNameById(String compID) {
        if (TextUtils.isEmpty(compID) || compID.equals("0")) {
            return "";
        }
        String compName = "";
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(compID)).unique();
        if (company != null) {
            compName = StringUtils.nullToEmpty(company.getComp_name());
        }
        return compName;
    }

    /**
     * Resolves company names from local company table by id.
     */
    public static String getCompanyNameByKey(String compKey) {
        // The key is matched against the Id column, so for the same string this returns the same
        // result as getCompanyNameById.
        if (TextUtils.isEmpty(compKey) || compKey.equals("0")) {
            return "";
        }
        String compName = "";
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(compKey)).unique();
        if (company != null) {
            compName = StringUtils.nullToEmpty(company.getComp_name());
        }
        return compName;
    }

    /**
     * Resolves company names from local company table by id.
     */
    public static String getCompanyNameBySafeId(String safeId) {
        // Also matched against the Id column, with the same guard for empty input and "0".
        if (TextUtils.isEmpty(safeId) || safeId.equals("0")) {
            return "";
        }
        String compName = "";
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(safeId)).unique();
        if (company != null) {
            compName = StringUtils.nullToEmpty(company.getComp_name());
        }
        return compName;
    }

    /**
     * Resolves basic info names from local basic table.
     */
    public static String getBasicName(String basicID) {
        // Returns the stored basic name without normalize; getBasicNameByKey below does normalize
        // it and does not treat "0" as empty.
        if (TextUtils.isEmpty(basicID) || basicID.equals("0")) {
            return "";
        }
        String basicName = "";
        Basic basic = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Id.eq(basicID)).unique();
        if (basic != null) {
            basicName = StringUtils.nullToEmpty(basic.getBasic_name());
        }
        return basicName;
    }

    /**
     * Resolves employee names from local employee table.
     */
    public static String getEmployeeName(String employeeId) {
        if (TextUtils.isEmpty(employeeId) || employeeId.equals("0")) {
            return "";
        }
        String employeeName = "";
        Employee employee = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Id.eq(employeeId)).unique();
        if (employee != null) {
            employeeName = StringUtils.nullToEmpty(employee.getEmployee_name());
        }
        return employeeName;
    }

    /**
     * Resolves unit names from local unit table.
     */
    public static String getUnitName(String unitId) {
        if (TextUtils.isEmpty(unitId) || unitId.equals("0")) {
            return "";
        }
        String unitName = "";
        Unit unit = DaoUtils.getUnitManager().getQueryBuilder()
                .where(UnitDao.Properties.Id.eq(unitId)).unique();
        if (unit != null) {
            unitName = StringUtils.nullToEmpty(unit.getUnit_name());
        }
        return unitName;
    }

    /**
     * Resolves employee id from employee name in local employee table.
     */
    public static String getEmployeeIdByName(String employeeName) {
        // The employee is found by exact name match, and its id is returned as text through string
        // concatenation. A name of "0" is rejected, like the id guards above.
        if (TextUtils.isEmpty(employeeName) || employeeName.equals("0")) {
            return "";
        }
        String employeeId = "";
        Employee employee = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.eq(employeeName)).unique();
        if (employee != null) {
            employeeId = employee.getId() + "";
        }
        return employeeId;
    }

    /**
     * Picks the property title for the current app language. The setting is lower-cased and tested
     * with contains in a fixed order (zh or cn, then en, then de, then it), so a value that
     * matches several is handled by the first matching branch. Example: setting "it" with an empty
     * Italian name and the English name "Size" returns "Size".
     */
    public static String getPropertiesBeanName(PropertiesBean propertiesBean) {
        if (propertiesBean == null) {
            return "";
        }
        String type = AppPreferences.getLangSet().toLowerCase();
        if (type.contains("zh") || type.contains("cn")) {
            // For zh or cn the base properties_name is the preferred title; when it is empty the
            // method still falls through to the English one.
            String title = propertiesBean.getProperties_name();
            if (!TextUtils.isEmpty(title)) {
                return title;
            }
        } else if (type.contains("en")) {
            // keep default order
        } else if (type.contains("de")) {
            String title_de = propertiesBean.getProperties_name_de();
            if (!TextUtils.isEmpty(title_de)) {
                return title_de;
            }
        } else if (type.contains("it")) {
            String title_it = propertiesBean.getProperties_name_it();
            if (!TextUtils.isEmpty(title_it)) {
                return title_it;
            }
        }
        // Each language branch that did not return falls through to here. English is the shared
        // second choice and the base name is the last resort, returned as stored even when it is
        // empty.
        String title_en = propertiesBean.getProperties_name_en();
        if (!TextUtils.isEmpty(title_en)) {
            return title_en;
        }
        // language-specific first, fallback to original
        return propertiesBean.getProperties_name();
    }

    /**
     * Same language order as getPropertiesBeanName, applied to the pv_name columns of a property
     * value; null input returns an empty string.
     */
    public static String getPropertiesValueName(PropertiesValue propertiesValue) {
        if (propertiesValue == null) {
            return "";
        }

        String type = AppPreferences.getLangSet().toLowerCase();

        if (type.contains("zh") || type.contains("cn")) {
            String value = propertiesValue.getPv_name();
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } else if (type.contains("en")) {
            // keep default order
        } else if (type.contains("de")) {
            String value_de = propertiesValue.getPv_name_de();
            if (!TextUtils.isEmpty(value_de)) {
                return value_de;
            }
        } else if (type.contains("it")) {
            String value_it = propertiesValue.getPv_name_it();
            if (!TextUtils.isEmpty(value_it)) {
                return value_it;
            }
        }
        // English is tried for each language whose own column was empty, including the zh/cn
        // branch, before the base pv_name is returned unchanged.
        String value_en = propertiesValue.getPv_name_en();
        if (!TextUtils.isEmpty(value_en)) {
            return value_en;
        }
        // language-specific first, fallback to original
        return propertiesValue.getPv_name();
    }

    /**
     * No zero-id or To_hide check here: the property is looked up by id alone, and a missing row
     * reaches getPropertiesBeanName as null, which turns it into an empty string.
     */
    public static String getPropertiesName(long properties_id) {
        PropertiesBean propertiesBean = DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.Id.eq(properties_id))
                .unique();
        return getPropertiesBeanName(propertiesBean);
    }

    public static String getPropertiesValueNameById(String pvID) {
        if (TextUtils.isEmpty(pvID) || pvID.equals("0")) {
            return "";
        }
        String propertiesName = "";
        // Only property values with To_hide equal to 1 match. Any other row counts as missing, and
        // the resulting null becomes an empty string through getPropertiesValueName.
        PropertiesValue pv = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                .where(PropertiesValueDao.Properties.Id.eq(pvID))
                .where(PropertiesValueDao.Properties.To_hide.eq(1))
                .unique();
        propertiesName += getPropertiesValueName(pv);
        return propertiesName;
    }

    /**
     * Resolves each id in array order with the same To_hide filter as getPropertiesValueNameById.
     * Ids with no matching row are skipped, and the last comma is trimmed.
     */
    public static String getPropertiesValueNames(String[] pvIds) {
        String name = "";
        if (pvIds != null) {
            for (String pvId : pvIds) {
                PropertiesValue pv = DaoUtils.getPropertiesValueManager().getQueryBuilder()
                        .where(PropertiesValueDao.Properties.Id.eq(pvId))
                        .where(PropertiesValueDao.Properties.To_hide.eq(1))
                        .unique();
                if (pv != null) {
                    name += getPropertiesValueName(pv) + ",";
                }
            }
        }

        if (name.length() > 0) {
            name = name.substring(0, name.length() - 1);
        }

        return name;
    }

    /**
     * Checks whether local multi-language table has data.
     *
     * @return true when local app-language data exists
     */
    public static boolean hasLangApps() {
        // Lists the whole table and uses only whether it is empty; a null list counts as no data.
        List<LangApp> langApps = DaoUtils.getLangAppManager().getQueryBuilder().list();
        return langApps != null && !langApps.isEmpty();
    }

    /**
     * Returns localized language value by key from local multi-language table.
     *
     * @param key language key
     * @return language text by current app language
     */
    public static String getLangValue(String key) {
        // Finds the LangApp row for the key; when there is no row the method returns an empty
        // string whatever the language.
        LangApp langApp = DaoUtils.getLangAppManager().getQueryBuilder()
                .where(LangAppDao.Properties.Lang_key.eq(key))
                .unique();
        // The language setting is read on every call and nothing here caches it, so a change in
        // AppPreferences applies to the next lookup.
        String type = AppPreferences.getLangSet().toLowerCase();
        if (langApp != null) {
            // Same branch order as the property helpers: zh or cn, en, de, it, each tested with
            // contains on the lower-cased setting.
            if (type.contains("zh") || type.contains("cn")) {
                String value = langApp.getLang_value_cn();
                if (!TextUtils.isEmpty(value)) {
                    return StringUtils.nullToEmpty(value);
                }
            } else if (type.contains("en")) {
                // fallback to english
            } else if (type.contains("de")) {
                // try de first
                String valueDe = langApp.getLang_value_de();
                if (!TextUtils.isEmpty(valueDe)) {
                    return StringUtils.nullToEmpty(valueDe);
                }
            } else if (type.contains("it")) {
                String valueIt = langApp.getLang_value_it();
                if (!TextUtils.isEmpty(valueIt)) {
                    return StringUtils.nullToEmpty(valueIt);
                }
            }

            // Fallback chain after the language branch: English if it is non-empty, otherwise the
            // Chinese value. Both pass through nullToEmpty, like every other return in this
            // method.
            String valueEn = langApp.getLang_value_en();
            if (!TextUtils.isEmpty(valueEn)) {
                return StringUtils.nullToEmpty(valueEn);
            }
            return StringUtils.nullToEmpty(langApp.getLang_value_cn());
        } else {
            return "";
        }
    }

    /**
     * Returns localized language value by key, or empty string when the key is missing.
     *
     * @param key          language key
     * @param defaultValue not used
     * @return language text by current app language
     */
    public static String getLangValueOrDefault(String key, String defaultValue) {
        // Same lookup and language order as getLangValue, including the empty result when the key
        // has no row.
        LangApp langApp = DaoUtils.getLangAppManager().getQueryBuilder()
                .where(LangAppDao.Properties.Lang_key.eq(key))
                .unique();
        String type = AppPreferences.getLangSet().toLowerCase();
        if (langApp != null) {
            if (type.contains("zh") || type.contains("cn")) {
                String value = langApp.getLang_value_cn();
                if (!TextUtils.isEmpty(value)) {
                    return StringUtils.nullToEmpty(value);
                }
            } else if (type.contains("en")) {
                // fallback to english
            } else if (type.contains("de")) {
                String valueDe = langApp.getLang_value_de();
                if (!TextUtils.isEmpty(valueDe)) {
                    return StringUtils.nullToEmpty(valueDe);
                }
            } else if (type.contains("it")) {
                String valueIt = langApp.getLang_value_it();
                if (!TextUtils.isEmpty(valueIt)) {
                    return StringUtils.nullToEmpty(valueIt);
                }
            }

            // Unlike getLangValue, the English and Chinese fallbacks are returned without
            // nullToEmpty, so a null Chinese column is passed through as null.
            if (!TextUtils.isEmpty(langApp.getLang_value_en())) {
                return langApp.getLang_value_en();
            }
            return langApp.getLang_value_cn();
        } else {
            return "";
        }
    }

    /**
     * Returns color by id from local color table.
     *
     * @param colorId color id
     * @return color entity or null
     */
    public static Color findColor(long colorId) {
        // uniqueOrThrow fails when no row matches. Catching every exception turns that case, and
        // any other query failure, into a null result.
        try {
            return DaoUtils.getColorManager().getQueryBuilder()
                    .where(ColorDao.Properties.Id.eq(colorId))
                    .uniqueOrThrow();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns size by id from local size table.
     *
     * @param sizeId size id
     * @return size entity or null
     */
    public static Size findSize(long sizeId) {
        // Same pattern as findColor, for the size table: no match or any query exception gives
        // null.
        try {
            return DaoUtils.getSizeManager().getQueryBuilder()
                    .where(SizeDao.Properties.Id.eq(sizeId))
                    .uniqueOrThrow();
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns visible unit name by id.
     *
     * @param unitId unit id
     * @return unit name or empty string
     */
    public static String getVisibleUnitName(long unitId) {
        // No zero-id guard: the id is queried directly, and only rows with To_hide equal to 1
        // count, so a unit with another To_hide value or a missing one gives an empty string.
        Unit unit = DaoUtils.getUnitManager().getQueryBuilder()
                .where(UnitDao.Properties.Id.eq(unitId))
                .where(UnitDao.Properties.To_hide.eq(1))
                .unique();
        if (unit != null) {
            return StringUtils.nullToEmpty(unit.getUnit_name());
        }
        return "";
    }

    /**
     * Returns product number by product id.
     *
     * @param productId product id
     * @return product number or empty string
     */
    public static String getProductNo(long productId) {
        // Looks up by id with no To_hide filter and no zero guard; a missing product or a null
        // number gives an empty string.
        Product product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            return StringUtils.nullToEmpty(product.getProduct_no());
        }
        return "";
    }

    /**
     * Converts gallery records (relation type 1) to image urls of size 1.
     *
     * @param productId product id used as relation id
     * @return thumbnail urls list
     */
    public static List<String> getGalleryThumbUrls(long productId) {
        List<String> thumbUrls = new ArrayList<>();
        // Passing both conditions to one where call requires both, so only gallery rows tied to
        // this product id with relation type 1 are used, in the order the query returns them.
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId),
                        GalleryDao.Properties.Relation_type.eq(1))
                .list();
        if (galleries != null) {
            for (Gallery gallery : galleries) {
                // Each stored file_url becomes a URL through UrlBuilder with size argument 1. A
                // product with no gallery rows gives an empty list, never null.
                thumbUrls.add(UrlBuilder.productImageUrl(gallery.getFile_url(), 1));
            }
        }
        return thumbUrls;
    }

    /**
     * Converts gallery records (relation type 1) to image urls of size 3.
     *
     * @param productId product id used as relation id
     * @return full-size urls list
     */
    public static List<String> getGalleryFullUrls(long productId) {
        List<String> fullUrls = new ArrayList<>();
        // Same query as getGalleryThumbUrls; only the size argument passed to UrlBuilder differs.
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId),
                        GalleryDao.Properties.Relation_type.eq(1))
                .list();
        if (galleries != null) {
            for (Gallery gallery : galleries) {
                fullUrls.add(UrlBuilder.productImageUrl(gallery.getFile_url(), 3));
            }
        }
        return fullUrls;
    }

    /**
     * Resolves basic_name by basic id.
     *
     * @param basicId basic id
     * @return basic name or empty string
     */
    public static String getBasicNameByKey(String basicId) {
        // Only empty input is rejected; "0" is passed on to the query, unlike in getBasicName.
        if (TextUtils.isEmpty(basicId)) {
            return "";
        }
        Basic basic = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Id.eq(basicId))
                .unique();
        if (basic != null) {
            // normalize runs before nullToEmpty, so a null from either step still comes back as an
            // empty string.
            return StringUtils.nullToEmpty(StringUtils.normalize(basic.getBasic_name()));
        }
        return "";
    }

    /**
     * Resolves basic id by basic name.
     *
     * @param basicName basic name
     * @return basic id or empty string
     */
    public static String getBasicIdByName(String basicName) {
        if (TextUtils.isEmpty(basicName)) {
            return "";
        }
        // Exact match on Basic_name; the matched id is turned into text through string
        // concatenation.
        Basic basic = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.eq(basicName))
                .unique();
        if (basic != null) {
            return basic.getId() + "";
        }
        return "";
    }

    /**
     * Resolves warehouse name by warehouse id.
     *
     * @param warehouseId warehouse id
     * @return warehouse name or empty string
     */
    public static String getWarehouseName(String warehouseId) {
        // Only empty input is rejected. The warehouse name is normalized and then null-converted,
        // as in getBasicNameByKey.
        if (TextUtils.isEmpty(warehouseId)) {
            return "";
        }
        Warehouse warehouse = DaoUtils.getWarehouseManager().getQueryBuilder()
                .where(WarehouseDao.Properties.Id.eq(warehouseId))
                .unique();
        if (warehouse != null) {
            return StringUtils.nullToEmpty(StringUtils.normalize(warehouse.getW_name()));
        }
        return "";
    }
}
