/*
 * Shows SaleDetail lines as product rows, each inflated from item_list_sale_product and filled by
 * bindProduct. ProductRules flags decide whether size, color or both appear, and whether box
 * capacity follows the price and quantity. Lines next to each other that share a product number
 * are grouped: only the first shows the number. Row and picture taps go to the optional
 * OnProductClickListener, and the delete button is always hidden.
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
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

public class SaleProductAdapter2 extends BaseRecyclerAdapter {
    /**
     * Checked when a tap happens, not at bind time, so it may be set or replaced after rows are
     * bound.
     */
    private OnProductClickListener listener;

    public interface OnProductClickListener {
        void onProductClick(int position);

        void onPicClick(String url);
    }

    public SaleProductAdapter2(Context context) {
        super(context);
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills one row from detail; position is also used to compare with the previous item in items.
     */
    protected void bindProduct(final SaleProductHolder holder, final SaleDetail detail, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductClick(position);
                }
            }
        });
        //尺码、颜色
        //如果颜色和尺码都开启，就显示尺码、颜色
        //如果只开启颜色，显示颜色
        //如果只开启尺码，显示尺码
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            // With both enabled, size goes on the first line and color on the second; a null name
            // becomes empty text.
            holder.param_tv.setText(StringUtils.nullToEmpty(detail.getSize_name()) + "\n" + StringUtils.nullToEmpty(detail.getColor_name()));
        } else if (ProductRules.isSaleColorEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(detail.getColor_name()));
        } else if (ProductRules.isSaleSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(detail.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }
        //单价、数量、装箱数量
        if (ProductRules.isStorageFormatSingle()) {
            holder.num_tv.setText(detail.getDml_price() + " x" + detail.getDml_quantity());
        } else {
            holder.num_tv.setText(detail.getDml_price() + " x" + detail.getDml_quantity() + NameLookup.getLangValue("box") + "x" + detail.getDml_capability());
        }
        // The box icon is shown only when mantissa equals 2.
        if (detail.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }
        //图片
        final String no = StringUtils.nullToEmpty(detail.getProduct_no());
        // The cover uses argument 1, while tapping passes the URI built with 3 for the same
        // detail.
        String cover_image_url = SaleDetailHelper.productImageUri(detail, 1).toString();
        ImageUtils.loadImageWithCallback(context,cover_image_url, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.pic_iv);
        final String big_url = SaleDetailHelper.productImageUri(detail, 3).toString();
        holder.pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPicClick(big_url);
                }
            }
        });
        //编号
        if (position == 0 || !no.equals(((SaleDetail) items.get(position - 1)).getProduct_no())) {
            holder.no_tv.setText(StringUtils.toDisplayText(detail.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);
        } else {
            holder.no_tv.setText("");
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);
        }
        //小计
        holder.price_tv.setText("= " + detail.getDml_discount_money());
        holder.delete_btn.setVisibility(View.GONE);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        SaleProductHolder h = (SaleProductHolder) holder;
        SaleDetail detail = (SaleDetail) item;
        bindProduct(h,detail,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row uses the same layout and holder type.
        return createHolder(parent, viewType);
    }

    public SaleProductHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_sale_product, parent, false);
        return new SaleProductHolder(view);
    }
}
