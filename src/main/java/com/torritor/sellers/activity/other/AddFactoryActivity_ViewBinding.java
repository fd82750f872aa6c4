/*
 * Wires an AddFactoryActivity to its inflated layout. The constructor looks up each view by
 * resource ID in the source view and stores 32 of them in the activity's fields. It attaches six
 * debounced click listeners that call the activity's submit, back and select methods. It also
 * attaches 14 text watchers, and each watcher's afterTextChanged passes the live Editable to the
 * activity's matching ...Changed method. The views that carry a listener or watcher, and the
 * watchers themselves, are kept in this object's own fields so unbind can detach exactly those
 * listeners later. unbind can run once only: it clears the target reference first, so a second
 * call throws.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

/**
 * Implements Butter Knife's Unbinder so the owner can release every binding through a single
 * unbind call.
 */
public class AddFactoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields and methods are bound. It is set in the constructor and nulled at
     * the start of unbind, which is how a repeated unbind is detected.
     */
    private AddFactoryActivity target;

    /**
     * The title bar's right-hand view, which carries the submit click listener. It is held only so
     * unbind can remove that listener again.
     */
    private View submitView;
    private View noView;
    /**
     * Watcher attached to the number field. removeTextChangedListener in unbind needs the same
     * instance that was added, so it is kept in a field instead of being created inline.
     */
    private TextWatcher noTextWatcher;
    private View nameView;
    private TextWatcher nameTextWatcher;
    /**
     * Click-only views: factoryClassView, currencyView, countryView, commentsView and backView are
     * bound for their listeners and are never copied into a field of the activity.
     */
    private View factoryClassView;
    private View currencyView;
    private View countryView;
    private View commentsView;
    private View backView;
    /**
     * The iva, web, remind day, contact, address, phone, mobile and email inputs below are bound
     * only for their watchers. Unlike the number and name inputs, the activity gets no field
     * reference to them.
     */
    private View ivaView;
    private TextWatcher ivaTextWatcher;
    private View webView;
    private TextWatcher webTextWatcher;
    private View remindDayView;
    private TextWatcher remindDayTextWatcher;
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
     * Runs on the UI thread because it reads views and adds listeners to them.
     */
    @UiThread
    public AddFactoryActivity_ViewBinding(final AddFactoryActivity target, View source) {
        // Stored so unbind can clear the activity's fields. The anonymous listeners capture the
        // final parameter instead, so they reach the activity until they are removed.
        this.target = target;

        // Scratch variable reused for each view that needs a listener, with or without an activity
        // field.
        View view;
        // findRequiredViewAsType throws IllegalStateException when the ID is not in the layout or
        // the view is not of the given type. The quoted text names the field in that error.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // A single lookup serves both the submit_tv field and the submit click binding, so the two
        // always refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'submit_tv' and method 'submit'");
        target.submit_tv = Utils.castView(view, R.id.tv_title_right, "field 'submit_tv'", TextView.class);
        submitView = view;
        // DebouncingOnClickListener drops further clicks that arrive before its re-enable step has
        // run on the main thread. A fast double tap therefore calls submit once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.submit();
            }
        });
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_factory_add_no, "field 'no_layout'", RelativeLayout.class);
        target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_no_hint, "field 'no_hint_tv'", TextView.class);
        // The number input must be a CursorEditText; castView throws IllegalStateException if the
        // view found under this ID is another type.
        view = Utils.findRequiredView(source, R.id.et_factory_add_no, "field 'no_et' and method 'noChanged'");
        target.no_et = Utils.castView(view, R.id.et_factory_add_no, "field 'no_et'", CursorEditText.class);
        noView = view;
        // Only afterTextChanged forwards anything. The other two callbacks are required by
        // TextWatcher and left empty, so noChanged sees the text once per edit, after the edit has
        // been applied.
        noTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s is the field's live Editable, not a copy. Changing it inside noChanged edits
                // the field itself and fires this watcher again.
                target.noChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(noTextWatcher);
        target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_hint, "field 'name_hint_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_factory_add_name, "field 'name_et' and method 'nameChanged'");
        target.name_et = Utils.castView(view, R.id.et_factory_add_name, "field 'name_et'", CursorEditText.class);
        nameView = view;
        // Follows the number watcher's pattern: each edit of the name field calls nameChanged with
        // the current Editable.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.nameChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
        // Display-only views: from here to tv_factory_add_comments_tag, each view is copied into
        // an activity field with no listener, so unbind only has to null the field.
        target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency, "field 'currency_tv'", TextView.class);
        target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'country_tv'", TextView.class);
        target.factory_class_name = Utils.findRequiredViewAsType(source, R.id.tv_factory_class_name, "field 'factory_class_name'", TextView.class);
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments, "field 'comments_tv'", TextView.class);
        // switch_button must be the app's SwitchView; any other type under this ID fails at bind
        // time.
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
        target.tv_factory_add_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_name_tag, "field 'tv_factory_add_name_tag'", TextView.class);
        target.rl_is_default = Utils.findRequiredViewAsType(source, R.id.rl_is_default, "field 'rl_is_default'", RelativeLayout.class);
        target.tv_is_default = Utils.findRequiredViewAsType(source, R.id.tv_is_default, "field 'tv_is_default'", TextView.class);
        target.tv_factory_class = Utils.findRequiredViewAsType(source, R.id.tv_factory_class, "field 'tv_factory_class'", TextView.class);
        target.tv_factory_add_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_currency_tag, "field 'tv_factory_add_currency_tag'", TextView.class);
        target.tv_factory_edit_web_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_edit_web_tag, "field 'tv_factory_edit_web_tag'", TextView.class);
        target.tv_factory_add_remind_day_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_remind_day_tag, "field 'tv_factory_add_remind_day_tag'", TextView.class);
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
        target.tv_factory_add_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_add_comments_tag, "field 'tv_factory_add_comments_tag'", TextView.class);
        // Click targets from here on use findRequiredView without a cast, because only the View's
        // click listener is needed.
        view = Utils.findRequiredView(source, R.id.layout_factory_class, "method 'selectFactoryClass'");
        factoryClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectFactoryClass();
            }
        });
        // The currency, country and comments rows follow the factory class pattern, each calling
        // only its own select method.
        view = Utils.findRequiredView(source, R.id.layout_factory_add_currency, "method 'selectCurrency'");
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCurrency();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
        countryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCountry();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_factory_add_comments, "method 'selectComments'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectComments();
            }
        });
        // The left title button is bound to back, and unbind removes its listener like the others.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        // There is no castView here, so the view's type is checked only by the cast when the
        // watcher is attached. A view under this ID that is not a TextView fails with
        // ClassCastException instead of the library's named error.
        view = Utils.findRequiredView(source, R.id.et_factory_add_iva, "method 'ivaChanged'");
        ivaView = view;
        // Passes each finished edit of the iva input to ivaChanged; the same instance is stored so
        // it can be removed later.
        ivaTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.ivaChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(ivaTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_factory_edit_web, "method 'webChanged'");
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
                target.webChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(webTextWatcher);
        // This binding does no parsing: remindDayChanged receives the raw characters, which may be
        // empty after the user clears the field.
        view = Utils.findRequiredView(source, R.id.et_factory_add_remind_day, "method 'remindDayChanged'");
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
                target.remindDayChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(remindDayTextWatcher);
        // The contact, street, city, province, post code, phone, mobile and email inputs all
        // repeat this pattern: one stored watcher per input, each calling only its own ...Changed
        // method.
        view = Utils.findRequiredView(source, R.id.et_edit_contact, "method 'contactChanged'");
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
                target.contactChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(contactTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_street1, "method 'street1Changed'");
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
                target.street1Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street1TextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_street2, "method 'street2Changed'");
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
                target.street2Changed(s);
            }
        };
        ((TextView) view).addTextChangedListener(street2TextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_city, "method 'cityChanged'");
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
                target.cityChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(cityTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_provinces, "method 'provincesChanged'");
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
                target.provincesChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(provincesTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_post_code, "method 'postCodeChanged'");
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
                target.postCodeChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(postCodeTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_phone, "method 'phoneChanged'");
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
                target.phoneChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_edit_mobile, "method 'mobileChanged'");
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
                target.mobileChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(mobileTextWatcher);
        // Email is the last of the 14 watchers. unbind releases the listeners in the same order
        // they are attached in this constructor.
        view = Utils.findRequiredView(source, R.id.et_edit_email, "method 'emailChanged'");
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
                target.emailChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared through it after
        // this.target is nulled.
        AddFactoryActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of touching
        // views that were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeat call fails the check above even if a later
        // step here throws.
        this.target = null;

        // Nulls all 32 activity fields set in the constructor, so the activity no longer holds
        // these views after unbinding.
        target.title_tv = null;
        target.submit_tv = null;
        target.no_layout = null;
        target.no_hint_tv = null;
        target.no_et = null;
        target.name_hint_tv = null;
        target.name_et = null;
        target.currency_tv = null;
        target.country_tv = null;
        target.factory_class_name = null;
        target.comments_tv = null;
        target.switch_button = null;
        target.tv_base_info = null;
        target.tv_factory_add_name_tag = null;
        target.rl_is_default = null;
        target.tv_is_default = null;
        target.tv_factory_class = null;
        target.tv_factory_add_currency_tag = null;
        target.tv_factory_edit_web_tag = null;
        target.tv_factory_add_remind_day_tag = null;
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
        target.tv_factory_add_comments_tag = null;

        // Listeners are detached before references are dropped. Otherwise a later click or edit
        // would still reach the activity, whose view fields are now null.
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView) noView).removeTextChangedListener(noTextWatcher);
        // The watcher is nulled only after removal, because removeTextChangedListener needs the
        // same instance that was added.
        noTextWatcher = null;
        noView = null;
        ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
        nameTextWatcher = null;
        nameView = null;
        // Click-only views get the same treatment: the listener is set to null, then the reference
        // is dropped.
        factoryClassView.setOnClickListener(null);
        factoryClassView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        countryView.setOnClickListener(null);
        countryView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        backView.setOnClickListener(null);
        backView = null;
        ((TextView) ivaView).removeTextChangedListener(ivaTextWatcher);
        // Each watcher below goes through the same steps: remove it from its view, null the
        // watcher, then null the view.
        ivaTextWatcher = null;
        ivaView = null;
        ((TextView) webView).removeTextChangedListener(webTextWatcher);
        webTextWatcher = null;
        webView = null;
        ((TextView) remindDayView).removeTextChangedListener(remindDayTextWatcher);
        remindDayTextWatcher = null;
        remindDayView = null;
        ((TextView) contactView).removeTextChangedListener(contactTextWatcher);
        contactTextWatcher = null;
        contactView = null;
        ((TextView) street1View).removeTextChangedListener(street1TextWatcher);
        street1TextWatcher = null;
        street1View = null;
        ((TextView) street2View).removeTextChangedListener(street2TextWatcher);
        street2TextWatcher = null;
        street2View = null;
        ((TextView) cityView).removeTextChangedListener(cityTextWatcher);
        cityTextWatcher = null;
        cityView = null;
        ((TextView) provincesView).removeTextChangedListener(provincesTextWatcher);
        provincesTextWatcher = null;
        provincesView = null;
        ((TextView) postCodeView).removeTextChangedListener(postCodeTextWatcher);
        postCodeTextWatcher = null;
        postCodeView = null;
        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        ((TextView) mobileView).removeTextChangedListener(mobileTextWatcher);
        mobileTextWatcher = null;
        mobileView = null;
        ((TextView) emailView).removeTextChangedListener(emailTextWatcher);
        emailTextWatcher = null;
        // From here on every listener and view field of this object is null and target stays null,
        // so this object cannot be reused; binding again needs a new instance.
        emailView = null;
    }
}
