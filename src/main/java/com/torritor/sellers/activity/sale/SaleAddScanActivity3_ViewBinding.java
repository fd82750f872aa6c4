/*
 * Binds SaleAddScanActivity3 to its layout in the same Butter Knife form: every required view is
 * found by id, cast where the field type demands, and stored in the activity. Seven views get
 * debouncing click listeners that call the activity's handlers for price, color, size, product
 * info, stick, clear-all and back. Those seven views are kept in this object's own fields so that
 * unbind, which may run only once, can null the activity's nineteen view fields and detach every
 * listener.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleAddScanActivity3_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws.
   */
  private SaleAddScanActivity3 target;

  /**
   * Listener-bearing views kept here so unbind can clear each listener even where the activity has
   * no field for the view.
   */
  private View priceLayoutView;

  private View colorLayoutView;

  private View sizeLayoutView;

  private View btnViewInfoView;

  private View llStickView;

  private View clearAllView;

  private View backView;

  @UiThread
  public SaleAddScanActivity3_ViewBinding(final SaleAddScanActivity3 target, View source) {
    this.target = target;

    View view;
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The price row is both a field of the activity, cast to LinearLayout, and the tap target that
    // opens the price dialog.
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
    target.ll_product_price = Utils.castView(view, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    priceLayoutView = view;
    // Debouncing drops repeated taps fired in quick succession, so a double tap does not open two
    // price dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePriceDialog();
      }
    });
    // Color and size rows follow the same pattern: the row is cast to LinearLayout for the field
    // and its tap calls the matching add handler.
    view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
    target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
    colorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductColor();
      }
    });
    // The field name tv_color_tag is bound to the id tv_product_color_tag; the id, not the name,
    // decides which view is found.
    target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_color_tag, "field 'tv_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_size, "field 'll_product_size' and method 'addProductSize'");
    target.ll_product_size = Utils.castView(view, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
    sizeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProductSize();
      }
    });
    target.tv_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_size_tag, "field 'tv_size_tag'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", RelativeLayout.class);
    // dataLayout is kept as a plain View, so any view type with this id is accepted.
    target.dataLayout = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "field 'dataLayout'");
    target.tv_product_count = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tv_product_count'", TextView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_view_info, "field 'btn_view_info' and method 'viewProdutInfo'");
    target.btn_view_info = Utils.castView(view, R.id.btn_view_info, "field 'btn_view_info'", Button.class);
    btnViewInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewProdutInfo();
      }
    });
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    // ll_stick is assigned without a cast and also carries the stickClick listener.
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
    target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    // The clear button and the scanner back button are bound for clicks only, with no activity
    // field, so the fields here hold their only references.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "method 'clearAllSelect'");
    clearAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearAllSelect();
      }
    });
    // The back arrow with id mo_scanner_back is routed to the activity's back handler.
    view = Utils.findRequiredView(source, R.id.mo_scanner_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the target into a local and nulling the field first makes a second unbind hit the
    // exception.
    SaleAddScanActivity3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields are nulled in declaration order; any later use of them in the activity after
    // unbind sees null.
    target.iv_product = null;
    target.tv_price = null;
    target.ll_product_price = null;
    target.ll_product_color = null;
    target.tv_color_tag = null;
    target.ll_product_size = null;
    target.tv_size_tag = null;
    target.recycler = null;
    target.addLayout = null;
    target.dataLayout = null;
    target.tv_product_count = null;
    target.tv_product_no = null;
    target.tv_product_total_price = null;
    target.btn_view_info = null;
    target.tv_price_tag = null;
    target.ll_stick = null;
    target.tv_product_quantity = null;
    target.tv_color_name = null;
    target.tv_product_price = null;

    // Removing listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    colorLayoutView.setOnClickListener(null);
    colorLayoutView = null;
    sizeLayoutView.setOnClickListener(null);
    sizeLayoutView = null;
    btnViewInfoView.setOnClickListener(null);
    btnViewInfoView = null;
    llStickView.setOnClickListener(null);
    llStickView = null;
    clearAllView.setOnClickListener(null);
    clearAllView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
