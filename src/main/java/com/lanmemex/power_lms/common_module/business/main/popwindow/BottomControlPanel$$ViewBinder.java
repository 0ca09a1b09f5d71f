/*
 * Binds the bottom control panel's views and clicks. bind looks up each id in source, casts the
 * view to its field type and stores it on the target, then hooks a set of views to the target's
 * single onViewClicked handler. unbind clears the stored fields, so code running after it must not
 * touch them.
 */
package com.lanmemex.power_lms.common_module.business.main.popwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Generic in T, so the same binder serves BottomControlPanel and any subclass; the direct field
 * writes need every bound field to be non-private.
 */
public class BottomControlPanel$$ViewBinder<T extends BottomControlPanel> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required: if the layout lacks a listed id, bind throws with the quoted
   * description instead of leaving a null field.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener uses clickedView instead of it, so
    // reassigning it later does not change which view a click reports.
    View view;
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'");
    target.linBottom = finder.castView(view, R.id.lin_bottom, "field 'linBottom'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'recycler_view2'");
    target.recycler_view2 = finder.castView(view, R.id.recycler_view2, "field 'recycler_view2'");
    view = finder.findRequiredView(source, R.id.my_layout, "field 'my_layout'");
    target.my_layout = finder.castView(view, R.id.my_layout, "field 'my_layout'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'ivState' and method 'onViewClicked'");
    target.ivState = finder.castView(view, R.id.iv_state, "field 'ivState'");
    // The debouncing listener drops a click that arrives before the previous one has been reset on
    // the main thread, so a fast double tap runs onViewClicked once. The handler tells views apart
    // by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.state_state, "field 'state_state'");
    target.state_state = finder.castView(view, R.id.state_state, "field 'state_state'");
    view = finder.findRequiredView(source, R.id.state_speed, "field 'state_speed'");
    target.state_speed = finder.castView(view, R.id.state_speed, "field 'state_speed'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2_dw, "field 'tv_2_dw'");
    target.tv_2_dw = finder.castView(view, R.id.tv_2_dw, "field 'tv_2_dw'");
    // Like iv_state, lin_carnumber is both stored in a field and wired for clicks.
    view = finder.findRequiredView(source, R.id.lin_carnumber, "field 'lin_carnumber' and method 'onViewClicked'");
    target.lin_carnumber = finder.castView(view, R.id.lin_carnumber, "field 'lin_carnumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_zystate, "field 'tv_zystate'");
    target.tv_zystate = finder.castView(view, R.id.tv_zystate, "field 'tv_zystate'");
    view = finder.findRequiredView(source, R.id.tv_more_title, "field 'tv_more_title'");
    target.tv_more_title = finder.castView(view, R.id.tv_more_title, "field 'tv_more_title'");
    view = finder.findRequiredView(source, R.id.lin_more, "field 'linMore'");
    target.linMore = finder.castView(view, R.id.lin_more, "field 'linMore'");
    // The field name differs from the id here: R.id.view goes to views, and below R.id.lin_show
    // goes to rlShow, so search by id in the layout.
    view = finder.findRequiredView(source, R.id.view, "field 'views'");
    target.views = finder.castView(view, R.id.view, "field 'views'");
    view = finder.findRequiredView(source, R.id.lin_show, "field 'rlShow'");
    target.rlShow = finder.castView(view, R.id.lin_show, "field 'rlShow'");
    view = finder.findRequiredView(source, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
    target.lin_veh_bottom = finder.castView(view, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
    // From here on, views are only wired for clicks and kept in no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_zyzt, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gaojing, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ksp, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last click view; adding one needs a lookup and listener here, and onViewClicked
    // must recognise the new id.
    view = finder.findRequiredView(source, R.id.img_more_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the seventeen stored fields; the click listeners stay attached to their views.
   */
  public void unbind(T target) {
    target.linBottom = null;
    target.recycler_view = null;
    target.recycler_view2 = null;
    target.my_layout = null;
    target.ivState = null;
    target.state_state = null;
    target.state_speed = null;
    target.tv1 = null;
    target.tv_2_dw = null;
    target.lin_carnumber = null;
    target.tvNumber = null;
    target.tv_zystate = null;
    target.tv_more_title = null;
    target.linMore = null;
    target.views = null;
    target.rlShow = null;
    target.lin_veh_bottom = null;
  }
}
