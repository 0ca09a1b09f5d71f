/*
 * Connects the views and click handlers of a NewQuickOrderActivity2 layout to fields and a single
 * method on that activity. bind looks up each view by its R.id in a source, casts it to the target
 * field's type and stores it on the target. Some views also get a debounced click listener, and
 * all of those listeners call the same onViewClicked(View). unbind later clears every field that
 * bind assigned. bind must run after the layout exists, and it must run before any code reads
 * those fields.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * The type parameter allows the binder to fill in a subclass of NewQuickOrderActivity2, because
 * the target only needs the fields and the onViewClicked method that this class touches.
 */
public class NewQuickOrderActivity2$$ViewBinder<T extends NewQuickOrderActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step follows the same pattern of find, cast and assign, and a few steps also attach a
   * listener. Because every lookup is required, a layout that lacks any of these ids stops binding
   * at that id, and the fields after it stay unset. The final parameter on each target field is
   * declared so that the anonymous listeners can capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field, or the method, that needs this view. ButterKnife
    // uses that text in the exception it throws when the id is missing, or when castView cannot
    // convert the view to the field's type.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    // The description mentions both the field and onViewClicked because this one view is stored
    // and also made clickable. A missing id is therefore reported against both uses.
    view = finder.findRequiredView(source, R.id.rel_creama, "field 'rel_creama' and method 'onViewClicked'");
    target.rel_creama = finder.castView(view, R.id.rel_creama, "field 'rel_creama'");
    // DebouncingOnClickListener drops a click that arrives before the previous accepted click has
    // finished its frame, so a rapid double tap reaches onViewClicked only once. Every clickable
    // view sends its clicks to the same method, so onViewClicked has to tell them apart, for
    // example by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_pic, "field 'rel_pic' and method 'onViewClicked'");
    target.rel_pic = finder.castView(view, R.id.rel_pic, "field 'rel_pic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.lin_jbxx, "field 'linJbxx'");
    target.linJbxx = finder.castView(view, R.id.lin_jbxx, "field 'linJbxx'");
    view = finder.findRequiredView(source, R.id.tv_right_cclc, "field 'tvRightCclc'");
    target.tvRightCclc = finder.castView(view, R.id.tv_right_cclc, "field 'tvRightCclc'");
    view = finder.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = finder.castView(view, R.id.img_del, "field 'imgDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_cclc, "field 'linCclc'");
    target.linCclc = finder.castView(view, R.id.lin_cclc, "field 'linCclc'");
    view = finder.findRequiredView(source, R.id.edt_bt, "field 'edtBt'");
    target.edtBt = finder.castView(view, R.id.edt_bt, "field 'edtBt'");
    view = finder.findRequiredView(source, R.id.edt_nr, "field 'edtNr'");
    target.edtNr = finder.castView(view, R.id.edt_nr, "field 'edtNr'");
    view = finder.findRequiredView(source, R.id.lin_ycsy, "field 'linYcsy'");
    target.linYcsy = finder.castView(view, R.id.lin_ycsy, "field 'linYcsy'");
    view = finder.findRequiredView(source, R.id.tv_sub, "field 'tvSub' and method 'onViewClicked'");
    target.tvSub = finder.castView(view, R.id.tv_sub, "field 'tvSub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bmapView, "field 'bmapView'");
    target.bmapView = finder.castView(view, R.id.bmapView, "field 'bmapView'");
    view = finder.findRequiredView(source, R.id.lin_all, "field 'linAll'");
    target.linAll = finder.castView(view, R.id.lin_all, "field 'linAll'");
    view = finder.findRequiredView(source, R.id.edt_licheng, "field 'edt_licheng'");
    target.edt_licheng = finder.castView(view, R.id.edt_licheng, "field 'edt_licheng'");
    view = finder.findRequiredView(source, R.id.rel_cclc, "field 'rel_cclc'");
    target.rel_cclc = finder.castView(view, R.id.rel_cclc, "field 'rel_cclc'");
    view = finder.findRequiredView(source, R.id.view_cclc, "field 'view_cclc'");
    // This field is assigned the found View directly, with no castView step, so the field only
    // needs to accept a plain View.
    target.view_cclc = view;
    view = finder.findRequiredView(source, R.id.rel_lcbzp, "field 'rel_lcbzp'");
    target.rel_lcbzp = finder.castView(view, R.id.rel_lcbzp, "field 'rel_lcbzp'");
    view = finder.findRequiredView(source, R.id.rel_lcbzp2, "field 'rel_lcbzp2'");
    target.rel_lcbzp2 = finder.castView(view, R.id.rel_lcbzp2, "field 'rel_lcbzp2'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboard_view'");
    target.keyboard_view = finder.castView(view, R.id.keyboard_view, "field 'keyboard_view'");
    view = finder.findRequiredView(source, R.id.tv_zbtx, "field 'tv_zbtx' and method 'onViewClicked'");
    target.tv_zbtx = finder.castView(view, R.id.tv_zbtx, "field 'tv_zbtx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cclc, "field 'tv_cclc'");
    target.tv_cclc = finder.castView(view, R.id.tv_cclc, "field 'tv_cclc'");
    view = finder.findRequiredView(source, R.id.tv_llzp, "field 'tv_llzp'");
    target.tv_llzp = finder.castView(view, R.id.tv_llzp, "field 'tv_llzp'");
    view = finder.findRequiredView(source, R.id.tv_ycsy_l, "field 'tv_ycsy_l'");
    target.tv_ycsy_l = finder.castView(view, R.id.tv_ycsy_l, "field 'tv_ycsy_l'");
    view = finder.findRequiredView(source, R.id.tv_llzp2, "field 'tv_llzp2'");
    target.tv_llzp2 = finder.castView(view, R.id.tv_llzp2, "field 'tv_llzp2'");
    view = finder.findRequiredView(source, R.id.max_RecyclerView, "field 'max_RecyclerView'");
    target.max_RecyclerView = finder.castView(view, R.id.max_RecyclerView, "field 'max_RecyclerView'");
    view = finder.findRequiredView(source, R.id.mMapView, "field 'mMapView'");
    target.mMapView = finder.castView(view, R.id.mMapView, "field 'mMapView'");
    view = finder.findRequiredView(source, R.id.title_bar_back, "field 'title_bar_back' and method 'onViewClicked'");
    target.title_bar_back = finder.castView(view, R.id.title_bar_back, "field 'title_bar_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_add_fy, "field 'lin_add_fy' and method 'onViewClicked'");
    target.lin_add_fy = finder.castView(view, R.id.lin_add_fy, "field 'lin_add_fy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a click listener and is never stored on the target, so its description
    // mentions only the method and unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_gbjm, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Setting each field back to null drops the target's references to the views, so code that runs
   * after unbind must not use them. The click listeners attached in bind are not removed here, and
   * they still refer to the target.
   */
  @Override public void unbind(T target) {
    target.recycler_view = null;
    target.img = null;
    target.rel_creama = null;
    target.rel_pic = null;
    target.img_camera = null;
    target.txtAddress = null;
    target.linJbxx = null;
    target.tvRightCclc = null;
    target.imgDel = null;
    target.linCclc = null;
    target.edtBt = null;
    target.edtNr = null;
    target.linYcsy = null;
    target.tvSub = null;
    target.bmapView = null;
    target.linAll = null;
    target.edt_licheng = null;
    target.rel_cclc = null;
    target.view_cclc = null;
    target.rel_lcbzp = null;
    target.rel_lcbzp2 = null;
    target.keyboard_view = null;
    target.tv_zbtx = null;
    target.tv_cclc = null;
    target.tv_llzp = null;
    target.tv_ycsy_l = null;
    target.tv_llzp2 = null;
    target.max_RecyclerView = null;
    target.mMapView = null;
    target.title_bar_back = null;
    target.lin_add_fy = null;
  }
}
