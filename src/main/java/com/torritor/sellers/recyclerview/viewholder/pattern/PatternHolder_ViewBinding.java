/*
 * Binds a PatternHolder's seven view fields from a row view and later clears them. The constructor
 * looks up each id inside source and checks it against the field's class. unbind drops its target
 * and nulls the same seven fields, so the holder no longer references the row's views.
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

public class PatternHolder_ViewBinding implements Unbinder {
	private PatternHolder target;

	@UiThread
	public PatternHolder_ViewBinding(PatternHolder target, View source) {
		this.target = target;

		// The quoted text is only the field name used in the error thrown when the id is missing
		// or the view has another class. It has no effect on which field is assigned.
		target.sml_pattern_swipe = Utils.findRequiredViewAsType(source, R.id.sml_pattern_item_swipe, "field 'sml_pattern_swipe'", SwipeMenuLayout.class);
		target.ll_pattern_item = Utils.findRequiredViewAsType(source, R.id.ll_pattern_item, "field 'll_pattern_item'", LinearLayout.class);
		target.iv_pattern_pic = Utils.findRequiredViewAsType(source, R.id.iv_pattern_item_pic, "field 'iv_pattern_pic'", ImageView.class);
		target.tv_pattern_product_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_item_product_no, "field 'tv_pattern_product_no'", TextView.class);
		target.tv_pattern_no = Utils.findRequiredViewAsType(source, R.id.tv_pattern_item_pattern_no, "field 'tv_pattern_no'", TextView.class);
		target.tv_pattern_edit = Utils.findRequiredViewAsType(source, R.id.tv_pattern_item_edit, "field 'tv_pattern_edit'", TextView.class);
		target.tv_pattern_delete = Utils.findRequiredViewAsType(source, R.id.tv_pattern_item_delete, "field 'tv_pattern_delete'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PatternHolder target = this.target;
		// A second unbind on the same binding reaches this check after the first call set target
		// to null, and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sml_pattern_swipe = null;
		target.ll_pattern_item = null;
		target.iv_pattern_pic = null;
		target.tv_pattern_product_no = null;
		target.tv_pattern_no = null;
		target.tv_pattern_edit = null;
		target.tv_pattern_delete = null;
	}
}
