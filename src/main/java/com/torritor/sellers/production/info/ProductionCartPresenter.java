/*
 * Runs a production shopping cart screen for a single product. It loads the product, its hidden
 * properties and its gallery from the local database, builds one row per color with per-size child
 * rows, and hands them to the bound fragment. Quantity edits come back through a QuantityListener
 * and go through setColorQuantity or setSizeQuantity, which clamp the value and then refresh the
 * cart total and the current color's summary. Adding colors or sizes posts the whole product to
 * the server through requestSave; on success it merges new rows and reloads, and on failure it
 * drops the ids again. bind must supply the fragment before loading, and network callbacks check
 * whether detach has since cleared it.
 */
package com.torritor.sellers.production.info;

import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionNextProcess;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.production.ProductionShoppingCartFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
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

public class ProductionCartPresenter extends BaseBinder {

    /**
     * Key for the database query, the next-process request path and the filter on cached
     * production rows.
     */
    private String productId;
    private String factoryId;
    /**
     * Set by loadProduct and null when the id is not in the database; requestSave and
     * buildColorSizeLists dereference it, so they need a successful load first.
     */
    private Product product;
    /**
     * Seeded from the product's colors only while empty, then sorted ascending; addColorIds
     * appends to it, every save sends it in full, and a failed save removes the ids that save
     * added.
     */
    private ArrayList<Long> colorIds = new ArrayList<>();
    private ArrayList<Long> sizeIds = new ArrayList<>();
    private List<Gallery> galleryList;
    /**
     * Properties whose To_hide column equals 1; buildRequestParams numbers its product_detail
     * entries by position in this list, so it must be loaded before any save.
     */
    private List<PropertiesBean> propertiesList;
    /**
     * One composite key per cart row, rebuilt by rebuildKeys in row order.
     */
    private List<String> keys = new ArrayList<>();
    private ProductionShoppingCartFragment fragment;
    /**
     * The rows shown by the fragment; listener positions index into this list, and each row
     * carries a color product plus size rows.
     */
    private List<ProductionColorList> colorList;
    /**
     * Rows for this product found in the shared ProductionInfoCache, used to seed processes and
     * earlier quantities when the list is rebuilt.
     */
    private List<ProductionColorList> cachedColorList;
    /**
     * Quantity given to newly built rows; it is trimmed before each rebuild.
     */
    private String defaultQuantity = "0";
    /**
     * Current next process and its companion value, passed to new rows and stamped onto rows at
     * submit.
     */
    private String nextProcess = "";
    private String ddNextProcess = "";
    /**
     * Quantity stored by the latest setSizeQuantity call; onSizeSet copies it into another size as
     * a ditto.
     */
    private String sizeQuantity;
    /**
     * While true, buildColorSizeLists keeps the current colorList and leaves the change flags as
     * they are.
     */
    private boolean keepState = false;
    /**
     * If any of these three flags is true, buildColorSizeLists keeps colorList, for example the
     * rows that requestSave just merged, instead of rebuilding it from the cache.
     */
    private boolean colorAdded = false;
    private boolean sizeAdded = false;
    private boolean infoChanged = false;
    /**
     * Set when a silent load finds no product and a sync is started; cleared when a save succeeds.
     */
    private boolean productMissing = false;

    public ProductionCartPresenter(Object o) {
        super(o);
    }

    /**
     * The target must be the cart fragment; any other type fails the cast.
     */
    @Override
    protected void bind(Object target) {
        fragment = (ProductionShoppingCartFragment) target;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Null or empty input is ignored. The ids are appended without a duplicate check, keepState is
     * cleared, and a save with a loading indicator is started, which needs product already loaded
     * because requestSave reads its id.
     */
    public void addColorIds(ArrayList<Long> ids) {
        LogUtils.logInfo("colortime2:" + DateUtils.getCurrentDateTimeWithMillis());
        if (ids != null && ids.size() > 0) {
            colorAdded = true;
            keepState = false;
            colorIds.addAll(ids);
            LogUtils.logInfo("colortime3:" + DateUtils.getCurrentDateTimeWithMillis());
            requestSave(true, ids, "color");
        }
    }

    /**
     * Same flow as addColorIds for sizes: append, mark sizeAdded, clear keepState, then save with
     * the loading indicator.
     */
    public void addSizeIds(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            sizeAdded = true;
            keepState = false;
            sizeIds.addAll(ids);
            requestSave(true, ids, "size");
        }
    }

    /**
     * The live lists are returned, not copies, so a caller's changes alter what the next save
     * sends.
     */
    public ArrayList<Long> getColorIds() {
        return colorIds == null ? new ArrayList<>() : colorIds;
    }

    public ArrayList<Long> getSizeIds() {
        return sizeIds == null ? new ArrayList<>() : sizeIds;
    }

    public List<String> getKeys() {
        return keys == null ? new ArrayList<>() : keys;
    }

    /**
     * Queries the product by id and resets its color and size lists before they are read. When the
     * product is found, it loads hidden properties and the gallery images tied to it with relation
     * type 1, then shows name and picture and builds the rows. A missing product starts a sync in
     * silent mode or only shows a toast otherwise.
     */
    public void loadProduct(boolean showToast) {
        LogUtils.logInfo("time1:" + DateUtils.getCurrentDateTimeWithMillis());
        product = DaoUtils.getProductManager().getQueryBuilder().where(
            ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            product.resetColorList();
            product.resetSizeList();
        }
        LogUtils.logInfo("time2:" + DateUtils.getCurrentDateTimeWithMillis());
        if (product != null) {
            propertiesList = DaoUtils.getPropertiesManager().getQueryBuilder()
                    .where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(
                    GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1)).list();
            showProductInfo();
            buildColorSizeLists();
        } else {
            // requestSave's success path calls loadProduct(true), so a product still missing after
            // a save produces a toast rather than another sync.
            if (!showToast) {
                fragment.startManualSync();
                productMissing = true;
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
            }
        }
    }

    public boolean isProductMissing() {
        return productMissing;
    }

    /**
     * Does nothing when the order mode is "0". Otherwise it requests the next process for this
     * product; a reply with status 1 stores both values and passes them to the fragment if it is
     * still attached, while a failure keeps the previous values.
     */
    public void loadNextProcess() {
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            return;
        }
        LogUtils.logInfo("time3:" + DateUtils.getCurrentDateTimeWithMillis());
        NetManager.doGet(ApiUrls.getNextProcessToAppUrl() + "/product_id/" + productId,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(String str) {
                        ProductionNextProcess model = JsonUtils.fromJson(str,
                                ProductionNextProcess.class);
                        if (model.getStatus() == 1) {
                            nextProcess = model.getRs().getNext_process();
                            ddNextProcess = model.getRs().getDd_next_process();
                            if (fragment != null) {
                                fragment.setProcess(nextProcess, ddNextProcess);
                            }
                        }
                        try {
                            LogUtils.logInfo("time4:" + DateUtils.getCurrentDateTimeWithMillis());
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * Uses the last gallery entry as the picture and passes an empty string when there is no
     * image.
     */
    private void showProductInfo() {
        fragment.setProductName(product.getProduct_no());
        if (galleryList == null || galleryList.isEmpty()) {
            fragment.loadProductPic("");
        } else {
            String url = UrlBuilder.productImageUrl(
                    galleryList.get(galleryList.size() - 1).getFile_url(), 1);
            fragment.loadProductPic(url);
        }
    }

    public List<ProductionColorList> getColorList() {
        return colorList == null ? new ArrayList<>() : colorList;
    }

    /**
     * Seeds the id lists, decides whether to rebuild colorList, pushes it to the fragment, resets
     * the change flags, and then rebuilds keys, the total and the summary of color 0 before
     * installing the quantity listener.
     */
    private void buildColorSizeLists() {
        // Seeding runs only when the list is empty, so ids added earlier survive reloads. For
        // example, product colors 7, 3 and 7 give [3, 7].
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor color : product.getColorList()) {
                if (!colorIds.contains(color.getColor_id())) {
                    colorIds.add(color.getColor_id());
                }
            }
            Collections.sort(colorIds, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize size : product.getSizeList()) {
                if (!sizeIds.contains(size.getSize_id())) {
                    sizeIds.add(size.getSize_id());
                }
            }
            Collections.sort(sizeIds, new Comparator<Long>() {
                @Override
                public int compare(Long lhs, Long rhs) {
                    return (int) (lhs - rhs);
                }
            });
        }
        // A rebuild happens only on a plain load with no pending color, size or info change. The
        // rows are merged from the product, the current processes, the default quantity and any
        // cached rows for this product.
        if (!colorAdded && !sizeAdded && !infoChanged && !keepState) {
            cachedColorList = ProductionHelper.filterProductColors(
                    ProductionInfoCache.getInstance().getModel().getProductionProducts(), "", productId);
            // The first cached row supplies the processes. Without cached rows a server request is
            // made, but it answers asynchronously, so the merge below still uses the values held
            // before the reply.
            if (cachedColorList != null && cachedColorList.size() > 0) {
                nextProcess = cachedColorList.get(0).getColor().getNext_process();
                ddNextProcess = cachedColorList.get(0).getColor().getDd_next_process();
                fragment.setProcess(nextProcess, ddNextProcess);
            } else {
                loadNextProcess();
            }
            defaultQuantity = StringUtils.trimDecimal(defaultQuantity);
            LogUtils.logInfo("time5:" + DateUtils.getCurrentDateTimeWithMillis());
            colorList = ProductionHelper.mergeProductColors(product, nextProcess, ddNextProcess, "", defaultQuantity, cachedColorList, productId);
        }

        // When a flag skipped the rebuild, this is the list that requestSave merged before calling
        // loadProduct.
        fragment.setColorList(colorList);
        LogUtils.logInfo("time9:" + DateUtils.getCurrentDateTimeWithMillis());
        // The flags apply to one load only, so they are cleared here unless keepState holds them.
        if (!keepState) {
            colorAdded = false;
            sizeAdded = false;
            infoChanged = false;
        }
        rebuildKeys();
        updateTotalQuantity();
        refreshColorView(0);
        // The fragment reports edits through these callbacks, with positions into colorList.
        fragment.setListener(new QuantityListener() {
            @Override
            public void onSizeSet(int colorPos, int sizePos) {
                // The ditto action copies the last stored size quantity into this size and
                // replaces its value instead of adding to it.
                setSizeQuantity(colorPos, sizePos, sizeQuantity, false);
            }

            @Override
            public void onSizeInput(int colorPos, int sizePos, String value) {
                setSizeQuantity(colorPos, sizePos, value, true);
            }

            @Override
            public void onSizeQuantityClick(final TextView view, final int colorPos,
                                            final int sizePos) {
                // The largest value the keypad accepts is derived from the configured quantity
                // length.
                final double maxValue = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(fragment.getActivity(), view, false,
                        maxValue, new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float value) {
                                String valueStr = StringUtils.formatDecimal(value + "");

                                // With multiple storage units on, the entered count times the
                                // size's capability must be whole. For example, capability 1 times
                                // 2.5 still contains a decimal point, so a toast is shown and the
                                // size keeps its old quantity.
                                ProductionDetailProduct pdp = colorList.get(colorPos).getSizes().get(sizePos).getSizes();
                                String s = StringUtils.trimDecimal(DecimalUtils.multiply2(pdp.getDml_capability(), valueStr));
                                if (ProductionOrderRules.hasProductionOrderStorageMulti() && s.contains(".")) {
                                    ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                                    valueStr = pdp.getDml_quantity();
                                }

                                setSizeQuantity(colorPos, sizePos, valueStr, false);
                            }
                        });
            }

            @Override
            public void onColorInput(int colorPos, String value) {
                setColorQuantity(colorPos, value, true);
            }

            @Override
            public void onColorQuantityClick(final TextView view, final int pos) {
                showQuantityInput(view, pos);
            }
        });
    }

    /**
     * Shows the keypad for a whole color, checks the capability in the same way as for sizes, and
     * replaces the color's quantities instead of adding to them.
     */
    public void showQuantityInput(final TextView view, final int pos) {
        final double maxValue = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
        ViewUtils.showPricePopup(fragment.getActivity(), view, false,
                maxValue, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {

                        String valueStr = StringUtils.formatDecimal(value + "");

                        ProductionDetailProduct pdp = colorList.get(pos).getColor();
                        String s = StringUtils.trimDecimal(DecimalUtils.multiply2(pdp.getDml_capability(), valueStr));
                        if (ProductionOrderRules.hasProductionOrderStorageMulti() && s.contains(".")) {
                            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                            valueStr = pdp.getDml_quantity();
                        }

                        setColorQuantity(pos, valueStr, false);
                    }
                });
    }


    /**
     * Zeroes every quantity and hides every ditto marker, on size rows only in size mode, then
     * resets both totals shown. colorList must already be built.
     */
    public void clearQuantities() {
        for (ProductionColorList item : colorList) {
            ProductionDetailProduct colorProduct = item.getColor();
            colorProduct.setShow_ditto(false);
            colorProduct.setDml_quantity("0");
            if (ProductionHelper.getProcessType().contains("size")) {
                for (ProductionSizeList size : item.getSizes()) {
                    ProductionDetailProduct sizeProduct = size.getSizes();
                    sizeProduct.setShow_ditto(false);
                    sizeProduct.setDml_quantity("0");
                }
            }
        }
        fragment.setShowText("0");
        fragment.setColorNum("0");
        fragment.refresh();
    }

    /**
     * A tap arriving too soon after the previous one is dropped without any change.
     */
    public void setColorQuantity(int pos, String value, boolean plus) {
        if (ClickThrottle.isFastTap()) {
            return;
        }
        // The value is written to every size of the color. With plus it is added to each size's
        // own quantity. A color with no sizes, or any color outside size mode, also stores the
        // value on the color itself.
        List<ProductionSizeList> sizes = colorList.get(pos).getSizes();
        if (sizes != null && !sizes.isEmpty()) {
            for (ProductionSizeList size : sizes) {
                String quantity;
                if (plus) {
                    quantity = DecimalUtils.add2(value, size.getSizes().getDml_quantity());
                } else {
                    quantity = value;
                }
                size.getSizes().setDml_quantity(clampQuantity(quantity));
            }
        }
        if (sizes == null || sizes.isEmpty() || !ProductionHelper.getProcessType().contains("size")) {
            ProductionDetailProduct colorProduct = colorList.get(pos).getColor();
            String quantity = plus ? DecimalUtils.add2(value, colorProduct.getDml_quantity()) : value;
            colorProduct.setDml_quantity(clampQuantity(quantity));
        }

        // Totals are refreshed first, then the color summary, and finally the single row is
        // redrawn.
        updateTotalQuantity();
        refreshColorView(pos);
        fragment.refreshItem(pos);
    }

    /**
     * Negative values become "0", and values at or above 100000 have 1 subtracted. For example,
     * 100000 becomes 99999, and 99999.5 passes through unchanged.
     */
    private static String clampQuantity(String quantity) {
        double parsed = ParseUtils.parseDouble(StringUtils.trimDecimal(quantity));
        if (parsed < 0.0) {
            return "0";
        } else if (parsed >= 100000.0) {
            return DecimalUtils.subtract2(quantity, "1");
        }
        return quantity;
    }

    /**
     * Sets one size's quantity, or adds to it when plus is true. For example, a stored 2 with an
     * input of 3 gives 5. The value is clamped and trimmed, and the throttle drops fast repeat
     * taps.
     */
    private void setSizeQuantity(int pos, int sizePos, String value, boolean plus) {
        if (ClickThrottle.isFastTap()) {
            return;
        }
        ProductionDetailProduct sizeProduct = colorList.get(pos).getSizes()
                .get(sizePos).getSizes();
        if (plus) {
            value = DecimalUtils.add2(value, sizeProduct.getDml_quantity());
        }
        // Here the stored value is also trimmed.
        sizeProduct.setDml_quantity(StringUtils.trimDecimal(clampQuantity(value)));
        // The size set last is what the ditto callback copies.
        sizeQuantity = sizeProduct.getDml_quantity();
        // The row is redrawn before the totals change here, which is the reverse of the order in
        // setColorQuantity.
        fragment.refreshItem(pos);
        updateTotalQuantity();
        refreshColorView(pos);
    }

    /**
     * Stores the pair and stamps it on every color in the given list, and also on its sizes in
     * size mode. A null list only updates the fields.
     */
    public void setNextProcesses(String next, String dd,
                                 List<ProductionColorList> list) {
        ddNextProcess = dd;
        nextProcess = next;
        if (list != null) {
            for (ProductionColorList item : list) {
                item.getColor().setNext_process(next);
                item.getColor().setDd_next_process(dd);
                if (ProductionHelper.getProcessType().contains("size")) {
                    for (ProductionSizeList size : item.getSizes()) {
                        size.getSizes().setNext_process(next);
                        size.getSizes().setDd_next_process(dd);
                    }
                }
            }
        }
    }

    /**
     * In size mode only size quantities count, otherwise only color quantities. For example, two
     * colors with sizes of 2 and 3 each give 10. An empty list shows "0".
     */
    private void updateTotalQuantity() {
        String total = "0";
        if (colorList != null && !colorList.isEmpty()) {
            for (ProductionColorList item : colorList) {
                if (ProductionHelper.getProcessType().contains("size")) {
                    for (ProductionSizeList size : item.getSizes()) {
                        total = DecimalUtils.add2(total, size
                                .getSizes().getDml_quantity());
                    }
                } else {
                    total = DecimalUtils.add2(total, item.getColor()
                            .getDml_quantity());
                }
            }
        }

        fragment.setShowText(total);
    }

    /**
     * Hides the add-color control when there are no rows. It updates the summary only when pos is
     * the fragment's current color, summing that color's sizes when it has any and otherwise using
     * the color's own quantity, whatever the process type.
     */
    public void refreshColorView(int pos) {
        if (colorList != null && !colorList.isEmpty()) {
            fragment.showAddColor();
            if (fragment.getCurrentPosition() == pos) {
                String total = "0";
                String name = colorList.get(pos).getColor().getColor_name();
                List<ProductionSizeList> sizes = colorList.get(pos).getSizes();
                if (sizes != null && !sizes.isEmpty()) {
                    for (ProductionSizeList size : sizes) {
                        total = DecimalUtils.add2(total, size.getSizes()
                                .getDml_quantity());
                    }
                } else {
                    total = DecimalUtils.add2("0", colorList.get(pos).getColor()
                            .getDml_quantity());
                }
                fragment.setColorName(name);
                fragment.setColorNum(total);
            }
        } else {
            fragment.hideAddColor();
        }
    }

    /**
     * Produces one key per size row, or one per color row that has no sizes, in list order.
     * colorList must be built first.
     */
    public void rebuildKeys() {
        keys.clear();
        List<ProductionSizeList> sizeList;
        for (ProductionColorList item : colorList) {
            sizeList = item.getSizes();
            if (sizeList != null && !sizeList.isEmpty()) {
                for (ProductionSizeList size : item.getSizes()) {
                    ProductionDetailProduct detail = size.getSizes();
                    addKey(detail);
                }
            } else {
                ProductionDetailProduct detail = item.getColor();
                addKey(detail);
            }
        }
    }


    /**
     * The key has the form colorId#sizeId#capability#mantissa. For example, color 5, size 12,
     * capability 6 and mantissa 0 give "5#12#6#0".
     */
    private void addKey(ProductionDetailProduct detail) {
        String key = detail.getColor_id() + "" + "#" + detail.getSize_id() + "#"
                + detail.getDml_capability() + "#" + detail.getMantissa();
        keys.add(key);
    }

    /**
     * Keeps only rows with a positive quantity, checks the next process, and then writes the kept
     * rows into the shared production cache. It returns false with a toast when there is nothing
     * to submit or no process is chosen.
     */
    public boolean submitOrder() {
        List<ProductionColorList> validList = new ArrayList<>();
        List<List<ProductionSizeList>> validSizeLists = new ArrayList<>();
        if (colorList != null && !colorList.isEmpty()) {
            for (ProductionColorList item : colorList) {
                ProductionDetailProduct colorProduct = item.getColor();
                colorProduct.setShow_ditto(false);
                List<ProductionSizeList> sizes = item.getSizes();
                if (ProductionHelper.getProcessType().contains("size")) {
                    // Only sizes with a quantity above zero are kept, and the item's size list is
                    // replaced by them once the checks pass. The rows in colorList are changed in
                    // place, not copied.
                    List<ProductionSizeList> validSizes = new ArrayList<>();
                    for (ProductionSizeList size : sizes) {
                        String qty = StringUtils.trimDecimal(size
                                .getSizes().getDml_quantity());
                        if (ParseUtils.parseFloat(qty) > 0) {
                            size.getSizes().setShow_ditto(false);
                            validSizes.add(size);
                        }
                    }

                    // A color is kept only with at least one positive size, and its list is added
                    // at the same index as the color, so the indexes stay aligned for the loop
                    // below.
                    if (!validSizes.isEmpty()) {
                        validSizeLists.add(validSizes);
                        validList.add(item);
                    }
                } else {
                    String colorQty = StringUtils.trimDecimal(colorProduct
                            .getDml_quantity());
                    if (ParseUtils.parseFloat(colorQty) > 0) {
                        validList.add(item);
                    }
                }
            }
        }

        // Nothing positive was found, so the cache is not touched.
        if (validList.isEmpty()) {
            ToastUtils.showToast(NameLookup
                    .getLangValue("Please add product first"));
            return false;
        }

        // Outside order mode "0" a process must be chosen in the fragment, and its pair is then
        // stamped on every kept row.
        if (!"0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            if (fragment.getProcessId().isEmpty()) {
                ToastUtils
                        .showToast(NameLookup.getLangValue("Please select the next procedure"));
                return false;
            } else {
                setNextProcesses(nextProcess, ddNextProcess, validList);
            }
        }

        // This loop runs only in size mode, because validSizeLists stays empty otherwise, and it
        // replaces each kept row's sizes with the positive ones.
        for (int i = 0; i < validSizeLists.size(); i++) {
            validList.get(i).setSizes(validSizeLists.get(i));
        }

        // The first kept color's product serves as the product header, and it also supplies the
        // factory id.
        ProductionProductList updated = new ProductionProductList();
        updated.setProduct(validList.get(0).getColor());
        updated.setColors(validList);

        factoryId = validList.get(0).getColor().getFactory_id();

        // The shared cache holds the cart for all products, and the helper applies this product's
        // updated rows to it.
        ProductionHelper.updateProductList(ProductionInfoCache.getInstance().getModel().getProductionProducts(),
                updated);

        return true;

    }

    /**
     * 保存产品
     */
    public void requestSave(boolean isLoad, final ArrayList<Long> list, final String type) {
        // Posts the full product with the current id lists to the update endpoint; product must be
        // loaded. isLoad shows a loading message, and type, "color" or "size", chooses how the new
        // ids become rows once the save succeeds.
        Map<String, String> map = buildRequestParams();
        String url = ApiUrls.getProductUpdateUrl();

        map.put("id", product.getId() + "");
        if (isLoad) {
            fragment.showLoading();
            String message = NameLookup.getLangValue("Please wait");
            fragment.updateLoadingMessage(message);
        }
        // Does nothing once the fragment is detached. On status 1 it starts a sync, merges rows
        // for the new ids, and reloads with the toast variant. The flag set by addColorIds or
        // addSizeIds makes that reload keep the merged list. Any other status only closes the
        // loading message.
        NetManager.doPostToast(url, map, true, new ApiCallback2() {
            @Override
            public void onSuccess(String str) {
                if (fragment == null) {
                    return;
                }
                fragment.dismissLoading();
                BaseData model = JsonUtils.fromJson(str,
                        BaseData.class);
                if (model != null && model.getStatus() == 1) {
                    productMissing = false;
                    fragment.startManualSync();
                    if ("color".equals(type)) {
                        colorList = ProductionHelper.appendColorItems("", nextProcess, ddNextProcess, defaultQuantity,
                                product, list, colorList);
                        // New colors are merged into the list and the view returns to the top,
                        // while new sizes are filled into the existing rows.
                        fragment.scrollToPosition(0);
                    } else if ("size".equals(type)) {
                        colorList = ProductionHelper.fillSizeItems("", nextProcess, ddNextProcess, defaultQuantity,
                                product, list, colorList);
                    }
                    loadProduct(true);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The ids this save appended are removed again, so the next save does not resend
                // them.
                if (fragment != null) {
                    fragment.dismissLoading();
                }
                if ("color".equals(type)) {
                    colorIds.removeAll(list);
                } else if ("size".equals(type)) {
                    sizeIds.removeAll(list);
                }
                if (fragment != null) {
                    fragment.startManualSync();
                }
            }
        });

    }

    /**
     * The TreeMap sends keys in sorted order. The product fields come from the loaded product, or
     * from an empty ProductInfo when none is loaded, and the current id lists replace its own ids.
     */
    private Map<String, String> buildRequestParams() {
        ProductInfo info;
        if (product != null) {
            info = new ProductInfo(product);
        } else {
            info = new ProductInfo();
        }

        info.setColorIds(colorIds);
        info.setSizeIds(sizeIds);

        Map<String, String> map = new TreeMap<String, String>();

        /**************************规则********************************/
        if(ProductRules.isAutoProductNoOff()){
            map.put("product_no", info.getProductNo());
        }

        map.put("product_name", info.getProductName());
        if(ProductRules.isBarcodeRuleEnabled()){
            map.put("auto_create", "1");
        }

        if(ProductRules.isBarcodeRuleNotTwo()){
            map.put("product_barcode", "1");
        }
        if(ProductRules.hasProductClassLevel()){
            map.put("product_class_id", info.getProductClassId() + "");
        }
        if(ProductRules.isProductFactory()){
            map.put("factory_id", info.getFactoryId() + "");
        }
        // Ids are sent as indexed color[i] and size[i] entries in list order.
        if(ProductRules.isProductColorEnabled()){
            for (int i = 0; i < info.getColorIds().size(); i++) {
                map.put("color[" + i + "]", info.getColorIds().get(i) + "");
            }
        }
        if(ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < info.getSizeIds().size(); i++) {
                map.put("size[" + i + "]", info.getSizeIds().get(i) + "");
            }
        }
        if(ProductRules.isShowPriceTitle()){
            if(ProductRules.isInstockPriceShown()) {
                map.put("instock_price", info.getInstockPrice());
            }
            if(ProductRules.isWholesalePriceShown()) {
                map.put("wholesale_price", info.getWholesalePrice());
            }
            if(ProductRules.isRetailPriceShown()) {
                map.put("retail_price", info.getRetailPrice());
            }
            if(ProductRules.isSalePriceShown()){
                map.put("sale_price", info.getSalePrice());
            }
        }
        if(ProductionOrderRules.hasProductionOrderStorageMulti()){
            map.put("capability", info.getCapability() + "");
        }
        // With the third storage format the dozen value is sent, together with p_s_3 computed as
        // capability divided by dozen.
        if(ProductRules.isInstockStorageFormatThree()) {
            map.put("dozen", info.getDozen() + "");
            map.put("p_s_3", info.getCapability() / info.getDozen() + "");
        }

        // Dimensions, weight and comments are sent under every rule setting.
        map.put("cube_long", info.getCubeLong() + "");
        map.put("cube_wide", info.getCubeWide() + "");
        map.put("cube_high", info.getCubeHigh() + "");

        map.put("weight", info.getWeight());
        map.put("comments", info.getComments());


        /**************************属性********************************/

        for (int i = 0; i < propertiesList.size(); i++) {
            // Type 1 is text, 2 a single option, 3 multiple options, 4 a date and 5 a memo. Each
            // entry uses the property's index in propertiesList, so a property without a value
            // leaves a gap in the numbering.
            if (propertiesList.get(i).getProperties_type() == 1) {           //文本
                String value = info.getTextProperties().get(
                        propertiesList.get(i).getId());
                if (value != null) {
                    map.put("product_detail[" + i + "][properties_id]",
                            propertiesList.get(i).getId() + "");
                    map.put("product_detail[" + i + "][value]", value);
                }
            } else if (propertiesList.get(i).getProperties_type() == 2) {    //单选
                String value = info.getOptionProperties().get(
                        propertiesList.get(i).getId());
                if (value != null) {
                    map.put("product_detail[" + i + "][properties_id]",
                            propertiesList.get(i).getId() + "");
                    map.put("product_detail[" + i + "][value]", value);
                }
            } else if (propertiesList.get(i).getProperties_type() == 3) {    //多选
                // Multiple options are sent as one indexed value entry per selected option.
                String[] values = info.getMultiOptionProperties().get(
                        propertiesList.get(i).getId());
                if (values != null) {
                    map.put("product_detail[" + i + "][properties_id]",
                            propertiesList.get(i).getId() + "");
                    for (int j = 0; j < values.length; j++) {
                        map.put("product_detail[" + i + "][value][" + j
                                + "]", values[j]);
                    }
                }
            } else if (propertiesList.get(i).getProperties_type() == 4) {    //日期
                String value = info.getDateProperties().get(
                        propertiesList.get(i).getId());
                if (value != null) {
                    map.put("product_detail[" + i + "][properties_id]",
                            propertiesList.get(i).getId() + "");
                    map.put("product_detail[" + i + "][value]", value);
                }
            } else if (propertiesList.get(i).getProperties_type() == 5) {     //备注
                String value = info.getMemoProperties().get(
                        propertiesList.get(i).getId());
                if (value != null) {
                    map.put("product_detail[" + i + "][properties_id]",
                            propertiesList.get(i).getId() + "");
                    map.put("product_detail[" + i + "][value]",
                            value);
                }
            }
        }


        /**************************客户编号********************************/
        int j = 0;
        // Each client's guest number takes the next index, so these entries are numbered without
        // gaps.
        for (Long key : info.getGuestNumbers().keySet()) {
            map.put("product_guest_number[" + j + "][client_id]",
                    key + "");
            ProductGuestNumber pg = info.getGuestNumbers()
                    .get(key);
            map.put("product_guest_number[" + j + "][guest_number]",
                    pg.getGuest_number());
            // An existing record sends its id, while a new one is sent without it.
            if (pg.getId() != null) {
                map.put("product_guest_number[" + j + "][id]",
                        pg.getId() + "");
            }
            j++;
        }

        return map;
    }

    /**
     * Clears the fragment so late network callbacks skip UI work; the presenter must not be loaded
     * again after this.
     */
    public void detach() {
        fragment = null;
    }

    public void handleSelection(Long sizeId, Long colorId, String type, String nextProcess, String ddNextProcess) {
        // Intentionally left empty.
    }

    /**
     * Implemented in buildColorSizeLists and called by the fragment; all positions refer to
     * colorList rows and their size rows.
     */
    public interface QuantityListener {

        /**
         * Copies the last stored size quantity into this size.
         */
        void onSizeSet(int colorPos, int sizePos);

        /**
         * Adds the typed value to the size's current quantity.
         */
        void onSizeInput(int colorPos, int sizePos, String value);

        /**
         * Opens the keypad and replaces the size's quantity.
         */
        void onSizeQuantityClick(TextView view, int colorPos, int sizePos);

        /**
         * Adds the typed value to the color or to each of its sizes.
         */
        void onColorInput(int colorPos, String value);

        void onColorQuantityClick(TextView view, int pos);
    }
}
