package com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class MessageNotificationFragment$$ViewBinder<T extends MessageNotificationFragment> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irc1, "field 'irc'");
    target.irc = finder.castView(view, R.id.irc1, "field 'irc'");
  }

  public void unbind(T target) {
    target.irc = null;
  }
}
