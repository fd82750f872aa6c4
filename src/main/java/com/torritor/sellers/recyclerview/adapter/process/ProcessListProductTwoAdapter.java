/*
 * Fills the product rows nested inside one time group of the process list. Each row shows a
 * product's number, picture, quantities and amounts, plus swipe-menu finish and delete buttons.
 * The owner calls setData with the row list, the process type and the outside flag, and calls
 * setListener with the callback type declared in ProcessListTimeAdapter. bindProduct writes the
 * texts for each row, then updateStateViews uses the process type's retrieve switch and the
 * outside flag to decide which amount views and which finish button to show. Every click is
 * reported with the timeIndex and parentIndex given at construction plus the row position, so the
 * owner can locate the product in its outer lists.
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
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

public class ProcessListProductTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ProcessIndexListBeanDetail> details;
    private ProcessListTimeAdapter.ItemClickListener listener;
    private String date;
    private String processType;
    /**
     * timeIndex and parentIndex are fixed for each adapter and passed first in every callback,
     * identifying which outer rows this nested list belongs to.
     */
    private int timeIndex;
    private int parentIndex;

    /**
     * Selects how amounts are laid out: true fills both the outside and retrieve columns, false
     * puts the main quantity and money into the retrieve columns only.
     */
    private boolean outside;

    /**
     * Looked up once per adapter, then set on each delete button at bind time.
     */
    private String deleteLabel;

    public ProcessListProductTwoAdapter(Context context, int timeIndex, int parentIndex) {
        this.context = context;
        this.timeIndex = timeIndex;
        this.parentIndex = parentIndex;
        deleteLabel = NameLookup.getLangValue("delete");
    }

    /**
     * Replaces the list, type and outside flag, then redraws every row; a null list gives zero
     * rows through getItemCount.
     */
    public void setData(List<ProcessIndexListBeanDetail> details, String date, String type, boolean outside, boolean isCreateOrder) {
        this.details = details;
        this.date = date;
        this.processType = type;
        this.outside = outside;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    @NonNull
    public ProductionIndexProductHolder createProductHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_process_index_product, parent, false);
        return new ProductionIndexProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Casts without checking, since createProductHolder only makes
        // ProductionIndexProductHolder rows.
        bindProduct((ProductionIndexProductHolder) holder, details.get(position), position);
    }

    private void bindProduct(final ProductionIndexProductHolder holder, final ProcessIndexListBeanDetail detail, final int index) {
        holder.tv_index_product_name.setText(detail.getProduct_no());
        // The currency symbol is appended after each formatted amount.
        String currency = StringUtils.getCurrencySymbol(ConfigFlags.getFactoryCurrency());
        // With outside true, the out columns get dml_quantity and money while the retrieve columns
        // get the retrieve values. With it false, dml_quantity and money go into the retrieve
        // columns and the out columns are not written here.
        if (outside) {
            holder.tv_index_process_out_num.setText(StringUtils.formatQuantity(detail.getDml_quantity()));
            holder.tv_index_process_retrieve_num.setText(StringUtils.formatQuantity(detail.getDml_retrieve_quantity()));
            holder.tv_index_process_out_price.setText(StringUtils.formatMoney(detail.getMoney()) + currency);
            holder.tv_index_process_retrieve_price.setText(StringUtils.formatMoney(detail.getRetrieve_money()) + currency);
        } else {
            holder.tv_index_process_retrieve_num.setText(StringUtils.formatQuantity(detail.getDml_quantity()));
            holder.tv_index_process_retrieve_price.setText(StringUtils.formatMoney(detail.getMoney()) + currency);
        }

        // Each known process type has its own retrieve switch; any other type skips
        // updateStateViews and leaves these views with the visibility they already had.
        if ("cut".equals(processType)) {
            updateStateViews(ProductionFeatures.isCutRetrieve(), holder, detail);
        } else if ("machining".equals(processType)) {
            updateStateViews(ProductionFeatures.isMachiningRetrieve(), holder, detail);
        } else if ("dyed".equals(processType)) {
            updateStateViews(ProductionFeatures.isDyedRetrieve(), holder, detail);
        } else if ("stamp".equals(processType)) {
            updateStateViews(ProductionFeatures.isStampRetrieve(), holder, detail);
        } else if ("hot".equals(processType)) {
            updateStateViews(ProductionFeatures.isHotRetrieve(), holder, detail);
        }

        // The pics object takes precedence over pics_path. When both are missing or empty, the
        // no-picture image is shown.
        if (detail.getPics() != null) {
            String picUrl = UrlBuilder.productImageUrl(detail.getPics().getFile_url(), 1);
            ImageUtils.loadImageWithCallback(context, picUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmpty(detail.getPics_path())) {
            String picUrl = UrlBuilder.productImageUrl(detail.getPics_path(), 1);
            ImageUtils.loadImageWithCallback(context, picUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else {
            ImageUtils.loadImageWithCallback(context, null, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        }

        // Each handler reads the listener field at click time, so a listener set after binding
        // still receives clicks, and a null listener makes the click do nothing.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTimeItemClick(timeIndex, parentIndex);
                }
            }
        });

        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // index is the adapter position captured when the row was bound.
                    listener.onProductImageClick(timeIndex, parentIndex, index);
                }
            }
        });

        holder.btn_index_product_delete.setText(deleteLabel);

        // The delete button reports through onProductClick, then closes the swipe menu whether or
        // not a listener is set.
        holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductClick(timeIndex, parentIndex, index);
                }
                holder.swipe_layout.closeMenu();
            }
        });

        holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the detail's state string, the same value updateStateViews used to
                    // pick the button text.
                    listener.onProductFinish(timeIndex, parentIndex, index, detail.getProcess_order_detail_state());
                }

                holder.swipe_layout.closeMenu();
            }
        });
    }

    /**
     * 更新界面状态
     */
    void updateStateViews(boolean isRetrieve, final ProductionIndexProductHolder holder, final ProcessIndexListBeanDetail detail) {
        // With retrieve on and outside true, the out views are shown and the finish button follows
        // the state: "1" shows done_order, "2" sets undone_order but hides the button, "3" shows
        // undone_order, and any other state leaves the button as it was.
        if (isRetrieve) {
            if (outside) {
                holder.tv_index_process_out_num.setVisibility(View.VISIBLE);
                holder.tv_index_process_out_price.setVisibility(View.VISIBLE);
                if ("1".equals(detail.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish.setText(NameLookup.getLangValue("done_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                } else if ("2".equals(detail.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish.setText(NameLookup.getLangValue("undone_order"));
                    holder.btn_index_product_finish.setVisibility(View.GONE);
                } else if ("3".equals(detail.getProcess_order_detail_state())) {
                    holder.btn_index_product_finish.setText(NameLookup.getLangValue("undone_order"));
                    holder.btn_index_product_finish.setVisibility(View.VISIBLE);
                }
            } else {
                // Retrieve on but not outside: the out columns and the finish button are hidden,
                // keeping only the retrieve columns that bindProduct filled.
                holder.tv_index_process_out_num.setVisibility(View.GONE);
                holder.tv_index_process_out_price.setVisibility(View.GONE);
                holder.btn_index_product_finish.setVisibility(View.GONE);
            }
        } else {
            // Retrieve off: the retrieve columns and the finish button are hidden, whatever the
            // value of outside.
            holder.tv_index_process_retrieve_num.setVisibility(View.GONE);
            holder.tv_index_process_retrieve_price.setVisibility(View.GONE);
            holder.btn_index_product_finish.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows instead of failing.
        if (details == null) {
            return 0;
        }
        return details.size();
    }

    /**
     * Until a listener is set, every row click is ignored.
     */
    public void setListener(ProcessListTimeAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public class ProductionIndexProductHolder extends BaseViewHolder {

        /**
         * The finish and delete handlers close this menu after they report.
         */
        @BindView(R.id.layout_index_product_swipe)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;
        @BindView(R.id.iv_index_product_pic)
        public ImageView iv_index_product_pic;
        @BindView(R.id.tv_index_product_name)
        public TextView tv_index_product_name;
        //生产数量 、 回厂数量
        @BindView(R.id.tv_index_process_out_num)
        public TextView tv_index_process_out_num;
        @BindView(R.id.tv_index_process_retrieve_num)
        public TextView tv_index_process_retrieve_num;
        //生产价格 、 回厂价格
        @BindView(R.id.tv_index_process_out_price)
        public TextView tv_index_process_out_price;
        @BindView(R.id.tv_index_process_retrieve_price)
        public TextView tv_index_process_retrieve_price;
        @BindView(R.id.btn_index_product_finish)
        public TextView btn_index_product_finish;
        @BindView(R.id.btn_index_product_delete)
        public TextView btn_index_product_delete;

        public ProductionIndexProductHolder(View convertView) {
            super(convertView);
        }
    }
}
