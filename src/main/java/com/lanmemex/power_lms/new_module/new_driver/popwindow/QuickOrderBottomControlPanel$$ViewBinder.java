/*
 * Wires the quick-order panel to its inflated layout. bind looks up each view by resource id and
 * casts it into the matching field of the target panel. For the clickable views it also installs a
 * debouncing listener that forwards to the target's single onViewClicked handler, which dispatches
 * on the view id. findRequiredView throws when an id is absent from the source, so every id used
 * here must exist in the layout the panel inflates. unbind reverses only the field assignments;
 * the listeners stay attached to the views.
 */
package com.lanmemex.power_lms.new_module.new_driver.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

// Generated code from Butter Knife. Do not modify!
public class QuickOrderBottomControlPanel$$ViewBinder<T extends com.lanmemex.power_lms.new_module.new_driver.popwindow.QuickOrderBottomControlPanel> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Plain bindings like this one only assign the field; the view gets no listener.
    target.my_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'"), R.id.my_layout, "field 'my_layout'");
    // One local is reused for every view that needs both a field and a listener, so each listener
    // is set on the view looked up just before it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_ksyc, "field 'tv_ksyc' and method 'onViewClicked'");
    target.tv_ksyc = (TextView) finder.castView(view, R.id.tv_ksyc, "field 'tv_ksyc'");
    // DebouncingOnClickListener ignores further clicks that arrive before its main-thread post
    // re-enables it, so near-simultaneous taps on any of these views produce one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jsyc, "field 'tv_jsyc' and method 'onViewClicked'");
    target.tv_jsyc = (TextView) finder.castView(view, R.id.tv_jsyc, "field 'tv_jsyc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    view = (View) finder.findRequiredView(source, R.id.tv_xzyc, "field 'tv_xzyc' and method 'onViewClicked'");
    target.tv_xzyc = (TextView) finder.castView(view, R.id.tv_xzyc, "field 'tv_xzyc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_yyyc, "field 'tv_yyyc' and method 'onViewClicked'");
    target.tv_yyyc = (TextView) finder.castView(view, R.id.tv_yyyc, "field 'tv_yyyc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_ycsj = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ycsj, "field 'lin_ycsj'"), R.id.lin_ycsj, "field 'lin_ycsj'");
    target.lin_yclx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_yclx, "field 'lin_yclx'"), R.id.lin_yclx, "field 'lin_yclx'");
    // The field named listview is bound to the recycler_view id, and castView only succeeds if
    // that view is a ListView.
    target.listview = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'listview'"), R.id.recycler_view, "field 'listview'");
    target.lin_ryxx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ryxx, "field 'lin_ryxx'"), R.id.lin_ryxx, "field 'lin_ryxx'");
    target.edt_xm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_xm, "field 'edt_xm'"), R.id.edt_xm, "field 'edt_xm'");
    // This edit field gets a click listener as well as a field binding, so taps on it also reach
    // onViewClicked.
    view = (View) finder.findRequiredView(source, R.id.edt_dh, "field 'edt_dh' and method 'onViewClicked'");
    target.edt_dh = (EditText) finder.castView(view, R.id.edt_dh, "field 'edt_dh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onViewClicked'");
    target.img_close = (ImageView) finder.castView(view, R.id.img_close, "field 'img_close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.max_RecyclerView = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.max_RecyclerView, "field 'max_RecyclerView'"), R.id.max_RecyclerView, "field 'max_RecyclerView'");
    target.lin_zclx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_zclx, "field 'lin_zclx'"), R.id.lin_zclx, "field 'lin_zclx'");
    target.lin_shijian = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_shijian, "field 'lin_shijian'"), R.id.lin_shijian, "field 'lin_shijian'");
    target.lin_tryc = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_tryc, "field 'lin_tryc'"), R.id.lin_tryc, "field 'lin_tryc'");
    target.edt_tryc_xm = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_tryc_xm, "field 'edt_tryc_xm'"), R.id.edt_tryc_xm, "field 'edt_tryc_xm'");
    target.edt_tryc_sjh = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_tryc_sjh, "field 'edt_tryc_sjh'"), R.id.edt_tryc_sjh, "field 'edt_tryc_sjh'");
    target.tv_1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'"), R.id.tv_1, "field 'tv_1'");
    target.tv_2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'"), R.id.tv_2, "field 'tv_2'");
    // The last three ids are bound only for their clicks; the panel keeps no field for them, so
    // unbind has nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.tv_wc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_qx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_close2, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every field bound above so the panel no longer references the views; the listeners set
   * in bind, which still hold the target, are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.my_layout = null;
    target.tv_ksyc = null;
    target.tv_jsyc = null;
    target.tv_title = null;
    target.tv_xzyc = null;
    target.tv_yyyc = null;
    target.lin_ycsj = null;
    target.lin_yclx = null;
    target.listview = null;
    target.lin_ryxx = null;
    target.edt_xm = null;
    target.edt_dh = null;
    target.img_close = null;
    target.max_RecyclerView = null;
    target.lin_zclx = null;
    target.lin_shijian = null;
    target.lin_tryc = null;
    target.edt_tryc_xm = null;
    target.edt_tryc_sjh = null;
    target.tv_1 = null;
    target.tv_2 = null;
  }
}
