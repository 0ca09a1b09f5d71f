/*
 * Connects the views of a DriverMyActivity layout to the activity's fields and click handler. bind
 * looks up each id in source through the Finder, casts the view to the field's declared type and
 * assigns it. For clickable ids it also attaches a DebouncingOnClickListener that forwards the
 * clicked view to target.onViewClicked. Some ids get both a field and a listener, some only a
 * field, and some only a listener. unbind sets every field that bind assigned back to null but
 * leaves the listeners on the views, so the fields are usable only between the two calls.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is limited to DriverMyActivity so bind can write the activity's package-private fields
 * directly, which works only because this binder sits in the same package.
 */
public class DriverMyActivity$$ViewBinder<T extends DriverMyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each block overwrites it before using it, so
        // no view carries over from one block to the next.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source. The
        // quoted description names the field, and the method if any, so the error shows what could
        // not be bound.
        view = finder.findRequiredView(source, R.id.view_tjyq, "field 'view_tjyq'");
        target.view_tjyq = view;
        view = finder.findRequiredView(source, R.id.view_wdqb, "field 'view_wdqb'");
        target.view_wdqb = view;
        // For an id that is both a field and a click target, one lookup serves both steps: the
        // same View is cast into the field and then gets the listener. That is why the description
        // mentions the field and the method.
        view = finder.findRequiredView(source, R.id.tv_tjyq, "field 'tv_tjyq' and method 'onViewClicked'");
        target.tv_tjyq = finder.castView(view, R.id.tv_tjyq, "field 'tv_tjyq'");
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the
        // main thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same onViewClicked with the clicked view; the activity
                // tells them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_wdzj, "field 'tv_wdzj' and method 'onViewClicked'");
        target.tv_wdzj = finder.castView(view, R.id.tv_wdzj, "field 'tv_wdzj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are found and cast in one expression. castView casts to
        // the field's declared type (LinearLayout here), and a type mismatch raises an error that
        // names the field.
        target.lin_wdzj = finder.castView((View) finder.findRequiredView(source, R.id.lin_wdzj, "field 'lin_wdzj'"), R.id.lin_wdzj, "field 'lin_wdzj'");
        view = finder.findRequiredView(source, R.id.tv_wdyy, "field 'tv_wdyy' and method 'onViewClicked'");
        target.tv_wdyy = finder.castView(view, R.id.tv_wdyy, "field 'tv_wdyy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_wdyy = finder.castView((View) finder.findRequiredView(source, R.id.lin_wdyy, "field 'lin_wdyy'"), R.id.lin_wdyy, "field 'lin_wdyy'");
        view = finder.findRequiredView(source, R.id.tv_sz, "field 'tv_sz' and method 'onViewClicked'");
        target.tv_sz = finder.castView(view, R.id.tv_sz, "field 'tv_sz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_sz = finder.castView((View) finder.findRequiredView(source, R.id.lin_sz, "field 'lin_sz'"), R.id.lin_sz, "field 'lin_sz'");
        // tv_qhsf is bound only as a field and gets no listener, so taps on it reach no handler
        // here.
        target.tv_qhsf = finder.castView((View) finder.findRequiredView(source, R.id.tv_qhsf, "field 'tv_qhsf'"), R.id.tv_qhsf, "field 'tv_qhsf'");
        view = finder.findRequiredView(source, R.id.tv_wdcl, "field 'tv_wdcl' and method 'onViewClicked'");
        target.tv_wdcl = finder.castView(view, R.id.tv_wdcl, "field 'tv_wdcl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_wdcl = finder.castView((View) finder.findRequiredView(source, R.id.lin_wdcl, "field 'lin_wdcl'"), R.id.lin_wdcl, "field 'lin_wdcl'");
        view = finder.findRequiredView(source, R.id.tv_wdqb, "field 'tv_wdqb' and method 'onViewClicked'");
        target.tv_wdqb = finder.castView(view, R.id.tv_wdqb, "field 'tv_wdqb'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvName and tvQymc are later filled by the activity from user info and the stored company
        // data.
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        target.tvQymc = finder.castView((View) finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'"), R.id.tv_qymc, "field 'tvQymc'");
        target.lin_myorder = finder.castView((View) finder.findRequiredView(source, R.id.lin_myorder, "field 'lin_myorder'"), R.id.lin_myorder, "field 'lin_myorder'");
        target.lin_renzheng = finder.castView((View) finder.findRequiredView(source, R.id.lin_renzheng, "field 'lin_renzheng'"), R.id.lin_renzheng, "field 'lin_renzheng'");
        target.lin_renwu = finder.castView((View) finder.findRequiredView(source, R.id.lin_renwu, "field 'lin_renwu'"), R.id.lin_renwu, "field 'lin_renwu'");
        target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
        target.num1 = finder.castView((View) finder.findRequiredView(source, R.id.num1, "field 'num1'"), R.id.num1, "field 'num1'");
        target.num2 = finder.castView((View) finder.findRequiredView(source, R.id.num2, "field 'num2'"), R.id.num2, "field 'num2'");
        // lin_change_login is both a field and a click target; a tap on it leads the activity to
        // open the change-login dialog.
        view = finder.findRequiredView(source, R.id.lin_change_login, "field 'lin_change_login' and method 'onViewClicked'");
        target.lin_change_login = finder.castView(view, R.id.lin_change_login, "field 'lin_change_login'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_qhsf = finder.castView((View) finder.findRequiredView(source, R.id.lin_qhsf, "field 'lin_qhsf'"), R.id.lin_qhsf, "field 'lin_qhsf'");
        view = finder.findRequiredView(source, R.id.tv_bzzx, "field 'tv_bzzx' and method 'onViewClicked'");
        target.tv_bzzx = finder.castView(view, R.id.tv_bzzx, "field 'tv_bzzx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_ccgl is only a field. The click for this row is attached to lin_ccgl further down.
        target.tv_ccgl = finder.castView((View) finder.findRequiredView(source, R.id.tv_ccgl, "field 'tv_ccgl'"), R.id.tv_ccgl, "field 'tv_ccgl'");
        target.titlr_left_right = finder.castView((View) finder.findRequiredView(source, R.id.titlr_left_right, "field 'titlr_left_right'"), R.id.titlr_left_right, "field 'titlr_left_right'");
        target.relTop = finder.castView((View) finder.findRequiredView(source, R.id.rel_top, "field 'relTop'"), R.id.rel_top, "field 'relTop'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_qyrz = finder.castView((View) finder.findRequiredView(source, R.id.img_qyrz, "field 'img_qyrz'"), R.id.img_qyrz, "field 'img_qyrz'");
        target.img_new_data = finder.castView((View) finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'"), R.id.img_new_data, "field 'img_new_data'");
        // From here on the ids are bound only for clicks. The view is fetched just to attach the
        // listener, no field keeps it, and so unbind has nothing to clear for these ids.
        view = (View) finder.findRequiredView(source, R.id.lin_right_person, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_scan_login, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_xx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // lin_ccgl takes the clicks that tv_ccgl, bound earlier as a field only, does not.
        view = (View) finder.findRequiredView(source, R.id.lin_ccgl, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_wdsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_changebusiness, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_qyrz, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_xxbrz, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_qbdd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_dzc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_ysz, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_ysd, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_yqs, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.view_tjyq = null;
        target.view_wdqb = null;
        target.tv_tjyq = null;
        target.tv_wdzj = null;
        target.lin_wdzj = null;
        target.tv_wdyy = null;
        target.lin_wdyy = null;
        target.tv_sz = null;
        target.lin_sz = null;
        target.tv_qhsf = null;
        target.tv_wdcl = null;
        target.lin_wdcl = null;
        target.tv_wdqb = null;
        target.tvName = null;
        target.tvQymc = null;
        target.lin_myorder = null;
        target.lin_renzheng = null;
        target.lin_renwu = null;
        target.tv_state = null;
        target.num1 = null;
        target.num2 = null;
        target.lin_change_login = null;
        target.lin_qhsf = null;
        target.tv_bzzx = null;
        target.tv_ccgl = null;
        target.titlr_left_right = null;
        target.relTop = null;
        target.ivHead = null;
        target.img_qyrz = null;
        target.img_new_data = null;
    }
}
