/*
 * Connects a SaleProductDialog to its view tree. The constructor fills the dialog's view fields
 * and attaches three text watchers, for price, quantity and discount, plus click listeners for the
 * capacity row, the minus and plus buttons, the background and submit, each forwarding to the
 * matching dialog method. Views that get a listener are also kept here, so unbind can detach the
 * same listener objects. The dialog binds before bindData runs, so when bindData clears the
 * capacity row's listener, that overrides the one set here.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SaleProductDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private SaleProductDialog target;

  /**
   * Watchers and listener views are stored so unbind can remove the same instances it attached.
   */
  private TextWatcher priceWatcher;

  private View priceView;

  private View quantityView;

  private TextWatcher quantityWatcher;

  private View capabilityView;

  private TextWatcher discountWatcher;

  private View discountView;

  private View subView;

  private View addView;

  private View bgView;

  private View submitView;

  @UiThread
  public SaleProductDialog_ViewBinding(final SaleProductDialog target, View source) {
    this.target = target;

    View view;
    // These views are only assigned to fields and get no listener.
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_no, "field 'no_tv'", TextView.class);
    target.params_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_params, "field 'params_tv'", TextView.class);
    target.tail_box_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_product_tail_box, "field 'tail_box_iv'", TextView.class);
    target.product_quantity_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_quantity_tag, "field 'product_quantity_tag_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_sale_product_price, "field 'price_et' and method 'priceChanged'");
    target.price_et = Utils.castView(view, R.id.et_sale_product_price, "field 'price_et'", EditText.class);
    priceView = view;
    // Only afterTextChanged forwards, and it also fires for text set from code, which is why the
    // dialog keeps its suppress flags.
    priceWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.priceChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(priceWatcher);
    // The quantity watcher forwards every edit to quantityChanged, where clamping happens.
    view = Utils.findRequiredView(source, R.id.et_sale_product_quantity, "field 'quantity_et' and method 'quantityChanged'");
    target.quantity_et = Utils.castView(view, R.id.et_sale_product_quantity, "field 'quantity_et'", EditText.class);
    quantityView = view;
    quantityWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.quantityChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(quantityWatcher);
    // The capacity row is both a field and a click source, so the same view instance backs both.
    view = Utils.findRequiredView(source, R.id.layout_sale_product_capability, "field 'capability_layout' and method 'capabilityClick'");
    target.capability_layout = Utils.castView(view, R.id.layout_sale_product_capability, "field 'capability_layout'", LinearLayout.class);
    capabilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capabilityClick();
      }
    });
    target.capability_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_capability, "field 'capability_tv'", TextView.class);
    // Discount edits go to discountChanged, which may rewrite the field and fire this watcher
    // again.
    view = Utils.findRequiredView(source, R.id.et_sale_product_discount, "field 'discount_et' and method 'discountChanged'");
    target.discount_et = Utils.castView(view, R.id.et_sale_product_discount, "field 'discount_et'", EditText.class);
    discountView = view;
    discountWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.discountChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(discountWatcher);
    target.tv_sale_product_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_product_discount_tag, "field 'tv_sale_product_discount_tag'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_box_per = Utils.findRequiredViewAsType(source, R.id.tv_box_per, "field 'tv_box_per'", TextView.class);
    // The minus, plus, background and submit views are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.iv_sale_product_quantity_sub, "method 'countSubClick'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countSubClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_product_quantity_add, "method 'countAddClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countAddClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sale_product_bg, "method 'bgClick'");
    bgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_product_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleProductDialog target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, which is why the delayed task in show checks
    // price_et first.
    target.no_tv = null;
    target.params_tv = null;
    target.tail_box_iv = null;
    target.product_quantity_tag_tv = null;
    target.price_et = null;
    target.quantity_et = null;
    target.capability_layout = null;
    target.capability_tv = null;
    target.discount_et = null;
    target.tv_sale_product_discount_tag = null;
    target.tv_price = null;
    target.tv_box_per = null;

    ((TextView) priceView).removeTextChangedListener(priceWatcher);
    priceWatcher = null;
    priceView = null;
    ((TextView) quantityView).removeTextChangedListener(quantityWatcher);
    quantityWatcher = null;
    quantityView = null;
    // Setting null is harmless even if bindData already cleared this listener.
    capabilityView.setOnClickListener(null);
    capabilityView = null;
    ((TextView) discountView).removeTextChangedListener(discountWatcher);
    discountWatcher = null;
    discountView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
