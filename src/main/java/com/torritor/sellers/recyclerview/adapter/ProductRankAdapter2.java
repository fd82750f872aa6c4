/*
 * Shows a ranked list of ProductRankInfo rows whose texts depend on the type string given at
 * construction. By default a row shows quantity, sales amount and average price; "unsalable" and
 * "clientAnalysis" overwrite some of those fields after the defaults are set. setProducts replaces
 * the whole list and triggers a full refresh, and a tap on a row reports the product to an
 * OnProductSelectListener. Rank numbers come from the adapter position, so position 0 shows rank 1
 * and the ranks follow the order of the supplied list.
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
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.viewholder.ProductRankHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ProductRankAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The type is fixed at construction and has no setter, so every row follows the same branch
     * below, including hiding the price for clientAnalysis.
     */
    private String type;
    private List<ProductRankInfo> products ;
    private OnProductSelectListener listener;

    public ProductRankAdapter2(Context context, String type){
        this.context = context;
        this.type = type;
    }

    public void setListener(OnProductSelectListener listener){
        this.listener = listener;
    }

    /**
     * 设置列表数据
     */
    public void setProducts(List<ProductRankInfo> products){
        this.products = products;
        notifyDataSetChanged();
    }

    protected void bindItem(final ProductRankHolder holder, final ProductRankInfo product, int position){

        //整项点击事件
        holder.rank_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Prefers product_id and falls back to getId when product_id is null or empty.
                    // product_no is passed in either case.
                    if (!TextUtils.isEmpty(product.getProduct_id())) {
                        listener.onProductSelected(product.getProduct_id(), product.getProduct_no());
                    } else {
                        listener.onProductSelected(product.getId(), product.getProduct_no());
                    }
                }
            }
        });

        //设置图片URI
        String imageUri = "";
        // Without pics, or without a file_url key, the URI stays the empty string, so the image
        // view gets an empty Uri.
        if(product.getPics() != null && product.getPics().containsKey("file_url")){
            imageUri = UrlBuilder.productImageUrl(product.getPics().get("file_url"), 1);
        }
        holder.pic_iv.setImageURI(Uri.parse(imageUri));

        //排名序号
        holder.rank_tv.setText( "" + (position+1));
        //设置编号
        holder.no_tv.setText(StringUtils.nullToEmpty(product.getProduct_no()));
        //设置名称
        holder.name_tv.setText(StringUtils.nullToEmpty(product.getProduct_name()));
        //设置数量
        holder.num_tv.setText(NameLookup.getLangValue("quantity") + ":" + product.getDml_sum_quantity());

        //设置金额
        holder.money_tv.setText(product.getDml_money() + AppConfigHolder.getCurrencySymbol());
        //设置平均单价
        holder.price_tv.setText(product.getDml_price() + AppConfigHolder.getCurrencySymbol());

        // The type checks run after the default texts, so for unsalable rows they overwrite the
        // quantity, money and price.
        if("unsalable".equals(this.type)){
            holder.num_tv.setText(NameLookup.getLangValue("quantity") + ":" + product.getDml_storage_quantity() );
            holder.money_tv.setText(NameLookup.getLangValue("Unsalable")+product.getDiff_date()+ NameLookup.getLangValue("Day"));
            holder.price_tv.setText(product.getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        }

        // Client analysis rows show the sale quantity and sale money and hide the average price.
        if("clientAnalysis".equals(this.type)){
            holder.num_tv.setText(NameLookup.getLangValue("quantity") + ":" + product.getDml_quantity() );
            holder.money_tv.setText(product.getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
            holder.price_tv.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @NonNull
    public ProductRankHolder createHolder (@NonNull ViewGroup parent, int viewType){
        View card_item = LayoutInflater.from(context).inflate(R.layout.item_list_product_rank,parent,false);
        return new ProductRankHolder(card_item);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is reached only when getItemCount is above zero, which needs a non-null list.
        bindItem((ProductRankHolder) holder, this.products.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list, before setProducts is first called, counts as empty.
        return products == null ? 0 : products.size();
    }


    /**
     * 商品点击事件回调
     */
    public interface OnProductSelectListener{
        void onProductSelected(String product_id,String product_no);
    }

}
