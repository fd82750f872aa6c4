/*
 * Shows one product on the order-edit screen and lets the user enter quantities per colour and
 * size. loadProduct reads the product, its gallery and filtered properties from the local greenDAO
 * database and fills the fragment's header and attribute rows. It then calls loadStorage, whose
 * network reply drives setupInputs, which builds the editable grid in colorList. Quantity edits,
 * ditto clicks, price changes and added colours, sizes or spec lines all mutate colorList and then
 * recompute totals and refresh the fragment. setClientId and setProductId must be called before
 * loadProduct, and submitProducts writes the rows with positive quantities into the cached order's
 * product list.
 */
package com.torritor.sellers.order.edit;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.AddProduct;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderStorage;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.product.ProductEditData;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.OrderInfoCache;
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
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.order.OrderProductInfoFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.ProductInfo;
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

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Presenter bound to an OrderProductInfoFragment. It keeps the product, the grid rows and the add
 * flags as shared state between the database loaders, the network callbacks and the fragment's row
 * callbacks.
 */
public class OrderProductPresenter2 extends BaseBinder {
    /**
     * Image URLs handed to the fragment's picture view. When there is more than one URL, the list
     * is padded at both ends in showProductHeader.
     */
    private List<String> imageUrls;
    private OrderProductInfoFragment fragment;
    private String productId;
    private String clientId;
    private Product product;
    private List<PropertiesBean> properties;
    private List<Gallery> galleries;
    private String roleType;
    /**
     * One row per colour, each with optional size sub-rows. It is null until setupInputs or an add
     * call builds it, and the getters and updateTotals fall back to an empty list when it is null.
     */
    private List<OrderColorList> colorList;
    private OrderStorage storage;
    /**
     * Product-wide unit price as a string. getPrice exposes null as "0". setupInputs fills it only
     * when it is empty or zero, and setPriceForAll overwrites it.
     */
    private String price;
    /**
     * Colour ids used to build rows and sent as color[i] in update requests. setupInputs seeds
     * this list only while it is empty; addColors appends to it.
     */
    private ArrayList<Long> colorIds = new ArrayList<>();
    private ArrayList<Long> sizeIds = new ArrayList<>();
    /**
     * One "colour#size#capability#mantissa" key per leaf row, rebuilt from colorList by
     * rebuildDetailKeys.
     */
    private List<String> detailKeys = new ArrayList<>();
    private String factoryId;
    /**
     * Sent as retail_price in update requests. It starts at "0" and is replaced by the product's
     * retail price in showProductHeader.
     */
    private String retailPrice = "0";
    /**
     * While true, setupInputs keeps the current colorList and leaves the add flags set. Each add
     * call sets it back to false.
     */
    private boolean reloadDisabled = false;
    /**
     * Each add flag marks that colorList was already extended by an add call, so the next
     * setupInputs must not rebuild the grid from storage. The flags are cleared at the end of
     * setupInputs.
     */
    private boolean specAdded = false;
    private boolean colorAdded = false;
    private boolean sizeAdded = false;
    /**
     * Colours already in the cached order for this client and product. They supply the default
     * price and the existing quantities when the grid is rebuilt.
     */
    private List<OrderColorList> pricedColors;
    /**
     * Quantity recorded by the last colour or size edit. A ditto click on the next row applies it
     * as an absolute value.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;

    public OrderProductPresenter2(Object fragment) {
        super(fragment);
    }

    /**
     * The fragment field is assigned only here. Every UI call in this class goes through it, so
     * binding must happen before any loader or callback runs.
     */
    @Override
    protected void bind(Object object) {
        fragment = (OrderProductInfoFragment) object;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Extends colorList with rows for the new colour ids at the current price, remembers the ids,
     * and posts the product update with type 0. A null or empty list does nothing. loadProduct
     * must have found the product, because the request reads its id.
     */
    public void addColors(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            // Setting this flag makes the next setupInputs show the extended list instead of
            // rebuilding rows from storage, which would drop the rows just added.
            colorAdded = true;
            reloadDisabled = false;
            colorList = OrderProductHelper.buildColorsWithSizes(clientId, price, product, ids, colorList);
            colorIds.addAll(ids);
            requestAddPermission(true, ids, 0);
        }
    }

    /**
     * Same flow as addColors, but for sizes. The ids are appended to sizeIds, and the update is
     * posted with type 1 so that a permission reply is cached as a size list.
     */
    public void addSizes(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            sizeAdded = true;
            reloadDisabled = false;
            colorList = OrderProductHelper.addSizesToColors(clientId, price, product, ids, colorList);
            sizeIds.addAll(ids);
            requestAddPermission(true , ids, 1);
        }
    }

    /**
     * The field is returned itself, not a copy, so a caller that mutates the list also changes the
     * ids this presenter sends and uses to build rows.
     */
    public ArrayList<Long> getColorIds() {
        return colorIds == null ? new ArrayList<Long>() : colorIds;
    }

    public ArrayList<Long> getSizeIds() {
        return sizeIds == null ? new ArrayList<Long>() : sizeIds;
    }

    public List<String> getDetailKeys() {
        return detailKeys == null ? new ArrayList<String>() : detailKeys;
    }

    public String getFactoryId() {
        return factoryId == null ? "" : factoryId;
    }

    /**
     * Looks the product up by productId. If it is found, the method loads the properties whose
     * To_hide column equals 1 and the gallery rows of relation type 1 for this product, draws the
     * header, and starts the storage request. If no product is found, hadAdd decides whether the
     * fragment is asked to sync or a toast is shown.
     */
    public void loadProduct(boolean hadAdd) {
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            showProductHeader();
            loadStorage();
        } else if (!hadAdd) {
            fragment.syncManually();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
        }
    }

    public void loadStorage() {
        // Currency and client id come from the cached order model, not from the clientId field.
        // For currency "1" and client "7", the URL ends with "/currency_id/1/client_id/7".
        String currency = OrderInfoCache.getInstance().getModel().getCurrencyId();
        String account = OrderInfoCache.getInstance().getModel().getClientId();
        String url = ApiUrls.getSaleStorageUrl() + "/currency_id/" + currency + "/client_id/" + account;
        Map<String, String> params = new HashMap<>();
        params.put("query[a.product_id]", productId);
        // Failures are ignored, so the grid simply stays unbuilt. On success the parsed storage is
        // kept in the field, because setupInputs reads its product list and default sale price.
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(String res) {
                storage = JsonUtils.fromJson(res, OrderStorage.class);
                if (storage != null) {
                    // A NullPointerException thrown while the grid is built is printed here and
                    // not passed on, so the screen keeps whatever it showed before.
                    try {
                        setupInputs();
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds the picture list, sets the name and the header price, then fills the attribute rows.
     * It needs product and galleries, which loadProduct sets just before calling it.
     */
    private void showProductHeader() {
        imageUrls = new ArrayList<>();
        if (galleries == null || galleries.isEmpty()) {
            // With no gallery images, a single empty URL stands in so the picture view still gets
            // one entry. Because the list then has size 1, it skips the padding below.
            imageUrls.add("");
        } else {
            // Reverses the gallery list in place before the URLs are collected. loadProduct
            // reloads the list each time, so the order does not flip on repeated loads.
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                imageUrls.add(gallery.getFile_url());
            }
        }
        // Pads for wrap-around paging by appending the first URL and prepending the last original
        // one. Example: [A, B, C] becomes [A, B, C, A], and get(size - 2) = C is inserted at the
        // front, giving [C, A, B, C, A]. A single image is left as it is.
        if (imageUrls.size() != 1) {
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        fragment.showPictures(imageUrls);
        fragment.setProductName(product.getProduct_no(), product.getProduct_name());
        retailPrice = product.getRetail_price();
        // When the multi_client setting is "1", the header price is the retail price; otherwise it
        // is the sale price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            fragment.setInstockPrice(StringUtils.formatAmount(product.getRetail_price()));
        } else {
            fragment.setInstockPrice(StringUtils.formatAmount(product.getSale_price()));
        }
        showProductDetails();
    }

    /**
     * Adds one row for each guest number stored for this product, labelled with the company name
     * looked up from the row's client id, which is turned into a string by concatenation.
     */
    private void showGuestNumbers() {
        QueryBuilder<ProductGuestNumber> builder = DaoUtils.getProductGuestNumberManager().getQueryBuilder();
        builder = builder.where(ProductGuestNumberDao.Properties.Product_id.eq(productId));
        List<ProductGuestNumber> numbers = builder.list();
        if (numbers != null) {
            for (int i = 0; i < numbers.size(); i++) {
                ProductGuestNumber pgn = numbers.get(i);
                fragment.addCustomNoView(NameLookup.getCompanyNameById(pgn.getClient_id() + ""), pgn.getGuest_number());
            }
        }
    }

    /**
     * 展示产品各项属性
     */
    private void showProductDetails() {
        // Rows are rebuilt from scratch each time, so repeated calls do not duplicate them. The
        // order of the calls below is the order in which the rows appear.
        fragment.clearParams();

        /* 产品编号 */
        fragment.addParamView(NameLookup.getLangValue("Product No."), product.getProduct_no(), 1);

        /* 产品名称 */
        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            fragment.addParamView(NameLookup.getLangValue("Product"), product.getProduct_name(), 1);
        }

        /* 条形码 */
        if (ProductRules.isBarcodeRuleNotTwo()) {
            fragment.addParamView(NameLookup.getLangValue("Bar code"), "", 1);
        }

        /* 产品分类 */
        if (ProductRules.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                fragment.addParamView(NameLookup.getLangValue("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                fragment.addParamView(NameLookup.getLangValue("Product Category"), "", 1);
            }
        }

        /* 颜色 */
        product.resetColorList();
        // The colour row appears only when colours are enabled by the rules and the product has at
        // least one colour after its list is reset. The size row below follows the same rule.
        if (ProductRules.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            String colorNames = NameLookup.getColorNamesFromProductColors(product.getColorList());
            fragment.addParamView(NameLookup.getLangValue("Colour"), colorNames, 1);
        }

        /* 尺码 */
        product.resetSizeList();
        if (ProductRules.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            String sizeNames = NameLookup.getSizeNamesFromProductSizes(product.getSizeList());
            fragment.addParamView(NameLookup.getLangValue("Size"), sizeNames, 1);
        }

        /* 客户货号 */
        showGuestNumbers();

        // Properties are shown in passes by attribute_type, so each kind sits at a fixed place:
        // type 2 here, type 3 inside the price area, and types 1 and 4 near the end.
        // Role-restricted properties are skipped in every pass.
        for (PropertiesBean pb : properties) {
            String title = NameLookup.getPropertiesBeanName(pb);
            if (!ProductRules.isRoleRestricted(pb)) {
                if ("2".equals(pb.getAttribute_type())) {
                    showPropertyValue(title, pb.getId(), pb.getProperties_type(), false);
                }
            }
        }

        /* 产品价格 */
        showPrices();

        /* 成分 */
        fragment.addParamView(NameLookup.getLangValue("Component"), "" + product.getIngredients(), 4);

        /* 存储格式的配置 */
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            // The box quantity row appears only when the storage format setting is at least two,
            // the same setting that makes updateTotals multiply by capability.
            fragment.addParamView(NameLookup.getLangValue("Quantity per box"), product.getCapability()+"", 4);
        }
        if(ProductRules.isInstockStorageFormatThree()){
            fragment.addParamView(NameLookup.getLangValue("Quantity per pack"), product.getDozen()+"", 4);
            // Bags per package is capability divided by dozen; for example, 24 per box and 6 per
            // pack shows 4. buildProductParams sends the same quotient as p_s_3.
            fragment.addParamView(NameLookup.getLangValue("Number of bags per package"), (product.getCapability()/product.getDozen())+"", 4);

        }

        /* 展示产品体积开关 */
        if (ProductRules.isProductCubeEnabled()) {
            // Volume is length times width times height in metres; for example, 0.5 × 0.4 × 0.3
            // gives 0.06 M³. The string shows each factor and the product.
            float cubage = product.getCube_long() * product.getCube_wide() * product.getCube_high();
            String cubageStr = NameLookup.getLangValue("Length") + StringUtils.formatDimension(product.getCube_long()) + "M" +
                    " * " + NameLookup.getLangValue("Width") + StringUtils.formatDimension(product.getCube_wide()) + "M" +
                    " * " + NameLookup.getLangValue("Height") + StringUtils.formatDimension(product.getCube_high()) + "M" +
                    " = " + StringUtils.formatDimension(cubage) + "M³";
            fragment.addParamView(NameLookup.getLangValue("Cubic per box"), cubageStr, 4);
        }

        /* 展示产品重量开关 */
        if (ProductRules.isProductWeightEnabled()) {
            String weightStr = StringUtils.formatWeight(product.getWeight());
            fragment.addParamView(NameLookup.getLangValue("Weight per carton"), weightStr, 4);
        }

        // This pass appends type 1 properties after the weight row. The next pass appends type 4
        // properties with toShow true, which sends them to view group 3 instead of 4.
        for (PropertiesBean pb : properties) {
            String title = NameLookup.getPropertiesBeanName(pb);
            if (!ProductRules.isRoleRestricted(pb)) {
                if ("1".equals(pb.getAttribute_type())) {
                    showPropertyValue(title, pb.getId(), pb.getProperties_type(), false);
                }
            }
        }
        for (PropertiesBean pb : properties) {
            String title = NameLookup.getPropertiesBeanName(pb);
            if (!ProductRules.isRoleRestricted(pb)) {
                if ("4".equals(pb.getAttribute_type())) {
                    showPropertyValue(title, pb.getId(), pb.getProperties_type(), true);
                }
            }
        }

        /* 备注 */
        fragment.addParamView(NameLookup.getLangValue("notice"), product.getComments(), 4);

        /* 更新价格区域可见性 */
        fragment.updatePriceVisibility();
    }


    public List<OrderColorList> getColorList() {
        return colorList == null ? new ArrayList<OrderColorList>() : colorList;
    }

    /**
     * Rebuilds only the price rows, for example after a price-related setting changes, without
     * redrawing the rest of the attributes.
     */
    public void refreshPrices() {
        fragment.clearPriceParams();
        showPrices();
        fragment.updatePriceVisibility();
    }

    /**
     * 添加价格区域
     */
    private void showPrices() {
        // Every price row, and the type 3 properties, depend on the price-title rule. The purchase
        // price is labelled with the inbound product currency and all other prices with the
        // outbound one.
        if (ProductRules.isShowPriceTitle()) {
            //采购价格 *
            if (ProductRules.isInstockPriceShown()) {
                String instockPriceStr = StringUtils.formatAmount(product.getInstock_price()) + " " + StringUtils.formatCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getIn());
                fragment.addParamView(NameLookup.getLangValue("Purchase unit price"), instockPriceStr, 2);
            }
            //批发价 *
            if (ProductRules.isWholesalePriceShown()) {
                String wholePriceStr = StringUtils.formatAmount(product.getWholesale_price()) + " " + StringUtils.formatCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut());
                fragment.addParamView(NameLookup.getLangValue("Wholesale unit price"), wholePriceStr, 2);
            }
            //零售价 *
            if (ProductRules.isRetailPriceShown()) {
                String retailPriceStr = StringUtils.formatAmount(product.getRetail_price()) + " " + StringUtils.formatCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut());
                fragment.addParamView(NameLookup.getLangValue("Retail unit price"), retailPriceStr, 2);
            }
            //其他价 *
            if (ProductRules.isSalePriceShown()) {
                // In multi-client mode, the sale price is labelled as an "other" price to set it
                // apart from the retail price shown in the header.
                if (ProductRules.isMultiClient()) {
                    fragment.addParamView(NameLookup.getLangValue("Other unit price"), StringUtils.formatAmount(product.getSale_price()) + " " + StringUtils.formatCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                } else {
                    fragment.addParamView(NameLookup.getLangValue("unit price"), StringUtils.formatAmount(product.getSale_price()) + " " + StringUtils.formatCurrencyName(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
            }

            for (PropertiesBean pb : properties) {
                String title = NameLookup.getPropertiesBeanName(pb);
                if (!ProductRules.isRoleRestricted(pb)) {
                    if ("3".equals(pb.getAttribute_type())) {
                        showPropertyValue(title, pb.getId(), pb.getProperties_type(), false);
                    }
                }
            }
        }

    }

    /**
     * Looks up the single ProductDetail stored for this product and property, and formats its
     * value by property type. toShow picks view group 3 instead of 4. A missing detail still adds
     * the row, with an empty value.
     */
    private void showPropertyValue(String propertyTitle, long propertyId, int type, boolean toShow) {
        String title = propertyTitle;
        long id = propertyId;
        if (TextUtils.isEmpty(roleType)) {
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        }
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder().where(ProductDetailDao.Properties.Product_id.eq(product.getId()), ProductDetailDao.Properties.Properties_id.eq(id)).unique();
        if (productDetail == null) {
            if (toShow) {
                fragment.addParamView(title, "", 3);
            } else {
                fragment.addParamView(title, "", 4);
            }
            return;
        }

        String displayValue = "";
        // Types 1 and 4 show the raw value, type 2 maps one option id to its name, and type 3 maps
        // a comma-separated id list to names. Type 5 is formatted as a date unless Chinese digit
        // format is on. Any other type shows an empty value.
        if (type == 1) {
            displayValue = productDetail.getValue();
        } else if (type == 2) {
            displayValue = NameLookup.getPropertiesValueNameById(productDetail.getValue());
        } else if (type == 3) {
            // Example: the stored value "3,8" is split into ids 3 and 8 before the names are
            // looked up.
            String[] ids = productDetail.getValue().split(",");
            displayValue = NameLookup.getPropertiesValueNames(ids);
        } else if (type == 4) {
            displayValue = productDetail.getValue();
        } else if (type == 5) {
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                displayValue = productDetail.getValue();
            } else {
                displayValue = DateUtils.formatDate(productDetail.getValue(), null);
            }
        }
        if (toShow) {
            fragment.addParamView(title, displayValue, 3);
        } else {
            fragment.addParamView(title, displayValue, 4);
        }
    }

    public String getPrice() {
        return price == null ? "0" : price;
    }

    /**
     * Builds or refreshes the quantity grid and wires the fragment callbacks. It needs product,
     * and it needs storage when a rebuild happens. It runs after the storage reply and again
     * directly from addItem.
     */
    private void setupInputs() {
        // Ids are seeded only while the list is empty, so ids appended by addColors are not
        // overwritten. The seed is the product's own colours plus any colours cached for this
        // product after a permission reply, without duplicates.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor color : product.getColorList()) {
                if (!colorIds.contains(color.getColor_id())) {
                    colorIds.add(color.getColor_id());
                }
            }
            if (AddProductCache.getInstance().getAddProducts().size() > 0) {
                for (AddProduct mAddProduct : AddProductCache.getInstance().getAddProducts()) {
                    if (mAddProduct.getId().equals(productId)) {
                        for (Long mLong : mAddProduct.getAddColorList()) {
                            if (!colorIds.contains(mLong)) {
                                colorIds.add(mLong);
                            }
                        }
                    }
                }
            }
            // Sorts the ids in ascending order, so the rows appear in id order whatever order the
            // ids were gathered in.
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        // Sizes are seeded the same way as colours: the product's sizes, then the cached added
        // sizes for this product, deduplicated and sorted ascending.
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize size : product.getSizeList()) {
                if (!sizeIds.contains(size.getSize_id())) {
                    sizeIds.add(size.getSize_id());
                }
            }
            if (AddProductCache.getInstance().getAddProducts().size() > 0) {
                for (AddProduct mAddProduct : AddProductCache.getInstance().getAddProducts()) {
                    if (mAddProduct.getId().equals(productId)) {
                        for (Long mLong : mAddProduct.getAddSizeList()) {
                            if (!sizeIds.contains(mLong)) {
                                sizeIds.add(mLong);
                            }
                        }
                    }
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        // The grid is rebuilt from storage only when no add call has already extended colorList,
        // so added rows survive. A rebuild reuses the quantities already in the cached order for
        // this client and product.
        if (!colorAdded && !sizeAdded && !specAdded && !reloadDisabled) {
            pricedColors = OrderProductHelper.getColorsForProduct(OrderInfoCache.getInstance().getModel().getProductList(), clientId, productId);
            // The price is chosen only when it is empty or zero. It comes from the helper over the
            // existing order rows or, when there are none, from the storage's default sale price.
            // It is then normalized, so later edits keep the user's price.
            if (StringUtils.isEmptyOrZero(price)) {
                price = pricedColors.size() > 0 ? OrderProductHelper.getMostCommonPrice(pricedColors) : storage.getList().getProduct().getEdml_sale_price();
            }
            price = StringUtils.normalizeNumber(price);
            colorList = OrderProductHelper.buildProductRows(product, colorIds, sizeIds, clientId, price, pricedColors, OrderProductHelper.getProductDetails(storage.getList()));
            fragment.setProductPrice(price);
        }
        fragment.setColorList(colorList);
        // After colours are added, the list scrolls back to its first row.
        if (colorAdded) {
            fragment.scrollToPosition(0);
        }
        // The flags are cleared here, so each add affects exactly one following setupInputs call,
        // unless reloadDisabled is set.
        if (!reloadDisabled) {
            fragment.updateListHeight(colorList);
            colorAdded = false;
            sizeAdded = false;
            specAdded = false;
        }
        // Keys, totals and the header summary for the first row are recomputed after every grid
        // change, so they always match colorList.
        rebuildDetailKeys();
        updateTotals();
        updateColorSummary(0);
        // Tap callbacks apply the remembered last quantity to the tapped row as an absolute value.
        // Text input callbacks pass check = true, so their value is added to the current quantity.
        fragment.setProductListener(new ProductActionListener() {
            @Override
            public void onColorClick(int position) {
                updateColorQuantity(position, lastColorQuantity, false);
            }

            @Override
            public void onSizeClick(int colorIndex, int sizeIndex) {
                updateSizeQuantity(colorIndex, sizeIndex, lastSizeQuantity, false);
            }

            @Override
            public void onSizeInput(int colorIndex, int sizeIndex, String value) {
                updateSizeQuantity(colorIndex, sizeIndex, value, true);
            }

            @Override
            public void onColorInput(final int position, final String value) {
                updateColorQuantity(position, value, true);
            }

            @Override
            public void onColorEditClick(final TextView view, final int position) {
                // The keypad's upper limit is derived from the configured quantity length.
                double max = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(fragment.getActivity(), view, false, max, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // When the storage format setting is at least two, the entered value times
                        // the row capability must be whole. For example, capability 12 and 0.5
                        // give 6 and are accepted, while capability 10 and 0.25 give 2.5, so a
                        // toast is shown and the row's current quantity is kept.
                        String fixedValue = StringUtils.formatQuantity(value + "");
                        OrderDetailProduct product = colorList.get(position).getColor();
                        String quantity = StringUtils.normalizeNumber(DecimalUtils.multiply2(product.getDml_capability(), fixedValue));
                        if (SaleFeatures.isStorageFormatAtLeastTwo() && quantity.contains(".")) {
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            fixedValue = product.getDml_quantity();
                        }
                        updateColorQuantity(position, fixedValue, false);
                    }
                });
            }

            @Override
            public void onSizeEditClick(final TextView view, final int colorIndex, final int sizeIndex) {
                double max = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(fragment.getActivity(), view, false, max, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // Same box check as for colours, applied to the tapped size cell. The size
                        // is then updated as an absolute value.
                        String fixedValue = StringUtils.formatQuantity(value + "");
                        OrderDetailProduct product = colorList.get(colorIndex).getSizes().get(sizeIndex).getSizes();
                        String quantity = StringUtils.normalizeNumber(DecimalUtils.multiply2(product.getDml_capability(), fixedValue));
                        if (SaleFeatures.isStorageFormatAtLeastTwo() && quantity.contains(".")) {
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            fixedValue = product.getDml_quantity();
                        }
                        updateSizeQuantity(colorIndex, sizeIndex, fixedValue, false);
                    }
                });
            }
        });
    }

    /**
     * Zeroes every quantity and clears every ditto mark. Size cells are reset only when the group
     * type contains "size". The total, colour count and amount shown by the fragment are zeroed
     * too.
     */
    public void resetQuantities() {
        for (OrderColorList item : colorList) {
            OrderDetailProduct root = item.getColor();
            root.setShow_ditto(false);
            root.setDml_quantity("0");
            if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
                for (OrderSizeList s : item.getSizes()) {
                    OrderDetailProduct p = s.getSizes();
                    p.setShow_ditto(false);
                    p.setDml_quantity("0");
                }
            }
        }
        fragment.setShowCount("0");
        fragment.setColorNum("0");
        fragment.setPriceCount("0");
        fragment.refreshList();
    }

    /**
     * Sets a colour row's quantity. With check true, the value is a delta added to the current
     * quantity. Then the method marks the next row for ditto, recomputes totals and updates that
     * row's summary. colorList must already hold the position.
     */
    private void updateColorQuantity(int position, String value, boolean check) {
        OrderDetailProduct color = colorList.get(position).getColor();
        if (check) {
            value = DecimalUtils.add2(value, color.getDml_quantity());
        }
        double legal = ParseUtils.parseDouble(StringUtils.normalizeNumber(value));
        // Clamping example: a current quantity of 5 plus an input of -8 gives -3, which is stored
        // as 0. A value of 100000 or more is reduced by one, so exactly 100000 becomes 99999.
        if (legal < 0) {
            value = "0";
        } else if (legal >= 100000) {
            value = DecimalUtils.subtract2(value, "1");
        }
        color.setDml_quantity(StringUtils.normalizeNumber(value));
        updateDittoColor(position);
        updateTotals();
        updateColorSummary(position);
        fragment.refreshList();
    }

    /**
     * Same steps as updateColorQuantity, for one size cell. The summary is updated for the colour
     * that owns the cell.
     */
    private void updateSizeQuantity(int colorIndex, int sizeIndex, String value, boolean check) {
        OrderDetailProduct sizeItem = colorList.get(colorIndex).getSizes().get(sizeIndex).getSizes();
        if (check) {
            value = DecimalUtils.add2(value, sizeItem.getDml_quantity());
        }
        double legal = ParseUtils.parseDouble(StringUtils.normalizeNumber(value));
        if (legal < 0) {
            value = "0";
        } else if (legal >= 100000) {
            value = DecimalUtils.subtract2(value, "1");
        }
        sizeItem.setDml_quantity(StringUtils.normalizeNumber(value));
        updateDittoSize(colorIndex, sizeIndex);
        updateTotals();
        updateColorSummary(colorIndex);
        fragment.refreshList();
    }

    /**
     * Stores the edited quantity for ditto and shows the ditto mark on the next colour row only.
     * The last row leaves nothing marked, because clearDitto has already cleared every row.
     */
    private void updateDittoColor(int position) {
        clearDitto();
        lastColorQuantity = colorList.get(position).getColor().getDml_quantity();
        if (position == colorList.size() - 1) {
            colorList.get(position).getColor().setShow_ditto(false);
        } else {
            colorList.get(position + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * The ditto mark moves to the next size of the same colour, or to the first size of the next
     * colour. For example, with 3 sizes per colour, cell (0, 2) marks (1, 0). The last cell of the
     * last colour marks nothing.
     */
    private void updateDittoSize(int colorIndex, int sizeIndex) {
        clearDitto();
        List<OrderSizeList> sizes = colorList.get(colorIndex).getSizes();
        lastSizeQuantity = sizes.get(sizeIndex).getSizes().getDml_quantity();
        if (colorIndex == colorList.size() - 1 && sizeIndex == sizes.size() - 1) {
            colorList.get(colorIndex).getSizes().get(sizeIndex).getSizes().setShow_ditto(false);
        } else {
            int nextColorIndex = sizeIndex == sizes.size() - 1 ? colorIndex + 1 : colorIndex;
            int nextSizeIndex = sizeIndex == sizes.size() - 1 ? 0 : sizeIndex + 1;
            colorList.get(nextColorIndex).getSizes().get(nextSizeIndex).getSizes().setShow_ditto(true);
        }
    }

    /**
     * Clears the ditto marks. Size cells are cleared only when the group type contains "size",
     * matching the cells the other methods mark.
     */
    private void clearDitto() {
        for (OrderColorList item : colorList) {
            item.getColor().setShow_ditto(false);
            if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
                for (OrderSizeList size : item.getSizes()) {
                    size.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    /**
     * Applies one price to every colour row and, with size grouping, to every size cell. Totals
     * are recomputed from the row prices before the product-wide price and the list are pushed to
     * the fragment.
     */
    public void setPriceForAll(String value) {
        for (OrderColorList item : colorList) {
            item.getColor().setDml_price(value);
            if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
                for (OrderSizeList size : item.getSizes()) {
                    size.getSizes().setDml_price(value);
                }
            }
        }
        updateTotals();
        price = StringUtils.normalizeNumber(value);
        fragment.setProductPrice(price);
        fragment.setColorList(colorList);
    }

    /**
     * Sums quantities and line amounts over size cells when the group type contains "size",
     * otherwise over colour rows. A line amount is quantity × price, times capability when the
     * storage format setting is at least two. For example, 3 at 2.5 with capability 12 gives 90,
     * or 7.5 without capability.
     */
    private void updateTotals() {
        String quantity = "0", amount = "0";
        for (OrderColorList item : colorList == null ? new ArrayList<OrderColorList>() : colorList) {
            if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
                for (OrderSizeList size : item.getSizes()) {
                    OrderDetailProduct product = size.getSizes();
                    quantity = DecimalUtils.add2(quantity, product.getDml_quantity());
                    String lineAmount = SaleFeatures.isStorageFormatAtLeastTwo() ?
                            DecimalUtils.multiplyThree(product.getDml_quantity(), product.getDml_price(), product.getDml_capability()) :
                            DecimalUtils.multiply2(product.getDml_quantity(), product.getDml_price());
                    amount = DecimalUtils.add2(lineAmount, amount);
                }
            } else {
                OrderDetailProduct product = item.getColor();
                quantity = DecimalUtils.add2(quantity, product.getDml_quantity());
                String lineAmount = SaleFeatures.isStorageFormatAtLeastTwo() ?
                        DecimalUtils.multiplyThree(product.getDml_quantity(), product.getDml_price(), product.getDml_capability()) :
                        DecimalUtils.multiply2(product.getDml_quantity(), product.getDml_price());
                amount = DecimalUtils.add2(lineAmount, amount);
            }
        }
        fragment.setShowCount(quantity);
        fragment.setPriceCount(amount);
    }

    /**
     * Updates the header that shows the colour name and count, but only when the given row is the
     * first visible one, so edits to rows further down leave the header alone.
     */
    public void updateColorSummary(int position) {
        if (colorList != null && !colorList.isEmpty()) {
            if (fragment.getFirstVisiblePosition() == position) {
                String num = "0";
                String colorName = colorList.get(position).getColor().getColor_name();
                List<OrderSizeList> sizes = colorList.get(position).getSizes();
                // A colour with size cells shows the sum of their quantities; for example, sizes
                // of 2 and 3 show 5. A colour without sizes shows its own quantity, passed through
                // add2 to format it.
                if (sizes != null && !sizes.isEmpty()) {
                    for (OrderSizeList sizeList : sizes) {
                        num = DecimalUtils.add2(num, sizeList.getSizes().getDml_quantity());
                    }
                } else {
                    num = DecimalUtils.add2("0", colorList.get(position).getColor().getDml_quantity());
                }
                fragment.setColorName(colorName);
                fragment.setColorNum(num);
            }
        }
    }

    public void addItem(Long colorId, Long sizeId, String capability, String count, String mantissa) {
        // Passes the product-wide price and the line's capability, count and mantissa to the
        // helper. The count then becomes the value offered by the ditto click for the matching
        // row kind.
        colorList = OrderProductHelper.appendDetailColors(clientId, this.price, colorId, sizeId, capability, count, mantissa, product, colorList);
        if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
            lastSizeQuantity = count;
        } else {
            lastColorQuantity = count;
        }
        // specAdded makes the setupInputs call below keep the list the helper just extended
        // instead of rebuilding it from storage.
        specAdded = true;
        reloadDisabled = false;
        fragment.setListClosed(true);
        setupInputs();
    }

    /**
     * Produces one key per size cell, or one key per colour row that has no size cells. It checks
     * the size lists directly, not the group type.
     */
    public void rebuildDetailKeys() {
        detailKeys.clear();
        for (OrderColorList item : colorList) {
            List<OrderSizeList> sizes = item.getSizes();
            if (sizes != null && !sizes.isEmpty()) {
                for (OrderSizeList size : item.getSizes()) {
                    buildDetailKey(size.getSizes());
                }
            } else {
                buildDetailKey(item.getColor());
            }
        }
    }

    /**
     * Example: colour 3, size 7, capability "12" and mantissa "0" give the key "3#7#12#0".
     */
    private void buildDetailKey(OrderDetailProduct product) {
        StringBuilder builder = new StringBuilder();
        builder.append(product.getColor_id()).append("#").append(product.getSize_id()).append("#");
        builder.append(product.getDml_capability()).append("#").append(product.getMantissa());
        detailKeys.add(builder.toString());
    }

    /**
     * Keeps only rows with a positive quantity and stores them as this product's entry in the
     * cached order. It returns false and shows a toast when nothing has a quantity. Ditto marks
     * are cleared on the kept rows.
     */
    public boolean submitProducts() {
        List<OrderColorList> validColors = new ArrayList<>();
        if (colorList != null && !colorList.isEmpty()) {
            for (OrderColorList item : colorList) {
                item.getColor().setShow_ditto(false);
                List<OrderSizeList> sizes = item.getSizes();
                // With size grouping, a colour is kept only if at least one size is positive. Its
                // size list is replaced by the positive sizes, and because the same row objects
                // are shared, zero sizes are also dropped from colorList.
                if (OrderProductHelper.getAppsaleGroupType().contains("size")) {
                    List<OrderSizeList> validSizes = new ArrayList<>();
                    for (OrderSizeList size : sizes) {
                        if (ParseUtils.parseFloat(StringUtils.normalizeNumber(size.getSizes().getDml_quantity())) > 0) {
                            size.getSizes().setShow_ditto(false);
                            validSizes.add(size);
                        }
                    }
                    if (!validSizes.isEmpty()) {
                        item.setSizes(validSizes);
                        validColors.add(item);
                    }
                } else {
                    if (ParseUtils.parseFloat(StringUtils.normalizeNumber(item.getColor().getDml_quantity())) > 0) {
                        validColors.add(item);
                    }
                }
            }
        }
        if (validColors.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }
        // The first valid colour row stands for the product and supplies the factory id. The
        // helper then inserts or replaces the entry in the cached order list.
        OrderProductList product = new OrderProductList();
        product.setProduct(validColors.get(0).getColor());
        product.setColors(validColors);
        factoryId = validColors.get(0).getColor().getFactory_id();
        OrderProductHelper.upsertProductList(OrderInfoCache.getInstance().getModel().getProductList(), product);
        return true;
    }

    /**
     * Posts the full product, with the current colour and size ids, to the product update URL. A
     * loading message is shown only when hadAdd is true. type 0 marks ids as colours and any other
     * value marks them as sizes, for the permission cache.
     */
    public void requestAddPermission(final  boolean hadAdd, final ArrayList<Long> ids, 
                                     final int type) {
        Map<String, String> params = buildProductParams();
        String url = ApiUrls.getProductUpdateUrl();
        params.put("id", this.product.getId() + "");
        if (hadAdd) {
            fragment.showLoading();
            fragment.updateLoadingMessage(NameLookup.getLangValue("Please wait"));
        }
        // On both failure and success, the picture list is reset and the fragment is asked to
        // sync, so the screen reloads whatever the outcome.
        NetManager.doPostQuietly(url, params, true, new ApiCallback2() {
            @Override
            public void onFailure(Throwable throwable) {
                imageUrls = new ArrayList<>();
                fragment.syncManually();
            }

            @Override
            public void onSuccess(String result) {
                imageUrls = new ArrayList<>();
                fragment.syncManually();
                ProductEditData bean = JsonUtils.fromJson(result, ProductEditData.class);
                // Only a status-0 reply with non-empty info is examined, and only when the
                // localized "No permissions" text is non-empty.
                if (bean.getStatus() == 0 && !NameLookup.getLangValue("No permissions").isEmpty()
                        && !bean.getInfo().isEmpty()) {
                    // When the localized "No permissions" text contains the reply's info, ignoring
                    // case, the ids are cached for this product, so setupInputs still shows them
                    // even though the server did not save them. Any other status-0 message is
                    // shown as a toast.
                    if (NameLookup.getLangValue("No permissions").toUpperCase().contains(bean.getInfo().toUpperCase())) {
                        AddProduct mAddProduct = new AddProduct();
                        mAddProduct.setId(product.getId() + "");
                        // type 0 means ids are colour ids; any other value means size ids.
                        if (type == 0) {
                            mAddProduct.setAddColorList(ids);
                        } else {
                            mAddProduct.setAddSizeList(ids);
                        }
                        AddProductCache.getInstance().getAddProducts().add(mAddProduct);
                    } else {
                        ToastUtils.showToast(bean.getInfo());
                    }
                }
            }
        });
    }


    /**
     * Builds the update request from the product, overriding its colour ids, size ids and retail
     * price with the presenter's values. Each field is gated by the same rules that decide what is
     * displayed. The TreeMap keeps the keys in sorted order.
     */
    private Map<String, String> buildProductParams() {
        ProductInfo product = this.product != null ? new ProductInfo(this.product) : new ProductInfo();
        product.setColorIds(colorIds);
        product.setSizeIds(sizeIds);
        product.setRetailPrice(StringUtils.normalizeNumber(retailPrice));
        Map<String, String> params = new TreeMap<>();
        if (ProductRules.isAutoProductNoOff()) {
            params.put("product_no", product.getProductNo());
        }
        params.put("product_name", product.getProductName());
        if (ProductRules.isBarcodeRuleEnabled()) {
            params.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            params.put("product_barcode", "1");
        }
        if (ProductRules.hasProductClassLevel()) {
            params.put("product_class_id", product.getProductClassId() + "");
        }
        if (ProductRules.isProductFactory()) {
            params.put("factory_id", product.getFactoryId() + "");
        }
        if (ProductRules.isProductColorEnabled()) {
            // Colours are sent as color[0], color[1] and so on, in the sorted order of colorIds;
            // sizes follow the same pattern.
            for (int i = 0; i < product.getColorIds().size(); i++) {
                params.put("color[" + i + "]", String.valueOf(product.getColorIds().get(i)) + "");
            }
        }
        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < product.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", String.valueOf(product.getSizeIds().get(i)) + "");
            }
        }
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                params.put("instock_price", product.getInstockPrice());
            }
            if (ProductRules.isWholesalePriceShown()) {
                params.put("wholesale_price", product.getWholesalePrice());
            }
            if (ProductRules.isRetailPriceShown()) {
                params.put("retail_price", product.getRetailPrice());
            }
            if (ProductRules.isSalePriceShown()) {
                params.put("sale_price", product.getSalePrice());
            }
        }
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            params.put("capability", product.getCapability() + "");
        }
        // dozen and its quotient are sent only for storage format three. For example, a capability
        // of 24 and a dozen of 6 send p_s_3 = 4.
        if(ProductRules.isInstockStorageFormatThree()){
            params.put("dozen", product.getDozen() + "");
            params.put("p_s_3", (product.getCapability()/product.getDozen()) + "");
        }
        params.put("cube_long", product.getCubeLong() + "");
        params.put("cube_wide", product.getCubeWide() + "");
        params.put("cube_high", product.getCubeHigh() + "");
        params.put("weight", product.getWeight());
        params.put("comments", product.getComments());
        // Each property's index is its position in properties, so indices can have gaps: values
        // for positions 0 and 2 only produce product_detail[0] and product_detail[2]. A property
        // with no value in the matching map is omitted.
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String pdStr = product.getTextProperties().get(properties.get(i).getId());
                if (pdStr != null) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", pdStr);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String pdStr = product.getOptionProperties().get(properties.get(i).getId());
                if (pdStr != null) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", pdStr);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                // A multi-option property sends one value[j] entry per selected id under the same
                // product_detail index.
                String[] pdsArr = product.getMultiOptionProperties().get(properties.get(i).getId());
                if (pdsArr != null) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    for (int j = 0; j < pdsArr.length; j++) {
                        params.put("product_detail[" + i + "][value][" + j + "]", pdsArr[j]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String pdStr = product.getDateProperties().get(properties.get(i).getId());
                if (pdStr != null) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", pdStr);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String pdStr = product.getMemoProperties().get(properties.get(i).getId());
                if (pdStr != null) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", pdStr);
                }
            }
        }
        // Guest numbers are indexed from 0 in the map's key order. An entry includes its id only
        // when the id is non-zero, and a zero id sends no id key.
        int i = 0;
        for (Long clientId : product.getGuestNumbers().keySet()) {
            params.put("product_guest_number[" + i + "][client_id]", "" + clientId);
            ProductGuestNumber guestNumber = product.getGuestNumbers().get(clientId);
            params.put("product_guest_number[" + i + "][guest_number]", guestNumber.getGuest_number());
            if (guestNumber.getId() != 0) {
                params.put("product_guest_number[" + i + "][id]", "" + guestNumber.getId());
            }
            i++;
        }
        return params;
    }

    /**
     * Callbacks the fragment fires for row taps, typed input and keypad edits on colour rows and
     * size cells. setupInputs supplies the implementation, which routes every call to
     * updateColorQuantity or updateSizeQuantity.
     */
    public interface ProductActionListener {
        void onColorClick(int position);

        void onSizeClick(int colorIndex, int sizeIndex);

        void onSizeInput(int colorIndex, int sizeIndex, String value);

        void onColorInput(int position, String value);

        void onColorEditClick(TextView view, int position);

        void onSizeEditClick(TextView view, int colorIndex, int sizeIndex);
    }

}
