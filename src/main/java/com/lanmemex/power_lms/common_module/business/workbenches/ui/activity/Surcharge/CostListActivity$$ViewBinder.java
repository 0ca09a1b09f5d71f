/*
 * Connects the views of a CostListActivity layout to its fields and its click handler. bind looks
 * up each view by id through the ButterKnife finder, casts it into the matching target field, and
 * wires the clickable views to target.onViewClicked through debouncing listeners. unbind clears
 * the same seven fields. bind must run before any code reads those fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.lanmemex.power_lms.R;

public class CostListActivity$$ViewBinder<T extends CostListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, so every one of these ids must exist
   * in the layout. The quoted text names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.recycler_view, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    // imgbtn is both stored in a field and given a click listener, so its lookup text names both.
    view = finder.findRequiredView(source, R.id.imgbtn, "field 'imgbtn' and method 'onViewClicked'");
    target.imgbtn = finder.castView(view, R.id.imgbtn, "field 'imgbtn'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allcar, "field 'tv_allcar'");
    target.tv_allcar = finder.castView(view, R.id.tv_allcar, "field 'tv_allcar'");
    // tv_search, title_bar_back and img_select get only a listener and no field. All four
    // clickable views share one handler, which switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Only the fields are cleared here; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_layout = null;
    target.edt_search = null;
    target.ircl = null;
    target.loadedTip = null;
    target.imgbtn = null;
    target.tv_allcar = null;
  }
}
