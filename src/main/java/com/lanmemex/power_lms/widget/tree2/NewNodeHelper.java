package com.lanmemex.power_lms.widget.tree2;

import com.lanmemex.power_lms.widget.tree.NodeHelper;

import java.util.List;

/**
 * Links the vehicle-monitoring nodes into trees by parent id and returns the roots, in list
 * order; roots start open.
 */
public class NewNodeHelper {

    public static List<NewDept> sortDepts(List<NewDept> nodes) {
        List<NewDept> roots = NodeHelper.link(nodes);
        for (NewDept root : roots) {
            root.setExpand(true);
        }
        return roots;
    }
}
