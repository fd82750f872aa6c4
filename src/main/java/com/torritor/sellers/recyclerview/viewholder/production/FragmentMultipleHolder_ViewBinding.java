/*
 * Wires the four views of a FragmentMultipleHolder row into its public fields by resource id, then
 * clears them again. The constructor fills every field at once. After that, unbind may run only
 * once, and it leaves the holder with no references to the row's views.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class FragmentMultipleHolder_ViewBinding implements Unbinder {
    private FragmentMultipleHolder target;

    @UiThread
    public FragmentMultipleHolder_ViewBinding(FragmentMultipleHolder target, View source) {
        this.target = target;


        // Each lookup searches the same row view. It throws IllegalStateException if the id is
        // absent there or the view found has another class, and the quoted field name goes into
        // that message.
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_select_multiple, "field 'data_layout'", RelativeLayout.class);
        target.select_cb = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'select_cb'", CheckBox.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_list_select_multiple, "field 'data_tv'", TextView.class);
        target.tv_default = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentMultipleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind call fails at the check above instead of
        // running again.
        this.target = null;


        target.data_layout = null;
        target.select_cb = null;
        target.data_tv = null;
        target.tv_default = null;
    }
}
