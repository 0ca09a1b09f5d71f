/*
 * Wires the activity's annotated view fields and click handler to the inflated layout. bind() runs
 * once per binding: for each id it looks the view up in the source, casts it to the field's type
 * and stores it on the target. For the ids that carry a click binding it also attaches a listener
 * that forwards to the activity's single onViewClicked(View). unbind() later clears only the
 * stored fields, so the activity stops referencing its views. Any id added to the activity's @Bind
 * or @OnClick annotations must appear here too, or it is never found or wired.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

public class TravelRecordDetailsActivity$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge.TravelRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws instead of returning null when the id is missing from the
   * source. A layout that drops any listed id therefore fails the whole bind on the first missing
   * view, before later fields are set. The quoted description is used only to build that error
   * message, so it names the field or method that could not be bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'");
    // castView casts the found view to the declared field type. A layout whose view with this id
    // has an incompatible class fails here with the same description string, not later when the
    // field is used.
    target.tv_jin_e = finder.castView(view, R.id.tv_jin_e, "field 'tv_jin_e'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
    view = finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'");
    target.edt_beizhu = finder.castView(view, R.id.edt_beizhu, "field 'edt_beizhu'");
    view = finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'");
    target.recycler_view_child = finder.castView(view, R.id.recycler_view_child, "field 'recycler_view_child'");
    view = finder.findRequiredView(source, R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
    target.tv_value_lrsj = finder.castView(view, R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
    view = finder.findRequiredView(source, R.id.tv_value_lrry, "field 'tv_value_lrry'");
    target.tv_value_lrry = finder.castView(view, R.id.tv_value_lrry, "field 'tv_value_lrry'");
    // A view that is both a field and a click target is looked up once. The same local reference
    // is then stored in the field and given the listener, which keeps the field and the clickable
    // view the same object.
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still being handled, which stops double taps from running the handler twice. Every listener
    // in this method forwards to the same onViewClicked, which chooses its action by view.getId().
    // A new click id therefore also needs a case in that switch, or the click does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
    target.titleBarTitle = finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'");
    target.tvCph = finder.castView(view, R.id.tv_cph, "field 'tvCph'");
    view = finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'");
    target.tv_cldj = finder.castView(view, R.id.tv_cldj, "field 'tv_cldj'");
    view = finder.findRequiredView(source, R.id.tv_glddh, "field 'tv_glddh'");
    target.tv_glddh = finder.castView(view, R.id.tv_glddh, "field 'tv_glddh'");
    view = finder.findRequiredView(source, R.id.edt_rkzmc, "field 'edt_rkzmc'");
    target.edt_rkzmc = finder.castView(view, R.id.edt_rkzmc, "field 'edt_rkzmc'");
    view = finder.findRequiredView(source, R.id.lin_right_rkzmc, "field 'lin_right_rkzmc'");
    target.lin_right_rkzmc = finder.castView(view, R.id.lin_right_rkzmc, "field 'lin_right_rkzmc'");
    view = finder.findRequiredView(source, R.id.edt_ckzmc, "field 'edt_ckzmc'");
    target.edt_ckzmc = finder.castView(view, R.id.edt_ckzmc, "field 'edt_ckzmc'");
    view = finder.findRequiredView(source, R.id.lin_right_ckzmc, "field 'lin_right_ckzmc'");
    target.lin_right_ckzmc = finder.castView(view, R.id.lin_right_ckzmc, "field 'lin_right_ckzmc'");
    view = finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
    target.tv_srsj = finder.castView(view, R.id.tv_srsj, "field 'tv_srsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_right_srsj, "field 'lin_right_srsj'");
    target.lin_right_srsj = finder.castView(view, R.id.lin_right_srsj, "field 'lin_right_srsj'");
    view = finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
    target.tv_scsj = finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_right_scsj, "field 'lin_right_scsj'");
    target.lin_right_scsj = finder.castView(view, R.id.lin_right_scsj, "field 'lin_right_scsj'");
    view = finder.findRequiredView(source, R.id.edt_gsf, "field 'edt_gsf'");
    target.edt_gsf = finder.castView(view, R.id.edt_gsf, "field 'edt_gsf'");
    view = finder.findRequiredView(source, R.id.lin_right_gsf, "field 'lin_right_gsf'");
    target.lin_right_gsf = finder.castView(view, R.id.lin_right_gsf, "field 'lin_right_gsf'");
    view = finder.findRequiredView(source, R.id.edt_csf, "field 'edt_csf'");
    target.edt_csf = finder.castView(view, R.id.edt_csf, "field 'edt_csf'");
    view = finder.findRequiredView(source, R.id.lin_right_csf, "field 'lin_right_csf'");
    target.lin_right_csf = finder.castView(view, R.id.lin_right_csf, "field 'lin_right_csf'");
    view = finder.findRequiredView(source, R.id.edt_etc, "field 'edt_etc'");
    target.edt_etc = finder.castView(view, R.id.edt_etc, "field 'edt_etc'");
    view = finder.findRequiredView(source, R.id.lin_right_etc, "field 'lin_right_etc'");
    target.lin_right_etc = finder.castView(view, R.id.lin_right_etc, "field 'lin_right_etc'");
    view = finder.findRequiredView(source, R.id.edt_kyje, "field 'edt_kyje'");
    target.edt_kyje = finder.castView(view, R.id.edt_kyje, "field 'edt_kyje'");
    view = finder.findRequiredView(source, R.id.lin_right_kyje, "field 'lin_right_kyje'");
    target.lin_right_kyje = finder.castView(view, R.id.lin_right_kyje, "field 'lin_right_kyje'");
    view = finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
    target.tv_jbry = finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'");
    target.lin_right_jbry = finder.castView(view, R.id.lin_right_jbry, "field 'lin_right_jbry'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.bottom = finder.castView(view, R.id.bottom, "field 'bottom'");
    // This view and the close icons below are bound only for clicks, with no field. The activity
    // can react to them through onViewClicked but cannot read or change them directly, and unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Each close icon gets its own listener. The activity's switch maps each icon id to clearing
    // the matching input.
    view = finder.findRequiredView(source, R.id.img_close1_rkzmc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_ckzmc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_srsj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_scsj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_gsf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_csf, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_etc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_kyje, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets every bound field back to null so the activity no longer holds the view tree after
   * unbinding. It does not remove the click listeners, and it does not touch views bound only for
   * clicks, since those have no field.
   */
  @Override
  public void unbind(T target) {
    // Order does not matter here. Each line only drops one reference, and any later access to
    // these fields before a new bind sees null.
    target.tv_jin_e = null;
    target.tv_num = null;
    target.edt_beizhu = null;
    target.recycler_view_child = null;
    target.tv_value_lrsj = null;
    target.tv_value_lrry = null;
    target.tv_company = null;
    target.titleBarTitle = null;
    target.iv_right = null;
    target.tvCph = null;
    target.tv_cldj = null;
    target.tv_glddh = null;
    target.edt_rkzmc = null;
    target.lin_right_rkzmc = null;
    target.edt_ckzmc = null;
    target.lin_right_ckzmc = null;
    target.tv_srsj = null;
    target.lin_right_srsj = null;
    target.tv_scsj = null;
    target.lin_right_scsj = null;
    target.edt_gsf = null;
    target.lin_right_gsf = null;
    target.edt_csf = null;
    target.lin_right_csf = null;
    target.edt_etc = null;
    target.lin_right_etc = null;
    target.edt_kyje = null;
    target.lin_right_kyje = null;
    target.tv_jbry = null;
    target.lin_right_jbry = null;
    target.tv_left = null;
    target.tv_right = null;
    target.bottom = null;
  }
}
