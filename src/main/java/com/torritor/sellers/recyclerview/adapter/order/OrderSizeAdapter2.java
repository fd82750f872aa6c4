/*
 * Lists the colour-size lines of one product and reports edit and delete taps to an
 * ItemActionListener. Each line shows a size name, a price-and-quantity text and an amount. The
 * constructor fixes the parent product's position and the edit flag; setColors replaces the list
 * and redraws. The row height is read from the inflated layout and replaced with 80 dp when the
 * list holds a single line. The amount uses the same box or plain formula as the product rows,
 * chosen by SaleFeatures.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.order.edit.OrderEditPresenter.ItemActionListener;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 适配器：颜色-尺码信息列表
 */
class OrderSizeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean swipeEnabled;
    private List<OrderColorList> colors;
    private ItemActionListener listener;
    /**
     * Sent as the first argument of every callback so the receiver knows which product the line
     * belongs to.
     */
    private int parentPosition;      // 父级的 position
    private boolean editable;
    /**
     * The layout file's row height, captured in onCreateViewHolder before any bind changes it.
     * Each new holder overwrites it with the same freshly inflated value.
     */
    private int itemHeight;

    public OrderSizeAdapter2(Context context, int parentPosition, boolean editable) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.editable = editable;
    }

    public void setOnSizeActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The list is stored by reference. notifyDataSetChanged redraws every row, including its
     * height, which depends on the list size.
     */
    public void setColors(List<OrderColorList> colors, boolean swipeEnabled) {
        this.colors = colors;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_storage_edit_ps_item_size, parent, false);
        StorageEditPSItemSizeHolder holder = new StorageEditPSItemSizeHolder(view);
        // Read here, before binding, so the original height can be restored on holders that an
        // earlier single-line bind set to 80 dp.
        itemHeight = holder.ll_item_edit_ps_size.getLayoutParams().height;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPSItemSizeHolder) {
            bindSizeItem((StorageEditPSItemSizeHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return colors == null ? 0 : colors.size();
    }

    /**
     * 绑定颜色-尺码单个 Item
     */
    private void bindSizeItem(StorageEditPSItemSizeHolder holder, final int position) {
        // 设置滑动开关
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);

        // 设置元素的国际化
        holder.tv_item_edit_ps_size_delete.setText(NameLookup.getLangValue("delete"));

        // 第一个 item 隐藏上方分割线
        if (position == 0) {
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_ps_size_line.setVisibility(View.VISIBLE);
        }

        // 只有一个颜色尺码时调整高度
        ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_ps_size.getLayoutParams();
        // A lone line gets a fixed 80 dp height; otherwise the saved layout height is put back,
        // because the view's params object carries the last height it was given.
        if (colors.size() == 1) {
            layoutParams.height = DimenUtils.dpToPx(80.0F);
        } else {
            layoutParams.height = itemHeight;
        }
        holder.ll_item_edit_ps_size.setLayoutParams(layoutParams);

        // 获取颜色数据
        final OrderColorList orderSizeList = colors.get(position);
        final OrderDetailProduct size = orderSizeList.getColor();

        // 设置尺码名称
        String sizeName = size.getSize_name();
        // When the line has no size name, the name is looked up by the parsed size id.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = NameLookup.getSizeName(ParseUtils.parseLong(size.getSize_id()));
        }
        holder.tv_item_edit_ps_size_name.setText(sizeName);

        // 格式化数据
        String price = StringUtils.formatNumber(size.getDml_price());
        String quantity = StringUtils.formatNumber(size.getDml_quantity());
        String capability = StringUtils.formatNumber(size.getDml_capability());

        String numberText;
        String moneyText;

        // 决定是否展示箱数
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(quantity + "ｘ" + capability);
            moneyText = DecimalUtils.multiplyThree(price, quantity, capability);
            numberText = price;

            // The tail-box icon appears only when mantissa equals "2".
            if (size.getMantissa().equals("2")) {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            moneyText = DecimalUtils.multiply2(price, quantity);
            numberText = price + "ｘ" + quantity;
        }

        // 设置金额和数量
        holder.tv_item_edit_ps_size_num.setText(numberText);
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(moneyText));

        // 可编辑状态下的事件监听
        if (editable) {
            // 点击编辑颜色尺码
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onColorEdit(parentPosition, position);
                    }
                }
            });

            // 点击删除颜色尺码
            holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The swipe menu closes before the delete is reported, and only when a
                        // listener is set.
                        holder.sml_item_edit_ps_size.closeMenu();
                        listener.onColorDelete(parentPosition, position);
                    }
                }
            });
        }
    }
}
