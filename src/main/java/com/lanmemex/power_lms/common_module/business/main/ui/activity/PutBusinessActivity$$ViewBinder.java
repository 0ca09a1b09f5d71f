/*
 * ButterKnife binder for PutBusinessActivity. It looks up seven views into fields of the target
 * and attaches click listeners to two of them, tv_search and title_bar_back, both of which forward
 * to onViewClicked. Every lookup uses findRequiredView, so the layout must contain each id, or
 * bind throws. unbind clears the seven fields but leaves the listeners in place.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class PutBusinessActivity$$ViewBinder<T extends PutBusinessActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'");
    target.title_bar_layout = finder.castView(view, R.id.title_bar_layout, "field 'title_bar_layout'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'title_bar_title'");
    target.title_bar_title = finder.castView(view, R.id.title_bar_title, "field 'title_bar_title'");
    // The field is named ircl while the view id is irc1; the description string uses the field
    // name.
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
    target.tv_search = finder.castView(view, R.id.tv_search, "field 'tv_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_search, "field 'edt_search'");
    target.edt_search = finder.castView(view, R.id.edt_search, "field 'edt_search'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    // title_bar_back gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears exactly the seven fields set in bind.
   */
  public void unbind(T target) {
    target.title_bar_layout = null;
    target.img_back = null;
    target.title_bar_title = null;
    target.ircl = null;
    target.tv_search = null;
    target.edt_search = null;
    target.loadedTip = null;
  }
}
