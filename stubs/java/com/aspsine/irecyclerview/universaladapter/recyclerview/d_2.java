// Stand-in for the universal adapter of IRecyclerView (aspsine): the obfuscated name callers write for OnItemClickListener.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

public interface d_2<T> extends OnItemClickListener<T> {
}
