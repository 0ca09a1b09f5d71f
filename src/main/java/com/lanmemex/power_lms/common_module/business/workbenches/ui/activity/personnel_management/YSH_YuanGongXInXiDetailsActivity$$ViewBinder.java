/*
 * Connects YSH_YuanGongXInXiDetailsActivity to its inflated layout. bind looks up each view by
 * resource id in source through the ButterKnife Finder, casts it to the type of the matching
 * activity field and stores it there. It also attaches click listeners that all forward to the
 * activity's single onViewClicked(View) handler. unbind clears the stored view fields again. bind
 * must run after the layout is in place, because every lookup is required and fails when an id is
 * absent.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, because every
 * field and onViewClicked is reached through T.
 */
public class YSH_YuanGongXInXiDetailsActivity$$ViewBinder<T extends YSH_YuanGongXInXiDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The activity anchors all of its popup windows below titleBarTitle, so this lookup must
        // succeed before any popup can be shown.
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_xm = finder.castView(finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'"), R.id.tv_xm, "field 'tv_xm'");
        target.tv_zjhm = finder.castView(finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'"), R.id.tv_zjhm, "field 'tv_zjhm'");
        target.tv_lxdh = finder.castView(finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'"), R.id.tv_lxdh, "field 'tv_lxdh'");
        target.edt_jjlxr2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxr2, "field 'edt_jjlxr2'"), R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
        target.edt_jjlxdh2 = finder.castView(finder.findRequiredView(source, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'"), R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
        target.txt_sfcyjz2 = finder.castView(finder.findRequiredView(source, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'"), R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
        target.txt_xzz2 = finder.castView(finder.findRequiredView(source, R.id.txt_xzz2, "field 'txt_xzz2'"), R.id.txt_xzz2, "field 'txt_xzz2'");
        target.txt_bm2 = finder.castView(finder.findRequiredView(source, R.id.txt_bm2, "field 'txt_bm2'"), R.id.txt_bm2, "field 'txt_bm2'");
        target.txt_sel_xtglqx = finder.castView(finder.findRequiredView(source, R.id.txt_sel_xtglqx, "field 'txt_sel_xtglqx'"), R.id.txt_sel_xtglqx, "field 'txt_sel_xtglqx'");
        target.txt_gw2 = finder.castView(finder.findRequiredView(source, R.id.txt_gw2, "field 'txt_gw2'"), R.id.txt_gw2, "field 'txt_gw2'");
        target.txt_ygbh2 = finder.castView(finder.findRequiredView(source, R.id.txt_ygbh2, "field 'txt_ygbh2'"), R.id.txt_ygbh2, "field 'txt_ygbh2'");
        target.txt_qy2 = finder.castView(finder.findRequiredView(source, R.id.txt_qy2, "field 'txt_qy2'"), R.id.txt_qy2, "field 'txt_qy2'");
        target.txt_ygxx = finder.castView(finder.findRequiredView(source, R.id.txt_ygxx, "field 'txt_ygxx'"), R.id.txt_ygxx, "field 'txt_ygxx'");
        target.txt_jszxx = finder.castView(finder.findRequiredView(source, R.id.txt_jszxx, "field 'txt_jszxx'"), R.id.txt_jszxx, "field 'txt_jszxx'");
        // view1 and view2 are declared as plain View, so the found view is stored without a cast.
        target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.lin_left = finder.castView(finder.findRequiredView(source, R.id.lin_left, "field 'lin_left'"), R.id.lin_left, "field 'lin_left'");
        target.lin_right = finder.castView(finder.findRequiredView(source, R.id.lin_right, "field 'lin_right'"), R.id.lin_right, "field 'lin_right'");
        target.tvXmNr = finder.castView(finder.findRequiredView(source, R.id.tv_xm_nr, "field 'tvXmNr'"), R.id.tv_xm_nr, "field 'tvXmNr'");
        target.tvSelZjcx = finder.castView(finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx'"), R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
        target.tvSelCclzrq = finder.castView(finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'"), R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
        // Shared local so each clickable view is looked up once, and the same instance both fills
        // its field and receives its listener.
        View view;
        // The description names both the field and the handler, so an error for this id shows that
        // the fra field and the click binding both depend on it.
        view = finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
        target.fra = finder.castView(view, R.id.fra, "field 'fra'");
        // DebouncingOnClickListener drops a further click that arrives before it re-enables clicks
        // on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view itself, which is how onViewClicked's switch on getId
                // tells the sources apart; the view's id, not the listener instance, selects the
                // action.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
        target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These plain fields get no listener; the activity only writes text into them.
        target.tvSjh = finder.castView(finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'"), R.id.tv_sjh, "field 'tvSjh'");
        target.tvJszh = finder.castView(finder.findRequiredView(source, R.id.tv_jszh, "field 'tvJszh'"), R.id.tv_jszh, "field 'tvJszh'");
        target.txt_sel_cyglqx = finder.castView(finder.findRequiredView(source, R.id.txt_sel_cyglqx, "field 'txt_sel_cyglqx'"), R.id.txt_sel_cyglqx, "field 'txt_sel_cyglqx'");
        target.txt_sel_cljkjs = finder.castView(finder.findRequiredView(source, R.id.txt_sel_cljkjs, "field 'txt_sel_cljkjs'"), R.id.txt_sel_cljkjs, "field 'txt_sel_cljkjs'");
        target.txt_sel_ycgljs = finder.castView(finder.findRequiredView(source, R.id.txt_sel_ycgljs, "field 'txt_sel_ycgljs'"), R.id.txt_sel_ycgljs, "field 'txt_sel_ycgljs'");
        // iv_right is the edit toggle; its click routes to onViewClicked, which switches the
        // screen into edit mode.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lin_all is the host view the activity passes to its bottom control panel when showing
        // it.
        target.lin_all = finder.castView(finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
        target.bottom = finder.castView(finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        // The four permission rows, plus rel_ssbm and rel_gw, are both stored and made clickable.
        // The activity can then enable or disable them through the field while their clicks still
        // arrive at onViewClicked.
        view = finder.findRequiredView(source, R.id.rel_cljk, "field 'rel_cljk' and method 'onViewClicked'");
        target.rel_cljk = finder.castView(view, R.id.rel_cljk, "field 'rel_cljk'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_ycgl, "field 'rel_ycgl' and method 'onViewClicked'");
        target.rel_ycgl = finder.castView(view, R.id.rel_ycgl, "field 'rel_ycgl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_cygl, "field 'rel_cygl' and method 'onViewClicked'");
        target.rel_cygl = finder.castView(view, R.id.rel_cygl, "field 'rel_cygl'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_xtglqx, "field 'rel_xtglqx' and method 'onViewClicked'");
        target.rel_xtglqx = finder.castView(view, R.id.rel_xtglqx, "field 'rel_xtglqx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_ssbm, "field 'rel_ssbm' and method 'onViewClicked'");
        target.rel_ssbm = finder.castView(view, R.id.rel_ssbm, "field 'rel_ssbm'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_gw, "field 'rel_gw' and method 'onViewClicked'");
        target.rel_gw = finder.castView(view, R.id.rel_gw, "field 'rel_gw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_cancle and tv_sure sit in the bottom bar and both go to the same handler, which tells
        // cancel and submit apart by id.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
        target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
        target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The four tv_ title views read here supply the popup headings and are rewritten from the
        // loaded record when edit mode ends.
        target.tv_jrsj_value = finder.castView(finder.findRequiredView(source, R.id.tv_jrsj_value, "field 'tv_jrsj_value'"), R.id.tv_jrsj_value, "field 'tv_jrsj_value'");
        target.tv_xtgl = finder.castView(finder.findRequiredView(source, R.id.tv_xtgl, "field 'tv_xtgl'"), R.id.tv_xtgl, "field 'tv_xtgl'");
        target.tv_cygl = finder.castView(finder.findRequiredView(source, R.id.tv_cygl, "field 'tv_cygl'"), R.id.tv_cygl, "field 'tv_cygl'");
        target.tv_cljk = finder.castView(finder.findRequiredView(source, R.id.tv_cljk, "field 'tv_cljk'"), R.id.tv_cljk, "field 'tv_cljk'");
        target.tv_ycgl = finder.castView(finder.findRequiredView(source, R.id.tv_ycgl, "field 'tv_ycgl'"), R.id.tv_ycgl, "field 'tv_ycgl'");
        // rel_zysj, title_bar_back, lin_ygxx and lin_jszxx have no activity field, so only a
        // listener is attached and unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rel_zysj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_ygxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_jszxx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, in the same order. Listeners stay on the views and
     * still reference target, so only the field references are released here.
     */
    @Override
    public void unbind(T target) {
        target.titleBarTitle = null;
        target.tv_xm = null;
        target.tv_zjhm = null;
        target.tv_lxdh = null;
        target.edt_jjlxr2 = null;
        target.edt_jjlxdh2 = null;
        target.txt_sfcyjz2 = null;
        target.txt_xzz2 = null;
        target.txt_bm2 = null;
        target.txt_sel_xtglqx = null;
        target.txt_gw2 = null;
        target.txt_ygbh2 = null;
        target.txt_qy2 = null;
        target.txt_ygxx = null;
        target.txt_jszxx = null;
        target.view1 = null;
        target.view2 = null;
        target.lin_left = null;
        target.lin_right = null;
        target.tvXmNr = null;
        target.tvSelZjcx = null;
        target.tvSelCclzrq = null;
        // fra and fra2 are cleared like any other field even though they were bound together with
        // a listener.
        target.fra = null;
        target.fra2 = null;
        target.tvSjh = null;
        target.tvJszh = null;
        target.txt_sel_cyglqx = null;
        target.txt_sel_cljkjs = null;
        target.txt_sel_ycgljs = null;
        target.iv_right = null;
        target.lin_all = null;
        target.bottom = null;
        target.rel_cljk = null;
        target.rel_ycgl = null;
        target.rel_cygl = null;
        target.rel_xtglqx = null;
        target.rel_ssbm = null;
        target.rel_gw = null;
        target.tv_cancle = null;
        target.tv_sure = null;
        target.tv_jrsj_value = null;
        target.tv_xtgl = null;
        target.tv_cygl = null;
        target.tv_cljk = null;
        target.tv_ycgl = null;
    }
}
