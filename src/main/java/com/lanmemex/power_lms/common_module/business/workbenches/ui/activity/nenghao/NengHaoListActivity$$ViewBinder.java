/*
 * Connects NengHaoListActivity's annotated fields to views in its inflated layout and routes
 * clicks to its single click handler. bind looks up each id through the Finder, casts the view to
 * the field's type and assigns it. The image button, search text, back button and select icon each
 * get a DebouncingOnClickListener that forwards to onViewClicked, which tells them apart by view
 * id. unbind clears only the view fields, so the listeners stay attached to the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class NengHaoListActivity$$ViewBinder<T extends NengHaoListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so every id listed here must exist in the activity's layout.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.edt_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
        target.ircl = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'ircl'"), R.id.recycler_view, "field 'ircl'");
        target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
        View view;
        // The image button is both a field and a click source, so the looked-up view is kept in a
        // local to be cast for the field and also given the listener.
        view = (View) finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
        target.imgbtn = (ImageView) finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0) {
                        target.onViewClicked(p0);
                    }
                }
        );
        target.tv_allcar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'"), R.id.tv_allcar, "field 'tv_allcar'");
        // The search text is bound only for its click and has no field, so unbind has nothing to
        // clear for it.
        View tvSearch = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        tvSearch.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        } );
        View titleBarBack = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        titleBarBack.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        } );
        View imgSelect = (View) finder.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
        imgSelect.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0) {
                target.onViewClicked(p0);
            }
        } );
    }

    /**
     * Nulls the same seven fields that bind filled; the click-only views never had a field.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.edt_search = null;
        target.ircl = null;
        target.loadedTip = null;
        target.imgbtn = null;
        target.tv_allcar = null;
    }
}
