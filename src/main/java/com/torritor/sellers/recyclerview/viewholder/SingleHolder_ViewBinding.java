/*
 * Fills the three view fields of a SingleHolder from a source view on the UI thread and clears
 * them once on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class SingleHolder_ViewBinding implements Unbinder {
    private SingleHolder target;

    @UiThread
    public SingleHolder_ViewBinding(SingleHolder target, View source) {
        this.target = target;

        // The checkbox is looked up first, so if several ids are missing it is the one reported.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_select_single, "field 'data_layout'", RelativeLayout.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_list_select_single, "field 'data_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleHolder target = this.target;
        // A second unbind sees no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.data_layout = null;
        target.data_tv = null;
    }
}
