/*
 * Lets a seller scan barcodes and add the matching product's colour, size and box-spec rows to the
 * current sale. A scan is resolved against the local Barcode table, the product's stock rows are
 * read with raw SQL into SaleDetail lines, and these are grouped, merged with lines already in
 * SaleInfoCache, and shown in the RecyclerView. Each line's remaining stock (quantity) and amount
 * on the sale (sum_qua) move together so that their sum stays the same, and totals are recomputed
 * after every change. Lines are written back to the cache before leaving, before opening product
 * info and before handling the next scan. Adding colours or sizes posts the product to the server,
 * and the sync broadcast that follows drives the reload, coordinated by the pending flags.
 */
package com.torritor.sellers.activity.sale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bertsir.zbar.QRActivity;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.ProductInfo;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BarcodeDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductGuestNumber;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.KeyboardUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.LoadDialog;
import com.torritor.sellers.widget.NumericKeyboardPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * onResult receives the scanned text and uses it as a barcode number; startScan and stopScan come
 * from QRActivity.
 */
public class SaleAddScanActivity3 extends QRActivity {

    /**
     * Views bound by ButterKnife in initView; none of them can be touched before ButterKnife.bind
     * has run.
     */
    @BindView(R.id.ll_stick) View ll_stick;
    @BindView(R.id.tv_color_name) TextView tv_color_name;
    @BindView(R.id.tv_product_quantity) TextView tv_product_quantity;
    @BindView(R.id.tv_product_no) TextView tv_product_no;
    @BindView(R.id.tv_price) TextView tv_price;
    @BindView(R.id.tv_product_count) TextView tv_product_count;
    @BindView(R.id.tv_product_total_price) TextView tv_product_total_price;
    /**
     * Its height is set in code: updateAddLayoutHeight sizes it from listHeight, and
     * hideDataLayout sets it to zero.
     */
    @BindView(R.id.addLayout) RelativeLayout addLayout;
    @BindView(R.id.iv_product) ImageView iv_product;
    @BindView(R.id.ll_product_price) LinearLayout ll_product_price;
    @BindView(R.id.ll_product_size) LinearLayout ll_product_size;
    @BindView(R.id.ll_product_color) LinearLayout ll_product_color;
    @BindView(R.id.dataLayout) View dataLayout;
    @BindView(R.id.btn_view_info) Button btn_view_info;
    @BindView(R.id.tv_price_tag) TextView tv_price_tag;
    @BindView(R.id.tv_color_tag) TextView tv_color_tag;
    @BindView(R.id.tv_size_tag) TextView tv_size_tag;
    @BindView(R.id.tv_product_price) TextView tv_product_price;
    @BindView(R.id.recycler) RecyclerView recycler;

    /**
     * Released in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * Created lazily by showLoading, so hideLoading does nothing if loading was never shown.
     */
    private LoadDialog loadDialog;

    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }
        loadDialog.show();
    }

    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.dismissDialog();
        }
    }

    /**
     * sum_qua of the last line edited through setQuantityAt, stored by markDittoNext;
     * onQuantityCleared applies it to the given row, so clearing a row copies the previous entry.
     */
    private float lastQuantity = 0;

    /**
     * Adapter position of the group at the top of the list, updated only by the sticky-header
     * scroll listener; used to refresh the header's quantity text after edits.
     */
    private int firstVisiblePosition = 0;

    /**
     * Estimated pixel height of the list rows, computed in showDetails at 45dp plus 1px per row
     * and read by updateAddLayoutHeight.
     */
    private int listHeight;
    private int addLayoutHeight = 0;

    /**
     * While any of these flags is true, showDetails keeps groupedDetails as it is instead of
     * rebuilding it from the query. colorSelectionPending and sizeSelectionPending are set in
     * onActivityResult before syncProduct and are cleared at the end of showDetails (unless
     * refreshPending is set) or when the sync request fails.
     */
    private boolean refreshPending = false;
    private boolean reloadPending = false;
    private boolean colorSelectionPending = false;
    private boolean sizeSelectionPending = false;

    /**
     * Loaded in reloadProduct when the query returns rows; syncProduct dereferences it, which is
     * why onActivityResult checks it for null first.
     */
    private Product product;
    /**
     * Custom product properties with to_hide equal to 1, reloaded together with product and read
     * by buildProductParams.
     */
    private List<PropertiesBean> properties;
    /**
     * Colour and size ids taken from the current rows plus those picked in SelectMultipleActivity.
     * They can hold duplicates until buildProductParams deduplicates them, and they are sent to
     * the picker as the preselection.
     */
    private ArrayList<Long> selectedColorIds;
    private ArrayList<Long> selectedSizeIds;
    /**
     * Barcode row from the last successful scan; while it is null, reloadProduct does nothing.
     */
    private Barcode scannedBarcode;

    /**
     * Id and number of the product on screen, both set to empty strings when a scan finds no stock
     * rows; onResult compares the scanned p_id against productId to tell a repeat scan from a new
     * product.
     */
    private String productId;
    private String productNo;
    /**
     * sale_price returned by searchBarcode; it is cleared before each new product lookup and, when
     * not empty, replaces the first row's unit price in showDetails.
     */
    private String priceOverride;
    /**
     * Unit price applied to new lines; applyPrice and showDetails set it, and addColorGroups and
     * addSizeColumns use it for groups added by the pickers.
     */
    private String currentPrice;

    /**
     * The groups shown by the adapter, handed over through setData and edited in place; every edit
     * must be followed by notifyDataSetChanged.
     */
    private List<List<SaleDetail>> groupedDetails;
    private List<SaleDetail> scannedDetails;
    /**
     * Clones of the rows from the last query; showDetails rebuilds scannedDetails from them, so
     * repeated calls start from the same data.
     */
    private List<SaleDetail> allDetails;
    /**
     * Copies of the lines for this product already in the sale cache, so quantities entered
     * earlier reappear when the product is scanned again.
     */
    private List<SaleDetail> dittoDetails;

    private ProductInfoAddAdapter adapter;

    /**
     * Sets static texts through NameLookup; it must run after ButterKnife.bind.
     */
    protected void initLabels() {
        btn_view_info.setText(NameLookup.getLangValue("view_product_detail"));
        tv_price_tag.setText(NameLookup.getLangValue("Unit Price"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr3;
    }

    /**
     * Binds views before setting labels and creating the recycler, since both use bound views.
     */
    @Override
    protected void initView() {
        super.initView();
        com.jaeger.library.StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.activity_background), 31);
        unbinder = ButterKnife.bind(this);
        initLabels();
        initListsAndSyncListener();
        initRecycler();
        // The add-colour and add-size rows can appear only when overselling is allowed, and then
        // only as the colour and size format rules permit; otherwise both stay hidden.
        if (ProductRules.isOversellAllowed()) {
            ViewUtils.setVisibleOrGone(ll_product_color, ProductRules.hasColorFormat());
            ViewUtils.setVisibleOrGone(ll_product_size, ProductRules.hasColorSizeFormat());
        } else {
            ll_product_color.setVisibility(View.GONE);
            ll_product_size.setVisibility(View.GONE);
        }

        // The sticky colour header is used only for colour-and-size sales with the single storage
        // format, the same case in which showDetails and saveDetails use the sticky detail cache.
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
            ll_stick.setVisibility(View.VISIBLE);
            initStickyHeader();
        } else {
            ll_stick.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the lists before any scan can use them, and registers the sync callbacks through
     * setSyncListener, which also sets syncRegistered for onCreate and onResume.
     */
    private void initListsAndSyncListener() {
        groupedDetails = new ArrayList<>();
        scannedDetails = new ArrayList<>();
        allDetails = new ArrayList<>();
        selectedColorIds = new ArrayList<>();
        selectedSizeIds = new ArrayList<>();
        properties = new ArrayList<>();

        setSyncListener(new ServiceCallback() {
            @Override
            public void onStart() {
                // Sync progress is shown only when no colour or size pick is being processed, and
                // only if loadDialog was already created by an earlier showLoading.
                if (!colorSelectionPending && !sizeSelectionPending) {
                    if (loadDialog != null) {
                        showLoading();
                        loadDialog.setLoadingText(NameLookup.getLangValueOrDefault("Synchronization", ""));
                    }
                }
            }

            @Override
            public void onSuccess() {
                // A finished sync reloads the product with useScan true; autoAddMatch inside
                // showDetails is still skipped while a colour or size pick is pending.
                hideLoading();
                reloadProduct(true);
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(this);
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductInfoAddAdapter(this);
        recycler.setAdapter(adapter);

        adapter.setListener(new ProductQuantityListener() {
            // quantity is a step added to the row's current sum, and a result at or below zero is
            // stored as 0. Example: sum 2 with step -3 gives -1, so 0 is applied.
            @Override
            public void onQuantityChanged(int groupIndex, int detailIndex, float quantity) {
                String sum = "" + groupedDetails.get(groupIndex).get(detailIndex).getSum_qua();
                String step = "" + quantity;
                String newSum = DecimalUtils.add2(sum, step);
                if (ParseUtils.parseFloat(newSum) > 0) {
                    applyQuantity(ParseUtils.parseFloat(newSum), groupIndex, detailIndex);
                } else {
                    applyQuantity(0, groupIndex, detailIndex);
                }

            }

            @Override
            public void onQuantityCleared(int groupIndex, int detailIndex) {
                // Copies the quantity last entered in setQuantityAt onto this row.
                applyQuantity(lastQuantity, groupIndex, detailIndex);
            }

            @Override
            public void onQuantityClick(TextView view, int groupIndex, int detailIndex) {
                // The numeric keypad's upper bound is derived from the configured quantity length
                // through StringUtils.maxValueByLength.
                double maxQuantity = ParseUtils.parseDouble(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopup(SaleAddScanActivity3.this, view, false, maxQuantity, new NumericKeyboardPopup.OnValueListener() {
                    @Override
                    public void onValue(float value) {
                        // When applyQuantity rejects the value, the cell is reset to the row's
                        // current sum_qua so that it does not keep showing the rejected entry.
                        if (!applyQuantity(value, groupIndex, detailIndex)) {
                            view.setText(StringUtils.formatQuantity(groupedDetails.get(groupIndex).get(detailIndex).getSum_qua()));
                        }
                    }
                });
            }

            @Override
            public void onDittoSelected(int groupIndex, int detailIndex) {
            }
        });
    }

    /**
     * Re-queries stock rows for scannedBarcode and rebuilds allDetails and the selected id lists
     * from them. When rows are found, the product and its properties are loaded and showDetails
     * runs. When none are found, only the product number text and the ids change, and
     * groupedDetails is left as it was.
     */
    private void reloadProduct(boolean useScan) {
        if (scannedBarcode != null) {
            scannedDetails = queryDetails(buildSearchSql());

            allDetails.clear();
            selectedColorIds.clear();
            selectedSizeIds.clear();
            for (SaleDetail detail : scannedDetails) {
                long colorId = ParseUtils.parseLong(detail.getColor_id());
                // The SQL returns 0 for a missing colour or size, so 0 means none and is not
                // recorded; one colour can be added once per size row.
                if (0 != colorId) {
                    selectedColorIds.add(colorId);
                }
                long sizeId = ParseUtils.parseLong(detail.getSize_id());
                if (0 != sizeId) {
                    selectedSizeIds.add(sizeId);
                }
                // Clones keep allDetails independent of the objects the adapter edits.
                allDetails.add((SaleDetail) detail.clone());
            }
            // queryDetails returns an empty list rather than null, so in practice this branch
            // means the product has no rows (or, without oversell, no stock).
            if (scannedDetails == null || scannedDetails.isEmpty()) {
                if (!ProductRules.isOversellAllowed()) {
                    ToastUtils.showToast(NameLookup.getLangValue("Out of stock"));
                }
                tv_product_no.setText(NameLookup.getProductNo(scannedBarcode.getP_id()));
                productNo = "";
                productId = "";
            } else {
                productId = scannedDetails.get(0).getProduct_id();
                productNo = scannedDetails.get(0).getProduct_no();
                tv_product_no.setText(productNo);

                product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(productId)).unique();
                if (product != null) {
                    properties = DaoUtils.getPropertiesManager().getQueryBuilder().where(PropertiesBeanDao.Properties.To_hide.eq(1)).list();
                }
                showDetails(useScan);
            }

        }
    }

    /**
     * Builds a query that returns one row per distinct keymap, the string
     * colour#size#capability#mantissa#dozen. Example: colour 5, size 3 and no storage row give
     * "5#3#1#1#1" when capability defaults to 1. The column order must match the indexes read in
     * queryDetails.
     */
    private String buildSearchSql() {
        String stockFilterSql = "";
        // Without oversell, storage.quantity>0 also drops rows that have no matching storage row,
        // because a NULL quantity fails the comparison.
        if (!ProductRules.isOversellAllowed()) {
            stockFilterSql = "AND storage.quantity>0 ";
        }

        String size_id;
        String colorSizeId = "";
        String colorId;
        // A sale dimension that is turned off contributes the constant '0' to keymap, so rows that
        // differ only in that dimension fall into one group.
        if (ProductRules.isSaleColorEnabled()) {
            colorId = "ifnull(product_color.color_id,0) ";
        } else {
            colorId = "'0'";
        }
        if (ProductRules.isSaleSizeEnabled()) {
            size_id = "ifnull(product_size.size_id,0)";
        } else {
            size_id = "'0'";
        }
        // Storage rows are matched on every enabled dimension; with neither colour nor size
        // enabled, colorSizeId stays empty and storage joins on product id alone.
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            colorSizeId = "AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n";
        } else if (ProductRules.isSaleSizeEnabled()) {
            colorSizeId = "AND ifnull(storage.size_id,0) = ifnull(size.id,0)";
        } else if (ProductRules.isSaleColorEnabled()) {
            colorSizeId = "AND ifnull(storage.color_id,0) = ifnull(color.id,0)";
        }


        String storageJoin = "LEFT JOIN storage ON storage.product_id = product.id \n  "
                + colorSizeId;
        // Default capability for rows without storage: 1, or the product's own capability in the
        // multi storage format.
        int capability = 1;
        if (ProductRules.isStorageFormatMulti()) {
            Product product = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(scannedBarcode.getP_id())).unique();
            if (product != null) {
                capability = product.getCapability();
            }
        }
        // Rows are ordered by mantissa ascending, then capability and quantity descending, which
        // sets the order of lines before grouping.
        String sql = "SELECT\n"
                + colorId + "||\"#\"||" + size_id + "||\"#\"||ifnull(storage.capability," + capability + ")||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n"
                + "gallery.file_url,\n"
                + "product.id,\n"
                + "product.product_no,\n"
                + "ifnull(product_color.color_id,0),\n"
                + "ifnull(product_size.size_id,0),\n"
                + "size.size_name,\n"
                + "color.color_name,\n"
                + "ifnull(storage.quantity,0) as quantity,\n"
                + "ifnull(storage.capability," + capability + ") as capability,\n"
                + "ifnull(storage.dozen,1),\n"
                + "ifnull(storage.mantissa,1) as mantissa,\n"
                + "product.sale_price,\n"
                + "product.wholesale_price,\n"
                + "product.retail_price\n"
                + "FROM\n"
                + "product\n"
                + "LEFT JOIN gallery ON gallery.relation_id = product.id  AND gallery.relation_type=1\n"
                + "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n"
                + "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n"
                + "LEFT JOIN size ON size.id = product_size.size_id\n"
                + "LEFT JOIN color ON color.id = product_color.color_id\n"
                + storageJoin
                + "WHERE\n"
                + "product.id = " + scannedBarcode.getP_id() + "\n"
                + "AND product.to_hide=1 " + stockFilterSql + "\n"
                + "GROUP BY keymap order by " + " mantissa ASC," + "capability DESC , quantity DESC";
        return sql;
    }

    /**
     * useScan is true when a scan or sync triggered the call and false after product info or a
     * failed sync; only with true can the scanned colour and size get +1.
     */
    private void showDetails(boolean useScan) {
        // While a pick or reload is pending, the groups already built by addColorGroups or
        // addSizeColumns are kept; only prices, totals, height and scroll are refreshed.
        if (!(colorSelectionPending || sizeSelectionPending || reloadPending || refreshPending)) {
            scannedDetails.clear();
            for (SaleDetail detail : allDetails) {
                // With colour sales, rows whose colour id parses to 0 or less are left out of the
                // list.
                if (ProductRules.isSaleColorEnabled()) {
                    if (ParseUtils.parseFloat(detail.getColor_id()) > 0) {
                        scannedDetails.add((SaleDetail) detail.clone());
                    }
                } else {
                    scannedDetails.add((SaleDetail) detail.clone());
                }
            }

            if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
                dittoDetails = SaleDetailHelper.copyDetailsByProductId(SaleInfoCache.getInstance().getStickyDetails(), productId);
            } else {
                dittoDetails = SaleDetailUtil.copyByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);
            }

            // Cached lines start without a ditto marker; markDittoNext sets one only after an
            // edit.
            for (SaleDetail detail : dittoDetails) {
                detail.setShow_ditto(false);
            }

            // Price precedence: first row's unit price, then the server's priceOverride, then for
            // colour-size products whatever non-empty price
            // SaleDetailHelper.mostCommonPriceOfProduct returns. Example: first row 10 and
            // override "12" give 12, and a helper result of "15" replaces that with 15.
            if (!scannedDetails.isEmpty()) {
                currentPrice = SaleDetailUtil.unitPrice(scannedDetails.get(0));
            }

            if (!TextUtils.isEmpty(priceOverride)) {
                currentPrice = priceOverride;
            }
            if (ProductRules.isProductColorSizeType()) {
                ll_product_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.GONE);

                String mostCommonPriceOfProduct = SaleDetailHelper.mostCommonPriceOfProduct(dittoDetails, scannedBarcode.getP_id() + "");
                if (!TextUtils.isEmpty(mostCommonPriceOfProduct)) {
                    currentPrice = mostCommonPriceOfProduct;
                }
            } else {
                ll_product_price.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);
            }
            // The condition is false only for a product with colour and size sales off in the
            // single storage format and not multi; in that case cached lines, if any, are shown
            // unchanged as one group instead of being merged.
            if (ProductRules.isSaleColorEnabled() || ProductRules.isSaleSizeEnabled() || !ProductRules.isStorageFormatSingle() || ProductRules.isStorageFormatMulti()) {
                groupedDetails = SaleDetailUtil.mergeProductDetails(product, SaleDetailUtil.applyUnitPrice(scannedDetails, currentPrice), dittoDetails);
            } else {
                //不区分颜色尺码 单规格按原始信息
                if (!dittoDetails.isEmpty()) {
                    // The existing list object is reused, so the adapter's reference to it stays
                    // valid.
                    groupedDetails.clear();
                    groupedDetails.add(dittoDetails);
                } else {
                    groupedDetails = SaleDetailUtil.mergeProductDetails(product, SaleDetailUtil.applyUnitPrice(scannedDetails, currentPrice), dittoDetails);
                }
            }

        }
        // Runs even when the rebuild above was skipped, so a price changed while a pick was
        // pending still reaches the header.
        showPrices(currentPrice, SaleInfoCache.getInstance().getCurrencyId());

        // The scanned colour and size get +1 only for scan-triggered reloads and not while a
        // colour or size pick is being applied.
        if (useScan && !(colorSelectionPending || sizeSelectionPending || refreshPending)) {
            autoAddMatch(groupedDetails, scannedBarcode.getColor_id() + "", scannedBarcode.getSize_id() + "");
        }
        updateTotals(useScan);

        adapter.setData(groupedDetails);

        dataLayout.setVisibility(View.VISIBLE);

        // Height estimate at 45dp+1px per row. With colour and size, it counts one header for each
        // group whose lines all have a colour, plus every coloured line. Example: 2 colours with 3
        // sizes each give 8 rows, so 8 × 136 = 1088px if 45dp is 135px.
        listHeight =0;
        if (ProductRules.isSaleSizeEnabled() && ProductRules.isSaleColorEnabled()) {
            int colorHeadSize = 0;
            for (int i = 0; i < groupedDetails.size(); i++) {
                boolean isColorHeader = true;
                for (SaleDetail detail : groupedDetails.get(i)) {
                    if (StringUtils.isBlank(detail.getColor_id()) || "0".equals(detail.getColor_id())) {
                        isColorHeader = false;
                    }
                }
                if (isColorHeader) {
                    colorHeadSize++;
                }
            }
            listHeight += (DimenUtils.dpToPx(45) + 1) * colorHeadSize;
            for (SaleDetail detail : SaleDetailUtil.flatten(groupedDetails)) {
                if (!(StringUtils.isBlank(detail.getColor_id()) || "0".equals(detail.getColor_id()))) {
                    listHeight += DimenUtils.dpToPx(45) + 1;
                }
            }
        } else {
            // Without the colour-size layout, every line is one row, except that colour sales skip
            // lines with a blank colour name.
            for (int i = 0; i < groupedDetails.size(); i++) {
                for (SaleDetail detail : groupedDetails.get(i)) {
                    if (ProductRules.isSaleColorEnabled()) {
                        if (!StringUtils.isBlank(detail.getColor_name())) {
                            listHeight += DimenUtils.dpToPx(45) + 1;
                        }
                    } else {
                        listHeight += DimenUtils.dpToPx(45) + 1;
                    }
                }
            }
        }

        loadProductImage();
        updateAddLayoutHeight();
        // After adding sizes, the scroll position is kept instead of jumping to the matched line.
        if (!sizeSelectionPending && !reloadPending) {
            scrollToMatched();
        }
        // Ends the pick cycle started in onActivityResult.
        if (!refreshPending) {
            colorSelectionPending = false;
            sizeSelectionPending = false;
            reloadPending = false;
        }
        // Scanning resumes half a second after the list is rebuilt, so the next scan is not
        // handled while the screen is still updating.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startScan();
            }
        }, 500);

    }


    /**
     * Adds one unit to the line or lines matching the scanned colour and size. It acts only for
     * the format or carton sale format types, or when the barcode carries a colour; otherwise
     * nothing changes.
     */
    private void autoAddMatch(List<List<SaleDetail>> groupedDetailsList, String colorId, String sizeId) {
        if (ProductRules.getSaleFormatType().equals(ProductRules.formatType) ||
                ProductRules.getSaleFormatType().equals(ProductRules.cartonType) ||
                !(StringUtils.isBlank(colorId) || "0".equals(colorId))) {
            SaleDetail matchingDetail = null;
            int matchedCount = 0;
            boolean matched = false;
            boolean storageFormatMulti = ProductRules.isStorageFormatMulti();
            for (int i = 0; i < groupedDetailsList.size(); i++) {
                List<SaleDetail> subDetails = groupedDetailsList.get(i);
                for (SaleDetail detail : subDetails) {
                    // Outside the multi storage format, every matching line gets +1 straight away
                    // and matched is set; a plain product with no colour or size sales gets +1 on
                    // every line. Lines that do not match have their auto-add flag cleared.
                    if (!storageFormatMulti) {
                        if (!ProductRules.isSaleColorEnabled() && !ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
                            addOneDetail(detail);
                        } else if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
                            // Ids are compared as strings: the barcode's numeric ids are turned
                            // into text by the caller, and the line ids come from the SQL columns.
                            if (detail.getColor_id().equals(colorId) && detail.getSize_id().equals(sizeId)) {
                                addOneDetail(detail);
                            } else {
                                //如果当前detail不满足条件 将其自动加一状态还原
                                detail.setAutoAddOne(false);
                                continue;
                            }

                        } else if (ProductRules.isSaleSizeEnabled()) {
                            if (detail.getSize_id().equals(sizeId)) {
                                addOneDetail(detail);
                            } else {
                                //如果当前detail不满足条件 将其自动加一状态还原
                                detail.setAutoAddOne(false);
                                continue;
                            }


                        } else {
                            if (detail.getColor_id().equals(colorId)) {
                                addOneDetail(detail);
                            } else {
                                //如果当前detail不满足条件 将其自动加一状态还原
                                detail.setAutoAddOne(false);
                                continue;
                            }

                        }
                        matched = true;
                    } else {
                        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
                            if (detail.getColor_id().equals(colorId) && detail.getSize_id().equals(sizeId)) {
                                matchingDetail = detail;
                                matchedCount++;
                            }
                        } else if (ProductRules.isSaleColorEnabled()) {
                            if (detail.getColor_id().equals(colorId)) {
                                matchingDetail = detail;
                                matchedCount++;
                            }
                        } else {
                            if (detail.getSize_id().equals(sizeId)) {
                                matchingDetail = detail;
                                matchedCount++;
                            }
                        }
                    }
                }
            }
            // +1 is applied only to a single unambiguous match. Example: colour 5 size 3 stocked
            // in boxes of 12 and of 6 gives two matches, and the user is asked to add the quantity
            // by hand.
            if (matchedCount == 1) {
                for (int i = 0; i < groupedDetailsList.size(); i++) {
                    List<SaleDetail> subDetails = groupedDetailsList.get(i);
                    for (SaleDetail detail : subDetails) {
                        detail.setAutoAddOne(false);
                    }
                }
                addOneDetail(matchingDetail);
            } else if (matchedCount > 1) {
                ToastUtils.showToast(NameLookup.getLangValue("add_quantity_manually"));
            } else {
                //判断当前颜色或者尺码是否为空 为空进行提示
                if (ProductRules.isSaleColorEnabled() && (scannedBarcode.getColor_id() == 0)) {
                    ToastUtils.showToast(NameLookup.getLangValue("add_quantity_manually"));
                    return;
                }
                if (ProductRules.isSaleSizeEnabled() && (scannedBarcode.getSize_id() == 0)) {
                    ToastUtils.showToast(NameLookup.getLangValue("add_quantity_manually"));
                    return;
                }

                // Shows out of stock only when the immediate-add path above found no line either.
                if (!matched) {
                    //先将现在组的自动加一状态还原
                    for (int i = 0; i < groupedDetailsList.size(); i++) {
                        List<SaleDetail> subDetails = groupedDetailsList.get(i);
                        for (SaleDetail detail : subDetails) {
                            detail.setAutoAddOne(false);
                        }
                    }
                    ToastUtils.showToast(NameLookup.getLangValue("scanned_barcodes_are_out_of_stock"));
                }

            }

        }

    }

    /**
     * Moves one unit from stock to the sale and flags the line for scrollToMatched. Without
     * oversell and with less than one unit left, the whole remainder goes to the sale instead.
     * Example: quantity 0.5 and sum 2 show a max of 2.5, sum becomes 2.5 and quantity 0. With
     * oversell, quantity can fall below zero.
     */
    private void addOneDetail(SaleDetail detail) {
        if (!ProductRules.isOversellAllowed() && detail.getQuantity() < 1) {
            String stock =  "" + detail.getQuantity();
            String qty = "" + detail.getSum_qua();
            String s = DecimalUtils.add2(stock, qty);
            // Only the unit word in the toast depends on the storage format.
            if (ProductRules.isStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(s) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(s) + NameLookup.getLangValue("pice"));
            }
            detail.setQuantity(0);
            detail.setSum_qua(ParseUtils.parseFloat(s));
            detail.setAutoAddOne(true);
        } else {
            detail.setSum_qua(ParseUtils.parseFloat(DecimalUtils.add2("" + detail.getSum_qua(), "1")));
            detail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2("" + detail.getQuantity(), "1")));
            detail.setAutoAddOne(true);
        }
    }


    /**
     * Writes lines with a positive sum_qua into the sale cache. When there are none, the product's
     * lines are removed, by product number from the sticky cache or by product id from the sale
     * details. It runs before leaving, before opening product info and before each scan, so the
     * previous product's edits are kept.
     */
    private void saveDetails() {
        if (groupedDetails == null) {
            return;
        }

        List<SaleDetail> updatedDetails = new ArrayList<>();
        for (List<SaleDetail> subDetails : groupedDetails) {
            for (SaleDetail detail : subDetails) {
                // Ditto markers are cleared on every line, including lines that are not saved.
                detail.setShow_ditto(false);
                if (detail.getSum_qua() > 0) {
                    updatedDetails.add(detail);
                }
            }
        }

        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled() && ProductRules.isStorageFormatSingle()) {
            if (!updatedDetails.isEmpty()) {
                SaleDetailHelper.mergeSaleDetails(SaleInfoCache.getInstance().getStickyDetails(), updatedDetails);
            } else {
                SaleDetailHelper.removeGroupsByName(SaleInfoCache.getInstance().getStickyDetails(), productNo);
            }
        } else {
            if (!updatedDetails.isEmpty()) {
                SaleDetailUtil.mergeDetails(SaleInfoCache.getInstance().getSaleDetails(), updatedDetails);
            } else {
                SaleDetailUtil.removeByProductId(SaleInfoCache.getInstance().getSaleDetails(), productId);
            }
        }
    }

    /**
     * Turns the query rows into SaleDetail lines, reading columns by position starting at index 2
     * (product.id), so the SELECT order in buildSearchSql must not change. A parse error is
     * printed and the rows read so far are returned, and the cursor is closed in every case.
     */
    private List<SaleDetail> queryDetails(String sql) {
        List<SaleDetail> details = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        if (cursor == null) {
            return details;
        }
        try {
            if (cursor.moveToFirst()) {
                do {
                    SaleDetail detail = new SaleDetail();
                    detail.setProduct_id(cursor.getString(2));
                    detail.setProduct_no(cursor.getString(3));
                    detail.setColor_id(cursor.getString(4));
                    detail.setSize_id(cursor.getString(5));
                    detail.setSize_name(cursor.getString(6));
                    detail.setColor_name(cursor.getString(7));
                    detail.setQuantity(ParseUtils.parseFloat(cursor.getString(8)));
                    detail.setCapability(ParseUtils.parseInt(cursor.getString(9)));
                    detail.setDozen(ParseUtils.parseInt(cursor.getString(10)));
                    detail.setMantissa(ParseUtils.parseInt(cursor.getString(11)));
                    detail.setSale_price(ParseUtils.parseFloat(cursor.getString(12)));
                    detail.setWholesale_price(cursor.getString(13));
                    detail.setRetail_price(cursor.getString(14));
                    // The image URL comes from SaleDetailHelper.productImageUrl, not from the
                    // gallery column of the query.
                    detail.setFile_url(SaleDetailHelper.productImageUrl(detail));
                    detail.setResetStorage(false);
                    // In the multi storage format each line also loads its storage data through
                    // SaleDetailUtil.loadStorage.
                    if (ProductRules.isStorageFormatMulti()) {
                        SaleDetailUtil.loadStorage(detail);
                    }
                    details.add(detail);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return details;
    }

    /**
     * Keeps a header above the list showing the colour name and summed quantity of the top visible
     * group, and pushes it up as that group's bottom edge passes under it.
     */
    public void initStickyHeader() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //RecyclerView的滑动监听事件
            @Override
            public void onScrolled(RecyclerView v, int dx, int dy) {
                super.onScrolled(v, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) v.getLayoutManager();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                // Guards against no visible item (position -1) and against positions past the
                // adapter data during a data change.
                if (firstVisiblePosition < 0 || firstVisiblePosition >= adapter.getData().size()) {
                    return;
                }
                ll_stick.setVisibility(View.VISIBLE);
                View view = layoutManager.findViewByPosition(firstVisiblePosition);
                tv_color_name.setText(adapter.getData().get(firstVisiblePosition).get(0).getColor_name());
                tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePosition)));
                if (view != null) {
                    int currentSubViewHeight = view.getHeight();
                    int stickViewHeight = ll_stick.getHeight();

                    // Example: header 120px tall and group view top -300 with height 400 give a
                    // bottom at 100, so the header moves up by 20px; any bottom above 120 keeps it
                    // in place.
                    float currentItemTopPosition = currentSubViewHeight + view.getTop();
                    if (stickViewHeight >= currentItemTopPosition) {
                        float positionY = currentItemTopPosition - stickViewHeight;
                        ll_stick.setTranslationY(positionY);
                    } else {
                        ll_stick.setTranslationY(0);

                    }

                }

            }

        });
    }

    @OnClick(R.id.tv_clear_all)
    void clearAllSelect() {
        confirmClearAll();
    }

    /**
     * Price editing is offered only for colour-size products. A confirmed non-empty value updates
     * both price texts and every line; the input is limited to Float.MAX_VALUE.
     */
    @OnClick(R.id.ll_change_price)
    void changePriceDialog() {
        if (ProductRules.isProductColorSizeType()) {
            String inputString = tv_product_price.getText().toString();
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_select_product_price)
                    .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                    .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                    .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                    .setHint2(R.id.dialog_input, inputString)
                    .setFocusEditText(R.id.dialog_input)
                    .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                    .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                        @Override
                        public void onConfirm(View view, String value) {
                            if (!TextUtils.isEmpty(value)) {
                                showPrices(value, SaleInfoCache.getInstance().getCurrencyId());
                                applyPrice(value);
                            }
                        }
                    })
                    .setDismissClick(R.id.tv_cancel_dialog)
                    .setWidthRatio(0.7f)
                    .show();
        }
    }

    /**
     * Saves before returning; RESULT_OK is set whether or not anything was added.
     */
    @OnClick(R.id.iv_back)
    void back() {
        saveDetails();

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Saves first so the product screen works with the current lines; on return, request 63
     * reloads without the automatic +1.
     */
    @OnClick(R.id.ll_view_product_info)
    void viewProdutInfo() {
        saveDetails();

        Intent intent;
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(this, SaleAddProductActivity2.class);
        } else {
            intent = new Intent(this, SaleAddProductActivity.class);
        }
        intent.putExtra("from_scan", productId);
        startActivityForResult(intent, 63);
    }

    /**
     * The current colour ids are passed as the preselection; the result comes back as request 1.
     */
    @OnClick(R.id.ll_add_color)
    void addProductColor() {
        if (!ClickThrottle.isFastClick()) {
            Intent intent = new Intent(this, SelectMultipleActivity.class);
            intent.putExtra("type", "storage_color");
            intent.putExtra("data", ParseUtils.toLongArray(selectedColorIds));
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Sizes can be picked only after at least one colour id is known.
     */
    @OnClick(R.id.ll_add_size)
    void addProductSize() {
        if (!ClickThrottle.isFastClick()) {
            if (selectedColorIds.size() > 0) {
                Intent intent = new Intent(this, SelectMultipleActivity.class);
                intent.putExtra("type", "storage_size");
                intent.putExtra("data", ParseUtils.toLongArray(selectedSizeIds));
                startActivityForResult(intent, 2);
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
            }
        }
    }

    @OnClick
    void stickClick() {
    }


    /**
     * Falls back to the app's currency code when the given code is empty; tv_product_price puts
     * the currency after the amount, and tv_price puts it before.
     */
    public void showPrices(String price, String code) {
        if (TextUtils.isEmpty(code)) {
            code = AppConfigHolder.getCurrencyCode();
        }
        tv_product_price.setText(StringUtils.formatPrice(price) + StringUtils.currencyPrefix(code));
        tv_price.setText(StringUtils.currencyPrefix(code) + StringUtils.formatPrice(price));
    }

    /**
     * Sets the price on every line and on currentPrice, so groups added later by a colour or size
     * pick use the new price too.
     */
    public void applyPrice(String value) {
        currentPrice = value;
        for (List<SaleDetail> subDetails : groupedDetails) {
            for (SaleDetail detail : subDetails) {
                detail.setPrice(value);
            }
        }
        updateTotals(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the newest product-level image (target 0, relation type 1, highest id), or the
     * no-picture drawable when none exists.
     */
    private void loadProductImage() {
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(productId),
                        GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();

        if (galleryList == null || galleryList.isEmpty()) {
            ImageUtils.loadImageResource(this, R.drawable.ic_list_no_picture, iv_product);
        } else {
            String fileUrl = UrlBuilder.productImageUrl(galleryList.get(0).getFile_url(), 1);
            ImageUtils.loadImageWithCallback(this, fileUrl, R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture, iv_product);
        }
    }

    /**
     * 滚动recycleview到依据color和size定位的位置
     */
    private void scrollToMatched() {
        // Scrolls to the line flagged with auto-add. With colour and size, the inner break only
        // leaves the current group, so the last flagged group wins, and its row index sets the
        // offset: group 2 row 3 gives position 2 with offset -3×46dp. Otherwise it stops at the
        // first group whose first line is flagged, with no offset.
        List<List<SaleDetail>> list = adapter.getData();
        int scrollTop = 0;
        int currentPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
                List<SaleDetail> subDetails = list.get(i);
                for (int j = 0; j < subDetails.size(); j++) {
                    if (subDetails.get(j).isAutoAddOne()) {
                        currentPosition = i;
                        scrollTop = j;
                        break;
                    }
                }
            } else {
                if (list.get(i).get(0).isAutoAddOne()) {
                    currentPosition = i;
                    break;
                }
            }

        }

        // After a colour pick, the list returns to the top and the sticky header is hidden.
        if (colorSelectionPending) {
            ll_stick.setVisibility(View.GONE);
            currentPosition = 0;
            scrollTop = 0;
        }
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            scrollTop = -scrollTop * (DimenUtils.dpToPx(46));
        } else {
            scrollTop = 0;
        }
        ((LinearLayoutManager) (recycler.getLayoutManager())).scrollToPositionWithOffset(currentPosition, scrollTop);
        // The one-pixel scroll after the jump makes the scroll listener run, so the sticky header
        // reflects the new position.
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recycler.scrollBy(0, -1);
            }
        }, 100);
    }

    private void confirmClearAll() {
        new DialogWidgets.DialogBuilder(this)
                .setContentLayout(R.layout.dialog_is_delete)
                .setText2(R.id.tv_notice, NameLookup.getLangValue("Are you sure you want to empty?"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearAllQuantities();
                    }
                })
                .setDismissClick(R.id.tv_cancel_dialog)
                .setWidthRatio(0.7f)
                .show();
    }

    /**
     * Returns every line's sale amount to its stock and clears the flags. Example: quantity 3 and
     * sum 2 become 5 and 0. The totals are written directly as zero, and the cache changes only at
     * the next saveDetails.
     */
    public void clearAllQuantities() {

        for (List<SaleDetail> subDetailList : groupedDetails) {
            for (SaleDetail detail : subDetailList) {
                String stock = "" + detail.getQuantity();
                String qty = "" + detail.getSum_qua();
                String s = DecimalUtils.add2(stock, qty);
                detail.setQuantity(ParseUtils.parseFloat(s));
                detail.setSum_qua(0);
                detail.setShow_ditto(false);
                detail.setAutoAddOne(false);
            }
        }

        tv_product_count.setText("" + 0);
        tv_product_total_price.setText(StringUtils.currencyPrefix(SaleInfoCache.getInstance().getCurrencyId()) + StringUtils.formatCount(0f));
        adapter.notifyDataSetChanged();

        tv_product_quantity.setText(StringUtils.formatQuantity(0));
    }

    /**
     * Asks the server for the barcode's product, with the currency and client ids in the URL path.
     * A record found sets priceOverride from its sale_price before reloading; a failed request
     * reloads with the local prices. A status of 999 stops handling after the loading dialog is
     * hidden.
     */
    public void searchBarcode(final String barcode) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", barcode);
        showLoading();

        NetManager.doPost(ApiUrls.getInfoByBarcodeUrl()
                + "/currency_id/" + SaleInfoCache.getInstance().getCurrencyId()
                + "/client_id/" + SaleInfoCache.getInstance().getClientId(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                // Callbacks can arrive after the screen has closed, so they return early without
                // touching views.
                if (isFinishing()) return;
                hideLoading();
                FixedRequest fixBR = JsonUtils.fromJson(response, FixedRequest.class);
                if (fixBR != null && fixBR.getStatus() == 999) {
                    return;
                }
                BaseRS<Barcode2> rs = JsonUtils.fromJson(response, Barcode2.class);
                if (rs != null && rs.getRs() != null) {
                    priceOverride = rs.getRs().getSale_price();
                    reloadProduct(true);
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("No such product"));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                if (isFinishing()) return;
                hideLoading();
                reloadProduct(true);
            }
        });
    }

    /**
     * The space below the fixed part of the screen is its height minus 380dp. When the list fits
     * there, its exact height is used; otherwise the height is cut to a row count with half a row
     * visible. Example: 1000px of space with 45dp as 135px gives 1000/135 = 7 rows by integer
     * division, then 6.5 × 135 = 877px.
     */
    private void updateAddLayoutHeight() {
        int height = 380;
        int screenHeight = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(height);
        int rowsHeight = (int) ((screenHeight / DimenUtils.dpToPx(45) - 0.5) * DimenUtils.dpToPx(45));
        addLayoutHeight = screenHeight >= listHeight ? listHeight : rowsHeight;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
        params.height = addLayoutHeight;
        addLayout.setLayoutParams(params);
    }

    /**
     * 隐藏数据显示区域
     */
    private void hideDataLayout() {
        // showDetails and a repeat scan in onResult make the area visible again;
        // updateAddLayoutHeight restores the height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addLayout.getLayoutParams();
        params.height = 0;
        addLayout.setLayoutParams(params);

        dataLayout.setVisibility(View.GONE);
    }

    /**
     * back() saves and finishes first, and super then still handles the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views and dismisses any loading dialog still shown.
        unbinder.unbind();
        hideLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and product screens change nothing.
        if (resultCode != RESULT_OK) return;
        // Returning from product info reloads the rows without +1 and refreshes the sticky header
        // text for the current top group.
        if (requestCode == 63) {
            reloadProduct(false);
            if(ProductRules.isProductColorSizeType()) {
                if(firstVisiblePosition >= 0 && firstVisiblePosition < adapter.getData().size()) {
                    tv_color_name.setText(adapter.getData().get(firstVisiblePosition).get(0).getColor_name());
                    tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePosition)));
                }
            }

        }

        if (requestCode == 1) {
            ArrayList<Long> selectedIds = ParseUtils.toLongList(data.getLongArrayExtra("data"));
            if (product != null && !selectedIds.isEmpty()) {
                // The flags tell the sync callbacks and showDetails that locally added colour
                // groups are waiting for the sync; new ids go to the front of selectedColorIds.
                colorSelectionPending = true;
                refreshPending = false;

                groupedDetails = SaleDetailUtil.addColorGroups(product, currentPrice, groupedDetails, selectedIds);
                selectedColorIds.addAll(0, selectedIds);
                syncProduct(true);
            }

        } else if (requestCode == 2) {
            ArrayList<Long> selectedIds = ParseUtils.toLongList(data.getLongArrayExtra("data"));
            if (product != null) {
                if (!selectedIds.isEmpty()) {
                    // Size picks add columns to the existing groups, and the new ids go to the end
                    // of selectedSizeIds.
                    sizeSelectionPending = true;
                    refreshPending = false;

                    groupedDetails = SaleDetailUtil.addSizeColumns(currentPrice, groupedDetails, selectedIds);
                    selectedSizeIds.addAll(selectedIds);
                    syncProduct(true);
                }
            }
        }
    }

    @Override
    protected void onResult(final String result) {
        // The previous product's lines are saved before scannedBarcode is replaced.
        saveDetails();
        // Barcode numbers are matched without regard to case.
        scannedBarcode = DaoUtils.getBarcodeManager().getQueryBuilder()
                .where(new WhereCondition.StringCondition("Barcode_no = ? COLLATE NOCASE", result))
                .orderAsc(BarcodeDao.Properties.Barcode_no).unique();

        if (scannedBarcode == null) {
            tv_product_no.setText("");
            ToastUtils.showToast(NameLookup.getLangValue("No such product"));
            hideDataLayout();
            return;
        }

        // A repeat scan of the product on screen adds +1 to the current groups in memory without
        // re-querying the database.
        if (("" + scannedBarcode.getP_id()).equals(productId)) {
            tv_product_no.setText(productNo);
            autoAddMatch(this.groupedDetails, scannedBarcode.getColor_id() + "", scannedBarcode.getSize_id() + "");
            updateTotals(true);
            if(ProductRules.isProductColorSizeType()) {
                if(firstVisiblePosition >= 0 && firstVisiblePosition < adapter.getData().size()) {
                    tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePosition)));
                }
            }
            adapter.notifyDataSetChanged();

            //如果当前视图没有显示数据区域
            if (dataLayout.getVisibility() != View.VISIBLE) {
                dataLayout.setVisibility(View.VISIBLE);
                updateAddLayoutHeight();
            }

            scrollToMatched();
        } else {
            // A different product hides the list, then loads after 300ms.
            hideDataLayout();
            recycler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // priceOverride is cleared first so an old server price is not reused, whether
                    // this product's price is taken locally or fetched.
                    priceOverride = "";
                    if (shouldUseRetailPrice()) {
                        // The server price is fetched only when no line in the current groups has
                        // a price for the scanned product.
                        if (TextUtils.isEmpty(SaleDetailUtil.findPriceByProductId(groupedDetails, scannedBarcode.getP_id() + ""))) {
                            searchBarcode(result);
                        } else {
                            reloadProduct(true);
                        }
                    } else {
                        reloadProduct(true);
                    }
                }
            }, 300);
        }
    }

    /**
     * An empty or "1" retail_price_default returns true unless price_default is "1"; any other
     * value returns true. Example: "" with price_default "1" gives false, and "2" gives true.
     */
    private boolean shouldUseRetailPrice() {
        final String prefer = AppConfigHolder.getConfig().getRetail_price_default();
        if (TextUtils.isEmpty(prefer)) {
            return !"1".equals(AppConfigHolder.getConfig().getPrice_default());
        } else if ("1".equals(prefer)) {
            return !"1".equals(AppConfigHolder.getConfig().getPrice_default());
        } else {
            return true;
        }
    }


    /**
     * Returns true when value was applied. Values above 99999.99999 are rejected with no change. A
     * value above the row's stock plus sum sets the row to that total instead, and the call
     * returns false.
     */
    private boolean applyQuantity(float value, int groupIndex, int detailIndex) {
        SaleDetail detail = groupedDetails.get(groupIndex).get(detailIndex);
        String sum = "" + detail.getSum_qua();
        String quantity = "" + detail.getQuantity();
        float preQuantity = ParseUtils.parseFloat(DecimalUtils.add2(sum, quantity));
        if (value > 99999.99999) {
            return false;
        }
        // With a custom quantity format and multi storage, the boxes times capability must be a
        // whole number. Example: capability 12 allows 0.5 (6 pieces) but rejects 0.1 (1.2).
        if (ProductRules.isQuantityFormatCustom() && ProductRules.isInstockStorageFormatMulti()) {
            String boxSum = DecimalUtils.multiply2("" + value, "" + detail.getCapability());
            if (StringUtils.formatQuantity(boxSum).contains(".")) {
                ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                return false;
            }
        }

        if (!checkQuantityLimit(value, detail)) {
            setQuantityAt(preQuantity, groupIndex, detailIndex);
            return false;
        } else {
            setQuantityAt(value, groupIndex, detailIndex);
            return true;
        }
    }

    /**
     * Keeps stock plus sum constant: new stock = (stock + sum) - quantity. Example: stock 8 and
     * sum 2 set to 5 give stock 5 and sum 5. With oversell, stock can become negative.
     */
    private void setQuantityAt(float quantity, int groupIndex, int detailIndex) {
        SaleDetail detail = groupedDetails.get(groupIndex).get(detailIndex);
        String quantityStr = "" + detail.getQuantity();
        String sumStr = "" + detail.getSum_qua();
        String stockTotal = DecimalUtils.add2(quantityStr, sumStr);
        String qStr = "" + quantity;
        String newStock = DecimalUtils.subtract2(stockTotal, qStr);

        detail.setQuantity(Float.parseFloat(newStock));
        detail.setSum_qua(quantity);

        markDittoNext(groupIndex, detailIndex);
        updateTotals(false);
        adapter.notifyDataSetChanged();
        if(ProductRules.isProductColorSizeType()) {
            if(firstVisiblePosition >= 0 && firstVisiblePosition < adapter.getData().size()) {
                tv_product_quantity.setText(SaleDetailUtil.sumSaleQuantityText(adapter.getData().get(firstVisiblePosition)));
            }
        }
    }

    /**
     * Also tells the adapter whether the refresh came from a scan. The amount per line is sum ×
     * price × (100 - discount)/100, multiplied by capability in multi storage. Example: sum 3,
     * price 20 and discount 10 give 54, or 648 with capability 12.
     */
    private void updateTotals(boolean useScan) {
        adapter.setAutoAddOne(useScan);
        String totalQty = "0";
        String totalAmount = "0";

        // An empty list or an empty first group leaves both totals at 0.
        if (groupedDetails != null && !groupedDetails.isEmpty() && !groupedDetails.get(0).isEmpty()) {
            for (List<SaleDetail> group : groupedDetails) {
                for (SaleDetail detail : group) {
                    String sumStr = "" + detail.getSum_qua();
                    totalQty = DecimalUtils.add2(totalQty, sumStr);

                    String dis = "" + detail.getDiscount();
                    String discountRate = DecimalUtils.subtract2("100", dis);
                    discountRate = DecimalUtils.divide2(discountRate, "100");
                    if (ProductRules.isInstockStorageFormatMulti()) {
                        String qtyStr = "" + detail.getSum_qua();
                        String price = detail.getPrice();
                        String capStr = "" + detail.getCapability();
                        String subtotal = DecimalUtils.multiplyFour(qtyStr, price, discountRate, capStr);
                        totalAmount = DecimalUtils.add2(subtotal, totalAmount);
                    } else {
                        String qtyStr = "" + detail.getSum_qua();
                        String price = detail.getPrice();
                        String subtotal = DecimalUtils.multiplyThree(qtyStr, price, discountRate);
                        totalAmount = DecimalUtils.add2(subtotal, totalAmount);
                    }
                }
            }
        }

        tv_product_count.setText(StringUtils.formatCount(totalQty));
        tv_product_total_price.setText(
                StringUtils.currencyPrefix(SaleInfoCache.getInstance().getCurrencyId()) +
                        StringUtils.formatTotal(totalAmount));
    }

    private void markDittoNext(int groupIndex, int detailIndex) {
        for (List<SaleDetail> group : groupedDetails) {
            for (SaleDetail d : group) {
                d.setShow_ditto(false);
            }
        }
        lastQuantity = groupedDetails.get(groupIndex).get(detailIndex).getSum_qua();

        int nextGroupIndex = (detailIndex == groupedDetails.get(groupIndex).size() - 1)
                ? groupIndex + 1
                : groupIndex;
        int nextDetailIndex = (detailIndex == groupedDetails.get(groupIndex).size() - 1)
                ? 0
                : detailIndex + 1;

        if (nextGroupIndex == groupedDetails.size()) {
            return;
        }

        groupedDetails.get(nextGroupIndex).get(nextDetailIndex).setShow_ditto(true);
    }

    /**
     * With oversell any value passes, including negative ones. Otherwise the limit is stock plus
     * current sum: stock 3 and sum 2 allow up to 5, and a larger value shows the max and fails.
     * Negative values also fail.
     */
    private boolean checkQuantityLimit(float value, SaleDetail detail) {
        if (ProductRules.isOversellAllowed()) {
            return true;
        }

        float maxQuantity = detail.getQuantity() + detail.getSum_qua();
        if (maxQuantity < value) {
            String quantityStr = "" + detail.getQuantity();
            String sumStr = "" + detail.getSum_qua();
            String total = DecimalUtils.add2(quantityStr, sumStr);

            if (ProductRules.isInstockStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(total) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatCount(total) + NameLookup.getLangValue("pice"));
            }
            return false;
        }

        return !(value < 0);
    }

    /**
     * 同步商品信息 全局更新
     */
    public void syncProduct(boolean showDialog) {
        // Sends the full product with its colour and size ids to the server. On success the loading
        // dialog is not dismissed here; the sync listener's onSuccess hides it and reloads.
        Map<String, String> params = buildProductParams();
        String url = ApiUrls.getProductUpdateUrl();
        // The id is added after the other fields; product must not be null here.
        params.put("id", product.getId() + "");

        if (showDialog) {
            // showLoading creates loadDialog if needed, so setLoadingText always has a dialog to
            // use.
            showLoading();
            loadDialog.setLoadingText(NameLookup.getLangValue("Please wait"));
        }
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                // On success only the keyboard is hidden; the reload and the dialog dismissal wait
                // for the sync broadcast.
                hideKeyboard();
            }

            @Override
            public void onFailure(Throwable ex) {
                hideKeyboard();
                hideLoading();
                // On failure the flags are cleared first, so the reload rebuilds the groups from
                // the database and the colours or sizes added locally are not kept.
                colorSelectionPending = false;
                sizeSelectionPending = false;
                reloadProduct(false);
            }
        });
    }

    /**
     * Builds the form fields for the product update from a ProductInfo of the loaded product. Keys
     * are kept in a TreeMap, so they are sorted, and optional fields are included only where
     * ProductRules or InstockRules enable them.
     */
    private Map<String, String> buildProductParams() {
        ProductInfo info;
        if (product != null) {
            info = new ProductInfo(product);
        } else {
            info = new ProductInfo();
        }

        // Set color and size IDs to ensure no duplicates
        selectedColorIds = new ArrayList<>(new HashSet<>(selectedColorIds));
        selectedSizeIds = new ArrayList<>(new HashSet<>(selectedSizeIds));
        info.setColorIds(selectedColorIds);
        info.setSizeIds(selectedSizeIds);

        // Basic product parameters
        Map<String, String> params = new TreeMap<>();
        if (ProductRules.isAutoProductNoOff()) {
            params.put("product_no", info.getProductNo());
        }
        params.put("product_name", info.getProductName());

        // Handle barcode configuration
        if (ProductRules.isBarcodeRuleNotTwo()) {
            params.put("auto_create", "1");
        }
        if (ProductRules.isBarcodeRuleEnabled()) {
            params.put("product_barcode", "1");
        }

        // Handle product categories
        if (ProductRules.hasProductClassLevel()) {
            params.put("product_class_id", info.getProductClassId() + "");
        }
        if (ProductRules.isProductFactory()) {
            params.put("factory_id", info.getFactoryId() + "");
        }

        // Handle color attributes
        if (ProductRules.isProductColorEnabled()) {
            for (int i = 0; i < info.getColorIds().size(); i++) {
                params.put("color[" + i + "]", info.getColorIds().get(i) + "");
            }
        }

        // Handle size attributes
        if (ProductRules.isProductSizeEnabled()) {
            for (int i = 0; i < info.getSizeIds().size(); i++) {
                params.put("size[" + i + "]", info.getSizeIds().get(i) + "");
            }
        }

        // Handle price information
        if (ProductRules.isShowPriceTitle()) {
            if (ProductRules.isInstockPriceShown()) {
                params.put("instock_price", info.getInstockPrice());
            }
            if (ProductRules.isWholesalePriceShown()) {
                params.put("wholesale_price", info.getWholesalePrice());
            }
            if (ProductRules.isRetailPriceShown()) {
                params.put("retail_price", info.getRetailPrice());
            }
            if (ProductRules.isSalePriceShown()) {
                params.put("sale_price", info.getSalePrice());
            }
        }

        // Handle stock format information
        if (InstockRules.isInstockStorageFormatMultiple()) {
            params.put("capability", info.getCapability() + "");
        }
        if (ProductRules.isInstockStorageFormatThree()) {
            params.put("dozen", "" + info.getDozen());
            // p_s_3 is capability divided by dozen, so dozen must not be zero here.
            params.put("p_s_3", (info.getCapability() / info.getDozen()) + "");
        }

        // Handle cube dimensions, weight and comments
        params.put("cube_long", info.getCubeLong() + "");
        params.put("cube_wide", info.getCubeWide() + "");
        params.put("cube_high", info.getCubeHigh() + "");
        params.put("weight", info.getWeight());
        params.put("comments", info.getComments());

        // Handle custom properties
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getProperties_type() == 1) {
                String value = info.getTextProperties().get(properties.get(i).getId());
                if (null != value) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 2) {
                String value = info.getOptionProperties().get(properties.get(i).getId());
                if (null != value) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 3) {
                String[] value = info.getMultiOptionProperties().get(properties.get(i).getId());
                if (null != value) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    for (int j = 0; j < value.length; j++) {
                        params.put("product_detail[" + i + "][value][" + j + "]", value[j]);
                    }
                }
            } else if (properties.get(i).getProperties_type() == 4) {
                String value = info.getDateProperties().get(properties.get(i).getId());
                if (null != value) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", value);
                }
            } else if (properties.get(i).getProperties_type() == 5) {
                String value = info.getMemoProperties().get(properties.get(i).getId());
                if (null != value) {
                    params.put("product_detail[" + i + "][properties_id]", "" + properties.get(i).getId());
                    params.put("product_detail[" + i + "][value]", value);
                }
            }
        }

        // Handle guest numbers
        int index = 0;
        // Guest number entries are numbered from 0 in the map's key order, and an id is sent only
        // for records that have a non-zero id.
        for (Long key : info.getGuestNumbers().keySet()) {
            params.put("product_guest_number[" + index + "][client_id]", "" + key);
            ProductGuestNumber guestNumber = info.getGuestNumbers().get(key);
            params.put("product_guest_number[" + index + "][guest_number]", guestNumber.getGuest_number());
            if (guestNumber.getId() != 0)
                params.put("product_guest_number[" + index + "][id]", "" + guestNumber.getId());
            index++;
        }
        return params;

    }

    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;

    /**
     * Builds the receiver and its filter for the four sync actions; registering and unregistering
     * happen in onResume and onPause.
     */
    private void registerSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncFilter.addAction("com.torritor.sellers.autoSyncing");
        syncFilter.addAction("com.torritor.sellers.syncFail");
    }

    private boolean syncRegistered;
    private ServiceCallback syncListener;

    /**
     * Only one listener is held; setting it also makes onCreate and onResume prepare and register
     * the receiver.
     */
    public void setSyncListener(ServiceCallback listener) {
        this.syncRegistered = true;
        this.syncListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver is built here only if syncRegistered is already true once super.onCreate
        // has returned.
        if (syncRegistered) {
            registerSyncReceiver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so when a picked colour or size is being applied,
        // scanning stays stopped until showDetails restarts it.
        if (colorSelectionPending || sizeSelectionPending) {
            stopScan();
        }
        if (syncRegistered) {
            registerReceiver(syncReceiver, syncFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (syncRegistered) {
            unregisterReceiver(syncReceiver);
        }
    }

    /**
     * Maps the start action to onStart, finish to onSuccess, autoSyncing to onFailure and syncFail
     * to onFinish; it ignores every intent when no listener is set.
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (syncListener == null) {
                return;
            }

            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncListener.onStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncListener.onSuccess();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncListener.onFailure();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncListener.onFinish();
            }

        }
    }
}
