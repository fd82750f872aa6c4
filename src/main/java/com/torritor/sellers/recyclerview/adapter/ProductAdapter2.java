/*
 * Shows Product records as cells with their product number and reports the tapped product's id, as
 * a string, to an OnProductClickListener. The type string production switches to a second cell
 * layout with normal-weight text; any other value uses the default layout with bold text.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.viewholder.ProductAddHolder;

import java.util.List;

public class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    private OnProductClickListener listener;
    private List<Product> products;
    /**
     * Read both when holders are created and when they are bound, so it should be set before the
     * list is shown; holders already created keep the layout they were inflated with.
     */
    private String type;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ProductAdapter2(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Returns the list reference last given to setProducts, or null.
     */
    public List<Product> getProducts() {
        return products;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * viewType is not used; the layout depends only on type at the moment the holder is created.
     */
    public ProductAddHolder createHolder(ViewGroup parent, int viewType) {
        View v = null;
        if ("production".equals(type)) {
            v = LayoutInflater.from(context).inflate(R.layout.item_grid_product_add2, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_grid_product_add, parent, false);
        }
        return new ProductAddHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ProductAddHolder) holder, products.get(position), position);
    }

    protected void bindHolder(ProductAddHolder holder, final Product product, int position) {
        holder.no_tv.setText(product.getProduct_no());
        // The typeface is set in both branches because recycled holders keep their previous style.
        if ("production".equals(type)) {
            holder.no_tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            holder.no_tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Concatenating with an empty string turns the id into its string form for the
                    // listener.
                    listener.onProductClick(product.getId() + "");
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public interface OnProductClickListener {
        void onProductClick(String id);
    }
}
