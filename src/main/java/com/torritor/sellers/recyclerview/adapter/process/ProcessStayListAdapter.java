/*
 * Lists pending products for one processing stage. Each row is a swipeable card with a picture,
 * product number, pending quantity, checkbox, a Cancel button and a nested list of production
 * orders. setStageType chooses the label text and setItems replaces the data and redraws. Each
 * bind builds a fresh ProcessStayListProductTwoAdapter with the row position and the current
 * listener, so nested clicks return through StayActionListener with both positions. Row clicks
 * report only the position; this adapter never changes selection or removes items itself and
 * leaves both to the listener.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessStayIndexListBean;
import com.torritor.sellers.bean.process.ProcessStayIndexListBeanDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ProcessStayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, but setItems may replace it with null; getItemCount then reports
     * zero rows.
     */
    private List<ProcessStayIndexListBean> items = new ArrayList<>();
    private Context context;
    /**
     * The empty default matches none of the five stage names, so no label text is set until a
     * known stage is given.
     */
    private String stageType = "";
    private StayActionListener listener;

    public ProcessStayListAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ProcessStayIndexListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so a listener can change select flags on its beans and then
     * redraw.
     */
    public List<ProcessStayIndexListBean> getItems() {
        return items;
    }

    /**
     * This does not redraw; rows already on screen keep their old label until they are bound
     * again.
     */
    public void setStageType(String stageType) {
        this.stageType = stageType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * onCreateViewHolder delegates here, and viewType is ignored because there is only one row
     * layout.
     */
    @NonNull
    public ProcessListHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_process_stay_index, parent, false);
        return new ProcessListHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ProcessListHolder) holder, items.get(position), position);
    }

    private void bindItem(ProcessListHolder holder, ProcessStayIndexListBean bean, int position) {
        // Maps the stage to a translated label; for example "dyed" looks up "To be dyed & washed".
        // Any other value sets nothing, so the label keeps its current text.
        if ("cut".equals(stageType)) {
            holder.tv_index_process_stay_num_tag.setText(NameLookup.getLangValue("To be cut"));
        } else if ("machining".equals(stageType)) {
            holder.tv_index_process_stay_num_tag.setText(NameLookup.getLangValue("To be processed"));
        } else if ("dyed".equals(stageType)) {
            holder.tv_index_process_stay_num_tag.setText(NameLookup.getLangValue("To be dyed & washed"));
        } else if ("stamp".equals(stageType)) {
            holder.tv_index_process_stay_num_tag.setText(NameLookup.getLangValue("To be printed"));
        } else if ("hot".equals(stageType)) {
            holder.tv_index_process_stay_num_tag.setText(NameLookup.getLangValue("To be ironed"));
        }
        holder.btn_index_product_delete.setText(NameLookup.getLangValue("Cancel"));

        holder.tv_index_product_name.setText(bean.getProduct_no());

        // The raw quantity is passed through formatQuantity before display.
        holder.tv_index_process_stay_num.setText(StringUtils.formatQuantity(bean.getDml_quantity()));

        // pics takes priority over pics_path. If neither is present, the no-picture image is shown.
        if (bean.getPics() != null) {
            String strUrl = UrlBuilder.productImageUrl(bean.getPics().getFile_url(), 1);
            ImageUtils.loadImageWithCallback(context, strUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else if (!StringUtils.isBlank(bean.getPics_path())) {
            String strUrl = UrlBuilder.productImageUrl(bean.getPics_path(), 1);
            ImageUtils.loadImageWithCallback(context, strUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else {
            // With no source at all, the same loader call still runs with a null URL and the same
            // two drawables.
            ImageUtils.loadImageWithCallback(context, null, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        }
        // Reports the position this row had when it was bound, not the bean.
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });

        // This empty list is used only when production_order is null, so a recycled row's nested
        // list shows zero orders instead of the previous row's.
        List<ProcessStayIndexListBeanDetail> details = new ArrayList<>();
        // A new child adapter is made on every bind and carries this row's position as
        // parentPosition. For example, tapping the third order in row 4 reports onProductClick(4,
        // 2).
        ProcessStayListProductTwoAdapter adapter = new ProcessStayListProductTwoAdapter(context, position);
        holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_product_list.setAdapter(adapter);
        if (bean.getProduction_order() != null) {
            adapter.setData(bean.getProduction_order().getAll(), bean, true);
        } else {
            adapter.setData(details, bean, true);
        }
        // The child adapter keeps its own copy of the listener, so a later setListener on this
        // adapter reaches nested rows only after they are rebound.
        adapter.setListener(listener);

        // Tells the listener first, then closes the swipe menu whether or not a listener is set.
        holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
                holder.swipe_layout.closeMenu();
            }
        });

        // The click below does not change bean.isSelect. The tick the CheckBox toggles on its own
        // lasts only until the next bind resets it from the bean, unless the listener updates the
        // bean.
        holder.cb_list_select_multiple.setSelected(bean.isSelect());
        holder.cb_list_select_multiple.setChecked(bean.isSelect());
        holder.cb_list_select_multiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectClick(position);
                }
            }
        });

        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Row click handlers read this field when a click happens, so they see the new listener at
     * once; nested adapters built earlier do not.
     */
    public void setListener(StayActionListener listener) {
        this.listener = listener;
    }

    public class ProcessListHolder extends BaseViewHolder {
        @BindView(R.id.layout_index_product_swipe)
        public SwipeMenuLayout swipe_layout;
        @BindView(R.id.layout_index_product)
        public LinearLayout layout_index_product;
        @BindView(R.id.iv_index_product_pic)
        public ImageView iv_index_product_pic;
        @BindView(R.id.tv_index_process_stay_num_tag)
        public TextView tv_index_process_stay_num_tag;
        @BindView(R.id.tv_index_product_name)
        public TextView tv_index_product_name;
        @BindView(R.id.tv_index_process_stay_num)
        public TextView tv_index_process_stay_num;
        @BindView(R.id.cb_list_select_multiple)
        public CheckBox cb_list_select_multiple;
        @BindView(R.id.btn_index_product_delete)
        public TextView btn_index_product_delete;
        @BindView(R.id.rv_item_product_list)
        public RecyclerView rv_item_product_list;

        public ProcessListHolder(View view) {
            super(view);
        }
    }

    /**
     * onProductSelect and onProductClick come from the nested adapter as (parentPosition,
     * position). The other four come from the rows with the row position.
     */
    public interface StayActionListener {
        void onProductSelect(int parentPosition, int position);

        void onDelete(int position);

        void onImageClick(int position);

        void onItemClick(int position);

        void onSelectClick(int position);

        void onProductClick(int parentPosition, int position);
    }
}
