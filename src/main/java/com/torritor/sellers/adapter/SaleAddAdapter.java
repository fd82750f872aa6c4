/*
 * Binds the products of a sale being built into one list. Header rows show the product's total
 * quantity and price, with tap targets for price and delete. Colour rows show a picture, the
 * summed quantity and a nested size editor. Taps go to OnAddListener and size edits go to
 * ProductQuantityListener. Either listener may be null: taps are then ignored, and the nested
 * editor gets null. Because the quantity listener is handed over at bind time, it must be set
 * before rows bind or only later binds receive it.
 */
package com.torritor.sellers.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.torritor.sellers.R;
import com.torritor.sellers.base.StickyHeadBaseAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ProductParamEditAdapter;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * The products added to a colour/size sale: a header (type 2) per product with its total quantity
 * and price, then one row (type 1) per colour with its sizes. Positions passed to the listeners are
 * positions in the data list, the same indexes the presenter uses.
 */
public class SaleAddAdapter extends StickyHeadBaseAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {

    /**
     * Used for each colour row's nested layout manager and size adapter.
     */
    private Context context;
    private OnAddListener onAddListener;
    /**
     * Copied into every nested size adapter when a colour row binds; replacing it does not reach
     * rows already bound.
     */
    private ProductQuantityListener quantityListener;

    public SaleAddAdapter(List<StickyHeadEntity<List<SaleDetail>>> dataList, Context context) {
        super(dataList);
        this.context = context;
    }

    public void setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
    }

    public void setQuantityListener(ProductQuantityListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public int getItemLayout(int itemType) {
        // Every type other than 2 falls back to the colour row layout.
        if (itemType == 2) {
            return R.layout.item_sale_add_product_head;
        }
        return R.layout.item_sale_add_product;
    }

    @Override
    public void bindItem(SparseViewHolder holder, int itemType, final int position, List<SaleDetail> data) {
        if (itemType == 2) {
            bindHead(holder, position);
        } else {
            bindColor(holder, position, data);
        }
    }

    private void bindHead(SparseViewHolder holder, final int position) {
        StickyHeadEntity<List<SaleDetail>> head = getDataList().get(position);
        holder.setText(R.id.tv_stock_name_add_product, head.getStickyHeadName());
        // The total comes from SaleDetailHelper, which reads the whole data list from this
        // header's position.
        holder.setText(R.id.tv_total_num_add_product, SaleDetailHelper.sumQuantityFrom(getDataList(), position));
        holder.setText(R.id.tv_product_price_tag_add_product, NameLookup.getLangValue("Unit Price"));
        // Like the pinned header: the header's max_price, else the price of the rows after it.
        String price = TextUtils.isEmpty(head.getMax_price())
                ? SaleDetailHelper.mostCommonPriceInGroup(getDataList(), position + 1) : head.getMax_price();
        // The price text is formatted money followed by the currency symbol of the sale currency
        // held in SaleInfoCache.
        holder.setText(R.id.tv_product_price_add_product, StringUtils.formatMoney(price)
                + StringUtils.getCurrencySymbol(SaleInfoCache.getInstance().getCurrencyId()));
        holder.setText(R.id.delete_add_product, NameLookup.getLangValue("delete"));
        // Kept final so the delete handler can close this row's swipe menu.
        final SwipeMenuLayout swipe = (SwipeMenuLayout) holder.getView(R.id.fl3_add_product);
        // The position is fixed when the row binds; it is the data-list index the presenter uses.
        holder.setOnClickListener(R.id.ll_price, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddListener != null) {
                    onAddListener.onPriceClick(position);
                }
            }
        });
        View.OnClickListener delete = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the listener runs, so the row is left closed whatever
                // the listener does next.
                swipe.closeMenu();
                if (onAddListener != null) {
                    onAddListener.onDeleteClick(position);
                }
            }
        };
        // The icon and the text button share one handler, so both close the menu and report the
        // same position.
        holder.setOnClickListener(R.id.iv_delete_add_product, delete);
        holder.setOnClickListener(R.id.delete_add_product, delete);
    }

    private void bindColor(SparseViewHolder holder, final int position, final List<SaleDetail> details) {
        // A colour row always holds at least one size line; its picture and name come from the
        // first one.
        SaleDetail first = details.get(0);
        holder.setText(R.id.tv_color_name, StringUtils.nullToEmpty(first.getColor_name()));
        // Sizes are summed as floats, so quantities such as 2 and 3.5 show as formatNumber(5.5).
        float sum = 0;
        for (SaleDetail detail : details) {
            sum += detail.getSum_qua();
        }
        holder.setText(R.id.tv_product_num, StringUtils.formatNumber(sum));

        SimpleDraweeView picView = (SimpleDraweeView) holder.getView(R.id.iv_pic);
        // The thumbnail uses productImageUri with argument 1, while a tap builds its URI from the
        // same first line with argument 3.
        picView.setImageURI(SaleDetailHelper.productImageUri(first, 1));
        picView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddListener != null) {
                    // details is captured at bind time, so the tap reads the first line of the
                    // list this row was bound with.
                    onAddListener.onImageClick(SaleDetailHelper.productImageUri(details.get(0), 3));
                }
            }
        });

        RecyclerView sizeList = (RecyclerView) holder.getView(R.id.list_product_params);
        // A fresh layout manager and adapter on every bind keep a recycled holder from showing the
        // previous colour's sizes.
        sizeList.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // The colour row's data-list position goes into the nested adapter along with the shared
        // quantity listener.
        ProductParamEditAdapter paramAdapter = new ProductParamEditAdapter(context, position);
        paramAdapter.setShowBottomLine(true);
        paramAdapter.setData(details);
        paramAdapter.setListener(quantityListener);
        sizeList.setAdapter(paramAdapter);
    }

    /**
     * Taps on a header (delete, price) and on a colour row's picture.
     */
    public interface OnAddListener {
        void onDeleteClick(int position);

        void onPriceClick(int position);

        void onImageClick(Uri uri);
    }
}
