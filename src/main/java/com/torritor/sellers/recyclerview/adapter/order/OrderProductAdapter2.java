/*
 * Lists an order's products, each with a nested list of colour lines, and routes taps to an
 * ItemActionListener and an optional ProductClickListener. setProducts stores the list, marks
 * every position as expanded and redraws. Binding picks one of two row layouts. In supplier-group
 * mode it shows a picture row, with a supplier header on the first row only; otherwise it shows a
 * plain row with per-product totals. In edit mode, rows report clicks and deletes. Otherwise,
 * tapping a plain row collapses or expands its colour list, and the expandedStates map keeps that
 * choice for later binds.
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
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.order.edit.OrderEditPresenter.ItemActionListener;
import com.torritor.sellers.order.edit.OrderInfoPresenter.ProductClickListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditProductHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 适配器：订单商品信息列表，可展开 / 折叠颜色列表
 */
public class OrderProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference. It is null until setProducts is called, and getItemCount then reports 0.
     */
    private List<OrderProductList> products;
    private Context context;
    private ItemActionListener listener;
    private ProductClickListener imageListener;
    /**
     * Applied to both product swipe layouts and handed to each nested colour adapter.
     */
    private boolean swipeEnabled;
    private int groupIndex = 0;

    /**
     * Fixed at construction. It decides whether a row tap opens the edit and delete callbacks or
     * toggles the colour list.
     */
    private boolean editable;
    /**
     * Keys are row positions, and a true value hides that row's colour list. When binding, a
     * missing key counts as expanded.
     */
    private Map<Integer, Boolean> expandedStates = new HashMap<>();     // 折叠状态缓存，true 表示已折叠

    public OrderProductAdapter2(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }
    public void setOnImageClickListener(ProductClickListener listener) {
        this.imageListener = listener;
    }

    /**
     * 获取当前商品列表
     */
    public List<OrderProductList> getProducts() {
        // Returns a fresh empty list when nothing is set, so items added to that list never reach
        // the adapter.
        return products == null ? new ArrayList<>() : products;
    }

    /**
     * 设置商品列表数据
     */
    public void setProducts(List<OrderProductList> products,boolean swipeEnabled) {
        this.products = products;
        this.swipeEnabled = swipeEnabled;
        // Runs before notifyDataSetChanged so that every position has an entry by the time its row
        // binds and its toggle handler unboxes the value.
        initExpandedStates();
        notifyDataSetChanged();
    }

    // 初始化展开状态映射
    private void initExpandedStates() {
        // Writes false for each current position, which discards any collapse the user made on the
        // previous list.
        for (int i = 0; i < products.size(); i++) {
            expandedStates.put(i, false);  // 默认展开
        }
    }

    /**
     * 获取展开状态映射
     */
    public Map<Integer, Boolean> getExpandedStates() {
        // The live map is returned, so callers can read or change collapse state directly; changes
        // appear on the next bind.
        return expandedStates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_storage_edit_product, parent, false);
        // There is only one view type, so every holder is a StorageEditProductHolder.
        return new StorageEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditProductHolder) {
            bindProductItem((StorageEditProductHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    /**
     * 绑定商品信息到 ViewHolder
     */
    private void bindProductItem(@NonNull StorageEditProductHolder holder, final int position) {
        // 设置滑动开启
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        holder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);

        // 设置国际化文字
        bindProductLabels(holder);

        // 获取当前商品数据
        final OrderProductList aProduct = products.get(position);

        // 按供应商分组显示
        holder.sml_item_edit_supplier.setVisibility(View.GONE);
        // Group mode is chosen when the helper's group type equals its formatType. In that mode
        // the picture row replaces the plain row.
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
            holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);

            // 控制是否显示供应商栏
            if (position == 0) {
                holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            } else {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
            }

            // 设置供应商名称及汇总数据
            holder.tv_item_edit_supplier_name.setText(StringUtils.formatText(""));
            List<String> supplierInfos = OrderProductHelper.getOrderTotals(products, "");
            holder.tv_item_edit_supplier_num.setText(StringUtils.formatNumber(supplierInfos.get(0)));
            holder.tv_item_edit_supplier_price.setText(StringUtils.formatPrice(supplierInfos.get(1)));

            // 商品信息隐藏，显示带图信息块
            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            // 绑定图片信息
            OrderDetailProduct product = aProduct.getProduct();
            // The picture address is built by the helper from this row's product, with argument 1,
            // then loaded into the picture view.
            String url = OrderProductHelper.getProductImageUri(product, 1).toString();
            ImageUtils.loadImageWithCallback(context, url,
                    R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_p_product_pic);

            // 设置商品编号、数量、金额
            holder.tv_item_edit_p_product_code.setText(product.getProduct_no());

            String price = StringUtils.formatNumber(product.getDml_price());
            String quantity = StringUtils.formatNumber(product.getDml_quantity());
            String capability = StringUtils.formatNumber(product.getDml_capability());

            String numberText;
            String moneyText;

            // 决定是否展示箱数
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_p_product_amount_box_num.setText(quantity + "ｘ" + capability);
                moneyText = DecimalUtils.multiplyThree(price, quantity, capability);
                numberText = price;
                // The tail-box icon shows only when mantissa equals "2" and is hidden otherwise,
                // which resets recycled rows.
                if (product.getMantissa().equals("2")) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                // Without boxes, the number text is price ｘ quantity and the amount is their
                // product; 10 and 3 give 10ｘ3 and 30.
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                moneyText = DecimalUtils.multiply2(price, quantity);
                numberText = price + "ｘ" + quantity;
            }

            // 设置数量和金额数据
            holder.tv_item_edit_p_product_num.setText(numberText);
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(moneyText));

        }
        // 普通商品显示
        else {
            // Plain mode shows the text row and hides the picture row, the reverse of group mode,
            // so recycled holders switch cleanly.
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);

            // 商品编号及数据
            OrderDetailProduct product = aProduct.getProduct();
            holder.tv_item_edit_product_code.setText(product.getProduct_no());

            // Totals for this one product only: index 0 is the quantity and index 1 the amount.
            List<String> goodsInfos = OrderProductHelper.getProductTotals(products.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.formatNumber(goodsInfos.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney(goodsInfos.get(1)));
        }

        // 渲染颜色信息列表
        List<OrderColorList> colors = aProduct.getColors();
        if (colors != null && !colors.isEmpty()) {
            // A new colour adapter is created on every bind with this row's position and the edit
            // flag. Both listeners are passed as they stand at bind time.
            OrderProductEditAdapter adapter = new OrderProductEditAdapter(context, position, editable);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_edit_color_list.setAdapter(adapter);
            adapter.setColors(colors, swipeEnabled);
            adapter.setItemListener(listener);
            adapter.setStorageListener(imageListener);
        } else {
            // Clearing the adapter stops a recycled row from showing another product's colours.
            holder.rv_item_edit_color_list.setAdapter(null);
        }
        // Boolean.TRUE.equals treats a missing entry as expanded, so a row without a map entry
        // still shows its colours.
        holder.rv_item_edit_color_list.setVisibility(
                Boolean.TRUE.equals(expandedStates.get(position)) ? View.GONE : View.VISIBLE);

        // 点击商品图片
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 优先交给 imageListener 处理
                if (imageListener != null) {
                    imageListener.onProductClick(position, -1);
                } else if (listener != null) {
                    listener.onColorInfoShow(position, -1);
                }
            }
        });

        // The edit flag is fixed per adapter, so each holder gets either the edit and delete
        // handlers or the collapse toggle, never a mix.
        if (editable) {
            // 点击编辑商品
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });

            // 点击删除商品
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The menu closes before the delete callback, but only when a listener
                        // exists; without one, the tap does nothing.
                        holder.sml_item_edit_product.closeMenu();
                        listener.onProductDelete(position);
                    }
                }
            });

            // 点击编辑商品
            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onProductClick(position);
                    }
                }
            });

            // 点击删除商品
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_p_product.closeMenu();
                        listener.onProductDelete(position);
                    }
                }
            });
        } else {
            // 不可编辑状态下点击展开 / 折叠
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unboxes the stored value, so it relies on setProducts having written an
                    // entry for this position. Views are changed directly without a notify call,
                    // and the map keeps the new state for later binds of this row.
                    if (expandedStates.get(position)) {
                        expandedStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        // The divider follows the colour list, so a collapsed row shows neither.
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandedStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 通过语言包设置标签文本
     * 按箱显示时“数量”改为“箱数”字样
     */
    private void bindProductLabels(@NonNull StorageEditProductHolder holder) {
        // Without a language pack, the texts from the layout file stay in place.
        if (NameLookup.hasLangApps()) {
            String number = NameLookup.getLangValue("Quantity");
            String money = NameLookup.getLangValue("Sum");
            String delete = NameLookup.getLangValue("delete");

            // 按箱显示时改为“箱数”
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                // In box mode, both quantity labels use the package-count text instead of the
                // quantity text.
                number = NameLookup.getLangValue("number of package");
            }

            // 设置供应商相关标签
            holder.tv_item_edit_supplier_num_tag.setText(number);
            holder.tv_item_edit_supplier_price_tag.setText(money);
            holder.tv_item_edit_supplier_delete.setText(delete);

            // 设置商品标签
            holder.tv_item_edit_product_num_tag.setText(number);
            holder.tv_item_edit_product_price_tag.setText(money);
            holder.tv_item_edit_product_delete.setText(delete);

            // 设置商品信息标签
            holder.tv_item_edit_p_product_delete.setText(delete);
        }
    }
}
