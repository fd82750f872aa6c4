/*
 * Assigns each of the eight view fields of an OtherExpensesHolder from a row view and nulls them
 * again on unbind. Every lookup checks both that the id exists in source and that the view has the
 * field's type, throwing otherwise. unbind takes target, nulls it so a second call throws
 * IllegalStateException, and then clears the fields in the same order they were bound.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OtherExpensesHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It stays set until unbind, which uses null here to mean the
   * bindings were already cleared.
   */
  private OtherExpensesHolder target;

  @UiThread
  public OtherExpensesHolder_ViewBinding(OtherExpensesHolder target, View source) {
    this.target = target;

    target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
    target.tv_decrible2 = Utils.findRequiredViewAsType(source, R.id.tv_decrible2, "field 'tv_decrible2'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_money, "field 'tv_money'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_type, "field 'rl_type'", RelativeLayout.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_other_expenses_type, "field 'iv_type'", ImageView.class);
    // Checked as a TextView. OtherExpensesHolder calls setText on this view in its own
    // constructor, so it must be bound before that line runs.
    target.iv_cost = Utils.findRequiredViewAsType(source, R.id.iv_cost, "field 'iv_cost'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_other_expenses_delete, "field 'btn_delete'", TextView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_other_expenses_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherExpensesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes the null check above reject any later call, even though this
    // holder's fields are cleared afterwards.
    this.target = null;

    target.tv_decrible = null;
    target.tv_decrible2 = null;
    target.tv_money = null;
    target.rl_type = null;
    target.iv_type = null;
    target.iv_cost = null;
    target.btn_delete = null;
    target.swipe_layout = null;
  }
}
