/*
 * Binds SelectSingleActivity's search field, add button, refresh layout and list from the inflated
 * view. It also wires the search field and the add and back buttons to the activity's
 * searchTextChanged, add and back methods. The constructor throws if a required id is missing or
 * has the wrong type. unbind clears the activity's view fields and detaches every listener, and
 * may run only once.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class SelectSingleActivity_ViewBinding implements Unbinder {
  private SelectSingleActivity target;

  private View viewSearch;

  /**
   * The same instance must be passed to removeTextChangedListener in unbind.
   */
  private TextWatcher searchTextWatcher;

  private View viewAdd;

  private View viewBack;

  @UiThread
  public SelectSingleActivity_ViewBinding(SelectSingleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_select_single_search, "field 'search_et' and method 'searchTextChanged'");
    target.search_et = Utils.castView(view, R.id.et_select_single_search, "field 'search_et'", EditText.class);
    viewSearch = view;
    // Only afterTextChanged forwards, passing the Editable, which matches the AFTER_TEXT_CHANGED
    // callback declared on searchTextChanged.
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
    view = Utils.findRequiredView(source, R.id.btn_select_single_add, "field 'add_tv' and method 'add'");
    target.add_tv = Utils.castView(view, R.id.btn_select_single_add, "field 'add_tv'", ImageButton.class);
    viewAdd = view;
    // Debounced: a quick second tap is dropped, so add runs once for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.rfl_select_single_list = Utils.findRequiredViewAsType(source, R.id.rfl_select_single_list, "field 'rfl_select_single_list'", RefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_select_single, "field 'recyclerview'", RecyclerView.class);
    // The back button is bound only for its click; no field receives it.
    view = Utils.findRequiredView(source, R.id.btn_select_single_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSingleActivity target = this.target;
    // target doubles as the bound/unbound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field, then detaches each listener from the view it was added to.
    target.search_et = null;
    target.add_tv = null;
    target.rfl_select_single_list = null;
    target.recyclerview = null;

    ((TextView) viewSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewSearch = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
