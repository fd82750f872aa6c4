/*
 * Binds rows of sale quantities, where each item is a list of SaleDetail for one product row.
 * Every edit goes to a ProductQuantityListener as the row position, a second index argument and a
 * change. When sale color and size are both enabled, a row shows the first detail's color, the
 * total of all details and a nested ProductParamEditAdapter that edits each detail. Otherwise it
 * shows only the first detail, with plus, minus, ditto and quantity controls. setupLayout resets
 * visibility before each bind.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoAddHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ProductInfoAddAdapter extends BaseRecyclerAdapter<List<SaleDetail>, ProductInfoAddHolder> {
    private ProductQuantityListener listener;
    /**
     * When true, single-detail rows whose first detail is flagged as auto-added get a tinted
     * background, and the flag is passed to the nested adapter for combined rows.
     */
    private boolean autoAddOne = false;
    private boolean editable = true;

    public ProductInfoAddAdapter(Context context) {
        super(context);
    }

    public void setListener(ProductQuantityListener listener) {
        this.listener = listener;
    }

    @Override
    public ProductInfoAddHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_product_info_add, parent, false);
        return new ProductInfoAddHolder(v);
    }

    @Override
    protected void bindItem(final ProductInfoAddHolder holder, List<SaleDetail> details, final int position) {
        setupLayout(holder);

        if (ProductRules.isSaleColorEnabled()) {
            ProductRules.isSaleSizeEnabled();
        }

        // Every branch reads details.get(0), so each item must hold at least one detail; an empty
        // list throws IndexOutOfBoundsException. If neither color nor size is enabled, the
        // parameter label is hidden.
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            holder.param_tv.setText(details.get(0).getColor_name());
        } else if (ProductRules.isSaleColorEnabled()) {
            holder.param_tv.setText(details.get(0).getColor_name());
        } else if (ProductRules.isSaleSizeEnabled()) {
            holder.param_tv.setText(details.get(0).getSize_name());
        } else {
            holder.param_tv.setVisibility(View.GONE);
        }

        // The total is kept as a decimal string, adding each detail's sum_qua through
        // DecimalUtils.add2 starting from "0"; only the combined branch displays it.
        String sum = "0";
        for (SaleDetail detail : details) {
            sum = DecimalUtils.add2("" + sum, "" + detail.getSum_qua());
        }


        // With both color and size, quantities are edited per size in a nested list
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            holder.params_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            // A fresh nested adapter is built on every bind and given the outer position, so its
            // callbacks name this row; autoAddOne and the listener are forwarded to it.
            ProductParamEditAdapter paramAdapter = new ProductParamEditAdapter(context, position);
            paramAdapter.setHighlightAutoAdd(autoAddOne);
            paramAdapter.setShowBottomLine(true);
            paramAdapter.setData(details);
            paramAdapter.setListener(listener);
            holder.params_rv.setAdapter(paramAdapter);


            // In this mode setupLayout removes quantity_tv, so num_tv carries the row total, in
            // dark blue.
            holder.num_tv.setText(StringUtils.formatQuantity(sum));
            holder.num_tv.setTextColor(context.getResources().getColor(R.color.dark_blue));
            holder.top_line.setVisibility(View.GONE);
        } else {
            // The tint needs both the adapter flag and the first detail's own flag; white is set
            // otherwise, so recycled rows lose an earlier tint.
            if (autoAddOne && details.get(0).isAutoAddOne()) {
                holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.color_e7f2fe));
            } else {
                holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Every call in this branch passes 0 as the second argument, matching the
                        // single first detail shown, with +1 for add and -1 for subtract.
                        listener.onQuantityChanged(position, 0, 1);
                    }
                }
            });
            setListener(listener);
            holder.ditto_iv.setText(NameLookup.getLangValue("Ditto"));
            // setupLayout hides the ditto label first; it shows only when the first detail's
            // show_ditto is set, and tapping it asks the listener to clear that detail's quantity.
            if (details.get(0).isShow_ditto()) {
                holder.ditto_iv.setVisibility(View.VISIBLE);
            } else {
                holder.ditto_iv.setVisibility(View.GONE);
            }
            // In the multi storage format the text reads quantity x capability, so a quantity of 3
            // and a capability of 12 read like 3x12; otherwise only the quantity is shown.
            if (ProductRules.isInstockStorageFormatMulti()) {
                holder.quantity_tv.setText(StringUtils.formatQuantity("" + details.get(0).getQuantity()) + "x" + StringUtils.formatNumber(details.get(0).getCapability()));
            } else {
                holder.quantity_tv.setText(StringUtils.formatQuantity("" + details.get(0).getQuantity()));
            }
            // Here num_tv shows the first detail's sum_qua, not the loop total.
            holder.num_tv.setText("" + StringUtils.formatNumber(details.get(0).getSum_qua()));
            holder.add_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuantityChanged(position, 0, 1);
                    }
                }
            });
            holder.sub_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuantityChanged(position, 0, -1);
                    }
                }
            });
            holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuantityCleared(position, 0);
                    }
                }
            });
            holder.num_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuantityClick(holder.num_tv, position, 0);
                    }
                }
            });
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuantityChanged(position, 0, 1);
                    }
                }
            });
        }

        // A mantissa value of 2 shows the tail-box marker; any other value hides it, in both
        // modes.
        if (details.get(0).getMantissa() == 2) {
            holder.is_tailbox.setVisibility(View.VISIBLE);
        } else {
            holder.is_tailbox.setVisibility(View.GONE);
        }
    }

    /**
     * In combined mode the steppers turn INVISIBLE, keeping their space, while quantity_tv is
     * removed and the nested parameter area is shown. Otherwise the steppers and quantity are
     * shown and the parameter area is removed. Ditto starts INVISIBLE in both modes.
     */
    private void setupLayout(ProductInfoAddHolder holder) {
        holder.data_layout.setVisibility(View.VISIBLE);


        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            holder.add_iv.setVisibility(View.INVISIBLE);
            holder.sub_iv.setVisibility(View.INVISIBLE);
            holder.ditto_iv.setVisibility(View.INVISIBLE);
            holder.quantity_tv.setVisibility(View.GONE);
            holder.param_layout.setVisibility(View.VISIBLE);
            holder.buttom_line.setVisibility(View.VISIBLE);
        } else {
            holder.add_iv.setVisibility(View.VISIBLE);
            holder.sub_iv.setVisibility(View.VISIBLE);
            holder.ditto_iv.setVisibility(View.INVISIBLE);
            holder.quantity_tv.setVisibility(View.VISIBLE);
            holder.param_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Does not redraw; the new value applies as rows are next bound.
     */
    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }
}
