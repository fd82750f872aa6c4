/*
 * Binds the products of a production order as swipeable rows, each showing totals, a next-process
 * selector and a nested ProductionColorAdapter2 for its colors. Two row variants share one layout:
 * the process type FORMAT_TYPE shows a picture, quantity and money row, and other types show code,
 * totals and process. Compact mode replaces per-row collapsing with callbacks to the
 * ProductActionListener. Non-compact mode keeps a per-position collapsed flag in expandStates.
 * setData must run with a non-null list before binding, because it seeds those flags.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionInfoPresenter.ItemClickListener;
import com.torritor.sellers.production.info.ProductionOrderEditPresenter.ProductActionListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditProductHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductionProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean editable;//是否可编辑
    private boolean compact;// 是否紧凑风格
    private List<ProductionProductList> productList;
    private ItemClickListener pictureListener;
    private ProductActionListener listener;
    /**
     * Keyed by adapter position. The value true means the product's color list is hidden, and
     * false means it is shown.
     */
    private Map<Integer, Boolean> expandStates = new HashMap<>();

    public ProductionProductAdapter(Context context, boolean compact) {
        this.context = context;

        this.compact = compact;
    }

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    public void setPictureListener(ItemClickListener listener) {
        this.pictureListener = listener;
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller's edits appear on the next
     * rebind. When no list is set, each call returns a new empty list.
     */
    public List<ProductionProductList> getProducts() {
        if (this.productList == null) {
            return new ArrayList<ProductionProductList>();
        } else {
            return this.productList;
        }
    }

    /**
     * The list must not be null, because resetExpandStates iterates it. Every product starts with
     * its colors shown.
     */
    public void setData(List<ProductionProductList> list, boolean editable) {
        this.productList = list;
        this.editable = editable;

        resetExpandStates();

        notifyDataSetChanged();
    }

    /**
     * Overwrites keys 0 to size-1 with false. Keys at or beyond the new size from an earlier,
     * longer list are left in the map.
     */
    private void resetExpandStates() {
        for (int i = 0; i < productList.size(); i++) {
            expandStates.put(i, false);
        }
    }

    /**
     * Returns the live map, so a caller can read or change collapse flags directly.
     */
    public Map<Integer, Boolean> getExpandStates() {
        return expandStates;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is one view type, and the layout holds both row variants, which are switched by
        // visibility during binding.
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_product, parent, false);
        return new ProductionEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductionEditProductHolder) {
            bindProductItem((ProductionEditProductHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    private void bindProductItem(@NonNull ProductionEditProductHolder holder, int position) {
        // Both variants follow editable, since either may be the visible one.
        holder.sml_item_edit_product.setSwipeEnable(editable);
        holder.sml_item_edit_p_product.setSwipeEnable(editable);
        bindTitles(holder);
        // An order_mode of "0" in the production order config hides the process selector.
        if("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())){
            holder.tv_process.setVisibility(View.GONE);
        }else {
            holder.tv_process.setVisibility(View.VISIBLE);
        }
        ProductionProductList proList = productList.get(position);
        // Compact rows hide the price block and show an arrow after the process text. Non-compact
        // rows clear it, because holders are recycled.
        if (compact) {
            holder.ll_item_edit_product_price.setVisibility(View.GONE);

            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_next_process);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set to
            // its minimum size first; without bounds nothing would appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_process.setCompoundDrawables(null, null, drawable, null);
            holder.tv_item_edit_product_num.setTextSize(16);
            holder.tv_item_edit_product_price.setTextSize(16);
        } else {
            holder.ll_item_edit_product_price.setVisibility(View.VISIBLE);

            holder.tv_process.setCompoundDrawables(null, null, null, null);
            holder.tv_item_edit_product_num.setTextSize(14);
            holder.tv_item_edit_product_price.setTextSize(14);
        }
        // The divider is hidden under the last row. For example, with 3 products, position 2 gives
        // 3 == 2 + 1.
        if (productList.size() == position + 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        // FORMAT_TYPE shows the picture row instead of the standard swipe row and hides the
        // standard row's divider.
        if (ProductionHelper.getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {
            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            ProductionDetailProduct product = proList.getProduct();
            String picUri = ProductionHelper.getProductImageUri(product, 1).toString();

            ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_edit_p_product_pic);
            holder.tv_item_edit_p_product_code.setText(product.getProduct_no());
            // The quantity comes from dml_quantity. The money text is the state-dependent quantity
            // from ProductionHelper, formatted and then rendered as money.
            String qty = StringUtils.format(product.getDml_quantity());
            StringUtils.format(product.getDml_capability());
            String amount = StringUtils.format(ProductionHelper.getQuantityByState(product));
            holder.tv_item_edit_p_product_num.setText(qty);
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoneyText(amount));
        } else {
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);
            ProductionDetailProduct product = proList.getProduct();
            holder.tv_item_edit_product_code.setText(product.getProduct_no());

            // Index 0 of the totals fills the quantity column and index 1 fills the price column.
            List<String> totals = ProductionHelper.getProductTotals(productList.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.format(totals.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.format(totals.get(1)));
            // With no next process chosen, the localized "Please select" prompt is shown instead
            // of process names.
            if(proList.getProduct().getDd_next_process().isEmpty()){
                holder.tv_process.setText(NameLookup.getLangValue("Please select"));
            }else {
                holder.tv_process.setText(StringUtils.formatProcessNames(product.getDd_next_process()));
            }
        }

        // The color adapter gets this row's position as its product position, and both listeners
        // are forwarded so color and size events reach the same handlers.
        List<ProductionColorList> colorLists = proList.getColors();
        if (colorLists != null && !colorLists.isEmpty()) {//非空判断
            // 设置每一种颜色
            ProductionColorAdapter2 colorAdapter = new ProductionColorAdapter2(context, position, compact);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_edit_color_list.setAdapter(colorAdapter);
            colorAdapter.setData(colorLists, editable);
            colorAdapter.setColorListener(listener);
            colorAdapter.setPictureListener(pictureListener);
        } else {
            // Clearing the adapter stops a recycled holder from showing another product's colors.
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        //相应事件
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A color index of -1 marks a product-level picture tap. Here pictureListener is
                // tried before listener, the reverse of the color adapter's order.
                if (pictureListener != null) {
                    pictureListener.onItemClick(position, -1);
                } else if (listener != null) {
                    listener.onColorLongClick(position, -1);
                }
            }
        });
        holder.tv_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tapped view is passed along with the product position.
                    listener.onProcessClick(position, v);
                }
            }
        });
        // Both row variants are wired, because the process type decides which one is visible. Each
        // delete closes its swipe menu before reporting the position.
        if (compact) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });
            // 删除产品事件
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_product.closeMenu();
                        listener.onDeleteProduct(position);
                    }
                }
            });
            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });
            // 删除产品事件
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_p_product.closeMenu();
                        listener.onDeleteProduct(position);
                    }
                }
            });
        } else {
            // Boolean.TRUE.equals treats a missing key as shown, and the stored flag is restored
            // on every rebind.
            boolean hidden = Boolean.TRUE.equals(expandStates.get(position));
            holder.rv_item_edit_color_list.setVisibility(hidden ? View.GONE : View.VISIBLE);
            // In FORMAT_TYPE the divider keeps the GONE set earlier in this bind.
            if (!ProductionHelper.getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {
                holder.iv_item_edit_product_line.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unboxing relies on resetExpandStates having stored a key for this position.
                    // The click flips the flag and updates both views without a rebind.
                    if (expandStates.get(position)) {
                        expandStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void bindTitles(@NonNull ProductionEditProductHolder holder) {
        // Labels are replaced only when a language table is available. Otherwise the layout's own
        // text remains.
        if (NameLookup.hasLangApps()) {
            String quantity = NameLookup.getLangValue("Quantity");
            String delete = NameLookup.getLangValue("delete");
            // For multi-storage orders the quantity column is labeled as a package count.
            if (ProductionOrderRules.hasProductionOrderStorageMulti()) {
                quantity = NameLookup.getLangValue("number of package");
            }
            // A state_mode of "2" labels the second column as warehousing, and any other value
            // labels it as shipping.
            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                holder.tv_item_edit_product_price_tag.setText(NameLookup.getLangValue("warehousing_no"));
            } else {
                holder.tv_item_edit_product_price_tag.setText(NameLookup.getLangValue("Shipping"));
            }
            holder.tv_item_edit_product_num_tag.setText(quantity);

            holder.tv_item_edit_product_delete.setText(delete);
            holder.tv_item_edit_p_product_delete.setText(delete);
        }

    }
}
