/*
 * Shows the production orders of one pending product inside a parent row: order number, client
 * name, formatted quantity and a checkbox. ProcessStayListAdapter creates one per bind with the
 * row's position, then calls setData and setListener. Checkbox and row clicks go to the shared
 * StayActionListener as the parent position plus the order's index. Nothing here changes selection
 * state.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessStayListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works before setData; setData may replace it with
     * null, which counts as zero rows.
     */
    private List<ProcessStayIndexListBeanDetail> details = new ArrayList<>();
    private Context context;
    private ProcessStayListAdapter.StayActionListener listener;
    /**
     * This is fixed at construction. Because the parent builds a new adapter on each bind, it
     * equals the parent row's position at that bind.
     */
    private int parentPosition;
    private ProcessStayIndexListBean stayBean;

    public ProcessStayListProductTwoAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    /**
     * Replaces the order list, keeps the parent bean and redraws every nested row.
     */
    public void setData(List<ProcessStayIndexListBeanDetail> details,ProcessStayIndexListBean stayBean, boolean isStay) {
        this.details = details;
        this.stayBean = stayBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ProductionIndexProductHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_process_stay_index_product, parent, false);
        return new ProductionIndexProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only holder source here.
        bindItem((ProductionIndexProductHolder) holder, details.get(position), position);
    }


    private void bindItem(ProductionIndexProductHolder holder, ProcessStayIndexListBeanDetail detail, int position) {


        holder.tv_index_product_no.setText(detail.getProduction_order_no());
        holder.tv_index_client_name.setText(detail.getClient_name());
        // The summed quantity is formatted the same way as the parent row's quantity.
        holder.tv_index_process_stay_num.setText(StringUtils.formatQuantity(detail.getDml_sum_quantity()));

        // The checkbox is restored from the detail bean on each bind, so a recycled nested row
        // does not keep another order's tick.
        holder.cb_list_select_multiple.setSelected(detail.isSelect());
        holder.cb_list_select_multiple.setChecked(detail.isSelect());
        holder.cb_list_select_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // For example, ticking the second order under row 3 reports onProductSelect(3,
                    // 1); updating the detail's flag is left to the listener.
                    listener.onProductSelect(parentPosition, position);
                }
            }
        });

        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the same pair as the checkbox does, but for a tap on the row body.
                    listener.onProductClick(parentPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }

    /**
     * The parent calls this after setData. That order is harmless because click handlers read the
     * field only when a click happens.
     */
    public void setListener(ProcessStayListAdapter.StayActionListener listener) {

        this.listener = listener;
    }

    public class ProductionIndexProductHolder extends BaseViewHolder {

        @BindView(R.id.tv_index_product_no)
        public TextView tv_index_product_no;
        @BindView(R.id.tv_index_client_name)
        public TextView tv_index_client_name;
        @BindView(R.id.tv_index_process_stay_num)
        public TextView tv_index_process_stay_num;
        @BindView(R.id.cb_list_select_multiple)
        public CheckBox cb_list_select_multiple;
        @BindView(R.id.layout_index_product)
        public RelativeLayout layout_index_product;

        public ProductionIndexProductHolder(View view) {
            super(view);
        }
    }

}
