/*
 * Binds LoginOutActivity's hint and button fields and sends clicks on OK_tv to stop through a
 * DebouncingOnClickListener, so rapid taps trigger a single logout. Each lookup throws when its id
 * is missing from the layout. unbind clears both fields and the listener, and throws if the
 * bindings were already cleared.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class LoginOutActivity_ViewBinding implements Unbinder {
  private LoginOutActivity target;

  private View okView;

  @UiThread
  public LoginOutActivity_ViewBinding(final LoginOutActivity target, View source) {
    this.target = target;

    View view;
    target.hint_tv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hint_tv'", TextView.class);
    // OK_tv is found once, cast for the field, and kept as okView so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.OK_tv, "field 'OK_tv' and method 'stop'");
    target.OK_tv = Utils.castView(view, R.id.OK_tv, "field 'OK_tv'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint_tv = null;
    target.OK_tv = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
