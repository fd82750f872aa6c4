/*
 * Connects SaleAnalysisFragment's annotated view fields to views in an inflated layout and wires
 * its data-layout click. The constructor finds each field's view in source by ID and type, then
 * attaches a debouncing click listener that calls showTopData. unbind clears the same fields and
 * the listener. Each instance binds once, and a second unbind throws because target is already
 * null. After unbind the fragment's fields are null, and the fragment's setters handle that by
 * looking views up in rootView.
 */
package com.torritor.sellers.fragment.sale;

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
import com.torritor.sellers.widget.MarginViewPager;

public class SaleAnalysisFragment_ViewBinding implements Unbinder
{
    /**
     * Fragment being bound; unbind sets it to null, and that null marks the binding as already
     * cleared.
     */
    private SaleAnalysisFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View dataLayoutView;

    @UiThread
    public SaleAnalysisFragment_ViewBinding( final SaleAnalysisFragment target, View source )
    {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
        // given class; the quoted field name appears in that error.
        target.top_data_layout = Utils.findRequiredViewAsType( source, R.id.layout_analysis_top_data, "field 'top_data_layout'",LinearLayout.class );
        target.sale_money_layout = Utils.findRequiredViewAsType( source, R.id.layout_analysis_sale_money, "field 'sale_money_layout'", LinearLayout.class );
        target.client_total_layout = Utils.findRequiredViewAsType( source, R.id.layout_analysis_client_total, "field 'client_total_layout'", LinearLayout.class );
        target.quantity_layout = Utils.findRequiredViewAsType( source, R.id.layout_analysis_sale_quantity, "field 'quantity_layout'", LinearLayout.class );
        target.sale_quantity_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_sale_quantity, "field 'sale_quantity_tv'", TextView.class );
        target.sale_quantity_iv = Utils.findRequiredViewAsType( source, R.id.iv_analysis_sale_quantity, "field 'sale_quantity_iv'", ImageView.class );
        target.pre_sale_quantity_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_pre_sale_quantity, "field 'pre_sale_quantity_tv'", TextView.class );
        target.sale_quantity_growth_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_sale_quantity_growth, "field 'sale_quantity_growth_tv'", TextView.class );
        target.sale_money_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_sale_money, "field 'sale_money_tv'", TextView.class );
        target.sale_money_iv = Utils.findRequiredViewAsType( source, R.id.iv_analysis_sale_money, "field 'sale_money_iv'", ImageView.class );
        target.pre_sale_money_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_pre_sale_money, "field 'pre_sale_money_tv'", TextView.class );
        target.sale_money_growth_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_sale_money_growth, "field 'sale_money_growth_tv'", TextView.class );
        // tv_order fills client_total_tv and tv_order_total fills pre_order_total_tv, matching the
        // fragment's annotations, so setOrderTotal and setPreOrderTotal write into these views.
        target.client_total_tv = Utils.findRequiredViewAsType( source, R.id.tv_order, "field 'client_total_tv'", TextView.class );
        target.client_total_iv = Utils.findRequiredViewAsType( source, R.id.iv_analysis_client_total, "field 'client_total_iv'", ImageView.class );
        target.pre_order_total_tv = Utils.findRequiredViewAsType( source, R.id.tv_order_total, "field 'pre_order_total_tv'", TextView.class );
        target.client_total_growth_tv = Utils.findRequiredViewAsType( source, R.id.tv_order_growth, "field 'client_total_growth_tv'", TextView.class );
        target.avg_sale_money_tv = Utils.findRequiredViewAsType( source, R.id.tv_analysis_avg_sale_money, "field 'avg_sale_money_tv'", TextView.class );
        target.avg_sale_money_iv = Utils.findRequiredViewAsType( source, R.id.iv_analysis_avg_sale_money, "field 'avg_sale_money_iv'", ImageView.class );
        target.tv_add_client = Utils.findRequiredViewAsType( source, R.id.tv_add_client, "field 'tv_add_client'", TextView.class );
        target.iv_add_client = Utils.findRequiredViewAsType( source, R.id.iv_add_client, "field 'iv_add_client'", ImageView.class );
        target.tv_avg_client_price = Utils.findRequiredViewAsType( source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class );
        target.tv_trade_client = Utils.findRequiredViewAsType( source, R.id.tv_trade_client, "field 'tv_trade_client'", TextView.class );
        target.tv_client_total = Utils.findRequiredViewAsType( source, R.id.tv_client_total, "field 'tv_client_total'", TextView.class );
        target.iv_client_total = Utils.findRequiredViewAsType( source, R.id.iv_client_total, "field 'iv_client_total'", ImageView.class );
        // The pager is cast to MarginViewPager, so the layout must use that widget at this ID.
        target.analysis_vp = Utils.findRequiredViewAsType( source, R.id.vp_product_analysis, "field 'analysis_vp'", MarginViewPager.class );
        target.dot1_iv = Utils.findRequiredViewAsType( source, R.id.iv_linechart_dot1, "field 'dot1_iv'", ImageView.class );
        target.dot2_iv = Utils.findRequiredViewAsType( source, R.id.iv_linechart_dot2, "field 'dot2_iv'", ImageView.class );
        target.tv_analysis_day = Utils.findRequiredViewAsType( source, R.id.tv_analysis_day, "field 'tv_analysis_day'", TextView.class );
        target.iv_avg_client_price = Utils.findRequiredViewAsType( source, R.id.iv_avg_client_price, "field 'iv_avg_client_price'", ImageView.class );
        target.iv_trade_client = Utils.findRequiredViewAsType( source, R.id.iv_trade_client, "field 'iv_trade_client'", ImageView.class );
        target.layout_sale_box = Utils.findRequiredViewAsType( source, R.id.layout_sale_box, "field 'layout_sale_box'", RelativeLayout.class );
        target.tv_sale_box_tag = Utils.findRequiredViewAsType( source, R.id.tv_sale_box_tag, "field 'tv_sale_box_tag'", TextView.class );
        target.iv_sale_box = Utils.findRequiredViewAsType( source, R.id.iv_sale_box, "field 'iv_sale_box'", ImageView.class );
        target.tv_sale_box = Utils.findRequiredViewAsType( source, R.id.tv_sale_box, "field 'tv_sale_box'", TextView.class );
        target.tv_order_num = Utils.findRequiredViewAsType( source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class );
        target.tv_sale_money = Utils.findRequiredViewAsType( source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class );
        target.tv_sale_count = Utils.findRequiredViewAsType( source, R.id.tv_sale_count, "field 'tv_sale_count'", TextView.class );
        target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType( source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class );
        target.tv_avg_client_price_tag = Utils.findRequiredViewAsType( source, R.id.tv_avg_client_price_tag, "field 'tv_avg_client_price_tag'", TextView.class );
        target.tv_add_client_tag = Utils.findRequiredViewAsType( source, R.id.tv_add_client_tag, "field 'tv_add_client_tag'", TextView.class );
        target.tv_trade_client_tag = Utils.findRequiredViewAsType( source, R.id.tv_trade_client_tag, "field 'tv_trade_client_tag'", TextView.class );
        target.tv_client_total_tag = Utils.findRequiredViewAsType( source, R.id.tv_client_total_tag, "field 'tv_client_total_tag'", TextView.class );

        // The click view is checked for presence but not type, and it is stored only here, so
        // unbind can detach it.
        dataLayoutView = Utils.findRequiredView( source, R.id.layout_analysis_data, "method 'showTopData'" );
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so fast
        // taps do not toggle the detail blocks twice.
        dataLayoutView.setOnClickListener( new DebouncingOnClickListener()
                                           {
                                               @Override
                                               public void doClick( View view )
                                               {
                                                   // Uses the final constructor parameter rather than
                                                   // this.target, so the listener keeps calling the
                                                   // fragment until unbind removes it.
                                                   target.showTopData();
                                               }
                                           } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SaleAnalysisFragment target = this.target;

        // A second unbind finds target null and throws, so each binding can be unbound only once.
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // Cleared before the fields, so the binding drops its reference to the fragment even
        // though the local copy is still used below.
        this.target = null;

        // Nulls each field set in the constructor, so the fragment no longer holds views from this
        // layout.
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
        target.tv_add_client = null;
        target.iv_add_client = null;
        target.tv_avg_client_price = null;
        target.tv_trade_client = null;
        target.tv_client_total = null;
        target.iv_client_total = null;
        target.analysis_vp = null;
        target.dot1_iv = null;
        target.dot2_iv = null;
        target.tv_analysis_day = null;
        target.iv_avg_client_price = null;
        target.iv_trade_client = null;
        target.layout_sale_box = null;
        target.tv_sale_box_tag = null;
        target.iv_sale_box = null;
        target.tv_sale_box = null;
        target.tv_order_num = null;
        target.tv_sale_money = null;
        target.tv_sale_count = null;
        target.tv_analysis_avg_sale_money_tag = null;
        target.tv_avg_client_price_tag = null;
        target.tv_add_client_tag = null;
        target.tv_trade_client_tag = null;
        target.tv_client_total_tag = null;

        // Removes the listener so the view no longer calls showTopData on the fragment.
        dataLayoutView.setOnClickListener( null );
        dataLayoutView = null;
    }
}
