/*
 * Shows the sizes of one color. Each row holds the size name, its stock quantity and its selected
 * quantity, and every tap becomes a listener call that carries colorPosition and the size
 * position. The color adapter creates one instance per bound color row, then calls setSizes and
 * setListener. The adapter never changes quantities itself. The subtract button sends "-1" and the
 * add button and row send "1" to onSizeQuantityChanged, and the caller must update the data and
 * rebind.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.process.ProcessProductCartPresenter;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessAddProductPCSAddSizeHolder;

import java.util.List;

/**
 * 加工添加尺码RecyclerView适配器
 */
public class ProcessAddProductSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProcessProductSizeList> sizes;
    /**
     * The owning color's position, set in the constructor and reported in every callback so the
     * listener can find the color within the product.
     */
    private int colorPosition; // 存储父级索引
    private int parentIndex;
    private ProcessProductCartPresenter.ProcessCartListener listener;
    private String processType;
    private String mode;

    public ProcessAddProductSizeAdapter(Context context, int parentIndex, int colorPosition, String processType, String mode) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.colorPosition = colorPosition;
        this.processType = processType;
        this.mode = mode;
    }

    /**
     * The list is kept by reference and rebound in full; null shows zero rows.
     */
    public void setSizes(List<ProcessProductSizeList> sizes) {
        this.sizes = sizes;
            notifyDataSetChanged();
    }

    public void setListener(ProcessProductCartPresenter.ProcessCartListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_add_size, parent, false);
        return new ProcessAddProductPCSAddSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder only creates
        // ProcessAddProductPCSAddSizeHolder.
        bindSize((ProcessAddProductPCSAddSizeHolder) holder, position);
        LogUtils.logInfo("====adaptersize: " + " " + position + " " + DateUtils.getCurrentDateTimeWithMillis());
    }


    /**
     * Swipe delete stays off, but the delete label is still localized, so the menu text is right
     * if swiping is turned on.
     */
    private void bindSize(ProcessAddProductPCSAddSizeHolder holder, int position) {
        holder.tv_item_add_pcs_add_size_delete.setText(NameLookup.getLangValue("delete"));
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false); // 禁用尺码的左滑删除
        // Each list entry holds the detail object that carries the size's name, id, quantities and
        // display flags.
        ProcessViewRsDetail size = sizes.get(position).getSizes();
        String sizeName = size.getSize_name();
        if (StringUtils.isBlank(sizeName)) {
            // A blank stored name falls back to a lookup by the size id.
            sizeName = NameLookup.getSizeName(Long.valueOf(size.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);
        holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
        holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
        // The stock quantity and the selected dml_quantity go through different formatters and sit
        // in separate views.
        holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatQuantity(size.getStorageQuantity()));

        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatNumber(size.getDml_quantity()));

        // A size row shows if either isSizeShow or isSizeOpen equals "1"; in other modes ll_size
        // keeps its earlier visibility.
        if (ProcessDataHelper.isCutAddEditView(processType, mode) || ProcessDataHelper.isRetrieveMode(processType, mode)) {
            if ("1".equals(size.getIsSizeShow()) || "1".equals(size.getIsSizeOpen())) {
                holder.ll_size.setVisibility(View.VISIBLE);
            } else {
                holder.ll_size.setVisibility(View.GONE);
            }
        }

        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured at bind time; the listener applies the "-1"
                    // step to that size of this color.
                    listener.onSizeQuantityChanged(colorPosition, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityChanged(colorPosition, position, "1");
                }
            }
        });

        // A tap anywhere on the row acts like the add button and sends a step of "1".
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityChanged(colorPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tapped view goes out with both indexes, so the listener can work with
                    // that exact quantity field.
                    listener.onQuantityClick(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return sizes == null ? 0 : sizes.size();
    }


}
