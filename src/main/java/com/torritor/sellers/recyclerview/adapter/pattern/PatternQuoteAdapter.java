/*
 * Shows priced patterns as rows grouped under date headers. Each row has a picture, the pattern
 * and product numbers, and its cost, reference and actual quote. A header is drawn above a row
 * only when the previous row has a different date, so grouping relies on rows with the same date
 * being adjacent. The product number is fetched by id from the local database on each bind. Row,
 * picture, edit and delete taps go to OnPatternQuoteActionListener, which is checked when the tap
 * happens.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternQuoteHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 版单报价列表Adapter
 */

public class PatternQuoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PatternInfo> patterns;
    private OnPatternQuoteActionListener listener;
    /**
     * Holds the date of each position as of its last bind. It is written in bindItem and not
     * cleared by setPatterns.
     */
    private Map<Integer, String> dateByPosition = new HashMap<>();
    private Context context;

    public PatternQuoteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh empty list, which is not stored, when no list has been set.
     */
    public List<PatternInfo> getPatterns() {
        if (patterns == null) return new ArrayList<>();
        return patterns;
    }

    public void setPatterns(List<PatternInfo> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View appView = LayoutInflater.from(context).inflate(R.layout.item_list_quote, parent, false);
        return new PatternQuoteHolder(appView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternQuoteHolder) {
            bindItem((PatternQuoteHolder) holder, position);
        }
    }

    private void bindItem(final PatternQuoteHolder holder, final int position) {
        final PatternInfo info = this.patterns.get(position);
        // The header is made visible first because the holder may be reused from a row whose
        // header was hidden.
        holder.ll_pattern_sticky_title.setVisibility(View.VISIBLE);
        holder.tv_pattern_sticky_title_time.setText(info.getFmd_pattern_date());
        // The three header labels read cost price, reference quote and actual quote, and they are
        // set on every bind.
        holder.tv_pattern_sticky_title_cost_price.setText("成本价");
        holder.tv_pattern_sticky_title_refer_price.setText("参考报价");
        holder.tv_pattern_sticky_title_real_price.setText("实际报价");
        // For example, dates A, A, B at positions 0 to 2 show headers at positions 0 and 2 only.
        // Position 0 always keeps its header.
        if (position > 0
                && this.patterns.get(position - 1).getFmd_pattern_date().equals(info.getFmd_pattern_date())) {
            holder.ll_pattern_sticky_title.setVisibility(View.GONE);
        }

        String picUrl = "";
        // With no picture the URL stays empty, and the loader receives the loading and no-picture
        // drawables.
        if (info.getPics() != null) {
            picUrl = UrlBuilder.patternImageUrl(info.getPics().getFile_url(), 1);
        }
        ImageUtils.loadImageWithPlaceholder(this.context, picUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                holder.iv_pattern_quote_pic);

        // unique() returns null when no product matches the id and throws when more than one does.
        // The product number is shown on a match and cleared otherwise.
        Product product = (Product) DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(info.getProduct_id()))
                .unique();
        if (product != null) {
            holder.tv_pattern_product_no.setText(product.getProduct_no());
        } else {
            holder.tv_pattern_product_no.setText("");
        }
        holder.tv_pattern_quote_no.setText(info.getPattern_no());
        // The three prices come straight from the pattern, each passed through formatMoney.
        holder.tv_pattern_cost_price.setText(StringUtils.formatMoney(info.getDml_total_cost()));
        holder.tv_pattern_refer_price.setText(StringUtils.formatMoney(info.getDml_consult_offer_money()));
        holder.tv_pattern_real_price.setText(StringUtils.formatMoney(info.getDml_actual_quotation()));

        // Overwrites the entry for this position each time the row is bound.
        dateByPosition.put(position, info.getFmd_pattern_date());

        holder.iv_pattern_quote_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    String filePath = "";
                    if (info.getPics() != null)filePath = info.getPics().getFile_url();
                    // Sends the URL built with argument 3, using an empty path when there is no
                    // picture.
                    listener.onPicClick(UrlBuilder.patternImageUrl(filePath, 3));
                }
            }
        });
        holder.ll_pattern_quote_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Receives the position captured at bind time.
                    listener.onItemClick(position);
                }
            }
        });
        holder.tv_pattern_quote_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Closes the swipe menu before the listener receives the position.
                    holder.sml_pattern_quote_swipe.closeMenu();
                    listener.onEdit(position);
                }
            }
        });
        holder.tv_pattern_quote_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    holder.sml_pattern_quote_swipe.closeMenu();
                    listener.onDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null patterns list counts as no rows.
        return patterns == null ? 0 : patterns.size();
    }

    public void setListener(OnPatternQuoteActionListener listener) {
        this.listener = listener;
    }

    /**
     * Row actions; all take the bound position except onPicClick, which takes an image URL.
     */
    public interface OnPatternQuoteActionListener {
        void onItemClick(int position);

        void onPicClick(String imgPath);

        void onEdit(int position);

        void onDelete(int position);
    }
}
