/*
 * Assigns a PatternProcessHolder's three view fields from source by resource id and type; unbind
 * nulls them after clearing its target. Construction fails if any id is absent or typed
 * differently, and unbind throws if called a second time.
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

public class PatternProcessHolder_ViewBinding implements Unbinder {
	private PatternProcessHolder target;

	@UiThread
	public PatternProcessHolder_ViewBinding(PatternProcessHolder target, View source) {
		this.target = target;

		target.tv_process_name = Utils.findRequiredViewAsType(source, R.id.tv_process_name, "field 'tv_process_name'", TextView.class);
		target.tv_process_num = Utils.findRequiredViewAsType(source, R.id.tv_process_num, "field 'tv_process_num'", TextView.class);
		target.iv_process = Utils.findRequiredViewAsType(source, R.id.iv_process, "field 'iv_process'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The local copy lets the fields be nulled after this.target is already null, so any
		// repeat call fails the check.
		PatternProcessHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_process_name = null;
		target.tv_process_num = null;
		target.iv_process = null;
	}
}
