/*
 * Binds Week_End_TimeSelectBottomControlPanel's annotated fields and click handler to views found
 * in the inflated layout. The Finder looks each id up in the source view, and findRequiredView
 * fails when the id is absent. bind runs once from ButterKnife.bind in the panel's constructor,
 * before the panel touches any of these views.
 */
package com.lanmemex.power_lms.utils.testTimePicker.weekTime;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.lanmemex.power_lms.R;

public class Week_End_TimeSelectBottomControlPanel$$ViewBinder<T extends Week_End_TimeSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each castView assigns the found view to the field's declared type: TextView,
        // RelativeLayout or LinkageWheelLayout.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvShangYiGe = finder.castView(finder.findRequiredView(source, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'"), R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
        target.tvMonth = finder.castView(finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'"), R.id.tv_month, "field 'tvMonth'");
        target.tvXiaYiGe = finder.castView(finder.findRequiredView(source, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'"), R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
        target.my_layout = finder.castView(finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'"), R.id.my_layout, "field 'my_layout'");
        target.linkageWheelLayout = finder.castView(finder.findRequiredView(source, R.id.wheel_linkage, "field 'linkageWheelLayout'"), R.id.wheel_linkage, "field 'linkageWheelLayout'");
        View view;
        view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        // Both img_close and tv_sure go to the same onViewClicked, which tells them apart by view
        // id. The debouncing listener drops a second click that arrives right after the first.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six field views are cleared here; the click listeners set in bind stay attached
        // to their views.
        target.tvTitle = null;
        target.tvShangYiGe = null;
        target.tvMonth = null;
        target.tvXiaYiGe = null;
        target.my_layout = null;
        target.linkageWheelLayout = null;
    }
}
