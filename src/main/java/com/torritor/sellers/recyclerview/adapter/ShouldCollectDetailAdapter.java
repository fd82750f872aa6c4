/*
 * Renders ShouldCollectDetailBean ledger lines for either a collection view or a payment view,
 * chosen by type. An income type of -1 gets one background colour and shows the original amount.
 * Such a row becomes tappable only when SalesRules or InstockRules allow it, the object type
 * matches, and a comments URL exists; the tap then calls onItemClick or onPayClick. Other income
 * types get a second colour and show paid or net amounts. bindHolder then builds a description
 * from paid, allocated, unallocated and discount parts, joins them with ";", wraps them in
 * parentheses ahead of the bean's comments, and adds document comments on a new line. A related
 * order number replaces that whole text.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.ShouldCollectDetailHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

@SuppressLint("SetTextI18n")
public class ShouldCollectDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShouldCollectDetailBean> items;
    private ShouldCollectDetailListener listener;
    private String type;
    private boolean editable = false;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public ShouldCollectDetailAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ShouldCollectDetailBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ShouldCollectDetailBean> getItems() {
        return items;
    }

    public void setListener(ShouldCollectDetailListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    protected void bindHolder(final ShouldCollectDetailHolder holder, final ShouldCollectDetailBean bean, final int position) {
        // Collects the parts that go inside the parentheses. If nothing is added, only the
        // comments are shown.
        String discription = "";
        holder.tv_date.setText(bean.getFmd_paid_date());
        // Cleared first because holders are reused: without this, a row that needs no tap would
        // keep the handler from an earlier bind. The later setOnClickListener calls make bg
        // clickable again.
        holder.bg.setOnClickListener(null);
        holder.bg.setClickable(false);
        // -1 selects the first branch. Every other value selects the second, and only positive
        // values add allocation text.
        int incomeType = ParseUtils.parseInt(bean.getIncome_type());
        if (incomeType == -1) {
            holder.rl_type.setVisibility(View.GONE);
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.color_E1EDFF));
            if ("collect".equals(type)) {
                holder.tv_money.setText(StringUtils.formatMoney(bean.getDml_original_money()) + " " + StringUtils.currencySymbol(bean.getCurrency_no()));
                // Collection rows open only for object type 120. Integer.parseInt throws
                // NumberFormatException on non-numeric text; the isEmpty check guards only against
                // empty text.
                if (SalesRules.canIndexSaleOrder() && !TextUtils.isEmpty(bean.getObject_type()) && Integer.parseInt(bean.getObject_type()) == 120) {
                    if (!TextUtils.isEmpty(bean.getComments_url())) {
                        holder.bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!= null) {
                                    listener.onItemClick(position);
                                }

                            }
                        });
                    }
                }
            } else if ("payment".equals(type)) {
                holder.tv_money.setText(StringUtils.formatMoney(bean.getDml_original_money()) + " " + StringUtils.currencySymbol(bean.getCurrency_no()));
                // Payment rows open only for object type 220, and their tap goes to onPayClick
                // instead of onItemClick.
                if (InstockRules.isInstockIndexAllowed() && !TextUtils.isEmpty(bean.getObject_type()) && Integer.parseInt(bean.getObject_type()) == 220) {
                    if (!TextUtils.isEmpty(bean.getComments_url())) {
                        holder.bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (listener!= null) {
                                    listener.onPayClick(position);
                                }
                            }
                        });
                    }
                }
            }
            // The paid part is added only when the raw have_paid parses above zero, and it
            // displays the dml_have_paid string. Float.parseFloat throws on non-numeric text.
            if (!TextUtils.isEmpty(bean.getHave_paid()) && Float.parseFloat(bean.getHave_paid()) > 0) {
                if ("collect".equals(type)) {
                    discription = NameLookup.getLangValue("Received payment") + ":" + bean.getDml_have_paid();
                } else if ("payment".equals(type)) {
                    discription = "已付款" + ":" + bean.getDml_have_paid();
                }
            }
        } else {
            holder.bg.setBackgroundColor(context.getResources().getColor(R.color.color_FFE7DC));
            holder.rl_type.setVisibility(View.GONE);
            if ("collect".equals(type)) {
                // Collection rows show the paid amount, with no space before the symbol. Payment
                // rows show should-paid minus discount, computed by DecimalUtils.subtract2.
                holder.tv_money.setText(StringUtils.formatMoney(bean.getDml_have_paid()) + StringUtils.currencySymbol(bean.getCurrency_no()));
            } else if ("payment".equals(type)) {
                holder.tv_money.setText(StringUtils.formatMoney(DecimalUtils.subtract2(bean.getDml_should_paid(), bean.getDml_discount_money())) + " " + StringUtils.currencySymbol(bean.getCurrency_no()));
            }
            if (incomeType > 0) {
                String unallocatedDesc = NameLookup.getLangValue("Unallocated amount:");
                String allocatedDesc = NameLookup.getLangValue("Allocation amount");
                if ("collect".equals(type)) {
                    float use_paid = ParseUtils.parseFloat(bean.getUse_paid());
                    float need_paid = ParseUtils.parseFloat(bean.getNeed_paid());
                    // Allocation text appears only when the used amount is nonzero. The
                    // unallocated part is nested inside that check, so a zero used amount hides
                    // both parts.
                    if (use_paid != 0) {
                        if (!TextUtils.isEmpty(discription)) {
                            discription = discription + ";" + allocatedDesc + bean.getDml_use_paid();
                        } else {
                            discription = discription + allocatedDesc + bean.getDml_use_paid();
                        }

                        if (need_paid != 0) {
                            if (!TextUtils.isEmpty(discription)) {
                                discription = discription + ";" + unallocatedDesc + bean.getDml_need_paid();
                            } else {
                                discription = discription + unallocatedDesc + bean.getDml_need_paid();
                            }
                        }
                    }
                } else if ("payment".equals(type)) {
                    // For payments, the allocated figure is the subtract2 result of should-paid
                    // and dml_use_paid, parsed to a float and printed as a float. For example, a
                    // value of 70 prints as "70.0" rather than as a formatted string.
                    float use_paid = ParseUtils.parseFloat(DecimalUtils.subtract2(bean.getDml_should_paid(), bean.getDml_use_paid()));
                    float need_paid = ParseUtils.parseFloat(bean.getNeed_paid());
                    // Both conditions must hold: the raw use_paid must be non-empty, and the
                    // computed difference must be nonzero.
                    if (!StringUtils.isEmpty(bean.getUse_paid())) {
                        if (use_paid != 0) {
                            if (!TextUtils.isEmpty(discription)) {
                                discription = discription + ";" + allocatedDesc + use_paid;
                            } else {
                                discription = discription + allocatedDesc + use_paid;
                            }

                            if (need_paid != 0) {
                                if (!TextUtils.isEmpty(discription)) {
                                    discription = discription + ";" + unallocatedDesc + bean.getDml_need_paid();
                                } else {
                                    discription = discription + unallocatedDesc + bean.getDml_need_paid();
                                }
                            }
                        }
                    }
                }

            }
        }
        // The discount part needs the display string, the raw string, and a nonzero raw value.
        // Float.parseFloat throws on non-numeric raw text.
        if (!TextUtils.isEmpty(bean.getDml_discount_money()) && !TextUtils.isEmpty(bean.getDiscount_money()) && Float.parseFloat(bean.getDiscount_money()) != 0) {
            String discountDesc = NameLookup.getLangValue("discount");
            if (!TextUtils.isEmpty(discription)) {
                discription = discription + ";" + discountDesc + ":" + bean.getDml_discount_money();
            } else {
                discription = discription + discountDesc + ":" + bean.getDml_discount_money();
            }
        }
        if (!TextUtils.isEmpty(discription)) {
            // Example, assuming the lookups return their keys: the parts "Received payment:100"
            // and "discount:5" with comments "(note)" give "(Received
            // payment:100;discount:5)note". Parentheses are removed from the comments so only the
            // generated group is bracketed. getComments() must be non-null here and in the else
            // branch.
            discription = "(" + discription + ")" + bean.getComments().replace("(","").replace(")","");
            if(!StringUtils.isEmpty(bean.getDoc_comments())) {
                // Document comments follow on a new line, trimmed.
                discription = discription + "\n" + bean.getDoc_comments().trim();
            }
            holder.tv_decrible.setText(StringUtils.formatText(discription));
        }else {
            String desc = bean.getComments().replace("(","").replace(")","");
            if(!StringUtils.isEmpty(bean.getDoc_comments())) {
               desc = desc + "\n" + bean.getDoc_comments().trim();
            }
            holder.tv_decrible.setText(StringUtils.formatText(desc));
        }

        // When a related order number exists, it replaces the whole description built above with
        // the object type explanation and the order number inside 【】.
        if (!TextUtils.isEmpty(bean.getRelation_order_no())) {
            String relationOrderNo = "【" + bean.getObject_type_explain() + " (" + NameLookup.getLangValue("pre_order_id") + ":" + bean.getRelation_order_no() + ")】";
            holder.tv_decrible.setText(StringUtils.formatText(relationOrderNo));
        }

    }

    public ShouldCollectDetailHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_should_collect_detail, parent, false);
        return new ShouldCollectDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reached only while items is non-null, because getItemCount returns 0 otherwise.
        bindHolder((ShouldCollectDetailHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface ShouldCollectDetailListener {
        void onItemClick(int position);

        void onPayClick(int position);
    }
}
