/*
 * Top level of the production list: one row per date group, each with a date label, column labels
 * for the configured state mode, and a nested ProductionListAdapter for that date's orders. The
 * row position becomes the group position reported by every callback below it. The single
 * OnProductionActionListener is handed down at each bind to the order adapters and then to their
 * product-line adapters. setListener must therefore come before setData, or a later rebind is
 * needed, for nested rows to report actions.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionListTimeHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductionTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionListDataTime> timeList; // 按时间分组的生产单列表
    private OnProductionActionListener listener;
    
    public ProductionTimeAdapter(Context context) {
        this.context = context;
    }
    
    public void setData(List<ProductionListDataTime> list) {
        this.timeList = list;
        notifyDataSetChanged();
    }
    
    /**
     * Returns a fresh empty list when there is no data; that list is not stored, so adding to it
     * changes nothing in the adapter.
     */
    public List<ProductionListDataTime> getData() {
        if (timeList == null) {
            return new ArrayList<>();
        }
        return timeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_production_time, parent, false);
        return new ProductionListTimeHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates ProductionListTimeHolder, so this check passes for every
        // holder from this adapter.
        if (holder instanceof ProductionListTimeHolder) {
            bindHolder((ProductionListTimeHolder) holder, timeList.get(position), position);
        }
    }
    
    /**
     * 绑定视图数据
     */
    private void bindHolder(ProductionListTimeHolder holder, ProductionListDataTime timeData, int position) {
        // The date shown is the preformatted string from the group's time object.
        holder.tv_time_tag.setText(timeData.getmProductTime().getFmd_production_order_date());
        holder.tv_index_production_num_tag.setText(NameLookup.getLangValue("Production"));
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            holder.tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("warehousing_no"));
        } else {
            holder.tv_index_production_deliverynum_tag.setText(NameLookup.getLangValue("Shipping"));
        }
        
        // 初始化生产单列表
        List<ProductionListData> orderList = timeData.getProducs();
        if (orderList != null && !orderList.isEmpty()) {
            // The row position becomes the nested adapter's groupPosition, so callbacks index
            // timeList with it.
            ProductionListAdapter orderAdapter = new ProductionListAdapter(context, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_product_list.setAdapter(orderAdapter);
            orderAdapter.setData(orderList);
            orderAdapter.setListener(listener);
        } else {
            // Clearing the adapter stops a recycled date row from showing orders of another group.
            holder.rv_item_product_list.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return timeList == null ? 0 : timeList.size();
    }
    
    /**
     * Nested adapters copy this listener only when their rows bind.
     */
    public void setListener(OnProductionActionListener listener) {
        this.listener = listener;
    }
    
    // 生产单操作监听器接口
    public interface OnProductionActionListener {
        /**
         * groupPosition indexes timeList, and position indexes that group's order list.
         */
        void onOrderClick(int groupPosition, int position);    // 点击订单详情
        /**
         * detailPosition indexes the order's detail list.
         */
        void onProductDeleteClick(int groupPosition, int position, int detailPosition);
        /**
         * state is the raw detail state string before the tap, taken from the in-stock field in
         * mode "2" and from the detail state field otherwise.
         */
        void onProductStateClick(int groupPosition, int position, int detailPosition, String state);
        void onOrderEditClick(int groupPosition, int position); // 编辑订单
        /**
         * Triggered by tapping a product line's image, with the same three indices as the delete
         * callback.
         */
        void onProductPicClick(int groupPosition, int position, int detailPosition);
        void onOrderDeleteClick(int groupPosition, int position); // 删除订单
    }

}
