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
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeHelper;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree adapter for product classes. It keeps at most one highlighted selection in
 * selectedProductClass.
 */
public class ProductClassAdapter extends TreeRecyclerAdapter {

    /**
     * Only the exact string "singleSelect" changes click behaviour. Null or any other value leaves
     * every row clickable.
     */
    private String selectMode;//为"singleSelect"表示单选
    private ProductClass selectedProductClass;
    private OnItemClickListener itemClickListener;

    public ProductClassAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    /**
     * Stores the selection and calls setTreeNodes(classList, class_type). A null selection returns
     * right after that. Otherwise, for the first node whose id and class level both match, it calls
     * setExpand(true) on each node from getParentChain.
     */
    public void selectProductClass(List<Node> classList, int class_type, ProductClass productClassChildren) {
        selectedProductClass = productClassChildren;
        setTreeNodes(classList, class_type);
        if (productClassChildren == null) return;
        for (Node classNode : classList) {
            ProductClass productClass = (ProductClass) classNode.bean;
            Long classId = productClass.getId();
            // Compares ids in a null-safe way. The class level must match as well.
            if ((classId == null ? productClassChildren.getId() == null : classId.equals(productClassChildren.getId()))
                    && productClass.getClass_level() == productClassChildren.getClass_level()) {
                List<Node> nodeList = getParentChain(classNode, productClassChildren.getClass_level());
                for (Node node : nodeList) {
                    node.setExpand(true);
                }
                // Rebuilds mNodes before the refresh so the following bind pass uses the new list.
                mNodes = TreeHelper.filterVisibleNode(mAllNodes);
                notifyDataSetChanged();
                break;
            }
        }
    }

    private List<Node> expandedNodes = new ArrayList<>();

    /**
     * Walks up through getParent() (level - 1) times and collects every node it passes. For
     * example, level 3 adds leaf.getParent() and leaf.getParent().getParent(). With level <= 1 nothing is added. The list is a field and
     * is not cleared here, so entries from earlier calls stay in it.
     */
    public List<Node> getParentChain(Node leaf, int level) {
        if (expandedNodes == null) {
            expandedNodes = new ArrayList<>();
        }
        while (level > 1) {
            expandedNodes.add(leaf.getParent());
            leaf = leaf.getParent();
            level--;
        }
        return expandedNodes;
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.tv_name.setText(node.getName());
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking a row calls setChecked(false) on every other node in mNodes, then toggles this node.
                // The selection becomes this node's ProductClass, or null when toggled off. The
                // listener gets the position captured at bind time.
                for (Node baseNode : mNodes) {
                    if (baseNode == node) continue;
                    baseNode.setChecked(false);
                }
                node.setChecked(!node.isChecked());
                if (node.isChecked()) {
                    selectedProductClass = (ProductClass) node.bean;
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
        if ("singleSelect".equals(selectMode) && node.getChildren() != null && !node.getChildren().isEmpty()) {
            viewHolder.tv_name.setClickable(false);
        } else {
            viewHolder.tv_name.setClickable(true);
        }
        // A value of -1 means no arrow icon. INVISIBLE keeps the arrow's space in the row.
        if (node.getIcon() != -1) {
            viewHolder.iv_arrow.setVisibility(View.VISIBLE);
            viewHolder.iv_arrow.setImageResource(node.getIcon());
        } else {
            viewHolder.iv_arrow.setVisibility(View.INVISIBLE);
        }
        // The selected class must have a non-null id and node.getId() must be a Long. Otherwise this
        // throws.
        if (selectedProductClass != null && selectedProductClass.getId().longValue() == ((Long) node.getId()).longValue()) {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
            viewHolder.ll_data.setBackgroundColor(Color.parseColor("#e3edf9"));
        } else {
            // Both branches set the tick and the background, because recycled holders keep the
            // look from their last bind.
            viewHolder.iv_select.setVisibility(View.GONE);
            viewHolder.ll_data.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_class, parent, false);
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
     * mAllNodes or mNodes.
     */
    public void setSelectedProductClass(ProductClass selectedProductClass) {
        this.selectedProductClass = selectedProductClass;
        notifyDataSetChanged();
    }
}
