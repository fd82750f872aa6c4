/*
 * Fills each view field of a NewCollectSelectBillHolder from a row view and clears them on unbind.
 * The constructor stores the holder in target, then finds each id in source and checks that the
 * view matches the field's type before assigning it. unbind takes target, marks the binding
 * cleared by nulling it, and then nulls the same eleven fields. The two field lists must stay in
 * step, and unbind may be called only once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectSelectBillHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, which treats null as proof
   * that the bindings were already cleared.
   */
  private NewCollectSelectBillHolder target;

  @UiThread
  public NewCollectSelectBillHolder_ViewBinding(NewCollectSelectBillHolder target, View source) {
    this.target = target;

    // Throws during construction if source lacks this id or the view found is not a
    // SwipeMenuLayout. The "field 'sml_select_bill'" text only names the field in that error.
    target.sml_select_bill = Utils.findRequiredViewAsType(source, R.id.sml_new_collect_select_bill, "field 'sml_select_bill'", SwipeMenuLayout.class);
    target.ll_select_bill_fore = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_select_bill_fore, "field 'll_select_bill_fore'", LinearLayout.class);
    target.tv_select_bill_item_time = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_item_time, "field 'tv_select_bill_item_time'", TextView.class);
    target.tv_select_bill_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_item_comments, "field 'tv_select_bill_item_comments'", TextView.class);
    target.ll_select_bill = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_select_bill, "field 'll_select_bill'", LinearLayout.class);
    target.tv_select_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_no, "field 'tv_select_bill_no'", TextView.class);
    target.tv_select_bill_time = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_time, "field 'tv_select_bill_time'", TextView.class);
    target.tv_select_bill_comments = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_comments, "field 'tv_select_bill_comments'", TextView.class);
    target.tv_select_bill_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_money, "field 'tv_select_bill_money'", TextView.class);
    target.tv_select_bill_sign = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_sign, "field 'tv_select_bill_sign'", TextView.class);
    // Eleven fields are set in this constructor, and unbind clears exactly these eleven.
    target.tv_select_bill_delete = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_select_bill_delete, "field 'tv_select_bill_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCollectSelectBillHolder target = this.target;
    // A repeated unbind stops here with IllegalStateException, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_select_bill = null;
    target.ll_select_bill_fore = null;
    target.tv_select_bill_item_time = null;
    target.tv_select_bill_item_comments = null;
    target.ll_select_bill = null;
    target.tv_select_bill_no = null;
    target.tv_select_bill_time = null;
    target.tv_select_bill_comments = null;
    target.tv_select_bill_money = null;
    target.tv_select_bill_sign = null;
    target.tv_select_bill_delete = null;
  }
}
