/*
 * Binds a ClientRankFrag's views from an inflated source view. It sets the optional hint image and
 * list, and wires three required rank layouts to the fragment's openAnalysis through debouncing
 * click listeners. It also fills two three-element TextView arrays. unbind nulls those fragment
 * fields and detaches the click listeners, and it works once only: a second call finds target null
 * and throws.
 */
package com.torritor.sellers.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientRankFrag_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to mark bindings that are
     * already cleared.
     */
    private ClientRankFrag target;

    /**
     * The three rank layouts are kept only so unbind can remove their click listeners; the
     * fragment gets no field for them.
     */
    private View rankNo2Layout;
    private View rankNo1Layout;
    private View rankNo3Layout;

    @UiThread
    public ClientRankFrag_ViewBinding(final ClientRankFrag target, View source) {
        this.target = target;

        // Optional lookups leave the field null instead of failing when the layout lacks the id,
        // so the fragment must null-check these views.
        target.hint_iv = Utils.findOptionalViewAsType(source, R.id.iv_client_rank_hint, "field 'hint_iv'", ImageView.class);
        target.rank_list_rv = Utils.findOptionalViewAsType(source, R.id.rv_list_client_rank, "field 'rank_list_rv'", RecyclerView.class);

        View view;
        // A required lookup fails if the id is missing; all three layouts call the same
        // openAnalysis, which can tell them apart only by the View passed in.
        view = Utils.findRequiredView(source, R.id.layout_client_rank_no2, "method 'openAnalysis'");
        rankNo2Layout = view;
        // A debouncing listener drops rapid repeat clicks, so one tap opens the analysis once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAnalysis(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_client_rank_no1, "method 'openAnalysis'");
        rankNo1Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAnalysis(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_client_rank_no3, "method 'openAnalysis'");
        rankNo3Layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openAnalysis(v);
            }
        });

        // Index order follows the ids: num1 is element 0 and num3 is element 2; price_tvs uses the
        // same order so equal indexes describe the same rank.
        target.num_tvs = Utils.arrayOf(
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_num1, "field 'num_tvs'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_num2, "field 'num_tvs'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_num3, "field 'num_tvs'", TextView.class));
        target.price_tvs = Utils.arrayOf(
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_price1, "field 'price_tvs'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_price2, "field 'price_tvs'", TextView.class),
                Utils.findOptionalViewAsType(source, R.id.tv_client_rank_price3, "field 'price_tvs'", TextView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        ClientRankFrag target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hint_iv = null;
        target.rank_list_rv = null;
        target.num_tvs = null;
        target.price_tvs = null;

        // Removing the listeners drops the anonymous listeners, which capture the fragment, from
        // views that may outlive it.
        rankNo2Layout.setOnClickListener(null);
        rankNo2Layout = null;
        rankNo1Layout.setOnClickListener(null);
        rankNo1Layout = null;
        rankNo3Layout.setOnClickListener(null);
        rankNo3Layout = null;
    }
}
