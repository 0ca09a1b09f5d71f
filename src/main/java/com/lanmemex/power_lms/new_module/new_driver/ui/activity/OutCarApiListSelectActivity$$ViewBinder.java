/*
 * Connects the filter screen's layout views to the activity's fields and click handling. Each
 * lookup goes through findRequiredView, which fails at bind time if the layout lacks that id, and
 * castView converts the result to the field's declared type. Six clickable views get a debouncing
 * listener that forwards to the one target.onViewClicked, which tells them apart by view id.
 * unbind clears the ten stored fields.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is bounded by the activity so the binder can assign its package-visible fields directly.
 */
public class OutCarApiListSelectActivity$$ViewBinder<T extends OutCarApiListSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 头部标题
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // The field name differs from the id: the view with id title is stored as
        // title_bar_layout, which the activity then passes to both popups as their anchor.
        target.title_bar_layout = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
        target.tv_clxz = finder.castView((View) finder.findRequiredView(source, R.id.tv_clxz, "field 'tv_clxz'"), R.id.tv_clxz, "field 'tv_clxz'");
        target.tv_xzsj = finder.castView((View) finder.findRequiredView(source, R.id.tv_xzsj, "field 'tv_xzsj'"), R.id.tv_xzsj, "field 'tv_xzsj'");
        target.lin_all = finder.castView((View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
        target.tv_2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'"), R.id.tv_2, "field 'tv_2'");
        target.tv_sjxm = finder.castView((View) finder.findRequiredView(source, R.id.tv_sjxm, "field 'tv_sjxm'"), R.id.tv_sjxm, "field 'tv_sjxm'");
        target.tv_ddbh = finder.castView((View) finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'"), R.id.tv_ddbh, "field 'tv_ddbh'");
        target.lin_ddbh = finder.castView((View) finder.findRequiredView(source, R.id.lin_ddbh, "field 'lin_ddbh'"), R.id.lin_ddbh, "field 'lin_ddbh'");

        // 车辆选择
        View v_DepartmentTree = finder.findRequiredView(source, R.id.rel_car_sel2, "field 'rel_car_sel2' and method 'onViewClicked'");
        target.rel_car_sel2 = finder.castView(v_DepartmentTree, R.id.rel_car_sel2, "field 'rel_car_sel2'");
        // The debouncing listener drops rapid repeat taps, so a quick double tap cannot open the
        // car popup twice.
        v_DepartmentTree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The confirm button, and the reset, time, back and cancel views below, are only given
        // listeners; the activity keeps no field for them.
        View v_confirm = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        v_confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View v_reset = finder.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        v_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View v_rel_sel_time = finder.findRequiredView(source, R.id.rel_sel_time, "method 'onViewClicked'");
        v_rel_sel_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View v_back = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        v_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tv_cancel1 = finder.findRequiredView(source, R.id.tv_cancel1, "method 'onViewClicked'");
        tv_cancel1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only fields assigned in bind are cleared; the click listeners stay attached to their
        // views.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.tv_clxz = null;
        target.tv_xzsj = null;
        target.lin_all = null;
        target.tv_2 = null;
        target.tv_sjxm = null;
        target.tv_ddbh = null;
        target.lin_ddbh = null;
        target.rel_car_sel2 = null;

    }
}
