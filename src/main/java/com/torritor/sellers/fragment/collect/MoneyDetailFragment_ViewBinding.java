/*
 * Binds the four views MoneyDetailFragment uses for its list and sticky date header by id from a
 * source view, and clears them again on unbind. Each lookup throws if the id is missing or the
 * view has another type, and unbind throws if called a second time.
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

public class MoneyDetailFragment_ViewBinding implements Unbinder {
    private MoneyDetailFragment target;

    @UiThread
    public MoneyDetailFragment_ViewBinding(MoneyDetailFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_money_detail_sticky_title, "field 'll_sticky_title'", LinearLayout.class);
        target.tv_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_money_detail_sticky_title_time, "field 'tv_sticky_title_time'", TextView.class);
        target.iv_sticky_title_select = Utils.findRequiredViewAsType(source, R.id.iv_money_detail_sticky_title_select, "field 'iv_sticky_title_select'", ImageView.class);
    }

    /**
     * Nulling the fields drops the fragment's hold on the destroyed view hierarchy; CallSuper
     * makes any override call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        MoneyDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.ll_sticky_title = null;
        target.tv_sticky_title_time = null;
        target.iv_sticky_title_select = null;
    }
}
