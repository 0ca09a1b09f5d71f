/*
 * ButterKnife binder for MyFragment that wires each annotated view into the fragment and sends
 * every listed click to one handler. `bind` finds each view by id in `source` through the
 * `Finder`. For an id with a field, it casts the view to that field's type and stores it on
 * `target`. For an id listed in `@OnClick`, it attaches a debouncing listener that calls
 * `target.onViewClicked`. `unbind` sets the same fields back to null. `bind` must run after the
 * fragment's layout exists and before any field is read; `unbind` pairs with it at view teardown.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * ButterKnife finds this binder by appending the `$$ViewBinder` suffix to the target class name.
 * Renaming or moving MyFragment without this class breaks binding. The generic bound lets
 * subclasses of MyFragment reuse the same binder.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for ids that need both a field and a click listener. The found view is cast into the
    // field and then receives the listener, so the layout is searched only once per id.
    View view;
    view = finder.findRequiredView(source, R.id.lin_ccgl, "field 'lin_ccgl' and method 'onViewClicked'");
    target.lin_ccgl = finder.castView(view, R.id.lin_ccgl, "field 'lin_ccgl'");
    // The debouncing listener drops a click that arrives while a previous click is still being
    // dispatched. A quick double tap therefore reaches `onViewClicked` only once. `doClick` passes
    // the clicked view, so the fragment can tell sources apart by `getId()`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two fields are declared as plain `View`, so the found view is assigned directly
    // without a cast.
    target.view_tjyq = finder.findRequiredView(source, R.id.view_tjyq, "field 'view_tjyq'");
    target.view_wdqb = finder.findRequiredView(source, R.id.view_wdqb, "field 'view_wdqb'");
    view = finder.findRequiredView(source, R.id.tv_tjyq, "field 'tv_tjyq' and method 'onViewClicked'");
    target.tv_tjyq = finder.castView(view, R.id.tv_tjyq, "field 'tv_tjyq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdzj, "field 'tv_wdzj' and method 'onViewClicked'");
    target.tv_wdzj = finder.castView(view, R.id.tv_wdzj, "field 'tv_wdzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field-only ids fold the find and the cast into one expression and attach no listener.
    // Tapping this container does nothing by itself; only its click-bound child text view reacts.
    target.lin_wdzj = finder.castView(finder.findRequiredView(source, R.id.lin_wdzj, "field 'lin_wdzj'"), R.id.lin_wdzj, "field 'lin_wdzj'");
    view = finder.findRequiredView(source, R.id.tv_wdyy, "field 'tv_wdyy' and method 'onViewClicked'");
    target.tv_wdyy = finder.castView(view, R.id.tv_wdyy, "field 'tv_wdyy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_wdyy = finder.castView(finder.findRequiredView(source, R.id.lin_wdyy, "field 'lin_wdyy'"), R.id.lin_wdyy, "field 'lin_wdyy'");
    view = finder.findRequiredView(source, R.id.tv_sz, "field 'tv_sz' and method 'onViewClicked'");
    target.tv_sz = finder.castView(view, R.id.tv_sz, "field 'tv_sz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_sz = finder.castView(finder.findRequiredView(source, R.id.lin_sz, "field 'lin_sz'"), R.id.lin_sz, "field 'lin_sz'");
    target.lin_bzzx = finder.castView(finder.findRequiredView(source, R.id.lin_bzzx, "field 'lin_bzzx'"), R.id.lin_bzzx, "field 'lin_bzzx'");
    target.tv_qhsf = finder.castView(finder.findRequiredView(source, R.id.tv_qhsf, "field 'tv_qhsf'"), R.id.tv_qhsf, "field 'tv_qhsf'");
    view = finder.findRequiredView(source, R.id.tv_bzzx, "field 'tv_bzzx' and method 'onViewClicked'");
    target.tv_bzzx = finder.castView(view, R.id.tv_bzzx, "field 'tv_bzzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdcl, "field 'tv_wdcl' and method 'onViewClicked'");
    target.tv_wdcl = finder.castView(view, R.id.tv_wdcl, "field 'tv_wdcl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_wdcl = finder.castView(finder.findRequiredView(source, R.id.lin_wdcl, "field 'lin_wdcl'"), R.id.lin_wdcl, "field 'lin_wdcl'");
    view = finder.findRequiredView(source, R.id.tv_wdqb, "field 'tv_wdqb' and method 'onViewClicked'");
    target.tv_wdqb = finder.castView(view, R.id.tv_wdqb, "field 'tv_wdqb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the resource id here (`tvName` for `tv_name`). The description
    // string names the field so a failure message points to the Java side.
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvQymc = finder.castView(finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'"), R.id.tv_qymc, "field 'tvQymc'");
    // The head image is both a field and a click source. It is routed to the same handler, which
    // has a case for `iv_head` in its id list.
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_qyrz = finder.castView(finder.findRequiredView(source, R.id.img_qyrz, "field 'img_qyrz'"), R.id.img_qyrz, "field 'img_qyrz'");
    target.lin_myorder = finder.castView(finder.findRequiredView(source, R.id.lin_myorder, "field 'lin_myorder'"), R.id.lin_myorder, "field 'lin_myorder'");
    target.lin_renzheng = finder.castView(finder.findRequiredView(source, R.id.lin_renzheng, "field 'lin_renzheng'"), R.id.lin_renzheng, "field 'lin_renzheng'");
    target.lin_renwu = finder.castView(finder.findRequiredView(source, R.id.lin_renwu, "field 'lin_renwu'"), R.id.lin_renwu, "field 'lin_renwu'");
    target.my_all_bg = finder.castView(finder.findRequiredView(source, R.id.my_all_bg, "field 'my_all_bg'"), R.id.my_all_bg, "field 'my_all_bg'");
    target.tv_state = finder.castView(finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.img_xx, "field 'img_xx' and method 'onViewClicked'");
    target.img_xx = finder.castView(view, R.id.img_xx, "field 'img_xx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sf = finder.castView(finder.findRequiredView(source, R.id.tv_sf, "field 'tv_sf'"), R.id.tv_sf, "field 'tv_sf'");
    target.img_new_data = finder.castView(finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'"), R.id.img_new_data, "field 'img_new_data'");
    target.relTop = finder.castView(finder.findRequiredView(source, R.id.rel_top, "field 'relTop'"), R.id.rel_top, "field 'relTop'");
    target.num1 = finder.castView(finder.findRequiredView(source, R.id.num1, "field 'num1'"), R.id.num1, "field 'num1'");
    target.num2 = finder.castView(finder.findRequiredView(source, R.id.num2, "field 'num2'"), R.id.num2, "field 'num2'");
    // `lin_change_login` is bound both as a field and as a click source. The handler's
    // `lin_change_login` case opens the role-switch dialog.
    view = finder.findRequiredView(source, R.id.lin_change_login, "field 'lin_change_login' and method 'onViewClicked'");
    target.lin_change_login = finder.castView(view, R.id.lin_change_login, "field 'lin_change_login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lin_qhsf = finder.castView(finder.findRequiredView(source, R.id.lin_qhsf, "field 'lin_qhsf'"), R.id.lin_qhsf, "field 'lin_qhsf'");
    view = finder.findRequiredView(source, R.id.lin_wddd, "field 'lin_wddd' and method 'onViewClicked'");
    target.lin_wddd = finder.castView(view, R.id.lin_wddd, "field 'lin_wddd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the ids are bound only for clicks. No field keeps the view, so `unbind` has
    // nothing to clear for them. The listener stays attached to the view itself.
    view = finder.findRequiredView(source, R.id.lin_right_person, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_scan_login, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wdsj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changebusiness, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The `rel_*` click targets below all reach the same handler. Several of them only show a
    // toast there. They still need a matching view in the layout, or binding fails.
    view = finder.findRequiredView(source, R.id.rel_qyrz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_xxbrz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_qbdd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_dzc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_ysz, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_ysd, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_yqs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears exactly the fields `bind` assigned, so the fragment holds no view references after its
   * view is destroyed. Listeners set in `bind` are not removed; they go away with the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.lin_ccgl = null;
    target.view_tjyq = null;
    target.view_wdqb = null;
    target.tv_tjyq = null;
    target.tv_wdzj = null;
    target.lin_wdzj = null;
    target.tv_wdyy = null;
    target.lin_wdyy = null;
    target.tv_sz = null;
    target.lin_sz = null;
    target.lin_bzzx = null;
    target.tv_qhsf = null;
    target.tv_bzzx = null;
    target.tv_wdcl = null;
    target.lin_wdcl = null;
    target.tv_wdqb = null;
    target.tvName = null;
    target.tvQymc = null;
    target.ivHead = null;
    target.img_qyrz = null;
    target.lin_myorder = null;
    target.lin_renzheng = null;
    target.lin_renwu = null;
    target.my_all_bg = null;
    target.tv_state = null;
    target.img_xx = null;
    target.tv_sf = null;
    target.img_new_data = null;
    target.relTop = null;
    target.num1 = null;
    target.num2 = null;
    target.lin_change_login = null;
    target.lin_qhsf = null;
    target.lin_wddd = null;
  }
}
