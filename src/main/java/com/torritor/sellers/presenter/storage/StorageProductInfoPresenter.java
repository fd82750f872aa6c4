/*
 * Drives the stock-in product detail screen: it reads one product, its images and its property
 * definitions from the local database, then pushes display rows and a quantity grid into
 * StorageProductInfoFragment. setStorageId and setProductId must be called before loadProduct, and
 * loadProduct must find a product before any other public method runs. About 200 ms after the
 * detail rows are added, refreshData builds colorList, the shared grid of per-color and per-size
 * quantities, from the cached stock-in model or from the product. Edits arrive through
 * ProductActionCallback and update quantities, ditto marks and totals. submitSelection writes rows
 * with a positive quantity back to the cache, while selectColors and selectSizes post an updated
 * product definition to the server.
 */
package com.torritor.sellers.presenter.storage;

import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductDetailDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.storage.StorageProductInfoFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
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
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 入库商品详情页面 Presenter
 */
public class StorageProductInfoPresenter extends BaseBinder {

    /**
     * Contract the fragment uses to report grid actions; i is a color row index, while index is a
     * color row and i is a size cell inside it. Input events add to the current quantity, while
     * ditto and box events replace it.
     */
    public interface ProductActionCallback{
        void onColorInput(int i, String numQuantity);
        void onSizeInput(int index,int i, String numQuantity);
        void onColorDitto(int i);
        void onColorBoxClick(TextView tv_box,final int i);
        void onSizeBoxClick(TextView tv_box,final int index,final int i);

        void onSizeDitto(int index,int i);
    }

    /**
     * Set only by bind; every UI update in this class goes through it.
     */
    private StorageProductInfoFragment fragment;
    private String productId;
    private String storageId;
    /**
     * Loaded by loadProduct; almost every other method dereferences it without a null check.
     */
    private Product product;
    private List<Gallery> galleries;
    private List<PropertiesBean> properties;
    /**
     * The grid shown on screen, with one entry per color holding a color item and, in size mode,
     * its size items; quantities, prices and ditto flags are changed in place.
     */
    private List<StorageColorList> colorList;
    /**
     * Rows already stored for this storage and product in StorageDetailCache, reloaded only when
     * refreshData rebuilds the grid.
     */
    private List<StorageColorList> savedColors;

    // 商品相关
    private ArrayList<Long> colorIds = new ArrayList<>();
    /**
     * Filled from the product's sizes by refreshData while empty and appended by selectSizes;
     * buildRequestParams sends it as size[i] entries.
     */
    private ArrayList<Long> sizeIds = new ArrayList<>();
    /**
     * Rebuilt by buildDetailKeys with one color#size#capability#mantissa key per leaf cell, in
     * grid order.
     */
    private List<String> detailKeys = new ArrayList<>();
    /**
     * Starts as "0" and is overwritten from the product by showProductBasics, or by
     * setInstockPrice when the user edits the price.
     */
    private String instockPrice = "0";
    /**
     * Last committed quantity at color level or size level; the ditto callbacks copy it into the
     * flagged row.
     */
    private String lastColorQuantity;
    private String lastSizeQuantity;

    // 标志位
    private boolean priceEdited = false;
    /**
     * While any of these flags is set, refreshData keeps the current colorList instead of
     * rebuilding it from the cache. refreshData clears batchEdited, colorAdded and sizeAdded only
     * when priceEdited is false.
     */
    private boolean batchEdited = false;
    private boolean colorAdded = false;
    private boolean sizeAdded = false;

    public StorageProductInfoPresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        // The bound object must be a StorageProductInfoFragment, or this cast throws
        // ClassCastException.
        fragment = (StorageProductInfoFragment) object;
    }

    public void setStorageId(String storageId) {
        this.storageId = storageId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    // ======================== 颜色/尺码相关 ========================

    public void selectColors(List<Long> ids) {
        // A null or empty selection changes nothing and sends no request.
        if (ids == null || ids.size() <= 0) return;
        // colorAdded makes the next refreshData keep this grid and scroll to the top; clearing
        // priceEdited lets that refresh update the list height and clear the flags.
        colorAdded = true;
        priceEdited = false;
        // New colors are added to the grid, with their size cells, at the current unitPrice.
        colorList = StorageListBuilder.addColorsWithSizes(storageId, unitPrice, product, ids, colorList);
        // The ids are appended as given, so colorIds keeps what the server request will list as
        // color[i].
        colorIds.addAll(ids);
        // Posts the product definition with the extended color list, showing a loading message
        // while the request runs.
        uploadProduct(true);
    }

    public void selectSizes(List<Long> ids) {
        if (ids == null || ids.size() <= 0) return;
        sizeAdded = true;
        priceEdited = false;
        colorList = StorageListBuilder.fillColorSizes(storageId, unitPrice, product, ids, colorList);
        sizeIds.addAll(ids);
        uploadProduct(true);
    }

    public ArrayList<Long> getColorIds() {
        // The field is initialized to a list, so callers normally get the live list and not a
        // copy.
        return colorIds == null ? new ArrayList<Long>() : colorIds;
    }

    public ArrayList<Long> getSizeIds() {
        return sizeIds == null ? new ArrayList<Long>() : sizeIds;
    }

    public List<String> getDetailKeys() {
        return detailKeys == null ? new ArrayList<String>() : detailKeys;
    }

    public String getFactoryId() {
        // Empty until submitSelection takes it from the first row that has a positive quantity.
        return factoryId == null ? "" : factoryId;
    }

    // ======================== 商品数据加载 ========================

    public void loadProduct(boolean showToast) {
        // Looks up the product by productId; the property and gallery queries below run only when
        // it exists.
        product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId))
                .unique();
        if (product != null) {
            // Reads every property definition whose To_hide column equals 1; these are not
            // filtered by product, and each is matched to this product later in showPropertyRow.
            properties = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1))
                    .list();
            // Reads images linked to this product id with relation type 1.
            galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                            GalleryDao.Properties.Relation_type.eq(1))
                    .list();
            showProductBasics();
        } else {
            // When no product is found, a silent load asks the fragment to sync manually, and a
            // visible load only shows a toast.
            if (!showToast) {
                fragment.syncManually();
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
            }
        }
    }

    /**
     * Rebuilds only the price rows, for example after price settings change, and then lets the
     * fragment update their visibility.
     */
    public void refreshSummary() {
        fragment.clearPriceParams();
        showPriceRows();
        fragment.refreshPriceVisibility();
    }

    private void showProductBasics() {
        // 图片处理
        imageUrls = new ArrayList<>();
        // An empty URL stands in for a missing image so that the fragment always gets at least one
        // entry.
        if (galleries == null || galleries.isEmpty()) {
            imageUrls.add("");
        } else {
            // Reverses the queried gallery list in place before reading the URLs.
            Collections.reverse(galleries);
            for (Gallery gg : galleries) {
                imageUrls.add(gg.getFile_url());
            }
        }
        // With more than one entry, a copy of the first URL is added at the end and a copy of the
        // last URL at the front. For example [A,B,C] becomes [A,B,C,A], and then get(size-2) is C,
        // which gives [C,A,B,C,A].
        if (imageUrls.size() != 1) {
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        fragment.setPictures(imageUrls);

        // 商品名称
        fragment.setProductName(product.getProduct_no(), product.getProduct_name());
        // The product's stored price replaces any earlier value in instockPrice each time the
        // basics are shown.
        instockPrice = product.getInstock_price();
        fragment.setInstockPrice(StringUtils.toPriceText(instockPrice));

        showProductDetails();
    }

    private void showProductDetails() {
        // The rows are added in display order. The third argument of addParamView is 1 for
        // identity rows, 2 for price rows, and 3 or 4 for property rows, depending on isWarn.
        fragment.clearParams();

        // 商品货号
        fragment.addParamView(NameLookup.getLangValue("Product No."), product.getProduct_no(), 1);

        // 商品名称
        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            // The product name row is left out only when the configured value is "0".
            fragment.addParamView(NameLookup.getLangValue("Product"), product.getProduct_name(), 1);
        }

        // 条码
        if (ProductRules.isBarcodeRuleNotTwo()) {
            fragment.addParamView(NameLookup.getLangValue("Bar code"), "", 1);
        }

        // 商品分类
        if (ProductRules.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                fragment.addParamView(NameLookup.getLangValue("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                fragment.addParamView(NameLookup.getLangValue("Product Category"), "", 1);
            }
        }

        // 厂家
        if (ProductRules.isProductFactory() && ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            // The manufacturer row needs the factory rule and a login role type of "1" or "2".
            fragment.addParamView(NameLookup.getLangValue("manufacturer"), NameLookup.getCompanyName(product.getFactory_id()), 1);
        }
        //季度
        fragment.addParamView(NameLookup.getLangValue("Quarter"), NameLookup.getQuarterName(product.getQuarter_id()), 1);
        // 颜色
        product.resetColorList();
        if (ProductRules.isProductColorEnabled()) {
            if (!product.getColorList().isEmpty()) {
                fragment.addParamView(NameLookup.getLangValue("Colour"), NameLookup.getColorNamesFromProductColors(product.getColorList()), 1);
            }
        }

        // 尺码
        product.resetSizeList();
        if (ProductRules.isProductSizeEnabled()) {
            if (!product.getSizeList().isEmpty()) {
                fragment.addParamView(NameLookup.getLangValue("Size"), NameLookup.getSizeNamesFromProductSizes(product.getSizeList()), 1);
            }
        }

        // 标准属性1
        String name;
        // Standard properties are split by attribute_type: "2" goes here, "3" goes with the price
        // rows, "1" comes after the weight and "4" is shown as a custom row with isWarn;
        // role-restricted properties are skipped in every group.
        for (PropertiesBean bean : properties) {
            name = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) continue;
            if ("2".equals(bean.getAttribute_type())) {
                showPropertyRow(name, bean.getId(), bean.getProperties_type(), false);
            }
        }

        showPriceRows();

        // 组分
        fragment.addParamView(NameLookup.getLangValue("Component"), product.getIngredients() + "", 4);

        // 每箱双数
        if (InstockRules.isInstockStorageFormatMultiple()) {
            fragment.addParamView(NameLookup.getLangValue("Quantity per box"), product.getCapability() + "", 4);
        }
        if (ProductRules.isInstockStorageFormatThree()) {
            fragment.addParamView(NameLookup.getLangValue("Quantity per pack"), product.getDozen() + "", 4);
            // Bags per package is per-box capacity divided by per-pack quantity, for example 24 /
            // 6 = 4.
            fragment.addParamView(NameLookup.getLangValue("Number of bags per package"), (product.getCapability() / product.getDozen()) + "", 4);
        }

        // 每箱体积
        float cube = product.getCube_long() * product.getCube_wide() * product.getCube_high();
        String cubeT = NameLookup.getLangValue("Length") + StringUtils.formatFloat(product.getCube_long())
                + "M * " + NameLookup.getLangValue("Width") + StringUtils.formatFloat(product.getCube_wide())
                + "M * " + NameLookup.getLangValue("Height") + StringUtils.formatFloat(product.getCube_high()) + "M = " + StringUtils.formatFloat(cube) + "M³";
        fragment.addParamView(NameLookup.getLangValue("Cubic per box"), cubeT, 4);

        // 每箱重量
        fragment.addParamView(NameLookup.getLangValue("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);

        // 标准属性2
        for (PropertiesBean bean : properties) {
            name = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) continue;
            if ("1".equals(bean.getAttribute_type())) {
                showPropertyRow(name, bean.getId(), bean.getProperties_type(), false);
            }
        }

        // 自定义属性
        for (PropertiesBean bean : properties) {
            name = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) continue;
            if ("4".equals(bean.getAttribute_type())) {
                showPropertyRow(name, bean.getId(), bean.getProperties_type(), true);
            }
        }

        // 备注
        fragment.addParamView(NameLookup.getLangValue("notice"), product.getComments(), 4);

        // 延迟加载颜色列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        }, 200);

    }

    /**
     * Adds nothing unless the price title rule is on; the purchase price uses the "in" currency
     * and the other prices use the "out" currency. This is also called from refreshSummary after
     * the fragment clears its price rows.
     */
    private void showPriceRows(){
        // 价格
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                fragment.addParamView(NameLookup.getLangValue("Purchase unit price"),
                        StringUtils.formatPrice(product.getInstock_price()) + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getIn()),
                        2);
            }
            if (ProductRules.isWholesalePriceShown()) {
                fragment.addParamView(NameLookup.getLangValue("Wholesale unit price"),
                        StringUtils.formatPrice(product.getWholesale_price()) + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                        2);
            }
            if (ProductRules.isRetailPriceShown()) {
                fragment.addParamView(NameLookup.getLangValue("Retail unit price"),
                        StringUtils.formatPrice(product.getRetail_price()) + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                        2);
            }
            if (ProductRules.isSalePriceShown()) {
                // In multi-client mode the sale price is labelled as another unit price; otherwise
                // it is shown as the plain unit price.
                if (ProductRules.isMultiClient()) {
                    fragment.addParamView(NameLookup.getLangValue("Other unit price"),
                            StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                            2);
                } else {
                    fragment.addParamView(NameLookup.getLangValue("unit price"),
                            StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()),
                            2);
                }
            }
            // 标准属性3
            String name;
            for (PropertiesBean bean : properties) {
                name = NameLookup.getPropertiesBeanName(bean);
                if (ProductRules.isRoleRestricted(bean)) continue;
                if ("3".equals(bean.getAttribute_type())) {
                    showPropertyRow(name, bean.getId(), bean.getProperties_type(), false);
                }
            }
        }

    }
    public List<StorageColorList> getColorList() {
        return colorList == null ? new ArrayList<StorageColorList>() : colorList;
    }

    private String roleType;

    /**
     * Looks up this product's stored value for one property; with no stored record the row is
     * still added with an empty value. Type 1 and type 4 show the raw value, type 2 maps one
     * option id to its name, type 3 maps comma-separated ids to names, and type 5 formats a date
     * unless Chinese digit format is on. Any other type shows an empty value.
     */
    private void showPropertyRow(String name, long id, int type, boolean isWarn) {
        // Cached on first use from the login user config.
        if (TextUtils.isEmpty(roleType)) roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder()
                .where(ProductDetailDao.Properties.Product_id.eq(product.getId()),
                        ProductDetailDao.Properties.Properties_id.eq(id))
                .unique();
        if (productDetail == null) {
            if (isWarn) {
                fragment.addParamView(name, "", 3);
            } else {
                fragment.addParamView(name, "", 4);
            }
            return;
        }
        String value = "";
        if (type == 1) {
            value = productDetail.getValue();
        } else if (type == 2) {
            value = NameLookup.getPropertiesValueNameById(productDetail.getValue());
        } else if (type == 3) {
            value = NameLookup.getPropertiesValueNames(productDetail.getValue().split(","));
        } else if (type == 4) {
            value = productDetail.getValue();
        } else if (type == 5) {
            if(AnalysisPurviewRules.isChineseDigitFormat()){
                value = productDetail.getValue();
            }else {
                value = DateUtils.formatDate(productDetail.getValue(), null);
            }
        }
        if (isWarn) {
            fragment.addParamView(name, value, 3);
        } else {
            fragment.addParamView(name, value, 4);
        }
    }

    // ==================  入库个数 start =========================

    public String getUnitPrice() {
        // Returns "" before refreshData has first set it.
        return unitPrice == null ? "" :unitPrice;
    }

    private List<String> imageUrls;
    /**
     * Price given to newly built or inserted rows; set by refreshData, and by applyPriceToAll when
     * the user changes the price.
     */
    private String unitPrice;
    private String factoryId;

    /**
     * Updates the grid, ids, keys, totals, summary and callbacks, and can be called again after
     * edits. It rebuilds colorList from the cache only when no add, batch or price-edit flag is
     * pending.
     */
    private void refreshData() {
        // 只有在非编辑状态下才重新构建颜色列表
        if (!colorAdded && !sizeAdded && !batchEdited && !priceEdited) {
            // 从缓存获取已保存的商品列表
            savedColors = StorageListBuilder.getColorsForProduct(
                    StorageDetailCache.getInstance().getModel().getProducts(), storageId, productId);

            // 计算单价
            if (StringUtils.isEmpty(unitPrice)) {
                // Runs only while unitPrice is empty, so a price set through applyPriceToAll
                // survives later rebuilds. With saved rows the most common saved price is used;
                // otherwise the product's purchase price is used.
                if (savedColors.size() > 0) {
                    unitPrice = StorageListBuilder.getMostCommonPrice(savedColors);
                } else {
                    unitPrice = product.getInstock_price();
                }
            }
            unitPrice = StringUtils.formatNumber(unitPrice);
            fragment.setPrice(unitPrice);

            // 构建颜色列表
            colorList = StorageListBuilder.buildColorsForProduct(product, storageId, unitPrice, savedColors);
        }

        fragment.setColorList(colorList);
        // 如果是添加了新颜色,滚动到顶部
        if (colorAdded) {
            fragment.scrollToPosition(0);
        }

        // 只有在非价格编辑状态下才更新列表高度
        if (!priceEdited) {
            fragment.updateListHeight(colorList);
            colorAdded = false;
            sizeAdded = false;
            batchEdited = false;
        }

        // 初始化颜色和尺码ID列表
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor productColor : product.getColorList()) {
                if (!colorIds.contains(productColor.getColor_id())) {
                    colorIds.add(productColor.getColor_id());
                }
            }
            // The untyped Comparator casts each element and delegates to the Long overload, which
            // orders by the difference of the ids.
            Collections.sort(colorIds, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compare((Long) o1, (Long) o2);
                }

                public int compare(Long id1, Long id2) {
                    return (int) (id1 - id2);
                }
            });
        }
        // Seeds sizeIds the same way from the product's sizes.
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize productSize : product.getSizeList()) {
                if (!sizeIds.contains(productSize.getSize_id())) {
                    sizeIds.add(productSize.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compare((Long) o1, (Long) o2);
                }

                public int compare(Long id1, Long id2) {
                    return (int) (id1 - id2);
                }
            });
        }

        // 构建明细Key列表
        buildDetailKeys();

        // 更新总计
        updateTotals();

        // 默认显示第一个颜色的统计
        showColorSummary(0);

        // 设置回调
        fragment.setActionCallback(new ProductActionCallback() {
            @Override
            public void onColorInput(int i, String numQuantity) {
                setColorQuantity(i, numQuantity, true);
            }

            @Override
            public void onSizeInput(int index, int i, String numQuantity) {
                setSizeQuantity(index, i, numQuantity, true);
            }

            @Override
            public void onColorDitto(int i) {
                // Ditto replaces the row's quantity with the last committed color quantity instead
                // of adding to it.
                setColorQuantity(i, lastColorQuantity, false);
            }

            @Override
            public void onSizeDitto(int index, int i) {
                setSizeQuantity(index, i, lastSizeQuantity, false);
            }

            @Override
            public void onColorBoxClick(TextView tv_box, final int i) {
                 // The popup limit is the largest number that fits the configured quantity length.
                 double length = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));

                //弹窗编辑数量
                ViewUtils.showPricePopup(fragment.getActivity(), tv_box, false, length, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float aFloat) {
                        // The keypad returns a float; it is turned into a string and trimmed by
                        // StringUtils before any check.
                        String value = "" + aFloat;
                        value = StringUtils.trimFloatString(value);
                        StorageDetailProduct detailProduct = colorList.get(i).getColor();
                        
                        // In per-box mode, boxes × per-box capacity must be a whole number. If
                        // capability times the value gives a decimal result such as 2.5, a toast
                        // is shown and the row keeps its current quantity.
                        String b_number = StringUtils.formatNumber(DecimalUtils.multiply2(detailProduct.getDml_capability(),value));
                        if(InstockRules.isInstockStorageFormatMultiple() && b_number.contains(".")){
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            value = detailProduct.getDml_quantity();
                        }

                        // The popup value replaces the quantity instead of being added to it.
                        setColorQuantity(i, value,false);
                    }
                });
            }

            @Override
            public void onSizeBoxClick(TextView tv_box, final int index,  final int i) {
                double length = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                //弹窗编辑数量
                ViewUtils.showPricePopup(fragment.getActivity(), tv_box, false, length, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float aFloat) {
                        // Same flow as the color popup, applied to the size cell selected by index
                        // and i.
                        String value = "" + aFloat;
                        value = StringUtils.trimFloatString(value);
                        StorageDetailProduct sizeItem = colorList.get(index).getSizes().get(i).getSizes();

                        String b_number = StringUtils.formatNumber(DecimalUtils.multiply2(sizeItem.getDml_capability(),value));
                        if(InstockRules.isInstockStorageFormatMultiple() && b_number.contains(".")){
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            value = sizeItem.getDml_quantity();
                        }

                        setSizeQuantity(index, i, value,false);
                    }
                });
            }
        });
    }

    /**
     * 清除所有颜色和尺码的ditto标记，并将数量重置为0
     */
    public void clearDittoFlagsAndReset() {
        // 遍历颜色列表，清除颜色的ditto标记和尺码的ditto标记，并将数量设置为0
        for (StorageColorList listBean : colorList) {
            // 清除并重置颜色数据
            StorageDetailProduct color = listBean.getColor();
            color.setShow_ditto(false);
            color.setDml_quantity("0");

            if (StorageListBuilder.getCurrentMode().contains("size")) {
                // 清除并重置尺码数据
                for (StorageSizeList sizeBean : listBean.getSizes()) {
                    StorageDetailProduct size = sizeBean.getSizes();
                    size.setShow_ditto(false);
                    size.setDml_quantity("0");
                }
            }
        }

        // 重置总数量和总价格
        fragment.setShowText("0");
        fragment.setColorNum("0");
        fragment.setPriceCount("0");

        // 通知UI更新显示
        fragment.notifyColorChanged();
    }

    /**
     * With isInput the entered value is added to the current quantity, for example 3 + 2 = 5;
     * otherwise the value replaces it. A result below 0 becomes 0, and a result of 100000 or more
     * is reduced by one, so 100000 becomes 99999. After storing the value, the ditto mark, totals,
     * color summary and list view are updated in that order.
     */
    private void setColorQuantity(int i, String numQuantity, boolean isInput) {
        StorageDetailProduct storageDetailProduct = colorList.get(i).getColor();
        String value = numQuantity;
        if (isInput) {
            value = DecimalUtils.add2(value, storageDetailProduct.getDml_quantity());
        }

        // 限制范围
        double fvalue = ParseUtils.parseDouble(StringUtils.formatNumber(value));
        if (fvalue < 0) {
            value = "0";
        } else if (fvalue >= 100000) {
            value = DecimalUtils.subtract2(value, "1");
        }

        storageDetailProduct.setDml_quantity(StringUtils.formatNumber(value));

        updateColorDitto(i);
        updateTotals();

        showColorSummary(i);

        fragment.notifyColorChanged();
    }

    /**
     * Same rules as setColorQuantity, applied to size cell i of color row index; the summary is
     * refreshed for that color row.
     */
    private void setSizeQuantity(int index, int i, String numQuantity, boolean isInput) {
        StorageDetailProduct storageDetailProduct = colorList.get(index).getSizes().get(i).getSizes();
        String value = numQuantity;
        if (isInput) {
            value = DecimalUtils.add2(value, storageDetailProduct.getDml_quantity());
        }

        // 限制范围
        double fvalue = ParseUtils.parseDouble(StringUtils.formatNumber(value));
        if (fvalue < 0) {
            value = "0";
        } else if (fvalue >= 100000) {
            value = DecimalUtils.subtract2(value, "1");
        }

        storageDetailProduct.setDml_quantity(StringUtils.formatNumber(value));

        updateSizeDitto(index, i);
        updateTotals();

        showColorSummary(index);

        fragment.notifyColorChanged();
    }

    /**
     * Records the edited row's quantity as the ditto source and flags the next color row so it can
     * copy it; the last row flags nothing.
     */
    private void updateColorDitto(int i) {
        clearDittoFlags();
        lastColorQuantity = colorList.get(i).getColor().getDml_quantity();
        if (i == colorList.size() - 1) {
            colorList.get(i).getColor().setShow_ditto(false);
        } else {
            colorList.get(i + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * The ditto flag moves to the next size cell and wraps to the first size of the next color.
     * For example, with three sizes per color, editing (0,2) flags (1,0). The last size of the
     * last color flags nothing.
     */
    private void updateSizeDitto(int index, int i) {
        clearDittoFlags();
        List<StorageSizeList> sizeList = colorList.get(index).getSizes();
        lastSizeQuantity = sizeList.get(i).getSizes().getDml_quantity();
        if (index == colorList.size() - 1 && i == sizeList.size() - 1) {
            colorList.get(index).getSizes().get(i).getSizes().setShow_ditto(false);
        } else {
            int t_index, t_i;
            if (i == sizeList.size() - 1) {
                t_index = index + 1;
                t_i = 0;
            } else {
                t_index = index;
                t_i = i + 1;
            }
            colorList.get(t_index).getSizes().get(t_i).getSizes().setShow_ditto(true);
        }
    }

    /**
     * Size cells are cleared only in size mode, matching where flags are set.
     */
    private void clearDittoFlags() {
        for (StorageColorList listBean : colorList) {
            listBean.getColor().setShow_ditto(false);
            if (StorageListBuilder.getCurrentMode().contains("size")){
                for (StorageSizeList sizeBean : listBean.getSizes()) {
                    sizeBean.getSizes().setShow_ditto(false);
                }
            }
        }
    }

    /**
     * Writes the new price into every color item and, in size mode, every size item, then
     * recomputes totals. The formatted price becomes unitPrice, so rows added later use it, and
     * the grid is pushed to the fragment again.
     */
    public void applyPriceToAll(String newPrice) {
        for (StorageColorList listBean : colorList) {
            listBean.getColor().setDml_price(newPrice);
            if (StorageListBuilder.getCurrentMode().contains("size")){
                for (StorageSizeList sizeBean : listBean.getSizes()) {
                    sizeBean.getSizes().setDml_price(newPrice);
                }
            }
        }
        updateTotals();

        unitPrice = StringUtils.formatNumber(newPrice);
        fragment.setPrice(unitPrice);
        fragment.setColorList(colorList);
    }

    /**
     * Sums quantities and amounts over size cells in size mode and over color items otherwise. In
     * per-box mode each amount is quantity × price × capability, for example 2 × 10 × 12 = 240;
     * otherwise it is quantity × price, 2 × 10 = 20. A null or empty grid shows 0 for both.
     */
    private void updateTotals() {
        String total = "0";
        String tv_price_count = "0";
        if (colorList != null && !colorList.isEmpty()) {
            for (StorageColorList listBean : colorList) {
                if (StorageListBuilder.getCurrentMode().contains("size")){
                    for (StorageSizeList sizeBean : listBean.getSizes()) {
                        StorageDetailProduct item = sizeBean.getSizes();
                        total = DecimalUtils.add2(total, item.getDml_quantity());
                        tv_price_count = DecimalUtils.add2(
                                InstockRules.isInstockStorageFormatMultiple() ? DecimalUtils.multiplyThree(item.getDml_quantity(), item.getDml_price(), item.getDml_capability()) // 每箱双数模式  总数量 * 单价 * 每箱双数
                                        : DecimalUtils.multiply2(item.getDml_quantity(), item.getDml_price()), // 单双模式  总数量 * 单价
                                tv_price_count);
                    }
                }else {
                    StorageDetailProduct item = listBean.getColor();
                    total = DecimalUtils.add2(total, item.getDml_quantity());
                    tv_price_count = DecimalUtils.add2(
                            InstockRules.isInstockStorageFormatMultiple() ? DecimalUtils.multiplyThree(item.getDml_quantity(), item.getDml_price(), item.getDml_capability()) // 每箱双数模式  总数量 * 单价 * 每箱双数
                                    : DecimalUtils.multiply2(item.getDml_quantity(), item.getDml_price()), // 单双模式  总数量 * 单价
                            tv_price_count);
                }
            }
        }

        fragment.setShowText(total);
        fragment.setPriceCount(tv_price_count);
    }

    /**
     * Updates the header only when color row i is the first visible row. It sums the row's size
     * quantities, or uses the color quantity when the row has no sizes, regardless of mode.
     */
    public void showColorSummary(int i) {
        if (colorList == null || colorList.isEmpty() || fragment.getFirstVisiblePosition() != i) return;
        String quantity = "0";
        String colorName = colorList.get(i).getColor().getColor_name();
        List<StorageSizeList> sizeList = colorList.get(i).getSizes();
        if (sizeList == null || sizeList.isEmpty()){
            quantity = DecimalUtils.add2(quantity, colorList.get(i).getColor().getDml_quantity());
        }else {
            for (StorageSizeList sizeBean : sizeList) {
                quantity = DecimalUtils.add2(quantity, sizeBean.getSizes().getDml_quantity());
            }
        }

        fragment.setColorName(colorName);
        fragment.setColorNum(quantity);
    }

    /**
     * Inserts or fills a row for the given color, size, capability and mantissa at the current
     * unitPrice, then refreshes at once. batchEdited keeps this grid during the refresh, and
     * clearing priceEdited lets that refresh reset the flags.
     */
    public void applyBatchEdit(Long colorId, Long sizeId, String capability, String quantity, String mantissa) {
        colorList = StorageListBuilder.insertColorSizeRow(storageId, unitPrice, colorId, sizeId,
                capability, quantity, mantissa, product, colorList);
        if (StorageListBuilder.getCurrentMode().contains("size")){
            // The quantity becomes the ditto source for the size or color level, depending on
            // the current mode.
            lastSizeQuantity = quantity;
        }else {
            lastColorQuantity = quantity;
        }
        batchEdited = true;
        priceEdited = false;
        fragment.setListCollapsed(true);
        refreshData();
    }

    // ======================== 提交与上传 ========================

    public void buildDetailKeys() {
        detailKeys.clear();
        for (StorageColorList color : colorList) {
            List<StorageSizeList> sizeList = color.getSizes();
            if (null == sizeList || sizeList.isEmpty()){
                addDetailKey(color.getColor());
            }else {
                for (StorageSizeList size : color.getSizes()) {
                    addDetailKey(size.getSizes());
                }
            }
        }
    }

    private void addDetailKey(StorageDetailProduct d) {
        String detailKey = d.getColor_id() + "#" + d.getSize_id() +
                "#" + d.getDml_capability() + "#" + d.getMantissa();
        detailKeys.add(detailKey);
    }

    /**
     * Keeps only cells whose quantity is above 0 and clears their ditto flags. In size mode a
     * color with no positive size is dropped, and each kept color's size list is replaced in place
     * by the filtered list, which also shrinks the shared grid. With nothing left it shows a toast
     * and returns false. Otherwise it upserts the rows into the cached products, taking supplier,
     * product and factoryId from the first kept row.
     */
    public boolean submitSelection() {
        List<StorageColorList> validColors = new ArrayList<>();

        for (StorageColorList colorBean : colorList) {
            colorBean.getColor().setShow_ditto(false);

            List<StorageSizeList> sizeList = colorBean.getSizes();
            if (StorageListBuilder.getCurrentMode().contains("size")){
                List<StorageSizeList> validSizes = new ArrayList<>();
                for (StorageSizeList sizeBean : sizeList) {
                    float quantity = ParseUtils.parseFloat(StringUtils.formatNumber(sizeBean.getSizes().getDml_quantity()));
                    if (quantity > 0) {
                        sizeBean.getSizes().setShow_ditto(false);
                        validSizes.add(sizeBean);
                    }
                }
                if (!validSizes.isEmpty()) {
                    colorBean.setSizes(validSizes);
                    validColors.add(colorBean);
                }
            }else {
                float quantity = ParseUtils.parseFloat(StringUtils.formatNumber(colorBean.getColor().getDml_quantity()));
                if (quantity > 0) {
                    validColors.add(colorBean);
                }
            }
        }

        // 验证
        if (validColors.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }

        StorageProductList getList = new StorageProductList();
        getList.setSupplier(validColors.get(0).getColor());
        getList.setProduct(validColors.get(0).getColor());
        getList.setColors(validColors);

        factoryId = validColors.get(0).getColor().getFactory_id();

        StorageListBuilder.upsertProductList(StorageDetailCache.getInstance().getModel().getProducts(), getList);

        return true;
    }

    /**
     * Sends the full product definition with its id; product must already be loaded. Success and
     * failure both reset imageUrls and ask the fragment to sync manually, so the caller gets no
     * separate error path.
     */
    public void uploadProduct(boolean isChangeState) {
        Map<String, String> params = buildRequestParams();
        String uploadUrl = ApiUrls.getProductUpdateUrl();
        params.put("id", product.getId() + "");

        if (isChangeState) {
            fragment.showLoading();
            fragment.updateLoadingMessage(NameLookup.getLangValue("Please wait"));
        }

        NetManager.doPost(uploadUrl, params, new ApiCallback2() {
            @Override
            public void onSuccess(String resultStr) {
                imageUrls = new ArrayList<>();
                fragment.syncManually();
            }

            @Override
            public void onFailure(Throwable t) {
                imageUrls = new ArrayList<>();
                fragment.syncManually();
            }
        });
    }

    public String getInstockPrice() {
        return instockPrice == null ? "0" : instockPrice;
    }

    /**
     * Marks the price as edited, which stops the next refreshData from rebuilding the grid and
     * from clearing the add and batch flags.
     */
    public void setInstockPrice(String price) {
        this.instockPrice = price;
        priceEdited = true;
    }

    /**
     * Starts from the product's stored fields and overrides colors, sizes and purchase price with
     * this presenter's state. A TreeMap keeps the keys in sorted order, and indexed keys such as
     * color[0] encode arrays for the form post.
     */
    private Map<String, String> buildRequestParams() {
        ProductInfo productInfo;
        if (null != product) {
            productInfo = new ProductInfo(product);
        } else {
            productInfo = new ProductInfo();
        }

        productInfo.setColorIds(colorIds);
        productInfo.setSizeIds(sizeIds);
        productInfo.setInstockPrice(StringUtils.formatNumber(instockPrice));

        Map<String, String> params = new TreeMap<>();

        // 商品货号
        if (ProductRules.isAutoProductNoOff()) {
            // The product number is sent only when automatic numbering is off.
            params.put("product_no", productInfo.getProductNo());
        }

        // 商品名称
        params.put("product_name", productInfo.getProductName());

        // 条码规则
        if (ProductRules.isBarcodeRuleEnabled()) {
            params.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            params.put("product_barcode", "1");
        }

        // 商品分类

        if (ProductRules.hasProductClassLevel()) {
            params.put("product_class_id", productInfo.getProductClassId() + "");
        }

        // 厂家
        if (ProductRules.isProductFactory()) {
            params.put("factory_id", productInfo.getFactoryId() + "");
        }

        // 多颜色
        if (ProductRules.isProductColorEnabled()) {
            for (int i = 0; i < productInfo.getColorIds().size(); i++) {
                params.put("color[" + i + "]", productInfo.getColorIds().get(i) + "");
            }
        }

        // 多尺寸
        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < productInfo.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", productInfo.getSizeIds().get(i) + "");
            }
        }

        if (ProductRules.isShowPriceTitle()) {
            // 入库价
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

            // 销售价
            if (ProductRules.isSalePriceShown()) {
                params.put("sale_price", productInfo.getSalePrice());
            }
        }

        if (InstockRules.isInstockStorageFormatMultiple()){
            params.put("capability", productInfo.getCapability() + "");
        }

        if (ProductRules.isInstockStorageFormatThree()){
            params.put("dozen", productInfo.getDozen() + "");
            // p_s_3 is sent as capability divided by dozen, the same figure as the
            // bags-per-package row.
            params.put("p_s_3", (productInfo.getCapability() / productInfo.getDozen()) + "");
        }

        // 长宽高
        params.put("cube_long", productInfo.getCubeLong() + "");
        params.put("cube_wide", productInfo.getCubeWide() + "");
        params.put("cube_high", productInfo.getCubeHigh() + "");

        // 重量
        params.put("weight", productInfo.getWeight());

        // 备注
        params.put("comments", productInfo.getComments());

        // 商品标准属性
        for (int i = 0; i < properties.size(); i++) {

            // Entries are indexed by the property's position in properties, so properties without
            // a value leave gaps; if property 0 has none, the first keys use product_detail[1].
            // Type 3 sends its values as an indexed sub-array.
            if (properties.get(i).getProperties_type() == 1) {
                String detailValue = productInfo.getTextProperties().get(properties.get(i).getId());
                if (detailValue != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", detailValue);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String detailValue = productInfo.getOptionProperties().get(properties.get(i).getId());
                if (detailValue != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", detailValue);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                String[] detailValue = productInfo.getMultiOptionProperties().get(properties.get(i).getId());
                if (detailValue != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    for (int j = 0; j < detailValue.length; j++) {
                        params.put("product_detail[" + i + "][value][" + j + "]", detailValue[j]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String detailValue = productInfo.getDateProperties().get(properties.get(i).getId());
                if (detailValue != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", detailValue);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String detailValue = productInfo.getMemoProperties().get(properties.get(i).getId());
                if (detailValue != null) {
                    params.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", detailValue);
                }
            }
        }

        // 客户编号
        int k = 0;
        // k counts guest-number entries from 0. The record id is sent only when it is non-zero.
        for (Long key : productInfo.getGuestNumbers().keySet()) {
            params.put("product_guest_number[" + k + "][client_id]", key + "");
            ProductGuestNumber productGuestNumber = productInfo.getGuestNumbers().get(key);
            params.put("product_guest_number[" + k + "][guest_number]", productGuestNumber.getGuest_number());
            if (productGuestNumber.getId() != 0) {
                params.put("product_guest_number[" + k + "][id]", productGuestNumber.getId() + "");
            }
            k++;
        }

        return params;
    }


}
