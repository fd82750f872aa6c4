/*
 * Connects ProductionAddProductFragment to its layout. The constructor finds each required view by
 * id, stores it in the fragment's fields, and attaches listeners that call the fragment's handlers
 * for cancel, add, search focus and text changes, list-type switching and list touches. Each view
 * that gets a listener, and the search TextWatcher, is kept in a private field so that unbind can
 * later remove exactly those listeners. unbind must follow the constructor once; a second call
 * throws.
 */
package com.torritor.sellers.fragment.production;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductionAddProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the binding as released.
   */
  private ProductionAddProductFragment target;

  private View cancelView;

  private View addView;

  private View searchView;

  /**
   * Kept so that unbind can pass the same instance to removeTextChangedListener.
   */
  private TextWatcher searchTextWatcher;

  private View listTypeView;

  private View productGridView;

  private View productGrid2View;

  /**
   * The lint suppression covers the two touch listeners on the RecyclerViews, which handle touches
   * without calling performClick. Each required lookup fails with an exception carrying the quoted
   * description if the id is missing or the view has another type.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ProductionAddProductFragment_ViewBinding(final ProductionAddProductFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    // Debouncing listeners ignore a tap that arrives before the previous one has finished
    // dispatching; addProduct also applies its own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProduct();
      }
    });
    target.product_search = Utils.findRequiredViewAsType(source, R.id.rl_product_search, "field 'product_search'", LinearLayout.class);
    // The search field carries two bindings, focus and text, so it is found once and shared by
    // both listeners.
    view = Utils.findRequiredView(source, R.id.et_product_search, "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_product_search, "field 'search_et'", EditText.class);
    searchView = view;
    searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocusChange2(p1);
      }
    });
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so searchTextChanged receives the full Editable once per
      // edit; the other two callbacks do nothing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.searchTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_list_type, "field 'iv_sort'", ImageView.class);
    listTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeListType();
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_grid_product, "field 'product_grid_rv' and method 'isTouch'");
    target.product_grid_rv = Utils.castView(view, R.id.rv_grid_product, "field 'product_grid_rv'", RecyclerView.class);
    productGridView = view;
    // Returns whatever isTouch returns. Since that is false, the RecyclerView still processes the
    // touch for scrolling and item taps.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh2, "field 'refresh_layout2'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_grid_product2, "field 'product_grid_rv2' and method 'isTouch'");
    target.product_grid_rv2 = Utils.castView(view, R.id.rv_grid_product2, "field 'product_grid_rv2'", RecyclerView.class);
    productGrid2View = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.isTouch(p1);
      }
    });
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
  }

  /**
   * Clears the fragment's view fields, then removes each listener from the view that received it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductionAddProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancle = null;
    target.tv_title_tag = null;
    target.btn_title_add = null;
    target.product_search = null;
    target.search_et = null;
    target.iv_sort = null;
    target.refresh_layout = null;
    target.product_grid_rv = null;
    target.refresh_layout2 = null;
    target.product_grid_rv2 = null;
    target.fl_product_info = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    addView.setOnClickListener(null);
    addView = null;
    // The search field needs both its focus listener cleared and its TextWatcher removed; the cast
    // is needed because removeTextChangedListener is defined on TextView.
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    listTypeView.setOnClickListener(null);
    listTypeView = null;
    productGridView.setOnTouchListener(null);
    productGridView = null;
    productGrid2View.setOnTouchListener(null);
    productGrid2View = null;
  }
}
