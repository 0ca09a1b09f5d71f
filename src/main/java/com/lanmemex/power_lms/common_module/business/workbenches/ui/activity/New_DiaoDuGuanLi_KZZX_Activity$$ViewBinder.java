/*
 * Binds the title text and the title bar into fields of New_DiaoDuGuanLi_KZZX_Activity and routes
 * back-button taps to its onViewClicked. The back button is not kept in a field, so unbind clears
 * just the two fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class New_DiaoDuGuanLi_KZZX_Activity$$ViewBinder<T extends New_DiaoDuGuanLi_KZZX_Activity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the layout lacks the id, and castView does
    // the same if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_layout = null;
  }
}
