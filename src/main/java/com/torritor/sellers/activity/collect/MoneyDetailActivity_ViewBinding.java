/*
 * Connects the money-detail layout to its activity. The constructor looks up each required view in
 * source by resource id and stores it in the activity's matching field. It also gives three views
 * debounced click listeners: both title tabs call changeTab and the left title button calls back.
 * unbind reverses this by nulling every view field on the activity and removing the three
 * listeners. Construct once after the layout exists and call unbind at most once.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MoneyDetailActivity target;

  /**
   * This field and the two below each keep a view that was given a click listener, so unbind can
   * detach that listener later. They are assigned only in the constructor.
   */
  private View viewTitleName1;

  private View viewTitleName2;

  private View viewTitleLeft;

  @UiThread
  public MoneyDetailActivity_ViewBinding(final MoneyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView* call throws IllegalStateException, quoting the description string,
    // when the id is absent from source. A layout missing any of these views therefore fails here
    // rather than with a later null pointer.
    target.rl_title_name = Utils.findRequiredViewAsType(source, R.id.rl_title_name, "field 'rl_title_name'", RelativeLayout.class);
    // The view is found once as a plain View and then cast for the field, so the same instance
    // serves both the field and the listener below.
    view = Utils.findRequiredView(source, R.id.tv_title_name_1, "field 'tv_title_name_1' and method 'changeTab'");
    target.tv_title_name_1 = Utils.castView(view, R.id.tv_title_name_1, "field 'tv_title_name_1'", TextView.class);
    viewTitleName1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changeTab receives the tapped view, which is the only thing that differs between the two
        // tab listeners.
        target.changeTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_name_2, "field 'tv_title_name_2' and method 'changeTab'");
    target.tv_title_name_2 = Utils.castView(view, R.id.tv_title_name_2, "field 'tv_title_name_2'", TextView.class);
    viewTitleName2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTab(v);
      }
    });
    target.tv_paid = Utils.findRequiredViewAsType(source, R.id.tv_paid, "field 'tv_paid'", TextView.class);
    target.tv_debt = Utils.findRequiredViewAsType(source, R.id.tv_debt, "field 'tv_debt'", TextView.class);
    target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
    target.tv_funds = Utils.findRequiredViewAsType(source, R.id.tv_funds, "field 'tv_funds'", TextView.class);
    // Field and id names differ here: ll_ini is bound to the ll_paid layout and ll_sale to the
    // ll_debt layout. Code that works on those rows goes through these two fields.
    target.ll_ini = Utils.findRequiredViewAsType(source, R.id.ll_paid, "field 'll_ini'", LinearLayout.class);
    target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_debt, "field 'll_sale'", LinearLayout.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    // These four views are bound as plain View with no cast, so a view of any type under these ids
    // is accepted.
    target.iv_paid = Utils.findRequiredView(source, R.id.iv_paid, "field 'iv_paid'");
    target.iv_debt = Utils.findRequiredView(source, R.id.iv_debt, "field 'iv_debt'");
    target.iv_other = Utils.findRequiredView(source, R.id.iv_other, "field 'iv_other'");
    target.iv_funds = Utils.findRequiredView(source, R.id.iv_funds, "field 'iv_funds'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm, "field 'll_btm'", LinearLayout.class);
    target.ll_btm_money = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm_money, "field 'll_btm_money'", LinearLayout.class);
    target.tv_btm_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_money_1, "field 'tv_btm_money_1'", TextView.class);
    target.tv_btm_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_money_2, "field 'tv_btm_money_2'", TextView.class);
    target.tv_btm_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_money_3, "field 'tv_btm_money_3'", TextView.class);
    target.ll_btm_info = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm_info, "field 'll_btm_info'", LinearLayout.class);
    target.ll_btm_info_1 = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm_info_1, "field 'll_btm_info_1'", LinearLayout.class);
    target.tv_btm_info_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_name_1, "field 'tv_btm_info_name_1'", TextView.class);
    target.tv_btm_info_money_1 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_money_1, "field 'tv_btm_info_money_1'", TextView.class);
    target.ll_btm_info_2 = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm_info_2, "field 'll_btm_info_2'", LinearLayout.class);
    target.tv_btm_info_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_name_2, "field 'tv_btm_info_name_2'", TextView.class);
    target.tv_btm_info_money_2 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_money_2, "field 'tv_btm_info_money_2'", TextView.class);
    target.ll_btm_info_3 = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm_info_3, "field 'll_btm_info_3'", LinearLayout.class);
    target.tv_btm_info_name_3 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_name_3, "field 'tv_btm_info_name_3'", TextView.class);
    target.tv_btm_info_money_3 = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_btm_info_money_3, "field 'tv_btm_info_money_3'", TextView.class);
    // The left title button has no activity field. Its listener is its only binding, and
    // viewTitleLeft is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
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
    MoneyDetailActivity target = this.target;
    // A second unbind fails fast here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is nulled, so the binding counts as unbound even if a
    // later step throws.
    this.target = null;

    target.rl_title_name = null;
    target.tv_title_name_1 = null;
    target.tv_title_name_2 = null;
    target.tv_paid = null;
    target.tv_debt = null;
    target.tv_other = null;
    target.tv_funds = null;
    target.ll_ini = null;
    target.ll_sale = null;
    target.ll_other = null;
    target.ll_funds = null;
    target.iv_paid = null;
    target.iv_debt = null;
    target.iv_other = null;
    target.iv_funds = null;
    target.mViewPager = null;
    target.ll_btm = null;
    target.ll_btm_money = null;
    target.tv_btm_money_1 = null;
    target.tv_btm_money_2 = null;
    target.tv_btm_money_3 = null;
    target.ll_btm_info = null;
    target.ll_btm_info_1 = null;
    target.tv_btm_info_name_1 = null;
    target.tv_btm_info_money_1 = null;
    target.ll_btm_info_2 = null;
    target.tv_btm_info_name_2 = null;
    target.tv_btm_info_money_2 = null;
    target.ll_btm_info_3 = null;
    target.tv_btm_info_name_3 = null;
    target.tv_btm_info_money_3 = null;

    // Each anonymous listener captured the final target, so removing the listeners stops these
    // views from keeping the activity reachable.
    viewTitleName1.setOnClickListener(null);
    viewTitleName1 = null;
    viewTitleName2.setOnClickListener(null);
    viewTitleName2 = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
