/*
 * Connects the activity's annotated view fields and click handler to the inflated layout. bind
 * looks up each view by resource id in source, casts it to the type of the matching field on
 * target and stores it. It then attaches debounced click listeners to four more ids, all routed to
 * target.onViewClicked. unbind clears the same 29 view fields. The quoted text in each lookup
 * names the field or method, and ButterKnife puts it in the error it raises when a view is absent
 * or of the wrong type.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed on the activity so it can write that class's package-private view fields directly;
 * ButterKnife.ViewBinder requires bind and unbind.
 */
public class DSH_YuanGongXInXiDetails2Activity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetails2Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what finder searches for the ids, here the activity. Every lookup is required, so a
   * layout missing any of these ids fails at bind time with an IllegalStateException instead of
   * leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, because each view is stored in its field or
    // given its listener straight away.
    View view;
    // The find-then-cast pair repeats for every field: findRequiredView fails if the id is absent,
    // and castView fails if the view does not match the field's declared type, here TextView.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_xm, "field 'tv_xm'");
    target.tv_xm = finder.castView(view, R.id.tv_xm, "field 'tv_xm'");
    view = finder.findRequiredView(source, R.id.tv_zjhm, "field 'tv_zjhm'");
    target.tv_zjhm = finder.castView(view, R.id.tv_zjhm, "field 'tv_zjhm'");
    view = finder.findRequiredView(source, R.id.tv_lxdh, "field 'tv_lxdh'");
    target.tv_lxdh = finder.castView(view, R.id.tv_lxdh, "field 'tv_lxdh'");
    view = finder.findRequiredView(source, R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
    target.edt_jjlxr2 = finder.castView(view, R.id.edt_jjlxr2, "field 'edt_jjlxr2'");
    view = finder.findRequiredView(source, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
    target.edt_jjlxdh2 = finder.castView(view, R.id.edt_jjlxdh2, "field 'edt_jjlxdh2'");
    view = finder.findRequiredView(source, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
    target.txt_sfcyjz2 = finder.castView(view, R.id.txt_sfcyjz2, "field 'txt_sfcyjz2'");
    view = finder.findRequiredView(source, R.id.txt_cljkqx, "field 'txt_cljkqx'");
    target.txt_cljkqx = finder.castView(view, R.id.txt_cljkqx, "field 'txt_cljkqx'");
    view = finder.findRequiredView(source, R.id.txt_ycglqx, "field 'txt_ycglqx'");
    target.txt_ycglqx = finder.castView(view, R.id.txt_ycglqx, "field 'txt_ycglqx'");
    view = finder.findRequiredView(source, R.id.txt_qy2, "field 'txt_qy2'");
    target.txt_qy2 = finder.castView(view, R.id.txt_qy2, "field 'txt_qy2'");
    view = finder.findRequiredView(source, R.id.txt_sel_xtglqx, "field 'txt_sel_xtglqx'");
    target.txt_sel_xtglqx = finder.castView(view, R.id.txt_sel_xtglqx, "field 'txt_sel_xtglqx'");
    view = finder.findRequiredView(source, R.id.txt_sel_cyglqx, "field 'txt_sel_cyglqx'");
    target.txt_sel_cyglqx = finder.castView(view, R.id.txt_sel_cyglqx, "field 'txt_sel_cyglqx'");
    view = finder.findRequiredView(source, R.id.txt_ygbh2, "field 'txt_ygbh2'");
    target.txt_ygbh2 = finder.castView(view, R.id.txt_ygbh2, "field 'txt_ygbh2'");
    view = finder.findRequiredView(source, R.id.txt_gw2, "field 'txt_gw2'");
    target.txt_gw2 = finder.castView(view, R.id.txt_gw2, "field 'txt_gw2'");
    view = finder.findRequiredView(source, R.id.txt_bm2, "field 'txt_bm2'");
    target.txt_bm2 = finder.castView(view, R.id.txt_bm2, "field 'txt_bm2'");
    view = finder.findRequiredView(source, R.id.lin_ygxx_all, "field 'lin_ygxx_all'");
    target.lin_ygxx_all = finder.castView(view, R.id.lin_ygxx_all, "field 'lin_ygxx_all'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'img_close'");
    target.img_close = finder.castView(view, R.id.img_close, "field 'img_close'");
    view = finder.findRequiredView(source, R.id.tv_xm_nr, "field 'tvXmNr'");
    target.tvXmNr = finder.castView(view, R.id.tv_xm_nr, "field 'tvXmNr'");
    view = finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
    target.tvSelZjcx = finder.castView(view, R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
    view = finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
    target.tvSelCclzrq = finder.castView(view, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
    // fra and fra2 must be FrameLayouts in the layout; the activity sets their backgrounds to the
    // licence images.
    view = finder.findRequiredView(source, R.id.fra, "field 'fra'");
    target.fra = finder.castView(view, R.id.fra, "field 'fra'");
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2'");
    target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
    view = finder.findRequiredView(source, R.id.tv_sjh, "field 'tvSjh'");
    target.tvSjh = finder.castView(view, R.id.tv_sjh, "field 'tvSjh'");
    view = finder.findRequiredView(source, R.id.tv_jszh, "field 'tvJszh'");
    target.tvJszh = finder.castView(view, R.id.tv_jszh, "field 'tvJszh'");
    // Cast to ShadowLayout, the type of the tv_bottom field, so the layout must use that class for
    // this id despite the prefix.
    view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom'");
    target.tv_bottom = finder.castView(view, R.id.tv_bottom, "field 'tv_bottom'");
    view = finder.findRequiredView(source, R.id.tv_xtgl, "field 'tv_xtgl'");
    target.tv_xtgl = finder.castView(view, R.id.tv_xtgl, "field 'tv_xtgl'");
    view = finder.findRequiredView(source, R.id.tv_cygl, "field 'tv_cygl'");
    target.tv_cygl = finder.castView(view, R.id.tv_cygl, "field 'tv_cygl'");
    view = finder.findRequiredView(source, R.id.tv_cljk, "field 'tv_cljk'");
    target.tv_cljk = finder.castView(view, R.id.tv_cljk, "field 'tv_cljk'");
    view = finder.findRequiredView(source, R.id.tv_ycgl, "field 'tv_ycgl'");
    target.tv_ycgl = finder.castView(view, R.id.tv_ycgl, "field 'tv_ycgl'");
    // Click bindings only need the View, so there is no cast; the description names the handler
    // method for the missing-view error.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click from any
    // such listener has finished being handled, so a fast double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same routing for the row that expands and collapses the staff details section.
    view = finder.findRequiredView(source, R.id.rel_ygxx_ytg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cancle starts the reject flow in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sub starts the approve flow in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sub, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 29 fields set in bind, in the same order, so the activity no longer holds the views;
   * the click listeners set in bind stay attached to their views.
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
    target.txt_cljkqx = null;
    target.txt_ycglqx = null;
    target.txt_qy2 = null;
    target.txt_sel_xtglqx = null;
    target.txt_sel_cyglqx = null;
    target.txt_ygbh2 = null;
    target.txt_gw2 = null;
    target.txt_bm2 = null;
    target.lin_ygxx_all = null;
    target.img_close = null;
    target.tvXmNr = null;
    target.tvSelZjcx = null;
    target.tvSelCclzrq = null;
    target.fra = null;
    target.fra2 = null;
    target.tvSjh = null;
    target.tvJszh = null;
    target.tv_bottom = null;
    target.tv_xtgl = null;
    target.tv_cygl = null;
    target.tv_cljk = null;
    target.tv_ycgl = null;
  }
}
