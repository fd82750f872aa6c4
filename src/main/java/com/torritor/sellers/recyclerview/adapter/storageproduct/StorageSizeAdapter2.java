/*
 * Shows the sizes of one product and color pair as rows with a size name, an optional capacity
 * box, a quantity counter, and ditto and delete actions. onCreateViewHolder inflates one of two
 * layouts based on addMode. onBindViewHolder hands each row to bindAddSizeItem or bindSizeItem,
 * which fill the views from the size bean and wire the same five tap handlers. Each handler sends
 * the bind-time position to productListener only when it is set and addMode is true. Otherwise the
 * handler sends it to sizeListener. A delete goes through confirmDelete, and only when
 * sizeListener is set. A global InstockRules flag decides whether the capacity box appears.
 */
package com.torritor.sellers.recyclerview.adapter.storageproduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageAddProductPresenter;
import com.torritor.sellers.presenter.storage.StorageProductInfoPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSAddSizeHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

/**
 * Lists the sizes of one product within one color. addMode picks a single layout for every row. In
 * add layout, events go to productListener when set. Otherwise they go to sizeListener, tagged
 * with productIndex and colorIndex.
 */
public class StorageSizeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int colorIndex;
    private int productIndex;
    /**
     * There is no setter, so every row of one adapter uses the same layout, and switching layouts
     * needs a new adapter.
     */
    private boolean addMode;
    /**
     * Null until setSizeList is called. getItemCount reports zero meanwhile.
     */
    private List<StorageSizeList> sizeList;

    private StorageAddProductPresenter.StorageAddProductListener sizeListener;//新增产品点击事件监听
    /**
     * In the non-add layout (addMode false) this listener never receives anything, even when it is
     * set, because every handler also requires addMode.
     */
    private StorageProductInfoPresenter.ProductActionCallback productListener;//产品信息点击监听器

    /**
     * productIndex comes before colorIndex here, the reverse of the field order. Swapping the
     * arguments sends events for the wrong product.
     */
    public StorageSizeAdapter2(Context context, int productIndex, int colorIndex, boolean addMode) {
        this.context = context;
        this.productIndex = productIndex;
        this.colorIndex = colorIndex;
        this.addMode = addMode;
    }

    /**
     * Stores the list reference as it is and redraws all rows. Positions sent to listeners index
     * into this list.
     */
    public void setSizeList(List<StorageSizeList> sizeList) {
        this.sizeList = sizeList;
        notifyDataSetChanged();
    }

    public void setProductListener(StorageProductInfoPresenter.ProductActionCallback productListener) {
        this.productListener = productListener;
    }

    public void setSizeListener(StorageAddProductPresenter.StorageAddProductListener sizeListener) {
        this.sizeListener = sizeListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored and addMode alone chooses the layout, so within one adapter only one
        // of the two bind branches ever runs.
        if (addMode) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_add_size, parent, false);
            return new StorageAddProductPCSAddSizeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size, parent, false);
            return new StorageAddProductPCSSizeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof StorageAddProductPCSSizeHolder) {
            final StorageAddProductPCSSizeHolder sizeHolder = (StorageAddProductPCSSizeHolder) holder;
            bindSizeItem(sizeHolder, i);
        } else if (holder instanceof StorageAddProductPCSAddSizeHolder) {
            final StorageAddProductPCSAddSizeHolder sizeHolder = (StorageAddProductPCSAddSizeHolder) holder;
            bindAddSizeItem(sizeHolder, i);
        }
    }

    /**
     * Fills an add-layout row. Unlike bindSizeItem, it sets the first-row divider, keeps swiping
     * off, and leaves the format box arrangement as inflated.
     */
    private void bindAddSizeItem(final StorageAddProductPCSAddSizeHolder holder, final int i) {
        holder.tv_item_add_pcs_add_size_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(NameLookup.getLangValue("delete"));

        // The divider is hidden only for the very first size of the first color. For example,
        // colorIndex 0 and i 0 hide it, while colorIndex 1 and i 0 show it. It is reset
        // otherwise because holders are reused.
        if (colorIndex == 0 && i == 0) holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        else holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);

        // Swiping is turned off for add-layout rows, while bindSizeItem turns it on.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);

        StorageDetailProduct sizes = sizeList.get(i).getSizes();
        String size_name = sizes.getSize_name();
        // When the bean has no size name, the name is taken from NameLookup using size_id parsed
        // to a long. Whatever the lookup returns is shown.
        if (StringUtils.isEmpty(size_name)) {
            long size_id = ParseUtils.parseLong(sizes.getSize_id());
            size_name = NameLookup.getSizeName(size_id);
        }

        holder.tv_item_add_pcs_add_size_name.setText(size_name);
        // Capacity visibility comes from a global InstockRules flag, not from the row. When the
        // flag is off, the box is INVISIBLE, so it keeps its space.
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            // Capacity is shown as the raw string from the bean, while the quantity below goes
            // through StringUtils.formatNumber.
            holder.tv_item_add_pcs_add_size_format_num.setText(sizes.getDml_capability());
            String mantissa = sizes.getMantissa();
            // Only a mantissa of exactly "2" shows the tail box. Other values make it INVISIBLE
            // here, not GONE.
            if (mantissa.equals("2")) {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.ll_item_add_pcs_add_format.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatNumber(sizes.getDml_quantity()));
        if (sizes.isShow_ditto()) {//是否显示ditto键
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.GONE);
        }

        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ditto for productListener carries only colorIndex and the row. The
                // sizeListener form also carries productIndex.
                if (productListener != null && addMode) {
                    productListener.onSizeDitto(colorIndex, i);
                } else if (sizeListener != null) {
                    sizeListener.onSizeDittoTap(productIndex, colorIndex, i);
                }
            }
        });

        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus key sends "-1" as a string. The plus key and the row body send "1".
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "-1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "1");
                }
            }
        });
        // A tap on the row body is treated the same as the plus key, adding 1.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "1");
                }
            }
        });
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped quantity TextView is passed along with the indexes, so the receiver
                // gets this row's exact view.
                if (productListener != null && addMode) {
                    productListener.onSizeBoxClick(holder.tv_item_add_pcs_add_size_select_num, colorIndex, i);
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, productIndex, colorIndex, i);
                }
            }
        });

        holder.tv_item_add_pcs_add_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without sizeListener, the delete tap does nothing at all: the swipe menu stays
                // open and no dialog is shown.
                if (sizeListener != null) {
                    holder.sml_item_add_pcs_add_size.closeMenu();
                    confirmDelete(i);
                }
            }
        });
    }

    /**
     * Fills a non-add row with the same name, capacity, quantity and handlers as bindAddSizeItem.
     * It also enables swiping and arranges the format box around the ditto key.
     */
    private void bindSizeItem(final StorageAddProductPCSSizeHolder holder, final int i) {
        holder.tv_item_add_pcs_size_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_size_delete.setText(NameLookup.getLangValue("delete"));
        // Swiping is enabled on every bind, so the delete menu can be revealed in this layout.
        holder.sml_item_add_pcs_size.setSwipeEnable(true);

        StorageDetailProduct sizes = sizeList.get(i).getSizes();
        String size_name = sizes.getSize_name();
        if (StringUtils.isEmpty(size_name)) {
            long size_id = ParseUtils.parseLong(sizes.getSize_id());
            size_name = NameLookup.getSizeName(size_id);
        }

        holder.tv_item_add_pcs_size_name.setText(size_name);
        if (InstockRules.isInstockStorageFormatMultiple()) {
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(sizes.getDml_capability());
            String mantissa = sizes.getMantissa();
            if (mantissa.equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatNumber(sizes.getDml_quantity()));
        if (sizes.isShow_ditto()) {//是否显示ditto键
            // Both branches set orientation and gravity, so a recycled holder never keeps the
            // previous row's arrangement. With ditto shown, the format box stacks vertically to
            // the right. Without it, the box lies horizontally and centered.
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

            String mantissa = sizes.getMantissa();
            // With ditto shown, a mantissa other than "2" turns the tail box from INVISIBLE into
            // GONE, so it no longer reserves space in the vertical stack. A mantissa of "2" keeps
            // the box VISIBLE from the check above.
            if (!mantissa.equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER);
        }

        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing is the same as in bindAddSizeItem, but here addMode is false, so only
                // sizeListener can be reached.
                if (productListener != null && addMode) {
                    productListener.onSizeDitto(colorIndex, i);
                } else if (sizeListener != null) {
                    sizeListener.onSizeDittoTap(productIndex, colorIndex, i);
                }
            }
        });

        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "-1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "1");
                }
            }
        });
        // A tap on the row body sends "1", the same as the plus key.
        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeInput(colorIndex, i, "1");
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityEdit(productIndex, colorIndex, i, "1");
                }
            }
        });
        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productListener != null && addMode) {
                    productListener.onSizeBoxClick(holder.tv_item_add_pcs_size_select_num, colorIndex, i);
                } else if (sizeListener != null) {
                    sizeListener.onSizeQuantityClick(holder.tv_item_add_pcs_size_select_num, productIndex, colorIndex, i);
                }
            }
        });
        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is gated on sizeListener, as in the add layout, so confirmDelete is
                // reached only with a listener present.
                if (sizeListener != null) {
                    holder.sml_item_add_pcs_size.closeMenu();
                    confirmDelete(i);
                }
            }
        });
    }

    /**
     * @param position 即将被删除的条目位置
     */
    public void confirmDelete(final int position) {
        // sizeListener is not null-checked here, so call this only after setSizeListener. Both
        // internal callers check it first. position is the index from bind time, and a confirmed
        // delete is sent as onRemoveSize.
        new HintDialog(context)
                .setMessage(NameLookup.getLangValue("Delete this size?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The indexes were captured when the row was bound and the dialog opened,
                        // not re-read at confirm time.
                        sizeListener.onRemoveSize(productIndex, colorIndex, position);
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        // Returns zero before setSizeList has been called.
        return sizeList == null ? 0 : sizeList.size();
    }
}
