/*
 * Assigns the six child views of a ShouldCollectDetailHolder from a source view and nulls them on
 * unbind. The constructor runs on the UI thread, and unbind can only succeed once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ShouldCollectDetailHolder_ViewBinding implements Unbinder {
    private ShouldCollectDetailHolder target;

    @UiThread
    public ShouldCollectDetailHolder_ViewBinding(ShouldCollectDetailHolder target, View source) {
        this.target = target;

        // This lookup has no type argument and needs only that the id exists, because the bg field
        // is a plain View.
        target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_should_collect_type, "field 'rl_type'", RelativeLayout.class);
        target.iv_cash = Utils.findRequiredViewAsType(source, R.id.iv_cash, "field 'iv_cash'", ImageView.class);
        target.tv_decrible = Utils.findRequiredViewAsType(source, R.id.tv_decrible, "field 'tv_decrible'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouldCollectDetailHolder target = this.target;
        // A repeated unbind finds no target and throws rather than clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg = null;
        target.tv_date = null;
        target.tv_money = null;
        target.rl_type = null;
        target.iv_cash = null;
        target.tv_decrible = null;
    }
}
