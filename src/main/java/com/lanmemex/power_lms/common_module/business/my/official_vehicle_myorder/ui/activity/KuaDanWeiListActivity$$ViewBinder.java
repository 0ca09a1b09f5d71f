/*
 * Wires KuaDanWeiListActivity to its layout. bind looks up each required view by id, casts it into
 * the matching activity field, and routes clicks on the confirm and back buttons to the activity's
 * onViewClicked. unbind clears those fields again.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class KuaDanWeiListActivity$$ViewBinder<T extends KuaDanWeiListActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lin_no_data, "field 'lin_no_data'");
    target.lin_no_data = finder.castView(view, R.id.lin_no_data, "field 'lin_no_data'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle'");
    target.tv_cancle = finder.castView(view, R.id.tv_cancle, "field 'tv_cancle'");
    // The description names both the field and the method, so a missing view is reported together
    // with everything that depends on it.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    // Both listeners call the same onViewClicked, so that method must tell the buttons apart by
    // the clicked view's id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The back button has only a listener and no field, so there is nothing to clear for it.
   */
  public void unbind(T target) {
    target.lin_no_data = null;
    target.listview = null;
    target.titleBarTitle = null;
    target.tv_cancle = null;
    target.tv_sure = null;
  }
}
