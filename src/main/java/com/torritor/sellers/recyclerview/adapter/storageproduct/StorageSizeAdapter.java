/*
 * Shows the sizes under one color of one product, with the product and color indexes fixed when
 * the adapter is built. Each row shows a color name, falling back to a lookup by color id when the
 * name is empty. It also shows the capability text, a tail box, the quantity and an optional ditto
 * label. Taps forward the triple (productIndex, colorIndex, row position) to the
 * StorageAddProductListener. Delete goes through a confirmation dialog. Row height is forced to
 * 80dp when the list has one row and otherwise reset to the height read from the layout when a
 * holder is created.
 */
package com.torritor.sellers.recyclerview.adapter.storageproduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter.StorageAddProductListener;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

class StorageSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StorageSizeList> sizes;
    private StorageAddProductListener listener;
    /**
     * The product and color indexes never change, so if the product or color moves, a new adapter
     * must be built.
     */
    private int productIndex;
    private int colorIndex;
    /**
     * Read from each freshly inflated layout in onCreateViewHolder, which runs before any bind, so
     * it holds the layout's own height when a multi-row list restores it.
     */
    private int rowHeight;

    public StorageSizeAdapter(Context context, int productIndex, int colorIndex) {
        this.context = context;
        this.productIndex = productIndex;
        this.colorIndex = colorIndex;
    }

    /**
     * Only the reference is kept; a count change also changes which row-height branch is taken.
     */
    public void setSizes(List<StorageSizeList> sizes) {
        this.sizes = sizes;
        notifyDataSetChanged();
    }

    public void setListener(StorageAddProductListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color_item, parent, false);
        StorageAddProductCCColorItemHolder holder = new StorageAddProductCCColorItemHolder(view);
        rowHeight = holder.sml_item_add_cc_color_item.getLayoutParams().height;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductCCColorItemHolder) {
            bindSizeItem((StorageAddProductCCColorItemHolder) holder, position);
        }
    }

    private void bindSizeItem(StorageAddProductCCColorItemHolder holder, int position) {
        holder.tv_item_add_cc_color_item_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_cc_color_item_delete.setText(NameLookup.getLangValue("delete"));

        // The divider is hidden on the first row only, so it appears only between rows.
        if (position == 0){
            holder.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
        }else {
            holder.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
        }

        // A single-row list gets a fixed 80dp row height; other lists keep the layout's height.
        if (sizes.size() == 1) {
            ViewGroup.LayoutParams colorItemParams = holder.sml_item_add_cc_color_item.getLayoutParams();
            colorItemParams.height = DimenUtils.dpToPx(80.0F);
            holder.sml_item_add_cc_color_item.setLayoutParams(colorItemParams);

        } else {
            ViewGroup.LayoutParams colorItemParams = holder.sml_item_add_cc_color_item.getLayoutParams();
            colorItemParams.height = rowHeight;
            holder.sml_item_add_cc_color_item.setLayoutParams(colorItemParams);
        }

        StorageDetailProduct size_product = sizes.get(position).getSizes();

        String colorName = size_product.getColor_name();

        if (StringUtils.isEmpty(colorName)) {
            // The fallback parses color_id as a long and looks the color name up by that id.
            colorName = NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(size_product.getColor_id())));
        }

        holder.tv_item_add_cc_color_item_name.setText(colorName);

        holder.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
        // The capability text is shown as stored, with no formatting.
        holder.tv_item_add_cc_color_item_format_num.setText(size_product.getDml_capability());

        // equals is called on getMantissa(), so the mantissa must not be null. INVISIBLE keeps the
        // box's space so the rows line up.
        if (size_product.getMantissa().equals("2")) {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_cc_color_item_select_num.setText(StringUtils.formatQuantity(size_product.getDml_quantity()));

        // With ditto shown, the format block stacks vertically and aligns right, and the tail box
        // turns GONE unless the mantissa is "2". Otherwise it lays out horizontally and centred.
        if (size_product.isShow_ditto()) {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.VISIBLE);

            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            if (!size_product.getMantissa().equals("2"))
                holder.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.GONE);
        } else {
            holder.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);

            holder.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_cc_color_item_format.setGravity(Gravity.CENTER);
        }

        holder.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Add, sub and whole-row taps all call onSizeQuantityEdit with "1" or "-1" as
                    // the step.
                    listener.onSizeQuantityEdit(productIndex, colorIndex, position, "1");
                }
            }
        });

        // Tapping ditto calls onSizeDittoTap with the full path.
        holder.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeDittoTap(productIndex, colorIndex, position);
                }
            }
        });

        holder.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityEdit(productIndex, colorIndex, position, "-1");
                }
            }
        });

        // 点击整个 item
        holder.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
            // Tapping anywhere on the row behaves like the add button.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeQuantityEdit(productIndex, colorIndex, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener receives the quantity TextView itself along with all three
                    // indexes.
                    listener.onSizeQuantityClick(holder.tv_item_add_cc_color_item_select_num, productIndex, colorIndex, position);
                }
            }
        });

        holder.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The swipe menu is closed before the confirmation dialog opens.
                    holder.sml_item_add_cc_color_item.closeMenu();
                    showDeleteDialog( position);
                }
            }
        });
    }

    /**
     * Confirming calls onRemoveSize with no null check, so the listener must still be set when
     * the dialog is confirmed.
     */
    public void showDeleteDialog(final int position) {
        HintDialog dialog = new HintDialog(context);

        dialog.setMessage(NameLookup.getLangValue("Delete this specification?")).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position captured when the dialog opened is used, together with the
                // fixed product and color indexes.
                listener.onRemoveSize(productIndex,colorIndex,position);
            }
        }).show();
    }

    @Override
    public int getItemCount() {
        // A null list reports 0 rows, so bindSizeItem never reads sizes while it is null.
        return sizes == null ? 0 : sizes.size();
    }

}
