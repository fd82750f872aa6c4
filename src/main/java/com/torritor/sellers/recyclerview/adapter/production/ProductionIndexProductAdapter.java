/*
 * Binds the product lines of one production order inside a swipeable row. Which quantity and state
 * fields are shown depends on the configured production-order state mode. The image is loaded from
 * the attached picture object, otherwise from a path string. Permissions read from
 * AppConfigHolder, or from AppPreferences when that is null, decide the delete and finish actions.
 * Each click reports the group, order and detail indices given at construction and bind time to
 * the shared OnProductionActionListener.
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
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionIndexProductHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Adapter for the product lines of one production order. Callbacks carry groupPosition (date
 * group), orderPosition (order within the group) and detailPosition (product line within the
 * order).
 */
public class ProductionIndexProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionListDataDetail> details;
    /**
     * Shared with the parent adapters; ProductionListAdapter sets it right after creating this
     * adapter.
     */
    private ProductionTimeAdapter.OnProductionActionListener listener;
    private int groupPosition;
    private int orderPosition;
    private String deleteLabel;
    private String editLabel;

    /**
     * orderPosition is the parent order's index, not an item index of this adapter. The delete and
     * edit labels are looked up once here instead of on every bind.
     */
    public ProductionIndexProductAdapter(Context context,  int groupPosition, int orderPosition) {
        this.context = context;

        this.groupPosition = groupPosition;
        this.orderPosition = orderPosition;
        deleteLabel = NameLookup.getLangValue("delete");
        editLabel = NameLookup.getLangValue("Edit");
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    public void setDetails(List<ProductionListDataDetail> list, boolean isSingle) {
        this.details = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    @NonNull
    public ProductionIndexProductHolder createProductHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_production_index_product, parent, false);
        return new ProductionIndexProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductionIndexProductHolder productHolder = (ProductionIndexProductHolder) holder;
        // details is non-null here, because getItemCount returns 0 while it is null.
        ProductionListDataDetail detail = details.get(position);
        bindHolder(productHolder, detail, position);
    }

    private void bindHolder(ProductionIndexProductHolder holder, ProductionListDataDetail detail, int detailPosition) {
        holder.tv_index_product_name.setText(detail.getProduct_no());
        holder.tv_index_product_num.setText(StringUtils.formatQuantity(detail.getDml_quantity()));

        // State mode "2" shows in-stock quantity and in-stock state; any other mode shows delivery
        // quantity and detail state. AppConfigHolder.getConfig() is dereferenced without a null
        // check.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            holder.tv_index_product_deliverynum.setText(StringUtils.formatQuantity(detail.getDml_instock_quantity()));
            // 完成状态
            if ("1".equals(detail.getProduction_order_detail_instock_state())) {
                // State "1" shows the button labelled done_order, "2" hides it, and "3" labels it
                // undone_order. Any other value leaves the text and visibility from the view's
                // previous bind.
                holder.btn_index_product_finish.setText(NameLookup.getLangValue("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            } else if ("2".equals(detail.getProduction_order_detail_instock_state())) {
                holder.btn_index_product_finish.setVisibility(View.GONE);
            } else if ("3".equals(detail.getProduction_order_detail_instock_state())) {
                holder.btn_index_product_finish.setText(NameLookup.getLangValue("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            }
        } else {
            // Same three-state mapping as above, but driven by the detail state instead of the
            // in-stock state.
            holder.tv_index_product_deliverynum.setText(StringUtils.formatQuantity(detail.getDml_delivery_quantity()));
            // 完成状态
            if ("1".equals(detail.getProduction_order_detail_state())) {
                holder.btn_index_product_finish.setText(NameLookup.getLangValue("done_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            } else if ("2".equals(detail.getProduction_order_detail_state())) {
                holder.btn_index_product_finish.setVisibility(View.GONE);
            } else if ("3".equals(detail.getProduction_order_detail_state())) {
                holder.btn_index_product_finish.setText(NameLookup.getLangValue("undone_order"));
                holder.btn_index_product_finish.setVisibility(View.VISIBLE);
            }
        }

        // 加载商品图片
        if (detail.getPics() != null) {
            // The attached picture object takes precedence over the plain path string; both are
            // turned into a URL with the same size argument.
            String picUrl = UrlBuilder.productImageUrl(detail.getPics().getFile_url(), 1);
            ImageUtils.loadImageWithCallback(context, picUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmptyText(detail.getPics_path())) {
            String picUrl = UrlBuilder.productImageUrl(detail.getPics_path(), 1);
            ImageUtils.loadImageWithCallback(context, picUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else {
            // With neither source present, the loader gets a null URL together with the loading
            // and no-picture drawables.
            ImageUtils.loadImageWithCallback(context, null, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        }

        // 点击商品行
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logObject("===onOpenClickll_index_order");
                if (listener != null) {
                    // A tap on the row reports only the parent order, not this product line, so
                    // every line of an order leads to the same order action.
                    listener.onOrderClick(groupPosition, orderPosition);
                }
            }
        });

        // 点击商品图片
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logObject("===onOpenClickll_index_order_pic");
                if (listener != null) {
                    // detailPosition is the bind-time position; setDetails rebinds all rows, so it
                    // matches the list the listener will index.
                    listener.onProductPicClick(groupPosition, orderPosition, detailPosition);
                }
            }
        });

        // 删除与完成按钮
        Purview purview;
        // The in-memory permissions come first; stored preferences are the fallback when the
        // config holder has none.
        if (AppConfigHolder.getPurview() == null) {
            purview = AppPreferences.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }
        // Without production-order permissions the delete button is hidden and no finish click
        // handler is attached in this bind.
        if (purview.getProductionOrder() == null) {
            holder.btn_index_product_delete.setVisibility(View.GONE);
        } else {
            // Made visible first, then hidden again below if the permission list lacks "delete".
            holder.btn_index_product_delete.setText(deleteLabel);
            holder.btn_index_product_delete.setVisibility(View.VISIBLE);

            if (purview.getProductionOrder().contains("delete")) {
                holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onProductDeleteClick(groupPosition, orderPosition, detailPosition);
                        }
                        // The swipe menu closes after the tap whether or not a listener is set.
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_product_delete.setVisibility(View.GONE);
            }

            // The finish handler is attached whenever production-order permissions exist,
            // independent of the "delete" entry.
            holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The mode is read again at click time, so the reported state belongs to
                        // whichever mode is configured when the user taps.
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            listener.onProductStateClick(groupPosition, orderPosition, detailPosition, detail.getProduction_order_detail_instock_state());
                        } else {
                            listener.onProductStateClick(groupPosition, orderPosition, detailPosition, detail.getProduction_order_detail_state());
                        }
                    }
                    holder.swipe_layout.closeMenu();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return details == null ? 0 : details.size();
    }

    public void setListener(ProductionTimeAdapter.OnProductionActionListener listener) {
        this.listener = listener;
    }

}
