/*
 * Attaches the login screen's views to fields on the activity through ButterKnife's Finder and
 * wires ten of them to one onViewClicked(View) handler. Each listener is a
 * DebouncingOnClickListener, which drops rapid repeat taps. Some views are fields only, some are
 * click sources only and some are both, so a layout change must keep each id and its view type.
 * findRequiredView throws, quoting the field or method from the description string, when an id is
 * missing, and castView throws on a type mismatch. unbind nulls the fields but leaves the
 * listeners in place.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class New_LoginActivity$$ViewBinder<T extends New_LoginActivity> implements ButterKnife.ViewBinder<T> {

  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // etName, etPicYzm and etPwd are plain fields with no listener, so reading their text is left
    // to the activity's own code.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_pic_yzm, "field 'etPicYzm'");
    target.etPicYzm = finder.castView(view, R.id.et_pic_yzm, "field 'etPicYzm'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    // tv_version is both a field and clickable. Like every listener in this method, it forwards to
    // onViewClicked, which must branch on the clicked view's id among ten sources.
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'onViewClicked'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_login_bg, "field 'lin_login_bg'");
    target.lin_login_bg = finder.castView(view, R.id.lin_login_bg, "field 'lin_login_bg'");
    // ivImagecode is also both a field and a click source, so the activity can change the view as
    // well as react to taps on it.
    view = finder.findRequiredView(source, R.id.iv_imagecode, "field 'ivImagecode' and method 'onViewClicked'");
    target.ivImagecode = finder.castView(view, R.id.iv_imagecode, "field 'ivImagecode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
    target.rl_pic_yzm = finder.castView(view, R.id.rl_pic_yzm, "field 'rl_pic_yzm'");
    // tv_sure is clickable and also kept as a field, so the activity can reach that view directly,
    // not only through a click.
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // cbRember is only a field. The tap target next to it is rel_rember below, which has a
    // listener but no field.
    view = finder.findRequiredView(source, R.id.cb_rember, "field 'cbRember'");
    target.cbRember = finder.castView(view, R.id.cb_rember, "field 'cbRember'");
    // rbysxy likewise holds the control, while lin_ysxy further down receives the clicks.
    view = finder.findRequiredView(source, R.id.rb_ysxy, "field 'rbysxy'");
    target.rbysxy = finder.castView(view, R.id.rb_ysxy, "field 'rbysxy'");
    view = finder.findRequiredView(source, R.id.tv_filings, "field 'tv_filings' and method 'onViewClicked'");
    target.tv_filings = finder.castView(view, R.id.tv_filings, "field 'tv_filings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yszc, "field 'tvyszc'");
    target.tvyszc = finder.castView(view, R.id.tv_yszc, "field 'tvyszc'");
    view = finder.findRequiredView(source, R.id.iv_show_password, "field 'iv_show_password' and method 'onViewClicked'");
    target.iv_show_password = finder.castView(view, R.id.iv_show_password, "field 'iv_show_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on the views get listeners only, with no fields, so unbind has nothing to clear
    // for tv_register, rel_rember, tv_forget_pwd, lin_ysxy or fuwuqi.
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_rember, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.lin_ysxy, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.fuwuqi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the fourteen fields assigned in bind, in the same order. The ten click listeners are
   * left attached to their views.
   */
  public void unbind(T target) {
    target.etName = null;
    target.etPicYzm = null;
    target.etPwd = null;
    target.tv_version = null;
    target.lin_login_bg = null;
    target.ivImagecode = null;
    target.tv_name = null;
    target.rl_pic_yzm = null;
    target.tv_sure = null;
    target.cbRember = null;
    target.rbysxy = null;
    target.tv_filings = null;
    target.tvyszc = null;
    target.iv_show_password = null;
  }
}
