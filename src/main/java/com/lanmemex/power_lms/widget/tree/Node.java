package com.lanmemex.power_lms.widget.tree;

import java.util.LinkedList;

/**
 * One node of a tree shown in a list: its id, its parent's id, its name, its depth (_level, a
 * root is 1), whether it is open, and its linked parent and children. Trees are linked by
 * NodeHelper / NewNodeHelper.
 */
public class Node<T> {
    private T _id;
    private T _parentId;
    private String _name;
    private int _level;
    private boolean _isExpand;
    private boolean _isChecked;
    private Node _parent;
    private LinkedList<Node> _childrenList = new LinkedList<>();

    public Node(T id, T parentId, String name) {
        this._id = id;
        this._parentId = parentId;
        this._name = name;
    }

    public T getId() {
        return _id;
    }

    public T getParentId() {
        return _parentId;
    }

    public String getName() {
        return _name;
    }

    public int get_level() {
        return _level;
    }

    public void set_level(int level) {
        this._level = level;
    }

    public boolean isExpand() {
        return _isExpand;
    }

    public void setExpand(boolean expand) {
        this._isExpand = expand;
    }

    public boolean isChecked() {
        return _isChecked;
    }

    public void setChecked(boolean checked) {
        this._isChecked = checked;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node parent) {
        this._parent = parent;
    }

    public LinkedList<Node> get_childrenList() {
        return _childrenList;
    }

    public boolean isLeaf() {
        return _childrenList.isEmpty();
    }

    /** Whether every node above this one is open, so this one shows. */
    public boolean isShown() {
        for (Node p = _parent; p != null; p = p.get_parent()) {
            if (!p.isExpand()) {
                return false;
            }
        }
        return true;
    }
}
