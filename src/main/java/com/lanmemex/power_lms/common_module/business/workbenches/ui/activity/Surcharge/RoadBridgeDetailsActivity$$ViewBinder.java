/*
 * Connects RoadBridgeDetailsActivity's fields and click handling to its layout through
 * ButterKnife. bind looks up each view by id on the source object, casts it to the field's
 * declared type and stores it on the target activity. For the clickable ids it also attaches a
 * DebouncingOnClickListener, and every one of those forwards to the activity's single
 * onViewClicked(View) method. unbind nulls the same view fields that bind filled. The activity's
 * switch on the view id then decides what each click does.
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

public class RoadBridgeDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.RoadBridgeDetailsActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the target field's type, using the same id and
        // description for the error when the view has a different class than the field expects.
        target.tv_jin_e = finder.castView((View)(finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'")), R.id.tv_jin_e, "field 'tv_jin_e'");
        target.tv_num = finder.castView((View)(finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'")), R.id.tv_num, "field 'tv_num'");
        target.edt_beizhu = finder.castView((View)(finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'")), R.id.edt_beizhu, "field 'edt_beizhu'");
        target.recycler_view_child = finder.castView((View)(finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'")), R.id.recycler_view_child, "field 'recycler_view_child'");
        target.tv_value_lrsj = finder.castView((View)(finder.findRequiredView(source, R.id.tv_value_lrsj, "field 'tv_value_lrsj'")), R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
        target.tv_value_lrry = finder.castView((View)(finder.findRequiredView(source, R.id.tv_value_lrry, "field 'tv_value_lrry'")), R.id.tv_value_lrry, "field 'tv_value_lrry'");
        // One local is reused for every id that also needs a click listener, because the listener
        // has to be set on the view after it is stored in the field.
        View view;
        // The description names both the field and the onViewClicked method because this single
        // lookup serves the field assignment and the click binding together.
        view  = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still being handled, so a quick double tap does not run onViewClicked twice; doClick
        // passes the clicked view on so the activity can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleBarTitle = finder.castView((View)(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'")), R.id.title_bar_title, "field 'titleBarTitle'");
        view  = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCph = finder.castView((View)(finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'")), R.id.tv_cph, "field 'tvCph'");
        target.tv_cldj = finder.castView((View)(finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'")), R.id.tv_cldj, "field 'tv_cldj'");
        target.tv_glddh = finder.castView((View)(finder.findRequiredView(source, R.id.tv_glddh, "field 'tv_glddh'")), R.id.tv_glddh, "field 'tv_glddh'");
        target.edt_rkzmc = finder.castView((View)(finder.findRequiredView(source, R.id.edt_rkzmc, "field 'edt_rkzmc'")), R.id.edt_rkzmc, "field 'edt_rkzmc'");
        target.lin_right_rkzmc = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_rkzmc, "field 'lin_right_rkzmc'")), R.id.lin_right_rkzmc, "field 'lin_right_rkzmc'");
        target.edt_ckzmc = finder.castView((View)(finder.findRequiredView(source, R.id.edt_ckzmc, "field 'edt_ckzmc'")), R.id.edt_ckzmc, "field 'edt_ckzmc'");
        target.lin_right_ckzmc = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_ckzmc, "field 'lin_right_ckzmc'")), R.id.lin_right_ckzmc, "field 'lin_right_ckzmc'");
        view  = (View) finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
        target.tv_srsj = finder.castView(view, R.id.tv_srsj, "field 'tv_srsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_right_srsj = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_srsj, "field 'lin_right_srsj'")), R.id.lin_right_srsj, "field 'lin_right_srsj'");
        view  = (View) finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
        target.tv_scsj = finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_right_scsj = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_scsj, "field 'lin_right_scsj'")), R.id.lin_right_scsj, "field 'lin_right_scsj'");
        target.edt_jine = finder.castView((View)(finder.findRequiredView(source, R.id.edt_jine, "field 'edt_jine'")), R.id.edt_jine, "field 'edt_jine'");
        target.lin_right_jine = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_jine, "field 'lin_right_jine'")), R.id.lin_right_jine, "field 'lin_right_jine'");
        view  = (View) finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lin_right_jbry = finder.castView((View)(finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'")), R.id.lin_right_jbry, "field 'lin_right_jbry'");
        view  = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottom = finder.castView((View)(finder.findRequiredView(source, R.id.bottom, "field 'bottom'")), R.id.bottom, "field 'bottom'");
        // title_bar_back has no field in the activity, so it is only looked up for the click
        // listener and is not assigned or cleared in unbind.
        view  = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each img_close1_* view is click-only as well; the activity's switch maps each one to
        // clearing the matching input.
        view  = (View) finder.findRequiredView(source, R.id.img_close1_rkzmc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.img_close1_ckzmc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.img_close1_srsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.img_close1_scsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.img_close1_jine, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view  = (View) finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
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
        target.edt_rkzmc = null;
        target.lin_right_rkzmc = null;
        target.edt_ckzmc = null;
        target.lin_right_ckzmc = null;
        target.tv_srsj = null;
        target.lin_right_srsj = null;
        target.tv_scsj = null;
        target.lin_right_scsj = null;
        target.edt_jine = null;
        target.lin_right_jine = null;
        target.tv_jbry = null;
        target.lin_right_jbry = null;
        target.tv_left = null;
        target.tv_right = null;
        target.bottom = null;

    }
}
