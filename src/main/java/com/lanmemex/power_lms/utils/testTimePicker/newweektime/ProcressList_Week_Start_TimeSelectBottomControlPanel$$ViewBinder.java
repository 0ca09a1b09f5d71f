/*
 * Binds the panel's views after its layout is inflated: each required id is found, cast and stored
 * in the matching field of the target. The close and confirm views get click listeners that both
 * forward to onViewClicked, which tells them apart by view id. bind has to run before the panel
 * reads any of these fields. unbind clears the six view fields but leaves the listeners on the
 * views.
 */
package com.lanmemex.power_lms.utils.testTimePicker.newweektime;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class ProcressList_Week_Start_TimeSelectBottomControlPanel$$ViewBinder<T extends ProcressList_Week_Start_TimeSelectBottomControlPanel> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source; the quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    target.tvShangYiGe = finder.castView(view, R.id.tv_shang_yi_ge, "field 'tvShangYiGe'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    target.tvXiaYiGe = finder.castView(view, R.id.tv_xia_yi_ge, "field 'tvXiaYiGe'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    view = finder.findRequiredView(source, R.id.wheel_linkage, "field 'linkageWheelLayout'");
    target.linkageWheelLayout = finder.castView(view, R.id.wheel_linkage, "field 'linkageWheelLayout'");
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    // The debouncing listener drops rapid repeat taps, so a double tap on close runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view shares the same handler as close; onViewClicked tells them apart by id.
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled here, so the panel must not touch them after unbind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvShangYiGe = null;
    target.tvMonth = null;
    target.tvXiaYiGe = null;
    target.my_layout = null;
    target.linkageWheelLayout = null;
  }
}
