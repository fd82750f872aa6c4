/*
 * Binds the colour rows of one product for a stock-in add-product list, with layout, row count and
 * binding all chosen from the global mode returned by StorageListBuilder.getCurrentMode(). The
 * product-colour-size, carton-colour-size, product-colour, format and carton-colour modes produce
 * one row per colour entry. The size-format and carton modes produce a single row that nests
 * another adapter holding the whole colour list. Taps are forwarded with productIndex and the row
 * position to either the ProductActionCallback or the StorageAddProductListener; this adapter
 * never edits the data itself. Callers construct it, set both listeners, then call setColorList,
 * because nested adapters copy the listener values only while a row is being bound.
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
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter.StorageAddProductListener;
import com.torritor.sellers.presenter.storage.StorageProductInfoPresenter.ProductActionCallback;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

/**
 * 入库添加商品Adapter
 */
public class StorageAddProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * productIndex is the position of the parent product row. It is handed back to colorListener
     * so the callee can tell which list raised the event. The layout, the row count and the binding
     * follow StorageListBuilder.getCurrentMode().
     */
    private Context context;
    private int productIndex;
    /**
     * Set only in the constructor, so every holder this adapter binds sees the same branch. It
     * picks the carton-colour layout, hides images and disables swipe-to-delete, and sends
     * quantity taps to productListener instead of colorListener.
     */
    private boolean readOnly; //是否只读

    /**
     * Stays null until setColorList is called. getItemCount reports 0 while it is null, so no bind
     * method runs against a null list.
     */
    private List<StorageColorList> colorList;

    /**
     * Optional. Click handlers read this field when the tap happens, so a later setter call
     * reaches top-level rows at once. Nested adapters keep whatever value was current at bind
     * time.
     */
    private ProductActionCallback productListener;
    /**
     * Optional, and read the same way as productListener. It receives productIndex with each event
     * so the callee can locate the product, and it also handles image taps and colour deletion.
     */
    private StorageAddProductListener colorListener;

    public StorageAddProductAdapter2(Context context, int productIndex, boolean readOnly) {
        this.context = context;
        this.productIndex = productIndex;
        this.readOnly = readOnly;
    }

    /**
     * Keeps the caller's list reference rather than a copy and rebinds every row. Changes made to
     * that list elsewhere show up only after the next notify call.
     */
    public void setColorList(List<StorageColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    /**
     * Does not trigger a rebind, so nested adapters already built keep the previous listener until
     * their row is bound again.
     */
    public void setProductListener(ProductActionCallback productListener) {
        this.productListener = productListener;
    }

    /**
     * Like setProductListener, this does not rebind. Nested size and colour adapters pick the new
     * value up only on their next bind.
     */
    public void setColorListener(StorageAddProductListener colorListener) {
        this.colorListener = colorListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout is picked from the global string mode when the holder is created, not from
        // viewType. getItemViewType returns a value taken from that mode, so a holder made under
        // one mode is not reused after the mode changes. onBindViewHolder routes by holder class,
        // not by mode.
        String currentMode = StorageListBuilder.getCurrentMode();
        if (currentMode.equals(StorageListBuilder.modeProductColorSize) //产品*颜色*尺码
                || currentMode.equals(StorageListBuilder.modeCartonColorSize)) { //整箱颜色*尺码
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_color, parent, false);
            return new StorageAddProductPCSColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeProductColor)) { //产品*颜色
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_color, parent, false);
            return new StorageAddProductPCColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeSizeFormat)) { //尺码*规格
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_size, parent, false);
            return new StorageAddProductPSSizeHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeFormat)) { //产品*规格
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_p_product, parent, false);
            return new StorageAddProductPProductHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeCartonColor)) { //整箱颜色
            // In carton-colour mode the readOnly flag swaps the layout. Read-only gets the row
            // with quantity, ditto and format controls, and editable gets the image row with a
            // nested size list.
            if (readOnly) {
                view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_add_color, parent, false);
                return new StorageAddProductCCAddColorHolder(view);
            }
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color, parent, false);
            return new StorageAddProductCCColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeCarton)) { //整箱
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_product, parent, false);
            return new StorageAddProductPCProductHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeOther)) { //其他

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type per mode because the hash of the mode string is returned.
        // Recycled holders are therefore pooled by mode, and a mode change forces new holders from
        // onCreateViewHolder.
        return StorageListBuilder.getCurrentMode().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each holder class maps to exactly one bind method. A holder that matches none of these
        // classes is left unbound.
        if (holder instanceof StorageAddProductPCSColorHolder) {
            bindPcsColorHolder((StorageAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCColorHolder) {
            bindPcColorHolder((StorageAddProductPCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCAddColorHolder) {
            bindCcAddColorHolder((StorageAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPSSizeHolder) {
            bindPsSizeHolder((StorageAddProductPSSizeHolder) holder, position);
        } else if (holder instanceof StorageAddProductPProductHolder) {
            bindPProductHolder((StorageAddProductPProductHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCColorHolder) {
            bindCcColorHolder((StorageAddProductCCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCProductHolder) {
            bindPcProductHolder((StorageAddProductPCProductHolder) holder, position);
        }
    }

    //region 绑定数据：产品*颜色*尺码、整箱颜色*尺码
    private void bindPcsColorHolder(StorageAddProductPCSColorHolder holder, final int position) {
        //多语言
        holder.tv_item_add_pcs_color_ditto.setText(NameLookup.getLangValue("Ditto")); //多语言：Ditto
        holder.tv_item_add_pcs_color_delete.setText(NameLookup.getLangValue("delete")); //多语言：删除

        // The colour entry for this row drives the name, the image, the total and the nested
        // sizes.
        StorageDetailProduct color = colorList.get(position).getColor();
        String colorName = color.getColor_name();
        // A missing colour_name falls back to a lookup by the numeric colour_id, parsed from its
        // string form.
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(colorName);

        if (readOnly) { //只读：不显示图片
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE); //图片
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        } else { //可编辑
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pcs_color.setSwipeEnable(true);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);

            // The pics object takes precedence over pics_path. If neither is present the URL stays
            // empty and is still passed to the loader, together with the loading and no-picture
            // drawables.
            String imgUrl = "";
            if (color.getPics() != null) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(color.getPics_path())) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
            }
            ImageUtils.loadImageWithCallback(context, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pcs_pic);
        }
        // calcColorTotals returns a list of strings, and only its first element is shown as this
        // colour's total.
        String calColorNum = StorageListBuilder.calcColorTotals(colorList.get(position)).get(0); //计算颜色合计总数
        holder.tv_item_add_pcs_color_num.setText(calColorNum); //颜色：合计总数

        List<StorageSizeList> sizes = colorList.get(position).getSizes();
        // A fresh size adapter is built on each bind, with productIndex and this row's position,
        // so size events can name both the product and the colour. With no sizes the adapter is
        // cleared, so a recycled holder does not keep another colour's sizes.
        if (sizes != null && !sizes.isEmpty()) {
            StorageSizeAdapter2 sizeAdapter = new StorageSizeAdapter2(context, productIndex, position, readOnly);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(sizeAdapter);
            sizeAdapter.setSizeList(sizes);
            sizeAdapter.setProductListener(productListener);
            sizeAdapter.setSizeListener(colorListener);
        } else {
            holder.rv_item_add_pcs_size.setAdapter(null);
        }

        // The delete action first closes the swipe menu, then asks for confirmation. It does
        // nothing when colorListener is unset, so the dialog's confirm button never fires without
        // a listener.
        holder.tv_item_add_pcs_color_delete.setOnClickListener(new View.OnClickListener() {  //删除颜色
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    holder.sml_item_add_pcs_color.closeMenu();
                    confirmDelete(position);
                }
            }
        });

        // The image tap reports productIndex and this row's position to colorListener, and does
        // nothing if colorListener is unset.
        holder.iv_item_add_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onProductImageTap(productIndex, position);
                }
            }
        });
    }
    //endregion

    //region 绑定数据：产品*颜色
    private void bindPcColorHolder(StorageAddProductPCColorHolder holder, final int position) {
        //多语言
        holder.tv_item_add_pc_ditto.setText(NameLookup.getLangValue("Ditto")); //多语言：Ditto
        holder.tv_item_add_pc_delete.setText(NameLookup.getLangValue("delete")); //多语言：删除

        StorageDetailProduct color = colorList.get(position).getColor();
        String colorName = color.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_pc_color_name.setText(colorName);

        // The divider is hidden on the first row only. For example, row 0 shows no line and rows 1
        // and later show one.
        if (readOnly) { //只读：不显示图片
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }
            holder.iv_item_add_pc_pic.setVisibility(View.GONE); //图片
            holder.sml_item_add_pc_color.setSwipeEnable(false);
        } else { //可编辑
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pc_color.setSwipeEnable(true);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);

            String imgUrl = "";
            if (color.getPics() != null) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(color.getPics_path())) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
            }
            ImageUtils.loadImageWithCallback(context, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pc_pic);

            // Only editable rows stretch the tappable area to MATCH_PARENT height. Read-only rows
            // keep the height the layout defines, and since readOnly never changes there is no
            // need to restore it.
            ViewGroup.LayoutParams layoutParams = holder.rl_item_add_pc_color.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rl_item_add_pc_color.setLayoutParams(layoutParams);
        }

        // The quantity is formatted from dml_quantity, and the ditto label appears only when the
        // entry's show_ditto flag is set.
        holder.tv_item_add_pc_select_num.setText(StringUtils.formatQuantity(color.getDml_quantity())); //颜色：选择数量
        if (color.isShow_ditto()) {
            holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_ditto.setVisibility(View.GONE);
        }


        holder.iv_item_add_pc_pic.setOnClickListener(new View.OnClickListener() { //查看商品图片
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onProductImageTap(productIndex, position);
                }
            }
        });
        // Routing rule for every quantity control below: when readOnly and productListener is set,
        // the event goes to productListener without productIndex. Otherwise it goes to
        // colorListener with productIndex. The steps are the strings "1" and "-1", not numbers.
        holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() { //颜色添加+
            @Override
            public void onClick(View view) {
                // Read-only rows report bare positions to productListener. For example, tapping +
                // on row 2 of product 1 sends onColorInput(2, "1") when read-only and
                // onColorQuantityEdit(1, 2, "1") otherwise.
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "1");
                }
            }
        });
        holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() { //同上
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorDitto(position);
                } else if (colorListener != null) {
                    colorListener.onColorDittoTap(productIndex, position);
                }
            }
        });
        holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() { //颜色减-
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "-1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "-1");
                }
            }
        });
        // Tapping anywhere on the row counts as a +1, the same as the add button.
        holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() { //点击条目：加1
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "1");
                }
            }
        });
        // The TextView itself is passed on so the callee can open an input for it and write the
        // entered value back.
        holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() { //数量输入
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorBoxClick(holder.tv_item_add_pc_select_num, position);
                } else if (colorListener != null) {
                    colorListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, productIndex, position);
                }
            }
        });

        // Same guarded delete path as the product-colour-size row.
        holder.tv_item_add_pc_delete.setOnClickListener(new View.OnClickListener() {  //删除颜色
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    holder.sml_item_add_pc_color.closeMenu();
                    confirmDelete(position);
                }
            }
        });
    }
    //endregion

    //region 绑定数据：尺码*规格
    private void bindPsSizeHolder(StorageAddProductPSSizeHolder holder, int position) {
        // This mode has one row, so position is always 0 and the image comes from the first colour
        // entry. The nested adapter gets the whole colour list and lays out every entry.
        StorageDetailProduct color = colorList.get(position).getColor();
        // In read-only mode both the image and the divider are hidden. Editable mode does not
        // touch the divider, which keeps its layout default.
        if (readOnly) { //只读：不显示图片
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        } else { //可编辑
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            String imgUrl = "";
            if (color.getPics() != null) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(color.getPics_path())) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
            }
            ImageUtils.loadImageWithCallback(context, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_ps_pic);
        }

        // The nested adapter is rebuilt on each bind with productIndex but no colour position,
        // since it covers every colour itself. Both listeners are handed to it here.
        StorageAddProductSizeAdapter sizeAdapter = new StorageAddProductSizeAdapter(context, productIndex, readOnly);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_ps_size_list.setAdapter(sizeAdapter);
        sizeAdapter.setColorList(colorList);
        sizeAdapter.setItemListener(productListener);
        sizeAdapter.setSizeCallback(colorListener);

        holder.iv_item_add_ps_pic.setOnClickListener(new View.OnClickListener() { //图片预览
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onProductImageTap(productIndex, position);
                }
            }
        });

        // These calls store the same values the fields already hold, so neither the adapter state
        // nor the nested adapter changes.
        setProductListener(productListener);
        setColorListener(colorListener);
    }
    //endregion

    //region 绑定数据：产品*规格
    private void bindPProductHolder(StorageAddProductPProductHolder holder, final int position) {
        // Rows after the first get a divider above them.
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_p_product_line.setVisibility(View.VISIBLE);
        }

        // The row reads its quantity from the colour entry at this position, each entry standing
        // for one format.
        StorageDetailProduct item = colorList.get(position).getColor();
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatQuantity(item.getDml_quantity()));

        // In this mode every control reports only to productListener, whatever readOnly says. Row
        // taps and the add button both send "1", and the minus button sends "-1".
        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() { //点击条目：加1
            @Override
            public void onClick(View view) {
                if (productListener != null) {
                    productListener.onColorInput(position, "1");
                }
            }
        });

        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() { //减少
            @Override
            public void onClick(View view) {
                if (productListener != null) {
                    productListener.onColorInput(position, "-1");
                }
            }
        });

        // The quantity field passes its own TextView so the callee can edit it in place.
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() { //数量输入
            @Override
            public void onClick(View view) {
                if (productListener != null) {
                    productListener.onColorBoxClick(holder.tv_item_add_p_product_select_num, position);
                }
            }
        });

        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() { //增加
            @Override
            public void onClick(View view) {
                if (productListener != null) {
                    productListener.onColorInput(position, "1");
                }
            }
        });
    }
    //endregion

    //region 绑定数据：整箱颜色（只读）
    private void bindCcAddColorHolder(StorageAddProductCCAddColorHolder holder, final int position) {
        // This layout is created only for read-only carton-colour rows, yet it still routes on
        // readOnly like the product-colour row. Because readOnly is true here, taps go to
        // productListener whenever it is set.
        holder.tv_item_add_cc_add_ditto.setText(NameLookup.getLangValue("Ditto")); //多语言：Ditto

        // The first row hides its divider and later rows show one.
        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }

        StorageDetailProduct color = colorList.get(position).getColor();
        String colorName = color.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
        }
        holder.tv_item_add_cc_add_color_name.setText(colorName);

        // The format block, showing dml_capability and the tail-box icon, appears only when
        // InstockRules enables multiple storage formats. Otherwise the whole block is hidden.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(color.getDml_capability()); //显示产品的规格
            //mantissa
            if (color.getMantissa().equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }
        // The quantity is formatted the same way as in the product-colour row.
        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatQuantity(color.getDml_quantity())); //颜色：选择数量
        if (color.isShow_ditto()) {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.GONE);
        }


        // Routing is the same as in the product-colour row. For example, tapping minus on row 3
        // sends onColorInput(3, "-1") to productListener when it is set.
        holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() { //颜色添加+
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "1");
                }
            }
        });
        holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() { //同上
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorDitto(position);
                } else if (colorListener != null) {
                    colorListener.onColorDittoTap(productIndex, position);
                }
            }
        });
        holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() { //颜色减-
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "-1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "-1");
                }
            }
        });
        // A row tap counts as +1, the same as the add button.
        holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() { //点击条目：加1
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorInput(position, "1");
                } else if (colorListener != null) {
                    colorListener.onColorQuantityEdit(productIndex, position, "1");
                }
            }
        });
        // The select-number TextView is passed on so the callee can take typed input for this
        // colour.
        holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() { //数量输入
            @Override
            public void onClick(View view) {
                if (productListener != null && readOnly) {
                    productListener.onColorBoxClick(holder.tv_item_add_cc_add_select_num, position);
                } else if (colorListener != null) {
                    colorListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, productIndex, position);
                }
            }
        });
    }
    //endregion

    //region 绑定数据：整箱颜色
    private void bindCcColorHolder(StorageAddProductCCColorHolder holder, int position) {
        // The editable carton-colour row always shows the image, since read-only carton-colour
        // rows use the other layout.
        StorageDetailProduct color = colorList.get(position).getColor();
        String imgUrl = "";
        if (color.getPics() != null) {
            imgUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            imgUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
        }
        ImageUtils.loadImageWithCallback(context, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_cc_color_pic);

        List<StorageSizeList> sizes = colorList.get(position).getSizes();
        // A per-colour size adapter gets productIndex and this position, and only colorListener.
        // An empty or null size list clears the nested adapter so a recycled holder shows no stale
        // sizes.
        if (sizes != null && !sizes.isEmpty()) {
            StorageSizeAdapter sizeAdapter = new StorageSizeAdapter(context, productIndex, position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_cc_color_list.setAdapter(sizeAdapter);
            sizeAdapter.setSizes(sizes);
            sizeAdapter.setListener(colorListener);
        } else {
            holder.rv_item_add_cc_color_list.setAdapter(null);
        }

        // The image tap reports the product and this colour row, and is ignored while
        // colorListener is unset.
        holder.iv_item_add_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onProductImageTap(productIndex, position);
                }
            }
        });
    }
    //endregion

    //region 绑定数据：整箱
    private void bindPcProductHolder(StorageAddProductPCProductHolder holder, final int position) {
        // Carton mode has a single row, so position is 0 and the image, when shown, comes from the
        // first colour entry.
        if (readOnly) { //只读：不显示图片
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        } else { //可编辑
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            StorageDetailProduct color = colorList.get(position).getColor();

            String imgUrl = "";
            if (color.getPics() != null) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
            } else if (!StringUtils.isEmpty(color.getPics_path())) {
                imgUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
            }
            ImageUtils.loadImageWithCallback(context, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_add_pc_product_pic);
        }

        // A fresh colour adapter receives the whole colour list and both listeners, and lays out
        // one entry per colour inside this single row.
        StorageColorAdapter colorAdapter = new StorageColorAdapter(context, readOnly, productIndex);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_pc_product_list.setAdapter(colorAdapter);
        colorAdapter.setColorList(colorList);
        colorAdapter.setSizeListener(colorListener);
        colorAdapter.setProductListener(productListener);

        // Since this is the only row, the tap always reports position 0 with productIndex.
        holder.iv_item_add_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (colorListener != null) {
                    colorListener.onProductImageTap(productIndex, position);
                }
            }
        });
    }
    //endregion

    public void confirmDelete(final int position) {
        // The message is looked up through NameLookup so it follows the current language. Only the
        // confirm button reports the removal, with productIndex and the captured position;
        // dismissing the dialog leaves the colour in place.
        new HintDialog(context).setMessage(NameLookup.getLangValue("Delete the entire colour?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        colorListener.onRemoveColor(productIndex, position);
                    }
                }).show();
    }


    /**
     * 条目数量
     *
     * @return 条目数量
     */
    @Override
    public int getItemCount() {
        // The row count follows the same mode as the layout. For example, with three colour
        // entries the per-colour modes return 3, while size-format and carton modes return 1
        // because a nested adapter shows all three.
        String mode = StorageListBuilder.getCurrentMode();
        if (mode.equals(StorageListBuilder.modeProductColorSize)
                || mode.equals(StorageListBuilder.modeCartonColorSize)) { //产品*颜色*尺码、整箱颜色*尺码
            return colorList == null ? 0 : colorList.size();
        } else if (mode.equals(StorageListBuilder.modeProductColor)) { //产品*颜色
            return colorList == null ? 0 : colorList.size();
        } else if (mode.equals(StorageListBuilder.modeSizeFormat)) { //尺码*规格：只有一条
            // A non-empty list collapses to one row here; an empty or null list gives 0, so no
            // nested adapter is built.
            return colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (mode.equals(StorageListBuilder.modeFormat)) { //产品*规格
            return colorList == null ? 0 : colorList.size();
        } else if (mode.equals(StorageListBuilder.modeCartonColor)) { //整箱颜色
            return colorList == null ? 0 : colorList.size();
        } else if (mode.equals(StorageListBuilder.modeCarton)) { //整箱
            return colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (mode.equals(StorageListBuilder.modeOther)) { //其他
            // The other mode and any unlisted mode show no rows, so onCreateViewHolder is never
            // asked for a holder in them.
            return 0;
        }

        return 0;
    }
}
