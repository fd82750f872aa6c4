/*
 * Fills each view field of a NewCollectReceiptHolder from a row view and later clears them again.
 * The constructor keeps the holder in target, then looks up each id in source and casts the view
 * to the field's type. unbind drops that reference first and then nulls the same eleven fields, so
 * the two methods must list identical fields. Construction must come before unbind, and unbind may
 * run only once per binding.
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

public class NewCollectReceiptHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays non-null from construction until the first unbind, which uses
   * null as its "already cleared" mark.
   */
  private NewCollectReceiptHolder target;

  @UiThread
  public NewCollectReceiptHolder_ViewBinding(NewCollectReceiptHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not an instance of the
    // given class. The quoted field name is used only in that error message.
    target.sml_receipt = Utils.findRequiredViewAsType(source, R.id.sml_new_collect_receipt, "field 'sml_receipt'", SwipeMenuLayout.class);
    target.ll_receipt_fore = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receipt_fore, "field 'll_receipt_fore'", LinearLayout.class);
    target.tv_receipt_item_time = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_item_time, "field 'tv_receipt_item_time'", TextView.class);
    target.tv_receipt_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_item_comments, "field 'tv_receipt_item_comments'", TextView.class);
    target.ll_receipt = Utils.findRequiredViewAsType(source, R.id.ll_new_collect_receipt, "field 'll_receipt'", LinearLayout.class);
    target.tv_receipt_no = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_no, "field 'tv_receipt_no'", TextView.class);
    target.tv_receipt_time = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_time, "field 'tv_receipt_time'", TextView.class);
    target.tv_receipt_comments = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_comments, "field 'tv_receipt_comments'", TextView.class);
    target.tv_receipt_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_money, "field 'tv_receipt_money'", TextView.class);
    target.tv_receipt_sign = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_sign, "field 'tv_receipt_sign'", TextView.class);
    target.tv_receipt_delete = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_delete, "field 'tv_receipt_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCollectReceiptHolder target = this.target;
    // A second unbind finds target null here and throws IllegalStateException rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_receipt = null;
    target.ll_receipt_fore = null;
    target.tv_receipt_item_time = null;
    target.tv_receipt_item_comments = null;
    target.ll_receipt = null;
    target.tv_receipt_no = null;
    target.tv_receipt_time = null;
    target.tv_receipt_comments = null;
    target.tv_receipt_money = null;
    target.tv_receipt_sign = null;
    target.tv_receipt_delete = null;
  }
}
