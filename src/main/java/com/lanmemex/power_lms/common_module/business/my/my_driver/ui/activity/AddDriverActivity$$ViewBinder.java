/*
 * Binds AddDriverActivity's views for ButterKnife. bind looks up each id in source, stores the
 * view in the activity's field, and gives each clickable view a DebouncingOnClickListener that
 * calls the activity's single onViewClicked. In all, 27 fields are filled and fifteen ids get a
 * listener; two of those ids, title_bar_back and lin_add_car, have no field. Because every click
 * goes to the same method, onViewClicked has to tell the views apart by id. unbind sets the same
 * 27 fields back to null, so any use of them after that call meets null.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class AddDriverActivity$$ViewBinder<T extends AddDriverActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Must run once the activity's layout is in place: findRequiredView searches source for each id
   * and throws, quoting the given description, when that id is missing.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is set before the next id replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    // castView casts to the field's type; if the layout holds a view of another type, it throws
    // with the field description.
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    // DebouncingOnClickListener drops any click that arrives before its posted re-enable has run,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    // fra and fra2 are both fields and click targets, and both go to the same onViewClicked.
    view = finder.findRequiredView(source, R.id.fra, "field 'fra' and method 'onViewClicked'");
    target.fra = finder.castView(view, R.id.fra, "field 'fra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fra2, "field 'fra2' and method 'onViewClicked'");
    target.fra2 = finder.castView(view, R.id.fra2, "field 'fra2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id is irc1 while the field is ircl; both names must stay exactly as written to match the
    // layout and the activity.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    // The name, phone and licence-number edit fields are bound without listeners.
    view = finder.findRequiredView(source, R.id.edt_xm, "field 'edtXm'");
    target.edtXm = finder.castView(view, R.id.edt_xm, "field 'edtXm'");
    view = finder.findRequiredView(source, R.id.edt_sjh, "field 'edt_sjh'");
    target.edt_sjh = finder.castView(view, R.id.edt_sjh, "field 'edt_sjh'");
    view = finder.findRequiredView(source, R.id.edt_jszh, "field 'edtJszh'");
    target.edtJszh = finder.castView(view, R.id.edt_jszh, "field 'edtJszh'");
    // The two close icons and the two tv_pz labels share the one click handler with every other
    // clickable view.
    view = finder.findRequiredView(source, R.id.img_pz1_close, "field 'img_pz1_close' and method 'onViewClicked'");
    target.img_pz1_close = finder.castView(view, R.id.img_pz1_close, "field 'img_pz1_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_pz2_close, "field 'img_pz2_close' and method 'onViewClicked'");
    target.img_pz2_close = finder.castView(view, R.id.img_pz2_close, "field 'img_pz2_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz1, "field 'tvPz1' and method 'onViewClicked'");
    target.tvPz1 = finder.castView(view, R.id.tv_pz1, "field 'tvPz1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pz2, "field 'tvPz2' and method 'onViewClicked'");
    target.tvPz2 = finder.castView(view, R.id.tv_pz2, "field 'tvPz2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvSelCclzrq and tvSelZjcx are text views bound both as fields and as click targets.
    view = finder.findRequiredView(source, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq' and method 'onViewClicked'");
    target.tvSelCclzrq = finder.castView(view, R.id.tv_sel_cclzrq, "field 'tvSelCclzrq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sel_zjcx, "field 'tvSelZjcx' and method 'onViewClicked'");
    target.tvSelZjcx = finder.castView(view, R.id.tv_sel_zjcx, "field 'tvSelZjcx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These containers are bound only as fields, with no listener.
    view = finder.findRequiredView(source, R.id.lin_car_details, "field 'lin_car_details'");
    target.lin_car_details = finder.castView(view, R.id.lin_car_details, "field 'lin_car_details'");
    view = finder.findRequiredView(source, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    target.lin_addcar_bg = finder.castView(view, R.id.lin_addcar_bg, "field 'lin_addcar_bg'");
    view = finder.findRequiredView(source, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    target.lin_all_sjrz = finder.castView(view, R.id.lin_all_sjrz, "field 'lin_all_sjrz'");
    // lin_sjrz and tv_sjrz each get their own listener, so a tap on either one calls onViewClicked
    // with the view that was tapped.
    view = finder.findRequiredView(source, R.id.lin_sjrz, "field 'lin_sjrz' and method 'onViewClicked'");
    target.lin_sjrz = finder.castView(view, R.id.lin_sjrz, "field 'lin_sjrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sjrz, "field 'tv_sjrz' and method 'onViewClicked'");
    target.tv_sjrz = finder.castView(view, R.id.tv_sjrz, "field 'tv_sjrz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_sjrz_details, "field 'lin_sjrz_details'");
    target.lin_sjrz_details = finder.castView(view, R.id.lin_sjrz_details, "field 'lin_sjrz_details'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onViewClicked'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_sure is the last view bound as both a field and a click target.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_yzm, "field 'lin_yzm'");
    target.lin_yzm = finder.castView(view, R.id.lin_yzm, "field 'lin_yzm'");
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
    target.rel_all = finder.castView(view, R.id.rel_all, "field 'rel_all'");
    // title_bar_back and lin_add_car are click targets only: their descriptions name just the
    // method, and no field is set.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_add_car, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears each of the 27 fields that bind set, in the same order.
   */
  public void unbind(T target) {
    target.iv_right = null;
    target.title_bar_layout = null;
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.fra = null;
    target.fra2 = null;
    target.ircl = null;
    target.edtXm = null;
    target.edt_sjh = null;
    target.edtJszh = null;
    target.img_pz1_close = null;
    target.img_pz2_close = null;
    target.tvPz1 = null;
    target.tvPz2 = null;
    target.tvSelCclzrq = null;
    target.tvSelZjcx = null;
    target.lin_car_details = null;
    target.lin_addcar_bg = null;
    target.lin_all_sjrz = null;
    target.lin_sjrz = null;
    target.tv_sjrz = null;
    target.lin_sjrz_details = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.lin_yzm = null;
    target.bottom = null;
    target.rel_all = null;
  }
}
