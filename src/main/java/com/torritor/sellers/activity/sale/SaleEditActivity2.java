/*
 * Runs the sales order edit screen. It fills a sticky-header RecyclerView whose data list is one
 * header row, the grouped detail rows from SaleInfoCache, and one footer row, and it hands every
 * data change to SaleEditPresenter2. Taps from the adapter and the toolbar open dialogs, pickers,
 * child screens or a payment panel. Their results come back through onActivityResult or
 * handlePaymentResult and are passed on to the presenter. mSaleData is the cached order model that
 * the footer's amounts are read from, and stickyIndex records which group the pinned bar at the
 * top describes. After a save the order can be printed, shared, viewed or reset for a new entry,
 * and destroying the screen clears both caches.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.cache.PriceCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.fragment.production.SelectRadioFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.sale.product.SaleEditPresenter2;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.adapter.SaleEditAdapter;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.recyclerview.adapter.SaleSubscribeAdapter;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.StorageSaveSuccessDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.torritor.sellers.widget.DialogWidgets;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售单编辑页 v2。
 */
public class SaleEditActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Static and public so other classes can tell whether an edit screen is live. It is set to
     * true in initData and back to false in onDestroy.
     */
    public static boolean mIsActive;
    /**
     * Kept as a field so that the "brand" branch of handlePaymentResult can dismiss this picker
     * once a brand has been chosen.
     */
    SelectRadioFragment mBrandFragment;
    /**
     * Its data list always starts with the type 4 header row and ends with the type 6 footer row,
     * so index size-1 is the footer and indexes 1..size-2 are groups.
     */
    private SaleEditAdapter mStickyAdapter;
    /**
     * The model held by SaleInfoCache. It is read again after the cache is cleared on "continue
     * add", because the old reference no longer matches the cache.
     */
    private SaleOrderInfo mSaleData;
    private SaleEditPresenter2 mPresenter;

    @BindView(R.id.bottom_count_tag_tv)
    TextView mBottomCountTag;
    @BindView(R.id.bottom_count_tv)
    TextView mBottomCountTv;
    @BindView(R.id.bottom_price_tv)
    TextView mBottomPriceTv;
    @BindView(R.id.btn_title_add)
    ImageButton mBtnTitleAdd;
    @BindView(R.id.delete)
    TextView mTextView;
    @BindView(R.id.fl_payment)
    FrameLayout mFlPayment;
    @BindView(R.id.fl_payment_bg)
    FrameLayout mFlPaymentBg;
    @BindView(R.id.ll_scroll)
    LinearLayout mLlScroll;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_add_product)
    RelativeLayout mRlAddProduct;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout mSwipeMenuLayout;
    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_after_discount)
    TextView mTvAfterDiscount;
    @BindView(R.id.tv_had_pay)
    TextView mTvHadPay;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_money_tag)
    TextView mTvMoneyTag;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_num_tag)
    TextView mTvNumTag;
    @BindView(R.id.tv_sale_edit_add_product)
    TextView mTvSaleEditAddProduct;
    @BindView(R.id.tv_sale_edit_scan)
    TextView mTvSaleEditScan;
    @BindView(R.id.tv_sale_info_bottom_paid)
    TextView mTvSaleInfoBottomPaid;
    @BindView(R.id.tv_stock_name)
    TextView mTvStockName;
    @BindView(R.id.web)
    WebView mWeb;

    /**
     * Localized labels fetched once in initViews and reused by the price, colour and size dialogs.
     */
    private String productNo;
    private String colour;
    private String price;
    private String discount;
    private String confirm;
    private String yes;
    private String no;
    private String size;
    private String quantity;
    private String all_discount;

    /**
     * The payment fragment currently shown in mFlPayment. It is replaced each time the panel opens
     * and removed when the hide animation ends.
     */
    private Fragment paymentFragment;
    /**
     * The order id last passed to loadSale. It is reused when a request 42 result returns, whether
     * or not that result is OK.
     */
    private long mSavedId;
    /**
     * Adapter index of the group header that the pinned bar shows, or -1 when none.
     * refreshStockSummary does nothing while it is -1, and changeProduct and deleteData act on the
     * group at this index.
     */
    private int stickyIndex = -1;

    @Override
    protected void initViews() {
        // Every label goes through NameLookup, so the texts depend on the current language table
        // and not on Android string resources.
        productNo = NameLookup.getLangValue("Product No.");
        colour = NameLookup.getLangValue("Colour");
        price = NameLookup.getLangValue("Unit Price");
        discount = NameLookup.getLangValue("discount");
        confirm = NameLookup.getLangValue("Confirm");
        yes = NameLookup.getLangValue("yes");
        no = NameLookup.getLangValue("no");
        size = NameLookup.getLangValue("Size");
        quantity = NameLookup.getLangValue("Quantity");
        all_discount = NameLookup.getLangValue("Whole discount");

        mTvNumTag.setText(NameLookup.getLangValue("Quantity"));
        mTvMoneyTag.setText(NameLookup.getLangValue("Sum"));
        mTextView.setText(NameLookup.getLangValue("delete"));
        // With multi storage format the bottom counter is labelled as a box quantity, otherwise as
        // a plain total quantity.
        if (ProductRules.isStorageFormatMulti()) {
            mBottomCountTag.setText(NameLookup.getLangValue("Total box quantity"));
        } else {
            mBottomCountTag.setText(NameLookup.getLangValue("total quantity"));
        }
        mTvAfterDiscount.setText(NameLookup.getLangValue("Amount after deduction"));
        mTvHadPay.setText(NameLookup.getLangValue("Paid"));

        mTvSaleEditAddProduct.setText(NameLookup.getLangValue("Add product"));
        mTvSaleEditScan.setText(NameLookup.getLangValue("Click directly into the scan"));
    }

    /**
     * Expects the launching intent to carry extras. Without them getExtras returns null and this
     * method throws on the first getString. The presenter's mode and action are set before the
     * adapter is built, because the adapter receives the presenter's payments and the action
     * decides later whether an existing sale is loaded.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras;

        // The title bar's add button is reused as the save icon.
        ViewUtils.setVisibleOrGone(mBtnTitleAdd, true);
        ViewUtils.setBackgroundDrawableById(mBtnTitleAdd, R.mipmap.ic_save);

        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        // Read before any listener is attached, because the focus listeners below write straight
        // into this model.
        mSaleData = SaleInfoCache.getInstance().getModel();

        mIsActive = true;

        mPresenter = new SaleEditPresenter2(this);
        extras = getIntent().getExtras();
        // The "orderType" extra becomes the presenter's mode and the "mode" extra becomes its
        // action, as the presenter's API names them.
        mPresenter.setMode(extras.getString("orderType"));
        mPresenter.initAction(extras.getString("mode"));
        String basicId = extras.getString("basic_id");

        mRecyclerView.setLayoutManager(LayoutManagerFactory.getLinearLayoutManager(SaleEditActivity2.this));

        // 列表首尾分别是表头（类型 4）和表尾（类型 6）
        List<StickyHeadEntity<List<SaleDetail>>> beans = new ArrayList<>();
        StickyHeadEntity<List<SaleDetail>> headDataBean = new StickyHeadEntity<>(null, 4, "");
        beans.add(headDataBean);
        beans.addAll(SaleInfoCache.getInstance().getStickyDetails());

        StickyHeadEntity<List<SaleDetail>> footerDataBean = new StickyHeadEntity<>(null, 6, "");
        beans.add(footerDataBean);

        mStickyAdapter = new SaleEditAdapter(beans, this, getIntent().getStringExtra("mode"), mPresenter.getPayments());
        // A basic id of "0" is treated like an empty one, so neither the presenter nor the
        // adapter's company name is set in that case.
        if (!TextUtils.isEmpty(basicId) && !"0".equals(basicId)) {
            mPresenter.setBasicId(basicId);
            mStickyAdapter.setCompanyName(basicId);
        }
        mRecyclerView.setAdapter(mStickyAdapter);

        mStickyAdapter.setClickListener(SaleEditActivity2.this);

        // 失焦时把输入写入缓存，并重算相关金额
        mStickyAdapter.setMoneyFocusListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus || !(v instanceof EditText)) {
                    return;
                }
                String currentInput = ((EditText) v).getText().toString();
                mSaleData.setPrMoney(currentInput);
                mSaleData.setRealMoney(DecimalUtils.subtract2(mSaleData.getTotalMoney(), mSaleData.getPrMoney()));
                mSaleData.setNeedPaid(DecimalUtils.subtract2(mSaleData.getRealMoney(),
                        mSaleData.getOwedMoney()));
                // RecyclerView throws IllegalStateException if it is notified while it computes a
                // layout, so in that case the footer refresh is posted to run after the pass. The
                // footer is always the last item in the list.
                if (mRecyclerView.isComputingLayout()) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
                        }
                    });
                } else {
                    mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
                }
            }
        });
        // Same focus-loss pattern for tax: taxMoney is stored and taxOwedMoney becomes taxMoney
        // minus taxPaidMoney. Example: tax 50 with 20 already paid leaves 30 owed, and the footer
        // is then redrawn.
        mStickyAdapter.setTaxFocusListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus || !(v instanceof EditText)) {
                    return;
                }
                String currentInput = ((EditText) v).getText().toString();
                mSaleData.setTaxMoney(currentInput);
                mSaleData.setTaxOwedMoney(DecimalUtils.subtract2(mSaleData.getTaxMoney(),
                        mSaleData.getTaxPaidMoney()));
                if (mRecyclerView.isComputingLayout()) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
                        }
                    });
                } else {
                    mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
                }
            }
        });
        // Payment and subscription rows pass their position inside their own sub-list, and it goes
        // to the presenter unchanged.
        mStickyAdapter.setPayListener(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onPayDelete(int position) {
                mPresenter.removePayment(position);
            }
        });
        mStickyAdapter.setSubscribeListener(new SaleSubscribeAdapter.SubscribeListener() {
            @Override
            public void onDeleteClick(int position) {
                mPresenter.removeSubscribe(position);
            }
        });

        // Adapter positions count the header row at index 0. The dialogs and deletes below
        // therefore subtract one before calling the presenter, so adapter position 3 becomes
        // presenter index 2.
        mStickyAdapter.setEditListener(new SaleEditAdapter.OnSaleEditListener() {
            @Override
            public void onItemClick(int position) {
                // The row's item type picks the dialog: type 2 opens the product price dialog,
                // type 1 opens the colour price dialog, and any other type opens nothing.
                int itemType = ((StickyHeadEntity) mStickyAdapter.getDataList().get(position)).getItemType();
                showEditDialog(itemType, position);
            }

            @Override
            public void onSubItemClick(int itemPosition, int subItemPosition) {
                showSizeDialog(itemPosition, subItemPosition);
            }

            @Override
            public void onItemDelete(int position) {
                confirmDelete(position, -1);
            }

            @Override
            public void onSubItemDelete(int itemPosition, int subItemPosition) {
                confirmDelete(itemPosition, subItemPosition);
            }

            @Override
            public void onPicClick(Uri uri) {
                openUri(uri);
            }
        });

        // Removing a picture passes the adapter's picture position to the presenter's removeItem.
        mStickyAdapter.setPicListener(new SaleEditAdapter.OnPicRemoveListener() {
            @Override
            public void onPicRemove(int position) {
                mPresenter.removeItem(position);
            }
        });

        // Runs after every listener is attached, so data the presenter loads can already reach a
        // fully wired adapter.
        mPresenter.reloadData();

        // A new order only sets its title. An edit also fetches the existing sale. The turn-sale
        // modes below fetch a sale as well, separately from the action.
        if (mPresenter.getAction().equals("add")) {
            showNewTitle();
        } else if (mPresenter.getAction().equals("edit")) {
            showEditTitle();
            mPresenter.loadSale();
        }

        if ("turnSale".equals(mPresenter.getMode()) || "productionTurnSale".equals(mPresenter.getMode())) {
            mPresenter.loadSale();
        }

        // 80dp is the probe line under the pinned bar. Rows that cross this line decide what the
        // bar shows and how far it is moved.
        final int headerOffset = DimenUtils.dpToPx(80.0F);
        // 滚动时更新吸顶的分组头部和“添加产品”栏
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A size of 2 means the list holds only the header and the footer, so there is no
                // group to pin and the add-product bar is hidden.
                if (mStickyAdapter.getDataList().size() == 2) {
                    if (mRlAddProduct.getVisibility() == View.VISIBLE) {
                        mRlAddProduct.setVisibility(View.GONE);
                    }
                    return;
                }

                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Finds the row crossing the probe line at x=0. findChildViewUnder returns null
                // when nothing is there, and then getChildAdapterPosition yields NO_POSITION.
                View stickyItemView = mRecyclerView.findChildViewUnder(0.0F, DimenUtils.dpToPx(80.0F));
                int position = mRecyclerView.getChildAdapterPosition(stickyItemView);
                // When a new group header (type 2) reaches the probe line, the bar keeps
                // describing the previous group and is pushed upward as the header rises. With
                // density 1, a header bottom at 100px gives translationY -117+100 = -17. A bottom
                // at 115px or lower on screen leaves the bar at 0.
                if (position != RecyclerView.NO_POSITION
                        && ((StickyHeadEntity) mStickyAdapter.getDataList().get(position)).getItemType() == 2) {

                    // Starts searching at position-1, so it finds the group above the header that
                    // is arriving, not the arriving header itself.
                    updateStockHeader(position);
                    float maxMove = stickyItemView.getTop() + stickyItemView.getHeight();
                    if (maxMove < headerOffset + DimenUtils.dpToPx(35.0F)) {
                        mLlScroll.setTranslationY(-DimenUtils.dpToPx(117.0F) + maxMove);
                    } else {
                        mLlScroll.setTranslationY(0.0F);
                    }

                } else if (position > 0
                        && ((StickyHeadEntity) mStickyAdapter.getDataList().get(position)).getItemType() == 1) {
                    stickyIndex = SaleDetailHelper.findGroupHeaderIndex(position, mStickyAdapter.getDataList());
                    mTvStockName.setText(((StickyHeadEntity) mStickyAdapter.getDataList().get(position))
                            .getStickyHeadName());
                    String[] totals = SaleDetailHelper.groupTotals(position, mStickyAdapter.getDataList());
                    mTvNum.setText(StringUtils.formatQuantity(totals[0]));
                    mTvMoney.setText(StringUtils.formatMoney(totals[1]));
                    mLlScroll.setTranslationY(0.0F);
                } else if (position > 0) {
                    int itemType = ((StickyHeadEntity) mStickyAdapter.getDataList().get(position)).getItemType();
                    if (itemType == 6) {
                        mLlScroll.setTranslationY(stickyItemView.getTop() - DimenUtils.dpToPx(80.0F));
                    } else {
                        mLlScroll.setTranslationY(0.0F);
                    }
                } else {
                    mLlScroll.setTranslationY(0.0F);
                }

                // Row 1 is the first group and row 0 is the header. The add-product bar is hidden
                // once the header has scrolled 45dp above the top. Whenever row 1 is laid out, its
                // check below decides last and may show the bar again.
                View firstRowView = llm.findViewByPosition(1);
                View headerView = llm.findViewByPosition(0);
                if (headerView != null && headerView.getTop() <= -DimenUtils.dpToPx(45.0F)) {
                    mRlAddProduct.setVisibility(View.GONE);
                }

                // Row 1 not being laid out means it has scrolled far off screen, so the bar is
                // shown in that branch.
                if (firstRowView != null) {
                    if (firstRowView.getTop() - getHeaderOffset() <= 0) {
                        if (mRlAddProduct.getVisibility() != View.VISIBLE) {
                            mRlAddProduct.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mRlAddProduct.getVisibility() == View.VISIBLE) {
                            mRlAddProduct.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (mRlAddProduct.getVisibility() != View.VISIBLE) {
                        mRlAddProduct.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Passes the list to the adapter, which renders the order's pictures.
     */
    public void setPicUrls(List<String> list) {
        mStickyAdapter.setPicUrls(list);
    }

    /**
     * 刷新列表
     *
     * @param list 明细分组，首尾会补上表头和表尾
     */
    public void refreshList(List<StickyHeadEntity<List<SaleDetail>>> list) {
        // Rebuilds the wrapper list with a fresh header and footer around the groups, so list
        // indexes keep the header offset of one.
        List<StickyHeadEntity<List<SaleDetail>>> beans = new ArrayList<>();
        StickyHeadEntity<List<SaleDetail>> headDataBean = new StickyHeadEntity<>(null, 4, "");
        beans.add(headDataBean);
        beans.addAll(list);
        StickyHeadEntity<List<SaleDetail>> footerDataBean = new StickyHeadEntity<>(null, 6, "");
        beans.add(footerDataBean);
        mStickyAdapter.setDataList(beans);
        mStickyAdapter.notifyDataSetChanged();
        // After the adapter swap, the presenter reloads its derived values and the pinned bar is
        // recomputed for the current stickyIndex.
        mPresenter.reloadData();
        refreshStockSummary();
    }

    /**
     * Refreshes the pinned bar for the group at stickyIndex. It reads the header's name plus the
     * quantity and money totals from SaleDetailHelper.groupTotals, in that array order.
     */
    private void refreshStockSummary() {
        if (stickyIndex == -1) {
            return;
        }
        mTvStockName.setText(((StickyHeadEntity) mStickyAdapter.getDataList().get(stickyIndex)).getStickyHeadName());
        String[] totals = SaleDetailHelper.groupTotals(stickyIndex, mStickyAdapter.getDataList());
        mTvNum.setText(StringUtils.formatQuantity(totals[0]));
        mTvMoney.setText(StringUtils.formatMoney(totals[1]));
    }

    /**
     * Picks the action by view id. Both ClickThrottle checks skip the picture dialog and the brand
     * picker when the clicks come too fast.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_product_edit_add_pics:
                if (!ClickThrottle.isFastClick()) {
                    // Of the three dialog callbacks, only onAlbum acts. It opens the picker with
                    // the presenter's current image paths and request code 100.
                    new PhotoEditDialog(context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
                        @Override
                        public void onAlbum() {
                            launchPicker((ArrayList) mPresenter.getImagePaths(), 100);
                        }

                        @Override
                        public void onView() {
                        }

                        @Override
                        public void onDelete() {
                        }
                    }).show();
                }
                break;
            case R.id.layout_sale_edit_shipping_date:
                // The picker opens on the presenter's current expected shipping date, and the
                // chosen date goes back to the presenter.
                DateUtils.showDateTimePickerAt(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        mPresenter.setExpectShippingDate(date);
                    }
                }, mPresenter.getExpectShippingDate());
                break;
            // The tax payment panel is prefilled with the tax still owed, as computed by the tax
            // focus listener.
            case R.id.layout_sale_edit_tax_paid:
                showPaymentPanel("tax_paid", StringUtils.formatMoney(mSaleData.getTaxOwedMoney()));
                break;
            case R.id.tv_sale_edit_add_pay:
                addPay();
                break;
            case R.id.tv_sale_edit_add_product:
                toAddProduct();
                break;
            case R.id.tv_sale_edit_scan:
                toScanProduct();
                break;
            case R.id.tv_tax_type_del:
                mPresenter.resetTax();
                break;
            // The address screen is told it was opened from a sale. Its OK result (request 19)
            // makes the presenter refresh the view.
            case R.id.layout_sale_edit_address: {
                Intent intent = new Intent(context, AddressActivity.class);
                intent.putExtra("from", "sale");
                startActivityForResult(intent, 19);
                break;
            }
            // A brand can only be chosen once a client is set. An empty client id or "0" shows a
            // toast and returns without opening the picker.
            case R.id.layout_sale_edit_brand:
                if (!ClickThrottle.isFastClick()) {
                    if (!TextUtils.isEmpty(mSaleData.getClientId()) && !"0".equals(mSaleData.getClientId())) {
                        mBrandFragment = new SelectRadioFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("data", mSaleData.getBrandId());
                        bundle.putString("data_client", mSaleData.getClientId());
                        bundle.putString("type", "brand");
                        bundle.putString("hide_add", "hide_add");
                        mBrandFragment.setArguments(bundle);
                        mBrandFragment.show(getSupportFragmentManager().beginTransaction(), "SelectRadioFragment");
                        break;
                    }
                    ToastUtils.showToast(NameLookup.getLangValue("Please select the customer name"));
                    return;
                }
                break;
            // Request 14. onActivityResult then selects the company and goes on to currency
            // selection or to adding products.
            case R.id.layout_sale_edit_client: {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "client");
                startActivityForResult(intent, 14);
                break;
            }
            // The current comments are passed in so they can be edited. The OK result with request
            // 4 stores the new text.
            case R.id.layout_sale_edit_comments: {
                Intent intent = new Intent(context, EditActivity.class);
                intent.putExtra("type", "comments");
                intent.putExtra("data", mPresenter.getComments());
                startActivityForResult(intent, 4);
                break;
            }
            // Opened as a dialog fragment without a confirm button. handlePaymentResult has a
            // "company" case that stores a returned id as the basic id.
            case R.id.layout_sale_edit_company: {
                SelectSingleFragment fragment = new SelectSingleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("type", "company");
                bundle.putString("hide_sure", "hide_sure");
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
                break;
            }
            // Request 10. Its OK result sets the currency and then opens the add-product screen.
            case R.id.layout_sale_edit_currency: {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, 10);
                break;
            }
            // The picker starts from the presenter's sales date, and the chosen value is stored as
            // the order date.
            case R.id.layout_sale_edit_date:
                DateUtils.showDateTimePickerWithDefault(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        mPresenter.setOrderDate(date);
                    }
                }, mPresenter.getSalesDate(), true);
                break;
            // Choosing an employee is offered only when SalesRules.isSalesmanConfigNotOne returns
            // true. Otherwise the tap does nothing.
            case R.id.layout_sale_edit_employee:
                if (SalesRules.isSalesmanConfigNotOne()) {
                    Intent intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "employee");
                    startActivityForResult(intent, 17);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Item 0 is always the header row, so only it is redrawn.
     */
    public void refreshHead() {
        if (mStickyAdapter != null) {
            mStickyAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Redraws the footer row (the last index), then lets the presenter reload its derived values.
     */
    public void refreshFooterAndReload() {
        if (mStickyAdapter != null) {
            mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
        }
        mPresenter.reloadData();
    }

    public void scrollToLastItem() {// 刷新表尾并滚动到列表最后
        if (mStickyAdapter != null) {
            mStickyAdapter.notifyItemChanged(mStickyAdapter.getDataList().size() - 1);
            mRecyclerView.smoothScrollToPosition(mStickyAdapter.getDataList().size() - 1);
        }
    }

    /**
     * Both caches are cleared here, so the next screen that opens starts from an empty
     * SaleInfoCache and PriceCache.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsActive = false;
        SaleInfoCache.getInstance().clear();
        PriceCache.getInstance().clear();
    }

    /**
     * Only OK results are handled, except request 42: an OK result reprints the saved order, and
     * any other result opens its details without the print flag.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera photo path is read from ImagePathHolder, since that request returns no
            // path in its intent.
            if (requestCode == 21) {
                mPresenter.addImagePath(ImagePathHolder.getCurrentImagePath());
            } else if (requestCode == 26) {
                mPresenter.setImagePaths(data.getStringArrayListExtra("selector_results"));
            } else if (requestCode == 16) {
                mPresenter.setRelationNo("" + data.getLongExtra("data", 0L));
            } else if (requestCode == 10) {
                mPresenter.setCurrencyId("" + data.getLongExtra("data", 0L));
                toAddProduct();
            } else if (requestCode == 17) {
                mPresenter.setEmployeeId("" + data.getLongExtra("data", 0L));
            } else if (requestCode == 18) {
                // Request 18 is used by every launch of the add-product screen here, and on return
                // the list is rebuilt from SaleInfoCache's sticky details.
                refreshList(SaleInfoCache.getInstance().getStickyDetails());
            } else if (requestCode == 22) {
                // A scanned code opens the add-product screen, which turns it into its product.
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class).putExtras(data)
                        .putExtra("order_id", mSaleData.getSaleRecordId()), 18);
            } else if (requestCode == 19) {
                mPresenter.refreshView();
            } else if (requestCode == 4) {
                mPresenter.setComments(data.getStringExtra("data"));
            } else if (requestCode == 23) {
                mPresenter.getItemCount();
            } else if (requestCode == 14) {
                // The same client id is given to selectCompany and to setCompanyId. The currency
                // step is inserted only when hasClientCurrencyMultiple returns true.
                String clientId = "" + data.getLongExtra("data", 0L);
                mPresenter.selectCompany(clientId);
                mPresenter.setCompanyId(clientId);
                if (SalesRules.hasClientCurrencyMultiple()) {
                    Intent intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "currency");
                    startActivityForResult(intent, 10);
                } else {
                    toAddProduct();
                }
            } else if (requestCode == 42) {
                // Relies on mSavedId having been set by the last loadSale call.
                loadSale(mSavedId);
            }
        } else {
            if (requestCode == 42) {
                loadSaleInfo(mSavedId, false);
            }
        }
    }

    /**
     * Only asks the presenter to reload. The list itself is not rebuilt here.
     */
    public void reloadList() {
        mPresenter.reloadData();
        mStickyAdapter.getDataList().isEmpty();
    }

    public void setPaidText(String t) {
        mTvSaleInfoBottomPaid.setText(t);
    }

    public void setBottomCountText(String t) {
        mBottomCountTv.setText(t);
    }

    /**
     * Unlike the other bottom setters, the total price text is formatted before it is shown.
     */
    public void setBottomPriceText(String t) {
        mBottomPriceTv.setText(StringUtils.formatTotalMoney(t));
    }

    @OnClick
    void back() {
        exitEdit();
    }

    /**
     * Finishes at once when the presenter reports no changes, and otherwise asks first. In both
     * paths an OK result is set only while SaleActivity.isActive holds.
     */
    private void exitEdit() {
        if (mPresenter.isUnchanged()) {
            if (SaleActivity.isActive) {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            new HintDialog(context).setContent(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SaleActivity.isActive) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            }).show();
        }
    }

    private void showNewTitle() {
        mTvTitle.setText(NameLookup.getLangValue("New sales2"));
    }

    private void showEditTitle() {
        mTvTitle.setText(NameLookup.getLangValue("Edit sales order"));
    }

    @OnClick
    void submit() {
        mPresenter.submitSale();
    }

    /**
     * position is an adapter index, and position-1 is the presenter's group index. Type 2 adds a
     * yes/no radio pair whose choice reaches applyDiscountCascade as copyAllData. Inputs arrive in
     * array order, price first and discount second.
     */
    private void showEditDialog(int itemType, final int position) {
        if (2 == itemType) {
            //改价弹窗
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_sale_edit_product_price)
                    .setText2(R.id.tv_product_tag, productNo)
                    .setText2(R.id.tv_product_price_tag, price)
                    .setText2(R.id.tv_discount_tag, discount)
                    .setText2(R.id.radio_true, yes)
                    .setText2(R.id.radio_false, no)
                    .setText2(R.id.btn_confirm, confirm)
                    .setText2(R.id.tv_all_discount_tag, all_discount)
                    .setText2(R.id.tv_product_no, mPresenter.getNextProductNo(position - 1))
                    .setFocusEditText(R.id.et_price)
                    .setPriceInput(R.id.et_discount)
                    .setMaxPriceInput(R.id.et_price, Float.MAX_VALUE)
                    .setWidthRatio(0.8f)
                    .setInputsAndRadioConfirm(
                            new int[]{R.id.et_price, R.id.et_discount},
                            new int[]{R.id.radio_true, R.id.radio_false},
                            R.id.btn_confirm,
                            new DialogWidgets.OnInputsRadioListener() {
                                @Override
                                public void onConfirm(View view, String[] inputs, boolean copyAllData) {
                                    // Example: tapping adapter row 3 applies the price and
                                    // discount to presenter group 2, and also to the other rows
                                    // when "yes" is picked.
                                    mPresenter.applyDiscountCascade(position - 1, inputs[0], inputs[1], copyAllData);
                                }
                            }
                    ).show();
        } else if (1 == itemType) {
            //改价弹窗（改色）
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_sale_edit_product_color_price)
                    .setText2(R.id.tv_product_tag, productNo)
                    .setText2(R.id.tv_color_tag, colour)
                    .setText2(R.id.tv_product_price_tag, price)
                    .setText2(R.id.tv_discount_tag, discount)
                    .setText2(R.id.btn_confirm, confirm)
                    .setFocusEditText(R.id.et_price)
                    .setMaxPriceInput(R.id.et_price, Float.MAX_VALUE)
                    .setText2(R.id.tv_product_name, mPresenter.getFirstProductNo(position - 1))
                    .setText2(R.id.tv_product_color, mPresenter.getFirstColorName(position - 1))
                    .setMultiInputConfirm(
                            new int[]{R.id.et_price, R.id.et_discount},
                            R.id.btn_confirm,
                            new DialogWidgets.OnInputsClickListener() {
                                @Override
                                public void onConfirm(View view, String[] inputs) {
                                    // The colour dialog applies only a price and a discount, with
                                    // no radio choice.
                                    mPresenter.applyPriceDiscount(position - 1, inputs[0], inputs[1]);
                                }
                            }
                    )
                    .setPriceInput(R.id.et_discount)
                    .setPriceInput(R.id.et_discount)
                    .setWidthRatio(0.8f)
                    .show();
        }
    }

    /**
     * maxValue is read once when the dialog opens. It caps the quantity field and is passed to
     * updateDetail on confirm. A value that is not numeric makes Float.parseFloat throw before the
     * dialog is shown.
     */
    private void showSizeDialog(final int position, final int subPosition) {
        final String maxValue = mPresenter.getBaseQuantity(position - 1, subPosition);
        new DialogWidgets.DialogBuilder(this)
                .setContentLayout(R.layout.dialog_sale_edit_product_size_price)
                .setText2(R.id.tv_product_tag, productNo)
                .setText2(R.id.tv_color_tag, colour)
                .setText2(R.id.tv_size_tag, size)
                .setText2(R.id.tv_num_tag, quantity)
                .setText2(R.id.tv_product_price_tag, price)
                .setText2(R.id.tv_discount_tag, discount)
                .setText2(R.id.btn_confirm, confirm)
                .setText2(R.id.tv_product_name, mPresenter.getProductNo(position - 1, subPosition))
                .setText2(R.id.tv_product_color, mPresenter.getColorName(position - 1, subPosition))
                .setText2(R.id.tv_product_size, mPresenter.getSizeName(position - 1, subPosition))
                .setFocusEditText(R.id.et_price)
                .setText2(R.id.et_price, mPresenter.getPrice2(position - 1, subPosition))
                .setText2(R.id.et_discount, mPresenter.getDiscount2(position - 1, subPosition))
                .setText2(R.id.et_num, StringUtils.formatQuantity("" + mPresenter.getSumQuantity(position - 1, subPosition)))
                .setMaxPriceInput(R.id.et_price, Float.MAX_VALUE)
                .setNumberInput(R.id.et_num)
                .setPriceInput(R.id.et_discount)
                .setMultiInputConfirm(
                        new int[]{R.id.et_num, R.id.et_price, R.id.et_discount},
                        R.id.btn_confirm,
                        new DialogWidgets.OnInputsClickListener() {
                            @Override
                            public void onConfirm(View view, String[] inputs) {
                                // Inputs arrive in the order of the id array: quantity, then
                                // price, then discount.
                                mPresenter.updateDetail(position - 1, subPosition, inputs[0], inputs[1], inputs[2], maxValue);
                            }
                        }
                )
                .setIncrementDecrement(R.id.iv_add, R.id.iv_sub, R.id.et_num)
                .setMaxLimitWatcher(R.id.et_num, Float.parseFloat(maxValue))
                .setWidthRatio(0.8f)
                .show();
    }

    /**
     * Shows the relation number with five follow-ups: print, back to list, share, continue adding,
     * and view details.
     */
    public void showSaveSuccess(final long orderId) {
        mPresenter.getAction().equals("add");
        new StorageSaveSuccessDialog(this).setInfo(mPresenter.getRelationNo()).setListener(new StorageSaveSuccessDialog.SaveSuccessListener() {
            @Override
            public void onPrint(View view) {
                loadSale(orderId);
            }

            @Override
            public void onBackToList(View view) {
                if (SaleActivity.isActive) {
                    setResult(RESULT_OK);
                } else {
                    IntentUtils.startActivity(SaleEditActivity2.this, SaleActivity.class);
                }
                finish();
            }

            @Override
            public void onShare(View view) {
                mPresenter.shareOrder(orderId);
            }

            @Override
            public void onContinueAdd(View view) {
                // 清空缓存，继续新建销售单
                SaleInfoCache.getInstance().clear();
                // The list is emptied below, so the old group index would point at nothing.
                stickyIndex = -1;
                mSaleData = SaleInfoCache.getInstance().getModel();
                mRlAddProduct.setVisibility(View.GONE);
                mPresenter.reloadData();
                // When copyFromCompany returns false a client is picked first (request 14).
                // Otherwise the add-product screen opens directly.
                if (!mPresenter.copyFromCompany()) {
                    Intent intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "client");
                    startActivityForResult(intent, 14);
                } else {
                    Intent intent = new Intent(context, SaleAddProductActivity2.class);
                    startActivityForResult(intent, 18);
                }
                mPresenter.initAction("add");
                mStickyAdapter.setMode("add");
                // The basic id from the original intent is applied again, with the same empty and
                // "0" rule as in initData.
                String basicId = getIntent().getStringExtra("basic_id");
                if (!TextUtils.isEmpty(basicId) && !"0".equals(basicId)) {
                    mPresenter.setBasicId(basicId);
                    mStickyAdapter.setCompanyName(basicId);
                }
                mTvTitle.setText(NameLookup.getLangValue("New sales2"));
                // An empty list leaves only the header and footer, and refreshStockSummary skips
                // its work because stickyIndex is -1.
                refreshList(new ArrayList<StickyHeadEntity<List<SaleDetail>>>());
            }

            @Override
            public void onDetail() {
                loadSaleInfo(orderId, false);
            }
        }).show();
    }

    /**
     * Storing the id first lets a later request 42 result print or show this same order.
     */
    public void loadSale(long savedId) {
        this.mSavedId = savedId;
        mPresenter.printOrder(savedId);
    }

    /**
     * Builds the order view URL by appending "/id/" and the id, so id 57 requests ".../id/57". The
     * loading indicator stays until parsing ends or the request fails.
     */
    public void loadSaleInfo(long orderId, final boolean print) {
        String url = ApiUrls.getSaleOrderViewUrl() + "/id/" + orderId;
        showLoading();
        updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String response) {
                // run() is called directly, so parsing is started on the thread that delivers the
                // callback.
                new Runnable() {
                    @Override
                    public void run() {
                        parseSaleInfo(response, print);
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable throwable) {
                dismissLoading();
            }
        });
    }

    /**
     * Parsing runs on the IO scheduler. A parsed order's rs part is stored in SaleInfoCache before
     * the info screen opens. If fromJson returns null, RxJava 2 rejects the null from map, so
     * onError dismisses the loading instead of onNext.
     */
    private void parseSaleInfo(final String json, final boolean print) {
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function<String, SaleInfo>() {
            @Override
            public SaleInfo apply(String s) throws Exception {
                SaleInfo info = JsonUtils.fromJson(json, SaleInfo.class);
                if (info != null && info.getRs() != null) {
                    SaleInfoCache.getInstance().setSaleInfo(info.getRs());
                }
                return info;
            }
        }).observeOn(Schedulers.io()).subscribe(new Observer<SaleInfo>() {
            @Override
            public void onNext(SaleInfo info) {
                if (info != null && info.getRs() != null) {
                    openSaleInfo(print);
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Starts the info screen with the print flag and sets an OK result. Through the view's
     * handler, it then dismisses the loading and finishes this screen 200 ms later.
     */
    private void openSaleInfo(boolean print) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("print", print);
        IntentUtils.startActivityWithBundle(context, SaleInfoActivity3.class, bundle);
        setResult(RESULT_OK);
        mTvStockName.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200L);
    }

    /**
     * Row 1's top is compared with this 45dp offset to decide whether the add-product bar is
     * shown.
     */
    private int getHeaderOffset() {
        return DimenUtils.dpToPx(45.0F);
    }

    /**
     * Walks upward from position-1 down to index 1, never reaching the header row, and stops at
     * the first type 2 row. Example: a header arriving at 6 with groups at 1 and 3 pins group 3.
     * If none is found, stickyIndex and the bar stay as they were.
     */
    private void updateStockHeader(int position) {
        int index = position - 1;
        if (index < 0) {
            return;
        }
        // 向上查找所在分组的头部
        for (; index > 0; index--) {
            if (((StickyHeadEntity) mStickyAdapter.getDataList().get(index)).getItemType() == 2) {
                stickyIndex = index;
                mTvStockName.setText(((StickyHeadEntity) mStickyAdapter.getDataList().get(index)).getStickyHeadName());
                String[] totals = SaleDetailHelper.groupTotals(index, mStickyAdapter.getDataList());
                mTvNum.setText(StringUtils.formatQuantity(totals[0]));
                mTvMoney.setText(StringUtils.formatMoney(totals[1]));
                return;
            }
        }
    }

    /**
     * Passes the cached order's record id, and on return the request 18 branch rebuilds the list.
     */
    @OnClick
    void toAddProduct() {
        Intent intent = new Intent(context, SaleAddProductActivity2.class);
        intent.putExtra("order_id", mSaleData.getSaleRecordId());
        startActivityForResult(intent, 18);
    }

    /**
     * Scanning starts only when PermissionUtils reports the camera permission as granted.
     */
    @OnClick
    void toScanProduct() {
        if (PermissionUtils.checkCameraPermission(this)) {
            launchCameraIfPermitted();
        }
    }

    /**
     * Opens the product price dialog for the pinned group, using the same type-2 path as tapping
     * its header.
     */
    @OnClick
    void changeProduct() {
        showEditDialog(2, stickyIndex);
    }

    /**
     * Converts the pinned adapter index to the presenter's index by subtracting one, then closes
     * the swipe menu.
     */
    @OnClick
    void deleteData() {
        mPresenter.removeStickyItem(stickyIndex - 1);
        mSwipeMenuLayout.closeMenu();
    }

    private void openUri(Uri uri) {
        ViewUtils.showProductPicDialog(this, uri.toString());
    }

    /**
     * A subPosition of -1 means the whole row. Its text asks about a product when presenter index
     * position-1 is a sticky header and about a colour otherwise. Any other subPosition deletes a
     * single size through removeDetail.
     */
    private void confirmDelete(final int position, final int subPosition) {
        if (subPosition == -1) {
            String content = NameLookup.getLangValue("Delete the entire product?");
            if (!mPresenter.isStickyHeader(position - 1)) {
                content = NameLookup.getLangValue("Delete the entire colour?");
            }
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_is_delete)
                    .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                    .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                    .setDismissClick(R.id.tv_cancel_dialog)
                    .setText2(R.id.tv_notice, content)
                    .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.removeStickyItem(position - 1);
                            mSwipeMenuLayout.closeMenu();
                        }
                    })
                    .setWidthRatio(0.8f)
                    .show();
        } else {
            new DialogWidgets.DialogBuilder(this)
                    .setContentLayout(R.layout.dialog_is_delete)
                    .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                    .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                    .setText2(R.id.tv_notice, NameLookup.getLangValue("Delete this size?"))
                    .setDismissClick(R.id.tv_cancel_dialog)
                    .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.removeDetail(position - 1, subPosition);
                            mSwipeMenuLayout.closeMenu();
                        }
                    })
                    .setWidthRatio(0.8f)
                    .show();
        }
    }

    /**
     * The panel is prefilled with the amount still needed, as computed by the money focus
     * listener.
     */
    @OnClick
    void addPay() {
        showPaymentPanel("paid", StringUtils.formatMoney(mSaleData.getNeedPaid()));
    }

    @OnClick
    void closePay() {
        togglePaymentPanel(false);
    }

    /**
     * Sizes the panel to the screen height minus 120dp, with a top margin of 120dp minus the
     * status bar. Example at density 3 on a 1920px screen with a 72px status bar: height 1560 and
     * margin 288. A new fragment gets the type, the amount, the currency and the matching arrears.
     */
    protected void showPaymentPanel(String type, String needPaid) {

        mFlPayment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFlPayment.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(120.0F);//mFlPayment底部位置为手机屏幕底部
        layoutParams.setMargins(0, DimenUtils.dpToPx(120.0F) - ViewUtils.getStatusBarHeight(this), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        mFlPayment.setLayoutParams(layoutParams);

        paymentFragment = new SalePaymentFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        b.putString("need_paid", needPaid);
        b.putString("currency_id", mSaleData.getCurrencyId());

        // The arrears follow the panel type: tax owed for "tax_paid" and need paid for "paid". Any
        // other type gets no arrears.
        if ("tax_paid".equals(type)) {
            b.putString("arrears", mSaleData.getTaxOwedMoney());
        } else if ("paid".equals(type)) {
            b.putString("arrears", mSaleData.getNeedPaid());
        }

        paymentFragment.setArguments(b);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(mFlPayment.getId(), paymentFragment);
        ft.commit();
        togglePaymentPanel(true);
    }

    /**
     * Showing makes the views visible before the slide-in and tints the status bar with alpha 102.
     * Hiding closes the fragment's popup first, and only when the slide-out ends are the views
     * hidden, the tint set back to alpha 0 and the fragment removed.
     */
    public void togglePaymentPanel(final boolean show) {

        Animation animation;
        if (show) {
            mFlPaymentBg.setVisibility(View.VISIBLE);
            mFlPayment.setVisibility(View.VISIBLE);

            animation = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_in);
            StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 102);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_out);
            if (paymentFragment instanceof SalePaymentFragment) {
                ((SalePaymentFragment) paymentFragment).dismissPopup();
            }
        }

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    mFlPaymentBg.setVisibility(View.GONE);
                    mFlPayment.setVisibility(View.GONE);

                    StatusBarUtil.setColor(SaleEditActivity2.this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (paymentFragment != null) ft.remove(paymentFragment).commit();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mFlPayment.startAnimation(animation);
    }

    /**
     * The "type" extra must not be null, because a switch on a null String throws
     * NullPointerException. The panel closes only when the payment JSON parses to a bean. "paid"
     * adds a payment and "tax_paid" updates one.
     */
    public void handlePaymentResult(Intent data) {
        String type = data.getStringExtra("type");
        String json = data.getStringExtra("payJson");
        switch (type) {
            case "paid":
                if (!StringUtils.isNullOrEmpty(json)) {
                    SalePaymentBean bean = JsonUtils.fromJson(json, SalePaymentBean.class);
                    if (bean != null) {
                        togglePaymentPanel(false);
                        mPresenter.addPayment(buildSalePay(bean));
                    }
                }
                break;
            case "tax_paid":
                if (!StringUtils.isNullOrEmpty(json)) {
                    SalePaymentBean bean = JsonUtils.fromJson(json, SalePaymentBean.class);
                    if (bean != null) {
                        togglePaymentPanel(false);
                        mPresenter.updatePayment(buildSalePay(bean));
                    }
                }
                break;
            case "brand": {
                if (mBrandFragment != null) {
                    mBrandFragment.dismiss();
                }
                String name = data.getStringExtra("data");
                String id = data.getStringExtra("selectId");
                mPresenter.setBrand(name, id);
                break;
            }
            // Both types store the returned long id as the basic id. A missing extra gives "0".
            case "basic2":
            case "company": {
                String relationId = "" + data.getLongExtra("data", 0L);
                mPresenter.setBasicId(relationId);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Copies the panel's result into a SalePay. Its bank, bill and due-date fields are grouped
     * into a nested SaleBankCenter.
     */
    private SalePay buildSalePay(SalePaymentBean bean) {
        SalePay salePay = new SalePay();
        salePay.setPaid_type(bean.getPaid_type());
        salePay.setDd_paid_type(bean.getPaid_type_name());
        salePay.setEdml_money(bean.getMoney());

        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(bean.getTransfer_bank_name());
        bankCenter.setBank_id(bean.getTransfer_bank_id());
        bankCenter.setFmd_due_date(bean.getBill_date());
        bankCenter.setBill_no(bean.getBill_no());
        bankCenter.setBank_currency_id(bean.getBank_currency_id());
        salePay.setBank_center(bankCenter);
        salePay.setMultiple_accounts(bean.getMultiple_accounts());
        salePay.setSerial_number(bean.getSerial_number());
        salePay.setSerial_number_lang(bean.getSerial_number_lang());
        salePay.setSerial_number_require(bean.getSerial_number_require());
        salePay.setArrival_date(bean.getArrival_date());
        salePay.setArrival_date_lang(bean.getArrival_date_lang());
        salePay.setArrival_date_require(bean.getArrival_date_require());
        return salePay;
    }

    /**
     * While the payment panel is open, back closes only the panel and returns false. Otherwise the
     * exit check runs and the given intercepted flag is returned unchanged.
     */
    @Override
    protected boolean handleBackKey(boolean intercepted) {
        if (mFlPaymentBg.getVisibility() == View.VISIBLE) {
            togglePaymentPanel(false);
            return false;
        }
        exitEdit();
        return intercepted;
    }

    /**
     * Called once camera permission is available, and starts the QR scanner for this activity.
     */
    @Override
    protected void launchCameraIfPermitted() {
        IntentUtils.startQrScan(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_edit3;
    }

    public void showHint(String text) {
    }

    @Override
    protected void initEvents() {
    }

    @OnClick
    void clearClick() {
    }
}
