/*
 * Lists the line items of a sale in swipeable rows. Each row shows size and colour, price times
 * quantity, the line total, a product image and a delete action. Rows in a run with the same
 * product number show that number once, and the line drawables mark where each run starts. The
 * item list and context come from BaseRecyclerAdapter. Item, picture and delete taps go to a
 * SaleProductListener.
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
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.SaleProductHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

public class SaleProductAdapter extends BaseRecyclerAdapter {

    private SaleProductListener listener;
    /**
     * Holds the localized delete label, fetched once in the constructor.
     */
    private String deleteText;

    public SaleProductAdapter(Context context) {
        super(context);
        deleteText = NameLookup.getLangValue("delete");
    }

    public void setListener(SaleProductListener listener) {
        this.listener = listener;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        // The casts assume every item is a SaleDetail and every holder came from
        // createSaleProductHolder.
        bindSaleDetail((SaleProductHolder) holder, (SaleDetail) item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSaleProductHolder(parent, viewType);
    }

    protected void bindSaleDetail(final SaleProductHolder holder, SaleDetail detail, final int position) {
        // 点击整项
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // 尺码/颜色显示
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            // With both rules on, the size goes on the first line and the colour on the second.
            holder.param_tv.setText(StringUtils.formatText(detail.getSize_name()) + "\n" +
                    StringUtils.formatText(detail.getColor_name()));
        } else if (ProductRules.isSaleColorEnabled()) {
            holder.param_tv.setText(StringUtils.formatText(detail.getColor_name()));
        } else if (ProductRules.isSaleSizeEnabled()) {
            holder.param_tv.setText(StringUtils.formatText(detail.getSize_name()));
        } else {
            // Clears the text so that a recycled row drops the previous item's size or colour.
            holder.param_tv.setText("");
        }

        // 单价 x 数量
        if (ProductRules.isStorageFormatSingle()) {
            // Single format shows price "x" quantity. Otherwise the box label and the capacity
            // follow: sum_qua 3 with capability 10 gives the price, " x3", the box label, then
            // "x10".
            holder.num_tv.setText(StringUtils.formatPrice(detail.getPrice()) + " x" +
                    StringUtils.formatQuantity(detail.getSum_qua()));
        } else {
            holder.num_tv.setText(StringUtils.formatPrice(detail.getPrice()) + " x" +
                    StringUtils.formatQuantity(detail.getSum_qua()) + NameLookup.getLangValue("box") + "x" +
                    StringUtils.formatQuantity(detail.getCapability()));
        }

        // box_iv 显示
        if (detail.getMantissa() == 2) {
            // The box icon is shown only when the mantissa is exactly 2. Any other value hides it.
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        // 货号
        String productNo = StringUtils.formatText(detail.getProduct_no());

        // 图片, 放大图地址
        String url = SaleDetailHelper.productImageUri(detail, 1).toString();
        // Shows a downloading placeholder while the image loads and the no-picture drawable on
        // failure.
        ImageUtils.loadImageWithCallback(context, url,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.pic_iv);

        // Builds this URL with 3 rather than 1. It is made final so the click listener can capture
        // it and pass it to onPicClick.
        final String picUrl = SaleDetailHelper.productImageUri(detail, 3).toString();
        holder.pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPicClick(picUrl);
                }
            }
        });

        // 货号, 与上一项相同时不重复显示
        if (position == 0 || !productNo.equals(((SaleDetail) items.get(position - 1)).getProduct_no())) {
            // Compares the formatted number of this item with the raw number of the previous item.
            // For items A, A, B, the rows show A, blank, B, and line1 or line2 marks each run's
            // start or continuation.
            holder.no_tv.setText(StringUtils.nullToEmpty(detail.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);
        } else {
            holder.no_tv.setText("");
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);
        }

        // 总价
        String price = SaleDetailHelper.discountedPrice(detail);
        // The total is the discounted price times sum_qua, and also times capability in non-single
        // format. For example, price "10", sum_qua 3 and capability 12 give 10 * 3 * 12 = 360.
        // Numbers are turned into strings before DecimalUtils is called.
        if (ProductRules.isStorageFormatSingle()) {
            holder.price_tv.setText("= " + StringUtils.formatMoney(
                    DecimalUtils.multiply2(price, detail.getSum_qua() + "")));
        } else {
            holder.price_tv.setText("= " + StringUtils.formatMoney(
                    DecimalUtils.multiplyThree(price, detail.getSum_qua() + "",
                            detail.getCapability() + "")));
        }

        // 删除
        holder.delete_btn.setText(deleteText);
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs first. swipe_layout.closeMenu() runs even when no listener is set.
                    listener.onDelete(position);
                }
                holder.swipe_layout.closeMenu();
            }
        });
    }

    /**
     * Ignores viewType, so every row uses the sale product layout.
     */
    public SaleProductHolder createSaleProductHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_sale_product, parent, false);
        SaleProductHolder holder = new SaleProductHolder(view);
        return holder;
    }

    /**
     * onPicClick receives the URL built with 3. onDelete and onItemClick receive the bound
     * position.
     */
    public interface SaleProductListener {
        void onDelete(int position);

        void onPicClick(String picUrl);

        void onItemClick(int position);
    }
}
