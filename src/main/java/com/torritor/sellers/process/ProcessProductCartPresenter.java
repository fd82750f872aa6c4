/*
 * Drives a process-cart quantity screen: it loads a stored product and its hidden properties from
 * the local database, gets per-size detail rows from the server (or from local storage in the
 * retrieve modes), merges them into color/size lists and hands those lists to the quantity
 * fragment. User input comes in through the ProcessCartListener installed by refreshList and goes
 * to setSizeQuantity or setSizeQuantities, which move amounts between a row's remaining quantity
 * and its entered dml_quantity; updateTotals and refreshColorSummary then push totals to the
 * parent cart fragment. submitOrder drops empty rows and writes products, comments and materials
 * into ProcessViewCache, while saveProduct posts newly added colors or sizes and reloads.
 * colorList, price, detailList and the hasAdded flags are state shared by these callbacks, and
 * loadProduct has to run before refreshList because refreshList reads product.
 */
package com.torritor.sellers.process;

import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductPrice;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.ProcessShoppingCarDetailInfoRs;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.fragment.process.ProcessProductInfoMaterialFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCarOrderFragment;
import com.torritor.sellers.fragment.process.ProcessShoppingCartNumFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 工艺购物车Presenter
 * 负责：数量录入、颜色展开/折叠、尺码管理、列表构建、提交订单
 */
public class ProcessProductCartPresenter extends BaseBinder {
    /**
     * Parent cart fragment found in bind; it receives the price, the added count, the total price,
     * the dosage and the next-process text, and it supplies the selected process name when an
     * order is submitted.
     */
    ProcessShoppingCarFragment cartFragment;
    private ProcessShoppingCartNumFragment numFragment;
    private Product product;
    private String price;
    private List<ProcessProductColorList> colorList;
    private List<ProcessProductColorList> dbColorList; // 缓存中该商品的颜色（用于价格计算）
    private List<ProcessViewRsDetail> detailList; // 进货详情
    private String productId;
    /**
     * processType is compared against "cut", "machining", "dyed", "stamp" and "hot"; sourceMode is
     * compared against "RetrieveEdit", "RetrieveAdd" and "add".
     */
    private String processType;
    private String sourceMode;
    /**
     * Properties whose To_hide is 1, loaded in loadProduct; buildParams iterates them, so
     * saveProduct depends on a successful loadProduct first.
     */
    private List<PropertiesBean> hiddenProperties;

    // 颜色/尺码ID
    private ArrayList<Long> colorIds = new ArrayList<>();
    /**
     * Color and size ids sent by buildParams; refreshList fills them from the product's own colors
     * and sizes when they are empty, and addColorIds/addSizeIds append to them.
     */
    private ArrayList<Long> sizeIds = new ArrayList<>();

    /**
     * While false, refreshList rebuilds colorList from the cache (unless something was just added)
     * and clears both hasAdded flags after use.
     */
    private boolean keepSelection = false;

    /**
     * Set by addColorIds/addSizeIds; saveProduct's callbacks read them to extend colorList on
     * success or to take the ids back out on failure, and refreshList clears them.
     */
    private boolean hasAddedColors = false;
    private boolean hasAddedSizes = false;

    /**
     * True when loadProduct found no local product and started a manual sync; saveProduct resets
     * it.
     */
    private boolean notFound = false;

    /**
     * Set by release; every network callback returns at once when it is true, so no fragment
     * method runs after numFragment has been nulled.
     */
    boolean destroyed;

    // 下一工序
    private String nextProcess = "";
    /**
     * Next-process values picked from the first cached color in refreshList or set through
     * setNextProcesses.
     */
    private String ddNextProcess = "";

    // 当前操作的颜色索引
    int selectedColorIndex = 0;

    public ProcessProductCartPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // The view must be the quantity fragment; the cart fragment is found by tag under the
        // "ProcessAddProductFragment" child manager, so both tagged fragments must already be
        // attached or the chained lookup fails.
        this.numFragment = (ProcessShoppingCartNumFragment) view;
        this.cartFragment = (ProcessShoppingCarFragment) numFragment.getActivity().getSupportFragmentManager()
                .findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager()
                .findFragmentByTag("ProcessShoppingCarFragment");
    }

    /**
     * 设置产品ID
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * 设置工艺类型
     */
    public void setProcessType(String type) {
        this.processType = type;
    }

    /**
     * 设置来源模式
     */
    public void setSourceMode(String mode) {
        this.sourceMode = mode;
    }

    /**
     * 添加颜色ID
     */
    public void addColorIds(ArrayList<Long> ids) {
        // Null or empty lists change nothing, flags included; ids already present are appended
        // again because addAll does not remove duplicates.
        if (ids != null && ids.size() > 0) {
            hasAddedColors = true;
            keepSelection = false;
            colorIds.addAll(ids);
        }
    }

    /**
     * 添加尺码ID
     */
    public void addSizeIds(ArrayList<Long> ids) {
        if (ids != null && ids.size() > 0) {
            hasAddedSizes = true;
            keepSelection = false;
            sizeIds.addAll(ids);
        }
    }

    /**
     * 获取颜色ID
     */
    public ArrayList<Long> getColorIds() {
        // Returns the live list rather than a copy, so a caller that changes it changes what
        // buildParams will send.
        if (colorIds == null) {
            return new ArrayList<>();
        }
        return colorIds;
    }

    /**
     * 获取尺码ID
     */
    public ArrayList<Long> getSizeIds() {
        if (sizeIds == null) {
            return new ArrayList<>();
        }
        return sizeIds;
    }

    /**
     * 加载工序详情
     */
    public void loadProcessDetail() {
        // RetrieveEdit/RetrieveAdd 模式：使用本地详情数据
        if ("RetrieveEdit".equals(sourceMode) || "RetrieveAdd".equals(sourceMode)) {
            // Retrieve modes skip the server: the product's diff quantity is taken from the cached
            // process view and the details come from local storage, with no loading indicator.
            List<ProcessViewRs.ProductBean> productList = ProcessViewCache.getInstance().getProcessView().getProduct();
            for (ProcessViewRs.ProductBean product : productList) {
                if (product.getProduct_id().equals(productId)) {
                    cartFragment.setRetrieveNum(product.getDiff_quantity());
                    break;
                }
            }
            // Local details replace detailList entirely before the list is rebuilt.
            detailList = ProcessDataHelper.queryProcessDetails(productId);
            refreshList();
            return;
        }

        // 其他模式：从服务器获取详情
        String url = "";
        // One detail endpoint per process type with the same relation suffix; any other
        // processType leaves url empty and the request is still sent.
        if ("cut".equals(processType)) {
            String url_cut_epu = ApiUrls.getCutCancelDetailUrl();
            url = url_cut_epu + "/type/production_progress/relation_id/" + productId;
        } else if ("machining".equals(processType)) {
            String url_caw_epu = ApiUrls.getMachiningCancelDetailUrl();
            url = url_caw_epu + "/type/production_progress/relation_id/" + productId;
        } else if ("dyed".equals(processType)) {
            String url_cps_epu = ApiUrls.getDyedCancelDetailUrl();
            url = url_cps_epu + "/type/production_progress/relation_id/" + productId;
        } else if ("stamp".equals(processType)) {
            String url_cru_epu = ApiUrls.getStampCancelDetailUrl();
            url = url_cru_epu + "/type/production_progress/relation_id/" + productId;
        } else if ("hot".equals(processType)) {
            String url_hot_epu = ApiUrls.getHotCancelDetailUrl();
            url = url_hot_epu + "/type/production_progress/relation_id/" + productId;
        }

        // The loading indicator is dismissed in both callbacks, after the destroyed check.
        numFragment.showLoading();
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (destroyed) return;
                numFragment.dismissLoading();
                ProcessShoppingCarDetailInfoRs detailInfoRs = JsonUtils.fromJson(result, ProcessShoppingCarDetailInfoRs.class);
                // Only status 1 rebuilds the list; any other status just dismisses loading and
                // leaves detailList as it was.
                if (detailInfoRs.getStatus()==1){
                    detailList = detailInfoRs.getRs().getList();
                    // Each fresh row starts with nothing entered (dml_quantity "0"), its server
                    // quantity copied into storageQuantity and its size shown, so toggleColorOpen
                    // can later tell stocked sizes from empty ones.
                    for (int i = 0; i < detailList.size(); i++) {
                        detailList.get(i).setDml_quantity("0");
                        detailList.get(i).setStorageQuantity(detailList.get(i).getQuantity());
                        detailList.get(i).setIsSizeShow("1");
                    }
                    // 裁床：合并本地保存的详情
                    if ("cut".equals(processType)) {
                        // For cut, rows saved locally earlier are merged into the server rows so
                        // previous entries survive a reload.
                        List<ProcessViewRsDetail> dbDetails = ProcessDataHelper.queryProcessDetails(productId);
                        detailList = ProcessDataHelper.mergeRetrieveDetails(detailList, dbDetails);
                    }
                    // 新增模式下价格为空时获取商品价格
                    if ("add".equals(sourceMode)) {
                        // In add mode with a zero or empty price, fetchPrice calls refreshList
                        // itself once the price arrives, so the list is built once either way.
                        if (StringUtils.isZeroOrEmpty(price)) {
                            fetchPrice();
                        } else {
                            refreshList();
                        }
                    } else {
                        refreshList();
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (destroyed) return;
                numFragment.dismissLoading();
            }
        });
    }

    /**
     * 加载产品数据
     */
    public void loadProduct(boolean rawData) {
        // unique() yields the single product with this id, or null when it is not stored locally.
        this.product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            // Resetting the cached to-many lists makes the next getColorList/getSizeList read the
            // current rows, which matters after saveProduct has added colors or sizes.
            this.product.resetColorList();
            this.product.resetSizeList();
            this.hiddenProperties = DaoUtils.getPropertiesManager().getQueryBuilder().where(
                    PropertiesBeanDao.Properties.To_hide.eq(1)).list();
            loadProcessDetail();
        } else {
            // A normal load with no local product asks the fragment to sync and marks notFound;
            // the reload after saveProduct (rawData true) only shows a toast.
            if (!rawData) {
                numFragment.startManualSync();
                notFound = true;
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No information obtained"));
            }
        }
    }

    public boolean isNotFound() {
        return notFound;
    }

    /**
     * 获取颜色列表
     */
    public List<ProcessProductColorList> getColorList() {
        if (colorList == null) {
            return new ArrayList<>();
        }
        return colorList;
    }

    /**
     * 获取价格
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    /**
     * 设置工序
     */
    public void setNextProcesses(String next, String ddNext) {
        nextProcess = next;
        ddNextProcess = ddNext;
        cartFragment.setProcessText(next, ddNext);
    }

    private void refreshList() {
        // An empty id list is filled with the product's colors, skipping repeats, so buildParams
        // later sends the product's full color set.
        if (colorIds != null && colorIds.isEmpty()) {
            for (ProductColor productColor : product.getColorList()) {
                if (!colorIds.contains(productColor.getColor_id())) {
                    colorIds.add(productColor.getColor_id());
                }
            }
        }
        if (sizeIds != null && sizeIds.isEmpty()) {
            for (ProductSize productSize : product.getSizeList()) {
                if (!sizeIds.contains(productSize.getSize_id())) {
                    sizeIds.add(productSize.getSize_id());
                }
            }
        }


        // colorList is rebuilt from the cache only when nothing was just added and keepSelection
        // is false; after an add, the list already extended by saveProduct is kept as is.
        if (!hasAddedColors && !hasAddedSizes && !keepSelection) {
            dbColorList = ProcessDataHelper.getColorsForProduct(
                    ProcessViewCache.getInstance().getModel().getProducts(), "", productId);
            // The most common price among the cached colors wins, and the next process comes from
            // the first cached color; with no cached colors, price keeps its earlier value,
            // possibly null.
            if (dbColorList.size() > 0) {
                price = ProcessDataHelper.getMostCommonPrice(dbColorList);
                nextProcess = dbColorList.get(0).getColor().getNext_process();
                ddNextProcess = dbColorList.get(0).getColor().getDd_next_process();
                setNextProcesses(nextProcess, ddNextProcess);
            }
            cartFragment.setPrice(price);
            colorList = ProcessDataHelper.mergeColorSizeDetails(
                    dbColorList, sourceMode, processType, price, detailList);
        }


        // The fragment is always given the current colorList, even when it was not rebuilt.
        numFragment.setProductColors(colorList);
        if (hasAddedColors) {
            // After colors are added the list is scrolled back to its first item.
            numFragment.scrollToItem(0, true, true);
        }

        // The add flags are one-shot and are cleared once the list has been rebuilt with them.
        if (!keepSelection) {
            hasAddedColors = false;
            hasAddedSizes = false;
        }
        // false refreshes the added count and total price but does not send the dosage.
        updateTotals(false);

        // A new listener is installed on each refresh; size edits, the number popup, the
        // whole-color popup and color clicks are each routed to the methods below.
        numFragment.setCartListener(new ProcessCartListener() {
            @Override
            public void onSizeQuantityChanged(int colorIndex, int sizeIndex, String quantity) {
                // append true adds the typed amount to what is already entered instead of
                // replacing it.
                setSizeQuantity(colorIndex, sizeIndex, quantity, true);
            }

            @Override
            public void onQuantityClick(TextView textView, final int colorIndex, final int sizeIndex) {
                // The popup's upper bound is derived from the configured quantity length, so the
                // keyboard limits how many digits can be typed.
                double allow = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(numFragment.getActivity(), textView, false, allow, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // The float from the keypad is turned into text and trimmed by
                        // stripTrailingZeros, then it replaces (append false) this one size's
                        // entry.
                        String data = StringUtils.stripTrailingZeros(value + "");
                        setSizeQuantity(colorIndex, sizeIndex, data, false);
                    }
                });

            }

            @Override
            public void onSizeClick(TextView textView, int colorIndex) {
                showQuantityInput(textView, colorIndex);
            }

            @Override
            public void onColorClick(int colorIndex, String colorId) {
                toggleColorOpen(colorIndex, true);
            }
        });
    }

    // 获取价格
    public void fetchPrice() {
        String url = "";
        String flow = "";
        String processOrderType = "";
        // Each process type maps to a flow name and an order type from "1" (cut) to "5" (hot); an
        // unknown type leaves both empty in the URL.
        if ("cut".equals(processType)) {
            flow = "Cut";
            processOrderType = "1";
        } else if ("machining".equals(processType)) {
            flow = "Machining";
            processOrderType = "2";
        } else if ("dyed".equals(processType)) {
            flow = "Dyed";
            processOrderType = "3";
        } else if ("stamp".equals(processType)) {
            flow = "Stamp";
            processOrderType = "4";
        } else if ("hot".equals(processType)) {
            flow = "Hot";
            processOrderType = "5";
        }

        String priceUrl = ApiUrls.getStayProductInfoUrl();
        url = priceUrl + "/flow/" + flow + "/product_id/" + productId + "/process_order_type/" + processOrderType;
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // onFailure does nothing, so refreshList runs only on a status-1 response with rs
                // present.
                if (destroyed) return;
                ProcessProductPrice processProductPrice = JsonUtils.fromJson(result, ProcessProductPrice.class);
                if (processProductPrice.getStatus() == 1 && processProductPrice.getRs() != null) {
                    // edml_price becomes the default price that mergeColorSizeDetails writes into
                    // new rows.
                    price = processProductPrice.getRs().getEdml_price();
                    refreshList();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * 设置价格
     */
    public void applyPrice(String ratePrice) {
        // Every color and every size row gets the new dml_price; colorList must already be built
        // or this loop throws.
        for (ProcessProductColorList colorSize : colorList) {
            colorSize.getColor().setDml_price(ratePrice);
            for (ProcessProductSizeList ps : colorSize.getSizes()) {
                ps.getSizes().setDml_price(ratePrice);
            }
        }
        // Totals read each row's own dml_price, so recomputing them before price is reformatted
        // still gives the new amounts.
        updateTotals(false);

        price = StringUtils.formatNumber(ratePrice);
        cartFragment.setPrice(price);
        numFragment.setProductColors(colorList);
    }

    public void showQuantityInput(final TextView textView, final int position) {
        // Same popup and bound as a single size, but the value is applied to every eligible size
        // of the color at position.
        double allow = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
        ViewUtils.showPricePopup(numFragment.getActivity(), textView, false, allow, new NumericKeyboardPopup.OnValueListener() {
            @Override
            public void onValue(float value) {
                String data = StringUtils.stripTrailingZeros(value + "");
                setSizeQuantities(position, data, false);
            }
        });
    }

    public void toggleColorOpen(int p, boolean isOpen) {
        // Opening and collapsing colors only applies in cut add/edit views or in retrieve mode;
        // other modes ignore the call.
        if (!(ProcessDataHelper.isCutAddEditView(processType, sourceMode) || ProcessDataHelper.isRetrieveMode(processType, sourceMode))) {
            return;
        }

        // The listener passes true, so only direct calls with false scroll the color into place
        // first.
        if (!isOpen) {
            numFragment.scrollToItem(p, false, false);
        }

        // The flag is flipped on the fragment's own list, which is the list the adapter shows.
        if ("1".equals(numFragment.getColorList().get(p).getColor().getIsColorOpen())) {
            numFragment.getColorList().get(p).getColor().setIsColorOpen("0");
        } else {
            numFragment.getColorList().get(p).getColor().setIsColorOpen("1");
        }

        if ("1".equals(numFragment.getColorList().get(p).getColor().getIsColorOpen())) {
            // Opening a color opens all its sizes.
            for (int j = 0; j < numFragment.getColorList().get(p).getSizes().size(); j++) {
                numFragment.getColorList().get(p).getSizes().get(j).getSizes().setIsSizeOpen("1");
            }
        } else {
            for (int j = 0; j < numFragment.getColorList().get(p).getSizes().size(); j++) {
                numFragment.getColorList().get(p).getSizes().get(j).getSizes().setIsSizeOpen("0");

                // On collapse a size stays shown when it has stock or an entry, e.g.
                // storageQuantity "0" with dml "2" stays, while "0" and "0" is hidden.
                boolean isStorageNum = ParseUtils.parseFloat(numFragment.getColorList().get(p).getSizes().get(j).getSizes().getStorageQuantity()) > 0;
                boolean isNum = ParseUtils.parseFloat(numFragment.getColorList().get(p).getSizes().get(j).getSizes().getDml_quantity()) > 0;
                if (isStorageNum || isNum) {
                    numFragment.getColorList().get(p).getSizes().get(j).getSizes().setIsSizeShow("1");
                } else {
                    numFragment.getColorList().get(p).getSizes().get(j).getSizes().setIsSizeShow("0");
                }
            }
        }

        // Pushes the changed list back so the adapter redraws open and shown states.
        numFragment.setDisplayColors(numFragment.getColorList());
    }

    // 当前操作的颜色索引
    public int getSelectedColorIndex() {
        return selectedColorIndex;
    }

    // 展开颜色
    public void showColor(int position) {
        // Same mode gate as toggleColorOpen.
        if (!(ProcessDataHelper.isCutAddEditView(processType, sourceMode) || ProcessDataHelper.isRetrieveMode(processType, sourceMode))) {
            return;
        }

        // A hidden color is shown and opened together with all its sizes, and the display is
        // refreshed once; an already shown color is left as it is.
        if (!"1".equals(colorList.get(position).getColor().getIsColorShow())) {
            colorList.get(position).getColor().setIsColorShow("1");
            colorList.get(position).getColor().setIsColorOpen("1");
            for (int j = 0; j < colorList.get(position).getSizes().size(); j++) {
                colorList.get(position).getSizes().get(j).getSizes().setIsSizeOpen("1");
            }
            numFragment.setDisplayColors(colorList);
        }

        String colorId = colorList.get(position).getColor().getColor_id();
        // colorList and the fragment's list are matched by color id rather than position; with no
        // match selectedColorIndex keeps its old value.
        for (int i = 0; i < numFragment.getColorList().size(); i++) {
            if (colorId.equals(numFragment.getColorList().get(i).getColor().getColor_id())) {
                selectedColorIndex = i;
                break;
            }
        }
    }

    /**
     * 设置当前颜色下所有尺码的数量
     */
    public void setSizeQuantities(int p, String quantity, boolean append) {
        // Rapid repeat taps are dropped so one tap does not apply a quantity twice.
        if (ClickThrottle.isFastTap()) return;
        String msg = "";
        List<ProcessProductSizeList> sizes = numFragment.getColorList().get(p).getSizes();
        if (sizes != null && !sizes.isEmpty()) {
            for (int i = 0; i < sizes.size(); i++) {
                // In cut add/edit or retrieve mode, sizes that are neither open nor shown are
                // skipped, so collapsed empty sizes keep their values.
                if ((ProcessDataHelper.isCutAddEditView(processType, sourceMode) || ProcessDataHelper.isRetrieveMode(processType, sourceMode))
                        && !("1".equals(sizes.get(i).getSizes().getIsSizeOpen()) || "1".equals(sizes.get(i).getSizes().getIsSizeShow()))) {
                    continue;
                }
                String sizeQuantity;
                if (append) {
                    sizeQuantity = DecimalUtils.add2(quantity, sizes.get(i).getSizes().getDml_quantity());
                } else {
                    sizeQuantity = quantity;
                }
                // Values are clamped: a negative result becomes "0", and 100000 or more is lowered
                // by one, e.g. 100000 becomes 99999.
                double numberDb = Double.valueOf(StringUtils.formatNumber(sizeQuantity));
                if (numberDb < 0) {
                    sizeQuantity = "0";
                } else if (numberDb >= 100000) {
                    sizeQuantity = DecimalUtils.subtract2(sizeQuantity, "1");
                }

                // Visibility follows the result, so a size set to zero is hidden the next time its
                // color collapses.
                if (ParseUtils.parseFloat(sizeQuantity) == 0) {
                    sizes.get(i).getSizes().setIsSizeShow("0");
                } else {
                    sizes.get(i).getSizes().setIsSizeShow("1");
                }

                // Retrieve modes only store the entry; the remaining quantity is not touched.
                if ("RetrieveEdit".equals(sourceMode) || "RetrieveAdd".equals(sourceMode)) {
                    sizes.get(i).getSizes().setDml_quantity(sizeQuantity);
                } else {
                    // Available amount is the remaining quantity plus what is already entered,
                    // e.g. 10 remaining and 3 entered gives 13.
                    float oldLaveQuantity = Float.parseFloat(DecimalUtils.add2(numFragment.getColorList().get(p).getSizes().get(i).getSizes().getQuantity() + "",
                            numFragment.getColorList().get(p).getSizes().get(i).getSizes().getDml_quantity() + ""));
                    // Cut may exceed what is available: with 13 available and 20 entered the
                    // remaining quantity becomes -7.
                    if ("cut".equals(processType)) {
                        String diffquantity = DecimalUtils.subtract2(oldLaveQuantity + "", sizeQuantity + "");

                        sizes.get(i).getSizes().setQuantity(diffquantity);
                        sizes.get(i).getSizes().setDml_quantity(sizeQuantity);
                    } else {
                        // Other types are capped: with 13 available and 20 asked the entry becomes
                        // 13, the remaining quantity 0, and one message line is added for the
                        // size.
                        if (oldLaveQuantity < ParseUtils.parseFloat(sizeQuantity)) {
                            msg += numFragment.getColorList().get(p).getSizes().get(i).getSizes().getSize_name() + ":"
                                    + NameLookup.getLangValue("maximum_number_of_outgoing")
                                    + oldLaveQuantity + "\n";

                            String outgoingQuantity = oldLaveQuantity + "";
                            String oldDiffquantity = DecimalUtils.subtract2(oldLaveQuantity + "", outgoingQuantity);

                            sizes.get(i).getSizes().setQuantity(oldDiffquantity);
                            sizes.get(i).getSizes().setDml_quantity(oldLaveQuantity + "");
                        } else {
                            String diffquantity = DecimalUtils.subtract2(oldLaveQuantity + "", sizeQuantity + "");
                            sizes.get(i).getSizes().setQuantity(diffquantity);
                            sizes.get(i).getSizes().setDml_quantity(sizeQuantity);
                        }
                    }
                }
            }
        }
        // All sizes are changed first; then the totals (with dosage), the color summary and the
        // row are refreshed, and one combined toast lists every capped size.
        updateTotals(true);
        refreshColorSummary(p);
        numFragment.refreshItem(p);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg.trim());
        }
    }

    private void setSizeQuantity(int colorIndex, int sizeIndex, String quantity, boolean append) {
        if (ClickThrottle.isFastTap()) return;
        // Indices refer to the fragment's color list, the one the adapter shows.
        ProcessViewRsDetail detail = numFragment.getColorList().get(colorIndex)
                .getSizes().get(sizeIndex).getSizes();

        if (append) {
            quantity = DecimalUtils.add2(quantity, detail.getDml_quantity());
        }
        // Same clamping as setSizeQuantities: negatives become "0" and 100000 or more is lowered
        // by one.
        double numberDb = Double.valueOf(StringUtils.formatNumber(quantity));
        if (numberDb < 0) {
            quantity = "0";
        } else if (numberDb >= 100000) {
            quantity = DecimalUtils.subtract2(quantity, "1");
        }

        if (ParseUtils.parseFloat(quantity) == 0) {
            detail.setIsSizeShow("0");
        } else {
            detail.setIsSizeShow("1");
        }

        if ("RetrieveEdit".equals(sourceMode) || "RetrieveAdd".equals(sourceMode)) {
            // Retrieve modes store the formatted value without moving anything out of the
            // remaining quantity.
            detail.setDml_quantity(StringUtils.formatNumber(quantity));
        } else if ("cut".equals(processType)) {
            updateDetailQuantity(colorIndex, quantity, detail);
        } else {
            // checkQuantityLimit shows its own toast when the request is too large.
            if (checkQuantityLimit(quantity, detail)) {
                updateDetailQuantity(colorIndex, quantity, detail);
            } else if (!append) {
                String oldQuantity = "" + detail.getQuantity();
                String remainQuantity = DecimalUtils.add2(oldQuantity, detail.getDml_quantity() + "");
                String recalculated = Float.parseFloat(remainQuantity) + "";
                updateDetailQuantity(colorIndex, recalculated, detail);
            }
        }

        // 刷新
        numFragment.refreshItem(colorIndex);
        // 计算合计和总价
        updateTotals(true);
        // 刷新顶部商品、颜色信息
        refreshColorSummary(colorIndex);
    }

    private void updateDetailQuantity(int colorIndex, String quantity, ProcessViewRsDetail detail) {
        // Moves the amount between fields: new remaining = (remaining + entered) - new entry, e.g.
        // 8 remaining, 2 entered, new 5 gives 5 remaining and "5" entered.
        String oldLaveQuantity = DecimalUtils.add2(
                detail.getQuantity() + "", detail.getDml_quantity() + "");
        float remaining = Float.parseFloat(DecimalUtils.subtract2(oldLaveQuantity, quantity + ""));
        detail.setQuantity(remaining + "");
        detail.setDml_quantity(StringUtils.formatNumber(quantity));
    }

    private boolean checkQuantityLimit(String quantity, ProcessViewRsDetail detail) {
        // Available is remaining plus entered; true means the request fits, and false comes with a
        // toast naming the maximum.
        float available = ParseUtils.parseFloat(DecimalUtils.add2(detail.getQuantity(), detail.getDml_quantity()));
        if (available < ParseUtils.parseFloat(quantity)) {
            String quantityValue = StringUtils.formatFloat(ParseUtils.parseFloat(DecimalUtils.add2(
                    detail.getQuantity(), detail.getDml_quantity())));
            ToastUtils.showToast(NameLookup.getLangValue("maximum_number_of_outgoing") + quantityValue);
            return false;
        }
        return true;
    }

    // 清零全部数量
    public void clearQuantities() {
        // Outside retrieve modes each entry is first returned to the remaining quantity; in
        // retrieve modes the entry is simply zeroed. colorList must be built first.
        for (ProcessProductColorList colorList : this.colorList) {
            for (ProcessProductSizeList sizeList : colorList.getSizes()) {
                ProcessViewRsDetail sizes = sizeList.getSizes();
                if (!"RetrieveEdit".equals(sourceMode) && !"RetrieveAdd".equals(sourceMode)) {
                    sizes.setQuantity(DecimalUtils.add2(sizes.getQuantity(), sizes.getDml_quantity()));
                }
                sizes.setDml_quantity("0");
            }
        }
        // The totals are set to zero directly instead of being recomputed, then the whole adapter
        // is redrawn.
        cartFragment.setTotalPrice("0");
        numFragment.setColorNum("0");
        numFragment.refreshAdapter();
    }

    public void reloadOrderList() {
        // The order fragment is nested one level deeper, under the cart fragment's child manager.
        ProcessShoppingCarOrderFragment orderFragment = (ProcessShoppingCarOrderFragment) numFragment.getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment")
                .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                .getChildFragmentManager()
                .findFragmentByTag("ProcessShoppingCarOrderFragment");

        // colorList is rebuilt from the order fragment's details merged with detailList at the
        // current price, and the summary is refreshed for the first color.
        colorList = ProcessDataHelper.mergeDetailQuantities(orderFragment.getRsDetails(), detailList, price);
        numFragment.setProductColors(colorList);
        updateTotals(true);
        refreshColorSummary(0);
    }

    // 应用下一工序到所有颜色尺码
    public void applyNextProcess(String nextProcess, String ddNextProcess, List<ProcessProductColorList> list) {
        // A null list is ignored; every color gets the new processes, and size rows get them only
        // when the process type string contains "size".
        if (list != null) {
            for (ProcessProductColorList colorList : list) {
                colorList.getColor().setNext_process(nextProcess);
                colorList.getColor().setDd_next_process(ddNextProcess);

                if (ProcessDataHelper.getProcessType().contains("size")) {
                    for (ProcessProductSizeList item : colorList.getSizes()) {
                        item.getSizes().setNext_process(nextProcess);
                        item.getSizes().setDd_next_process(ddNextProcess);
                    }
                }
            }
        }
    }

    /**
     * dosage is the sum of all entries and sales the sum of entry times price, e.g. sizes 2 at 10
     * and 3 at 5 give dosage 5 and sales 35; an empty or unbuilt colorList gives "0" for both.
     */
    private void updateTotals(boolean updateDml) {
        String dosage = "0";
        String sales = "0";
        if (colorList != null && !colorList.isEmpty()) {
            for (ProcessProductColorList colorSize : colorList) {
                for (ProcessProductSizeList sizeList : colorSize.getSizes()) {
                    ProcessViewRsDetail sizes = sizeList.getSizes();
                    dosage = DecimalUtils.add2(dosage, sizes.getDml_quantity());
                    String amount = DecimalUtils.multiply2(sizes.getDml_quantity(), sizes.getDml_price());
                    sales = DecimalUtils.add2(amount, sales);
                }
            }
        }
        cartFragment.setAddNum(dosage);
        cartFragment.setTotalPrice(sales);
        // Only input-driven updates pass true, so the dosage is sent to the cart fragment only
        // after the user has changed a quantity.
        if (updateDml)
            cartFragment.updateDosage(dosage);
    }

    /**
     * 更新显示的颜色名和数量
     */
    public void refreshColorSummary(int clickPosition) {
        // 刷新顶部商品、颜色信息
        if (numFragment.getColorList() == null || numFragment.getColorList().isEmpty()) {
            // With no colors the bar is hidden and nothing else is updated.
            numFragment.hideColorBar();
            return;
        }
        numFragment.showColorBar();
        // The name and number change only when the given color is the first visible row; otherwise
        // the bar is just shown.
        if (numFragment.getFirstVisiblePos() == clickPosition) {
            // 已展开的颜色合计数量
            String totalQuantity = "0";
            String colorName = numFragment.getColorList().get(clickPosition).getColor().getColor_name();
            List<ProcessProductSizeList> sizeViews = numFragment.getColorList().get(clickPosition).getSizes();
            if (sizeViews != null && !sizeViews.isEmpty()) {
                for (ProcessProductSizeList sizeView : sizeViews) {
                    // The color total is the sum of its size entries, e.g. 2 + 3 gives 5; a color
                    // without sizes uses its own dml_quantity.
                    totalQuantity = DecimalUtils.add2(totalQuantity, sizeView.getSizes().getDml_quantity());
                }
            } else {
                // 无尺码颜色
                totalQuantity = DecimalUtils.add2("0", numFragment.getColorList().get(clickPosition).getColor().getDml_quantity());
            }
            numFragment.setColorName(colorName);
            numFragment.setColorNum(totalQuantity);
        }
    }

    /**
     * 提交订单
     */
    public boolean submitOrder() {
        //处理数量为0的商品
        List<ProcessProductColorList> dataList = new ArrayList<>();
        // sizeLists grows only in the size branch, together with dataList, so entry i matches
        // dataList entry i in that mode and stays empty otherwise.
        List<List<ProcessProductSizeList>> sizeLists = new ArrayList<>();
        if (colorList != null && !colorList.isEmpty()) {
            // Once the checks pass, sizes with a zero entry are dropped by replacing the size list
            // on the shared color objects, so the cart's own color list loses those rows as well.
            for (ProcessProductColorList colorSizes : colorList) {
                List<ProcessProductSizeList> sizeList = colorSizes.getSizes();
                // In size mode a color is kept only if at least one size has a positive entry, and
                // only those sizes are kept; otherwise the color's own entry must be positive.
                if (ProcessDataHelper.getProcessType().contains("size")) {
                    List<ProcessProductSizeList> sizeModels = new ArrayList<>();
                    for (ProcessProductSizeList sizeData : sizeList) {
                        if (Float.valueOf(StringUtils.formatNumber(sizeData.getSizes().getDml_quantity())) > 0) {
                            sizeModels.add(sizeData);
                        }
                    }
                    if (!sizeModels.isEmpty()) {
                        sizeLists.add(sizeModels);
                        dataList.add(colorSizes);
                    }
                } else {
                    float dml_quantity = Float.valueOf(StringUtils.formatNumber(colorSizes.getColor().getDml_quantity()));
                    if (dml_quantity > 0) {
                        dataList.add(colorSizes);
                    }
                }
            }
        }

        // With nothing to submit the user is told to add a product, false is returned and the
        // cache is not touched.
        if (dataList.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
            return false;
        }

        // 应用下一工序
        if (ProcessDataHelper.isProcessEnabledForMode(sourceMode, processType)) {
            // When the mode needs a next process, one must be selected or submission stops with a
            // toast.
            if (TextUtils.isEmpty(cartFragment.getProcessName())) {
                ToastUtils.showToast(NameLookup.getLangValue("Please select the next procedure"));
                return false;
            }
            // Runs before the size lists are replaced, so the zero-quantity size rows also receive
            // the next process.
            applyNextProcess(cartFragment.getProcessName(), cartFragment.getProcessText(), dataList);
        }
        for (int i = 0; i < sizeLists.size(); i++) {
            dataList.get(i).setSizes(sizeLists.get(i));
        }

        // 保存商品
        ProcessProductList processProductList = new ProcessProductList();
        // The first kept color's object stands as the product header of the saved entry.
        processProductList.setProduct(dataList.get(0).getColor());
        processProductList.setColors(dataList);

        // The kept colors are written into the shared model's product list in ProcessViewCache.
        ProcessDataHelper.saveProductList(
                ProcessViewCache.getInstance().getModel().getProducts(), processProductList);

        // 存储评论信息
        if (!"RetrieveAdd".equals(sourceMode) && !"RetrieveEdit".equals(sourceMode)) {
            // Comments and materials are stored only outside retrieve modes; the selected bind
            // beans become relations.
            TreeMap<String, ProcessIndexListBeanComments> orderComments = ProcessViewCache.getInstance().getModel().getProductComments();
            ProcessShoppingCarOrderFragment orderFragment = (ProcessShoppingCarOrderFragment) numFragment.getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                    .getChildFragmentManager()
                    .findFragmentByTag("ProcessShoppingCarOrderFragment");
            List<RelationBean> relationBeanList = new ArrayList<>();
            for (ProcessShopingCarOrderList.RsBean.BindBean item : orderFragment.getBindBeans()) {
                if (item.isSelect()) {
                    relationBeanList.add(new RelationBean(item));
                }
            }
            ProcessIndexListBeanComments saveComments = new ProcessIndexListBeanComments();
            saveComments.setRelation(relationBeanList);
            saveComments.setComments(orderFragment.getComments());

            // With no comment map yet a new one is created; an existing entry for this product is
            // updated in place, otherwise a new one is added, and the map is set back on the
            // model.
            if (orderComments == null) {
                orderComments = new TreeMap<>();
                orderComments.put(productId, saveComments);
            } else {
                if (orderComments.containsKey(productId)) {
                    orderComments.get(productId).setRelation(relationBeanList);
                    orderComments.get(productId).setComments(orderFragment.getComments());
                } else {
                    orderComments.put(productId, saveComments);
                }
            }
            ProcessViewCache.getInstance().getModel().setProductComments(orderComments);


            // 存储物料信息
            ProcessProductInfoMaterialFragment materialFragment = (ProcessProductInfoMaterialFragment) numFragment.getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment")
                    .getChildFragmentManager()
                    .findFragmentByTag("ProcessProductInfoMaterialFragment");
            // The material fragment's cloth and accessory lists are stored under this product id.
            ProcessDataHelper.saveMaterialProduct(ProcessViewCache.getInstance().getModel().getMaterialProducts(),
                    materialFragment.getClothList(), materialFragment.getAccessoryList(), productId);
        }
        return true;
    }


    /**
     * 保存商品
     */
    public void saveProduct(final ArrayList<Long> colorIds, final ArrayList<Long> sizeIds) {
        notFound = false;
        // The request carries every current color and size id, including the newly added ones, and
        // needs product to be loaded for its id.
        Map<String, String> params = buildParams();
        String url = ApiUrls.getProductUpdateUrl();
        params.put("id", "" + product.getId());
        numFragment.showLoading();
        numFragment.updateLoadingMessage(NameLookup.getLangValue("Please wait"));
        NetManager.doPostToast(url, params, true, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (destroyed) return;
                numFragment.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(result, BaseData.class);
                // A null body or any status other than 1 just ends after loading is dismissed.
                if (baseData == null || baseData.getStatus() != 1) {
                    return;
                }
                notFound = false;
                numFragment.startManualSync();

                // The new colors and sizes are added to colorList with the current process
                // selection and price before the reload, and refreshList keeps that list because
                // the add flags are still set.
                if (hasAddedColors) {
                    colorList = ProcessDataHelper.addColorsWithSizes("", cartFragment.getProcessName(), cartFragment.getProcessText(), price, product, colorIds, colorList, sourceMode, processType);
                }
                if (hasAddedSizes) {
                    colorList = ProcessDataHelper.addSizesToColors("", cartFragment.getProcessName(), cartFragment.getProcessText(), price, product, sizeIds, colorList, sourceMode, processType);
                }

                // rawData true means a still missing product only shows a toast instead of syncing
                // again.
                loadProduct(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (destroyed) return;
                numFragment.dismissLoading();
                // On failure the added ids are removed from the presenter's lists (the method's
                // arguments shadow the fields), and the fragment resyncs.
                if (hasAddedColors) {
                    ProcessProductCartPresenter.this.colorIds.removeAll(colorIds);
                }

                if (hasAddedSizes) {
                    ProcessProductCartPresenter.this.sizeIds.removeAll(sizeIds);
                }
                numFragment.startManualSync();
            }
        });
    }

    private Map<String, String> buildParams() {
        // Without a loaded product an empty ProductInfo is used, which still receives the current
        // id lists.
        ProductInfo productInfo = null;
        if (product != null) {
            productInfo = new ProductInfo(product);
        } else {
            productInfo = new ProductInfo();
        }

        productInfo.setColorIds(colorIds);
        productInfo.setSizeIds(sizeIds);

        // A TreeMap keeps the parameter keys in sorted order; each field below is sent only when
        // its ProductRules switch is on.
        Map<String, String> params = new TreeMap<>();

        if (ProductRules.isAutoProductNoOff()) {//商品编号
            params.put("product_no", productInfo.getProductNo());
        }
        params.put("product_name", productInfo.getProductName());//商品名称
        if (ProductRules.isBarcodeRuleEnabled()) {//自动生成
            params.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleNotTwo()) {//自动生成条码
            params.put("product_barcode", "1");
        }
        if (ProductRules.hasProductClassLevel()) {//商品分类
            params.put("product_class_id", productInfo.getProductClassId() + "");
        }
        if (ProductRules.isProductFactory()) {//商品来源
            params.put("factory_id", productInfo.getFactoryId() + "");
        }

        if (ProductRules.isProductColorEnabled()) {//颜色
            // Colors and sizes are sent as indexed keys, e.g. color[0] and color[1] for two ids.
            for (int i = 0; i < productInfo.getColorIds().size(); i++) {
                params.put("color[" + i + "]", productInfo.getColorIds().get(i) + "");
            }
        }

        if (ProductRules.isProductSizeEnabled()) {//尺码
            for (int i = 0; i < productInfo.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", productInfo.getSizeIds().get(i) + "");
            }
        }
        if (ProductRules.isShowPriceTitle()) {//各种价格
            if (ProductRules.isInstockPriceShown()) {//进货价
                params.put("instock_price", productInfo.getInstockPrice());
            }

            if (ProductRules.isWholesalePriceShown()) {//批发价
                params.put("wholesale_price", productInfo.getWholesalePrice());
            }

            if (ProductRules.isRetailPriceShown()) {//零售价
                params.put("retail_price", productInfo.getRetailPrice());
            }

            if (ProductRules.isSalePriceShown()) {//入账价
                params.put("sale_price", productInfo.getSalePrice());
            }
        }

        if (ProductionOrderRules.hasProductionOrderStorageMulti()) {
            params.put("capability", productInfo.getCapability() + "");
        }

        if (ProductRules.isInstockStorageFormatThree()) {//打度
            params.put("dozen", productInfo.getDozen() + "");
            // p_s_3 is capability divided by dozen, so dozen must not be zero when this rule is
            // on.
            params.put("p_s_3", productInfo.getCapability() / productInfo.getDozen() + "");
        }

        params.put("cube_long", productInfo.getCubeLong() + "");
        params.put("cube_wide", productInfo.getCubeWide() + "");
        params.put("cube_high", productInfo.getCubeHigh() + "");
        params.put("weight", productInfo.getWeight());
        params.put("comments", productInfo.getComments());

        int k = 0;

        // 隐藏自定义属性
        for (int i = 0; i < hiddenProperties.size(); i++) {
            if (hiddenProperties.get(i).getProperties_type() == 1) {
                String data = productInfo.getTextProperties().get(hiddenProperties.get(i).getId());
                if (data != null) {
                    params.put("product_detail[" + i + "][properties_id]", hiddenProperties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", data);
                }
            } else if (hiddenProperties.get(i).getProperties_type() == 2) {
                String data = productInfo.getOptionProperties().get(hiddenProperties.get(i).getId());
                if (data != null) {
                    params.put("product_detail[" + i + "][properties_id]", hiddenProperties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", data);
                }
            } else if (hiddenProperties.get(i).getProperties_type() == 3) {
                String[] values = productInfo.getMultiOptionProperties().get(hiddenProperties.get(i).getId());
                if (values != null) {
                    params.put("product_detail[" + i + "][properties_id]", hiddenProperties.get(i).getId() + "");
                    for (int j = 0; j < values.length; j++) {
                        params.put("product_detail[" + i + "][value][" + j + "]", values[j]);
                    }

                }

            } else if (hiddenProperties.get(i).getProperties_type() == 4) {
                String data = productInfo.getDateProperties().get(hiddenProperties.get(i).getId());
                if (data != null) {
                    params.put("product_detail[" + i + "][properties_id]", hiddenProperties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", data);
                }
            } else if (hiddenProperties.get(i).getProperties_type() == 5) {
                String data = productInfo.getMemoProperties().get(hiddenProperties.get(i).getId());
                if (data != null) {
                    params.put("product_detail[" + i + "][properties_id]", hiddenProperties.get(i).getId() + "");
                    params.put("product_detail[" + i + "][value]", data);
                }
            }
        }

        Set<Long> list = productInfo.getGuestNumbers().keySet();
        Iterator<Long> it = list.iterator();
        // Guest numbers use their own counter k from 0 in key-set order; the row id is added only
        // when the stored value has one.
        while (it.hasNext()) {
            Long key = it.next();
            params.put("product_guest_number[" + k + "][client_id]", key + "");
            ProductGuestNumber value = productInfo.getGuestNumbers().get(key);
            params.put("product_guest_number[" + k + "][guest_number]", value.getGuest_number());
            if (value.getId() != null) {
                params.put("product_guest_number[" + k + "][id]", value.getId() + "");
            }
            k++;
        }

        return params;

    }

    /**
     * 监听购物车相关事件
     */
    public interface ProcessCartListener {
        /**
         * Indices are positions in the fragment's color list and in that color's sizes.
         */
        void onSizeQuantityChanged(int colorIndex, int sizeIndex, String quantity);

        void onQuantityClick(TextView textView, int colorIndex, int position);

        void onSizeClick(TextView textView, int position);

        void onColorClick(int position, String colorId);
    }

    /**
     * 释放资源，标记页面已销毁。
     */
    public void release() {
        // After release the fragment is gone, so methods other than the guarded callbacks must not
        // be called.
        numFragment = null;
        destroyed = true;
    }
}
