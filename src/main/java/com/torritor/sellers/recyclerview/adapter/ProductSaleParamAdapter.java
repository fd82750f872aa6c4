/*
 * Binds the size/price rows of one sale entry, showing quantity, an optional discount and the
 * discounted line total. adapterIndex tells the shared SaleEditAdapter.OnSaleEditListener which
 * parent entry a sub-row belongs to; delete and row clicks send that index with the bound
 * position.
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
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ProductSaleParamHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;

public class ProductSaleParamAdapter extends BaseRecyclerAdapter {

    /**
     * Passed back unchanged as the first argument of every listener callback, to identify this
     * sub-list.
     */
    private int adapterIndex;
    private SaleEditAdapter.OnSaleEditListener listener;
    /**
     * Defaults to false, which hides the delete button until setDeletable(true) is called before
     * binding.
     */
    private boolean deletable;
    private String deleteLabel;


    public ProductSaleParamAdapter(Context ctx, int adapterIndex) {
        super(ctx);
        this.adapterIndex = adapterIndex;
        deleteLabel = NameLookup.getLangValue("delete");
    }

    public void setListener(SaleEditAdapter.OnSaleEditListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        bindParam((ProductSaleParamHolder) holder, (SaleDetail) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createParamHolder(parent, viewType);
    }

    protected void bindParam(ProductSaleParamHolder holder, final SaleDetail item, final int position) {
        holder.product_size.setText(item.getSize_name());
        if (!isDeletable()) {
            holder.btn_delete.setVisibility(View.GONE);
        }
        holder.btn_delete.setText(deleteLabel);
        // A non-zero discount adds " -<discount>%" after the "<price>x<quantity>" text.
        if (item.getDiscount() != 0) {
            holder.product_count.setText(StringUtils.formatUnitPrice(item.getPrice()) + "x" + StringUtils.formatNumber(item.getSum_qua()) + " -" + StringUtils.formatNumber(item.getDiscount()) + "%");
        } else {
            holder.product_count.setText(StringUtils.formatUnitPrice(item.getPrice()) + "x" + StringUtils.formatNumber(item.getSum_qua()));
        }
        String discount = item.getDiscount() + "";
        // The multiplier is (100 - discount) / 100, worked out with string decimals. For discount
        // 20: (100 - 20) / 100 = 0.8. A price of 10 then gives 8 per unit, and with quantity 3 a
        // total of 24 before formatMoney.
        String discount_price = DecimalUtils.divide2(DecimalUtils.subtract2("100", discount), "100");
        String onePrice = DecimalUtils.multiply2(item.getPrice() + "", discount_price);
        holder.product_total_price.setText(StringUtils.formatMoney(DecimalUtils.multiply2(onePrice + "", item.getSum_qua() + "")));
        // Click handlers are attached only when a listener exists at bind time.
        if (listener != null) {
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubItemDelete(adapterIndex, position);
                }
            });

            holder.ll_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubItemClick(adapterIndex, position);
                }
            });
        }
    }

    public ProductSaleParamHolder createParamHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sale_product_params, parent, false);
        return new ProductSaleParamHolder(view);

    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        // Only stores the flag; rows show it the next time they are bound.
        this.deletable = deletable;
    }
}
