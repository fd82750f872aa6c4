/*
 * Wires ListShrinkActivity's title, add button and list to the activity's fields. btn_title_add
 * calls add and btn_title_left calls back, and both views are kept here so unbind can remove their
 * listeners. unbind nulls the three activity fields and both listener views, and it throws
 * IllegalStateException if it runs a second time.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ListShrinkActivity_ViewBinding implements Unbinder {
  private ListShrinkActivity target;

  private View titleAddButton;

  private View titleLeftButton;

  @UiThread
  public ListShrinkActivity_ViewBinding(ListShrinkActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // The add button is bound to a click even when initData hides it afterwards; a GONE view
    // receives no taps.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'add'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    titleAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.add();
      }
    });
    // The list gets no listener here; its item clicks go through the adapter listener that the
    // activity sets.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_shrink, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    titleLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListShrinkActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.btn_title_add = null;
    target.recyclerview = null;

    titleAddButton.setOnClickListener(null);
    titleAddButton = null;
    titleLeftButton.setOnClickListener(null);
    titleLeftButton = null;
  }
}
