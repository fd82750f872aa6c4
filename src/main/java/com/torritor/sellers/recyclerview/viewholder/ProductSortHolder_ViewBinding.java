/*
 * Connects a ProductSortHolder to its container, image and text, and releases them again. The
 * constructor assigns all three from required lookups under source. unbind() runs once: it clears
 * the stored holder, then the three fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductSortHolder_ViewBinding implements Unbinder {
    private ProductSortHolder target;

    @UiThread
    public ProductSortHolder_ViewBinding(ProductSortHolder target, View source) {
        this.target = target;

        // Each lookup checks that the view exists and has the field's class, so ll_sort must be a
        // LinearLayout.
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductSortHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second call throw at the null check instead of
        // nulling the fields again.
        this.target = null;

        target.ll_sort = null;
        target.iv_sort = null;
        target.tv_sort = null;
    }
}
