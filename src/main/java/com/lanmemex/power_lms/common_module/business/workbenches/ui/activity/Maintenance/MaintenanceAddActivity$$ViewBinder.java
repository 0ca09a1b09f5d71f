/*
 * Binds the views of MaintenanceAddActivity by id into its fields and sends clicks on nine of
 * those views to its single onViewClicked handler. bind looks up each id once, casts it to the
 * field's type and, for clickable ids, attaches a debouncing listener; because every lookup is
 * required, the activity's layout must already be in place when it runs. unbind clears the same
 * fifteen fields, so the activity stops holding the views, and it leaves the listeners on the
 * views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Maintenance;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class MaintenanceAddActivity$$ViewBinder<T extends MaintenanceAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each id that needs both a field and a click listener, so the listener goes
        // onto the same view object that was stored in the field.
        View view;
        // findRequiredView fails with this description if the id is absent from source, so a
        // layout missing any of these ids stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the next frame. Every
        // listener here forwards to the one onViewClicked, which tells the views apart by their
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one step and get no listener.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tv_carnumber' and method 'onViewClicked'");
        target.tv_carnumber = finder.castView(view, R.id.tv_carnumber, "field 'tv_carnumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The item list and the photo grid are bound without listeners; the activity gives them
        // their adapters in initView.
        target.max_RecyclerView_xm = finder.castView(finder.findRequiredView(source, R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'"), R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'");
        target.recycler_view_child = finder.castView(finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        view = finder.findRequiredView(source, R.id.tv_bysj, "field 'tv_bysj' and method 'onViewClicked'");
        target.tv_bysj = finder.castView(view, R.id.tv_bysj, "field 'tv_bysj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_by = finder.castView(finder.findRequiredView(source, R.id.tv_by, "field 'tv_by'"), R.id.tv_by, "field 'tv_by'");
        view = finder.findRequiredView(source, R.id.tv_wbzddz, "field 'tv_wbzddz' and method 'onViewClicked'");
        target.tv_wbzddz = finder.castView(view, R.id.tv_wbzddz, "field 'tv_wbzddz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_dwmc, "field 'tv_dwmc' and method 'onViewClicked'");
        target.tv_dwmc = finder.castView(view, R.id.tv_dwmc, "field 'tv_dwmc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_jin_e = finder.castView(finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tv_right is stored in the field tv_right2, matching the activity's @Bind on that
        // field.
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right2' and method 'onViewClicked'");
        target.tv_right2 = finder.castView(view, R.id.tv_right, "field 'tv_right2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bcbylc = finder.castView(finder.findRequiredView(source, R.id.tv_bcbylc, "field 'tv_bcbylc'"), R.id.tv_bcbylc, "field 'tv_bcbylc'");
        target.edt_beizhu = finder.castView(finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.tv_num = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        // title_bar_back and lin_add only need clicks, so no field is assigned for them.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_add, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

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
        target.tv_num = null;
    }
}
