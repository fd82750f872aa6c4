/*
 * Holds the texts of one logged request row: the URL, the parameters, the start and end times, the
 * response, and paired show and no-show texts for the response and for the parameters.
 * RequestDataHolder_ViewBinding assigns the nine fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class RequestDataHolder extends BaseViewHolder {
    @BindView(R.id.tv_url)
    public TextView tv_url;
    @BindView(R.id.tv_params)
    public TextView tv_params;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    /**
     * tv_show and tv_no_show form a pair, as do tv_show_params and tv_no_show_params. Each is
     * bound as its own view.
     */
    @BindView(R.id.tv_show)
    public TextView tv_show;
    @BindView(R.id.tv_response)
    public TextView tv_response;
    @BindView(R.id.tv_no_show)
    public TextView tv_no_show;
    @BindView(R.id.tv_show_params)
    public TextView tv_show_params;
    @BindView(R.id.tv_no_show_params)
    public TextView tv_no_show_params;

    public RequestDataHolder(View v) {
        super(v);
    }
}
