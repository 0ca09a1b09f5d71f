// Stand-in for the jaydenxiao common base module: a view that shows the loading, empty or error state of a list.
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingTip extends LinearLayout {

    public enum LoadStatus {
        empty, error, finish, haveDate, loading
    }

    private final ProgressBar progress;
    private final TextView tips;
    private String errorText = "加载失败";

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tips = new TextView(context);
        tips.setTextColor(Color.GRAY);
        tips.setGravity(Gravity.CENTER);
        addView(tips, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setLoadingTip(LoadStatus.finish);
    }

    /** The text of the error state. */
    public void setTips(String tips) {
        errorText = tips;
        this.tips.setText(tips);
    }

    public void setLoadingTip(LoadStatus status) {
        switch (status) {
            case loading:
                setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                tips.setText("加载中...");
                break;
            case empty:
                setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                tips.setText("暂无数据");
                break;
            case error:
                setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                tips.setText(errorText);
                break;
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
