/*
 * Shows a list of Company records as client rows, each with a formatted name and phone number, and
 * opens ClientInfoActivity for the tapped client. setClients replaces the list and redraws
 * everything, while onCreateViewHolder and onBindViewHolder pass their work to inflateClientHolder
 * and bindClient.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientInfoActivity;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.recyclerview.viewholder.ClientHolder;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ClientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setClients is called, and getItemCount treats null as an empty list.
     */
    private List<Company> clients;

    public ClientAdapter(Context context) {
        this.context = context;
    }

    public List<Company> getClients() {
        return clients;
    }

    /**
     * Keeps the caller's list reference and signals a full data change, so every visible row
     * rebinds.
     */
    public void setClients(List<Company> clients) {
        this.clients = clients;
        notifyDataSetChanged();
    }

    protected void bindClient(final ClientHolder holder, final Company company, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The client's id goes into the bundle under the key "id" before
                // ClientInfoActivity is started with it.
                Bundle bundle = new Bundle();
                bundle.putLong("id", company.getId());
                IntentUtils.startActivityWithBundle(context, ClientInfoActivity.class, bundle);
            }
        });

        holder.name_tv.setText(StringUtils.formatText(company.getComp_name()));
        holder.phone_tv.setText(company.getPhone());
    }

    public ClientHolder inflateClientHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_client, parent, false);
        return new ClientHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateClientHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ClientHolder instances.
        bindClient((ClientHolder) holder, clients.get(position), position);
    }

    @Override
    public int getItemCount() {
        return clients == null ? 0 : clients.size();
    }
}
