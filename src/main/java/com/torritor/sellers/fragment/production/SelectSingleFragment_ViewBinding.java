/*
 * Binds the fragment's views by id and wires the search box and three buttons to its methods;
 * unbind undoes every step. Each lookup is required, so a missing view throws during binding with
 * a message naming the field. The views that receive listeners are kept in fields so that unbind
 * can detach them.
 */
package com.torritor.sellers.fragment.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class SelectSingleFragment_ViewBinding implements Unbinder {
  private SelectSingleFragment target;

  /**
   * These are the views that received listeners, kept only so unbind can remove them.
   */
  private View searchView;
  private TextWatcher searchWatcher;
  private View addView;
  private View cancelView;
  private View sureView;

  @UiThread
  public SelectSingleFragment_ViewBinding(final SelectSingleFragment target, View source) {
    this.target = target;

    target.ll_title_search_card = Utils.findRequiredViewAsType(source, R.id.ll_title_search_card, "field 'll_title_search_card'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_title_search, "field 'search_et'", EditText.class);
    searchView = view;
    // Only afterTextChanged is forwarded, which matches the AFTER_TEXT_CHANGED callback declared
    // on searchTextChanged.
    searchWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.searchTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_tv' and method 'add'");
    target.add_tv = Utils.castView(view, R.id.btn_title_add, "field 'add_tv'", ImageView.class);
    addView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the first one
    // has been handled, so a fast double tap runs add once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onSure'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSure();
      }
    });
    target.tv_cancle_line = Utils.findRequiredViewAsType(source, R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    target.tv_sure_line = Utils.findRequiredViewAsType(source, R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    target.rfl_select_single_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_single_list, "field 'rfl_select_single_list'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_select_single, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSingleFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets delayed work, such as the keyboard runnable, see that the
    // views are gone.
    target.ll_title_search_card = null;
    target.search_et = null;
    target.add_tv = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.rfl_select_single_list = null;
    target.recyclerview = null;

    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
    addView.setOnClickListener(null);
    addView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
