package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for a sale product line. Its fields are filled by SaleProductHolder_ViewBinding,
 * which must assign every field here.
 */
public class SaleProductHolder extends BaseViewHolder {

    @BindView
    public SwipeMenuLayout swipe_layout;

    @BindView
    public RelativeLayout data_layout;
    @BindView
    public ImageView line1_iv;
    @BindView
    public ImageView line2_iv;
    /**
     * Declared as a TextView despite its name. The binding asks for a TextView, so the two must
     * match.
     */
    @BindView
    public TextView box_iv;

    @BindView
    public ImageView pic_iv;
    @BindView
    public TextView param_tv;
    @BindView
    public TextView num_tv;
    @BindView
    public TextView no_tv;
    @BindView
    public TextView price_tv;

    @BindView
    public TextView delete_btn;

    public SaleProductHolder(View itemView) {
        super(itemView);
    }
}
