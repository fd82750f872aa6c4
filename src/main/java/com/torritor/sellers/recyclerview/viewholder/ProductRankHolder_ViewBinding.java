/*
 * Connects a ProductRankHolder to the eight views of its row and releases them again. The
 * constructor stores the holder and assigns each field from a required, type-checked lookup under
 * source. unbind() is allowed once. It clears the stored holder, then sets all eight fields back
 * to null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductRankHolder_ViewBinding implements Unbinder {
    private ProductRankHolder target;

    @UiThread
    public ProductRankHolder_ViewBinding(ProductRankHolder target, View source) {
        this.target = target;

        target.rank_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_rank, "field 'rank_layout'", RelativeLayout.class);
        target.rank_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank, "field 'rank_tv'", TextView.class);
        // The class check is against Fresco's SimpleDraweeView. A plain ImageView under this id
        // fails even though it would display an image.
        target.pic_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_rank_pic, "field 'pic_iv'", SimpleDraweeView.class);
        target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank_no, "field 'no_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank_name, "field 'name_tv'", TextView.class);
        target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank_num, "field 'num_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank_money, "field 'money_tv'", TextView.class);
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_rank_price, "field 'price_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductRankHolder target = this.target;
        // The local copy lets the method clear the field and still reach the holder. When the
        // reference is already null, the earlier unbind() has run and this call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rank_layout = null;
        target.rank_tv = null;
        target.pic_iv = null;
        target.no_tv = null;
        target.name_tv = null;
        target.num_tv = null;
        target.money_tv = null;
        target.price_tv = null;
    }
}
