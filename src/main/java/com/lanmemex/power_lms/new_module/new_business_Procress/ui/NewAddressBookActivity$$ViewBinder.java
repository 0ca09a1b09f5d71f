/*
 * Binds NewAddressBookActivity to its layout. bind finds ten required views by id and stores them
 * in the activity's fields, then adds debouncing click listeners to six views, all of which call
 * the single onViewClicked. Three of those six (title_bar_right_text, tv_sure and tv_sure_del) are
 * also kept as fields. title_bar_back, tv_search and lin_select_all get only a listener. unbind
 * nulls the ten fields but leaves every listener attached.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.R;

public class NewAddressBookActivity$$ViewBinder<T extends NewAddressBookActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted text when an id is missing from source, so each of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // This view is both a field and a click source, so its lookup text names both uses for the
    // error message.
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = (TextView) finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    // The debouncing listener suppresses further clicks until the current one has been handled, so
    // a burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tv_sure, like title_bar_right_text, is stored and also routed to the shared handler, which
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = (TextView) finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = (EditText) finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.rel_bottom_del, "field 'rel_bottom_del'");
    target.rel_bottom_del = (RelativeLayout) finder.castView(view, R.id.rel_bottom_del, "field 'rel_bottom_del'");
    view = finder.findRequiredView(source, R.id.cb_select_all, "field 'cb_select_all'");
    target.cb_select_all = (CheckBox) finder.castView(view, R.id.cb_select_all, "field 'cb_select_all'");
    view = finder.findRequiredView(source, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    target.tv_quanxuan = (TextView) finder.castView(view, R.id.tv_quanxuan, "field 'tv_quanxuan'");
    // tv_sure_del also gets a listener; the activity still turns its clickability on and off at
    // run time.
    view = finder.findRequiredView(source, R.id.tv_sure_del, "field 'tv_sure_del' and method 'onViewClicked'");
    target.tv_sure_del = (TextView) finder.castView(view, R.id.tv_sure_del, "field 'tv_sure_del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id tabs is bound to the field named tablayouts; the names differ.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tablayouts'");
    target.tablayouts = (TabLayout) finder.castView(view, R.id.tabs, "field 'tablayouts'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
    // The next three views are found only to attach listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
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
    // The row holding the select-all box is the click target; the CheckBox itself gets no listener
    // here.
    view = finder.findRequiredView(source, R.id.lin_select_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the six listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.tv_sure = null;
    target.edt_search = null;
    target.rel_bottom_del = null;
    target.cb_select_all = null;
    target.tv_quanxuan = null;
    target.tv_sure_del = null;
    target.tablayouts = null;
    target.pager = null;
  }
}
