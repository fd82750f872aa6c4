/*
 * Binds the storage-add rows for one product, each showing a colour or size name, its quantity, an
 * optional carton capacity and a "ditto" button, with labels chosen by StorageListBuilder's
 * current mode. Rows stay empty until setColorList supplies data, and that call redraws every row.
 * Taps on add, subtract, the row body, the quantity and ditto go to itemListener when the adapter
 * is read-only and itemListener is set. Otherwise they go to sizeCallback, tagged with
 * productPosition and the row index. Delete first asks for confirmation in a HintDialog and then
 * reports through sizeCallback.onRemoveColor.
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
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter.StorageAddProductListener;
import com.torritor.sellers.presenter.storage.StorageProductInfoPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

class StorageAddProductSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StorageColorList> colorList;

    private StorageAddProductListener sizeCallback;
    private StorageProductInfoPresenter.ProductActionCallback itemListener;
    private int productPosition;
    private boolean readOnly;
    /**
     * Height taken from the first row ever bound, before any change, so rows stretched to 80dp can
     * be put back later; it stays null until the first bind.
     */
    private Integer rowHeight;


    /**
     * productPosition is passed back in every sizeCallback call to identify the parent product;
     * readOnly chooses the listener routing, the divider style and whether swipe is allowed.
     */
    public StorageAddProductSizeAdapter(Context context, int productPosition, boolean readOnly) {
        this.context = context;
        this.productPosition = productPosition;
        this.readOnly = readOnly;
    }


    public void setItemListener(StorageProductInfoPresenter.ProductActionCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setSizeCallback(StorageAddProductListener sizeCallback) {
        this.sizeCallback = sizeCallback;
    }


    /**
     * Stores the list reference and redraws all rows, so every row rebinds with the current mode.
     */
    public void setColorList(List<StorageColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_item_size, parent, false);
        return new StorageAddProductPSItemSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductPSItemSizeHolder) {
            bindHolder((StorageAddProductPSItemSizeHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindHolder never runs before setColorList.
        return colorList == null ? 0 : colorList.size();
    }


    /**
     * Fills one row and attaches fresh click listeners that capture this position, so each rebind
     * replaces the previous handlers.
     */
    private void bindHolder(final StorageAddProductPSItemSizeHolder holder, final int position) {
        holder.tv_add_ps_item_size_ditto.setText(NameLookup.getLangValue("Ditto")); // 同上
        holder.tv_add_ps_item_size_delete.setText(NameLookup.getLangValue("delete")); // 删除

        // A single editable row is stretched to 80dp; other rows keep the inflated height.
        ViewGroup.LayoutParams layoutParams = holder.rl_add_ps_item_size.getLayoutParams();
        // Example: if the inflated height is 150 px, an editable single-row list sets it to
        // dpToPx(80), and once the list has two rows each row is set back to 150 px.
        if (rowHeight == null) {
            rowHeight = layoutParams.height;
        }
        // Only an editable list with exactly one row is stretched; read-only lists and longer
        // lists use the cached height.
        if (!readOnly && colorList.size() == 1) {
            layoutParams.height = DimenUtils.dpToPx(80.0F);
        } else {
            layoutParams.height = rowHeight;
        }
        holder.rl_add_ps_item_size.setLayoutParams(layoutParams);
        // getColor returns the row's StorageDetailProduct, which carries colour, size, capacity
        // and quantity fields; the mode below decides which of them are shown.
        StorageDetailProduct color = colorList.get(position).getColor();

        String currentMode = StorageListBuilder.getCurrentMode();

        // Both colour modes show the colour name, and carton-colour mode also shows the carton
        // capacity.
        if (currentMode.equals(StorageListBuilder.modeProductColor)
                || currentMode.equals(StorageListBuilder.modeCartonColor)) {

            String color_name = color.getColor_name();
            // When the item has no stored name, the name is looked up from its numeric colour id.
            if (StringUtils.isEmpty(color_name)) {
                color_name = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
            }
            holder.tv_add_ps_item_size_name.setText(color_name);

            if (currentMode.equals(StorageListBuilder.modeCartonColor)) {
                holder.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                holder.tv_add_ps_item_size_format_num.setText(StringUtils.formatDecimal(color.getDml_capability()));
            }

        } else if (currentMode.equals(StorageListBuilder.modeSizeFormat)) {
            // Size-format mode shows the size name, falling back to a lookup by size id when the
            // stored name is empty.
            String size_name = color.getSize_name();
            if (StringUtils.isEmpty(size_name)) {
                size_name = NameLookup.getSizeName(ParseUtils.parseLong(color.getSize_id()));
            }
            holder.tv_add_ps_item_size_name.setText(size_name);
        } else if (currentMode.equals(StorageListBuilder.modeOther)) {

        }

        // The quantity is shown in every mode, formatted as a decimal.
        holder.tv_add_ps_item_size_select_num.setText(StringUtils.formatDecimal(color.getDml_quantity()));

        // Visibility is set in both branches so a recycled row does not keep an earlier row's
        // ditto state.
        if (color.isShow_ditto()) {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.VISIBLE); // 同上显示
        } else {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.GONE);
        }

        // Read-only rows draw the first divider above every row except the first and cannot be
        // swiped; editable rows use the second divider and can swipe open the delete menu.
        if (readOnly) {
            if (position == 0) {
                // 设置分割线
                holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
            } else {
                holder.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
            }
            holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            holder.sml_add_ps_item_size.setSwipeEnable(false);
        } else {
            if (position == 0) {
                holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            } else {
                holder.iv_add_ps_item_size_line2.setVisibility(View.VISIBLE);
            }

            holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
            holder.sml_add_ps_item_size.setSwipeEnable(true);
        }

        // 增加数量
        holder.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && readOnly) {
                    itemListener.onColorInput(position, "1");
                } else {
                    if (sizeCallback != null) {
                        sizeCallback.onColorQuantityEdit(productPosition, position, "1");
                    }
                }
            }
        });

        // 同上
        holder.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && readOnly) {
                    itemListener.onColorDitto(position);
                } else {
                    if (sizeCallback != null) {
                        sizeCallback.onColorDittoTap(productPosition, position);
                    }
                }
            }
        });

        // 减少数量
        holder.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && readOnly) {
                    itemListener.onColorInput(position, "-1");
                } else {
                    if (sizeCallback != null) {
                        sizeCallback.onColorQuantityEdit(productPosition, position, "-1");
                    }
                }
            }
        });

        // 增加数量
        holder.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && readOnly) {
                    itemListener.onColorInput(position, "1");
                } else {
                    if (sizeCallback != null) {
                        sizeCallback.onColorQuantityEdit(productPosition, position, "1");
                    }
                }
            }
        });

        // 数量编辑
        holder.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null && readOnly) {
                    itemListener.onColorBoxClick(holder.tv_add_ps_item_size_select_num, position);
                } else {
                    if (sizeCallback != null) {
                        sizeCallback.onColorQuantityClick(holder.tv_add_ps_item_size_select_num, productPosition, position);
                    }
                }
            }
        });

        // 删除颜色
        holder.tv_add_ps_item_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sizeCallback != null) {
                    holder.sml_add_ps_item_size.closeMenu();
                    showDeleteDialog(position); // 删除颜色
                }
            }
        });


    }

    /**
     * Removal happens only on confirm, which calls sizeCallback.onRemoveColor with the product and
     * row indices; the delete tap reaches this only after checking that sizeCallback is set.
     */
    public void showDeleteDialog(final int position) {
        new HintDialog(context)
                .setContent(NameLookup.getLangValue("Delete the entire colour?")) // 删除整个颜色？
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sizeCallback.onRemoveColor(productPosition, position);
                    }
                }).show();
    }

}
