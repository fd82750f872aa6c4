package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.drag.OnItemClickListener;
import com.multilevel.treelist.a_2;
import com.multilevel.treelist.c;
import com.multilevel.treelist.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree adapter for product classes. It keeps at most one highlighted selection in
 * selectedProductClass.
 */
public class ProductClassAdapter extends d {

    /**
     * Only the exact string "singleSelect" changes click behaviour. Null or any other value leaves
     * every row clickable.
     */
    private String selectMode;//为"singleSelect"表示单选
    private ProductClass selectedProductClass;
    private OnItemClickListener itemClickListener;

    public ProductClassAdapter(RecyclerView mTree, Context context, List<a_2> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    /**
     * Stores the selection and calls a(classList, class_type). A null selection returns right
     * after that. Otherwise, for the first node whose id and class level both match, it calls
     * b(true) on each node from getParentChain.
     */
    public void selectProductClass(List<a_2> classList, int class_type, ProductClass productClassChildren) {
        selectedProductClass = productClassChildren;
        a(classList, class_type);
        if (productClassChildren == null) return;
        for (a_2 classNode : classList) {
            ProductClass productClass = (ProductClass) classNode.a;
            Long classId = productClass.getId();
            // Compares ids in a null-safe way. The class level must match as well.
            if ((classId == null ? productClassChildren.getId() == null : classId.equals(productClassChildren.getId()))
                    && productClass.getClass_level() == productClassChildren.getClass_level()) {
                List<a_2> nodeList = getParentChain(classNode, productClassChildren.getClass_level());
                for (a_2 node : nodeList) {
                    node.b(true);
                }
                // Rebuilds b before the refresh so the following bind pass uses the new list.
                b = c.a(d_3);
                notifyDataSetChanged();
                break;
            }
        }
    }

    private List<a_2> expandedNodes = new ArrayList<>();

    /**
     * Walks up through h() (level - 1) times and collects every node it passes. For example, level
     * 3 adds leaf.h() and leaf.h().h(). With level <= 1 nothing is added. The list is a field and
     * is not cleared here, so entries from earlier calls stay in it.
     */
    public List<a_2> getParentChain(a_2 leaf, int level) {
        if (expandedNodes == null) {
            expandedNodes = new ArrayList<>();
        }
        while (level > 1) {
            expandedNodes.add(leaf.h());
            leaf = leaf.h();
            level--;
        }
        return expandedNodes;
    }

    @Override
    public void a(a_2 node, RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tv_name.setText(node.e());
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking a row calls a(false) on every other node in b, then toggles this node.
                // The selection becomes this node's ProductClass, or null when toggled off. The
                // listener gets the position captured at bind time.
                for (a_2 baseNode : b) {
                    if (baseNode == node) continue;
                    baseNode.a(false);
                }
                node.a(!node.a());
                if (node.a()) {
                    selectedProductClass = (ProductClass) node.a;
                    notifyDataSetChanged();
                } else {
                    selectedProductClass = null;
                    notifyDataSetChanged();
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(null, selectedProductClass, position);
                }
            }
        });
        //如果是单选模式 最后一级是可以选中的，其他级只能展开父级可以点
        if ("singleSelect".equals(selectMode) && node.g() != null && !node.g().isEmpty()) {
            viewHolder.tv_name.setClickable(false);
        } else {
            viewHolder.tv_name.setClickable(true);
        }
        // A value of -1 means no arrow icon. INVISIBLE keeps the arrow's space in the row.
        if (node.b() != -1) {
            viewHolder.iv_arrow.setVisibility(View.VISIBLE);
            viewHolder.iv_arrow.setImageResource(node.b());
        } else {
            viewHolder.iv_arrow.setVisibility(View.INVISIBLE);
        }
        // The selected class must have a non-null id and node.c() must be a Long. Otherwise this
        // throws.
        if (selectedProductClass != null && selectedProductClass.getId().longValue() == ((Long) node.c()).longValue()) {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
            viewHolder.ll_data.setBackgroundColor(Color.parseColor("#e3edf9"));
        } else {
            // Both branches set the tick and the background, because recycled holders keep the
            // look from their last bind.
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.ll_data.setBackgroundColor(a.getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(a).inflate(R.layout.item_product_class, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_select)
        ImageView iv_select;
        @BindView(R.id.tv_product_class_name)
        TextView tv_name;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.ll_data)
        LinearLayout ll_data;


        public MyViewHolder(View view) {
            super(view);
        }
    }

    public void setSelectMode(String selectMode) {
        this.selectMode = selectMode;
    }

    public ProductClass getSelectedProductClass() {
        return selectedProductClass;
    }

    public void setItemClickListener(OnItemClickListener<ProductClass> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Changes only the highlight with a full refresh. Unlike selectProductClass, it does not touch
     * a or b.
     */
    public void setSelectedProductClass(ProductClass selectedProductClass) {
        this.selectedProductClass = selectedProductClass;
        notifyDataSetChanged();
    }
}
