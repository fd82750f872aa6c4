/*
 * Shows a ranked list of ProductRankInfo rows, each with picture, number, name, localized quantity
 * and sale money, and reports row clicks to ProductRankListener. setItems replaces the list and
 * redraws everything. Each bind reads its item from that list by position.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.viewholder.ProductRankHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ProductRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null before setItems is called; getItemCount then reports zero rows.
     */
    private List<ProductRankInfo> items;
    private Context context;
    private ProductRankListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRankHolder(parent, viewType);
    }

    public ProductRankAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ProductRankListener listener) {
        this.listener = listener;
    }

    public void setItems(List<ProductRankInfo> items) {
        // The list is kept by reference, and the whole view is refreshed.
        this.items = items;
        notifyDataSetChanged();
    }

    protected void bindRank(ProductRankHolder holder, final ProductRankInfo item, final int position) {
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time. A non-empty product_id is preferred;
                // otherwise the row's own id is sent with the product number.
                if (ProductRankAdapter.this.listener != null) {
                    if (!TextUtils.isEmpty(item.getProduct_id()))
                        ProductRankAdapter.this.listener.onProductClick(item.getProduct_id(), item.getProduct_no());
                    else {
                        ProductRankAdapter.this.listener.onProductClick(item.getId(), item.getProduct_no());
                    }
                }
            }
        });
        // A missing pics map or missing "file_url" key yields an empty path, which is still passed
        // to productImageUrl.
        String pic = item.getPics() != null && item.getPics().containsKey("file_url") ? item.getPics().get("file_url") : "";//产品图片
        holder.pic_iv.setImageURI(Uri.parse(UrlBuilder.productImageUrl(pic, 1)));
        holder.no_tv.setText(StringUtils.toDisplayText(item.getProduct_no()));
        holder.name_tv.setText(StringUtils.toDisplayText(item.getProduct_name()));
        // The label comes from the "Quantity" language key followed by a colon and the raw
        // quantity.
        holder.num_tv.setText(NameLookup.getLangValue("Quantity") + ":" + item.getDml_sale_quantity());//产品数量 按i18n提供
        holder.money_tv.setText(item.getDml_sale_money());
        // The price view is hidden for every rank row.
        holder.price_tv.setVisibility(View.GONE);

    }

    @NonNull
    public ProductRankHolder createRankHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_sale_list, parent, false);
        return new ProductRankHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes createRankHolder built every holder.
        bindRank((ProductRankHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never asked for a position.
        return items == null ? 0 : items.size();
    }

    public interface ProductRankListener {
        void onProductClick(String id, String productNo);
    }
}
