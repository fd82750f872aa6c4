/*
 * Connects a storage-info screen's layout to the matching fields and click handlers on
 * StorageInfoActivity. The constructor resolves each view by resource id from the given root view,
 * stores it on the activity, and attaches debounced click listeners that forward to print(),
 * share() and back(). It also keeps its own references to the three clickable views so that
 * unbind() can later detach their listeners. The constructor must run before the activity reads
 * any bound field, and unbind() works only once per instance; a second call throws.
 */
package com.torritor.sellers.activity.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements Butter Knife's Unbinder, so a caller holding only that interface can release the
 * bindings without knowing the concrete class.
 */
public class StorageInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind() clears it; a null value means the bindings have
	 * already been released.
	 */
	private StorageInfoActivity target;

	/**
	 * Kept separately from the activity's fields so unbind() can clear the click listeners; the
	 * back view has no activity field at all, so this is the only place it is held.
	 */
	private View printButton;
	private View shareButton;
	private View backButton;

	/**
	 * Lookups run in source order, and each required lookup throws IllegalStateException if its id
	 * is absent from source or the view has the wrong type. A failure partway through therefore
	 * leaves the earlier fields and listeners already set on the activity, and no binding object
	 * is returned to undo them.
	 */
	@UiThread
	public StorageInfoActivity_ViewBinding(final StorageInfoActivity target, View source) {
		this.target = target;

		// The quoted description is used only to build the exception message when the lookup
		// fails, so changing it alters error text but not behaviour.
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
		// Looked up as a plain View first, because the same view serves two purposes: it is cast
		// into a typed field and it also receives a click listener.
		View print = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
		// castView throws if the view under btn_title_right is not an ImageButton, so a layout
		// change of that widget type breaks binding here, not at click time.
		target.btn_title_right_print = Utils.castView(print, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
		// Stored before the listener is attached, so unbind() can always reach a view that has a
		// listener on it.
		printButton = print;
		// DebouncingOnClickListener drops a click that arrives while the previous click is still
		// being handled on the main thread, so a quick double tap should call print() only once.
		print.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The anonymous listener captures the activity through the final parameter, so the
				// view keeps a reference to the activity until unbind() clears this listener.
				target.print();
			}
		});
		// Same pattern as the print button, using the second title button id; the share view gets
		// both a typed field and a share() listener.
		View share = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
		target.btn_title_right_share = Utils.castView(share, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
		shareButton = share;
		share.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.share();
			}
		});
		// Each of the following lookups is field-only: it assigns the typed view to the activity
		// and attaches no listener, so unbind() only has to null these out.
		target.ll_storage_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom, "field 'll_storage_info_bottom'", LinearLayout.class);
		// The container uses the ll_ id prefix and the text view below uses the tv_ prefix. The
		// two ids therefore differ even though the rest of the name is shared.
		target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
		target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
		target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
		target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
		target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
		target.ll_bottom_price = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_bottom_price, "field 'll_bottom_price'", LinearLayout.class);
		target.tv_bottom_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_price_tag, "field 'tv_bottom_price_tag'", TextView.class);
		target.tv_bottom_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_bottom_price, "field 'tv_bottom_price'", TextView.class);
		// Each detail row is bound as three views: a RelativeLayout container, a tag label and a
		// value label. This lets the activity hide a whole row or set its label and value
		// separately.
		target.rl_storage_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_storage_number, "field 'rl_storage_number'", RelativeLayout.class);
		target.tv_storage_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_storage_number_tag, "field 'tv_storage_number_tag'", TextView.class);
		target.tv_storage_number = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_storage_number, "field 'tv_storage_number'", TextView.class);
		target.rl_receipt_number = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_receipt_number, "field 'rl_receipt_number'", RelativeLayout.class);
		target.tv_receipt_number_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_receipt_number_tag, "field 'tv_receipt_number_tag'", TextView.class);
		target.tv_receipt_number = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_receipt_number, "field 'tv_receipt_number'", TextView.class);
		target.rl_storage_date = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_storage_date, "field 'rl_storage_date'", RelativeLayout.class);
		target.tv_storage_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_storage_date_tag, "field 'tv_storage_date_tag'", TextView.class);
		target.tv_storage_date = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_storage_date, "field 'tv_storage_date'", TextView.class);
		target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_funds, "field 'll_funds'", LinearLayout.class);
		target.rl_logistics_company = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_logistics_company, "field 'rl_logistics_company'", RelativeLayout.class);
		target.tv_logistics_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_logistics_company_tag, "field 'tv_logistics_company_tag'", TextView.class);
		target.tv_logistics_company = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_logistics_company, "field 'tv_logistics_company'", TextView.class);
		target.rl_fare = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_fare, "field 'rl_fare'", RelativeLayout.class);
		target.tv_fare_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_fare_tag, "field 'tv_fare_tag'", TextView.class);
		target.tv_fare = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_fare, "field 'tv_fare'", TextView.class);
		target.rl_exchange_rate = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_exchange_rate, "field 'rl_exchange_rate'", RelativeLayout.class);
		// The exchange-rate row binds four text views instead of the usual two, so code filling
		// that row has to set each of them.
		target.tv_exchange_rate_one = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_exchange_rate_one, "field 'tv_exchange_rate_one'", TextView.class);
		target.tv_exchange_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_exchange_rate_tag, "field 'tv_exchange_rate_tag'", TextView.class);
		target.tv_exchange_rate_two = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_exchange_rate_two, "field 'tv_exchange_rate_two'", TextView.class);
		target.tv_exchange_rate = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_exchange_rate, "field 'tv_exchange_rate'", TextView.class);
		target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_storage_info_product, "field 'll_product'", LinearLayout.class);
		target.tv_product_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_product_info_tag, "field 'tv_product_info_tag'", TextView.class);
		// The product list is bound only as a RecyclerView; adapter and layout manager setup are
		// not done here and must be supplied by the activity.
		target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_storage_info_product, "field 'rv_product_list'", RecyclerView.class);
		target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_comments, "field 'rl_comments'", RelativeLayout.class);
		target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_comments_tag, "field 'tv_comments_tag'", TextView.class);
		target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_comments, "field 'tv_comments'", TextView.class);
		target.rl_billing_date = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_billing_date, "field 'rl_billing_date'", RelativeLayout.class);
		target.tv_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_billing_date_tag, "field 'tv_billing_date_tag'", TextView.class);
		target.tv_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_billing_date, "field 'tv_billing_date'", TextView.class);
		target.rl_billing_person = Utils.findRequiredViewAsType(source, R.id.rl_storage_info_billing_person, "field 'rl_billing_person'", RelativeLayout.class);
		target.tv_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_billing_person_tag, "field 'tv_billing_person_tag'", TextView.class);
		target.tv_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_storage_info_billing_person, "field 'tv_billing_person'", TextView.class);
		// Bound as the support NestedScrollView type, so the layout must use that class or its
		// subclass for the cast to succeed.
		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_storage_info, "field 'scrollView'", NestedScrollView.class);
		// The views from ll_item_title through tv_item_product_delete use item_storage_title ids.
		// They are bound from the same root view as the rest of the screen, so that layout section
		// must be part of this screen's view tree and not a separate list item.
		target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title, "field 'll_item_title'", LinearLayout.class);
		target.fl_item_supplier = Utils.findRequiredViewAsType(source, R.id.fl_item_storage_title_supplier, "field 'fl_item_supplier'", FrameLayout.class);
		// SwipeMenuLayout is the app's own widget class. The lookup only checks that the view is
		// an instance of it, and nothing about its swipe behaviour is set up here.
		target.sml_item_supplier = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_title_supplier, "field 'sml_item_supplier'", SwipeMenuLayout.class);
		target.tv_item_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_name, "field 'tv_item_supplier_name'", TextView.class);
		target.ll_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_supplier_num, "field 'll_item_supplier_num'", LinearLayout.class);
		target.tv_item_supplier_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_num_tag, "field 'tv_item_supplier_num_tag'", TextView.class);
		target.tv_item_supplier_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_num, "field 'tv_item_supplier_num'", TextView.class);
		target.ll_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_supplier_price, "field 'll_item_supplier_price'", LinearLayout.class);
		target.tv_item_supplier_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_price_tag, "field 'tv_item_supplier_price_tag'", TextView.class);
		target.tv_item_supplier_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_price, "field 'tv_item_supplier_price'", TextView.class);
		// The delete views are bound only as fields, with no click handler attached here; any
		// delete handling has to be set up by the activity.
		target.tv_item_supplier_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_supplier_delete, "field 'tv_item_supplier_delete'", TextView.class);
		target.iv_item_supplier_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_title_supplier_line, "field 'iv_item_supplier_line'", ImageView.class);
		target.fl_item_product = Utils.findRequiredViewAsType(source, R.id.fl_item_storage_title_product, "field 'fl_item_product'", FrameLayout.class);
		target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
		target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_code, "field 'tv_item_product_code'", TextView.class);
		target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
		target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
		target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_num, "field 'tv_item_product_num'", TextView.class);
		target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
		target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
		target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_price, "field 'tv_item_product_price'", TextView.class);
		target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_title_product_delete, "field 'tv_item_product_delete'", TextView.class);
		// The WebView is only assigned to the field here; no settings or content are applied to
		// it.
		target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
		// Bound with findRequiredView and no type argument, so the field receives a plain View and
		// any widget class at rl_warehouse passes.
		target.rl_warehouse = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
		target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
		target.tv_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_tag, "field 'tv_warehouse_tag'", TextView.class);
		// This lookup binds a method only, so the activity gets no field for the left title button
		// and backButton is the sole reference to it.
		View btn_title_left = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		backButton = btn_title_left;
		btn_title_left.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copied into a local first so the field can be cleared before the activity's fields are
		// nulled.
		StorageInfoActivity target = this.target;
		// A second call finds target already null and throws, which rules out double release and
		// unbinding something that was never bound.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared immediately, so even if a later line throws, this binding is already marked as
		// released.
		this.target = null;

		// Nulling every bound field drops the activity's references to the old view tree; code
		// that reads these fields after unbind() gets null.
		target.tv_title = null;
		target.btn_title_right_print = null;
		target.btn_title_right_share = null;
		target.ll_storage_info_bottom = null;
		target.ll_bottom_total_box_num = null;
		target.tv_bottom_total_box_tag = null;
		target.tv_bottom_total_box = null;
		target.tv_bottom_total_quantity_tag = null;
		target.tv_bottom_total_quantity = null;
		target.ll_bottom_price = null;
		target.tv_bottom_price_tag = null;
		target.tv_bottom_price = null;
		target.rl_storage_number = null;
		target.tv_storage_number_tag = null;
		target.tv_storage_number = null;
		target.rl_receipt_number = null;
		target.tv_receipt_number_tag = null;
		target.tv_receipt_number = null;
		target.rl_storage_date = null;
		target.tv_storage_date_tag = null;
		target.tv_storage_date = null;
		target.ll_funds = null;
		target.rl_logistics_company = null;
		target.tv_logistics_company_tag = null;
		target.tv_logistics_company = null;
		target.rl_fare = null;
		target.tv_fare_tag = null;
		target.tv_fare = null;
		target.rl_exchange_rate = null;
		target.tv_exchange_rate_one = null;
		target.tv_exchange_rate_tag = null;
		target.tv_exchange_rate_two = null;
		target.tv_exchange_rate = null;
		target.ll_product = null;
		target.tv_product_info_tag = null;
		target.rv_product_list = null;
		target.rl_comments = null;
		target.tv_comments_tag = null;
		target.tv_comments = null;
		target.rl_billing_date = null;
		target.tv_billing_date_tag = null;
		target.tv_billing_date = null;
		target.rl_billing_person = null;
		target.tv_billing_person_tag = null;
		target.tv_billing_person = null;
		target.scrollView = null;
		target.ll_item_title = null;
		target.fl_item_supplier = null;
		target.sml_item_supplier = null;
		target.tv_item_supplier_name = null;
		target.ll_item_supplier_num = null;
		target.tv_item_supplier_num_tag = null;
		target.tv_item_supplier_num = null;
		target.ll_item_supplier_price = null;
		target.tv_item_supplier_price_tag = null;
		target.tv_item_supplier_price = null;
		target.tv_item_supplier_delete = null;
		target.iv_item_supplier_line = null;
		target.fl_item_product = null;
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
		target.rl_warehouse = null;
		target.tv_warehouse = null;
		target.tv_warehouse_tag = null;

		// Removing the listeners breaks the view-to-activity references held by the anonymous
		// listeners; after that, the three view references are dropped too.
		printButton.setOnClickListener(null);
		printButton = null;
		shareButton.setOnClickListener(null);
		shareButton = null;
		backButton.setOnClickListener(null);
		backButton = null;
	}
}
