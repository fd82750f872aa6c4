/*
 * Shows a shipping-address form and keeps it in step with an AddressPresenter in both directions.
 * The presenter is created in initEvents and given the launching intent's extras to load. It fills
 * the form through the public set methods, and each edit in a text field is sent back to the
 * matching presenter setter after the text changes. The country is not typed but picked in
 * SelectSingleActivity, which is started with request code 7 from the country row or from the
 * province keyboard action; the returned id reaches the presenter in onActivityResult. The back
 * button and the back key both report RESULT_OK before finishing.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter2.AddressPresenter;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;

public class AddressActivity extends BaseActivity {
    /**
     * initViews hides this view, but its click is still bound to back().
     */
    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.et_edit_contact)
    CursorEditText contact_et;
    @BindView(R.id.et_edit_street1)
    CursorEditText street1_et;
    @BindView(R.id.et_edit_street2)
    CursorEditText street2_et;
    @BindView(R.id.et_edit_city)
    CursorEditText city_et;
    @BindView(R.id.et_edit_provinces)
    CursorEditText provinces_et;
    /**
     * The country is a plain label rather than an edit field, so it has no text watcher that feeds
     * the presenter.
     */
    @BindView(R.id.tv_edit_country)
    TextView country_tv;
    @BindView(R.id.et_edit_post_code)
    CursorEditText post_code_et;
    @BindView(R.id.et_edit_phone)
    CursorEditText phone_et;
    @BindView(R.id.et_edit_mobile)
    CursorEditText mobile_et;
    @BindView(R.id.et_edit_email)
    CursorEditText email_et;

    /**
     * These caption labels are filled in initViews with translated text looked up by an English
     * key.
     */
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

    /**
     * Created in initEvents; every text-change handler and onActivityResult call into it.
     */
    private AddressPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {
        // Captions come from NameLookup by English key rather than from Android string resources.
        title_tv.setText(NameLookup.getLangValue("New manufactor2"));
        tv_edit_contact_tag.setText(NameLookup.getLangValue("Contacts"));
        tv_edit_street1_tag.setText(NameLookup.getLangValue("Street one"));
        tv_edit_street2_tag.setText(NameLookup.getLangValue("Street two"));
        tv_edit_city_tag.setText(NameLookup.getLangValue("City"));
        tv_edit_provinces_tag.setText(NameLookup.getLangValue("Province"));
        tv_edit_country_tag.setText(NameLookup.getLangValue("Country"));
        tv_edit_post_code_tag.setText(NameLookup.getLangValue("Zip code"));
        tv_edit_phone_tag.setText(NameLookup.getLangValue("Phone number"));
        tv_edit_mobile_tag.setText(NameLookup.getLangValue("Mobilephone"));
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(NameLookup.getLangValue("Shipping address"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvents() {
        // getExtras returns null when the intent carries no extras, and that null is passed on to
        // loadAddress unchanged.
        presenter = new AddressPresenter(context);
        presenter.loadAddress(getIntent().getExtras());
    }

    /**
     * Opens the single-choice picker with type "country"; request code 7 is the code
     * onActivityResult checks for.
     */
    @OnClick({R.id.layout_edit_country})
    void selectCountry(){
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "country");
            startActivityForResult(intent, 7);
    }

    /**
     * Sets RESULT_OK without a data intent, so the caller gets no extras back from this screen.
     */
    @OnClick({R.id.tv_title_left, R.id.btn_title_left})
    void back() {
        setResult(RESULT_OK);
        finish();
    }

    // "Next" on the province field opens the country picker; the post code field
    // stays unfocusable until the picker returns
    @OnEditorAction({R.id.et_edit_provinces})
    boolean provincesOnEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                post_code_et.clearFocus();
                post_code_et.setFocusable(false);
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "country");
                startActivityForResult(intent, 7);
            }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs.
        return false;
    }

    /**
     * Android text watchers also fire when text is set in code, so a value the presenter writes
     * into a field is echoed back to the matching setter.
     */
    @OnTextChanged(value = R.id.et_edit_contact, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void contactChanged(Editable text) {
        presenter.setContact(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_street1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street1Changed(Editable text) {
        presenter.setStreet1(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_street2, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void street2Changed(Editable text) {
        presenter.setStreet2(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_city, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void cityChanged(Editable text) {
        presenter.setCity(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_provinces, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void provincesChanged(Editable text) {
        presenter.setProvinces(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_post_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void postCodeChanged(Editable text) {
        presenter.setPostCode(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void phoneChanged(Editable text) {
        presenter.setPhone(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void mobileChanged(Editable text) {
        presenter.setMobile(text.toString());
    }

    @OnTextChanged(value = R.id.et_edit_email, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void emailChanged(Editable text) {
        presenter.setEmail(text.toString());
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without data returns here. In that case post_code_et is made focusable
        // again, in case the province "Next" action disabled it.
        if (data == null) {
            if (requestCode == 7) {
                post_code_et.setFocusable(true);
                post_code_et.setFocusableInTouchMode(true);
            }
            return;
        }
        // The picker returns the chosen id as a long extra named data, which is turned into a
        // string: 42 becomes "42", and a missing extra gives "0".
        if (requestCode == 7) {
            presenter.setCountryId(data.getLongExtra("data", 0) + "");
            // Focusability is restored before requestFocus, because a view that cannot take focus
            // would refuse the request.
            post_code_et.setFocusable(true);
            post_code_et.setFocusableInTouchMode(true);
            post_code_et.requestFocus();
        }
    }

    /**
     * These public setters fill the form, and each edit field is written through
     * ViewUtils.setQuantityText.
     */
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

    /**
     * The country label has no watcher, so a value set here is not sent back to the presenter.
     */
    public void setCountry(String country) {
        country_tv.setText(country);
    }

    public void setPostCode(String postCode) {
        ViewUtils.setQuantityText(post_code_et, postCode);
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


    /**
     * The back key goes through back() so that it reports the same RESULT_OK before the base class
     * handles the key.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        back();
        return super.handleBackKey(isHandled);
    }
}
