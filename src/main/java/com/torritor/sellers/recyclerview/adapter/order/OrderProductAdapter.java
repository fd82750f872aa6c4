/*
 * Shows the colors of one order product in a RecyclerView, with a row layout chosen by the app
 * sale group type that OrderProductHelper returns. onCreateViewHolder picks a holder class for
 * that type. onBindViewHolder dispatches on the holder's class to one bind method. getItemCount
 * decides whether each color gets its own row or the whole list collapses into one row that holds
 * a nested adapter. Bind methods fill names, pictures and quantities from colorList and attach
 * click handlers that report to colorListener or itemListener; nested adapters receive the
 * listeners at bind time, so the listeners should be set before setColorList triggers binding.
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
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.order.edit.OrderProductPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

/**
 * 订单商品适配器
 */
public class OrderProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows come from colorList, one per color or a single row for the grouped layouts. The
     * productIndex value is passed back unchanged in every itemListener call, and isReadOnly is
     * fixed for the adapter's lifetime.
     */
    private Context context;
    /**
     * Receives per-color input events (onColorInput, onColorClick, onColorEditClick). This
     * adapter's click handlers read the field when clicked, but nested adapters get only the value
     * it held when their row was bound.
     */
    private OrderProductPresenter2.ProductActionListener colorListener;

    /**
     * Receives quantity changes, ditto, detail and delete events together with productIndex.
     * deleteColor's confirm handler calls it without a null check, so every caller in this class
     * opens that dialog only after checking it is set.
     */
    private OrderProductPresenter.OrderProductListener itemListener;
    /**
     * In the carton-color layout this flag also decides which holder class is created, so
     * bindOrderCcAddColor runs only when it is true and bindStorageCcColor only when it is false.
     */
    private boolean isReadOnly;
    /**
     * Row source for every layout; null counts as zero rows in getItemCount. In the size-format
     * and carton layouts the whole list is handed to a single inner adapter.
     */
    private List<OrderColorList> colorList;
    private int productIndex;

    /**
     * productIndex is never read here beyond being forwarded to listeners and inner adapters.
     * isReadOnly chooses the carton-color holder and how clicks are routed.
     */
    public OrderProductAdapter(Context context, int productIndex, boolean isReadOnly) {
        this.context = context;
        this.productIndex = productIndex;
        this.isReadOnly = isReadOnly;
    }


    /**
     * Stores the caller's list reference and rebinds every row. Nested adapters are rebuilt during
     * that bind, so they pick up whichever listeners are set at this moment.
     */
    public void setColorList(List<OrderColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    /**
     * Does not notify: existing click handlers see the new value on their next click, but nested
     * adapters already created keep the old one until their rows bind again.
     */
    public void setColorListener(OrderProductPresenter2.ProductActionListener colorListener) {
        this.colorListener = colorListener;
    }

    /**
     * Like setColorListener, this triggers no rebind, so inner adapters built earlier keep the
     * previous listener.
     */
    public void setItemListener(OrderProductPresenter.OrderProductListener itemListener) {
        this.itemListener = itemListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the layout comes from the group type read here, and getItemCount
        // reads the same value, so the holder class and the row count follow one group type.
        String groupType = OrderProductHelper.getAppsaleGroupType();
        if (groupType.equals(OrderProductHelper.productColorSizeType) || groupType.equals(OrderProductHelper.cartonColorSizeType)) {//款色码
            return new OrderAddProductPCSColorHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_color, parent, false));
        } else if (groupType.equals(OrderProductHelper.productColorType)) {//款色
            return new OrderAddProductPCColorHolder(LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pc_color, parent, false));
        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {//码数格数
            return new StorageAddProductPSSizeHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_size, parent, false));
        } else if (groupType.equals(OrderProductHelper.formatType)) {//格数
            return new OrderAddProductPProductHolder(LayoutInflater.from(context).inflate(R.layout.item_order_add_product_p_product, parent, false));
        } else if (groupType.equals(OrderProductHelper.cartonColorType)) {//箱色
            // Read-only carton-color rows use the order holder with add, subtract and ditto
            // controls; editable ones use the storage holder with a nested size list.
            return isReadOnly ? new OrderAddProductCCAddColorHolder(LayoutInflater.from(context).inflate(R.layout.item_order_add_product_cc_add_color, parent, false)) :
                    new StorageAddProductCCColorHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color, parent, false));
        } else if (groupType.equals(OrderProductHelper.cartonType)) {//箱
            return new StorageAddProductPCProductHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_product, parent, false));
        } else if (groupType.equals(OrderProductHelper.otherType)) {//其他组号
        }
        // The other group type and any unlisted type reach this return; getItemCount gives 0 rows
        // for both, so with an unchanged group type no holder is requested for them.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, so each bind method runs only for the layout
        // onCreateViewHolder chose; a holder matching none of these checks is left unbound.
        if (holder instanceof OrderAddProductPCSColorHolder) {
            bindOrderPcsColor((OrderAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCColorHolder) {
            bindOrderPcColor((OrderAddProductPCColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductCCAddColorHolder) {
            bindOrderCcAddColor((OrderAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPSSizeHolder) {
            bindStoragePsSize((StorageAddProductPSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPProductHolder) {
            bindOrderPProduct((OrderAddProductPProductHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCColorHolder) {
            bindStorageCcColor((StorageAddProductCCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCProductHolder) {
            bindStoragePcProduct((StorageAddProductPCProductHolder) holder, position);
        }
    }

    //款色码
    private void bindOrderPcsColor(final OrderAddProductPCSColorHolder holder, final int position) {
        // Labels are set on every bind because holders are reused between rows.
        holder.tv_item_add_pcs_color_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(NameLookup.getLangValue("delete"));
        //颜色名
        OrderDetailProduct colorBean = colorList.get(position).getColor();
        String colorName = colorBean.getColor_name();
        // Fallback when the bean carries no name: the color id string is parsed to a long and
        // looked up through NameLookup.
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(colorBean.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(colorName);
        // Editable rows show the color picture and enable swiping on the row layout that holds the
        // delete button; read-only rows hide the picture and disable that swipe.
        if (!isReadOnly) {
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pcs_color.setSwipeEnable(true);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);
            //颜色图片
            String picUri = OrderProductHelper.getProductImageUri(colorBean, 1).toString();
            ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pcs_pic);
        } else {
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        }

        //显示总数
        String total = OrderProductHelper.getColorTotals(colorList.get(position)).get(0);
        // Only the first entry returned by getColorTotals is shown as this color's total.
        holder.tv_item_add_pcs_color_num.setText(total);

        List<OrderSizeList> sizes = colorList.get(position).getSizes();
        // A null or empty size list clears the inner adapter, so a recycled holder does not keep
        // the sizes of the color it showed before.
        if (sizes != null && !sizes.isEmpty()) {
            // A fresh inner adapter is built on each bind with this row's position as its color
            // index, so size events can be tied back to both product and color.
            ColorSizeAdapter adapter = new ColorSizeAdapter(context, productIndex, position, isReadOnly);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(adapter);
            // Sizes and listeners are set after the adapter is attached; the listeners passed are
            // the current field values, not live references to the fields.
            adapter.setSizes(sizes);
            adapter.setColorListener(colorListener);
            adapter.setItemListener(itemListener);
        } else {
            holder.rv_item_add_pcs_size.setAdapter(null);
        }


        holder.tv_item_add_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete needs itemListener because deleteColor's confirm action calls it
                // directly; without one the tap does nothing and the swipe layout stays open.
                if (itemListener != null) {
                    //删除颜色
                    holder.sml_item_add_pcs_color.close();
                    // The swipe layout is closed first, then deleteColor shows a confirmation;
                    // onColorDelete is called only if the user confirms there.
                    deleteColor(position);
                }
            }
        });

        //点击打开照片
        holder.iv_item_add_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    // position is the row index captured at bind time, which in this layout is
                    // also the color's index in colorList.
                    itemListener.onShowDetail(productIndex, position);
                }
            }
        });
    }

    //款色
    private void bindOrderPcColor(final OrderAddProductPCColorHolder holder, final int position) {
        holder.tv_item_add_pc_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pc_delete.setText(NameLookup.getLangValue("delete"));
        //颜色名
        OrderDetailProduct colorBean = colorList.get(position).getColor();
        String colorName = colorBean.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(colorBean.getColor_id()));
        }
        holder.tv_item_add_pc_color_name.setText(colorName);


        // Read-only rows hide the divider on the first row only; the else branch is needed because
        // a recycled holder may come from row 0.
        if (isReadOnly) {
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }

            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            holder.sml_item_add_pc_color.setSwipeEnable(false);
            // The quantity label shows only when the app sale group type equals the sale group
            // type; otherwise it is INVISIBLE, which keeps its space in the row.
            if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.getSaleGroupType())) {
                holder.tv_item_add_pc_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_quantity.setText(StringUtils.formatQuantity(colorBean.getQuantity()));
            } else {
                holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pc_color.setSwipeEnable(true);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);
            //颜色图片
            String picUri = OrderProductHelper.getProductImageUri(colorBean, 1).toString();
            ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pc_pic);
            ViewGroup.LayoutParams lp = holder.rl_item_add_pc_color.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rl_item_add_pc_color.setLayoutParams(lp);
        }


        // The adjustable amount shown here comes from dml_quantity, while the read-only quantity
        // label above uses quantity.
        holder.tv_item_add_pc_select_num.setText(StringUtils.formatNumber(colorBean.getDml_quantity()));
        // Ditto turns INVISIBLE rather than GONE, so the row layout does not shift when it appears
        // or disappears.
        if (colorBean.isShow_ditto()) {
            holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_ditto.setVisibility(View.INVISIBLE);
        }

        //点击打开照片
        holder.iv_item_add_pc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onShowDetail(productIndex, position);
                }
            }
        });

        // Click routing rule used by every control below: in read-only mode with a colorListener
        // set, the event goes to colorListener. Otherwise it goes to itemListener with the
        // adapter's productIndex. Deltas are passed as the strings "1" and "-1".
        holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "1");
                }
            }
        });

        //自动粘贴
        holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorClick(position);
                } else if (itemListener != null) {
                    itemListener.onColorDittoClick(productIndex, position);
                }
            }
        });

        holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "-1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "-1");
                }
            }
        });

        // Tapping the color area counts as one more, the same as the add button.
        holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "1");
                }
            }
        });

        // Tapping the number passes the TextView itself along with the indexes to whichever
        // listener handles it.
        holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorEditClick(holder.tv_item_add_pc_select_num, position);
                } else if (itemListener != null) {
                    itemListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, productIndex, position);
                }
            }
        });

        //删除颜色
        holder.tv_item_add_pc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the controls above, delete ignores isReadOnly and goes only through
                // itemListener and the confirmation dialog; read-only rows disable swiping on its
                // layout.
                if (itemListener != null) {
                    holder.sml_item_add_pc_color.close();
                    deleteColor(position);
                }

            }
        });
    }

    //码格
    private void bindStoragePsSize(StorageAddProductPSSizeHolder holder, final int position) {
        // getItemCount gives this layout a single row, so position is 0 and colorBean is the first
        // color, whose picture stands for the whole product.
        OrderDetailProduct colorBean = colorList.get(position).getColor();
        // Read-only hides both picture and divider; the editable branch shows the picture but
        // leaves the divider's visibility as the layout defines it.
        if (isReadOnly) {
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            //颜色图片
            String picUri = OrderProductHelper.getProductImageUri(colorBean, 1).toString();
            ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_ps_pic);
        }

        // The inner SizeListAdapter receives the entire colorList and lays out every color itself;
        // it is rebuilt on each bind of this single row.
        SizeListAdapter adapter = new SizeListAdapter(context, productIndex, isReadOnly);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_ps_size_list.setAdapter(adapter);
        adapter.setColorList(colorList);
        adapter.setColorListener(colorListener);
        adapter.setItemListener(itemListener);

        holder.iv_item_add_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onShowDetail(productIndex, position);
                }
            }
        });

        setColorListener(colorListener);
        setItemListener(itemListener);
    }

    //格数
    private void bindOrderPProduct(final OrderAddProductPProductHolder holder, final int position) {
        // The divider is hidden on the first row only, and shown again when a recycled holder
        // binds a later row.
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_p_product_line.setVisibility(View.VISIBLE);
        }

        OrderDetailProduct colorBean = colorList.get(position).getColor();
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatNumber(colorBean.getDml_quantity()));
        // Same group-type check as the product-color layout, but here the quantity label becomes
        // GONE instead of INVISIBLE; the quantity is turned into a string before formatting.
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.getSaleGroupType())) {
            holder.iv_item_add_p_product_quantity.setVisibility(View.VISIBLE);
            holder.iv_item_add_p_product_quantity.setText(StringUtils.formatQuantity(colorBean.getQuantity() + ""));
        } else {
            holder.iv_item_add_p_product_quantity.setVisibility(View.GONE);
        }
        // Every control in this layout reports only to colorListener, whether or not the adapter
        // is read-only; itemListener receives nothing from these rows, and without colorListener
        // taps do nothing.
        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onColorInput(position, "1");
                }
            }
        });
        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onColorInput(position, "-1");
                }
            }
        });
        // Tapping the number passes the TextView with the position to onColorEditClick.
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onColorEditClick(holder.tv_item_add_p_product_select_num, position);
                }
            }
        });
        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onColorInput(position, "1");
                }
            }
        });
    }

    //箱色
    private void bindOrderCcAddColor(final OrderAddProductCCAddColorHolder holder, final int position) {
        holder.tv_item_add_cc_add_ditto.setText(NameLookup.getLangValue("Ditto"));
        // The first row shows no divider; later rows show it, including when a holder is recycled
        // from row 0.
        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }
        //颜色名
        OrderDetailProduct colorBean = colorList.get(position).getColor();
        String colorName = colorBean.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(colorBean.getColor_id()));
        }
        holder.tv_item_add_cc_add_color_name.setText(colorName);
        // Format details show only when SaleFeatures reports at least two storage formats; the
        // capability is written to its label and then hidden, so in that block only the tail-box
        // icon and the quantity label can appear.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(colorBean.getDml_capability());
            holder.tv_item_add_cc_add_format_num.setVisibility(View.GONE);
            // The tail-box icon shows only when mantissa equals the string "2".
            if (colorBean.getMantissa().equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }

            if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.getSaleGroupType())) {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.VISIBLE);
                // Example: a formatted quantity of "3" and a dml_capability of "12" give the label
                // "3x12".
                holder.tv_item_add_pc_add_quantity.setText(StringUtils.formatQuantity(colorBean.getQuantity()) + "x" + colorBean.getDml_capability());
            } else {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.GONE);
            }

        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }
        // dml_quantity is the amount the add, subtract and edit controls below act on.
        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatNumber(colorBean.getDml_quantity()));
        if (colorBean.isShow_ditto()) {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.INVISIBLE);
        }


        holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This holder is only created when isReadOnly is true, so here events go to
                // colorListener whenever it is set and fall back to itemListener otherwise.
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "1");
                }
            }
        });

        // Ditto follows the same routing: onColorClick on colorListener, or onColorDittoClick with
        // productIndex on itemListener.
        holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorClick(position);
                } else if (itemListener != null) {
                    itemListener.onColorDittoClick(productIndex, position);
                }
            }
        });

        holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "-1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "-1");
                }
            }
        });

        holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorInput(position, "1");
                } else if (itemListener != null) {
                    itemListener.onColorQuantityChange(productIndex, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorEditClick(holder.tv_item_add_cc_add_select_num, position);
                } else if (itemListener != null) {
                    itemListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, productIndex, position);
                }
            }
        });

    }

    //箱色
    private void bindStorageCcColor(StorageAddProductCCColorHolder holder, final int position) {
        //颜色图片
        String picUri = OrderProductHelper.getProductImageUri(colorList.get(position).getColor(), 1).toString();
        // The picture is always loaded here, since this holder is only created for editable
        // carton-color rows.
        ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_cc_color_pic);

        // A null or empty size list clears the inner adapter so a reused holder does not show the
        // previous color's sizes.
        List<OrderSizeList> sizes = colorList.get(position).getSizes();
        if (sizes != null && !sizes.isEmpty()) {
            // The storage size adapter takes the product and color indexes but no read-only flag,
            // and it is given only itemListener, not colorListener.
            StorageColorSizeAdapter adapter = new StorageColorSizeAdapter(context, productIndex, position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_cc_color_list.setAdapter(adapter);
            adapter.setSizes(sizes);
            adapter.setListener(itemListener);
        } else {
            holder.rv_item_add_cc_color_list.setAdapter(null);
        }
        //点击打开照片
        holder.iv_item_add_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onShowDetail(productIndex, position);
                }
            }
        });

    }

    //箱
    private void bindStoragePcProduct(final StorageAddProductPCProductHolder holder, final int position) {
        // Like the size-format layout this is a single row, so the picture shown belongs to the
        // first color.
        if (isReadOnly) {
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            //颜色图片
            String picUri = OrderProductHelper.getProductImageUri(colorList.get(position).getColor(), 1).toString();
            ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pc_product_pic);
        }
        // The argument order here puts isReadOnly before productIndex, unlike the other inner
        // adapters built in this class.
        ProductListAdapter adapter = new ProductListAdapter(context, isReadOnly, productIndex);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_pc_product_list.setAdapter(adapter);
        adapter.setColorList(colorList);
        adapter.setItemListener(itemListener);
        adapter.setColorListener(colorListener);

        //点击打开照片
        holder.iv_item_add_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onShowDetail(productIndex, position);
                }
            }
        });
    }


    //删除该颜色
    public void deleteColor(final int position) {
        // The dialog shows a localized confirmation message; nothing is reported unless the user
        // confirms.
        HintDialog delColorDialog = new HintDialog(context);
        delColorDialog.setMessage(NameLookup.getLangValue("Delete the entire colour?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Called without a null check: the callers in this class open the dialog
                        // only after checking itemListener, and an outside caller of this public
                        // method must ensure it is set too.
                        itemListener.onColorDelete(productIndex, position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // Per-color layouts return the list size. Size-format and carton collapse to one row that
        // holds an inner list; other has no row layout and gives 0 rows. A null list always gives
        // 0 rows.
        int num = 0;
        // Read on every call in the same way onCreateViewHolder reads it, so the row count and the
        // holder class follow one group type.
        String groupType = OrderProductHelper.getAppsaleGroupType();
        if (groupType.equals(OrderProductHelper.productColorSizeType) || groupType.equals(OrderProductHelper.cartonColorSizeType)) {//款色码
            num = colorList == null ? 0 : colorList.size();
        } else if (groupType.equals(OrderProductHelper.productColorType)) {//款色
            num = colorList == null ? 0 : colorList.size();
        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {//码数格数
            // Example: three colors give one row here, and that row's inner adapter lists all
            // three.
            num = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (groupType.equals(OrderProductHelper.formatType)) {//格数
            num = colorList == null ? 0 : colorList.size();
        } else if (groupType.equals(OrderProductHelper.cartonColorType)) {//箱色
            num = colorList == null ? 0 : colorList.size();
        } else if (groupType.equals(OrderProductHelper.cartonType)) {//箱
            num = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (groupType.equals(OrderProductHelper.otherType)) {//其他组号
            num = 0;
        }
        return num;
    }
}
