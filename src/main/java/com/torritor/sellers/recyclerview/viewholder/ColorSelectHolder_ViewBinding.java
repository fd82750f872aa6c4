/*
 * Binds a ColorSelectHolder to its row view. The constructor finds four views by id, checks each
 * view's class and stores it in the holder; unbind clears the stored holder and then all four
 * fields. Calling unbind twice throws IllegalStateException.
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

public class ColorSelectHolder_ViewBinding implements Unbinder {
    private ColorSelectHolder target;

    @UiThread
    public ColorSelectHolder_ViewBinding(ColorSelectHolder target, View source) {
        this.target = target;

        // Throws with the quoted field name if the id is missing or the view is not a
        // RelativeLayout.
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_list_select_single, "field 'data_layout'", RelativeLayout.class);
        target.data_tv = Utils.findRequiredViewAsType(source, R.id.tv_list_select_single, "field 'data_tv'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColorSelectHolder target = this.target;
        // Detects an earlier unbind through the null target and refuses to repeat it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.data_tv = null;
        target.tv_num = null;
        target.iv_line = null;
    }
}
