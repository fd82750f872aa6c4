/*
 * Connects LoginActivity's @BindView fields and @OnClick methods to views found under the given
 * source view, and undoes that in unbind. The constructor looks up each id with findRequiredView,
 * which throws when the id is absent, then casts the view to the field's type. Each click source
 * gets a DebouncingOnClickListener that calls the matching activity method. Every clickable view
 * is kept in its own field so unbind can later remove its listener. unbind drops the target first
 * and throws if called again.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * ll_select_district is both a bound field and a click source. It is looked up once, kept here
   * for unbind, and cast separately for the field.
   */
  private View selectDistrictView;

  private View remeberPwdView;

  private View loginView;

  private View testCountView;

  private View contactUsView;

  private View europeView;

  private View chinaView;

  private View otherView;

  private View privatePolicyView;

  private View userPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.username_et = Utils.findRequiredViewAsType(source, R.id.edit_login_username, "field 'username_et'", EditText.class);
    target.pwd_et = Utils.findRequiredViewAsType(source, R.id.edit_login_password, "field 'pwd_et'", EditText.class);
    target.remeber_pwd_iv = Utils.findRequiredViewAsType(source, R.id.iv_login_remeber_pwd, "field 'remeber_pwd_iv'", ImageView.class);
    // One lookup serves both the field and the click method, which is why the error description
    // names both.
    view = Utils.findRequiredView(source, R.id.ll_select_district, "field 'll_select_district' and method 'selectDistrict'");
    target.ll_select_district = Utils.castView(view, R.id.ll_select_district, "field 'll_select_district'", LinearLayout.class);
    selectDistrictView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's handling
    // finishes, so a fast double tap calls selectDistrict once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDistrict();
      }
    });
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_district = Utils.findRequiredViewAsType(source, R.id.ll_district, "field 'll_district'", LinearLayout.class);
    target.tv_district = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tv_district'", TextView.class);
    // root_view is declared as a plain View in the activity, so no typed cast is needed.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.iv_europe = Utils.findRequiredViewAsType(source, R.id.iv_europe, "field 'iv_europe'", ImageView.class);
    target.iv_china = Utils.findRequiredViewAsType(source, R.id.iv_china, "field 'iv_china'", ImageView.class);
    target.iv_other = Utils.findRequiredViewAsType(source, R.id.iv_other, "field 'iv_other'", ImageView.class);
    // layout_login_remeber_pwd is only a click source; the checkbox image is the separate
    // iv_login_remeber_pwd field above.
    view = Utils.findRequiredView(source, R.id.layout_login_remeber_pwd, "method 'remeberPwd'");
    remeberPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.remeberPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // test_count must exist in the layout, or construction throws like any other required lookup.
    view = Utils.findRequiredView(source, R.id.test_count, "method 'loginTestCount'");
    testCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginTestCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'toContactUsActivity'");
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toContactUsActivity();
      }
    });
    // The ll_europe, ll_china and ll_other rows are click sources only; their tick icons are the
    // iv_ fields bound above.
    view = Utils.findRequiredView(source, R.id.ll_europe, "method 'selectEurope'");
    europeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectEurope();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_china, "method 'selectChina'");
    chinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectChina();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'selectOther'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectOther();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_policy, "method 'privatePolicy'");
    privatePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privatePolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_policy, "method 'userPolicy'");
    userPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.userPolicy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Caching and then nulling target makes a second call fail with IllegalStateException instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbind.
    target.username_et = null;
    target.pwd_et = null;
    target.remeber_pwd_iv = null;
    target.ll_select_district = null;
    target.ll_login = null;
    target.ll_district = null;
    target.tv_district = null;
    target.root_view = null;
    target.tv_version = null;
    target.iv_europe = null;
    target.iv_china = null;
    target.iv_other = null;

    // Each listener references target, so it is removed before the view reference is cleared.
    selectDistrictView.setOnClickListener(null);
    selectDistrictView = null;
    remeberPwdView.setOnClickListener(null);
    remeberPwdView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    testCountView.setOnClickListener(null);
    testCountView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    europeView.setOnClickListener(null);
    europeView = null;
    chinaView.setOnClickListener(null);
    chinaView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    privatePolicyView.setOnClickListener(null);
    privatePolicyView = null;
    userPolicyView.setOnClickListener(null);
    userPolicyView = null;
  }
}
