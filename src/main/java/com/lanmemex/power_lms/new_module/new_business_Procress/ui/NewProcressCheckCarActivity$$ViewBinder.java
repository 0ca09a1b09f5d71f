/*
 * Binds the views and click handlers that NewProcressCheckCarActivity declares, through
 * ButterKnife's generated-binder contract. bind looks up each id in the source, casts it to the
 * field's declared type and stores it on the target. For five ids it also attaches a click
 * listener that forwards to the target's single onViewClicked(View), which then switches on the
 * view id. unbind clears the stored references after the views are no longer needed.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

/**
 * T is bounded by the activity so this binder can write its package-private view fields and call
 * onViewClicked directly.
 */
public class NewProcressCheckCarActivity$$ViewBinder<T extends NewProcressCheckCarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per target, before any code on the target reads a bound field. Every lookup is
     * "required", so a layout lacking any one of these ids makes binding fail. The quoted
     * description names the field or method that needed the view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view returned by the finder is reused across steps in the local variable, so each
        // listener below is attached to the view found immediately above it.
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
        target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
        // ButterKnife's debouncing listener drops a click that arrives before the previous one has
        // been handled, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
        target.tablayout = finder.castView(view, R.id.tablayout, "field 'tablayout'");
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.recycler_view_cx, "field 'recycler_view_cx'");
        target.recycler_view_cx = finder.castView(view, R.id.recycler_view_cx, "field 'recycler_view_cx'");
        view = finder.findRequiredView(source, R.id.recycler_view_cxdj, "field 'recycler_view_cxdj'");
        target.recycler_view_cxdj = finder.castView(view, R.id.recycler_view_cxdj, "field 'recycler_view_cxdj'");
        view = finder.findRequiredView(source, R.id.lin_linshi, "field 'lin_linshi'");
        target.lin_linshi = finder.castView(view, R.id.lin_linshi, "field 'lin_linshi'");
        view = finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
        target.lin_all = finder.castView(view, R.id.lin_all, "field 'lin_all'");
        view = finder.findRequiredView(source, R.id.title_bar_close, "field 'title_bar_close' and method 'onViewClicked'");
        target.title_bar_close = finder.castView(view, R.id.title_bar_close, "field 'title_bar_close'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cancle and tv_center are bound as fields only and get no click listener here, unlike
        // tv_sure.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
        target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view = finder.findRequiredView(source, R.id.tv_center, "field 'tv_center'");
        target.tv_center = finder.castView(view, R.id.tv_center, "field 'tv_center'");
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sheng, "field 'tv_sheng'");
        target.tv_sheng = finder.castView(view, R.id.tv_sheng, "field 'tv_sheng'");
        view = finder.findRequiredView(source, R.id.edt_cphm, "field 'edt_cphm'");
        target.edt_cphm = finder.castView(view, R.id.edt_cphm, "field 'edt_cphm'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.rel_search, "field 'rel_search'");
        target.rel_search = finder.castView(view, R.id.rel_search, "field 'rel_search'");
        // tv_search and title_bar_back are looked up only for their click handler; the target has
        // no field for them, and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the 16 field references set in bind. The click listeners stay attached to their views,
     * and the views still hold the target through those listeners.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.title_bar_right_text = null;
        target.tablayout = null;
        target.pager = null;
        target.recycler_view_cx = null;
        target.recycler_view_cxdj = null;
        target.lin_linshi = null;
        target.lin_all = null;
        target.title_bar_close = null;
        target.tv_cancle = null;
        target.tv_center = null;
        target.tv_sure = null;
        target.tv_sheng = null;
        target.edt_cphm = null;
        target.et_search = null;
        target.rel_search = null;
    }
}
