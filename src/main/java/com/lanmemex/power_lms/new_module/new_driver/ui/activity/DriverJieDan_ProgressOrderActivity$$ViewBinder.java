/*
 * Finds the activity's title text, tab strip, pager and right-hand icon by resource id, casts each
 * one and stores it on the target activity. It also routes clicks on the back button to
 * target.onViewClicked. unbind later clears the four stored view fields, but the click listener
 * stays on the back view.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class DriverJieDan_ProgressOrderActivity$$ViewBinder<T extends DriverJieDan_ProgressOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tablayouts'");
        target.tablayouts = finder.castView(view, R.id.tabs, "field 'tablayouts'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        // The back view is looked up only so a listener can be attached. It is never stored on the
        // target, so unbind has no field to clear for it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // The debouncing listener filters out rapid repeat taps before it forwards a click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the view references means the activity no longer holds views after unbinding.
        target.titleBarTitle = null;
        target.tablayouts = null;
        target.pager = null;
        target.iv_right = null;
    }
}
