/*
 * Binds a NewProcressCheckDriverActivity to its layout. bind finds each required view by id in
 * source, casts it and stores it in the matching field. It attaches listeners to five views
 * (tv_sure, tv_cancle, title_bar_right_text, title_bar_back and tv_search), and each forwards the
 * click to target.onViewClicked, which tells them apart by view id. unbind nulls the eight stored
 * fields. title_bar_back and tv_search are never stored, and the listeners stay attached.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewProcressCheckDriverActivity$$ViewBinder<T extends NewProcressCheckDriverActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails with an exception carrying its quoted description if the id is missing
        // or the view is of the wrong type, so the layout must contain every id listed here.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.listview = finder.castView(finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
        View view;
        // Views that are both stored and clickable reuse one lookup for the field and the
        // listener.
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        // The debouncing listener ignores a repeat click until the main thread has run its reset,
        // so a double tap on the confirm view fires once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_no_data = finder.castView(finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'"), R.id.lin_no_data, "field 'lin_no_data'");
        view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name differs from the id: edt_search is bound to R.id.et_search.
        target.edt_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'edt_search'"), R.id.et_search, "field 'edt_search'");
        target.rel_search = finder.castView(finder.findRequiredView(source, R.id.rel_search, "field 'rel_search'"), R.id.rel_search, "field 'rel_search'");
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_search only triggers the search handler and has no field of its own.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the eight stored fields are cleared; the five click listeners set in bind are not
     * removed.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.listview = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.lin_no_data = null;
        target.title_bar_right_text = null;
        target.edt_search = null;
        target.rel_search = null;
    }
}
