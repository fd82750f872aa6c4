/*
 * Shows products as a two-column grid of image cells sized from the screen width. Each bind
 * queries the local gallery table for the product's picture, writes the product number and
 * quantity, and may color the quantity against a configured reminder threshold. setProducts
 * replaces the list and rebinds everything. setFilter only switches the quantity format and
 * triggers no refresh, so it shows on the next bind. Taps on a cell go to the
 * OnProductClickListener with the product id as a string.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.viewholder.ProductViewHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ScreenMetrics;

import java.util.List;

public class ProductGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Left null until setProducts is called; getItemCount treats null as an empty grid.
     */
    private List<Product> products;
    private Context context;
    /**
     * Compared only against "process" in bindHolder; any other value, including null, gives the
     * plain quantity with threshold coloring.
     */
    private String filter;
    private ProductGridAdapter.OnProductClickListener listener;
    private int imageWidth, imageHeight;

    public ProductGridAdapter(Context context) {
        this.context = context;
        // Two cells share the screen width after 45dp of margins. For example, at 1080px wide and
        // a density of 3, (1080 - 135) / 2 = 472 with integer division.
        imageWidth = (ScreenMetrics.getScreenWidth() - DimenUtils.dpToPx(45.0F)) / 2;
        // Integer division rounds the width down to a multiple of three, so the cell is square or
        // one or two pixels shorter (472 / 3 * 3 = 471).
        imageHeight = imageWidth / 3 * 3;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        // Rebinds every cell, which also repeats the gallery query for each visible product.
        notifyDataSetChanged();
    }

    public List<Product> getProducts() {
        return this.products;
    }

    public void setListener(ProductGridAdapter.OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Doesn't notify the adapter; call setProducts or notifyDataSetChanged afterwards for visible
     * cells to change.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is RecyclerView's view type, not a position; there is only one
        // layout, so it is not used.
        return createProductHolder(viewGroup, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;
        // products is non-null here, because getItemCount returns 0 while it is null and no bind
        // happens.
        bindHolder(holder, products.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (products == null) {
            return 0;
        }
        return products.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public ProductViewHolder createProductHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_grid_product_view2, viewGroup, false);
        return new ProductViewHolder(itemView);
    }

    protected void bindHolder(ProductViewHolder holder, final Product product, int position) {
        // The cell size is set again on every bind, so recycled views keep the computed size.
        ViewGroup.LayoutParams params = holder.photo_iv.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        holder.photo_iv.setLayoutParams(params);

        // Runs a database query on the binding thread for each bind: gallery rows whose relation
        // id is this product's id and whose relation type is 1.
        List<Gallery> gallerys = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1))
                .list();
        if (gallerys == null || gallerys.isEmpty()) {
            ImageUtils.loadImageResource(context, R.drawable.ic_list_no_picture, holder.photo_iv);
        } else {
            // Uses the last row returned by the query when a product has several gallery images.
            holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.productImageUrl(gallerys.get(gallerys.size() - 1).getFile_url(), 2)));
        }
        holder.title_tv.setText(product.getProduct_no());

        if ("process".equals(filter)) {
            // In "process" mode the quantity gets a localized label and keeps whatever text color
            // the view already has.
            holder.quantity_tv.setText(NameLookup.getLangValue("Wait for") + "：" + product.getQuantity());
        } else {
            holder.quantity_tv.setText(product.getQuantity());
            if (AppConfigHolder.getConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
                // Both strings go through Float.parseFloat, so a non-numeric threshold or quantity
                // throws NumberFormatException during bind.
                float remindQuantity = Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage());
                float quantity = Float.parseFloat(product.getQuantity());
                // Strictly below the threshold turns red. With a threshold of "10", a quantity of
                // "7" is red and "10" is dark grey.
                if (remindQuantity > quantity) {
                    holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.dark_grey));
                }
            }
        }
        // Longer product numbers get a smaller font. "AB-123456" has 9 characters and gets 12sp;
        // "AB-12345" gets 18sp.
        if (product.getProduct_no().length() > 8) {
            holder.title_tv.setTextSize(12f);
        } else {
            holder.title_tv.setTextSize(18f);
        }

        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a listener set after binding still
                // receives taps.
                if (listener != null) {
                    listener.onProductClick(product.getId() + "");
                }
            }
        });
    }


    /**
     * Receives the clicked product's id converted to a string.
     */
    public interface OnProductClickListener {
        void onProductClick(String id);
    }


}
