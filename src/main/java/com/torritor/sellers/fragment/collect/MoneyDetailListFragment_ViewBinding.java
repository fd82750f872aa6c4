/*
 * Binds four views from the MoneyDetailListFragment layout into that fragment's fields, and clears
 * them again. The constructor looks up each view under the given source view by its id. unbind
 * nulls the same four fields, so the fragment no longer keeps those views.
 */
package com.torritor.sellers.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailListFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment whose fields are filled. unbind sets it to null, and that is how a
     * second unbind call is detected.
     */
    private MoneyDetailListFragment target;

    @UiThread
    public MoneyDetailListFragment_ViewBinding(MoneyDetailListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_sticky_title, "field 'll_sticky_title'", LinearLayout.class);
        target.tv_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_sticky_title_time, "field 'tv_sticky_title_time'", TextView.class);
        target.iv_sticky_title_select = Utils.findRequiredViewAsType(source, R.id.iv_money_detail_sticky_title_select, "field 'iv_sticky_title_select'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoneyDetailListFragment target = this.target;
        // A repeated unbind finds target already null and throws, instead of clearing the fields a
        // second time without notice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.ll_sticky_title = null;
        target.tv_sticky_title_time = null;
        target.iv_sticky_title_select = null;
    }
}
