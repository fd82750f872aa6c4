/*
 * Lists recorded network requests, one row each, showing URL, start and end time, parameters and
 * response. Tapping any of these five texts copies it to the clipboard and shows a toast. The
 * response and the parameters each have a show and a hide toggle that switch the text's visibility
 * and swap which toggle is visible. bindItem, overriding BaseRecyclerAdapter, casts each item and
 * holder before binding.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.RequestDataHolder;
import com.torritor.sellers.util.ToastUtils;

public class RequestDataAdapter extends BaseRecyclerAdapter {


    public RequestDataAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        // The casts assume every item is a RequestData and every holder came from
        // createRequestDataHolder.
        bindRequestData((RequestDataHolder) holder, (RequestData) item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRequestDataHolder(parent, viewType);
    }

    protected void bindRequestData(final RequestDataHolder holder, RequestData data, final int position) {
        holder.tv_url.setText(data.getUrl());
        holder.tv_start_time.setText(data.getStart_time());
        holder.tv_params.setText(data.getParams());
        holder.tv_end_time.setText(data.getEnd_time());
        holder.tv_response.setText(data.getResponse());

        // Takes the toggle state from the response view's current visibility. On a recycled holder
        // that visibility is whatever the previous row left, so a collapsed response stays
        // collapsed for the new row.
        if (holder.tv_response.getVisibility() == View.VISIBLE) {
            holder.tv_no_show.setVisibility(View.VISIBLE);
            holder.tv_show.setVisibility(View.GONE);
        } else {
            holder.tv_no_show.setVisibility(View.GONE);
            holder.tv_show.setVisibility(View.VISIBLE);
        }

        // Applies the same rule to the parameters text and its pair of toggles.
        if (holder.tv_params.getVisibility() == View.VISIBLE) {
            holder.tv_no_show_params.setVisibility(View.VISIBLE);
            holder.tv_show_params.setVisibility(View.GONE);
        } else {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.VISIBLE);
        }

        // When the params are null or empty, both params toggles are hidden, so they cannot be
        // expanded or collapsed. The params text view keeps whatever visibility it had.
        if (TextUtils.isEmpty(data.getParams())) {
            holder.tv_no_show_params.setVisibility(View.GONE);
            holder.tv_show_params.setVisibility(View.GONE);
        }

        // One listener is shared by the five text fields. The TextView cast holds because it is
        // attached only to TextViews.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard((TextView) v);
                ToastUtils.showToast("已经复制到剪切板");
            }
        };

        holder.tv_url.setOnClickListener(onClickListener);
        holder.tv_start_time.setOnClickListener(onClickListener);
        holder.tv_params.setOnClickListener(onClickListener);
        holder.tv_end_time.setOnClickListener(onClickListener);
        holder.tv_response.setOnClickListener(onClickListener);

        // Collapses the response and shows the matching "show" toggle. The final holder ties this
        // listener to the holder bound here.
        holder.tv_no_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_response.setVisibility(View.GONE);
                holder.tv_show.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.GONE);
            }
        });

        // Expands the response and swaps the toggles back, the reverse of the hide listener above.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_response.setVisibility(View.VISIBLE);
                holder.tv_no_show.setVisibility(View.VISIBLE);
                holder.tv_show.setVisibility(View.GONE);
            }
        });

        // Does the same collapse for the parameters text and its toggle pair.
        holder.tv_no_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_params.setVisibility(View.GONE);
                holder.tv_show_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.GONE);
            }
        });

        // Expands the parameters text and swaps its toggles back.
        holder.tv_show_params.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tv_params.setVisibility(View.VISIBLE);
                holder.tv_no_show_params.setVisibility(View.VISIBLE);
                holder.tv_show_params.setVisibility(View.GONE);
            }
        });


    }


    @NonNull
    public RequestDataHolder createRequestDataHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context field inherited from BaseRecyclerAdapter. viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_url_request, parent, false);
        RequestDataHolder holder = new RequestDataHolder(view);
        return holder;
    }

    private void copyToClipboard(TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the text currently shown as a plain-text clip labelled "simple text", replacing
        // the primary clip.
        ClipData clip = ClipData.newPlainText("simple text", textView.getText());
        clipboard.setPrimaryClip(clip);
    }
}
