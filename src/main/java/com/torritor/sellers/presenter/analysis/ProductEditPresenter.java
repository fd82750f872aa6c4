/*
 * Drives a product add/edit screen: it reads the visible custom properties from the local
 * database, builds one input or picker per property on the activity, and keeps every field the
 * user edits in one in-memory ProductInfo form. bind runs first, then setMode and optionally
 * loadProduct; after that the view pushes edits through the setter methods and the property
 * listeners, and pulls values back for its pickers through the getters. save checks the form,
 * posts it, then deletes the galleries the user removed and uploads new images one at a time. When
 * no local image is left, it starts a manual sync. onExit closes the screen or resets it for
 * another entry.
 */
package com.torritor.sellers.presenter.analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.product.ProductEditData;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.fragment.production.SelectMultipleFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UploadParts;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.ProductionCommentDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;

public class ProductEditPresenter extends BaseBinder {

    /**
     * The cast target of the bound view; every view update and dialog in this class goes through
     * it.
     */
    private ProductEditActivity activity;

    /**
     * The single source of truth for the form: the setters, listeners and watchers write here, and
     * bindProductToView, validateInput and buildSaveParams read from here. It is replaced on bind,
     * on loadProduct and on an add-mode reset in onExit.
     */
    private ProductInfo productForm;

    /**
     * The database row loaded by loadProduct, or null; isUnchanged builds a fresh form from it to
     * compare against in edit mode.
     */
    private Product product;

    /**
     * Properties whose To_hide flag is 1, loaded once in bind; the build, bind, validate and save
     * loops all walk this same list.
     */
    private List<PropertiesBean> properties;

    /**
     * Either "add", "edit" or empty; it starts as an empty string so the equals checks never run
     * on null, and any other value makes save post to an empty URL and isUnchanged return false.
     */
    private String mode = "";

    public ProductEditPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // The view must be a ProductEditActivity; any other type fails this cast at bind time.
        activity = (ProductEditActivity) view;
        properties = DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
        // Fields are added to the activity before the form exists, which is safe because the
        // listeners only reach productForm when the user acts.
        buildPropertyFields();
        productForm = new ProductInfo();
    }

    private void buildPropertyFields() {
        if (properties == null) return;

        for (PropertiesBean propertie : properties) {
            // Role-restricted properties get no view here, and the bind and validate loops skip
            // them the same way.
            if (ProductRules.isRoleRestricted(propertie)) continue;

            String name = NameLookup.getPropertiesBeanName(propertie);

            // properties_type picks the widget: 1 is a free-text input kept current by a
            // TextWatcher, 2 is single select, 3 is multi select, 4 is a memo dialog and 5 is a
            // date picker. Any other type adds no view.
            if (propertie.getProperties_type() == 1) {
                activity.addInputCustomView(name, new PropertyTextWatcher(propertie), propertie.getAttribute_type(), propertie.getIs_require());
            } else if (propertie.getProperties_type() == 2) {
                activity.addSelectCustomView(name, new SingleSelectClickListener(propertie), propertie.getAttribute_type(), propertie.getIs_require());
            } else if (propertie.getProperties_type() == 3) {
                activity.addSelectCustomView(name, new MultiSelectClickListener(propertie), propertie.getAttribute_type(), propertie.getIs_require());
            } else if (propertie.getProperties_type() == 4) {
                activity.addSelectCustomView(name, new CommentPropertyClickListener(propertie), propertie.getAttribute_type(), propertie.getIs_require());
            } else if (propertie.getProperties_type() == 5) {
                activity.addSelectCustomView(name, new InputPropertyClickListener(propertie), propertie.getAttribute_type(), propertie.getIs_require());
            }
            // One attribute_type "4" property is enough to make the production section visible;
            // nothing here hides it again.
            if (propertie.getAttribute_type().equals("4")) {
                activity.setProductionVisible(true);
            }

        }
    }

    public void loadProduct(String productId) {
        // A missing id still leaves a usable empty form, so the view is always rebound after this
        // call.
        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            productForm = new ProductInfo(product);
        } else {
            productForm = new ProductInfo();
        }
        // Rebinding pushes the whole form to the activity, including images and guest numbers,
        // which are appended through addCustomNo.
        bindProductToView();
    }

    public void setMode(String m) {
        mode = m;
        // Only add mode gets prefilled defaults. They are written into whichever productForm is
        // current, so a loadProduct call made after this replaces them.
        if (mode.equals("add")) {
            fillDefaultFactory();
            fillDefaultQuarter();
        }
    }

    private void fillDefaultFactory() {
        // The mode is checked again because onExit also calls this after resetting the form.
        if (mode.equals("add")) {
            // The default factory is found in two steps: the configured garment factory class id
            // gives a FactoryClass, and that row's factory id must match a company that is visible
            // (To_hide 1) and of comp_type 2. If either lookup finds nothing, the field stays
            // empty.
            int gfcId = AppConfigHolder.getConfig().getGarment_factory_class_id();
            FactoryClass fc = DaoUtils.getFactoryClassManager().getQueryBuilder()
                    .where(FactoryClassDao.Properties.Id.eq(gfcId)).unique();
            if (fc != null) {
                Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                        .where(CompanyDao.Properties.Id.eq(fc.getFactory_id()),
                                CompanyDao.Properties.To_hide.eq(1),
                                CompanyDao.Properties.Comp_type.eq(2)).unique();
                if (company != null) {
                    activity.setFactory(company.getComp_name());
                    productForm.setFactoryId(company.getId());
                }
            }
        }
    }

    private void fillDefaultQuarter() {
        if (mode.equals("add")) {
            // Uses the quarter flagged Is_default 1; if none matches, the quarter stays 0 and
            // validateInput reports it as empty.
            Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder()
                    .where(QuarterDao.Properties.Is_default.eq(1)).unique();
            if (quarter != null) {
                activity.setQuarter(quarter.getQuarter_name());
                productForm.setQuarterId(quarter.getId());
            }
        }
    }

    // ==================== 图片操作 ====================

    private void refreshImages() {
        // The list shown is local paths first, then the already uploaded main galleries as image
        // URLs. removeImage relies on this order to map a position back to its source.
        List<String> images = new ArrayList<>();
        images.addAll(productForm.getGalleryPaths());
        for (Gallery g : productForm.getMainGalleries()) {
            images.add(UrlBuilder.productImageUrl(g.getFile_url(), 1));
        }
        activity.showPhotos(images);
    }

    public void addImage(String imgPath) {
        // New local images go to the front, so the newest shows first; startUpload reverses the
        // list so the earliest added uploads first.
        productForm.getGalleryPaths().add(0, imgPath);
        refreshImages();
    }

    public void setImages(ArrayList<String> dataList) {
        productForm.setGalleryPaths(dataList);
        refreshImages();
    }

    public void removeImage(int position) {
        // Positions below the local count are local paths and are simply dropped. Example: with 2
        // local and 3 uploaded images, position 1 removes the second local path.
        if (position < productForm.getGalleryPaths().size()) {
            productForm.getGalleryPaths().remove(position);
        } else {
            // 超出本地图片数量的位置对应已上传的图片，移入待删除列表
            int mainPosition = position - productForm.getGalleryPaths().size();
            // Position 3 in that example gives mainPosition 1. That gallery moves from the main
            // list to detailGalleries, whose ids uploadGalleryList later posts to the attachment
            // delete endpoint.
            productForm.getDetailGalleries().add(productForm.getMainGalleries().remove(mainPosition));
        }
        refreshImages();
    }

    // ==================== View ↔ Model 数据绑定 ====================

    private void bindProductToView() {
        // Each optional block below runs only when its ProductRules switch is on, and mostly
        // mirrors the fields buildSaveParams sends.
        refreshImages();

        if (ProductRules.isAutoProductNoOff()) {
            activity.setProductNo(productForm.getProductNo());
        }

        activity.setProductName(productForm.getProductName());

        if (ProductRules.isBarcodeRuleEnabled()) {
            activity.onPhotoIndexChanged(1);
        }

        if (ProductRules.isBarcodeRuleNotTwo()) {
            activity.setBarcode("");
        }

        if (ProductRules.hasProductClassLevel()) {
            activity.setClassName(NameLookup.getProductClassName(productForm.getProductClassId()));
        }

        activity.setQuarter(NameLookup.getQuarterName(productForm.getQuarterId()));

        if (ProductRules.isProductFactory()) {
            activity.setFactory(NameLookup.getCompanyName(productForm.getFactoryId()));
        }

        if (ProductRules.isProductColorEnabled()) {
            activity.setColor(NameLookup.getColorNames(productForm.getColorIds()));
        }

        if (ProductRules.isProductSizeEnabled()) {
            activity.setSize(NameLookup.getSizeNames(productForm.getSizeIds()));
        }

        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) activity.setInstock(productForm.getInstockPrice());
            if (ProductRules.isWholesalePriceShown()) activity.setWholesale(productForm.getWholesalePrice());
            if (ProductRules.isRetailPriceShown()) activity.setRetail(productForm.getRetailPrice());
            if (ProductRules.isSalePriceShown()) activity.setSale(productForm.getSalePrice());
        }

        if (ProductRules.isInstockStorageFormatMulti()) {
            // A capability of 0 is treated as unset and shown blank, not as "0".
            activity.setCapability(productForm.getCapability() == 0 ? "" : productForm.getCapability() + "");
        }

        activity.setIngredient(productForm.getIngredients());

        if (ProductRules.isInstockStorageFormatThree()) {
            // The pack count is always shown, even when it is 0; setPackageOfBox receives both
            // numbers to show the box packing.
            activity.setDozen(productForm.getDozen() + "");
            activity.setPackageOfBox(productForm.getCapability(), productForm.getDozen());
        }

        if (ProductRules.isProductCubeEnabled()) {
            activity.setCube(productForm.getCubeLong(), productForm.getCubeWide(), productForm.getCubeHigh());
        }

        if (ProductRules.isProductWeightEnabled()) {
            activity.setWeight(productForm.getWeight());
        }

        activity.setComments(productForm.getComments());

        // 自定义属性
        for (PropertiesBean propertie : properties) {
            // Values are looked up by property id in the map that matches its type, so a property
            // whose value sits in the wrong map shows blank.
            if (ProductRules.isRoleRestricted(propertie)) continue;

            if (propertie.getProperties_type() == 1) {
                String val = StringUtils.nullToEmpty(productForm.getTextProperties().get(propertie.getId()));
                activity.setCustomValue(NameLookup.getPropertiesName(propertie.getId()), val);
            } else if (propertie.getProperties_type() == 2) {
                // The option map stores the chosen value id as a string, and it is turned into its
                // display name here.
                String valName = NameLookup.getPropertiesValueNameById(productForm.getOptionProperties().get(propertie.getId()));
                String val = StringUtils.nullToEmpty(valName);
                activity.setCustomValue(NameLookup.getPropertiesName(propertie.getId()), val);
            } else if (propertie.getProperties_type() == 3) {
                String valNames = NameLookup.getPropertiesValueNames(productForm.getMultiOptionProperties().get(propertie.getId()));
                String val = StringUtils.nullToEmpty(valNames);
                activity.setCustomValue(NameLookup.getPropertiesName(propertie.getId()), val);
            } else if (propertie.getProperties_type() == 4) {
                String val = StringUtils.nullToEmpty(productForm.getMemoProperties().get(propertie.getId()));
                // The memo value is passed to the view as stored, so a null memo is not replaced
                // by an empty string here.
                activity.setCustomValue(NameLookup.getPropertiesName(propertie.getId()), productForm.getMemoProperties().get(propertie.getId()));
            } else if (propertie.getProperties_type() == 5) {
                String value = productForm.getDateProperties().get(propertie.getId());
                // Date values are reformatted through DateUtils unless the Chinese digit format
                // rule is on, in which case the stored string is shown unchanged.
                if (!AnalysisPurviewRules.isChineseDigitFormat())
                    value = DateUtils.formatDate(value, null);
                String val = StringUtils.nullToEmpty(value);
                activity.setCustomValue(NameLookup.getPropertiesName(propertie.getId()), val);
            }

        }

        // 货号
        for (Long key : productForm.getGuestNumbers().keySet()) {
            // Guest numbers are keyed by client id; each entry adds one row through addCustomNo.
            ProductGuestNumber num = productForm.getGuestNumbers().get(key);
            activity.addCustomNo(num.getClient_id(), num.getGuest_number());
        }
    }

    // ==================== 保存 ====================

    public void save() {
        // A failed check shows its own toast, so nothing is posted and no loading dialog opens.
        if (!validateInput()) return;

        Map<String, String> params = buildSaveParams();
        String url = "";
        if (mode.equals("edit")) {
            // Only edit mode sends the id, which lets the update endpoint tell which product to
            // change.
            params.put("id", productForm.getProductId() + "");
            url = ApiUrls.getProductUpdateUrl();
        } else if (mode.equals("add")) {
            url = ApiUrls.getProductInsertUrl();
        }

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                ProductEditData result = JsonUtils.fromJson(json, ProductEditData.class);
                if (result != null && result.getData() != null) {
                    // The new id is kept so onExit can return it to the calling screen in add
                    // mode.
                    savedProductId = result.getId() + "";
                    // Image work starts only after the product exists on the server, because
                    // uploads are tied to its id. If the reply has no data, the loading dialog is
                    // closed and no images are sent.
                    uploadGalleryList(result.getId() + "");
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    private boolean validateInput() {
        // Every failed rule appends its own message, so the user sees all problems in one toast
        // instead of only the first.
        String navString = "";

        if (ProductRules.isAutoProductNoOff() && TextUtils.isEmpty(productForm.getProductNo())) {
            navString += NameLookup.getLangValue("Product No.") + " "
                    + NameLookup.getLangValue("Can not be empty") + "\n";
        }

        if (TextUtils.isEmpty(productForm.getProductName())) {
            navString += NameLookup.getLangValue("Product") + " "
                    + NameLookup.getLangValue("Can not be empty") + "\n";
        }

        ProductRules.isBarcodeRuleEnabled();
        ProductRules.isBarcodeRuleNotTwo();

        // A category or factory id of 0 means nothing was chosen, since the setters ignore 0.
        if (ProductRules.hasProductClassLevel() && productForm.getProductClassId() == 0) {
            navString += NameLookup.getLangValue("Product Category")
                    + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }

        if (ProductRules.isProductFactory() && productForm.getFactoryId() == 0) {
            navString += NameLookup.getLangValue("manufacturer")
                    + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }

        // Capability comes from ParseUtils.parseInt, so an unparsable or blank entry fails here as
        // well as a real 0 or negative number.
        if (ProductRules.isInstockStorageFormatMulti() && productForm.getCapability() <= 0) {
            navString += NameLookup.getLangValue("Enter integers greater than 0 for each box") + "\n";
        }

        // The quantity a pack divides the capability when the form is sent, so 0 (unset) is refused.
        if (ProductRules.isInstockStorageFormatThree() && productForm.getDozen() <= 0) {
            navString += NameLookup.getLangValue("Quantity per pack") + " "
                    + NameLookup.getLangValue("Can not be empty") + "\n";
        }

        // 自定义属性必填校验
        for (PropertiesBean propertie : properties) {
            if (ProductRules.isRoleRestricted(propertie)) continue;

            // The property whose looked-up name equals this literal gets an extra check: its
            // single-select value must be neither empty nor "0", and a failure is reported under
            // the Quarter label.
            if (NameLookup.getPropertiesName(propertie.getId()).equals("季度名称")) {
                String quarterValue = productForm.getOptionProperties().get(propertie.getId());
                if (TextUtils.isEmpty(quarterValue) || quarterValue.equals("0")) {
                    navString += NameLookup.getLangValue("Quarter") + " "
                            + NameLookup.getLangValue("Can not be empty") + "\n";
                }
            }
            // Only properties marked "1" as required are checked, and the value is read from the
            // map that matches the property type.
            if ("1".equals(propertie.getIs_require())) {
                String value = null;
                if (propertie.getProperties_type() == 1) {
                    value = productForm.getTextProperties().get(propertie.getId());
                } else if (propertie.getProperties_type() == 2) {
                    value = productForm.getOptionProperties().get(propertie.getId());
                } else if (propertie.getProperties_type() == 3) {
                    String[] ids = productForm.getMultiOptionProperties().get(propertie.getId());
                    // A multi select counts as filled if its first id is present, so an empty
                    // array leaves value null and is reported.
                    if (ids != null && ids.length > 0) value = ids[0];
                } else if (propertie.getProperties_type() == 4) {
                    value = productForm.getMemoProperties().get(propertie.getId());
                } else if (propertie.getProperties_type() == 5) {
                    value = productForm.getDateProperties().get(propertie.getId());
                }
                if (TextUtils.isEmpty(value)) {
                    navString += NameLookup.getPropertiesName(propertie.getId())
                            + " " + NameLookup.getLangValue("Can not be empty") + "\n";
                }
            }
        }

        // This is the last message and has no trailing newline. The trim below removes the newline
        // left by any earlier message, so the toast never ends on a blank line.
        if (productForm.getQuarterId() == 0) {
            navString += NameLookup.getLangValue("Quarter")
                    + " " + NameLookup.getLangValue("Can not be empty");
        }

        if (!TextUtils.isEmpty(navString)) {
            ToastUtils.showToast(navString.trim());
            return false;
        }

        return true;
    }

    private Map<String, String> buildSaveParams() {
        // A TreeMap sends the keys in sorted string order, not in the order they are added.
        Map<String, String> params = new TreeMap<>();

        if (ProductRules.isAutoProductNoOff()) {
            params.put("product_no", productForm.getProductNo());
        }

        params.put("product_name", productForm.getProductName());

        // A quarter of 0 is left out instead of being sent as "0".
        if (productForm.getQuarterId() != 0)
            params.put("quarter_id", productForm.getQuarterId() + "");

        if (ProductRules.isBarcodeRuleEnabled()) {
            params.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            params.put("product_barcode", "1");
        }

        if (ProductRules.hasProductClassLevel()) {
            params.put("product_class_id", productForm.getProductClassId() + "");
        }

        if (ProductRules.isProductFactory()) {
            params.put("factory_id", productForm.getFactoryId() + "");
        }

        if (ProductRules.isProductColorEnabled()) {
            // Colors and sizes are sent as indexed keys. Example: colors [7, 9] become color[0]=7
            // and color[1]=9.
            for (int i = 0; i < productForm.getColorIds().size(); i++) {
                params.put("color[" + i + "]", productForm.getColorIds().get(i) + "");
            }
        }

        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < productForm.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", productForm.getSizeIds().get(i) + "");
            }
        }

        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) params.put("instock_price", productForm.getInstockPrice());
            if (ProductRules.isWholesalePriceShown()) params.put("wholesale_price", productForm.getWholesalePrice());
            if (ProductRules.isRetailPriceShown()) params.put("retail_price", productForm.getRetailPrice());
            if (ProductRules.isSalePriceShown()) params.put("sale_price", productForm.getSalePrice());
        }

        if (ProductRules.isInstockStorageFormatMulti()) {
            params.put("capability", "" + productForm.getCapability());
        }

        if (ProductRules.isInstockStorageFormatThree()) {
            params.put("dozen", productForm.getDozen() + "");
            // Integer division gives the packs a box holds. Example: capability 24 and dozen 5
            // send p_s_3=4; the dozen check in validateInput keeps the divisor above 0.
            params.put("p_s_3", productForm.getCapability() / productForm.getDozen() + "");
        }

        // Size, weight, comments and ingredients are always sent, unlike the switch-guarded fields
        // above.
        params.put("cube_long", productForm.getCubeLong() + "");
        params.put("cube_wide", productForm.getCubeWide() + "");
        params.put("cube_high", productForm.getCubeHigh() + "");
        params.put("weight", productForm.getWeight());
        params.put("comments", productForm.getComments());
        params.put("ingredients", productForm.getIngredients());

        // 自定义属性
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String value = productForm.getTextProperties().get(properties.get(i).getId());
                if (value != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String value = productForm.getOptionProperties().get(properties.get(i).getId());
                if (value != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                // A multi select sends one properties_id plus one indexed value per chosen id,
                // such as product_detail[2][value][0] and product_detail[2][value][1].
                String[] values = productForm.getMultiOptionProperties().get(properties.get(i).getId());
                if (values != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    for (int ii = 0; ii < values.length; ii++) {
                        params.put("product_detail[" + i + "][value][" + ii + "]", values[ii]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String value = productForm.getMemoProperties().get(properties.get(i).getId());
                if (value != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String value = productForm.getDateProperties().get(properties.get(i).getId());
                if (value != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", value);
                }
            }
        }

        // Guest numbers use their own counter, so their indexes stay contiguous whatever the map
        // holds.
        int num = 0;
        for (Long key : productForm.getGuestNumbers().keySet()) {
            params.put("product_guest_number[" + num + "][client_id]", key + "");
            ProductGuestNumber pgn = productForm.getGuestNumbers().get(key);
            params.put("product_guest_number[" + num + "][guest_number]", pgn.getGuest_number());
            // An entry added in this session has no id and is sent without one, while an entry
            // loaded from the product keeps its id.
            if (pgn.getId() != null)
                params.put("product_guest_number[" + num + "][id]", pgn.getId() + "");
            num++;
        }

        return params;
    }

    // ==================== 图片上传 ====================

    private void uploadGalleryList(final String productId) {
        String url = ApiUrls.getAttachmentDeleteUrl();
        Map<String, String> params = buildGalleryParams();
        // With no removed galleries there is nothing to delete, so the upload starts at once.
        if (params == null) {
            startUpload(productId);
            return;
        }

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                JsonUtils.fromJson(json, SalePic.class).getList();
                // The upload goes ahead whether the delete succeeds or fails, so a failed delete
                // does not block new images.
                startUpload(productId);
            }

            @Override
            public void onFailure(Throwable throwable) {
                startUpload(productId);
            }
        });
    }

    private Map<String, String> buildGalleryParams() {
        // Returning null instead of an empty map is what tells uploadGalleryList to skip the
        // delete call.
        if (productForm.getDetailGalleries().isEmpty()) return null;

        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < productForm.getDetailGalleries().size(); i++) {
            params.put("list[" + i + "]", productForm.getDetailGalleries().get(i).getId() + "");
        }
        return params;
    }

    public void startUpload(final String productId) {
        // The list holds newest images first, so reversing it makes the first image added upload
        // first. Example: adding A then B gives [B, A], which reverses to [A, B].
        Collections.reverse(productForm.getGalleryPaths());
        uploadNextImage(productId);
    }

    private void uploadNextImage(final String productId) {
        // Each upload removes its path from the list on success, so an empty list here means every
        // local image has been sent. Control then goes to onUploadFailed, which starts a manual
        // sync.
        if (productForm.getGalleryPaths().isEmpty()) {
            onUploadFailed();
            return;
        }

        // Only the head of the list is taken. The next image is not read until sendImage succeeds
        // and calls back into this method, so uploads run one at a time and in order.
        Observable.just(productForm.getGalleryPaths().get(0))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        activity.showLoading();
                        activity.updateLoadingMessage(NameLookup.getLangValue("Uploading images"));
                    }

                    @Override
                    public void onNext(Object imgPath) {
                        // onNext is delivered on an io-scheduler thread, so building the multipart
                        // parts and starting the upload happen off the caller's thread.
                        uploadImage((String) imgPath);
                    }

                    public void uploadImage(String imgPath) {
                        // Parts are built for this product id and the single image path, with "1"
                        // as the third argument.
                        List<MultipartBody.Part> parts = UploadParts.createGalleryParts(productId, imgPath, "1");
                        sendImage(productId, parts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onUploadFailed();
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    private void sendImage(final String productId, List<MultipartBody.Part> parts) {
        NetManager.uploadFiles(ApiUrls.getAttachmentUploadUrl(), parts, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                SalePic pic = JsonUtils.fromJson(json, SalePic.class);
                if (pic != null && pic.getList() != null && !pic.getList().isEmpty()) {
                    // The head path is removed only after the server reports at least one stored
                    // picture, so a failed image stays in the list.
                    productForm.getGalleryPaths().remove(0);
                    activity.updateLoadingMessage(NameLookup.getLangValue("Upload successful."));
                    uploadNextImage(productId);
                } else {
                    // An empty or unparsed reply stops the chain here; later images are not tried,
                    // and control goes to onUploadFailed.
                    activity.updateLoadingMessage(NameLookup.getLangValue("Image upload failed"));
                    onUploadFailed();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                onUploadFailed();
            }
        });
    }

    public void onUploadFailed() {
        // Every path through the upload chain ends here, including a full success, and each starts
        // the manual sync with the activity.
        SyncScheduler.startManualSync(activity);
    }

    public void onExit() {
        activity.dismissLoading();
        // In add mode, the result depends on the activity's source screen. The five listed sources
        // get the new product id back and the screen closes; any other source keeps the screen
        // open for another product.
        if (mode.equals("add")) {
            if (activity.getFrom().equals("storage")
                    || activity.getFrom().equals("pattern")
                    || activity.getFrom().equals("order")
                    || activity.getFrom().equals("production")
                    || activity.getFrom().equals("sale")) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // savedProductId is set only by a successful save, so if nothing was saved this
                // bundle carries null.
                bundle.putString("productId", savedProductId);
                intent.putExtras(bundle);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // The form is reset in place and the view is rebound before the defaults are
                // filled, so the default factory and quarter land on the new blank form.
                productForm = new ProductInfo();
                bindProductToView();
                fillDefaultFactory();
                fillDefaultQuarter();
                // Guest-number rows are cleared on the view separately, since rebinding only adds
                // rows.
                activity.clearCustomNoViews();
            }
        } else {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Written in save's success callback and read only by onExit.
     */
    private String savedProductId;

    // ==================== setter 方法 (View → Model) ====================

    public void setProductNo(String productNo) {
        productForm.setProductNo(productNo);
    }

    public void setProductName(String productName) {
        productForm.setProductName(productName);
    }

    public void setWeight(String weight) {
        productForm.setWeight(weight);
    }

    public void setCategory(long categoryId) {
        // A 0 id is ignored, so closing a picker with nothing chosen keeps the earlier category;
        // the same rule holds for the quarter and factory setters below.
        if (categoryId == 0) return;
        productForm.setProductClassId(categoryId);
        activity.setClassName(NameLookup.getProductClassName(categoryId));
    }

    public long getCategoryId() {
        return productForm.getProductClassId();
    }

    public void setQuarter(long quarterId) {
        if (quarterId == 0) return;
        productForm.setQuarterId(quarterId);
        activity.setQuarter(NameLookup.getQuarterName(quarterId));
    }

    public void setFactory(long factoryId) {
        if (factoryId == 0) return;
        productForm.setFactoryId(factoryId);
        activity.setFactory(NameLookup.getCompanyName(factoryId));
    }

    public void setColors(ArrayList<Long> colorList) {
        productForm.setColorIds(colorList);
        // The chosen ids are stored and their names shown at once, so the form and the label do
        // not drift apart.
        activity.setColor(NameLookup.getColorNames(colorList));
    }

    public void setSizes(ArrayList<Long> sizeIds) {
        productForm.setSizeIds(sizeIds);
        activity.setSize(NameLookup.getSizeNames(sizeIds));
    }

    public void setPriceInStock(String value) {
        productForm.setInstockPrice(value);
    }

    public void setPriceWholesale(String price) {
        productForm.setWholesalePrice(price);
    }

    public void setPriceRetail(String value) {
        productForm.setRetailPrice(value);
    }

    public void setPriceSale(String value) {
        productForm.setSalePrice(value);
    }

    public void setCapability(String capability) {
        // Capability and pack count are parsed to int here. validateInput then rejects any
        // non-positive result.
        productForm.setCapability(ParseUtils.parseInt(capability));
    }

    public void setDozen(String dozen) {
        productForm.setDozen(ParseUtils.parseInt(dozen));
    }

    public void setIngredients(String ingredientDetail) {
        productForm.setIngredients(ingredientDetail);
    }

    public void setComments(String note) {
        productForm.setComments(note);
        // The note is echoed back to the view as well as stored, so a value set from a dialog also
        // shows in its field.
        activity.setComments(note);
    }

    public void setPropertyText(long propertiesId, String value) {
        // Writes to the memo map used by type 4 properties, not the text map used by type 1
        // inputs.
        productForm.getMemoProperties().put(propertiesId, value);
        activity.setCustomValue(NameLookup.getPropertiesName(propertiesId), value);
    }

    public void setPropertySingle(long propertiesId, long valueId) {
        if (propertiesId == 0) return;
        // A value id of -1 clears the choice: the entry is removed and the label blanked, so a
        // required property then fails validation.
        if (valueId != -1) {
            productForm.getOptionProperties().put(propertiesId, valueId + "");
            activity.setCustomValue(NameLookup.getPropertiesName(propertiesId),
                    NameLookup.getPropertiesValueNameById(valueId + ""));
        } else {
            productForm.getOptionProperties().remove(propertiesId);
            activity.setCustomValue(NameLookup.getPropertiesName(propertiesId), "");
        }
    }

    public void setPropertyMulti(long propertiesId, long[] valueIds) {
        // A 0 property id is ignored. Each chosen id is stored as a string to match what
        // buildSaveParams sends and what MultiSelectClickListener passes back to the picker.
        if (propertiesId == 0) return;
        String[] ids = new String[valueIds.length];
        for (int i = 0; i < valueIds.length; i++) {
            ids[i] = valueIds[i] + "";
        }
        productForm.getMultiOptionProperties().put(propertiesId, ids);
        activity.setCustomValue(NameLookup.getPropertiesName(propertiesId),
                NameLookup.getPropertiesValueNames(ids));
    }

    public void addGuestNumber(long clientId, String number) {
        // Only one guest number is allowed per client; a second entry for the same client is
        // refused with a toast and the form is left as it was.
        if (!productForm.getGuestNumbers().containsKey(clientId)) {
            ProductGuestNumber num = new ProductGuestNumber();
            num.setGuest_number(number);
            productForm.getGuestNumbers().put(clientId, num);
            activity.addCustomNo(clientId, number);
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Duplicate records exist"));
        }
    }

    public void removeGuestNumber(long clientId) {
        // Only the form entry is removed; the row on the view is not touched here.
        productForm.getGuestNumbers().remove(clientId);
    }

    public ArrayList<Long> getColors() {
        // Returns the form's own list rather than a copy, so changes the caller makes reach the
        // form directly.
        return productForm.getColorIds();
    }

    public ArrayList<Long> getSizes() {
        return productForm.getSizeIds();
    }

    public float[] getCubeSize() {
        return new float[]{productForm.getCubeLong(), productForm.getCubeWide(), productForm.getCubeHigh()};
    }

    public String getComments() {
        return productForm.getComments();
    }

    public ArrayList<String> getImages() {
        // Like getColors, this hands out the live list that the upload chain later reverses and
        // empties.
        return productForm.getGalleryPaths();
    }

    public boolean isUnchanged() {
        // Compares the form as JSON with a fresh empty form in add mode, or with a form rebuilt
        // from the loaded product in edit mode, so any field difference counts as a change; any
        // other mode reports changed.
        if (mode.equals("add")) {
            return JsonUtils.toJson(productForm).equals(JsonUtils.toJson(new ProductInfo()));
        } else if (mode.equals("edit")) {
            return JsonUtils.toJson(productForm).equals(JsonUtils.toJson(new ProductInfo(product)));
        }
        return false;
    }

    public void setCubeSize(float length, float width, float height) {
        productForm.setCubeLong(length);
        productForm.setCubeWide(width);
        productForm.setCubeHigh(height);
        activity.setCube(length, width, height);
    }

    public class PropertyTextWatcher implements TextWatcher {
        private PropertiesBean propertie;

        public PropertyTextWatcher(PropertiesBean propertie) {
            this.propertie = propertie;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit, so the text map always holds the trimmed current text of the
            // type 1 input.
            productForm.getTextProperties().put(propertie.getId(), s.toString().trim());
        }
    }

    public class SingleSelectClickListener implements View.OnClickListener {
        private PropertiesBean propertie;

        public SingleSelectClickListener(PropertiesBean propertie) {
            this.propertie = propertie;
        }

        @Override
        public void onClick(View v) {
            // Rapid repeat taps are dropped so the fragment is not shown twice.
            if (ClickThrottle.isFastClick()) return;

            SelectSingleFragment fragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "custom");
            bundle.putString("hint", NameLookup.getPropertiesBeanName(propertie));
            bundle.putLong("properties_id", propertie.getId());
            // An optional property opens with its current value preselected and can be saved
            // empty. A required one hides the confirm button instead.
            if (!"1".equals(propertie.getIs_require())) {
                bundle.putBoolean("isRequire", false);
                bundle.putLong("selectedId", ParseUtils.parseLong(productForm.getOptionProperties().get(propertie.getId())));
            } else {
                bundle.putString("hide_sure", "hide_sure");
            }
            // Without the property-value permission, the picker hides its option to add values.
            if (!ProductRules.hasPropertiesValuePurview()) bundle.putString("hide_add", "hide_add");
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), "SelectSingleFragment");
        }
    }

    public class MultiSelectClickListener implements View.OnClickListener {
        private PropertiesBean propertie;

        public MultiSelectClickListener(PropertiesBean propertie) {
            this.propertie = propertie;
        }

        @Override
        public void onClick(View v) {
            if (ClickThrottle.isFastClick()) return;

            SelectMultipleFragment fragment = new SelectMultipleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "custom");
            bundle.putString("layout", NameLookup.getPropertiesBeanName(propertie));
            bundle.putLong("properties_id", propertie.getId());
            // Passes the current id array, or null when nothing was chosen, so the picker can mark
            // the existing choices.
            bundle.putStringArray("data", productForm.getMultiOptionProperties().get(propertie.getId()));
            if (!ProductRules.hasPropertiesValuePurview()) bundle.putString("hide_add", "hide_add");
            fragment.setArguments(bundle);
            fragment.show(activity.getSupportFragmentManager(), "SelectMultipleFragment");
        }
    }

    public class CommentPropertyClickListener implements View.OnClickListener {
        private PropertiesBean propertie;

        public CommentPropertyClickListener(PropertiesBean propertie) {
            this.propertie = propertie;
        }

        @Override
        public void onClick(View v) {
            String memo = productForm.getMemoProperties().get(propertie.getId());
            // Stored memos may hold a literal backslash-n pair; it is turned into a real line
            // break before the dialog shows it.
            memo = memo == null ? "" : memo.replace("\\n", "\n");
            new ProductionCommentDialog(activity, memo, propertie.getProperties_name(), "")
                    .setListener(new ProductionCommentDialog.CommentListener() {
                        @Override
                        public void onSubmit(String comment) {
                            // Submitting goes through setPropertyText, so the memo map and the
                            // label on the view are updated together.
                            setPropertyText(propertie.getId(), comment);
                        }
                    }).show();
        }
    }

    public class InputPropertyClickListener implements View.OnClickListener {
        private PropertiesBean propertie;

        public InputPropertyClickListener(PropertiesBean propertie) {
            this.propertie = propertie;
        }

        @Override
        public void onClick(View v) {
            DateUtils.showDateTimePicker(activity, new DateUtils.DateCallback() {
                @Override
                public void onDateSelected(String dateStr) {
                    // The label is found by the bean's display name and the raw picked string is
                    // stored; formatting for display happens only in bindProductToView.
                    activity.setCustomValue(NameLookup.getPropertiesBeanName(propertie), dateStr);
                    productForm.getDateProperties().put(propertie.getId(), dateStr);
                }
            });
        }
    }

    // ==================== 新增分类 ====================

    public void addPropertyClass(String name, boolean isLevel, int position, long id) {
        // A top-level class is sent as level 1 with no parent. A subclass gets level position+1
        // under the given parent id. Example: position 1 and id 12 send class_level 2 and
        // parent_id 12.
        Map<String, String> params = new HashMap<>();
        params.put("class_name", name);
        if (isLevel) {
            params.put("class_level", "1");
        } else {
            params.put("class_level", (position + 1) + "");
            params.put("parent_id", id + "");
        }

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));

        NetManager.doPost(ApiUrls.getProductClassInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest result = JsonUtils.fromJson(json, BaseRequest.class);
                // Only status 1 counts as success. The new class is then cached locally, selected
                // on the form, and the class picker is closed; any other reply only closes the
                // loading dialog.
                if (result != null && result.getStatus() == 1) {
                    saveLocalClass(name, isLevel, result.getId(), position, id);
                    setCategory(result.getId());
                    activity.dismissClassFragment();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    private void saveLocalClass(String name, boolean isLevel, long id, int position, long pid) {
        ProductClass productClass = new ProductClass();
        productClass.setId(id);
        productClass.setClass_name(name);
        // The creator is the stored user_id parsed to int, with "0" used when none is saved.
        productClass.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        productClass.setEdit_user(0);
        // To_hide is set to 1, the same value the other queries in this class filter on, so the
        // new class shows up in them.
        productClass.setTo_hide(1);
        productClass.setLock_version(0);
        if (isLevel) {
            productClass.setClass_level(1);
            productClass.setParent_id(0L);
        } else {
            productClass.setClass_level(position + 1);
            productClass.setParent_id(pid);
        }
        // The local row takes the server's id, so later lookups by id such as getProductClassName
        // find it without a sync.
        DaoUtils.getProductClassManager().insert(productClass);
    }
}
