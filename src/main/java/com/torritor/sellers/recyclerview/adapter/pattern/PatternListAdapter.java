/*
 * Shows the list of patterns as one swipeable row each, with a picture, the pattern number and the
 * number of the product it belongs to. The product number is looked up by product id in the local
 * database on every bind. Taps on the row, the picture and the swipe menu's edit and delete
 * buttons go to OnPatternActionListener. The listener is checked at click time, so it may be set
 * before or after binding.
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
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternHolder;

import java.util.List;

/**
 * 版单列表Adapter
 */

public class PatternListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PatternInfo> patterns;
    private OnPatternActionListener listener;
    private Context context;

    public PatternListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list as given and redraws everything; null shows no rows.
     */
    public void setPatterns(List<PatternInfo> patterns) {
        this.patterns = patterns;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View patternView = LayoutInflater.from(context).inflate(R.layout.item_list_pattern, parent, false);
        return new PatternHolder(patternView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternHolder) {
            bindItem((PatternHolder) holder, position);
        }
    }

    private void bindItem(final PatternHolder holder, final int position) {
        final PatternInfo info = this.patterns.get(position);
        String picUrl = "";
        // Without pictures, picUrl stays empty, and the image loader is given two drawables: one
        // to show while loading and one for when there is no picture.
        if (info.getPics() != null) {
            picUrl = UrlBuilder.patternImageUrl(info.getPics().getFile_url(), 1);
        }
        ImageUtils.loadImageWithPlaceholder(this.context, picUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                holder.iv_pattern_pic);

        holder.tv_pattern_no.setText(info.getPattern_no());
        // Runs one database query per bound row, matching on the product id; unique() yields at
        // most one row.
        Product product = (Product) DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(info.getProduct_id()))
                .unique();
        if (product != null) {
            // The product number comes from the matching local row, and is cleared when none exists.
            holder.tv_pattern_product_no.setText(product.getProduct_no());
        } else {
            holder.tv_pattern_product_no.setText("");
        }

        holder.iv_pattern_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    String filePath = "";
                    // A picture tap sends the URL built with argument 3, using an empty path when
                    // the pattern has no picture.
                    if (info.getPics() != null)filePath = info.getPics().getFile_url();
                    listener.onPicClick(UrlBuilder.patternImageUrl(filePath, 3));
                }
            }
        });
        holder.ll_pattern_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // position is the value captured at bind time and is not re-read when the row
                    // is clicked.
                    listener.onItemClick(position);
                }
            }
        });
        holder.tv_pattern_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The swipe menu is closed before the position is handed to the listener.
                    holder.sml_pattern_swipe.closeMenu();
                    listener.onEdit(position);
                }
            }
        });
        holder.tv_pattern_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    holder.sml_pattern_swipe.closeMenu();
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

    public void setListener(OnPatternActionListener listener) {
        this.listener = listener;
    }

    /**
     * Row actions, each given the position captured when the row was bound, except onPicClick,
     * which receives an image URL.
     */
    public interface OnPatternActionListener {
        void onItemClick(int position);

        void onPicClick(String imgPath);

        void onEdit(int position);

        void onDelete(int position);
    }
}
