/*
 * Connects the views of a CollectFilterActivity's layout to that activity and sends their events
 * to its handlers. The constructor looks up each view in `source` and stores it in a field of the
 * activity. Some views also get a click or focus listener that calls an activity method. Each view
 * that gets a listener is also kept in a field here, so that `unbind` can detach the listener and
 * clear every reference. Build it on the UI thread once the layout exists. `unbind` may run only
 * once.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectFilterActivity_ViewBinding implements Unbinder {
	/**
	 * Set to null by `unbind` and used as its already-cleared marker. The listeners read `target`
	 * through the constructor parameter, not through this field.
	 */
	private CollectFilterActivity target;

	/**
	 * One field per view that gets a listener. These are kept only so that `unbind` can detach
	 * those listeners later.
	 */
	private View viewTitleLeft;
	private View viewOrderNo;
	private View viewClient;
	private View viewProduct;
	private View viewFromDate;
	private View viewToDate;
	private View viewStatus;
	private View viewClientOver;
	private View viewTitleBack;

	@UiThread
	public CollectFilterActivity_ViewBinding(CollectFilterActivity target, View source) {
		this.target = target;

		// `findRequiredViewAsType` throws if the id is absent or the view is not a TextView. The
		// quoted text names the field in that error.
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
		View view;
		// This view is stored in the activity's `OK_tv` field, but a click on it calls `back()`,
		// the same handler that `btn_title_left` uses further down.
		view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
		target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
		viewTitleLeft = view;
		// The Butter Knife debouncing listener drops a tap that arrives while an earlier debounced
		// click is still being handled, so a double tap runs `back()` once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.et_sale_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
		target.order_no_et = Utils.castView(view, R.id.et_sale_filter_order_no, "field 'order_no_et'", EditText.class);
		viewOrderNo = view;
		// The order number, client and product fields all share `filterFocusChange`. `castParam`
		// casts the event's view to EditText so the handler can tell which field fired. It runs on
		// both gaining focus (`hasFocus` true) and losing it.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_sale_filter_client, "field 'client_et' and method 'filterFocusChange'");
		target.client_et = Utils.castView(view, R.id.et_sale_filter_client, "field 'client_et'", EditText.class);
		viewClient = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
			}
		});
		view = Utils.findRequiredView(source, R.id.et_sale_filter_product, "field 'product_et' and method 'filterFocusChange'");
		target.product_et = Utils.castView(view, R.id.et_sale_filter_product, "field 'product_et'", EditText.class);
		viewProduct = view;
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
		target.from_date_tv = Utils.castView(view, R.id.tv_sale_filter_from_date, "field 'from_date_tv'", TextView.class);
		viewFromDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectFromDate();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
		target.to_date_tv = Utils.castView(view, R.id.tv_sale_filter_to_date, "field 'to_date_tv'", TextView.class);
		viewToDate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectToDate();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_sale_filter_status, "field 'status_tv' and method 'statusClick'");
		target.status_tv = Utils.castView(view, R.id.tv_sale_filter_status, "field 'status_tv'", TextView.class);
		viewStatus = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.statusClick();
			}
		});
		// `rl_client_over` and `rl_pay_type` are bound as plain Views with no listener, so they
		// have no tracking field and `unbind` only nulls them.
		target.rl_client_over = Utils.findRequiredView(source, R.id.rl_client_over, "field 'rl_client_over'");
		target.rl_pay_type = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type'");
		target.tv_sale_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_client_tag, "field 'tv_sale_filter_client_tag'", TextView.class);
		target.tv_sale_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_status_tag, "field 'tv_sale_filter_status_tag'", TextView.class);
		target.tv_client_over_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_over_tag, "field 'tv_client_over_tag'", TextView.class);
		target.tv_sale_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_from_date_tag, "field 'tv_sale_filter_from_date_tag'", TextView.class);
		target.tv_sale_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_filter_to_date_tag, "field 'tv_sale_filter_to_date_tag'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_client_over, "field 'tv_client_over' and method 'clinetOverClick'");
		target.tv_client_over = Utils.castView(view, R.id.tv_client_over, "field 'tv_client_over'", TextView.class);
		viewClientOver = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.clinetOverClick();
			}
		});
		// `btn_title_left` has no field on the activity. It is found only to attach the `back()`
		// click, so the one reference to it is `viewTitleBack`.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		viewTitleBack = view;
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
		// The target is copied to a local and the field is nulled before any work. A second
		// `unbind` call then fails with IllegalStateException rather than dereferencing nulls.
		CollectFilterActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the activity's view fields stops it from holding the view tree after unbinding.
		target.title_tv = null;
		target.OK_tv = null;
		target.order_no_et = null;
		target.client_et = null;
		target.product_et = null;
		target.from_date_tv = null;
		target.to_date_tv = null;
		target.status_tv = null;
		target.rl_client_over = null;
		target.rl_pay_type = null;
		target.tv_sale_filter_client_tag = null;
		target.tv_sale_filter_status_tag = null;
		target.tv_client_over_tag = null;
		target.tv_sale_filter_from_date_tag = null;
		target.tv_sale_filter_to_date_tag = null;
		target.tv_client_over = null;
		// Each listener captures the activity, so its listener is detached before the tracking
		// field is dropped.
		viewTitleLeft.setOnClickListener(null);
		viewTitleLeft = null;
		viewOrderNo.setOnFocusChangeListener(null);
		viewOrderNo = null;
		viewClient.setOnFocusChangeListener(null);
		viewClient = null;
		viewProduct.setOnFocusChangeListener(null);
		viewProduct = null;
		viewFromDate.setOnClickListener(null);
		viewFromDate = null;
		viewToDate.setOnClickListener(null);
		viewToDate = null;
		viewStatus.setOnClickListener(null);
		viewStatus = null;
		viewClientOver.setOnClickListener(null);
		viewClientOver = null;
		viewTitleBack.setOnClickListener(null);
		viewTitleBack = null;
	}
}
