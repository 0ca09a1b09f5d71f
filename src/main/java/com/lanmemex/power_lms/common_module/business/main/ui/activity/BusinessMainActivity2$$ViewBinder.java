/*
 * ButterKnife binder for BusinessMainActivity2. bind finds the five bottom-tab text views in
 * source, stores each in the matching target field, and gives each a listener that calls
 * onViewClicked. unbind clears the five fields. Each lookup uses findRequiredView, which throws
 * when the id is missing, so the layout must contain all five ids. bind must run before the
 * activity builds its tabs array from these fields, or that array would hold nulls.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class BusinessMainActivity2$$ViewBinder<T extends BusinessMainActivity2> implements ButterKnife.ViewBinder<T> {

  /**
   * Binds the views in a fixed order (home, process, work, my, monitor), reusing the local view
   * for each lookup.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string is only the description ButterKnife puts in its error message if the view is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = finder.castView(view, R.id.tv_tab_home, "field 'tvTabHome'");
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five tabs call the same onViewClicked, which maps the clicked view's id to a tab
        // index.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_process, "field 'tvTabProcess' and method 'onViewClicked'");
    target.tvTabProcess = finder.castView(view, R.id.tv_tab_process, "field 'tvTabProcess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_work, "field 'tvTabWork' and method 'onViewClicked'");
    target.tvTabWork = finder.castView(view, R.id.tv_tab_work, "field 'tvTabWork'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_my, "field 'tvTabMy' and method 'onViewClicked'");
    target.tvTabMy = finder.castView(view, R.id.tv_tab_my, "field 'tvTabMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab_monitor, "field 'tvTabMonitor' and method 'onViewClicked'");
    target.tvTabMonitor = finder.castView(view, R.id.tv_tab_monitor, "field 'tvTabMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  public void unbind(T target) {
    target.tvTabHome = null;
    target.tvTabProcess = null;
    target.tvTabWork = null;
    target.tvTabMy = null;
    target.tvTabMonitor = null;
  }
}
