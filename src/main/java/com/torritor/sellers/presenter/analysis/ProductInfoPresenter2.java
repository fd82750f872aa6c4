/*
 * Presents one product's details and stock, and lets the user enter quantities per color and size
 * for a sale. loadProduct reads the product, its images and the hidden-flagged property
 * definitions from the local database, then builds labelled rows on the fragment grouped by
 * section code. It then posts a stock request. The reply is shown either as read-only color groups
 * ("view" mode) or as editable sale detail groups ("add" mode). In add mode, the shared
 * saleDetails groups hold each row's entered amount in sum_qua and its remaining amount in
 * quantity. The validate, update and total methods keep those two values in step and redraw
 * totals. setProductId, and setMode where needed, must be called before loadProduct, because the
 * query and the request read those fields.
 */
package com.torritor.sellers.presenter.analysis;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.ProductGuestNumberDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fields are filled by bind, the setters and loadProduct. The network callbacks later read the
 * same fields, so their values at callback time are what gets shown.
 */
public class ProductInfoPresenter2 extends BaseBinder {

    /**
     * 主视图
     */
    private ProductInfoDataFragment2 view;
    /**
     * Product row found by productId. It stays null until loadProduct finds it, and most display
     * and save methods dereference it without a check.
     */
    private Product product;
    /**
     * Gallery rows whose relation type is 1 for this product. showProductInfo reverses this list
     * in place, and the same list is then attached to every sale detail.
     */
    private List<Gallery> galleries;
    /**
     * Property definitions whose To_hide flag is 1, not filtered by product. Each display section
     * and buildProductParams walk this list, and buildProductParams uses its position i as the
     * product_detail index.
     */
    private List<PropertiesBean> properties;

    /*
    颜色ID
     */
    private ArrayList<Long> colorIds;

    /*
    尺码ID
     */
    private ArrayList<Long> sizeIds;
    /**
     * Groups shown in add mode, or color groups in view mode. The group and child positions passed
     * by the quantity listener index straight into this list, so it must match what the adapter
     * shows.
     */
    private List<StickyHeadEntity<List<SaleDetail>>> saleDetails;

    private String productId;
    /**
     * Last parsed stock response. It is replaced on each successful request.
     */
    private ProductStorage storage;

    private List<String> imageUrls;
    /**
     * Login user's role type, read lazily on the first addPropertyRow call and kept afterwards.
     */
    private String roleType;
    /**
     * Price applied to sale rows. It is set by showAddData or setUnitPrice and handed to
     * SaleDetailHelper when colors or sizes are added.
     */
    private String unitPrice;
    /**
     * sum_qua of the row most recently set through updateQuantity. The listener's
     * onQuantityCleared callback reapplies it to the tapped row as the "ditto" value.
     */
    private float lastQuantity = 0;
    // mode: "view" = 查看模式, "add" = 新增模式
    private String mode = "view";
    private String clientId;
    /**
     * While this stays false, showAddData resets the three change flags after each display.
     */
    private boolean isNew = false;
    /**
     * When any of these change flags is true, showAddData keeps the current saleDetails instead of
     * rebuilding them from the stock reply. This way groups added locally survive the reload.
     */
    private boolean hasChangedPrice = false;
    private boolean hasAddedColors = false;
    private boolean hasAddedSizes = false;

    /**
     * The lists are created in bind, not in this constructor.
     */
    public ProductInfoPresenter2(Object view) {
        super(view);
    }

    /**
     * Creates empty lists, so the isEmpty checks in showProductInfo and the getters start from an
     * empty state.
     */
    @Override
    protected void bind(Object view) {
        // The passed object must be a ProductInfoDataFragment2; any other type throws
        // ClassCastException here.
        this.view = (ProductInfoDataFragment2) view;
        this.imageUrls = new ArrayList<>();
        this.colorIds = new ArrayList<>();
        this.sizeIds = new ArrayList<>();
        this.saleDetails = new ArrayList<>();
    }

    /**
     * Used by the local product query, the guest number query, the stock request body and
     * copyDetailsByProductId, so it must be set before loadProduct.
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * requestStorage declares its own clientId local from SaleInfoCache, which shadows this field
     * there.
     */
    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * 设置模式（当前产品信息模式）
     *
     * @param mode "view" 或 "add"
     */
    public void setMode(String mode) {
        // Only "view" and "add" are handled by onStorageLoaded; any other value leaves the stock
        // area unfilled.
        this.mode = mode;
    }

    /**
     * 从本地数据库加载产品信息
     *
     * @param isSilent 是否为静默刷新
     */
    public void loadProduct(boolean isSilent) {
        // Looks up the single product row whose id equals productId; a null result means the
        // product is not in the local database yet.
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            // Property definitions and images are loaded only when the product exists, because the
            // image query needs product.getId().
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)).list();
        } else if (!isSilent) {
            view.syncManually();
            return;
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
            return;
        }
        // Info rows are drawn before stock is requested, because the stock callback relies on
        // product and galleries already being set.
        showProductInfo();
        requestStorage();
    }

    /**
     * 加载客户货号
     */
    private void loadGuestNumbers() {
        // One row per client that has its own number for this product; each is shown with the
        // company name looked up by client id.
        List<ProductGuestNumber> result = DaoUtils.getProductGuestNumberManager().getQueryBuilder().where(ProductGuestNumberDao.Properties.Product_id.eq(productId)).list();
        if (result == null) return;
        for (int i = 0; i < result.size(); i++) {
            ProductGuestNumber number = result.get(i);
            view.addCustomNo(NameLookup.getCompanyNameById("" + number.getClient_id()), number.getGuest_number());
        }
    }

    /**
     * 显示产品基本信息（图片、不带价格）
     */
    private void showProductInfo() {
        // Guards direct calls; loadProduct only reaches here with a product.
        if (product == null) return;

        // A fresh list each time, so repeated loads do not append to old URLs.
        imageUrls = new ArrayList<>();
        if (galleries == null || galleries.isEmpty()) {
            // With no images, a single empty URL stands in, so showPictures always receives at
            // least one entry.
            imageUrls.add("");
        } else {
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                imageUrls.add(gallery.getFile_url());
            }
        }
        // With two or more entries, a copy of the first is appended and then a copy of the last
        // real image is inserted at the front. For example, [A,B,C] becomes [A,B,C,A], and
        // inserting the element at size-2 (C) gives [C,A,B,C,A]. A single entry is left as is.
        if (imageUrls.size() != 1) {
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        view.showPictures(imageUrls);

        // 初始化颜色 ID 列表
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor productColor : product.getColorList()) {
                if (!colorIds.contains(productColor.getColor_id())) {
                    colorIds.add(productColor.getColor_id());
                }
            }
            // Orders ids ascending by subtracting one id from the other, e.g. 7 and 3 give 4, so 3
            // sorts first.
            Collections.sort(colorIds, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareIds((Long) o1, (Long) o2);
                }

                public int compareIds(Long id1, Long id2) {
                    return (int) (id1 - id2);
                }
            });
        }

        // 初始化尺码 ID 列表
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize productSize : product.getSizeList()) {
                if (!sizeIds.contains(productSize.getSize_id())) {
                    sizeIds.add(productSize.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareIds((Long) o1, (Long) o2);
                }

                public int compareIds(Long id1, Long id2) {
                    return (int) (id1 - id2);
                }
            });
        }

        view.showProductName(product.getProduct_no(), product.getProduct_name());
        // 零售价
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            view.showRetailPrice(StringUtils.formatPrice(product.getRetail_price()));
        } else {
            view.showRetailPrice(StringUtils.formatPrice(product.getSale_price()));
        }

        // Removes all earlier rows, so a reload rebuilds the list instead of appending duplicates.
        view.clearParams();
        // 货号
        view.addParam(NameLookup.getLangValue("Product No."), product.getProduct_no(), 1);
        // 品名
        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            view.addParam(NameLookup.getLangValue("Product"), product.getProduct_name(), 1);
        }
        // 条形码
        if (ProductRules.isBarcodeRuleNotTwo()) {
            view.addParam(NameLookup.getLangValue("Bar code"), "", 1);
        }
        // 货品分类
        if (ProductRules.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                view.addParam(NameLookup.getLangValue("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                view.addParam(NameLookup.getLangValue("Product Category"), "", 1);
            }
        }
        // 供应商
        if (ProductRules.isProductFactory() && ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type())
                || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            view.addParam(NameLookup.getLangValue("manufacturer"), NameLookup.getCompanyName(product.getFactory_id()), 1);
        }
        // 季节
        view.addParam(NameLookup.getLangValue("Quarter"), NameLookup.getQuarterName(product.getQuarter_id()), 1);

        // 颜色
        product.resetColorList();
        if (ProductRules.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            view.addParam(NameLookup.getLangValue("Colour"), NameLookup.getColorNamesFromProductColors(product.getColorList()), 1);
        }
        // 尺码
        product.resetSizeList();
        // Sizes are reset and re-read the same way before their names are listed.
        if (ProductRules.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            view.addParam(NameLookup.getLangValue("Size"), NameLookup.getSizeNamesFromProductSizes(product.getSizeList()), 1);
        }

        // 客户货号列表
        loadGuestNumbers();
        // 自定义属性部分一
        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = properties.get(i);
            String name = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("2".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(name, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
            }
        }

        // Price rows, including attribute_type "3" properties, are inserted between the basic rows
        // and the box/packing rows.
        showPriceInfo();

        // 箱装数量
        if (ProductRules.isInstockStorageFormatMulti()) {
            view.addParam(NameLookup.getLangValue("Quantity per box"), product.getCapability() + "", 4);
        }
        // 3段式，装系数
        if (ProductRules.isInstockStorageFormatThree()) {
            view.addParam(NameLookup.getLangValue("Quantity per pack"), product.getDozen() + "", 4);
            // Packs per box is capability divided by dozen; for example, 120 per box and 12 per
            // pack gives 10.
            view.addParam(NameLookup.getLangValue("Number of bags per package"), (product.getCapability() / product.getDozen()) + "", 4);
        }
        // 成分
        view.addParam(NameLookup.getLangValue("Component"), StringUtils.formatText(product.getIngredients()), 4);
        // 每箱体积
        if (ProductRules.isProductCubeEnabled()) {
            // Box volume is the product of the three dimensions in meters; for example, 0.5 × 0.4
            // × 0.3 gives 0.06 M³, shown after the formula text.
            float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
            String str = NameLookup.getLangValue("Length")
                    + ":" + StringUtils.formatDimension(product.getCube_long()) + "M * "
                    + NameLookup.getLangValue("Width") + ":" + StringUtils.formatDimension(product.getCube_wide()) + "M * "
                    + NameLookup.getLangValue("Height") + ":" + StringUtils.formatDimension(product.getCube_high()) + "M" + " = "
                    + StringUtils.formatDimension(cube) + "M³";
            view.addParam(NameLookup.getLangValue("Cubic per box"), str, 4);
        }
        // 重量
        if (ProductRules.isProductWeightEnabled()) {
            view.addParam(NameLookup.getLangValue("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        }
        // 自定义属性部分二
        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = properties.get(i);
            String name = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("1".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(name, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
            }
        }
        // 自定义属性部分三
        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = properties.get(i);
            String name = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("4".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(name, propertiesBean.getId(), propertiesBean.getProperties_type(), true);
            }
        }
        // 备注
        view.addParam(NameLookup.getLangValue("notice"), product.getComments(), 4);
        // Called once all rows exist, so the view can update its price visibility state over the
        // complete list.
        view.refreshEyeState();
    }

    /**
     * 显示价格信息
     */
    private void showPriceInfo() {
        // The whole price block, including custom price properties, is skipped when the price
        // title rule is off. Each price also has its own rule. The purchase price uses the
        // product's "in" currency, and the others use the "out" currency.
        if (!ProductRules.isShowPriceTitle()) {
            return;
        }
        // 进价
        if (ProductRules.isInstockPriceShown()) {
            view.addParam(NameLookup.getLangValue("Purchase unit price"),
                    StringUtils.formatPrice(product.getInstock_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()), 2);
        }
        // 批发价
        if (ProductRules.isWholesalePriceShown()) {

            view.addParam(NameLookup.getLangValue("Wholesale unit price"),
                    StringUtils.formatPrice(product.getWholesale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
        }
        // 零售价
        if (ProductRules.isRetailPriceShown()) {
            view.addParam(NameLookup.getLangValue("Retail unit price"),
                    StringUtils.formatPrice(product.getRetail_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
        }
        // 销售单价
        if (ProductRules.isSalePriceShown()) {
            // Multi-client setups label the sale price "Other unit price"; otherwise it is
            // labelled "unit price".
            if (ProductRules.isMultiClient()) {
                view.addParam(NameLookup.getLangValue("Other unit price"),
                        StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            } else {
                view.addParam(NameLookup.getLangValue("unit price"),
                        StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
        }
        // 自定义价格列表
        for (int i = 0; i < properties.size(); i++) {
            PropertiesBean propertiesBean = properties.get(i);
            String name = NameLookup.getPropertiesBeanName(propertiesBean);
            if (ProductRules.isRoleRestricted(propertiesBean)) {
                continue;
            }
            if ("3".equals(propertiesBean.getAttribute_type())) {
                addPropertyRow(name, propertiesBean.getId(), propertiesBean.getProperties_type(), false);
            }
        }
    }

    /**
     * 刷新价格信息
     */
    public void refreshView() {
        // Only the price block is rebuilt; the other rows are kept, relying on clearPriceParams to
        // remove the earlier price rows first.
        view.clearPriceParams();
        showPriceInfo();
        view.refreshEyeState();
    }

    /**
     * 添加属性行到视图
     *
     * @param name             属性名称
     * @param propertiesId     属性ID
     * @param propertiesType   属性类型
     * @param isBusinessAttribute 是否特殊属性
     */
    private void addPropertyRow(String name, long propertiesId, int propertiesType, boolean isBusinessAttribute) {
        // An empty or null cached value triggers a read from the login user config.
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        // One database lookup per property row, matching both the product id and the property id.
        ProductDetail detail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()),
                        ProductDetailDao.Properties.Properties_id.eq(propertiesId)).unique();

        // A property with no stored value still gets a row, with an empty value.
        if (detail == null) {
            if (isBusinessAttribute) {
                view.addParam(name, "", 3);
            } else {
                view.addParam(name, "", 4);
            }
            return;
        }

        String value = "";
        // properties_type picks the conversion: 1 and 4 show the stored text, 2 maps one option id
        // to its name, 3 splits comma-separated option ids (e.g. "4,9") and maps each, and 5 is a
        // date. Any other type leaves the value empty.
        if (propertiesType == 1) {
            value = detail.getValue();
        } else if (propertiesType == 2) {
            value = NameLookup.getPropertiesValueNameById(detail.getValue());
        } else if (propertiesType == 3) {
            value = NameLookup.getPropertiesValueNames(detail.getValue().split(","));
        } else if (propertiesType == 4) {
            value = detail.getValue();
        } else if (propertiesType == 5) {
            // With Chinese digit format, the stored date text is shown unchanged; otherwise it
            // goes through DateUtils.formatDate.
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                value = detail.getValue();
            } else {
                value = DateUtils.formatDate(detail.getValue(), null);
            }
        }

        // Business attributes go to section 3, and everything else to section 4.
        if (isBusinessAttribute) {
            view.addParam(name, value, 3);
        } else {
            view.addParam(name, value, 4);
        }
    }

    /**
     * 请求库存数据
     */
    private void requestStorage() {
        // 新增模式使用当前币种和客户，否则为 0
        String currencyId = mode.equals("add") ? SaleInfoCache.getInstance().getCurrencyId() : "0";
        String clientId = mode.equals("add") ? SaleInfoCache.getInstance().getClientId() : "0";
        // The path carries the currency and client ids; in view mode both are 0, giving
        // ".../currency_id/0/client_id/0".
        String url = ApiUrls.getSaleStorageUrl() + "/currency_id/" + currencyId + "/client_id/" + clientId;
        final Map<String, String> map = new HashMap<>();

        // The stock query is filtered to this product id.
        map.put("query[a.product_id]", productId);
        if (mode.equals("add") && !ProductRules.isOversellAllowed()) {
            // Only in add mode without overselling does the request ask for rows with positive
            // stock only.
            map.put("having_positive_number", "1");
        }

        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // An unparseable or empty reply gives null, and nothing is displayed then.
                storage = JsonUtils.fromJson(result, ProductStorage.class);
                if (storage != null) {
                    onStorageLoaded();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
            }
        });
    }

    /**
     * 库存数据加载完成后的处理
     */
    private void onStorageLoaded() {
        // Any NullPointerException raised while building either display is caught and logged,
        // leaving the screen as it was.
        try {
            if (mode.equals("view")) {
                showViewData();
            } else if (mode.equals("add")) {
                showAddData();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns every entered amount to the remaining amount and clears ditto markers. For example,
     * quantity 8 and sum_qua 2 become quantity 10 and sum_qua 0, so quantity + sum_qua is
     * unchanged. The totals shown are then set to zero.
     */
    public void resetQuantities() {
        for (StickyHeadEntity<List<SaleDetail>> entity : saleDetails) {
            if (entity.getData() != null) {
                for (SaleDetail detail : entity.getData()) {
                    // 数量: sum_qua => quantity
                    detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.add2("" + detail.getQuantity(), "" + detail.getSum_qua())));
                    detail.setSum_qua(0);
                    detail.setShow_ditto(false);
                }
            }
        }
        view.showAddTotal("0");
        view.showAddPriceCount(StringUtils.formatQuantityNumber(0), NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
    }

    /**
     * 查看模式下显示库存数据
     */
    private void showViewData() {
        // View mode groups the stock rows by color, then flattens the groups into one list for the
        // read-only adapter.
        saleDetails = SaleDetailHelper.buildColorGroups(storage.getList().getList());
        view.showViewStock(SaleDetailHelper.flattenGroups(saleDetails));
    }

    /**
     * 新增模式下显示库存数据
     */
    private void showAddData() {
        // Groups are rebuilt from the stock reply only when nothing was added or repriced locally;
        // otherwise the existing saleDetails are reused.
        if (!hasAddedColors && !hasAddedSizes && !hasChangedPrice && !isNew) {
            // Copies of the lines already in the cached order for this product. These supply the
            // pre-entered quantities and the default price.
            List<SaleDetail> hasQuantityGoods = SaleDetailHelper.copyDetailsByProductId(SaleInfoCache.getInstance().getStickyDetails(), productId);

            // Only when overselling is allowed is the stock list replaced by
            // SaleDetailHelper.buildColorSizeDetails output before groups are built. This is
            // because the request did not limit it to positive stock in that case.
            if (ProductRules.isOversellAllowed()) {
                storage.getList().setList(SaleDetailHelper.buildColorSizeDetails(product, storage.getList().getList()));
            }

            // The price comes from the most common price among the already-entered lines; if there
            // are none, it falls back to the price in the stock reply. Trailing zeros are then
            // trimmed.
            if (!hasQuantityGoods.isEmpty()) {
                unitPrice = SaleDetailHelper.mostCommonPrice(hasQuantityGoods);
            } else {
                unitPrice = storage.getList().getProduct().getEdml_sale_price();
            }
            unitPrice = StringUtils.trimZeros(unitPrice);
            saleDetails = SaleDetailHelper.buildProductDetails(product, SaleDetailHelper.detailsFromProductData(storage.getList()), hasQuantityGoods, unitPrice);
        }

        // 为每条明细补充货号和图片
        for (StickyHeadEntity<List<SaleDetail>> entity : saleDetails) {
            if (entity == null || entity.getData() == null) {
                continue;
            }
            for (SaleDetail detail : entity.getData()) {
                if (detail != null) {
                    detail.setProduct_no(product.getProduct_no());
                    detail.setPics(galleries);
                }
            }
        }
        view.showAddStock(saleDetails);
        // After colors are added, the list scrolls back to the top.
        if (hasAddedColors) {
            view.scrollToPosition(0);
        }

        // Flags are cleared after one display, so the next stock reply rebuilds the groups
        // normally.
        if (!isNew) {
            hasAddedColors = hasAddedSizes = hasChangedPrice = false;
        }

        refreshTotals();

        // If unitPrice is empty, the shown price falls back to the most common price in the
        // groups, passing 1 to mostCommonPriceInGroup.
        if (!TextUtils.isEmpty(unitPrice)) {
            view.showProductPrice(unitPrice, SaleInfoCache.getInstance().getCurrencyId());
        } else {
            view.showProductPrice(SaleDetailHelper.mostCommonPriceInGroup(saleDetails, 1), SaleInfoCache.getInstance().getCurrencyId());
        }

        // A new listener is registered on each add-mode display. Its positions index into
        // saleDetails as it is at the time of the callback.
        view.setQuantityListener(new ProductQuantityListener() {

            @Override
            public void onQuantityChanged(int groupPosition, int childPosition, float quantity) {
                // The delta is added to the current entered amount and clamped at zero. For
                // example, sum_qua 3 and a change of -5 give -2, so 0 is validated.
                String check = DecimalUtils.add2(saleDetails.get(groupPosition).getData().get(childPosition).getSum_qua() + "", quantity + "");
                if (ParseUtils.parseFloat(check) > 0) {
                    validateQuantity(ParseUtils.parseFloat(check), groupPosition, childPosition);
                } else {
                    validateQuantity(0, groupPosition, childPosition);
                }
            }

            @Override
            public void onQuantityCleared(int groupPosition, int childPosition) {
                // Applies the last entered amount to the tapped row.
                validateQuantity(lastQuantity, groupPosition, childPosition);
            }

            @Override
            public void onDittoSelected(int groupPosition, int childPosition) {
            }

            @Override
            public void onQuantityClick(TextView textView, int groupPosition, int childPosition) {
                // The keypad maximum is derived from the configured quantity length.
                double maxLength = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(view.getActivity(), textView, false, maxLength, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // A rejected value puts the row's current entered amount back into the
                        // text view.
                        if (!validateQuantity(value, groupPosition, childPosition)) {
                            textView.setText(StringUtils.formatFloat(saleDetails.get(groupPosition).getData().get(childPosition).getSum_qua()));
                        }
                    }
                });
            }
        });
    }

    /**
     * 验证数量有效性
     *
     * @param newQuantity   新数量
     * @param groupPosition 分组位置
     * @param childPosition 子项位置
     * @return 数量是否有效
     */
    private boolean validateQuantity(float newQuantity, int groupPosition, int childPosition) {
        // totalQuantity is the row's whole stock, entered plus remaining. For example, quantity 7
        // with sum_qua 3 gives 10.
        SaleDetail detail = saleDetails.get(groupPosition).getData().get(childPosition);
        float totalQuantity = ParseUtils.parseFloat(DecimalUtils.add2("" + detail.getSum_qua(), "" + detail.getQuantity()));

        // Values above 99999.99999 are rejected without changing the row.
        if (newQuantity > 99999.99999) return false;

        // With a custom quantity format in box storage, quantity × capability must be whole. For
        // example, 0.5 × 12 = 6 is accepted, while 0.3 × 12 = 3.6 contains "." and is rejected
        // with a toast.
        if (ProductRules.isQuantityFormatCustom() && ProductRules.isInstockStorageFormatMulti()) {
            if (StringUtils.trimZeros(DecimalUtils.multiply2(newQuantity + "", detail.getCapability() + "")).contains(".")) {
                ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                return false;
            }
        }
        // An amount over the limit, or a negative one, sets the entered amount to the whole stock.
        // For example, with 10 in stock an input of 15 sets sum_qua 10 and quantity 0, and the
        // method returns false.
        if (!checkQuantityLimit(newQuantity, detail)) {
            updateQuantity(totalQuantity, groupPosition, childPosition);
            return false;
        }
        updateQuantity(newQuantity, groupPosition, childPosition);
        return true;
    }

    /**
     * 检查数量限制
     *
     * @param quantity 输入数量
     * @param detail   销售详情
     * @return 是否符合限制
     */
    private boolean checkQuantityLimit(float quantity, SaleDetail detail) {
        // With overselling allowed, every amount passes, including amounts above stock.
        if (ProductRules.isOversellAllowed()) return true;

        // The limit is quantity + sum_qua. The toast names it in boxes for box storage and in
        // pieces otherwise.
        if (detail.getQuantity() + detail.getSum_qua() < quantity) {
            String maxQua = DecimalUtils.add2("" + detail.getQuantity(), "" + detail.getSum_qua());
            if (ProductRules.isInstockStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(maxQua) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(maxQua) + NameLookup.getLangValue("pice"));
            }
            return false;
        }
        // Amounts within stock pass unless they are negative.
        return !(quantity < 0);
    }

    /**
     * 更新数量
     *
     * @param quantity      数量
     * @param groupPosition 分组位置
     * @param childPosition 子项位置
     */
    private void updateQuantity(float quantity, int groupPosition, int childPosition) {
        // Keeps quantity + sum_qua constant. For example, quantity 7 and sum_qua 3 with a new
        // amount of 4 give quantity 6 and sum_qua 4. With overselling, the remaining amount can go
        // negative.
        SaleDetail detail = saleDetails.get(groupPosition).getData().get(childPosition);
        float remainQty = Float.parseFloat(DecimalUtils.subtract2(
                DecimalUtils.add2("" + detail.getQuantity(), "" + detail.getSum_qua()), "" + quantity));

        detail.setQuantity(remainQty);
        detail.setSum_qua(quantity);

        // This calls the private onQuantityCleared below, not the listener callback. It records
        // lastQuantity and moves the ditto marker before totals and the adapter are refreshed.
        onQuantityCleared(groupPosition, childPosition);
        refreshTotals();
        view.refreshAddAdapter();
    }

    /**
     * 获取有效的销售详情列表
     *
     * @return 销售详情列表
     */
    public List<SaleDetail> getSaleDetailList() {
        // SaleDetailHelper.getDetailsInStock picks the rows from the groups, and each returned row
        // gets the product images attached.
        List<SaleDetail> list = SaleDetailHelper.getDetailsInStock(saleDetails);
        for (SaleDetail detail : list) {
            detail.setPics(galleries);
        }
        return list;
    }

    /**
     * Returns false with a toast when no row qualifies. Otherwise it merges the rows into the
     * cached order details, which showAddData reads back for this product next time.
     */
    public boolean saveSaleDetails() {
        List<SaleDetail> detailList = getSaleDetailList();
        if (detailList.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }
        SaleDetailHelper.mergeSaleDetails(SaleInfoCache.getInstance().getStickyDetails(), detailList);
        return true;
    }

    /**
     * 记录最后输入的数量，并把"同上"标记移到下一项
     *
     * @param groupPosition 分组位置
     * @param childPosition 子项位置
     */
    private void onQuantityCleared(int groupPosition, int childPosition) {
        // All ditto markers are cleared first, so at most one row carries the marker set below.
        for (StickyHeadEntity<List<SaleDetail>> entity : saleDetails) {
            if (entity.getData() != null) {
                for (SaleDetail detail : entity.getData()) {
                    detail.setShow_ditto(false);
                }
            }
        }

        // The next position is the following child, or the first child of the next group after a
        // group's last child. For example, in a group of three, child 2 of group 0 moves to child
        // 0 of group 1.
        lastQuantity = saleDetails.get(groupPosition).getData().get(childPosition).getSum_qua();
        childPosition = childPosition == saleDetails.get(groupPosition).getData().size() - 1 ? 0 : childPosition + 1;
        groupPosition = childPosition == 0 ? groupPosition + 1 : groupPosition;

        // Past the last group, no row gets the marker.
        if (groupPosition == saleDetails.size()) {
            return;
        }

        // A group without data is skipped by marking the same child index in the group after it.
        if (saleDetails.get(groupPosition).getData() != null) {
            saleDetails.get(groupPosition).getData().get(childPosition).setShow_ditto(true);
        } else {
            saleDetails.get(groupPosition + 1).getData().get(childPosition).setShow_ditto(true);
        }
    }

    /**
     * 刷新合计（数量和总价）
     */
    private void refreshTotals() {
        // 合计数量/箱数
        String productQuantity = "0";
        // 合计金额
        String productTotalPrice = "0";

        // With no groups, both totals are shown as zero.
        if (saleDetails == null || saleDetails.isEmpty()) {
            view.showAddTotal(StringUtils.formatQuantity(productQuantity));
            view.showAddPriceCount(StringUtils.formatMoney(productTotalPrice), NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
            return;
        }

        for (StickyHeadEntity<List<SaleDetail>> saleDetailList : saleDetails) {
            // Only groups with data and item type 1 are counted.
            if (saleDetailList.getData() == null || saleDetailList.getItemType() != 1) continue;

            for (SaleDetail detail : saleDetailList.getData()) {
                productQuantity = DecimalUtils.add2(productQuantity + "", detail.getSum_qua() + "");
                // The discount percent becomes a multiplier: a discount of 20 gives (100 − 20) /
                // 100 = 0.8.
                String discount = DecimalUtils.divide2(DecimalUtils.subtract2("100", detail.getDiscount() + ""), "100");

                // In box storage the amount is boxes × price × multiplier × capability; for
                // example, 2 × 5 × 1 × 12 = 120. Otherwise it is amount × price × multiplier; for
                // example, 3 × 5 × 0.8 = 12. Sums are built as decimal strings through
                // DecimalUtils.
                if (ProductRules.isInstockStorageFormatMulti()) {
                    productTotalPrice = DecimalUtils.add2(productTotalPrice,
                            DecimalUtils.multiplyFour(
                                    detail.getSum_qua() + "",
                                    detail.getPrice() + "",
                                    discount,
                                    detail.getCapability() + ""));
                } else {
                    String totalPize = DecimalUtils.multiplyThree(
                            detail.getSum_qua() + "",
                            detail.getPrice() + "",
                            discount);
                    productTotalPrice = DecimalUtils.add2(productTotalPrice + "", totalPize);
                }
            }
        }

        view.showAddTotal(StringUtils.formatQuantity(productQuantity));
        view.showAddPriceCount(StringUtils.formatMoney(productTotalPrice), NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
    }

    /**
     * 更新单价（不保存）
     *
     * @param price 新单价
     */
    public void setUnitPrice(String price) {
        // The price is set on every row of every group and kept in unitPrice for later added
        // groups. Nothing is sent to the server.
        unitPrice = price;
        for (StickyHeadEntity<List<SaleDetail>> entity : saleDetails) {
            if (entity.getData() != null) {
                for (SaleDetail detail : entity.getData()) {
                    detail.setPrice(price);
                }
            }
        }
        refreshTotals();
        view.refreshAddAdapter();
    }

    /**
     * 获取颜色ID列表
     *
     * @return 颜色ID列表
     */
    public ArrayList<Long> getColorIds() {
        // Callers always get a list, never null.
        return colorIds == null ? new ArrayList<Long>() : colorIds;
    }

    /**
     * 获取尺码ID列表
     *
     * @return 尺码ID列表
     */
    public ArrayList<Long> getSizeIds() {
        return sizeIds == null ? new ArrayList<Long>() : sizeIds;
    }


    /**
     * 是否已添加颜色
     *
     * @return 是否已添加颜色
     */
    public boolean isColorAdded() {
        return this.hasAddedColors;
    }

    /**
     * 是否已添加尺码
     *
     * @return 是否已添加尺码
     */
    public boolean isSizeAdded() {
        return this.hasAddedSizes;
    }

    /**
     * 添加颜色
     *
     * @param colorIds 颜色ID列表
     */
    public void addColors(ArrayList<Long> colorIds) {
        // Adding colors marks the groups as locally changed, appends color groups priced at
        // unitPrice, appends the ids to colorIds, and then posts the product update, which sends
        // the extended color list.
        if (colorIds.isEmpty()) return;

        this.hasAddedColors = true;
        this.isNew = false;

        saleDetails = SaleDetailHelper.addColorGroups(product, unitPrice, saleDetails, colorIds);
        this.colorIds.addAll(colorIds);

        saveProduct(true);
    }

    /**
     * 添加尺码
     *
     * @param sizeIds 尺码ID列表
     */
    public void addSizes(ArrayList<Long> sizeIds) {
        // Unlike addColors, a null list is also ignored here.
        if (sizeIds == null || sizeIds.size() <= 0) return;

        this.hasAddedSizes = true;
        this.isNew = false;

        // Size groups are appended with unitPrice, and the ids join sizeIds before the product
        // update is posted.
        saleDetails = SaleDetailHelper.addSizeGroups(unitPrice, saleDetails, sizeIds);
        this.sizeIds.addAll(sizeIds);

        saveProduct(true);
    }

    /**
     * 保存产品信息到服务器
     *
     * @param isSilent 是否显示加载提示
     */
    public void saveProduct(boolean isSilent) {
        // Needs a loaded product, since its id is added to the parameters. A true argument shows
        // the loading message.
        Map<String, String> map = buildProductParams();
        String url = ApiUrls.getProductUpdateUrl();
        map.put("id", product.getId() + "");

        if (isSilent) {
            view.showLoading();
            view.updateLoadingMessage(NameLookup.getLangValue("Please wait"));
        }

        // Success and failure both ask the view to sync manually, so the screen reloads either
        // way.
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                view.syncManually();
            }

            @Override
            public void onFailure(Throwable ex) {
                view.syncManually();
            }
        });
    }

    /**
     * 构建产品保存参数
     *
     * @return 参数Map
     */
    private Map<String, String> buildProductParams() {
        // Fields come from the loaded product when there is one, and the current colorIds and
        // sizeIds lists are set on it.
        ProductInfo productInfo;
        if (product != null) {
            productInfo = new ProductInfo(product);
        } else {
            productInfo = new ProductInfo();
        }
        productInfo.setColorIds(colorIds);
        productInfo.setSizeIds(sizeIds);

        // A TreeMap keeps the parameter keys in sorted order.
        Map<String, String> params = new TreeMap<>();

        // 货号
        if (ProductRules.isAutoProductNoOff()) {
            // The product number is sent only when automatic numbering is off.
            params.put("product_no", productInfo.getProductNo());
        }
        // 品名
        params.put("product_name", productInfo.getProductName());
        // 生成条形码规则
        if (ProductRules.isBarcodeRuleEnabled()) {
            params.put("auto_create", "1");
        }
        // 条形码匹配数量规则
        if (ProductRules.isBarcodeRuleNotTwo()) {
            params.put("product_barcode", "1");
        }
        // 货品分类
        if (ProductRules.hasProductClassLevel()) {
            params.put("product_class_id", productInfo.getProductClassId() + "");
        }
        // 供应商
        if (ProductRules.isProductFactory()) {
            params.put("factory_id", productInfo.getFactoryId() + "");
        }
        // 颜色
        if (ProductRules.isProductColorEnabled()) {
            // Each id is sent under an indexed key, e.g. color[0]=3 and color[1]=7. Sizes use the
            // same pattern.
            for (int i = 0; i < productInfo.getColorIds().size(); i++) {
                params.put("color[" + i + "]", productInfo.getColorIds().get(i) + "");
            }
        }
        // 尺码
        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < productInfo.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", productInfo.getSizeIds().get(i) + "");
            }
        }
        // 各种价格
        if (ProductRules.isShowPriceTitle()) {
            // 进价
            if (ProductRules.isInstockPriceShown()) {
                params.put("instock_price", productInfo.getInstockPrice());
            }
            // 批发价
            if (ProductRules.isWholesalePriceShown()) {
                params.put("wholesale_price", productInfo.getWholesalePrice());
            }
            // 零售价
            if (ProductRules.isRetailPriceShown()) {
                params.put("retail_price", productInfo.getRetailPrice());
            }
            // 销售单价
            if (ProductRules.isSalePriceShown()) {
                params.put("sale_price", productInfo.getSalePrice());
            }
        }

        // 箱装数量
        if (InstockRules.isInstockStorageFormatMultiple()) {
            params.put("capability", productInfo.getCapability() + "");
        }

        // 3段式，装系数
        if (ProductRules.isInstockStorageFormatThree()) {
            params.put("dozen", productInfo.getDozen() + "");
            // p_s_3 is capability divided by dozen, the same figure shown as bags per package.
            params.put("p_s_3", (productInfo.getCapability() / productInfo.getDozen()) + "");
        }
        // 每箱体积
        params.put("cube_long", productInfo.getCubeLong() + "");
        params.put("cube_wide", productInfo.getCubeWide() + "");
        params.put("cube_high", productInfo.getCubeHigh() + "");

        // 重量
        params.put("weight", productInfo.getWeight());
        // 备注
        params.put("comments", productInfo.getComments());

        // 自定义属性
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String mTextProperties = productInfo.getTextProperties().get(properties.get(i).getId());
                if (mTextProperties == null) continue;
                params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                params.put("product_detail[" + i + "][value]", mTextProperties);
            } else if (properties.get(i).getProperties_type() == 2) {
                String mOptionProperties = productInfo.getOptionProperties().get(properties.get(i).getId());
                if (mOptionProperties == null) continue;
                params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                params.put("product_detail[" + i + "][value]", mOptionProperties);
            } else if (properties.get(i).getProperties_type() == 3) {
                String[] mMultiOptionProperties = productInfo.getMultiOptionProperties().get(properties.get(i).getId());
                if (mMultiOptionProperties == null) continue;
                params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                for (int k = 0; k < mMultiOptionProperties.length; k++) {
                    params.put("product_detail[" + i + "][value][" + k + "]", mMultiOptionProperties[k]);
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String mDateProperties = productInfo.getDateProperties().get(properties.get(i).getId());
                if (mDateProperties == null) continue;
                params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                params.put("product_detail[" + i + "][value]", mDateProperties);
            } else if (properties.get(i).getProperties_type() == 5) {
                String mMemoProperties = productInfo.getMemoProperties().get(properties.get(i).getId());
                if (mMemoProperties == null) continue;
                params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                params.put("product_detail[" + i + "][value]", mMemoProperties);
            }
        }

        // 客户货号
        int index = 0;
        for (Long clientId : productInfo.getGuestNumbers().keySet()) {
            params.put("product_guest_number[" + index + "][client_id]", clientId + "");
            ProductGuestNumber guestNumber = productInfo.getGuestNumbers().get(clientId);
            params.put("product_guest_number[" + index + "][guest_number]", guestNumber.getGuest_number());
            if (guestNumber.getId() != 0) {
                params.put("product_guest_number[" + index + "][id]", guestNumber.getId() + "");
            }
            index++;
        }

        return params;
    }

    /**
     * 产品数量变化监听接口
     */
    public interface ProductQuantityListener {
        void onQuantityChanged(int groupPosition, int childPosition, float quantity);

        void onQuantityCleared(int groupPosition, int childPosition);

        void onDittoSelected(int groupPosition, int childPosition);

        void onQuantityClick(TextView tvQuantity, int groupPosition, int childPosition);
    }
}
