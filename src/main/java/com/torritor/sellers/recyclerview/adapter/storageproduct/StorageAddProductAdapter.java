/*
 * Binds a list of products into rows for adding stock, choosing each row's layout from the mode
 * that StorageListBuilder.getCurrentMode() returns at bind time. In the format mode a row shows
 * the product's own picture, price, quantity and ditto label. In any other mode those parts are
 * hidden and the row hosts a nested StorageAddProductAdapter2 that lists the product's colors,
 * with a total and a most-common price computed from them. Taps are forwarded to the
 * StorageAddProductListener with the row position, and clear and delete taps first open a
 * HintDialog. Nested color adapters get the listener value current at bind time, so call
 * setListener before products are bound.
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
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter.StorageAddProductListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器
 */
public class StorageAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Kept by reference and not copied; it stays null until setProducts, and getItemCount then
     * reports 0.
     */
    private List<StorageProductList> products;
    private StorageAddProductListener listener;

    public StorageAddProductAdapter(Context context) {
        this.context = context;
    }

    public void setListener(StorageAddProductListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is swapped, so later changes made to the same list appear only after
     * another notify call.
     */
    public void setProducts(List<StorageProductList> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * On null this returns a fresh empty list, so anything added to it is not seen by the adapter.
     */
    public List<StorageProductList> getProducts() {
        if (products == null) return new ArrayList<>();
        return products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // There is a single view type, so every row inflates this layout and bindProductItem
            // toggles parts of it per mode.
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product, parent, false);
            return new StorageAddProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductHolder) {
            bindProductItem((StorageAddProductHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    private void bindProductItem(@NonNull StorageAddProductHolder holder, final int position) {

        // Labels are set again on every bind because holders are recycled.
        holder.tv_item_product_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        holder.tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
        holder.tv_product_item_delete.setText(NameLookup.getLangValue("delete"));
        holder.tv_product_item_ditto.setText(NameLookup.getLangValue("Ditto"));

        // Rows for the third role type hide the whole unit-price block, which also removes its tap
        // target.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            holder.ll_item_product_price.setVisibility(View.GONE);
        } else {
            holder.ll_item_product_price.setVisibility(View.VISIBLE);
        }

        // Safe to index because bind only happens while getItemCount is above 0, which needs a
        // non-null list.
        StorageProductList pro = products.get(position);
        StorageDetailProduct product = pro.getProduct();


        // equals is called on the getCurrentMode() result, so that result must not be null.
        if (StorageListBuilder.getCurrentMode().equals(StorageListBuilder.modeFormat)) {

            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);
            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);

            // The price text is the formatted product price, a space, then the formatted "in"
            // currency from the app config.
            holder.tv_item_product_price.setText(StringUtils.formatPrice(product.getDml_price()) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));

            // The pics object wins over pics_path; when neither is set, the empty string is passed
            // to the loader.
            String productPicUrl = "";
            if (product.getPics() != null) {
                productPicUrl = UrlBuilder.productImageUrl(product.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(product.getPics_path())) {
                productPicUrl = UrlBuilder.productImageUrl(product.getPics_path(), 1);
            }

            // These two drawables are the loading and no-picture placeholders passed to the image
            // loader.
            ImageUtils.loadImageWithCallback(context, productPicUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_product_item_pic);

            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
            // Both branches are set because a recycled row may still show the other state.
            if (product.isShow_ditto()) {
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);
            }

        } else {
            holder.sml_product_item.setVisibility(View.GONE);
            holder.tv_product_item_ditto.setVisibility(View.GONE);
            holder.rv_item_product_color.setVisibility(View.VISIBLE);
            holder.tv_item_product_num.setVisibility(View.VISIBLE);
            // size() is called on this list below, so getColors() must not return null here.
            List<StorageColorList> colors = pro.getColors();
            // Only the first entry of the totals list is shown, so it must hold at least one
            // value.
            List<String> totals = StorageListBuilder.calcProductTotals(pro);
            holder.tv_item_product_num.setText(totals.get(0));

            // 设置价格
            String price = StorageListBuilder.getMostCommonPrice(colors);

            // Binding writes the computed price back into the model when the product has none. The
            // label below always shows the computed price, even when the product has its own.
            if (StringUtils.isEmpty(product.getDml_price())) {
                product.setDml_price(price);
            }
            holder.tv_item_product_price.setText(StringUtils.formatPrice(price) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));

            // The nested adapter gets the product position so color and size callbacks can address
            // this product; with no colors the nested list is cleared.
            if (colors.size() > 0) {
                // A new nested adapter is built on each bind and given this row's position, so its
                // callbacks name the right product while positions stay unchanged.
                StorageAddProductAdapter2 colorAdapter = new StorageAddProductAdapter2(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
                holder.rv_item_product_color.setAdapter(colorAdapter);
                colorAdapter.setColorList(colors);
                colorAdapter.setColorListener(listener);
            } else {
                // Clearing the adapter keeps a recycled row from showing another product's colors.
                holder.rv_item_product_color.setAdapter(null);
            }
        }

        // The product code is shown in both modes.
        holder.tv_item_product_code.setText(product.getProduct_no() );

        // 单价
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            // Each handler captures the bind-time position, so after products are inserted,
            // removed or moved, the rows must be rebound before taps name the right product.
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductRowTap(position);
                }
            }
        });

        // 清空
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            // Clear and delete both end in onRemoveProduct; the isClear flag changes only the
            // dialog message.
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    showConfirmDialog(position,true);
                }
            }
        });

        // 删除
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The swipe menu is closed before the dialog opens, so it is not left open
                    // behind the dialog.
                    holder.sml_item_storage_add_product.closeMenu();
                    showConfirmDialog(position,false);
                }
            }
        });

        // 图片
        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductImageTap(position, -1);
                }
            }
        });

        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductDittoTap(position);
                }
            }
        });

        // 减
        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The subtract and add buttons both go through onProductQuantityEdit, with "-1"
                    // or "1" as the step.
                    listener.onProductQuantityEdit(position, "-1");
                }
            }
        });
        // 输入款数
        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener receives the quantity TextView itself along with the position.
                    listener.onProductQuantityClick(holder.tv_product_item_select_num,position);
                }
            }
        });
        // 加
        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onProductQuantityEdit(position, "1");
                }
            }
        });

        // 点击整个item增加数量
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            // Tapping anywhere on the row behaves like the add button.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityEdit(position, "1");
                }
            }
        });

        // 删除
        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // This delete sits in the format-mode swipe menu, so it closes
                    // sml_product_item rather than sml_item_storage_add_product.
                    holder.sml_product_item.closeMenu();
                    showConfirmDialog(position,false);
                }
            }
        });
    }

    /**
     * The listener is checked again when the dialog is confirmed, so a listener cleared while the
     * dialog is open makes confirm do nothing.
     */
    public void showConfirmDialog(int position,boolean isClear){
        String msg=(isClear)?  NameLookup.getLangValue("Are you sure you want to empty?") : NameLookup.getLangValue("Delete the entire product?");

        HintDialog dialog = new HintDialog(context);
        dialog.setMessage(msg).setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRemoveProduct(position);
                }
            }
        }).show();
    }


}
