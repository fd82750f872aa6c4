/*
 * Binds the editable size rows of one group of sale details to ProductParamHolder views and
 * reports each edit to a ProductQuantityListener, tagged with the group index from the constructor
 * and the row index. Rows without a size name are collapsed. The other rows show the size, the
 * summed count, an optional ditto label, the per-size quantity, an optional highlight for
 * automatically added rows and a tail-box marker. The bottom-line and highlight switches apply to
 * the whole adapter and are read during binding, so callers set them before the list is bound, or
 * refresh the list after changing them.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ProductParamHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.util.StringUtils;

public class ProductParamEditAdapter extends BaseRecyclerAdapter {
    private ProductInfoPresenter2.ProductQuantityListener listener;
    private boolean showBottomLine = false;
    /**
     * A row is highlighted only when both this switch and the row's own auto-add flag are true.
     */
    private boolean highlightAutoAdd = false;
    private int groupPosition;
    private String dittoText;

    public ProductParamEditAdapter(Context context, int groupPosition) {
        super(context);
        this.groupPosition = groupPosition;
        this.dittoText = NameLookup.getLangValue("Ditto");
    }

    public void setListener(ProductInfoPresenter2.ProductQuantityListener listener){
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object data, int position) {
        bindDetail((ProductParamHolder) holder, (SaleDetail) data, position);
    }

    protected void bindDetail(final ProductParamHolder holder, SaleDetail data, final int index){

        // An empty size name hides the whole row and returns early. The VISIBLE call below
        // restores the row when a recycled holder is later rebound with a named size.
        if(StringUtils.isEmpty(data.getSize_name())){
            holder.data_layout.setVisibility(View.GONE);
            return;
        }

        holder.data_layout.setVisibility(View.VISIBLE);

        holder.params_tv.setText(data.getSize_name());
        holder.num_tv.setText(""+StringUtils.formatQuantity(data.getSum_qua()));
        if (this.showBottomLine) {
            holder.bottom_line.setVisibility(View.VISIBLE);
        } else {
            holder.bottom_line.setVisibility(View.GONE);
        }

        // Unlike the delete-row adapter, rows without a ditto use GONE here, so the label gives up
        // its space.
        if(data.isShow_ditto()){
            holder.ditto_iv.setText(dittoText);
            holder.ditto_iv.setVisibility(View.VISIBLE);
        }else{
            holder.ditto_iv.setVisibility(View.GONE);
        }
        holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamEditAdapter.this.listener != null){
                    ProductParamEditAdapter.this.listener.onQuantityCleared(groupPosition,index);
                }
            }
        });

        // In the multi storage format the quantity shows as quantity x capability, for example 3
        // and 12 become 3x12 when both format as whole numbers.
        if (ProductRules.isInstockStorageFormatMulti()) {
            holder.quantity_tv.setText(StringUtils.formatQuantity(data.getQuantity()) + "x" + StringUtils.formatQuantity(data.getCapability()));
        } else {
            holder.quantity_tv.setText(StringUtils.formatQuantity(data.getQuantity()));
        }

        holder.add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamEditAdapter.this.listener != null){
                    ProductParamEditAdapter.this.listener.onQuantityChanged(groupPosition,index,1F);
                }
            }
        });

        holder.sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamEditAdapter.this.listener != null){
                    ProductParamEditAdapter.this.listener.onQuantityChanged(groupPosition,index,-1F);
                }
            }
        });

        // Every bind sets the background to one of two colours, so a recycled holder never keeps a
        // highlight from an earlier row.
        if(this.highlightAutoAdd && data.isAutoAddOne()){
            holder.data_layout.setBackgroundColor(this.context.getResources().getColor(R.color.color_e7f2fe));
        }else{
            holder.data_layout.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        }

        // A tap anywhere on the row counts as +1, the same delta as the plus button.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamEditAdapter.this.listener != null){
                    ProductParamEditAdapter.this.listener.onQuantityChanged(groupPosition,index,1F);
                }
            }
        });

        // Passes the tapped count view to the listener along with the group and row index.
        holder.num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamEditAdapter.this.listener != null){
                    ProductParamEditAdapter.this.listener.onQuantityClick(holder.num_tv,groupPosition,index);
                }
            }
        });

        // 显示尾箱的icon
        if(data.getMantissa() == 2) {
            holder.is_tailbox.setVisibility(View.VISIBLE);
        } else {
            holder.is_tailbox.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public ProductParamHolder createHolder (ViewGroup parent, int viewType){
        View card_item = LayoutInflater.from(context).inflate(R.layout.item_list_product_params,parent,false);
        return new ProductParamHolder(card_item);
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setHighlightAutoAdd(boolean highlightAutoAdd) {
        this.highlightAutoAdd = highlightAutoAdd;
    }
}
