/*
 * Connects SalePicActivity's title, right title text and pager fields to their views by id, and
 * routes the left title button to back. unbind clears those fields and detaches the listener, and
 * it throws if called again.
 */
package com.torritor.sellers.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * 查看出货单附件图ViewBinding。
 */
public class SalePicActivity_ViewBinding implements Unbinder {

	private SalePicActivity target;
	/**
	 * The constructor declares a local with the same name, so it uses this.view to store the back
	 * button here.
	 */
	private View view;

	@UiThread
	public SalePicActivity_ViewBinding(final SalePicActivity target, View source) {
		this.target = target;

		target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
		target.delete_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'delete_tv'", TextView.class);
		target.pic_vp = Utils.findRequiredViewAsType(source, R.id.vp_image_view, "field 'pic_vp'", ViewPager.class);
		View view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
		this.view = view;
		// The anonymous listener captures target, so unbind must detach it.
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
		SalePicActivity target = this.target;
		// A second unbind would otherwise dereference the already-cleared view field.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.title_tv = null;
		target.delete_tv = null;
		target.pic_vp = null;

		view.setOnClickListener(null);
		view = null;
	}
}
