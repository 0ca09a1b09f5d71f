/*
 * Connects CreateOrAddBusinessActivity to its layout. bind assigns four view fields and sends
 * clicks on join, create, search and back to the activity's single onViewClicked; unbind clears
 * those four fields but leaves the listeners attached.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class CreateOrAddBusinessActivity$$ViewBinder<T extends CreateOrAddBusinessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView's return type comes from the field, so a view of the wrong class fails here at bind
    // time. findRequiredView fails when the id is absent from the layout.
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
    // One local is reused for each of the four click targets in turn.
    View view;
    view = finder.findRequiredView(source, R.id.rel_other_business, "method 'onViewClicked'");
    // The debouncing listener drops a click that comes while another is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_create, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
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
   * Only the bound fields are cleared; click targets never had fields.
   */
  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
  }
}
