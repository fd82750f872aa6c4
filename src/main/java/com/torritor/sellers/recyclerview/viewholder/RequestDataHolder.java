package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Nine TextViews, all bound by RequestDataHolder_ViewBinding from ids matching the field names.
 * They are null after unbind.
 */
public class RequestDataHolder extends BaseViewHolder {
    @BindView
    public TextView tv_url;
    @BindView
    public TextView tv_params;
    @BindView
    public TextView tv_start_time;
    @BindView
    public TextView tv_end_time;
    @BindView
    public TextView tv_show;
    @BindView
    public TextView tv_response;
    @BindView
    public TextView tv_no_show;
    @BindView
    public TextView tv_show_params;
    @BindView
    public TextView tv_no_show_params;

    public RequestDataHolder(View v) {
        super(v);
    }
}
