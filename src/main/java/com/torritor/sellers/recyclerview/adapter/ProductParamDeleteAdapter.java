/*
 * Binds the editable size rows of one group of sale details, where each row shows the size name, a
 * summed count, an optional ditto label and buttons that report edits to a
 * ProductQuantityListener. The constructor's position identifies the group, and each click
 * forwards it together with the row index so the listener can locate the entry; the adapter itself
 * never changes the data. The ditto and delete labels are looked up once, at construction. When no
 * listener is set, every click is ignored.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ProductParamHolder2;
import com.torritor.sellers.util.StringUtils;

public class ProductParamDeleteAdapter extends BaseRecyclerAdapter {
    private ProductInfoPresenter2.ProductQuantityListener listener;
    /**
     * This group index is the first argument of every listener call. Inside the click handlers the
     * bare name position resolves to this field, not to bindItem's parameter, which bindDetail
     * receives as index.
     */
    private int position;
    private String dittoText;
    private String deleteText;

    public ProductParamDeleteAdapter(Context context, int position) {
        super(context);
        this.position = position;
        this.dittoText = NameLookup.getLangValue("Ditto");
        this.deleteText=  NameLookup.getLangValue("delete");
    }

    public void setListener(ProductInfoPresenter2.ProductQuantityListener listener){
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object data, int position) {
        bindDetail((ProductParamHolder2) holder, (SaleDetail) data, position);
    }

    protected void bindDetail(final ProductParamHolder2 holder, SaleDetail data, final int index){

        holder.params_tv.setText(data.getSize_name());
        // The count shown here comes from getSum_qua, not getQuantity. The empty-string prefix
        // turns formatQuantity's result into text.
        holder.num_tv.setText(""+StringUtils.formatQuantity(data.getSum_qua()));
        // INVISIBLE rather than GONE keeps the label's space, so rows without a ditto keep the
        // same alignment as rows that have one.
        if(data.isShow_ditto()){
            holder.ditto_iv.setVisibility(View.VISIBLE);
            holder.ditto_iv.setText(dittoText);
        }else{
            holder.ditto_iv.setVisibility(View.INVISIBLE);
        }

        if (ProductRules.isInstockStorageFormatMulti()) {
            //对当前负载类型为多箱符时,规格数量显示为 数量x箱数
            holder.quantity_tv.setText(StringUtils.formatQuantity(data.getQuantity()) + "x" + StringUtils.formatQuantity(data.getCapability()));
        } else {
            holder.quantity_tv.setText(""+StringUtils.formatQuantity(data.getQuantity()));
        }
        holder.quantity_tv.setVisibility(View.GONE);

        // All the listeners are replaced on every bind, so a recycled holder reports the group and
        // index of the row it currently shows.
        holder.add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                    // Sends a delta of 1, the same as a tap on the row body below. The minus
                    // button sends -1.
                    ProductParamDeleteAdapter.this.listener.onQuantityChanged(position,index,1F);
                }
            }
        });

        holder.sub_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                    ProductParamDeleteAdapter.this.listener.onQuantityChanged(position,index,-1F);
                }
            }
        });

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                    ProductParamDeleteAdapter.this.listener.onQuantityChanged(position,index,1F);
                }
            }
        });

        holder.num_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                    // Hands over the count view itself, along with the group and row index.
                    ProductParamDeleteAdapter.this.listener.onQuantityClick(holder.num_tv,position,index);
                }
            }
        });

        holder.btn_delete.setText(deleteText);
        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                        ProductParamDeleteAdapter.this.listener.onDittoSelected(position,index);
                }
            }
        });


        holder.ditto_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ProductParamDeleteAdapter.this.listener != null){
                    ProductParamDeleteAdapter.this.listener.onQuantityCleared(position,index);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public ProductParamHolder2 createHolder (ViewGroup parent, int viewType){
        // The view is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        View card_item = LayoutInflater.from(context).inflate(R.layout.item_list_product_params2,parent,false);
        return new ProductParamHolder2(card_item);
    }

}
