/*
 * Binds the fragment's list and loading-tip fields to the views with these ids in the given
 * source, and nulls both fields on unbind.
 */
package com.lanmemex.power_lms.common_module.business.home_page.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class HelpBusinessListFragment$$ViewBinder<T extends HelpBusinessListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error text that ButterKnife raises when no view
    // with this id is found.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'irc'");
    target.irc = (IRecyclerView) finder.castView(view, R.id.recycler_view, "field 'irc'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = (LoadingTip) finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }
  @Override
  public void unbind(T target) {
    target.irc = null;
    target.loadedTip = null;
  }
}
