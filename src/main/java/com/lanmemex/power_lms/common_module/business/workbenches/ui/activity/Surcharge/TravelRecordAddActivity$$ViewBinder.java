/*
 * Binds the views of TravelRecordAddActivity's layout to the activity's fields and sends their
 * clicks to its single onViewClicked handler. bind looks up each id in source through the Finder
 * and casts the view into the matching field of target. For the clickable ids it also attaches a
 * debouncing listener that passes the clicked View on. unbind clears the same fields again. bind
 * has to run before the activity reads any of these fields, and after unbind they are null once
 * more.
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
 * Generic over T, so a subclass of the activity can use the same binder. The binder writes the
 * activity's fields directly, so those fields must be visible inside this package and cannot be
 * private.
 */
public class TravelRecordAddActivity$$ViewBinder<T extends TravelRecordAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each listener captures target rather than
        // view, so reassigning view never changes which activity receives a click.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        // tv_scsj is both stored in a field and made clickable, and the description names both
        // uses so an error for a missing id reports each of them.
        view = finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
        target.tv_scsj = finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
        // The listener passes the view itself to onViewClicked, which tells the clickable views
        // apart only by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id is tv_carnumber but the field is tvCph. The lookup and cast use the id, and the
        // field name appears only in the error text.
        view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = finder.castView(view, R.id.tv_carnumber, "field 'tvCph'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'");
        target.tv_dwmc = finder.castView(view, R.id.tv_dwmc, "field 'tv_dwmc'");
        view = finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = finder.castView(view, R.id.tv_select_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
        target.tv_srsj = finder.castView(view, R.id.tv_srsj, "field 'tv_srsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast targets the field's declared type, so the layout element for this id must be a
        // MaxRecyclerView or binding fails here.
        view = finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'");
        target.recycler_view_child = finder.castView(view, R.id.recycler_view_child, "field 'recycler_view_child'");
        view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'");
        target.edt_beizhu = finder.castView(view, R.id.edt_beizhu, "field 'edt_beizhu'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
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
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_gsf, tv_csf and tv_select_zfzh carry a tv_ prefix but are EditText fields in the
        // activity, so their layout views must be EditText.
        view = finder.findRequiredView(source, R.id.tv_gsf, "field 'tv_gsf'");
        target.tv_gsf = finder.castView(view, R.id.tv_gsf, "field 'tv_gsf'");
        view = finder.findRequiredView(source, R.id.tv_csf, "field 'tv_csf'");
        target.tv_csf = finder.castView(view, R.id.tv_csf, "field 'tv_csf'");
        view = finder.findRequiredView(source, R.id.tv_select_zfzh, "field 'tv_select_zfzh'");
        target.tv_select_zfzh = finder.castView(view, R.id.tv_select_zfzh, "field 'tv_select_zfzh'");
        view = finder.findRequiredView(source, R.id.edt_kyje, "field 'edt_kyje'");
        target.edt_kyje = finder.castView(view, R.id.edt_kyje, "field 'edt_kyje'");
        view = finder.findRequiredView(source, R.id.edt_rkzmc, "field 'edt_rkzmc'");
        target.edt_rkzmc = finder.castView(view, R.id.edt_rkzmc, "field 'edt_rkzmc'");
        view = finder.findRequiredView(source, R.id.edt_ckzmc, "field 'edt_ckzmc'");
        target.edt_ckzmc = finder.castView(view, R.id.edt_ckzmc, "field 'edt_ckzmc'");
        // title_bar_back gets a listener but no field, which is why unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls exactly the eighteen fields that bind assigned, so the activity drops its view
     * references. The click listeners stay attached to the views, since nothing here removes them.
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
        target.tv_gsf = null;
        target.tv_csf = null;
        target.tv_select_zfzh = null;
        target.edt_kyje = null;
        target.edt_rkzmc = null;
        target.edt_ckzmc = null;
    }
}
