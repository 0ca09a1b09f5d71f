/*
 * Binds the views of AccommodationOtherAddActivity and routes their clicks to the activity. bind
 * looks up each view the activity needs, casts it to the field's type and stores it on the target.
 * The clickable views get a debouncing listener that forwards to the single onViewClicked handler.
 * unbind clears the same fields afterwards.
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
 * The type parameter allows the binder to serve the activity or any subclass, so the fields and
 * onViewClicked are reached through the generic target.
 */
public class AccommodationOtherAddActivity$$ViewBinder<T extends AccommodationOtherAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent from the layout,
        // so a renamed id surfaces at bind time. The description string names the field in that
        // failure message.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // One lookup serves both the field and the listener, so the local view variable is reused
        // for each clickable view.
        View view = (View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = (TextView) finder.castView(view, R.id.tv_carnumber, "field 'tvCph'");
        // Because the listener debounces, repeated rapid taps do not each open a popup or submit
        // twice. Every clickable view ends in the same onViewClicked, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dwmc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'"), R.id.tv_dwmc, "field 'tv_dwmc'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(view, R.id.tv_select_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sj, "field 'tv_sj' and method 'onViewClicked'");
        target.tv_sj = (TextView) finder.castView(view, R.id.tv_sj, "field 'tv_sj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.edt_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.tv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = (TextView) finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_jine is cast to EditText even though its name suggests a label, so the layout must
        // declare an editable view under this id.
        target.tv_jine = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_jine, "field 'tv_jine'"), R.id.tv_jine, "field 'tv_jine'");
        view = (View) finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = (TextView) finder.castView(view, R.id.tv_piaoju, "field 'tv_piaoju'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // title_bar_back is looked up only to attach a click listener. It has no matching field,
        // so unbind has nothing to clear for it.
        target.edt_mc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_mc, "field 'edt_mc'"), R.id.edt_mc, "field 'edt_mc'");
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled. The click listeners stay on the views, which are released
        // along with the activity's view hierarchy.
        target.titleBarTitle = null;
        target.tvCph = null;
        target.tv_dwmc = null;
        target.tv_jbry = null;
        target.tv_sj = null;
        target.recycler_view_child = null;
        target.edt_beizhu = null;
        target.tv_num = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_company = null;
        target.tv_jine = null;
        target.tv_piaoju = null;
        target.edt_mc = null;
    }
}
