/*
 * Binds the views and click handlers that InsuranceAddActivity declares with @Bind and @OnClick,
 * using ButterKnife's Finder to look each id up in the source view or activity. bind casts each
 * found view into the matching activity field. It also attaches a debouncing click listener to the
 * clickable ids, and each listener forwards to the single onViewClicked(View) method, which
 * switches on the view id. Some ids get both a field and a listener, one gets only a listener and
 * several get only a field. unbind clears the same fields afterwards.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class InsuranceAddActivity$$ViewBinder<T extends InsuranceAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused across the calls that need both a field cast and a click listener on the same
        // found view.
        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string is used in that error text, so renaming a field or handler should keep this text
        // in step.
        view = (View) finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        // ButterKnife's debouncing listener drops a second tap that arrives before the first click
        // has been handled, so a double tap does not open a popup twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tv_carnumber' and method 'onViewClicked'");
        target.tv_carnumber = (TextView) finder.castView(view, R.id.tv_carnumber, "field 'tv_carnumber'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.max_RecyclerView_xm = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'"), R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'");
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        view = (View) finder.findRequiredView(source, R.id.tv_bysj, "field 'tv_bysj' and method 'onViewClicked'");
        target.tv_bysj = (TextView) finder.castView(view, R.id.tv_bysj, "field 'tv_bysj'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_by = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_by, "field 'tv_by'"), R.id.tv_by, "field 'tv_by'");
        view = (View) finder.findRequiredView(source, R.id.tv_wbzddz, "field 'tv_wbzddz' and method 'onViewClicked'");
        target.tv_wbzddz = (TextView) finder.castView(view, R.id.tv_wbzddz, "field 'tv_wbzddz'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dwmc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'"), R.id.tv_dwmc, "field 'tv_dwmc'");
        target.tv_jin_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view with id tv_right is stored in the field named tv_right2, so code in the
        // activity must use tv_right2 to reach it while onViewClicked switches on R.id.tv_right.
        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right2' and method 'onViewClicked'");
        target.tv_right2 = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right2'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_bcbylc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bcbylc, "field 'tv_bcbylc'"), R.id.tv_bcbylc, "field 'tv_bcbylc'");
        target.edt_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        ((View) finder.findRequiredView(source, R.id.lin_add, "method 'onViewClicked'")).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields set in bind are cleared here. The click listeners stay on the views, which
     * keep their reference to target.
     */
    @Override
    public void unbind(T target) {
        target.tv_jbry = null;
        target.titleBarTitle = null;
        target.tv_carnumber = null;
        target.max_RecyclerView_xm = null;
        target.recycler_view_child = null;
        target.tv_bysj = null;
        target.tv_by = null;
        target.tv_wbzddz = null;
        target.tv_dwmc = null;
        target.tv_jin_e = null;
        target.tv_left = null;
        target.tv_right2 = null;
        target.tv_bcbylc = null;
        target.edt_beizhu = null;
    }
}
