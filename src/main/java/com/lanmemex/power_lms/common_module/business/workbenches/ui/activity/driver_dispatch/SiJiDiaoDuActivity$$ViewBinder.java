/*
 * Finds the views of a SiJiDiaoDuActivity's layout by id, stores each in the matching field of the
 * activity, and routes clicks on the back button to its onViewClicked; unbind clears those fields
 * again. Every lookup is required, so a layout lacking any of these ids fails in bind with the
 * quoted field description.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_dispatch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class SiJiDiaoDuActivity$$ViewBinder<T extends SiJiDiaoDuActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    // The tablayout id fills the field named tablayouts.
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tablayouts'");
    target.tablayouts = finder.castView(view, R.id.tablayout, "field 'tablayouts'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.recyle_hor, "field 'recyle_hor'");
    target.recyle_hor = finder.castView(view, R.id.recyle_hor, "field 'recyle_hor'");
    // The back button gets a click handler but no field. DebouncingOnClickListener ignores a click
    // that comes too quickly after another.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the listener set in bind stays on the back button.
   */
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.pager = null;
    target.tablayouts = null;
    target.edt_search = null;
    target.recyle_hor = null;
  }
}
