/*
 * Binds the order to-do screen's views from the source into the activity's fields and routes two
 * clicks to it. bind looks up four views by id, casts them into the activity's fields, and sends
 * clicks on the right-hand icon and the back button to onViewClicked. unbind clears the fields
 * again.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class OrderToDoListActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.home_page.ui.activity.OrderToDoListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for an absent view; the quoted description is what
    // gets reported when the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.irc1, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.irc1, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'");
    target.title_bar_title = (TextView) finder.castView(view, R.id.title_bar_title, "field 'title_bar_title'");
    // The back button is bound only for its click, with no field on the activity.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the four fields are cleared; the click listeners set in bind stay attached to their
    // views.
    target.irc = null;
    target.loadedTip = null;
    target.iv_right = null;
    target.title_bar_title = null;
  }
}
