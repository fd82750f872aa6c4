/*
 * Binding for CommentDialog. It finds the edit field and label in source and attaches a debounced
 * click listener to the OK view that calls submit(). unbind() nulls both fields and detaches that
 * listener. A second unbind throws IllegalStateException, which limits CommentDialog.close() to
 * one call per binding.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CommentDialog_ViewBinding implements Unbinder {
  private CommentDialog target;

  /**
   * The OK view has no field in the dialog, so it is held here for unbind to detach its listener.
   */
  private View submitView;

  @UiThread
  public CommentDialog_ViewBinding(final CommentDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted description names the
    // failing field.
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_comment_ok, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDialog target = this.target;
    // target is cleared before the fields, so any repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_comment = null;
    target.tv_comment = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
