/*
 * Binding for BtmCommentDialog. The constructor finds the four views in source and assigns them to
 * the dialog's fields. It also attaches debounced click listeners that route the left title view
 * to dismis() and the right one to submit(). unbind() clears the fields and both listeners, and it
 * throws if it runs again, which is why the dialog nulls its Unbinder after one call.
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

public class BtmCommentDialog_ViewBinding implements Unbinder {
  private BtmCommentDialog target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners, even after the
   * dialog's own fields have been cleared.
   */
  private View titleLeftView;

  private View titleRightView;

  @UiThread
  public BtmCommentDialog_ViewBinding(final BtmCommentDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the id, and the quoted description goes into
    // that error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'dismis'");
    target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    titleLeftView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call submit()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismis();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'submit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_btm_comment_text, "field 'et_text'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtmCommentDialog target = this.target;
    // target is cleared first, which makes any second call fail here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_title_left = null;
    target.tv_title_right = null;
    target.et_text = null;

    // Removing the listeners drops the last references from the views back to the dialog.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
