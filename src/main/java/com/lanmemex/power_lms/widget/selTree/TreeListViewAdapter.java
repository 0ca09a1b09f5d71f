package com.lanmemex.power_lms.widget.selTree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A ListView adapter for a checkable tree. It links the given nodes by parent id (null entries
 * are skipped), opens the levels above defaultExpandLevel, and shows the open part depth first.
 * Checking a node checks its whole subtree; a parent is checked exactly when all its children are.
 * With a search name set, only the nodes whose name holds it show, with the groups above them.
 * Subclasses draw the rows in getConvertView.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {
    protected Context mContext;
    private final List<Node> allNodes = new ArrayList<>();
    private final List<Node> roots = new ArrayList<>();
    private List<Node> shown = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;
    private final int defaultExpandLevel;
    private String searchName = "";

    public TreeListViewAdapter(Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        this.defaultExpandLevel = defaultExpandLevel;
        build(datas);
        refresh();
    }

    private void build(List<Node> datas) {
        allNodes.clear();
        roots.clear();
        Map<String, Node> byId = new HashMap<>();
        if (datas != null) {
            for (Node n : datas) {
                if (n != null) {
                    n.getChildren().clear();
                    n.setParent(null);
                    allNodes.add(n);
                    byId.put(n.getId(), n);
                }
            }
        }
        for (Node n : allNodes) {
            Node parent = n.getpId() == null ? null : byId.get(n.getpId());
            if (parent == null || parent == n) {
                roots.add(n);
            } else {
                n.setParent(parent);
                parent.getChildren().add(n);
            }
        }
        for (Node root : roots) {
            setLevels(root, 1, defaultExpandLevel);
        }
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName == null ? "" : searchName.trim();
    }

    /** Rebuilds the tree from datas, showing only the nodes whose name holds searchName. */
    public void notifyData(String searchName, List<Node> datas) {
        setSearchName(searchName);
        build(datas);
        notifyDataSetChanged();
    }

    /** The rows shown now: the whole open tree, or the search hits with the groups above them. */
    public List<Node> getmNodes() {
        return shown;
    }

    private void setLevels(Node node, int level, int defaultExpandLevel) {
        node.setLevel(level);
        node.setExpand(level < defaultExpandLevel);
        for (Object child : node.getChildren()) {
            setLevels((Node) child, level + 1, defaultExpandLevel);
        }
    }

    private void refresh() {
        shown = new ArrayList<>();
        for (Node root : roots) {
            addShown(root);
        }
    }

    private void addShown(Node node) {
        boolean searching = !searchName.isEmpty();
        if (searching && !matches(node)) {
            return;
        }
        node.setIcon(node.isLeaf() ? -1 : node.isExpand() || searching ? iconExpand : iconNoExpand);
        shown.add(node);
        if (node.isExpand() || searching) {
            for (Object child : node.getChildren()) {
                addShown((Node) child);
            }
        }
    }

    /** Whether the node or one below it has the search text in its name. */
    private boolean matches(Node node) {
        if (node.getName() != null && node.getName().contains(searchName)) {
            return true;
        }
        for (Object child : node.getChildren()) {
            if (matches((Node) child)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void notifyDataSetChanged() {
        refresh();
        super.notifyDataSetChanged();
    }

    /** Opens or closes the node shown at position. */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= shown.size()) {
            return;
        }
        Node node = shown.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
            notifyDataSetChanged();
        }
    }

    /** Checks or unchecks the node with its subtree, then brings its parents in line. */
    public void setChecked(Node node, boolean checked) {
        setSubtree(node, checked);
        for (Node p = node.getParent(); p != null; p = p.getParent()) {
            boolean all = true;
            for (Object child : p.getChildren()) {
                all &= ((Node) child).isChecked();
            }
            p.setChecked(all);
        }
        notifyDataSetChanged();
    }

    private void setSubtree(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setSubtree((Node) child, checked);
        }
    }

    public List<Node> getSelectedNode() {
        List<Node> selected = new ArrayList<>();
        for (Node n : allNodes) {
            if (n.isChecked()) {
                selected.add(n);
            }
        }
        return selected;
    }

    public List<Node> getAllNodes() {
        return allNodes;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getConvertView(shown.get(position), position, convertView, parent);
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
