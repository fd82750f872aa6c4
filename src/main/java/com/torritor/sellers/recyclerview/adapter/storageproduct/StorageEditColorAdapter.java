/*
 * Binds the size rows under one colour of one product on the storage edit screen. Each row shows a
 * name, a quantity or price text and a computed amount. InstockRules decides whether quantities
 * count cartons times capacity, and AnalysisPurviewRules can hide money for the third role type.
 * setSizeList only stores the list and does not notify, so rows reflect it at the next layout or
 * notify. Delete and row taps go to editCallback with the product, colour and row indices.
 */
package com.torritor.sellers.recyclerview.adapter.storageproduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageEditPresenter.ProductListener;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 颜色列表
 */
class StorageEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<StorageSizeList> sizeList;
    private ProductListener editCallback;
    private int productPosition;
    /**
     * The colour's index within the product, returned with productPosition in every callback.
     */
    private int colorPosition;
    /**
     * Applied to every row to enable or disable the swipe-to-delete menu.
     */
    private boolean swipeEnabled;


    public StorageEditColorAdapter(Context context, int productPosition, int colorPosition,
                                   boolean swipeEnabled) {
        this.context = context;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.swipeEnabled = swipeEnabled;
    }

    public void setSizeList(List<StorageSizeList> sizeList) {
        this.sizeList = sizeList;
    }

    public void setEditCallback(ProductListener editCallback) {
        this.editCallback = editCallback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product_cc_color, parent, false);
        return new StorageEditCCColorItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditCCColorItemHolder) {
            bindHolder((StorageEditCCColorItemHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs before setSizeList.
        return sizeList == null ? 0 : sizeList.size();
    }

    private void bindHolder(final StorageEditCCColorItemHolder holder, final int position) {
        holder.sml_item_edit_cc_color_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_cc_color_delete.setText(NameLookup.getLangValue("delete"));
        // No divider above the first row.
        if (position == 0) {
            holder.iv_item_edit_cc_line.setVisibility(View.GONE); // 分割线
        } else {
            holder.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
        }

        // A lone row is stretched to 80dp; when there are more rows, this code leaves the inflated
        // height unchanged.
        if (sizeList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_cc_color_item.getLayoutParams();
            layoutParams.height = DimenUtils.dpToPx(80.0F);
            holder.ll_item_edit_cc_color_item.setLayoutParams(layoutParams);
        }
        // The row's StorageDetailProduct supplies the name, price, quantity, capacity and mantissa
        // used below.
        final StorageDetailProduct sizes = sizeList.get(position).getSizes();
        String color_name = sizes.getColor_name();
        if (StringUtils.isEmpty(color_name)) {
            color_name = NameLookup.getColorName(ParseUtils.parseLong(sizes.getColor_id()));
        }
        holder.tv_item_edit_cc_color_name.setText(color_name);

        // The same formatted strings are used both for display and as inputs to the DecimalUtils
        // multiplications.
        String price = StringUtils.formatDecimal(sizes.getDml_price());
        String num = StringUtils.formatDecimal(sizes.getDml_quantity());
        String ctnNum = StringUtils.formatDecimal(sizes.getDml_capability());
        String amount;

        String numAndPrice = price;
        // Multiple format example: 3 cartons of 12 at price 2.50 shows "3ｘ12" and an amount of 90.
        // Otherwise the text reads "2.50ｘ4" and the amount is 4 × 2.50 = 10.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_cc_amount_box_num.setText(num + "ｘ" + ctnNum);
            amount = DecimalUtils.multiplyThree(num, ctnNum, price);
            // The tail-box icon is hidden first and then shown only when the mantissa is "2", so a
            // recycled row does not keep the icon.
            holder.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
            if (sizes.getMantissa().equals("2")) {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
            }
        } else {
            numAndPrice = price + "ｘ" + num;
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
            amount = DecimalUtils.multiply2(num, price); // 价格和数量相乘
        }
        holder.tv_item_edit_cc_color_num.setText(numAndPrice);
        holder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(amount));
        // The third role type never sees the amount; in multiple format the count line is hidden
        // as well, otherwise it shows the bare quantity without the price.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            holder.tv_item_edit_cc_color_money.setVisibility(View.GONE);
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_cc_color_num.setVisibility(View.GONE);
            } else {
                holder.tv_item_edit_cc_color_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_cc_color_num.setText(num);
            }
        }

        // 删除
        holder.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCallback != null) {
                    holder.sml_item_edit_cc_color_item.closeMenu();
                    editCallback.onSizeEdit(productPosition, colorPosition, position); // 删除
                }
            }
        });

        // 编辑
        holder.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editCallback != null) {
                    editCallback.onSizeClick(productPosition, colorPosition, position);
                }
            }
        });
    }

}
