/*
 * Wires the panel's views into a DriverCarLocationBottom target and later drops those references
 * again. bind looks up each id in the inflated source, casts the view to the field's declared type
 * and stores it on the target. Seven of the ids also get a click listener that forwards to the
 * single target.onViewClicked, which then switches on the view id. unbind clears every stored
 * field, so it should only run once the target no longer touches its views.
 */
package com.lanmemex.power_lms.common_module.driver.main.popwindow;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * The type bound lets this class assign the target's package-private fields and call onViewClicked
 * directly, because both classes share one package.
 */
public class DriverCarLocationBottom$$ViewBinder<T extends com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before the next
    // findRequiredView call overwrites it.
    View view;
    // findRequiredView fails with the quoted description in its message when the layout lacks the
    // id. castView reports a mismatch the same way when the found view is not the field's type.
    view = finder.findRequiredView(source, R.id.tv_2_dw, "field 'tv_2_dw'");
    target.tv_2_dw = finder.castView(view, R.id.tv_2_dw, "field 'tv_2_dw'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // The field is declared as a plain View, so the view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'views'");
    target.views = view;
    view = finder.findRequiredView(source, R.id.state_state, "field 'state_state'");
    target.state_state = finder.castView(view, R.id.state_state, "field 'state_state'");
    view = finder.findRequiredView(source, R.id.state_speed, "field 'state_speed'");
    target.state_speed = finder.castView(view, R.id.state_speed, "field 'state_speed'");
    view = finder.findRequiredView(source, R.id.lin_show, "field 'rlShow'");
    target.rlShow = finder.castView(view, R.id.lin_show, "field 'rlShow'");
    view = finder.findRequiredView(source, R.id.lin_carnumber, "field 'lin_carnumber' and method 'onViewClicked'");
    target.lin_carnumber = finder.castView(view, R.id.lin_carnumber, "field 'lin_carnumber'");
    // The debouncing listener drops rapid repeat clicks and then passes the clicked view on.
    // onViewClicked uses that view's id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
    target.lin_veh_bottom = finder.castView(view, R.id.lin_veh_bottom, "field 'lin_veh_bottom'");
    view = finder.findRequiredView(source, R.id.lin_zyzt, "field 'lin_zyzt'");
    target.lin_zyzt = finder.castView(view, R.id.lin_zyzt, "field 'lin_zyzt'");
    view = finder.findRequiredView(source, R.id.iv_state, "field 'iv_state'");
    target.iv_state = finder.castView(view, R.id.iv_state, "field 'iv_state'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'");
    view = finder.findRequiredView(source, R.id.tv_ksp, "field 'tv_ksp' and method 'onViewClicked'");
    target.tv_ksp = finder.castView(view, R.id.tv_ksp, "field 'tv_ksp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gaojing, "field 'tv_gaojing' and method 'onViewClicked'");
    target.tv_gaojing = finder.castView(view, R.id.tv_gaojing, "field 'tv_gaojing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gd, "field 'tv_gd' and method 'onViewClicked'");
    target.tv_gd = finder.castView(view, R.id.tv_gd, "field 'tv_gd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
    target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
    view = finder.findRequiredView(source, R.id.recycler_view2, "field 'recycler_view2'");
    target.recycler_view2 = finder.castView(view, R.id.recycler_view2, "field 'recycler_view2'");
    view = finder.findRequiredView(source, R.id.tv_more_title, "field 'tv_more_title'");
    target.tv_more_title = finder.castView(view, R.id.tv_more_title, "field 'tv_more_title'");
    view = finder.findRequiredView(source, R.id.lin_more, "field 'linMore'");
    target.linMore = finder.castView(view, R.id.lin_more, "field 'linMore'");
    view = finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'");
    target.linBottom = finder.castView(view, R.id.lin_bottom, "field 'linBottom'");
    // These last three ids get only a click listener and no field on the target, which is why
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_more_close, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ddh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order bind set them. The click listeners stay on the views and
    // still point at the target.
    target.tv_2_dw = null;
    target.tv1 = null;
    target.tvNumber = null;
    target.views = null;
    target.state_state = null;
    target.state_speed = null;
    target.rlShow = null;
    target.lin_carnumber = null;
    target.lin_veh_bottom = null;
    target.lin_zyzt = null;
    target.iv_state = null;
    target.iv_close = null;
    target.tv_ksp = null;
    target.tv_gaojing = null;
    target.tv_gd = null;
    target.recycler_view = null;
    target.recycler_view2 = null;
    target.tv_more_title = null;
    target.linMore = null;
    target.linBottom = null;
  }
}
