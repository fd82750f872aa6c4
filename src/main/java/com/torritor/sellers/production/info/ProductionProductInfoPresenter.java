/*
 * Loads one product from the local database and fills the product-info screen with a looping image
 * carousel and a list of labelled parameter rows. loadProduct reads the product, the property
 * definitions with To_hide equal to 1, and the product's gallery rows, then calls
 * showProductHeader, which calls showDetails. showDetails adds rows in a fixed order: fixed
 * fields, guest numbers, properties grouped by attribute type, prices, packing, cube, weight and
 * comments. refreshPrices rebuilds only the price rows and relies on the product and properties
 * fields that loadProduct stored.
 */
package com.torritor.sellers.production.info;

import android.text.TextUtils;

import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.ProductGuestNumberDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds to a ProductionProductInfoActivity and pushes every row and picture into it; it holds no
 * view state of its own beyond the loaded entities.
 */
public class ProductionProductInfoPresenter extends BaseBinder {
    private ProductionProductInfoActivity activity;

    private Product product;
    private List<PropertiesBean> properties;
    private List<Gallery> galleries;
    private String productId;
    private List<String> imageUrls;

    /**
     * Login role type, read from the login config on the first showProperty call while it is still
     * empty.
     */
    private String roleType;

    public ProductionProductInfoPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bind(Object o) {
        this.activity = (ProductionProductInfoActivity) o;
    }

    /**
     * When no product matches productId, a non-cache load asks the activity to start a manual
     * sync, and a cache load only shows a toast. setProductId must be called first, or the query
     * matches against a null id.
     */
    public void loadProduct(boolean isCache) {
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            //详细属性
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            // Only gallery rows with relation type 1 for this product's id are used as pictures.
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            showProductHeader();
        } else {
            if (!isCache){
               activity.startManualSync();
            }else {
                ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
            }
        }
    }

    /**
     * Builds the carousel URL list and then the detail rows, so the header and the details are
     * always refreshed together.
     */
    private void showProductHeader() {
        imageUrls = new ArrayList<>();
        // With no pictures, a single empty URL keeps the carousel at one item; the wrap step below
        // is skipped for that size.
        if (galleries == null || galleries.isEmpty()) {
            imageUrls.add("");
        } else {
            // The gallery list is reversed in place, so the order shown is the reverse of the
            // query order.
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                imageUrls.add(gallery.getFile_url());
            }
        }
        // Wrap the first and last image around so the carousel can loop
        if (imageUrls.size() != 1) {
            // Example: [A,B,C] becomes [A,B,C,A], then get(size-2) returns C and it is inserted at
            // 0, giving [C,A,B,C,A].
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        activity.setPictures(imageUrls);
        activity.setProductName(product.getProduct_no(), product.getProduct_name());
        //详情
        showDetails();
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Clears all rows first, so calling it again does not duplicate rows. Properties are shown in
     * groups by attribute type: type 2 after the guest numbers, type 3 inside showPrices, type 1
     * after the weight, and type 4 last as the only group passed true for isHight.
     */
    private void showDetails() {
        String hide;
        activity.clearAllParams();
        activity.addParamView(NameLookup.getLangValue("Product No."), product.getProduct_no(), 1);
        // The product-name row is shown unless the configured product name setting equals "0".
        hide = "0";
        if (!hide.equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            activity.addParamView(NameLookup.getLangValue("Product"), product.getProduct_name(), 1);
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            activity.addParamView(NameLookup.getLangValue("Bar code"), "", 1);
        }
        if (ProductRules.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                activity.addParamView(NameLookup.getLangValue("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                activity.addParamView(NameLookup.getLangValue("Product Category"), "", 1);
            }
        }


        if (ProductRules.isProductFactory()) {
            // The manufacturer row is shown only for login role types "1" and "2".
            if ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type())
                    ||
                    "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type())) {
                activity.addParamView(NameLookup.getLangValue("manufacturer"), NameLookup.getCompanyName(product.getFactory_id()), 1);
            }
        }
        activity.addParamView(NameLookup.getLangValue("Quarter"), NameLookup.getQuarterName(product.getQuarter_id()), 1);

        // The color and size lists are reset before reading, so they are rebuilt from the product
        // rather than reused from an earlier display.
        product.resetColorList();
        if (ProductRules.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            activity.addParamView(NameLookup.getLangValue("Colour"),
                    NameLookup.getColorNamesFromProductColors(product.getColorList()), 1);
        }

        product.resetSizeList();
        if (ProductRules.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            activity.addParamView(NameLookup.getLangValue("Size"),
                    NameLookup.getSizeNamesFromProductSizes(product.getSizeList()), 1);
        }

        showGuestNumbers();

        for (PropertiesBean propertiesBean : properties) {
            String propertiesBeanName = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("2".equals(propertiesBean.getAttribute_type())) {
                showProperty(propertiesBeanName, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
            }
        }

        //价格
        showPrices();

        activity.addParamView(NameLookup.getLangValue("Component"), "" + product.getIngredients(), 4);

        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            activity.addParamView(NameLookup.getLangValue("Quantity per box"), "" + product.getCapability(), 4);
        }

        if (ProductRules.isInstockStorageFormatThree()) {
            activity.addParamView(NameLookup.getLangValue("Quantity per pack"), product.getDozen() + "", 4);
            // Bags per package is capability divided by dozen, for example 24 / 6 gives 4.
            activity.addParamView(NameLookup.getLangValue("Number of bags per package"), product.getCapability() / product.getDozen() + "", 4);
        }

        if (ProductRules.isProductCubeEnabled()) {

            // Example: 0.5 by 0.4 by 0.3 metres gives a cube of 0.06 M³, shown after the three
            // formatted sides.
            float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
            String cubeStr = NameLookup.getLangValue("Length") + StringUtils.formatCube(product.getCube_long()) + "M * " +
                    NameLookup.getLangValue("Width") + StringUtils.formatCube(product.getCube_wide()) + "M * " +
                    NameLookup.getLangValue("Height") + StringUtils.formatCube(product.getCube_high()) + "M = " + StringUtils.formatCube(cube) + "M³";
            activity.addParamView(NameLookup.getLangValue("Cubic per box"), cubeStr, 4);
        }
        if (ProductRules.isProductWeightEnabled()) {
            activity.addParamView(NameLookup.getLangValue("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        }
        for (PropertiesBean propertiesBean : properties) {
            String propertiesBeanName = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("1".equals(propertiesBean.getAttribute_type())) {
                showProperty(propertiesBeanName, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
            }
        }

        for (PropertiesBean propertiesBean : properties) {
            String propertiesBeanName = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("4".equals(propertiesBean.getAttribute_type())) {
                showProperty(propertiesBeanName, propertiesBean.getId(), propertiesBean.getProperties_type(), true);
            }
        }
        activity.addParamView(NameLookup.getLangValue("notice"), product.getComments(), 4);

        // Runs after every row exists, so the masking covers all price rows added above.
        activity.maskPrices();
    }

    /**
     * Queries by the productId field rather than product.getId(); each match adds one row with the
     * client's company name and its guest number.
     */
    private void showGuestNumbers() {
        List<ProductGuestNumber> guestNumbers = DaoUtils.getProductGuestNumberManager().getQueryBuilder()
                .where(ProductGuestNumberDao.Properties.Product_id.eq(productId))
                .list();
        if (guestNumbers != null) {
            for (int i = 0; i < guestNumbers.size(); i++) {
                ProductGuestNumber guestNumber = guestNumbers.get(i);
                activity.addCustomNo(NameLookup.getCompanyNameById("" + guestNumber.getClient_id()),
                        guestNumber.getGuest_number());
            }
        }
    }

    /**
     * Rebuilds the price rows only. A product must already be loaded, because showPrices reads
     * product and properties.
     */
    public void refreshPrices() {
        activity.clearPriceParams();
        showPrices();
        activity.maskPrices();
    }

    /**
     * Nothing is added unless the price title rule is on. Purchase price uses the inbound
     * currency; wholesale, retail and sale prices use the outbound currency. The sale price label
     * depends on the multi-client rule.
     */
    private void showPrices() {
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                activity.addParamView(NameLookup.getLangValue("Purchase unit price"),
                        StringUtils.formatPrice(product.getInstock_price())
                                + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()), 2);
            }
            //批发价
            if (ProductRules.isWholesalePriceShown()) {
                activity.addParamView(NameLookup.getLangValue("Wholesale unit price"),
                        StringUtils.formatPrice(product.getWholesale_price())
                                + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            //零售价
            if (ProductRules.isRetailPriceShown()) {
                activity.addParamView(NameLookup.getLangValue("Retail unit price"),
                        StringUtils.formatPrice(product.getRetail_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            //销售价
            if (ProductRules.isSalePriceShown()) {
                if (ProductRules.isMultiClient()) {
                    activity.addParamView(NameLookup.getLangValue("Other unit price"),
                            StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                } else {
                    activity.addParamView(NameLookup.getLangValue("unit price"),
                            StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
            }

            for (PropertiesBean propertiesBean : properties) {
                String propertiesBeanName = NameLookup.getPropertiesBeanName(propertiesBean);
                if (ProductRules.isRoleRestricted(propertiesBean)) {
                    continue;
                }
                if ("3".equals(propertiesBean.getAttribute_type())) {
                    showProperty(propertiesBeanName, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
                }
            }
        }
    }

    /**
     * Looks up this product's value for one property and adds a row with it. When no detail row
     * exists, the row is still added with an empty value. The isHight flag only switches the row
     * style argument between 3 and 4.
     */
    private void showProperty(String propertiesBeanName, long id, int properties_type, boolean isHight) {
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder().where(
                ProductDetailDao.Properties.Product_id.eq(product.getId()),
                ProductDetailDao.Properties.Properties_id.eq(id)
        ).unique();
        if (productDetail == null) {
            if (isHight) {
                activity.addParamView(propertiesBeanName, "", 3);
            } else {
                activity.addParamView(propertiesBeanName, "", 4);
            }
            return;
        }
        String content = "";
        // The value is shown as stored for type 1 and type 4. Type 2 maps one id to a name, and
        // type 3 splits a comma list into ids and joins their names. Type 5 is a date that is
        // reformatted unless the Chinese digit format is on. Any other type leaves content empty.
        if (properties_type == 1) {
            content = productDetail.getValue();//输入
        } else if (properties_type == 2) {
            content = NameLookup.getPropertiesValueNameById(productDetail.getValue());//下拉单选
        } else if (properties_type == 3) {
            content = NameLookup.getPropertiesValueNames(productDetail.getValue().split(","));//下拉多选
        } else if (properties_type == 4) {
            content = productDetail.getValue();//输入数字
        } else if (properties_type == 5) {
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                content = productDetail.getValue();
            } else {
                content = DateUtils.formatDate(productDetail.getValue(), null);
            }
        }
        if (isHight) {
            activity.addParamView(propertiesBeanName, content, 3);
        } else {
            activity.addParamView(propertiesBeanName, content, 4);
        }
    }

}
