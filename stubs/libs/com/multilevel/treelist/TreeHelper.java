/*
 * Stand-in for the unserved com.multilevel.treelist library: links a flat list of nodes into a
 * tree and lists the nodes that show.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class TreeHelper {

    /**
     * Links the nodes by id and parent id and returns them in tree order, each parent before its
     * children. Nodes above defaultExpandLevel start expanded.
     */
    public static List<Node> getSortedNodes(List<Node> nodes, int defaultExpandLevel, int iconExpand,
                                            int iconNoExpand) {
        for (Node node : nodes) {
            node.setParent(null);
            node.getChildren().clear();
            node.iconExpand = iconExpand;
            node.iconNoExpand = iconNoExpand;
        }
        for (Node child : nodes) {
            for (Node parent : nodes) {
                if (parent != child && child.getpId() != null && child.getpId().equals(parent.getId())) {
                    child.setParent(parent);
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        List<Node> sorted = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot()) {
                addNode(sorted, node, defaultExpandLevel);
            }
        }
        return sorted;
    }

    private static void addNode(List<Node> sorted, Node node, int defaultExpandLevel) {
        sorted.add(node);
        if (node.getLevel() < defaultExpandLevel) {
            node.setExpand(true);
        }
        for (Node child : node.getChildren()) {
            addNode(sorted, child, defaultExpandLevel);
        }
    }

    /** The nodes that show: roots and nodes whose parents are all expanded. */
    public static List<Node> filterVisibleNode(List<Node> nodes) {
        List<Node> visible = new ArrayList<>();
        for (Node node : nodes) {
            if (node.isRoot() || node.isParentExpand()) {
                visible.add(node);
            }
        }
        return visible;
    }
}
