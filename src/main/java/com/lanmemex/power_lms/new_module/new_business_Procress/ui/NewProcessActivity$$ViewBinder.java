/*
 * Binds a NewProcessActivity to its inflated layout. bind looks up each required view id in source
 * through the finder, casts it to the field's type and stores it on the target. It also wires the
 * tv_sub and title_bar_back views so that a click calls target.onViewClicked with the clicked
 * view. unbind clears the same eight fields so the activity no longer holds the views, but it
 * leaves the click listeners attached.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewProcessActivity$$ViewBinder<T extends NewProcessActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an exception that carries the quoted description when the id
        // is absent, so every id here must exist in the layout that source holds.
        target.rel_top = finder.castView(finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'"), R.id.rel_top, "field 'rel_top'");
        target.mMapView = finder.castView(finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        target.recycler_view = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.lin_jijia = finder.castView(finder.findRequiredView(source, R.id.lin_jijia, "field 'lin_jijia'"), R.id.lin_jijia, "field 'lin_jijia'");
        View view;
        // One lookup serves both the field and the click handler, which is why its description
        // names both.
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
        target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
        // DebouncingOnClickListener ignores a repeat click until the main thread has run its
        // reset, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_sub_quick = finder.castView(finder.findRequiredView(source, R.id.tv_sub_quick, "field 'tv_sub_quick'"), R.id.tv_sub_quick, "field 'tv_sub_quick'");
        target.img_back = finder.castView(finder.findRequiredView(source, R.id.img_back, "field 'img_back'"), R.id.img_back, "field 'img_back'");
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // title_bar_back gets only a listener and is not kept in a field, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rel_top = null;
        target.mMapView = null;
        target.recycler_view = null;
        target.lin_jijia = null;
        target.tv_sub = null;
        target.tv_sub_quick = null;
        target.img_back = null;
        target.titleBarTitle = null;
    }
}
