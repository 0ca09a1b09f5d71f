/*
 * Connects the NewAlarmListActivity fields and click handlers to the views of its layout. bind
 * resolves each id against source through the Finder, casts the view to the field's type and
 * stores it. It also gives iv_right, lin_sel_1 and title_bar_back one DebouncingOnClickListener
 * each, all calling onViewClicked. unbind sets the same nine fields back to null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewAlarmListActivity$$ViewBinder<T extends NewAlarmListActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout lacking one of these ids fails here with the
   * quoted description instead of leaving a null field.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.tv_sel_1, "field 'tv_sel_1'");
    target.tv_sel_1 = finder.castView(view, R.id.tv_sel_1, "field 'tv_sel_1'");
    view = finder.findRequiredView(source, R.id.tv_sel_2, "field 'tv_sel_2'");
    target.tv_sel_2 = finder.castView(view, R.id.tv_sel_2, "field 'tv_sel_2'");
    view = finder.findRequiredView(source, R.id.tv_sel_3, "field 'tv_sel_3'");
    target.tv_sel_3 = finder.castView(view, R.id.tv_sel_3, "field 'tv_sel_3'");
    view = finder.findRequiredView(source, R.id.lin_sel_1, "field 'lin_sel_1' and method 'onViewClicked'");
    target.lin_sel_1 = finder.castView(view, R.id.lin_sel_1, "field 'lin_sel_1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // title_bar_back has no field; only its click is bound.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Listeners stay on the views; only the field references are released.
   */
  public void unbind(T target) {
    target.irc = null;
    target.iv_right = null;
    target.loadedTip = null;
    target.title_bar_layout = null;
    target.tv_sel_1 = null;
    target.tv_sel_2 = null;
    target.tv_sel_3 = null;
    target.lin_sel_1 = null;
    target.titleBarTitle = null;
  }
}
