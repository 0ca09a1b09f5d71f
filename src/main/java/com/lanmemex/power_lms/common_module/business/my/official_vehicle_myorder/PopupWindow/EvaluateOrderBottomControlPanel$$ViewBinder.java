/*
 * Connects EvaluateOrderBottomControlPanel to its layout: bind finds each view by id in source,
 * casts it into the matching field of target, and routes clicks on tv_sm_sub and img_close to
 * target.onViewClicked; unbind sets the same fields back to null. bind must run before any of
 * those fields is read.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class EvaluateOrderBottomControlPanel$$ViewBinder<T extends EvaluateOrderBottomControlPanel> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.star, "field 'star'");
    target.star = finder.castView(view, R.id.star, "field 'star'");
    view = finder.findRequiredView(source, R.id.tv_start, "field 'tv_start'");
    target.tv_start = finder.castView(view, R.id.tv_start, "field 'tv_start'");
    view = finder.findRequiredView(source, R.id.edt_yjfk, "field 'edt_yjfk'");
    target.edt_yjfk = finder.castView(view, R.id.edt_yjfk, "field 'edt_yjfk'");
    view = finder.findRequiredView(source, R.id.shadowLayout_sm_bottom, "field 'shadowLayout_sm_bottom'");
    target.shadowLayout_sm_bottom = finder.castView(view, R.id.shadowLayout_sm_bottom, "field 'shadowLayout_sm_bottom'");
    view = finder.findRequiredView(source, R.id.tv_sm_sub, "field 'tv_sm_sub' and method 'onViewClicked'");
    target.tv_sm_sub = finder.castView(view, R.id.tv_sm_sub, "field 'tv_sm_sub'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    view = finder.findRequiredView(source, R.id.max_RecyclerView, "field 'maxRecyclerView'");
    target.maxRecyclerView = finder.castView(view, R.id.max_RecyclerView, "field 'maxRecyclerView'");
    // img_close is bound for its click only and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears fields only; the click listeners stay on the views.
   */
  public void unbind(T target) {
    target.star = null;
    target.tv_start = null;
    target.edt_yjfk = null;
    target.shadowLayout_sm_bottom = null;
    target.tv_sm_sub = null;
    target.my_layout = null;
    target.maxRecyclerView = null;
  }
}
