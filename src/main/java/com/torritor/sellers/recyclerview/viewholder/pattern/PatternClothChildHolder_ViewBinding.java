/*
 * Connects a PatternClothChildHolder to its row view. The constructor looks up each field's view
 * by resource id inside source and assigns it. unbind sets the same six fields back to null, so
 * the holder no longer holds the row's views. unbind must come after construction and may run only
 * once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothChildHolder_ViewBinding implements Unbinder {
	private PatternClothChildHolder target;

	@UiThread
	public PatternClothChildHolder_ViewBinding(PatternClothChildHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent from source or the found view is not of the given
		// class; the quoted text only names the field in that error.
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
		target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
		target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
		target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PatternClothChildHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Because target is cleared after the check above, a second unbind call fails there
		// instead of repeating the work.
		this.target = null;

		target.tv_price = null;
		target.tv_name = null;
		target.tv_dosage = null;
		target.btn_delete = null;
		target.swipe_layout = null;
		target.iv_line = null;
	}
}
