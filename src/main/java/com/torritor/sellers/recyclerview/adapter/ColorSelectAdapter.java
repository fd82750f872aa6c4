/*
 * Lists a product's colours, each with its name and a total count, and highlights the row at
 * selectedIndex in black while the rest use the normal text colour. A tap only reports its
 * position through ColorSelectListener. The adapter never changes selectedIndex by itself, so the
 * highlight moves only after setSelectedIndex and a rebind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionColorList> colors;
    private ColorSelectListener listener;
    /**
     * Defaults to 0, so the first colour is highlighted until setSelectedIndex is called.
     */
    private int selectedIndex;

    public ColorSelectAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    public void setColors(List<ProductionColorList> colors) {
        this.colors = colors;
        notifyDataSetChanged();
    }

    /**
     * No notify call follows, so rows already on screen keep their old colour until they are
     * rebound.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_color_select, viewGroup, false);
        return new ColorSelectHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if(holder instanceof ColorSelectHolder){
            bindColor((ColorSelectHolder) holder, colors.get(position), position);
        }
    }

    private void bindColor(ColorSelectHolder holder, ProductionColorList color, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onColorSelected(position);
                }
            }
        });

        if(position == selectedIndex){
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_normal));
        }

        // The final row hides its divider line, so a list of 5 colours shows lines under rows 0 to
        // 3 only.
        if(position == colors.size() - 1){
            holder.iv_line.setVisibility(View.GONE);
        }else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }

        holder.data_tv.setText(StringUtils.formatText(colors.get(position).getColor().getColor_name()));
        // Only the first entry from getColorTotals is shown, and a value of "0" is shown as blank
        // text instead of a zero.
        String num = ProductionHelper.getColorTotals(colors.get(position)).get(0);
        if ("0".equals(num)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(num);
        }
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    public interface ColorSelectListener{
        void onColorSelected(int position);
    }

}
