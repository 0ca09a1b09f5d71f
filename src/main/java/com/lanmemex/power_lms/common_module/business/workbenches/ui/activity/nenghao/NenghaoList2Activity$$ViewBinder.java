/*
 * Binds the screen's views onto the target activity's fields by looking up the tab strip, pager,
 * title text and title bar layout in the inflated source. It also attaches debounced click
 * listeners to the back button and the image button, and both listeners route to the target's
 * onViewClicked. bind must run before the activity touches those fields, and unbind later clears
 * only the four view fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class NenghaoList2Activity$$ViewBinder<T extends NenghaoList2Activity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time if the id is absent from the layout; the quoted
        // field name goes into that failure message.
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener suppresses rapid repeat taps, so one burst of clicks reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.imgbtn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the view references are nulled; the click listeners stay attached to their views.
        target.tabs = null;
        target.viewPager = null;
        target.titleBarTitle = null;
        target.title_bar_layout = null;
    }
}
