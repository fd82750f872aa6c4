/*
 * Wires EditActivity's title text, edit field and title controls to the activity. Both
 * tv_title_left and btn_title_left call back, and tv_title_right calls clear. Each view that gets
 * a listener is also kept here so unbind can remove that listener. unbind nulls the activity's
 * view fields and may run only once; a repeat call throws IllegalStateException.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity target;

  /**
   * Kept only so unbind can detach its click listener. It is the same view that is stored in the
   * activity's OK_tv.
   */
  private View titleLeftView;

  private View titleRightView;

  private View titleLeftButton;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.back();
      }
    });
    // The clear handler is bound to the right title text, which the activity relabels as Clear in
    // initViews.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'clear_tv' and method 'clear'");
    target.clear_tv = Utils.castView(view, R.id.tv_title_right, "field 'clear_tv'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.clear();
      }
    });
    // The edit field gets no listener, so unbind only nulls the activity's field for it.
    target.edit_et = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'edit_et'", EditText.class);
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
    EditActivity target = this.target;
    // target is nulled before the fields, so a second unbind fails here instead of calling into
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.clear_tv = null;
    target.edit_et = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftButton.setOnClickListener(null);
    titleLeftButton = null;
  }
}
