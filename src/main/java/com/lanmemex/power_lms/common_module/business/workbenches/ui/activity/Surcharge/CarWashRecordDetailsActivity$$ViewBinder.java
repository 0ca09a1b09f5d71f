/*
 * Binds the views of CarWashRecordDetailsActivity to its fields and routes clicks to its single
 * handler. bind looks up each view by ID through the Finder, casts it to the field's type and
 * assigns it to the target. Views that also handle clicks get a listener that forwards to
 * target.onViewClicked, and that method tells the views apart by ID. unbind clears the same fields
 * afterwards. bind must therefore run before the activity reads any of these fields, and unbind
 * must run after its last use of them.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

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
 * Target type is bounded to CarWashRecordDetailsActivity so the binder can write its
 * package-private fields directly and call onViewClicked.
 */
public class CarWashRecordDetailsActivity$$ViewBinder<T extends CarWashRecordDetailsActivity>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails if the layout has no view with this ID, and the quoted
        // description appears in that error. castView then checks the view against the field's
        // declared type, so a layout that changes a widget's class breaks here and not later in
        // the activity.
        target.tv_jin_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
        target.tv_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        target.edt_beizhu = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'"), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.recycler_view_child = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'"), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.tv_value_lrsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value_lrsj, "field 'tv_value_lrsj'"), R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
        target.tv_value_lrry = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value_lrry, "field 'tv_value_lrry'"), R.id.tv_value_lrry, "field 'tv_value_lrry'");
        // For views that are both stored and clickable, the looked-up view is kept in a local, so
        // the same instance gets the cast field and the listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = (TextView) finder.castView(view, R.id.tv_company, "field 'tv_company'");
        // DebouncingOnClickListener filters rapid repeat clicks. Each of these listeners forwards
        // to the same onViewClicked, so adding a clickable view also needs a matching case in that
        // method's switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // Tapping the edit icon is what switches the activity into edit mode, so this view needs
        // both the field and the click binding.
        View ivRight = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(ivRight, R.id.iv_right, "field 'iv_right'");
        ivRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCph = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'"), R.id.tv_cph, "field 'tvCph'");
        target.tv_cldj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'"), R.id.tv_cldj, "field 'tv_cldj'");
        target.tv_glddh = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_glddh, "field 'tv_glddh'"), R.id.tv_glddh, "field 'tv_glddh'");
        target.edt_xccmc = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_xccmc, "field 'edt_xccmc'"), R.id.edt_xccmc, "field 'edt_xccmc'");
        target.lin_right_xccmc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_xccmc, "field 'lin_right_xccmc'"), R.id.lin_right_xccmc, "field 'lin_right_xccmc'");
        // The wash-time label is stored for display and is also clickable, which opens the
        // date-time picker.
        View tvXcsj = (View) finder.findRequiredView(source, R.id.tv_xcsj, "field 'tv_xcsj' and method 'onViewClicked'");
        target.tv_xcsj = (TextView) finder.castView(tvXcsj, R.id.tv_xcsj, "field 'tv_xcsj'");
        tvXcsj.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_right_xcsj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_xcsj, "field 'lin_right_xcsj'"), R.id.lin_right_xcsj, "field 'lin_right_xcsj'");

        target.edt_jine = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_jine, "field 'edt_jine'"), R.id.edt_jine, "field 'edt_jine'");
        target.lin_right_jine = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_jine, "field 'lin_right_jine'"), R.id.lin_right_jine, "field 'lin_right_jine'");
        View tvJbry = (View) finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(tvJbry, R.id.tv_jbry, "field 'tv_jbry'");
        tvJbry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lin_right_jbry = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'"), R.id.lin_right_jbry, "field 'lin_right_jbry'");
        target.lin_right_piaoju = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_right_piaoju, "field 'lin_right_piaoju'"), R.id.lin_right_piaoju, "field 'lin_right_piaoju'");
        // tv_left and tv_right form the bottom action bar. Their texts are set at runtime before
        // the bar is shown.
        View tvLeft = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(tvLeft, R.id.tv_left, "field 'tv_left'");
        tvLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvRight = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(tvRight, R.id.tv_right, "field 'tv_right'");
        tvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View tvPiaoju = (View) finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = (TextView) finder.castView(tvPiaoju, R.id.tv_piaoju, "field 'tv_piaoju'");
        tvPiaoju.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bottom = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        // title_bar_back and the img_close1_* views are bound for clicks only. They get no field,
        // so unbind has nothing to clear for them.
        View titleBarBack = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        titleBarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each img_close1_* view clears the input next to it. onViewClicked tells them apart by
        // view ID, not by listener.
        View imgClose1Piaoju = (View) finder.findRequiredView(source, R.id.img_close1_piaoju, "method 'onViewClicked'");
        imgClose1Piaoju.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View imgClose1Xccmc = (View) finder.findRequiredView(source, R.id.img_close1_xccmc, "method 'onViewClicked'");
        imgClose1Xccmc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View imgClose1Xcsj = (View) finder.findRequiredView(source, R.id.img_close1_xcsj, "method 'onViewClicked'");
        imgClose1Xcsj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View imgClose1Jine = (View) finder.findRequiredView(source, R.id.img_close1_jine, "method 'onViewClicked'");
        imgClose1Jine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        View imgClose1Jbry = (View) finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'");
        imgClose1Jbry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {

        // A field added to bind should be added here too, or the view stays referenced from the
        // activity.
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
        target.edt_xccmc = null;
        target.lin_right_xccmc = null;
        target.tv_xcsj = null;
        target.lin_right_xcsj = null;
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
