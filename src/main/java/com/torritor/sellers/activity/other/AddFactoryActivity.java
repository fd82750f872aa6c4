/*
 * Collects the details of a new manufacturer and hands them to an AddFactoryPresenter. Every
 * text-change handler copies its field's current text into the presenter on each edit. The pickers
 * for category, currency, country and comments are started for a result, and their results come
 * back through onActivityResult by request code. Saving goes through presenter.save, and the
 * presenter returns the saved id through finishWithResult. The back button and the back key both
 * go through confirmExit, which asks for confirmation only when the presenter reports changes.
 */
package com.torritor.sellers.activity.other;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter2.AddFactoryPresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

public class AddFactoryActivity extends BaseActivity {
    // --- @BindView section ---
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView submit_tv;
    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_is_default)
    TextView tv_is_default;
    @BindView(R.id.et_add_factory_no)
    CursorEditText no_et;
    @BindView(R.id.tv_add_factory_no)
    TextView no_hint_tv;
    @BindView(R.id.layout_factory_no)
    RelativeLayout no_layout;
    @BindView(R.id.tv_add_factory_name)
    TextView name_hint_tv;
    @BindView(R.id.button_is_default)
    SwitchView switch_button;
    @BindView(R.id.layout_rl_is_default)
    RelativeLayout rl_is_default;
    @BindView(R.id.et_add_factory_name)
    CursorEditText name_et;
    @BindView(R.id.tv_factory_add_name_tag)
    TextView tv_factory_add_name_tag;
    @BindView(R.id.tv_factory_class)
    TextView tv_factory_class;
    @BindView(R.id.tv_factory_edit_web_tag)
    TextView tv_factory_edit_web_tag;
    @BindView(R.id.add_factory_class_name)
    TextView factory_class_name;

    // 币种
    @BindView(R.id.tv_factory_add_currency_tag)
    TextView tv_factory_add_currency_tag;
    @BindView(R.id.tv_factory_add_currency)
    TextView currency_tv;

    // 还款天数
    @BindView(R.id.tv_factory_add_remind_day_tag)
    TextView tv_factory_add_remind_day_tag;

    @BindView(R.id.tv_contact_info)
    TextView tv_contact_info;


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

    @BindView(R.id.tv_edit_email_tag)
    TextView tv_edit_email_tag;

    // 备注
    @BindView(R.id.tv_factory_add_comments_tag)
    TextView tv_factory_add_comments_tag;
    @BindView(R.id.tv_factory_add_comments)
    TextView comments_tv;

    @BindView(R.id.tv_factory_add_country)
    TextView country_tv;


    // --- Instance fields ---
    private String fromSource;
    /**
     * Starts as "" but is replaced by the intent extra in initEvents, which can be null.
     * getProcessMode maps null back to "".
     */
    private String processMode = "";

    private AddFactoryPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_factory;
    }

    @Override
    protected void initViews() {
        // UI Names
        title_tv.setText(NameLookup.getLangValue("New manufactor2"));
        submit_tv.setText(NameLookup.getLangValue("Preservation"));
        // The hint marks the name as required.
        name_hint_tv.setHint(NameLookup.getLangValue("The required"));

        setupLanguage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The number row appears only when factory numbers are configured to be entered by hand.
        ViewUtils.setVisibleOrGone(no_layout, ConfigFlags.isFactoryNoManual());
    }

    @Override
    protected void initEvents() {
        fromSource = getIntent().getStringExtra("from");
        processMode = getIntent().getStringExtra("processMode");
        if (!StringUtils.isEmpty(fromSource)) {
            // Opened from "cloth" or "accessory", the screen hides the default-manufacturer row.
            // An empty or missing source keeps it.
            if (fromSource.equals("cloth") || fromSource.equals("accessory")) {
                rl_is_default.setVisibility(View.GONE);
            }
        }

        // 自动聚焦
        if (ConfigFlags.isFactoryNoManual()) {
            // Focus goes to the first field the user sees: the number when that row is shown,
            // otherwise the name.
            ViewUtils.requestEditFocus(no_et);
        } else {
            ViewUtils.requestEditFocus(name_et);
        }

        // The presenter is created before the sync callback and the switch listener are
        // registered, because both of them call into it.
        presenter = new AddFactoryPresenter(this);

        // On success the presenter reports the saved id; on failure a manual sync is started again
        // after a 500 ms delay.
        setSyncService(new com.torritor.sellers.service.ServiceCallback() {
            @Override
            public void onSuccess() {
                presenter.showSavedId();
            }

            @Override
            public void onFailure() {
                // The Handler is created on the thread running initEvents, so the delayed sync
                // runs on that same thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        presenter.startManualSync();

                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                // This toast is shown each time the service reports onFinish.
                ToastUtils.showToast(NameLookup.getLangValue("Update failed, please synchronize manually"));
            }

            @Override
            public void onStart() {

            }
        });

        // Each toggle sets the switch's checked state and the presenter's default flag to the same
        // value.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onOpened(View view) {
                switch_button.setChecked(true);
                presenter.setDefault(true);
            }

            @Override
            public void onClosed(View view) {
                switch_button.setChecked(false);
                presenter.setDefault(false);
            }
        });
    }

    // =====================================================================
    // View methods
    // =====================================================================

    public void showFactoryClass(String className) {
        factory_class_name.setText(className);
    }

    public String getFromSource() {
        // Returns "" instead of null, so callers can compare the result without a null check.
        return fromSource == null ? "" : fromSource;
    }

    public String getProcessMode() {
        return processMode == null ? "" : processMode;
    }

    public void showCurrency(String currencyName) {
        // A null currency name is shown as empty text.
        currency_tv.setText(StringUtils.nullToEmpty(currencyName));
    }

    public void showCountry(String countryName) {
        country_tv.setText(StringUtils.nullToEmpty(countryName));
    }

    public void showComments(String comments) {
        // Unlike the currency and country setters, the text is passed through as given.
        comments_tv.setText(comments);
    }

    public void finishWithResult(long savedId) {
        Intent intent = new Intent();
        intent.putExtra("data", savedId);
        // The caller's "type" extra is sent back, or "" when there was none, so the caller can
        // tell which request this result answers.
        String type = getIntent().getStringExtra("type");
        intent.putExtra("type", type == null ? "" : type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // =====================================================================
    // Language setup
    // =====================================================================

    private void setupLanguage() {
        tv_base_info.setText(NameLookup.getLangValue("Manufacturer base attribute"));
        tv_factory_add_name_tag.setText(NameLookup.getLangValue("Manufacturer"));
        tv_is_default.setText(NameLookup.getLangValue("whether is default?"));
        tv_factory_class.setText(NameLookup.getLangValue("Manufacturer category"));
        factory_class_name.setHint(NameLookup.getLangValue("The required"));
        tv_factory_add_currency_tag.setText(NameLookup.getLangValue("Currency"));
        tv_factory_edit_web_tag.setText(NameLookup.getLangValue("URL"));
        tv_factory_add_remind_day_tag.setText(NameLookup.getLangValue("Repayment Days"));

        tv_contact_info.setText(NameLookup.getLangValue("Manufacturer contact attribute"));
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

        tv_factory_add_comments_tag.setText(NameLookup.getLangValue("Note"));
    }

    // =====================================================================
    // @OnClick / @OnTextChanged handlers
    // =====================================================================

    @OnClick
    void submit() {
        // Validation and saving happen in the presenter. The screen only closes when the presenter
        // calls finishWithResult.
        presenter.save();
    }

    @OnClick
    void back() {
        confirmExit();
    }

    @OnClick
    void selectFactoryClass() {
        Intent intent = new Intent(context, SelectMultipleActivity.class);
        intent.putExtra("type", "factory_class");
        intent.putExtra("processMode", processMode);
        // The currently selected category ids are sent as a long array for the picker to start
        // from. Request code 30 matches the branch in onActivityResult that reads them back.
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getSelectedClassIds()));
        if (!StringUtils.isEmpty(fromSource)) {
            intent.putExtra("from", fromSource);
        }
        startActivityForResult(intent, 30);
    }

    @OnClick
    void selectCurrency() {
        Intent currencyIntent = new Intent(context, SelectSingleActivity.class);
        currencyIntent.putExtra("type", "factory_currency");
        // Request code 29 routes the chosen currency id back to setCurrencyId.
        startActivityForResult(currencyIntent, 29);
    }

    @OnClick
    void selectCountry() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "country");
        // Request code 7 routes the chosen country id back to setCountryId.
        startActivityForResult(intent, 7);
    }

    @OnClick
    void selectComments() {
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current comments are passed in for editing. Request code 4 brings the edited text
        // back.
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, 4);
    }

    // --- @OnTextChanged handlers ---

    @OnTextChanged
    void noChanged(Editable editable) {
        // The hint is shown only while the field is empty. Typing "A" hides it, and deleting back
        // to nothing shows it again.
        ViewUtils.setVisibleOrGone(no_hint_tv, editable.toString().length() == 0);
        presenter.setCompNo(editable.toString());
    }

    @OnTextChanged
    void nameChanged(Editable editable) {
        ViewUtils.setVisibleOrGone(name_hint_tv, editable.toString().length() == 0);
        presenter.setCompName(editable.toString());
    }

    @OnTextChanged
    void ivaChanged(Editable editable) {
        // This and the remaining handlers pass the raw, untrimmed text and do not change any
        // hints.
        presenter.setIva(editable.toString());
    }

    @OnTextChanged
    void webChanged(Editable editable) {
        presenter.setWebUrl(editable.toString());
    }

    @OnTextChanged
    void remindDayChanged(Editable editable) {
        presenter.setRemindDay(editable.toString());
    }

    @OnTextChanged
    void contactChanged(Editable editable) {
        presenter.setContact(editable.toString());
    }

    @OnTextChanged
    void street1Changed(Editable editable) {
        presenter.setAddressStreet1(editable.toString());
    }

    @OnTextChanged
    void street2Changed(Editable editable) {
        presenter.setAddressStreet2(editable.toString());
    }

    @OnTextChanged
    void cityChanged(Editable editable) {
        presenter.setAddressCity(editable.toString());
    }

    @OnTextChanged
    void provincesChanged(Editable editable) {
        presenter.setAddressProvinces(editable.toString());
    }

    @OnTextChanged
    void postCodeChanged(Editable editable) {
        presenter.setPostCode(editable.toString());
    }

    @OnTextChanged
    void phoneChanged(Editable editable) {
        presenter.setPhone(editable.toString());
    }

    @OnTextChanged
    void mobileChanged(Editable editable) {
        presenter.setMobile(editable.toString());
    }

    @OnTextChanged
    void emailChanged(Editable editable) {
        presenter.setEmail(editable.toString());
    }

    // =====================================================================
    // Activity result
    // =====================================================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no Intent leaves the presenter unchanged. Results are matched on
        // the request code alone.
        if (data == null) {
            return;
        }
        if (requestCode == 29) {// 币种
            // The long id is stored as text. For example, id 12 becomes "12", and a missing extra
            // becomes "0".
            presenter.setCurrencyId("" + data.getLongExtra("data", 0));
        } else if (requestCode == 7) {// 国家
            presenter.setCountryId("" + data.getLongExtra("data", 0));
        } else if (requestCode == 28) {// 城市
            // Request code 28 stores the returned id, as text, as the address city.
            presenter.setAddressCity("" + data.getLongExtra("data", 0));
        } else if (requestCode == 4) {// 备注
            presenter.setComments(data.getStringExtra("data"));
        } else if (requestCode == 30) { // 供应商类别
            // The returned array is turned back into a list so that the ids can be sent again the
            // next time the picker is opened.
            presenter.setSelectedClassIds(ParseUtils.toLongList(data.getLongArrayExtra("data")));
        }
    }

    // =====================================================================
    // Unsaved-changed check
    // =====================================================================

    private void confirmExit() {
        // An unchanged form closes at once. Otherwise a dialog asks first, and only its confirm
        // button closes the screen.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context)
                    .setMessage(NameLookup.getLangValue("exit？"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // The confirmation logic runs here, and the result of the base class's handling is then
        // returned.
        confirmExit();
        return super.handleBackKey(isHandled);
    }
}
