/*
 * Drives the screen for recording a receipt from a client when the launch extra "from" is
 * "collect", and a payment to a supplier otherwise, keeping selection and money state in a
 * CollectPresenter built in initEvents. When the intent carries both id and currency_id, the
 * counterparty, company and currency are preset and money info is loaded at once; otherwise
 * applyIntentDefaults fills defaults and may open a picker after a short delay. handleSelectResult
 * takes results tagged with the same type strings the pickers are opened with, plus "payment" from
 * the payment panel, updates the presenter and reloads. A scroll listener keeps a sticky header
 * matched to the section under the top edge. initViews must run before initEvents, because only
 * initViews reads "from", which the presenter is then given.
 */
package com.torritor.sellers.activity.collect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.MoneyDetailFragment;
import com.torritor.sellers.fragment.collect.PaymentFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.collect.CollectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.NewCollectPaymentAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectReceiptAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectSelectBillAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BtmCommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PaymentSaveSuccessDialog;
import com.torritor.sellers.widget.SwitchView;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据业务界面
 */
@SuppressLint("SetTextI18n")
public class NewCollectActivity extends BaseActivity {
    /**
     * Created in initEvents with this activity and "from"; null before that, which is why
     * onDestroy checks it. The currency id, basic id, selected debt and paid details, payments and
     * loaded money info all live here, and most view updates read their totals from it.
     */
    private CollectPresenter presenter;

    /**
     * Only the exact value "collect" selects receipt mode through isCollect; null or any other
     * value gives payment mode. showSaveSuccess separately compares against "payment" when it
     * builds its URL.
     */
    private String from;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.rl_company)
    RelativeLayout rl_company;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.tv_client)
    TextView tv_client;

    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout;

    @BindView(R.id.nsv_new_collect)
    NestedScrollView nsv_new_collect;

    //------------ 标题栏 --------------
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;

    /**
     * Written only by the scroll listener: 0 while the receivables block is under the sticky
     * header, 1 while the receipt block is; it starts at 0 as an int field default.
     * updateStickyInfo reads it to pick the label, total and background.
     */
    private int stickyState;//0:应收 1:实收

    //------------ 沉浸式选单 --------------

    /**
     * 沉浸式选单层
     */
    @BindView(R.id.ll_sticky_info)
    LinearLayout ll_sticky_info;

    /**
     * 沉浸式选单层 - 应收/应付
     */
    @BindView(R.id.tv_sticky_name)
    TextView tv_sticky_name;

    /**
     * 沉浸式选单层 - 应收/应付金额
     */
    @BindView(R.id.tv_sticky_money)
    TextView tv_sticky_money;

    /**
     * 沉浸式选单层 - 应收/应付金额币种符号
     */
    @BindView(R.id.tv_sticky_sign)
    TextView tv_sticky_sign;

    /**
     * 沉浸式选单层 - 欠款金额
     */
    @BindView(R.id.tv_sticky_overdraft_money)
    TextView tv_sticky_overdraft_money;

    /**
     * 沉浸式页面 - 选择对账单按钮区域布局
     */
    @BindView(R.id.ll_sticky_select_bill)
    LinearLayout ll_sticky_select_bill;

    /**
     * 沉浸式页面 - 选择对账单按钮区域布局 - 选择对账单按钮文本
     */
    @BindView(R.id.tv_sticky_select_bill)
    TextView tv_sticky_select_bill;

    /**
     * 沉浸式页面 - 选择对账单按钮区域布局 - 金额区域
     */
    @BindView(R.id.ll_sticky_total_money)
    LinearLayout ll_sticky_total_money;

    /**
     * 沉浸式页面 - 选择对账单按钮区域布局 - 金额区域 - 付款总额
     */
    @BindView(R.id.tv_sticky_total_money)
    TextView tv_sticky_total_money;

    /**
     * 沉浸式页面 - 选择对账单按钮区域布局 - 金额区域 - 付款总额 标题
     */
    @BindView(R.id.tv_sticky_total_money_tag)
    TextView tv_sticky_total_money_tag;

    //------------ 选择对账单 --------------

    /**
     * 选择对账单所在布局 - 选择对账单按钮
     */
    @BindView(R.id.rl_select_bill)
    RelativeLayout rl_select_bill;

    /**
     * 选择对账单按钮文本
     */
    @BindView(R.id.tv_select_bill)
    TextView tv_select_bill;

    //------------ 已选择对账单布局 --------------

    /**
     * 整个已选择对账单布局
     */
    @BindView(R.id.ll_payment_info)
    LinearLayout ll_payment_info;

    /**
     * 公司名称 标题文本
     */
    @BindView(R.id.tv_company_tag)
    TextView tv_company_tag;

    /**
     * 客户/供应商名称 标题文本
     */
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;

    /**
     * 选择的币种 标题文本
     */
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;

    /**
     * 应收/应付 标题文本
     */
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;

    /**
     * 选择的币种
     */
    @BindView(R.id.tv_sale_edit_currency)
    TextView tv_sale_edit_currency;

    /**
     * 应收/应付 金额
     */
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * 选择对账单所在区域布局
     */
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;

    /**
     * 选择对账单按钮区域布局 - 金额区域 - 付款总额
     */
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    /**
     * 选择对账单按钮区域布局 - 金额区域 - 付款总额 标题
     */
    @BindView(R.id.tv_total_money_tag)
    TextView tv_total_money_tag;

    /**
     * 选择对账单按钮区域布局 - 添加付款方式按钮
     */
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;

    /**
     * 付款总额 行（点击添加付款方式）
     */
    @BindView(R.id.ll_new_collect_total_money)
    LinearLayout ll_total_money;

    //------------ 付款方式 --------------
    /**
     * 添加付款方式弹窗区域背景
     */
    @BindView(R.id.fl_payment_bg)
    FrameLayout fl_payment_bg;
    /**
     * 添加付款方式弹窗区域
     */
    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;

    /**
     * The PaymentFragment hosted in fl_payment. showPaymentPanel replaces it each time the panel
     * opens, and togglePaymentPanel uses it to dismiss its popup when closing and to remove it
     * once the close animation ends.
     */
    private Fragment currentFragment;

    //------------ 待收款列表 --------------

    @BindView(R.id.rv_receivables)
    RecyclerView rv_receivables;

    /**
     * 应收/应付 标题
     */
    @BindView(R.id.tv_receivables_name_tag)
    TextView tv_receivables_name_tag;

    /**
     * 应收/应付 金额
     */
    @BindView(R.id.tv_receivables_money)
    TextView tv_receivables_money;

    /**
     * 应收/应付 金额 币种符号
     */
    @BindView(R.id.tv_receivables_sign)
    TextView tv_receivables_sign;

    /**
     * 选择对账单所在区域布局 - 待收款/待付款 布局
     */
    @BindView(R.id.ll_receivables)
    LinearLayout ll_receivables;

    /**
     * 待收款/待付款 标题行
     */
    @BindView(R.id.ll_new_collect_receivables_info)
    LinearLayout ll_receivables_info;
    /**
     * 选择对账单所在区域布局 - 待收款/待付款 - Adapter
     */
    private NewCollectSelectBillAdapter receivablesAdapter;

    //------------ 实收/已付列表 --------------

    @BindView(R.id.rv_receipt)
    RecyclerView rv_receipt;

    /**
     * 实收/已付 标题
     */
    @BindView(R.id.tv_receipt_name_tag)
    TextView tv_receipt_name_tag;

    /**
     * 实收金额
     */
    @BindView(R.id.tv_receipt_money)
    TextView tv_receipt_money;

    /**
     * 实收金额 币种符号
     */
    @BindView(R.id.tv_receipt_sign)
    TextView tv_receipt_sign;

    /**
     * 选择对账单所在区域布局 - 已收款/已付款 布局
     */
    @BindView(R.id.ll_receipt)
    LinearLayout ll_receipt;

    /**
     * 已收款/已付款 标题行
     */
    @BindView(R.id.ll_new_collect_receipt_info)
    LinearLayout ll_receipt_info;
    /**
     * 选择对账单所在区域布局 - 已收款/已付款 布局 - Adapter
     */
    private NewCollectReceiptAdapter receiptAdapter;

    //------------ 付款方式列表 --------------

    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;

    /**
     * 折让金额 输入框
     */
    @BindView(R.id.tv_discount_money)
    EditText tv_discount_money;

    /**
     * 欠款金额
     */
    private String overdraftMoney;

    /**
     * 欠款金额 显示
     */
    @BindView(R.id.tv_overdraft_money)
    TextView tv_overdraft_money;

    /**
     * 折让金额 标题
     */
    @BindView(R.id.tv_dicount_money_tag)
    TextView tv_dicount_money_tag;

    /**
     * 付款方式 列表
     */
    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;

    /**
     * 付款方式 列表 - Adapter
     */
    private NewCollectPaymentAdapter paymentAdapter;

    //------------ 对账 --------------

    /**
     * 是否对账 开关
     */
    @BindView(R.id.switch_button)
    SwitchView switch_button;

    /**
     * 对账截至时间 区域布局
     */
    @BindView(R.id.lay_date)
    View lay_date;

    /**
     * 对账截至时间 标题
     */
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;

    /**
     * 对账截至时间 值
     */
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * 对账说明 标题
     */
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;

    /**
     * 对账说明
     */
    @BindView(R.id.tv_comment)
    TextView tv_comment;

    /**
     * 是否对账 标题
     */
    @BindView(R.id.tv_is_balance)
    TextView tv_is_balance;

    /**
     * 选择公司 相关 Fragment
     */
    private SelectSingleFragment companySelectFragment;

    /**
     * 选择客户/供应商 相关 Fragment
     */
    private SelectSingleFragment clientSelectFragment;

    /**
     * 选择币种 相关 Fragment
     */
    private SelectSingleFragment currencySelectFragment;

    /**
     * 选择对账单 相关 Fragment
     */
    private MoneyDetailFragment moneyDetailFragment;

    /**
     * Arrears amount from the most recent setMoney call. showPaymentPanel hands it to the payment
     * form when overdraftMoney parses to zero.
     */
    private String lastArrears;

    /**
     * Fills every label from NameLookup keys in receipt wording first, then swaps to payment
     * wording when "from" is not "collect". Without extras "from" stays null, and the receipt
     * labels remain even though isCollect is false everywhere else.
     */
    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("New receipt2"));
        tv_company_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_client_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_sale_edit_currency_tag.setText(NameLookup.getLangValue("Currency name"));
        tv_money_tag.setText(NameLookup.getLangValue("Receivables"));
        tv_receivables_name_tag.setText(NameLookup.getLangValue("Receivables"));
        tv_receipt_name_tag.setText(NameLookup.getLangValue("Received payment"));
        tv_select_bill.setText(NameLookup.getLangValue("Select payment details"));
        tv_sticky_select_bill.setText(NameLookup.getLangValue("Select payment details"));
        tv_total_money_tag.setText(NameLookup.getLangValue("Pay"));
        tv_sticky_total_money_tag.setText(NameLookup.getLangValue("Pay"));
        // Unlike the other labels, this key falls back to an empty string when there is no
        // translation.
        tv_dicount_money_tag.setText(NameLookup.getLangValueOrDefault("Discount amount", ""));
        tv_is_balance.setText(NameLookup.getLangValue("Whether to balance the books"));
        tv_describle_tag.setText(NameLookup.getLangValue("Reconciliation statement"));
        tv_date_tag.setText(NameLookup.getLangValue("Total balancing the books deadline"));
        tv_date.setText(NameLookup.getLangValue("Please select date"));

        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // The only assignment of "from"; initEvents passes it to the presenter, and the
                // picker, detail and payment fragments all receive it later.
                from = getIntent().getExtras().getString("from");
                if (!isCollect()) {//付款
                    title_tv.setText(NameLookup.getLangValue("New payment"));
                    tv_client_tag.setText(NameLookup.getLangValue("Manufacturer"));
                    tv_total_money_tag.setText(NameLookup.getLangValue("Payment"));
                    tv_sticky_total_money_tag.setText(NameLookup.getLangValue("Payment"));
                    tv_money_tag.setText(NameLookup.getLangValue("Payable"));
                    tv_receivables_name_tag.setText(NameLookup.getLangValue("Payable"));
                    tv_receipt_name_tag.setText(NameLookup.getLangValue("Paid"));
                }
            }
        }
    }

    @Override
    protected void initData(Bundle bundle) {
        // Reuses the title bar's add button as the save button; its click is bound to dataSubmit.
        ViewUtils.setVisibleOrGone(btn_title_add, true);
        ViewUtils.setBackgroundDrawableById(btn_title_add, R.mipmap.ic_save);

        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        switch_button.setOpenColor(ResourceUtils.getColorById(R.color.color_2288FE));

        // The three adapters must exist before any presenter callback reaches setReceivables,
        // setReceipts or setPayments.
        initReceivablesList();
        initReceiptList();
        initPaymentList();

        // Repositions the sticky header on every scroll. The header is shown only when the view is
        // scrolled past the select-bill button, a client and a currency are chosen, and at least
        // one debt or paid detail is selected. Part of the same handler, the block at the end
        // moves the sticky payment total and runs whether or not the header is shown.
        nsv_new_collect.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float selectY = rl_select_bill.getY();//选择对账单按钮所在位置
                float scrollDiff = scrollY;//滑动距离

                // Example: with rl_select_bill at y 300 and scrollY 250, 250 minus 300 is not
                // above zero, so the header is hidden whatever the selection. At scrollY 320 it
                // can appear, but only if the three selection checks also pass.
                if ((!(scrollDiff - selectY > 0)) || StringUtils.isEmpty(tv_client.getText().toString())
                        || StringUtils.isEmpty(presenter.getCurrencyId())
                        || (presenter.getSelectedPaidDetails().isEmpty() && presenter.getSelectedDebtDetails().isEmpty())) {
                    fl_sticky_title.setVisibility(View.GONE);
                } else {
                    fl_sticky_title.setVisibility(View.VISIBLE);
                    // The sticky info row follows the real payment info block, so a hidden block
                    // leaves only the title strip.
                    if (ll_payment_info.getVisibility() == View.VISIBLE) {
                        ll_sticky_info.setVisibility(View.VISIBLE);
                    } else {
                        ll_sticky_info.setVisibility(View.GONE);
                    }

                    int selectBillHeight = rl_select_bill.getHeight();
                    int stickyTitleHeight = fl_sticky_title.getHeight();
                    // Bottom edge of the receivables block, in the same coordinates the code
                    // compares with scrollY. Example: payment info at y 400 with a visible
                    // receivables list 300 tall gives 700; if that list is hidden it is just 400.
                    float receivablesHeight = 0f;
                    if (ll_receivables.getVisibility() == View.VISIBLE) {
                        receivablesHeight = ll_payment_info.getY() + ll_receivables.getHeight();
                    } else {
                        receivablesHeight = ll_payment_info.getY();
                    }
                    // Bottom edge of the receipt block. Continuing the example, a visible receipt
                    // list 200 tall gives 900; when that list is hidden this equals
                    // receivablesHeight.
                    float receiptHeight = receivablesHeight;//已收付款所在区域范围
                    if (ll_receipt.getVisibility() == View.VISIBLE) {
                        receiptHeight += ll_receipt.getHeight();
                    }

                    // Receivables only: the header stays until the receivables block has scrolled
                    // past and then hides. top_y pushes the whole header up as the block ends.
                    // Example: 700 minus scrollY 650 minus header 80 gives minus 30, so the header
                    // is shifted up 30 px.
                    if (ll_receipt.getVisibility() != View.VISIBLE) {
                        if (scrollDiff < receivablesHeight) {
                            fl_sticky_title.setTranslationY(0);
                        } else {
                            fl_sticky_title.setVisibility(View.GONE);
                        }
                        if (scrollDiff < receivablesHeight) {
                            stickyState = 0;
                            ll_sticky_info.setTranslationY(0);
                            float top_y = receivablesHeight - scrollDiff - stickyTitleHeight;
                            if (top_y < 0) {
                                fl_sticky_title.setTranslationY(top_y);
                            } else {
                                fl_sticky_title.setTranslationY(0);
                                ll_sticky_info.setTranslationY(0);
                            }
                        }
                    } else {
                        // Both lists shown: the header lasts until the receipt block ends. Below
                        // receivablesHeight minus the select-bill height it shows receivables and
                        // only the info row slides. Example: 700 minus 60 is 640, so scrollY 630
                        // with header 80 gives 700 minus 630 minus 80 = -10 for the row. From 640
                        // to 900 it shows receipts, and the whole header slides once scrollY
                        // passes 820.
                        if (scrollDiff < receiptHeight) {
                            fl_sticky_title.setTranslationY(0);
                        } else {
                            fl_sticky_title.setVisibility(View.GONE);
                        }
                        if (scrollDiff < receivablesHeight - selectBillHeight) {
                            stickyState = 0;
                            ll_sticky_info.setTranslationY(0);
                            float top_y = receivablesHeight - scrollDiff - stickyTitleHeight;
                            if (top_y < 0) {
                                ll_sticky_info.setTranslationY(top_y);
                            } else {
                                ll_sticky_info.setTranslationY(0);
                            }
                        } else if (scrollDiff < receiptHeight) {
                            stickyState = 1;
                            ll_sticky_info.setTranslationY(0);
                            float top_y = receiptHeight - scrollDiff - stickyTitleHeight;
                            if (top_y < 0) {
                                fl_sticky_title.setTranslationY(top_y);
                            } else {
                                fl_sticky_title.setTranslationY(0);
                                ll_sticky_info.setTranslationY(0);
                            }
                        }
                    }

                    // Must follow the branches above, because it reads the stickyState they just
                    // set.
                    updateStickyInfo();

                    // Set again on every scroll event that shows the header. A tap opens the same
                    // bill detail dialog as the in-page select-bill button.
                    ll_sticky_select_bill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openMoneyDetail();
                        }
                    });
                }

                //处理 ll_payment 在滑动到这个ll的时候添加 总额
                float paymentY = ll_payment.getY();
                // Bottom edge of the payment list. The sticky total is shown only while scrollY
                // lies within the list and there is at least one payment. Example: list at y 1000,
                // 400 tall, gives 1400; at scrollY 1350 with a total row 80 tall, len is -30 and
                // the row moves up 30 px.
                float paymentHeight = ll_payment.getHeight() + paymentY;
                // When scrollY equals paymentHeight exactly, neither branch matches and the row
                // keeps its previous visibility.
                if (scrollDiff < paymentY || scrollDiff > paymentHeight) {
                    ll_sticky_total_money.setVisibility(View.GONE);
                } else if (scrollDiff < paymentHeight && !presenter.getPayments().isEmpty()) {
                    ll_sticky_total_money.setVisibility(View.VISIBLE);
                    float len = paymentHeight - scrollDiff - ll_sticky_total_money.getHeight();
                    if (len < 0) {
                        ll_sticky_total_money.setTranslationY(len);
                    } else {
                        ll_sticky_total_money.setTranslationY(0);
                    }
                    // Refreshes both total views from the presenter while the row is visible, so
                    // the sticky figure tracks payments added since the last scroll.
                    setTotalMoney(presenter.getPaymentSummary());
                    ll_sticky_total_money.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addPay();
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the presenter, then chooses between two start paths. With both id and currency_id in
     * the extras, the counterparty, company and currency are preset and money info is loaded. With
     * either one missing, applyIntentDefaults lets the user pick. Without any extras, neither path
     * runs.
     */
    @Override
    protected void initEvents() {
        presenter = new CollectPresenter(this);
        presenter.setFrom(from);

        if (getIntent() != null && getIntent().getExtras() != null) {
            String id = getIntent().getExtras().getString("id");
            String currencyId = getIntent().getExtras().getString("currency_id");
            String basicId = getIntent().getExtras().getString("basic_id");
            String originBasicId = getIntent().getExtras().getString("origin_basic_id");
            // Both values are needed to preset the form; a client id without a currency, or the
            // reverse, falls back to the interactive defaults.
            if (StringUtils.isEmpty(id) || StringUtils.isEmpty(currencyId)) {
                applyIntentDefaults();
            } else {
                if (isCollect()) {
                    // The currency row is shown only when clients may use several currencies;
                    // otherwise the currency passed in the intent stands.
                    ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasClientCurrencyMultiple());
                    presenter.selectCustomer(id);
                    if (SalesRules.isShowManyBasic()) {
                        // A basic_id that is empty or "0" means no fixed company. If
                        // origin_basic_id is also empty, the company picker opens after a delay.
                        // If it is set, it becomes the fixed company, and the row loses its arrow
                        // drawable and click handler so it cannot be changed.
                        if (StringUtils.isEmpty(basicId) || "0".equals(basicId)) {
                            rl_company.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(originBasicId)) {
                                scheduleCompanySelect();
                            } else {
                                tv_company.setCompoundDrawables(null, null, null, null);
                                rl_company.setOnClickListener(null);
                                presenter.setBasicId(originBasicId);
                            }
                        } else {
                            rl_company.setVisibility(View.VISIBLE);
                            tv_company.setCompoundDrawables(null, null, null, null);
                            rl_company.setOnClickListener(null);
                            presenter.setBasicId(basicId);
                        }
                    } else {
                        rl_company.setVisibility(View.GONE);
                        // With a single company, the configured default basic id is used, turned
                        // into a string by concatenation.
                        presenter.setBasicId("" + AppConfigHolder.getConfig().getDefault_basic_id());
                    }
                } else {
                    rl_company.setVisibility(View.GONE);
                    presenter.setBasicId("" + AppConfigHolder.getConfig().getDefault_basic_id());

                    // Supplier mode ignores basic_id and origin_basic_id entirely and never shows
                    // the company row.
                    ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasFactoryCurrencyMultiple());

                    presenter.selectManufacturer(id);
                }

                // Counterparty, basic id and currency are all assigned before resetState(false)
                // and loadMoneyInfo are called.
                presenter.setCurrencyId(currencyId);
                presenter.resetState(false);
                presenter.loadMoneyInfo();
            }
        }

        // Runs on every path. setSelectBillState also sets overdraftMoney to "0", so
        // showPaymentPanel never parses a null overdraft. The switch listener is attached last,
        // after the presenter exists.
        setSelectBillState(false);
        setTotalMoney("0");
        initSwitch();
    }

    /**
     * 应用Intent默认值
     */
    private void applyIntentDefaults() {
        // Called at start-up and again by resetForm(true). With a single allowed currency it is
        // fixed from SalesRules; with several, the id is set to empty, which addPay and
        // openMoneyDetail treat as no currency chosen.
        if (isCollect()) {
            // 客户逻辑
            ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasClientCurrencyMultiple());
            if (!SalesRules.hasClientCurrencyMultiple()) {
                presenter.setCurrencyId(SalesRules.getClientCurrency());
            } else {
                presenter.setCurrencyId("");
            }
            if (SalesRules.isShowManyBasic()) {
                // basic_id is read through getStringExtra here, while origin_basic_id comes from
                // the extras bundle; both give the same string extra.
                String basicId = getIntent().getStringExtra("basic_id");
                String originBasicId = getIntent().getExtras().getString("origin_basic_id");
                // A basic_id that is empty or "0" opens company choice. Any other basic_id is
                // taken as the fixed company.
                if (StringUtils.isEmpty(basicId) || "0".equals(basicId)) {
                    rl_company.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(originBasicId)) {
                        scheduleCompanySelect();
                    } else {
                        tv_company.setCompoundDrawables(null, null, null, null);
                        rl_company.setOnClickListener(null);
                        presenter.setBasicId(originBasicId);
                    }
                } else {
                    rl_company.setVisibility(View.VISIBLE);
                    tv_company.setCompoundDrawables(null, null, null, null);
                    rl_company.setOnClickListener(null);
                    presenter.setBasicId(basicId);
                }
            } else {
                // Without multi-company mode, the client picker opens automatically after the
                // delay. In multi-company mode only the company picker may auto-open, and a fixed
                // company opens no picker at all.
                scheduleClientSelect();
                rl_company.setVisibility(View.GONE);
                presenter.setBasicId("" + AppConfigHolder.getConfig().getDefault_basic_id());
            }
        } else {
            // 供应商付款逻辑
            ViewUtils.setVisibleOrGone(currency_layout, SalesRules.hasFactoryCurrencyMultiple());
            if (!SalesRules.hasFactoryCurrencyMultiple()) {
                presenter.setCurrencyId(SalesRules.getFactoryCurrency());
            } else {
                presenter.setCurrencyId("");
            }
            // Supplier mode always opens the supplier picker after the delay and always uses the
            // configured default basic id.
            scheduleClientSelect();
            rl_company.setVisibility(View.GONE);
            presenter.setBasicId("" + AppConfigHolder.getConfig().getDefault_basic_id());
        }
    }

    @OnClick(R.id.back_img)
    void back() {
        // Asks for confirmation before leaving when anything is selected or the presenter reports
        // unsaved input; otherwise it finishes straight away. The dialog has a confirm listener
        // only.
        if (presenter.hasSelectedItems() || !presenter.isNothingToSave()) {
            new HintDialog(context).setMessage(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    @OnClick(R.id.btn_title_add)
    void dataSubmit() {
        // Saving is entirely the presenter's job; on success the flow can reach showSaveSuccess.
        presenter.save();
    }

    @OnClick(R.id.rl_company)
    void selectCompany() {
        // Throttled, so the delayed call from scheduleCompanySelect is also dropped if it lands
        // too close to another click.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // A new dialog each time. The field keeps only the latest one so dismissCompanySelector
        // can close it when handleSelectResult gets a "company" result.
        companySelectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "company");
        bundle.putString("hide_sure", "hide_sure");
        companySelectFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        companySelectFragment.show(transaction, "SelectSingleFragment");
    }

    @OnClick({R.id.ll_select_client, R.id.client_layout})
    void select() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        clientSelectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        // Receipt mode opens a client list filtered by the intent's basic_id, not the presenter's
        // current basic id; payment mode opens a supplier list with no filter.
        if (isCollect()) {
            bundle.putString("type", "client");
            bundle.putString("basic_id", getIntent().getExtras().getString("basic_id"));
        } else {
            bundle.putString("type", "supplier");
        }
        bundle.putString("hide_sure", "hide_sure");
        clientSelectFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        clientSelectFragment.show(transaction, "SelectSingleFragment");
    }

    @OnClick(R.id.select_currency)
    void selectCurrency() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Any currency result resets the selection and reloads money info in handleSelectResult.
        currencySelectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "currency");
        bundle.putString("hide_sure", "hide_sure");
        currencySelectFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        currencySelectFragment.show(transaction, "SelectSingleFragment");
    }

    @OnClick(R.id.fl_select_bill)
    void openMoneyDetail() {
        // Nothing to show until money info is loaded and a currency is set; both checks run before
        // the throttle check.
        if (presenter.getMoneyInfo() == null || StringUtils.isEmpty(presenter.getCurrencyId())) {
            return;
        }

        if (ClickThrottle.isFastClick()) {
            return;
        }

        moneyDetailFragment = new MoneyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("currency_id", presenter.getCurrencyId());
        // The loaded money info travels to the dialog as JSON under "mdf_json", with "from" and
        // the currency id alongside.
        bundle.putString("mdf_json", JsonUtils.toJson(presenter.getMoneyInfo()));
        moneyDetailFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        moneyDetailFragment.show(transaction, "MoneyDetailListFragment");
    }

    @OnClick({R.id.ll_add_item, R.id.tv_add_item})
    void addPay() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        // A currency id of "0" counts as not chosen, just like an empty one.
        if (!StringUtils.isEmpty(presenter.getCurrencyId()) && !presenter.getCurrencyId().equals("0")) {
            // -1 marks a new payment, so the panel gets no existing payment JSON to edit.
            showPaymentPanel(-1);
        } else {
            ToastUtils.showToast("请先选择币种");
        }
    }

    @OnClick(R.id.fl_payment_bg)
    void closePay() {
        // A tap on the dimmed backdrop closes the panel with the slide-out animation.
        togglePaymentPanel(false);
    }

    @OnClick(R.id.layout_date)
    void selectDate() {
        DateUtils.showDateTimePickerFull(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The picked date is both shown and stored as the close-out date. setDateVisible
                // later resets both together.
                tv_date.setText(date);
                presenter.setCloseOutDate(date);
            }
        });
    }

    @OnClick(R.id.tv_comment)
    void selectComments() {
        // The dialog opens on the presenter's current comments, and a submit stores the new text
        // only in the presenter. The text view itself is updated through setComment.
        new BtmCommentDialog(context, presenter.getCloseOutComments())
                .setTitleText(NameLookup.getLangValue("Reconciliation statement"))
                .setHintText(NameLookup.getLangValue("Please enter reconciliation instructions"))
                .setOnSubmitListener(new BtmCommentDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String balance_warn) {
                        presenter.setCloseOutComments(balance_warn);
                    }
                }).show();
    }

    /**
     * 更新 沉浸式页面金额信息区域数据
     */
    public void updateStickyInfo() {
        // Fills the sticky info row for the current stickyState. State 0 shows the debt total on
        // color_FFEBEB, and state 1 shows the paid total on color_D9E8FF. Any other value leaves
        // the name and amount empty on the first color.
        if(stickyState == -1){
            return;
        }
        String name = "";
        String money = "";
        int color = getResources().getColor(R.color.color_FFEBEB);
        if (stickyState == 0) {//应收
            if ("collect".equals(from)) {
                name = NameLookup.getLangValue("Receivables");
            } else {
                name = NameLookup.getLangValue("Payable");
            }
            money = presenter.getDebtTotal();
            color = getResources().getColor(R.color.color_FFEBEB);
        } else if (stickyState == 1) {//实收
            if ("collect".equals(from)) {
                name = NameLookup.getLangValue("Received payment");
            } else {
                name = NameLookup.getLangValue("Paid");
            }
            money = presenter.getPaidTotal();
            color = getResources().getColor(R.color.color_D9E8FF);
        }

        ll_sticky_info.setBackgroundColor(color);
        tv_sticky_name.setText(name);
        tv_sticky_money.setText(StringUtils.formatMoney(money));
        tv_sticky_sign.setText(StringUtils.getCurrencySign(presenter.getCurrencyId()));
        // The sticky overdraft figure here comes from presenter.getTotalAmount, while setOverdraft
        // writes the same view from its argument; whichever call runs last decides what is shown.
        tv_sticky_overdraft_money.setText(StringUtils.formatMoney(presenter.getTotalAmount()) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
    }

    /**
     * 设置 已选择账单支付信息区域 是否显示
     *
     * @param isShow boolean
     */
    public void setPaymentInfoVisible(boolean isShow) {
        // Hiding the block also hides the sticky header. Showing it leaves the header to the
        // scroll listener, which checks this block's visibility.
        ViewUtils.setVisibleOrGone(ll_payment_info, isShow);
        if (!isShow) {
            ViewUtils.setVisibleOrGone(fl_sticky_title, false);
        }
    }

    /**
     * 设置 选择对账单按钮 样式（是否已选择对账单）
     *
     * @param isSelected boolean
     */
    public void setSelectBillState(boolean isSelected) {
        // Switches the select-bill button between the blue and the gray style. Bounds of 20 dp are
        // set because setCompoundDrawables draws a drawable at its own bounds, which are empty
        // until set.
        if (isSelected) {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_add_blue);
            drawable.setBounds(0, 0, DimenUtils.dpToPx(20f), DimenUtils.dpToPx(20f));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);

            tv_select_bill.setTextColor(getResources().getColor(R.color.color_2288FE));
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.ic_add_gray);
            drawable.setBounds(0, 0, DimenUtils.dpToPx(20f), DimenUtils.dpToPx(20f));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);

            tv_select_bill.setTextColor(getResources().getColor(R.color.text_normal));
        }
        // Every style change resets the overdraft to "0". A caller that needs a real overdraft
        // must call setOverdraft after this.
        setOverdraft("0");
    }

    /**
     * 初始化 应收/应付 列表
     */
    private void initReceivablesList() {
        rv_receivables.setLayoutManager(LayoutManagerFactory.create(this));
        receivablesAdapter = new NewCollectSelectBillAdapter(this);
        rv_receivables.setAdapter(receivablesAdapter);
        // A row's delete button asks for confirmation and then unselects that debt detail (type
        // 0).
        receivablesAdapter.setOnSelectBillActionListener(new NewCollectSelectBillAdapter.OnSelectBillActionListener() {
            @Override
            public void onSelectBillDelete(int position) {
                confirmDelete(position, 0);
            }
        });
    }

    /**
     * 设置 应收/应付 列表数据
     *
     * @param mList List<MoneyDetailBean.DetailBean>
     */
    public void setReceivables(List<MoneyDetailBean.DetailBean> mList) {
        // An empty list hides the whole section, header row included. The total is read from
        // presenter.getDebtTotal, not summed from mList, so the presenter must already hold the
        // new selection.
        if (mList.isEmpty()) {
            ll_receivables.setVisibility(View.GONE);
        } else {
            ll_receivables.setVisibility(View.VISIBLE);
        }
        receivablesAdapter.setSelectBills(mList);
        tv_receivables_money.setText(StringUtils.formatMoney(presenter.getDebtTotal()));
        tv_receivables_sign.setText(StringUtils.getCurrencySign(presenter.getCurrencyId()));
    }

    /**
     * 初始化 已收付款 Adapter
     */
    private void initReceiptList() {
        receiptAdapter = new NewCollectReceiptAdapter(this);
        rv_receipt.setLayoutManager(LayoutManagerFactory.create(this));
        rv_receipt.setAdapter(receiptAdapter);
        // A row's delete asks for confirmation and then unselects that paid detail (type 1).
        receiptAdapter.setOnReceiptActionListener(new NewCollectReceiptAdapter.OnReceiptActionListener() {
            @Override
            public void onReceiptDelete(int position) {
                confirmDelete(position, 1);
            }
        });
    }

    /**
     * 设置 已收付款Adapter 数据
     *
     * @param mList List<MoneyDetailBean.DetailBean>
     */
    public void setReceipts(List<MoneyDetailBean.DetailBean> mList) {
        // Same rule as setReceivables: an empty list hides the section, and the total comes from
        // presenter.getPaidTotal.
        if (mList.isEmpty()) {
            ll_receipt.setVisibility(View.GONE);
        } else {
            ll_receipt.setVisibility(View.VISIBLE);
        }
        receiptAdapter.setReceipts(mList);
        tv_receipt_money.setText(StringUtils.formatMoney(presenter.getPaidTotal()));
        tv_receipt_sign.setText(StringUtils.getCurrencySign(presenter.getCurrencyId()));
    }

    /**
     * Keeps the raw string for showPaymentPanel and shows the formatted amount with the current
     * currency sign in both the page and the sticky row.
     */
    public void setOverdraft(String overdraft) {
        overdraftMoney = overdraft;
        tv_overdraft_money.setText(StringUtils.formatMoney(overdraft) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
        tv_sticky_overdraft_money.setText(StringUtils.formatMoney(overdraft) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
    }

    /**
     * 初始化 付款方式Adapter
     */
    private void initPaymentList() {
        rv_payment.setLayoutManager(LayoutManagerFactory.create(this));
        paymentAdapter = new NewCollectPaymentAdapter(this);
        rv_payment.setAdapter(paymentAdapter);
        // A row's delete asks for confirmation and then removes that payment (type 2).
        paymentAdapter.setOnPaymentActionListener(new NewCollectPaymentAdapter.OnPaymentActionListener() {
            @Override
            public void onPaymentDelete(int position) {
                confirmDelete(position, 2);
            }
        });
    }

    /**
     * 设置 付款方式Adapter 数据
     *
     * @param mList List<PaymentBean>
     */
    public void setPayments(List<PaymentBean> mList) {
        // The total shown is the presenter's payment summary, not a sum over mList.
        paymentAdapter.setPayments(mList);
        setTotalMoney(presenter.getPaymentSummary());
    }

    /**
     * Type 0 unselects a debt detail, 1 a paid detail, and 2 removes a payment; any other type
     * does nothing. The position goes to the presenter unchanged, and nothing changes when the
     * user does not confirm.
     */
    public void confirmDelete(int position, int type) {
        new HintDialog(this).setMessage(NameLookup.getLangValue("Are you sure you want to delete it")).setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    presenter.unselectDebt(position);
                } else if (type == 1) {
                    presenter.unselectPaid(position);
                } else if (type == 2) {
                    presenter.removePayment(position);
                }
            }
        }).show();
    }

    /**
     * 初始化对账开关
     */
    private void initSwitch() {
        // Opening the switch sets close-out type "2" and may show the date row; closing sets "1"
        // and hides the row, clearing any chosen date. handleSelectResult also sets "1" itself
        // after it closes the switch from code.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpened(View view) {
                switch_button.setOpened(true);
                presenter.setCloseOutType("2");
                updateDateVisibility();
            }

            @Override
            public void onClosed(View view) {
                switch_button.setOpened(false);
                presenter.setCloseOutType("1");
                setDateVisible(false);
            }
        });
    }

    /**
     * 设置对账截至时间区域是否显示
     *
     * @param isShow boolean
     */
    public void setDateVisible(boolean isShow) {
        // Both showing and hiding reset the label and set the stored close-out date to empty, so
        // even a call with true discards a chosen date.
        ViewUtils.setVisibleOrGone(lay_date, isShow);
        tv_date.setText(NameLookup.getLangValue("Please select date"));
        presenter.setCloseOutDate("");
    }

    /**
     * 更新对账截至时间区域的显示状态
     * 当开关打开时，如果presenter.hasSelectedItems()为false则显示时间区域；
     * 否则隐藏时间区域
     */
    private void updateDateVisibility() {
        // Only the show path leaves the date alone. Both hide paths go through setDateVisible,
        // which also clears the stored date.
        if (switch_button.isOpened()) {
            if (!presenter.hasSelectedItems()) {
                lay_date.setVisibility(View.VISIBLE);
            } else {
                setDateVisible(false);
            }
        } else {
            setDateVisible(false);
        }
    }

    /**
     * 延迟打开公司选择
     */
    public void scheduleCompanySelect() {
        // The no-argument Handler posts to the looper of the calling thread, which here is the
        // thread running the activity's setup. selectCompany runs 200 ms later and is still
        // subject to the click throttle.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectCompany();
            }
        }, 200);
    }

    /**
     * 延迟打开客户选择
     */
    public void scheduleClientSelect() {
        // Same 200 ms delay; select picks the client or the supplier list according to isCollect
        // at the moment it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                select();
            }
        }, 200);
    }

    public void setCompanyName(String text) {
        tv_company.setText(text);
    }

    public void setClientName(String text) {
        tv_client.setText(text);
    }

    /**
     * Records arrears for the payment panel. With a discount, the text reads: arrears and currency
     * sign, then the discount and sign in parentheses; without one, just the arrears and sign.
     */
    public void setMoney(String arrears,String disCountMoney) {
        lastArrears = arrears;
        if (!TextUtils.isEmpty(disCountMoney)) {
            tv_money.setText(StringUtils.formatMoney(arrears) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId())+"("+StringUtils.formatMoney(disCountMoney) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId())+")");
        }else {
            tv_money.setText(StringUtils.formatMoney(arrears) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
        }
    }

    public void setComment(String text) {
        tv_comment.setText(text);
    }

    public void updateCurrencyText() {
        // The currency id string is parsed to a long before NameLookup gives the text shown.
        tv_sale_edit_currency.setText(NameLookup.getCurrencyNo(ParseUtils.parseLong(presenter.getCurrencyId())));
    }

    public void setTotalMoney(String text) {
        // Both the page total and the sticky total get the same formatted amount and currency
        // sign.
        tv_total_money.setText(StringUtils.formatMoney(text) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
        tv_sticky_total_money.setText(StringUtils.formatMoney(text) + " " + StringUtils.getCurrencySign(presenter.getCurrencyId()));
    }

    /**
     * Empties the three lists through their setters, which hides the receivables and receipt
     * sections, and removes all child views of layout_pay and ll_add_item. setTotalMoney("0") runs
     * after setPayments, so the zero replaces whatever summary setPayments showed.
     */
    public void resetForm(boolean keepDefaults) {
        setSelectBillState(false);
        layout_pay.removeAllViews();
        ll_add_item.removeAllViews();
        ll_payment_info.setVisibility(View.GONE);
        setReceivables(new ArrayList<>());
        setReceipts(new ArrayList<>());
        setPayments(new ArrayList<>());
        setTotalMoney("0");
        tv_money.setText("");
        // With keepDefaults, the date label, switch and date row are reset as well, and
        // applyIntentDefaults runs again, which can reopen a picker after its delay. The
        // presenter's close-out type is not changed here.
        if (keepDefaults) {
            tv_date.setText(NameLookup.getLangValue("Please select date"));
            switch_button.setOpened(false);
            lay_date.setVisibility(View.GONE);
            applyIntentDefaults();
        }
    }

    //------------ 付款方式相关函数 --------------

    protected void showPaymentPanel(int position) {
        // Sizes the panel to the screen height minus 120 dp, with a top margin of 120 dp minus the
        // status bar height, aligned to the bottom of the parent. Example: a 1920 px screen at
        // density 3 makes 120 dp equal 360 px, so the panel is 1560 px tall.
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(120f);
        params.setMargins(0, DimenUtils.dpToPx(120f) - ViewUtils.getStatusBarHeight(this), 0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(params);

        currentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "payment");
        bundle.putString("from", from);
        bundle.putString("currency_id", presenter.getCurrencyId());
        // A zero overdraft falls back to the last arrears. Example: overdraft "0" with lastArrears
        // "250" passes "250"; overdraft "80" passes "80".
        if (ParseUtils.parseFloat(overdraftMoney) == 0) {
            bundle.putString("arrears", lastArrears);
        }else {
            bundle.putString("arrears", overdraftMoney);
        }
        // A position other than -1 preloads that payment's JSON for editing, but only when the
        // presenter returns a non-empty string.
        if (position != -1 && !StringUtils.isEmpty(presenter.getPaymentJson(position))) {
            bundle.putString("payJson", presenter.getPaymentJson(position));
        }
        currentFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment was in the panel before the new one is committed and the
        // slide-in starts.
        transaction.replace(fl_payment.getId(), currentFragment);
        transaction.commit();

        togglePaymentPanel(true);
    }

    public void togglePaymentPanel(final boolean show) {
        Animation anim;
        if (show) {
            // The backdrop and panel must be visible before the in-animation starts. The status
            // bar keeps the same color with the alpha value 102 while the panel is open.
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_in);

            StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 102);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_out);

            // The fragment's popup is dismissed at once, while the panel itself keeps animating
            // out.
            if (currentFragment != null && currentFragment instanceof PaymentFragment) {
                PaymentFragment paymentFragment = (PaymentFragment) currentFragment;
                paymentFragment.dismissPopup();
            }
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the animation to end so the slide-out stays visible. Only then
                // are the views gone, the status bar alpha set back to 0, and the fragment
                // removed.
                if (!show) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(NewCollectActivity.this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (currentFragment != null) {
                        transaction.remove(currentFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        fl_payment.startAnimation(anim);
    }

    public boolean isCollect() {
        // Constant-first equals, so a null "from" simply gives payment mode.
        return "collect".equals(from);
    }

    public void dismissCompanySelector() {
        // Only the latest picker of each kind is tracked; these close it after handleSelectResult
        // has its result.
        if (companySelectFragment != null) {
            companySelectFragment.dismiss();
        }
    }

    public void dismissClientSelector() {
        if (clientSelectFragment != null) {
            clientSelectFragment.dismiss();
        }
    }

    public void dismissCurrencySelector() {
        if (currencySelectFragment != null) {
            currencySelectFragment.dismiss();
        }
    }

    public void handleSelectResult(Intent data) {
        // Routes by the "type" extra. The "data" extra is read as a long with default 0, so a
        // missing id becomes "0".
        String type = data.getStringExtra("type");
        switch (type) {
            case "company": {
                // A company change only sets the basic id and reloads. It keeps the switch, the
                // selection and the payment info block as they are.
                dismissCompanySelector();
                presenter.setBasicId("" + data.getLongExtra("data", 0));
                presenter.loadMoneyInfo();
                break;
            }
            case "client": {
                dismissClientSelector();
                // A client change closes the switch before updateDateVisibility, so the date row
                // hides and the stored date clears. It then sets close-out type "1", hides the
                // payment info, and resets the presenter state before reloading.
                switch_button.setOpened(false);
                updateDateVisibility();
                presenter.setCloseOutType("1");
                ll_payment_info.setVisibility(View.GONE);
                // Concatenation turns the long into a string, for example 42 becomes "42".
                String id = data.getLongExtra("data", 0) + "";
                presenter.selectCustomer(id);
                presenter.resetState(false);
                presenter.loadMoneyInfo();
                break;
            }
            case "supplier": {
                dismissClientSelector();
                // Same sequence as "client", but the id is stored as a manufacturer.
                switch_button.setOpened(false);
                updateDateVisibility();
                presenter.setCloseOutType("1");
                ll_payment_info.setVisibility(View.GONE);
                String id = data.getLongExtra("data", 0) + "";
                presenter.selectManufacturer(id);
                presenter.resetState(false);
                presenter.loadMoneyInfo();
                break;
            }
            case "currency": {
                dismissCurrencySelector();
                // A currency change resets the switch, date and selection like a counterparty
                // change, but leaves the payment info block visible.
                switch_button.setOpened(false);
                updateDateVisibility();
                presenter.setCloseOutType("1");
                String id = data.getLongExtra("data", 0) + "";
                presenter.setCurrencyId(id);
                presenter.resetState(false);
                presenter.loadMoneyInfo();
                break;
            }
            case "payment": {
                // Closes the panel before the payment is added from the returned JSON.
                togglePaymentPanel(false);
                String paymentJson = data.getStringExtra("payJson");
                presenter.addPaymentFromJson(paymentJson);
                break;
            }
            default:
                break;
        }
    }

    public void onMoneySaved(MoneyBean bean) {
        // Replaces the stored money info and reruns both selection updates. updateDateVisibility
        // comes last so its hasSelectedItems check follows them.
        presenter.setMoneyInfo(bean);
        presenter.updateDebtSelection();
        presenter.updatePaidSelection();
        updateDateVisibility();
    }

    public void showSaveSuccess(final String id, final String title) {
        // Receipt mode looks the name up by the id string; payment mode parses the id to a long
        // first.
        String name = isCollect() ? NameLookup.getCompanyNameById(id)
                : NameLookup.getCompanyName(ParseUtils.parseLong(id));
        new PaymentSaveSuccessDialog(this).setName(name).setListener(new PaymentSaveSuccessDialog.OnSaveSuccessListener() {

            @Override
            public void onListClick(View view) {
                // If a CollectedActivity is alive, it is flagged to refresh and an EventBus string
                // event is posted; otherwise it is started with this screen's extras. This screen
                // finishes either way.
                if (CollectedActivity.isAlive) {
                    CollectedActivity.needRefresh = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post("FinishShouldCollectDetailActivity");
                } else {
                    IntentUtils.startActivityWithBundle(context, CollectedActivity.class, getIntent().getExtras());
                }
                finish();
            }

            @Override
            public void onArrearsClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("currency_id", presenter.getCurrencyId());
                // The client statement URL is built from path segments. Example: id "12", currency
                // "3", basic "1" gives .../comp_id/12/currency_id/3/basic_id/1. Only when "from"
                // is exactly "payment" is the factory URL used instead, and it has no basic_id
                // segment.
                String url = ApiUrls.getClientStatViewUrl() + "/type/1/for_type/2/show_type/not_page/comp_id/" + id + "/currency_id/" + presenter.getCurrencyId() + "/basic_id/" + presenter.getBasicId();
                bundle.putString("URL", "payment".equals(from)
                        ? ApiUrls.getFactoryStatViewUrl() + "/type/1/for_type/2/show_type/not_page/comp_id/" + id + "/currency_id/" + presenter.getCurrencyId()
                        : url);
                bundle.putString("from", from);
                bundle.putString("title", title);
                // In multi-company mode the detail screen gets the intent's origin_basic_id, not
                // the presenter's basic id.
                if (SalesRules.isShowManyBasic()) {
                    bundle.putString("basic_id", getIntent().getExtras().getString("origin_basic_id"));
                }
                IntentUtils.startActivityWithBundle(NewCollectActivity.this, ShouldCollectDetailActivity.class, bundle);
                finish();
            }

            @Override
            public void onContinueAddClick(View view) {
                // Clears the form for another entry; resetForm(true) has the same keep-defaults
                // flag for the view side.
                presenter.resetState(true);
            }
        }).show();
    }

    @Override
    protected boolean handleBackKey(boolean isNavigationButton) {
        // An open payment panel consumes the back key and only slides closed.
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            togglePaymentPanel(false);
            return false;
        }

        // Otherwise back() either finishes or shows the confirmation dialog, and the base class
        // then handles the key as well.
        back();
        return super.handleBackKey(isNavigationButton);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // presenter is null if initEvents never ran, so the stored money info is cleared only
            // when it exists.
            presenter.clearMoneyInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_collect;
    }

    @OnClick(R.id.title_right_tv)
    void clearClick() {
    }
}
