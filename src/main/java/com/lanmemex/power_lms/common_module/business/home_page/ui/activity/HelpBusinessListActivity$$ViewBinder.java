/*
 * Connects HelpBusinessListActivity's layout views to its fields and sends their clicks to its
 * single handler. bind looks up each id with findRequiredView and casts the view into the matching
 * field. For imgbtn, title_bar_back and tv_search it also installs a DebouncingOnClickListener
 * that calls target.onViewClicked with the clicked view. unbind only nulls the seven fields.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class HelpBusinessListActivity$$ViewBinder<T extends HelpBusinessListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports when the id is absent from the
    // layout, so a missing view fails here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
    target.imgbtn = finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
    // view still holds the imgbtn lookup, so this listener lands on the same view that was just
    // stored in target.imgbtn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'");
    target.rel_top = finder.castView(view, R.id.rel_top, "field 'rel_top'");
    // title_bar_back and tv_search get a click listener but no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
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
    // Only field references are dropped here; the click listeners installed in bind stay on the
    // views.
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.edt_search = null;
    target.imgbtn = null;
    target.rel_top = null;
  }
}
