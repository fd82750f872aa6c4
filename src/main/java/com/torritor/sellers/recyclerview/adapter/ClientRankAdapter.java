/*
 * Binds ClientRankInfo items into rank rows that show a rank number, the client name and the sale
 * amount with its currency symbol, and reports taps through ClientRankListener.
 * BaseRecyclerAdapter stores the items and hands each one to bindItem, and bindRank fills the row.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ClientRankHolder;
import com.torritor.sellers.util.StringUtils;

public class ClientRankAdapter extends BaseRecyclerAdapter{
    /**
     * Null until setListener is called, and taps are ignored while it is null.
     */
    private ClientRankListener listener;

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        // The casts assume every item is a ClientRankInfo and every holder was made by
        // inflateRankHolder.
        bindRank((ClientRankHolder) holder, (ClientRankInfo) item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateRankHolder(parent, viewType);
    }

    public void setListener(ClientRankListener listener) {
        this.listener = listener;
    }

    public ClientRankAdapter(Context context) {
        super(context);
    }

    protected void bindRank(final ClientRankHolder holder, final ClientRankInfo rank, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null) {
                    listener.onClientSelected(rank.getClient_id(), rank.getClient_name());
                }
            }
        });
        // The shown rank is the adapter position plus 4, so position 0 reads "4" and position 2
        // reads "6".
        holder.tv_order.setText((position+4) + "");
        holder.tv_client.setText(rank.getClient_name());
        // The symbol from StringUtils.getCurrencySymbol follows the amount directly, with no space
        // between them.
        holder.tv_sale_money.setText(rank.getDml_sale_money() + StringUtils.getCurrencySymbol(rank.getCurrency_no()));
    }

    @NonNull
    public ClientRankHolder inflateRankHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_client_rank, parent, false);
        return new ClientRankHolder(view);
    }

    public interface ClientRankListener{
        void onClientSelected(String client_id, String client_name);
    }
}
