/*
 * Connects a PatternClothHolder to its row layout. The constructor assigns all eight public fields
 * by looking up their ids in source. unbind first drops its own target reference and then sets
 * those fields back to null. A binding is single-use, so unbind throws once it has already run.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PatternClothHolder_ViewBinding implements Unbinder {
	private PatternClothHolder target;

	/**
	 * Runs on the UI thread; an id missing from source, or bound to a view of another class, stops
	 * construction at that line and leaves the later fields unassigned.
	 */
	@UiThread
	public PatternClothHolder_ViewBinding(PatternClothHolder target, View source) {
		this.target = target;

		target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", SimpleDraweeView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'recyclerView'", RecyclerView.class);
		target.ll_pattern_quote = Utils.findRequiredViewAsType(source, R.id.ll_pattern_quote, "field 'll_pattern_quote'", LinearLayout.class);
		target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
		target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
		target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PatternClothHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Each field set in the constructor is nulled here, so a field added to the holder needs a
		// line in both places.
		target.iv_pic = null;
		target.tv_name = null;
		target.tv_price = null;
		target.recyclerView = null;
		target.ll_pattern_quote = null;
		target.tv_dosage = null;
		target.btn_delete = null;
		target.swipe_layout = null;
	}
}
