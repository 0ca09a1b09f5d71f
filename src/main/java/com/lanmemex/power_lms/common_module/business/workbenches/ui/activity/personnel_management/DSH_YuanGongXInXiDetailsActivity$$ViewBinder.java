/*
 * Binds the staff-detail activity's views and click handlers through ButterKnife's Finder. bind
 * looks up each required id in source, casts the view into the matching field of target, and for
 * clickable ids installs a DebouncingOnClickListener that forwards to target.onViewClicked. unbind
 * clears the same fields later. Some ids get only a listener and no field, so unbind has nothing
 * to clear for them. bind must run before the activity reads any of these fields, since this is
 * the only place they are assigned.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is bounded to the detail activity so the binder can write that class's package-private fields
 * directly, which is why this class sits in the same package.
 */
public class DSH_YuanGongXInXiDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time when the id is missing from the layout; the last
    // argument only names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    // castView converts the found view to the declared type of titleBarTitle, so a layout view of
    // an incompatible type fails here rather than at first use.
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'");
    target.tv_xm = finder.castView(view, R.id.tv_xm, "field 'tv_xm'");
    view = finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'");
    target.tv_zjhm = finder.castView(view, R.id.tv_zjhm, "field 'tv_zjhm'");
    view = finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'");
    target.tv_lxdh = finder.castView(view, R.id.tv_lxdh, "field 'tv_lxdh'");
    // tv_sub is both a field and a click target, so the same view is cast into the field and then
    // given a listener; the description string names both uses.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
    target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
    // The debouncing listener filters rapid repeat taps, so a quick double tap on a submit or open
    // button is less likely to run the handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener in this method calls the same onViewClicked, which tells the buttons
          // apart by view id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_value_zysj, "field 'txt_value_zysj'");
    target.txt_value_zysj = finder.castView(view, R.id.txt_value_zysj, "field 'txt_value_zysj'");
    view = finder.findRequiredView(source, R.id.txt_value_jscl, "field 'txt_value_jscl'");
    target.txt_value_jscl = finder.castView(view, R.id.txt_value_jscl, "field 'txt_value_jscl'");
    view = finder.findRequiredView(source, R.id.txt_yrz, "field 'txt_yrz'");
    target.txt_yrz = finder.castView(view, R.id.txt_yrz, "field 'txt_yrz'");
    view = finder.findRequiredView(source, R.id.txt_value_xtgl, "field 'txt_value_xtgl'");
    target.txt_value_xtgl = finder.castView(view, R.id.txt_value_xtgl, "field 'txt_value_xtgl'");
    view = finder.findRequiredView(source, R.id.txt_value_cygl, "field 'txt_value_cygl'");
    target.txt_value_cygl = finder.castView(view, R.id.txt_value_cygl, "field 'txt_value_cygl'");
    view = finder.findRequiredView(source, R.id.txt_value_cljk, "field 'txt_value_cljk'");
    target.txt_value_cljk = finder.castView(view, R.id.txt_value_cljk, "field 'txt_value_cljk'");
    view = finder.findRequiredView(source, R.id.txt_value_ycgl, "field 'txt_value_ycgl'");
    target.txt_value_ycgl = finder.castView(view, R.id.txt_value_ycgl, "field 'txt_value_ycgl'");
    view = finder.findRequiredView(source, R.id.txt_value_bm, "field 'txt_value_bm'");
    target.txt_value_bm = finder.castView(view, R.id.txt_value_bm, "field 'txt_value_bm'");
    view = finder.findRequiredView(source, R.id.txt_value_gw, "field 'txt_value_gw'");
    target.txt_value_gw = finder.castView(view, R.id.txt_value_gw, "field 'txt_value_gw'");
    view = finder.findRequiredView(source, R.id.txt_value_rybh, "field 'txt_value_rybh'");
    target.txt_value_rybh = finder.castView(view, R.id.txt_value_rybh, "field 'txt_value_rybh'");
    // rel_ssbm and rel_gw are kept as fields and are also clickable; their clicks open the
    // department and post choices.
    view = finder.findRequiredView(source, R.id.rel_ssbm, "field 'rel_ssbm' and method 'onViewClicked'");
    target.rel_ssbm = finder.castView(view, R.id.rel_ssbm, "field 'rel_ssbm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_gw, "field 'rel_gw' and method 'onViewClicked'");
    target.rel_gw = finder.castView(view, R.id.rel_gw, "field 'rel_gw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_value_qy, "field 'tv_value_qy'");
    target.tv_value_qy = finder.castView(view, R.id.tv_value_qy, "field 'tv_value_qy'");
    view = finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
    target.lin_all = finder.castView(view, R.id.lin_all, "field 'lin_all'");
    view = finder.findRequiredView(source, R.id.rel_shenhe, "field 'rel_shenhe'");
    target.rel_shenhe = finder.castView(view, R.id.rel_shenhe, "field 'rel_shenhe'");
    view = finder.findRequiredView(source, R.id.tv_jrsj_value, "field 'tv_jrsj_value'");
    target.tv_jrsj_value = finder.castView(view, R.id.tv_jrsj_value, "field 'tv_jrsj_value'");
    view = finder.findRequiredView(source, R.id.tv_xtgl, "field 'tv_xtgl'");
    target.tv_xtgl = finder.castView(view, R.id.tv_xtgl, "field 'tv_xtgl'");
    view = finder.findRequiredView(source, R.id.tv_cygl, "field 'tv_cygl'");
    target.tv_cygl = finder.castView(view, R.id.tv_cygl, "field 'tv_cygl'");
    view = finder.findRequiredView(source, R.id.tv_cljk, "field 'tv_cljk'");
    target.tv_cljk = finder.castView(view, R.id.tv_cljk, "field 'tv_cljk'");
    view = finder.findRequiredView(source, R.id.tv_ycgl, "field 'tv_ycgl'");
    target.tv_ycgl = finder.castView(view, R.id.tv_ycgl, "field 'tv_ycgl'");
    // From here on the ids are click-only: the view is looked up solely to attach a listener and
    // is not stored on target.
    view = finder.findRequiredView(source, R.id.rel_zysj, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_xtglqx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_cygl, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_cljk, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_ycgl, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets to null each field that bind assigned. The click-only views have no field and need
   * nothing here.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tv_xm = null;
    target.tv_zjhm = null;
    target.tv_lxdh = null;
    target.tv_sub = null;
    target.txt_value_zysj = null;
    target.txt_value_jscl = null;
    target.txt_yrz = null;
    target.txt_value_xtgl = null;
    target.txt_value_cygl = null;
    target.txt_value_cljk = null;
    target.txt_value_ycgl = null;
    target.txt_value_bm = null;
    target.txt_value_gw = null;
    target.txt_value_rybh = null;
    target.rel_ssbm = null;
    target.rel_gw = null;
    target.tv_value_qy = null;
    target.lin_all = null;
    target.rel_shenhe = null;
    target.tv_jrsj_value = null;
    target.tv_xtgl = null;
    target.tv_cygl = null;
    target.tv_cljk = null;
    target.tv_ycgl = null;
  }
}
