/*
 * Connects the select-car-model activity's fields to the views in its layout, and detaches them
 * again. bind looks up each required view by resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. Six of the clickable views also get a
 * DebouncingOnClickListener that forwards to the target's onViewClicked, which then branches on
 * the view id. unbind nulls every view field that bind assigned and leaves the click listeners on
 * the views. bind must run before any code reads these fields.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * T is bounded to the activity, so bind can write the activity's view fields directly and call
 * onViewClicked without a cast.
 */
public class NewProcressListSelectCarModuleActivity$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcressListSelectCarModuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each click listener has to be attached before the
    // next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.<TextView>castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    // The description names both the field and the method because this view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = finder.<TextView>castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled, so a quick double tap does not open two popups or post two results.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
    target.maxRecyclerViewCL = finder.<MaxRecyclerView>castView(view, R.id.max_RecyclerViewCL, "field 'maxRecyclerViewCL'");
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    target.maxRecyclerViewCC = finder.<MaxRecyclerView>castView(view, R.id.max_RecyclerViewCC, "field 'maxRecyclerViewCC'");
    view = finder.findRequiredView(source, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
    target.max_RecyclerViewCLCX = finder.<MaxRecyclerView>castView(view, R.id.max_RecyclerViewCLCX, "field 'max_RecyclerViewCLCX'");
    // tv_sub is the confirm button; its click runs the validation and result posting in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = finder.<TextView>castView(view, R.id.tv_sub, "field 'tvSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_right, "field 'sel_right' and method 'onViewClicked'");
    target.sel_right = finder.<TextView>castView(view, R.id.sel_right, "field 'sel_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sel_right2, "field 'sel_right2' and method 'onViewClicked'");
    target.sel_right2 = finder.<TextView>castView(view, R.id.sel_right2, "field 'sel_right2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_value, "field 'txt_value' and method 'onViewClicked'");
    target.txt_value = finder.<TextView>castView(view, R.id.txt_value, "field 'txt_value'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_value2, "field 'txt_value2'");
    target.txt_value2 = finder.<TextView>castView(view, R.id.txt_value2, "field 'txt_value2'");
    view = finder.findRequiredView(source, R.id.tv_cartype, "field 'tv_cartype'");
    target.tv_cartype = finder.<TextView>castView(view, R.id.tv_cartype, "field 'tv_cartype'");
    view = finder.findRequiredView(source, R.id.recycler_view_zxcl, "field 'recycler_view_zxcl'");
    target.recycler_view_zxcl = finder.<MaxRecyclerView>castView(view, R.id.recycler_view_zxcl, "field 'recycler_view_zxcl'");
    view = finder.findRequiredView(source, R.id.lin_zxcl, "field 'lin_zxcl'");
    target.lin_zxcl = finder.<LinearLayout>castView(view, R.id.lin_zxcl, "field 'lin_zxcl'");
    view = finder.findRequiredView(source, R.id.lin_yxcx, "field 'lin_yxcx'");
    target.lin_yxcx = finder.<LinearLayout>castView(view, R.id.lin_yxcx, "field 'lin_yxcx'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.<TextView>castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.lin_plan, "field 'lin_plan'");
    target.lin_plan = finder.<LinearLayout>castView(view, R.id.lin_plan, "field 'lin_plan'");
    view = finder.findRequiredView(source, R.id.rb_shi, "field 'rb_shi'");
    // Both check boxes are bound as plain CheckBox views; the activity's listeners make them act
    // as a yes/no pair.
    target.rb_shi = finder.<CheckBox>castView(view, R.id.rb_shi, "field 'rb_shi'");
    view = finder.findRequiredView(source, R.id.rb_fou, "field 'rb_fou'");
    target.rb_fou = finder.<CheckBox>castView(view, R.id.rb_fou, "field 'rb_fou'");
    view = finder.findRequiredView(source, R.id.edt_ycsl, "field 'edt_ycsl'");
    target.edt_ycsl = finder.<EditText>castView(view, R.id.edt_ycsl, "field 'edt_ycsl'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.<RelativeLayout>castView(view, R.id.my_layout, "field 'my_layout'");
    // iv_right is looked up only to attach its click listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBarTitle = null;
    target.title_bar_right_text = null;
    target.maxRecyclerViewCL = null;
    target.maxRecyclerViewCC = null;
    target.max_RecyclerViewCLCX = null;
    target.tvSub = null;
    target.sel_right = null;
    target.sel_right2 = null;
    target.txt_value = null;
    target.txt_value2 = null;
    target.tv_cartype = null;
    target.recycler_view_zxcl = null;
    target.lin_zxcl = null;
    target.lin_yxcx = null;
    target.tv_title = null;
    target.lin_plan = null;
    target.rb_shi = null;
    target.rb_fou = null;
    target.edt_ycsl = null;
    target.my_layout = null;
  }
}
