/*
 * Wires a ProductInfoAnalysisFragment to its inflated layout and later releases it. The
 * constructor looks up every required view by id and casts it to the declared type. It writes each
 * view into the matching field of the fragment, then hooks one container's clicks to the
 * fragment's showTopData method through a debouncing listener. The only state shared between the
 * two phases is the target reference and the one clickable view. unbind must run after the
 * constructor, at most once. It nulls every field it filled and detaches that listener.
 */
package com.torritor.sellers.fragment.product;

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

/**
 * Holds the fragment and the clickable view only for the time between binding and unbinding. A
 * non-null target means the bindings are live.
 */
public class ProductInfoAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. unbind uses its null value to
   * detect a second call.
   */
  private ProductInfoAnalysisFragment target;

  /**
   * The fragment has no field for this view because it is bound to a method only. It is remembered
   * here solely so unbind can remove its click listener.
   */
  private View dataView;

  /**
   * Precondition: source must be the inflated root whose hierarchy contains every id looked up
   * below, and the call belongs on the UI thread. If any lookup finds no view, or finds a view of
   * the wrong class, Butter Knife throws IllegalStateException. In that case the fragment is left
   * with only the fields assigned before the failing line.
   */
  @UiThread
  public ProductInfoAnalysisFragment_ViewBinding(final ProductInfoAnalysisFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description such as "field 'top_data_layout'" is not a lookup key. It is text
    // that goes into the exception message, so a missing id names the fragment field that needed
    // it.
    target.top_data_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_top_data, "field 'top_data_layout'", LinearLayout.class);
    target.sale_quantity_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_quantity, "field 'sale_quantity_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_money, "field 'sale_money_layout'", LinearLayout.class);
    target.client_total_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_client_total, "field 'client_total_layout'", LinearLayout.class);
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_quantity, "field 'sale_quantity_iv'", ImageView.class);
    target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_sale_quantity, "field 'pre_sale_quantity_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_growth, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_sale_money, "field 'sale_money_iv'", ImageView.class);
    target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_sale_money, "field 'pre_sale_money_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money_growth, "field 'sale_money_growth_tv'", TextView.class);
    target.client_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_client_total, "field 'client_total_tv'", TextView.class);
    target.client_total_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_client_total, "field 'client_total_iv'", ImageView.class);
    target.pre_client_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_pre_client_total, "field 'pre_client_total_tv'", TextView.class);
    target.client_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_client_total_growth, "field 'client_total_growth_tv'", TextView.class);
    target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money, "field 'avg_sale_money_tv'", TextView.class);
    target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_avg_sale_money, "field 'avg_sale_money_iv'", ImageView.class);
    target.reorder_rate_tv = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'reorder_rate_tv'", TextView.class);
    target.reorder_rate_iv = Utils.findRequiredViewAsType(source, R.id.iv_analysis_reorder_rate, "field 'reorder_rate_iv'", ImageView.class);
    target.sun_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sun_quantity, "field 'sun_quantity_tv'", TextView.class);
    target.real_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quantity, "field 'real_quantity_tv'", TextView.class);
    target.inventory_amount_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_inventory_amount, "field 'inventory_amount_tv'", TextView.class);
    target.load_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_load_quantity, "field 'load_quantity_tv'", TextView.class);
    target.last_instock_date_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_instock_date, "field 'last_instock_date_tv'", TextView.class);
    // Unlike the LinearLayout containers above, these rows are requested as RelativeLayout. The
    // class passed must match the layout's actual view class or the cast fails at bind time.
    target.sale_quan_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_sale_quan, "field 'sale_quan_layout'", RelativeLayout.class);
    target.gross_margin_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_gross_margin, "field 'gross_margin_tv'", TextView.class);
    target.sale_quan_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quan, "field 'sale_quan_tv'", TextView.class);
    target.real_quan_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_real_quan, "field 'real_quan_layout'", RelativeLayout.class);
    target.real_quan_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quan, "field 'real_quan_tv'", TextView.class);
    target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.layout_analysis_quantity, "field 'quantity_layout'", RelativeLayout.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity, "field 'quantity_tv'", TextView.class);
    // Requested as the custom MarginViewPager type, so the layout must declare that exact class
    // (or a subclass) at this id.
    target.analysis_vp = Utils.findRequiredViewAsType(source, R.id.vp_product_analysis, "field 'analysis_vp'", MarginViewPager.class);
    target.dot1_iv = Utils.findRequiredViewAsType(source, R.id.iv_linechart_dot1, "field 'dot1_iv'", ImageView.class);
    target.dot2_iv = Utils.findRequiredViewAsType(source, R.id.iv_linechart_dot2, "field 'dot2_iv'", ImageView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_analysis_sale_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_tag, "field 'tv_analysis_sale_quantity_tag'", TextView.class);
    target.tv_analysis_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_money_tag, "field 'tv_analysis_sale_money_tag'", TextView.class);
    target.tv_analysis_client_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_client_total_tag, "field 'tv_analysis_client_total_tag'", TextView.class);
    target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
    target.tv_analysis_reorder_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_reorder_rate_tag, "field 'tv_analysis_reorder_rate_tag'", TextView.class);
    target.tv_analysis_sun_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sun_quantity_tag, "field 'tv_analysis_sun_quantity_tag'", TextView.class);
    target.tv_analysis_real_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quantity_tag, "field 'tv_analysis_real_quantity_tag'", TextView.class);
    target.tv_analysis_inventory_amount_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_inventory_amount_tag, "field 'tv_analysis_inventory_amount_tag'", TextView.class);
    target.tv_analysis_load_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_load_quantity_tag, "field 'tv_analysis_load_quantity_tag'", TextView.class);
    target.tv_analysis_last_instock_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_last_instock_date_tag, "field 'tv_analysis_last_instock_date_tag'", TextView.class);
    target.tv_analysis_gross_margin_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_gross_margin_tag, "field 'tv_analysis_gross_margin_tag'", TextView.class);
    target.tv_analysis_real_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_real_quan_tag, "field 'tv_analysis_real_quan_tag'", TextView.class);
    target.tv_analysis_sale_quan_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quan_tag, "field 'tv_analysis_sale_quan_tag'", TextView.class);
    target.tv_analysis_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_quantity_tag, "field 'tv_analysis_quantity_tag'", TextView.class);
    // Found with the untyped lookup because nothing is stored on the fragment. The description
    // therefore names the method rather than a field.
    view = Utils.findRequiredView(source, R.id.layout_analysis_data, "method 'showTopData'");
    dataView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable
        // runs. A quick double tap therefore calls showTopData once rather than twice.
        target.showTopData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAnalysisFragment target = this.target;
    // Guards against double unbinding. A second call fails here before it can dereference
    // dataView, which is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding no longer refers to the fragment even if a
    // later step throws.
    this.target = null;

    // Each field filled in the constructor is reset, 50 in total, so the fragment stops holding
    // views from a destroyed hierarchy. Code in the fragment that touches these fields after
    // unbind will see null.
    target.top_data_layout = null;
    target.sale_quantity_layout = null;
    target.sale_money_layout = null;
    target.client_total_layout = null;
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
    target.pre_client_total_tv = null;
    target.client_total_growth_tv = null;
    target.avg_sale_money_tv = null;
    target.avg_sale_money_iv = null;
    target.reorder_rate_tv = null;
    target.reorder_rate_iv = null;
    target.sun_quantity_tv = null;
    target.real_quantity_tv = null;
    target.inventory_amount_tv = null;
    target.load_quantity_tv = null;
    target.last_instock_date_tv = null;
    target.sale_quan_layout = null;
    target.gross_margin_tv = null;
    target.sale_quan_tv = null;
    target.real_quan_layout = null;
    target.real_quan_tv = null;
    target.quantity_layout = null;
    target.quantity_tv = null;
    target.analysis_vp = null;
    target.dot1_iv = null;
    target.dot2_iv = null;
    target.tv_day = null;
    target.tv_analysis_sale_quantity_tag = null;
    target.tv_analysis_sale_money_tag = null;
    target.tv_analysis_client_total_tag = null;
    target.tv_analysis_avg_sale_money_tag = null;
    target.tv_analysis_reorder_rate_tag = null;
    target.tv_analysis_sun_quantity_tag = null;
    target.tv_analysis_real_quantity_tag = null;
    target.tv_analysis_inventory_amount_tag = null;
    target.tv_analysis_load_quantity_tag = null;
    target.tv_analysis_last_instock_date_tag = null;
    target.tv_analysis_gross_margin_tag = null;
    target.tv_analysis_real_quan_tag = null;
    target.tv_analysis_sale_quan_tag = null;
    target.tv_analysis_quantity_tag = null;

    // Removing the listener breaks the path from the view back to the fragment through the
    // captured target. The field is then nulled so unbind holds nothing.
    dataView.setOnClickListener(null);
    dataView = null;
  }
}
