/*
 * Wires the password-change screen to its layout. Ten views are looked up by id and stored in
 * UpdatePwdActivity's fields. Six of the views get a debounced listener that calls the one
 * onViewClicked method. Each lookup is required, so a layout missing any of these ids fails during
 * bind with a message naming the field or method. unbind nulls the ten fields but leaves the
 * listeners on the views.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_yhm_value, "field 'tv_yhm_value'");
    target.tv_yhm_value = finder.castView(view, R.id.tv_yhm_value, "field 'tv_yhm_value'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    // The three iv_show_password views are both fields and click targets, and they share the
    // handler with the buttons, so onViewClicked has to tell them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'onViewClicked'");
    target.iv_show_password = finder.castView(view, R.id.iv_show_password, "field 'iv_show_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_password2, "field 'iv_show_password2' and method 'onViewClicked'");
    target.iv_show_password2 = finder.castView(view, R.id.iv_show_password2, "field 'iv_show_password2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_password3, "field 'iv_show_password3' and method 'onViewClicked'");
    target.iv_show_password3 = finder.castView(view, R.id.iv_show_password3, "field 'iv_show_password3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sure_pwd, "field 'etSurePwd'");
    target.etSurePwd = finder.castView(view, R.id.et_sure_pwd, "field 'etSurePwd'");
    // tv_sure is a field and a click target; the message given to findRequiredView names both, so
    // a missing view reports the two uses.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
    target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
    // title_bar_back and tv_forget_pwd are click targets only; no field holds them, which is why
    // unbind does not list them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clearing these ten fields drops the activity's references to the views, while the views keep
   * their click listeners.
   */
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.tv_yhm_value = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.iv_show_password = null;
    target.iv_show_password2 = null;
    target.iv_show_password3 = null;
    target.etSurePwd = null;
    target.tv_sure = null;
    target.tv_msg = null;
  }
}
