/*
 * Fills the four view fields of a ShrinkHolder from a source view on the UI thread and clears them
 * on unbind. Unbind can succeed only once, because it nulls its target first.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ShrinkHolder_ViewBinding implements Unbinder {
    private ShrinkHolder target;

    @UiThread
    public ShrinkHolder_ViewBinding(ShrinkHolder target, View source) {
        this.target = target;

        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_shrink, "field 'data_layout'", RelativeLayout.class);
        target.arrow_tv = Utils.findRequiredViewAsType(source, R.id.iv_shrink_arrow, "field 'arrow_tv'", ImageView.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_shrink_data, "field 'data_tv'", TextView.class);
        // The checkbox must be a CheckBox, or a subclass of one, under this id. Otherwise the
        // typed lookup throws.
        target.add_param_cb = Utils.findRequiredViewAsType(source, R.id.cb_list_add_param, "field 'add_param_cb'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShrinkHolder target = this.target;
        // A repeated unbind finds no target and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.arrow_tv = null;
        target.data_tv = null;
        target.add_param_cb = null;
    }
}
