/*
 * Form screen for entering either a new income or a new expense, chosen by the intent's "title"
 * extra. The screen collects a category, company, date, cost flag, remark and one payment, and
 * passes each to a NewIncomePresenter, which does the saving when the title-bar save button is
 * tapped. Every picker is a SelectSingleFragment dialog given a "type" argument, and its result
 * comes back through onSelectResult, which dispatches on that type. The presenter is created in
 * initEvents from the title read in initData. The payment entry is a fragment placed in
 * fl_payment, which slides up over a background layer and is removed after it slides back down.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesPaymentFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.otherexpenses.presenter.NewIncomePresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwitchView;
import com.jaeger.library.StatusBarUtil;

public class NewIncomeActivity extends BaseActivity {

    //新收入 title
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Shows the remark entered in the comment dialog. resetForm clears it.
     */
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    //其他支出 付款方式
    @BindView(R.id.ll_payment)
    LinearLayout layout_pay;
    /**
     * Container that the payment fragment is placed into, sized and animated by showPaymentPanel
     * and animatePaymentPanel.
     */
    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;
    /**
     * Its visibility marks the payment panel as open. handleBackKey checks it to decide whether
     * Back closes the panel or asks to exit.
     */
    @BindView(R.id.fl_payment_bg)
    FrameLayout fl_payment_bg;

    //保存
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    //切换开关
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    //新收入类型
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_type_tag)
    TextView tv_type_tag;
    //日期
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    //币种
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_edit_currency_tag)
    TextView tv_edit_currency_tag;
    //总公司
    @BindView(R.id.tv_edit_company)
    TextView tv_edit_company;
    @BindView(R.id.tv_edit_company_tag)
    TextView tv_edit_company_tag;
    //公司 多公司时显示
    @BindView(R.id.lay_company)
    View layout_company;
    //币种
    @BindView(R.id.lay_currency)
    View lay_currency;

    @BindView(R.id.tv_is_cost)
    TextView tv_is_cost;
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;
    @BindView(R.id.tv_add_pay)
    TextView tv_add_pay;


    /**
     * Created in initEvents. Every click and result handler after that assumes it is set.
     */
    private NewIncomePresenter presenter;

    /**
     * The picker fragments are kept so that onSelectResult can dismiss the dialog that sent a
     * result. Each call to a select method replaces the previous reference.
     */
    private SelectSingleFragment incomeFragment;
    private SelectSingleFragment payFragment;
    private SelectSingleFragment currencyFragment;
    private SelectSingleFragment companyFragment;
    private Fragment paymentFragment;

    /**
     * Compared with two literal titles to choose income or expense mode. It also decides which
     * picker selectCategory opens.
     */
    private String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_income;
    }

    @Override
    protected void initViews() {
        // Labels are looked up by key through NameLookup so that they follow the app's language.
        tv_edit_company_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_edit_currency_tag.setText(NameLookup.getLangValue("Currency name"));
        tv_date_tag.setText(NameLookup.getLangValue("Payment date"));
        tv_is_cost.setText(NameLookup.getLangValue("Whether to Include Cost"));
        tv_describle_tag.setText(NameLookup.getLangValue("notice"));
        tv_add_pay.setText(NameLookup.getLangValue("Payment"));


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Turns the title-bar button into a save button. Its click goes to submitData.
        ViewUtils.setVisibleOrGone(btn_title_add, true);
        ViewUtils.setBackgroundDrawableById(btn_title_add, R.mipmap.ic_save);
        StatusBarUtil.setColor(this,
                ResourceUtils.getColorById(R.color.color_2288FE), 0);
        switch_button.setOpenColor(ResourceUtils.getColorById(R.color.color_2288FE));
        // The cost switch starts open. The listener set in setSwitchListener maps open to "1" and
        // closed to "2".
        switch_button.setOpened(true);


        title = getIntent().getStringExtra("title");
        // Any other title, or none, leaves the type label and page title unset. It also makes
        // selectCategory() do nothing.
        if ("新收入".equals(title)) {
            tv_type_tag.setText(NameLookup.getLangValue("Income category"));
            tv_title.setText(NameLookup.getLangValue("New income2"));
        } else if ("新支出".equals(title)) {
            tv_type_tag.setText(NameLookup.getLangValue("expenditure category"));
            tv_title.setText(NameLookup.getLangValue("New spending2"));
        }
        // The date defaults to today in short form until the user picks another.
        tv_date.setText(DateUtils.getCurrentDateShort());

    }

    @Override
    protected void initEvents() {
        presenter = new NewIncomePresenter(this);
        // Passes the title so the presenter knows whether it is saving an income or an expense.
        presenter.setCategory(title);
        setSwitchListener();
        // With several companies, the intent's ids decide the first picker. For example, basic_id
        // "5" locks the company row, stores 5, and then opens the category picker. basic_id "0"
        // with no origin id opens the company picker first. After a company is chosen,
        // onSelectResult opens the category picker.
        if (SalesRules.isShowManyBasic()) {
            layout_company.setVisibility(View.VISIBLE);
            String basicId = getIntent().getStringExtra("basic_id");
            String originBasicId = getIntent().getStringExtra("origin_basic_id");
            if (!TextUtils.isEmpty(basicId) && !"0".equals(basicId)) {
                // A fixed company gets its row click cleared and its trailing drawable removed, so
                // it shows as not changeable.
                layout_company.setOnClickListener(null);
                tv_edit_company.setCompoundDrawables(null, null, null, null);
                presenter.setBasicId(basicId);
            }
            // When both ids are present, origin_basic_id wins, because it is stored after
            // basic_id.
            if (!TextUtils.isEmpty(originBasicId)) {
                presenter.setBasicId(originBasicId);
                selectCategoryDelayed();
            } else {
                if ("0".equals(basicId)) {
                    selectCompanyDelayed();
                } else {
                    selectCategoryDelayed();
                }
            }
        } else {
            selectCategoryDelayed();
            layout_company.setVisibility(View.GONE);
        }

    }

    /**
     * Each callback moves the switch to its new state and then records the cost flag in the
     * presenter.
     */
    private void setSwitchListener() {
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpened(View v) {
                switch_button.toggleSwitch(true);
                presenter.setIsCost("1");
            }

            @Override
            public void onClosed(View v) {
                switch_button.toggleSwitch(false);
                presenter.setIsCost("2");
            }
        });
    }

    /**
     * The picker is posted 200 ms later on the calling thread's looper, so it opens after the
     * current setup pass has returned. The same holds for selectCompanyDelayed.
     */
    public void selectCategoryDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectCategory();
            }
        }, 200);
    }

    public void selectCompanyDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectCompany();

            }
        }, 200);
    }

    /**
     * Leaving always asks for confirmation. Only the dialog's confirm button finishes the
     * activity.
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        new HintDialog(context).setMessage(NameLookup.getLangValue("exit？"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    /**
     * Checking and saving the form are left entirely to the presenter.
     */
    @OnClick(R.id.btn_title_add)
    public void submitData() {
        presenter.save();
    }

    public void setCompanyName(String companyName) {
        tv_edit_company.setText(companyName);
    }

    @OnClick(R.id.tv_clear)
    void clearClick() {
    }


    /**
     * Opens the income or expense category picker to match the title. The "type" argument comes
     * back in the result so onSelectResult can route it. Any other title opens nothing.
     */
    @OnClick(R.id.layout_type)
    void selectCategory() {
        if ("新收入".equals(title)) {
            incomeFragment = new SelectSingleFragment();
            Bundle b = new Bundle();
            b.putString("type", "income");
            b.putString("hide_sure", "hide_sure");
            incomeFragment.setArguments(b);
            incomeFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        } else if ("新支出".equals(title)) {
            payFragment = new SelectSingleFragment();
            Bundle b = new Bundle();
            b.putString("type", "pay");
            b.putString("hide_sure", "hide_sure");
            payFragment.setArguments(b);
            payFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    /**
     * The "company" result sets the presenter's basic id and may then chain into the category
     * picker.
     */
    @OnClick(R.id.layout_company)
    void selectCompany() {
        companyFragment = new SelectSingleFragment();
        Bundle b = new Bundle();
        b.putString("type", "company");
        b.putString("hide_sure", "hide_sure");
        companyFragment.setArguments(b);
        companyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    /**
     * Opens the picker with type "currency" under the same fragment tag as the other pickers.
     */
    @OnClick(R.id.layout_currency)
    void selectCurrency() {
        currencyFragment = new SelectSingleFragment();
        Bundle b = new Bundle();
        b.putString("type", "currency");
        b.putString("hide_sure", "hide_sure");
        currencyFragment.setArguments(b);
        currencyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.layout_add_pay)
    void addPay() {
        showPaymentPanel();
    }

    @OnClick(R.id.tv_pay_close)
    void closePay() {
        animatePaymentPanel(false);
    }

    /**
     * The picked date string is shown exactly as the picker returns it.
     */
    @OnClick(R.id.layout_date)
    void selectDate() {
        DateUtils.showDateTimePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
            }
        });
    }

    /**
     * The dialog starts with the presenter's current remark. On submit, the presenter and the
     * label are updated together so they stay the same.
     */
    @OnClick(R.id.layout_comment)
    void selectComments() {
        new ProductionCommentDialog(context, presenter.getRemark())
                .setListener(new ProductionCommentDialog.CommentListener() {
                    @Override
                    public void onSubmit(String comment) {
                        presenter.setRemark(comment);
                        tv_comment.setText(comment);
                    }
                }).show();
    }

    /**
     * Replaces the payment card with one built from payBean. Earlier cards are removed first, so
     * only the latest payment is shown.
     */
    public void addPaymentItem(PaymentBean payBean) {
        layout_pay.removeAllViews();

        // Inflating with a null parent means the layout params of the item's root are not applied
        // when it is added.
        View view = LayoutInflater.from(this).inflate(R.layout.item_new_income_pay, null);
        //新支出 付款方式
        TextView tv_new_income_payment_type_name = (TextView) view.findViewById(R.id.tv_new_income_payment_type_name);
        TextView tv_new_income_payment_type_money = (TextView) view.findViewById(R.id.tv_new_income_payment_type_money);
        LinearLayout ll_new_income_payment_currency = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_currency);
        TextView tv_new_income_payment_currency_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_currency_tag);
        TextView tv_new_income_payment_currency = (TextView) view.findViewById(R.id.tv_new_income_payment_currency);
        LinearLayout ll_new_income_payment_bank_name = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_bank_name);
        TextView tv_new_income_payment_bank_name_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_bank_name_tag);
        TextView tv_new_income_payment_bank_name = (TextView) view.findViewById(R.id.tv_new_income_payment_bank_name);
        LinearLayout ll_new_income_payment_bill_no = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_bill_no);
        TextView tv_new_income_payment_bill_no_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_bill_no_tag);
        TextView tv_new_income_payment_bill_no = (TextView) view.findViewById(R.id.tv_new_income_payment_bill_no);
        LinearLayout ll_new_income_payment_bill_date = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_bill_date);
        TextView tv_new_income_payment_bill_date_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_bill_date_tag);
        TextView tv_new_income_payment_bill_date = (TextView) view.findViewById(R.id.tv_new_income_payment_bill_date);
        LinearLayout ll_new_income_payment_date = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_date);
        TextView tv_new_income_payment_date_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_date_tag);
        TextView tv_new_income_payment_date = (TextView) view.findViewById(R.id.tv_new_income_payment_date);
        LinearLayout ll_new_income_payment_comments = (LinearLayout) view.findViewById(R.id.ll_new_income_payment_comments);
        TextView tv_new_income_payment_comments_tag = (TextView) view.findViewById(R.id.tv_new_income_payment_comments_tag);
        TextView tv_new_income_payment_comments = (TextView) view.findViewById(R.id.tv_new_income_payment_comments);

        tv_new_income_payment_currency_tag.setText(NameLookup.getLangValue("Currency"));
        tv_new_income_payment_bank_name_tag.setText(NameLookup.getLangValue("Account2"));
        tv_new_income_payment_bill_no_tag.setText(NameLookup.getLangValue("Cheque No."));
        tv_new_income_payment_bill_date_tag.setText(NameLookup.getLangValue("Check maturity date2"));
        tv_new_income_payment_date_tag.setText(NameLookup.getLangValue("Payment date"));
        tv_new_income_payment_comments_tag.setText(NameLookup.getLangValue("Note"));

        tv_new_income_payment_type_name.setText(payBean.getPaid_type_name());
        // The amount line is the formatted money, a space, and the symbol for the payment's
        // currency id.
        tv_new_income_payment_type_money.setText(StringUtils.formatMoney(payBean.getMoney()) + " " + StringUtils.getCurrencySymbol(payBean.getCurrency_id()));

        // Each optional detail row is hidden when its value is empty. A payment with only a type
        // and amount therefore shows just its header line.
        if (!StringUtils.isEmpty(payBean.getTransfer_bank_name())) {
            ll_new_income_payment_bank_name.setVisibility(View.VISIBLE);
            tv_new_income_payment_bank_name.setText(payBean.getTransfer_bank_name());
        } else {
            ll_new_income_payment_bank_name.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(payBean.getBill_no())) {
            ll_new_income_payment_bill_no.setVisibility(View.VISIBLE);
            tv_new_income_payment_bill_no.setText(payBean.getBill_no());
        } else {
            ll_new_income_payment_bill_no.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(payBean.getBill_date())) {
            ll_new_income_payment_bill_date.setVisibility(View.VISIBLE);
            tv_new_income_payment_bill_date.setText(payBean.getBill_date());
        } else {
            ll_new_income_payment_bill_date.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(payBean.getPaid_date())) {
            ll_new_income_payment_date.setVisibility(View.VISIBLE);
            tv_new_income_payment_date.setText(payBean.getPaid_date());
        } else {
            ll_new_income_payment_date.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(payBean.getComments())) {
            ll_new_income_payment_comments.setVisibility(View.VISIBLE);
            tv_new_income_payment_comments.setText(payBean.getComments());
        } else {
            ll_new_income_payment_comments.setVisibility(View.GONE);
        }


        layout_pay.addView(view);
    }

    /**
     * Clears the form for another entry: type, payment card, switch, and remark. The date and
     * company stay as they are, and presenter state is not changed here.
     */
    public void resetForm() {
        tv_type.setText("");
        layout_pay.removeAllViews();
        switch_button.setOpened(true);
        tv_comment.setText("");
        if (lay_currency.getVisibility() == View.VISIBLE) {
            tv_currency.setText("");
        }
    }

    public void dismissIncomeFragment() {
        // The null check covers the case where the income picker was never opened.
        // dismissPayFragment guards the same way.
        if (incomeFragment != null) {
            incomeFragment.dismiss();
        }
    }

    public void dismissPayFragment() {
        if (payFragment != null) {
            payFragment.dismiss();
        }
    }


    /**
     * While the payment panel is open, Back only slides it closed and returns false without the
     * exit dialog. Otherwise the exit confirmation is shown and the base class decides the result.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            animatePaymentPanel(false);
            return false;
        }
        back();
        return super.handleBackKey(isHandled);
    }


    /**
     * Sizes the panel to cover the screen below a 120 dp band, then slides a new payment fragment
     * in.
     */
    protected void showPaymentPanel() {
        fl_payment.setVisibility(View.VISIBLE);


        // Params
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: on a 1920 px screen at 3x density, 120 dp is 360 px. That gives a height of
        // 1560 px, and with a 72 px status bar, a top margin of 288 px.
        params.height = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(120.0F);
        params.setMargins(0, DimenUtils.dpToPx(120.0F) - ViewUtils.getStatusBarHeight(this), 0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(params);

        paymentFragment = new OtherExpensesPaymentFragment();
        Bundle b = new Bundle();
        b.putString("type", "payment");
        paymentFragment.setArguments(b);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps in a new fragment on every open, so the panel never reuses an earlier
        // payment fragment.
        transaction.replace(fl_payment.getId(), paymentFragment);        //替换
        transaction.commit();        //提交
        animatePaymentPanel(true);
    }

    /**
     * Slides the payment panel in or out. On show, both layers become visible before the animation
     * so it can be seen, and the status bar gets the blue color at alpha 102. On hide, the
     * fragment's popup is dismissed at once, but the views stay visible while the slide-out plays.
     */
    public void animatePaymentPanel(final boolean show) {
        Animation animation = null;
        if (show) {
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_in);
            StatusBarUtil.setColor(this,
                    ResourceUtils.getColorById(R.color.color_2288FE), 102);//状态栏颜色
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_buttom_out);
            if (paymentFragment != null && paymentFragment instanceof OtherExpensesPaymentFragment) {
                ((OtherExpensesPaymentFragment) paymentFragment).dismissPopup();
            }
        }

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding, resetting the status bar and removing the fragment wait for the
                // animation to end, so the content stays on screen while it slides away.
                if (!show) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(NewIncomeActivity.this,
                            ResourceUtils.getColorById(R.color.color_2288FE), 0);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (paymentFragment != null) {
                        transaction.remove(paymentFragment).commit();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_payment.startAnimation(animation);
    }

    /**
     * Routes a picker result by its "type" extra. A result must carry that extra, since a null
     * string in a switch throws NullPointerException.
     */
    public void onSelectResult(Intent event) {
        String type = event.getStringExtra("type");
        switch (type) {
            case "income":
                dismissIncomeFragment();
                // The id is read as a long with default 0 and turned into a string, so a missing
                // id becomes "0".
                presenter.setPayClassId(event.getLongExtra("data", 0) + "");
                String value = event.getStringExtra("value");
                tv_type.setText(value);
                break;
            case "pay":
                dismissPayFragment();
                presenter.setPayClassId(event.getLongExtra("data", 0) + "");
                String value2 = event.getStringExtra("value");
                tv_type.setText(value2);
                break;
            case "company":
                if (companyFragment != null) companyFragment.dismiss();
                presenter.setBasicId(event.getLongExtra("data", 0) + "");
                //未选分类时继续弹出分类选择
                if (TextUtils.isEmpty(presenter.getPayClassId()) || "0".equals(presenter.getPayClassId()))
                    selectCategoryDelayed();
                break;

            case "payment":
                // The panel is closed first, then the payment is passed to the presenter as the
                // JSON string from "payJson".
                animatePaymentPanel(false);
                String payment_json = event.getStringExtra("payJson");
                presenter.setPayment(payment_json);
                break;
            default:
                break;
        }
    }
}
