/*
 * Lists the colors of a production product, each with its name, a selected total and a nested size
 * list, and passes quantity edits to a QuantityListener. The process type read from
 * ProductionHelper decides both how many rows there are and whether a row gets the color layout.
 * Only the product and carton color-size types get bound color rows; other types may report rows
 * that are blank views. Each bound color row builds its own ProductionSizeAdapter and gives it the
 * mode, the row's position and the same listener, so size edits come back through the same
 * listener as color edits.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionCartPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionAddProductPCSColorHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品-颜色 列表
 */
public class ProductionColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reassigned on each bound row that has sizes, so it refers to the adapter of the most
     * recently bound row.
     */
    ProductionSizeAdapter sizeAdapter;
    private List<ProductionColorList> items;
    private Context context;
    private ProductionCartPresenter.QuantityListener listener;
    /**
     * Not read by the color rows themselves; it is passed on to each nested size adapter.
     */
    private int displayMode;

    public ProductionColorAdapter(Context context, int mode) {
        this.context = context;
        this.displayMode = mode;
    }

    /**
     * With no list set, returns a new empty list that the adapter does not keep.
     */
    public List<ProductionColorList> getColors() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    public void setColors(List<ProductionColorList> colors) {
        this.items = colors;
        notifyDataSetChanged();
    }

    public void setListener(ProductionCartPresenter.QuantityListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the product and carton color-size process types get a color holder here, other
        // types get an empty holder, and onBindViewHolder binds only the color holder type.
        String processType = ProductionHelper.getProcessType();
        if (processType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) ||
                processType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_color, parent, false);
            return new ProductionAddProductPCSColorHolder(v);

        }

        // Blank holder for the other process types. onBindViewHolder skips it because it is not a
        // color holder.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductionAddProductPCSColorHolder) {
            bindColorHolder((ProductionAddProductPCSColorHolder) holder, position);
        }
    }

    private void bindColorHolder(final ProductionAddProductPCSColorHolder holder, final int position) {
        holder.tv_item_add_pcs_color_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(NameLookup.getLangValue("delete"));

        // The row name comes from the color's name and falls back to a lookup by the parsed color
        // id when that name is empty.
        ProductionDetailProduct colorItem = items.get(position).getColor();
        String colorName = colorItem.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(colorItem.getColor_id())));
        }
        holder.tv_item_add_pcs_color_name.setText(colorName);

        holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
        holder.sml_item_add_pcs_color.setSwipeEnable(false);
        // Shows the first entry of the totals computed for this color row as the selected
        // quantity.
        String selectedQuantity = ProductionHelper.getColorTotals(items.get(position)).get(0);
        holder.tv_item_add_pcs_color_num.setText(selectedQuantity);


        List<ProductionSizeList> sizes = items.get(position).getSizes();
        // A color row with no sizes gets no size adapter. Each row's size adapter gets the row's
        // position, so its size callbacks report both the color index and the size index.
        if (sizes != null && !sizes.isEmpty()) {
            sizeAdapter = new ProductionSizeAdapter(context, displayMode, position);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_add_pcs_size.setAdapter(sizeAdapter);
            sizeAdapter.setSizes(sizes);
            //尺码数量改变监听
            sizeAdapter.setListener(listener);
        } else {
            // Clears any size adapter left over from a recycled row, so a color with no sizes
            // shows no size list.
            holder.rv_item_add_pcs_size.setAdapter(null);
        }

        // Minus sends "-1" and plus sends "1" as the change for this color row; tapping the row
        // itself also sends "1".
        holder.iv_item_add_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onColorInput(position, "-1");
                }
            }
        });
        holder.iv_item_add_pcs_color_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onColorInput(position, "1");
                }
            }
        });
        holder.rl_item_add_pcs_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onColorInput(position, "1");
                }
            }
        });
        // Tapping the number passes the number view along with the position, unlike the step
        // buttons, which send only a change.
        holder.tv_item_add_pcs_color_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onColorQuantityClick(holder.tv_item_add_pcs_color_num, position);
                }
            }
        });

    }

    /**
     * Row count depends on the process type. The color-size, color and format types show one row
     * per color. The size-format, carton and other types show one row whenever a list is set. For
     * example, the carton type with a list of five colors gives 1, and that row is a blank view
     * because only the color-size types inflate the color layout.
     */
    @Override
    public int getItemCount() {
        String processType = ProductionHelper.getProcessType();
        boolean isProductColorSize = processType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE)
                || processType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE);

        boolean isProductOrCartonColor = processType.equals(ProductionHelper.PRODUCT_COLOR_TYPE)
                || processType.equals(ProductionHelper.CARTON_COLOR_TYPE);
        if (isProductColorSize) {
            return items == null ? 0 : items.size();
        } else if (isProductOrCartonColor) {
            return items == null ? 0 : items.size();
        } else if (processType.equals(ProductionHelper.SIZE_FORMAT_TYPE)) {
            return items == null ? 0 : 1;
        } else if (processType.equals(ProductionHelper.FORMAT_TYPE)) {
            return items == null ? 0 : items.size();
        } else if (processType.equals(ProductionHelper.CARTON_TYPE)) {
            return items == null ? 0 : 1;
        } else if (processType.equals(ProductionHelper.OTHER_TYPE)) {
            return items == null ? 0 : 1;
        }
        // Any process type not matched above reports no rows, even when a list is set.
        return 0;
    }
}
