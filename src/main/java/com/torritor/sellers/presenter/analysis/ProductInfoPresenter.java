/*
 * Shows one product's stored details and its per-cell sale stock on a product-info screen, and
 * lets the user type sale quantities into that stock grid. loadProduct reads the product, the
 * properties with to_hide equal to 1 and the gallery from the local database, then fills the
 * fragment's parameter rows through showProductInfo. It then calls loadStorage, which posts to the
 * sale-storage endpoint and renders either a read-only list or an editable grid, depending on
 * mode. In add mode, saleDetails is the shared grid state: applyQuantity, checkQuantity and
 * setQuantity move amounts between each cell's quantity and sum_qua, moveDittoMark flags the next
 * cell, and updateTotals recomputes the footer. addColors and addSizes extend the grid and the id
 * lists, then saveProduct posts the fields that buildProductParams gathers and asks the fragment
 * to resync.
 */
package com.torritor.sellers.presenter.analysis;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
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
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailUtil;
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

public class ProductInfoPresenter extends BaseBinder {
    private String roleType;
    private Product product;
    private String productId;
    /**
     * Unit price applied to grid cells in add mode. renderAddMode sets it and formats it, and
     * addColors and addSizes pass it on to new cells.
     */
    private String salePrice;
    /**
     * Either "view" or "add". It picks the renderStorage branch and decides whether loadStorage
     * sends the cached currency and client ids or "0". Any other value leaves the stock
     * unrendered.
     */
    private String mode = "view";
    /**
     * Distinct color ids. They are filled and sorted from the product only while the list is
     * empty; after that, addColors prepends new ids. The order drives view-mode grouping and the
     * color[i] request keys.
     */
    private ArrayList<Long> colorIds;
    private ArrayList<Long> sizeIds;
    private List<PropertiesBean> properties;
    private List<Gallery> galleries;
    private ProductStorage storage;
    private ProductInfoDataFragment fragment;
    private List<String> imageUrls;
    /**
     * Sale grid indexed as (group, child), the same pair the fragment's quantity listener passes
     * back. It is null until a storage response has been rendered.
     */
    private List<List<SaleDetail>> saleDetails;
    /**
     * While any of colorChanged, sizeChanged, priceChanged or keepFlags is set, renderAddMode
     * reuses saleDetails instead of rebuilding it. keepFlags also stops the three change flags
     * from being cleared.
     */
    private boolean keepFlags = false, priceChanged = false, colorChanged = false, sizeChanged = false;
    /**
     * sum_qua of the cell most recently set. moveDittoMark records it, and onQuantityCleared
     * writes it into the chosen cell.
     */
    private float previousQuantity = 0;

    /**
     * bind must have run before any other method, since it sets fragment and the id lists that
     * every other method reads.
     */
    public ProductInfoPresenter(Object view) {
        super(view);
    }


    @Override
    protected void bind(Object view) {
        // Throws ClassCastException if the view is not a ProductInfoDataFragment.
        fragment = (ProductInfoDataFragment) view;
        imageUrls = new ArrayList<>();
        // Both lists must start non-null and empty, because showProductInfo fills them only in
        // that state.
        colorIds = new ArrayList<>();
        sizeIds = new ArrayList<>();
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /******************************************** 产品信息部分 ***********************************************/
    public void loadProduct(boolean showToast) {
        // Yields null when no product row has this id, and that selects one of the two fallbacks
        // below.
        product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleries = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
            showProductInfo();
            // Storage loads only after the rows are built, because renderStorage relies on
            // product, galleries and colorIds.
            loadStorage();
        } else if (!showToast) {
            // With no local product and showToast false, the fragment is asked to sync instead of
            // the user being told nothing was found.
            fragment.syncManually();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
        }
    }

    private void showProductInfo() {
        if (product == null) {
            return;
        }
        // Builds a fresh URL list on each call. With no gallery rows, a single empty URL stands in
        // so setPictures always gets at least one entry.
        imageUrls = new ArrayList<>();
        if (galleries == null || galleries.isEmpty()) {
            imageUrls.add("");
        } else {
            // Reverses the galleries field in place, so its order is also what getSaleDetails and
            // renderAddMode later attach to the cells.
            Collections.reverse(galleries);
            for (Gallery gallery : galleries) {
                imageUrls.add(gallery.getFile_url());
            }
        }
        // With two or more images, a copy of the first is appended and a copy of the last original
        // is prepended. For example, [A,B,C] becomes [A,B,C,A] and then [C,A,B,C,A]. A single
        // image or the placeholder is left as it is.
        if (imageUrls.size() != 1) {
            imageUrls.add(imageUrls.get(0));
            imageUrls.add(0, imageUrls.get(imageUrls.size() - 2));
        }
        fragment.setPictures(imageUrls);
        // Filled only while empty, so ids added through addColors survive a later loadProduct.
        // Non-positive ids and duplicates are skipped, and the rest are sorted ascending.
        if (colorIds != null && colorIds.isEmpty()) {
            List<ProductColor> colors = product.getColorList();
            for (ProductColor color : colors) {
                if (color.getColor_id() > 0 && !colorIds.contains(color.getColor_id()))
                    colorIds.add(color.getColor_id());
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }

        // Same as for colors, except there is no positive-id filter, so a size id of 0 is kept.
        if (sizeIds != null && sizeIds.isEmpty()) {
            List<ProductSize> sizes = product.getSizeList();
            for (ProductSize size : sizes) {
                if (!sizeIds.contains(size.getSize_id()))
                    sizeIds.add(size.getSize_id());
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
        fragment.setNames(product.getProduct_no(), product.getProduct_name());
        // The header price shows retail_price when multi_client is "1" and sale_price otherwise.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            fragment.setRetailPrice(StringUtils.formatPrice(product.getRetail_price()));
        } else {
            fragment.setRetailPrice(StringUtils.formatPrice(product.getSale_price()));
        }
        // Rows are cleared first because every call adds the full set again.
        fragment.clearParams();
        fragment.addParamRow(NameLookup.getLangValue("Product No."), product.getProduct_no(), 1);

        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            fragment.addParamRow(NameLookup.getLangValue("Product"), product.getProduct_name(), 1);
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            fragment.addParamRow(NameLookup.getLangValue("Bar code"), "", 1);
        }
        if (ProductRules.hasProductClassLevel()) {
            if (product.getProductClass() != null) {
                fragment.addParamRow(NameLookup.getLangValue("Product Category"), product.getProductClass().getClass_name(), 1);
            } else {
                fragment.addParamRow(NameLookup.getLangValue("Product Category"), "", 1);
            }
        }
        // The manufacturer row needs the factory rule and a login role type of "1" or "2".
        if (ProductRules.isProductFactory() && ("1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) || "2".equals(AppConfigHolder.getLoginUserConfig().getRole_type()))) {
            fragment.addParamRow(NameLookup.getLangValue("manufacturer"), NameLookup.getCompanyName(product.getFactory_id()), 1);
        }
        fragment.addParamRow(NameLookup.getLangValue("Quarter"), NameLookup.getQuarterName(product.getQuarter_id()), 1);
        product.resetColorList();
        if (ProductRules.isProductColorEnabled() && !product.getColorList().isEmpty()) {
            fragment.addParamRow(NameLookup.getLangValue("Colour"), NameLookup.getColorNamesFromProductColors(product.getColorList()), 1);
        }
        product.resetSizeList();
        if (ProductRules.isProductSizeEnabled() && !product.getSizeList().isEmpty()) {
            fragment.addParamRow(NameLookup.getLangValue("Size"), NameLookup.getSizeNamesFromProductSizes(product.getSizeList()), 1);
        }

        // Extra properties appear in four passes by attribute_type: "2" here before the prices,
        // "3" inside showUnitPrices, "1" after the box data, and "4" highlighted at the end.
        // Role-restricted ones are skipped in every pass.
        for (PropertiesBean bean : properties) {
            String title = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) {
                continue;
            }
            if ("2".equals(bean.getAttribute_type())) {
                showPropertyValue(title, bean.getId(), bean.getProperties_type(), false);
            }
        }
        showUnitPrices();
        if (ProductRules.isInstockStorageFormatMulti())
            fragment.addParamRow(NameLookup.getLangValue("Quantity per box"), "" + product.getCapability(), 4);
        // The bags-per-package figure is capability divided by dozen. For example, capability 24
        // and dozen 6 give 4. buildProductParams sends the same quotient as p_s_3.
        if (ProductRules.isInstockStorageFormatThree()) {
            fragment.addParamRow(NameLookup.getLangValue("Quantity per pack"), "" + product.getDozen(), 4);
            fragment.addParamRow(NameLookup.getLangValue("Number of bags per package"), "" + product.getCapability() / product.getDozen(), 4);
        }
        fragment.addParamRow(NameLookup.getLangValue("Component"), StringUtils.formatText(product.getIngredients()), 4);
        // Box volume is length times width times height in metres. For example, 0.5 × 0.4 × 0.3
        // gives 0.06 M³.
        float cubic = product.getCube_long() * product.getCube_wide() * product.getCube_high();
        String text = NameLookup.getLangValue("Length") + ":" + StringUtils.formatDecimal(product.getCube_long()) + "M * "
                + NameLookup.getLangValue("Width") + ":" + StringUtils.formatDecimal(product.getCube_wide()) + "M * "
                + NameLookup.getLangValue("Height") + ":" + StringUtils.formatDecimal(product.getCube_high()) + "M = "
                + StringUtils.formatDecimal(cubic) + "M³";
        fragment.addParamRow(NameLookup.getLangValue("Cubic per box"), text, 4);
        fragment.addParamRow(NameLookup.getLangValue("Weight per carton"), StringUtils.formatWeight(product.getWeight()), 4);
        for (PropertiesBean bean : properties) {
            String title = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) {
                continue;
            }
            if ("1".equals(bean.getAttribute_type())) {
                showPropertyValue(title, bean.getId(), bean.getProperties_type(), false);
            }
        }

        for (PropertiesBean bean : properties) {
            String title = NameLookup.getPropertiesBeanName(bean);
            if (ProductRules.isRoleRestricted(bean)) {
                continue;
            }
            if ("4".equals(bean.getAttribute_type())) {
                showPropertyValue(title, bean.getId(), bean.getProperties_type(), true);
            }
        }

        fragment.addParamRow(NameLookup.getLangValue("notice"), product.getComments(), 4);
        fragment.refreshPriceEye();
    }

    /**
     * Adds nothing, not even the type "3" properties, unless the price-title rule is on. The
     * purchase price uses the product's "in" currency, and the other prices use the "out"
     * currency.
     */
    private void showUnitPrices() {
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                fragment.addParamRow(NameLookup.getLangValue("Purchase unit price"), StringUtils.formatPrice(product.getInstock_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()), 2);
            }
            if (ProductRules.isWholesalePriceShown()) {
                fragment.addParamRow(NameLookup.getLangValue("Wholesale unit price"), StringUtils.formatPrice(product.getWholesale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            if (ProductRules.isRetailPriceShown()) {
                fragment.addParamRow(NameLookup.getLangValue("Retail unit price"), StringUtils.formatPrice(product.getRetail_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
            }
            if (ProductRules.isSalePriceShown()) {
                // With multiple clients, sale_price is labelled "Other unit price" to set it apart
                // from the retail row.
                if (ProductRules.isMultiClient()) {
                    fragment.addParamRow(NameLookup.getLangValue("Other unit price"), StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                } else {
                    fragment.addParamRow(NameLookup.getLangValue("unit price"), StringUtils.formatPrice(product.getSale_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getOut()), 2);
                }
            }
            for (PropertiesBean bean : properties) {
                String title = NameLookup.getPropertiesBeanName(bean);
                if (ProductRules.isRoleRestricted(bean)) {
                    continue;
                }
                if ("3".equals(bean.getAttribute_type())) {
                    showPropertyValue(title, bean.getId(), bean.getProperties_type(), false);
                }
            }
        }
    }

    /**
     * Redraws only the price rows. It needs product and properties to be loaded already.
     */
    public void refresh() {
        fragment.clearPriceParams();
        showUnitPrices();
        fragment.refreshPriceEye();
    }

    /**
     * Looks up the ProductDetail row for this product and property. A missing row gives an empty
     * value. isHighLight picks row type 3 instead of 4.
     */
    private void showPropertyValue(String title, long id, int type, boolean isHighLight) {
        // The role type is read from the login config once and then cached.
        if (TextUtils.isEmpty(roleType))
            roleType = AppConfigHolder.getLoginUserConfig().getRole_type();
        ProductDetail productDetail = DaoUtils.getProductDetailManager().getQueryBuilder().where(ProductDetailDao.Properties.Product_id.eq(product.getId()), ProductDetailDao.Properties.Properties_id.eq(id)).unique();
        if (productDetail == null) {
            if (isHighLight)
                fragment.addParamRow(title, "", 3);
            else
                fragment.addParamRow(title, "", 4);
            return;

        }
        String value = "";
        // Types 1 and 4 show the stored text, 2 maps one option id to its name, and 3 maps
        // comma-separated option ids to names. Type 5 is a date, shown as stored in Chinese digit
        // format and formatted otherwise. Any other type shows an empty value.
        if (type == 1) {
            value = productDetail.getValue();
        } else if (type == 2) {
            value = NameLookup.getPropertiesValueNameById(productDetail.getValue());
        } else if (type == 3) {
            value = NameLookup.getPropertiesValueNames(productDetail.getValue().split(","));
        } else if (type == 4) {
            value = productDetail.getValue();
        } else if (type == 5) {
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                value = productDetail.getValue();
            } else {
                value = DateUtils.formatDate(productDetail.getValue(), null);
            }
        }
        if (isHighLight) {
            fragment.addParamRow(title, value, 3);
        } else {
            fragment.addParamRow(title, value, 4);
        }
    }

    public void loadStorage() {
        // In add mode the cached currency and client ids go into the path, for example
        // ".../currency_id/2/client_id/7". In other modes both are "0".
        String currencyId = mode.equals("add") ? SaleInfoCache.getInstance().getCurrencyId() : "0";
        String clientId = mode.equals("add") ? SaleInfoCache.getInstance().getClientId() : "0";
        String url = ApiUrls.getSaleStorageUrl() + "/currency_id/" + currencyId + "/client_id/" + clientId;
        Map<String, String> param = new HashMap<>();
        param.put("query[a.product_id]", productId);
        NetManager.doPost(url, param, new ApiCallback2() {
            @Override
            public void onSuccess(String content) {
                storage = JsonUtils.fromJson(content, ProductStorage.class);
                // A failed request, an unparsable body or a response without a list leaves the
                // current rendering as it was.
                if (storage != null && storage.getList() != null) {
                    renderStorage();
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * A NullPointerException anywhere in rendering is caught and printed, so a partial response
     * stops the rendering but does not propagate.
     */
    private void renderStorage() {
        try {
            if (mode.equals("view")) {
                renderViewMode();
            } else if (mode.equals("add")) {
                renderAddMode();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives every cell's entered amount back to its stock: quantity becomes quantity plus sum_qua,
     * and sum_qua becomes 0. For example, 5 and 3 become 8 and 0. It needs saleDetails to be
     * rendered and resets the footer to zero.
     */
    public void resetQuantity() {
        for (List<SaleDetail> list : saleDetails) {
            for (SaleDetail detail : list) {
                detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + "")));
                detail.setSum_qua(0);
                detail.setShow_ditto(false);
            }
        }
        fragment.setAddShowText("0");
        fragment.setAddPriceCount(StringUtils.formatQuantity(0.0F), NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
    }

    /**
     * With sale colors enabled, details are ordered by colorIds and any detail whose color id is
     * not in that list is dropped. The ids are compared as strings. Otherwise every detail is
     * grouped in the order received.
     */
    private void renderViewMode() {
        final List<SaleDetail> detailList = storage.getList().getList();
        final List<SaleDetail> list = new ArrayList<>();
        if (ProductRules.isSaleColorEnabled()) {
            for (int i = 0; i < colorIds.size(); i++) {
                Long colorId = colorIds.get(i);
                for (int j = 0; j < detailList.size(); j++) {
                    SaleDetail detail = detailList.get(j);
                    if (detail.getColor_id().equals(colorId + "")) {
                        list.add(detail);
                    }
                }
            }
            saleDetails = SaleDetailUtil.groupByColor(list);
        } else {
            saleDetails = SaleDetailUtil.groupByColor(detailList);
        }
        fragment.setViewDetails(SaleDetailUtil.flatten(saleDetails));
    }

    /**
     * Rebuilds the grid only when there are no local changes. It copies this product's cached sale
     * details, and if overselling is allowed it replaces the storage list with one built from the
     * product. The price is the most common one among the cached details, or the storage's dml
     * sale price when there are none. The stock is then merged with the cached lines.
     */
    private void renderAddMode() {
        if (!colorChanged && !sizeChanged && !priceChanged && !keepFlags) {
            List<SaleDetail> productSaleDetails = SaleDetailUtil.copyByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);
            if (ProductRules.isOversellAllowed()) {
                final List<SaleDetail> detailList = SaleDetailUtil.buildDetails(product, storage.getList().getList());
                storage.getList().setList(detailList);
            }

            if (!productSaleDetails.isEmpty())
                salePrice = SaleDetailUtil.mostCommonPrice(productSaleDetails);
            else {
                salePrice = storage.getList().getProduct().getDml_sale_price();
            }
            salePrice = StringUtils.formatNumber(salePrice);
            saleDetails = SaleDetailUtil.mergeProductDetails(product, SaleDetailUtil.applyUnitPrice(storage.getList().getList(), salePrice), productSaleDetails);
        }
        // Every cell gets the product number and gallery, whether the grid was rebuilt or reused.
        for (List<SaleDetail> list : saleDetails) {
            for (SaleDetail detail : list) {
                detail.setProduct_no(product.getProduct_no());
                detail.setPics(galleries);
            }
        }
        fragment.setAddDetails(saleDetails);
        // New colors are prepended in addColors, so the list scrolls to the top to show them.
        if (colorChanged) {
            fragment.scrollAddList(0);
        }
        if (!keepFlags) {
            colorChanged = false;
            sizeChanged = false;
            priceChanged = false;
        }
        // Totals are recomputed on every render, because a reused grid may already hold entered
        // amounts.
        updateTotals();
        fragment.setAddPrice(salePrice, NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
        // The listener is replaced on each render, so it always acts on the current saleDetails.
        fragment.setQuantityListener(new ProductInfoPresenter2.ProductQuantityListener() {
            @Override
            public void onQuantityChanged(final int group, final int child, final float newQuantity) {
                SaleDetail detail = saleDetails.get(group).get(child);
                // Adds the change to the cell's current amount and floors the result at 0. For
                // example, sum_qua 3 with -1 gives 2, and with -5 gives -2, which is set as 0.
                String quantity = DecimalUtils.add2(detail.getSum_qua() + "", newQuantity + "");
                if (ParseUtils.parseFloat(quantity) > 0) {
                    applyQuantity(ParseUtils.parseFloat(quantity), group, child);
                } else {
                    applyQuantity(0, group, child);
                }
            }

            @Override
            public void onQuantityCleared(final int group, final int child) {
                applyQuantity(previousQuantity, group, child);
            }

            @Override
            public void onQuantityClick(final TextView view, final int group, final int child) {
                // The keypad's upper bound comes from the configured quantity length. If
                // applyQuantity rejects the value, the text view is reset to the cell's current
                // sum_qua.
                double length = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(fragment.getActivity(), view, false, length, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        if (!applyQuantity(value, group, child))
                            view.setText(StringUtils.formatNumber(saleDetails.get(group).get(child).getSum_qua()));
                    }
                });
            }

            @Override
            public void onDittoSelected(int groupPosition, int childPosition) {

            }
        });
    }

    /**
     * max is everything this cell can take, sum_qua plus the remaining quantity. Values above
     * 99999.99999 are rejected with no change. A failed stock check clamps the cell to max and
     * returns false, and true means the value was applied.
     */
    private boolean applyQuantity(float quantity, int group, int child) {
        SaleDetail detail = saleDetails.get(group).get(child);
        final float max = ParseUtils.parseFloat(DecimalUtils.add2(detail.getSum_qua() + "", detail.getQuantity() + ""));
        if (quantity > 99999.99999) {
            return false;
        }
        // With custom quantity format and multi-box storage, boxes times capability must be a
        // whole count. For example, 1.5 × 12 = 18 passes, while 1.25 × 10 = 12.5 shows an error.
        if (ProductRules.isQuantityFormatCustom() && ProductRules.isInstockStorageFormatMulti() && StringUtils.formatNumber(DecimalUtils.multiply2(quantity + "", detail.getCapability() + "")).contains(".")) {
            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
            return false;
        }
        if (!checkQuantity(quantity, detail)) {
            setQuantity(max, group, child);
            return false;
        } else {
            setQuantity(quantity, group, child);
            return true;
        }
    }

    /**
     * When overselling is allowed, every value passes, negatives included. Otherwise a value above
     * quantity plus sum_qua shows the max in boxes or pieces and fails, and a negative value fails
     * silently.
     */
    private boolean checkQuantity(float quantity, SaleDetail detail) {
        if (ProductRules.isOversellAllowed()) {
            return true;
        }
        if (detail.getQuantity() + detail.getSum_qua() < quantity) {
            String maxString = DecimalUtils.add2(detail.getSum_qua() + "", detail.getQuantity() + "");
            if (ProductRules.isInstockStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(maxString) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatQuantity(maxString) + NameLookup.getLangValue("pice"));
            }
            return false;
        } else {
            if (quantity < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps quantity plus sum_qua constant by giving the difference back to quantity. For example,
     * quantity 10 and sum_qua 2 set to 5 become quantity 7 and sum_qua 5. The ditto mark, the
     * totals and the list view then follow.
     */
    private void setQuantity(float quantity, int group, int child) {
        SaleDetail detail = saleDetails.get(group).get(child);
        detail.setQuantity(Float.parseFloat(DecimalUtils.subtract2(DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + ""), quantity + "")));
        detail.setSum_qua(quantity);
        moveDittoMark(group, child);
        updateTotals();
        fragment.refreshAddAdapter();
    }

    /**
     * Returns the grid flattened into one list, with the gallery attached to each entry.
     */
    public List<SaleDetail> getSaleDetails() {
        List<SaleDetail> list = SaleDetailUtil.flatten(saleDetails);
        for (SaleDetail detail : list) {
            detail.setPics(galleries);
        }
        return list;
    }

    /**
     * An empty grid shows a toast and returns false. Otherwise the lines are merged into the
     * shared SaleInfoCache list.
     */
    public boolean saveSaleDetails() {
        List<SaleDetail> list = getSaleDetails();
        if (list.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }
        SaleDetailUtil.mergeDetails(SaleInfoCache.getInstance().getSaleDetails(), list);
        return true;
    }

    /**
     * Clears every ditto flag, saves this cell's amount for onQuantityCleared, and marks the next
     * cell. The last cell of a group moves on to the first cell of the next group. For example,
     * with group sizes [3,2], (0,2) moves to (1,0). After the very last cell nothing is marked.
     */
    private void moveDittoMark(int group, int child) {
        for (List<SaleDetail> list : saleDetails) {
            for (SaleDetail detail : list) {
                detail.setShow_ditto(false);
            }
        }
        previousQuantity = saleDetails.get(group).get(child).getSum_qua();
        if (child == saleDetails.get(group).size() - 1) {
            group++;
            child = 0;
        } else {
            child++;
        }
        if (group == saleDetails.size()) {
            return;
        }
        saleDetails.get(group).get(child).setShow_ditto(true);
    }

    /**
     * The quantity total is the sum of sum_qua. The money total adds sum_qua × price × (100 −
     * discount) / 100 for each cell, times capability in multi-box storage. For example, 2 boxes ×
     * 10 × 0.8 × 12 gives 192. An empty grid, or an empty first group, shows zeros.
     */
    private void updateTotals() {
        String quantity = "0";
        String total = "0";
        if (saleDetails != null && !saleDetails.isEmpty() && !saleDetails.get(0).isEmpty()) {
            for (List<SaleDetail> list : saleDetails) {
                for (SaleDetail detail : list) {
                    quantity = DecimalUtils.add2(quantity, detail.getSum_qua() + "");
                    String discount = DecimalUtils.divide2(DecimalUtils.subtract2("100", detail.getDiscount() + ""), "100");
                    if (ProductRules.isInstockStorageFormatMulti()) {
                        String multi = DecimalUtils.multiplyFour(detail.getSum_qua() + "", detail.getPrice(), discount, detail.getCapability() + "");
                        total = DecimalUtils.add2(multi, total);
                    } else {
                        String multi = DecimalUtils.multiplyThree(detail.getSum_qua() + "", detail.getPrice(), discount);
                        total = DecimalUtils.add2(multi, total);
                    }
                }
            }
        }
        fragment.setAddShowText(StringUtils.formatQuantity(quantity));
        fragment.setAddPriceCount(StringUtils.formatMoney(total), NameLookup.getCurrencyNo(ParseUtils.parseLong(SaleInfoCache.getInstance().getCurrencyId())));
    }

    /**
     * Never returns null. It returns the live list, so a caller's changes alter the ids that
     * saveProduct sends.
     */
    public ArrayList<Long> getColorIds() {
        if (colorIds == null) {
            return new ArrayList<>();
        }
        return colorIds;
    }

    public ArrayList<Long> getSizeIds() {
        if (sizeIds == null) {
            return new ArrayList<>();
        }
        return sizeIds;
    }

    public boolean isColorChanged() {
        return colorChanged;
    }

    public boolean isSizeChanged() {
        return sizeChanged;
    }

    /**
     * Null or empty input is ignored. Otherwise it extends the grid at salePrice, prepends the
     * ids, and saves the product with a loading message. The saved flags keep the next
     * renderAddMode from rebuilding over these cells.
     */
    public void addColors(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            colorChanged = true;
            keepFlags = false;
            saleDetails = SaleDetailUtil.addColorGroups(product, salePrice, saleDetails, ids);
            colorIds.addAll(0, ids);
            saveProduct(true);
        }
    }

    public void addSizes(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            sizeChanged = true;
            keepFlags = false;
            saleDetails = SaleDetailUtil.addSizeColumns(salePrice, saleDetails, ids);
            sizeIds.addAll(0, ids);
            saveProduct(true);
        }
    }

    /**
     * Requires product to be loaded for its id. The fragment is asked to resync whether the post
     * succeeds or fails, and the response body is not read.
     */
    public void saveProduct(boolean isNeedShowDialog) {
        Map<String, String> parms = buildProductParams();
        String url = ApiUrls.getProductUpdateUrl();
        parms.put("id", product.getId() + "");
        if (isNeedShowDialog) {
            fragment.showLoading();
            fragment.updateLoadingMessage(NameLookup.getLangValue("Please wait"));
        }
        NetManager.doPost(url, parms, new ApiCallback2() {
            @Override
            public void onSuccess(String content) {
                fragment.syncManually();
            }

            @Override
            public void onFailure(Throwable t) {
                fragment.syncManually();
            }
        });
    }

    /**
     * Starts from the stored product, or from a blank ProductInfo, then takes colorIds and sizeIds
     * from this presenter so that newly added ids are sent. The TreeMap orders the keys
     * alphabetically.
     */
    private Map<String, String> buildProductParams() {
        ProductInfo productInfo;
        if (product != null) {
            productInfo = new ProductInfo(product);
        } else {
            productInfo = new ProductInfo();
        }
        productInfo.setColorIds(colorIds);
        productInfo.setSizeIds(sizeIds);
        Map<String, String> parms = new TreeMap<>();
        if (ProductRules.isAutoProductNoOff()) {
            parms.put("product_no", productInfo.getProductNo());
        }
        parms.put("product_name", productInfo.getProductName());
        if (ProductRules.isBarcodeRuleEnabled()) {
            parms.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {
            parms.put("product_barcode", "1");
        }
        if (ProductRules.hasProductClassLevel()) {
            parms.put("product_class_id", productInfo.getProductClassId() + "");
        }
        if (ProductRules.isProductFactory()) {
            parms.put("factory_id", productInfo.getFactoryId() + "");
        }
        if (ProductRules.isProductColorEnabled()) {
            // Keys are indexed by list position, for example color[0], color[1], in colorIds
            // order.
            for (int i = 0; i < productInfo.getColorIds().size(); i++) {
                parms.put("color[" + i + "]", productInfo.getColorIds().get(i) + "");
            }
        }
        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < productInfo.getSizeIds().size(); i++) {
                parms.put("size[" + i + "]", productInfo.getSizeIds().get(i) + "");
            }
        }
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                parms.put("instock_price", productInfo.getInstockPrice());
            }
            if (ProductRules.isWholesalePriceShown()) {
                parms.put("wholesale_price", productInfo.getWholesalePrice());
            }
            if (ProductRules.isRetailPriceShown()) {
                parms.put("retail_price", productInfo.getRetailPrice());
            }
            if (ProductRules.isSalePriceShown()) {
                parms.put("sale_price", productInfo.getSalePrice());
            }
        }

        if (InstockRules.isInstockStorageFormatMultiple()) {
            parms.put("capability", productInfo.getCapability() + "");
        }
        if (ProductRules.isInstockStorageFormatThree()) {
            parms.put("dozen", productInfo.getDozen() + "");
            parms.put("p_s_3", productInfo.getCapability() / productInfo.getDozen() + "");
        }
        parms.put("cube_long", productInfo.getCubeLong() + "");
        parms.put("cube_wide", productInfo.getCubeWide() + "");
        parms.put("cube_high", productInfo.getCubeHigh() + "");
        parms.put("weight", productInfo.getWeight());
        parms.put("comments", productInfo.getComments());


        // The product_detail index is the position in properties, not a count of properties sent.
        // Properties with no value leave gaps, for example product_detail[0] and
        // product_detail[2]. Multi-option values are sent as [value][0], [value][1] and so on.
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String value = productInfo.getTextProperties().get(properties.get(i).getId());
                if (value != null) {
                    parms.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    parms.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String value = productInfo.getOptionProperties().get(properties.get(i).getId());
                if (value != null) {
                    parms.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    parms.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                String[] value = productInfo.getMultiOptionProperties().get(properties.get(i).getId());
                if (value != null) {
                    parms.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    for (int j = 0; j < value.length; j++) {
                        parms.put("product_detail[" + i + "][value][" + j + "]", value[j]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String value = productInfo.getDateProperties().get(properties.get(i).getId());
                if (value != null) {
                    parms.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    parms.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String value = productInfo.getMemoProperties().get(properties.get(i).getId());
                if (value != null) {
                    parms.put("product_detail[" + i + "][properties_id]", properties.get(i).getId() + "");
                    parms.put("product_detail[" + i + "][value]", value);
                }
            }
        }

        // Guest numbers are indexed by a running counter. Each id is sent only when it is
        // non-zero.
        int i = 0;
        for (Long clientId : productInfo.getGuestNumbers().keySet()) {
            parms.put("product_guest_number[" + i + "][client_id]", clientId + "");
            ProductGuestNumber independentProductNumber = productInfo.getGuestNumbers().get(clientId);
            parms.put("product_guest_number[" + i + "][guest_number]", independentProductNumber.getGuest_number());
            if (independentProductNumber.getId() != 0) {
                parms.put("product_guest_number[" + i + "][id]", independentProductNumber.getId() + "");
            }
            i++;
        }

        return parms;
    }

}
