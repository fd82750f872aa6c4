/*
 * Binds CollectedDetailActivity to its layout. The constructor looks up every required view by id
 * and stores it in the activity's fields, then attaches a debounced click listener on the title's
 * left button that calls back(). unbind clears all those fields and the listener. It may run only
 * once; a second call throws.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CollectedDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind nulls it, and that null is what marks the bindings as cleared.
     */
    private CollectedDetailActivity target;

    /**
     * The only clickable view. It is kept here so unbind can detach its listener, since the
     * activity has no field for it.
     */
    private View viewBack;

    @UiThread
    public CollectedDetailActivity_ViewBinding(final CollectedDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from the layout or the view is not the requested type. So every field is non-null once
        // the constructor returns.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_money2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tv_money2'", TextView.class);
        target.ll_discount_money = Utils.findRequiredViewAsType(source, R.id.ll_discount_money, "field 'll_discount_money'", LinearLayout.class);
        target.iv_discount_money_line = Utils.findRequiredViewAsType(source, R.id.iv_discount_money_line, "field 'iv_discount_money_line'", ImageView.class);
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
        target.tv_company_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_name_tag, "field 'tv_company_name_tag'", TextView.class);
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
        target.tv_money2_tag = Utils.findRequiredViewAsType(source, R.id.tv_money2_tag, "field 'tv_money2_tag'", TextView.class);
        target.tv_discount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_money_tag, "field 'tv_discount_money_tag'", TextView.class);
        target.tv_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_notice_tag, "field 'tv_notice_tag'", TextView.class);
        // These rows are bound as plain View because the activity only toggles their visibility.
        target.ll_rate = Utils.findRequiredView(source, R.id.ll_rate, "field 'll_rate'");
        target.ll_convet_money = Utils.findRequiredView(source, R.id.ll_convet_money, "field 'll_convet_money'");
        target.ll_company = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        // Click-only view: the description names the method, since there is no field to fill.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
        // The debounced listener collapses rapid repeated taps, so back() and its finish() run
        // once for a burst of taps.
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
        // The target is nulled before clearing, so a repeat call fails the check rather than going
        // on over released fields.
        CollectedDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these are nulled the activity holds no view references, and it must not use these
        // fields again.
        target.title_tv = null;
        target.mRecycler = null;
        target.tv_client_name = null;
        target.tv_company_name = null;
        target.tv_date = null;
        target.tv_money = null;
        target.tv_rate = null;
        target.tv_money2 = null;
        target.ll_discount_money = null;
        target.iv_discount_money_line = null;
        target.tv_discount_money = null;
        target.tv_notice = null;
        target.tv_client_name_tag = null;
        target.tv_company_name_tag = null;
        target.tv_date_tag = null;
        target.tv_money_tag = null;
        target.tv_rate_tag = null;
        target.tv_money2_tag = null;
        target.tv_discount_money_tag = null;
        target.tv_notice_tag = null;
        target.ll_rate = null;
        target.ll_convet_money = null;
        target.ll_company = null;

        // Detaching the listener drops the anonymous class that holds the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
