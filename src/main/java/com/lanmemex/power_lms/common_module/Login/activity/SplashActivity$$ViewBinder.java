/*
 * Looks up the splash screen's logo and name views with ButterKnife and stores them in the
 * activity's fields, which unbind sets back to null; the lookup fails if the layout lacks either
 * id.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  public void unbind(T target) {
    target.ivLogo = null;
    target.tvName = null;
  }
}
