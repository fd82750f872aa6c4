/*
 * Binds SaleInfoActivity3's annotated fields and click handlers to views inside a given root view,
 * in ButterKnife's Unbinder form. The constructor finds each id in source, checks its type,
 * assigns it to the matching activity field, and wires the print, share and back buttons to the
 * activity's methods through debouncing listeners. The three clicked views are kept in fields so
 * that unbind can detach their listeners; unbind also nulls every bound field and can succeed only
 * once.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleInfoActivity3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SaleInfoActivity3 target;

  /**
   * The clicked views are held only so unbind can remove their listeners.
   */
  private View printView;

  private View shareView;

  private View backView;

  @UiThread
  public SaleInfoActivity3_ViewBinding(final SaleInfoActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the given description, when the
    // id is missing from source or the view has another type.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_sale_info, "field 'recyclerview'", RecyclerView.class);
    target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
    target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count, "field 'bottom_count_tv'", TextView.class);
    target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_price, "field 'bottom_price_tv'", TextView.class);
    target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The view is found and cast in two steps because the same view is needed untyped as the click
    // target and typed for the field.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
    printView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a quick double tap runs print once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.rl_stick = Utils.findRequiredViewAsType(source, R.id.rl_stick, "field 'rl_stick'", RelativeLayout.class);
    target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
    target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
    target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    // The back button is bound only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleInfoActivity3 target = this.target;
    // The target is read into a local and cleared first, so a second unbind fails fast instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer refers to views after unbinding.
    target.title_tv = null;
    target.recyclerview = null;
    target.bottom_count_tag_tv = null;
    target.bottom_count_tv = null;
    target.bottom_price_tv = null;
    target.bottom_paid_tv = null;
    target.web = null;
    target.btn_title_right_print = null;
    target.btn_title_right_share = null;
    target.delete = null;
    target.rl_stick = null;
    target.tv_after_discount = null;
    target.tv_had_pay = null;
    target.tv_num_tag = null;
    target.tv_money_tag = null;

    // Detaching each listener drops its reference to the activity before the view reference is
    // cleared.
    printView.setOnClickListener(null);
    printView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
