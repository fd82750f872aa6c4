/*
 * Screen that creates or edits one client record, driven by the Intent extras "mode", "basic_id"
 * and, in edit mode, "id". ClientEdit2Presenter holds the working values: each text field's change
 * handler pushes its string into the presenter, and dialogs and pickers write their results both
 * to a view and to the presenter. The public setters write values into views. Where setting the
 * text changes it, the matching @OnTextChanged handler fires and passes the value back to the
 * presenter. Saving is delegated to presenter.save(), finishWithId returns the resulting id to the
 * caller, and leaving with changes asks for confirmation first.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.client.ClientEdit2Presenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwitchView;
import com.jaeger.library.StatusBarUtil;

public class ClientEditActivity2 extends BaseActivity {
    @BindView(R.id.btn_save)
    ImageButton btn_save;
    @BindView(R.id.submit_tv)
    TextView submit_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.type_rg)
    RadioGroup type_rg;
    @BindView(R.id.rb_client_edit_wholesale)
    RadioButton wholesale_rb;
    @BindView(R.id.rb_client_edit_retail)
    RadioButton retail_rb;
    @BindView(R.id.rb_client_edit_sale)
    RadioButton sale_rb;
    @BindView(R.id.no_et)
    CursorEditText no_et;
    @BindView(R.id.name_et)
    CursorEditText name_et;
    @BindView(R.id.et_company)
    CursorEditText et_company;

    @BindView(R.id.tax_et)
    CursorEditText tax_et;
    @BindView(R.id.iva_et)
    CursorEditText iva_et;
    @BindView(R.id.web_et)
    CursorEditText web_et;
    @BindView(R.id.remind_day_et)
    CursorEditText remind_day_et;
    @BindView(R.id.remind_money_et)
    CursorEditText remind_money_et;
    @BindView(R.id.et_profit)
    CursorEditText et_profit;
    @BindView(R.id.et_order_money)
    CursorEditText et_order_money;
    @BindView(R.id.et_different)
    CursorEditText et_different;
    @BindView(R.id.tv_edit_bank)
    TextView tv_edit_bank;

    @BindView(R.id.contact_et)
    CursorEditText contact_et;
    @BindView(R.id.street1_et)
    CursorEditText street1_et;
    @BindView(R.id.street2_et)
    CursorEditText street2_et;
    @BindView(R.id.city_et)
    CursorEditText city_et;
    @BindView(R.id.provinces_et)
    CursorEditText provinces_et;
    @BindView(R.id.country_tv)
    TextView country_tv;
    @BindView(R.id.post_code_et)
    CursorEditText post_code_et;
    @BindView(R.id.phone_et)
    CursorEditText phone_et;
    @BindView(R.id.mobile_et)
    CursorEditText mobile_et;
    @BindView(R.id.email_et)
    CursorEditText email_et;
    @BindView(R.id.comments_tv)
    TextView comments_tv;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.tv_basic)
    TextView tv_basic;
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.no_hint_tv)
    TextView no_hint_tv;
    @BindView(R.id.no_layout)
    RelativeLayout no_layout;
    @BindView(R.id.name_hint_tv)
    TextView name_hint_tv;
    @BindView(R.id.client_type_layout)
    RelativeLayout client_type_layout;
    @BindView(R.id.rl_baisc)
    View rl_baisc;
    @BindView(R.id.tv_client_edit_type_tag)
    TextView tv_client_edit_type_tag;
    @BindView(R.id.tv_client_edit_name_tag)
    TextView tv_client_edit_name_tag;
    @BindView(R.id.tv_basic_tag)
    TextView tv_basic_tag;
    @BindView(R.id.tv_client_edit_iva_tag)
    TextView tv_client_edit_iva_tag;
    @BindView(R.id.tv_client_edit_tax_tag)
    TextView tv_client_edit_tax_tag;

    @BindView(R.id.tv_client_edit_web_tag)
    TextView tv_client_edit_web_tag;
    @BindView(R.id.tv_client_edit_remind_day_tag)
    TextView tv_client_edit_remind_day_tag;
    @BindView(R.id.tv_client_edit_remind_money_tag)
    TextView tv_client_edit_remind_money_tag;
    @BindView(R.id.tv_profit_tag)
    TextView tv_profit_tag;
    @BindView(R.id.tv_order_money_tag)
    TextView tv_order_money_tag;
    @BindView(R.id.tv_different_tag)
    TextView tv_different_tag;
    @BindView(R.id.tv_edit_bank_tag)
    TextView tv_edit_bank_tag;
    @BindView(R.id.tv_company_tag)
    TextView tv_company_tag;

    @BindView(R.id.tv_edit_contact_tag)
    TextView tv_edit_contact_tag;
    @BindView(R.id.tv_edit_street1_tag)
    TextView tv_edit_street1_tag;
    @BindView(R.id.tv_edit_street2_tag)
    TextView tv_edit_street2_tag;
    @BindView(R.id.tv_edit_city_tag)
    TextView tv_edit_city_tag;
    @BindView(R.id.tv_edit_provinces_tag)
    TextView tv_edit_provinces_tag;
    @BindView(R.id.tv_edit_country_tag)
    TextView tv_edit_country_tag;
    @BindView(R.id.tv_edit_post_code_tag)
    TextView tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_phone_tag)
    TextView tv_edit_phone_tag;
    @BindView(R.id.tv_edit_mobile_tag)
    TextView tv_edit_mobile_tag;
    @BindView(R.id.tv_client_edit_email_tag)
    TextView tv_edit_email_tag;
    @BindView(R.id.tv_client_edit_comments_tag)
    TextView tv_client_edit_comments_tag;
    /**
     * Created in initEvents; every handler in this class calls it, so none of them may run before
     * initEvents.
     */
    private ClientEdit2Presenter presenter;
    /**
     * Set only in edit mode, from the "id" extra, and passed to presenter.loadClient.
     */
    private long clientId;
    /**
     * Either "edit" or anything else, which is treated as creating a new client.
     */
    private String mode;
    /**
     * Kept as a string; "0" means no basic is fixed yet, so the user may pick one.
     */
    private String basicId;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_edit2;
    }

    @Override
    protected void initViews() {
        // The three type buttons map to detail types 1 (wholesale), 2 (retail) and 3 (other) in
        // both the group listener and selectClientType.
        wholesale_rb.setText(NameLookup.getLangValue("wholesale"));
        retail_rb.setText(NameLookup.getLangValue("retail"));
        sale_rb.setText(NameLookup.getLangValue("Other"));

        tv_base_info.setText(NameLookup.getLangValue("Essential information"));
        tv_client_edit_type_tag.setText(NameLookup.getLangValue("Customer type"));
        tv_client_edit_name_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_basic_tag.setText(NameLookup.getLangValue("company_name"));
        // The "required" hints mark the name and basic fields; the name hint is hidden again by
        // nameChanged once text exists.
        name_hint_tv.setHint(NameLookup.getLangValue("The required"));
        tv_basic.setHint(NameLookup.getLangValue("The required"));
        tv_is_default.setText(NameLookup.getLangValue("whether is default?"));
        tv_client_edit_tax_tag.setText(NameLookup.getLangValue("duty paragraph"));
        tv_client_edit_web_tag.setText(NameLookup.getLangValue("URL"));
        tv_client_edit_remind_day_tag.setText(NameLookup.getLangValue("Dunning days"));
        tv_client_edit_remind_money_tag.setText(NameLookup.getLangValue("Line of credit"));
        tv_profit_tag.setText(NameLookup.getLangValue("Profit margin"));
        tv_order_money_tag.setText(NameLookup.getLangValue("order_money_rate"));
        tv_different_tag.setText(NameLookup.getLangValue("quantity_different_rate"));
        tv_edit_bank_tag.setText(NameLookup.getLangValue("bank_info"));
        tv_company_tag.setText(NameLookup.getLangValue("company_name2"));

        tv_contact_info.setText(NameLookup.getLangValue("Contact information"));
        tv_edit_contact_tag.setText(NameLookup.getLangValue("Contacts"));
        tv_edit_street1_tag.setText(NameLookup.getLangValue("Street one"));
        tv_edit_street2_tag.setText(NameLookup.getLangValue("Street two"));
        tv_edit_city_tag.setText(NameLookup.getLangValue("City"));
        tv_edit_provinces_tag.setText(NameLookup.getLangValue("Province"));
        tv_edit_country_tag.setText(NameLookup.getLangValue("Country"));
        tv_edit_post_code_tag.setText(NameLookup.getLangValue("Zip code"));
        tv_edit_phone_tag.setText(NameLookup.getLangValue("Phone number"));
        tv_edit_mobile_tag.setText(NameLookup.getLangValue("Mobilephone"));
        tv_client_edit_comments_tag.setText(NameLookup.getLangValue("notice"));
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Status bar uses the same blue as the switch's open colour set at the end of this method.
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        ViewUtils.setVisibleOrGone(btn_save, true);
        ViewUtils.setBackgroundDrawableById(btn_save, R.mipmap.ic_save);
        // The client type row appears only with multi-client config, and the number row only when
        // ConfigFlags.isClientNoAuto() is true.
        ViewUtils.setVisibleOrGone(client_type_layout, ConfigFlags.isMultiClient());
        ViewUtils.setVisibleOrGone(no_layout, ConfigFlags.isClientNoAuto());


        // Requires extras "mode" and "basic_id"; mode must not be null because equals is called on
        // it below.
        Bundle bundle = getIntent().getExtras();
        mode = bundle.getString("mode");
        basicId = bundle.getString("basic_id");

        // With several basics enabled, the row is shown. A basicId other than "0" removes the
        // row's drawables and click listener, so selectDepartment can no longer be reached and the
        // basic stays fixed.
        if (SalesRules.isShowManyBasic()) {
            rl_baisc.setVisibility(View.VISIBLE);
            if (!"0".equals(basicId)) {
                tv_basic.setCompoundDrawables(null, null, null, null);
                rl_baisc.setOnClickListener(null);
            }
        } else {
            rl_baisc.setVisibility(View.GONE);
        }

        if (mode.equals("edit")) {
            title_tv.setText(NameLookup.getLangValue("Edit customer information"));
            // A missing "id" extra yields 0.
            clientId = bundle.getLong("id", 0);
        } else {
            title_tv.setText(NameLookup.getLangValue("New customers2"));
        }
        switch_button.setOpenColor(getResources().getColor(R.color.color_2288FE));
    }

    @Override
    protected void initEvents() {
        // Focus goes to the number field when it is shown (isClientNoAuto), otherwise to the name
        // field; onSuccess repeats the same choice.
        ViewUtils.requestEditFocus(ConfigFlags.isClientNoAuto() ? no_et : name_et);

        presenter = new ClientEdit2Presenter(this);
        // The presenter receives mode and basicId before any load, so it knows whether save
        // creates or updates.
        presenter.setActionAndId(mode, basicId);
        ViewUtils.showSoftInput2(context, name_et);
        if (mode.equals("edit")) {
            // Edit mode fills the form from the stored client; new mode only preselects the
            // configured default client type.
            presenter.loadClient(clientId);
        } else {
            // The config value is parsed to int; values other than 1, 2 and 3 leave every type
            // button unchecked and the detail type unset.
            selectClientType(ParseUtils.parseInt(AppConfigHolder.getConfig().getDefault_client_type()));
        }

        // Registered after the initial selectClientType call, so the default choice is not
        // reported twice here; later user taps push the mapped type.
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_client_edit_retail:
                        presenter.setDetailType(2);
                        break;
                    case R.id.rb_client_edit_wholesale:
                        presenter.setDetailType(1);
                        break;
                    case R.id.rb_client_edit_sale:
                        presenter.setDetailType(3);
                        break;

                    default:
                        break;
                }
            }
        });

        // Callbacks for a background sync run by the base activity.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // After a successful sync the form is reset to its top and the presenter reloads
                // its data, replacing any values shown.
                dismissLoading();
                ViewUtils.requestEditFocus(ConfigFlags.isClientNoAuto() ? no_et : name_et);
                scrollView.scrollTo(0, 0);
                presenter.initData();
            }

            @Override
            public void onFailure() {
                // A manual sync starts 500 ms after a failed sync. Handler() is bound to the looper
                // of the thread that runs this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.startManualSync();
                    }
                }, 500);
            }

            // Shows the "update failed, sync manually" toast and hides the loading indicator.
            @Override
            public void onFinish() {
                ToastUtils.showToast(NameLookup.getLangValue("Update failed, please synchronize manually"));
                dismissLoading();

            }
        });

        // Each switch change is applied to the view and mirrored into the presenter's default
        // flag, which save presumably reads.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpened(View v) {
                switch_button.toggleSwitch(true);
                presenter.setDefault(true);
            }

            @Override
            public void onClosed(View v) {
                switch_button.toggleSwitch(false);
                presenter.setDefault(false);
            }
        });

    }

    @OnTextChanged(R.id.no_et)
    void noChanged(Editable e) {
        // The hint view is visible only while the field is empty, e.g. "" shows it and "A1" hides
        // it.
        ViewUtils.setVisibleOrGone(no_hint_tv, e.toString().length() == 0);
        presenter.setCompNo(e.toString());
    }

    @OnTextChanged(R.id.name_et)
    void nameChanged(Editable e) {
        ViewUtils.setVisibleOrGone(name_hint_tv, e.toString().length() == 0);
        presenter.setCompName(e.toString());
    }

    @OnTextChanged(R.id.et_company)
    void companyChanged(Editable e) {
        // The company field feeds the presenter's corporate name, separate from the client name
        // set by nameChanged.
        presenter.setCorporateName(e.toString());
    }

    @OnClick(R.id.rl_baisc)
    void selectDepartment() {
        // ClickThrottle drops rapid repeat taps so only one picker dialog opens.
        if (!ClickThrottle.isFastClick()) {
            SelectSingleFragment selectDepartmentFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            // The "type" argument "basic" is the same key onBasicSelected switches on, and
            // "hide_sure" hides the picker's confirm button.
            bundle.putString("type", "basic");
            bundle.putString("hide_sure", "hide_sure");
            selectDepartmentFragment.setArguments(bundle);
            selectDepartmentFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    @OnTextChanged(R.id.tax_et)
    void taxChanged(Editable e) {
        presenter.setTaxNo(e.toString());
    }

    @OnTextChanged(R.id.iva_et)
    void ivaChanged(Editable e) {
        presenter.setIva(e.toString());
    }


    @OnTextChanged(R.id.web_et)
    void webChanged(Editable e) {
        presenter.setWebUrl(e.toString());
    }

    @OnTextChanged(R.id.remind_day_et)
    void remindDayChanged(Editable e) {
        // Days and credit limit are passed as raw strings; any parsing is left to the presenter.
        presenter.setRemindDay(e.toString());
    }

    @OnTextChanged(R.id.remind_money_et)
    void remindMoneyChanged(Editable e) {
        presenter.setRemindMoney(e.toString());
    }

    @OnTextChanged(R.id.et_profit)
    void profitChanged(Editable e) {
        presenter.setProfitRate(e.toString());
    }

    @OnTextChanged(R.id.et_order_money)
    void orderMoneyChanged(Editable e) {
        // The "order money" field sets the presenter's deposit rate.
        presenter.setDepositRate(e.toString());
    }

    @OnTextChanged(R.id.et_different)
    void differentChanged(Editable e) {
        // The "different" field sets the acceptable quantity difference rate.
        presenter.setAcceptableQuantityDiffRate(e.toString());
    }

    @OnTextChanged(R.id.contact_et)
    void contactChanged(Editable e) {
        presenter.setContact(e.toString());
    }

    @OnTextChanged(R.id.street1_et)
    void street1Changed(Editable e) {
        presenter.setAddressStreet1(e.toString());
    }

    @OnTextChanged(R.id.street2_et)
    void street2Changed(Editable e) {
        presenter.setAddressStreet2(e.toString());
    }

    @OnTextChanged(R.id.city_et)
    void cityChanged(Editable e) {
        presenter.setAddressCity(e.toString());
    }

    @OnTextChanged(R.id.provinces_et)
    void provincesChanged(Editable e) {
        presenter.setAddressProvinces(e.toString());
    }

    @OnClick(R.id.country_tv)
    void selectCountry() {
        // Request code 7 is matched in onActivityResult to read the chosen country id.
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        startActivityForResult(intent, 7);
    }

    @OnTextChanged(R.id.post_code_et)
    void postCodeChanged(Editable e) {
        presenter.setPostCode(e.toString());
    }

    @OnTextChanged(R.id.phone_et)
    void phoneChanged(Editable e) {
        presenter.setPhone(e.toString());
    }

    @OnTextChanged(R.id.mobile_et)
    void mobileChanged(Editable e) {
        presenter.setMobile(e.toString());
    }

    @OnTextChanged(R.id.email_et)
    void emailChanged(Editable e) {
        presenter.setEmail(e.toString());
    }

    @OnClick(R.id.comments_tv)
    void selectComments() {
        // The dialog opens with the presenter's current comments; on submit the text goes to both
        // the view and the presenter so they stay in step.
        new ProductionCommentDialog(context, presenter.getComments()).setListener(new ProductionCommentDialog.CommentListener() {
            @Override
            public void onSubmit(String comments) {
                setComments(comments);
                presenter.setComments(comments);
            }
        }).show();
    }

    @OnClick(R.id.tv_edit_bank)
    void editBankInfo() {
        String bankTitle = NameLookup.getLangValue("bank_info");
        // Reuses the comment dialog with a bank-info title and an empty fourth argument; submit
        // updates the view and the presenter together.
        new ProductionCommentDialog(this, presenter.getBankInfo(), bankTitle, "").setListener(new ProductionCommentDialog.CommentListener() {
            @Override
            public void onSubmit(String value) {
                setBankInfo(value);
                presenter.setBankInfo(value);
            }
        }).show();
    }

    @OnClick(R.id.btn_save)
    void submit() {
        // Validation and persistence are handled by the presenter.
        presenter.save();
    }

    @OnClick(R.id.btn_back)
    void back() {
        // The back button and the hardware back key both go through confirmExit.
        confirmExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent is ignored whatever the result code.
        if (data == null) return;
        if (requestCode == 7) {
            // The country id defaults to 0 when the extra is missing and is turned into a string,
            // e.g. 34 becomes "34".
            presenter.setCountryId(data.getLongExtra("data", 0) + "");
        } else if (requestCode == 4) {
            // Request code 4 stores the returned text as comments; no request with code 4 is
            // started in this class.
            presenter.setComments(data.getStringExtra("data"));
        }
    }

    /**
     * 选择客户类型
     *
     * @param type
     */
    public void selectClientType(int type) {
        // If the group listener is already registered, setChecked fires it too, so setDetailType
        // gets the same value twice; other numbers change nothing.
        switch (type) {
            case 1:
                wholesale_rb.setChecked(true);
                presenter.setDetailType(1);
                break;
            case 2:
                retail_rb.setChecked(true);
                presenter.setDetailType(2);
                break;
            case 3:
                sale_rb.setChecked(true);
                presenter.setDetailType(3);
                break;
        }
    }

    public void setNo(String no) {
        // All editable fields are filled through ViewUtils.setQuantityText rather than setText
        // directly.
        ViewUtils.setQuantityText(no_et, no);
    }

    public void setName(String name) {
        ViewUtils.setQuantityText(name_et, name);
    }

    public void setCompany(String company) {
        ViewUtils.setQuantityText(et_company, company);
    }

    public void setTax(String tax) {
        ViewUtils.setQuantityText(tax_et, tax);
    }

    public void setIva(String iva) {
        ViewUtils.setQuantityText(iva_et, iva);
    }

    public void setWeb(String web) {
        ViewUtils.setQuantityText(web_et, web);

    }

    public void setRemindDay(String day) {
        ViewUtils.setQuantityText(remind_day_et, day);

    }

    public void setRemindMoney(String money) {
        ViewUtils.setQuantityText(remind_money_et, money);
    }

    public void setProfit(String profit) {
        ViewUtils.setQuantityText(et_profit, profit);
    }

    public void setOrderMoney(String orderMoney) {
        ViewUtils.setQuantityText(et_order_money, orderMoney);
    }

    public void setDifferent(String different) {
        ViewUtils.setQuantityText(et_different, different);
    }

    public void setBankInfo(String info) {
        // Bank info is a plain TextView. Setting it does not reach the presenter; editBankInfo
        // calls presenter.setBankInfo separately.
        tv_edit_bank.setText(info);
    }

    public void setContact(String contact) {
        ViewUtils.setQuantityText(contact_et, contact);
    }

    public void setStreet1(String street1) {
        ViewUtils.setQuantityText(street1_et, street1);

    }

    public void setStreet2(String street2) {
        ViewUtils.setQuantityText(street2_et, street2);
    }

    public void setCity(String city) {
        ViewUtils.setQuantityText(city_et, city);
    }

    public void setProvinces(String provinces) {
        ViewUtils.setQuantityText(provinces_et, provinces);
    }

    public void setCountry(String country) {
        // The country value passes through StringUtils.toDisplayText before being shown.
        country_tv.setText(StringUtils.toDisplayText(country));
    }

    public void setPostCode(String postcode) {
        ViewUtils.setQuantityText(post_code_et, postcode);

    }

    public void setPhone(String phone) {
        ViewUtils.setQuantityText(phone_et, phone);
    }

    public void setMobile(String mobile) {
        ViewUtils.setQuantityText(mobile_et, mobile);
    }

    public void setEmail(String email) {
        ViewUtils.setQuantityText(email_et, email);
    }

    public void setComments(String comment) {
        // Like bank info, comments only update the view here; the presenter is updated by the
        // caller.
        comments_tv.setText(comment);
    }

    public void setDefault(boolean isDefault) {
        // Only moves the switch; whether this also triggers the state listener that updates the
        // presenter depends on SwitchView.
        if (isDefault)
            switch_button.toggleSwitch(true);
        else
            switch_button.toggleSwitch(false);
    }

    public void finishWithId(long clientId) {
        Intent intent = new Intent();
        intent.putExtra("data", clientId);
        // The caller's "type" extra is echoed back, as "" if it was absent, together with the id
        // under "data".
        String type = getIntent().getStringExtra("type");

        intent.putExtra("type", type == null ? "" : type);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void confirmExit() {
        // Leaves at once when the presenter reports no changes; otherwise the screen closes only
        // when the dialog's confirm button is pressed.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setHintText(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isTouch) {
        // Runs the same exit check as the back button and then returns whatever the base class
        // decides for the key.
        confirmExit();
        return super.handleBackKey(isTouch);
    }

    public void setBasicName(String basicName) {
        // Shows the chosen basic's name in the basic row; the id itself is stored by
        // onBasicSelected.
        tv_basic.setText(basicName);
    }

    public void onBasicSelected(Intent data) {
        // The "type" extra must not be null, since a Java string switch throws on null; only
        // "basic" is handled.
        String type = data.getStringExtra("type");
        switch (type) {
            case "basic":
                // A missing id gives "0", the same value initData treats as no fixed basic.
                String value = "" + data.getLongExtra("data", 0);
                presenter.setBasicId(value);
                break;
        }
    }

}
