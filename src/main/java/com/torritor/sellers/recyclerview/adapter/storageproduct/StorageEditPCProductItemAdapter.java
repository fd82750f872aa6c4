/*
 * Renders one line per color inside the carton row of StorageEditAdapter, which passes in its
 * whole color list, group index, swipe flag and listener. Each line shows the color name, a count
 * and an amount computed by the same rules as the outer color layout, plus a swipe-out delete.
 * Deletes report onColorDelete and row taps report onColorPriceEdit, each with the group index and
 * the color's list position.
 */
package com.torritor.sellers.recyclerview.adapter.storageproduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageEditPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 实现商品内部单项的渲染
 * 暴露事件监听与列表刷新接口
 */
class StorageEditPCProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StorageColorList> colorList;
    private int groupPosition;
    /**
     * Unlike the outer adapter, the swipe flag is fixed at construction; the outer adapter builds
     * a new instance on each bind instead.
     */
    private boolean swipeEnabled;
    private StorageEditPresenter.ProductListener itemListener;

    public StorageEditPCProductItemAdapter(Context context, int groupPosition, boolean swipeEnabled) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * No null check is made here; getItemCount treats a null list as empty.
     */
    public void setData(List<StorageColorList> list) {
        this.colorList = list;
        notifyDataSetChanged();
    }

    public void setItemListener(StorageEditPresenter.ProductListener productListener) {
        this.itemListener = productListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // A single layout serves every row, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product_item, viewGroup, false);
        RecyclerView.ViewHolder viewHolder = new StorageEditPCProductItemHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StorageEditPCProductItemHolder) {
            StorageEditPCProductItemHolder holder = (StorageEditPCProductItemHolder) viewHolder;
            bindItem(holder, i);
        }
    }

    private void bindItem(final StorageEditPCProductItemHolder holder, final int position) {
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(NameLookup.getLangValue("delete"));

        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }
        // With exactly one color, the row is given an 80 dp height.
        if (colorList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_pc_product_item.getLayoutParams();
            layoutParams.height = DimenUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(layoutParams);
        }
        StorageDetailProduct color = colorList.get(position).getColor();
        String colorName = color.getColor_name();
        // An empty stored color name falls back to a lookup by the parsed color id.
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_edit_pc_product_item_name.setText(colorName);
        // countStr is the formatted price despite its name; numStr starts as the price and is
        // replaced in the single-format branch.
        String countStr = StringUtils.formatDecimal(color.getDml_price());
        String qualityStr = StringUtils.formatDecimal(color.getDml_quantity());
        String capabilityStr = StringUtils.formatDecimal(color.getDml_capability());
        String numStr = countStr;
        String moneyStr;

        // Multiple format: box text quantity ｘ capability and a three-way product of quantity,
        // capability and price. Otherwise: count text price ｘ quantity and a two-way product of
        // quantity and price.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(qualityStr + "ｘ" + capabilityStr);
            moneyStr = DecimalUtils.multiplyThree(qualityStr, capabilityStr, countStr);

            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            moneyStr = DecimalUtils.multiply2(qualityStr, countStr);
            numStr = countStr + "ｘ" + qualityStr;
        }

        holder.tv_item_edit_pc_product_item_num.setText(numStr);
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(moneyStr));

        // Placed after the texts are set so it can override them. The third role type loses the
        // amount; the count is hidden in the multiple format and reduced to the bare quantity
        // otherwise.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            holder.tv_item_edit_pc_product_item_money.setVisibility(View.GONE);
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_pc_product_item_num.setVisibility(View.GONE);
            } else {
                holder.tv_item_edit_pc_product_item_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_pc_product_item_num.setText(qualityStr);
            }
        }

        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // Closes the swipe menu before reporting the delete, and only when a listener
                    // exists.
                    holder.sml_item_edit_pc_product_item.closeMenu();
                    itemListener.onColorDelete(groupPosition, position);
                }
            }
        });
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // A row tap reports a price edit for this color, not the onColorEdit used by
                    // the outer color layout.
                    itemListener.onColorPriceEdit(groupPosition, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, before setData, gives no rows.
        return colorList == null ? 0 : colorList.size();
    }
}
