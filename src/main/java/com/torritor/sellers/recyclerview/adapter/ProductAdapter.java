/*
 * Shows a two-column grid of products. Each cell gets an image from the local gallery table, the
 * product number, a price chosen by the source type, and a stock count coloured against a
 * configured threshold. setProducts replaces the whole list and redraws every cell, and
 * getItemCount treats a null list as empty. Tapping a cell passes the product id, as a string, to
 * whichever listener is registered when the tap happens.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.viewholder.ProductViewHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Product 网格列表适配器
 */
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped product's id, built by appending an empty string to the product's id.
     */
    public interface OnItemClickListener {
        void onItemClick(String productId);
    }

    private List<Product> products;
    private int imageWidth;
    private int imageHeight;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Chooses the price branch in bindProduct. A null, empty or unmatched value uses the default
     * retail-or-sale price branch.
     */
    private String sourceType; // "storage", "order", "sale"

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }


    public ProductAdapter(Context context) {
        this.context = context;
        // Takes 45dp of margins off the screen width and splits the rest between two columns. For
        // example, if 45dp is 135px, a 1080px screen gives (1080 - 135) / 2 = 472px.
        this.imageWidth = (ScreenMetrics.getScreenWidth() - DimenUtils.dpToPx(45.0F)) / 2;
        // Integer division runs before the multiply, so the height keeps a 3:4 ratio rounded down.
        // A width of 472 gives 157 * 4 = 628.
        this.imageHeight = (imageWidth / 3) * 4;
    }

    /**
     * Keeps the caller's list by reference. Later changes to that list appear only after another
     * notify call.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * Ignores viewType, so every cell uses the same grid item layout.
     */
    public ProductViewHolder createProductHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_product_view, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on every holder having come from createProductHolder.
        bindProduct((ProductViewHolder) holder, products.get(position), position);
    }

    protected void bindProduct(ProductViewHolder holder, final Product product, int position) {
        // Sets the size again on every bind so that each recycled cell keeps the computed width
        // and height.
        ViewGroup.LayoutParams params = holder.photo_iv.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        holder.photo_iv.setLayoutParams(params);

        // 图片
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1)).list();
        // Takes gallery rows for this product with relation type 1. The last row in the returned
        // list supplies the image URL, built with 2 passed to productImageUrl.
        if (galleryList != null && !galleryList.isEmpty()) {
            holder.photo_iv.setImageURI(Uri.parse(UrlBuilder.productImageUrl(
                    galleryList.get(galleryList.size() - 1).getFile_url(), 2)));
        } else {
            // Loads a placeholder when no gallery row exists, which also replaces any image left
            // over from a recycled cell.
            ImageUtils.loadImageResource(context, R.drawable.ic_list_no_picture, holder.photo_iv);
        }

        // 货号
        String productNo = StringUtils.nullToEmpty(product.getProduct_no());
        holder.title_tv.setText(productNo);

        // 价格 - 根据 sourceType 选择不同的价格显示逻辑
        if (AppConfigHolder.getConfig() != null) {
            // The storage branch shows the in-stock price after the product currency. It hides the
            // price for the third role type and sets it visible otherwise.
            if (!StringUtils.isEmpty(sourceType) && sourceType.equals("storage")) {
                holder.price_tv.setText(StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()) + " " + StringUtils.formatAmount(product.getInstock_price()));
                if (AnalysisPurviewRules.isThirdRoleType())
                    holder.price_tv.setVisibility(View.GONE);
                else
                    holder.price_tv.setVisibility(View.VISIBLE);
            } else if (!StringUtils.isEmpty(sourceType) && sourceType.equals("order")) {
                // The order branch puts the currency symbol first and uses the first element
                // returned by getProductPriceAndType.
                holder.price_tv.setText(AppConfigHolder.getCurrencySymbol() + " " + StringUtils.formatAmount(OrderProductHelper.getProductPriceAndType(product, "order").get(0)));
            } else if (!StringUtils.isEmpty(sourceType) && sourceType.equals("sale")) {
                // The sale branch uses the same helper with "sale", but puts the currency symbol
                // after the amount.
                holder.price_tv.setText(StringUtils.formatAmount(OrderProductHelper.getProductPriceAndType(product, "sale").get(0)) + " " + AppConfigHolder.getCurrencySymbol());
            } else {
                // In the default branch, a multi_client value of "1" shows the retail price. Any
                // other value shows the sale price.
                if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                    holder.price_tv.setText(StringUtils.formatAmount(product.getRetail_price()) + " " + AppConfigHolder.getCurrencySymbol());
                } else {
                    holder.price_tv.setText(StringUtils.formatAmount(product.getSale_price()) + " " + AppConfigHolder.getCurrencySymbol());
                }
            }
        }

        // 库存
        holder.quantity_tv.setText(product.getQuantity());
        // Parses the threshold and the quantity as floats. A quantity below the threshold turns
        // red: with threshold "5", quantity "3" is red and "5" is grey. A non-numeric value throws
        // NumberFormatException.
        if (AppConfigHolder.getConfig() != null && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
            if (Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage()) > Float.parseFloat(product.getQuantity())) {
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                holder.quantity_tv.setTextColor(context.getResources().getColor(R.color.dark_grey));
            }
        }

        // 字体大小
        if (productNo.length() > 8) {
            // Product numbers longer than 8 characters drop from 17sp to 12sp, so a 9-character
            // number gets 12sp.
            holder.title_tv.setTextSize(12);
        } else {
            holder.title_tv.setTextSize(17);
        }

        // The click handler reads the listener field at click time, so a listener set after
        // binding still receives the click.
        holder.grid_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(product.getId() + "");
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
