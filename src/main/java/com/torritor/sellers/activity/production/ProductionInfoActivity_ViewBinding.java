/*
 * Wires ProductionInfoActivity to its layout in ButterKnife's generated-binding form. The
 * constructor looks up every annotated field by id and casts it. Three title-bar buttons get click
 * listeners that call print, share and back. unbind nulls the fields and removes those listeners,
 * and a second unbind throws. Each listener calls the activity through the captured target, so it
 * holds that reference until unbind clears it.
 */
package com.torritor.sellers.activity.production;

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

public class ProductionInfoActivity_ViewBinding implements Unbinder {
    private ProductionInfoActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners.
     */
    private View viewBtnTitleRight;

    private View viewBtnTitleRight2;

    private View viewBtnTitleLeft;

    /**
     * Runs on the UI thread against the inflated source view. findRequiredViewAsType throws
     * IllegalStateException when an id is absent or its view has another type, and the quoted
     * string names the field in that message.
     */
    @UiThread
    public ProductionInfoActivity_ViewBinding(ProductionInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
        // This view is both a field and a click target, so it is found once, cast for the field
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
        target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
        viewBtnTitleRight = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a
        // double tap produces one call. The activity's ClickThrottle adds a second, time-based
        // guard on print.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.print();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
        target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
        viewBtnTitleRight2 = view;
        // share has no throttle of its own in the activity, so this debounce is its only guard
        // against repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
        target.tv_info_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_id_tag, "field 'tv_info_id_tag'", TextView.class);
        target.tv_info_id = Utils.findRequiredViewAsType(source, R.id.tv_info_id, "field 'tv_info_id'", TextView.class);
        target.tv_info_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_client_tag, "field 'tv_info_client_tag'", TextView.class);
        target.tv_info_client = Utils.findRequiredViewAsType(source, R.id.tv_info_client, "field 'tv_info_client'", TextView.class);
        target.tv_info_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_brand_name_tag, "field 'tv_info_brand_name_tag'", TextView.class);
        target.tv_info_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_info_brand_name, "field 'tv_info_brand_name'", TextView.class);
        target.tv_info_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_date_tag, "field 'tv_info_date_tag'", TextView.class);
        target.tv_info_date = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tv_info_date'", TextView.class);
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_info_product, "field 'll_product'", LinearLayout.class);
        target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_info_product, "field 'rv_product_list'", RecyclerView.class);
        target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_comments'", RelativeLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_comments_tag, "field 'tv_comments_tag'", TextView.class);
        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_info_comments, "field 'tv_comments'", TextView.class);
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date, "field 'tv_billing_date'", TextView.class);
        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person, "field 'tv_billing_person'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollView'", NestedScrollView.class);
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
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
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // btn_title_left has no field in the activity, so it is only found and given the back
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBtnTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    /**
     * Must be called once, after which the activity's view fields are null and touching them
     * throws NullPointerException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductionInfoActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated call reaches the exception above
        // instead of clearing things twice.
        this.target = null;

        target.tv_title = null;
        target.btn_title_right_print = null;
        target.btn_title_right_share = null;
        target.ll_order_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.tv_info_id_tag = null;
        target.tv_info_id = null;
        target.tv_info_client_tag = null;
        target.tv_info_client = null;
        target.tv_info_brand_name_tag = null;
        target.tv_info_brand_name = null;
        target.tv_info_date_tag = null;
        target.tv_info_date = null;
        target.ll_product = null;
        target.tv_product_info_tag = null;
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
        target.web = null;

        // Removing the listeners drops the captured activity reference from the views, which may
        // outlive the binding.
        viewBtnTitleRight.setOnClickListener(null);
        viewBtnTitleRight = null;
        viewBtnTitleRight2.setOnClickListener(null);
        viewBtnTitleRight2 = null;
        viewBtnTitleLeft.setOnClickListener(null);
        viewBtnTitleLeft = null;
    }
}
