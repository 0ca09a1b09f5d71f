/*
 * Connects the views of a UseCarPeopleActivity to its fields and click handling, and disconnects
 * them again. bind looks up thirteen views by id in the given source and stores each in the
 * activity field with the same role. It gives six views click listeners that all call the
 * activity's single onViewClicked method, which then branches on the view id. unbind clears those
 * same thirteen fields. It leaves the listeners in place, so they still reach the target until the
 * views themselves are discarded.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class UseCarPeopleActivity$$ViewBinder<T extends UseCarPeopleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is absent from the source. The quoted description names the
   * field or method in that failure message. A layout that lacks any of these ids therefore stops
   * binding at that point.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each listener is attached to whichever view
    // the variable holds at that moment, so a listener must follow its own lookup before the next
    // reassignment.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.rel_bottom_del, "field 'rel_bottom_del'");
    target.rel_bottom_del = finder.castView(view, R.id.rel_bottom_del, "field 'rel_bottom_del'");
    view = finder.findRequiredView(source, R.id.rel_bottom, "field 'rel_bottom'");
    target.rel_bottom = finder.castView(view, R.id.rel_bottom, "field 'rel_bottom'");
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all'");
    target.cb_select_all = finder.castView(view, R.id.cb_select_all, "field 'cb_select_all'");
    view = finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    target.tv_quanxuan = finder.castView(view, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    // tv_sure_del is both stored and clickable, which is why its description mentions a field and
    // a method.
    view = finder.findRequiredView(source, R.id.tv_sure_del, "field 'tv_sure_del' and method 'onViewClicked'");
    target.tv_sure_del = finder.castView(view, R.id.tv_sure_del, "field 'tv_sure_del'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // delete sends one click to onViewClicked, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tabs, "field 'tablayouts'");
    target.tablayouts = finder.castView(view, R.id.tabs, "field 'tablayouts'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.lin_add_left, "field 'lin_add_left' and method 'onViewClicked'");
    target.lin_add_left = finder.castView(view, R.id.lin_add_left, "field 'lin_add_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_add, "field 'tv_left_add'");
    target.tv_left_add = finder.castView(view, R.id.tv_left_add, "field 'tv_left_add'");
    view = finder.findRequiredView(source, R.id.tv_right_add, "field 'tv_right_add'");
    target.tv_right_add = finder.castView(view, R.id.tv_right_add, "field 'tv_right_add'");
    // lin_add_right, title_bar_back, tv_search and lin_select_all are looked up only to attach
    // listeners. The activity keeps no field for them, so unbind has nothing to clear for these
    // four.
    view = finder.findRequiredView(source, R.id.lin_add_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_select_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the stored fields are cleared. Views that received only a listener keep it, and the
   * listener still holds the target.
   */
  @Override public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.edt_search = null;
    target.rel_bottom_del = null;
    target.rel_bottom = null;
    target.cb_select_all = null;
    target.tv_quanxuan = null;
    target.tv_sure_del = null;
    target.tablayouts = null;
    target.pager = null;
    target.lin_add_left = null;
    target.tv_left_add = null;
    target.tv_right_add = null;
  }
}
