// Stand-in for IRecyclerView (aspsine): the obfuscated name callers write for OnRefreshListener.
package com.aspsine.irecyclerview;

public interface c_2 extends OnRefreshListener {
}
