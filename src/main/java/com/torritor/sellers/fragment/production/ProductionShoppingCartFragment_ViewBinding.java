/*
 * Connects the views of an inflated layout to fields of ProductionShoppingCartFragment and sends
 * taps on ten of those views to the fragment's no-argument handler methods. The constructor finds
 * each required view by id under the given root, casts it to the widget type of the matching
 * field, and stores it on the target. For clickable views it also installs a
 * DebouncingOnClickListener and keeps the view in a field of this object. unbind later uses those
 * kept views to detach the listeners, and it clears the target's fields. Build one instance after
 * inflation and call unbind exactly once; a second call throws.
 */
package com.torritor.sellers.fragment.production;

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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionShoppingCartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; it is non-null from construction until unbind, which also uses
   * null here as its "already cleared" marker.
   */
  private ProductionShoppingCartFragment target;

  /**
   * Each of the ten View fields holds a view that received a click listener, so unbind can still
   * reach it after the target's own field has been set to null.
   */
  private View ivProductPicView;

  private View tvProcessView;

  private View llProductInfoColorView;

  private View llProductInfoSizeView;

  private View llProductInfoAddFormatView;

  private View btnProductBottomAddView;

  private View llColorSelectView;

  private View tvProductBottomAddClearView;

  /**
   * This view and the two beside it (the clear text and the add layout) have no field on the
   * target, so these fields are the only references this binding keeps to them.
   */
  private View layoutProductBottomAddClearView;

  private View layoutProductBottomAddView;

  /**
   * source must contain every id looked up below; findRequiredView fails with an exception
   * carrying the description string if an id is absent, and castView fails if the widget's class
   * differs from the one requested.
   */
  @UiThread
  public ProductionShoppingCartFragment_ViewBinding(final ProductionShoppingCartFragment target,
      View source) {
    this.target = target;

    // Scratch holder for views that need both a target field and a listener, so one lookup serves
    // both the cast and setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
    target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
    ivProductPicView = view;
    // The debouncing listener ignores a repeat tap that arrives while an earlier tap is still
    // being handled, so quick double taps don't run picClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by the listener, not the field; the
        // listener is removed in unbind before that field is nulled, so taps can't reach a cleared
        // fragment.
        target.picClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tv_process' and method 'processClick'");
    target.tv_process = Utils.castView(view, R.id.tv_process, "field 'tv_process'", TextView.class);
    tvProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.processClick();
      }
    });
    // A lookup with no listener needs no kept reference here; only the target's field holds it.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
    target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
    llProductInfoColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorClick();
      }
    });
    target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_size, "field 'll_product_info_size' and method 'sizeClick'");
    target.ll_product_info_size = Utils.castView(view, R.id.ll_product_info_size, "field 'll_product_info_size'", LinearLayout.class);
    llProductInfoSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sizeClick();
      }
    });
    target.tv_product_info_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_size_tag, "field 'tv_product_info_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_info_add_format, "field 'll_product_info_add_format' and method 'formatClick'");
    target.ll_product_info_add_format = Utils.castView(view, R.id.ll_product_info_add_format, "field 'll_product_info_add_format'", LinearLayout.class);
    llProductInfoAddFormatView = view;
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
    target.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
    target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    // The field name differs from the id (tv_item_production_add_product_pcs_color_name), so
    // renaming either side must update this mapping too; the same holds for the count text below.
    target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_name, "field 'tv_add_product_color_name'", TextView.class);
    target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_num, "field 'tv_add_product_color_num'", TextView.class);
    target.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
    target.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
    target.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
    // add_product_list_rv is bound from list_product_bottom_add, the bottom add panel's list.
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
    // submit_btn comes from btn_product_bottom_add, and a tap on it calls addSubmit.
    view = Utils.findRequiredView(source, R.id.btn_product_bottom_add, "field 'submit_btn' and method 'addSubmit'");
    target.submit_btn = Utils.castView(view, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
    btnProductBottomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
    // Despite its ll prefix, this field is cast to RelativeLayout, so the layout must declare a
    // RelativeLayout or subclass for this id, or castView fails.
    target.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
    llColorSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.colorSelectClick();
      }
    });
    target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
    target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
    // This view is only given a listener; the description starts with "method" because no fragment
    // field receives it.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "method 'addClearSelect'");
    tvProductBottomAddClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_clear, "method 'addClearLayout'");
    layoutProductBottomAddClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
    // Both layout_product_bottom_add and layout_product_bottom_add_clear call addClearLayout, so a
    // tap on either runs the same handler.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "method 'addClearLayout'");
    layoutProductBottomAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearLayout();
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, or the listeners and fields stay in
   * place.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductionShoppingCartFragment target = this.target;
    // A second call finds target already null and throws instead of dereferencing the null fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the field to null before the cleanup marks the binding as cleared, so a later call
    // fails at the check above.
    this.target = null;

    // Releasing every view field lets the fragment stop holding the old view tree; fragment code
    // reading these fields after unbind will see null.
    target.iv_product_pic = null;
    target.tv_process = null;
    target.tv_product_name = null;
    target.ll_product_info_color = null;
    target.tv_product_info_color_tag = null;
    target.ll_product_info_size = null;
    target.tv_product_info_size_tag = null;
    target.ll_product_info_add_format = null;
    target.tv_product_info_add_format_tag = null;
    target.ll_product_info_show_box = null;
    target.tv_product_info_format_tag = null;
    target.tv_product_info_boxes_tag = null;
    target.sml_item_production_add_product_pcs_color = null;
    target.ll_add_product_color = null;
    target.tv_add_product_color_name = null;
    target.tv_add_product_color_num = null;
    target.iv_item_production_add_product_pcs_color_add = null;
    target.iv_item_production_add_product_pcs_color_sub = null;
    target.rl_item_production_add_product_pcs_color = null;
    target.add_product_list_rv = null;
    target.add_show_tv = null;
    target.submit_btn = null;
    target.ll_color_select = null;
    target.tv_color_select = null;
    target.tv_color_size = null;

    // Listener removal uses this binding's own copies, so it still works after the target's fields
    // were set to null above.
    ivProductPicView.setOnClickListener(null);
    ivProductPicView = null;
    tvProcessView.setOnClickListener(null);
    tvProcessView = null;
    llProductInfoColorView.setOnClickListener(null);
    llProductInfoColorView = null;
    llProductInfoSizeView.setOnClickListener(null);
    llProductInfoSizeView = null;
    llProductInfoAddFormatView.setOnClickListener(null);
    llProductInfoAddFormatView = null;
    btnProductBottomAddView.setOnClickListener(null);
    btnProductBottomAddView = null;
    llColorSelectView.setOnClickListener(null);
    llColorSelectView = null;
    tvProductBottomAddClearView.setOnClickListener(null);
    tvProductBottomAddClearView = null;
    // The two layouts that share addClearLayout each had their own listener, so each one is
    // detached separately.
    layoutProductBottomAddClearView.setOnClickListener(null);
    layoutProductBottomAddClearView = null;
    layoutProductBottomAddView.setOnClickListener(null);
    layoutProductBottomAddView = null;
  }
}
