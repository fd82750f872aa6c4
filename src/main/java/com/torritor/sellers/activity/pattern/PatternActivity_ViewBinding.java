/*
 * Connects one PatternActivity instance to the views under a layout root and routes taps on seven
 * of those views to the activity's handler methods. The constructor looks up each required view by
 * resource id, casts it, and stores it in a field of the activity. For the clickable views it also
 * keeps the view in a field of its own and attaches a debouncing click listener. unbind() later
 * nulls the activity's fields and removes those listeners. It may run only once per binding, after
 * construction, and a second call throws.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class PatternActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind(), and that null is how a second
     * unbind() call is detected.
     */
    private PatternActivity target;
    /**
     * These seven fields hold only the views that received a click listener, so that unbind() can
     * detach each listener without looking the view up again.
     */
    private View backView;
    private View patternView;
    private View patternQuoteView;
    private View addView;
    private View searchAllView;
    private View searchView;
    private View filterView;

    /**
     * Runs on the main thread because it reads the view tree and sets listeners. Every lookup is
     * required, so a layout that lacks any listed id makes the constructor throw instead of
     * leaving a field null.
     */
    @UiThread
    public PatternActivity_ViewBinding(PatternActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are looked up as plain Views first and then cast. The same View
        // reference is stored, cast into the activity field, and given the listener. The
        // description string names both the field and the method, so a missing-id error points at
        // both.
        view = Utils.findRequiredView(source, R.id.ib_pattern_back, "field 'ib_pattern_back' and method 'back'");
        target.ib_pattern_back = Utils.castView(view, R.id.ib_pattern_back, "field 'ib_pattern_back'", ImageButton.class);
        backView = view;
        // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive in quick
        // succession. A double tap on back therefore calls target.back() once rather than twice.
        // Each listener captures the activity, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Views with no click handler are fetched and cast in a single findRequiredViewAsType
        // call, and no reference to them is kept here.
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pattern, "field 'tv_pattern' and method 'patternList'");
        target.tv_pattern = Utils.castView(view, R.id.tv_pattern, "field 'tv_pattern'", TextView.class);
        patternView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.patternList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pattern_quote, "field 'tv_pattern_quote' and method 'quoteList'");
        target.tv_pattern_quote = Utils.castView(view, R.id.tv_pattern_quote, "field 'tv_pattern_quote'", TextView.class);
        patternQuoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.quoteList();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addTemplate'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTemplate();
            }
        });
        target.rl_pattern_search = Utils.findRequiredViewAsType(source, R.id.rl_pattern_search, "field 'rl_pattern_search'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pattern_search_all, "field 'tv_pattern_search_all' and method 'showAll'");
        target.tv_pattern_search_all = Utils.castView(view, R.id.tv_pattern_search_all, "field 'tv_pattern_search_all'", TextView.class);
        searchAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAll();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pattern_search, "field 'tv_pattern_search' and method 'patternSearch'");
        target.tv_pattern_search = Utils.castView(view, R.id.tv_pattern_search, "field 'tv_pattern_search'", TextView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.patternSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_pattern_filter, "field 'ib_pattern_filter' and method 'filter'");
        target.ib_pattern_filter = Utils.castView(view, R.id.ib_pattern_filter, "field 'ib_pattern_filter'", ImageButton.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        // The list containers, the two refresh/recycler pairs and the sticky header views are
        // bound only as fields, with no listeners. They need clearing in unbind() but no listener
        // removal.
        target.rl_pattern_list = Utils.findRequiredViewAsType(source, R.id.rl_pattern_list, "field 'rl_pattern_list'", RelativeLayout.class);
        target.rfl_pattern_list = Utils.findRequiredViewAsType(source, R.id.rfl_pattern_list, "field 'rfl_pattern_list'", RefreshLayout.class);
        target.rv_pattern_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_list, "field 'rv_pattern_list'", RecyclerView.class);
        target.rfl_pattern_quote_list = Utils.findRequiredViewAsType(source, R.id.rfl_pattern_quote_list, "field 'rfl_pattern_quote_list'", RefreshLayout.class);
        target.rv_pattern_quote_list = Utils.findRequiredViewAsType(source, R.id.rv_pattern_quote_list, "field 'rv_pattern_quote_list'", RecyclerView.class);
        target.ll_pattern_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_pattern_sticky_title, "field 'll_pattern_sticky_title'", LinearLayout.class);
        target.tv_pattern_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_time, "field 'tv_pattern_sticky_title_time'", TextView.class);
        target.tv_pattern_sticky_title_cost_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_cost_price, "field 'tv_pattern_sticky_title_cost_price'", TextView.class);
        target.tv_pattern_sticky_title_refer_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_refer_price, "field 'tv_pattern_sticky_title_refer_price'", TextView.class);
        target.tv_pattern_sticky_title_real_price = Utils.findRequiredViewAsType(source, R.id.tv_pattern_sticky_title_real_price, "field 'tv_pattern_sticky_title_real_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local before this.target is nulled. The fields below can
        // then still be cleared, while any later call finds null and throws "Bindings already
        // cleared."
        PatternActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field of the activity drops its references to the view hierarchy.
        // After this, activity code that touches these fields sees null.
        target.ib_pattern_back = null;
        target.ll_title = null;
        target.tv_pattern = null;
        target.tv_pattern_quote = null;
        target.tv_title_name = null;
        target.btn_title_add = null;
        target.rl_pattern_search = null;
        target.tv_pattern_search_all = null;
        target.tv_pattern_search = null;
        target.ib_pattern_filter = null;
        target.rl_pattern_list = null;
        target.rfl_pattern_list = null;
        target.rv_pattern_list = null;
        target.rfl_pattern_quote_list = null;
        target.rv_pattern_quote_list = null;
        target.ll_pattern_sticky_title = null;
        target.tv_pattern_sticky_title_time = null;
        target.tv_pattern_sticky_title_cost_price = null;
        target.tv_pattern_sticky_title_refer_price = null;
        target.tv_pattern_sticky_title_real_price = null;

        // Removing each listener before dropping the saved view releases the anonymous listener,
        // which holds the activity. Afterwards a tap on any of these views does nothing.
        backView.setOnClickListener(null);
        backView = null;
        patternView.setOnClickListener(null);
        patternView = null;
        patternQuoteView.setOnClickListener(null);
        patternQuoteView = null;
        addView.setOnClickListener(null);
        addView = null;
        searchAllView.setOnClickListener(null);
        searchAllView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
