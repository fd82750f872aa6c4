/*
 * Connects the views of a client editing layout to fields of a ClientEditActivity and sends user
 * input back to methods on that activity. The constructor looks up each view by resource id and
 * stores it in the matching activity field. It attaches debounced click listeners for submit,
 * country, comments and back. It also attaches a TextWatcher to each of sixteen edit fields, and
 * each watcher forwards the full text after a change to a per-field activity method. unbind
 * reverses all of this once: it clears the activity fields, detaches every listener and watcher,
 * and drops the binding's own references, so a second call fails.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

/**
 * Implements butterknife's Unbinder, so whoever creates this binding holds it and calls unbind
 * when the activity's views should be released.
 */
public class ClientEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views and callbacks; unbind sets it to null, and that null is
     * what marks the binding as already cleared.
     */
    private ClientEditActivity target;

    /**
     * Each View field below is kept only so unbind can later detach the listener or watcher that
     * the constructor attached to that view.
     */
    private View submitView;
    private View noView;
    /**
     * Watchers are kept as fields because removeTextChangedListener needs the exact instance that
     * was added; a new watcher object would not match and would stay attached.
     */
    private TextWatcher noTextWatcher;
    private View nameView;
    private TextWatcher nameTextWatcher;
    private View taxView;
    private TextWatcher taxTextWatcher;
    private View ivaView;
    private TextWatcher ivaTextWatcher;
    private View webView;
    private TextWatcher webTextWatcher;
    private View remindDayView;
    private TextWatcher remindDayTextWatcher;
    private View remindMoneyView;
    private TextWatcher remindMoneyTextWatcher;
    private View contactView;
    private TextWatcher contactTextWatcher;
    private View street1View;
    private TextWatcher street1TextWatcher;
    private View street2View;
    private TextWatcher street2TextWatcher;
    private View cityView;
    private TextWatcher cityTextWatcher;
    private View provincesView;
    private TextWatcher provincesTextWatcher;
    private View postCodeView;
    private TextWatcher postCodeTextWatcher;
    private View phoneView;
    private TextWatcher phoneTextWatcher;
    private View mobileView;
    private TextWatcher mobileTextWatcher;
    private View emailView;
    private TextWatcher emailTextWatcher;
    /**
     * The country, comments and back views get click listeners but no activity field, so these
     * three references are the only handles unbind has to them.
     */
    private View countryView;
    private View commentsView;
    private View backView;

    /**
     * Must run on the main thread; every findRequired lookup fails with an exception naming the
     * quoted field or method if the id is absent from source, so a layout missing any of these ids
     * makes construction fail.
     */
    @UiThread
    public ClientEditActivity_ViewBinding(final ClientEditActivity target, View source) {
        // Stored first so unbind can later reach the same activity and check whether the binding
        // was already cleared.
        this.target = target;

        // Title text is only assigned to the activity; it has no listener here.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // One local is reused for every view that also needs a listener, because each is both
        // stored and wired before the next lookup replaces it.
        View view;
        // The submit view is looked up once as a plain View and then cast; castView fails if the
        // view with this id is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'submit_tv' and method 'submit'");
        target.submit_tv = Utils.castView(view, R.id.tv_title_right, "field 'submit_tv'", TextView.class);
        // Kept in submitView so unbind can remove the click listener below.
        submitView = view;
        // The debouncing listener collapses rapid repeated taps, so one burst of taps calls submit
        // once instead of several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures target, so the view holds a reference to the
                // activity until unbind detaches it.
                target.submit();
            }
        });


        // The scroll view, the type layout and the radio group with its three buttons are only
        // assigned; any reaction to a type change is left to the activity.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_client_edit, "field 'scrollView'", NestedScrollView.class);
        target.client_type_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_edit_type, "field 'client_type_layout'", RelativeLayout.class);
        target.type_rg = Utils.findRequiredViewAsType(source, R.id.rg_client_edit_type, "field 'type_rg'", RadioGroup.class);
        target.wholesale_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_wholesale, "field 'wholesale_rb'", RadioButton.class);
        target.retail_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_retail, "field 'retail_rb'", RadioButton.class);
        target.sale_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_sale, "field 'sale_rb'", RadioButton.class);
        // Layout that wraps the number field, assigned for the activity's own use alongside the
        // field and its hint below.
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_edit_no, "field 'no_layout'", RelativeLayout.class);
        // The number field is a CursorEditText; the cast fails if the layout uses another type for
        // this id.
        view = Utils.findRequiredView(source, R.id.et_client_edit_no, "field 'no_et' and method 'noChanged'");
        target.no_et = Utils.castView(view, R.id.et_client_edit_no, "field 'no_et'", CursorEditText.class);
        // Kept so unbind can remove the watcher from the same view.
        noView = view;
        // Only afterTextChanged does work; the other two callbacks are required by the TextWatcher
        // interface and are left empty.
        noTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole current Editable, not just the changed range, so noChanged sees
                // the full field text; it also fires when the activity itself calls setText on
                // this field.
                target.noChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(noTextWatcher);
        // Hint text view for the number field, assigned without a listener.
        target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_no_hint, "field 'no_hint_tv'", TextView.class);

        // Same pattern as the number field: look up, cast to CursorEditText, keep the view, attach
        // a watcher that forwards to nameChanged.
        view = Utils.findRequiredView(source, R.id.et_client_edit_name, "field 'name_et' and method 'nameChanged'");
        target.name_et = Utils.castView(view, R.id.et_client_edit_name, "field 'name_et'", CursorEditText.class);
        nameView = view;
        nameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit to the name field, including programmatic text changes, so
                // nameChanged must tolerate being called while the screen is being filled in.
                target.nameChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);

        // Hint for the name field, bound the same way as the number field's hint.
        target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_hint, "field 'name_hint_tv'", TextView.class);
        // Tax field follows the same look-up, cast and watch sequence, forwarding to taxChanged.
        view = Utils.findRequiredView(source, R.id.et_client_edit_tax, "field 'tax_et' and method 'taxChanged'");
        target.tax_et = Utils.castView(view, R.id.et_client_edit_tax, "field 'tax_et'", CursorEditText.class);
        taxView = view;
        taxTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the full text after each change, for example the whole value after a
                // single typed character.
                target.taxChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(taxTextWatcher);

        // IVA field, wired to ivaChanged with its own watcher instance so unbind can remove
        // exactly this one.
        view = Utils.findRequiredView(source, R.id.et_client_edit_iva, "field 'iva_et' and method 'ivaChanged'");
        target.iva_et = Utils.castView(view, R.id.et_client_edit_iva, "field 'iva_et'", CursorEditText.class);
        ivaView = view;
        ivaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the current IVA text after each change.
                target.ivaChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(ivaTextWatcher);

        // Web field, wired to webChanged through its own watcher.
        view = Utils.findRequiredView(source, R.id.et_client_edit_web, "field 'web_et' and method 'webChanged'");
        target.web_et = Utils.castView(view, R.id.et_client_edit_web, "field 'web_et'", CursorEditText.class);
        webView = view;
        webTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the full web field text after each change.
                target.webChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(webTextWatcher);

        // Country is shown in a plain TextView with no watcher; taps go to the surrounding
        // layout_edit_country view, which is wired to selectCountry further down.
        target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'country_tv'", TextView.class);
        // Reminder-day field, wired to remindDayChanged; the text is passed as typed, so any
        // numeric parsing or range check happens in the activity.
        view = Utils.findRequiredView(source, R.id.et_client_edit_remind_day, "field 'remind_day_et' and method 'remindDayChanged'");
        target.remind_day_et = Utils.castView(view, R.id.et_client_edit_remind_day, "field 'remind_day_et'", CursorEditText.class);
        remindDayView = view;
        remindDayTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the current reminder-day text, which may be empty after the user
                // deletes everything.
                target.remindDayChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(remindDayTextWatcher);


        // Reminder-money field, wired the same way to remindMoneyChanged.
        view = Utils.findRequiredView(source, R.id.et_client_edit_remind_money, "field 'remind_money_et' and method 'remindMoneyChanged'");
        target.remind_money_et = Utils.castView(view, R.id.et_client_edit_remind_money, "field 'remind_money_et'", CursorEditText.class);
        remindMoneyView = view;
        remindMoneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the full reminder-money text, including an empty value when the field
                // is cleared.
                target.remindMoneyChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(remindMoneyTextWatcher);

        // Contact-section fields below reuse the same pattern, each with its own stored view and
        // watcher.
        view = Utils.findRequiredView(source, R.id.et_edit_contact, "field 'contact_et' and method 'contactChanged'");
        target.contact_et = Utils.castView(view, R.id.et_edit_contact, "field 'contact_et'", CursorEditText.class);
        contactView = view;
        contactTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the contact text after each change.
                target.contactChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(contactTextWatcher);

        // First street line, wired to street1Changed.
        view = Utils.findRequiredView(source, R.id.et_edit_street1, "field 'street1_et' and method 'street1Changed'");
        target.street1_et = Utils.castView(view, R.id.et_edit_street1, "field 'street1_et'", CursorEditText.class);
        street1View = view;
        street1TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the first street line after each change.
                target.street1Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street1TextWatcher);

        // Second street line, wired to street2Changed with a separate watcher from the first.
        view = Utils.findRequiredView(source, R.id.et_edit_street2, "field 'street2_et' and method 'street2Changed'");
        target.street2_et = Utils.castView(view, R.id.et_edit_street2, "field 'street2_et'", CursorEditText.class);
        street2View = view;
        street2TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the second street line after each change.
                target.street2Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street2TextWatcher);

        // City field, wired to cityChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_city, "field 'city_et' and method 'cityChanged'");
        target.city_et = Utils.castView(view, R.id.et_edit_city, "field 'city_et'", CursorEditText.class);
        cityView = view;
        cityTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the city text after each change.
                target.cityChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(cityTextWatcher);

        // Province field, wired to provincesChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_provinces, "field 'provinces_et' and method 'provincesChanged'");
        target.provinces_et = Utils.castView(view, R.id.et_edit_provinces, "field 'provinces_et'", CursorEditText.class);
        provincesView = view;
        provincesTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the province text after each change.
                target.provincesChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(provincesTextWatcher);

        // Post code field, wired to postCodeChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_post_code, "field 'post_code_et' and method 'postCodeChanged'");
        target.post_code_et = Utils.castView(view, R.id.et_edit_post_code, "field 'post_code_et'", CursorEditText.class);
        postCodeView = view;
        postCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the post code text after each change.
                target.postCodeChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(postCodeTextWatcher);

        // Phone field, wired to phoneChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_phone, "field 'phone_et' and method 'phoneChanged'");
        target.phone_et = Utils.castView(view, R.id.et_edit_phone, "field 'phone_et'", CursorEditText.class);
        phoneView = view;
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the phone text after each change.
                target.phoneChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);

        // Mobile field, wired to mobileChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_mobile, "field 'mobile_et' and method 'mobileChanged'");
        target.mobile_et = Utils.castView(view, R.id.et_edit_mobile, "field 'mobile_et'", CursorEditText.class);
        mobileView = view;
        mobileTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the mobile text after each change.
                target.mobileChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(mobileTextWatcher);

        // Email field, the last of the sixteen watched fields, wired to emailChanged.
        view = Utils.findRequiredView(source, R.id.et_edit_email, "field 'email_et' and method 'emailChanged'");
        target.email_et = Utils.castView(view, R.id.et_edit_email, "field 'email_et'", CursorEditText.class);
        emailView = view;
        emailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Forwards the email text after each change.
                target.emailChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);


        // Comments are shown in a TextView with no watcher; editing starts through the comments
        // layout's click listener below.
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_comments, "field 'comments_tv'", TextView.class);
        // Switch is only assigned; its state handling belongs to the activity.
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        // Section headings and field labels from here on are assigned without listeners, so the
        // activity can set their text or appearance.
        target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);

        target.tv_client_edit_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_tag, "field 'tv_client_edit_name_tag'", TextView.class);
        target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
        target.tv_client_edit_tax_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_tax_tag, "field 'tv_client_edit_tax_tag'", TextView.class);
        target.tv_client_edit_iva_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_iva_tag, "field 'tv_client_edit_iva_tag'", TextView.class);
        target.tv_client_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_web_tag, "field 'tv_client_edit_web_tag'", TextView.class);
        target.tv_client_edit_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_day_tag, "field 'tv_client_edit_remind_day_tag'", TextView.class);
        target.tv_client_edit_remind_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_remind_money_tag, "field 'tv_client_edit_remind_money_tag'", TextView.class);
        target.tv_contact_info = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tv_contact_info'", TextView.class);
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
        target.tv_client_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_comments_tag, "field 'tv_client_edit_comments_tag'", TextView.class);
        // Last plain assignment; every view after this one is bound only for its click listener.
        target.tv_client_edit_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_type_tag, "field 'tv_client_edit_type_tag'", TextView.class);


        // The country row is looked up only for its click; it is not stored on the activity, and
        // the description names just the method.
        view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
        // Kept so unbind can detach the click listener, since the activity has no field for this
        // view.
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debounced like submit, so a double tap opens the country selection once.
                target.selectCountry();
            }
        });


        // The comments row is wired to selectComments, also without an activity field.
        view = Utils.findRequiredView(source, R.id.layout_client_edit_comments, "method 'selectComments'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls back into the activity; the captured target keeps the activity reachable
                // from this view until unbind.
                target.selectComments();
            }
        });


        // The title's left button is wired to back, with the same debouncing.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Delegates back handling to the activity.
                target.back();
            }
        });


    }

    /**
     * Subclasses overriding unbind must call this implementation, as CallSuper marks, or the views
     * and listeners stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method still reaches
        // the activity.
        ClientEditActivity target = this.target;
        // A second call finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so even if a later step throws, the binding already
        // counts as cleared.
        this.target = null;

        // Every activity field set in the constructor is reset to null, so the activity no longer
        // holds these views after unbinding.
        target.title_tv = null;
        target.submit_tv = null;
        target.scrollView = null;
        target.client_type_layout = null;
        target.type_rg = null;
        target.wholesale_rb = null;
        target.retail_rb = null;
        target.sale_rb = null;
        target.no_layout = null;
        target.no_et = null;
        target.no_hint_tv = null;
        target.name_et = null;
        target.name_hint_tv = null;
        target.tax_et = null;
        target.iva_et = null;
        target.web_et = null;
        target.country_tv = null;
        target.remind_day_et = null;
        target.remind_money_et = null;
        target.contact_et = null;
        target.street1_et = null;
        target.street2_et = null;
        target.city_et = null;
        target.provinces_et = null;
        target.post_code_et = null;
        target.phone_et = null;
        target.mobile_et = null;
        target.email_et = null;
        target.comments_tv = null;
        target.switch_button = null;

        // Labels and headings are cleared the same way as the input fields above.
        target.tv_base_info = null;
        target.tv_client_edit_name_tag = null;
        target.tv_is_default = null;
        target.tv_client_edit_tax_tag = null;
        target.tv_client_edit_iva_tag = null;
        target.tv_client_edit_web_tag = null;
        target.tv_client_edit_remind_day_tag = null;
        target.tv_client_edit_remind_money_tag = null;
        target.tv_contact_info = null;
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
        target.tv_client_edit_comments_tag = null;
        target.tv_client_edit_type_tag = null;


        // Removing the click listener breaks the view-to-activity reference held by the anonymous
        // listener that captured target.
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView)noView).removeTextChangedListener(noTextWatcher);
        // The watcher is removed first, in the statement just above, because that call needs this
        // instance; only then are the watcher and view references dropped.
        noTextWatcher = null;
        noView = null;
        ((TextView)nameView).removeTextChangedListener(nameTextWatcher);
        // Same order for each field: remove the watcher from its view, then null the watcher, then
        // null the view.
        nameTextWatcher = null;
        nameView = null;
        ((TextView)taxView).removeTextChangedListener(taxTextWatcher);
        taxTextWatcher = null;
        taxView = null;
        ((TextView)ivaView).removeTextChangedListener(ivaTextWatcher);
        ivaTextWatcher = null;
        ivaView = null;
        ((TextView)webView).removeTextChangedListener(webTextWatcher);
        webTextWatcher = null;
        webView = null;
        ((TextView)remindDayView).removeTextChangedListener(remindDayTextWatcher);
        remindDayTextWatcher = null;
        remindDayView = null;
        ((TextView)remindMoneyView).removeTextChangedListener(remindMoneyTextWatcher);
        remindMoneyTextWatcher = null;
        remindMoneyView = null;
        ((TextView)contactView).removeTextChangedListener(contactTextWatcher);
        contactTextWatcher = null;
        contactView = null;
        ((TextView)street1View).removeTextChangedListener(street1TextWatcher);
        street1TextWatcher = null;
        street1View = null;
        ((TextView)street2View).removeTextChangedListener(street2TextWatcher);
        street2TextWatcher = null;
        street2View = null;
        ((TextView)cityView).removeTextChangedListener(cityTextWatcher);
        cityTextWatcher = null;
        cityView = null;
        ((TextView)provincesView).removeTextChangedListener(provincesTextWatcher);
        provincesTextWatcher = null;
        provincesView = null;
        ((TextView)postCodeView).removeTextChangedListener(postCodeTextWatcher);
        postCodeTextWatcher = null;
        postCodeView = null;
        ((TextView)phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        ((TextView)mobileView).removeTextChangedListener(mobileTextWatcher);
        mobileTextWatcher = null;
        mobileView = null;
        ((TextView)emailView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        // Last of the sixteen watched fields; after this none of the edit fields forwards text to
        // the activity.
        emailView = null;


        // Country row listener removed; this field was the only reference the binding had to that
        // view.
        countryView.setOnClickListener(null);
        countryView = null;


        // Comments row listener removed and reference dropped the same way.
        commentsView.setOnClickListener(null);
        commentsView = null;


        // Back button listener removed last; after this no view set up here calls into the
        // activity.
        backView.setOnClickListener(null);
        backView = null;

    }
}
