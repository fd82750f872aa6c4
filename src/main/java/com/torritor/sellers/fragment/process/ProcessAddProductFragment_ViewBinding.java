/*
 * Binds the layout's views to ProcessAddProductFragment's fields and routes view events to its
 * methods. The constructor looks up each required view and casts it into its field. It attaches
 * debounced click listeners for cancel, add and list type, focus and text listeners on the search
 * field, and touch listeners on both lists. Each view that gets a listener is kept, so unbind can
 * detach those listeners and clear the fragment's fields. unbind can run only once.
 */
package com.torritor.sellers.fragment.process;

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

public class ProcessAddProductFragment_ViewBinding implements Unbinder {
  private ProcessAddProductFragment target;

  /**
   * Each view that is given a listener is kept so that unbind can clear it.
   */
  private View cancelView;

  private View addView;

  private View searchView;

  /**
   * Kept so that unbind removes this exact watcher instance.
   */
  private TextWatcher searchTextWatcher;

  private View listTypeView;

  private View gridView;

  private View gridView2;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ProcessAddProductFragment_ViewBinding(final ProcessAddProductFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, with a message naming the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    // The click goes to onCancle through a DebouncingOnClickListener; addProduct and
    // changeListType are wired the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addProduct();
      }
    });
    target.product_search = Utils.findRequiredViewAsType(source, R.id.rl_product_search, "field 'product_search'", LinearLayout.class);
    // The search field gets two listeners: focus changes go to searchFocusChange2 and text changes
    // go to searchTextChanged.
    view = Utils.findRequiredView(source, R.id.et_product_search, "field 'search_et', method 'searchFocusChange2', and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_product_search, "field 'search_et'", EditText.class);
    searchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchFocusChange2(hasFocus);
      }
    });
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.searchTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'iv_sort' and method 'changeListType'");
    target.iv_sort = Utils.castView(view, R.id.iv_list_type, "field 'iv_sort'", ImageView.class);
    listTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeListType();
      }
    });
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_grid_product, "field 'product_grid_rv' and method 'isTouch'");
    target.product_grid_rv = Utils.castView(view, R.id.rv_grid_product, "field 'product_grid_rv'", RecyclerView.class);
    gridView = view;
    // Both lists pass touches to isTouch, and its return value decides whether the touch is
    // consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.isTouch(event);
      }
    });
    target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh2, "field 'refresh_layout2'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rv_grid_product2, "field 'product_grid_rv2' and method 'isTouch'");
    target.product_grid_rv2 = Utils.castView(view, R.id.rv_grid_product2, "field 'product_grid_rv2'", RecyclerView.class);
    gridView2 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.isTouch(event);
      }
    });
    target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessAddProductFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the fragment stops holding these views.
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

    // Listeners are cleared on the kept views, and the text watcher is removed before its
    // reference is dropped.
    cancelView.setOnClickListener(null);
    cancelView = null;
    addView.setOnClickListener(null);
    addView = null;
    searchView.setOnFocusChangeListener(null);
    ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchView = null;
    listTypeView.setOnClickListener(null);
    listTypeView = null;
    gridView.setOnTouchListener(null);
    gridView = null;
    gridView2.setOnTouchListener(null);
    gridView2 = null;
  }
}
