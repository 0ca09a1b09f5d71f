/*
 * Binds the parking-fee entry screen's views to ParkingRecordAddActivity through ButterKnife. bind
 * looks up each required view in the source by id, casts it to the field's type and stores it on
 * the activity. Views that are also click targets get a debouncing listener, and every one of
 * those listeners forwards to the single onViewClicked method, which switches on the view id. bind
 * needs the activity's layout to be inflated already, because each lookup is required and fails
 * otherwise. unbind reverses only the field assignments.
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
 * The type parameter lets one binder fill any subclass of ParkingRecordAddActivity, because it
 * only touches fields and the onViewClicked method declared on that class.
 */
public class ParkingRecordAddActivity$$ViewBinder<T extends ParkingRecordAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, and castView fails when the view's class does not match the field type. A layout
        // change must keep these ids and view classes in step with the fields.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // A view that is both a field and a click target is looked up once and reused for the cast
        // and the listener, so it is fetched only once.
        View view = (View) finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
        target.tv_scsj = (TextView) finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
        // DebouncingOnClickListener ignores a second click until the first has been handled on the
        // main thread. This keeps a quick double tap from opening two pickers or two confirmation
        // dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name does not follow the id here: tvCph holds the tv_carnumber view, which
        // opens the plate-number popup.
        View tvCarnumber = (View) finder.findRequiredView(source, R.id.tv_carnumber, "field 'tvCph' and method 'onViewClicked'");
        target.tvCph = (TextView) finder.castView(tvCarnumber, R.id.tv_carnumber, "field 'tvCph'");
        tvCarnumber.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dwmc = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc'"), R.id.tv_dwmc, "field 'tv_dwmc'");
        // tv_jbry is bound to tv_select_jbry, the row that opens the handling-person picker.
        View tvSelectJbry = (View) finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(tvSelectJbry, R.id.tv_select_jbry, "field 'tv_jbry'");
        tvSelectJbry.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvSrsj = (View) finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
        target.tv_srsj = (TextView) finder.castView(tvSrsj, R.id.tv_srsj, "field 'tv_srsj'");
        tvSrsj.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.edt_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.edt_tccmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_tccmc, "field 'edt_tccmc'"), R.id.edt_tccmc, "field 'edt_tccmc'");
        target.tv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        View tvLeft = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(tvLeft, R.id.tv_left, "field 'tv_left'");
        tvLeft.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvRight = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(tvRight, R.id.tv_right, "field 'tv_right'");
        tvRight.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvCompany = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = (TextView) finder.castView(tvCompany, R.id.tv_company, "field 'tv_company'");
        tvCompany.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_jine and tv_shichang are EditText inputs for amount and duration despite the tv_
        // prefix, so the layout must declare them as editable fields for the cast to succeed.
        target.tv_jine = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_jine, "field 'tv_jine'"), R.id.tv_jine, "field 'tv_jine'");
        target.tv_shichang = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_shichang, "field 'tv_shichang'"), R.id.tv_shichang, "field 'tv_shichang'");
        View tvPiaoju = (View) finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = (TextView) finder.castView(tvPiaoju, R.id.tv_piaoju, "field 'tv_piaoju'");
        tvPiaoju.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back arrow has no matching field and only gets a listener, which is why unbind has
        // nothing to clear for it.
        View titleBarBack = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        titleBarBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears each view reference that bind assigned, so the activity no longer holds its views
     * after unbinding. The click listeners stay attached to the views themselves.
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
        target.edt_tccmc = null;
        target.tv_num = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_company = null;
        target.tv_jine = null;
        target.tv_shichang = null;
        target.tv_piaoju = null;
    }
}
