// Stand-in for the universal adapter of IRecyclerView (aspsine): MultiItemRecycleViewAdapter, a layout per row type.
package com.aspsine.irecyclerview.universaladapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class b_2<T> extends a<T> {
    protected c_2<T> mMultiItemTypeSupport;

    public b_2(Context context, c_2<T> multiItemTypeSupport) {
        this(context, null, multiItemTypeSupport);
    }

    public b_2(Context context, List<T> datas, c_2<T> multiItemTypeSupport) {
        super(context, -1, datas);
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public com.aspsine.irecyclerview.h.a onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(viewType);
        com.aspsine.irecyclerview.h.a holder = com.aspsine.irecyclerview.h.a.create(mContext, parent, layoutId);
        setListener(parent, holder);
        return holder;
    }
}
