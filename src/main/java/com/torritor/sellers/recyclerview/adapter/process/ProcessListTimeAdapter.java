/*
 * Shows the process list grouped by date: each row holds a date label, the outside and retrieve
 * column tags, and a nested list of products. setData supplies the groups, the process type and
 * the outside flag. From these, bindTime picks which date and which tags to show, then builds a
 * ProcessListAdapter for that group's products, with the row position as its time index. The
 * ItemClickListener set on this adapter is handed to each nested adapter at bind time, and that is
 * how clicks in the nested rows reach the owner together with their indices.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.List;

public class ProcessListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Null until setData is called; getItemCount and getTimeList treat null as empty.
     */
    private List<ProcessIndexListDataTime> timeList;
    private String processType;
    private boolean outside;
    private ItemClickListener listener;

    public ProcessListTimeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ProcessIndexListDataTime> list, String type, boolean outside) {
        this.timeList = list;
        this.processType = type;
        this.outside = outside;
        notifyDataSetChanged();
    }
    public List<ProcessIndexListDataTime> getTimeList(){
        // A null list gives a fresh empty list that is not stored, so items added to it never
        // reach the adapter.
        return timeList==null?new ArrayList<>():timeList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_process_time, parent, false);
        return new ProcessListTimeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessListTimeHolder) {
            // position is both the index into timeList and the time index handed to the nested
            // adapter.
            bindTime((ProcessListTimeHolder) holder, timeList.get(position), position);
        }
    }

    private void bindTime(final ProcessListTimeHolder holder, final ProcessIndexListDataTime time, final int position) {
        // The tag texts are looked up again on every bind.
        bindLabels(holder);
        // outside sets both the out tag's visibility and the date shown: the order date when true,
        // the retrieve date when false.
        if (outside) {
            holder.tv_out_num_tag.setVisibility(View.VISIBLE);
            holder.tv_process_time.setText(time.getmProductTime().getFmd_process_order_date());
        } else {
            holder.tv_out_num_tag.setVisibility(View.GONE);
            holder.tv_process_time.setText(time.getmProductTime().getFmd_process_order_retrieve_date());
        }
        // The retrieve tag follows the retrieve switch of the current process type; an unknown
        // type leaves the tag's visibility unchanged.
        if ("cut".equals(processType)) {
            if (ProductionFeatures.isCutRetrieve()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            }
        } else if ("machining".equals(processType)) {
            if (ProductionFeatures.isMachiningRetrieve()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            }
        } else if ("dyed".equals(processType)) {
            if (ProductionFeatures.isDyedRetrieve()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            }
        } else if ("stamp".equals(processType)) {
            if (ProductionFeatures.isStampRetrieve()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            }
        } else if ("hot".equals(processType)) {
            if (ProductionFeatures.isHotRetrieve()) {
                holder.tv_retrieve_num_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_retrieve_num_tag.setVisibility(View.GONE);
            }
        }

        List<ProcessIndexListBean> productList = time.getProducs();
        // A new nested adapter is made on every bind, with this row's position as its time index.
        // With a null or empty product list, the nested adapter is cleared.
        if (productList != null && !productList.isEmpty()) {
            // The layout manager is replaced as well. The listener passed is the one held at this
            // moment, so a later setListener reaches this row only after it is bound again.
            ProcessListAdapter adapter = new ProcessListAdapter(context, position);
            holder.rv_item_process_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_process_list.setAdapter(adapter);
            adapter.setData(productList, processType, outside);
            adapter.setListener(listener);
        } else {
            // Clearing the adapter stops a recycled row from showing another group's products.
            holder.rv_item_process_list.setAdapter(null);
        }
    }


    @Override
    public int getItemCount() {
        if (timeList == null) {
            return 0;
        }
        return timeList.size();
    }

    private void bindLabels(@NonNull ProcessListTimeHolder holder) {
        holder.tv_out_num_tag.setText(NameLookup.getLangValue("Outside"));
        holder.tv_retrieve_num_tag.setText(NameLookup.getLangValue("Retrieve"));
    }

    /**
     * Takes effect for nested lists built on later binds; rows already bound keep the listener
     * they were given.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class ProcessListTimeHolder extends BaseViewHolder {

        @BindView(R.id.rv_item_process_list)
        public RecyclerView rv_item_process_list;
        @BindView(R.id.tv_process_time)
        public TextView tv_process_time;
        @BindView(R.id.tv_retrieve_num_tag)
        public TextView tv_retrieve_num_tag;
        @BindView(R.id.tv_out_num_tag)
        public TextView tv_out_num_tag;

        public ProcessListTimeHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Callbacks carry indices, not data: timeIndex and productionIndex locate the group, and
     * productIndex locates the product inside it, as ProcessListProductTwoAdapter passes them.
     */
    public interface ItemClickListener {

        void onTimeItemClick(int timeIndex, int productionIndex);

        void onTimeFinishClick(int timeIndex, int productionIndex);

        void onTimeDeleteClick(int timeIndex, int productionIndex);

        void onTimeSwipe(int timeIndex, int productionIndex);

        void onTimeLongClick(int timeIndex, int productionIndex);

        void onProductClick(int timeIndex, int productionIndex, int productIndex);

        /**
         * 单个台版，完成按钮
         */
        void onProductFinish(int timeIndex, int productionIndex, int productIndex, String state);

        /**
         * 单个台版中的图片，点击
         */
        void onProductImageClick(int timeIndex, int productionIndex, int productIndex);
    }
}
