/*
 * Connects CorrelationBusinessActivity to its layout by assigning six view fields from the layout
 * and sending clicks on the search button and the title-bar back button to the activity's
 * onViewClicked. unbind clears the same six fields but leaves the click listeners on their views.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class CorrelationBusinessActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_driver.ui.activity.CorrelationBusinessActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView throws if the id is not in the inflated layout, and castView throws if the
    // view is not of the field's type. The quoted field name appears in that error message, so a
    // layout change fails at bind time rather than later.
    target.ll_all = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'"));
    target.max_RecyclerView = ((MaxRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.max_RecyclerView, "field 'max_RecyclerView'"), R.id.max_RecyclerView, "field 'max_RecyclerView'"));
    target.etSearch = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'"));
    target.tabs = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'"));
    target.titleBarTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'"));
    ((View)finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // DebouncingOnClickListener ignores a second click that arrives before the first is done, so
      // a double tap on search sends only one request.
      @Override
      public void doClick(View clickedView)
      {
        // Both listeners call the same target method, which tells the buttons apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    ((View)finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked(clickedView);
      }
    });
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the fields lets the views be collected after the activity is unbound.
    target.ll_all = null;
    target.max_RecyclerView = null;
    target.etSearch = null;
    target.tabs = null;
    target.viewPager = null;
    target.titleBarTitle = null;
  }
}
