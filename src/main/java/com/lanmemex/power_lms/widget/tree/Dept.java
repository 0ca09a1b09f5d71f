package com.lanmemex.power_lms.widget.tree;

/**
 * A department node: a tree node with nothing beyond its id, parent id and name.
 */
public class Dept extends Node<String> {

    public Dept(String id, String parentId, String name) {
        super(id, parentId, name);
    }
}
