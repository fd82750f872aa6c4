/*
 * Binds ProcessEditActivity's layout: the constructor finds each view by id in source, checks it
 * against the field's class and assigns it to the activity. It gives eight views debounced click
 * listeners that call submit, selectCompany, selectRetrieveDate, selectDate, addProduct,
 * selectComments, addClearLayout and back. Each clickable view is also kept in a field of this
 * binding, because unbind needs those exact references to detach the listeners. The binding holds
 * the activity until unbind, which must run once; a second call throws.
 */
package com.torritor.sellers.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. The click listeners reach it through the constructor's
     * final parameter, so detaching them matters as much as clearing this field.
     */
    private ProcessEditActivity target;

    /**
     * Each of these fields keeps a view that was given a click listener, so that unbind can reset
     * it. Views without listeners are referenced only through the activity's own fields.
     */
    private View saveView;
    private View factoryNameView;
    private View retrieveDateView;
    private View dateView;
    private View productView;
    private View commentsView;
    private View stickyTitleView;
    private View backView;

    /**
     * A missing id, or a view of the wrong class, makes the lookup throw, so the layout must
     * contain all of these ids. The quoted text only names the field or method in that error.
     */
    @UiThread
    public ProcessEditActivity_ViewBinding(final ProcessEditActivity target, View source) {
        this.target = target;

        // Reused as scratch for each view that needs both a field and a listener.
        View view;
        // 顶部工具栏
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
        // The title bar's add button is bound to btn_save, and its click calls submit.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_save' and method 'submit'");
        // castView checks the view against ImageButton, so changing this button to another widget
        // class in the layout breaks binding.
        target.btn_save = Utils.castView(view, R.id.btn_title_add, "field 'btn_save'", ImageButton.class);
        saveView = view;
        // Debounced: taps that arrive before the listener re-enables itself on the main thread are
        // dropped, so a double tap submits once.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        // Plain lookups with no listener: the bottom summary rows, each pairing a tag view with a
        // value view.
        target.ll_process_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom, "field 'll_process_info_bottom'", LinearLayout.class);
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
        target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
        target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
        target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money, "field 'tv_bottom_total_money'", TextView.class);
        // No class check here: the result is stored as a plain View.
        target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
        // The id row only shows a tag and a value; unlike the rows after it, it has no click
        // listener.
        target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);
        target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);
        target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);
        // The row itself carries the listener, not its text views, so a tap anywhere on the row
        // calls selectCompany.
        view = Utils.findRequiredView(source, R.id.layout_edit_factory_name, "field 'layout_edit_factory_name' and method 'selectCompany'");
        target.layout_edit_factory_name = Utils.castView(view, R.id.layout_edit_factory_name, "field 'layout_edit_factory_name'", RelativeLayout.class);
        factoryNameView = view;
        factoryNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCompany();
            }
        });
        target.tv_edit_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_factory_name_tag, "field 'tv_edit_factory_name_tag'", TextView.class);
        target.tv_edit_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_factory_name, "field 'tv_edit_factory_name'", TextView.class);
        // Both date rows follow the same pattern with separate listeners: this one calls
        // selectRetrieveDate and the next one calls selectDate.
        view = Utils.findRequiredView(source, R.id.layout_edit_retrieve_date, "field 'layout_edit_retrieve_date' and method 'selectRetrieveDate'");
        target.layout_edit_retrieve_date = Utils.castView(view, R.id.layout_edit_retrieve_date, "field 'layout_edit_retrieve_date'", RelativeLayout.class);
        retrieveDateView = view;
        retrieveDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectRetrieveDate();
            }
        });
        target.tv_edit_date_retrieve_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_retrieve_tag, "field 'tv_edit_date_retrieve_tag'", TextView.class);
        target.tv_edit_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_retrieve_date, "field 'tv_edit_retrieve_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_edit_date, "field 'layout_edit_date' and method 'selectDate'");
        target.layout_edit_date = Utils.castView(view, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);
        dateView = view;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);
        target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_product'", LinearLayout.class);
        // Only the rl_edit_product row gets addProduct. The tv_edit_add_product text and the
        // sticky add-product text further down are bound without listeners.
        view = Utils.findRequiredView(source, R.id.rl_edit_product, "field 'rl_product' and method 'addProduct'");
        target.rl_product = Utils.castView(view, R.id.rl_edit_product, "field 'rl_product'", RelativeLayout.class);
        productView = view;
        productView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        target.tv_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_add_product, "field 'tv_add_product'", TextView.class);
        // rv_product_list is only found as a RecyclerView; its adapter and layout manager are not
        // set here.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_edit_product, "field 'rv_product_list'", RecyclerView.class);
        // The comments row is the last clickable row of the form; the billing date and person rows
        // below it are display only, with no listener bound.
        view = Utils.findRequiredView(source, R.id.rl_edit_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(view, R.id.rl_edit_comments, "field 'rl_comments'", RelativeLayout.class);
        commentsView = view;
        commentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments, "field 'tv_comments'", TextView.class);
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person, "field 'tv_billing_person'", TextView.class);
        // scrollView and web are stored with no listener attached.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_edit, "field 'scrollView'", NestedScrollView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // Tapping the fl_sticky_title frame calls addClearLayout. The views bound after it, down
        // to tv_item_title_product_delete, are plain lookups.
        view = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
        target.fl_sticky_title = Utils.castView(view, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        stickyTitleView = view;
        stickyTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });
        // The sticky add-product and scan views get no listeners as bound here.
        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
        target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_scan, "field 'tv_sticky_scan'", TextView.class);
        // This group binds one product item title row: code, number and price, each with a tag and
        // a value, plus a delete view.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        // ll_item_product is checked as a FrameLayout, so its view in the layout must be a
        // FrameLayout or the cast fails.
        target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);

        // The left title button has no activity field; backView is its only reference, held just
        // for unbinding.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Reverses the constructor: it clears the target and every view field the constructor set,
     * then strips the eight click listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared while the activity's fields stay reachable
        // through the local.
        ProcessEditActivity target = this.target;
        // A second unbind fails here instead of writing nulls again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so the check above trips on any later call.
        this.target = null;

        // 顶部工具栏
        target.tv_title = null;
        // Each view field set in the constructor is nulled, so the activity no longer holds the
        // layout's views after unbinding.
        target.btn_save = null;
        target.ll_process_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.ll_process_info_bottom_money = null;
        target.tv_bottom_total_money_tag = null;
        target.tv_bottom_total_money = null;
        target.line_process_info_bottom_money = null;
        target.layout_edit_id = null;
        target.tv_edit_id_tag = null;
        target.tv_edit_id = null;
        target.layout_edit_factory_name = null;
        target.tv_edit_factory_name_tag = null;
        target.tv_edit_factory_name = null;
        target.layout_edit_retrieve_date = null;
        target.tv_edit_date_retrieve_tag = null;
        target.tv_edit_retrieve_date = null;
        target.layout_edit_date = null;
        target.tv_edit_date_tag = null;
        target.tv_edit_date = null;
        target.ll_product = null;
        target.rl_product = null;
        target.tv_add_product = null;
        target.rv_product_list = null;
        target.rl_comments = null;
        target.tv_comments_tag = null;
        target.tv_comments = null;
        target.rl_billing_date = null;
        target.tv_billing_date_tag = null;
        target.tv_billing_date = null;
        target.rl_billing_person = null;
        target.tv_billing_person_tag = null;
        target.tv_billing_person = null;
        target.scrollView = null;
        // The field is only dereferenced; unbinding does not destroy the WebView itself.
        target.web = null;
        target.fl_sticky_title = null;
        target.ll_sticky_product = null;
        target.tv_sticky_add_product = null;
        target.tv_sticky_scan = null;
        target.ll_item_title = null;
        target.tv_process = null;
        target.ll_item_product = null;
        target.sml_item_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_num = null;
        target.tv_item_product_num_tag = null;
        target.tv_item_product_num = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_delete = null;

        // Removing each listener drops the anonymous class that captured the activity, so a view
        // that lives on no longer holds it.
        saveView.setOnClickListener(null);
        saveView = null;
        factoryNameView.setOnClickListener(null);
        factoryNameView = null;
        retrieveDateView.setOnClickListener(null);
        retrieveDateView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        productView.setOnClickListener(null);
        productView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        stickyTitleView.setOnClickListener(null);
        stickyTitleView = null;
        // The back button is cleared last, matching the order in which its listener was attached.
        backView.setOnClickListener(null);
        // After this the binding holds no views and no target.
        backView = null;
    }
}
