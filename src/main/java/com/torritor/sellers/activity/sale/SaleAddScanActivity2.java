/*
 * Drives a barcode-scanning screen for adding products to a sale. Each decoded code is looked up
 * in the local barcode table. The product's stock rows are then loaded with a raw SQL query and
 * merged with quantities already cached for the sale into grouped rows for the adapter. Scanning
 * the product already shown adds one unit to the matching cell; scanning a different one first
 * writes current selections back to SaleInfoCache, then loads the new product, sometimes after
 * fetching its sale price from the server. The code treats quantity plus sum_qua as a cell's total
 * stock, and edits, auto-adds and clearing move amounts between the two fields.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zxing.activity.CaptureActivity;

/**
 * 销售单 - 扫码二维码
 */
public class SaleAddScanActivity2 extends CaptureActivity {

    @BindView(R.id.btn_view_info)
    Button btn_view_info;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_product_no)
    TextView tv_product_no;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.tv_product_count)
    TextView tv_product_count;
    @BindView(R.id.tv_product_total_price)
    TextView tv_product_total_price;
    @BindView(R.id.tv_product_quantity)
    TextView tv_product_quantity;
    @BindView(R.id.tv_color_name)
    TextView tv_color_name;
    @BindView(R.id.addLayout)
    RelativeLayout addLayout;
    @BindView(R.id.dataLayout)
    View dataLayout;
    /**
     * Sticky group header; it is shown and driven by the scroll listener only when sale color,
     * sale size and single storage format are all enabled.
     */
    @BindView(R.id.ll_stick)
    View ll_stick;


    /**
     * Rows from the latest local stock query, one per color/size/capability/mantissa/dozen
     * combination; their prices are applied before merging into groupedDetails.
     */
    private List<SaleDetail> queryResults;
    /**
     * Copy of queryResults taken right after the query, used to refill queryResults when it is
     * empty and to count rows for listHeight.
     */
    private List<SaleDetail> originalResults;
    private List<SaleDetail> productDetails;//原始顺序
    /**
     * Rows bound to the adapter; rowPos indexes the outer list (a group) and columnPos the cell
     * inside it, as the quantity callbacks and markDitto use them.
     */
    private List<List<SaleDetail>> groupedDetails;

    private ProductInfoAddAdapter adapter;
    /**
     * Last barcode record found for a decoded code; its product, color and size ids drive the
     * query and the auto-add.
     */
    private Barcode barcode;
    /**
     * Full pixel height the add panel would need to show every row; expandAddLayout caps it to the
     * screen.
     */
    private int listHeight;
    private Unbinder unbinder;
    /**
     * Product number and id of the product on screen; both are set to empty when its stock query
     * returns no rows, so the next scan of it is handled as a different product.
     */
    private String productNo;
    private String productId;
    /**
     * Height the last expand animation targeted; collapseAddLayout shrinks from this value.
     */
    private int maxAddHeight = 0;
    /**
     * Sale price returned by the barcode request; when not empty it wins over every locally
     * derived unit price in showProductRows.
     */
    private String priceOverride;
    /**
     * sum_qua of the cell most recently changed, recorded by markDitto; a cleared cell is set to
     * this value.
     */
    private float lastQuantity = 0;

    /**
     * First visible adapter position, updated only by the scroll listener and read when the sticky
     * quantity text is refreshed.
     */
    private int firstVisiblePos = 0;
    /**
     * Incremented by each expand or collapse; queued animation steps compare their own serial with
     * it and do nothing once a newer animation has started.
     */
    private int layoutAnimSerial = 0;
    /**
     * Created lazily by scheduleRestartPreview and reused so onPause can drop every pending
     * preview restart at once.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    private void initLabels() {
        btn_view_info.setText(NameLookup.getLangValue("view_product_detail"));
        tv_price_tag.setText(NameLookup.getLangValue("Unit Price"));
    }

    /**
     * Binds the views before anything touches them, then wires the adapter's quantity callbacks
     * and decides whether the sticky header is used.
     */
    @Override
    protected void initView() {
        hideActionBar();
        unbinder = ButterKnife.bind(this);

        initLabels();

        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductInfoAddAdapter(this);
        recycler.setAdapter(adapter);

        // Each quantity callback ends in validateQuantity, so every edit passes the same limit and
        // box checks before it is written to the cell.
        adapter.setListener(new ProductInfoPresenter2.ProductQuantityListener() {
            @Override
            public void onQuantityChanged(int rowPos, int columnPos, float newQuantity) {
                // newQuantity is added to the cell's current sum_qua and the result is floored at
                // zero; e.g. sum_qua 2 with newQuantity -3 gives -1, so 0 is validated.
                float stock = ParseUtils.parseFloat(DecimalUtils.add2(groupedDetails.get(rowPos).get(columnPos).getSum_qua() + "", newQuantity + ""));
                if (stock > 0) {
                    validateQuantity(stock, rowPos, columnPos);
                } else {
                    validateQuantity(0, rowPos, columnPos);
                }
            }

            @Override
            public void onQuantityCleared(int rowPos, int columnPos) {
                // A cleared cell takes lastQuantity rather than zero, the amount of the last cell
                // changed.
                validateQuantity(lastQuantity, rowPos, columnPos);
            }

            @Override
            public void onQuantityClick(TextView editText, int rowPos, int columnPos) {
                // The keypad limit is the largest number that fits in the configured quantity
                // length.
                double max = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(SaleAddScanActivity2.this, editText, false, max, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // When validation rejects the keyed value the text is reset to the cell's
                        // sum_qua, which validateQuantity may already have set to the full stock.
                        if (!validateQuantity(value, rowPos, columnPos)) {
                            editText.setText(StringUtils.formatQuantity(groupedDetails.get(rowPos).get(columnPos).getSum_qua()));
                        }
                    }
                });
            }

            @Override
            public void onDittoSelected(int rowPos, int columnPos) {

            }
        });
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
            ll_stick.setVisibility(View.VISIBLE);
            addScrollListener();
        } else {
            ll_stick.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when value is written to the cell. Values above 99999.99999, or box counts
     * that do not give whole pieces, are refused without touching the cell; a value failing the
     * stock check writes the cell's full stock (quantity + sum_qua) instead and still returns
     * false.
     */
    private boolean validateQuantity(float value, int rowPos, int columnPos) {
        SaleDetail detail = groupedDetails.get(rowPos).get(columnPos);
        // Total stock for the cell: remaining quantity plus the amount already selected.
        float stock = ParseUtils.parseFloat(DecimalUtils.add2(detail.getSum_qua() + "", detail.getQuantity() + ""));

        if (value > 99999.99999) {
            return false;
        }

        // 如果配置了按盒修改，提示用户“盒 x 规格不为整数”
        if (ProductRules.isQuantityFormatCustom() &&
                ProductRules.isInstockStorageFormatMulti()) {
            // value times pieces per box must be whole; e.g. 1.5 boxes of capability 3 gives 4.5,
            // which contains a dot, so the toast is shown.
            String result = DecimalUtils.multiply2(value + "", detail.getCapability() + "");
            // 判断结果是否为非整数
            if (StringUtils.formatNumber(result).contains(".")) {
                ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                return false;
            }
        }

        if (checkQuantityLimit(value, detail)) {
            applyQuantity(value, rowPos, columnPos);
            return true;
        } else {
            applyQuantity(stock, rowPos, columnPos);
            return false;
        }
    }

    /**
     * Moves stock between the two fields so their sum stays the same: with quantity 3 and sum_qua
     * 2 (total 5), applying 4 leaves quantity 1 and sum_qua 4.
     */
    private void applyQuantity(float value, int rowPos, int columnPos) {
        SaleDetail detail = groupedDetails.get(rowPos).get(columnPos);
        String totalStock = DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + "");
        detail.setQuantity(Float.parseFloat(DecimalUtils.subtract2(totalStock, value + "")));
        detail.setSum_qua(value);

        // Marks the next cell as the ditto target, then totals and list are refreshed from the
        // updated cells.
        markDitto(rowPos, columnPos);
        refreshTotals(false);
        adapter.notifyDataSetChanged();
        // For color-size products the sticky header sums the group at firstVisiblePos, so its
        // total follows the edit.
        if (ProductRules.isProductColorSizeType()) {
            tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePos)));
        }
    }

    /**
     * Recomputes the piece count and amount over every cell; addOne is only handed on to the
     * adapter. Nothing is summed when the first group is empty, so both totals show zero.
     */
    private void refreshTotals(boolean addOne) {
        adapter.setAutoAddOne(addOne);
        String quantity = "0";
        String amount = "0";
        if (groupedDetails != null && groupedDetails.isEmpty() == false && !groupedDetails.get(0).isEmpty()) {
            for (List<SaleDetail> detailList : groupedDetails) {
                for (SaleDetail detail : detailList) {
                    quantity = DecimalUtils.add2(quantity, detail.getSum_qua() + "");
                    // Discount is a percentage turned into a factor; e.g. discount 20 gives (100 -
                    // 20) / 100 = 0.8.
                    String discount = DecimalUtils.divide2(DecimalUtils.subtract2("100", detail.getDiscount() + ""), "100");
                    if (ProductRules.isInstockStorageFormatMulti()) {
                        // In multi storage format sum_qua counts boxes, so capability is
                        // multiplied in; e.g. 2 boxes of 6 at price 10 with factor 0.8 gives 96,
                        // while single format gives 2 * 10 * 0.8 = 16.
                        String amt = DecimalUtils.multiplyFour(detail.getSum_qua() + "", detail.getPrice(), discount, detail.getCapability() + "");
                        amount = DecimalUtils.add2(amt, amount);
                    } else {
                        String amt = DecimalUtils.multiplyThree(detail.getSum_qua() + "", detail.getPrice(), discount);
                        amount = DecimalUtils.add2(amt, amount);
                    }
                }
            }
        }
        tv_product_count.setText(StringUtils.formatCount(quantity));
        tv_product_total_price.setText(StringUtils.currencySymbol(SaleInfoCache.getInstance().getCurrencyId()) + StringUtils.formatTotal(amount));

    }

    /**
     * Clears every ditto flag, records the changed cell's sum_qua in lastQuantity and flags the
     * next cell in reading order. Example: in a row of 3 cells, column 2 moves to column 0 of the
     * next row; after the last cell of the last row no cell is flagged.
     */
    private void markDitto(int rowPos, int columnPos) {
        for (List<SaleDetail> detailList : groupedDetails) {
            for (SaleDetail detail : detailList) {
                detail.setShow_ditto(false);
            }
        }

        lastQuantity = groupedDetails.get(rowPos).get(columnPos).getSum_qua();
        if (columnPos == groupedDetails.get(rowPos).size() - 1) {
            rowPos++;
            columnPos = 0;
        } else {
            columnPos++;
        }
        if (rowPos == groupedDetails.size()) {
            return;
        }
        groupedDetails.get(rowPos).get(columnPos).setShow_ditto(true);
    }

    /**
     * Only enforced when overselling is not allowed: a request above quantity + sum_qua fails with
     * a toast giving that maximum in boxes or pieces, and a negative request fails with no toast.
     * E.g. quantity 3, sum_qua 2 and request 6 shows a maximum of 5.
     */
    private boolean checkQuantityLimit(float quantity, SaleDetail detail) {
        boolean isOk = true;
        if (!ProductRules.isOversellAllowed()) {
            if (detail.getQuantity() + detail.getSum_qua() < quantity) {
                String number = DecimalUtils.add2(detail.getSum_qua() + "", detail.getQuantity() + "");
                if (ProductRules.isInstockStorageFormatMulti()) {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(number) + NameLookup.getLangValue("boxs"));
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(number) + NameLookup.getLangValue("pice"));
                }
                isOk = false;
            }
            if (quantity < 0) {
                isOk = false;
            }
        }
        return isOk;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void handleDecode(String code, Bundle bundle) {

        // Selections of the product on screen are written to the cache before the new code can
        // replace groupedDetails.
        saveSelectedDetails();

        // unique() expects at most one barcode row per code.
        barcode = DaoUtils.getBarcodeManager().getQueryBuilder().where
                (BarcodeDao.Properties.Barcode_no.eq(code)).unique();
        // Unknown code: clears the product number, warns, closes the panel and restarts the
        // preview after the usual delay.
        if (barcode == null) {
            tv_product_no.setText("");
            ToastUtils.showToast(NameLookup.getLangValue("No such product"));
            scheduleRestartPreview();
            collapseAddLayout();
            return;
        }

        // Same product as on screen: only one unit is added to the scanned color/size, no query
        // runs.
        if (("" + barcode.getP_id()).equals(productId)) {//同一个产品
            tv_product_no.setText(productNo);

            autoAddMatching(groupedDetails, barcode.getColor_id()+""+"",barcode.getSize_id() + "");
            refreshTotals(true);
            adapter.notifyDataSetChanged();

            // The panel may have been collapsed by an earlier unknown scan, so it is reopened
            // here.
            if (dataLayout.getVisibility() != View.VISIBLE) {
                dataLayout.setVisibility(View.VISIBLE);
                expandAddLayout();
            }
            scheduleRestartPreview();
        } else {//不同的产品
            collapseAddLayout();
            // priceOverride is cleared so that a price from an earlier product is not reused,
            // whether this product's price is taken locally or the request returns none.
            priceOverride = "";
            // With price_default "1" the local stock query runs directly. Otherwise it runs only
            // when groupedDetails already holds a price for this product id; with none, the server
            // price is fetched first and the query runs from its callback.
            if ("1".equals(AppConfigHolder.getConfig().getPrice_default())) {
                queryProductStock(true);
            } else {
                String specPrice = SaleDetailUtil.findPriceByProductId(groupedDetails, "" + barcode.getP_id());
                if (TextUtils.isEmpty(specPrice)) {
                    requestBarcode(code);
                } else queryProductStock(true);
            }
        }
    }

    /**
     * Loads the product's stock rows from the local database, sets productId and productNo from
     * the first row and shows them; isAutoAdd is passed on to showProductRows. The preview restart
     * is scheduled whether rows were found or not.
     */
    private void queryProductStock(boolean isAutoAdd) {

        // Without overselling, storage rows with no stock are left out of the result.
        String sql1 = "AND storage.quantity>0";
        if (ProductRules.isOversellAllowed()) {
            sql1 = "";
        }

        // keymap joins color id, size id, capability, mantissa and dozen with "#" and the query
        // groups by it, giving one row per combination; rows come back by mantissa ascending, then
        // capability and quantity descending. The storage join uses AND when sale color or multi
        // storage format is on, otherwise OR.
        String sql = "SELECT\n" +
                "ifnull(product_color.color_id,0) ||\"#\"||ifnull(product_size.size_id,0)||\"#\"||ifnull(storage.capability,1)||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n" +
                "gallery.file_url,\n" +
                "product.id,\n" +
                "product.product_no,\n" +
                "ifnull(product_color.color_id,0),\n" +
                "ifnull(product_size.size_id,0),\n" +
                "size.size_name,\n" +
                "color.color_name,\n" +
                "ifnull(storage.quantity,0) as quantity,\n" +
                "ifnull(storage.capability,1) as capability,\n" +
                "ifnull(storage.dozen,1),\n" +
                "ifnull(storage.mantissa,1) as mantissa,\n" +
                "product.sale_price,\n" +
                "product.wholesale_price,\n" +
                "product.retail_price\n" +
                "FROM\n" +
                "product\n" +
                "LEFT JOIN gallery ON gallery.relation_id = product.id  \n" +
                "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n" +
                "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n" +
                "LEFT JOIN size ON size.id = product_size.size_id\n" +
                "LEFT JOIN color ON color.id = product_color.color_id\n" +
                "LEFT JOIN storage ON storage.product_id = product.id \n" +
                (ProductRules.isSaleColorEnabled() || ProductRules.isStorageFormatMulti() ? "AND" : "OR")+
                " (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "WHERE\n" +
                "product.id = " + barcode.getP_id() + "\n" +
                "AND product.to_hide=1 " + sql1 + "\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";

        // querySaleDetails never returns null, so the copy below always has a list to copy.
        queryResults = querySaleDetails(sql);
        originalResults = new ArrayList<>(queryResults);
        // No stock rows: the product ids are reset but groupedDetails and the panel keep what they
        // showed before.
        if (queryResults == null || queryResults.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
            productNo = "";
            productId = "";
        } else {
            productId = queryResults.get(0).getProduct_id();
            productNo = queryResults.get(0).getProduct_no();
            tv_product_no.setText(productNo);

            showProductRows(isAutoAdd);
        }
        scheduleRestartPreview();
    }

    /**
     * Builds groupedDetails for productId from queryResults and the sale's cached details, then
     * fills the list, totals, price label and panel height. Called after a query with auto-add and
     * on return from the product info screen without it.
     */
    private void showProductRows(boolean isAutoAdd) {
        if (queryResults == null || queryResults.isEmpty()) {
            queryResults = new ArrayList<>(originalResults);
        }
        // Fallback price: the unit price of the first stock row.
        String unitPrice = SaleDetailUtil.unitPrice(queryResults.get(0));
        String ownPrice;
        // The cache copy comes from the sticky details in color+size single format, otherwise from
        // the plain sale details, matching where saveSelectedDetails writes them.
        if(ProductRules.isSaleColorEnabled()&& ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
            //颜色规格单规格逻辑
            productDetails = SaleDetailHelper.copyDetailsByProductId(SaleInfoCache.getInstance().getStickyDetails(), productId);
        }else {

            productDetails = SaleDetailUtil.copyByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);

        }
        // A price already chosen for this product replaces the fallback: the most common cached
        // price for color-size products, otherwise a price found in groupedDetails before it is
        // rebuilt.
        if(ProductRules.isProductColorSizeType()) {
            ownPrice = SaleDetailHelper.mostCommonPrice(productDetails);
            if (!TextUtils.isEmpty(ownPrice)) {
                unitPrice = ownPrice;
            }
        }else{
            ownPrice = SaleDetailUtil.findPriceByProductId(groupedDetails, productId);
            if (!TextUtils.isEmpty(ownPrice)) {
                unitPrice = ownPrice;
            }
        }
        // Price order: server priceOverride first, then the product's own price, then the first
        // row's price.
        showPrice(TextUtils.isEmpty(priceOverride) ? unitPrice : priceOverride, SaleInfoCache.getInstance().getCurrencyId());
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
        // The chosen price is applied to the fresh rows, which are then merged with the cached
        // selections, so amounts picked earlier reappear.
        groupedDetails = SaleDetailUtil.mergeProductDetails(product, SaleDetailUtil.applyUnitPrice(queryResults, TextUtils.isEmpty(priceOverride) ? unitPrice : priceOverride), productDetails);

        if (isAutoAdd)
            autoAddMatching(groupedDetails,barcode.getColor_id()+"",barcode.getSize_id()+"");
        refreshTotals(isAutoAdd);
        adapter.setData(groupedDetails);
        dataLayout.setVisibility(View.VISIBLE);
        if(ProductRules.isProductColorSizeType()) {
            // Each row is 45dp plus 1px; color-size products add one header row per group. E.g. at
            // 2px per dp a row takes 91px, and 4 stock rows in 2 groups give 91 * 6 = 546px.
            listHeight = (DimenUtils.dpToPx(45) + 1) * (originalResults.size()+ groupedDetails.size());
        }else
            listHeight = (DimenUtils.dpToPx(45) + 1) * originalResults.size();
        expandAddLayout();
    }

    /**
     * Single storage format: every cell matching both color and size gains one unit taken from its
     * remaining stock, and all others lose the auto-add flag. Multi format: cells are matched on
     * color only, and a unit is added only when exactly one cell matches.
     */
    private void autoAddMatching(List<List<SaleDetail>> groupedDetails,  String color, String size) {
        boolean isOversellAllowed = ProductRules.isOversellAllowed();
        boolean isInstockStorageFormatMulti = ProductRules.isStorageFormatMulti();
        SaleDetail targetDetail = null;
        int matchCount = 0;

        for (List<SaleDetail> group : groupedDetails) {
            for (SaleDetail detail : group) {
                if(!isInstockStorageFormatMulti) {
                    if (detail.getColor_id().equals(color) && detail.getSize_id().equals(size)) {
                        // Without overselling a cell with less than one unit left gets only a
                        // toast with its total stock, and the loop stops, leaving later cells'
                        // flags unchanged.
                        if (!isOversellAllowed && detail.getQuantity() < 1) {
                            String totalStock = DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + "");
                            ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(totalStock) + NameLookup.getLangValue("pice"));
                            detail.setAutoAddOne(true);
                            return;
                        }
                        detail.setSum_qua(ParseUtils.parseFloat(DecimalUtils.add2(detail.getSum_qua() + "", "1")));
                        detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2(detail.getQuantity() + "", "1")));
                        detail.setAutoAddOne(true);
                    } else detail.setAutoAddOne(false);
                }else{
                    if(detail.getColor_id().equals(color)){
                        matchCount++;
                        targetDetail = detail;
                    }
                }
            }
        }

        if (matchCount == 1) {
            autoAddSingle(targetDetail);
        }
    }

    /**
     * Adds one box to the cell, taken from its remaining stock; without overselling, less than one
     * remaining unit gives a toast in boxes instead and no change.
     */
    private void autoAddSingle(SaleDetail detail) {
        if(!ProductRules.isOversellAllowed()) {
            if (detail.getQuantity() < 1) {
                String totalStock = DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + "");
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(totalStock) + NameLookup.getLangValue("boxs"));
                detail.setAutoAddOne(true);
                return;
            }
        }
        detail.setSum_qua(ParseUtils.parseFloat(DecimalUtils.add2(detail.getSum_qua() + "", "1")));
        detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2(detail.getQuantity() + "", "1")));
        detail.setAutoAddOne(true);
    }

    /**
     * Writes the cells with sum_qua above zero back to SaleInfoCache; with none, the product's
     * entries are removed (by productNo from sticky details, by productId otherwise). Nothing
     * happens before any product has been shown.
     */
    private void saveSelectedDetails() {

        if(groupedDetails==null)
            return;
        List<SaleDetail> selectedDetails = new ArrayList<>();
        for (List<SaleDetail> detailList : groupedDetails) {
            for (SaleDetail detail : detailList) {
                if (detail.getSum_qua() > 0) {
                    selectedDetails.add(detail);
                }
            }
        }
        if(ProductRules.isSaleColorEnabled()&&ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
            if (selectedDetails == null || selectedDetails.isEmpty()) {
                SaleDetailHelper.removeGroupsByName(SaleInfoCache.getInstance().getStickyDetails(), productNo);
            } else {
                SaleDetailHelper.mergeSaleDetails(SaleInfoCache.getInstance().getStickyDetails(), selectedDetails);
            }
        }else {
            if (selectedDetails == null || selectedDetails.isEmpty()) {
                SaleDetailUtil.removeByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);
            } else {
                SaleDetailUtil.mergeDetails(SaleInfoCache.getInstance().getSaleDetails(), selectedDetails);
            }
        }
    }

    /**
     * Maps each cursor row to a SaleDetail by column index, so these indexes must follow the
     * SELECT order in queryProductStock; column 1 is skipped and the image URL is built from the
     * item. On any exception the rows read so far are returned, and the cursor is closed either
     * way.
     */
    private List<SaleDetail> querySaleDetails(String sql) {
        List<SaleDetail> returnList = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SaleDetail item = new SaleDetail();
                    item.setProduct_id(cursor.getString(2));
                    item.setProduct_no(cursor.getString(3));
                    item.setColor_id(cursor.getString(4));
                    item.setSize_id(cursor.getString(5));
                    item.setSize_name(cursor.getString(6));
                    item.setColor_name(cursor.getString(7));
                    item.setQuantity(ParseUtils.parseFloat(cursor.getString(8)));
                    item.setCapability(ParseUtils.parseInt(cursor.getString(9)));
                    item.setDozen(ParseUtils.parseInt(cursor.getString(10)));
                    item.setMantissa(ParseUtils.parseInt(cursor.getString(11)));
                    item.setSale_price(ParseUtils.parseFloat(cursor.getString(12)));
                    item.setWholesale_price(cursor.getString(13));
                    item.setRetail_price(cursor.getString(14));
                    item.setFile_url(SaleDetailHelper.productImageUrl(item));

                    item.setResetStorage(false);
                    returnList.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }

        return returnList;
    }

    //监听第一行显示颜色
    public void addScrollListener() {
        // Keeps the sticky header in step with the first visible group: its color name and summed
        // quantity are copied in on every scroll event.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePos >= 0) {
                    View firstView = layoutManager.findViewByPosition(firstVisiblePos);
                    //回填数据
                    tv_color_name.setText(adapter.getData().get(firstVisiblePos).get(0).getColor_name());
                    tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePos)));
                    if (firstView != null) {
                        int viewHeight = firstView.getHeight();
                        int stickHeight = ll_stick.getHeight();
                        // scrollY is the bottom edge of the first visible row; when the header is
                        // at least that tall it is shifted up by the difference. E.g. header 40px,
                        // row height 60 with top -30 gives 30, so it moves up 10px.
                        float scrollY = viewHeight + firstView.getTop();

                        if (stickHeight >= scrollY) {
                            ll_stick.setTranslationY(scrollY - stickHeight);
                        } else {
                            ll_stick.setTranslationY(0);
                        }
                    }
                }
            }
        });
    }

    @OnClick
    void stickClick() {
    }

    @OnClick
    void clearAllSelect() {
        showClearDialog();
    }

    @OnClick
    void changePriceDialog() {
        // Only color-size products can change the price; the entered price is applied to every
        // cell, and priceOverride stays as it was.
        if (ProductRules.isProductColorSizeType()) {
            String price = tv_product_price.getText().toString();
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_select_product_price)
                    .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                    .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                    .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                    .setHint2(R.id.dialog_input, price)
                    .setFocusEditText(R.id.dialog_input)

                    .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                    .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                        @Override
                        public void onConfirm(View v, String price) {
                            if (!TextUtils.isEmpty(price)) {
                                showPrice(price, SaleInfoCache.getInstance().getCurrencyId());
                                applyPrice(price);
                            }
                        }
                    })
                    .setDismissClick(R.id.tv_cancel_dialog)
                    .setWidthRatio(0.7f)
                    .show();
        }
    }

    /**
     * An empty currency falls back to the app's configured currency code; the symbol follows the
     * formatted price.
     */
    public void showPrice(String unitPrice, String currency) {
        if (TextUtils.isEmpty(currency)) currency = AppConfigHolder.getCurrencyCode();
        String price = StringUtils.formatPrice(unitPrice);
        tv_product_price.setText(price + StringUtils.currencySymbol(currency));
    }

    /**
     * Every cell of the product gets the same price, and totals are recomputed from it.
     */
    public void applyPrice(String price) {
        for (List<SaleDetail> details : groupedDetails) {
            for (SaleDetail detail : details) {
                detail.setPrice(price);
            }
        }
        refreshTotals(false);
        adapter.notifyDataSetChanged();
    }

    private void showClearDialog() {
        new DialogWidgets.DialogBuilder(this).
                setContentLayout(R.layout.dialog_is_delete)
                .setText2(R.id.tv_notice, NameLookup.getLangValue("Are you sure you want to empty?"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清除数据
                        clearSelections();
                    }
                })
                .setDismissClick(R.id.tv_cancel_dialog)
                .setWidthRatio(0.7f)
                .show();
    }

    /**
     * Returns each cell's selected amount to its remaining stock, zeroes it and clears both flags;
     * totals are set to zero directly. The cache is updated only at the next saveSelectedDetails.
     */
    public void clearSelections() {
        for (List<SaleDetail> details : groupedDetails) {
            for (SaleDetail detail : details) {
                detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.add2(detail.getQuantity() + "", detail.getSum_qua() + "")));
                detail.setSum_qua(0f);
                detail.setShow_ditto(false);
                detail.setAutoAddOne(false);
            }
        }
        tv_product_count.setText("0");
        tv_product_total_price.setText(StringUtils.currencySymbol(SaleInfoCache.getInstance().getCurrencyId()) + StringUtils.formatAmount(0f));
        adapter.notifyDataSetChanged();
    }

    /**
     * Fetches the scanned product's price from the server with the sale's currency and client ids
     * in the path; a found price becomes priceOverride and the local stock query runs. Status 999
     * returns at once, with no toast and no preview restart.
     */
    public void requestBarcode(String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", StringUtils.formatBarcode(barcode));
        showLoading();
        NetManager.doPost(ApiUrls.getInfoByBarcodeUrl() + "/currency_id/" + SaleInfoCache.getInstance().getCurrencyId() + "/client_id/" + SaleInfoCache.getInstance().getClientId(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                }
                BaseRS<Barcode2> allBarcodeRS = JsonUtils.fromJson(result, Barcode2.class);

                if (allBarcodeRS == null || allBarcodeRS.getRs() == null) {
                    ToastUtils.showToast(NameLookup.getLangValue("No such product"));
                } else {
                    priceOverride = allBarcodeRS.getRs().getSale_price();
                    queryProductStock(true);
                }
                scheduleRestartPreview();
            }

            @Override
            public void onFailure(Throwable ex) {
                dismissLoading();
                scheduleRestartPreview();
            }
        });
    }

    /**
     * Grows the panel to the smaller of listHeight and the screen height less 350dp, in 3px steps
     * posted 1ms apart. E.g. a target of 300px gives 100 steps of 3, 6 ... 300px.
     */
    private void expandAddLayout() {
        int availableHeight = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(350);
        maxAddHeight = availableHeight >= listHeight ? listHeight : availableHeight;
        DimenUtils.dpToPx(0);
        // Taking a new serial makes steps still queued from an earlier expand or collapse do
        // nothing.
        final int serial = ++layoutAnimSerial;
        for (int i = 1; i <= maxAddHeight / 3; i++) {
            final int j = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (serial != layoutAnimSerial) return;
                    try {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
                        linearParams.height = j * 3;
                        addLayout.setLayoutParams(linearParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Shrinks the panel from maxAddHeight by 3px per step and hides the data layout on the last
     * step; with maxAddHeight under 3 no step runs and the layout is not hidden.
     */
    private void collapseAddLayout() {
        final int serial = ++layoutAnimSerial;
        for (int i = 1; i <= maxAddHeight / 3; i++) {
            final int j = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (serial != layoutAnimSerial) return;
                    try {
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
                        linearParams.height = maxAddHeight - j * 3;
                        addLayout.setLayoutParams(linearParams);
                        if (j >= maxAddHeight / 3) dataLayout.setVisibility(View.GONE);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * The restart is a restart_preview message sent to the capture handler 2 seconds later,
     * skipped if the screen is finishing.
     */
    private void scheduleRestartPreview() {
        // 延迟2秒重新启动预览
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {  // 确保Activity未被销毁
                    Message restartMsg = new Message();
                    restartMsg.what = R.id.restart_preview;
                    SaleAddScanActivity2.this.getHandler().sendMessage(restartMsg);
                }
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            super.onPause();
        }
        // Drops queued preview restarts so none fires while paused.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Saves selections to the cache and returns RESULT_OK so the caller can reread them.
     */
    @Override
    protected void goBack() {
        saveSelectedDetails();
        this.setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btn_view_info)
    void viewProdutInfo() {
        // Selections are cached before the info screen opens, and showProductRows rebuilds from
        // that cache when it returns.
        saveSelectedDetails();
        Intent intent;
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(this, ProductInfoActivity2.class);
        } else
            intent = new Intent(this, ProductInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "add");
        intent.putExtras(bundle);
        // Request code 63 is matched in onActivityResult.
        startActivityForResult(intent, 63);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 63:
                // Rebuilds the rows from the last query and the cache without adding a unit.
                showProductRows(false);
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the capture base class for this screen.
        return R.layout.activity_capture2;
    }


}
