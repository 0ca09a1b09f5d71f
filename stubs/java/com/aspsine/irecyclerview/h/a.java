// Stand-in for the universal adapter of IRecyclerView (aspsine): the row holder (obfuscated ViewHolderHelper).
package com.aspsine.irecyclerview.h;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class a extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final int mLayoutId;
    protected Context mContext;

    public a(Context context, View itemView, int layoutId) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mLayoutId = layoutId;
    }

    public static a create(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new a(context, itemView, layoutId);
    }

    /** getView: the row's view with that id. */
    @SuppressWarnings("unchecked")
    public <T extends View> T d(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    /** getConvertView. */
    public View b() {
        return mConvertView;
    }

    /** getLayoutId: the layout this row was made from. */
    public int c() {
        return mLayoutId;
    }

    /** setText. */
    public a k(int viewId, String text) {
        TextView tv = d(viewId);
        tv.setText(text);
        return this;
    }

    /** setVisible: VISIBLE or GONE. */
    public a m(int viewId, boolean visible) {
        View view = d(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setOnClickListener. */
    public a j(int viewId, View.OnClickListener listener) {
        View view = d(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /** setImageResource. */
    public a e(int viewId, int resId) {
        ImageView view = d(viewId);
        view.setImageResource(resId);
        return this;
    }
}
