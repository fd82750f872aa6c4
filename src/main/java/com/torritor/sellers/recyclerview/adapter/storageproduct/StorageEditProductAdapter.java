/*
 * Shows the products of a stock-in edit screen grouped by supplier. Each row holds a supplier
 * header, a product line and a nested list of colors. setData stores the list, resets the per-row
 * collapse and header flags through initFlags, and refreshes. bindHolder hides the header when the
 * previous row has the same factory id. It picks the picture layout or the collapsible totals
 * layout from StorageListBuilder's current mode and builds a StorageEditAdapter for the colors.
 * The distinct factory ids are collected again whenever the last row binds. In editable mode, taps
 * and swipe deletes go to ProductListener; otherwise, tapping the product toggles the color list.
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
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.presenter.storage.StorageEditPresenter;
import com.torritor.sellers.presenter.storage.StorageInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditProductHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 入库编辑页商品列表 Adapter。
 *
 * 按供应商分组展示商品，商品下挂颜色列表。
 *
 * 编辑模式开关：
 *   - editable == true 时，点击商品行、删除按钮触发回调
 *   - 否则点击商品行折叠/展开颜色列表
 */
public class StorageEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context                                  context;
    private boolean                                  editable;
    /**
     * Shared with the nested color adapters, which receive it on every bind.
     */
    private StorageEditPresenter.ProductListener     listener;
    /**
     * Image taps go to this listener first; listener is used only when this one is null.
     */
    private StorageInfoPresenter.ProductImageListener picListener;
    private List<StorageProductList>                 productList;
    private boolean                                  swipeEnabled;

    /** 供应商 factory id 去重列表 */
    private List<String> factoryIds = new ArrayList<>();

    /** 每个商品行的颜色列表是否已折叠（true 为已折叠） */
    private Map<Integer, Boolean> colorExpanded = new HashMap<>();
    /** 第一个相同供应商 ID 的行才显示供应商标题 header */
    private Map<Integer, Boolean> supplierHeaderVisible = new HashMap<>();

    private int selectedIndex = 0;

    public StorageEditProductAdapter(Context ctx, boolean editable) {
        this.context  = ctx;
        this.editable = editable;
    }

    public void setListener(StorageEditPresenter.ProductListener l) { this.listener = l; }
    public void setPicListener(StorageInfoPresenter.ProductImageListener l) { this.picListener = l; }
    /**
     * A null list gives a new empty list, so changes a caller makes to that list are not kept.
     */
    public List<StorageProductList> getProductList() {
        return productList == null ? new ArrayList<>() : productList;
    }
    /**
     * factoryIds holds each supplier's factory id once, in first-seen order. It is rebuilt when
     * the last row binds and cleared by setData for an empty list.
     */
    public List<String> getFactoryIds() {
        return factoryIds == null ? new ArrayList<>() : factoryIds;
    }
    /**
     * list must not be null, because initFlags calls size on it. The flags are reset before the
     * refresh, so the rebind reads them for every index. An empty list binds no rows, so the
     * last-row rebuild never runs and factoryIds is cleared here instead.
     */
    public void setData(List<StorageProductList> list, boolean swipeEnabled) {
        this.productList  = list;
        this.swipeEnabled = swipeEnabled;
        initFlags();
        notifyDataSetChanged();
        if (list.isEmpty()) factoryIds.clear();
    }

    /** 初始化折叠/供应商展示标志 */
    private void initFlags() {
        // Every index starts out expanded (false) and with its supplier header marked visible.
        for (int i = 0; i < productList.size(); i++) {
            colorExpanded.put(i, false);
            supplierHeaderVisible.put(i, true);
        }
    }

    /**
     * These return the live maps, so a caller that changes them alters what the next bind and the
     * next toggle read.
     */
    public Map<Integer, Boolean> getColorExpanded()         { return colorExpanded; }
    public Map<Integer, Boolean> getSupplierHeaderVisible() { return supplierHeaderVisible; }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product, parent, false);
        return new StorageEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditProductHolder) {
            bindHolder((StorageEditProductHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    private void bindHolder(@NonNull StorageEditProductHolder holder, int position) {
        // 供应商 header 不能侧滑删除
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        // Both product layouts take the same swipe flag. Which of the two is visible is decided
        // further down by the mode.
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        holder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);

        bindLabels(holder);

        // 第三方角色：隐藏金额
        if (AnalysisPurviewRules.isThirdRoleType()) {
            // Hidden before the product section binds. The picture layout repeats the role check
            // later because its texts are set after this point.
            holder.ll_item_edit_supplier_price.setVisibility(View.GONE);
            holder.ll_item_edit_product_price.setVisibility(View.GONE);
            holder.tv_item_edit_p_product_money.setVisibility(View.GONE);
        }

        StorageProductList item       = productList.get(position);
        String factoryId = item.getSupplier().getFactory_id();

        // Reset to visible on each bind, so a recycled row that had hidden its header shows it
        // again unless the check below hides it.
        holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);

        // 最后一行时重新收集供应商列表
        if (position == productList.size() - 1) {
            // Example: rows with factory ids A, A, B, A give factoryIds = [A, B] when row 3 binds.
            // contains keeps each id once, in first-seen order.
            factoryIds.clear();
            for (int i = 0; i < productList.size(); i++) {
                String fid = productList.get(i).getSupplier().getFactory_id();
                if (!factoryIds.contains(fid)) {
                    factoryIds.add(fid);
                }
            }
        }
        // 同供应商多行时，第二行起隐藏供应商 header
        if (position > 0) {
            // Only the previous row is compared. With ids A, A, B, A the headers show on rows 0, 2
            // and 3 and hide on row 1. The list therefore needs to be ordered by supplier to get
            // one header per supplier.
            if (productList.get(position - 1).getSupplier().getFactory_id().equals(factoryId)) {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
                supplierHeaderVisible.put(position, false);
            }
        }

        // 供应商名称 + 合计
        StorageDetailProduct supplier = item.getSupplier();
        String supplierName = supplier.getFactory_name();
        // An empty factory_name falls back to a company-name lookup by the factory id parsed as a
        // long.
        if (StringUtils.isEmpty(supplierName)) {
            supplierName = NameLookup.getCompanyName(ParseUtils.parseLong(supplier.getFactory_id()));
        }
        holder.tv_item_edit_supplier_name.setText(StringUtils.nullToEmpty(supplierName));

        // The totals are recalculated over the whole product list on every bind. Index 0 is the
        // displayed quantity and index 1 is the money.
        List<String> supplierTotals = StorageListBuilder.calcSupplierTotals(productList, supplier.getFactory_id());
        holder.tv_item_edit_supplier_num.setText(StringUtils.formatNumber(supplierTotals.get(0)));
        holder.tv_item_edit_supplier_price.setText(StringUtils.formatMoney(supplierTotals.get(1)));

        // ---- 商品级 UI：两种模式布局不同 ----
        if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {
            // 隐藏可折叠商品行，显示带图片的商品行
            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            // The picture row shows this product's own price, quantity and capacity, instead of
            // the totals used by the collapsible row.
            StorageDetailProduct product = item.getProduct();
            // 商品图片
            String pic = "";
            // The image path comes from pics.file_url when pics exists, otherwise from pics_path
            // when it is not empty. With neither, an empty path is passed along with the loading
            // and no-picture drawables.
            if (product.getPics() != null) {
                pic = UrlBuilder.productImageUrl(product.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(product.getPics_path())) {
                pic = UrlBuilder.productImageUrl(product.getPics_path(), 1);
            }
            ImageUtils.loadImageWithCallback(context, pic,
                    R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_p_product_pic);

            holder.tv_item_edit_p_product_code.setText(product.getProduct_no());

            String price    = StringUtils.formatNumber(product.getDml_price());
            String quantity = StringUtils.formatNumber(product.getDml_quantity());
            String capacity = StringUtils.formatNumber(product.getDml_capability());

            String count = price + "\uff58" + quantity;
            String sum;

            // Multiple-box format: the number view shows the price alone and the box view shows
            // "quantity×capacity". A getMantissa of exactly "2" shows the tail-box icon.
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_p_product_amount_box_num.setText(quantity + "\uff58" + capacity);
                sum = DecimalUtils.multiplyThree(price, quantity, capacity);
                if (product.getMantissa().equals("2")) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                sum = DecimalUtils.multiply2(price, quantity);
                // Single-box format: the number view shows "price×quantity", for example "5×3".
                // The amount is the product of price and quantity.
                price = count;
            }
            holder.tv_item_edit_p_product_num.setText(price);
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(sum));

            // This runs after the texts are set so the quantity can replace the "price×quantity"
            // label. In multiple-box format the number view is hidden instead.
            if (AnalysisPurviewRules.isThirdRoleType()) {
                holder.tv_item_edit_p_product_money.setVisibility(View.GONE);
                if (InstockRules.isInstockStorageFormatMultiple()) {
                    holder.tv_item_edit_p_product_num.setVisibility(View.GONE);
                } else {
                    holder.tv_item_edit_p_product_num.setVisibility(View.VISIBLE);
                    holder.tv_item_edit_p_product_num.setText(quantity);
                }
            }
        } else {
            // 可折叠商品行：展示商品合计
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);

            StorageDetailProduct product = item.getProduct();
            // The collapsible row shows totals for the whole product from calcProductTotals, with
            // index 0 the quantity and index 1 the money, rather than a single price.
            holder.tv_item_edit_product_code.setText(product.getProduct_no());

            List<String> productTotals = StorageListBuilder.calcProductTotals(item);
            holder.tv_item_edit_product_num.setText(StringUtils.formatNumber(productTotals.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney(productTotals.get(1)));
        }

        // 颜色级子列表
        List<StorageColorList> colors = item.getColors();
        // A new child adapter is built on every bind and given this row's position. Products
        // without colors get their child adapter cleared in this bind.
        if (colors != null && !colors.isEmpty()) {
            // Each color adapter receives this row's position, listener and picListener, plus the
            // swipe flag from setData.
            StorageEditAdapter colorAdapter = new StorageEditAdapter(context, position, editable);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_edit_color_list.setAdapter(colorAdapter);
            colorAdapter.setData(colors, swipeEnabled);
            colorAdapter.setItemListener(listener);
            colorAdapter.setPicListener(picListener);
        } else {
            // Clearing matters because holders are recycled. Without it, a product with no colors
            // would show the previous row's color list.
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        // --- 事件：点击商品图片 ---
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (picListener != null) {
                    // picListener takes precedence; listener gets the tap only when picListener is
                    // null. Both are called with -1 as the second argument.
                    picListener.onImageClick(position, -1);
                } else if (listener != null) {
                    listener.onImageClick(position, -1);
                }
            }
        });

        // Both product layouts get tap and delete handlers, because the mode decides which of them
        // is visible.
        if (editable) {
            // 编辑模式：点击商品行、删除按钮回调
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) listener.onProductClick(position);
                }
            });
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_product.smoothClose();
                        // The swipe menu closes and the delete is reported only when a listener is
                        // set. The position is the one at bind time.
                        listener.onProductDelete(position);
                    }
                }
            });
            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) listener.onProductClick(position);
                }
            });
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    if (listener != null) {
                        holder.sml_item_edit_p_product.smoothClose();
                        listener.onProductDelete(position);
                    }
                }
            });
        } else {
            // 只读模式：点击商品行 折叠/展开 颜色行
            boolean collapsed = colorExpanded.get(position);
            // Unboxing needs an entry for this index, which initFlags creates for every row in
            // setData.
            holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            // The divider follows the collapse state only while the collapsible row is shown,
            // since the picture layout has already hidden it.
            if (holder.sml_item_edit_product.getVisibility() == View.VISIBLE) {
                holder.iv_item_edit_product_line.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            }
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The tap flips the stored flag and changes the views directly, without a
                    // rebind. Because the flag lives in the map, the state survives scrolling.
                    if (colorExpanded.get(position)) {
                        colorExpanded.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        colorExpanded.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /** 多语言：绑定数量/金额/删除 label */
    private void bindLabels(@NonNull StorageEditProductHolder holder) {
        // Without language texts the method returns early, and the layout's own label texts stay
        // in place.
        if (!NameLookup.hasLangApps()) return;

        String numStr   = NameLookup.getLangValue("Quantity");
        String moneyStr = NameLookup.getLangValue("Sum");
        String delStr   = NameLookup.getLangValue("delete");

        // 多箱格式下数量标签改为箱数
        if (InstockRules.isInstockStorageFormatMultiple()) {
            // In multiple-box format the quantity labels switch to the package-count text,
            // matching the "quantity×capacity" breakdown.
            numStr = NameLookup.getLangValue("number of package");
        }

        holder.tv_item_edit_supplier_num_tag.setText(numStr);
        holder.tv_item_edit_supplier_price_tag.setText(moneyStr);
        holder.tv_item_edit_supplier_delete.setText(delStr);

        holder.tv_item_edit_product_num_tag.setText(numStr);
        holder.tv_item_edit_product_price_tag.setText(moneyStr);
        holder.tv_item_edit_product_delete.setText(delStr);

        holder.tv_item_edit_p_product_delete.setText(delStr);
    }
}
