/*
 * Connects a StorageProductInfoFragment to the views of an already inflated layout and later
 * disconnects it. The constructor finds each view by resource id under the source view, casts it
 * to the declared widget type and stores it in a field of the target fragment. Twelve of those
 * views also get click listeners that call a handler method on the fragment, and each such view is
 * also kept in a field of this class. unbind() is the one-shot counterpart: it nulls the
 * fragment's view fields, removes those listeners and drops this object's references, so it must
 * follow the constructor and run at most once.
 */
package com.torritor.sellers.fragment.storage;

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
 * Holds the fragment and the clickable views between construction and unbind(); it is the only
 * object that can later remove the listeners it installed.
 */
public class StorageProductInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null here means the bindings were already
   * released, and unbind() uses that as its guard.
   */
  private StorageProductInfoFragment target;

  /**
   * Each View field below keeps a clicked view so unbind() can remove its listener even after the
   * fragment's matching field has been nulled.
   */
  private View shareView;

  private View transparentView;

  private View clearSelectView;

  private View priceView;

  private View colorView;

  private View sizeView;

  private View formatView;

  private View addColorView;

  private View addShowView;

  private View submitView;

  private View eyeView;

  /**
   * This view has no matching field on the fragment, so this is the only reference unbind() can
   * use to remove its listener.
   */
  private View addClearView;

  /**
   * Must run on the main thread because it reads the view hierarchy and attaches listeners; source
   * must already contain every id looked up below.
   */
  @UiThread
  public StorageProductInfoFragment_ViewBinding(final StorageProductInfoFragment target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is looked up once, then cast, stored and given
    // a listener through this same reference.
    View view;
    // Lookup fails with an exception, not a null, if the id is missing under source; the quoted
    // string names the field in that error message.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // The typed lookup also checks the widget class, so a layout whose view at this id is not a
    // RelativeLayout fails here instead of later at first use.
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_photo, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.viewpager_product_info_photo, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.view_product_info_dot, "field 'dot_view'");
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'name_tv'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.instock_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_instock, "field 'instock_price_tv'", TextView.class);
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_instock_price_tag, "field 'tv_retail_price'", TextView.class);
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_params, "field 'params_layout'", LinearLayout.class);
    // The description names both the field and the handler because this one view serves both
    // roles; the plain lookup comes first so the same View can be cast, stored and wired without a
    // second search.
    view = Utils.findRequiredView(source, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
    // The view at this id is cast to TextView, so the layout must declare a TextView (or subclass)
    // at iv_product_info_share.
    target.tv_share = Utils.castView(view, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
    // Kept here as a plain View because unbind() only needs to detach the listener, not the typed
    // widget.
    shareView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls shareProduct() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareProduct();
      }
    });
    // Tapping the transparent background layer routes to hideList(), so the backdrop itself acts
    // as the dismiss target for the bottom list.
    view = Utils.findRequiredView(source, R.id.layout_product_transparent_bg, "field 'transparent_layout' and method 'hideList'");
    target.transparent_layout = Utils.castView(view, R.id.layout_product_transparent_bg, "field 'transparent_layout'", RelativeLayout.class);
    transparentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideList();
      }
    });
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add, "field 'add_bottom_layout'", RelativeLayout.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_list, "field 'add_list_layout'", LinearLayout.class);
    // The clear control inside the bottom add list calls addClearSelect(), which is a different
    // handler from the addClearLayout() used by the two views further down.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    clearSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearSelect();
      }
    });
    // Price, color, size and format rows follow the same pattern: the whole LinearLayout row is
    // clickable and each row calls its own handler on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_product_info_price, "field 'll_product_info_price' and method 'priceClick'");
    target.ll_product_info_price = Utils.castView(view, R.id.ll_product_info_price, "field 'll_product_info_price'", LinearLayout.class);
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceClick();
      }
    });
    target.tv_product_info_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price_tag, "field 'tv_product_info_price_tag'", TextView.class);
    target.tv_product_info_price = Utils.findRequiredViewAsType(source, R.id.tv_product_info_price, "field 'tv_product_info_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorClick();
      }
    });
    target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'");
    target.ll_product_info_size = Utils.castView(view, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class);
    sizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeClick();
      }
    });
    target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    formatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formatClick();
      }
    });
    target.tv_product_info_add_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_add_format_tag, "field 'tv_product_info_add_format_tag'", TextView.class);
    target.ll_product_info_show_box = Utils.findRequiredViewAsType(source, R.id.ll_product_info_show_box, "field 'll_product_info_show_box'", LinearLayout.class);
    target.tv_product_info_format_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_format_tag, "field 'tv_product_info_format_tag'", TextView.class);
    target.tv_product_info_boxes_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_boxes_tag, "field 'tv_product_info_boxes_tag'", TextView.class);
    // Both this row and layout_product_bottom_add_clear (bound at the end) call addClearLayout(),
    // so that handler runs whichever of the two views is tapped.
    view = Utils.findRequiredView(source, R.id.ll_add_product_color, "field 'll_add_product_color' and method 'addClearLayout'");
    target.ll_add_product_color = Utils.castView(view, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    addColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_color_num, "field 'tv_add_product_color_num'", TextView.class);
    target.iv_add_product_line = Utils.findRequiredViewAsType(source, R.id.iv_add_product_info_line, "field 'iv_add_product_line'", ImageView.class);
    // The RecyclerView is only located and stored here; setting its adapter and layout manager is
    // left to the fragment.
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_show, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.layout_product_bottom_add_show, "field 'add_show_layout'", RelativeLayout.class);
    addShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
    target.product_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_param, "field 'product_bottom_layout'", RelativeLayout.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_price, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price_count, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price, "field 'add_price_tv'", TextView.class);
    // The submit button is stored as a Button and forwards taps to addSubmit(); debouncing keeps a
    // quick double tap from submitting twice.
    view = Utils.findRequiredView(source, R.id.btn_product_bottom_add, "field 'submit_btn' and method 'addSubmit'");
    target.submit_btn = Utils.castView(view, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSubmit();
      }
    });
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    // Stored as a plain View with no cast, so any widget type at rl_product_price is accepted.
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    // The eye icon triggers isShowPrice(); the field keeps the ImageView so the fragment can
    // change the icon itself.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowPrice();
      }
    });
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_price_params, "field 'params_price_layout'", LinearLayout.class);
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_produce_params, "field 'params_produce_layout'", LinearLayout.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params, "field 'params_product_layout'", LinearLayout.class);
    // Only the handler is bound here; no fragment field receives this view, which is why
    // addClearView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_clear, "method 'addClearLayout'");
    addClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fragment's fields and the listeners set up
   * above stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the member can be cleared first while the fragment's fields are still
    // reachable through the local.
    StorageProductInfoFragment target = this.target;
    // A second call finds target already null and throws, so callers must pair each construction
    // with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that, if anything below throws, a retry is still rejected
    // instead of running half-released state again.
    this.target = null;

    // Every field the constructor assigned on the fragment is reset here, so after unbind() any
    // access to these views by the fragment sees null.
    target.root_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.dots_layout = null;
    target.dot_view = null;
    target.name_tv = null;
    target.ll_price = null;
    target.instock_price_tv = null;
    target.tv_retail_price = null;
    target.tv_product_detail = null;
    target.params_layout = null;
    target.tv_share = null;
    target.transparent_layout = null;
    target.add_bottom_layout = null;
    target.add_list_layout = null;
    target.tv_product_bottom_add_clear = null;
    target.ll_product_info_price = null;
    target.tv_product_info_price_tag = null;
    target.tv_product_info_price = null;
    target.ll_product_info_color = null;
    target.tv_product_info_color_tag = null;
    target.ll_product_info_size = null;
    target.tv_product_info_size_tag = null;
    target.ll_product_info_add_format = null;
    target.tv_product_info_add_format_tag = null;
    target.ll_product_info_show_box = null;
    target.tv_product_info_format_tag = null;
    target.tv_product_info_boxes_tag = null;
    target.ll_add_product_color = null;
    target.tv_add_product_color_name = null;
    target.tv_add_product_color_num = null;
    target.iv_add_product_line = null;
    target.add_product_list_rv = null;
    target.add_show_layout = null;
    target.add_show_tv = null;
    target.product_bottom_layout = null;
    target.add_price_layout = null;
    target.add_price_count_tv = null;
    target.add_price_tv = null;
    target.submit_btn = null;
    target.tv_is_bottom = null;
    target.rl_product_price = null;
    target.tv_product_price_tag = null;
    target.iv_eye = null;
    target.params_price_layout = null;
    target.tv_product_produce = null;
    target.params_produce_layout = null;
    target.tv_product = null;
    target.params_product_layout = null;

    // Each anonymous listener holds the fragment passed to the constructor, so removing it stops a
    // view that outlives the fragment from keeping the fragment reachable.
    shareView.setOnClickListener(null);
    shareView = null;
    transparentView.setOnClickListener(null);
    transparentView = null;
    clearSelectView.setOnClickListener(null);
    clearSelectView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    sizeView.setOnClickListener(null);
    sizeView = null;
    formatView.setOnClickListener(null);
    formatView = null;
    addColorView.setOnClickListener(null);
    addColorView = null;
    addShowView.setOnClickListener(null);
    addShowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    eyeView.setOnClickListener(null);
    eyeView = null;
    // This pair releases the last view, which exists only in this class; once the pair runs, this
    // object holds no views and no fragment.
    addClearView.setOnClickListener(null);
    addClearView = null;
  }
}
