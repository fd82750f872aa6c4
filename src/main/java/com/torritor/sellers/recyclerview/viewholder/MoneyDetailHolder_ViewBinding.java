/*
 * Fills the four view fields of a MoneyDetailHolder from a source view by id, then on unbind nulls
 * them and forgets the holder. Construction comes first, and unbind may follow once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailHolder_ViewBinding implements Unbinder {
  private MoneyDetailHolder target;

  /**
   * Main thread only. Fails with IllegalStateException naming the field if source lacks one of the
   * ids or if a match is not of the stated class.
   */
  @UiThread
  public MoneyDetailHolder_ViewBinding(MoneyDetailHolder target, View source) {
    this.target = target;

    target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_money_detail_time, "field 'tv_item_time'", TextView.class);
    target.iv_item_select = Utils.findRequiredViewAsType(source, R.id.iv_item_money_detail_select, "field 'iv_item_select'", ImageView.class);
    target.rv_item_money_detail = Utils.findRequiredViewAsType(source, R.id.rv_item_money_detail, "field 'rv_item_money_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailHolder target = this.target;
    // A second unbind stops here, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_money_detail = null;
    target.tv_item_time = null;
    target.iv_item_select = null;
    target.rv_item_money_detail = null;
  }
}
