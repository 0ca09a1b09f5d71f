/*
 * Binds RoadBridgeAddActivity's view fields to the inflated layout and sends its clicks to one
 * handler, following ButterKnife's ViewBinder interface. bind looks up each required id in source
 * through the Finder, casts the view to the field's widget type and stores it on target. For eight
 * of those views it also installs a debouncing listener that calls target.onViewClicked. unbind
 * sets the same fifteen fields to null, so any of them read after unbind is null.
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
 * The bound fields are package-private, so this binder has to live in the activity's package; the
 * type parameter lets it bind any subclass of RoadBridgeAddActivity as well.
 */
public class RoadBridgeAddActivity$$ViewBinder<T extends RoadBridgeAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from source, so
        // a layout missing any of these ids stops binding at that point; castView checks the
        // widget type in the same way.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        View view;
        // The shared local view holds the found view, so the same instance receives both the field
        // assignment and the click listener.
        view = (View) finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
        target.tv_scsj = (TextView) finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
        // DebouncingOnClickListener drops a repeated click that arrives before the earlier one has
        // been handled; every clickable view goes to the single onViewClicked, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = (TextView) finder.castView(view, R.id.tv_carnumber, "field 'tvCph'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dwmc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'"), R.id.tv_dwmc, "field 'tv_dwmc'");
        view = (View) finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(view, R.id.tv_select_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
        target.tv_srsj = (TextView) finder.castView(view, R.id.tv_srsj, "field 'tv_srsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast to MaxRecyclerView means the layout must declare that class for this id, or
        // castView fails.
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.edt_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.tv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = (TextView) finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as an EditText to match the field's declared type; the activity parses its text as
        // a number on submit.
        target.tv_jine = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_jine, "field 'tv_jine'"), R.id.tv_jine, "field 'tv_jine'");
        target.edt_rkzmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_rkzmc, "field 'edt_rkzmc'"), R.id.edt_rkzmc, "field 'edt_rkzmc'");
        target.edt_ckzmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_ckzmc, "field 'edt_ckzmc'"), R.id.edt_ckzmc, "field 'edt_ckzmc'");
        // The back button gets only a click handler and no field, which is why unbind has nothing
        // to clear for it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay attached to their
     * views and still capture target.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tv_scsj = null;
        target.tvCph = null;
        target.tv_dwmc = null;
        target.tv_jbry = null;
        target.tv_srsj = null;
        target.recycler_view_child = null;
        target.edt_beizhu = null;
        target.tv_num = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_company = null;
        target.tv_jine = null;
        target.edt_rkzmc = null;
        target.edt_ckzmc = null;
    }
}
