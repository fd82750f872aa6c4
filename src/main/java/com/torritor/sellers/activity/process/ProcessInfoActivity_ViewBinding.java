/*
 * Connects ProcessInfoActivity's view fields and click handlers to the views of an inflated
 * layout, and later disconnects them. The constructor finds each view by resource id under the
 * source root and stores it in a field of the activity. It also attaches debounced click listeners
 * that forward to print, share and back. The three clickable views are kept here as well, so that
 * unbind can remove their listeners. unbind nulls every activity field the constructor filled,
 * detaches the three listeners and forgets the activity, and it can succeed only once per binding.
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

public class ProcessInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. A null value marks the binding as
     * already cleared, and unbind checks for it.
     */
    private ProcessInfoActivity activity;
    /**
     * The print, share and back views are held here because back has no activity field, and unbind
     * needs all three to remove their listeners.
     */
    private View printButton;
    private View shareButton;
    private View backButton;

    /**
     * Must run on the UI thread once the layout holding every id below exists under source. Each
     * required lookup throws an IllegalStateException naming the quoted field or method when its
     * id is absent. The typed lookups also throw when the view is not of the expected class, so a
     * layout change that drops or retypes a view fails here instead of later in the activity.
     */
    @UiThread
    public ProcessInfoActivity_ViewBinding(final ProcessInfoActivity activity, View source) {
        this.activity = activity;

        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
        // The clickable view is found as a plain View first, so the same instance can be cast into
        // the activity field, kept for unbinding and given a listener. Its description names both
        // the field and the method, so the error for a missing view points at both.
        View view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
        activity.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
        this.printButton = view;
        // DebouncingOnClickListener ignores a click that lands right after another debounced
        // click, so a quick double tap reaches print once. The anonymous listener captures the
        // final activity parameter, which is why unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.print();
            }
        });
        // Same find, cast, keep and listen sequence as the print button, routed to share.
        View view2 = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
        activity.btn_title_right_share = Utils.castView(view2, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
        this.shareButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.share();
            }
        });
        activity.ll_process_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom, "field 'll_process_info_bottom'", LinearLayout.class);
        // The container and the value text share the stem process_info_bottom_box but differ in
        // prefix (ll_ versus tv_), so each lookup resolves a separate view.
        activity.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
        activity.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        activity.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
        activity.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        activity.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
        activity.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
        activity.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
        activity.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money, "field 'tv_bottom_total_money'", TextView.class);
        // Bound as a plain View with no cast, so a view of any class at this id is accepted.
        activity.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
        activity.tv_info_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name_tag, "field 'tv_info_factory_name_tag'", TextView.class);
        activity.tv_info_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name, "field 'tv_info_factory_name'", TextView.class);
        activity.tv_info_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_no_tag, "field 'tv_info_no_tag'", TextView.class);
        activity.tv_info_no = Utils.findRequiredViewAsType(source, R.id.tv_info_no, "field 'tv_info_no'", TextView.class);
        activity.tv_info_order_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_order_date_tag, "field 'tv_info_order_date_tag'", TextView.class);
        activity.tv_info_order_date = Utils.findRequiredViewAsType(source, R.id.tv_info_order_date, "field 'tv_info_order_date'", TextView.class);
        activity.layout_info_expect_retrieve_date = Utils.findRequiredViewAsType(source, R.id.layout_info_expect_retrieve_date, "field 'layout_info_expect_retrieve_date'", RelativeLayout.class);
        activity.tv_info_expect_retrieve_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_expect_retrieve_date_tag, "field 'tv_info_expect_retrieve_date_tag'", TextView.class);
        activity.tv_info_expect_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_info_expect_retrieve_date, "field 'tv_info_expect_retrieve_date'", TextView.class);
        activity.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_info_product, "field 'll_product'", LinearLayout.class);
        activity.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_info_product, "field 'rv_product_list'", RecyclerView.class);
        activity.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_comments'", RelativeLayout.class);
        activity.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_comments_tag, "field 'tv_comments_tag'", TextView.class);
        activity.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_info_comments, "field 'tv_comments'", TextView.class);
        activity.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        activity.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        activity.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date, "field 'tv_billing_date'", TextView.class);
        activity.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        activity.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        activity.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person, "field 'tv_billing_person'", TextView.class);
        activity.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollView'", NestedScrollView.class);
        activity.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        activity.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        activity.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
        // The typed lookup fails if the view at this id is not this app's SwipeMenuLayout.
        activity.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        activity.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
        activity.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
        activity.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        activity.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
        activity.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
        activity.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        activity.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
        activity.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);
        activity.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // Back has no activity field, so the view is kept only in backButton, and the description
        // names just the method.
        View view3 = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        this.backButton = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });
    }

    /**
     * A second call finds the activity already null and throws, so callers must unbind exactly
     * once. The local copy is taken before the field is cleared so the following lines can still
     * reach the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProcessInfoActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a later call to unbind sees the binding as released.
        this.activity = null;
        // Dropping these references lets the layout's views be freed. Activity code that uses them
        // after unbind would dereference null.
        activity.tv_title = null;
        activity.btn_title_right_print = null;
        activity.btn_title_right_share = null;
        activity.ll_process_info_bottom = null;
        activity.ll_bottom_total_box_num = null;
        activity.tv_bottom_total_box_tag = null;
        activity.tv_bottom_total_box = null;
        activity.tv_bottom_total_quantity_tag = null;
        activity.tv_bottom_total_quantity = null;
        activity.ll_process_info_bottom_money = null;
        activity.tv_bottom_total_money_tag = null;
        activity.tv_bottom_total_money = null;
        activity.line_process_info_bottom_money = null;
        activity.tv_info_factory_name_tag = null;
        activity.tv_info_factory_name = null;
        activity.tv_info_no_tag = null;
        activity.tv_info_no = null;
        activity.tv_info_order_date_tag = null;
        activity.tv_info_order_date = null;
        activity.layout_info_expect_retrieve_date = null;
        activity.tv_info_expect_retrieve_date_tag = null;
        activity.tv_info_expect_retrieve_date = null;
        activity.ll_product = null;
        activity.rv_product_list = null;
        activity.rl_comments = null;
        activity.tv_comments_tag = null;
        activity.tv_comments = null;
        activity.rl_billing_date = null;
        activity.tv_billing_date_tag = null;
        activity.tv_billing_date = null;
        activity.rl_billing_person = null;
        activity.tv_billing_person_tag = null;
        activity.tv_billing_person = null;
        activity.scrollView = null;
        activity.ll_item_title = null;
        activity.tv_process = null;
        activity.ll_item_product = null;
        activity.sml_item_product = null;
        activity.tv_item_product_code = null;
        activity.ll_item_product_num = null;
        activity.tv_item_product_num_tag = null;
        activity.tv_item_product_num = null;
        activity.ll_item_product_price = null;
        activity.tv_item_product_price_tag = null;
        activity.tv_item_product_price = null;
        activity.tv_item_product_delete = null;
        activity.web = null;
        // Removing each listener breaks the reference from the view back to the activity held by
        // the anonymous listener. All three fields are non-null here, because the constructor
        // either sets them or throws.
        this.printButton.setOnClickListener(null);
        this.printButton = null;
        this.shareButton.setOnClickListener(null);
        this.shareButton = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
    }
}
