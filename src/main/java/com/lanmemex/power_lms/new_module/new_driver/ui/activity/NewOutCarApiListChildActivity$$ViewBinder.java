/*
 * Wires the views of NewOutCarApiListChildActivity's layout into the activity's fields and routes
 * clicks to its onViewClicked method. bind must run after the layout is inflated and before the
 * activity touches any bound field. unbind later nulls the same six fields.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewOutCarApiListChildActivity$$ViewBinder<T extends NewOutCarApiListChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with an exception carrying the quoted description if the id is absent
    // from the layout, so every id looked up here must exist in it.
    target.tabs = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    View view;
    // iv_right is both a field and a click source, so the found view is cast into the field and
    // then given a debounced listener; title_bar_back below only gets the listener, since the
    // activity keeps no field for it.
    view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maxRecyclerViewCC = finder.castView((View) finder.findRequiredView(source, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'"), R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    target.title_bar_layout = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
    view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
    target.iv_right = null;
    target.maxRecyclerViewCC = null;
    target.title_bar_layout = null;
  }
}
