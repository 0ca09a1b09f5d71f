/*
 * Looks up My_CarDetailsActivity's views by id, assigns them to its fields, and wires the
 * clickable ones to its single onViewClicked handler; unbind later sets the same fields back to
 * null. bind must run once the activity's layout is in place, because each lookup throws when its
 * id is absent. A view added to the activity needs a lookup in bind and, if it has a field, a
 * matching line in unbind.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is bounded by My_CarDetailsActivity so the fields and onViewClicked can be reached directly.
 * Those members must not be private for this class, in the same package, to assign and call them.
 */
public class My_CarDetailsActivity$$ViewBinder<T extends My_CarDetailsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The finder searches source for each id and the results are written into target. Lookups run in
   * the listed order, and the first missing id throws and stops every binding after it.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view does not change what an earlier listener calls.
    View view;
    // The description string is used only in the error thrown when R.id.fra is missing, naming the
    // field and method that needed it.
    view = finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
    // castView casts to the declared type of target.fra, so a layout view of another class fails
    // here at bind time rather than later in use.
    target.fra = finder.castView(view, R.id.fra, "field 'fra'");
    // ButterKnife's debouncing listener ignores a tap that comes before the previous debounced
    // tap's re-enable has run on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view in this method reaches this same handler with the view passed in.
        // The handler can tell them apart only from that view, so a new clickable view also needs
        // a case there.
        target.onViewClicked(clickedView);
      }
    });
    // fra2 follows the same pattern as fra: a field plus the shared click handler.
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
    target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is named fra2Left while the id is fra2_left. The id must exist in the layout, and
    // the field name must exist in the activity.
    view = finder.findRequiredView(source, R.id.fra2_left, "field 'fra2Left' and method 'onViewClicked'");
    target.fra2Left = finder.castView(view, R.id.fra2_left, "field 'fra2Left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The three close views img_close1, img_close1_2 and img_close2 each get their own field and
    // the shared handler.
    view = finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
    target.img_close1 = finder.castView(view, R.id.img_close1, "field 'img_close1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_2, "field 'img_close1_2' and method 'onViewClicked'");
    target.img_close1_2 = finder.castView(view, R.id.img_close1_2, "field 'img_close1_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
    target.img_close2 = finder.castView(view, R.id.img_close2, "field 'img_close2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_pz2, tv_pz1_2 and tv_pz1 are bound in that order. The order changes only which missing id
    // is reported first, not how clicks are handled.
    view = finder.findRequiredView(source, R.id.tv_pz2, "field 'tv_pz2' and method 'onViewClicked'");
    target.tv_pz2 = finder.castView(view, R.id.tv_pz2, "field 'tv_pz2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz1_2, "field 'tv_pz1_2' and method 'onViewClicked'");
    target.tv_pz1_2 = finder.castView(view, R.id.tv_pz1_2, "field 'tv_pz1_2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz1, "field 'tv_pz1' and method 'onViewClicked'");
    target.tv_pz1 = finder.castView(view, R.id.tv_pz1, "field 'tv_pz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Descriptions without "and method" mark field-only bindings: titleBarLayout and titleBarTitle
    // get no listener.
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
    target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // iv_right is clickable and, like the rest, goes through onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_clxtxx is clickable, while the run of views that follows, from lin_renzheng_all to
    // tv_zhnh_dw, is bound as fields only.
    view = finder.findRequiredView(source, R.id.tv_clxtxx, "field 'tv_clxtxx' and method 'onViewClicked'");
    target.tv_clxtxx = finder.castView(view, R.id.tv_clxtxx, "field 'tv_clxtxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    target.lin_renzheng_all = finder.castView(view, R.id.lin_renzheng_all, "field 'lin_renzheng_all'");
    view = finder.findRequiredView(source, R.id.clfz, "field 'clfz'");
    target.clfz = finder.castView(view, R.id.clfz, "field 'clfz'");
    view = finder.findRequiredView(source, R.id.tv_fwqx, "field 'tvFwqx'");
    target.tvFwqx = finder.castView(view, R.id.tv_fwqx, "field 'tvFwqx'");
    view = finder.findRequiredView(source, R.id.tv_rwsj, "field 'tvRwsj'");
    target.tvRwsj = finder.castView(view, R.id.tv_rwsj, "field 'tvRwsj'");
    // Field tvCph is bound from R.id.txt_cp. The two spellings differ, so renaming either side
    // means changing this line.
    view = finder.findRequiredView(source, R.id.txt_cp, "field 'tvCph'");
    target.tvCph = finder.castView(view, R.id.txt_cp, "field 'tvCph'");
    view = finder.findRequiredView(source, R.id.edt_czxm, "field 'edtCzxm'");
    target.edtCzxm = finder.castView(view, R.id.edt_czxm, "field 'edtCzxm'");
    view = finder.findRequiredView(source, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    target.tv_zhnh_dw = finder.castView(view, R.id.tv_zhnh_dw, "field 'tv_zhnh_dw'");
    // tv_sel_clfz and tv_sel_hbdj are clickable among mostly field-only neighbours, so both reach
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sel_clfz, "field 'tv_sel_clfz' and method 'onViewClicked'");
    target.tv_sel_clfz = finder.castView(view, R.id.tv_sel_clfz, "field 'tv_sel_clfz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj' and method 'onViewClicked'");
    target.tv_sel_hbdj = finder.castView(view, R.id.tv_sel_hbdj, "field 'tv_sel_hbdj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From tv_wtgyy to bottom every binding is field-only. The edit fields are cast to whatever
    // type the activity declares for them.
    view = finder.findRequiredView(source, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    target.tv_wtgyy = finder.castView(view, R.id.tv_wtgyy, "field 'tv_wtgyy'");
    view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edtLxdh'");
    target.edtLxdh = finder.castView(view, R.id.edt_lxdh, "field 'edtLxdh'");
    view = finder.findRequiredView(source, R.id.edt_pp, "field 'edt_pp'");
    target.edt_pp = finder.castView(view, R.id.edt_pp, "field 'edt_pp'");
    view = finder.findRequiredView(source, R.id.edt_xh, "field 'edt_xh'");
    target.edt_xh = finder.castView(view, R.id.edt_xh, "field 'edt_xh'");
    view = finder.findRequiredView(source, R.id.edt_cxcd, "field 'edtCxcd'");
    target.edtCxcd = finder.castView(view, R.id.edt_cxcd, "field 'edtCxcd'");
    view = finder.findRequiredView(source, R.id.edt_hdzzl, "field 'edtHdzzl'");
    target.edtHdzzl = finder.castView(view, R.id.edt_hdzzl, "field 'edtHdzzl'");
    view = finder.findRequiredView(source, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    target.edt_hdzrs = finder.castView(view, R.id.edt_hdzrs, "field 'edt_hdzrs'");
    view = finder.findRequiredView(source, R.id.lin_clrz, "field 'lin_clrz'");
    target.lin_clrz = finder.castView(view, R.id.lin_clrz, "field 'lin_clrz'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'img_right'");
    target.img_right = finder.castView(view, R.id.img_right, "field 'img_right'");
    view = finder.findRequiredView(source, R.id.tv_cldj, "field 'tvCldj'");
    target.tvCldj = finder.castView(view, R.id.tv_cldj, "field 'tvCldj'");
    view = finder.findRequiredView(source, R.id.lin_jxclrz, "field 'lin_jxclrz'");
    target.lin_jxclrz = finder.castView(view, R.id.lin_jxclrz, "field 'lin_jxclrz'");
    view = finder.findRequiredView(source, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    target.lin_adddriver_bg = finder.castView(view, R.id.lin_adddriver_bg, "field 'lin_adddriver_bg'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // tv_cancle and tv_sure share the one handler, so that handler decides from the view id
    // whether to cancel or confirm.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rel_ppxh and rel_jbxx_cphm are field-only, while rel_cltb just below is clickable.
    view = finder.findRequiredView(source, R.id.rel_ppxh, "field 'rel_ppxh'");
    target.rel_ppxh = finder.castView(view, R.id.rel_ppxh, "field 'rel_ppxh'");
    view = finder.findRequiredView(source, R.id.rel_jbxx_cphm, "field 'rel_jbxx_cphm'");
    target.rel_jbxx_cphm = finder.castView(view, R.id.rel_jbxx_cphm, "field 'rel_jbxx_cphm'");
    view = finder.findRequiredView(source, R.id.rel_cltb, "field 'rel_cltb' and method 'onViewClicked'");
    target.rel_cltb = finder.castView(view, R.id.rel_cltb, "field 'rel_cltb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // img_car_icon, view_cphm, rel_all and rel_clfz are looked up for their fields alone.
    view = finder.findRequiredView(source, R.id.img_car_icon, "field 'img_car_icon'");
    target.img_car_icon = finder.castView(view, R.id.img_car_icon, "field 'img_car_icon'");
    view = finder.findRequiredView(source, R.id.view_cphm, "field 'view_cphm'");
    target.view_cphm = finder.castView(view, R.id.view_cphm, "field 'view_cphm'");
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
    target.rel_all = finder.castView(view, R.id.rel_all, "field 'rel_all'");
    view = finder.findRequiredView(source, R.id.rel_clfz, "field 'rel_clfz'");
    target.rel_clfz = finder.castView(view, R.id.rel_clfz, "field 'rel_clfz'");
    // tvSelCllx, tvSelYclgx, tvSelDllx, tvSelCpys and tv_yxcph, the five views starting here, are
    // all clickable and all use the shared handler.
    view = finder.findRequiredView(source, R.id.tv_sel_cllx, "field 'tvSelCllx' and method 'onViewClicked'");
    target.tvSelCllx = finder.castView(view, R.id.tv_sel_cllx, "field 'tvSelCllx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_yclgx, "field 'tvSelYclgx' and method 'onViewClicked'");
    target.tvSelYclgx = finder.castView(view, R.id.tv_sel_yclgx, "field 'tvSelYclgx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_dllx, "field 'tvSelDllx' and method 'onViewClicked'");
    target.tvSelDllx = finder.castView(view, R.id.tv_sel_dllx, "field 'tvSelDllx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_cpys, "field 'tvSelCpys' and method 'onViewClicked'");
    target.tvSelCpys = finder.castView(view, R.id.tv_sel_cpys, "field 'tvSelCpys'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yxcph, "field 'tv_yxcph' and method 'onViewClicked'");
    target.tv_yxcph = finder.castView(view, R.id.tv_yxcph, "field 'tv_yxcph'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From lin_cllx through lin_driver_details the bindings are field-only; every one of these ids
    // must still exist in the layout or bind throws.
    view = finder.findRequiredView(source, R.id.lin_cllx, "field 'lin_cllx'");
    target.lin_cllx = finder.castView(view, R.id.lin_cllx, "field 'lin_cllx'");
    view = finder.findRequiredView(source, R.id.view_cllx, "field 'view_cllx'");
    target.view_cllx = finder.castView(view, R.id.view_cllx, "field 'view_cllx'");
    view = finder.findRequiredView(source, R.id.view_clpp, "field 'view_clpp'");
    target.view_clpp = finder.castView(view, R.id.view_clpp, "field 'view_clpp'");
    view = finder.findRequiredView(source, R.id.lin_yzm, "field 'lin_yzm'");
    target.lin_yzm = finder.castView(view, R.id.lin_yzm, "field 'lin_yzm'");
    view = finder.findRequiredView(source, R.id.view_yzm, "field 'view_yzm'");
    target.view_yzm = finder.castView(view, R.id.view_yzm, "field 'view_yzm'");
    view = finder.findRequiredView(source, R.id.tv_cd2, "field 'tv_cd2'");
    target.tv_cd2 = finder.castView(view, R.id.tv_cd2, "field 'tv_cd2'");
    view = finder.findRequiredView(source, R.id.lin_driver_details, "field 'lin_driver_details'");
    target.lin_driver_details = finder.castView(view, R.id.lin_driver_details, "field 'lin_driver_details'");
    // Field ircl is bound from R.id.irc1. The spellings differ, so a search for one will not find
    // the other.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    // tv_sjxx is the last view that has both a field and a listener.
    view = finder.findRequiredView(source, R.id.tv_sjxx, "field 'tv_sjxx' and method 'onViewClicked'");
    target.tv_sjxx = finder.castView(view, R.id.tv_sjxx, "field 'tv_sjxx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lin_add_driver and title_bar_back get listeners but no field, so unbind has nothing to clear
    // for them and the activity cannot reach them through a field.
    view = finder.findRequiredView(source, R.id.lin_add_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back button also goes through onViewClicked, so leaving the screen from here depends on
    // that handler's case for title_bar_back.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null, in the same order, so the activity holds no
   * view references afterwards. The click listeners stay attached to the views.
   */
  public void unbind(T target) {
    // A field added to bind needs its own line here too, or the activity keeps that view after
    // unbind.
    target.fra = null;
    target.fra2 = null;
    target.fra2Left = null;
    target.img_close1 = null;
    target.img_close1_2 = null;
    target.img_close2 = null;
    target.tv_pz2 = null;
    target.tv_pz1_2 = null;
    target.tv_pz1 = null;
    target.titleBarLayout = null;
    target.titleBarTitle = null;
    target.iv_right = null;
    target.tv_clxtxx = null;
    target.lin_renzheng_all = null;
    target.clfz = null;
    target.tvFwqx = null;
    target.tvRwsj = null;
    target.tvCph = null;
    target.edtCzxm = null;
    target.tv_zhnh_dw = null;
    target.tv_sel_clfz = null;
    target.tv_sel_hbdj = null;
    target.tv_wtgyy = null;
    target.edtLxdh = null;
    target.edt_pp = null;
    target.edt_xh = null;
    target.edtCxcd = null;
    target.edtHdzzl = null;
    target.edt_hdzrs = null;
    target.lin_clrz = null;
    target.img_right = null;
    target.tvCldj = null;
    target.lin_jxclrz = null;
    target.lin_adddriver_bg = null;
    // Clearing bottom, tv_cancle and tv_sure drops the activity's references, but it does not stop
    // those views from calling onViewClicked.
    target.bottom = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.rel_ppxh = null;
    target.rel_jbxx_cphm = null;
    target.rel_cltb = null;
    target.img_car_icon = null;
    target.view_cphm = null;
    target.rel_all = null;
    target.rel_clfz = null;
    target.tvSelCllx = null;
    target.tvSelYclgx = null;
    target.tvSelDllx = null;
    target.tvSelCpys = null;
    target.tv_yxcph = null;
    target.lin_cllx = null;
    target.view_cllx = null;
    target.view_clpp = null;
    target.lin_yzm = null;
    target.view_yzm = null;
    target.tv_cd2 = null;
    target.lin_driver_details = null;
    target.ircl = null;
    // tv_sjxx is the last field bind assigns, so this list ends where the field bindings end.
    target.tv_sjxx = null;
  }
}
