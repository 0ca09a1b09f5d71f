/*
 * Binds the views of NewProcressDispatchCarActivity to its fields and sends their clicks to its
 * onViewClicked, in the form ButterKnife's ViewBinder expects. bind looks up each view by id in
 * source through the Finder, casts it to the field's type and stores it on the target. Six views
 * also get a debouncing click listener that forwards to target.onViewClicked, and three of them
 * (title_bar_back, rel_cl, rel_jsr) get no field. unbind sets every bound field back to null, so
 * bind must run again before the fields are used.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

/**
 * T is bounded to the activity so the binder can assign its package-private fields and call
 * onViewClicked on it directly.
 */
public class NewProcressDispatchCarActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressDispatchCarActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call fails with the quoted description in its message when the id is
     * absent from source, and castView fails the same way when the view is not of the field's
     * type, so the layout must contain every id listed here.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_yclx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yclx, "field 'tv_yclx'"), R.id.tv_yclx, "field 'tv_yclx'");
        target.tv_xzjsr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xzjsr, "field 'tv_xzjsr'"), R.id.tv_xzjsr, "field 'tv_xzjsr'");
        target.tv_xzcl = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_xzcl, "field 'tv_xzcl'"), R.id.tv_xzcl, "field 'tv_xzcl'");
        target.lin_sel = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_sel, "field 'lin_sel'"), R.id.lin_sel, "field 'lin_sel'");
        // view is reused for each view that gets both a field and a click listener, so the
        // listener goes on the same instance that was stored in the field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        // DebouncingOnClickListener is ButterKnife's listener that ignores repeated clicks in
        // quick succession, so a fast double tap on tv_sure reaches onViewClicked once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        // tv_cancle shares onViewClicked with the other clickable views; the activity tells them
        // apart by view id and, for this one, by its current text.
        view = (View) finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.lin_cl_jsr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_cl_jsr, "field 'lin_cl_jsr'"), R.id.lin_cl_jsr, "field 'lin_cl_jsr'");
        target.lin_paiche_leixing = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_paiche_leixing, "field 'lin_paiche_leixing'"), R.id.lin_paiche_leixing, "field 'lin_paiche_leixing'");
        target.img_right1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_right1, "field 'img_right1'"), R.id.img_right1, "field 'img_right1'");
        target.tv_ycr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ycr, "field 'tv_ycr'"), R.id.tv_ycr, "field 'tv_ycr'");
        target.tv_jsr = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jsr, "field 'tv_jsr'"), R.id.tv_jsr, "field 'tv_jsr'");
        target.tv_cph = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'"), R.id.tv_cph, "field 'tv_cph'");
        target.tv_cx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cx, "field 'tv_cx'"), R.id.tv_cx, "field 'tv_cx'");
        target.rel_hcyy = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_hcyy, "field 'rel_hcyy'"), R.id.rel_hcyy, "field 'rel_hcyy'");
        // view_hcyy and view_carcount are declared as plain View, so they are stored straight from
        // findRequiredView without castView.
        target.view_hcyy = (View) finder.findRequiredView(source, R.id.view_hcyy, "field 'view_hcyy'");
        target.tv_hcyy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hcyy, "field 'tv_hcyy'"), R.id.tv_hcyy, "field 'tv_hcyy'");
        target.lin_gaipai = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_gaipai, "field 'lin_gaipai'"), R.id.lin_gaipai, "field 'lin_gaipai'");
        target.edt_gaipai = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_gaipai, "field 'edt_gaipai'"), R.id.edt_gaipai, "field 'edt_gaipai'");
        target.rg_zp_qd = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_zp_qd, "field 'rg_zp_qd'"), R.id.rg_zp_qd, "field 'rg_zp_qd'");
        target.rb_qd = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qd, "field 'rb_qd'"), R.id.rb_qd, "field 'rb_qd'");
        target.rb_zp = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_zp, "field 'rb_zp'"), R.id.rb_zp, "field 'rb_zp'");
        target.lin_addview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_addview, "field 'lin_addview'"), R.id.lin_addview, "field 'lin_addview'");
        target.lin_childview = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_childview, "field 'lin_childview'"), R.id.lin_childview, "field 'lin_childview'");
        target.view_carcount = (View) finder.findRequiredView(source, R.id.view_carcount, "field 'view_carcount'");
        target.rel_carcount = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_carcount, "field 'rel_carcount'"), R.id.rel_carcount, "field 'rel_carcount'");
        target.tv_carcount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_carcount, "field 'tv_carcount'"), R.id.tv_carcount, "field 'tv_carcount'");
        // lin_add is the view that appends an empty plan-dispatch row in the activity, and its
        // click goes through the same onViewClicked as the rest.
        view = (View) finder.findRequiredView(source, R.id.lin_add, "field 'lin_add' and method 'onViewClicked'");
        target.lin_add = (LinearLayout) finder.castView(view, R.id.lin_add, "field 'lin_add'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        target.tv_jdzt = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jdzt, "field 'tv_jdzt'"), R.id.tv_jdzt, "field 'tv_jdzt'");
        target.img_del = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_del, "field 'img_del'"), R.id.img_del, "field 'img_del'");
        // title_bar_back, rel_cl and rel_jsr are looked up only to attach a listener, so their
        // description names just the method and unbind has no field of theirs to clear.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_cl, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_jsr, "method 'onViewClicked'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared here; the listeners set in bind remain on the views, and the
     * target keeps no reference to the view tree through these fields afterwards.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tv_yclx = null;
        target.tv_xzjsr = null;
        target.tv_xzcl = null;
        target.lin_sel = null;
        target.tv_sure = null;
        target.tv_cancle = null;
        target.lin_cl_jsr = null;
        target.lin_paiche_leixing = null;
        target.img_right1 = null;
        target.tv_ycr = null;
        target.tv_jsr = null;
        target.tv_cph = null;
        target.tv_cx = null;
        target.rel_hcyy = null;
        target.view_hcyy = null;
        target.tv_hcyy = null;
        target.lin_gaipai = null;
        target.edt_gaipai = null;
        target.rg_zp_qd = null;
        target.rb_qd = null;
        target.rb_zp = null;
        target.lin_addview = null;
        target.lin_childview = null;
        target.view_carcount = null;
        target.rel_carcount = null;
        target.tv_carcount = null;
        target.lin_add = null;
        target.tv_jdzt = null;
        target.img_del = null;
    }
}
