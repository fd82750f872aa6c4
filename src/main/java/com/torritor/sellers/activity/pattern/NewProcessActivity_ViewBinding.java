/*
 * Binds NewProcessActivity's title and list fields to views found in source and makes a click on
 * btn_title_left call back(). unbind clears the fields and removes the click listener.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class NewProcessActivity_ViewBinding implements Unbinder {
  private NewProcessActivity target;

  private View backView;

  @UiThread
  public NewProcessActivity_ViewBinding(final NewProcessActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_process, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive right after one was
    // handled, so a double tap does not run back() twice.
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
    NewProcessActivity target = this.target;
    // unbind works only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
