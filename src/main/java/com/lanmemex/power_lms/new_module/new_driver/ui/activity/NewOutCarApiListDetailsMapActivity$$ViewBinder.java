/*
 * Connects the views of NewOutCarApiListDetailsMapActivity's layout to the activity's fields and
 * sends clicks from eight views to its single onViewClicked method. bind looks up each id in the
 * source, casts the view to the field's type and stores it, and for clickable views it also
 * attaches a debounced listener. unbind clears the same fields so the activity no longer holds the
 * views. bind must run once the layout exists, since every lookup is required.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewOutCarApiListDetailsMapActivity$$ViewBinder<T extends NewOutCarApiListDetailsMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One reused local holds each view that needs a listener, so the same variable serves both the
    // field cast and setOnClickListener.
    View view;
    // findRequiredView throws with the quoted description when an id is missing, and castView
    // throws when the view is not of the field's type. A layout change to any id or view class
    // therefore shows up here at bind time.
    target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_gongsi = finder.castView((View) finder.findRequiredView(source, R.id.tv_gongsi, "field 'tv_gongsi'"), R.id.tv_gongsi, "field 'tv_gongsi'");
    target.tv_sj_jl = finder.castView((View) finder.findRequiredView(source, R.id.tv_sj_jl, "field 'tv_sj_jl'"), R.id.tv_sj_jl, "field 'tv_sj_jl'");
    // The field and id names differ here: tv_state comes from R.id.tv_states, and on the next line
    // tv_gls_sc comes from R.id.tv_car_zlc, so renaming either a field or an id must keep this
    // pairing.
    target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_states, "field 'tv_state'"), R.id.tv_states, "field 'tv_state'");
    target.tv_gls_sc = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_zlc, "field 'tv_gls_sc'"), R.id.tv_car_zlc, "field 'tv_gls_sc'");
    target.tv_car_zlc2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_zlc2, "field 'tv_car_zlc2'"), R.id.tv_car_zlc2, "field 'tv_car_zlc2'");
    target.tv_jin_e = finder.castView((View) finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'"), R.id.tv_jin_e, "field 'tv_jin_e'");
    view = (View) finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph' and method 'onViewClicked'");
    target.tv_cph = finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
    // DebouncingOnClickListener drops any click that arrives before the re-enable posted by the
    // previous click has run on the main thread, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener attached in bind calls the same method, so onViewClicked must tell the
        // sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tv_car_type = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'"), R.id.tv_car_type, "field 'tv_car_type'");
    target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    target.mMapView = finder.castView((View) finder.findRequiredView(source, R.id.map, "field 'mMapView'"), R.id.map, "field 'mMapView'");
    target.lin_txt_bottom = finder.castView((View) finder.findRequiredView(source, R.id.lin_txt_bottom, "field 'lin_txt_bottom'"), R.id.lin_txt_bottom, "field 'lin_txt_bottom'");
    target.tv_sh = finder.castView((View) finder.findRequiredView(source, R.id.tv_sh, "field 'tv_sh'"), R.id.tv_sh, "field 'tv_sh'");
    target.tv_yhmc = finder.castView((View) finder.findRequiredView(source, R.id.tv_yhmc, "field 'tv_yhmc'"), R.id.tv_yhmc, "field 'tv_yhmc'");
    view = (View) finder.findRequiredView(source, R.id.tv_zhbd, "field 'tv_zhbd' and method 'onViewClicked'");
    target.tv_zhbd = finder.castView(view, R.id.tv_zhbd, "field 'tv_zhbd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_car = finder.castView((View) finder.findRequiredView(source, R.id.img_car, "field 'img_car'"), R.id.img_car, "field 'img_car'");
    target.img_person = finder.castView((View) finder.findRequiredView(source, R.id.img_person, "field 'img_person'"), R.id.img_person, "field 'img_person'");
    view = (View) finder.findRequiredView(source, R.id.rel_car, "field 'rel_car' and method 'onViewClicked'");
    target.rel_car = finder.castView(view, R.id.rel_car, "field 'rel_car'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rel_person, "field 'rel_person' and method 'onViewClicked'");
    target.rel_person = finder.castView(view, R.id.rel_person, "field 'rel_person'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_check_car = finder.castView((View) finder.findRequiredView(source, R.id.img_check_car, "field 'img_check_car'"), R.id.img_check_car, "field 'img_check_car'");
    target.img_check_person = finder.castView((View) finder.findRequiredView(source, R.id.img_check_person, "field 'img_check_person'"), R.id.img_check_person, "field 'img_check_person'");
    target.tv_dqjd = finder.castView((View) finder.findRequiredView(source, R.id.tv_dqjd, "field 'tv_dqjd'"), R.id.tv_dqjd, "field 'tv_dqjd'");
    target.tv_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.lin_map_top = finder.castView((View) finder.findRequiredView(source, R.id.lin_map_top, "field 'lin_map_top'"), R.id.lin_map_top, "field 'lin_map_top'");
    target.lin_order_travel = finder.castView((View) finder.findRequiredView(source, R.id.lin_order_travel, "field 'lin_order_travel'"), R.id.lin_order_travel, "field 'lin_order_travel'");
    target.top = finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'top'"), R.id.top, "field 'top'");
    // lin_ckgj, title_bar_back, tv_tel and tv_godetails are click sources only. The activity has
    // no fields for them, so unbind has nothing to clear for these four.
    view = (View) finder.findRequiredView(source, R.id.lin_ckgj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_tel, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_godetails, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the 26 fields set in bind. The listeners stay attached to the views, and calling bind
   * again looks up and reassigns everything.
   */
  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_gongsi = null;
    target.tv_sj_jl = null;
    target.tv_state = null;
    target.tv_gls_sc = null;
    target.tv_car_zlc2 = null;
    target.tv_jin_e = null;
    target.tv_cph = null;
    target.tv_car_type = null;
    target.titleBarTitle = null;
    target.mMapView = null;
    target.lin_txt_bottom = null;
    target.tv_sh = null;
    target.tv_yhmc = null;
    target.tv_zhbd = null;
    target.img_car = null;
    target.img_person = null;
    target.rel_car = null;
    target.rel_person = null;
    target.img_check_car = null;
    target.img_check_person = null;
    target.tv_dqjd = null;
    target.tv_time = null;
    target.lin_map_top = null;
    target.lin_order_travel = null;
    target.top = null;
  }
}
