/*
 * Binds the maintenance-detail layout's views into a MaintenanceDetailActivity's fields and
 * attaches its click handlers. bind() looks up each required view by id, casts it to the field's
 * type and stores it on the target. For clickable views it also installs a debouncing listener
 * that forwards to the target's single onViewClicked(View) method, which tells the views apart by
 * id. unbind() later clears the stored fields, so it pairs with bind() on the same target.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * The type parameter lets the same binder serve MaintenanceDetailActivity or any subclass, since
 * all it needs is access to the bound fields and onViewClicked.
 */
public class MaintenanceDetailActivity$$ViewBinder<T extends MaintenanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with an exception naming the field when the id is missing from
        // the inflated layout. castView then casts the view to the field's type, and its
        // description string names the field if that cast fails.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tvCph = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'"), R.id.tv_cph, "field 'tvCph'");
        target.lin_sbxx_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_sbxx_details, "field 'lin_sbxx_details'"), R.id.lin_sbxx_details, "field 'lin_sbxx_details'");
        // One local variable is reused for every view that both fills a field and takes clicks.
        // The same lookup then feeds the cast and the listener, so the view is searched for only
        // once.
        View view = (View) finder.findRequiredView(source, R.id.tv_rwsj, "field 'tvRwsj' and method 'onViewClicked'");
        target.tvRwsj = (TextView) finder.castView(view, R.id.tv_rwsj, "field 'tvRwsj'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one
        // is still pending, which guards against double taps. Every listener here calls the same
        // onViewClicked, so all routing happens in the activity's switch on view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_wb = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_wb, "field 'tv_wb'"), R.id.tv_wb, "field 'tv_wb'");
        target.tvCldj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cldj, "field 'tvCldj'"), R.id.tv_cldj, "field 'tvCldj'");
        target.edt_bz = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_bz, "field 'edt_bz'"), R.id.edt_bz, "field 'edt_bz'");
        // Clicking tv_dwmc opens a message dialog; tv_jbry and tv_lrry hand their text to the
        // phone-permission helper; tv_wbzddz opens the map screen. Each of these views is also
        // stored in a field so details() can fill its text.
        view = (View) finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc' and method 'onViewClicked'");
        target.tv_dwmc = (TextView) finder.castView(view, R.id.tv_dwmc, "field 'tv_dwmc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_lrry, "field 'tv_lrry' and method 'onViewClicked'");
        target.tv_lrry = (TextView) finder.castView(view, R.id.tv_lrry, "field 'tv_lrry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_lrsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lrsj, "field 'tv_lrsj'"), R.id.tv_lrsj, "field 'tv_lrsj'");
        view = (View) finder.findRequiredView(source, R.id.tv_wbzddz, "field 'tv_wbzddz' and method 'onViewClicked'");
        target.tv_wbzddz = (TextView) finder.castView(view, R.id.tv_wbzddz, "field 'tv_wbzddz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edt_bcbylc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_bcbylc, "field 'edt_bcbylc'"), R.id.edt_bcbylc, "field 'edt_bcbylc'");
        target.tv_jin_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
        // Both recycler views share the MaxRecyclerView widget type. The first holds the
        // maintenance items and the second holds the photo grid.
        target.max_RecyclerView = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.max_RecyclerView, "field 'max_RecyclerView'"), R.id.max_RecyclerView, "field 'max_RecyclerView'");
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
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
        // The activity shows or hides this bottom bar, holding tv_left and tv_right, to move
        // between read-only and edit mode.
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        view = (View) finder.findRequiredView(source, R.id.lin_add, "field 'lin_add' and method 'onViewClicked'");
        target.lin_add = (LinearLayout) finder.castView(view, R.id.lin_add, "field 'lin_add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The activity toggles these four containers all at once in isEnable, so each must exist
        // in the layout even while hidden.
        target.lin_right_bz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_bz, "field 'lin_right_bz'"), R.id.lin_right_bz, "field 'lin_right_bz'");
        target.lin_right_jbry = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'"), R.id.lin_right_jbry, "field 'lin_right_jbry'");
        target.lin_right_wbzddz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_wbzddz, "field 'lin_right_wbzddz'"), R.id.lin_right_wbzddz, "field 'lin_right_wbzddz'");
        target.lin_right_bcbylc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_bcbylc, "field 'lin_right_bcbylc'"), R.id.lin_right_bcbylc, "field 'lin_right_bcbylc'");
        // iv_right is the edit button, and its visibility also counts as a mode flag: the tv_jbry
        // handler treats "bottom visible and iv_right gone" as edit mode.
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only details() fills tv_shry and tv_shsj, and they take no clicks.
        target.tv_shry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shry, "field 'tv_shry'"), R.id.tv_shry, "field 'tv_shry'");
        target.tv_shsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shsj, "field 'tv_shsj'"), R.id.tv_shsj, "field 'tv_shsj'");
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // title_bar_back and the img_close1_* views get a listener but no field, so they are
            // looked up only to attach it and unbind has nothing of theirs to clear.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_close1_bz, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // In the activity's switch this close icon empties edt_bz; the three below empty
            // tv_jbry (and Operator), tv_wbzddz and edt_bcbylc.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_close1_wbzddz, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.img_close1_bcbylc, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets to null each field that bind() assigned, so the activity holds no view references
     * afterwards. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tvCph = null;
        target.lin_sbxx_details = null;
        target.tvRwsj = null;
        target.tv_wb = null;
        target.tvCldj = null;
        target.edt_bz = null;
        target.tv_dwmc = null;
        target.tv_jbry = null;
        target.tv_lrry = null;
        target.tv_lrsj = null;
        target.tv_wbzddz = null;
        target.edt_bcbylc = null;
        target.tv_jin_e = null;
        target.max_RecyclerView = null;
        target.recycler_view_child = null;
        target.tv_left = null;
        target.tv_right = null;
        target.bottom = null;
        target.lin_add = null;
        target.lin_right_bz = null;
        target.lin_right_jbry = null;
        target.lin_right_wbzddz = null;
        target.lin_right_bcbylc = null;
        target.iv_right = null;
        target.tv_shry = null;
        target.tv_shsj = null;
    }
}
