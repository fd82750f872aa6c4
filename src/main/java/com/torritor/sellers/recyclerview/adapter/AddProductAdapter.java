/*
 * Binds SaleDetail rows in a product-adding list, each with a thumbnail, product number,
 * size/colour text, price, quantity with minus and plus buttons, a box marker and a swipe-out
 * delete button. Which parameters show and how the price reads depend on ProductRules flags,
 * checked on every bind. The adapter never changes the data itself: quantity and delete clicks go
 * to AddProductItemListener with the position captured at bind time, and image clicks go to
 * ImageClickListener with the larger image URL.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.AddProductHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

public class AddProductAdapter extends BaseRecyclerAdapter {
    private String deleteLabel;
    /**
     * Rows whose mantissa equals this value show box_iv; every other value hides it.
     */
    private static final int TAIL_BOX_MANTISSA = 2;
    private AddProductItemListener itemListener;
    private ImageClickListener imageClickListener;


    public AddProductAdapter(Context ctx) {
        super(ctx);
        // The localized label is looked up once here and reused for every bound row.
        deleteLabel = NameLookup.getLangValue("delete");
    }

    public void setItemListener(AddProductItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        // The casts assume every item is a SaleDetail and every holder comes from
        // createProductHolder.
        bindProductHolder((AddProductHolder) holder, (SaleDetail) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductHolder(parent, viewType);
    }

    protected void bindProductHolder(final AddProductHolder holder, SaleDetail item, final int position) {
        String imgUrl = SaleDetailHelper.productImageUri(item, 1).toString();
        // An empty URI string falls back to the no-picture drawable instead of loading an empty
        // URL.
        if (TextUtils.isEmpty(imgUrl)) {
            ImageUtils.loadImageResource(context, R.drawable.ic_list_no_picture, holder.pic_iv);
        } else {
            ImageUtils.loadImageWithPlaceholder(context, imgUrl, R.drawable.ic_list_no_picture, holder.pic_iv);
        }

        String bigUrl = SaleDetailHelper.productImageUri(item, 3).toString();
        // An empty large-image URL becomes null, so the click listener gets null rather than an
        // empty string.
        if (TextUtils.isEmpty(bigUrl)) {
            bigUrl = null;
        }

        // The listener is read at bind time, so setting it later affects only rows bound
        // afterwards.
        if (imageClickListener != null) {
            final String url = bigUrl;
            holder.pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageClickListener.onImageClick(url);
                }
            });
        }

        holder.no_tv.setText(StringUtils.toDisplayText(item.getProduct_no()));

        // 根据配置决定显示颜色/尺寸
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            // With both flags on, size comes first, then colour, separated by three spaces.
            holder.param_tv.setText(StringUtils.toDisplayName(item.getSize_name()) + "   " + StringUtils.toDisplayName(item.getColor_name()));
        } else if (ProductRules.isSaleColorEnabled()) {
            holder.param_tv.setText(StringUtils.toDisplayName(item.getColor_name()));
        } else if (ProductRules.isSaleSizeEnabled()) {
            holder.param_tv.setText(StringUtils.toDisplayName(item.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }

        // 根据配置决定价格显示方式
        if (ProductRules.isInstockStorageFormatMulti()) {
            // Multi-format storage appends the capability, giving text such as "<price>  x
            // <capability>".
            holder.price_tv.setText(StringUtils.formatPrice(item.getPrice()) + "  x " + StringUtils.formatNumber(item.getCapability()));
        } else {
            holder.price_tv.setText(StringUtils.formatPrice(item.getPrice()));
        }

        holder.num_tv.setText(StringUtils.formatNumber(item.getSum_qua()) + "");
        // The deltas are -1 and +1; the listener applies them to the row at the captured position.
        holder.sub_iv.setOnClickListener(new QuantityClickListener(-1, position));
        holder.add_iv.setOnClickListener(new QuantityClickListener(1, position));

        holder.box_iv.setVisibility(View.GONE);
        if (item.getMantissa() == TAIL_BOX_MANTISSA) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        holder.delete_btn.setText(deleteLabel);//按 i18n 设置删除按钮文本
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The delete callback runs before swipe_layout.closeMenu().
                    itemListener.onDelete(position);
                }
                // The menu closes even when no item listener is set.
                holder.swipe_layout.closeMenu();
            }
        });
    }

    public AddProductHolder createProductHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_add_product, parent, false);
        return new AddProductHolder(view);
    }

    public interface ImageClickListener {
        void onImageClick(String imgUrl);
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /**
     * Unlike the image listener, this reads itemListener at click time, so a listener set after
     * binding still receives clicks.
     */
    protected class QuantityClickListener implements View.OnClickListener {

        private int delta;
        private int position;

        public QuantityClickListener(int delta, int position) {
            this.delta = delta;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (itemListener != null) {
                itemListener.onQuantityChange(this.delta, this.position);
            }
        }
    }

    public interface AddProductItemListener {

        void onQuantityChange(int delta, int position);

        void onDelete(int position);
    }
}
