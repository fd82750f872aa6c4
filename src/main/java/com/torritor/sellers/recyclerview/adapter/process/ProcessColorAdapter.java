/*
 * Shows one row per color of a single product inside a product row, and is built by
 * ProcessProductAdapter with that product's index, its editable flag, the mode and its listeners.
 * Each bound row shows the color picture and name, quantity and amount totals from
 * ProcessDataHelper.getColorTotals, and a nested ProcessSizeAdapter for that color's sizes. Rows
 * exist only when the global process type from ProcessDataHelper is the color-size or
 * carton-color-size type; holder creation and item count both check this. Clicks go out with
 * (productIndex, colorIndex), using the position captured at bind time.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditPCSColorHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 加工产品下的颜色适配器
 */
public class ProcessColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Index of the owning product in the parent list; it is passed unchanged to every callback and
     * to each size adapter.
     */
    private int productIndex;
    /**
     * Held by reference from the product bean, not copied, so later changes to the list show only
     * after setColors or a parent rebind.
     */
    private List<ProcessProductColorList> colorList;

    private ProcessProductAdapter.ProcessListener listener;
    /**
     * Picture clicks try listener, then clickListener, then colorListener, and call only the first
     * one that is non-null.
     */
    private ProcessProductAdapter.ColorListener colorListener;
    private ProcessProductAdapter.ProductClickListener clickListener;

    /**
     * Taken from the constructor's canEdit. When true, row clicks go to listener.onColorClick;
     * when false, a row click collapses or expands its size list instead.
     */
    private boolean selectable;
    /**
     * Passed to getColorTotals and to the size adapter, and compared against "view", "edit" and
     * "add" to decide whether zero-quantity colors are hidden.
     */
    private String mode;
    private boolean swipeEnabled;

    public ProcessColorAdapter(Context context,
                               int productIndex,
                               boolean canEdit,
                               String mode) {
        this.context = context;
        this.productIndex = productIndex;
        this.selectable = canEdit;
        this.mode = mode;
    }

    public void setListener(ProcessProductAdapter.ProcessListener listener) {
        this.listener = listener;
    }

    public void setClickListener(ProcessProductAdapter.ProductClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setColorListener(ProcessProductAdapter.ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    /**
     * Replaces the whole list and rebinds every row. Listeners set after this call still reach the
     * rows, because binding runs on the later layout pass and click handlers read the fields when
     * clicked.
     */
    public void setColors(List<ProcessProductColorList> colorList, boolean swipeEnabled) {
        this.colorList = colorList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemCount applies the same process-type test and returns 0 otherwise, so rows are
        // only requested for these two types.
        if (ProcessDataHelper.getProcessType().equals(ProcessDataHelper.productColorSizeType)
                || ProcessDataHelper.getProcessType().equals(ProcessDataHelper.cartonColorSizeType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_process_edit_pcs_color, parent, false);
            return new ProcessEditPCSColorHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ProcessEditPCSColorHolder) {
            bindColor((ProcessEditPCSColorHolder) holder, position);

        }
    }

    private void bindColor(final ProcessEditPCSColorHolder holder, final int position) {
        // Swipe-to-delete follows the flag from the latest setColors call.
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);

        holder.tv_item_edit_pcs_color_delete.setText(NameLookup.getLangValue("delete"));
        // The divider line is hidden on the first row only, so it appears only between colors.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }
        ProcessProductColorList colorBean = colorList.get(position);
        ProcessViewRsDetail color = colorBean.getColor();
        List<ProcessProductSizeList> sizes = colorBean.getSizes();

        // The URI from ProcessDataHelper is loaded with a placeholder drawable shown while loading
        // and a fallback drawable for a missing picture.
        String imageUrl = ProcessDataHelper.getProductImageUri(color,1).toString();
        ImageUtils.loadImageWithCallback(
                context,
                imageUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                holder.iv_item_edit_pcs_pic);
        // color_id must hold a numeric string, because Long.valueOf throws NumberFormatException
        // otherwise.
        holder.tv_item_edit_pcs_color_name.setText(NameLookup.getColorName(Long.valueOf(color.getColor_id())));

        // Index 0 is formatted as the color's quantity and index 1 as its amount; the result
        // depends on mode.
        List<String> colorTotals = ProcessDataHelper.getColorTotals(colorList.get(position), mode);
        holder.tv_item_edit_pcs_color_num.setText(StringUtils.formatQuantity(colorTotals.get(0)));
        holder.tv_item_edit_pcs_color_production_num.setText(StringUtils.formatAmount(colorTotals.get(1)));


        // A fresh size adapter is made on every bind. The color position becomes its colorIndex,
        // so size callbacks carry (productIndex, colorIndex, sizeIndex).
        ProcessSizeAdapter sizeAdapter = new ProcessSizeAdapter(context, productIndex, position, selectable, mode);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        // setSizes does not notify, so it has to run here, in the same bind, before the inner list
        // lays out.
        sizeAdapter.setSizes(sizes, swipeEnabled);
        sizeAdapter.setListener(listener);

        if ("view".equals(mode) || "edit".equals(mode) || "add".equals(mode)) {//view、edit、add模式下，数量为0的颜色条目不展示
            // For example, a total of "0.00" parses to 0 and the row is hidden. The explicit
            // VISIBLE branches are needed because recycled holders keep the visibility from their
            // previous row.
            if (ParseUtils.parseFloat(StringUtils.formatQuantity(colorTotals.get(0))) == 0){
                holder.ll_color.setVisibility(View.GONE);
            } else {
                holder.ll_color.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_color.setVisibility(View.VISIBLE);
        }

        if (selectable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onColorClick(productIndex, position);
                    }
                }
            });
        } else {
            // The tag is the collapsed flag. Each bind resets it to false and shows the size list,
            // so a recycled holder does not keep another color's collapsed state.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the flag: if collapsed, the size list is shown again; otherwise it
                    // is hidden.
                    if ((Boolean) holder.ll_item_edit_pcs_color.getTag()) {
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
                if (listener != null) {
                    // The swipe menu is closed before the callback. With no listener nothing
                    // happens and the menu stays open.
                    holder.sml_item_edit_pcs_color.closeMenu();
                    listener.onColorDelete(productIndex, position);
                }
            }
        });

        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onColorPictureClick(productIndex, position);
                } else if (clickListener != null) {
                    clickListener.onColorPictureClick(productIndex, position);
                } else if (colorListener != null) {
                    colorListener.onPictureClick(productIndex, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the process type at call time, so a change of type takes effect on the next
        // notify. A null list counts as empty.
        String processType = ProcessDataHelper.getProcessType();
        if (processType.equals(ProcessDataHelper.productColorSizeType)
                || processType.equals(ProcessDataHelper.cartonColorSizeType)) {
            return colorList == null ? 0 : colorList.size();
        }
        return 0;
    }

}
