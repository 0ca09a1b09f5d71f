/*
 * Attaches the role-selection screen's RB_cyf and RB_qy views, the img_gomain button and the
 * main_menu view to fields on the activity. img_gomain is the only click source, and it forwards
 * to onViewClicked through a debounced listener. A missing id or a mismatched view type throws
 * during bind.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class New_SelectRolesActivity$$ViewBinder<T extends New_SelectRolesActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // RB_cyf and RB_qy get no listener here, so any reaction to their state must be set up by the
    // activity itself.
    view = finder.findRequiredView(source, R.id.RB_cyf, "field 'RB_cyf'");
    target.RB_cyf = finder.castView(view, R.id.RB_cyf, "field 'RB_cyf'");
    view = finder.findRequiredView(source, R.id.RB_qy, "field 'RB_qy'");
    target.RB_qy = finder.castView(view, R.id.RB_qy, "field 'RB_qy'");
    view = finder.findRequiredView(source, R.id.img_gomain, "field 'img_gomain' and method 'onViewClicked'");
    target.img_gomain = finder.castView(view, R.id.img_gomain, "field 'img_gomain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.main_menu, "field 'mainmenu'");
    target.mainmenu = finder.castView(view, R.id.main_menu, "field 'mainmenu'");
  }

  /**
   * Clears all four fields. The listener on img_gomain stays on its view.
   */
  public void unbind(T target) {
    target.RB_cyf = null;
    target.RB_qy = null;
    target.img_gomain = null;
    target.mainmenu = null;
  }
}
