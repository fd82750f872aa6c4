/*
 * Lists the fabric or accessory groups of a pattern as one card per group, and each card holds its
 * own nested list of colour rows drawn by PatternClothChildAdapter. The mode string picks the
 * data: "cloth" reads clothList, and any other value reads accessoryList, both in getItemCount and
 * in binding. Each card shows a picture, the summed dosage and the summed price of its rows, and
 * the price block is visible only when source is "patternQuote". Card deletes, row deletes and
 * picture taps go out through OnItemActionListener, and row deletes are tagged with the position
 * of their card.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternClothHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 版单面料/辅料Adapter
 */

public class PatternClothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fabric groups, read only when mode is "cloth"; this stays null until setClothList is called.
     */
    private List<PatternClothList> clothList;
    /**
     * Accessory groups, read when mode is anything other than "cloth".
     */
    private List<PatternAccessoryList> accessoryList;
    private String mode = "";
    private String source = "";
    private OnItemActionListener listener;
    /**
     * Controls whether cards and their nested rows can be swiped open to reveal the delete button,
     * and is passed down to each child adapter.
     */
    private boolean swipeEnabled;
    private Context context;

    public PatternClothAdapter(Context context, String mode, String source, boolean swipeEnabled) {
        this.mode = mode;
        this.source = source;
        this.swipeEnabled = swipeEnabled;
        this.context = context;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * When no list has been set, a new empty list is returned but not stored, so changes to it
     * never reach the adapter. Once a list is set, the held list itself is returned.
     */
    public List<PatternClothList> getClothList() {
        if (clothList == null) {
            return new ArrayList<>();
        }
        return clothList;
    }

    /**
     * A null argument becomes an empty list, so binding never reads a null clothList after this
     * call, and the whole list is redrawn.
     */
    public void setClothList(List<PatternClothList> clothList) {
        this.clothList = (clothList != null) ? clothList : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Unlike getClothList, this stores the empty list it creates in the field. Later additions to
     * that list are therefore what getItemCount counts when mode is not "cloth".
     */
    public List<PatternAccessoryList> getAccessoryList() {
        if (accessoryList == null) {
            accessoryList = new ArrayList<>();
        }
        return accessoryList;
    }

    public void setAccessoryList(List<PatternAccessoryList> accessoryList) {
        this.accessoryList = (accessoryList != null) ? accessoryList : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_cloth, parent, false);
        return new PatternClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternClothHolder) {
            bindClothItem((PatternClothHolder) holder, position);
        }
    }

    /**
     * Fills one card. A fresh child adapter is built on every bind with the same mode, source and
     * swipe setting plus this card's position, so its row deletes can report which card they
     * belong to.
     */
    private void bindClothItem(final PatternClothHolder holder, final int position) {
        holder.swipe_layout.setSwipeEnable(swipeEnabled);
        // The nested list gets its own vertical layout manager on every bind, because the holder
        // may be reused for another card.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final PatternClothChildAdapter patternClothChildAdapter = new PatternClothChildAdapter(context, mode, source, position, swipeEnabled);
        holder.recyclerView.setAdapter(patternClothChildAdapter);

        // Only quote screens show the price section of the card.
        if ("patternQuote".equals(source)) {
            holder.ll_pattern_quote.setVisibility(View.VISIBLE);
        } else {
            holder.ll_pattern_quote.setVisibility(View.GONE);
        }

        String picUrl = "";
        String picOriginUrl = "";
        // picUrl, built with argument 1, is shown in the card, while picOriginUrl, built with
        // argument 3, is kept for the tap handler.
        if ("cloth".equals(mode)) {
            final PatternClothList patternProduct = clothList.get(position);
            picUrl = UrlBuilder.clothImageUrl(patternProduct.getImageUrl(), 1);
            holder.iv_pic.setImageURI(Uri.parse(picUrl));
            picOriginUrl = UrlBuilder.clothImageUrl(patternProduct.getImageUrl(), 3);
            holder.tv_name.setText(patternProduct.getCloth_name());
            // Dosage and price are totals over this group's rows, computed by the helpers below
            // and then formatted for display.
            holder.tv_dosage.setText(StringUtils.formatQuantity(calcClothDosage(patternProduct.getItemList())));
            holder.tv_price.setText(StringUtils.formatMoney(calcClothPrice(patternProduct.getItemList())));
            // The child adapter receives the same row list used for the totals, so the card header
            // and its rows stay in agreement.
            patternClothChildAdapter.setClothItems(clothList.get(position).getItemList());
        } else { // mode = accessory
            // Any mode other than "cloth" lands here and indexes accessoryList, so that list must
            // already be set.
            final PatternAccessoryList product = accessoryList.get(position);
            picUrl = UrlBuilder.accessoryImageUrl(product.getImageUrl(), 1);
            holder.iv_pic.setImageURI(Uri.parse(picUrl));
            picOriginUrl = UrlBuilder.accessoryImageUrl(product.getImageUrl(), 3);
            holder.tv_name.setText(product.getAccessory_name());
            holder.tv_dosage.setText(StringUtils.formatQuantity(calcAccessoryDosage(product.getItemList())));
            holder.tv_price.setText(StringUtils.formatMoney(calcAccessoryPrice((product.getItemList()))));
            patternClothChildAdapter.setAccessoryItems(accessoryList.get(position).getItemList());
        }

        // The listener is checked at bind time, so setListener must be called before rows are
        // bound. Cards bound earlier have no handlers until they are bound again.
        if (listener != null) {
            // Row deletes from the nested list are forwarded unchanged as onChildDelete(card
            // position, row position).
            patternClothChildAdapter.setListener(new PatternClothChildAdapter.OnChildDeleteListener() {
                @Override
                public void onDelete(int parentPosition, int childPosition) {
                    listener.onChildDelete(parentPosition, childPosition);
                }
            });
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured when this card was bound, and the swipe menu
                    // is closed after the listener runs.
                    listener.onDelete(position);
                    holder.swipe_layout.closeMenu();
                }
            });

            // Copied into a final local so the anonymous click handler can capture it.
            final String imgPath = picOriginUrl;
            holder.iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPicClick(imgPath);
                }
            });
        }
    }

    /**
     * 计算版单面料用量
     */
    private String calcClothDosage(List<PatternClothListItem> items) {
        // Folds each row's quantity into a running string with DecimalUtils.add2, starting from an
        // empty string. An empty list returns that starting string unchanged.
        String dosage = "";
        for (PatternClothListItem item : items) {
            dosage = DecimalUtils.add2(item.getDml_pattern_quantity(), dosage);
        }
        return dosage;
    }

    /**
     * 计算版单辅料用量
     */
    private String calcAccessoryDosage(List<PatternAccessoryListItem> items) {
        // Same fold as calcClothDosage, applied to accessory rows.
        String dosage = "";
        for (PatternAccessoryListItem item : items) {
            dosage = DecimalUtils.add2(item.getDml_pattern_quantity(), dosage);
        }
        return dosage;
    }

    /**
     * 计算版单面料总价
     */
    private String calcClothPrice(List<PatternClothListItem> items) {
        // For each row, multiply2 takes price times quantity, and add2 adds the result to the
        // running total. For example, rows (price 10, qty 2) and (price 5, qty 3) send those two
        // pairs to multiply2 and add2 the two products together. An empty list returns the empty
        // starting string.
        String price = "";
        for (PatternClothListItem item : items) {
            String itemPrice = DecimalUtils.multiply2(item.getDml_price(), item.getDml_pattern_quantity());
            price = DecimalUtils.add2(itemPrice, price);
        }
        return price;
    }

    /**
     * 计算版单辅料总价
     */
    private String calcAccessoryPrice(List<PatternAccessoryListItem> items) {
        // Same running total as calcClothPrice, applied to accessory rows.
        String price = "";
        for (PatternAccessoryListItem item : items) {
            String itemPrice = DecimalUtils.multiply2(item.getDml_price(), item.getDml_pattern_quantity());
            price = DecimalUtils.add2(itemPrice, price);
        }
        return price;
    }

    @Override
    public int getItemCount() {
        // Logs the mode on every count request, and RecyclerView makes these requests often.
        LogUtils.logInfo("mode:" + mode);
        // Only "cloth" counts clothList; every other mode counts accessoryList, matching the
        // branch in bindClothItem.
        if (mode.equals("cloth")) {
            return clothList == null ? 0 : clothList.size();
        } else {
            return accessoryList == null ? 0 : accessoryList.size();
        }
    }

    /**
     * Callbacks for card delete, nested row delete and picture tap. imgPath is the image URL built
     * with argument 3 from the group's image.
     */
    public interface OnItemActionListener {
        void onDelete(int position);

        void onChildDelete(int parentPosition, int childPosition);

        void onPicClick(String imgPath);
    }
}
