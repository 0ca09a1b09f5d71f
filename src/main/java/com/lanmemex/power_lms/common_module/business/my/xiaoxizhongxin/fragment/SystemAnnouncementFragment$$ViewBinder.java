package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class SystemAnnouncementFragment$$ViewBinder<T extends SystemAnnouncementFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadedTip, "field 'loadedTip'");
    target.loadedTip = finder.castView(view, R.id.loadedTip, "field 'loadedTip'");
    view = finder.findRequiredView(source, R.id.irc, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc, "field 'irc'");
  }

  public void unbind(T target) {
    target.loadedTip = null;
    target.irc = null;
  }
}
