/*
 * Binds a Week_Start_TimeSelectBottomControlPanel to its inflated layout: bind looks up six
 * required views in source and casts them into the panel's fields, then attaches debounced click
 * listeners to the close and confirm views, both calling onViewClicked; unbind clears the six
 * fields again.
 */
package com.lanmemex.power_lms.utils.testTimePicker.weekTime;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class Week_Start_TimeSelectBottomControlPanel$$ViewBinder<T extends Week_Start_TimeSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // member in that error; castView then casts to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
        target.tvShangYiGe = finder.castView(view, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
        view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
        target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
        view = finder.findRequiredView(source, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
        target.tvXiaYiGe = finder.castView(view, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
        view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
        target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
        view = finder.findRequiredView(source, R.id.wheel_linkage, "field 'linkageWheelLayout'");
        target.linkageWheelLayout = finder.castView(view, R.id.wheel_linkage, "field 'linkageWheelLayout'");
        // img_close and tv_sure share one handler, which onViewClicked tells apart by view id;
        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // through, so a double tap fires once.
        view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the six bound fields are cleared; the click listeners set in bind stay on img_close
        // and tv_sure.
        target.tvTitle = null;
        target.tvShangYiGe = null;
        target.tvMonth = null;
        target.tvXiaYiGe = null;
        target.my_layout = null;
        target.linkageWheelLayout = null;
    }
}
