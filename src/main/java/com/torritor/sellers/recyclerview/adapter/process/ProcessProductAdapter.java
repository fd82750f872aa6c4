/*
 * Top level of a nested product, color and size list for a process order. setProducts supplies the
 * data and resets per-position checked flags. Each bind fills the product number, totals from
 * ProcessDataHelper.getProductTotals, the difference quantity and the next-process label. A
 * kilogram field and a finish switch appear only in the Retrieve modes, shaped by the product's
 * detail state. The bind then builds a ProcessColorAdapter for the product's colors and passes
 * editable, mode and listeners down. The listener interfaces declared here are shared by the color
 * and size adapters, and the host receives every action as indices.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditProductHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加工单的产品适配器
 */
public class ProcessProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference. getProducts returns this same list, so host edits made through it show
     * after setProducts or a notify.
     */
    private List<ProcessProductList> products;

    private ProcessListener listener;
    private ProductClickListener clickListener;

    private String mode;
    private boolean editable;
    private boolean swipeEnabled;
    /**
     * setProducts fills this with false for each index from 0 to size minus 1.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();

    /**
     * Passed to isProcessEnabledForMode, and compared with "dyed" to decide whether the kilogram
     * field is shown in Retrieve modes.
     */
    private String processType;
    /**
     * Parsed as a double on each bind. The difference row can only appear while it is above 0.
     */
    private String quantityFilter;

    public ProcessProductAdapter(Context context,
                                 boolean editable,
                                 String mode,
                                 String processType) {
        this.context = context;
        this.editable = editable;
        this.mode = mode;
        this.processType = processType;
    }

    /**
     * Does not notify, so the new filter applies only to rows bound afterwards.
     */
    public void setQuantityFilter(String quantityFilter) {
        this.quantityFilter = quantityFilter;
    }

    public void setListener(ProcessListener listener) {
        this.listener = listener;
    }

    public void setClickListener(ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns a new empty list when nothing was set, so callers can iterate without a null check;
     * otherwise it returns the live list.
     */
    public List<ProcessProductList> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    /**
     * products must not be null, because initCheckedStates calls size() on it.
     */
    public void setProducts(List<ProcessProductList> products, boolean swipeEnabled) {
        this.products = products;
        this.swipeEnabled = swipeEnabled;
        //初始化选中状态
        initCheckedStates();
        notifyDataSetChanged();
    }

    //初始化选中状态
    private void initCheckedStates() {
        for (int i = 0; i < products.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one row type exists, so every holder is a ProcessEditProductHolder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_edit_product, parent, false);
        return new ProcessEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProcessEditProductHolder) {
            bindProduct((ProcessEditProductHolder) holder, position);

        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    private void bindProduct(@NonNull final ProcessEditProductHolder holder, final int position) {
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);

        bindLabels(holder);

        ProcessProductList productBean = products.get(position);
        final ProcessViewRsDetail product = productBean.getProduct();

        // The arrow is shown only when editable. setBounds is required because
        // setCompoundDrawables draws a drawable with its current bounds, which are empty until
        // set.
        if (editable) {
            Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_next_process);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_process.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.tv_process.setCompoundDrawables(null, null, null, null);
        }

        if (ProcessDataHelper.isProcessEnabledForMode(mode, processType)) {//根据模式与工序类型决定是否展示下一工序
            holder.tv_process.setVisibility(View.VISIBLE);
        } else {
            holder.tv_process.setVisibility(View.GONE);
        }

        holder.tv_item_edit_product_code.setText(product.getProduct_no());//展示货号

        // Index 0 is formatted as the product's quantity and index 1 as its total price.
        List<String> totalsList = ProcessDataHelper.getProductTotals(products.get(position), mode);
        holder.tv_item_edit_product_num.setText(StringUtils.formatQuantity(totalsList.get(0)));//展示加工的总数
        holder.tv_item_edit_product_price.setText(StringUtils.formatTotalPrice(totalsList.get(1)));//展示加工的总价

        holder.tv_dif_num.setText(StringUtils.formatQuantity(product.getDml_diff_quantity()));
        // Shown only when both values parse above 0. For example, a difference of "2" with a
        // filter of "1" shows the row; a difference of "0" or a filter of "0" hides it. Later
        // branches may still hide it.
        if (!(ParseUtils.parseDouble(StringUtils.formatQuantity(product.getDml_diff_quantity())) <= 0) && !(ParseUtils.parseDouble(quantityFilter) <= 0)) {
            holder.ll_dif.setVisibility(View.VISIBLE);
        } else {
            holder.ll_dif.setVisibility(View.GONE);
        }

        // In the three Retrieve modes the finish section is shown and the difference row is always
        // hidden, whatever the check above decided.
        if ("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
            // dyed工序下展示公斤数
            holder.ll_finish.setVisibility(View.VISIBLE);
            holder.ll_dif.setVisibility(View.GONE);
            if ("dyed".equals(processType)) {
                holder.ll_retrieve_num.setVisibility(View.VISIBLE);
                // The kilogram text is also a click target that hands the TextView to
                // onRetrieveClick.
                holder.tv_retrieve_num.setText(product.getDml_kilogram());
            } else {
                holder.ll_retrieve_num.setVisibility(View.GONE);
            }
            if ("RetrieveView".equals(mode)) {//查看模式下,展示完成状态
                holder.tv_retrieve_num.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                // In RetrieveView, a detail state of "3" replaces the switch with read-only "yes"
                // text; any other state hides the whole finish section.
                if ("3".equals(products.get(position).getProduct().getProcess_order_detail_state())) {//完成
                    holder.sw_finish.setVisibility(View.GONE);
                    holder.tv_finish.setVisibility(View.VISIBLE);
                    holder.tv_finish.setText(NameLookup.getLangValue("yes"));
                } else {//未完成
                    holder.ll_finish.setVisibility(View.GONE);
                }
            }

            // The old callback is cleared before setChecked. Otherwise setting the state by code
            // would fire onFinishChanged, possibly with a recycled row's position.
            holder.sw_finish.setOnCheckedChangeListener(null);
            //完成状态时开关为选中
            if ("3".equals(products.get(position).getProduct().getProcess_order_detail_state())) {
                // State "3" turns the switch on and "2" hides the finish section. Any other state
                // turns the switch off.
                holder.sw_finish.setChecked(true);
                holder.sw_finish.setSelected(true);
            } else {
                if ("2".equals(products.get(position).getProduct().getProcess_order_detail_state())) {
                    holder.ll_finish.setVisibility(View.GONE);
                } else {
                    holder.sw_finish.setChecked(false);
                    holder.sw_finish.setSelected(false);
                }
            }
        } else {
            // Outside Retrieve modes, a product whose total quantity parses to 0 is hidden. For
            // example, "0" gives GONE and "5" gives VISIBLE.
            if (ParseUtils.parseFloat(StringUtils.formatQuantity(totalsList.get(0))) == 0) {//默认为0的条目不显示
                holder.ll_product.setVisibility(View.GONE);
            } else {
                holder.ll_product.setVisibility(View.VISIBLE);
            }
            if ("edit".equals(mode)) {
                holder.ll_dif.setVisibility(View.GONE);
            }
            holder.ll_retrieve_num.setVisibility(View.GONE);
            holder.ll_finish.setVisibility(View.GONE);
        }

        // An empty next process shows the localized "Please select" prompt; otherwise the value is
        // shown through formatProcessName.
        if (TextUtils.isEmpty(productBean.getProduct().getDd_next_process())) {
            holder.tv_process.setText(NameLookup.getLangValue("Please select"));
        } else {
            holder.tv_process.setText(StringUtils.formatProcessName(product.getDd_next_process()));
        }

        List<ProcessProductColorList> colors = productBean.getColors();
        if (colors != null && !colors.isEmpty()) {
            // The product position becomes the color adapter's productIndex, and editable becomes
            // its selectable flag. The listeners are set after setColors but before that adapter
            // binds.
            ProcessColorAdapter colorAdapter = new ProcessColorAdapter(context, position, editable, mode);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_edit_color_list.setAdapter(colorAdapter);
            colorAdapter.setColors(colors, swipeEnabled);
            colorAdapter.setListener(listener);
            colorAdapter.setClickListener(clickListener);
        } else {
            // Detaching the adapter clears colors left from a recycled holder when this product
            // has none.
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        // 当Switch状态变化时通知完成状态
        holder.sw_finish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onFinishChanged(position, isChecked);
                }
            }
        });

        //选择下一工序
        holder.tv_process.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The clicked view is passed along with the product index.
                    listener.onProcessClick(position, v);
                }
            }
        });

        //点击公斤数
        holder.tv_retrieve_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRetrieveClick(position, holder.tv_retrieve_num);
                }
            }
        });

        // Editable rows report row clicks and deletes to listener; deleting closes the swipe menu
        // first.
        if (editable) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });

            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_product.closeMenu();
                        listener.onProductDelete(position);
                    }
                }
            });
        } else {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is called without a null check, so it must be set whenever
                    // editable is false.
                    clickListener.onRowClick(position);
                }
            });
        }
    }

    /**
     * Labels are replaced only when NameLookup.hasLangApps() is true; otherwise the layout's own
     * text stays.
     */
    private void bindLabels(@NonNull ProcessEditProductHolder holder) {
        if (NameLookup.hasLangApps()) {
            holder.tv_item_edit_product_price_tag.setText(NameLookup.getLangValue("cost"));
            holder.tv_item_edit_product_num_tag.setText(NameLookup.getLangValue("Quantity"));
            holder.tv_item_edit_product_delete.setText(NameLookup.getLangValue("delete"));
            holder.tv_finish_tag.setText(NameLookup.getLangValue("done_order"));
            holder.tv_dif_tag.setText(NameLookup.getLangValue("Differences QTY"));
            holder.tv_retrieve_num_tag.setText(NameLookup.getLangValue("Kg"));
        }
    }

    /**
     * Implemented by the host and shared by all three adapters. colorIndex and sizeIndex are
     * positions within the parent product's and color's lists at bind time.
     */
    public interface ProcessListener {

        void onProductClick(int productIndex);

        void onRetrieveClick(int productIndex, TextView view);

        void onProcessClick(int productIndex, View v);

        void onFinishChanged(int productIndex, boolean isChecked);

        void onColorClick(int productIndex, int colorIndex);

        void onSizeClick(int productIndex, int colorIndex, int sizeIndex);

        void onProductDelete(int productIndex);

        void onColorDelete(int productIndex, int colorIndex);

        void onSizeDelete(int productIndex, int colorIndex, int sizeIndex);

        void onColorPictureClick(int productIndex, int colorIndex);
    }

    /**
     * Of these, ProcessColorAdapter calls only onPictureClick, as its last fallback for picture
     * clicks.
     */
    public interface ColorListener {

        void onItemEdit(int productIndex);

        void onItemDelete(int productIndex);

        void onPictureClick(int productIndex, int colorIndex);
    }

    public interface ProductClickListener {//非编辑状态使用的监听回调

        void onRowClick(int productIndex);

        void onColorPictureClick(int productIndex, int colorIndex);
    }
}
