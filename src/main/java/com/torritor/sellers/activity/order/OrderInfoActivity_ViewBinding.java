/*
 * Binds an OrderInfoActivity to the views in an inflated layout. The constructor looks up each
 * required view by resource id, casts it to the declared widget type and stores it in a field of
 * the activity. It then attaches debounced click handlers that forward to the activity's print,
 * share and back methods. The three clicked views are kept in this object's own fields because
 * unbind needs them later to detach those handlers. Construction must come before unbind, and
 * unbind may run only once: a second call throws, and after the first every bound field of the
 * activity is null.
 */
package com.torritor.sellers.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all the view references through a
 * single unbind call.
 */
public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and
   * unbind reads a null value here as a sign that the bindings were already cleared.
   */
  private OrderInfoActivity target;

  /**
   * Views that carry click listeners set by the constructor. They are held so unbind can remove
   * those listeners, since the activity has no field for the back button.
   */
  private View printView;
  private View shareView;
  private View backView;

  /**
   * Marked for the main thread because it reads and changes views. Each lookup throws if its id is
   * missing from source or if the view is not of the requested class. Construction then stops at
   * the first mismatch, and the fields bound before it stay set on the activity.
   */
  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message. For example, if the layout
    // lacks R.id.tv_title_name, the failure names field 'tv_title'.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    // Fetched as a plain View first because the same view serves both the typed field and the
    // click listener. The description names both uses, so a missing id reports each of them.
    View printButtonView = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
    // castView checks the view already found against ImageButton instead of searching the layout
    // again.
    target.btn_title_right_print = Utils.castView(printButtonView, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
    printView = printButtonView;
    // The debounced listener drops further clicks that arrive before the main thread has moved on,
    // so a quick double tap calls print once rather than twice.
    printButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View owner) {
        // Uses the constructor parameter captured by the anonymous class, not the field, so
        // clearing the field in unbind does not stop this call; only removing the listener does.
        target.print();
      }
    });
    // The second title button, at id btn_title_right2, goes through the same find, cast, remember
    // and listen steps as the print button, but forwards to share.
    View shareButtonView = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(shareButtonView, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    shareView = shareButtonView;
    shareButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View owner) {
        target.share();
      }
    });

    // Bottom summary bar: each total (boxes, quantity, price) is bound as a tag label plus a value
    // TextView.
    target.ll_order_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom, "field 'll_order_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_order_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
    target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
    target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_order_info_bottom_price, "field 'tv_bottom_price'", TextView.class);

    // Each order header row is bound as its container layout, its tag label and its value text, in
    // that order.
    target.layout_info_id = Utils.findRequiredViewAsType(source, R.id.layout_info_id, "field 'layout_info_id'", RelativeLayout.class);
    target.tv_info_id_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_id_tag, "field 'tv_info_id_tag'", TextView.class);
    target.tv_info_id = Utils.findRequiredViewAsType(source, R.id.tv_info_id, "field 'tv_info_id'", TextView.class);

    target.layout_info_client = Utils.findRequiredViewAsType(source, R.id.layout_info_client, "field 'layout_info_client'", RelativeLayout.class);
    target.tv_info_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_client_tag, "field 'tv_info_client_tag'", TextView.class);
    target.tv_info_client = Utils.findRequiredViewAsType(source, R.id.tv_info_client, "field 'tv_info_client'", TextView.class);

    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);

    // The currency row uses ids with the sale_edit prefix while its fields use other names. The
    // id, not the field name, decides which view gets bound.
    target.currency_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_edit_currency, "field 'currency_layout'", RelativeLayout.class);
    target.currency_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'currency_tv'", TextView.class);
    target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);

    target.tv_edit_brand_name = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name, "field 'tv_edit_brand_name'", TextView.class);
    target.tv_edit_brand_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_edit_brand_name_tag, "field 'tv_edit_brand_name_tag'", TextView.class);

    target.layout_info_date = Utils.findRequiredViewAsType(source, R.id.layout_info_date, "field 'layout_info_date'", RelativeLayout.class);
    target.tv_info_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_date_tag, "field 'tv_info_date_tag'", TextView.class);
    target.tv_info_date = Utils.findRequiredViewAsType(source, R.id.tv_info_date, "field 'tv_info_date'", TextView.class);

    target.layout_info_shipping_date = Utils.findRequiredViewAsType(source, R.id.layout_info_shipping_date, "field 'layout_info_shipping_date'", RelativeLayout.class);
    target.tv_info_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_shipping_date_tag, "field 'tv_info_shipping_date_tag'", TextView.class);
    target.tv_info_shipping_date = Utils.findRequiredViewAsType(source, R.id.tv_info_shipping_date, "field 'tv_info_shipping_date'", TextView.class);

    target.layout_info_employee = Utils.findRequiredViewAsType(source, R.id.layout_info_employee, "field 'layout_info_employee'", RelativeLayout.class);
    target.tv_info_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_employee_tag, "field 'tv_info_employee_tag'", TextView.class);
    target.tv_info_employee = Utils.findRequiredViewAsType(source, R.id.tv_info_employee, "field 'tv_info_employee'", TextView.class);
    target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_info_product, "field 'll_product'", LinearLayout.class);
    target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
    // Only the RecyclerView itself is bound here; its item views are not looked up.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_info_product, "field 'rv_product_list'", RecyclerView.class);

    // Each amount row pairs an EditText holding the value with a TextView tag label. The text
    // fields are typed as EditText, so a plain TextView at one of these ids fails the cast.
    target.et_pr_money_content = Utils.findRequiredViewAsType(source, R.id.et_pr_money_content, "field 'et_pr_money_content'", EditText.class);
    target.tv_pr_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_pr_money_tag, "field 'tv_pr_money_tag'", TextView.class);
    target.et_real_money_content = Utils.findRequiredViewAsType(source, R.id.et_real_money_content, "field 'et_real_money_content'", EditText.class);
    target.tv_real_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tag, "field 'tv_real_money_tag'", TextView.class);
    target.et_deposit_ratio_content = Utils.findRequiredViewAsType(source, R.id.et_deposit_ratio_content, "field 'et_deposit_ratio_content'", EditText.class);
    target.tv_deposit_ratio_tag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_ratio_tag, "field 'tv_deposit_ratio_tag'", TextView.class);
    target.et_deposit_payable_content = Utils.findRequiredViewAsType(source, R.id.et_deposit_payable_content, "field 'et_deposit_payable_content'", EditText.class);
    target.tv_deposit_payable_tag = Utils.findRequiredViewAsType(source, R.id.tv_deposit_payable_tag, "field 'tv_deposit_payable_tag'", TextView.class);
    target.et_need_paidy_content = Utils.findRequiredViewAsType(source, R.id.et_need_paidy_content, "field 'et_need_paidy_content'", EditText.class);
    target.tv_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_need_paid_tag, "field 'tv_need_paid_tag'", TextView.class);

    target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_comments'", RelativeLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_info_comments, "field 'tv_comments'", TextView.class);

    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_info_address, "field 'rl_address'", RelativeLayout.class);
    target.tv_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_address_tag, "field 'tv_address_tag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tv_address'", TextView.class);

    target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
    target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
    target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date, "field 'tv_billing_date'", TextView.class);

    target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_info_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
    target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
    target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person, "field 'tv_billing_person'", TextView.class);

    // The scroll container is bound like any other view, so the activity can reach it directly.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollView'", NestedScrollView.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
    // Bound as the project's SwipeMenuLayout, so the view at sml_item_title_product must be that
    // class or a subclass, or the cast fails.
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
    target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_product_delete'", TextView.class);
    // The WebView is required like every other view here, so a layout without R.id.web makes
    // construction throw.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The only view bound without a type check, so the activity field receives a plain View.
    target.layout_company = Utils.findRequiredView(source, R.id.layout_company, "field 'layout_company'");
    target.tv_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_tag, "field 'tv_company_tag'", TextView.class);

    View btn_title_left;
    // The back button is needed only for its click handler. It has no activity field and is
    // remembered only in backView.
    btn_title_left = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = btn_title_left;
    btn_title_left.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View owner) {
        target.back();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, so these fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local, then clears the field before touching any views. A repeated
    // call therefore hits the null check and throws instead of clearing twice.
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor, so the activity stops holding views after unbind.
    // A field added to the constructor needs a matching line here.
    target.tv_title = null;
    target.btn_title_right_print = null;
    target.btn_title_right_share = null;
    target.ll_order_info_bottom = null;
    target.ll_bottom_total_box_num = null;
    target.tv_bottom_total_box_tag = null;
    target.tv_bottom_total_box = null;
    target.tv_bottom_total_quantity_tag = null;
    target.tv_bottom_total_quantity = null;
    target.tv_bottom_price_tag = null;
    target.tv_bottom_price = null;
    target.layout_info_id = null;
    target.tv_info_id_tag = null;
    target.tv_info_id = null;
    target.layout_info_client = null;
    target.tv_info_client_tag = null;
    target.tv_info_client = null;
    target.tv_company = null;
    target.currency_layout = null;
    target.currency_tv = null;
    target.tv_sale_edit_currency_tag = null;
    target.tv_edit_brand_name = null;
    target.tv_edit_brand_name_tag = null;
    target.layout_info_date = null;
    target.tv_info_date_tag = null;
    target.tv_info_date = null;
    target.layout_info_shipping_date = null;
    target.tv_info_shipping_date_tag = null;
    target.tv_info_shipping_date = null;
    target.layout_info_employee = null;
    target.tv_info_employee_tag = null;
    target.tv_info_employee = null;
    target.ll_product = null;
    target.tv_product_info_tag = null;
    target.rv_product_list = null;
    target.et_pr_money_content = null;
    target.tv_pr_money_tag = null;
    target.et_real_money_content = null;
    target.tv_real_money_tag = null;
    target.et_deposit_ratio_content = null;
    target.tv_deposit_ratio_tag = null;
    target.et_deposit_payable_content = null;
    target.tv_deposit_payable_tag = null;
    target.et_need_paidy_content = null;
    target.tv_need_paid_tag = null;
    target.rl_comments = null;
    target.tv_comments_tag = null;
    target.tv_comments = null;
    target.rl_address = null;
    target.tv_address_tag = null;
    target.tv_address = null;
    target.rl_billing_date = null;
    target.tv_billing_date_tag = null;
    target.tv_billing_date = null;
    target.rl_billing_person = null;
    target.tv_billing_person_tag = null;
    target.tv_billing_person = null;
    target.scrollView = null;
    target.ll_item_title = null;
    target.ll_item_product = null;
    target.sml_item_product = null;
    target.tv_item_product_code = null;
    target.ll_item_product_num = null;
    target.tv_item_product_num_tag = null;
    target.tv_item_product_num = null;
    target.ll_item_product_price = null;
    target.tv_item_product_price_tag = null;
    target.tv_item_product_price = null;
    target.tv_item_product_delete = null;
    target.web = null;
    target.layout_company = null;
    target.tv_company_tag = null;

    // Removing the listeners is what stops later clicks from calling the captured activity. Each
    // view field is then nulled, so this object also drops its own references.
    printView.setOnClickListener(null);
    printView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
