package com.lanmemex.power_lms.widget.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Links a flat list of nodes into trees by parent id and returns the roots, in list order. A node
 * whose parent id names no node in the list is a root. Each linked node gets its depth as level: a
 * root is 1, a child its parent's level + 1.
 */
public class NodeHelper {

    public static List<Dept2> sortDepts2(List<Dept2> nodes) {
        return link(nodes);
    }

    public static <N extends Node> List<N> link(List<N> nodes) {
        Map<Object, N> byId = new HashMap<>();
        for (N n : nodes) {
            if (n != null) {
                n.get_childrenList().clear();
                n.set_parent(null);
                byId.put(n.getId(), n);
            }
        }
        List<N> roots = new ArrayList<>();
        for (N n : nodes) {
            if (n == null) {
                continue;
            }
            N parent = n.getParentId() == null ? null : byId.get(n.getParentId());
            if (parent == null || parent == n) {
                roots.add(n);
            } else {
                n.set_parent(parent);
                parent.get_childrenList().add(n);
            }
        }
        List<Node> linked = new ArrayList<Node>(roots);
        for (int i = 0; i < linked.size(); i++) {
            Node n = linked.get(i);
            n.set_level(n.get_parent() == null ? 1 : n.get_parent().get_level() + 1);
            linked.addAll(n.get_childrenList());
        }
        return roots;
    }
}
