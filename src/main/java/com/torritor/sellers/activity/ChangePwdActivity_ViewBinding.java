/*
 * Connects ChangePwdActivity's annotated fields to views found in the source hierarchy and wires
 * its two click handlers. The constructor looks up every view by id and fails at once if a
 * required one is absent. Clicked views are kept in fields so that unbind can later detach their
 * listeners. unbind clears the activity's view fields and listeners and may run only once.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewChangePwd;

  private View viewBack;

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.oldPwd_et = Utils.findRequiredViewAsType(source, R.id.edit_changePwd_oldPwd, "field 'oldPwd_et'", EditText.class);
    target.newPwd_et = Utils.findRequiredViewAsType(source, R.id.edit_changePwd_newPwd, "field 'newPwd_et'", EditText.class);
    target.checkPwd_et = Utils.findRequiredViewAsType(source, R.id.edit_changePwd_checkPwd, "field 'checkPwd_et'", EditText.class);
    // The button is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_changePwd, "field 'btn_changePwd' and method 'changePwd'");
    target.btn_changePwd = Utils.castView(view, R.id.btn_changePwd, "field 'btn_changePwd'", Button.class);
    viewChangePwd = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap produces one changePwd
    // call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePwd();
      }
    });
    // The back button has a click handler but no field, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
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
    ChangePwdActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.oldPwd_et = null;
    target.newPwd_et = null;
    target.checkPwd_et = null;
    target.btn_changePwd = null;

    // Removing the listeners drops their references to the activity, which lets it be collected
    // after unbinding.
    viewChangePwd.setOnClickListener(null);
    viewChangePwd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
