/*
 * Holds the views of one client row, a RelativeLayout container with name and phone TextViews,
 * which ClientHolder_ViewBinding assigns from the item view and clears on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClientHolder extends BaseViewHolder {

    @BindView(R.id.layout_client)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_client_name)
    public TextView name_tv;
    @BindView(R.id.tv_client_phone)
    public TextView phone_tv;

    public ClientHolder(View view) {
        super(view);
    }
}
