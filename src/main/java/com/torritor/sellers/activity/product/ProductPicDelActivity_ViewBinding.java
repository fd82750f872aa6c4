/*
 * Binds the title text and the picture grid into ProductPicDelActivity and sends clicks on the
 * back button to its back method. unbind clears those fields and detaches the listener; a second
 * call throws because target is already null.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductPicDelActivity_ViewBinding implements Unbinder {
	private ProductPicDelActivity target;

	private View backView;

	@UiThread
	public ProductPicDelActivity_ViewBinding(ProductPicDelActivity target, View source) {
		this.target = target;

		View view;
		target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
		target.pic_rv = Utils.findRequiredViewAsType(source, R.id.rv_product_pic_del, "field 'pic_rv'", RecyclerView.class);
		// The back button has no field on the activity. Its view is kept only so unbind can remove
		// the listener, and findRequiredView throws if the id is absent.
		view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		backView = view;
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
		ProductPicDelActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title_tv = null;
		target.pic_rv = null;

		backView.setOnClickListener(null);
		backView = null;
	}
}
