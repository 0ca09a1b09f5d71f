/*
 * Fills the activity's view fields from the layout by resource id and sends clicks on a fixed set
 * of those views, plus three views that have no field, to the activity's single onViewClicked
 * handler. Every lookup is required, so a missing id or a view of the wrong type stops binding
 * with an error that carries the quoted description. unbind sets every field that bind assigned
 * back to null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type bound T lets one binder serve the activity or any subclass of it. target is captured by
 * each listener below, so clicks reach the instance bound here.
 */
public class My_Add_CarActivity$$ViewBinder<T extends My_Add_CarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups go through the finder against source, in the order written. The first missing or
     * mistyped view throws, which leaves every field after it unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // 控件
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // The view is kept in a local so the same instance receives both the field and the
        // listener. The description names both the field and the method, so a failure message
        // mentions both.
        View view = (View) finder.findRequiredView(source, R.id.tv_clxtxx, "field 'tvClxtxx' and method 'onViewClicked'");
        target.tvClxtxx = (TextView) finder.castView(view, R.id.tv_clxtxx, "field 'tvClxtxx'");
        // The debouncing listener drops a tap that arrives while an earlier one is still pending,
        // and only then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener forwards the raw view, so onViewClicked can tell the sources
                // apart only by view.getId().
                target.onViewClicked(clickedView);
            }
        });
        // Field-only bindings get no listener; the view is found and cast in one expression.
        target.titleBarLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'"), R.id.title_bar_layout, "field 'titleBarLayout'");
        target.edtHdzzl = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hdzzl, "field 'edtHdzzl'"), R.id.edt_hdzzl, "field 'edtHdzzl'");
        target.iv_right = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right'"), R.id.iv_right, "field 'iv_right'");
        view = (View) finder.findRequiredView(source, R.id.tv_pz1, "field 'tvPz1' and method 'onViewClicked'");
        target.tvPz1 = (TextView) finder.castView(view, R.id.tv_pz1, "field 'tvPz1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_pz2, "field 'tvPz2' and method 'onViewClicked'");
        target.tvPz2 = (TextView) finder.castView(view, R.id.tv_pz2, "field 'tvPz2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // fra is both a photo preview field and a click target; the activity's switch opens the
        // image pager for it.
        view = (View) finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
        target.fra = (FrameLayout) finder.castView(view, R.id.fra, "field 'fra'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
        target.fra2 = (FrameLayout) finder.castView(view, R.id.fra2, "field 'fra2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lin_clrz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_clrz, "field 'lin_clrz'"), R.id.lin_clrz, "field 'lin_clrz'");
        view = (View) finder.findRequiredView(source, R.id.lin_jxclrz, "field 'lin_jxclrz' and method 'onViewClicked'");
        target.lin_jxclrz = (LinearLayout) finder.castView(view, R.id.lin_jxclrz, "field 'lin_jxclrz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edt_czxm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_czxm, "field 'edt_czxm'"), R.id.edt_czxm, "field 'edt_czxm'");
        target.edt_lxdh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_lxdh, "field 'edt_lxdh'"), R.id.edt_lxdh, "field 'edt_lxdh'");
        target.tv_zhnh_dw = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'"), R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
        target.edt_hdzrs = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_hdzrs, "field 'edt_hdzrs'"), R.id.edt_hdzrs, "field 'edt_hdzrs'");
        target.edt_cxcd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_cxcd, "field 'edt_cxcd'"), R.id.edt_cxcd, "field 'edt_cxcd'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_cpys, "field 'tvSelCpys' and method 'onViewClicked'");
        target.tvSelCpys = (TextView) finder.castView(view, R.id.tv_sel_cpys, "field 'tvSelCpys'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rel_all = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'"), R.id.rel_all, "field 'rel_all'");
        view = (View) finder.findRequiredView(source, R.id.tv_pz1_2, "field 'tv_pz1_2' and method 'onViewClicked'");
        target.tv_pz1_2 = (TextView) finder.castView(view, R.id.tv_pz1_2, "field 'tv_pz1_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
        target.img_close1 = (ImageView) finder.castView(view, R.id.img_close1, "field 'img_close1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_close1_2, "field 'img_close1_2' and method 'onViewClicked'");
        target.img_close1_2 = (ImageView) finder.castView(view, R.id.img_close1_2, "field 'img_close1_2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
        target.img_close2 = (ImageView) finder.castView(view, R.id.img_close2, "field 'img_close2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fra2_left, "field 'fra2Left' and method 'onViewClicked'");
        target.fra2Left = (FrameLayout) finder.castView(view, R.id.fra2_left, "field 'fra2Left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sel_yclgx, "field 'tvSelYclgx' and method 'onViewClicked'");
        target.tvSelYclgx = (TextView) finder.castView(view, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj' and method 'onViewClicked'");
        target.tv_sel_hbdj = (TextView) finder.castView(view, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_cd2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cd2, "field 'tv_cd2'"), R.id.tv_cd2, "field 'tv_cd2'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_cllx, "field 'tvSelCllx' and method 'onViewClicked'");
        target.tvSelCllx = (TextView) finder.castView(view, R.id.tv_sel_cllx, "field 'tvSelCllx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.img_car_icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_car_icon, "field 'img_car_icon'"), R.id.img_car_icon, "field 'img_car_icon'");
        view = (View) finder.findRequiredView(source, R.id.tv_sel_dllx, "field 'tvSelDllx' and method 'onViewClicked'");
        target.tvSelDllx = (TextView) finder.castView(view, R.id.tv_sel_dllx, "field 'tvSelDllx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.edt_pp = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_pp, "field 'edt_pp'"), R.id.edt_pp, "field 'edt_pp'");
        target.edt_xh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_xh, "field 'edt_xh'"), R.id.edt_xh, "field 'edt_xh'");
        target.tv_sel_clfz = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sel_clfz, "field 'tv_sel_clfz'"), R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
        // clfz is declared as a plain View, so it is assigned without castView.
        target.clfz = (View) finder.findRequiredView(source, R.id.clfz, "field 'clfz'");
        view = (View) finder.findRequiredView(source, R.id.rel_clfz, "field 'rel_clfz' and method 'onViewClicked'");
        target.rel_clfz = (RelativeLayout) finder.castView(view, R.id.rel_clfz, "field 'rel_clfz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_yxcph, "field 'tv_yxcph' and method 'onViewClicked'");
        target.tv_yxcph = (TextView) finder.castView(view, R.id.tv_yxcph, "field 'tv_yxcph'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // 单击
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        // title_bar_back, tv_sub and rel_cltb get only a listener and no field, so the activity
        // holds no reference to them. Their descriptions name only the method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rel_cltb, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Clears the fields in the same order bind set them. The click listeners stay on the views
     * themselves.
     */
    @Override
    public void unbind(T target) {
        // After this, any activity code that reads one of these fields gets null.
        target.titleBarTitle = null;
        target.tvClxtxx = null;
        target.titleBarLayout = null;
        target.edtHdzzl = null;
        target.iv_right = null;
        target.tvPz1 = null;
        target.tvPz2 = null;
        target.fra = null;
        target.fra2 = null;
        target.lin_clrz = null;
        target.lin_jxclrz = null;
        target.edt_czxm = null;
        target.edt_lxdh = null;
        target.tv_zhnh_dw = null;
        target.edt_hdzrs = null;
        target.edt_cxcd = null;
        target.tvSelCpys = null;
        target.rel_all = null;
        target.tv_pz1_2 = null;
        target.img_close1 = null;
        target.img_close1_2 = null;
        target.img_close2 = null;
        target.fra2Left = null;
        target.tvSelYclgx = null;
        target.tv_sel_hbdj = null;
        target.tv_cd2 = null;
        target.tvSelCllx = null;
        target.img_car_icon = null;
        target.tvSelDllx = null;
        target.edt_pp = null;
        target.edt_xh = null;
        target.tv_sel_clfz = null;
        target.clfz = null;
        target.rel_clfz = null;
        target.tv_yxcph = null;
    }
}
