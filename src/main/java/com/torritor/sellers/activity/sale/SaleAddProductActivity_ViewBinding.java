/*
 * Binds the SaleAddProductActivity layout to that activity by finding each view by id in the
 * source view and storing it in an activity field. Where a handler exists, the view also gets a
 * click, focus or text listener that calls an activity method. Private fields hold the views that
 * carry listeners so unbind can detach them. Construction must run on the UI thread after
 * inflation, and it throws on any lookup failure; unbind works a single time and then throws.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class SaleAddProductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it before anything else.
   */
  private SaleAddProductActivity target;

  /**
   * References to views that carry listeners, kept only for unbind.
   */
  private View productView;

  private View addView;

  private View searchView;

  /**
   * The same watcher object must be passed to removeTextChangedListener, so it is stored here.
   */
  private TextWatcher searchTextWatcher;

  private View listTypeView;

  private View titleAddView;

  private View titleRightView;

  private View titleLeftView;

  @UiThread
  public SaleAddProductActivity_ViewBinding(final SaleAddProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sale_product, "field 'product_tv' and method 'showProductList'");
    target.product_tv = Utils.castView(view, R.id.tv_sale_product, "field 'product_tv'", TextView.class);
    productView = view;
    // Clicks go through a debouncing listener, so a burst of taps before the main thread catches
    // up yields one showProductList call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_add, "field 'add_tv' and method 'showAddList'");
    target.add_tv = Utils.castView(view, R.id.tv_sale_add, "field 'add_tv'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAddList();
      }
    });
    target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'add_num_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_product_search, "field 'search_et', method 'searchEditFocus', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_sale_product_search, "field 'search_et'", EditText.class);
    searchView = view;
    // The boolean focus state is discarded; searchEditFocus is invoked on every focus change in
    // either direction.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchEditFocus();
      }
    });
    // beforeTextChanged and onTextChanged are empty; searchTextChanged receives the Editable once
    // per edit, after the change is applied.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
    target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.rv_grid_sale_product, "field 'product_grid_rv'", RecyclerView.class);
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.layout_sale_product_refresh2, "field 'refresh_layout2'", RefreshLayout.class);
    target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.rv_grid_sale_product2, "field 'product_grid_rv2'", RecyclerView.class);
    target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_list_sale_add, "field 'add_list_rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_list_type, "field 'iv_sort'", ImageView.class);
    listTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListType();
      }
    });
    // The sticky header container is a class from a third-party library; castView throws if the
    // layout holds a different type at this id.
    target.stickyHeadContainer = Utils.findRequiredViewAsType(source, R.id.shc_add_product, "field 'stickyHeadContainer'", StickyHeadContainer.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    titleAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame_layout'", FrameLayout.class);
    target.rl_selected_product = Utils.findRequiredViewAsType(source, R.id.rl_selected_product, "field 'rl_selected_product'", RelativeLayout.class);
    // The scan and back buttons have handlers only and no activity field, so this binding is the
    // only holder of them.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'scanProduct'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    titleLeftView = view;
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
    // Reading and then clearing target makes a second unbind fail with IllegalStateException.
    SaleAddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields set in the constructor are cleared here, so activity code must not use
    // them after unbind.
    target.product_tv = null;
    target.add_tv = null;
    target.add_num_tv = null;
    target.search_et = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.add_list_rv = null;
    target.iv_sort = null;
    target.stickyHeadContainer = null;
    target.btn_title_add = null;
    target.frame_layout = null;
    target.rl_selected_product = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous handler.
    productView.setOnClickListener(null);
    productView = null;
    addView.setOnClickListener(null);
    addView = null;
    // Both listeners on the search field are removed, the focus listener first and then the text
    // watcher, before the stored watcher is dropped.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    listTypeView.setOnClickListener(null);
    listTypeView = null;
    titleAddView.setOnClickListener(null);
    titleAddView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
