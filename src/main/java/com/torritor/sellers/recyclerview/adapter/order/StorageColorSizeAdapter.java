/*
 * Shows the sizes of one color within one product as rows, each with its own quantity controls.
 * Each adapter is built for a fixed product index and color index, so every listener call carries
 * three indices: product, color and size row. Creating a holder records the row layout's height,
 * which binding uses to undo the fixed height given to a lone size row. Deleting a size needs
 * confirmation in a dialog, while quantity taps go straight to the listener.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

class StorageColorSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderSizeList> sizes;
    private OrderProductPresenter.OrderProductListener listener;
    /**
     * Both indices are fixed at construction, so if rows above move, a new adapter is needed for
     * the callbacks to point at the right product and color.
     */
    private int parentPosition;
    private int childPosition;
    /**
     * This is set from each freshly inflated row before any bind changes it, so it holds the
     * layout's own height. RecyclerView creates holders before binding them, so bindSize finds it
     * set.
     */
    private int defaultRowHeight;

    public StorageColorSizeAdapter(Context context, int parentPosition, int childPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    /**
     * Replacing the sizes redraws every row, and the one-row height rule is checked again on each
     * bind.
     */
    public void setSizes(List<OrderSizeList> sizes) {
        this.sizes = sizes;
        notifyDataSetChanged();
    }

    public void setListener(OrderProductPresenter.OrderProductListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color_item, parent, false);
        StorageAddProductCCColorItemHolder holder = new StorageAddProductCCColorItemHolder(view);
        defaultRowHeight = holder.sml_item_add_cc_color_item.getLayoutParams().height;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductCCColorItemHolder)
            bindSize((StorageAddProductCCColorItemHolder) holder, position);
    }

    private void bindSize(StorageAddProductCCColorItemHolder holder, int position) {

        holder.tv_item_add_cc_color_item_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_cc_color_item_delete.setText(NameLookup.getLangValue("delete"));
        // The divider is hidden on the first row only, so lines appear between rows and not above
        // the first one.
        if (position == 0) {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
        }

        // A lone size row gets a fixed height of 80dp. With several rows the layout's own height
        // is set back, because holders are reused.
        if (sizes.size() == 1) {
            // The holder's layout params are changed in place and set back, which requests a new
            // layout pass with the new height.
            ViewGroup.LayoutParams params = holder.sml_item_add_cc_color_item.getLayoutParams();
            params.height = DimenUtils.dpToPx(80.0F);
            holder.sml_item_add_cc_color_item.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = holder.sml_item_add_cc_color_item.getLayoutParams();
            params.height = defaultRowHeight;
            holder.sml_item_add_cc_color_item.setLayoutParams(params);
        }

        // Each size row's data sits in an OrderDetailProduct, whose color name field holds the
        // label shown here.
        OrderDetailProduct orderDetailProduct = sizes.get(position).getSizes();

        String sizeName = orderDetailProduct.getColor_name();
        if (StringUtils.isEmpty(sizeName)) {
            // When that name is empty, the label is looked up through NameLookup by the color id,
            // parsed to a long.
            sizeName = NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(orderDetailProduct.getColor_id())));
        }
        holder.tv_item_add_cc_color_item_name.setText(sizeName);
        holder.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
        holder.tv_item_add_cc_color_item_format_num.setText(orderDetailProduct.getDml_capability());

        // A mantissa of "2" shows the tail box; any other value makes it INVISIBLE, so it still
        // takes up its space.
        if (orderDetailProduct.getMantissa().equals("2")) {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_cc_color_item_select_num.setText(StringUtils.formatQuantity(orderDetailProduct.getDml_quantity()));

        // With ditto shown, the format block stacks vertically and aligns right, and the tail box
        // leaves the layout unless the mantissa is "2". Without ditto, the block lays out in a
        // centered row and keeps the invisible tail box's space.
        if (orderDetailProduct.isShow_ditto()) {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (!orderDetailProduct.getMantissa().equals("2")) {
                holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);
            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.CENTER);
        }

        // Add sends "1" and sub sends "-1", and a tap on the row's body also sends "1".
        holder.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityChange(parentPosition, childPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeDittoClick(parentPosition, childPosition, position);
                }
            }
        });

        holder.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityChange(parentPosition, childPosition, position, "-1");
                }
            }
        });

        holder.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityChange(parentPosition, childPosition, position, "1");
                }
            }
        });

        // The count view is passed so the listener gets it along with the three indices.
        holder.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityClick(holder.tv_item_add_cc_color_item_select_num, parentPosition, childPosition, position);
                }
            }
        });

        // The swipe menu closes first, and the dialog opens only when a listener is set.
        holder.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_add_cc_color_item.closeMenu();
                    showDeleteDialog(position);
                }
            }
        });
    }

    /**
     * The confirm handler calls the listener without a null check, so a direct caller needs a
     * listener set first. The delete button already checks this before it opens the dialog.
     */
    public void showDeleteDialog(int position) {
        new HintDialog(context).setMessage(NameLookup.getLangValue("Delete this specification?"))
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onSizeDelete(parentPosition, childPosition, position);
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return sizes == null ? 0 : sizes.size();
    }

}
