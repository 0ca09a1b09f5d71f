// Stand-in for the universal adapter of IRecyclerView (aspsine): MultiItemTypeSupport, the row type and layout of each item.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int itemType);

    int getItemViewType(int position, T t);
}
