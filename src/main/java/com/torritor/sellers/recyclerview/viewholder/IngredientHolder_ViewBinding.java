/*
 * Binds an IngredientHolder by finding one TextView at tv_list_select_single and storing it in
 * singleTxt; unbind clears it and allows only one call.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class IngredientHolder_ViewBinding implements Unbinder {
    private IngredientHolder target;

    @UiThread
    public IngredientHolder_ViewBinding(IngredientHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming singleTxt if the id is absent or is not a TextView.
        target.singleTxt = Utils.findRequiredViewAsType(source, R.id.tv_list_select_single, "field 'singleTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IngredientHolder target = this.target;
        // A second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.singleTxt = null;
    }
}
