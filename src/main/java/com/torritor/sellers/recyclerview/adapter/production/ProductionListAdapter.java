/*
 * Shows the production orders of one date group. Each row binds the order header, a quantity line
 * chosen by the state mode, a finished marker, and edit/delete swipe actions gated by permissions.
 * Each bind also builds a nested ProductionIndexProductAdapter for the order's product lines,
 * passing this adapter's group position and the row position. The action listener must be set
 * before rows bind, because each nested adapter copies it when it is created.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionListHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ProductionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionListData> productList;
    private ProductionTimeAdapter.OnProductionActionListener listener;
    /**
     * The index of this group in ProductionTimeAdapter; every callback reports it together with
     * the row position.
     */
    private int groupPosition;
    
    public ProductionListAdapter(Context context, int groupPosition) {
        this.context = context;
        this.groupPosition = groupPosition;
    }
    
    public void setData(List<ProductionListData> list) {
        this.productList = list;
        notifyDataSetChanged();
    }
    
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductionHolder(parent, viewType);
    }
    
    @NonNull
    public ProductionListHolder createProductionHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_production_index, parent, false);
        return new ProductionListHolder(itemView);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductionListHolder productionHolder = (ProductionListHolder) holder;
        ProductionListData data = productList.get(position);
        bindHolder(productionHolder, data, position);
    }
    
    private void bindHolder(ProductionListHolder holder, ProductionListData data, int position) {
        // Labels are looked up through NameLookup on every bind rather than cached.
        holder.btn_index_order_edit.setText(NameLookup.getLangValue("Edit"));
        holder.btn_index_order_delete.setText(NameLookup.getLangValue("delete"));
        holder.btn_index_order_sale.setText(NameLookup.getLangValue("sales"));
        holder.tv_index_production_num_tag.setText(NameLookup.getLangValue("Production"));
        
        // The client is shown by a company-name lookup on its id, not by a field of the order.
        holder.tv_index_order_client_name.setText(NameLookup.getCompanyNameById(data.getClient_id()));
        holder.tv_index_order_name.setText(data.getProduction_order_no());
        holder.tv_index_production_num.setText(StringUtils.formatQuantity(data.getDml_sum_quantity()));
        
        // State mode "2" labels the second quantity as warehousing and shows the in-stock figures;
        // other modes label it shipping and show delivered figures.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            holder.tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("warehousing_no"));
            holder.tv_index_production_deliverynum.setText(StringUtils.formatQuantity(data.getDml_instock_quantity()));
            
            // The finished marker shows for state "2" or "3" and is hidden for every other value,
            // including null.
            if ("2".equals(data.getProduction_order_instock_state()) || "3".equals(data.getProduction_order_instock_state())) {
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else {
                holder.iv_index_order_finish.setVisibility(View.GONE);
            }
        } else {
            holder.tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("Shipping"));
            holder.tv_index_production_deliverynum.setText(StringUtils.formatQuantity(data.getDml_delivery_quantity()));
            
            if ("2".equals(data.getProduction_order_state()) || "3".equals(data.getProduction_order_state())) {
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else {
                holder.iv_index_order_finish.setVisibility(View.GONE);
            }
        }
        
        // 初始化商品列表
        List<ProductionListDataDetail> details = data.getDetail();
        // A new nested adapter and layout manager are created on every bind, so the inner list is
        // rebuilt for the order at this position.
        if (details != null && !details.isEmpty()) {
            ProductionIndexProductAdapter productAdapter = new ProductionIndexProductAdapter(context, groupPosition, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_product_list.setAdapter(productAdapter);
            // The nested adapter gets the listener after its data; this works because the listener
            // is read only when a click happens.
            productAdapter.setDetails(details, true);
            productAdapter.setListener(listener);
        } else {
            // Clearing the adapter stops a recycled row from showing product lines of a previously
            // bound order.
            holder.rv_item_product_list.setAdapter(null);
        }
        
        // 设置点击事件
        holder.ll_index_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is captured at bind time; setData rebinds all rows, which keeps it
                    // aligned with productList.
                    listener.onOrderClick(groupPosition, position);
                }
            }
        });
        
        // 设置操作按钮
        Purview purview;
        // Same fallback as the product-line adapter: in-memory permissions first, then stored
        // preferences.
        if (AppConfigHolder.getPurview() == null) {
            purview = AppPreferences.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }
        // With no production-order permissions both edit and delete are hidden.
        if (purview.getProductionOrder() == null) {
            holder.btn_index_order_edit.setVisibility(View.GONE);
            holder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            // 编辑按钮
            if (purview.getProductionOrder().contains("edit")) {
                // The click calls the listener if one is set, then always calls closeMenu() on the
                // swipe layout.
                holder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onOrderEditClick(groupPosition, position);
                        }
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_order_edit.setVisibility(View.GONE);
            }
            
            // 删除按钮
            if (purview.getProductionOrder().contains("delete")) {
                // Same pattern as edit: the callback runs if a listener is set, then the swipe
                // menu always closes.
                holder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onOrderDeleteClick(groupPosition, position);
                        }
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_order_delete.setVisibility(View.GONE);
            }
        }
        
        // 隐藏销售订单按钮
        holder.btn_index_order_sale.setVisibility(View.GONE);
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return productList == null ? 0 : productList.size();
    }
    
    /**
     * Rows already bound keep passing the old value to their nested adapters until they are bound
     * again.
     */
    public void setListener(ProductionTimeAdapter.OnProductionActionListener listener) {
        this.listener = listener;
    }
}
