/*
 * Wires the views of ClientInfoAnalysisFragment2's inflated layout into its fields and hooks a
 * click on the analysis data area to its showTopData method. The constructor looks up each view
 * under source by resource ID, checks its class, and writes it straight into the fragment's
 * package-visible fields, so those fields are usable as soon as this object exists. unbind
 * reverses that: it nulls every field and detaches the listener, and it may run only once per
 * binding. The fragment must not touch these fields after unbind.
 */
package com.torritor.sellers.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.MarginViewPager;

public class ClientInfoAnalysisFragment2_ViewBinding implements Unbinder {
    /**
     * Fragment being filled; unbind sets it to null, which also marks the binding as spent.
     */
    private ClientInfoAnalysisFragment2 target;

    /**
     * View carrying the showTopData listener; it has no field of its own on the fragment, so it is
     * kept here solely so unbind can remove the listener.
     */
    private View clickableView;

    /**
     * Must run on the UI thread. Each lookup throws IllegalStateException naming the quoted field
     * if the ID is absent from source or the view is of another class, so the layout and these
     * fields must change together.
     */
    @UiThread
    public ClientInfoAnalysisFragment2_ViewBinding(final ClientInfoAnalysisFragment2 target, View source) {
        this.target = target;

        target.top_data_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_top_data, "field 'top_data_layout'", LinearLayout.class);
        target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_money, "field 'sale_money_layout'", LinearLayout.class);
        target.client_total_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_client_total, "field 'client_total_layout'", LinearLayout.class);
        target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_quantity, "field 'quantity_layout'", LinearLayout.class);
        target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity, "field 'sale_quantity_tv'", TextView.class);
        target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_quantity, "field 'sale_quantity_iv'", ImageView.class);
        target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_sale_quantity, "field 'pre_sale_quantity_tv'", TextView.class);
        target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_growth, "field 'sale_quantity_growth_tv'", TextView.class);
        target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money, "field 'sale_money_tv'", TextView.class);
        target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_money, "field 'sale_money_iv'", ImageView.class);
        target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_sale_money, "field 'pre_sale_money_tv'", TextView.class);
        target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money_growth, "field 'sale_money_growth_tv'", TextView.class);
        // Field and ID names differ here: client_total_tv comes from R.id.tv_order, and the next
        // three come from iv_analysis_client_total, tv_order_total and tv_order_growth, so any ID
        // renamed in the layout must be followed here by ID, not by field name.
        target.client_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'client_total_tv'", TextView.class);
        target.client_total_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_client_total, "field 'client_total_iv'", ImageView.class);
        target.pre_order_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'pre_order_total_tv'", TextView.class);
        target.client_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_order_growth, "field 'client_total_growth_tv'", TextView.class);
        target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money, "field 'avg_sale_money_tv'", TextView.class);
        target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_sale_money, "field 'avg_sale_money_iv'", ImageView.class);
        target.tv_need_pay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tv_need_pay'", TextView.class);
        target.reorder_rate_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_reorder_rate, "field 'reorder_rate_iv'", ImageView.class);
        target.tv_avg_client_price = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class);
        target.tv_avg_buy_days = Utils.findRequiredViewAsType(source, R.id.tv_avg_buy_days, "field 'tv_avg_buy_days'", TextView.class);
        target.tv_last_buy_date = Utils.findRequiredViewAsType(source, R.id.tv_last_buy_date, "field 'tv_last_buy_date'", TextView.class);
        // analysis_vp is typed as the app's MarginViewPager, so the element under
        // vp_product_analysis must be that class or a subclass or the cast check fails.
        target.analysis_vp = Utils.findRequiredViewAsType(source, R.id.vp_product_analysis, "field 'analysis_vp'", MarginViewPager.class);
        target.dot1_iv = Utils.findRequiredViewAsType(source, R.id.iv_linechart_dot1, "field 'dot1_iv'", ImageView.class);
        target.dot2_iv = Utils.findRequiredViewAsType(source, R.id.iv_linechart_dot2, "field 'dot2_iv'", ImageView.class);
        target.tv_analysis_day = Utils.findRequiredViewAsType(source, R.id.tv_analysis_day, "field 'tv_analysis_day'", TextView.class);
        target.tv_sale_list = Utils.findRequiredViewAsType(source, R.id.tv_sale_list, "field 'tv_sale_list'", TextView.class);
        // Plain findRequiredView does no class check, so any View type under this ID is accepted;
        // only its presence is required.
        target.layout_sale_box = Utils.findRequiredView(source, R.id.layout_sale_box, "field 'layout_sale_box'");
        target.tv_sale_box = Utils.findRequiredViewAsType(source, R.id.tv_sale_box, "field 'tv_sale_box'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        target.tv_analysis_sale_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_tag, "field 'tv_analysis_sale_quantity_tag'", TextView.class);
        target.tv_analysis_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money_tag, "field 'tv_analysis_sale_money_tag'", TextView.class);
        target.tv_order_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
        target.tv_sale_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_box_tag, "field 'tv_sale_box_tag'", TextView.class);
        target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
        target.tv_need_pay_tag = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_tag, "field 'tv_need_pay_tag'", TextView.class);
        target.tv_avg_client_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price_tag, "field 'tv_avg_client_price_tag'", TextView.class);
        target.tv_avg_buy_days_tag = Utils.findRequiredViewAsType(source, R.id.tv_avg_buy_days_tag, "field 'tv_avg_buy_days_tag'", TextView.class);
        target.tv_last_buy_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_last_buy_date_tag, "field 'tv_last_buy_date_tag'", TextView.class);
        target.iv_avg_buy_days = Utils.findRequiredViewAsType(source, R.id.iv_avg_buy_days, "field 'iv_avg_buy_days'", ImageView.class);
        target.iv_sale_box = Utils.findRequiredViewAsType(source, R.id.iv_sale_box, "field 'iv_sale_box'", ImageView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        // The description names a method rather than a field because this view is looked up only
        // to attach the click handler.
        clickableView = Utils.findRequiredView(source, R.id.layout_analysis_data, "method 'showTopData'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled
        // and the main thread has moved on, so a quick double tap calls showTopData once; the
        // anonymous class captures target, which is why unbind must detach it.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTopData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled;
        // nulling first means a second call hits the check and throws IllegalStateException
        // instead of running again.
        ClientInfoAnalysisFragment2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every bound field drops the fragment's references to the old view tree, so
        // those views can be released while the fragment object itself lives on.
        target.top_data_layout = null;
        target.sale_money_layout = null;
        target.client_total_layout = null;
        target.quantity_layout = null;
        target.sale_quantity_tv = null;
        target.sale_quantity_iv = null;
        target.pre_sale_quantity_tv = null;
        target.sale_quantity_growth_tv = null;
        target.sale_money_tv = null;
        target.sale_money_iv = null;
        target.pre_sale_money_tv = null;
        target.sale_money_growth_tv = null;
        target.client_total_tv = null;
        target.client_total_iv = null;
        target.pre_order_total_tv = null;
        target.client_total_growth_tv = null;
        target.avg_sale_money_tv = null;
        target.avg_sale_money_iv = null;
        target.tv_need_pay = null;
        target.reorder_rate_iv = null;
        target.tv_avg_client_price = null;
        target.tv_avg_buy_days = null;
        target.tv_last_buy_date = null;
        target.analysis_vp = null;
        target.dot1_iv = null;
        target.dot2_iv = null;
        target.tv_analysis_day = null;
        target.tv_sale_list = null;
        target.layout_sale_box = null;
        target.tv_sale_box = null;
        target.recyclerView = null;
        target.tv_analysis_sale_quantity_tag = null;
        target.tv_analysis_sale_money_tag = null;
        target.tv_order_tag = null;
        target.tv_sale_box_tag = null;
        target.tv_analysis_avg_sale_money_tag = null;
        target.tv_need_pay_tag = null;
        target.tv_avg_client_price_tag = null;
        target.tv_avg_buy_days_tag = null;
        target.tv_last_buy_date_tag = null;
        target.iv_avg_buy_days = null;
        target.iv_sale_box = null;
        target.tv_notice = null;

        // Removing the listener breaks the link from the view to the anonymous listener, which
        // holds the fragment; after this the binding holds no views.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
