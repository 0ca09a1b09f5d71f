// Stand-in for AndroidPicker's LinkageWheelLayout: three wheels whose lists come from a LinkageProvider;
// changing a wheel reloads the wheels after it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout implements WheelView.OnSelectedListener {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnSelectedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        firstWheelView.setCurrentPosition(0);
        loadSecond(0);
    }

    /** Selects the given items, each found through the provider. */
    public void setDefaultValue(Object first, Object second, Object third) {
        // Before setData this returns without doing anything. AndroidPicker instead keeps the
        // three values and selects them once data arrives.
        if (provider == null) return;
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        firstWheelView.setCurrentPosition(firstIndex);
        secondWheelView.setData(provider.linkageSecondData(firstIndex));
        int secondIndex = Math.max(0, provider.findSecondIndex(firstIndex, second));
        secondWheelView.setCurrentPosition(secondIndex);
        thirdWheelView.setData(provider.linkageThirdData(firstIndex, secondIndex));
        thirdWheelView.setCurrentPosition(Math.max(0, provider.findThirdIndex(firstIndex, secondIndex, third)));
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    /**
     * This only reloads the later wheels. No selection listener is told, unlike AndroidPicker,
     * which has setOnLinkageSelectedListener.
     */
    @Override
    public void onItemSelected(WheelView view, int position) {
        if (provider == null) return;
        if (view == firstWheelView) {
            loadSecond(position);
        } else if (view == secondWheelView) {
            thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(), position));
            thirdWheelView.setCurrentPosition(0);
        }
    }

    private void loadSecond(int firstIndex) {
        secondWheelView.setData(provider.linkageSecondData(firstIndex));
        secondWheelView.setCurrentPosition(0);
        thirdWheelView.setData(provider.linkageThirdData(firstIndex, 0));
        thirdWheelView.setCurrentPosition(0);
    }
}
