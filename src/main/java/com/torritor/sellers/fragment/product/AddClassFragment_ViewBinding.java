/*
 * Connects AddClassFragment's annotated fields and handlers to the inflated layout. Each view is
 * looked up by id and cast to the field's type. et_search gets a TextWatcher that runs
 * changeSearchKey on every text change, and iv_add and rl_selected_class get click listeners that
 * run add and clickSelectedClass. unbind reverses this by clearing the fields and detaching the
 * three listeners, and it may be called only once.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddClassFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a second call.
   */
  private AddClassFragment target;

  /**
   * The three views that received listeners are kept so that unbind can detach them after the
   * target's fields have been nulled.
   */
  private View etSearchView;
  private TextWatcher searchWatcher;
  private View addView;
  private View selectedClassView;

  @UiThread
  public AddClassFragment_ViewBinding(final AddClassFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the layout lacks this id, so the
    // layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'changeSearchKey'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchView = view;
    // Only onTextChanged reacts; it calls changeSearchKey on every edit, so each keystroke reruns
    // the class query.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.changeSearchKey();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    target.et_search2 = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'et_search2'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'add'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    addView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a quick double tap calls add only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    target.ll_search = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search'");
    target.ll_search2 = Utils.findRequiredView(source, R.id.ll_search2, "field 'll_search2'");
    view = Utils.findRequiredView(source, R.id.rl_selected_class, "field 'rl_selected_class' and method 'clickSelectedClass'");
    target.rl_selected_class = view;
    selectedClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectedClass();
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_product_class_name = Utils.findRequiredViewAsType(source, R.id.tv_product_class_name, "field 'tv_product_class_name'", TextView.class);
    target.tv_product_class_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_class_name_tag, "field 'tv_product_class_name_tag'", TextView.class);
    target.et_searh_tag = Utils.findRequiredViewAsType(source, R.id.et_searh_tag, "field 'et_searh_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddClassFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.et_search2 = null;
    target.recycler = null;
    target.iv_add = null;
    target.ll_search = null;
    target.ll_search2 = null;
    target.rl_selected_class = null;
    target.iv_arrow = null;
    target.tv_product_class_name = null;
    target.tv_product_class_name_tag = null;
    target.et_searh_tag = null;

    ((TextView) etSearchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    etSearchView = null;
    addView.setOnClickListener(null);
    addView = null;
    selectedClassView.setOnClickListener(null);
    selectedClassView = null;
  }
}
