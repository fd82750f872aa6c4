/*
 * Lists the process steps of a pattern as numbered rows, each with a name and an icon. The icon is
 * picked from the step's cost class id, one icon per id from "1" to "5". The list is stored as
 * given and read directly by binding.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternProcessHolder;

import java.util.List;

/**
 * 版单工序Adapter
 */

public class PatternProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PatternCostClassList> costClasses;
    private Context context;

    public PatternProcessAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns the held list, which is null until setCostClasses is called.
     */
    public List<PatternCostClassList> getCostClasses() {
        return costClasses;
    }

    public void setCostClasses(List<PatternCostClassList> costClasses) {
        this.costClasses = costClasses;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process, parent, false);
        return new PatternProcessHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternProcessHolder) {
            bindItem((PatternProcessHolder) holder, position);
        }
    }

    private void bindItem(PatternProcessHolder holder, int position) {
        // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5".
        holder.tv_process_num.setText(position + 1 + "");
        PatternCostClassList item = costClasses.get(position);
        holder.tv_process_name.setText(item.getCost_class_name());
        // Ids other than "1" to "5" match no case, and no background is set for them.
        switch (item.getCost_class_id()) {
            case "1"://裁剪
                holder.iv_process.setBackgroundResource(R.mipmap.ic_pro_cut);
                break;
            case "2"://加工
                holder.iv_process.setBackgroundResource(R.mipmap.ic_pro_processing);
                break;
            case "3"://洗涤
                holder.iv_process.setBackgroundResource(R.mipmap.ic_pro_washing);
                break;
            case "4"://印绣
                holder.iv_process.setBackgroundResource(R.mipmap.ic_pro_printing);
                break;
            case "5"://后整
                holder.iv_process.setBackgroundResource(R.mipmap.ic_pro_ironing);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return costClasses == null ? 0 : costClasses.size();
    }
}
