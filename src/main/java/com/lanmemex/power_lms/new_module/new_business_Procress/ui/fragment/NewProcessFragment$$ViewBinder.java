/*
 * Fills the fragment's view fields from the inflated layout and attaches its click handlers, then
 * clears those fields on unbind. bind looks up each id through the Finder, casts the view to the
 * field's widget type and stores it on the target. For clickable views it adds a debouncing
 * listener that forwards to the fragment's isPermission or onViewClicked. unbind nulls each field
 * that bind stored, so the fragment does not keep views after the layout is released.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.CustomFloatingButton;

public class NewProcessFragment$$ViewBinder<T extends NewProcessFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the source has no view with this id, and the quoted string
        // names the field in that error, so a layout missing any of these ids fails at bind time
        // rather than later with a null field.
        view = (View) finder.findRequiredView(source, R.id.irc, "field 'irc'");
        target.irc = (IRecyclerView) finder.castView(view, R.id.irc, "field 'irc'");
        view = (View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
        target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
        view = (View) finder.findRequiredView(source, R.id.fra_title, "field 'fra_title'");
        target.fra_title = (FrameLayout) finder.castView(view, R.id.fra_title, "field 'fra_title'");
        view = (View) finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'");
        target.img_new_data = (ImageView) finder.castView(view, R.id.img_new_data, "field 'img_new_data'");
        view = (View) finder.findRequiredView(source, R.id.lin_nodata, "field 'lin_nodata'");
        target.lin_nodata = (LinearLayout) finder.castView(view, R.id.lin_nodata, "field 'lin_nodata'");
        view = (View) finder.findRequiredView(source, R.id.fra_data, "field 'fra_data'");
        target.fra_data = (LinearLayout) finder.castView(view, R.id.fra_data, "field 'fra_data'");
        // This view is both stored as a field and given a listener, so its description names both
        // uses for the missing-view error.
        view = (View) finder.findRequiredView(source, R.id.custom_floating_button, "field 'draggable_view' and method 'isPermission'");
        target.draggable_view = (CustomFloatingButton) finder.castView(view, R.id.custom_floating_button, "field 'draggable_view'");
        // The debouncing listener ignores further clicks that arrive before the previous click has
        // been handled, which keeps a fast double tap from sending two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isPermission(v);
            }
        });
        // img_xx, title and tv_createorder all forward to the same onViewClicked, which tells them
        // apart by view id.
        view = (View) finder.findRequiredView(source, R.id.img_xx, "field 'img_xx' and method 'onViewClicked'");
        target.img_xx = (ImageView) finder.castView(view, R.id.img_xx, "field 'img_xx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_scan_login, "field 'img_scan_login'");
        target.img_scan_login = (ImageView) finder.castView(view, R.id.img_scan_login, "field 'img_scan_login'");
        view = (View) finder.findRequiredView(source, R.id.rel_ycfw, "field 'rel_ycfw'");
        target.rel_ycfw = (RelativeLayout) finder.castView(view, R.id.rel_ycfw, "field 'rel_ycfw'");
        view = (View) finder.findRequiredView(source, R.id.rel_wl, "field 'rel_wl'");
        target.rel_wl = (RelativeLayout) finder.castView(view, R.id.rel_wl, "field 'rel_wl'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_createorder, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // unbind only drops the field references; the listeners set in bind stay attached to the
        // views.
        target.irc = null;
        target.loadedTip = null;
        target.fra_title = null;
        target.img_new_data = null;
        target.lin_nodata = null;
        target.fra_data = null;
        target.draggable_view = null;
        target.img_xx = null;
        target.img_scan_login = null;
        target.rel_ycfw = null;
        target.rel_wl = null;
        target.title = null;
    }
}
