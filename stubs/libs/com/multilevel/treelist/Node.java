/*
 * Stand-in for the unserved com.multilevel.treelist library: one node of a tree shown in a list,
 * linked to its parent by id and parent id, carrying the app's object in bean.
 */
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node {

    private final Object id;
    private final Object pId;
    private final String name;
    public Object bean;

    private Node parent;
    private final List<Node> children = new ArrayList<>();
    private boolean expand;
    private boolean checked;
    int iconExpand = -1;
    int iconNoExpand = -1;

    public Node(Object id, Object pId, String name, Object bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public Object getId() {
        return id;
    }

    public Object getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public List<Node> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** True when every node above this one is expanded. */
    public boolean isParentExpand() {
        for (Node p = parent; p != null; p = p.parent) {
            if (!p.expand) {
                return false;
            }
        }
        return true;
    }

    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** The arrow to show: expanded or collapsed for a node with children, -1 for a leaf. */
    public int getIcon() {
        if (isLeaf()) {
            return -1;
        }
        return expand ? iconExpand : iconNoExpand;
    }
}
