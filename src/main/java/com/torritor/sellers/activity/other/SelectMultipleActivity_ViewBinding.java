/*
 * Binds SelectMultipleActivity's title, list, search and side-bar views from the inflated layout
 * into the activity's fields, and wires two add buttons, two back buttons and the search field to
 * the activity's add, back and searchFactory methods. The constructor throws if a required id is
 * missing or has the wrong type. unbind clears the activity's view fields and detaches every
 * listener it attached. It may run only once per binding.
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
import com.torritor.sellers.widget.SideBar;

public class SelectMultipleActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared, so a second unbind
   * throws.
   */
  private SelectMultipleActivity target;

  /**
   * Kept, like the other view fields here, only so unbind can detach the listener set on that
   * exact view.
   */
  private View viewTitleAdd;

  private View viewSelectAdd;

  private View viewTitleLeft;

  private View viewSelectBack;

  /**
   * The same watcher instance must be kept because removeTextChangedListener needs the object that
   * was added.
   */
  private TextWatcher searchTextWatcher;

  private View viewSearch;

  @UiThread
  public SelectMultipleActivity_ViewBinding(SelectMultipleActivity target, View source) {
    this.target = target;

    View view;
    target.OK_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // The description string goes into the exception Utils throws when the id is absent, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    viewTitleAdd = view;
    // Debounced, so a rapid second tap is dropped rather than calling add twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    // A second add button, in the selection panel, calls the same target.add() as the title-bar
    // button.
    view = Utils.findRequiredView(source, R.id.btn_select_multiple_add, "field 'btn_select_add' and method 'add'");
    target.btn_select_add = Utils.castView(view, R.id.btn_select_multiple_add, "field 'btn_select_add'", ImageButton.class);
    viewSelectAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_select_multiple, "field 'recyclerview'", RecyclerView.class);
    target.layout_title = Utils.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.rl_title_layout = Utils.findRequiredView(source, R.id.rl_title_layout, "field 'rl_title_layout'");
    view = Utils.findRequiredView(source, R.id.et_multiple_search, "field 'et_multiple_search' and method 'searchFactory'");
    target.et_multiple_search = Utils.castView(view, R.id.et_multiple_search, "field 'et_multiple_search'", EditText.class);
    viewSearch = view;
    // Only onTextChanged forwards, so searchFactory runs during every edit of the field; the other
    // two callbacks do nothing.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.searchFactory();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    // Both back buttons are bound only for their click; the activity keeps no field for either.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_multiple_back, "method 'back'");
    viewSelectBack = view;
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
    SelectMultipleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the per-view work means a repeated call hits the check above
    // even if this one fails partway.
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer holds the views.
    target.OK_tv = null;
    target.title_tv = null;
    target.btn_title_add = null;
    target.btn_select_add = null;
    target.recyclerview = null;
    target.layout_title = null;
    target.rl_title_layout = null;
    target.et_multiple_search = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;

    // Each listener is detached from the view it was attached to, then that view reference is
    // dropped.
    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewSelectAdd.setOnClickListener(null);
    viewSelectAdd = null;
    ((TextView) viewSearch).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    viewSearch = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewSelectBack.setOnClickListener(null);
    viewSelectBack = null;
  }
}
