/*
 * Finds four views of an ExamineSuccessActivity's layout by id and stores each in its field.
 * Clicks on return_car and tv_return_load both go to the one onViewClicked handler, which receives
 * the clicked view. Every lookup is required, so a layout missing any of these ids fails in bind
 * with the quoted description.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ExamineSuccessActivity$$ViewBinder<T extends ExamineSuccessActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // title_bar_back is stored as a field but gets no click handler here.
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back'");
    target.title_bar_back = finder.castView(view, R.id.title_bar_back, "field 'title_bar_back'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.return_car, "field 'return_car' and method 'onViewClicked'");
    target.return_car = finder.castView(view, R.id.return_car, "field 'return_car'");
    // DebouncingOnClickListener drops a click that follows another too quickly, on both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return_load, "field 'tv_return_load' and method 'onViewClicked'");
    target.tv_return_load = finder.castView(view, R.id.tv_return_load, "field 'tv_return_load'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears the fields only; the listeners set in bind stay on their views.
   */
  public void unbind(T target) {
    target.title_bar_back = null;
    target.tv_title = null;
    target.return_car = null;
    target.tv_return_load = null;
  }
}
