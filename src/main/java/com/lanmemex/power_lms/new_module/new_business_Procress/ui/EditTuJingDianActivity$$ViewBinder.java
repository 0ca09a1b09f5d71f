/*
 * Connects EditTuJingDianActivity's layout to its code: bind looks up each required view by id,
 * stores four of them in the activity's fields and routes clicks on four views to target.onClick
 * through ButterKnife's DebouncingOnClickListener, which drops a click that arrives right after
 * another. unbind clears the four stored fields.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class EditTuJingDianActivity$$ViewBinder<T extends EditTuJingDianActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.needcar2_txt, "field 'needcar2_txt' and method 'onClick'");
    target.needcar2_txt = finder.castView(view, R.id.needcar2_txt, "field 'needcar2_txt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText' and method 'onClick'");
    target.titleBarRightText = finder.castView(view, R.id.title_bar_right_text, "field 'titleBarRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // needcar2_txt2 and title_bar_back are only looked up to attach a click listener. They are not
    // stored on the activity, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.needcar2_txt2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.recycler_view = null;
    target.needcar2_txt = null;
    target.titleBarTitle = null;
    target.titleBarRightText = null;
  }
}
