/*
 * Binds the fifteen view fields of a PatternQuoteHolder from one row view and clears them on
 * unbind. The constructor assigns the five title-block views first, then the ten quote-item views.
 * Each view is looked up by id inside source and checked against the field's class. unbind takes
 * the holder out of target, so a later call throws, then nulls the same fifteen fields in the same
 * order.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternQuoteHolder_ViewBinding implements Unbinder {
	private PatternQuoteHolder target;

	/**
	 * Must run on the UI thread. If any lookup throws, the fields assigned before it stay set and
	 * the rest keep whatever values they held.
	 */
	@UiThread
	public PatternQuoteHolder_ViewBinding(PatternQuoteHolder target, View source) {
		this.target = target;

		target.ll_pattern_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_pattern_sticky_title, "field 'll_pattern_sticky_title'", LinearLayout.class);
		target.tv_pattern_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_time, "field 'tv_pattern_sticky_title_time'", TextView.class);
		target.tv_pattern_sticky_title_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_cost_price, "field 'tv_pattern_sticky_title_cost_price'", TextView.class);
		target.tv_pattern_sticky_title_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_refer_price, "field 'tv_pattern_sticky_title_refer_price'", TextView.class);
		target.tv_pattern_sticky_title_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_real_price, "field 'tv_pattern_sticky_title_real_price'", TextView.class);
		// From here the ids carry "quote_item" while most field names drop "_item"; for example,
		// R.id.tv_pattern_quote_item_cost_price feeds tv_pattern_cost_price. Renaming a field
		// means changing its assignment and quoted name here, and its line in unbind.
		target.sml_pattern_quote_swipe = Utils.findRequiredViewAsType(source, R.id.sml_pattern_quote_item_swipe, "field 'sml_pattern_quote_swipe'", SwipeMenuLayout.class);
		target.ll_pattern_quote_item = Utils.findRequiredViewAsType(source, R.id.ll_pattern_quote_item, "field 'll_pattern_quote_item'", LinearLayout.class);
		target.iv_pattern_quote_pic = Utils.findRequiredViewAsType(source, R.id.iv_pattern_quote_item_pic, "field 'iv_pattern_quote_pic'", ImageView.class);
		target.tv_pattern_product_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_product_no, "field 'tv_pattern_product_no'", TextView.class);
		target.tv_pattern_quote_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_pattern_no, "field 'tv_pattern_quote_no'", TextView.class);
		target.tv_pattern_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_cost_price, "field 'tv_pattern_cost_price'", TextView.class);
		target.tv_pattern_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_refer_price, "field 'tv_pattern_refer_price'", TextView.class);
		target.tv_pattern_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_real_price, "field 'tv_pattern_real_price'", TextView.class);
		target.tv_pattern_quote_edit = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_edit, "field 'tv_pattern_quote_edit'", TextView.class);
		target.tv_pattern_quote_delete = Utils.findRequiredViewAsType(source, R.id.tv_pattern_quote_item_delete, "field 'tv_pattern_quote_delete'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A binding is single-use. After the first call target is null, so this check turns any
		// repeat call into an IllegalStateException instead of a silent no-op.
		PatternQuoteHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling each field means the holder no longer keeps the row's views reachable through
		// these fields, even while the holder itself is still referenced.
		target.ll_pattern_sticky_title = null;
		target.tv_pattern_sticky_title_time = null;
		target.tv_pattern_sticky_title_cost_price = null;
		target.tv_pattern_sticky_title_refer_price = null;
		target.tv_pattern_sticky_title_real_price = null;
		target.sml_pattern_quote_swipe = null;
		target.ll_pattern_quote_item = null;
		target.iv_pattern_quote_pic = null;
		target.tv_pattern_product_no = null;
		target.tv_pattern_quote_no = null;
		target.tv_pattern_cost_price = null;
		target.tv_pattern_refer_price = null;
		target.tv_pattern_real_price = null;
		target.tv_pattern_quote_edit = null;
		target.tv_pattern_quote_delete = null;
	}
}
