// Stand-in for IRecyclerView (aspsine): the obfuscated name callers write for OnLoadMoreListener.
package com.aspsine.irecyclerview;

public interface a extends OnLoadMoreListener {
}
