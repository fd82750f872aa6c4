/*
 * Shows one swipeable row per color, with its name, price, quantity or box count, and amount. The
 * owner constructs it and then calls setColors and setListener; the list reference is kept, and
 * its size is read at each bind. onCreateViewHolder records the row height as inflated.
 * bindProductItem reapplies that height when there are several colors and uses 80 dp when there is
 * only one.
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
import com.torritor.sellers.order.edit.OrderEditPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Lists the colors of the carton row in OrderProductEditAdapter, one row each. Positions are
 * indices into the list passed to setColors, and every callback reports that index together with
 * the product position.
 */
class OrderProductItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int productPosition;
    private boolean swipeEnabled;
    private List<OrderColorList> colors;
    private OrderEditPresenter.ItemActionListener listener;
    /**
     * This is the layout's own height, taken in onCreateViewHolder before any bind changes that
     * new holder's params. It stays 0 until the first holder is created.
     */
    private int itemHeight;

    public OrderProductItemAdapter(Context context, int productPosition, boolean swipeEnabled) {
        this.context = context;
        this.productPosition = productPosition;
        this.swipeEnabled = swipeEnabled;
    }

    public void setColors(List<OrderColorList> list) {
        this.colors = list;
        notifyDataSetChanged();
    }

    /**
     * Handlers read this field when clicked, so it may be set after setColors.
     */
    public void setListener(OrderEditPresenter.ItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product_item, parent, false);
        StorageEditPCProductItemHolder holder = new StorageEditPCProductItemHolder(view);
        // Read from the freshly inflated holder, so later height changes made in bind do not feed
        // back into it.
        itemHeight = holder.ll_item_edit_pc_product_item.getLayoutParams().height;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPCProductItemHolder) {
            bindProductItem((StorageEditPCProductItemHolder) holder, position);
        }
    }

    private void bindProductItem(StorageEditPCProductItemHolder holder, int position) {
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(NameLookup.getLangValue("delete"));

        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_pc_product_item.getLayoutParams();
        // With one color the row is forced to 80 dp; with two or more, every row gets itemHeight.
        // The params object is changed in place and set back so the view lays out again.
        if (colors.size() == 1) {
            layoutParams.height = DimenUtils.dpToPx(80.0F);
        } else {
            layoutParams.height = itemHeight;
        }
        holder.ll_item_edit_pc_product_item.setLayoutParams(layoutParams);

        OrderDetailProduct color = colors.get(position).getColor();

        // 名称
        String name = color.getColor_name();
        // A stored color name wins. Only an empty one falls back to a lookup by color_id.
        if (StringUtils.isEmpty(name)) {
            name = NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(color.getColor_id())));
        }
        holder.tv_item_edit_pc_product_item_name.setText(name);

        // 数量和金额
        String price = StringUtils.formatNumber(color.getDml_price());
        String num = StringUtils.formatNumber(color.getDml_quantity());
        String pcsNum = StringUtils.formatNumber(color.getDml_capability());
        String priceAndNum = price + "ｘ" + num;
        String money;

        // Uses the same box arithmetic as the PC color row of OrderProductEditAdapter. For
        // example, formatted 3, 10 and 12 show "3ｘ10" and "12".
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(num + "ｘ" + pcsNum);
            priceAndNum = price;
            money = DecimalUtils.multiplyThree(num, pcsNum, price);
            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            // In single-format mode the tail-box icon is also hidden here, so a recycled row
            // cannot keep it.
            holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            money = DecimalUtils.multiply2(num, price);
        }

        holder.tv_item_edit_pc_product_item_num.setText(priceAndNum);
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(money));

        // 删除事件
        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Without a listener nothing runs, closeMenu() included. The delete is reported with
                    // the position from the last bind.
                    holder.sml_item_edit_pc_product_item.closeMenu();
                    listener.onColorDelete(productPosition, position);
                }
            }
        });

        // 点击事件
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A plain tap on the row is reported through onColorLongClick.
                    listener.onColorLongClick(productPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list before setColors means no rows.
        return colors == null ? 0 : colors.size();
    }
}
