/*
 * Holds a name label, a number label and an image for one process row;
 * PatternProcessHolder_ViewBinding assigns the three public fields by their annotated ids.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class PatternProcessHolder extends BaseViewHolder {

    @BindView(R.id.tv_process_name)
    public TextView tv_process_name;
    @BindView(R.id.tv_process_num)
    public TextView tv_process_num;
    @BindView(R.id.iv_process)
    public ImageView iv_process;

    public PatternProcessHolder(View itemView) {
        super(itemView);
    }

}
