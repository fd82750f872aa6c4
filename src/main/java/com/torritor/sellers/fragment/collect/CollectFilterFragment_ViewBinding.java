/*
 * Binds the views of a CollectFilterFragment to its fields by id and routes their clicks and focus
 * changes to its methods, using ButterKnife's Utils lookups on a source view. The constructor
 * finds each required view, casts it to the field's type, and attaches listeners that call reset,
 * sure, settleSupplier, payDate, clearClick or filterFocusChange on the target. Each view that
 * gets a listener is also kept in this object's own fields so that unbind can detach it later.
 * unbind is meant to run once after construction: it nulls every bound field on the target and
 * clears each listener, and a second call throws.
 */
package com.torritor.sellers.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectFilterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
     */
    private CollectFilterFragment target;
    /**
     * Each of these holds a view that received a listener and is kept only so unbind can remove
     * that listener; all are set in the constructor and nulled in unbind.
     */
    private View viewCompany;
    private View viewBtnTitleRight;
    private View viewBtnTitleRight2;
    private View viewFilter;
    private View viewPayDate;
    private View viewSettleClient;
    private View viewPayType;
    private View viewClientName;

    /**
     * Must run on the UI thread. Each lookup throws if its id is missing from source or the view
     * has another type, and the quoted text names the field or method for that error, so a layout
     * change must keep these ids and widget types.
     */
    @UiThread
    public CollectFilterFragment_ViewBinding(final CollectFilterFragment target, View source) {
        this.target = target;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // The button is looked up once as a plain View and then cast for the field, so the same
        // object serves both the field and the click hookup kept in viewBtnTitleRight2.
        View view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        this.viewBtnTitleRight2 = view;
        // DebouncingOnClickListener ignores a click that follows another before the main thread
        // has re-enabled it, so a fast double tap reaches reset once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        // Same pattern as above: one lookup feeds the field, the stored view and the click that
        // calls sure.
        View view2 = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view2, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        this.viewBtnTitleRight = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_collect_filter_bar, "field 'view_bar'");
        target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_collect_filter_client_name, "field 'rl_client_name'", RelativeLayout.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_collect_filter_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
        // The client-name, pay-type and company edit texts share the one handler
        // filterFocusChange, which receives the EditText and whether it gained focus, so that
        // handler has to tell the fields apart by its view argument.
        View view3 = Utils.findRequiredView(source, R.id.et_collect_filter_client_name, "field 'et_client_name' and method 'filterFocusChange'");
        target.et_client_name = Utils.castView(view3, R.id.et_collect_filter_client_name, "field 'et_client_name'", EditText.class);
        this.viewClientName = view3;
        view3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam checks that the listener's view is an EditText before passing it on,
                // and fails with a message naming both methods otherwise.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_collect_filter_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_collect_filter_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.et_collect_filter_pay_type, "field 'et_pay_type' and method 'filterFocusChange'");
        target.et_pay_type = Utils.castView(view4, R.id.et_collect_filter_pay_type, "field 'et_pay_type'", EditText.class);
        this.viewPayType = view4;
        view4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_is_settle_client = Utils.findRequiredViewAsType(source, R.id.rl_collect_filter_is_settle_client, "field 'rl_is_settle_client'", RelativeLayout.class);
        target.tv_is_settle_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_collect_filter_is_settle_client_tag, "field 'tv_is_settle_client_tag'", TextView.class);
        // The settle-client row is a clickable TextView rather than an edit field, so it gets a
        // click listener instead of a focus listener.
        View view5 = Utils.findRequiredView(source, R.id.tv_collect_filter_is_settle_client, "field 'tv_is_settle_client' and method 'settleSupplier'");
        target.tv_is_settle_client = Utils.castView(view5, R.id.tv_collect_filter_is_settle_client, "field 'tv_is_settle_client'", TextView.class);
        this.viewSettleClient = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settleSupplier();
            }
        });
        target.rl_pay_date = Utils.findRequiredViewAsType(source, R.id.rl_collect_pay_date, "field 'rl_pay_date'", RelativeLayout.class);
        target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_collect_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_collect_pay_date, "field 'tv_pay_date' and method 'payDate'");
        target.tv_pay_date = Utils.castView(view6, R.id.tv_collect_pay_date, "field 'tv_pay_date'", TextView.class);
        this.viewPayDate = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payDate();
            }
        });
        // rl_company is bound as a plain View rather than a RelativeLayout, so the target field
        // must be declared as View.
        target.rl_company = Utils.findRequiredView(source, R.id.rl_collect_filter_company, "field 'rl_company'");
        View view7 = Utils.findRequiredView(source, R.id.et_collect_filter_company, "field 'et_company' and method 'filterFocusChange'");
        target.et_company = Utils.castView(view7, R.id.et_collect_filter_company, "field 'et_company'", EditText.class);
        this.viewCompany = view7;
        view7.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The filter container is bound only for its click, with no target field; the message text
        // therefore names just the method clearClick.
        View view8 = Utils.findRequiredView(source, R.id.rl_collect_filter, "method 'clearClick'");
        this.viewFilter = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
    }

    /**
     * CallSuper means any subclass overriding unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second call hit the null
        // check and throw instead of clearing twice.
        CollectFilterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this, any fragment code that reads these fields sees null, so view access must not
        // happen past unbind.
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_client_name = null;
        target.tv_client_name_tag = null;
        target.et_client_name = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
        target.et_pay_type = null;
        target.rl_is_settle_client = null;
        target.tv_is_settle_client_tag = null;
        target.tv_is_settle_client = null;
        target.rl_pay_date = null;
        target.tv_pay_date_tag = null;
        target.tv_pay_date = null;
        target.rl_company = null;
        target.et_company = null;
        // Listeners are removed before the held views are dropped, because the anonymous listeners
        // capture target and would otherwise keep the fragment reachable through the views.
        this.viewBtnTitleRight2.setOnClickListener(null);
        this.viewBtnTitleRight2 = null;
        this.viewBtnTitleRight.setOnClickListener(null);
        this.viewBtnTitleRight = null;
        this.viewClientName.setOnFocusChangeListener(null);
        this.viewClientName = null;
        this.viewPayType.setOnFocusChangeListener(null);
        this.viewPayType = null;
        this.viewSettleClient.setOnClickListener(null);
        this.viewSettleClient = null;
        this.viewPayDate.setOnClickListener(null);
        this.viewPayDate = null;
        this.viewCompany.setOnFocusChangeListener(null);
        this.viewCompany = null;
        this.viewFilter.setOnClickListener(null);
        this.viewFilter = null;
    }
}
