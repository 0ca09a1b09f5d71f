/*
 * Wires the select-car activity to its layout. bind looks up each required view in source by id,
 * casts it into the matching field of target, and routes taps on the submit text, the title-bar
 * back control and the two count frames to the one onViewClicked handler, which tells them apart
 * by view id. unbind later drops the field references so the activity's views can be released.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SelectCarModuleActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.newMyNeedCar.ui.SelectCarModuleActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, so each click listener must be attached right
        // after its own lookup and before the next lookup replaces it.
        View view;
        // findRequiredView fails with an error quoting the description text if the id is absent
        // from the layout, and castView does the same if the view's class doesn't fit the field's
        // type.
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
        target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
        view = finder.findRequiredView(source, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
        target.maxRecyclerViewCL = finder.castView(view, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
        view = finder.findRequiredView(source, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
        target.maxRecyclerViewCC = finder.castView(view, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
        view = finder.findRequiredView(source, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
        target.max_RecyclerViewCLCX = finder.castView(view, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
        view = finder.findRequiredView(source, R.id.tv_ycsl, "field 'tvYcsl'");
        target.tvYcsl = finder.castView(view, R.id.tv_ycsl, "field 'tvYcsl'");
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap on submit runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
        target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
        // The back, minus and plus controls have no field; they are looked up only to receive the
        // click listener, so unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fra_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fra_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.titleBarLayout = null;
        target.maxRecyclerViewCL = null;
        target.maxRecyclerViewCC = null;
        target.max_RecyclerViewCLCX = null;
        target.tvYcsl = null;
        target.tvSub = null;
        target.img_back = null;
    }
}
