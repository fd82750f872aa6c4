/*
 * Lists process-order product lines for editing. Each row shows the product code, totals, retrieve
 * details, a note, billing info, the next process and a nested ProcessColorAdapter list.
 * Neighbouring rows with the same order_id form a group: only the group's first row shows the
 * title block and only its last row shows the detail block. updateProducts replaces the data,
 * resets the per-index state maps and rebinds. Binding marks in detailVisibility each index that
 * starts a new order, and getDetailVisibility exposes that map. Swipe-menu delete and edit taps go
 * to ColorListener with the row position.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditProductHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加工订单编辑RecyclerView适配器
 */
public class ProcessEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProcessProductList> products;
    /**
     * One listener serves item delete and edit here and is also handed to every nested color
     * adapter.
     */
    private ProcessProductAdapter.ColorListener listener;
    /**
     * Both maps are keyed by row index and reset to false for each index of the list by
     * initStates.
     */
    private Map<Integer, Boolean> expandStates = new HashMap<>();
    private Map<Integer, Boolean> detailVisibility = new HashMap<>();
    private boolean isEditMode;
    /**
     * Passed unchanged to every nested color adapter.
     */
    private boolean editable;
    private String mode;
    private String processType;

    public ProcessEditProductAdapter(Context context, boolean editable, String mode, String processType) {
        this.context = context;
        this.editable = editable;
        this.mode = mode;
        this.processType = processType;
    }

    public void setListener(ProcessProductAdapter.ColorListener listener) {
        this.listener = listener;
    }

    /**
     * A null list gives a new empty list; otherwise the adapter's live list comes back, so changes
     * to it affect what is shown.
     */
    public List<ProcessProductList> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    /**
     * The list must be non-null, because initStates loops over it before the rebind.
     */
    public void updateProducts(List<ProcessProductList> products, boolean isEditMode) {
        this.products = products;
        this.isEditMode = isEditMode;
        initStates();
        notifyDataSetChanged();
    }

    /**
     * Puts false for every index of the current list; keys above its size left from a longer
     * earlier list are not removed.
     */
    private void initStates() {
        // 初始化展开状态和详情可见性
        for (int i = 0; i < products.size(); i++) {
            expandStates.put(i, false);
            detailVisibility.put(i, false);
        }
    }

    /**
     * Returns the live map, so callers see the true entries added while rows bind.
     */
    public Map<Integer, Boolean> getDetailVisibility() {
        return detailVisibility;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_edit_product, parent, false);
        return new ProcessEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessEditProductHolder) {
            bindItem((ProcessEditProductHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }


    /**
     * Visibility of the title, detail, difference and process views is reset on every bind before
     * the grouping rules hide parts, because holders are recycled.
     */
    private void bindItem(@NonNull ProcessEditProductHolder holder, int position) {
        holder.tv_retrieve_detail_date_tag.setText(NameLookup.getLangValue("The retrieve date") + ":");
        holder.tv_retrieve_detail_num_tag.setText(NameLookup.getLangValue("Total amount retrieved") + ":");
        holder.tv_info_comments_tag.setText(NameLookup.getLangValue("Note"));
        holder.tv_info_billing_date_tag.setText(NameLookup.getLangValue("document making time"));
        holder.tv_info_billing_person_tag.setText(NameLookup.getLangValue("document making officer"));
        holder.tv_finish_tag.setText(NameLookup.getLangValue("done_order"));
        holder.tv_dif_tag.setText(NameLookup.getLangValue("Differences QTY"));
        holder.tv_retrieve_num_tag.setText(NameLookup.getLangValue("Kg"));

        holder.sml_item_edit_product.setSwipeEnable(false); // 禁用颜色尺码的左滑删除
        holder.sml_item_title_product_detail.setSwipeEnable(true); // 启用款号的左滑删除

        bindLabels(holder);
        holder.tv_process.setCompoundDrawables(null,null,null,null);
        holder.ll_dif.setVisibility(View.GONE);
        holder.ll_item_title_detail.setVisibility(View.VISIBLE);
        holder.ll_detail.setVisibility(View.VISIBLE);
        ProcessProductList item = products.get(position);
        ProcessViewRsDetail product = item.getProduct();

        // Only "dyed" orders show the kilogram field, with a white background.
        if ("dyed".equals(processType)) {
            holder.tv_retrieve_num.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            holder.ll_retrieve_num.setVisibility(View.VISIBLE);
            holder.tv_retrieve_num.setText(product.getDml_kilogram());
        } else {
            holder.ll_retrieve_num.setVisibility(View.GONE);
        }

        // For order ids [A, A, B], row 1 hides its title because row 0 has order A. getOrder_id
        // must be non-null, because equals is called on it.
        if (position > 0 && products.get(position - 1).getProduct().getOrder_id().equals(product.getOrder_id())) {
            holder.ll_item_title_detail.setVisibility(View.GONE);
        }

        // For [A, A, B], row 0 hides its detail because row 1 is also A. Row 1 keeps its detail
        // and puts index 2 as true in detailVisibility. The last row always keeps its detail.
        int nextPosition = position + 1;
        if (nextPosition < products.size()) {
            nextPosition = nextPosition > products.size() ? products.size() : nextPosition;
            if (products.get(nextPosition).getProduct().getOrder_id().equals(product.getOrder_id())) {
                holder.ll_detail.setVisibility(View.GONE);
            } else {
                detailVisibility.put(nextPosition, true);
            }
        }

        // Only a retrieve state of "3" shows the finish row, as fixed "yes" text instead of the
        // switch; any other state hides the whole row.
        if ("3".equals(product.getProcess_retrieve_state())) {
            holder.ll_finish.setVisibility(View.VISIBLE);
            holder.sw_finish.setVisibility(View.GONE);
            holder.tv_finish.setVisibility(View.VISIBLE);
            holder.tv_finish.setText(NameLookup.getLangValue("yes"));
        } else {
            holder.ll_finish.setVisibility(View.GONE);
        }

        holder.tv_item_edit_product_code.setText(product.getProduct_no());

        // The totals list holds the quantity at index 0 and the price at index 1; both go through
        // formatNumber.
        List<String> quantityAndPrice = ProcessDataHelper.getProductTotals(products.get(position), "");
        String productNum = quantityAndPrice.get(0);
        holder.tv_item_edit_product_num.setText(StringUtils.formatNumber(productNum));
        String productPrice = quantityAndPrice.get(1);
        holder.tv_item_edit_product_price.setText(StringUtils.formatNumber(productPrice));

        holder.tv_retrieve_detail_date.setText(product.getProcess_order_retrieve_date());
        holder.tv_retrieve_detail_num.setText(product.getProcess_order_retrieve_num());
        holder.tv_info_comments.setText(StringUtils.formatComment(product.getComment()));
        holder.tv_info_billing_date.setText(product.getCreate_time());
        holder.tv_info_billing_person.setText(product.getAdd_real_name());

        // TextUtils.isEmpty treats null as empty, so a missing comment hides the comment row.
        if (TextUtils.isEmpty(product.getComment())) {
            holder.rl_info_comments.setVisibility(View.GONE);
        } else {
            holder.rl_info_comments.setVisibility(View.VISIBLE);
        }

        // With no next process set, a localized "Please select" prompt shows instead.
        if (TextUtils.isEmpty(product.getDd_next_process())) {
            holder.tv_process.setText(NameLookup.getLangValue("Please select"));
        } else {
            holder.tv_process.setText(StringUtils.formatProcessName(product.getDd_next_process()));
        }
        //颜色列表
        List<ProcessProductColorList> colors = item.getColors();
        // A fresh color adapter is built on each bind and given this row's position as its parent
        // index. When there are no colors, the holder's list is cleared.
        if (colors != null && !colors.isEmpty()) {
            ProcessColorAdapter adapter = new ProcessColorAdapter(context, position, editable, mode);
            holder.rv_item_edit_color_list.setLayoutManager(com.torritor.sellers.recyclerview.LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_edit_color_list.setAdapter(adapter);
            adapter.setColors(colors, false);
            adapter.setColorListener(listener);
        } else {
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        holder.tv_item_title_product_detail_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The swipe menu closes before the listener runs, so the row is not left open.
                    holder.sml_item_title_product_detail.closeMenu();
                    // position is the index captured when this row was bound.
                    listener.onItemDelete(position);
                }
            }
        });

        holder.tv_item_title_product_detail_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    holder.sml_item_title_product_detail.closeMenu();
                    listener.onItemEdit(position);
                }
            }
        });

    }

    /**
     * Only when language data is present does this set the quantity, cost, delete and edit labels;
     * otherwise the layout text stays.
     */
    private void bindLabels(@NonNull ProcessEditProductHolder holder) {
        if (NameLookup.hasLangApps()) {
            String num = NameLookup.getLangValue("Quantity");
            String delete = NameLookup.getLangValue("delete");
            holder.tv_item_edit_product_price_tag.setText(NameLookup.getLangValue("cost"));
            holder.tv_item_edit_product_num_tag.setText(num);
            holder.tv_item_title_product_detail_delete.setText(delete);
            holder.tv_item_title_product_detail_edit.setText(NameLookup.getLangValue("Edit"));
        }
    }
}
