// Stand-in for IRecyclerView (aspsine): the load-more footer, showing the load-more status as text.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class LoadMoreFooterView extends TextView {

    public enum Status {
        GONE, LOADING, THE_END
    }

    private Status mStatus = Status.GONE;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        switch (status) {
            case LOADING:
                setText("加载中...");
                setVisibility(VISIBLE);
                break;
            case THE_END:
                setText("没有更多了");
                setVisibility(VISIBLE);
                break;
            default:
                setText("");
                setVisibility(GONE);
                break;
        }
    }

    public boolean canLoadMore() {
        return mStatus == Status.GONE;
    }
}
