/*
 * Lists product colors as selectable rows, each showing the color name and a total figure. The row
 * at selectedPosition is shown in black and the rest in the normal text color. A tap only reports
 * the row's index to the OnColorSelectListener, and the adapter does not change selectedPosition
 * itself. To move the highlight, the owner must call setSelectedPosition and then refresh the
 * list.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.List;

public class ProcessColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProcessProductColorList> colorList;
    /**
     * Defaults to 0, so the first row is highlighted until another index is set. An index outside
     * the list highlights no row.
     */
    private int selectedPosition;
    private OnColorSelectListener accessoryAdapter;

    public ProcessColorSelectAdapter(Context context) {
        this.context = context;
    }

    public void setAccessoryAdapter(OnColorSelectListener accessoryAdapter) {
        this.accessoryAdapter = accessoryAdapter;
    }

    public void setColorList(List<ProcessProductColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index. Rows already bound keep their colors until the caller triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_color_select, parent, false);
        return new ColorSelectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorSelectHolder) {
            bindColorHolder((ColorSelectHolder) holder, colorList.get(position), position);
        }
    }

    private void bindColorHolder(ColorSelectHolder holder, ProcessProductColorList item, int position) {
        // Reports the bound position, and does nothing while no listener is set.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accessoryAdapter != null) {
                    accessoryAdapter.onPositionSelected(position);
                }
            }
        });

        if (position == selectedPosition) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_normal));
        }

        // Only the last row hides its divider. With 4 colors, row 3 hides it and rows 0 to 2 show
        // it.
        if (position == colorList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }

        // getColor() has to return an object here. Only the name string goes through
        // StringUtils.nullToEmpty.
        holder.data_tv.setText(StringUtils.nullToEmpty(colorList.get(position).getColor().getColor_name()));

        // Uses the first entry of the list ProcessDataHelper.getColorTotals returns for this color
        // with an empty second argument. A total of exactly "0" leaves the count blank, and any
        // other text is shown as it is.
        String total = ProcessDataHelper.getColorTotals(colorList.get(position), "").get(0);
        if ("0".equals(total)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(total);
        }
    }

    @Override
    public int getItemCount() {
        return colorList == null ? 0 : colorList.size();
    }

    /**
     * Implemented by the owner to react to row taps. The index is the row's position at its last
     * bind.
     */
    public interface OnColorSelectListener {
        void onPositionSelected(int position);
    }
}
