/*
 * Attaches the forget-password screen's views to fields on the activity and routes its clickable
 * views to the activity's single onViewClicked(View) handler. bind needs the layout with these ids
 * already in place: findRequiredView throws an exception quoting the description string when an id
 * is absent, and castView throws when the view's type does not match the field. Each listener is a
 * DebouncingOnClickListener, so rapid repeat taps are dropped. After unbind the fields read null.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class NewForgetPwdActivity$$ViewBinder<T extends NewForgetPwdActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'edNickname'");
    target.edNickname = finder.castView(view, R.id.et_nickname, "field 'edNickname'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_yzm, "field 'etYzm'");
    target.etYzm = finder.castView(view, R.id.et_yzm, "field 'etYzm'");
    // tvSend is both a field and a click source. onViewClicked receives only the clicked View, so
    // the handler has to tell tv_send, tv_sure, iv_show_password, lin_ysxy and img_back apart by
    // id.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The layout id tv_sure is stored in the field tvComplete. Because the names differ, searching
    // the code for one will not find the other.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = finder.castView(view, R.id.tv_sure, "field 'tvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'onViewClicked'");
    target.iv_show_password = finder.castView(view, R.id.iv_show_password, "field 'iv_show_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
    target.tv_msg = finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.lin_ysxy, "field 'linysxy' and method 'onViewClicked'");
    target.linysxy = finder.castView(view, R.id.lin_ysxy, "field 'linysxy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rb_ysxy is bound only as a field with no listener; taps for that row are wired on lin_ysxy
    // above.
    view = finder.findRequiredView(source, R.id.rb_ysxy, "field 'rbysxy'");
    target.rbysxy = finder.castView(view, R.id.rb_ysxy, "field 'rbysxy'");
    view = finder.findRequiredView(source, R.id.tv_yszc, "field 'tvyszc'");
    target.tvyszc = finder.castView(view, R.id.tv_yszc, "field 'tvyszc'");
    // img_back gets a listener but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Clears exactly the twelve fields set in bind, in the same order. The listeners attached in
   * bind are not removed here.
   */
  public void unbind(T target) {
    target.etPhone = null;
    target.edNickname = null;
    target.etPwd = null;
    target.etYzm = null;
    target.tvSend = null;
    target.tvComplete = null;
    target.iv_show_password = null;
    target.tv_msg = null;
    target.tv_title = null;
    target.linysxy = null;
    target.rbysxy = null;
    target.tvyszc = null;
  }
}
