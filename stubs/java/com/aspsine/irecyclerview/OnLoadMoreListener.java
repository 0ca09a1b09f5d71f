// Stand-in for IRecyclerView (aspsine): called when the list is scrolled to its end and may load more.
package com.aspsine.irecyclerview;

import android.view.View;

public interface OnLoadMoreListener {
    void onLoadMore(View loadMoreView);
}
