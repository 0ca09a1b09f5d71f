/*
 * Connects NengHaoListFragment's view fields and click handlers to a root view. bind looks up each
 * required id through the Finder, casts the view into the matching target field, and gives the
 * select image and the search text click listeners that both forward to onViewClicked. unbind
 * nulls the four view fields but leaves the listeners on the views.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class NengHaoListFragment$$ViewBinder<T extends NengHaoListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is not in the inflated layout, and the quoted field name
    // is used in that error.
    target.irc = (IRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'irc'"), R.id.recycler_view, "field 'irc'");
    target.loadedTip = (LoadingTip) finder.castView((View) finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'"), R.id.loadedTip, "field 'loadedTip'");
    target.edt_search = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'"), R.id.edt_search, "field 'edt_search'");
    target.tv_allcar = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'"), R.id.tv_allcar, "field 'tv_allcar'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked runs once per
    // burst rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the views and their listeners stay in the hierarchy.
    target.irc = null;
    target.loadedTip = null;
    target.edt_search = null;
    target.tv_allcar = null;
  }
}
