// Stand-in for IRecyclerView (aspsine): called when the list is pulled to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
