/*
 * Fills and clears the thirteen view fields of a MoneyDetailItemHolder. The constructor resolves
 * each field's id against the source view, stores the typed view in the holder and keeps the
 * holder in target. unbind later nulls every field and target, and the guard on target allows only
 * one unbind per binder.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailItemHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private MoneyDetailItemHolder target;

  /**
   * Main thread only. If the source view lacks any of the thirteen ids, or a view has a class
   * other than the one passed, the lookup throws IllegalStateException naming the field, and the
   * row cannot be bound.
   */
  @UiThread
  public MoneyDetailItemHolder_ViewBinding(MoneyDetailItemHolder target, View source) {
    this.target = target;

    // ll_money_detail and ll_money_detail_item are separate ids bound to two LinearLayout fields.
    // Swapping them would still pass the class check, so only the ids keep them apart.
    target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
    target.ll_fore = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_fore, "field 'll_fore'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_time, "field 'tv_time'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_comments, "field 'tv_comments'", TextView.class);
    target.ll_money_detail_item = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_item, "field 'll_money_detail_item'", LinearLayout.class);
    target.tv_item_no = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_item_no, "field 'tv_item_no'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_item_time, "field 'tv_item_time'", TextView.class);
    target.tv_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_item_comments, "field 'tv_item_comments'", TextView.class);
    target.rl_item_type = Utils.findRequiredViewAsType(source, R.id.rl_money_detail_item_type, "field 'rl_item_type'", RelativeLayout.class);
    target.iv_item_type = Utils.findRequiredViewAsType(source, R.id.iv_money_detail_item_type, "field 'iv_item_type'", ImageView.class);
    target.tv_item_money = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_item_money, "field 'tv_item_money'", TextView.class);
    target.tv_item_sign = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_item_sign, "field 'tv_item_sign'", TextView.class);
    target.iv_item_select = Utils.findRequiredViewAsType(source, R.id.iv_money_detail_item_select, "field 'iv_item_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Overrides must call super.unbind. The holder is copied locally so target can be cleared
    // first and a repeated call throws.
    MoneyDetailItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_money_detail = null;
    target.ll_fore = null;
    target.tv_time = null;
    target.tv_comments = null;
    target.ll_money_detail_item = null;
    target.tv_item_no = null;
    target.tv_item_time = null;
    target.tv_item_comments = null;
    target.rl_item_type = null;
    target.iv_item_type = null;
    target.tv_item_money = null;
    target.tv_item_sign = null;
    target.iv_item_select = null;
  }
}
