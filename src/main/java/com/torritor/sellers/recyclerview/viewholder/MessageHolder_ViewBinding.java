/*
 * Connects a MessageHolder to the views of its row: the constructor looks up thirty-four child
 * views of the source view by resource id and writes each into a holder field, and unbind later
 * sets all thirty-four fields back to null. The binder remembers the holder in target between
 * those two steps, so the calls must come in that order and unbind may run only once. Besides the
 * summary texts and growth figures, it binds a delete button and labels for the cash, bill and
 * transfer pay types.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MessageHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * recognised.
   */
  private MessageHolder target;

  /**
   * Runs on the main thread. Each findRequiredViewAsType call searches source for the id and casts
   * the match to the given class. It throws IllegalStateException with the quoted field text if
   * the view is absent or of another type, so a layout lacking any of these ids cannot be bound.
   * The holder fields are assigned from this class, so they cannot be private.
   */
  @UiThread
  public MessageHolder_ViewBinding(MessageHolder target, View source) {
    this.target = target;

    target.message_layout = Utils.findRequiredViewAsType(source, R.id.layout_message_list, "field 'message_layout'", RelativeLayout.class);
    target.vertical_line_up_iv = Utils.findRequiredViewAsType(source, R.id.iv_message_list_line_up, "field 'vertical_line_up_iv'", ImageView.class);
    target.vertical_line_down_iv = Utils.findRequiredViewAsType(source, R.id.iv_message_list_line_down, "field 'vertical_line_down_iv'", ImageView.class);
    target.point_iv = Utils.findRequiredViewAsType(source, R.id.iv_message_list_point, "field 'point_iv'", ImageView.class);
    target.date_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_list_date, "field 'date_tv'", TextView.class);
    target.week_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_list_week, "field 'week_tv'", TextView.class);
    target.order_total_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_order_total, "field 'order_total_tv'", TextView.class);
    target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_sale_quantity, "field 'sale_quantity_tv'", TextView.class);
    target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_sale_money, "field 'sale_money_tv'", TextView.class);
    target.avg_client_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_avg_client_price, "field 'avg_client_price_tv'", TextView.class);
    target.have_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_have_paid, "field 'have_paid_tv'", TextView.class);
    target.order_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_order_total_growth, "field 'order_total_growth_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_sale_quantity_growth, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_sale_money_growth, "field 'sale_money_growth_tv'", TextView.class);
    target.avg_client_price_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_avg_client_price_growth, "field 'avg_client_price_growth_tv'", TextView.class);
    target.have_paid_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_message_have_paid_growth, "field 'have_paid_growth_tv'", TextView.class);
    target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_message_list_delete, "field 'delete_btn'", Button.class);

    // Pay-type views: tv_cash, tv_bill and tv_transfer take the ids tv_message_cash,
    // tv_message_bill and tv_message_transfer, not the ids named tv_cash, tv_bill and tv_transfer.
    target.tv_pay_cash = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_cash, "field 'tv_pay_cash'", TextView.class);
    target.tv_pay_bill = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_bill, "field 'tv_pay_bill'", TextView.class);
    target.tv_pay_transfer = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_transfer, "field 'tv_pay_transfer'", TextView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_message_cash, "field 'tv_cash'", TextView.class);
    target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_message_bill, "field 'tv_bill'", TextView.class);
    target.tv_transfer = Utils.findRequiredViewAsType(source, R.id.tv_message_transfer, "field 'tv_transfer'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_quantity_value = Utils.findRequiredViewAsType(source, R.id.tv_quantity_value, "field 'tv_quantity_value'", TextView.class);
    target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);

    // Caption views. The ids tv_cash, tv_bill and tv_transfer go to tv_cash_tag, tv_bill_tag and
    // tv_transfer_tag. The id tv_sale_money goes to tv_sale_money, while tv_message_sale_money
    // feeds sale_money_tv. Match fields to ids by these lines rather than by name.
    target.tv_order_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_num_tag, "field 'tv_order_num_tag'", TextView.class);
    target.tv_sale_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_quantity_tag, "field 'tv_sale_quantity_tag'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
    target.tv_avg_client_price = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class);
    target.tv_cash_tag = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash_tag'", TextView.class);
    target.tv_bill_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill_tag'", TextView.class);
    target.tv_transfer_tag = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tv_transfer_tag'", TextView.class);
    target.tv_box_growth = Utils.findRequiredViewAsType(source, R.id.tv_message_box_growth, "field 'tv_box_growth'", TextView.class);
  }

  /**
   * Overrides must call super.unbind. A first call clears everything; any later call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above fires on reuse; the local copy keeps the holder
    // reachable for the clearing below.
    this.target = null;

    // Dropping every view reference lets the row's views be collected while the holder object
    // lives on. Holder code that dereferences these fields after unbind gets a
    // NullPointerException.
    target.message_layout = null;
    target.vertical_line_up_iv = null;
    target.vertical_line_down_iv = null;
    target.point_iv = null;
    target.date_tv = null;
    target.week_tv = null;
    target.order_total_tv = null;
    target.sale_quantity_tv = null;
    target.sale_money_tv = null;
    target.avg_client_price_tv = null;
    target.have_paid_tv = null;
    target.order_total_growth_tv = null;
    target.sale_quantity_growth_tv = null;
    target.sale_money_growth_tv = null;
    target.avg_client_price_growth_tv = null;
    target.have_paid_growth_tv = null;
    target.delete_btn = null;
    target.tv_pay_cash = null;
    target.tv_pay_bill = null;
    target.tv_pay_transfer = null;
    target.tv_cash = null;
    target.tv_bill = null;
    target.tv_transfer = null;
    target.tv_quantity = null;
    target.tv_quantity_value = null;
    target.tv_collect_money = null;
    target.tv_order_num_tag = null;
    target.tv_sale_quantity_tag = null;
    target.tv_sale_money = null;
    target.tv_avg_client_price = null;
    target.tv_cash_tag = null;
    target.tv_bill_tag = null;
    target.tv_transfer_tag = null;
    target.tv_box_growth = null;
  }
}
