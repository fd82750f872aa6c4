/*
 * Connects SaleAddScanActivity2 to its inflated layout for Butter Knife. The constructor finds
 * each view by resource id under source, stores it in the activity's fields and gives four of them
 * debouncing click listeners that call the activity's handlers. The views carrying listeners are
 * also kept here so unbind can detach them. unbind reverses the binding once: it nulls the
 * activity's fields and listeners, and a second call throws.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleAddScanActivity2_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor and nulled by unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private SaleAddScanActivity2 target;

  /**
   * Kept only so unbind can remove this view's listener, since the activity gets no field for some
   * listener-bearing views.
   */
  private View btnViewInfoView;

  private View llStickView;

  private View clearAllView;

  private View priceLayoutView;

  @UiThread
  public SaleAddScanActivity2_ViewBinding(final SaleAddScanActivity2 target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", RelativeLayout.class);
    // dataLayout is bound as a plain View, so no cast check runs for this id.
    target.dataLayout = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "field 'dataLayout'");
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
    // The description names both the field and the handler, so a missing btn_view_info reports
    // both in Butter Knife's required-view exception.
    view = Utils.findRequiredView(source, R.id.btn_view_info, "field 'btn_view_info' and method 'viewProdutInfo'");
    target.btn_view_info = Utils.castView(view, R.id.btn_view_info, "field 'btn_view_info'", Button.class);
    btnViewInfoView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens product info once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewProdutInfo();
      }
    });
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
    // ll_stick is stored uncast as a View and also serves as the click target for stickClick.
    view = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick' and method 'stickClick'");
    target.ll_stick = view;
    llStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stickClick();
      }
    });
    target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'tv_product_quantity'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    // This clear button and the price row below are bound only for their clicks; the activity
    // holds no field for them, so the local fields here are their only references.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "method 'clearAllSelect'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_price, "method 'changePriceDialog'");
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePriceDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before clearing, so a repeated unbind fails at the
    // check instead of clearing twice.
    SaleAddScanActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.addLayout = null;
    target.dataLayout = null;
    target.tv_product_count = null;
    target.tv_product_no = null;
    target.tv_product_total_price = null;
    target.btn_view_info = null;
    target.tv_price_tag = null;
    target.tv_color_name = null;
    target.ll_stick = null;
    target.tv_product_quantity = null;
    target.tv_product_price = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable after unbinding.
    btnViewInfoView.setOnClickListener(null);
    btnViewInfoView = null;
    llStickView.setOnClickListener(null);
    llStickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
  }
}
