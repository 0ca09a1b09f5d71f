/*
 * Connects NewProcessMapAddressActivity's view fields and its onViewClicked handler to the views
 * in the activity's layout. bind looks up each id in source through the Finder, casts the view to
 * the field's type and assigns it. It also attaches a click listener to the five ids that route to
 * onViewClicked. unbind clears the same twenty fields. bind has to run after the layout is
 * inflated, because every lookup is required and fails when an id is absent.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

public class NewProcessMapAddressActivity$$ViewBinder<T extends NewProcessMapAddressActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * The Finder decides what source is and how ids are resolved, so the same sequence of steps
   * serves any target that extends the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, and its error message names the
    // quoted field. castView uses the same description when the view's class does not match the
    // field type.
    view = finder.findRequiredView(source, R.id.mapview, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mapview, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
    target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
    view = finder.findRequiredView(source, R.id.edt_address, "field 'mKeyWordsView'");
    target.mKeyWordsView = finder.castView(view, R.id.edt_address, "field 'mKeyWordsView'");
    view = finder.findRequiredView(source, R.id.txt_address1, "field 'txt_address1'");
    target.txt_address1 = finder.castView(view, R.id.txt_address1, "field 'txt_address1'");
    view = finder.findRequiredView(source, R.id.txt_address2, "field 'txt_address2'");
    target.txt_address2 = finder.castView(view, R.id.txt_address2, "field 'txt_address2'");
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.list_view, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.edt_lxdh, "field 'edt_lxdh'");
    target.edt_lxdh = finder.castView(view, R.id.edt_lxdh, "field 'edt_lxdh'");
    view = finder.findRequiredView(source, R.id.edt_xm, "field 'edt_xm'");
    target.edt_xm = finder.castView(view, R.id.edt_xm, "field 'edt_xm'");
    view = finder.findRequiredView(source, R.id.edt_dzpz, "field 'edt_dzpz'");
    target.edt_dzpz = finder.castView(view, R.id.edt_dzpz, "field 'edt_dzpz'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'lin_bottom'");
    target.lin_bottom = finder.castView(view, R.id.lin_bottom, "field 'lin_bottom'");
    view = finder.findRequiredView(source, R.id.real, "field 'real'");
    target.real = finder.castView(view, R.id.real, "field 'real'");
    // R.id.tv_sub is stored in the field tv_sure, so the id and the field name differ here. Its
    // listener, like the other four, forwards to onViewClicked, which switches on the view id.
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sure' and method 'onViewClicked'");
    target.tv_sure = finder.castView(view, R.id.tv_sub, "field 'tv_sure'");
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // dispatched, and passes the rest through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_right_text, "field 'title_bar_right_text' and method 'onViewClicked'");
    target.title_bar_right_text = finder.castView(view, R.id.title_bar_right_text, "field 'title_bar_right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_dtxz, "field 'tv_dtxz' and method 'onViewClicked'");
    target.tv_dtxz = finder.castView(view, R.id.tv_dtxz, "field 'tv_dtxz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_search, "field 'rel_search'");
    target.rel_search = finder.castView(view, R.id.rel_search, "field 'rel_search'");
    // The radio group and both radio buttons are bound separately, because the activity reads the
    // checked state of rb_start and rb_end directly when it saves.
    view = finder.findRequiredView(source, R.id.rg_start_end, "field 'rg_start_end'");
    target.rg_start_end = finder.castView(view, R.id.rg_start_end, "field 'rg_start_end'");
    view = finder.findRequiredView(source, R.id.rb_start, "field 'rb_start'");
    target.rb_start = finder.castView(view, R.id.rb_start, "field 'rb_start'");
    view = finder.findRequiredView(source, R.id.rb_end, "field 'rb_end'");
    target.rb_end = finder.castView(view, R.id.rb_end, "field 'rb_end'");
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tv_add_address' and method 'onViewClicked'");
    target.tv_add_address = finder.castView(view, R.id.tv_add_address, "field 'tv_add_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title_bar_back has no field in the activity, so only its click is wired here and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls every view field that bind assigned, so the target stops referencing its views. The
   * click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mMapView = null;
    target.txt_address = null;
    target.mKeyWordsView = null;
    target.txt_address1 = null;
    target.txt_address2 = null;
    target.titleBarTitle = null;
    target.list_view = null;
    target.edt_lxdh = null;
    target.edt_xm = null;
    target.edt_dzpz = null;
    target.lin_bottom = null;
    target.real = null;
    target.tv_sure = null;
    target.title_bar_right_text = null;
    target.tv_dtxz = null;
    target.rel_search = null;
    target.rg_start_end = null;
    target.rb_start = null;
    target.rb_end = null;
    target.tv_add_address = null;
  }
}
