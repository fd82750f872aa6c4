/*
 * Holds one TextView bound to the tv_list_select_single id, which IngredientHolder_ViewBinding
 * assigns and later clears.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 成分选择
 */
public class IngredientHolder extends BaseViewHolder {
    protected IngredientHolder() {
        super(null);
    }
    @BindView(R.id.tv_list_select_single)
    public TextView singleTxt;
}
