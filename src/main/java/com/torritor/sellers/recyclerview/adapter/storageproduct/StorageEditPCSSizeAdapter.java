/*
 * Shows the size entries under one color of one product on the stock-in edit screen. Each row has
 * a size name, price and quantity text, an amount, and a swipe-to-delete menu. The parent creates
 * the adapter with the product and color indexes and passes the list through setData. bindHolder
 * picks the single-box or multiple-box layout from InstockRules and hides amounts for the
 * third-party role. Delete and row taps call the shared ProductListener with the product, color
 * and size indexes.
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
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageEditPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 入库编辑页 尺码行 Adapter。
 *
 * 功能：
 *   - 单箱格式：单价 × 数量  金额
 *   - 多箱格式：单价，数量 × 每箱数量  金额
 *   - 支持侧滑删除；点击尺码行触发回调
 */
public class StorageEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                          context;
    /**
     * productPosition and colorPosition locate this list inside its parent rows. Both are passed
     * unchanged to every callback.
     */
    private int                              productPosition;
    private int                              colorPosition;
    private boolean                          swipeEnabled;
    private boolean                          editable;
    private StorageEditPresenter.ProductListener listener;
    private List<StorageSizeList>            sizeList;

    public StorageEditPCSSizeAdapter(Context ctx, int productPosition, int colorPosition, boolean editable) {
        this.context   = ctx;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.editable  = editable;
    }

    public void setListener(StorageEditPresenter.ProductListener l) { this.listener = l; }
    /**
     * Unlike StorageEditPSItemSizeAdapter.setData, this does not call notifyDataSetChanged. The
     * new list and swipe flag only appear once the rows are bound again.
     */
    public void setData(List<StorageSizeList> list, boolean swipeEnabled) {
        this.sizeList     = list;
        this.swipeEnabled = swipeEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder createHolder(@NonNull ViewGroup parent,
                                                                                                        int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product_pcs_size, parent, false);
        return new com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPCSSizeHolder) {
            bindHolder((StorageEditPCSSizeHolder) holder, position);
        }
    }

    private void bindHolder(StorageEditPCSSizeHolder holder, int position) {
        // This is set on every bind, so a recycled row follows the current swipe flag.
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(NameLookup.getLangValue("delete"));

        StorageDetailProduct sizes = sizeList.get(position).getSizes();

        String sizeName = sizes.getSize_name();
        // An empty size_name falls back to a name lookup by the numeric size_id, which is parsed
        // from its string form.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = NameLookup.getSizeName(Long.valueOf(ParseUtils.parseLong(sizes.getSize_id())));
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);

        String price    = StringUtils.formatNumber(sizes.getDml_price());
        String quantity = StringUtils.formatNumber(sizes.getDml_quantity());
        String capacity = StringUtils.formatNumber(sizes.getDml_capability());

        // count joins price and quantity with the × separator. It is only displayed in the
        // single-box branch, where it replaces price.
        String count = price + "\uff58" + quantity;       // 单价 × 数量
        String sum;

        // Example in multiple-box format, with formatted price "5", quantity "3" and capacity
        // "12": the size number view shows "5", the format view shows "3×12", and the amount is
        // the product of all three values.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            String format = quantity + "\uff58" + capacity; // 数量 × 每箱数量
            holder.tv_item_edit_pcs_format_num.setText(format);
            sum = DecimalUtils.multiplyThree(quantity, capacity, price);

            // The tail-box icon shows only when getMantissa is exactly "2". Both outcomes set the
            // visibility, so a recycled row is reset.
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            sum = DecimalUtils.multiply2(quantity, price);
            // In single-box format the size number view shows "price×quantity", for example "5×3".
            // The amount is multiply2 of quantity and price.
            price = count;
        }
        holder.tv_item_edit_pcs_size_num.setText(price);
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(sum));

        // 第三方角色：不显示金额
        if (AnalysisPurviewRules.isThirdRoleType()) {
            // This runs after the texts above so that it can overwrite them. The money is hidden.
            // The number view is hidden in multiple-box format, or shows only the quantity in
            // single-box format.
            holder.tv_item_edit_pcs_size_money.setVisibility(View.GONE);
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_pcs_size_num.setVisibility(View.GONE);
            } else {
                holder.tv_item_edit_pcs_size_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_pcs_size_num.setText(quantity);
            }
        }

        // 删除
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    // The swipe menu closes and the callback fires only when a listener is set.
                    // This delete button reports through onSizeEdit.
                    holder.sml_item_edit_pcs_size.smoothClose();
                    listener.onSizeEdit(productPosition, colorPosition, position);
                }
            }
        });

        // 点击尺码行
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (listener != null) {
                    // Row taps report the bind-time size index together with the two parent
                    // indexes.
                    listener.onSizeClick(productPosition, colorPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }
}
