/*
 * Shows one row per color entry of a product group, each with its capacity, a quantity counter and
 * a swipe menu, and forwards every tap to whichever listener is set. setColorList stores the list
 * and redraws. onBindViewHolder fills each row and installs click handlers that pass the row
 * position, plus groupIndex when the receiver is sizeListener. productListener is checked first,
 * so when both listeners are set it alone gets quantity, input-box and ditto events. A delete
 * confirmed through confirmDelete reaches only sizeListener. formatMode picks which view shows the
 * capacity and turns swiping off.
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
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter;
import com.torritor.sellers.presenter.storage.StorageProductInfoPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPProductItemHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

class StorageColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Fixed at construction. When true, the swipe menu is disabled and the capacity is shown in
     * the format-number view instead of the name view.
     */
    private boolean formatMode;
    /**
     * Sent only with sizeListener callbacks. productListener calls carry just the row position.
     */
    private int groupIndex;
    /**
     * Null until setColorList is called. getItemCount then reports zero, so no row is bound.
     */
    private List<StorageColorList> colorList;
    private StorageAddProductPresenter.StorageAddProductListener sizeListener;
    private StorageProductInfoPresenter.ProductActionCallback productListener;

    public StorageColorAdapter(Context context, boolean formatMode, int groupIndex) {
        this.context = context;
        this.formatMode = formatMode;
        this.groupIndex = groupIndex;
    }

    /**
     * Stores the given list reference as it is and redraws every row. Positions later sent to
     * listeners are indexes into this list.
     */
    public void setColorList(List<StorageColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    public void setSizeListener(StorageAddProductPresenter.StorageAddProductListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    public void setProductListener(StorageProductInfoPresenter.ProductActionCallback productListener) {
        this.productListener = productListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // onCreateViewHolder ignores viewType and always returns this one holder type, so the
        // instanceof check in onBindViewHolder always passes.
        view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_product_item, parent, false);
        return new StorageAddProductPProductItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof StorageAddProductPProductItemHolder) {
            final StorageAddProductPProductItemHolder productHolder = (StorageAddProductPProductItemHolder) holder;
            productHolder.tv_item_add_pc_product_item_ditto.setText(NameLookup.getLangValue("Ditto"));
            productHolder.tv_item_add_pc_product_item_delete.setText(NameLookup.getLangValue("delete"));

            // Swiping to reveal the delete menu is possible only outside formatMode.
            productHolder.sml_item_add_pc_product_item.setSwipeEnable(!formatMode);

            if (position == 0) {//第一个颜色没有分割线
                productHolder.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
            } else {
                // The VISIBLE branch matters because a recycled holder may still have its divider
                // hidden from an earlier bind at position 0.
                productHolder.iv_item_add_pc_product_item_line.setVisibility(View.VISIBLE);
            }
            final StorageDetailProduct color = colorList.get(position).getColor();

            // The capacity is formatted once and placed by mode. In formatMode the name view is
            // INVISIBLE rather than GONE, so it still takes up its space.
            String capability = StringUtils.formatNumber(color.getDml_capability());
            if (formatMode) {
                productHolder.tv_item_add_pc_product_item_name.setVisibility(View.INVISIBLE);

                productHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.VISIBLE);
                productHolder.tv_item_add_pc_product_item_format_num.setText(capability);
            } else {
                productHolder.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
                productHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);

                productHolder.tv_item_add_pc_product_item_name.setText(capability);
                // With exactly one color outside formatMode, the swipe layout height is set to
                // 80dp. With two or more colors the height is left as the layout gives it.
                if (colorList.size() == 1) {
                    ViewGroup.LayoutParams layoutParams = productHolder.sml_item_add_pc_product_item.getLayoutParams();
                    layoutParams.height = DimenUtils.dpToPx(80.0F);
                    productHolder.sml_item_add_pc_product_item.setLayoutParams(layoutParams);
                }
            }
            // The tail box shows only when mantissa is exactly "2". Any other value hides it with
            // GONE.
            if (color.getMantissa().equals("2")) {
                productHolder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                productHolder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }
            String dml_quantity = StringUtils.formatNumber(color.getDml_quantity());
            productHolder.tv_item_add_pc_product_item_select_num.setText(dml_quantity);

            // The ditto key is visible only for rows whose bean has show_ditto set, so ditto taps
            // can come only from those rows.
            if (color.isShow_ditto()) {
                productHolder.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                productHolder.tv_item_add_pc_product_item_ditto.setVisibility(View.GONE);
            }


            //条目点击事件
            productHolder.rl_item_add_pc_product_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the row body counts as +1, the same as the plus key. The amount
                    // travels as the string "1".
                    if (productListener != null) {
                        productListener.onColorInput(position, "1");
                    } else if (sizeListener != null) {
                        sizeListener.onColorQuantityEdit(groupIndex, position, "1");
                    }

                }
            });
            //减号按键
            productHolder.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productListener != null) {
                        // The minus key sends the amount as the string "-1" through the same
                        // callbacks the plus key uses.
                        productListener.onColorInput(position, "-1");
                    } else if (sizeListener != null) {
                        sizeListener.onColorQuantityEdit(groupIndex, position, "-1");
                    }

                }
            });
            //输入框点击事件
            productHolder.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productListener != null) {
                        // The tapped quantity TextView is passed along with the position, so the
                        // receiver gets the exact view of this row.
                        productListener.onColorBoxClick(productHolder.tv_item_add_pc_product_item_select_num, position);
                    } else if (sizeListener != null) {
                        sizeListener.onColorQuantityClick(productHolder.tv_item_add_pc_product_item_select_num, groupIndex, position);
                    }
                }
            });
            //加号键
            productHolder.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (productListener != null) {
                        productListener.onColorInput(position, "1");
                    } else if (sizeListener != null) {
                        sizeListener.onColorQuantityEdit(groupIndex, position, "1");
                    }

                }
            });
            productHolder.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ditto goes to onColorDitto for productListener, onColorDittoTap for
                    // sizeListener.
                    if (productListener != null) {
                        productListener.onColorDitto(position);
                    } else if (sizeListener != null) {
                        sizeListener.onColorDittoTap(groupIndex, position);
                    }
                }
            });
            productHolder.tv_item_add_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe menu is closed first. The confirmation dialog then opens whether
                    // or not any listener is set.
                    productHolder.sml_item_add_pc_product_item.closeMenu();
                    confirmDelete(position);

                }
            });
        }
    }

    /**
     * Only sizeListener receives a confirmed delete, through onRemoveColor. With only
     * productListener set, confirming does nothing. position is the index from bind time.
     */
    public void confirmDelete(final int position) {
        // A new dialog is built on each call. Nothing is removed from colorList here, so the row
        // stays until the list is changed and the adapter is notified.
        new HintDialog(context)
                .setMessage(NameLookup.getLangValue("Delete this specification?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (sizeListener != null) sizeListener.onRemoveColor(groupIndex, position);
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        // Returns zero before setColorList has been called.
        return colorList == null ? 0 : colorList.size();
    }
}
