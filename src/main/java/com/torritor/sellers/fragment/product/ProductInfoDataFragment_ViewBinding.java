/*
 * Connects ProductInfoDataFragment to the views in its inflated layout and routes clicks on nine
 * of those views to fragment methods. The constructor looks up each view by id and writes it into
 * a field on the fragment. Where a view also triggers a fragment method, it keeps that view in its
 * own field and attaches a debounced click listener. unbind() reverses this. It nulls the
 * fragment's fields, then detaches every listener through the saved views, and it may be called
 * only once.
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
 * Holds one fragment and the click-source views found for it. The fragment's view fields stay
 * valid from construction until unbind.
 */
public class ProductInfoDataFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. A null value is how a second unbind
   * call is detected.
   */
  private ProductInfoDataFragment target;

  /**
   * Each of these view fields keeps a view that has a click listener attached, so unbind can
   * remove that listener even after the fragment's own field is nulled.
   */
  private View viewShare;

  private View viewEye;

  private View viewAddClearSelect;

  private View viewProductColor;

  private View viewProductSize;

  private View viewTransparent;

  private View viewShowList;

  private View viewAddShow;

  /**
   * Only reference to the view with id layout_product_bottom_add_clear. The fragment has no field
   * for that view, so without this field unbind could not reach it.
   */
  private View viewAddClearLayout;

  /**
   * Must run on the UI thread. Each findRequired call throws if its id is missing from source, and
   * the quoted description string names the field or method in that error. The checked casts also
   * throw if the view has a different type.
   */
  @UiThread
  public ProductInfoDataFragment_ViewBinding(final ProductInfoDataFragment target, View source) {
    this.target = target;

    // Reused as a scratch reference for each view that needs both a fragment field and a click
    // listener.
    View view;
    // Plain views are looked up and cast in one step. These fields have no listener, so nothing
    // about them is kept here.
    target.dots_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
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
      // Bound as a plain View with no type check, unlike its neighbours.
      target.rl_product_price=Utils.findRequiredView(source, R.id.rl_product_price, "field 'rl_product_price'");
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    target.tv_product_produce = Utils.findRequiredViewAsType(source, R.id.tv_product_produce, "field 'tv_product_produce'", TextView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // Looked up once and then cast with castView, so the fragment field and the listener below
    // refer to the same view object. Here the view found under the iv_product_info_share id has to
    // be a TextView.
    view = Utils.findRequiredView(source, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
    target.tv_share = Utils.castView(view, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
    viewShare = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives before the earlier
    // click's re-enable has run on the main thread. The anonymous class captures target, so the
    // view keeps the fragment reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareProduct();
      }
    });
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    // Tapping this image calls isShowPrice on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'isShowPrice'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    viewEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.isShowPrice();
      }
    });
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
    // This text view calls addClearSelect. It is separate from the layout_product_bottom_add_clear
    // view near the end, which calls addClearLayout.
    view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear' and method 'addClearSelect'");
    target.tv_product_bottom_add_clear = Utils.castView(view, R.id.tv_product_bottom_add_clear, "field 'tv_product_bottom_add_clear'", TextView.class);
    viewAddClearSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClearSelect();
      }
    });
    target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
    target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    // The colour and size rows are whole LinearLayouts wired to addProductColor and
    // addProductSize. A tap anywhere in the row counts.
    view = Utils.findRequiredView(source, R.id.ll_product_color, "field 'll_product_color' and method 'addProductColor'");
    target.ll_product_color = Utils.castView(view, R.id.ll_product_color, "field 'll_product_color'", LinearLayout.class);
    viewProductColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductColor();
      }
    });
    target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_color_tag, "field 'tv_color_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_size, "field 'll_product_size' and method 'addProductSize'");
    target.ll_product_size = Utils.castView(view, R.id.ll_product_size, "field 'll_product_size'", LinearLayout.class);
    viewProductSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProductSize();
      }
    });
    target.tv_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_size_tag, "field 'tv_size_tag'", TextView.class);
    // A tap on the transparent background layer calls hideList.
    view = Utils.findRequiredView(source, R.id.layout_product_transparent_bg, "field 'transparent_layout' and method 'hideList'");
    target.transparent_layout = Utils.castView(view, R.id.layout_product_transparent_bg, "field 'transparent_layout'", RelativeLayout.class);
    viewTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideList();
      }
    });
    target.view_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_view, "field 'view_bottom_layout'", RelativeLayout.class);
    target.view_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_view, "field 'view_product_list_rv'", RecyclerView.class);
    // This layout calls viewShowList. Its id spells buttom, and that spelling has to match the
    // layout resource exactly.
    view = Utils.findRequiredView(source, R.id.layout_product_buttom_view_show, "field 'view_show_layout' and method 'viewShowList'");
    target.view_show_layout = Utils.castView(view, R.id.layout_product_buttom_view_show, "field 'view_show_layout'", LinearLayout.class);
    viewShowList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewShowList();
      }
    });
    target.view_show_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_buttom_view_show, "field 'view_show_iv'", ImageView.class);
    target.view_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_buttom_view_show, "field 'view_show_tv'", TextView.class);
    target.add_bottom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add, "field 'add_bottom_layout'", RelativeLayout.class);
    target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
    target.add_price_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_price, "field 'add_price_layout'", LinearLayout.class);
    target.add_price_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price_count, "field 'add_price_count_tv'", TextView.class);
    target.add_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_price, "field 'add_price_tv'", TextView.class);
    target.add_list_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_bottom_add_list, "field 'add_list_layout'", LinearLayout.class);
    // A tap on the add-show layout calls addShowList, while add_show_tv inside it is bound without
    // a listener.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_show, "field 'add_show_layout' and method 'addShowList'");
    target.add_show_layout = Utils.castView(view, R.id.layout_product_bottom_add_show, "field 'add_show_layout'", RelativeLayout.class);
    viewAddShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShowList();
      }
    });
    target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
    target.submit_btn = Utils.findRequiredViewAsType(source, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
    // Binds a method only: the view gets a listener, but no field is set on the fragment.
    view = Utils.findRequiredView(source, R.id.layout_product_bottom_add_clear, "method 'addClearLayout'");
    viewAddClearLayout = view;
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
    ProductInfoDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bindings count as cleared as soon as the check
    // above has passed.
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer holds these views.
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
      target.rl_product_price=null;
    target.tv_product_price_tag = null;
    target.tv_product_produce = null;
    target.tv_product = null;
    target.root_view = null;
    target.tv_share = null;
    target.tv_storage_num = null;
    target.iv_eye = null;
    target.tv_retail_price = null;
    target.tv_product_bottom_add_clear = null;
    target.tv_product_detail = null;
    target.tv_is_bottom = null;
    target.ll_product_color = null;
    target.tv_color_tag = null;
    target.ll_product_size = null;
    target.tv_size_tag = null;
    target.transparent_layout = null;
    target.view_bottom_layout = null;
    target.view_product_list_rv = null;
    target.view_show_layout = null;
    target.view_show_iv = null;
    target.view_show_tv = null;
    target.add_bottom_layout = null;
    target.add_product_list_rv = null;
    target.add_price_layout = null;
    target.add_price_count_tv = null;
    target.add_price_tv = null;
    target.add_list_layout = null;
    target.add_show_layout = null;
    target.add_show_tv = null;
    target.submit_btn = null;

    // Removes each listener and drops the saved view. After this no bound view keeps the fragment
    // reachable through a captured listener.
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewEye.setOnClickListener(null);
    viewEye = null;
    viewAddClearSelect.setOnClickListener(null);
    viewAddClearSelect = null;
    viewProductColor.setOnClickListener(null);
    viewProductColor = null;
    viewProductSize.setOnClickListener(null);
    viewProductSize = null;
    viewTransparent.setOnClickListener(null);
    viewTransparent = null;
    viewShowList.setOnClickListener(null);
    viewShowList = null;
    viewAddShow.setOnClickListener(null);
    viewAddShow = null;
    viewAddClearLayout.setOnClickListener(null);
    viewAddClearLayout = null;
  }
}
