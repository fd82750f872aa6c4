/*
 * Binds ClientInfoAnalysisFragment's layout views into its fields and makes the top data layout
 * call showTopData on click. Unlike the other analysis binding, the clickable view is also a bound
 * field: it is looked up once, cast into top_data_layout, and given the listener. unbind nulls all
 * fields and the listener, and a second call throws.
 */
package com.torritor.sellers.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientInfoAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views; unbind nulls it to mark the binding cleared.
     */
    private ClientInfoAnalysisFragment target;

    /**
     * Same view object as top_data_layout; kept here so unbind can still detach the listener after
     * that field is nulled.
     */
    private View clickableView;

    /**
     * Must run on the UI thread; a missing ID or a wrong view class makes any lookup throw
     * IllegalStateException carrying the quoted description.
     */
    @UiThread
    public ClientInfoAnalysisFragment_ViewBinding(final ClientInfoAnalysisFragment target, View source) {
        this.target = target;

        target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_price, "field 'avg_price_tv'", TextView.class);
        target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_price, "field 'avg_price_iv'", ImageView.class);
        target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_avg_price, "field 'pre_avg_price_tv'", TextView.class);
        target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_pre_avg_price, "field 'pre_avg_price_iv'", ImageView.class);
        // One lookup serves both roles, hence the combined description; castView then checks that
        // it is a LinearLayout, so changing that element's class in the layout breaks binding.
        clickableView = Utils.findRequiredView(source, R.id.layout_analysis_top_data, "field 'top_data_layout' and method 'showTopData'");
        target.top_data_layout = Utils.castView(clickableView, R.id.layout_analysis_top_data, "field 'top_data_layout'", LinearLayout.class);
        // Debounced so rapid repeated taps reach showTopData once; the listener captures target,
        // which unbind releases by removing it.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showTopData();
            }
        });
        target.sale_quantity_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_quantity, "field 'sale_quantity_layout'", LinearLayout.class);
        target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_money, "field 'sale_money_layout'", LinearLayout.class);
        target.order_total_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_order_total, "field 'order_total_layout'", LinearLayout.class);
        target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity, "field 'sale_quantity_tv'", TextView.class);
        target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_quantity, "field 'sale_quantity_iv'", ImageView.class);
        target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money, "field 'sale_money_tv'", TextView.class);
        target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_money, "field 'sale_money_iv'", ImageView.class);
        target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_order_total, "field 'order_total_tv'", TextView.class);
        target.order_total_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_order_total, "field 'order_total_iv'", ImageView.class);
        target.have_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_have_paid, "field 'have_paid_tv'", TextView.class);
        target.have_paid_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_have_paid, "field 'have_paid_iv'", ImageView.class);
        target.sum_need_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sum_need_paid, "field 'sum_need_paid_tv'", TextView.class);
        target.avg_client_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_client_price, "field 'avg_client_price_tv'", TextView.class);
        target.avg_client_price_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_client_price, "field 'avg_client_price_iv'", ImageView.class);
        target.avg_buy_days_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_buy_days, "field 'avg_buy_days_tv'", TextView.class);
        target.avg_buy_days_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_buy_days, "field 'avg_buy_days_iv'", ImageView.class);
        target.last_buy_date_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_buy_date, "field 'last_buy_date_tv'", TextView.class);
        // quantity_layout is a RelativeLayout, unlike the LinearLayout tiles above, and the layout
        // element must match that class.
        target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_quantity, "field 'quantity_layout'", RelativeLayout.class);
        target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity, "field 'quantity_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is nulled; nulling first makes
        // a repeated unbind throw.
        ClientInfoAnalysisFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.avg_price_tv = null;
        target.avg_price_iv = null;
        target.pre_avg_price_tv = null;
        target.pre_avg_price_iv = null;
        // top_data_layout is nulled along with the others, but the same view stays reachable
        // through clickableView until the listener is removed below.
        target.top_data_layout = null;
        target.sale_quantity_layout = null;
        target.sale_money_layout = null;
        target.order_total_layout = null;
        target.sale_quantity_tv = null;
        target.sale_quantity_iv = null;
        target.sale_money_tv = null;
        target.sale_money_iv = null;
        target.order_total_tv = null;
        target.order_total_iv = null;
        target.have_paid_tv = null;
        target.have_paid_iv = null;
        target.sum_need_paid_tv = null;
        target.avg_client_price_tv = null;
        target.avg_client_price_iv = null;
        target.avg_buy_days_tv = null;
        target.avg_buy_days_iv = null;
        target.last_buy_date_tv = null;
        target.quantity_layout = null;
        target.quantity_tv = null;

        // Detaching the listener drops the view's reference to the fragment captured by the
        // anonymous listener.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
