/*
 * Connects each view field of SaleInfoActivity to the view with the matching id in the source
 * hierarchy, and routes clicks on four views to the activity's viewPics, print, share and back
 * methods. The constructor does all the binding in one pass, and unbind undoes it. The target
 * field and the four view fields are the only shared state: unbind clears the fields on the
 * activity, detaches the four click listeners and marks the binding as spent. Calling unbind a
 * second time throws.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * 出货单详情ViewBinding。
 */
public class SaleInfoActivity_ViewBinding implements Unbinder {

	/**
	 * Cleared in unbind, so a null value here means the bindings have already been released.
	 */
	private SaleInfoActivity target;
	/**
	 * view1 to view4 keep the four clicked views (pics layout, print button, share button, back
	 * button) so that unbind can detach their listeners.
	 */
	private View view1;
	private View view2;
	private View view3;
	private View view4;

	@UiThread
	public SaleInfoActivity_ViewBinding(final SaleInfoActivity target, View source) {
		this.target = target;

		View view;
		// The quoted description goes into the Butterknife error message when this id is missing
		// or has the wrong type.
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
		target.main_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_info_main, "field 'main_layout'", LinearLayout.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_sale_info, "field 'recyclerview'", RecyclerView.class);
		target.pay_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_info_pay, "field 'pay_layout'", LinearLayout.class);
		target.tax_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_info_tax, "field 'tax_layout'", LinearLayout.class);
		target.other_layout = Utils.findRequiredViewAsType(source, R.id.layout_sale_info_other, "field 'other_layout'", LinearLayout.class);
		target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_product_count, "field 'product_count_tv'", TextView.class);
		target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_product_price, "field 'product_price_tv'", TextView.class);
		target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count_tag, "field 'bottom_count_tag_tv'", TextView.class);
		target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_count, "field 'bottom_count_tv'", TextView.class);
		target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_price, "field 'bottom_price_tv'", TextView.class);
		target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.tv_sale_info_bottom_paid, "field 'bottom_paid_tv'", TextView.class);
		// This view is both a field and a click source, so it is looked up untyped first, kept for
		// the listener, and only then cast for the field.
		view = Utils.findRequiredView(source, R.id.layout_sale_info_pics, "field 'pics_layout' and method 'viewPics'");
		target.pics_layout = Utils.castView(view, R.id.layout_sale_info_pics, "field 'pics_layout'", RelativeLayout.class);
		view1 = view;
		// DebouncingOnClickListener drops a quick repeat click, so a double tap opens the pictures
		// only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The anonymous listener captures target, which is why unbind must remove it as
				// well as clear the fields.
				target.viewPics();
			}
		});
		target.tax_line_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_info_tax_line, "field 'tax_line_iv'", ImageView.class);
		target.other_line_iv = Utils.findRequiredViewAsType(source, R.id.iv_sale_info_other_line, "field 'other_line_iv'", ImageView.class);
		target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
		// The print button is the title bar's right-hand button; its field name differs from the
		// id name, and the description records both.
		view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
		target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
		view2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.print();
			}
		});
		// The share button uses the second right-hand title slot and follows the same lookup, cast
		// and listener pattern as the print button.
		view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
		target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.share();
			}
		});
		target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
		target.tv_pay_detail = Utils.findRequiredViewAsType(source, R.id.tv_pay_detail, "field 'tv_pay_detail'", TextView.class);
		target.tv_check_pic = Utils.findRequiredViewAsType(source, R.id.tv_check_pic, "field 'tv_check_pic'", TextView.class);
		target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
		target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
		target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
		// The back button has no field on the activity; only its click handler is bound, so it is
		// stored only in view4.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		view4 = view;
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
		// A local copy lets this.target be cleared first, while the remaining lines still reach
		// the activity.
		SaleInfoActivity target = this.target;
		if (target == null) {
			// Guards against a double unbind, because the second pass would otherwise fail on the
			// already-nulled view fields.
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Dropping these references keeps the activity from holding views after its layout is
		// gone.
		target.title_tv = null;
		target.main_layout = null;
		target.recyclerview = null;
		target.pay_layout = null;
		target.tax_layout = null;
		target.other_layout = null;
		target.product_count_tv = null;
		target.product_price_tv = null;
		target.bottom_count_tag_tv = null;
		target.bottom_count_tv = null;
		target.bottom_price_tv = null;
		target.bottom_paid_tv = null;
		target.pics_layout = null;
		target.tax_line_iv = null;
		target.other_line_iv = null;
		target.web = null;
		target.btn_title_right_print = null;
		target.btn_title_right_share = null;
		target.tv_product_detail = null;
		target.tv_pay_detail = null;
		target.tv_check_pic = null;
		target.rv_add_pic = null;
		target.tv_after_discount = null;
		target.tv_had_pay = null;
		target.nestedScrollView = null;

		// Each listener refers to the activity through its captured target, so it must be removed
		// here or the views would keep the activity reachable.
		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
	}
}
