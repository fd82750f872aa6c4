/*
 * Shows the size rows of one product's color list on the stock-in edit screen, with one
 * StorageColorList entry per row. Each row reads its StorageDetailProduct from getColor and shows
 * the size name, price and quantity text, and an amount. The layout is single-box or multiple-box
 * as chosen by InstockRules, and amounts are hidden for the third-party role. setData stores the
 * list and the swipe flag, then refreshes. When the adapter is editable, row taps and swipe
 * deletes call the shared ProductListener with the product index and the row index.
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
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 入库编辑页 颜色-尺码 Adapter。
 *
 * 每行展示一个尺码的价格、数量与金额，editable 时支持删除 + 点击回调。
 */
class StorageEditPSItemSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                          context;
    /**
     * Index of the owning product row. It is forwarded as the first argument of every callback.
     */
    private int                              productPosition;
    /**
     * Fixed at construction. When it is false, bindHolder attaches no click listeners.
     */
    private boolean                          editable;
    private boolean                          swipeEnabled;
    private StorageEditPresenter.ProductListener listener;
    private List<StorageColorList>           colorList;

    public StorageEditPSItemSizeAdapter(Context ctx, int productPosition, boolean editable) {
        this.context    = ctx;
        this.productPosition  = productPosition;
        this.editable   = editable;
    }

    public void setListener(StorageEditPresenter.ProductListener l) { this.listener = l; }
    /**
     * The change shows at once because this calls notifyDataSetChanged, unlike
     * StorageEditPCSSizeAdapter.setData.
     */
    public void setData(List<StorageColorList> list, boolean swipe) {
        this.colorList    = list;
        this.swipeEnabled = swipe;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_item_size, parent, false);
        return new StorageEditPSItemSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPSItemSizeHolder) {
            bindHolder((StorageEditPSItemSizeHolder) holder, position);
        }
    }

    private void bindHolder(StorageEditPSItemSizeHolder holder, int position) {
        // Applied again on each bind, so a recycled row picks up the current swipe flag.
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_ps_size_delete.setText(NameLookup.getLangValue("delete"));

        // 第一行隐藏分隔线
        if (position == 0) {
            // Every row sets its divider explicitly, so a row recycled into position 0 does not
            // keep a divider.
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_ps_size_line.setVisibility(View.VISIBLE);
        }
        // 只有一行时固定行高为 80dp
        if (colorList.size() == 1) {
            // The height is only changed when the list has exactly one row.
            ViewGroup.LayoutParams lp = holder.ll_item_edit_ps_size.getLayoutParams();
            lp.height = DimenUtils.dpToPx(80f);
            holder.ll_item_edit_ps_size.setLayoutParams(lp);
        }

        StorageDetailProduct color = colorList.get(position).getColor();

        String sizeName = color.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {
            // When getSize_name is empty, the name is looked up by the size_id parsed as a long.
            sizeName = NameLookup.getSizeName(Long.valueOf(ParseUtils.parseLong(color.getSize_id())));
        }
        holder.tv_item_edit_ps_size_name.setText(sizeName);

        String price    = StringUtils.formatNumber(color.getDml_price());
        String quantity = StringUtils.formatNumber(color.getDml_quantity());
        String capacity = StringUtils.formatNumber(color.getDml_capability());

        String count = price + "\uff58" + quantity;
        String sum;

        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(quantity + "\uff58" + capacity);
            // Multiple-box format: the number view keeps the price alone and the box view shows
            // "quantity×capacity", for example "3×12". The amount is the product of price,
            // quantity and capacity.
            sum = DecimalUtils.multiplyThree(price, quantity, capacity);
            // The tail-box icon shows only for a getMantissa of exactly "2". The other branch
            // hides it so a recycled row is reset.
            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            sum = DecimalUtils.multiply2(price, quantity);
            // Single-box format: the number view shows "price×quantity", such as "5×3". The amount
            // is the product of price and quantity.
            price = count;
        }
        holder.tv_item_edit_ps_size_num.setText(price);
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(sum));

        // 第三方角色：不显示金额
        if (AnalysisPurviewRules.isThirdRoleType()) {
            // This is placed after the texts are set, so the quantity can overwrite the
            // "price×quantity" label.
            holder.tv_item_edit_ps_size_money.setVisibility(View.GONE);
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_ps_size_num.setVisibility(View.GONE);
            } else {
                holder.tv_item_edit_ps_size_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_ps_size_num.setText(quantity);
            }
        }

        // Listeners are only attached in editable mode, and both use the bind-time row index.
        if (editable) {
            // 点击行回调
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The position is captured at bind time and reported with productPosition.
                    if (listener != null) listener.onColorPriceEdit(productPosition, position);
                }
            });
            // 侧滑删除
            holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        // Closing the swipe menu and firing the callback both require a listener.
                        holder.sml_item_edit_ps_size.smoothClose();
                        listener.onColorDelete(productPosition, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setData is called, yields no rows.
        return colorList == null ? 0 : colorList.size();
    }
}
