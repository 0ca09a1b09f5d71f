package com.lanmemex.power_lms.widget.selTree;

/**
 * Told when the user checks or unchecks a node of a TreeListViewAdapter.
 */
public interface OnTreeNodeCheckedChangeListener {
    void onCheckChange(Node node, int position, boolean isChecked);
}
