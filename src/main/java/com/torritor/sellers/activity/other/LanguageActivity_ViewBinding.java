/*
 * Wires LanguageActivity's title, save button and four language radio buttons. The save button
 * calls saveSetting, each radio calls its own changeTo method, and btn_title_left calls back.
 * Every view with a listener is also kept in a field here so unbind can reach it. unbind nulls the
 * activity's six view fields, detaches all six listeners and throws IllegalStateException if it is
 * called again.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can still reach it
   * after the activity's fields have been nulled.
   */
  private View saveButton;

  private View cnRadio;

  private View enRadio;

  private View deRadio;

  private View itRadio;

  private View titleLeftButton;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'saveSetting'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", TextView.class);
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.saveSetting();
      }
    });
    // The radios use click listeners rather than checked-change listeners. Only a user tap updates
    // selectedLanguage; setChecked in initData does not.
    view = Utils.findRequiredView(source, R.id.rbt_cn, "field 'rbt_cn' and method 'changeToCn'");
    target.rbt_cn = Utils.castView(view, R.id.rbt_cn, "field 'rbt_cn'", RadioButton.class);
    cnRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.changeToCn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_en, "field 'rbt_en' and method 'changeToEn'");
    target.rbt_en = Utils.castView(view, R.id.rbt_en, "field 'rbt_en'", RadioButton.class);
    enRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.changeToEn();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_de, "field 'rbt_de' and method 'changeToDe'");
    target.rbt_de = Utils.castView(view, R.id.rbt_de, "field 'rbt_de'", RadioButton.class);
    deRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.changeToDe();
      }
    });
    view = Utils.findRequiredView(source, R.id.rbt_it, "field 'rbt_it' and method 'changeToIt'");
    target.rbt_it = Utils.castView(view, R.id.rbt_it, "field 'rbt_it'", RadioButton.class);
    itRadio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.changeToIt();
      }
    });
    // btn_title_left has no matching field in the activity; it is looked up only so back can be
    // attached to it.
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
    LanguageActivity target = this.target;
    // Reading target into a local first lets the method clear this.target at once and still null
    // the activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_save = null;
    target.rbt_cn = null;
    target.rbt_en = null;
    target.rbt_de = null;
    target.rbt_it = null;

    // Detaching drops the anonymous listeners, each of which holds the activity through target.
    saveButton.setOnClickListener(null);
    saveButton = null;
    cnRadio.setOnClickListener(null);
    cnRadio = null;
    enRadio.setOnClickListener(null);
    enRadio = null;
    deRadio.setOnClickListener(null);
    deRadio = null;
    itRadio.setOnClickListener(null);
    itRadio = null;
    titleLeftButton.setOnClickListener(null);
    titleLeftButton = null;
  }
}
