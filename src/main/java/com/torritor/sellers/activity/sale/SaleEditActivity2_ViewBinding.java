/*
 * Binds SaleEditActivity2 to its layout using Butter Knife. The constructor finds each required
 * view by id, casts it to the activity field's type and assigns it. It attaches debouncing click
 * listeners to nine views, routing taps to submit, scan, add product, delete, close payment,
 * clearClick, back, change product and add payment. Those nine views are kept in fields here
 * because four of them have no activity field. unbind may run once: it nulls the activity's
 * twenty-three view fields and removes all nine listeners.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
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

public class SaleEditActivity2_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the bindings were already cleared.
   */
  private SaleEditActivity2 target;

  /**
   * Listener-bearing views stored so unbind can detach each one, including those the activity does
   * not keep.
   */
  private View submitView;

  private View scanView;

  private View addProductView;

  private View deleteView;

  private View paymentBgView;

  private View paymentView;

  private View backView;

  private View changeProductView;

  private View addPayView;

  @UiThread
  public SaleEditActivity2_ViewBinding(final SaleEditActivity2 target, View source) {
    this.target = target;

    View view;
    // The quoted names such as 'title_tv' appear only in the exception raised when the id is
    // missing; the assignment goes to mTvTitle regardless.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // The title add button is both the mBtnTitleAdd field, cast to ImageButton, and the tap target
    // for submit.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
    target.mBtnTitleAdd = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    submitView = view;
    // Debouncing drops rapid repeat taps, so a double tap on submit makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_sale_edit_product, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottomCountTag = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
    target.mTvSaleInfoBottomPaid = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_paid, "field 'tv_sale_info_bottom_paid'", TextView.class);
    target.mBottomCountTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count, "field 'bottom_count_tv'", TextView.class);
    target.mBottomPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_price, "field 'bottom_price_tv'", TextView.class);
    target.mRlAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_product, "field 'rl_add_product'", RelativeLayout.class);
    // The view with id fl3 must be a SwipeMenuLayout or the cast check fails at bind time.
    target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.fl3, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    // The WebView is only looked up and stored here; nothing in this binding configures it.
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    target.mTvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.mLlScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'll_scroll'", LinearLayout.class);
    target.mTvNumTag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.mTvMoneyTag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    target.mTvAfterDiscount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
    target.mTvHadPay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan' and method 'toScanProduct'");
    target.mTvSaleEditScan = Utils.castView(view, R.id.tv_sale_edit_scan, "field 'tv_sale_edit_scan'", TextView.class);
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toScanProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product' and method 'toAddProduct'");
    target.mTvSaleEditAddProduct = Utils.castView(view, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product'", TextView.class);
    addProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddProduct();
      }
    });
    // The view with id delete is stored as mTextView and its tap calls deleteData.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'deleteData'");
    target.mTextView = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteData();
      }
    });
    // The payment background and the payment panel are separate views with separate handlers:
    // closePay for the background, clearClick for the panel.
    view = Utils.findRequiredView(source, R.id.fl_sale_edit_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
    target.mFlPaymentBg = Utils.castView(view, R.id.fl_sale_edit_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
    paymentBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sale_edit_payment, "field 'fl_payment' and method 'clearClick'");
    target.mFlPayment = Utils.castView(view, R.id.fl_sale_edit_payment, "field 'fl_payment'", FrameLayout.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    // The last three views are bound for clicks only, with no activity field, so the fields here
    // hold their only references.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Tapping the stick header row calls changeProduct.
    view = Utils.findRequiredView(source, R.id.rl_stick_head, "method 'changeProduct'");
    changeProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProduct();
      }
    });
    // Tapping the bottom sale-info bar calls addPay.
    view = Utils.findRequiredView(source, R.id.layout_sale_info_bottom, "method 'addPay'");
    addPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field nulled first, so a repeated unbind throws
    // instead of clearing twice.
    SaleEditActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the activity must not touch these views
    // after unbind.
    target.mTvTitle = null;
    target.mBtnTitleAdd = null;
    target.mRecyclerView = null;
    target.mBottomCountTag = null;
    target.mTvSaleInfoBottomPaid = null;
    target.mBottomCountTv = null;
    target.mBottomPriceTv = null;
    target.mRlAddProduct = null;
    target.mSwipeMenuLayout = null;
    target.mWeb = null;
    target.mTvStockName = null;
    target.mTvNum = null;
    target.mTvMoney = null;
    target.mLlScroll = null;
    target.mTvNumTag = null;
    target.mTvMoneyTag = null;
    target.mTvAfterDiscount = null;
    target.mTvHadPay = null;
    target.mTvSaleEditScan = null;
    target.mTvSaleEditAddProduct = null;
    target.mTextView = null;
    target.mFlPaymentBg = null;
    target.mFlPayment = null;

    // Listeners are removed because each anonymous listener captures target and would otherwise
    // keep the activity referenced from its view.
    submitView.setOnClickListener(null);
    submitView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    addProductView.setOnClickListener(null);
    addProductView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    paymentBgView.setOnClickListener(null);
    paymentBgView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    backView.setOnClickListener(null);
    backView = null;
    changeProductView.setOnClickListener(null);
    changeProductView = null;
    addPayView.setOnClickListener(null);
    addPayView = null;
  }
}
