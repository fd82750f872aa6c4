/*
 * Connects AddressActivity's annotated fields and handlers to the views in its layout. The
 * constructor finds each view by id in source and stores it in the activity's field. It attaches
 * listeners that call back into the activity: clicks on the two left title controls and on the
 * country row, an editor action on the province field, and an after-change text watcher on each of
 * the nine edit fields. Every view that receives a listener, and every watcher, is also kept here,
 * so unbind can detach exactly those instances. unbind clears the activity's fields and listeners
 * and can succeed only once.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

public class AddressActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private AddressActivity target;

    /**
     * Views and watchers are kept in pairs because removeTextChangedListener needs the same
     * watcher instance that was added, and each click or editor listener must be cleared on the
     * view it was set on.
     */
    private View titleLeftView;
    private TextWatcher contactWatcher;
    private View contactView;
    private TextWatcher street1Watcher;
    private View street1View;
    private TextWatcher street2Watcher;
    private View street2View;
    private TextWatcher cityWatcher;
    private View cityView;
    private TextWatcher provincesWatcher;
    private View provincesView;
    private View countryView;
    private TextWatcher postCodeWatcher;
    private View postCodeView;
    private TextWatcher phoneWatcher;
    private View phoneView;
    private TextWatcher mobileWatcher;
    private View mobileView;
    private TextWatcher emailWatcher;
    private View emailView;
    /**
     * The left title button is bound only for its click and is stored in no activity field.
     */
    private View backButtonView;

    /**
     * Must run on the main thread, as the UiThread annotation marks, because it reads views and
     * sets listeners on them.
     */
    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing from source,
        // and castView fails when the view has the wrong type, so a layout mismatch shows up at
        // bind time.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
        // The same view serves both the OK_tv field and the back click, so it is kept here for
        // unbind to clear its listener.
        titleLeftView = view;
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a
        // fast double tap calls back() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        // title_tv has no listener, so it is found and cast in one step and is not kept for
        // unbind.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // Each edit field follows the same pattern: find it, cast it into the activity's field,
        // keep the view, then attach a watcher that forwards the finished text to its handler.
        view = Utils.findRequiredView(source, R.id.et_edit_contact, "field 'contact_et' and method 'contactChanged'");
        target.contact_et = Utils.castView(view, R.id.et_edit_contact, "field 'contact_et'", CursorEditText.class);
        contactView = view;
        // Only afterTextChanged forwards anything; the other two callbacks stay empty, to match
        // the AFTER_TEXT_CHANGED callback declared on contactChanged.
        contactWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.contactChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(contactWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_street1, "field 'street1_et' and method 'street1Changed'");
        target.street1_et = Utils.castView(view, R.id.et_edit_street1, "field 'street1_et'", CursorEditText.class);
        street1View = view;
        street1Watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.street1Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street1Watcher);
        view = Utils.findRequiredView(source, R.id.et_edit_street2, "field 'street2_et' and method 'street2Changed'");
        target.street2_et = Utils.castView(view, R.id.et_edit_street2, "field 'street2_et'", CursorEditText.class);
        street2View = view;
        street2Watcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.street2Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street2Watcher);
        view = Utils.findRequiredView(source, R.id.et_edit_city, "field 'city_et' and method 'cityChanged'");
        target.city_et = Utils.castView(view, R.id.et_edit_city, "field 'city_et'", CursorEditText.class);
        cityView = view;
        cityWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.cityChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(cityWatcher);
        // The province field has two listeners, an editor action and a text watcher, so its
        // description names both target methods.
        view = Utils.findRequiredView(source, R.id.et_edit_provinces, "field 'provinces_et', method 'provincesOnEditorAction', and method 'provincesChanged'");
        target.provinces_et = Utils.castView(view, R.id.et_edit_provinces, "field 'provinces_et'", CursorEditText.class);
        provincesView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The activity's boolean is returned as it is, so the activity alone decides
                // whether the keyboard action is consumed.
                return target.provincesOnEditorAction(p0, p1, p2);
            }
        });
        provincesWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.provincesChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(provincesWatcher);
        // country_tv only displays text and gets no watcher; the area tapped to choose a country
        // is layout_edit_country, bound further down.
        target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'country_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_edit_post_code, "field 'post_code_et' and method 'postCodeChanged'");
        target.post_code_et = Utils.castView(view, R.id.et_edit_post_code, "field 'post_code_et'", CursorEditText.class);
        postCodeView = view;
        postCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.postCodeChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(postCodeWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_phone, "field 'phone_et' and method 'phoneChanged'");
        target.phone_et = Utils.castView(view, R.id.et_edit_phone, "field 'phone_et'", CursorEditText.class);
        phoneView = view;
        phoneWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.phoneChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(phoneWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_mobile, "field 'mobile_et' and method 'mobileChanged'");
        target.mobile_et = Utils.castView(view, R.id.et_edit_mobile, "field 'mobile_et'", CursorEditText.class);
        mobileView = view;
        mobileWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.mobileChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(mobileWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_email, "field 'email_et' and method 'emailChanged'");
        target.email_et = Utils.castView(view, R.id.et_edit_email, "field 'email_et'", CursorEditText.class);
        emailView = view;
        emailWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.emailChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(emailWatcher);
        // The caption labels need no listeners, so none of them is stored for unbind.
        target.tv_edit_contact_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_contact_tag, "field 'tv_edit_contact_tag'", TextView.class);
        target.tv_edit_street1_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street1_tag, "field 'tv_edit_street1_tag'", TextView.class);
        target.tv_edit_street2_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_street2_tag, "field 'tv_edit_street2_tag'", TextView.class);
        target.tv_edit_city_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_city_tag, "field 'tv_edit_city_tag'", TextView.class);
        target.tv_edit_provinces_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_provinces_tag, "field 'tv_edit_provinces_tag'", TextView.class);
        target.tv_edit_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_country_tag, "field 'tv_edit_country_tag'", TextView.class);
        target.tv_edit_post_code_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_post_code_tag, "field 'tv_edit_post_code_tag'", TextView.class);
        target.tv_edit_phone_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_phone_tag, "field 'tv_edit_phone_tag'", TextView.class);
        target.tv_edit_mobile_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_mobile_tag, "field 'tv_edit_mobile_tag'", TextView.class);
        target.tv_edit_email_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_email_tag, "field 'tv_edit_email_tag'", TextView.class);
        // layout_edit_country has no field in the activity; it is looked up only so its click can
        // open the country picker.
        view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCountry();
            }
        });
        // Both btn_title_left and tv_title_left call back(), so either control finishes the screen
        // with RESULT_OK.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    /**
     * CallSuper requires any override to call this method, so the cleanup below still runs when a
     * subclass overrides it.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second call finds
        // null and throws instead of clearing twice.
        AddressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the views once the bindings
        // are cleared.
        target.OK_tv = null;
        target.title_tv = null;
        target.contact_et = null;
        target.street1_et = null;
        target.street2_et = null;
        target.city_et = null;
        target.provinces_et = null;
        target.country_tv = null;
        target.post_code_et = null;
        target.phone_et = null;
        target.mobile_et = null;
        target.email_et = null;
        target.tv_edit_contact_tag = null;
        target.tv_edit_street1_tag = null;
        target.tv_edit_street2_tag = null;
        target.tv_edit_city_tag = null;
        target.tv_edit_provinces_tag = null;
        target.tv_edit_country_tag = null;
        target.tv_edit_post_code_tag = null;
        target.tv_edit_phone_tag = null;
        target.tv_edit_mobile_tag = null;
        target.tv_edit_email_tag = null;

        // Listeners are removed from the stored views in the order they were attached, and each
        // stored reference is dropped afterwards.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        ((TextView) contactView).removeTextChangedListener(contactWatcher);
        contactWatcher = null;
        contactView = null;
        ((TextView) street1View).removeTextChangedListener(street1Watcher);
        street1Watcher = null;
        street1View = null;
        ((TextView) street2View).removeTextChangedListener(street2Watcher);
        street2Watcher = null;
        street2View = null;
        ((TextView) cityView).removeTextChangedListener(cityWatcher);
        cityWatcher = null;
        cityView = null;
        ((TextView) provincesView).setOnEditorActionListener(null);
        ((TextView) provincesView).removeTextChangedListener(provincesWatcher);
        provincesWatcher = null;
        provincesView = null;
        // The country row and the back button had only click listeners, so clearing those
        // listeners is all the cleanup they need.
        countryView.setOnClickListener(null);
        countryView = null;
        ((TextView) postCodeView).removeTextChangedListener(postCodeWatcher);
        postCodeWatcher = null;
        postCodeView = null;
        ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
        phoneWatcher = null;
        phoneView = null;
        ((TextView) mobileView).removeTextChangedListener(mobileWatcher);
        mobileWatcher = null;
        mobileView = null;
        ((TextView) emailView).removeTextChangedListener(emailWatcher);
        emailWatcher = null;
        emailView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
