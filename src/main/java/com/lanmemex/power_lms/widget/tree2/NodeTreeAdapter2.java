/*
 * Flattens the vehicle-monitoring tree into ListView rows. The roots live in nodeLinkedList, and
 * each notifyDataSetChanged rebuilds shown from them by TreeRows.visible. getCount, getItem,
 * getView and the click handler all read that same list, so any change to a node's open state must
 * be followed by notifyDataSetChanged. The constructor installs the ListView's own click listener,
 * which opens or closes the tapped group before passing the tap on to OnItemClickListener.
 */
package com.lanmemex.power_lms.widget.tree2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree.TreeRows;

import java.util.LinkedList;
import java.util.List;

/**
 * The vehicle-monitoring tree: groups open and close on a tap, cars (type 0) show their plate in
 * their state colour, groups their name and number of cars. Every tap is reported to the
 * OnItemClickListener. type is the car-state filter the tree was built for.
 */
public class NodeTreeAdapter2 extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(NewDept node, int position);
    }

    private final Context mContext;
    /**
     * Only getType and setType read or write this here; building and refreshing the rows never
     * look at it.
     */
    private int type;
    private LinkedList<NewDept> nodeLinkedList = new LinkedList<>();
    /**
     * Visible nodes in row order, depth first; it is stale until the next notifyDataSetChanged.
     */
    private List<NewDept> shown = new LinkedList<>();
    private OnItemClickListener onItemClickListener;

    public NodeTreeAdapter2(Context context, ListView listView, int type) {
        this.mContext = context;
        this.type = type;
        // Setting another item-click listener on this ListView later would replace this one, and
        // groups would stop opening and closing.
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Positions outside shown are ignored rather than throwing from shown.get.
                if (position < 0 || position >= shown.size()) {
                    return;
                }
                NewDept node = shown.get(position);
                // Only groups toggle. Toggling changes only the rows below the tapped node, so
                // position still names the same node when the listener gets it.
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    notifyDataSetChanged();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(node, position);
                }
            }
        });
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** The roots of the tree to show. */
    public void setLinkedList(LinkedList<NewDept> linkedList) {
        // A null argument becomes an empty list, so visible and expandAll always get a list.
        this.nodeLinkedList = linkedList == null ? new LinkedList<NewDept>() : linkedList;
        notifyDataSetChanged();
    }

    public LinkedList<NewDept> getNodeLinkedList() {
        return nodeLinkedList;
    }

    /**
     * TreeRows.expandAll recurses through every level, so all groups open, not only the roots.
     */
    public void expanAll() {
        TreeRows.expandAll(nodeLinkedList, true);
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilding here means every refresh, including the toggle in the click handler,
        // recomputes which rows show before the ListView asks for them.
        shown = TreeRows.visible(nodeLinkedList);
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public NewDept getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so a node's id changes when a group above it opens or
        // closes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse depends on the tag that the Row constructor sets on its root view.
        TreeRows.Row row = convertView == null ? new TreeRows.Row(mContext) : (TreeRows.Row) convertView.getTag();
        NewDept node = shown.get(position);
        row.bind(node, R.mipmap.arraw_smal_down, R.mipmap.arraw_smal_right);
        row.checkBox.setVisibility(View.GONE);
        NewCompanyBean bean = node.getCompanyItemBean();
        // Only a bean of type 0 is treated as a car. A null bean or any other type takes the group
        // branch and shows a count.
        if (bean != null && bean.getType() == 0) {
            row.name.setText(node.getName());
            // With no car data, null is passed to CarStateFactory to pick the colour.
            String color = bean.getCarData() == null ? null : bean.getCarData().getColorFormat();
            row.name.setTextColor(mContext.getResources().getColor(CarStateFactory.getCarTextColorByStatus(color)));
        } else {
            // A group holding two cars directly, plus a subgroup with one more car, shows as
            // "name(3)".
            row.name.setText(node.getName() + "(" + cars(node) + ")");
            row.name.setTextColor(mContext.getResources().getColor(R.color.common_black));
        }
        return row.root;
    }

    /** The number of cars below a group. */
    private static int cars(Node node) {
        // Counts type-0 nodes at every depth below the node, whether or not the groups are open.
        // It walks the whole subtree on each getView of a group row.
        int n = 0;
        for (Object o : node.get_childrenList()) {
            NewDept child = (NewDept) o;
            if (child.getCompanyItemBean() != null && child.getCompanyItemBean().getType() == 0) {
                n++;
            }
            n += cars(child);
        }
        return n;
    }
}
