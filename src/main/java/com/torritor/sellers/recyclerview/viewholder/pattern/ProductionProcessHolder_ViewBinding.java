/*
 * Fills a ProductionProcessHolder's five view fields from a row view and clears them on unbind.
 * Each field is found by its id in source and must be of the stated class, or construction throws.
 * unbind clears target after checking it, so a second call throws.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionProcessHolder_ViewBinding implements Unbinder {
	private ProductionProcessHolder target;

	@UiThread
	public ProductionProcessHolder_ViewBinding(ProductionProcessHolder target, View source) {
		this.target = target;

		// Field and id names differ here; for example, data_layout comes from
		// R.id.layout_list_process and select_cb from R.id.cb_list_select_multiple. The quoted
		// text must name the field, not the id, so that error messages point at the right field.
		target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_process, "field 'data_layout'", RelativeLayout.class);
		target.select_cb = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'select_cb'", CheckBox.class);
		target.data_tv_content = Utils.findRequiredViewAsType(source, R.id.tv_list_content, "field 'data_tv_content'", TextView.class);
		target.tv_bg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tv_bg'", TextView.class);
		target.data_tv_position = Utils.findRequiredViewAsType(source, R.id.tv_list_position, "field 'data_tv_position'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductionProcessHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.data_layout = null;
		target.select_cb = null;
		target.data_tv_content = null;
		target.tv_bg = null;
		target.data_tv_position = null;
	}
}
