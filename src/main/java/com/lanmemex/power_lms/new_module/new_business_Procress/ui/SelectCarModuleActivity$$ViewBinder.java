/*
 * Connects SelectCarModuleActivity's view fields to the views in its layout, sends clicks to the
 * activity's single onViewClicked handler, and clears those fields again afterwards. bind finds
 * each view by id under source, casts it to the field's type, and attaches a
 * DebouncingOnClickListener to the six clickable ids. unbind nulls every field that bind assigned.
 * bind must run once the layout exists. After unbind, the activity's fields no longer hold the
 * views.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * T is bounded by SelectCarModuleActivity, so a subclass is bound through the same field
 * assignments.
 */
public class SelectCarModuleActivity$$ViewBinder<T extends SelectCarModuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines first finds the view, where
    // findRequiredView fails if the id is absent, and then casts it. The quoted text names the
    // field or method, so a failure message can point to it.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // double tap cannot run onViewClicked twice for the same press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'");
    target.titleBarLayout = finder.castView(view, R.id.title_bar_layout, "field 'titleBarLayout'");
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
    target.maxRecyclerViewCL = finder.castView(view, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    target.maxRecyclerViewCC = finder.castView(view, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
    target.max_RecyclerViewCLCX = finder.castView(view, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    // All clickable ids feed the same onViewClicked, which tells them apart by view id, so the
    // wiring here is identical for each of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_right, "field 'sel_right' and method 'onViewClicked'");
    target.sel_right = finder.castView(view, R.id.sel_right, "field 'sel_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_right2, "field 'sel_right2' and method 'onViewClicked'");
    target.sel_right2 = finder.castView(view, R.id.sel_right2, "field 'sel_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_value, "field 'txt_value' and method 'onViewClicked'");
    target.txt_value = finder.castView(view, R.id.txt_value, "field 'txt_value'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_value2, "field 'txt_value2'");
    target.txt_value2 = finder.castView(view, R.id.txt_value2, "field 'txt_value2'");
    view = finder.findRequiredView(source, R.id.tv_cartype, "field 'tv_cartype'");
    target.tv_cartype = finder.castView(view, R.id.tv_cartype, "field 'tv_cartype'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.recycler_view_zxcl, "field 'recycler_view_zxcl'");
    target.recycler_view_zxcl = finder.castView(view, R.id.recycler_view_zxcl, "field 'recycler_view_zxcl'");
    view = finder.findRequiredView(source, R.id.lin_zxcl, "field 'lin_zxcl'");
    target.lin_zxcl = finder.castView(view, R.id.lin_zxcl, "field 'lin_zxcl'");
    view = finder.findRequiredView(source, R.id.lin_yxcx, "field 'lin_yxcx'");
    target.lin_yxcx = finder.castView(view, R.id.lin_yxcx, "field 'lin_yxcx'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.lin_plan, "field 'lin_plan'");
    target.lin_plan = finder.castView(view, R.id.lin_plan, "field 'lin_plan'");
    view = finder.findRequiredView(source, R.id.rb_shi, "field 'rb_shi'");
    target.rb_shi = finder.castView(view, R.id.rb_shi, "field 'rb_shi'");
    view = finder.findRequiredView(source, R.id.rb_fou, "field 'rb_fou'");
    target.rb_fou = finder.castView(view, R.id.rb_fou, "field 'rb_fou'");
    view = finder.findRequiredView(source, R.id.edt_ycsl, "field 'edt_ycsl'");
    target.edt_ycsl = finder.castView(view, R.id.edt_ycsl, "field 'edt_ycsl'");
    // title_bar_back has only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same 21 fields that bind set, in the same order. The click listeners stay attached
   * to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.titleBarLayout = null;
    target.maxRecyclerViewCL = null;
    target.maxRecyclerViewCC = null;
    target.max_RecyclerViewCLCX = null;
    target.tvSub = null;
    target.sel_right = null;
    target.sel_right2 = null;
    target.txt_value = null;
    target.txt_value2 = null;
    target.tv_cartype = null;
    target.img_back = null;
    target.recycler_view_zxcl = null;
    target.lin_zxcl = null;
    target.lin_yxcx = null;
    target.tv_title = null;
    target.lin_plan = null;
    target.rb_shi = null;
    target.rb_fou = null;
    target.edt_ycsl = null;
  }
}
