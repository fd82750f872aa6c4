/*
 * Connects OrderProductInfoFragment to its inflated layout. The constructor looks up each required
 * view by resource id and writes it into the matching fragment field. It also attaches debounced
 * click listeners that forward taps to fragment methods. Twelve clickable views are also kept in
 * this binding's own fields so that unbind can later detach their listeners. The expected order is
 * one construction after the layout exists, then a single unbind call; a second unbind throws.
 * Between those two calls the fragment's view fields are non-null and its click handlers, such as
 * shareProduct, priceClick and addSubmit, can fire.
 */
package com.torritor.sellers.fragment.order;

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
 * Implements ButterKnife's Unbinder so the fragment can hold this one object and release every
 * field and listener through a single unbind call.
 */
public class OrderProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, which doubles as the still-bound flag: unbind sets it to null and refuses
   * to run when it already is null.
   */
  private OrderProductInfoFragment fragment;

  /**
   * Each View field here holds a view that received a click listener in the constructor. They are
   * stored so unbind can remove those listeners, since the fragment's own fields cannot reach the
   * last view bound, which has no fragment field.
   */
  private View shareView;

  private View transparentView;

  private View addClearView;

  private View priceView;

  private View colorView;

  private View sizeView;

  private View addFormatView;

  private View addColorView;

  private View addShowView;

  private View submitView;

  private View eyeView;

  private View addClearLayoutView;

  /**
   * Must run on the main thread, once the layout passed as view has been inflated. Each lookup
   * searches that view's hierarchy, so a missing id or a view of the wrong class makes
   * construction throw instead of leaving a null field.
   */
  @UiThread
  public OrderProductInfoFragment_ViewBinding(final OrderProductInfoFragment fragment, View view) {
    this.fragment = fragment;
    // The quoted text appears only in the failure message: if R.id.root_view is absent, the error
    // names field 'root_view' so the broken binding can be traced. root_view, dot_view and
    // rl_product_price are fetched without a cast, so any View subclass satisfies them.
    fragment.root_view = Utils.findRequiredView(view, R.id.root_view, "field 'root_view'");
    fragment.pics_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_info_photo, "field 'pics_layout'", RelativeLayout.class);
    fragment.pics_view = Utils.findRequiredViewAsType(view, R.id.viewpager_product_info_photo, "field 'pics_view'", ViewPager.class);
    fragment.dots_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
    fragment.dot_view = Utils.findRequiredView(view, R.id.view_product_info_dot, "field 'dot_view'");
    fragment.name_tv = Utils.findRequiredViewAsType(view, R.id.tv_product_info_name, "field 'name_tv'", TextView.class);
    fragment.instock_price_tv = Utils.findRequiredViewAsType(view, R.id.tv_product_info_instock, "field 'instock_price_tv'", TextView.class);
    fragment.tv_retail_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_instock_price_tag, "field 'tv_retail_price_tag'", TextView.class);
    fragment.tv_product_detail = Utils.findRequiredViewAsType(view, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    fragment.params_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_info_params, "field 'params_layout'", LinearLayout.class);
    // Each clickable view is fetched once as a plain View and then cast for the field, so the same
    // object backs both the fragment field and the listener. The message also names the method,
    // because a missing id breaks the click binding along with the field.
    View shareView = Utils.findRequiredView(view, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
    // castView checks the view's class and throws, naming field 'tv_share', when the view found
    // under this id is not a TextView.
    fragment.tv_share = Utils.castView(shareView, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
    this.shareView = shareView;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it on a
    // later pass, so a quick double tap calls shareProduct once. The anonymous class captures the
    // final fragment parameter, which is why unbind has to detach it.
    shareView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.shareProduct();
      }
    });
    // Tapping the transparent background calls hideList. The same view is also kept in
    // transparent_layout, so the fragment can use it directly.
    View transparentView = Utils.findRequiredView(view, R.id.layout_product_transparent_bg, "field 'transparent_layout' and method 'hideList'");
    fragment.transparent_layout = Utils.castView(transparentView, R.id.layout_product_transparent_bg, "field 'transparent_layout'", RelativeLayout.class);
    this.transparentView = transparentView;
    transparentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.hideList();
      }
    });
    // The bottom add area and its list container are plain fields with no listener of their own;
    // clicks inside them reach the fragment only through the separately bound child views.
    fragment.add_bottom_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_bottom_add, "field 'add_bottom_layout'", RelativeLayout.class);
    fragment.add_list_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_bottom_add_list, "field 'add_list_layout'", LinearLayout.class);
    View addClearView = Utils.findRequiredView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    fragment.tv_product_bottom_add_clear = Utils.castView(addClearView, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    this.addClearView = addClearView;
    addClearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.addClearSelect();
      }
    });
    // The price, color, size and format rows follow one pattern: the row container is the
    // clickable view, and the tag TextViews inside it are bound separately as plain fields without
    // listeners.
    View priceView = Utils.findRequiredView(view, R.id.ll_product_info_price, "field 'll_product_info_price' and method 'priceClick'");
    fragment.ll_product_info_price = Utils.castView(priceView, R.id.ll_product_info_price, "field 'll_product_info_price'", LinearLayout.class);
    this.priceView = priceView;
    priceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.priceClick();
      }
    });
    // These price texts are plain fields, so tapping them goes to whatever clickable parent row
    // contains them, if any, rather than to a handler of their own.
    fragment.tv_product_info_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_price_tag, "field 'tv_product_info_price_tag'", TextView.class);
    fragment.tv_product_info_price = Utils.findRequiredViewAsType(view, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class);
    View colorView = Utils.findRequiredView(view, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    fragment.ll_product_info_color = Utils.castView(colorView, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    this.colorView = colorView;
    colorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.colorClick();
      }
    });
    fragment.tv_product_info_color_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    View sizeView = Utils.findRequiredView(view, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'");
    fragment.ll_product_info_size = Utils.castView(sizeView, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class);
    this.sizeView = sizeView;
    sizeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.sizeClick();
      }
    });
    fragment.tv_product_info_size_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    View addFormatView = Utils.findRequiredView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    fragment.ll_product_info_add_format = Utils.castView(addFormatView, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    this.addFormatView = addFormatView;
    addFormatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.formatClick();
      }
    });
    fragment.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
    fragment.ll_product_info_show_box = Utils.findRequiredViewAsType(view, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
    fragment.tv_product_info_format_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    fragment.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
    // ll_add_product_color is wired to addClearLayout rather than to a color handler. The view
    // bound at the end of the constructor calls the same method, so addClearLayout has two entry
    // points.
    View addColorView = Utils.findRequiredView(view, R.id.ll_add_product_color, "field 'll_add_product_color' and method 'addClearLayout'");
    fragment.ll_add_product_color = Utils.castView(addColorView, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    this.addColorView = addColorView;
    addColorView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.addClearLayout();
      }
    });
    fragment.tv_add_product_color_name = Utils.findRequiredViewAsType(view, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    fragment.tv_add_product_color_num = Utils.findRequiredViewAsType(view, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    fragment.iv_add_product_line = Utils.findRequiredViewAsType(view, R.id.iv_add_product_info_line, "field 'iv_add_product_line'", ImageView.class);
    fragment.add_product_list_rv = Utils.findRequiredViewAsType(view, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
    // Tapping add_show_layout calls addShowList. add_show_tv, bound next under its own id, gets no
    // listener.
    View addShowView = Utils.findRequiredView(view, R.id.layout_product_bottom_add_show, "field 'add_show_layout' and method 'addShowList'");
    fragment.add_show_layout = Utils.castView(addShowView, R.id.layout_product_bottom_add_show, "field 'add_show_layout'", RelativeLayout.class);
    this.addShowView = addShowView;
    addShowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.addShowList();
      }
    });
    fragment.add_show_tv = Utils.findRequiredViewAsType(view, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
    fragment.product_bottom_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_bottom_param, "field 'product_bottom_layout'", RelativeLayout.class);
    fragment.add_price_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_bottom_add_price, "field 'add_price_layout'", LinearLayout.class);
    fragment.add_price_count_tv = Utils.findRequiredViewAsType(view, R.id.tv_product_bottom_price_count, "field 'add_price_count_tv'", TextView.class);
    fragment.add_price_tv = Utils.findRequiredViewAsType(view, R.id.tv_product_bottom_price, "field 'add_price_tv'", TextView.class);
    // The view under btn_product_bottom_add is cast to Button for submit_btn, and tapping it calls
    // addSubmit.
    View submitView = Utils.findRequiredView(view, R.id.btn_product_bottom_add, "field 'submit_btn' and method 'addSubmit'");
    fragment.submit_btn = Utils.castView(submitView, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
    this.submitView = submitView;
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.addSubmit();
      }
    });
    fragment.tv_is_bottom = Utils.findRequiredViewAsType(view, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    fragment.rl_product_price = Utils.findRequiredView(view, R.id.rl_product_price, "field 'rl_product_price'");
    fragment.tv_product_price_tag = Utils.findRequiredViewAsType(view, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    // Each tap on iv_eye calls isShowPrice; any change in what is displayed is left to the
    // fragment.
    View eyeView = Utils.findRequiredView(view, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    fragment.iv_eye = Utils.castView(eyeView, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    this.eyeView = eyeView;
    eyeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.isShowPrice();
      }
    });
    fragment.params_price_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_price_params, "field 'params_price_layout'", LinearLayout.class);
    fragment.tv_product_produce = Utils.findRequiredViewAsType(view, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    fragment.params_produce_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_produce_params, "field 'params_produce_layout'", LinearLayout.class);
    fragment.tv_product = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tv_product'", TextView.class);
    fragment.params_product_layout = Utils.findRequiredViewAsType(view, R.id.layout_product_params, "field 'params_product_layout'", LinearLayout.class);
    fragment.ll_custom_no = Utils.findRequiredViewAsType(view, R.id.ll_custom_no, "field 'll_custom_no'", LinearLayout.class);
    fragment.tv_custom_no_tag = Utils.findRequiredViewAsType(view, R.id.tv_custom_no_tag, "field 'tv_custom_no_tag'", TextView.class);
    // This view carries only a click binding, so its message names just the method and no fragment
    // field receives it. After construction it can be reached only through addClearLayoutView.
    View view1 = Utils.findRequiredView(view, R.id.layout_product_bottom_add_clear, "method 'addClearLayout'");
    this.addClearLayoutView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.addClearLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The binding is copied to a local and this.fragment is nulled before anything is cleared.
    // That makes a second call fail fast with IllegalStateException instead of working on views
    // that were already released.
    OrderProductInfoFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    // Nulling each view field lets the views be collected once the layout is gone, even if the
    // fragment object lives on. From here on, any fragment code that reads these fields sees null.
    fragment.root_view = null;
    fragment.pics_layout = null;
    fragment.pics_view = null;
    fragment.dots_layout = null;
    fragment.dot_view = null;
    fragment.name_tv = null;
    fragment.instock_price_tv = null;
    fragment.tv_retail_price_tag = null;
    fragment.tv_product_detail = null;
    fragment.params_layout = null;
    fragment.tv_share = null;
    fragment.transparent_layout = null;
    fragment.add_bottom_layout = null;
    fragment.add_list_layout = null;
    fragment.tv_product_bottom_add_clear = null;
    fragment.ll_product_info_price = null;
    fragment.tv_product_info_price_tag = null;
    fragment.tv_product_info_price = null;
    fragment.ll_product_info_color = null;
    fragment.tv_product_info_color_tag = null;
    fragment.ll_product_info_size = null;
    fragment.tv_product_info_size_tag = null;
    fragment.ll_product_info_add_format = null;
    fragment.tv_product_info_add_format_tag = null;
    fragment.ll_product_info_show_box = null;
    fragment.tv_product_info_format_tag = null;
    fragment.tv_product_info_boxes_tag = null;
    fragment.ll_add_product_color = null;
    fragment.tv_add_product_color_name = null;
    fragment.tv_add_product_color_num = null;
    fragment.iv_add_product_line = null;
    fragment.add_product_list_rv = null;
    fragment.add_show_layout = null;
    fragment.add_show_tv = null;
    fragment.product_bottom_layout = null;
    fragment.add_price_layout = null;
    fragment.add_price_count_tv = null;
    fragment.add_price_tv = null;
    fragment.submit_btn = null;
    fragment.tv_is_bottom = null;
    fragment.rl_product_price = null;
    fragment.tv_product_price_tag = null;
    fragment.iv_eye = null;
    fragment.params_price_layout = null;
    fragment.tv_product_produce = null;
    fragment.params_produce_layout = null;
    fragment.tv_product = null;
    fragment.params_product_layout = null;
    fragment.ll_custom_no = null;
    fragment.tv_custom_no_tag = null;

    // Detaching each listener breaks the path from the view back to the fragment that the
    // anonymous listeners hold, and the stored reference is dropped next. There is no null check
    // because the constructor assigns all twelve fields before it returns, and a constructor that
    // throws never yields an object to unbind.
    shareView.setOnClickListener(null);
    shareView = null;
    transparentView.setOnClickListener(null);
    transparentView = null;
    addClearView.setOnClickListener(null);
    addClearView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    addFormatView.setOnClickListener(null);
    addFormatView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
    addShowView.setOnClickListener(null);
    addShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    // The last view has no fragment field, so this stored reference is the only way its
    // addClearLayout listener gets removed.
    addClearLayoutView.setOnClickListener(null);
    addClearLayoutView = null;
  }
}
