/*
 * Looks up each view the activity needs in the given layout source and stores it in the activity's
 * matching field. For eight of those views it also attaches a click listener that hands the tapped
 * view to the activity's single onViewClicked handler. bind must run before the activity reads any
 * of these fields. unbind later clears the fields so the activity stops holding the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * The type parameter lets the same binder fill any subclass of the activity, since it only writes
 * fields and calls the handler declared there.
 */
public class CarWashRecordAddActivity$$ViewBinder<T extends CarWashRecordAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each find must be followed by its cast and
        // listener before the next find overwrites it.
        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted description
        // names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        // This description also names onViewClicked because the same view gets a click listener
        // below.
        view = (View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = finder.castView(view, R.id.tv_carnumber, "field 'tvCph'");
        // DebouncingOnClickListener drops a second click that arrives right after the first, so a
        // double tap does not open two popups or submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'");
        target.tv_dwmc = finder.castView(view, R.id.tv_dwmc, "field 'tv_dwmc'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = finder.castView(view, R.id.tv_select_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_xcsj, "field 'tv_xcsj' and method 'onViewClicked'");
        target.tv_xcsj = finder.castView(view, R.id.tv_xcsj, "field 'tv_xcsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The grid of photo thumbnails is bound here; its adapter and layout manager are set later
        // by the activity.
        view = (View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'");
        target.recycler_view_child = finder.castView(view, R.id.recycler_view_child, "field 'recycler_view_child'");
        view = (View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'");
        target.edt_beizhu = finder.castView(view, R.id.edt_beizhu, "field 'edt_beizhu'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_jine, "field 'tv_jine'");
        target.tv_jine = finder.castView(view, R.id.tv_jine, "field 'tv_jine'");
        view = (View) finder.findRequiredView(source, R.id.edt_xccmc, "field 'edt_xccmc'");
        target.edt_xccmc = finder.castView(view, R.id.edt_xccmc, "field 'edt_xccmc'");
        view = (View) finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = finder.castView(view, R.id.tv_piaoju, "field 'tv_piaoju'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back button is only given a click listener, with no field, so unbind has nothing to
        // clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tvCph = null;
        target.tv_dwmc = null;
        target.tv_jbry = null;
        target.tv_xcsj = null;
        target.recycler_view_child = null;
        target.edt_beizhu = null;
        target.tv_num = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_company = null;
        target.tv_jine = null;
        target.edt_xccmc = null;
        target.tv_piaoju = null;
    }
}
