/*
 * Shows the process orders of one date section, one row per ProcessIndexListBean, each with a
 * nested list of product lines. setData sets the rows, the process type and the detail mode
 * together, then redraws. Binding fills the factory name, order number, quantity totals and money
 * totals in the factory currency. It shows or hides the retrieve views by process type, feature
 * flag and mode, and builds a ProcessListProductTwoAdapter for the row's lines. Clicks go to
 * ProcessListTimeAdapter.ItemClickListener with the section index from the constructor and the row
 * position.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

public class ProcessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rewritten on every bind with the lines of the row being bound; it carries them from the mode
     * switch to the nested adapter within the same call.
     */
    List<ProcessIndexListBeanDetail> details;
    private Context context;
    private List<ProcessIndexListBean> beans;
    /**
     * Position of this adapter's section in the outer list. It is the first argument of every
     * listener call, including calls from nested product rows.
     */
    private int sectionIndex;
    private ProcessListTimeAdapter.ItemClickListener listener;
    /**
     * True shows the order number, nests the detail lines and allows retrieve views. False shows
     * the retrieve number, nests the product lines and hides all retrieve views.
     */
    private boolean detailMode;
    /**
     * Compared against "cut", "machining", "dyed", "stamp" and "hot" to choose which feature flag
     * governs the retrieve views.
     */
    private String processType;

    public ProcessListAdapter(Context context, int sectionIndex) {
        this.context = context;
        this.sectionIndex = sectionIndex;
    }

    /**
     * All three values apply to every row on the next bind, so they are set together before the
     * single redraw.
     */
    public void setData(List<ProcessIndexListBean> beans, String processType, boolean detailMode) {
        this.beans = beans;
        this.processType = processType;
        this.detailMode = detailMode;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public ProcessListHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_process_index, parent, false);
        ProcessListHolder holder = new ProcessListHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from createHolder, so this cast holds.
        bindHolder((ProcessListHolder) holder, beans.get(position), position);
    }

    private void bindHolder(final ProcessListHolder holder, final ProcessIndexListBean bean, final int position) {

        // The button labels are read again on every bind, so they follow the current language.
        holder.btn_index_process_edit.setText(NameLookup.getLangValue("Edit"));
        holder.btn_index_process_delete.setText(NameLookup.getLangValue("delete"));
        holder.btn_index_process_retrieve.setText(NameLookup.getLangValue("Retrieve"));
        holder.btn_index_process_retrieve_detail.setText(NameLookup.getLangValue("Retrieve details"));
        // States "2" and "3" show the finish mark. bindByProcessType runs next and may hide it
        // again, so these two steps must stay in this order.
        if ("2".equals(bean.getProcess_order_state()) || "3".equals(bean.getProcess_order_state())) {
            holder.iv_index_order_finish.setVisibility(View.VISIBLE);
        } else {
            holder.iv_index_order_finish.setVisibility(View.GONE);
        }
        bindByProcessType(holder, bean);

        // detailMode decides both the number shown and which list, getDetail() or getProduct(),
        // feeds the nested adapter.
        if (detailMode) {
            holder.tv_index_process_no.setText(bean.getProcess_order_no());
            this.details = bean.getDetail();
        } else {
            holder.tv_index_process_no.setText(bean.getProcess_order_retrieve_no());
            this.details = bean.getProduct();
        }

        holder.tv_index_process_factory_name.setText(bean.getFactory_name());


        holder.tv_index_process_out_num.setText(StringUtils.formatNumber(bean.getDml_sum_quantity()));
        holder.tv_index_process_retrieve_num.setText(StringUtils.formatNumber(bean.getDml_sum_retrieve_quantity()));


        // Both money totals use the factory currency from ConfigFlags, looked up once per bind.
        String currency = StringUtils.currencySymbol(ConfigFlags.getFactoryCurrency());
        holder.tv_index_process_out_price.setText(StringUtils.formatMoney(bean.getDml_money()) + currency);
        holder.tv_index_process_retrieve_price.setText(StringUtils.formatMoney(bean.getDml_retrieve_money()) + currency);
        // A new nested adapter is made per bind, carrying the section and row position so product
        // clicks map back to this row. With no lines, the nested list is cleared.
        if (details != null && !details.isEmpty()) {
            ProcessListProductTwoAdapter adapter = new ProcessListProductTwoAdapter(context, sectionIndex, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_product_list.setAdapter(adapter);
            adapter.setData(details, bean.getEdml_avg_price(), processType, detailMode, true);
            // The nested adapter copies the listener value current at this bind, so a later
            // setListener reaches it only after the row rebinds.
            adapter.setListener(listener);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }


        // Mapping: the top area calls onTimeItemClick, retrieve details calls onTimeFinishClick,
        // retrieve calls onTimeSwipe, edit calls onTimeLongClick and delete calls
        // onTimeDeleteClick. Each receives the section index and this row's position.
        holder.ll_index_process_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeItemClick(sectionIndex, position);
                }
            }
        });

        holder.btn_index_process_retrieve_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeFinishClick(sectionIndex, position);
                }
                // Each swipe button closes the menu after its callback whether or not a listener
                // is set; a tap on the top area leaves the menu alone.
                holder.swipe_layout.closeMenu();
            }
        });
        holder.btn_index_process_retrieve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeSwipe(sectionIndex, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });
        holder.btn_index_process_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeLongClick(sectionIndex, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });
        holder.btn_index_process_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeLongClick(sectionIndex, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });

        holder.btn_index_process_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeDeleteClick(sectionIndex, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });
    }

    /**
     * Each of the five types has its own flag in ProductionFeatures. An enabled flag hands over to
     * showRetrieveViews, and a disabled one hides the retrieve views and the finish mark. For any
     * other type, this method changes nothing.
     */
    private void bindByProcessType(final ProcessListHolder holder, final ProcessIndexListBean bean) {

        if ("cut".equals(processType)) {
            if (ProductionFeatures.isCutRetrieve()) {
                showRetrieveViews(holder, bean);
            } else {
                hideRetrieveViews(holder);
            }
        } else if ("machining".equals(processType)) {
            if (ProductionFeatures.isMachiningRetrieve()) {
                showRetrieveViews(holder, bean);
            } else {
                hideRetrieveViews(holder);
            }
        } else if ("dyed".equals(processType)) {
            if (ProductionFeatures.isDyedRetrieve()) {
                showRetrieveViews(holder, bean);
            } else {
                hideRetrieveViews(holder);
            }
        } else if ("stamp".equals(processType)) {
            if (ProductionFeatures.isStampRetrieve()) {
                showRetrieveViews(holder, bean);
            } else {
                hideRetrieveViews(holder);
            }
        } else if ("hot".equals(processType)) {
            if (ProductionFeatures.isHotRetrieve()) {
                showRetrieveViews(holder, bean);
            } else {
                hideRetrieveViews(holder);
            }
        }
    }

    /**
     * Also hides the finish mark, overriding the state check made earlier in bindHolder.
     */
    void hideRetrieveViews(ProcessListHolder holder) {
        holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
        holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
        holder.iv_index_order_finish.setVisibility(View.GONE);
        holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
        holder.btn_index_process_retrieve.setVisibility(View.GONE);
    }

    /**
     * Outside detail mode, all four retrieve views are hidden even when the flag is on; the finish
     * mark keeps whatever bindHolder set.
     */
    void showRetrieveViews(ProcessListHolder holder, ProcessIndexListBean bean) {
        if (detailMode) {
            holder.tv_index_process_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_index_process_retrieve_price.setVisibility(View.VISIBLE);
            // The retrieve quantity is formatted and then parsed back before the comparison, so
            // the decision uses the formatted value.
            if (ParseUtils.parseDouble(StringUtils.formatNumber(bean.getDml_sum_retrieve_quantity())) > 0) {
                holder.btn_index_process_retrieve_detail.setVisibility(View.VISIBLE);
            } else {
                holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            }

            // A finished order, state "2" or "3", hides the retrieve button but can still show the
            // retrieve-details button.
            if ("2".equals(bean.getProcess_order_state()) || "3".equals(bean.getProcess_order_state())) {
                holder.btn_index_process_retrieve.setVisibility(View.GONE);
            } else {
                holder.btn_index_process_retrieve.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
            holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
            holder.btn_index_process_retrieve_detail.setVisibility(View.GONE);
            holder.btn_index_process_retrieve.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData gives a non-null list.
        return beans == null ? 0 : beans.size();
    }

    /**
     * Row buttons read this field when clicked, but nested product adapters copy it at bind time.
     * Set it before rows bind so their product clicks are reported too.
     */
    public void setListener(ProcessListTimeAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public class ProcessListHolder extends BaseViewHolder {
        @BindView(R.id.layout_index_process_swipe)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.ll_index_process)
        public LinearLayout ll_index_process;
        @BindView(R.id.ll_index_process_top)
        public LinearLayout ll_index_process_top;
        @BindView(R.id.tv_index_process_factory_name)
        public TextView tv_index_process_factory_name;
        @BindView(R.id.tv_index_process_no)
        public TextView tv_index_process_no;
        @BindView(R.id.iv_index_order_finish)
        public ImageView iv_index_order_finish;
        @BindView(R.id.btn_index_process_delete)
        public TextView btn_index_process_delete;
        @BindView(R.id.btn_index_process_edit)
        public TextView btn_index_process_edit;
        @BindView(R.id.btn_index_process_retrieve_detail)
        public TextView btn_index_process_retrieve_detail;
        @BindView(R.id.btn_index_process_retrieve)
        public TextView btn_index_process_retrieve;
        @BindView(R.id.tv_index_process_out_num)
        public TextView tv_index_process_out_num;
        @BindView(R.id.tv_index_process_retrieve_num)
        public TextView tv_index_process_retrieve_num;
        @BindView(R.id.tv_index_process_out_price)
        public TextView tv_index_process_out_price;
        @BindView(R.id.tv_index_process_retrieve_price)
        public TextView tv_index_process_retrieve_price;
        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;

        public ProcessListHolder(View itemView) {
            super(itemView);
        }
    }
}
