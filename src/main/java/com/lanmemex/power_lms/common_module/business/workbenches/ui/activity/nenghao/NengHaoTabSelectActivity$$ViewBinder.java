/*
 * Connects NengHaoTabSelectActivity's fields to its layout views and sends clicks on the cancel,
 * confirm and back views to onViewClicked, which branches on view id. Each listener is debounced,
 * and unbind clears the five bound fields but leaves the listeners on the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.lanmemex.power_lms.R;

public class NengHaoTabSelectActivity$$ViewBinder<T extends NengHaoTabSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        View view;
        // tv_left and tv_right are both fields and click sources, so each looked-up view is cast
        // for the field and also given a listener.
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                }
        );
        View tvRight;
        tvRight = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(tvRight, R.id.tv_right, "field 'tv_right'");
        tvRight.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                }
        );
        // The field title_bar_layout is filled from the view with id title, matching the
        // activity's @Bind; a layout lacking that id makes findRequiredView fail.
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
        target.recycler_view = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        View titleBarBack;
        // The back view is bound only for its click and has no field to clear in unbind.
        titleBarBack = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        titleBarBack.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        } );
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tv_left = null;
        target.tv_right = null;
        target.title_bar_layout = null;
        target.recycler_view = null;
    }
}
