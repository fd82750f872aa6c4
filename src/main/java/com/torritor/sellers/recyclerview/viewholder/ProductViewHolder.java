package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Grid item holder whose fields are set by ProductViewHolder_ViewBinding. photo_iv is a Fresco
 * SimpleDraweeView.
 */
public class ProductViewHolder extends BaseViewHolder {
    @BindView
    public TextView quantity_tv;
    @BindView
    public LinearLayout grid_layout;
    @BindView
    public SimpleDraweeView photo_iv;
    @BindView
    public TextView title_tv;
    @BindView
    public TextView price_tv;

    public ProductViewHolder(View v) {
        super(v);
    }
}
