/*
 * Shows a sale's payments as swipe rows, each with a payment-type label from SaleDetailHelper, the
 * amount string and a delete button. The delete click reports the row position to an optional
 * listener and then closes the swipe menu. When editable is false the delete button is hidden; the
 * delete text is looked up once in the constructor.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.SalePayHolder;

public class SalePayAdapter extends BaseRecyclerAdapter {
    private OnPayDeleteListener deleteListener;
    private String deleteText = "";
    private boolean editable=true;

    public SalePayAdapter(Context context) {
        super(context);
        deleteText = NameLookup.getLangValue("delete");
    }

    public void setDeleteListener(OnPayDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The casts hold because onCreateViewHolder always builds a SalePayHolder, and the data list
     * is expected to contain SalePay items.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, Object data, int position) {
        SalePayHolder salePayHolder = (SalePayHolder) holder;
        SalePay item= (SalePay) data;
        bindPay(salePayHolder, item, position);
    }

    protected void bindPay(final SalePayHolder holder, SalePay item, final int position) {
        holder.pay_tag_tv.setText(SaleDetailHelper.paymentTypeText(item));
        holder.pay_content_tv.setText(item.getEdml_money());

        holder.pay_delete_btn.setText(deleteText);
        // Only hides the button; a non-editable adapter never sets it back to visible.
        if (!isEditable()) {
            holder.pay_delete_btn.setVisibility(View.GONE);
        }
        holder.pay_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time and is passed even when the
                // listener is absent; the swipe still closes in that case.
                if (deleteListener != null)
                    deleteListener.onPayDelete(position);
                holder.swipe_layout.close();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public SalePayHolder createHolder(ViewGroup parent, int viewType) {

        // Inflated with the parent for layout params but not attached, as RecyclerView requires.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_list_sale_pay, parent, false);
        return new SalePayHolder(itemView);
    }

    public interface OnPayDeleteListener {
        void onPayDelete(int position);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
