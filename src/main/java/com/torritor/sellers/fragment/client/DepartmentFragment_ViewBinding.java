/*
 * Binds a DepartmentFragment's views from an inflated source view. It requires the list, the title
 * text and the finish button, and it routes debounced clicks on that button to the fragment's back
 * method. unbind nulls the three fragment fields, removes the click listener and throws if called
 * a second time.
 */
package com.torritor.sellers.fragment.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class DepartmentFragment_ViewBinding implements Unbinder {
    private DepartmentFragment target;

    private View btnTitleFinishView;

    @UiThread
    public DepartmentFragment_ViewBinding(final DepartmentFragment target, View source) {
        this.target = target;

        // A required lookup fails as soon as the layout lacks the id, instead of leaving a null
        // field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);

        View view;
        // One lookup serves both the field and the click handler; castView then checks that the
        // found view really is a TextView.
        view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'back'");
        target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
        // Kept so unbind can remove the click listener from this same view.
        btnTitleFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });

        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DepartmentFragment target = this.target;
        // Clearing target first makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btn_title_finish = null;
        target.tv_title_name = null;

        // Detaching the listener drops the anonymous listener that captures the fragment.
        btnTitleFinishView.setOnClickListener(null);
        btnTitleFinishView = null;
    }
}
