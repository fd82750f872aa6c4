/*
 * Connects the views of the activity's inflated layout to fields on a ProductionEditActivity2 and
 * routes taps on seven of those views to no-argument methods on it. The constructor looks each
 * view up by resource id under the given source view, casts it to the field's declared type and
 * assigns it to the activity. Each clickable view is also kept in a field of this class, so that
 * unbind can later detach its listener. Calling unbind clears every assigned field and listener,
 * and a second call throws.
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

/**
 * Holds the activity until unbind, plus the seven clickable views whose listeners must be removed
 * then; an instance is good for exactly one bind and one unbind.
 */
public class ProductionEditActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here as its "already cleared"
     * marker, so the field doubles as the object's state.
     */
    private ProductionEditActivity2 target;

    /**
     * These seven references exist only so unbind can reach the clickable views again; backView
     * and brandView have no matching field on the activity.
     */
    private View saveView;
    private View clientView;
    private View productView;
    private View commentsView;
    private View stickyTitleView;
    private View backView;
    private View brandView;

    /**
     * Must run on the main thread after the activity's layout is in place, since every id below is
     * required. Butter Knife's required lookups throw IllegalStateException when an id is absent
     * or has the wrong class. A failure midway leaves the fields bound before it assigned and the
     * rest null.
     */
    @UiThread
    public ProductionEditActivity2_ViewBinding(final ProductionEditActivity2 target, View source) {
        this.target = target;

        // The quoted description is only used in the exception message if the view is missing,
        // naming the field that could not be bound.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);

        // Lookup and cast are split here, unlike the plain fields, because the same View is needed
        // both for the typed field and, uncast, for the click listener and the saveView reference.
        View btnSaveView = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_save' and method 'submit'");
        target.btn_save = Utils.castView(btnSaveView, R.id.btn_title_add, "field 'btn_save'", ImageButton.class);
        saveView = btnSaveView;
        // Butter Knife's debouncing listener shares one enabled flag across all such listeners and
        // re-enables it by posting to the main thread. A second tap on any bound view that arrives
        // before that post runs is dropped, so a quick double tap calls submit once.
        btnSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });

        // From here to the footer quantity, all views are plain fields without listeners; the
        // "_tag" text views sit beside the value text views they label.
        target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);

        target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);

        target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);

        target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);

        target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);

        target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);

        target.layout_edit_id = Utils.findRequiredViewAsType(source, R.id.layout_edit_id, "field 'layout_edit_id'", RelativeLayout.class);

        target.tv_edit_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_id_tag, "field 'tv_edit_id_tag'", TextView.class);

        target.tv_edit_id = Utils.findRequiredViewAsType(source, R.id.tv_edit_id, "field 'tv_edit_id'", TextView.class);

        // The client row is both a field and a click target; tapping anywhere on the row calls
        // selectClient.
        View btnClientView = Utils.findRequiredView(source, R.id.layout_edit_client, "field 'layout_edit_client' and method 'selectClient'");
        target.layout_edit_client = Utils.castView(btnClientView, R.id.layout_edit_client, "field 'layout_edit_client'", RelativeLayout.class);
        clientView = btnClientView;
        btnClientView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectClient();
            }
        });

        target.tv_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_client_tag, "field 'tv_edit_client_tag'", TextView.class);

        target.tv_edit_client = Utils.findRequiredViewAsType(source, R.id.tv_edit_client, "field 'tv_edit_client'", TextView.class);

        target.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name_tag, "field 'tv_edit_brand_name_tag'", TextView.class);

        target.tv_edit_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name, "field 'tv_edit_brand_name'", TextView.class);

        target.layout_edit_date = Utils.findRequiredViewAsType(source, R.id.layout_edit_date, "field 'layout_edit_date'", RelativeLayout.class);

        target.tv_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_date_tag, "field 'tv_edit_date_tag'", TextView.class);

        target.tv_edit_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_date, "field 'tv_edit_date'", TextView.class);

        // ll_product and rl_product share the product section; only the RelativeLayout row carries
        // the addProduct listener, so taps on other parts of the LinearLayout do nothing here.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_product, "field 'll_product'", LinearLayout.class);

        View btnProductView = Utils.findRequiredView(source, R.id.rl_edit_product, "field 'rl_product' and method 'addProduct'");
        target.rl_product = Utils.castView(btnProductView, R.id.rl_edit_product, "field 'rl_product'", RelativeLayout.class);
        productView = btnProductView;
        btnProductView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });

        target.tv_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_add_product, "field 'tv_add_product'", TextView.class);

        target.tv_product_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_scan, "field 'tv_product_scan'", TextView.class);

        // Bound by type only; setting its adapter and layout manager is left to the activity.
        target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_edit_product, "field 'rv_product_list'", RecyclerView.class);

        // The comments row opens the activity's selectComments handler; its two text views below
        // are bound without listeners.
        View btnCommentsView = Utils.findRequiredView(source, R.id.rl_edit_comments, "field 'rl_comments' and method 'selectComments'");
        target.rl_comments = Utils.castView(btnCommentsView, R.id.rl_edit_comments, "field 'rl_comments'", RelativeLayout.class);
        commentsView = btnCommentsView;
        btnCommentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectComments();
            }
        });

        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments_tag, "field 'tv_comments_tag'", TextView.class);

        target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_edit_comments, "field 'tv_comments'", TextView.class);

        // The billing date and billing person rows are bound as plain RelativeLayouts, with no
        // click handling attached by this class.
        target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_date, "field 'rl_billing_date'", RelativeLayout.class);

        target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);

        target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_date, "field 'tv_billing_date'", TextView.class);

        target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_edit_billing_person, "field 'rl_billing_person'", RelativeLayout.class);

        target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);

        target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_edit_billing_person, "field 'tv_billing_person'", TextView.class);

        // A NestedScrollView, so the layout's id must refer to that class or the support-library
        // subclass; a plain ScrollView with this id fails the cast.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_edit, "field 'scrollView'", NestedScrollView.class);

        // The WebView is only assigned; loading content and later teardown are up to the activity.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);

        // The sticky title container repeats the product header; tapping it calls addClearLayout,
        // not addProduct as the in-list header row does.
        View stickyView = Utils.findRequiredView(source, R.id.fl_sticky_title, "field 'fl_sticky_title' and method 'addClearLayout'");
        target.fl_sticky_title = Utils.castView(stickyView, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        stickyTitleView = stickyView;
        stickyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearLayout();
            }
        });

        // The sticky copies of the product header and scan labels are bound separately from
        // tv_add_product and tv_product_scan, so both sets must exist in the same layout.
        target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_edit_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);

        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_edit_sticky_product, "field 'll_sticky_product'", LinearLayout.class);

        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);

        target.tv_sticky_scan = Utils.findRequiredViewAsType(source, R.id.tv_edit_sticky_scan, "field 'tv_sticky_scan'", TextView.class);

        // These list-header views are found in the same source as the rest of the screen, so they
        // belong to the activity's layout, not to RecyclerView rows.
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);

        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);

        target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);

        // Cast to the project's SwipeMenuLayout; a view with this id of any other class makes the
        // cast throw.
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);

        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);

        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);

        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);

        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);

        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);

        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);

        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);

        // The delete text view is bound without a listener here; any tap handling for it must be
        // set by the activity.
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);

        // Back and brand are bound for clicks alone, with descriptions naming only the method,
        // because the activity declares no field for them.
        backView = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        brandView = Utils.findRequiredView(source, R.id.layout_edit_brand_name, "method 'selectBrand'");
        brandView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBrand();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionEditActivity2 target = this.target;
        // Guards against a second unbind; after the first call target is null and this check
        // throws instead of dereferencing stale views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field nulling so the object is marked unbound even though the rest of
        // the method still works through the local copy.
        this.target = null;

        // Nulling every field means activity code running after unbind reads null, so such code
        // must check before touching these views.
        target.tv_title = null;
        target.btn_save = null;
        target.ll_order_info_bottom = null;
        target.ll_bottom_total_box_num = null;
        target.tv_bottom_total_box_tag = null;
        target.tv_bottom_total_box = null;
        target.tv_bottom_total_quantity_tag = null;
        target.tv_bottom_total_quantity = null;
        target.layout_edit_id = null;
        target.tv_edit_id_tag = null;
        target.tv_edit_id = null;
        target.layout_edit_client = null;
        target.tv_edit_client_tag = null;
        target.tv_edit_client = null;
        target.tv_edit_brand_name_tag = null;
        target.tv_edit_brand_name = null;
        target.layout_edit_date = null;
        target.tv_edit_date_tag = null;
        target.tv_edit_date = null;
        target.ll_product = null;
        target.rl_product = null;
        target.tv_add_product = null;
        target.tv_product_scan = null;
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
        target.web = null;
        target.fl_sticky_title = null;
        target.rl_sticky_product = null;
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

        // Each anonymous listener captured the final target parameter, so removing listeners stops
        // the views from keeping the activity reachable through them. These references are
        // non-null here because the constructor either set all seven or threw.
        saveView.setOnClickListener(null);
        saveView = null;
        clientView.setOnClickListener(null);
        clientView = null;
        productView.setOnClickListener(null);
        productView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        stickyTitleView.setOnClickListener(null);
        stickyTitleView = null;
        backView.setOnClickListener(null);
        backView = null;
        brandView.setOnClickListener(null);
        brandView = null;
    }
}
