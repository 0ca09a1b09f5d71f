/*
 * Finds the irc1 and loadedTip views in a SiJiDiaoDuFragment's layout and stores them in its
 * fields ircl and loadedTip, failing in bind if either id is missing; unbind clears both fields.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class SiJiDiaoDuFragment$$ViewBinder<T extends SiJiDiaoDuFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc1, "field 'ircl'");
    target.ircl = finder.castView(view, R.id.irc1, "field 'ircl'");
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
  }

  public void unbind(T target) {
    target.ircl = null;
    target.loadedTip = null;
  }
}
