/*
 * Looks up every view the parking-record details screen uses by its resource id and stores each
 * one in the matching field of the activity passed as target. Clicks on the tappable views are
 * routed to that activity's single onViewClicked method. bind runs once the layout exists, and
 * unbind sets the same fields back to null. Each lookup carries a description string, so a missing
 * view or a view of the wrong type fails with a message naming the field or method involved. Some
 * views get both a field and a listener, while the back arrow and the close icons only get a
 * listener.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.Surcharge;

import android.view.View;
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
 * The type parameter lets the binder serve the activity or any subclass of it, writing directly
 * into its package-visible fields.
 */
public class ParkingRecordDetailsActivity$$ViewBinder<T extends ParkingRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is held only long enough to be cast
        // into a field and, where needed, to receive a click listener.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout,
        // so every field assigned here is non-null once bind returns, which the activity relies on
        // when it uses these views without checks.
        view = (View) finder.findRequiredView(source, R.id.tv_jin_e, "field 'tv_jin_e'");
        // castView checks the found view against the field's declared type and reports the same
        // description if the layout holds a different widget under this id.
        target.tv_jin_e = (TextView) finder.castView(view, R.id.tv_jin_e, "field 'tv_jin_e'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = (TextView) finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = (View) finder.findRequiredView(source, R.id.edt_beizhu, "field 'edt_beizhu'");
        target.edt_beizhu = (EditText) finder.castView(view, R.id.edt_beizhu, "field 'edt_beizhu'");
        view = (View) finder.findRequiredView(source, R.id.recycler_view_child, "field 'recycler_view_child'");
        // The field uses the app's own MaxRecyclerView type, so the layout must declare that class
        // under this id or the cast fails.
        target.recycler_view_child = (MaxRecyclerView) finder.castView(view, R.id.recycler_view_child, "field 'recycler_view_child'");
        view = (View) finder.findRequiredView(source, R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
        target.tv_value_lrsj = (TextView) finder.castView(view, R.id.tv_value_lrsj, "field 'tv_value_lrsj'");
        view = (View) finder.findRequiredView(source, R.id.tv_value_lrry, "field 'tv_value_lrry'");
        target.tv_value_lrry = (TextView) finder.castView(view, R.id.tv_value_lrry, "field 'tv_value_lrry'");
        // The description names both the field and onViewClicked because this view is stored and
        // also made clickable; the text only feeds error messages.
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = (TextView) finder.castView(view, R.id.tv_company, "field 'tv_company'");
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once. The view is passed through
        // unchanged, and onViewClicked tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // titleBarTitle also serves as the anchor the activity uses to place each of its popup
        // windows below the title bar.
        view = (View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarTitle = (TextView) finder.castView(view, R.id.title_bar_title, "field 'titleBarTitle'");
        // Tapping iv_right is what switches the activity from read-only display into edit mode, so
        // this listener must stay wired for editing to be reachable at all.
        view = (View) finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = (ImageView) finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_cph, "field 'tvCph'");
        target.tvCph = (TextView) finder.castView(view, R.id.tv_cph, "field 'tvCph'");
        view = (View) finder.findRequiredView(source, R.id.tv_cldj, "field 'tv_cldj'");
        target.tv_cldj = (TextView) finder.castView(view, R.id.tv_cldj, "field 'tv_cldj'");
        view = (View) finder.findRequiredView(source, R.id.tv_glddh, "field 'tv_glddh'");
        target.tv_glddh = (TextView) finder.castView(view, R.id.tv_glddh, "field 'tv_glddh'");
        view = (View) finder.findRequiredView(source, R.id.edt_tccmc, "field 'edt_tccmc'");
        target.edt_tccmc = (EditText) finder.castView(view, R.id.edt_tccmc, "field 'edt_tccmc'");
        view = (View) finder.findRequiredView(source, R.id.lin_right_tccmc, "field 'lin_right_tccmc'");
        target.lin_right_tccmc = (LinearLayout) finder.castView(view, R.id.lin_right_tccmc, "field 'lin_right_tccmc'");
        // tv_srsj and tv_scsj are clickable so that onViewClicked can open the date-time picker
        // for each of them; both are bound the same way.
        view = (View) finder.findRequiredView(source, R.id.tv_srsj, "field 'tv_srsj' and method 'onViewClicked'");
        target.tv_srsj = (TextView) finder.castView(view, R.id.tv_srsj, "field 'tv_srsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.lin_right_srsj, "field 'lin_right_srsj'");
        target.lin_right_srsj = (LinearLayout) finder.castView(view, R.id.lin_right_srsj, "field 'lin_right_srsj'");
        view = (View) finder.findRequiredView(source, R.id.tv_scsj, "field 'tv_scsj' and method 'onViewClicked'");
        target.tv_scsj = (TextView) finder.castView(view, R.id.tv_scsj, "field 'tv_scsj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.lin_right_scsj, "field 'lin_right_scsj'");
        target.lin_right_scsj = (LinearLayout) finder.castView(view, R.id.lin_right_scsj, "field 'lin_right_scsj'");
        view = (View) finder.findRequiredView(source, R.id.edt_jine, "field 'edt_jine'");
        target.edt_jine = (EditText) finder.castView(view, R.id.edt_jine, "field 'edt_jine'");
        view = (View) finder.findRequiredView(source, R.id.lin_right_jine, "field 'lin_right_jine'");
        target.lin_right_jine = (LinearLayout) finder.castView(view, R.id.lin_right_jine, "field 'lin_right_jine'");
        view = (View) finder.findRequiredView(source, R.id.tv_jbry, "field 'tv_jbry' and method 'onViewClicked'");
        target.tv_jbry = (TextView) finder.castView(view, R.id.tv_jbry, "field 'tv_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.lin_right_jbry, "field 'lin_right_jbry'");
        target.lin_right_jbry = (LinearLayout) finder.castView(view, R.id.lin_right_jbry, "field 'lin_right_jbry'");
        view = (View) finder.findRequiredView(source, R.id.lin_right_piaoju, "field 'lin_right_piaoju'");
        target.lin_right_piaoju = (LinearLayout) finder.castView(view, R.id.lin_right_piaoju, "field 'lin_right_piaoju'");
        view = (View) finder.findRequiredView(source, R.id.lin_right_shichang, "field 'lin_right_shichang'");
        target.lin_right_shichang = (LinearLayout) finder.castView(view, R.id.lin_right_shichang, "field 'lin_right_shichang'");
        // tv_left and tv_right are the two buttons of the bottom bar; onViewClicked treats tv_left
        // as discarding edits and tv_right as submitting them.
        view = (View) finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = (TextView) finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = (TextView) finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_piaoju, "field 'tv_piaoju' and method 'onViewClicked'");
        target.tv_piaoju = (TextView) finder.castView(view, R.id.tv_piaoju, "field 'tv_piaoju'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.edt_shichang, "field 'edt_shichang'");
        target.edt_shichang = (EditText) finder.castView(view, R.id.edt_shichang, "field 'edt_shichang'");
        // bottom holds those two buttons; the activity shows it when entering edit mode and hides
        // it on cancel.
        view = (View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.bottom = (RelativeLayout) finder.castView(view, R.id.bottom, "field 'bottom'");
        // The back arrow has no field in the activity, so it only gets a listener and nothing for
        // it appears in unbind.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Each close icon gets only a listener; onViewClicked uses it to clear the input with the
        // same suffix, for example img_close1_jine empties edt_jine.
        view = (View) finder.findRequiredView(source, R.id.img_close1_shichang, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_piaoju, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_tccmc, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_srsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_scsj, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_jine, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.img_close1_jbry, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    /**
     * Sets every field that bind assigned back to null, in the same order; the click listeners
     * attached in bind stay on their views and are not removed here.
     */
    @Override
    public void unbind(T target) {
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
        target.edt_tccmc = null;
        target.lin_right_tccmc = null;
        target.tv_srsj = null;
        target.lin_right_srsj = null;
        target.tv_scsj = null;
        target.lin_right_scsj = null;
        target.edt_jine = null;
        target.lin_right_jine = null;
        target.tv_jbry = null;
        target.lin_right_jbry = null;
        target.lin_right_piaoju = null;
        target.lin_right_shichang = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_piaoju = null;
        target.edt_shichang = null;
        target.bottom = null;
    }
}
