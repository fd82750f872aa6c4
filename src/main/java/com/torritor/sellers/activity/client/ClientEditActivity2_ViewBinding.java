/*
 * Connects the views of one inflated client-edit layout to fields of ClientEditActivity2 and
 * routes their events into that activity's methods. The constructor looks each view up by id under
 * the given source view and stores it on the target. It then attaches two kinds of listener:
 * debounced click listeners that call submit, selectDepartment, selectCountry, selectComments,
 * editBankInfo and back, and TextWatchers whose afterTextChanged hands the field's Editable to a
 * per-field ...Changed method. Each listened view and watcher is also kept in a private field, so
 * unbind can later detach exactly those objects, null the activity's view fields, and refuse a
 * second call.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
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
 * Implements Unbinder so the owner can hold this object and call unbind when its views go away.
 * Apart from the activity, the binding keeps only the views and watchers it needs in order to
 * remove listeners.
 */
public class ClientEditActivity2_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set in the constructor and cleared first in unbind, where a null
     * value is the only sign that unbinding has already happened.
     */
    private ClientEditActivity2 target;

    /**
     * Button behind btn_save, kept so unbind can clear its click listener even after
     * target.btn_save has already been nulled.
     */
    private View saveView;
    /**
     * Each TextWatcher field pairs with the View field after it. The watcher instance must be kept
     * because removeTextChangedListener matches by identity, so a freshly made watcher could not
     * detach the one added in the constructor.
     */
    private TextWatcher noWatcher;
    private View noView;
    private TextWatcher nameWatcher;
    private View nameView;
    private TextWatcher companyWatcher;
    private View companyView;
    private TextWatcher taxWatcher;
    private View taxView;
    private TextWatcher ivaWatcher;
    private View ivaView;
    private TextWatcher webWatcher;
    private View webView;
    private TextWatcher remindDayWatcher;
    private View remindDayView;
    private TextWatcher remindMoneyWatcher;
    private View remindMoneyView;
    private TextWatcher profitWatcher;
    private View profitView;
    private TextWatcher orderMoneyWatcher;
    private View orderMoneyView;
    private TextWatcher differentWatcher;
    private View differentView;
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
    private TextWatcher postCodeWatcher;
    private View postCodeView;
    private TextWatcher phoneWatcher;
    private View phoneView;
    private TextWatcher mobileWatcher;
    private View mobileView;
    private TextWatcher emailWatcher;
    private View emailView;
    /**
     * Click-only views need no second field, because setOnClickListener(null) replaces whatever
     * listener is set without needing the original object.
     */
    private View rlBaiscView;
    /**
     * The country, comments, bank and back views are never assigned to the activity. These fields
     * are the only references kept to them, and they are used only to remove their listeners.
     */
    private View countryLayoutView;
    private View commentsLayoutView;
    private View bankLayoutView;
    private View backView;

    /**
     * Must run on the main thread, since it reads views and attaches listeners. Every id must
     * exist under source with the expected type, or construction stops with an exception partway
     * through.
     */
    @UiThread
    public ClientEditActivity2_ViewBinding(final ClientEditActivity2 target, View source) {
        this.target = target;

        // If the id is missing, or the view is not of the requested class, findRequiredViewAsType
        // throws an IllegalStateException whose message quotes the description string. A layout
        // that lacks any of these views therefore fails here instead of leaving null fields to
        // surface later.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        target.submit_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'submit_tv'", TextView.class);
        // Reused scratch variable for views that get listeners. Each value is copied into its own
        // binding field before the variable is reassigned, because unbind needs that exact
        // instance.
        View view;
        // The two-step find-then-cast form is used where a view also gets a listener. The untyped
        // View can then be kept here for unbind while the typed one goes on the target.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_save' and method 'submit'");
        // castView checks that the found view is an ImageButton and throws with the quoted
        // description if it is not. The same object is still held in view.
        target.btn_save = Utils.castView(view, R.id.btn_title_add, "field 'btn_save'", ImageButton.class);
        // saveView is the only handle unbind uses for this button, because target.btn_save is
        // nulled before listeners are removed.
        saveView = view;
        // In this library class the debounce flag is shared by every DebouncingOnClickListener
        // instance. After one click it is re-enabled on a later main-thread pass, so a quick
        // double tap yields one submit call, and a click on any bound view briefly blocks clicks
        // on all of them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the final constructor parameter, not this.target, so the listener
                // keeps reaching the activity even after unbind nulls this.target. That is why
                // unbind must detach it explicitly.
                target.submit();
            }
        });
        // Plain lookups with no listener: these views are only handed to the activity, so the
        // binding keeps nothing about them.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_client_edit, "field 'scrollView'", NestedScrollView.class);
        target.client_type_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_edit_type, "field 'client_type_layout'", RelativeLayout.class);
        target.type_rg = Utils.findRequiredViewAsType(source, R.id.rg_client_edit_type, "field 'type_rg'", RadioGroup.class);
        target.wholesale_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_wholesale, "field 'wholesale_rb'", RadioButton.class);
        target.retail_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_retail, "field 'retail_rb'", RadioButton.class);
        target.sale_rb = Utils.findRequiredViewAsType(source, R.id.rb_client_edit_sale, "field 'sale_rb'", RadioButton.class);
        target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_edit_no, "field 'no_layout'", RelativeLayout.class);
        // The description names both the field and the method it feeds. It affects only the
        // exception message when the id is absent or the type does not match.
        view = Utils.findRequiredView(source, R.id.et_client_edit_no, "field 'no_et' and method 'noChanged'");
        target.no_et = Utils.castView(view, R.id.et_client_edit_no, "field 'no_et'", CursorEditText.class);
        noView = view;
        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface and left empty. The watcher fires on every change to the text, including
        // setText calls the activity makes itself, so noChanged also runs whenever code fills this
        // field.
        noWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the live Editable, not a copy. The activity sees the text after the edit
                // is applied, and any change it makes to s runs this watcher again.
                target.noChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(noWatcher);
        // Looked up between the number field and the name field. Lookup order has no effect,
        // because each call searches source independently.
        target.no_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_no_hint, "field 'no_hint_tv'", TextView.class);
        // Same pattern as the number field: find, cast to CursorEditText, keep the untyped view in
        // nameView, then attach a watcher that forwards to nameChanged.
        view = Utils.findRequiredView(source, R.id.et_client_edit_name, "field 'name_et' and method 'nameChanged'");
        target.name_et = Utils.castView(view, R.id.et_client_edit_name, "field 'name_et'", CursorEditText.class);
        nameView = view;
        nameWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(nameWatcher);
        // et_company uses the same watcher pattern as the fields around it. Its different naming
        // style changes nothing about binding or unbinding.
        view = Utils.findRequiredView(source, R.id.et_company, "field 'et_company' and method 'companyChanged'");
        target.et_company = Utils.castView(view, R.id.et_company, "field 'et_company'", CursorEditText.class);
        companyView = view;
        companyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.companyChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(companyWatcher);
        // Placed after the company field rather than next to name_et. As with every lookup here,
        // its position in the sequence does not matter.
        target.name_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_name_hint, "field 'name_hint_tv'", TextView.class);
        // The tax, iva and web fields each get their own watcher instance. Sharing one watcher
        // would leave the receiving method unable to tell which field changed.
        view = Utils.findRequiredView(source, R.id.et_client_edit_tax, "field 'tax_et' and method 'taxChanged'");
        target.tax_et = Utils.castView(view, R.id.et_client_edit_tax, "field 'tax_et'", CursorEditText.class);
        taxView = view;
        taxWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.taxChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(taxWatcher);
        view = Utils.findRequiredView(source, R.id.et_client_edit_iva, "field 'iva_et' and method 'ivaChanged'");
        target.iva_et = Utils.castView(view, R.id.et_client_edit_iva, "field 'iva_et'", CursorEditText.class);
        ivaView = view;
        ivaWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(ivaWatcher);
        view = Utils.findRequiredView(source, R.id.et_client_edit_web, "field 'web_et' and method 'webChanged'");
        target.web_et = Utils.castView(view, R.id.et_client_edit_web, "field 'web_et'", CursorEditText.class);
        // Stored so unbind can remove webWatcher; without it the watcher would stay on the view
        // after unbinding.
        webView =view;
        webWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(webWatcher);
        // country_tv only displays text. Clicks for choosing a country are taken by the
        // layout_edit_country container bound further down.
        target.country_tv = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'country_tv'", TextView.class);
        // From here the remind, profit, order-money and different fields repeat the same watcher
        // pattern. Each forwards its Editable to its own method on the target.
        view = Utils.findRequiredView(source, R.id.et_client_edit_remind_day, "field 'remind_day_et' and method 'remindDayChanged'");
        target.remind_day_et = Utils.castView(view, R.id.et_client_edit_remind_day, "field 'remind_day_et'", CursorEditText.class);
        remindDayView = view;
        remindDayWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(remindDayWatcher);
        // Like every watcher here, this one forwards raw text. Any parsing of the amount is left
        // to remindMoneyChanged on the activity.
        view = Utils.findRequiredView(source, R.id.et_client_edit_remind_money, "field 'remind_money_et' and method 'remindMoneyChanged'");
        target.remind_money_et = Utils.castView(view, R.id.et_client_edit_remind_money, "field 'remind_money_et'", CursorEditText.class);
        remindMoneyView = view;
        remindMoneyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.remindMoneyChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(remindMoneyWatcher);
        // profitView and profitWatcher stay paired until unbind removes the watcher from exactly
        // this view.
        view = Utils.findRequiredView(source, R.id.et_profit, "field 'et_profit' and method 'profitChanged'");
        target.et_profit = Utils.castView(view, R.id.et_profit, "field 'et_profit'", CursorEditText.class);
        profitView = view;
        profitWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.profitChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(profitWatcher);
        view = Utils.findRequiredView(source, R.id.et_order_money, "field 'et_order_money' and method 'orderMoneyChanged'");
        target.et_order_money = Utils.castView(view, R.id.et_order_money, "field 'et_order_money'", CursorEditText.class);
        orderMoneyView = view;
        orderMoneyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.orderMoneyChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(orderMoneyWatcher);
        // The last of the run of money-related watchers. After it come the bank label and the
        // contact and address fields.
        view = Utils.findRequiredView(source, R.id.et_different, "field 'et_different' and method 'differentChanged'");
        target.et_different = Utils.castView(view, R.id.et_different, "field 'et_different'", CursorEditText.class);
        differentView = view;
        differentWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.differentChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(differentWatcher);
        // tv_edit_bank only displays text. Bank editing is started by clicks on the
        // layout_edit_bank container bound later.
        target.tv_edit_bank = Utils.findRequiredViewAsType(source, R.id.tv_edit_bank, "field 'tv_edit_bank'", TextView.class);
        // Contact, street, city, province, post code, phone, mobile and email fields each get a
        // dedicated watcher and stored view in the same way as the fields above.
        view = Utils.findRequiredView(source, R.id.et_edit_contact, "field 'contact_et' and method 'contactChanged'");
        target.contact_et = Utils.castView(view, R.id.et_edit_contact, "field 'contact_et'", CursorEditText.class);
        contactView = view;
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
        view = Utils.findRequiredView(source, R.id.et_edit_provinces, "field 'provinces_et' and method 'provincesChanged'");
        target.provinces_et = Utils.castView(view, R.id.et_edit_provinces, "field 'provinces_et'", CursorEditText.class);
        provincesView = view;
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
        // postCodeChanged receives whatever characters the field holds. This binding applies no
        // input filtering.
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
        // The final watcher-bound field. Every watcher created in this constructor has a matching
        // removal in unbind.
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
        // From here to tv_basic_tag, views are plain lookups assigned straight to the activity,
        // with no listener and nothing kept in this binding.
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_comments, "field 'comments_tv'", TextView.class);
        // Bound as the custom SwitchView type. The lookup throws if the layout holds a different
        // class at that id.
        target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        target.tv_basic = Utils.findRequiredViewAsType(source, R.id.tv_basic, "field 'tv_basic'", TextView.class);
        target.tv_profit_tag = Utils.findRequiredViewAsType(source, R.id.tv_profit_tag, "field 'tv_profit_tag'", TextView.class);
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
        target.tv_client_edit_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_edit_type_tag, "field 'tv_client_edit_type_tag'", TextView.class);
        target.tv_order_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_money_tag, "field 'tv_order_money_tag'", TextView.class);
        target.tv_different_tag = Utils.findRequiredViewAsType(source, R.id.tv_different_tag, "field 'tv_different_tag'", TextView.class);
        target.tv_edit_bank_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_bank_tag, "field 'tv_edit_bank_tag'", TextView.class);
        target.tv_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_tag, "field 'tv_company_tag'", TextView.class);
        target.tv_basic_tag = Utils.findRequiredViewAsType(source, R.id.tv_basic_tag, "field 'tv_basic_tag'", TextView.class);
        // rl_baisc is stored on the activity as a plain View, so no cast is needed. Apart from
        // btn_save, it is the only click target that the activity also keeps a reference to.
        view = Utils.findRequiredView(source, R.id.rl_baisc, "field 'rl_baisc' and method 'selectDepartment'");
        target.rl_baisc = view;
        rlBaiscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDepartment();
            }
        });
        // The description mentions only a method, so this view is not given to the activity.
        // countryLayoutView is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
        countryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCountry();
            }
        });
        // Clicks on the comments container call selectComments. The comments_tv text view inside
        // it has no listener of its own.
        view = Utils.findRequiredView(source, R.id.layout_client_edit_comments, "method 'selectComments'");
        commentsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        // The bank container works like the country and comments containers: it is reachable only
        // through bankLayoutView, which is kept for listener removal.
        view = Utils.findRequiredView(source, R.id.layout_edit_bank, "method 'editBankInfo'");
        bankLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editBankInfo();
            }
        });
        // btn_title_left calls back, while btn_title_add earlier calls submit. Both use the same
        // debounced listener as every other click here.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the field can be cleared first. All the field clearing below goes
        // through this local.
        ClientEditActivity2 target = this.target;
        // A null target means unbind already ran on this object. A second call throws instead of
        // repeating the work, since the saved views below would then already be null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so if a later step throws, another call reports that
        // bindings are already cleared rather than starting again.
        this.target = null;

        // Nulling the activity's view fields stops it from holding on to the view tree after
        // unbinding. Activity code that reads these fields afterward gets null.
        target.title_tv = null;
        target.submit_tv = null;
        target.btn_save = null;
        target.scrollView = null;
        target.client_type_layout = null;
        target.type_rg = null;
        target.wholesale_rb = null;
        target.retail_rb = null;
        target.sale_rb = null;
        target.no_layout = null;
        // The editable fields are nulled here on the activity, but their watchers stay attached
        // until the removal steps further down.
        target.no_et = null;
        target.no_hint_tv = null;
        target.name_et = null;
        target.et_company = null;
        target.name_hint_tv = null;
        target.tax_et = null;
        target.iva_et = null;
        target.web_et = null;
        target.country_tv = null;
        target.remind_day_et = null;
        target.remind_money_et = null;
        target.et_profit = null;
        target.et_order_money = null;
        target.et_different = null;
        target.tv_edit_bank = null;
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
        target.tv_basic = null;
        target.tv_profit_tag = null;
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
        target.tv_order_money_tag = null;
        target.tv_different_tag = null;
        target.tv_edit_bank_tag = null;
        target.tv_company_tag = null;
        target.tv_basic_tag = null;
        // This is the last activity field; every field assigned in the constructor has been nulled
        // once this line has run.
        target.rl_baisc = null;
        // Listener removal uses the binding's own saved views, not the activity fields just nulled
        // above. That is why each listened view was stored twice in the constructor.
        saveView.setOnClickListener(null);
        saveView = null;
        ((TextView) noView).removeTextChangedListener(noWatcher);
        // The watcher is removed first and only then dropped. Once noWatcher is null it can no
        // longer be matched against the listener the view holds.
        noWatcher = null;
        // Dropping the view reference after removal means this binding no longer keeps the field
        // alive.
        noView = null;
        ((TextView) nameView).removeTextChangedListener(nameWatcher);
        nameWatcher = null;
        nameView = null;
        ((TextView) companyView).removeTextChangedListener(companyWatcher);
        companyWatcher = null;
        companyView = null;
        ((TextView) taxView).removeTextChangedListener(taxWatcher);
        taxWatcher = null;
        taxView = null;
        ((TextView) ivaView).removeTextChangedListener(ivaWatcher);
        ivaWatcher = null;
        ivaView = null;
        ((TextView) webView).removeTextChangedListener(webWatcher);
        webWatcher = null;
        webView = null;
        ((TextView) remindDayView).removeTextChangedListener(remindDayWatcher);
        remindDayWatcher = null;
        remindDayView = null;
        ((TextView) remindMoneyView).removeTextChangedListener(remindMoneyWatcher);
        remindMoneyWatcher = null;
        remindMoneyView = null;
        ((TextView) profitView).removeTextChangedListener(profitWatcher);
        profitWatcher = null;
        profitView = null;
        ((TextView) orderMoneyView).removeTextChangedListener(orderMoneyWatcher);
        orderMoneyWatcher = null;
        orderMoneyView = null;
        ((TextView) differentView).removeTextChangedListener(differentWatcher);
        differentWatcher = null;
        differentView = null;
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
        ((TextView) provincesView).removeTextChangedListener(provincesWatcher);
        provincesWatcher = null;
        provincesView = null;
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
        // Passing null replaces the debounced listener. The view stays in its hierarchy, but
        // clicks no longer reach selectDepartment.
        rlBaiscView.setOnClickListener(null);
        rlBaiscView = null;
        countryLayoutView.setOnClickListener(null);
        countryLayoutView = null;
        commentsLayoutView.setOnClickListener(null);
        commentsLayoutView = null;
        bankLayoutView.setOnClickListener(null);
        bankLayoutView = null;
        // Last of the saved views. After this, every field of the binding is null and the object
        // holds no reference to the activity or its views.
        backView.setOnClickListener(null);
        backView = null;
    }
}
