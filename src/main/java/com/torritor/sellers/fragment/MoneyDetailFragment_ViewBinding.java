/*
 * Wires MoneyDetailFragment's views and clicks, in the pattern Butter Knife generates. The
 * constructor looks up each view by id in the inflated source, casts it to the field's type and
 * stores it in the target's field. It also attaches debounced click listeners that call back() for
 * the left title view and submit() for the right one. Each findRequired call throws when the id is
 * missing or the view has the wrong type, so the layout must contain every listed view. unbind
 * clears all fields and listeners and may run only once.
 */
package com.torritor.sellers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks bindings that have already
   * been released.
   */
  private MoneyDetailFragment target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View leftView;
  private View rightView;

  @UiThread
  public MoneyDetailFragment_ViewBinding(MoneyDetailFragment target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_money_detail_title, "field 'rl_title'", RelativeLayout.class);
    View view;
    // The view is fetched as a plain View so that one instance can be cast into the field and also
    // receive the listener. The description string names both the field and the method, for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_money_detail_title_left, "field 'tv_title_left' and method 'back'");
    target.tv_title_left = Utils.castView(view, R.id.tv_money_detail_title_left, "field 'tv_title_left'", TextView.class);
    leftView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so back() is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_title_tag, "field 'tv_title_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_money_detail_title_right, "field 'tv_title_right' and method 'submit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_money_detail_title_right, "field 'tv_title_right'", TextView.class);
    rightView = view;
    // Same debouncing for the right title view, which calls submit().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tl_money_detail_title = Utils.findRequiredViewAsType(source, R.id.tl_money_detail_title, "field 'tl_money_detail_title'", TabLayout.class);
    target.vp_money_detail = Utils.findRequiredViewAsType(source, R.id.vp_money_detail, "field 'vp_money_detail'", ViewPager.class);
    target.ll_money_detail_btm = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_btm, "field 'll_money_detail_btm'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailFragment target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field releases the views, so the fragment no longer refers to them after
    // its view is gone.
    target.rl_title = null;
    target.tv_title_left = null;
    target.tv_title_tag = null;
    target.tv_title_right = null;
    target.tl_money_detail_title = null;
    target.vp_money_detail = null;
    target.ll_money_detail_btm = null;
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

    // Removing the listeners drops the views' references to the anonymous listeners, and through
    // them to target.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
