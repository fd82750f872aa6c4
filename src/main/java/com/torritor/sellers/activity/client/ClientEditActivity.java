/*
 * Runs the Android screen for creating or editing a customer record: name, number, type, tax data,
 * reminders, address, contacts, default flag and comments. ButterKnife binds the views, and each
 * text, radio or switch change is forwarded to a ClientEditPresenter, which holds the form state.
 * The presenter writes values back through the public setters when it loads an existing client.
 * The intent extra "mode" chooses between loading a client by id and preselecting the configured
 * default type. Country and comments are picked in child activities and come back through
 * onActivityResult, and a successful save ends in finishWithResult.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.client.ClientEditPresenter;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

/**
 * Acts as the view for ClientEditPresenter, so the public setters and finishWithResult are its
 * callback surface, while the annotated handlers push user input the other way.
 */
public class ClientEditActivity extends BaseActivity
{
    @BindView(R.id.tv_base_info)           TextView           tv_base_info;
    @BindView(R.id.tv_client_edit_type_tag)TextView           tv_client_edit_type_tag;
    @BindView(R.id.type_rg)                RadioGroup         type_rg;
    @BindView(R.id.rb_client_edit_wholesale) RadioButton      wholesale_rb;
    @BindView(R.id.rb_client_edit_retail)  RadioButton        retail_rb;
    @BindView(R.id.rb_client_edit_sale)    RadioButton        sale_rb;
    @BindView(R.id.tv_client_edit_name_tag)TextView           tv_client_edit_name_tag;
    @BindView(R.id.name_et)                CursorEditText     name_et;
    @BindView(R.id.name_hint_tv)           TextView           name_hint_tv;
    @BindView(R.id.tv_is_default)           TextView          tv_is_default;
    @BindView(R.id.client_type_layout)     RelativeLayout     client_type_layout;
    @BindView(R.id.tv_client_edit_tax_tag) TextView           tv_client_edit_tax_tag;
    @BindView(R.id.tv_client_edit_iva_tag) TextView           tv_client_edit_iva_tag;

    @BindView(R.id.tv_client_edit_web_tag)         TextView tv_client_edit_web_tag;
    @BindView(R.id.tv_client_edit_remind_day_tag)  TextView tv_client_edit_remind_day_tag;
    @BindView(R.id.tv_client_edit_remind_money_tag)TextView tv_client_edit_remind_money_tag;

    @BindView(R.id.tv_contact_info)        TextView           tv_contact_info;
    @BindView(R.id.tv_edit_contact_tag)    TextView           tv_edit_contact_tag;
    @BindView(R.id.tv_edit_street1_tag)    TextView           tv_edit_street1_tag;
    @BindView(R.id.tv_edit_street2_tag)    TextView           tv_edit_street2_tag;
    @BindView(R.id.tv_edit_city_tag)       TextView           tv_edit_city_tag;
    @BindView(R.id.tv_edit_provinces_tag)  TextView           tv_edit_provinces_tag;
    @BindView(R.id.tv_edit_country_tag)    TextView           tv_edit_country_tag;
    @BindView(R.id.tv_edit_post_code_tag)  TextView           tv_edit_post_code_tag;
    @BindView(R.id.tv_edit_phone_tag)      TextView           tv_edit_phone_tag;
    @BindView(R.id.tv_edit_mobile_tag)     TextView           tv_edit_mobile_tag;
    @BindView(R.id.tv_edit_email_tag)      TextView           tv_edit_email_tag;
    @BindView(R.id.tv_client_edit_comments_tag) TextView          tv_client_edit_comments_tag;
    @BindView(R.id.comments_tv)            TextView           comments_tv;

    @BindView(R.id.contact_et)             CursorEditText     contact_et;
    @BindView(R.id.street1_et)             CursorEditText     street1_et;
    @BindView(R.id.street2_et)             CursorEditText     street2_et;
    @BindView(R.id.city_et)                CursorEditText     city_et;
    @BindView(R.id.provinces_et)           CursorEditText     provinces_et;
    @BindView(R.id.country_tv)             TextView           country_tv;
    @BindView(R.id.post_code_et)           CursorEditText     post_code_et;
    @BindView(R.id.phone_et)               CursorEditText     phone_et;
    @BindView(R.id.mobile_et)              CursorEditText     mobile_et;
    @BindView(R.id.email_et)               CursorEditText     email_et;

    @BindView(R.id.tax_et)              CursorEditText     tax_et;
    @BindView(R.id.iva_et)              CursorEditText     iva_et;
    @BindView(R.id.web_et)              CursorEditText     web_et;
    @BindView(R.id.remind_day_et)       CursorEditText     remind_day_et;
    @BindView(R.id.remind_money_et)     CursorEditText     remind_money_et;

    @BindView(R.id.title_tv)            TextView           title_tv;
    @BindView(R.id.submit_tv)           TextView           submit_tv;

    @BindView(R.id.scrollView)          NestedScrollView   scrollView;

    @BindView(R.id.no_et)               CursorEditText     no_et;
    @BindView(R.id.no_hint_tv)          TextView           no_hint_tv;
    @BindView(R.id.no_layout)           RelativeLayout     no_layout;
    @BindView(R.id.switch_button)       SwitchView         switch_button;
    
    /**
     * Every view field bound below must exist in this layout under the matching id, or binding
     * fails.
     */
    @Override protected int getLayoutId() { return R.layout.activity_client_edit; }

    /**
     * Fills every static label and hint through NameLookup keys, so label text follows the
     * lookup's current language rather than the layout's own strings.
     */
    @Override
    protected void initViews()
    {
        wholesale_rb.setText(NameLookup.getLangValue("wholesale"));
        retail_rb.setText(NameLookup.getLangValue("retail"));
        // The third radio button, which maps to detail type 3, gets the "Other" label.
        sale_rb.setText(NameLookup.getLangValue("Other"));
        tv_base_info.setText(NameLookup.getLangValue("Essential information"));
        tv_client_edit_type_tag.setText(NameLookup.getLangValue("Customer type"));
        tv_client_edit_name_tag.setText(NameLookup.getLangValue("Customer name"));
        name_hint_tv.setHint(NameLookup.getLangValue("The required"));
        tv_is_default.setText(NameLookup.getLangValue("whether is default?"));
        tv_client_edit_tax_tag.setText(NameLookup.getLangValue("duty paragraph"));
        tv_client_edit_web_tag.setText(NameLookup.getLangValue("URL"));
        tv_client_edit_remind_day_tag.setText(NameLookup.getLangValue("Dunning days"));
        tv_client_edit_remind_money_tag.setText(NameLookup.getLangValue("Line of credit"));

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




    /**
     * Reads the intent extras and sets mode and clientId, which initEvents later depends on.
     */
    @Override
    protected void initData(Bundle state)
    {
        // Each block is shown only when its ConfigFlags switch is on, so hidden fields are simply
        // never filled by the user.
        ViewUtils.setVisibleOrGone(client_type_layout, ConfigFlags.isMultiClient());
        ViewUtils.setVisibleOrGone(no_layout,ConfigFlags.isClientNoAuto());

        submit_tv.setText(NameLookup.getLangValue("Preservation"));
        // getExtras() is dereferenced at once, so the caller must always supply extras containing
        // a "mode" string.
        Bundle data = getIntent().getExtras();
        mode = data.getString("mode");
        // Only the exact string "edit" selects edit mode, and any other value is treated as
        // creating a new customer.
        if (mode.equals("edit"))
        {
            title_tv.setText(NameLookup.getLangValue("Edit customer information"));
            // If "id" is missing, clientId stays 0, and that 0 is what loadClient later receives.
            clientId = data.getLong("id", 0L);
        }
        else
        {
            title_tv.setText(NameLookup.getLangValue("New customers2"));
        }

    }

    /**
     * Created in initEvents; every handler below assumes it is non-null, so no callback may fire
     * before initEvents runs.
     */
    private ClientEditPresenter presenter;
    /**
     * Holds the raw "mode" extra and is passed to the presenter as its action type.
     */
    private String              mode;
    /**
     * Set only in edit mode and used once, for presenter.loadClient.
     */
    private long                clientId;

    /**
     * Builds the presenter, loads or initialises the form, then wires the radio, sync and switch
     * listeners, in that order.
     */
    @Override
    protected void initEvents()
    {
        // When the client-number flag is on, the number field is visible, so it takes focus first;
        // otherwise the name field does.
        ViewUtils.requestEditFocus(ConfigFlags.isClientNoAuto()?no_et:name_et);
        // The presenter is built here rather than in initData, so the mode set there is already
        // available to setActionType.
        presenter = new ClientEditPresenter(this);
        presenter.setActionType(mode);
        ViewUtils.showSoftInput2(context, name_et);
        // Edit mode loads the stored client. New mode parses the configured default client type,
        // so a config value of "2" checks the retail button and sets detail type 2.
        if (mode.equals("edit")) presenter.loadClient(clientId);
        else
            selectClientType(ParseUtils.parseInt(AppConfigHolder.getConfig().getDefault_client_type()));
        // The listener is attached only after the initial type is chosen above, so
        // selectClientType has to call presenter.setDetailType itself; this listener covers later user
        // changes only.
        type_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // The radio ids map onto presenter detail types 1 (wholesale), 2 (retail) and 3
                // (the "Other" button), the same numbers selectClientType uses.
                switch (checkedId)
                {
                    case R.id.rb_client_edit_wholesale:
                        presenter.setDetailType(1);
                        break;
                    case R.id.rb_client_edit_retail:
                        presenter.setDetailType(2);
                        break;
                    case R.id.rb_client_edit_sale:
                        presenter.setDetailType(3);
                        break;
                }
            }
        });

        // After a successful sync the loading indicator is hidden, focus goes back to the first
        // editable field, the form scrolls to the top, and the presenter re-runs initData to
        // refresh its state.
        setSyncService(new ServiceCallback()
        {
            @Override public void onStart() {}

            @Override public void onSuccess()
            {
                dismissLoading();
                ViewUtils.requestEditFocus(ConfigFlags.isClientNoAuto()?no_et:name_et);
                scrollView.scrollTo(0,0);
                presenter.initData();
            }

            @Override
            public void onFailure()
            {
                // Starts a manual sync through the presenter after a 500 ms delay rather than at once.
                new Handler().postDelayed(new Runnable()
                {
                    @Override public void run() { presenter.startManualSync();}
                }, 500L);

            }

            @Override
            public void onFinish()
            {
                ToastUtils.showToast(NameLookup.getLangValue("Update failed, please synchronize manually"));
                dismissLoading();
            }
        });
        // Each state change sets the switch's checked state explicitly and mirrors it into
        // presenter.setDefault, so the display and the presenter's default flag change together.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener()
        {
            @Override public void onOpened(View v) {
                switch_button.setChecked(true);
                presenter.setDefault(true);
            }
            @Override public void onClosed(View v) {
                switch_button.setChecked(false);
                presenter.setDefault(false);
            }
        });
    }

    /**
     * Runs on every edit of the number field, including text set programmatically through setNo.
     */
    @OnTextChanged({R.id.no_et})
    void noChanged(Editable s)
    {
        // The hint is visible only while the text is empty: "" shows it, and "A" hides it.
        ViewUtils.setVisibleOrGone(no_hint_tv,s.toString().length() == 0);
        presenter.setCompNo(s.toString());
    }

    /**
     * Works like noChanged: it toggles the "required" hint on an empty name and stores the name in
     * the presenter.
     */
    @OnTextChanged({R.id.name_et})
    void nameChanged(Editable s)
    {
        ViewUtils.setVisibleOrGone(name_hint_tv, s.toString().length() == 0);
        presenter.setCompName(s.toString());
    }

    /**
     * Each of these one-line handlers passes the field's raw text to the presenter unparsed, so
     * numeric fields such as reminder days and money arrive as strings.
     */
    @OnTextChanged({R.id.tax_et})
    void taxChanged(Editable s){ presenter.setTaxNo(s.toString());}


    @OnTextChanged({R.id.iva_et})
    void ivaChanged(Editable s){ presenter.setIva(s.toString());}

    @OnTextChanged({R.id.web_et})
    void webChanged(Editable s){ presenter.setWebUrl(s.toString());}

    @OnTextChanged({R.id.remind_day_et})
    void remindDayChanged(Editable s){ presenter.setRemindDay(s.toString());}

    @OnTextChanged({R.id.remind_money_et})
    void remindMoneyChanged(Editable s){ presenter.setRemindMoney(s.toString());}

    @OnTextChanged({R.id.contact_et})
    void contactChanged(Editable s){ presenter.setContact(s.toString());}

    @OnTextChanged({R.id.street1_et})
    void street1Changed(Editable s){ presenter.setAddressStreet1(s.toString());}

    @OnTextChanged({R.id.street2_et})
    void street2Changed(Editable s){ presenter.setAddressStreet2(s.toString());}

    @OnTextChanged({R.id.city_et})
    void cityChanged(Editable s){ presenter.setAddressCity(s.toString());}

    @OnTextChanged({R.id.provinces_et})
    void provincesChanged(Editable s){ presenter.setAddressProvinces(s.toString());}

    /**
     * Country is not typed; it is picked in SelectSingleActivity and delivered back under request
     * code 7.
     */
    @OnClick({R.id.country_tv})
    void selectCountry()
    {
        Intent i = new Intent(context, SelectSingleActivity.class);
        i.putExtra("type","country");
        // Request code 7 must match the country branch in onActivityResult.
        startActivityForResult(i, 7);
    }

    @OnTextChanged({R.id.post_code_et})
    void postCodeChanged(Editable s){ presenter.setPostCode(s.toString());}

    @OnTextChanged({R.id.phone_et})
    void phoneChanged(Editable s){ presenter.setPhone(s.toString());}

    @OnTextChanged({R.id.mobile_et})
    void mobileChanged(Editable s){ presenter.setMobile(s.toString());}

    @OnTextChanged({R.id.email_et})
    void emailChanged(Editable s){ presenter.setEmail(s.toString());}

    /**
     * Comments are edited in EditActivity, seeded with the presenter's current comments, and
     * return under request code 4.
     */
    @OnClick({R.id.comments_tv})
    void selectComments()
    {
        Intent i = new Intent(context, EditActivity.class);
        i.putExtra("type", "comments");
        i.putExtra("data", presenter.getComments());
        startActivityForResult(i, 4);
    }

    /**
     * Validation and persistence are left entirely to the presenter, which reports back through
     * finishWithResult when it finishes.
     */
    @OnClick({R.id.submit_tv})
    void submit()
    {
        presenter.save();
    }

    @OnClick({R.id.back})
    void back()
    {
        confirmExit();
    }

    /**
     * Routes child-activity results by request code: 7 sets the country and 4 sets the comments.
     */
    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data)
    {
        super.onActivityResult(reqCode, resCode, data);
        // A child activity closed without returning an Intent leaves the presenter untouched.
        if (data == null) return;
        // The country id arrives as a long (0 when absent) and is passed on as its decimal string,
        // so 42 becomes "42".
        if (reqCode == 7) presenter.setCountryId(data.getLongExtra("data", 0) + "");
        else if (reqCode == 4) presenter.setComments(data.getStringExtra("data"));
    }

    /**
     * Checks the matching radio button and sets the presenter's detail type directly.
     */
    public void selectClientType(int type)
    {
        // Values other than 1, 2 or 3 match no case, so no button is checked and the presenter's
        // detail type is not set.
        switch (type)
        {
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
        }
    }

    public void setNo(String no)
    {
        ViewUtils.setQuantityText(no_et, no);
    }

    public void setName(String name)
    {
        ViewUtils.setQuantityText(name_et, name);
    }

    public void setTax(String tax)
    {
        ViewUtils.setQuantityText(tax_et, tax);
    }

    public void setIva(String iva)
    {
        ViewUtils.setQuantityText(iva_et, iva);
    }

    public void setWeb(String web)
    {
        ViewUtils.setQuantityText(web_et, web);
    }

    public void setRemindDay(String remindDay)
    {
        ViewUtils.setQuantityText(remind_day_et, remindDay);
    }

    public void setRemindMoney(String remindNoney)
    {
        ViewUtils.setQuantityText(remind_money_et, remindNoney);
    }

    public void setContact(String contact)
    {
        ViewUtils.setQuantityText(contact_et, contact);
    }

    public void setStreet1(String street1)
    {
        ViewUtils.setQuantityText(street1_et, street1);
    }

    public void setStreet2(String street2)
    {
        ViewUtils.setQuantityText(street2_et, street2);
    }

    public void setCity(String city)
    {
        ViewUtils.setQuantityText(city_et, city);
    }

    public void setProvinces(String provinces)
    {
        ViewUtils.setQuantityText(provinces_et, provinces);
    }

    /**
     * Displays whatever StringUtils.formatCountry produces for the id, and the presenter keeps the
     * id itself.
     */
    public void setCountry(String id)
    {
        country_tv.setText(StringUtils.formatCountry(id));
    }

    public void setPostCode(String postCode)
    {
        ViewUtils.setQuantityText(post_code_et, postCode);
    }

    public void setPhone(String phone)
    {
        ViewUtils.setQuantityText(phone_et, phone);
    }

    public void setMobile(String mobile)
    {
        ViewUtils.setQuantityText(mobile_et, mobile);
    }

    public void setEmail(String email)
    {
        ViewUtils.setQuantityText(email_et, email);
    }

    /**
     * comments_tv is a plain TextView with no text listener, so this only updates the display.
     */
    public void setComments(String comments)
    {
        comments_tv.setText(comments);
    }

    /**
     * Changes only the switch's displayed state; the presenter's default flag is set by the switch
     * listener.
     */
    public void setDefaultSwitch(boolean isDefault)
    {
        if (isDefault)
            switch_button.setChecked(true);
        else
            switch_button.setChecked(false);
    }

    // finish with data from the intent.
    public void finishWithResult(long id)
    {
        // The new or saved client id goes back to the caller under "data".
        Intent data = new Intent();
        data.putExtra("data", id);
        // The caller's "type" extra is echoed back unchanged, and an empty string stands in when
        // it is absent, so the result never carries a null type.
        String type = getIntent().getStringExtra("type");
        if (type == null) type = "";
        data.putExtra("type", type);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Shared by the on-screen back button and the hardware back key.
     */
    private void confirmExit()
    {
        // Finishes at once when presenter.isUnchanged() is true; otherwise a confirmation dialog
        // must be accepted first.
        if (presenter.isUnchanged()) finish();
        else new HintDialog(context).setMessage(NameLookup.getLangValue("exit？")).setOnConfirmListener(new View.OnClickListener()
        {
            // Confirming the dialog finishes the activity, and dismissing it keeps the form open
            // with its edits.
            @Override public void onClick(View v) { finish(); }
        }).show();

    }

    /**
     * Runs confirmExit and then returns whatever the base class returns for this key press.
     */
    @Override
    protected boolean handleBackKey(boolean doubleBack)
    {
            confirmExit();
        return super.handleBackKey(doubleBack);
    }
}
