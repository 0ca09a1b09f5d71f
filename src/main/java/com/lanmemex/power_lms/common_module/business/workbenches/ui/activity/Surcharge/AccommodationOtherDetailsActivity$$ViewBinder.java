/*
 * Wires the surcharge details screen to its layout views and click handling. bind looks up each
 * view id in source, casts it and stores it in the matching field of target. Every id that takes a
 * click gets a DebouncingOnClickListener that forwards to the single target.onViewClicked, which
 * then branches on the view id. unbind later clears the same fields so the activity stops holding
 * its views. bind must run before any activity code touches the fields. Otherwise those fields
 * stay null until bind runs.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Bound to any subclass of the activity, so the same wiring also serves a subclass that keeps
 * these fields and onViewClicked.
 */
public class AccommodationOtherDetailsActivity$$ViewBinder<T extends AccommodationOtherDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is not in the inflated layout, and its message names
        // the field. So a layout that drops any of these ids breaks the screen as soon as it
        // opens, rather than later at first use.
        target.tv_jin_e = finder.castView(finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
        target.tv_num = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        target.edt_beizhu = finder.castView(finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.recycler_view_child = finder.castView(finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.tv_value_lrsj = finder.castView(finder.findRequiredView(source, R.id.tv_value_lrsj, "field 'tv_value_lrsj'"), R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
        target.tv_value_lrry = finder.castView(finder.findRequiredView(source, R.id.tv_value_lrry, "field 'tv_value_lrry'"), R.id.tv_value_lrry, "field 'tv_value_lrry'");
        // Reused holder for ids that need both a field and a listener, or only a listener, so the
        // looked-up view can get its click handler after the cast.
        View view;
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one is handled. This keeps a double tap from opening two popups or sending two submit
        // dialogs through onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id title_bar_title goes into titleBarTitle. The field name, not the id, is
        // what the activity code reads.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCph = finder.castView(finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'"), R.id.tv_cph, "field 'tvCph'");
        target.tv_cldj = finder.castView(finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'"), R.id.tv_cldj, "field 'tv_cldj'");
        target.tv_glddh = finder.castView(finder.findRequiredView(source, R.id.tv_glddh, "field 'tv_glddh'"), R.id.tv_glddh, "field 'tv_glddh'");
        target.edt_mc = finder.castView(finder.findRequiredView(source, R.id.edt_mc, "field 'edt_mc'"), R.id.edt_mc, "field 'edt_mc'");
        target.lin_right_mc = finder.castView(finder.findRequiredView(source, R.id.lin_right_mc, "field 'lin_right_mc'"), R.id.lin_right_mc, "field 'lin_right_mc'");
        view = finder.findRequiredView(source, R.id.tv_sj, "field 'tv_sj' and method 'onViewClicked'");
        target.tv_sj = finder.castView(view, R.id.tv_sj, "field 'tv_sj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_right_sj = finder.castView(finder.findRequiredView(source, R.id.lin_right_sj, "field 'lin_right_sj'"), R.id.lin_right_sj, "field 'lin_right_sj'");
        target.edt_jine = finder.castView(finder.findRequiredView(source, R.id.edt_jine, "field 'edt_jine'"), R.id.edt_jine, "field 'edt_jine'");
        target.lin_right_jine = finder.castView(finder.findRequiredView(source, R.id.lin_right_jine, "field 'lin_right_jine'"), R.id.lin_right_jine, "field 'lin_right_jine'");
        view = finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_right_jbry = finder.castView(finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'"), R.id.lin_right_jbry, "field 'lin_right_jbry'");
        target.lin_right_piaoju = finder.castView(finder.findRequiredView(source, R.id.lin_right_piaoju, "field 'lin_right_piaoju'"), R.id.lin_right_piaoju, "field 'lin_right_piaoju'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = finder.castView(view, R.id.tv_piaoju, "field 'tv_piaoju'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottom = finder.castView(finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        // The back arrow and the five img_close1_* views are looked up only for their listener and
        // stored in no field. These six ids must stay in the activity's @OnClick list and in its
        // onViewClicked switch, or their clicks do nothing.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close1_piaoju, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close1_mc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close1_sj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close1_jine, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled. Listeners stay on the views, which still hold target until
        // the view tree itself is released, so any click after unbind still reaches onViewClicked.
        target.tv_jin_e = null;
        target.tv_num = null;
        target.edt_beizhu = null;
        target.recycler_view_child = null;
        target.tv_value_lrsj = null;
        target.tv_value_lrry = null;
        target.tv_company = null;
        target.titleBarTitle = null;
        target.iv_right = null;
        target.tvCph = null;
        target.tv_cldj = null;
        target.tv_glddh = null;
        target.edt_mc = null;
        target.lin_right_mc = null;
        target.tv_sj = null;
        target.lin_right_sj = null;
        target.edt_jine = null;
        target.lin_right_jine = null;
        target.tv_jbry = null;
        target.lin_right_jbry = null;
        target.lin_right_piaoju = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_piaoju = null;
        target.bottom = null;
    }
}
