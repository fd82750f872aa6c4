/*
 * Connects UrlRequestActivity to the views of its layout and sends their taps to its methods. The
 * constructor looks up each required view in source, stores recycler and tv_clear on the target,
 * and attaches click listeners that call clearData, back, changeToHjp, changeToCl, changeTo19 and
 * changeTo17. It keeps each clicked view so that unbind() can detach those listeners later.
 * unbind() works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class UrlRequestActivity_ViewBinding implements Unbinder {
    private UrlRequestActivity target;

    /**
     * Each clicked view is kept only so unbind() can remove its listener. Only recycler and
     * tv_clear are also written into the activity.
     */
    private View viewClear;
    private View viewBack;
    private View viewHjp;
    private View viewCl;
    private View view19;
    private View view17;

    @UiThread
    public UrlRequestActivity_ViewBinding(final UrlRequestActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception naming this description when the id is missing
        // or the view has another type. Binding never yields a null field.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // The view with id tv_title_right is both stored as the activity's tv_clear field and
        // given the clearData click handler. One lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_clear' and method 'clearData'");
        target.tv_clear = Utils.castView(view, R.id.tv_title_right, "field 'tv_clear'", TextView.class);
        viewClear = view;
        // The debouncing listener drops a rapid second tap, so a double tap does not run clearData
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.clearData();
            }
        });
        // This view and the ones after it are used only for clicks. They are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hjp, "method 'changeToHjp'");
        viewHjp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.changeToHjp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cl, "method 'changeToCl'");
        viewCl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.changeToCl();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_19, "method 'changeTo19'");
        view19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.changeTo19();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_17, "method 'changeTo17'");
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.changeTo17();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UrlRequestActivity target = this.target;
        // Reading target into a local and nulling the field first makes this method single-use.
        // The second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.tv_clear = null;

        // Listeners are removed before the references are dropped, so these views can no longer
        // call into an activity that has been unbound.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewHjp.setOnClickListener(null);
        viewHjp = null;
        viewCl.setOnClickListener(null);
        viewCl = null;
        view19.setOnClickListener(null);
        view19 = null;
        view17.setOnClickListener(null);
        view17 = null;
    }
}
