/*
 * Wires the views of the fragment's layout into the WorkBeanchFragment fields and sends every
 * click to one handler. bind looks up each id in the source view, casts it to the field's declared
 * type and stores it on the target. For the eight clickable ids it installs a debouncing listener
 * that forwards the clicked view to onViewClicked, so the fragment's switch on the view id decides
 * what each click does. unbind runs after bind and clears every field that bind set; the listeners
 * stay attached to their views.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * Implements the ButterKnife binder contract for WorkBeanchFragment or any subclass. The library
 * calls bind when the fragment binds its views and unbind when it releases them.
 */
public class WorkBeanchFragment$$ViewBinder<T extends WorkBeanchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with an error that names
        // the description string, such as "field 'lin_ycgl'", if the id is absent, so every id
        // here must exist in the inflated layout.
        View view;
        view = (View) finder.findRequiredView(source, R.id.lin_ycgl, "field 'lin_ycgl'");
        // castView checks the found view against the field's type. A layout that declares a
        // different widget class for an id fails at bind time rather than later, when the field is
        // used.
        target.lin_ycgl = (LinearLayout) finder.castView(view, R.id.lin_ycgl, "field 'lin_ycgl'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (TextView) finder.castView(view, R.id.title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.fra_no_data, "field 'fra_no_data'");
        target.fra_no_data = (FrameLayout) finder.castView(view, R.id.fra_no_data, "field 'fra_no_data'");
        view = (View) finder.findRequiredView(source, R.id.lin_work_beanch, "field 'linwWorkBeanch'");
        target.linwWorkBeanch = (LinearLayout) finder.castView(view, R.id.lin_work_beanch, "field 'linwWorkBeanch'");
        view = (View) finder.findRequiredView(source, R.id.lin_ddgl, "field 'linDdgl'");
        target.linDdgl = (LinearLayout) finder.castView(view, R.id.lin_ddgl, "field 'linDdgl'");
        view = (View) finder.findRequiredView(source, R.id.lin_gjgl, "field 'linGjgl'");
        target.linGjgl = (LinearLayout) finder.castView(view, R.id.lin_gjgl, "field 'linGjgl'");
        // title_bar_back, img_xx and img_scan_login are both stored in a field and made clickable.
        // Their description strings mention both uses, so a missing id reports both.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onViewClicked'");
        target.titleBarBack = (ImageView) finder.castView(view, R.id.title_bar_back, "field 'titleBarBack'");
        // DebouncingOnClickListener swallows rapid repeat taps, so a double tap on the back arrow
        // reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fra_title, "field 'fra_title'");
        target.fra_title = (FrameLayout) finder.castView(view, R.id.fra_title, "field 'fra_title'");
        view = (View) finder.findRequiredView(source, R.id.lin_kacheriji, "field 'lin_kacheriji'");
        target.lin_kacheriji = (LinearLayout) finder.castView(view, R.id.lin_kacheriji, "field 'lin_kacheriji'");
        view = (View) finder.findRequiredView(source, R.id.lin_jiujiang, "field 'lin_jiujiang'");
        target.lin_jiujiang = (LinearLayout) finder.castView(view, R.id.lin_jiujiang, "field 'lin_jiujiang'");
        view = (View) finder.findRequiredView(source, R.id.num2, "field 'num2'");
        target.num2 = (TextView) finder.castView(view, R.id.num2, "field 'num2'");
        view = (View) finder.findRequiredView(source, R.id.rel, "field 'rel'");
        // rel, rel_sp and rel_yc are cast to MaxRecyclerView, while rel_gj is a plain
        // RecyclerView. The layout must use matching classes for these ids.
        target.rel = (MaxRecyclerView) finder.castView(view, R.id.rel, "field 'rel'");
        view = (View) finder.findRequiredView(source, R.id.rel_gj, "field 'rel_gj'");
        target.rel_gj = (RecyclerView) finder.castView(view, R.id.rel_gj, "field 'rel_gj'");
        view = (View) finder.findRequiredView(source, R.id.rel_sp, "field 'rel_sp'");
        target.rel_sp = (MaxRecyclerView) finder.castView(view, R.id.rel_sp, "field 'rel_sp'");
        view = (View) finder.findRequiredView(source, R.id.rel_yc, "field 'rel_yc'");
        target.rel_yc = (MaxRecyclerView) finder.castView(view, R.id.rel_yc, "field 'rel_yc'");
        view = (View) finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'");
        target.img_new_data = (ImageView) finder.castView(view, R.id.img_new_data, "field 'img_new_data'");
        view = (View) finder.findRequiredView(source, R.id.img_xx, "field 'img_xx' and method 'onViewClicked'");
        target.img_xx = (ImageView) finder.castView(view, R.id.img_xx, "field 'img_xx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_scan_login, "field 'img_scan_login' and method 'onViewClicked'");
        target.img_scan_login = (ImageView) finder.castView(view, R.id.img_scan_login, "field 'img_scan_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = (NestedScrollView) finder.castView(view, R.id.scrollview, "field 'scrollview'");
        // The remaining five ids (tv_kzzx, tv_ddzx, lin_one_1, lin_one_3 and lin_one_2) have no
        // field. They are looked up only to attach the click forwarder, after which the local is
        // overwritten.
        view = (View) finder.findRequiredView(source, R.id.tv_kzzx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_ddzx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each forwarder passes the clicked view itself, so onViewClicked tells the eight sources
        // apart by getId().
        view = (View) finder.findRequiredView(source, R.id.lin_one_1, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_one_3, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.lin_one_2, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls the nineteen view fields that bind assigned, so the fragment no longer references the
     * old view hierarchy. The five listener-only views have no field and need nothing here.
     */
    @Override
    public void unbind(T target) {
        target.lin_ycgl = null;
        target.title = null;
        target.fra_no_data = null;
        target.linwWorkBeanch = null;
        target.linDdgl = null;
        target.linGjgl = null;
        target.titleBarBack = null;
        target.fra_title = null;
        target.lin_kacheriji = null;
        target.lin_jiujiang = null;
        target.num2 = null;
        target.rel = null;
        target.rel_gj = null;
        target.rel_sp = null;
        target.rel_yc = null;
        target.img_new_data = null;
        target.img_xx = null;
        target.img_scan_login = null;
        target.scrollview = null;
    }
}
