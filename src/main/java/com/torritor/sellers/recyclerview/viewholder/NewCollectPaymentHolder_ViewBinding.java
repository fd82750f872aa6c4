/*
 * Wires a NewCollectPaymentHolder to its row view and later unwires it. For each of the twenty-six
 * ids, the constructor finds the matching child of the source view, checks its class and stores it
 * in the holder field. unbind, allowed once, nulls the stored holder and then every one of those
 * fields. Lookups line up one to one with the clears in unbind, so a field added to one list needs
 * a matching line in the other.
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

public class NewCollectPaymentHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; unbind sets it to null and uses that null to reject a second
   * call.
   */
  private NewCollectPaymentHolder target;

  /**
   * Main thread only. A missing id or a view of the wrong class stops binding with an
   * IllegalStateException whose message includes the quoted field text. Every one of these ids
   * must therefore exist in the layout.
   */
  @UiThread
  public NewCollectPaymentHolder_ViewBinding(NewCollectPaymentHolder target, View source) {
    this.target = target;

    target.ll_item_payment = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment, "field 'll_item_payment'", LinearLayout.class);
    // The only lookup whose class is not a platform widget: the view under
    // sml_item_new_collect_payment must be the app's SwipeMenuLayout or a subclass of it.
    target.sml_item_payment = Utils.findRequiredViewAsType(source, R.id.sml_item_new_collect_payment, "field 'sml_item_payment'", SwipeMenuLayout.class);
    target.tv_item_type_name = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_type_name, "field 'tv_item_type_name'", TextView.class);
    target.tv_item_type_money = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_type_money, "field 'tv_item_type_money'", TextView.class);
    target.tv_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_delete, "field 'tv_item_delete'", TextView.class);
    // The remaining lookups come in threes per detail: layout, then caption, then value. Currency,
    // bank name, bill number, bill date, account amount, rate and comments each follow this order.
    target.ll_item_currency = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_currency, "field 'll_item_currency'", LinearLayout.class);
    target.tv_item_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_currency_tag, "field 'tv_item_currency_tag'", TextView.class);
    target.tv_item_currency = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_currency, "field 'tv_item_currency'", TextView.class);
    target.ll_item_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_bank_name, "field 'll_item_bank_name'", LinearLayout.class);
    target.tv_item_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bank_name_tag, "field 'tv_item_bank_name_tag'", TextView.class);
    target.tv_item_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bank_name, "field 'tv_item_bank_name'", TextView.class);
    target.ll_item_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_bill_no, "field 'll_item_bill_no'", LinearLayout.class);
    target.tv_item_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bill_no_tag, "field 'tv_item_bill_no_tag'", TextView.class);
    target.tv_item_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bill_no, "field 'tv_item_bill_no'", TextView.class);
    target.ll_item_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_bill_date, "field 'll_item_bill_date'", LinearLayout.class);
    target.tv_item_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bill_date_tag, "field 'tv_item_bill_date_tag'", TextView.class);
    target.tv_item_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_bill_date, "field 'tv_item_bill_date'", TextView.class);
    target.ll_item_account_money = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_account_money, "field 'll_item_account_money'", LinearLayout.class);
    target.tv_item_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_account_money_tag, "field 'tv_item_account_money_tag'", TextView.class);
    target.tv_item_account_money = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_account_money, "field 'tv_item_account_money'", TextView.class);
    target.ll_item_rate = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_rate, "field 'll_item_rate'", LinearLayout.class);
    target.tv_item_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_rate_tag, "field 'tv_item_rate_tag'", TextView.class);
    target.tv_item_rate = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_rate, "field 'tv_item_rate'", TextView.class);
    target.ll_item_comments = Utils.findRequiredViewAsType(source, R.id.ll_item_new_collect_payment_comments, "field 'll_item_comments'", LinearLayout.class);
    target.tv_item_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_comments_tag, "field 'tv_item_comments_tag'", TextView.class);
    target.tv_item_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_new_collect_payment_comments, "field 'tv_item_comments'", TextView.class);
  }

  /**
   * Overrides must call super.unbind. The first call clears the fields; any later call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewCollectPaymentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the null check above rejects reuse; the local variable still
    // reaches the holder.
    this.target = null;

    // Without these clears, the holder would keep its row's views reachable after unbind. Holder
    // code that uses them afterwards meets null fields.
    target.ll_item_payment = null;
    target.sml_item_payment = null;
    target.tv_item_type_name = null;
    target.tv_item_type_money = null;
    target.tv_item_delete = null;
    target.ll_item_currency = null;
    target.tv_item_currency_tag = null;
    target.tv_item_currency = null;
    target.ll_item_bank_name = null;
    target.tv_item_bank_name_tag = null;
    target.tv_item_bank_name = null;
    target.ll_item_bill_no = null;
    target.tv_item_bill_no_tag = null;
    target.tv_item_bill_no = null;
    target.ll_item_bill_date = null;
    target.tv_item_bill_date_tag = null;
    target.tv_item_bill_date = null;
    target.ll_item_account_money = null;
    target.tv_item_account_money_tag = null;
    target.tv_item_account_money = null;
    target.ll_item_rate = null;
    target.tv_item_rate_tag = null;
    target.tv_item_rate = null;
    target.ll_item_comments = null;
    target.tv_item_comments_tag = null;
    target.tv_item_comments = null;
  }
}
