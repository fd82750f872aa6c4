/*
 * Stand-in for the unserved com.multilevel.treelist library: a list adapter over a tree of nodes
 * that indents each row by its level and expands or collapses a node when its row is clicked.
 * Subclasses create the rows and bind a node to a row.
 */
package com.multilevel.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected RecyclerView mTree;
    /** The nodes that show, in list order. */
    protected List<Node> mNodes = new ArrayList<>();
    /** Every node, in tree order. */
    protected List<Node> mAllNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        setTreeNodes(datas, defaultExpandLevel);
    }

    /** Shows these nodes as a tree, expanded down to defaultExpandLevel. */
    public void setTreeNodes(List<Node> datas, int defaultExpandLevel) {
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel, iconExpand, iconNoExpand);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        int indent = Math.round(20 * holder.itemView.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(node.getLevel() * indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    expandOrCollapse(current);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
