package com.lanmemex.power_lms.widget.tree;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmemex.power_lms.widget.DialogViews;

import java.util.LinkedList;
import java.util.List;

/**
 * Shared parts of the tree list adapters: the rows that show (open parents only, depth first) and
 * a row view built in code (indent, open/closed arrow, optional check box, name).
 */
public class TreeRows {

    /** The nodes that show under the given roots, depth first. */
    public static <N extends Node> List<N> visible(List<N> roots) {
        List<N> out = new LinkedList<>();
        if (roots != null) {
            for (N n : roots) {
                add(n, out);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <N extends Node> void add(N node, List<N> out) {
        if (node == null) {
            return;
        }
        out.add(node);
        if (node.isExpand()) {
            for (Object child : node.get_childrenList()) {
                add((N) child, out);
            }
        }
    }

    /** Opens or closes every node below the roots. */
    public static void expandAll(List<? extends Node> nodes, boolean expand) {
        if (nodes == null) {
            return;
        }
        for (Node n : nodes) {
            n.setExpand(expand);
            expandAll(n.get_childrenList(), expand);
        }
    }

    /** Holds the views of one row. */
    public static class Row {
        public final LinearLayout root;
        public final ImageView arrow;
        public final CheckBox checkBox;
        public final TextView name;

        public Row(Context c) {
            root = new LinearLayout(c);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(c, 40)));
            arrow = new ImageView(c);
            int s = DialogViews.dp(c, 16);
            root.addView(arrow, new LinearLayout.LayoutParams(s, s));
            checkBox = new CheckBox(c);
            checkBox.setFocusable(false);
            root.addView(checkBox);
            name = new TextView(c);
            name.setTextSize(14);
            name.setTextColor(Color.parseColor("#333333"));
            name.setSingleLine(true);
            name.setPadding(DialogViews.dp(c, 6), 0, DialogViews.dp(c, 6), 0);
            root.addView(name);
            root.setTag(this);
        }

        /** Shows a node's depth by indent, and its arrow when it has children. */
        public void bind(Node node, int iconOpen, int iconClosed) {
            Context c = root.getContext();
            root.setPadding(DialogViews.dp(c, 12) * Math.max(0, node.get_level() - 1) + DialogViews.dp(c, 8), 0, 0, 0);
            if (node.isLeaf()) {
                arrow.setVisibility(android.view.View.INVISIBLE);
            } else {
                arrow.setVisibility(android.view.View.VISIBLE);
                arrow.setImageResource(node.isExpand() ? iconOpen : iconClosed);
            }
        }
    }
}
