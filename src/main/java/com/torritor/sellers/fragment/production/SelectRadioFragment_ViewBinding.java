/*
 * Connects SelectRadioFragment to its inflated layout. The constructor looks up each required view
 * by id and assigns it to the fragment's matching field. It also attaches click handlers for add,
 * cancel and confirm, plus a text watcher on the search field. Views that carry a handler are kept
 * in private fields, so unbind can detach exactly the listeners it attached and null every
 * fragment field.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SelectRadioFragment_ViewBinding implements Unbinder {
  private SelectRadioFragment target;

  private View addView;
  private TextWatcher searchWatcher;
  private View searchView;
  private View cancelView;
  private View sureView;
  @UiThread
  public SelectRadioFragment_ViewBinding(final SelectRadioFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source,R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
    target.btn_title_add = Utils.castView(view,R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    addView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs add only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    // Views without handlers are found and cast in one step and are not kept here, since unbind
    // has nothing to detach from them.
    target.recyclerview = Utils.findRequiredViewAsType(source,R.id.list_select_multiple, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source,R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view,R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    view = Utils.findRequiredView(source,R.id.tv_sure, "field 'tv_sure' and method 'onSure'");
    target.tv_sure = Utils.castView(view,R.id.tv_sure, "field 'tv_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSure();
      }
    });
    target.tv_cancle_line = Utils.findRequiredViewAsType(source,R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    target.tv_sure_line = Utils.findRequiredViewAsType(source,R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source,R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source,R.id.et_title_search, "field 'et_multiple_search' and method 'searchData'");
    target.et_multiple_search = Utils.castView(view,R.id.et_title_search, "field 'et_multiple_search'", EditText.class);
    searchView = view;
    // Only onTextChanged forwards, so searchData runs on every change to the field's text,
    // including changes made from code.
    searchWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchData();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(searchWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectRadioFragment target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding destroyed views after unbinding.
    target.btn_title_add = null;
    target.recyclerview = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.et_multiple_search = null;

    addView.setOnClickListener(null);
    addView = null;
    ((TextView) searchView).removeTextChangedListener(searchWatcher);
    searchWatcher = null;
    searchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
