/*
 * Binds MessageActivity's title text and message RecyclerView and forwards debounced clicks on
 * btn_title_left to back. Any id missing from the layout makes the constructor throw. unbind
 * throws on a second call; otherwise it clears both fields and removes the back listener.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View backView;

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_message, "field 'recyclerview'", RecyclerView.class);
    // The back button is only a click source, so no activity field holds it; backView keeps it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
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
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recyclerview = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
