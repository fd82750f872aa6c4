/*
 * Binds a ProductInfoDataFragment2 to its inflated layout and tears that binding down again. The
 * constructor resolves each required view by id and stores it on the fragment. For ten views it
 * also installs a debouncing click listener that forwards the tap to a named fragment method, such
 * as sharing, opening the price dialog, choosing color or size, or toggling the bottom lists.
 * Those ten views are also kept in private fields of this class. unbind, allowed once, nulls every
 * fragment field and then uses the private fields to strip the listeners.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

/**
 * Shared state is the target fragment plus ten raw View references. These exist only so the click
 * listeners set in the constructor can be removed in unbind.
 */
public class ProductInfoDataFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. The null value is what makes a second
   * unbind throw.
   */
  private ProductInfoDataFragment2 target;

  /**
   * This field and the nine like it below hold the same object that the fragment field refers to,
   * typed as plain View. unbind clears the fragment fields first, so it needs these separate
   * copies to reach the views and detach their listeners.
   */
  private View tv_shareView;

  private View ll_product_priceView;

  private View iv_eyeView;

  private View ll_product_colorView;

  private View ll_product_sizeView;

  private View tv_product_bottom_add_clearView;

  private View transparent_layoutView;

  private View view_show_layoutView;

  private View add_show_layoutView;

  private View add_clear_layoutView;

  /**
   * source must be the inflated root containing every id below, and the call belongs on the UI
   * thread. A missing id or a view of the wrong class throws IllegalStateException. Fields
   * assigned before the failing line stay set.
   */
  @UiThread
  public ProductInfoDataFragment2_ViewBinding(final ProductInfoDataFragment2 target,
      View source) {
    this.target = target;

    View view;
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
    // Untyped lookup, so dot_view, and likewise rl_product_price and root_view, are stored as
    // plain View, and any view class at that id is accepted.
    target.dot_view = Utils.findRequiredView(source, R.id.view_product_info_dot, "field 'dot_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_photo, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.viewpager_product_info_photo, "field 'pics_view'", ViewPager.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'name_tv'", TextView.class);
    target.retail_price_symbol_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_retail_symbol, "field 'retail_price_symbol_tv'", TextView.class);
    target.retail_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_retail, "field 'retail_price_tv'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_params, "field 'params_layout'", LinearLayout.class);
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_price_params, "field 'params_price_layout'", LinearLayout.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_produce_params, "field 'params_produce_layout'", LinearLayout.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params, "field 'params_product_layout'", LinearLayout.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // Field-plus-click pattern: the view is looked up once, cast into the fragment field, kept raw
    // in tv_shareView, and given a listener. The description mentions both the field and the
    // method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
    // castView checks the found view against TextView. A mismatch between the layout and this type
    // fails here with the field named in the message, instead of failing later in fragment code.
    target.tv_share = Utils.castView(view, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
    tv_shareView = view;
    // Debounced: a second tap arriving before the listener re-enables is ignored, so shareProduct
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareProduct();
      }
    });
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    // Same pattern as the share view. Tapping the price row calls changePriceDialog, and the row
    // is also exposed to the fragment as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_product_price, "field 'll_product_price' and method 'changePriceDialog'");
    target.ll_product_price = Utils.castView(view, R.id.ll_product_price, "field 'll_product_price'", LinearLayout.class);
    ll_product_priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePriceDialog();
      }
    });
    target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
    // Tapping the eye icon calls isShowPrice. The icon itself is stored as an ImageView for the
    // fragment to update.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    iv_eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowPrice();
      }
    });
    // The color row and the size row below follow the same pattern and call addProductColor and
    // addProductSize respectively.
    view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
    target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
    ll_product_colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductColor();
      }
    });
    target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_color_tag, "field 'tv_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_size, "field 'll_product_size' and method 'addProductSize'");
    target.ll_product_size = Utils.castView(view, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
    ll_product_sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductSize();
      }
    });
    target.tv_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_size_tag, "field 'tv_size_tag'", TextView.class);
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
    // This TextView calls addClearSelect. It is a different target from the layout at
    // layout_product_bottom_add_clear further down, which calls addClearLayout.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    tv_product_bottom_add_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearSelect();
      }
    });
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    // The full RelativeLayout at this id is clickable. A tap anywhere on it calls hideList, and
    // the same layout is stored on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_product_transparent_bg, "field 'transparent_layout' and method 'hideList'");
    target.transparent_layout = Utils.castView(view, R.id.layout_product_transparent_bg, "field 'transparent_layout'", RelativeLayout.class);
    transparent_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideList();
      }
    });
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    target.ll_custom_no = Utils.findRequiredViewAsType(source, R.id.ll_custom_no, "field 'll_custom_no'", LinearLayout.class);
    target.tv_custom_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_custom_no_tag, "field 'tv_custom_no_tag'", TextView.class);
    target.fl_2 = Utils.findRequiredViewAsType(source, R.id.fl_2, "field 'fl_2'", RelativeLayout.class);
    target.view_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_view, "field 'view_bottom_layout'", RelativeLayout.class);
    target.view_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_view, "field 'view_product_list_rv'", RecyclerView.class);
    // The layout at layout_product_buttom_view_show calls viewShowList when tapped. Its icon and
    // text children are bound separately right after it.
    view = Utils.findRequiredView(source, R.id.layout_product_buttom_view_show, "field 'view_show_layout' and method 'viewShowList'");
    target.view_show_layout = Utils.castView(view, R.id.layout_product_buttom_view_show, "field 'view_show_layout'", LinearLayout.class);
    view_show_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewShowList();
      }
    });
    target.view_show_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_buttom_view_show, "field 'view_show_iv'", ImageView.class);
    target.view_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_buttom_view_show, "field 'view_show_tv'", TextView.class);
    target.rl_list_product_bottom_view = Utils.findRequiredViewAsType(source, R.id.rl_list_product_bottom_view, "field 'rl_list_product_bottom_view'", RelativeLayout.class);
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add, "field 'add_bottom_layout'", RelativeLayout.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_price, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price_count, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price, "field 'add_price_tv'", TextView.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_list, "field 'add_list_layout'", LinearLayout.class);
    // Tapping this RelativeLayout calls addShowList. The add_show_tv inside it is bound on the
    // next line.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_show, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.layout_product_bottom_add_show, "field 'add_show_layout'", RelativeLayout.class);
    add_show_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
    // submit_btn is bound as a field only and gets no listener here, so any click handling for it
    // has to be set up by the fragment.
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
    // Method-only binding: nothing is written to the fragment, and add_clear_layoutView is the
    // only reference kept so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_clear, "method 'addClearLayout'");
    add_clear_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoDataFragment2 target = this.target;
    // A repeated unbind throws here, before reaching the View fields below, which the first call
    // already nulled and would otherwise raise NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its reference to the fragment even if a later step
    // fails.
    this.target = null;

    // Every fragment field assigned in the constructor is reset, including the nine that were also
    // made clickable. The fragment then holds no views from the old hierarchy, and its code must
    // tolerate these being null after unbind.
    target.dots_layout = null;
    target.dot_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.name_tv = null;
    target.retail_price_symbol_tv = null;
    target.retail_price_tv = null;
    target.params_layout = null;
    target.params_price_layout = null;
    target.params_produce_layout = null;
    target.params_product_layout = null;
    target.rl_product_price = null;
    target.tv_product_produce = null;
    target.tv_product = null;
    target.root_view = null;
    target.tv_share = null;
    target.tv_product_price = null;
    target.ll_product_price = null;
    target.tv_price_tag = null;
    target.iv_eye = null;
    target.ll_product_color = null;
    target.tv_color_tag = null;
    target.ll_product_size = null;
    target.tv_size_tag = null;
    target.tv_retail_price = null;
    target.tv_product_bottom_add_clear = null;
    target.tv_product_detail = null;
    target.tv_is_bottom = null;
    target.tv_storage_num = null;
    target.transparent_layout = null;
    target.tv_product_price_tag = null;
    target.ll_custom_no = null;
    target.tv_custom_no_tag = null;
    target.fl_2 = null;
    target.view_bottom_layout = null;
    target.view_product_list_rv = null;
    target.view_show_layout = null;
    target.view_show_iv = null;
    target.view_show_tv = null;
    target.rl_list_product_bottom_view = null;
    target.add_bottom_layout = null;
    target.add_product_list_rv = null;
    target.add_price_layout = null;
    target.add_price_count_tv = null;
    target.add_price_tv = null;
    target.add_list_layout = null;
    target.add_show_layout = null;
    target.add_show_tv = null;
    target.submit_btn = null;

    // Each listener captured the final target, so clearing it removes the view's path back to the
    // fragment. Then the raw reference is dropped. The ten pairs below mirror the ten listeners
    // set in the constructor.
    tv_shareView.setOnClickListener(null);
    tv_shareView = null;
    ll_product_priceView.setOnClickListener(null);
    ll_product_priceView = null;
    iv_eyeView.setOnClickListener(null);
    iv_eyeView = null;
    ll_product_colorView.setOnClickListener(null);
    ll_product_colorView = null;
    ll_product_sizeView.setOnClickListener(null);
    ll_product_sizeView = null;
    tv_product_bottom_add_clearView.setOnClickListener(null);
    tv_product_bottom_add_clearView = null;
    transparent_layoutView.setOnClickListener(null);
    transparent_layoutView = null;
    view_show_layoutView.setOnClickListener(null);
    view_show_layoutView = null;
    add_show_layoutView.setOnClickListener(null);
    add_show_layoutView = null;
    // The last pair covers the method-only layout, whose only reference was this private field.
    add_clear_layoutView.setOnClickListener(null);
    add_clear_layoutView = null;
  }
}
