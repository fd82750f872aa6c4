/*
 * Binds ProductionProductInfoActivity's view fields and click handlers in the ButterKnife style.
 * The constructor looks up each required view in source, assigns it straight into the activity's
 * package-visible fields, and attaches debounced listeners that call setClose, shareProduct and
 * isShowPrice. It keeps those three clickable views so unbind can detach their listeners. unbind
 * then nulls every field it set, and a second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private ProductionProductInfoActivity target;

  /**
   * Kept only so unbind can remove the listeners from these clickable views.
   */
  private View viewClose;

  private View viewShare;

  private View viewEye;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is absent from source, and the
   * quoted description names the field in that error.
   */
  @UiThread
  public ProductionProductInfoActivity_ViewBinding(final ProductionProductInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.pics_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_photo, "field 'pics_layout'", RelativeLayout.class);
    target.pics_view = Utils.findRequiredViewAsType(source, R.id.viewpager_product_info_photo, "field 'pics_view'", ViewPager.class);
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
    target.dot_view = Utils.findRequiredView(source, R.id.view_product_info_dot, "field 'dot_view'");
    // One lookup serves both the field and the click handler, which is why the description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.view_close, "field 'view_close' and method 'setClose'");
    target.view_close = view;
    viewClose = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'name_tv'", TextView.class);
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.params_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_params, "field 'params_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
    // castView checks that the found view has the field's type before it is assigned.
    target.tv_share = Utils.castView(view, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareProduct();
      }
    });
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    target.rl_product_price = Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    // Clicks on the eye icon call isShowPrice, which flips the price setting.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowPrice();
      }
    });
    // The remaining lookups are plain fields with no click handlers.
    target.params_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_price_params, "field 'params_price_layout'", LinearLayout.class);
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.params_produce_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_produce_params, "field 'params_produce_layout'", LinearLayout.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.params_product_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params, "field 'params_product_layout'", LinearLayout.class);
    target.ll_custom_no = Utils.findRequiredViewAsType(source, R.id.ll_custom_no, "field 'll_custom_no'", LinearLayout.class);
    target.tv_custom_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_custom_no_tag, "field 'tv_custom_no_tag'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, which the CallSuper annotation enforces.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductionProductInfoActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of touching
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.pics_layout = null;
    target.pics_view = null;
    target.dots_layout = null;
    target.dot_view = null;
    target.view_close = null;
    target.name_tv = null;
    target.tv_product_detail = null;
    target.params_layout = null;
    target.tv_share = null;
    target.tv_is_bottom = null;
    target.rl_product_price = null;
    target.tv_product_price_tag = null;
    target.iv_eye = null;
    target.params_price_layout = null;
    target.tv_product_produce = null;
    target.params_produce_layout = null;
    target.tv_product = null;
    target.params_product_layout = null;
    target.ll_custom_no = null;
    target.tv_custom_no_tag = null;

    // Removing the listeners drops their references to the activity; the stored views are then
    // released too.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
  }
}
