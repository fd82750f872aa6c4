/*
 * Builds the rows for one order product's colors. It picks the row layout and the row count from
 * the app-wide group type that OrderProductHelper.getAppsaleGroupType returns, not from the view
 * type. The caller sets listeners and then calls setColors, which stores the list and swipe flag
 * and refreshes. The PCS, PC and CC layouts get one row per color. The size-format and carton
 * layouts show a single row that hands the whole color list to a nested adapter. Callbacks set up
 * here report the constructor's product position together with a row position.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.order.edit.OrderEditPresenter;
import com.torritor.sellers.order.edit.OrderInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSSizeHolder;

import java.util.List;

/**
 * 编辑订单商品 - 统一的商品编辑适配器
 * 通过 groupType 分发到不同的 ViewHolder
 */
public class OrderProductEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate every row, and handed to image loading and to every nested adapter.
     */
    private Context context;
    /**
     * productPosition is never used to look data up here. It is only passed unchanged to every
     * listener callback.
     */
    private int productPosition;
    /**
     * Set only by setColors and kept as the same reference. Row positions index into it, and the
     * size-format and carton rows pass this same list to their nested adapters. Until setColors
     * runs it is null, which getItemCount treats as zero rows.
     */
    private List<OrderColorList> colorList;
    /**
     * May be null, and every click handler checks it before calling. It is also handed to each
     * nested adapter at bind time.
     */
    private OrderEditPresenter.ItemActionListener itemListener;
    /**
     * Which listener an image tap tries first depends on the layout. PCS, PC and size-format rows
     * try itemListener first and fall back to this one; CC and carton rows try this one first.
     */
    private OrderInfoPresenter.ProductClickListener storageListener;
    /**
     * In PCS and PC rows this decides whether edit clicks are wired. In PCS rows, false instead
     * makes the color header collapse and expand the size list. It is also passed to
     * OrderSizeAdapter and OrderSizeAdapter2.
     */
    private boolean editable;
    /**
     * Comes in with the list through setColors. It turns the swipe-to-delete menus on or off here
     * and is passed into every nested adapter.
     */
    private boolean swipeEnabled;

    /**
     * Product position and editable stay fixed for the adapter's life. No list is set yet, so
     * getItemCount gives 0 until setColors.
     */
    public OrderProductEditAdapter(Context context, int productPosition, boolean editable) {
        this.context = context;
        this.productPosition = productPosition;
        this.editable = editable;
    }

    /**
     * Top-level click handlers read this field when clicked, so a later call takes effect for them
     * at once. Nested adapters built at earlier binds keep the value they were given.
     */
    public void setItemListener(OrderEditPresenter.ItemActionListener listener) {
        this.itemListener = listener;
    }

    /**
     * Only image taps use this listener. No refresh is needed because the handlers read the field
     * when clicked.
     */
    public void setStorageListener(OrderInfoPresenter.ProductClickListener listener) {
        this.storageListener = listener;
    }

    /**
     * Replaces the list and swipe flag together and redraws every row. Each bind also builds a
     * fresh nested adapter.
     */
    public void setColors(List<OrderColorList> list, boolean swipeEnable) {
        this.colorList = list;
        this.swipeEnabled = swipeEnable;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType carries nothing. The holder class follows
        // only this global group type, and every row in one adapter shares a layout.
        String groupType = OrderProductHelper.getAppsaleGroupType();

        // PCS and carton-color-size share one color layout, each with a nested size list.
        if (groupType.equals(OrderProductHelper.productColorSizeType) ||
            groupType.equals(OrderProductHelper.cartonColorSizeType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_color, parent, false);
            return new StorageEditPCSColorHolder(view);

        } else if (groupType.equals(OrderProductHelper.productColorType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_color, parent, false);
            return new StorageEditPCColorHolder(view);

        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_size, parent, false);
            return new StorageEditPSSizeHolder(view);

        } else if (groupType.equals(OrderProductHelper.cartonColorType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, parent, false);
            return new StorageEditCCColorHolder(view);

        } else if (groupType.equals(OrderProductHelper.cartonType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product, parent, false);
            return new StorageEditPCProductHolder(view);

        } else if (groupType.equals(OrderProductHelper.otherType)) {
            // 其他类型暂无布局
        }

        // Reached for otherType or an unrecognised type. getItemCount returns 0 for those same
        // types, so while the type stays unchanged no row is requested.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder class that onCreateViewHolder built, so each holder is bound
        // the way it was inflated.
        if (holder instanceof StorageEditPCSColorHolder) {
            bindPcsColor((StorageEditPCSColorHolder) holder, position);
        } else if (holder instanceof StorageEditPCColorHolder) {
            bindPcColor((StorageEditPCColorHolder) holder, position);
        } else if (holder instanceof StorageEditPSSizeHolder) {
            bindPsSize((StorageEditPSSizeHolder) holder, position);
        } else if (holder instanceof StorageEditCCColorHolder) {
            bindCcColor((StorageEditCCColorHolder) holder, position);
        } else if (holder instanceof StorageEditPCProductHolder) {
            bindPcProduct((StorageEditPCProductHolder) holder, position);
        }
    }

    // 绑定 PCS 类型颜色项
    private void bindPcsColor(StorageEditPCSColorHolder holder, int position) {
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(NameLookup.getLangValue("delete"));

        // The divider is hidden only for the first row, so lines appear only between colors.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }

        OrderColorList color = colorList.get(position);
        OrderDetailProduct colorItem = color.getColor();
        List<OrderSizeList> sizes = color.getSizes();

        // 加载图片
        String imageUrl = OrderProductHelper.getProductImageUri(colorItem, 1).toString();
        ImageUtils.loadImageWithCallback(context, imageUrl, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.iv_item_edit_pcs_pic);

        // 颜色名称和数量
        holder.tv_item_edit_pcs_color_name.setText(NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(colorItem.getColor_id()))));
        // getColorTotals takes the whole color entry. Element 0 is shown as the count as-is, and
        // element 1 is formatted as money.
        List<String> numMoney = OrderProductHelper.getColorTotals(colorList.get(position));
        holder.tv_item_edit_pcs_color_num.setText(numMoney.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney(numMoney.get(1)));

        // 尺码列表
        OrderSizeAdapter sizeAdapter = new OrderSizeAdapter(context, productPosition, position, editable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        // setSizes sends no change notification. The rows come from the list already in place when
        // the just-attached adapter is laid out.
        sizeAdapter.setSizes(sizes, swipeEnabled);
        sizeAdapter.setListener(itemListener);

        // 点击事件
        if (editable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onColorClick(productPosition, position);
                    }
                }
            });
        } else {
            // Every non-editable bind resets the tag to false and shows the list, so a recycled
            // row starts expanded. The tag is true while the list is hidden: the first tap finds
            // false, hides the list and stores true, and the next tap shows it again.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean show = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (show) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // 删除颜色
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The swipe layout's closeMenu() runs before the delete callback, and neither runs
                    // without an item listener. The reported position is the one from the last
                    // bind.
                    holder.sml_item_edit_pcs_color.closeMenu();
                    itemListener.onColorDelete(productPosition, position);
                }
            }
        });

        // 图片点击
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorInfoShow(productPosition, position);
                } else if (storageListener != null) {
                    storageListener.onProductClick(productPosition, position);
                }
            }
        });
    }

    // 绑定 PC 类型颜色项
    private void bindPcColor(StorageEditPCColorHolder holder, int position) {
        holder.tv_item_edit_pc_color_delete.setText(NameLookup.getLangValue("delete"));
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);

        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_color_line.setVisibility(View.VISIBLE);
        }

        OrderColorList list = colorList.get(position);
        OrderDetailProduct color = list.getColor();

        // 名称
        String name = color.getColor_name();
        if (StringUtils.isEmpty(name)) {
            name = NameLookup.getColorName(Long.valueOf(ParseUtils.parseLong(color.getColor_id())));
        }
        holder.tv_item_edit_pc_color_name.setText(name);

        // 图片
        String imageUrl = OrderProductHelper.getProductImageUri(color, 1).toString();
        ImageUtils.loadImageWithCallback(context, imageUrl, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.iv_item_edit_pc_color_pic);

        // 数量和金额
        String price = StringUtils.formatNumber(color.getDml_price());
        String num = StringUtils.formatNumber(color.getDml_quantity());
        String pcsNum = StringUtils.formatNumber(color.getDml_capability());
        String priceAndNum = price + "ｘ" + num;
        String money;

        // With at least two storage formats, quantity counts boxes: the box line shows boxes ｘ
        // pieces per box, the price line drops the quantity, and the amount uses all three values.
        // Example with formatted values 3, 10 and 12: the lines read "3ｘ10" and "12", and
        // multiplyThree receives them. In the other branch the line reads "12ｘ3" and multiply2
        // receives "3" and "12".
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(num + "ｘ" + pcsNum);
            priceAndNum = price;
            money = DecimalUtils.multiplyThree(num, pcsNum, price);
            // The tail-box icon shows only when mantissa equals the string "2".
            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            money = DecimalUtils.multiply2(num, price);
        }

        // Holds "priceｘquantity" in single-format mode and just the price in box mode.
        holder.tv_item_edit_pc_color_num.setText(priceAndNum);
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(money));

        // 点击事件
        if (editable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onColorEdit(productPosition, position);
                    }
                }
            });

            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        holder.sml_item_edit_pc_color.closeMenu();
                        itemListener.onColorDelete(productPosition, position);
                    }
                }
            });
        }

        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorInfoShow(productPosition, position);
                } else if (storageListener != null) {
                    storageListener.onProductClick(productPosition, position);
                }
            }
        });
    }

    // 绑定 PS 类型尺码项
    private void bindPsSize(StorageEditPSSizeHolder holder, int position) {
        // This layout has a single row, so position is 0 and the image is the first color's. The
        // nested OrderSizeAdapter2 receives the whole color list.
        OrderColorList item = colorList.get(position);
        OrderDetailProduct color = item.getColor();

        String imageUrl = OrderProductHelper.getProductImageUri(color, 1).toString();
        ImageUtils.loadImageWithCallback(context, imageUrl, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.iv_item_edit_ps_pic);

        // Built fresh on each bind, with the product position and editable flag but no color
        // position, since it covers every color.
        OrderSizeAdapter2 sizeAdapter = new OrderSizeAdapter2(context, productPosition, editable);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_ps_size.setAdapter(sizeAdapter);
        sizeAdapter.setColors(colorList, swipeEnabled);
        sizeAdapter.setOnSizeActionListener(itemListener);

        holder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onColorInfoShow(productPosition, position);
                } else if (storageListener != null) {
                    storageListener.onProductClick(productPosition, position);
                }
            }
        });
    }

    // 绑定 CC 类型颜色项
    private void bindCcColor(StorageEditCCColorHolder holder, int position) {
        // Same first-row divider rule as the other color layouts.
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }

        OrderColorList color = colorList.get(position);
        String imageUrl = OrderProductHelper.getProductImageUri(color.getColor(), 1).toString();
        ImageUtils.loadImageWithCallback(context, imageUrl, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.iv_item_edit_cc_color_pic);

        // CcSizeAdapter takes the swipe flag in its constructor rather than with the sizes, and
        // takes this row's index as its color position.
        CcSizeAdapter ccSizeAdapter = new CcSizeAdapter(context, productPosition, position, swipeEnabled);
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_cc_color_list.setAdapter(ccSizeAdapter);
        ccSizeAdapter.setSizes(colorList.get(position).getSizes());
        ccSizeAdapter.setListener(itemListener);

        holder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CC and carton rows give the storage listener priority, the reverse of the PCS,
                // PC and size-format rows.
                if (storageListener != null) {
                    storageListener.onProductClick(productPosition, position);
                } else if (itemListener != null) {
                    itemListener.onColorInfoShow(productPosition, position);
                }
            }
        });
    }

    // 绑定 PC 类型商品
    private void bindPcProduct(StorageEditPCProductHolder holder, int position) {
        // The carton layout has at most one row, so this branch only runs for position 0.
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }

        OrderColorList color = colorList.get(position);
        String imageUrl = OrderProductHelper.getProductImageUri(color.getColor(), 1).toString();
        ImageUtils.loadImageWithCallback(context, imageUrl, R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, holder.iv_item_edit_pc_product_pic);

        // One carton row lists every color through OrderProductItemAdapter, which reports indices
        // into the same list. Example: with three colors getItemCount is 1, this row is position 0
        // showing the first color's image, and the nested list shows three rows.
        OrderProductItemAdapter productItemAdapter = new OrderProductItemAdapter(context, productPosition, swipeEnabled);
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_pc_product_list.setAdapter(productItemAdapter);
        productItemAdapter.setColors(colorList);
        productItemAdapter.setListener(itemListener);

        holder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storageListener != null) {
                    storageListener.onProductClick(productPosition, position);
                } else if (itemListener != null) {
                    itemListener.onColorInfoShow(productPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The group type is read again on every call. It has to match the one used when holders
        // were created, or the counts here would not fit the holders.
        String groupType = OrderProductHelper.getAppsaleGroupType();

        if (groupType.equals(OrderProductHelper.productColorSizeType) ||
            groupType.equals(OrderProductHelper.cartonColorSizeType)) {
            return colorList == null ? 0 : colorList.size();

        } else if (groupType.equals(OrderProductHelper.productColorType) ||
                   groupType.equals(OrderProductHelper.cartonColorType)) {
            // PC and CC layouts, like PCS, have one row per color.
            return colorList == null ? 0 : colorList.size();

        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {
            // A single row appears once setColors has supplied a non-empty list. An empty list
            // gives no rows.
            return colorList == null || colorList.isEmpty() ? 0 : 1;

        } else if (groupType.equals(OrderProductHelper.cartonType)) {
            return colorList == null || colorList.isEmpty() ? 0 : 1;

        } else if (groupType.equals(OrderProductHelper.otherType)) {
            // No layout exists for otherType, so it gets no rows.
            return 0;
        }

        // An unrecognised group type also gets no rows.
        return 0;
    }
}
