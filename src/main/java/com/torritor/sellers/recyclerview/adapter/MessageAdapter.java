/*
 * Shows daily sales summaries (DaySale) as a timeline of cards, and the selected card is drawn
 * with its own layout. getItemViewType returns 0 for selectedPosition and 1 otherwise, and
 * inflateMessageHolder picks the layout from that type. Changing selectedPosition and notifying
 * the affected rows therefore swaps their layouts. bindMessage fills localized labels, a formatted
 * date, sales figures with growth rates, payment breakdowns and an optional package-quantity row,
 * and wires the select and delete taps. Items and removeItem come from BaseRecyclerAdapter.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.other.DaySale;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.MessageHolder;
import com.torritor.sellers.util.DateUtils;

public class MessageAdapter extends BaseRecyclerAdapter {
    /**
     * Starts at 0, so the first card is selected. A value of -1 means no card is selected, and
     * every row then uses the unselected layout.
     */
    private int selectedPosition=0;



    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        bindMessage((MessageHolder) holder,(DaySale) item, position);
    }

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return inflateMessageHolder(parent, viewType);
    }

    public MessageHolder inflateMessageHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 marks the selected card, and any other value gets the unselected layout.
        if(viewType==0){
            view = LayoutInflater.from(context).inflate(R.layout.item_list_message_selected, parent, false);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_message_unselect, parent, false);
        }
        return new MessageHolder(view);
    }

    protected void bindMessage(final MessageHolder holder, final DaySale sale, final int position) {
        // Labels are reapplied on every bind, along with all the data below.
        holder.tv_order_num_tag.setText(NameLookup.getLangValue("Orders")+":");
        holder.tv_sale_quantity_tag.setText(NameLookup.getLangValue("Sales volume")+":");
        holder.tv_quantity.setText(NameLookup.getLangValue("number of package")+":");
        holder.tv_sale_money.setText(NameLookup.getLangValue("Sales Amount")+":");
        holder.tv_avg_client_price.setText(NameLookup.getLangValue("Average passenger unit price")+":");
        holder.tv_pay_cash.setText(NameLookup.getLangValue("Cash")+":");
        holder.tv_pay_bill.setText(NameLookup.getLangValue("Bill")+":");
        holder.tv_pay_transfer.setText(NameLookup.getLangValue("Transfer")+":");
        holder.tv_collect_money.setText(NameLookup.getLangValue("Amount received2")+":");
        holder.delete_btn.setText(NameLookup.getLangValue("delete"));

        // The vertical connector lines join the cards into a timeline. A single card has none, the
        // first card lacks the upper line, the last lacks the lower one, and middle cards show
        // both.
        if(items.size()==1){
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        }else if(position==0){
            holder.vertical_line_up_iv.setVisibility(View.GONE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);
        }else  if(position==items.size()-1){
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.GONE);
        }else {
            holder.vertical_line_up_iv.setVisibility(View.VISIBLE);
            holder.vertical_line_down_iv.setVisibility(View.VISIBLE);

        }
        // The date shown depends on the user's digital format. "zh" keeps everything after the
        // first hyphen, so "A-B-C" becomes "B-C". "eur" formats the date through DateUtils and
        // cuts at the last slash, so "A/B/C" becomes "A/B". Any other format leaves date_tv
        // unchanged.
        if("zh".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())){
            holder.date_tv.setText(sale.getFmd_sale_date().substring(sale.getFmd_sale_date().indexOf("-")+1));
        }else  if("eur".equals(AppConfigHolder.getLoginUserConfig().getDigital_format())){
            String dateStr = DateUtils.formatDate(sale.getFmd_sale_date(), null);
            String str = dateStr.substring(0, dateStr.lastIndexOf("/"));
            holder.date_tv.setText(str);
        }

        holder.week_tv.setText(DateUtils.getWeekdayName(sale.getFmd_sale_date()));
        holder.order_total_tv.setText(sale.getOrder_total());
        holder.sale_quantity_tv.setText(sale.getSale_quantity());
        holder.sale_money_tv.setText(sale.getSale_money());
        holder.avg_client_price_tv.setText(sale.getAvg_client_price());
        holder.have_paid_tv.setText(sale.getHave_paid());
        holder.order_total_growth_tv.setText(sale.getOrder_total_growth_rate()+"%");
        holder.sale_quantity_growth_tv.setText(sale.getSale_quantity_growth_rate()+"%");
        holder.sale_money_growth_tv.setText(sale.getSale_money_growth_rate()+"%");
        holder.avg_client_price_growth_tv.setText(sale.getAvg_client_price_growth_rate()+"%");
        // The paid amount's growth field is always blank.
        holder.have_paid_growth_tv.setText("");

        holder.message_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the card that is already selected does nothing. Otherwise both the old
                // and the new positions are notified, so each rebinds and swaps its layout through
                // getItemViewType.
                if(selectedPosition==position) return;
                int pre=selectedPosition;
                selectedPosition=position;
                notifyItemChanged(pre);
                notifyItemChanged(position);
            }
        });
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps selectedPosition on the same card after removal. Deleting the selected
                // card clears the selection to -1, and deleting a card above it shifts the index
                // down, so a selection of 3 with card 1 deleted becomes 2. Deleting a card below
                // it leaves the index unchanged.
                if(position==selectedPosition){
                    selectedPosition=-1;
                }else if(position<selectedPosition){
                    selectedPosition--;
                }
                removeItem(position);
            }
        });


        // Payment-detail keys "1", "2" and "3" drive the cash, bill and transfer lines. Each
        // line's label, value and tag show only when its key is present, and a null or empty map
        // hides all three lines.
        if(sale.getHave_paid_detail()!=null&&sale.getHave_paid_detail().size()>0){
            if(sale.getHave_paid_detail().containsKey("1")){
                holder.tv_cash.setText(sale.getHave_paid_detail().get("1").getDml_have_paid());
                holder.tv_pay_cash.setVisibility(View.VISIBLE);
                holder.tv_cash.setVisibility(View.VISIBLE);
                holder.tv_cash_tag.setVisibility(View.VISIBLE);
            }else {
                holder.tv_pay_cash.setVisibility(View.GONE);
                holder.tv_cash.setVisibility(View.GONE);
                holder.tv_cash_tag.setVisibility(View.GONE);
            }
            if(sale.getHave_paid_detail().containsKey("2")){
                holder.tv_bill.setText(sale.getHave_paid_detail().get("2").getDml_have_paid());
                holder.tv_pay_bill.setVisibility(View.VISIBLE);
                holder.tv_bill.setVisibility(View.VISIBLE);
                holder.tv_bill_tag.setVisibility(View.VISIBLE);
            }else {
                holder.tv_pay_bill.setVisibility(View.GONE);
                holder.tv_bill.setVisibility(View.GONE);
                holder.tv_bill_tag.setVisibility(View.GONE);
            }
            if(sale.getHave_paid_detail().containsKey("3")){
                holder.tv_transfer.setText( sale.getHave_paid_detail().get("3").getDml_have_paid());
                holder.tv_pay_transfer.setVisibility(View.VISIBLE);
                holder.tv_transfer.setVisibility(View.VISIBLE);
                holder.tv_transfer_tag.setVisibility(View.VISIBLE);
            }else {
                holder.tv_pay_transfer.setVisibility(View.GONE);
                holder.tv_transfer.setVisibility(View.GONE);
                holder.tv_transfer_tag.setVisibility(View.GONE);
            }
        }else {
            holder.tv_pay_cash.setVisibility(View.GONE);
            holder.tv_cash.setVisibility(View.GONE);
            holder.tv_pay_bill.setVisibility(View.GONE);
            holder.tv_bill.setVisibility(View.GONE);
            holder.tv_pay_transfer.setVisibility(View.GONE);
            holder.tv_transfer.setVisibility(View.GONE);
            holder.tv_transfer_tag.setVisibility(View.GONE);
            holder.tv_bill_tag.setVisibility(View.GONE);
            holder.tv_cash_tag.setVisibility(View.GONE);
        }


        // The package-quantity label, value and growth rate appear only when ProductRules reports
        // the multi storage format.
        if (ProductRules.isStorageFormatMulti()) {
            holder.tv_box_growth.setVisibility(View.VISIBLE);
            holder.tv_quantity_value.setVisibility(View.VISIBLE);
            holder.tv_quantity.setVisibility(View.VISIBLE);
            holder.tv_quantity_value.setText(sale.getQuantity());
            holder.tv_box_growth.setText(sale.getQuantity_growth_rate()+"%");
        } else {
            holder.tv_box_growth.setVisibility(View.GONE);
            holder.tv_quantity_value.setVisibility(View.GONE);
            holder.tv_quantity.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if(selectedPosition==position){
            return 0;
        }
        return 1;
    }
}
