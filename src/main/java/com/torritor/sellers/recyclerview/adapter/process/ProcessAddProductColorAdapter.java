/*
 * Shows one product's colors as rows, each holding a nested size list built by
 * ProcessAddProductSizeAdapter for that color's sizes. The owner builds it with a parent index,
 * process type and mode, then calls setColors and setListener. setColors rebinds every row.
 * bindColor reads the listener field when a row binds and passes it to that row's size adapter, so
 * size taps stay silent until the row binds again with a listener set. Tapping a color row calls
 * onColorClick, and tapping its total calls onSizeClick, both with the color position.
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
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.process.ProcessProductCartPresenter;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessAddProductPCSColorHolder;

import java.util.List;

/**
 * 加工添加颜色RecyclerView适配器
 */
public class ProcessAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProcessProductColorList> colors;
    /**
     * This adapter's own callbacks never report this value; it is only handed to each nested size
     * adapter.
     */
    private int parentIndex; // 存储父级索引
    private ProcessProductCartPresenter.ProcessCartListener listener;
    private String processType;
    private String mode;

    /**
     * processType and mode decide in bindColor whether the color header's visibility follows the
     * data's isColorShow flag.
     */
    public ProcessAddProductColorAdapter(Context context, int parentIndex, String processType, String mode) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.processType = processType;
        this.mode = mode;
    }

    /**
     * The adapter keeps the caller's list reference, so later edits to that list show only after
     * another notify; null gives zero rows.
     */
    public void setColors(List<ProcessProductColorList> colors) {
        this.colors = colors;
            notifyDataSetChanged();
    }

    public void setListener(ProcessProductCartPresenter.ProcessCartListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_color, parent, false);
        return new ProcessAddProductPCSColorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessAddProductPCSColorHolder) {
            bindColor((ProcessAddProductPCSColorHolder) holder, position);
            LogUtils.logInfo("====adaptercolor: " + " " + position + " " + DateUtils.getCurrentDateTimeWithMillis());
        }
    }

    /**
     * Each bind overwrites this field with the size adapter it just built, so it refers to the
     * most recently bound row, not to any fixed color.
     */
    ProcessAddProductSizeAdapter sizeAdapter;

    /**
     * Fills a color row with its localized action labels, name, total count, header visibility and
     * nested sizes, and wires its taps to the listener.
     */
    public void bindColor(ProcessAddProductPCSColorHolder holder, int position) {
        holder.tv_item_add_pcs_color_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(NameLookup.getLangValue("delete"));
        ProcessViewRsDetail colorUpdate = colors.get(position).getColor();
        String colorName = colorUpdate.getColor_name();
        if (StringUtils.isBlank(colorName)) {
            // A blank stored name falls back to a lookup by the color id.
            colorName = NameLookup.getColorName(Long.valueOf(colorUpdate.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(colorName);
        holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
        // 禁用颜色的左滑删除
        holder.sml_item_add_pcs_color.setSwipeEnable(false);

        // Only the first entry, the quantity, is used here, and it is shown unformatted.
        List<String> quantityAndPrice = ProcessDataHelper.getColorTotals(colors.get(position), "");
        String colorNum = quantityAndPrice.get(0);
        holder.tv_item_add_pcs_color_num.setText(colorNum);

        // Outside cut add/edit and retrieve modes, ll_color keeps whatever visibility the holder
        // already had.
        if (ProcessDataHelper.isCutAddEditView(processType, mode) || ProcessDataHelper.isRetrieveMode(processType, mode)) {
            if ("1".equals(colorUpdate.getIsColorShow())) {
                holder.ll_color.setVisibility(View.VISIBLE);
            } else {
                holder.ll_color.setVisibility(View.GONE);
            }
        }

        // 填充尺码列表
        List<ProcessProductSizeList> sizes = colors.get(position).getSizes();
        if (sizes != null && !sizes.isEmpty()) {
            // Each color row gets its own size adapter, which receives parentIndex and this color's
            // position so size callbacks can reach the right entry.
            sizeAdapter = new ProcessAddProductSizeAdapter(context, parentIndex, position, processType, mode);
            holder.rv_item_add_pcs_size.setLayoutManager(com.torritor.sellers.recyclerview.LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(sizeAdapter);
            sizeAdapter.setSizes(sizes);
            sizeAdapter.setListener(listener);
        } else {
            // Clearing the adapter stops a recycled holder from showing the sizes of the color it
            // showed before.
            holder.rv_item_add_pcs_size.setAdapter(null);
        }

        // Both the add and subtract icons are hidden, so a color's count changes only through its
        // sizes.
        holder.iv_item_add_pcs_color_sub.setVisibility(View.INVISIBLE);
        holder.iv_item_add_pcs_color_add.setVisibility(View.INVISIBLE);

        // 为颜色布局设置点击事件
        holder.rl_item_add_pcs_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the value captured when this row was bound.
                    listener.onColorClick(position, "1");
                }
            }
        });

        holder.tv_item_add_pcs_color_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The count view is passed along with the color position, so the listener gets
                    // the exact view that was tapped.
                    listener.onSizeClick(holder.tv_item_add_pcs_color_num, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows nothing and does not fail.
        return colors == null ? 0 : colors.size();
    }


}
