/*
 * Binds the fragment's layout views to its fields, routes two clickable views to its click
 * handler, and clears those fields on unbind. bind looks up each view by id in source through the
 * finder, casts it to the field's type and assigns it. unbind must come after bind, and it leaves
 * the click listeners on the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class MaintenanceListFragment$$ViewBinder<T extends MaintenanceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field for that error.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'irc'");
    target.irc = finder.castView(view, R.id.recycler_view, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'");
    target.tv_allcar = finder.castView(view, R.id.tv_allcar, "field 'tv_allcar'");
    // img_select and tv_search share one onViewClicked, which branches on the view id, and
    // DebouncingOnClickListener drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
    target.edt_search = null;
    target.tv_allcar = null;
  }
}
