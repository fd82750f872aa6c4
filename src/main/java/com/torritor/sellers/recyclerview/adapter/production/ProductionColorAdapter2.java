/*
 * Shows the colors of one product in a production order as swipeable rows, each with a picture, a
 * color name, two totals and a nested size list. ProductionProductAdapter creates one per product
 * row and passes in that row's position, the compact flag and both listeners. Each color row
 * builds a ProductionSizeAdapter2 from the same product position and its own color position. This
 * lets taps and deletes at any level reach the ProductActionListener as product, color and size
 * indexes. The row count and holder type both depend on the global process type read from
 * ProductionHelper.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionInfoPresenter.ItemClickListener;
import com.torritor.sellers.production.info.ProductionOrderEditPresenter.ProductActionListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSColorHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;

import java.util.List;

public class ProductionColorAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean editable;//是否可编辑
    private boolean compact;// 是否紧凑风格
    /**
     * Index of the parent product. It is sent back in every callback and passed to each size
     * adapter, so events carry both product and color positions.
     */
    private int productionPosition;//父列表位置
    private List<ProductionColorList> colorList;
    private ItemClickListener pictureListener;
    /**
     * Also handed to every nested size adapter. On a picture tap it takes precedence over
     * pictureListener.
     */
    private ProductActionListener colorListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two color-and-size process types get a color holder here. Other types get an
        // empty holder for the rows getItemCount requests.
        String processType = ProductionHelper.getProcessType();
        if (processType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE)
                || processType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_pcs_color, parent, false);
            return new ProductionEditPCSColorHolder(view);
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a bare View
        // that is never bound.
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only color holders have views to fill. Placeholder holders from other process types are
        // skipped here.
        if (holder instanceof ProductionEditPCSColorHolder) {
            bindColorItem((ProductionEditPCSColorHolder) holder, position);
        }
    }

    public ProductionColorAdapter2(Context context, int productionPosition, boolean compact) {
        this.context = context;
        this.productionPosition = productionPosition;
        this.compact = compact;
    }

    public void setColorListener(ProductActionListener listener) {
        this.colorListener = listener;
    }

    public void setPictureListener(ItemClickListener listener) {
        this.pictureListener = listener;
    }

    /**
     * The list is kept by reference and every row is rebound. The editable flag decides whether
     * rows can be swiped to reveal delete.
     */
    public void setData(List<ProductionColorList> list, boolean editable) {
        this.colorList = list;
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For color types, the count is one row per color. For SIZE_FORMAT_TYPE and CARTON_TYPE,
        // any non-null list gives exactly one row, even when it is empty. OTHER_TYPE and
        // unrecognised types give 0.
        int size = 0;
        String processType = ProductionHelper.getProcessType();
        if (processType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || processType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            size = colorList == null ? 0 : colorList.size();
        } else if (processType.equals(ProductionHelper.PRODUCT_COLOR_TYPE) || processType.equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            size = colorList == null ? 0 : colorList.size();
        } else if (processType.equals(ProductionHelper.SIZE_FORMAT_TYPE)) {
            size = colorList != null ? 1 : 0;
        } else if (processType.equals(ProductionHelper.CARTON_TYPE)) {
            size = colorList != null ? 1 : 0;
        } else if (processType.equals(ProductionHelper.OTHER_TYPE)) {
            size = 0;
        }
        return size;
    }

    private void bindColorItem(ProductionEditPCSColorHolder holder, int position) {
        // Swipe is enabled only when editable, so the delete button stays unreachable in read-only
        // mode.
        holder.sml_item_edit_pcs_color.setSwipeEnable(editable);
        holder.tv_item_edit_pcs_color_delete.setText(NameLookup.getLangValue("delete"));

        // The divider is hidden on the first row so it only separates consecutive colors.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility and text size, so a recycled holder never keeps the other
        // style. Compact rows hide the second count and use size 17 instead of 15.
        if (compact) {
            holder.tv_item_edit_pcs_color_production_num.setVisibility(View.GONE);
            holder.tv_item_edit_pcs_color_num.setTextSize(17);
            holder.tv_item_edit_pcs_color_production_num.setTextSize(17);
        } else {
            holder.tv_item_edit_pcs_color_production_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_color_num.setTextSize(15);
            holder.tv_item_edit_pcs_color_production_num.setTextSize(15);
        }
        ProductionColorList colorBeans = colorList.get(position);
        ProductionDetailProduct color = colorBeans.getColor();
        List<ProductionSizeList> sizeLists = colorBeans.getSizes();

        String picUri = ProductionHelper.getProductImageUri(color, 1).toString();
        // A downloading placeholder shows while the picture loads, and a no-picture drawable
        // appears if none can be shown.
        ImageUtils.loadImageWithCallback(context, picUri, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_edit_pcs_pic);
        holder.tv_item_edit_pcs_color_name.setText(NameLookup.getColorName(ParseUtils.parseLong(color.getColor_id())));
        // Index 0 of the returned list fills the color count and index 1 fills the second count,
        // so the list must hold at least two entries.
        List<String> colotTotalAndState = ProductionHelper.getColorTotals(colorList.get(position));
        holder.tv_item_edit_pcs_color_num.setText(colotTotalAndState.get(0));
        holder.tv_item_edit_pcs_color_production_num.setText(colotTotalAndState.get(1));
        // A new size adapter is created on each bind for this product and color. It shares
        // colorListener, so size clicks and deletes reach the same callbacks.
        ProductionSizeAdapter2 sizeAdapter = new ProductionSizeAdapter2(context, productionPosition, position, compact);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        // ProductionSizeAdapter2.setData does not notify, so the data is supplied right after
        // attaching, before the size list's next layout reads its count.
        sizeAdapter.setData(sizeLists, editable);
        sizeAdapter.setListener(colorListener);

        // In compact mode a tap is reported to the listener. Otherwise the tap only collapses or
        // expands the size list in place.
        if (compact) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   if(colorListener!=null){
                       colorListener.onColorClick(productionPosition,position);
                   }
                }
            });
        } else {
            // The tag holds the collapsed flag and is reset on every bind. A recycled holder
            // therefore starts expanded, and the Boolean cast in the click handler always finds a
            // value.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((boolean) holder.ll_item_edit_pcs_color.getTag()) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // The swipe menu is closed before the listener is told, so the row is not left open while
        // the list changes.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null) {
                    holder.sml_item_edit_pcs_color.closeMenu();
                    colorListener.onDeleteColor(productionPosition,position);
                }
            }
        });

        // colorListener wins when both are set, and pictureListener is used only when no color
        // listener exists. Both receive the positions captured at bind time.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null) {
                    colorListener.onColorLongClick(productionPosition, position);
                } else if (pictureListener != null) {
                    pictureListener.onItemClick(productionPosition, position);
                }
            }
        });
    }
}
