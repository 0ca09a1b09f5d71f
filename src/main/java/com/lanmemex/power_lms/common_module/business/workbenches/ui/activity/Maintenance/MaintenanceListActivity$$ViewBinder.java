/*
 * Binds MaintenanceListActivity's layout to its fields and its click handler. bind looks up each
 * required view by id in source, casts it to the field's type and stores it on target, then gives
 * two views listeners that forward to target.onViewClicked. unbind clears the same four fields;
 * the click listeners stay on the views. A required id that cannot be found makes ButterKnife
 * fail, and the quoted text names the field or method in that error.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class MaintenanceListActivity$$ViewBinder<T extends MaintenanceListActivity>
        implements ButterKnife.ViewBinder<T>
{
    public MaintenanceListActivity$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = (View)finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = (TabLayout)finder.castView(view, R.id.tabs, "field 'tabs'");
        view = (View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = (ViewPager)finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = (View)finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView)finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View)finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
        target.title_bar_layout = (RelativeLayout)finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
        view = (View)finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap on back calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both views share one handler, and the target tells them apart by view id.
        view = (View)finder.findRequiredView(source, R.id.imgbtn, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind(T target)
    {
        // Only the fields are cleared; the views keep their listeners.
        target.tabs = null;
        target.viewPager = null;
        target.titleBarTitle = null;
        target.title_bar_layout = null;
    }
}
