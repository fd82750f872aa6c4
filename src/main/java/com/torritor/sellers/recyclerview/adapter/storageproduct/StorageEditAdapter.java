/*
 * Renders the rows of one storage group's color list on an editing screen, picking the row layout
 * from the global list mode held by StorageListBuilder. onCreateViewHolder inflates a holder type
 * chosen by that mode. onBindViewHolder dispatches on the holder's class to a matching bind
 * method. getItemCount reports either one row per color or a single row that hands the whole list
 * to a nested adapter. Callers construct it, attach listeners and then call setData; every click
 * is reported back as groupPosition plus a row or color position, and nested adapters receive the
 * same listener, swipe flag and group index.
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
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.presenter.storage.StorageEditPresenter;
import com.torritor.sellers.presenter.storage.StorageInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSSizeHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 实现库存详情外层的不同样式
 * 依据当前列表请求模式决定外层布局样式
 * 暴露事件监听与列表刷新接口
 */
public class StorageEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Decides how color headers react. When true, a header tap is forwarded to the listener
     * (onColorClick or onColorEdit). When false, the size-list layout toggles its nested list
     * locally and the color layout attaches no row or delete click at all.
     */
    private boolean colorClickable;
    private Context context;
    /**
     * Set together with the data and applied to every swipe layout and nested adapter on each
     * bind, so a new value takes effect through the full refresh in setData.
     */
    private boolean swipeEnabled;
    private List<StorageColorList> colorList;
    /**
     * Index of this group in the enclosing list, fixed at construction and passed as the first
     * argument of every callback here and in the nested adapters.
     */
    private int groupPosition;
    /**
     * Either listener may stay null; every click handler checks before calling. For image taps,
     * itemListener is preferred in the size, color and size-format layouts, while picListener is
     * preferred in the carton-color and carton layouts.
     */
    private StorageEditPresenter.ProductListener itemListener;
    private StorageInfoPresenter.ProductImageListener picListener;

    public StorageEditAdapter(Context context, int groupPosition,
                              boolean colorClickable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.colorClickable = colorClickable;
    }

    public void setItemListener(StorageEditPresenter.ProductListener productListener) {
        this.itemListener = productListener;
    }

    public void setPicListener(StorageInfoPresenter.ProductImageListener productImageListener) {
        this.picListener = productImageListener;
    }

    /**
     * Stores the caller's list reference as is, then notifyDataSetChanged rebinds every row, which
     * builds fresh nested adapters carrying the new swipe flag.
     */
    public void setData(List<StorageColorList> list, boolean swipeEnabled) {
        this.colorList = list;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        String currentMode = StorageListBuilder.getCurrentMode();

        if (currentMode.equals(StorageListBuilder.modeProductColorSize) ||
                currentMode.equals(StorageListBuilder.modeCartonColorSize)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_color, viewGroup, false);
            viewHolder = new StorageEditPCSColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeProductColor)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_color, viewGroup, false);
            viewHolder = new StorageEditPCColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeSizeFormat)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_size, viewGroup, false);
            viewHolder = new StorageEditPSSizeHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeCartonColor)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, viewGroup, false);
            viewHolder = new StorageEditCCColorHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeCarton)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product, viewGroup, false);
            viewHolder = new StorageEditPCProductHolder(view);
        } else if (currentMode.equals(StorageListBuilder.modeOther)) {
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof StorageEditPCSColorHolder) {
            StorageEditPCSColorHolder holder = (StorageEditPCSColorHolder) viewHolder;
            bindPcsColor(holder, i);
        } else if (viewHolder instanceof StorageEditPCColorHolder) {
            StorageEditPCColorHolder holder = (StorageEditPCColorHolder) viewHolder;
            bindPcColor(holder, i);
        } else if (viewHolder instanceof StorageEditPSSizeHolder) {
            StorageEditPSSizeHolder holder = (StorageEditPSSizeHolder) viewHolder;
            bindPsSize(holder, i);
        } else if (viewHolder instanceof StorageEditCCColorHolder) {
            StorageEditCCColorHolder holder = (StorageEditCCColorHolder) viewHolder;
            bindCcColor(holder, i);
        } else if (viewHolder instanceof StorageEditPCProductHolder) {
            StorageEditPCProductHolder holder = (StorageEditPCProductHolder) viewHolder;
            bindPcProduct(holder, i);
        }
    }

    /**
     * Binds a color header above a nested per-size list, with a swipe menu offering delete.
     */
    private void bindPcsColor(final StorageEditPCSColorHolder holder, int position) {
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(NameLookup.getLangValue("delete"));

        // Price is hidden for the third role type. The else branch restores it because holders are
        // recycled between rows.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            holder.tv_item_edit_pcs_color_price.setVisibility(View.GONE);
        } else {
            holder.tv_item_edit_pcs_color_price.setVisibility(View.VISIBLE);
        }
        // The first row has no divider above it. Setting both states matters because a recycled
        // holder may carry the other one.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }

        StorageColorList storageColorList = colorList.get(position);
        final StorageDetailProduct color = storageColorList.getColor();
        List<StorageSizeList> sizeLists = storageColorList.getSizes();

        // The image source is the pics object's file URL when present, otherwise a non-empty
        // pics_path; with neither, no load is started for this holder.
        if (color.getPics() != null) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_pcs_pic);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_pcs_pic);
        }

        holder.tv_item_edit_pcs_color_name.setText(NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id())));

        // The first element of the computed totals goes to the count text; the second is
        // money-formatted into the price text.
        List<String> dataList = StorageListBuilder.calcColorTotals(colorList.get(position));
        holder.tv_item_edit_pcs_color_num.setText(dataList.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney(dataList.get(1)));

        // A new size adapter is built on every bind, keyed by group and color position so its
        // callbacks can identify the size's color.
        StorageEditPCSSizeAdapter pcsSizeAdapter = new StorageEditPCSSizeAdapter(context, groupPosition, position, colorClickable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(pcsSizeAdapter);
        pcsSizeAdapter.setData(sizeLists, swipeEnabled);
        pcsSizeAdapter.setListener(itemListener);

        if (colorClickable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onColorClick(groupPosition, position);
                    }
                }
            });
        } else {
            // The tag records whether the size list is hidden, and false means shown. Both are
            // reset to shown on every bind so a recycled holder does not keep another row's
            // collapsed state.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Despite the local name, a true tag means the list is currently hidden, and
                    // the click flips tag and visibility together. For example, after bind the tag
                    // is false; the first tap sets it true and hides the list, and a second tap
                    // sets it false and shows the list again.
                    boolean isExpanded = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (isExpanded) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The swipe menu is closed before the delete is reported, and only when a
                    // listener exists.
                    holder.sml_item_edit_pcs_color.closeMenu();
                    itemListener.onColorDelete(groupPosition, position);
                }
            }
        });

        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one listener is notified: itemListener first, falling back to picListener.
                if (itemListener != null) {
                    itemListener.onImageClick(groupPosition, position);
                } else if (picListener != null) {
                    picListener.onImageClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds one color row showing a name, a count, an amount and an image, with no nested list.
     */
    private void bindPcColor(final StorageEditPCColorHolder holder, int position) {

        holder.tv_item_edit_pc_color_delete.setText(NameLookup.getLangValue("delete"));
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);

        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_color_line.setVisibility(View.VISIBLE);
        }

        StorageDetailProduct color = colorList.get(position).getColor();

        // A color name carried by the record wins; only an empty name falls back to a lookup by
        // the parsed color id.
        String colorName = color.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id()));
        }

        holder.tv_item_edit_pc_color_name.setText(colorName);

        if (color.getPics() != null) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_pc_color_pic);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_pc_color_pic);
        }

        // countStr holds the formatted price despite its name, qualityStr the quantity and
        // capabilityStr the capability. numStr starts as the price and is replaced in the
        // single-format branch.
        String countStr = StringUtils.formatDecimal(color.getDml_price());
        String qualityStr = StringUtils.formatDecimal(color.getDml_quantity());
        String capabilityStr = StringUtils.formatDecimal(color.getDml_capability());
        String numStr = countStr;
        String moneyStr;

        // In the multiple format the box text shows quantity ｘ capability, the amount is the
        // three-way product of quantity, capability and price, and the format_tail_box image shows
        // only when mantissa equals "2". Otherwise the count text becomes price ｘ quantity
        // (formatted "12.5" and "4" give "12.5ｘ4") and the amount uses the two-way multiply of
        // quantity and price.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(qualityStr + "ｘ" + capabilityStr);
            moneyStr = DecimalUtils.multiplyThree(qualityStr, capabilityStr, countStr);

            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            moneyStr = DecimalUtils.multiply2(qualityStr, countStr);
            numStr = countStr + "ｘ" + qualityStr;
        }

        holder.tv_item_edit_pc_color_num.setText(numStr);
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(moneyStr));

        // Runs after the texts are set so it can override them. For the third role type the amount
        // is hidden; in the multiple format the count is hidden too, and in the single format the
        // count is rewritten to the bare quantity.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            holder.tv_item_edit_pc_color_money.setVisibility(View.GONE);
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_edit_pc_color_num.setVisibility(View.GONE);
            } else {
                holder.tv_item_edit_pc_color_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_pc_color_num.setText(qualityStr);
            }
        }

        // A row tap here reports onColorEdit rather than the onColorClick used by the size-list
        // layout.
        if (colorClickable) {
            holder.ll_item_edit_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.onColorEdit(groupPosition, position);
                    }
                }
            });

            holder.tv_item_edit_pc_color_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        holder.sml_item_edit_pc_color.closeMenu();
                        itemListener.onColorDelete(groupPosition, position);
                    }
                }
            });
        }

        holder.iv_item_edit_pc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onImageClick(groupPosition, position);
                } else if (picListener != null) {
                    picListener.onImageClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * Takes the image from the color at the bound position, while the nested size adapter receives
     * the entire color list and the shared group index, so all colors appear inside this one row.
     */
    private void bindPsSize(StorageEditPSSizeHolder holder, int position) {
        StorageDetailProduct color = colorList.get(position).getColor();

        if (color.getPics() != null) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_ps_pic);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            String imageUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);

            ImageUtils.loadImageWithCallback(context, imageUrl,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_item_edit_ps_pic);
        }

        //secondLeveList
        StorageEditPSItemSizeAdapter itemSizeAdapter = new StorageEditPSItemSizeAdapter(context, groupPosition, colorClickable);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_ps_size.setAdapter(itemSizeAdapter);
        itemSizeAdapter.setData(colorList, swipeEnabled);
        itemSizeAdapter.setListener(itemListener);

        holder.iv_item_edit_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onImageClick(groupPosition, position);
                } else if (picListener != null) {
                    picListener.onImageClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds a color row whose nested adapter lists only that color's sizes. Unlike the size and
     * color layouts, the load call runs even when neither image source exists, with imageUrl left
     * empty.
     */
    private void bindCcColor(final StorageEditCCColorHolder holder, int position) {
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }

        StorageDetailProduct color = colorList.get(position).getColor();
        String imageUrl = "";
        if (color.getPics() != null) {
            imageUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            imageUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
        }

        ImageUtils.loadImageWithCallback(context, imageUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                holder.iv_item_edit_cc_color_pic);

        // This nested adapter takes swipeEnabled in its constructor and the sizes through
        // setSizeList, instead of through setData like the other nested adapters.
        StorageEditColorAdapter colorAdapter = new StorageEditColorAdapter(context, groupPosition, position, swipeEnabled);
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_cc_color_list.setAdapter(colorAdapter);
        colorAdapter.setSizeList(colorList.get(position).getSizes());
        colorAdapter.setEditCallback(itemListener);

        holder.iv_item_edit_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // picListener takes priority over itemListener here, the reverse of the size and
                // color layouts.
                if (picListener != null) {
                    picListener.onImageClick(groupPosition, position);
                } else if (itemListener != null) {
                    itemListener.onImageClick(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds the single carton row. The image comes from the color at the bound position, and the
     * whole color list goes to StorageEditPCProductItemAdapter, which renders one line per color.
     */
    private void bindPcProduct(final StorageEditPCProductHolder holder, int position) {
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }

        StorageDetailProduct color = colorList.get(position).getColor();
        String imageUrl = "";
        if (color.getPics() != null) {
            imageUrl = UrlBuilder.productImageUrl(color.getPics().getFile_url(), 1);
        } else if (!StringUtils.isEmpty(color.getPics_path())) {
            imageUrl = UrlBuilder.productImageUrl(color.getPics_path(), 1);
        }

        ImageUtils.loadImageWithCallback(context, imageUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                holder.iv_item_edit_pc_product_pic);

        StorageEditPCProductItemAdapter itemAdapter = new StorageEditPCProductItemAdapter(context, groupPosition, swipeEnabled);
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pc_product_list.setAdapter(itemAdapter);
        itemAdapter.setData(colorList);
        itemAdapter.setItemListener(itemListener);

        holder.iv_item_edit_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (picListener != null) {
                    picListener.onImageClick(groupPosition, position);
                } else if (itemListener != null) {
                    itemListener.onImageClick(groupPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Recomputed from the current mode on every call; modeOther and any mode matched by no
        // branch report zero rows.
        int dataCount = 0;

        String currentMode = StorageListBuilder.getCurrentMode();
        if (currentMode.equals(StorageListBuilder.modeProductColorSize) ||
                currentMode.equals(StorageListBuilder.modeCartonColorSize) ||
                currentMode.equals(StorageListBuilder.modeProductColor) ||
                currentMode.equals(StorageListBuilder.modeCartonColor)) {
            dataCount = colorList == null ? 0 : colorList.size();
        } else if (currentMode.equals(StorageListBuilder.modeSizeFormat)) {
            // In size-format mode the whole color list becomes a single row. bindPsSize passes the
            // entire list to a nested adapter, so only position 0 is ever bound. A null list gives
            // no row, and so does an empty list.
            dataCount = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (currentMode.equals(StorageListBuilder.modeCarton)) {
            // Carton mode also folds the list into one row, because bindPcProduct hands the whole
            // list to a nested item adapter.
            dataCount = colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (currentMode.equals(StorageListBuilder.modeOther)) {
        }

        return dataCount;
    }
}
