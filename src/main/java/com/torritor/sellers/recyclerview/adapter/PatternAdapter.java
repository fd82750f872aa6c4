/*
 * Shows PatternInfo entries as single-text rows of their pattern numbers and reports the id of a
 * tapped entry to an OnPatternSelectListener; setPatterns swaps the list and redraws.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.recyclerview.viewholder.SingleHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class PatternAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set this before rows bind: rows bound while no listener is set get no click handler until
     * they are rebound.
     */
    public void setOnPatternSelectListener(OnPatternSelectListener listener) {
        this.listener = listener;
    }

    private List<PatternInfo> patterns;
    private OnPatternSelectListener listener;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public PatternAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the same list reference last given to setPatterns, or null if none was set.
     */
    public List<PatternInfo> getPatterns() {
        return patterns;
    }

    public void setPatterns(List<PatternInfo> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }

    protected void bindHolder(SingleHolder holder, final PatternInfo info, int position) {
        if (listener != null) {
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id of the captured entry is passed, not its position.
                    listener.onSelect(info.getId());
                }
            });
        }
        holder.data_tv.setText(StringUtils.toDisplayText(info.getPattern_no()));

    }

    public SingleHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_select_single, parent, false);
        return new SingleHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder only builds SingleHolder instances; patterns is
        // non-null here because getItemCount returns zero otherwise.
        bindHolder((SingleHolder) holder, patterns.get(position), position);
    }

    @Override
    public int getItemCount() {
        return patterns == null ? 0 : patterns.size();
    }

    public interface OnPatternSelectListener {
        void onSelect(String pattern_id);
    }
}
