/*
 * Connects the product info screen's views to ProductInfoActivity: the constructor finds each view
 * by id, fills the activity's typed fields, and sends clicks on titles and buttons to the
 * activity's handler methods through debounced listeners. This object keeps each clickable view so
 * that unbind can later clear the activity fields and detach every listener. unbind may run once;
 * the nulled target marks that it already ran.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the activity until unbind; null afterwards.
	 */
	private ProductInfoActivity target;

	/**
	 * Only clickable views are stored; they exist so unbind can remove the listeners it attached.
	 */
	private View backView;
	private View scanView;
	private View dataTitleView;
	private View analysisTitleView;
	private View orderTitleView;
	private View patternTitleView;
	private View editView;
	private View galleyView;

	/**
	 * Needs the UI thread and a root view containing every id below, because findRequiredView
	 * throws an exception naming the field or method when a view is absent.
	 */
	@UiThread
	public ProductInfoActivity_ViewBinding(ProductInfoActivity target, View source) {
		this.target = target;

		View view;
		// Every tab title is found, cast into its activity field, saved for unbind, and given a
		// listener for its own handler, in that order.
		view = Utils.findRequiredView(source, R.id.tv_product_title_data, "field 'data_title_tv' and method 'setDataView'");
		target.data_title_tv = Utils.castView(view, R.id.tv_product_title_data, "field 'data_title_tv'", TextView.class);
		dataTitleView = view;
		// The debouncing listener ignores a click that comes before the previous one has been
		// dispatched, so rapid taps do not call the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.setDataView();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_product_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
		target.analysis_title_tv = Utils.castView(view, R.id.tv_product_title_analysis, "field 'analysis_title_tv'", TextView.class);
		analysisTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.setAnalysisView();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_product_title_order, "field 'order_title_tv' and method 'setOrderView'");
		target.order_title_tv = Utils.castView(view, R.id.tv_product_title_order, "field 'order_title_tv'", TextView.class);
		orderTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.setOrderView();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_product_title_pattern, "field 'pattern_title_tv' and method 'setPatternView'");
		target.pattern_title_tv = Utils.castView(view, R.id.tv_product_title_pattern, "field 'pattern_title_tv'", TextView.class);
		patternTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.setPatternView();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'edit_tv' and method 'openProductEdit'");
		// The cast checks the class, and the binding fails if the view under this id is not an
		// ImageView.
		target.edit_tv = Utils.castView(view, R.id.tv_title_right, "field 'edit_tv'", ImageView.class);
		editView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.openProductEdit();
			}
		});
		// These containers are fields only, with no listener, so unbind needs no saved reference
		// to them.
		target.right_layout = Utils.findRequiredViewAsType(source, R.id.layout_title_right, "field 'right_layout'", LinearLayout.class);
		target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_frame, "field 'frame_layout'", FrameLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_title_galley, "field 'tv_title_galley' and method 'selectGalley'");
		target.tv_title_galley = Utils.castView(view, R.id.tv_title_galley, "field 'tv_title_galley'", ImageView.class);
		galleyView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.selectGalley();
			}
		});
		target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
		// Back and scan have handlers but no activity field; their views are stored just so the
		// listeners can be detached.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_title_scan, "method 'scanProduct'");
		scanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.scanProduct();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling target first means a second call throws the state exception instead of touching
		// views that were already cleared.
		ProductInfoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The activity can no longer use these views once its fields are null.
		target.data_title_tv = null;
		target.analysis_title_tv = null;
		target.order_title_tv = null;
		target.pattern_title_tv = null;
		target.edit_tv = null;
		target.right_layout = null;
		target.frame_layout = null;
		target.tv_title_galley = null;
		target.tv_title_name = null;

		// The listeners reference the activity, so they are detached and the saved views are
		// dropped.
		dataTitleView.setOnClickListener(null);
		dataTitleView = null;
		analysisTitleView.setOnClickListener(null);
		analysisTitleView = null;
		orderTitleView.setOnClickListener(null);
		orderTitleView = null;
		patternTitleView.setOnClickListener(null);
		patternTitleView = null;
		editView.setOnClickListener(null);
		editView = null;
		galleyView.setOnClickListener(null);
		galleyView = null;
		backView.setOnClickListener(null);
		backView = null;
		scanView.setOnClickListener(null);
		scanView = null;
	}
}
