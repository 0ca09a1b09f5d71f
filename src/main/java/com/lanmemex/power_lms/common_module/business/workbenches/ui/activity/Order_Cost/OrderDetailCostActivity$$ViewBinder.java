/*
 * Wires the views of the order fee screen into fields of an OrderDetailCostActivity and later
 * drops those references. bind looks up each view by id in the source, casts it to the field's
 * widget type and stores it on the target. For the ids that have a click handler, bind also
 * installs a listener that forwards to the target's single onViewClicked(View), which branches on
 * the view id. unbind sets the same fields back to null, so it should run only after bind, and the
 * target must not use the fields after it.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

/**
 * The type parameter lets one binder serve the activity and any subclass of it. Every assignment
 * writes straight into the target's fields, so those fields must stay non-private and keep these
 * names and widget types.
 */
public class OrderDetailCostActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Order_Cost.OrderDetailCostActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target rather than view, so
    // reusing the local does not change which object a later click reaches.
    View view;
    // findRequiredView locates the view and castView checks it against TextView. If the layout
    // gives this id a different widget class, the cast fails here with a message naming the field.
    view = finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'");
    target.tv_cldj = finder.<TextView>castView(view, R.id.tv_cldj, "field 'tv_cldj'");
    view = finder.findRequiredView(source, R.id.tv_orderid, "field 'tv_orderid'");
    target.tv_orderid = finder.<TextView>castView(view, R.id.tv_orderid, "field 'tv_orderid'");
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'");
    target.tv_cph = finder.<TextView>castView(view, R.id.tv_cph, "field 'tv_cph'");
    // The description names both the field and the handler because this view serves both, so a
    // failure message points to both places that depend on the id.
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.<ImageView>castView(view, R.id.iv_right, "field 'iv_right'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its previous click
    // has been released on the main thread. A quick double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every handler calls the same method with the clicked view, and the target tells them
        // apart by view.getId(). An id wired here also needs a case there, or the click does
        // nothing.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.<TextView>castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'");
    target.tv_jin_e = finder.<TextView>castView(view, R.id.tv_jin_e, "field 'tv_jin_e'");
    // The cast only checks that the layout uses MaxRecyclerView for this id; nothing else is set
    // on the list here.
    view = finder.findRequiredView(source, R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'");
    target.max_RecyclerView_xm = finder.<MaxRecyclerView>castView(view, R.id.max_RecyclerView_xm, "field 'max_RecyclerView_xm'");
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all'");
    target.rel_all = finder.<RelativeLayout>castView(view, R.id.rel_all, "field 'rel_all'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = finder.<TextView>castView(view, R.id.tv_left, "field 'tv_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.<TextView>castView(view, R.id.tv_right, "field 'tv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'");
    target.edt_beizhu = finder.<EditText>castView(view, R.id.edt_beizhu, "field 'edt_beizhu'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.<TextView>castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
    target.img_close1 = finder.<ImageView>castView(view, R.id.img_close1, "field 'img_close1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
    target.img_close2 = finder.<ImageView>castView(view, R.id.img_close2, "field 'img_close2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close3, "field 'img_close3' and method 'onViewClicked'");
    target.img_close3 = finder.<ImageView>castView(view, R.id.img_close3, "field 'img_close3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close4, "field 'img_close4' and method 'onViewClicked'");
    target.img_close4 = finder.<ImageView>castView(view, R.id.img_close4, "field 'img_close4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close5, "field 'img_close5' and method 'onViewClicked'");
    target.img_close5 = finder.<ImageView>castView(view, R.id.img_close5, "field 'img_close5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close6, "field 'img_close6' and method 'onViewClicked'");
    target.img_close6 = finder.<ImageView>castView(view, R.id.img_close6, "field 'img_close6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gs, "field 'tv_gs' and method 'onViewClicked'");
    target.tv_gs = finder.<TextView>castView(view, R.id.tv_gs, "field 'tv_gs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The frame layouts get a field but no listener. The activity only changes their backgrounds
    // when a photo is set or removed.
    view = finder.findRequiredView(source, R.id.fra_gs, "field 'fra_gs'");
    target.fra_gs = finder.<FrameLayout>castView(view, R.id.fra_gs, "field 'fra_gs'");
    view = finder.findRequiredView(source, R.id.tv_lq, "field 'tv_lq' and method 'onViewClicked'");
    target.tv_lq = finder.<TextView>castView(view, R.id.tv_lq, "field 'tv_lq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_lq, "field 'fra_lq'");
    target.fra_lq = finder.<FrameLayout>castView(view, R.id.fra_lq, "field 'fra_lq'");
    view = finder.findRequiredView(source, R.id.tv_tc, "field 'tv_tc' and method 'onViewClicked'");
    target.tv_tc = finder.<TextView>castView(view, R.id.tv_tc, "field 'tv_tc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_tc, "field 'fra_tc'");
    target.fra_tc = finder.<FrameLayout>castView(view, R.id.fra_tc, "field 'fra_tc'");
    view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
    target.tv_xc = finder.<TextView>castView(view, R.id.tv_xc, "field 'tv_xc'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_xc, "field 'fra_xc'");
    target.fra_xc = finder.<FrameLayout>castView(view, R.id.fra_xc, "field 'fra_xc'");
    view = finder.findRequiredView(source, R.id.tv_ss, "field 'tv_ss' and method 'onViewClicked'");
    target.tv_ss = finder.<TextView>castView(view, R.id.tv_ss, "field 'tv_ss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_ss, "field 'fra_ss'");
    target.fra_ss = finder.<FrameLayout>castView(view, R.id.fra_ss, "field 'fra_ss'");
    view = finder.findRequiredView(source, R.id.tv_qt, "field 'tv_qt' and method 'onViewClicked'");
    target.tv_qt = finder.<TextView>castView(view, R.id.tv_qt, "field 'tv_qt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fra_qt, "field 'fra_qt'");
    target.fra_qt = finder.<FrameLayout>castView(view, R.id.fra_qt, "field 'fra_qt'");
    // The add row is both a field and a click source: the activity toggles its visibility and
    // opens the fee popup when it is tapped.
    view = finder.findRequiredView(source, R.id.lin_add, "field 'lin_add' and method 'onViewClicked'");
    target.lin_add = finder.<LinearLayout>castView(view, R.id.lin_add, "field 'lin_add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bottom is bound without a handler because the activity only switches its visibility between
    // the two modes.
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.<RelativeLayout>castView(view, R.id.bottom, "field 'bottom'");
    // title_bar_back gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_cldj = null;
    target.tv_orderid = null;
    target.tv_cph = null;
    target.iv_right = null;
    target.titleBarTitle = null;
    target.tv_jin_e = null;
    target.max_RecyclerView_xm = null;
    target.rel_all = null;
    target.tv_left = null;
    target.tv_right = null;
    target.edt_beizhu = null;
    target.tv_num = null;
    target.img_close1 = null;
    target.img_close2 = null;
    target.img_close3 = null;
    target.img_close4 = null;
    target.img_close5 = null;
    target.img_close6 = null;
    target.tv_gs = null;
    target.fra_gs = null;
    target.tv_lq = null;
    target.fra_lq = null;
    target.tv_tc = null;
    target.fra_tc = null;
    target.tv_xc = null;
    target.fra_xc = null;
    target.tv_ss = null;
    target.fra_ss = null;
    target.tv_qt = null;
    target.fra_qt = null;
    target.lin_add = null;
    target.bottom = null;
  }
}
