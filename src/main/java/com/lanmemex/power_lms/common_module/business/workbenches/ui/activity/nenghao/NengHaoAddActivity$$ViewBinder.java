/*
 * Connects the views of NengHaoAddActivity's layout to its fields and to its click handler. bind
 * looks up each resource id through the ButterKnife Finder against the given source. It casts each
 * result to the declared type of the matching field on the target. For the clickable ids it also
 * attaches a DebouncingOnClickListener that forwards the click to the target's single
 * onViewClicked method. unbind later clears the same fields, so bind must run before any code
 * reads them, and unbind only once the activity is done with them.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.nenghao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * T is bounded by NengHaoAddActivity so each castView result can be assigned straight into the
 * activity's own fields. Those fields are written from this class in the same package, so they
 * cannot be private.
 */
public class NengHaoAddActivity$$ViewBinder<T extends NengHaoAddActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Walks the ids in a fixed order and stops at the first failure. findRequiredView throws when
     * an id is absent from source, and castView throws when the view is not of the field's type.
     * Fields assigned before the failing line stay set, and the rest stay unassigned. The
     * description strings passed in only feed those error messages, naming the field and, where
     * present, the method that needed the view.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Plain field binding: the view is looked up, then cast to the field's declared type, and
        // no listener is added, so a tap on this view reaches the activity only through handling
        // it sets up itself.
        target.titleBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.title_bar_layout = finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'title_bar_layout'"), R.id.title_bar_layout, "field 'title_bar_layout'");
        target.tv_licheng = finder.castView((View) finder.findRequiredView(source, R.id.tv_licheng, "field 'tv_licheng'"), R.id.tv_licheng, "field 'tv_licheng'");
        target.tv_jysj = finder.castView((View) finder.findRequiredView(source, R.id.tv_jysj, "field 'tv_jysj'"), R.id.tv_jysj, "field 'tv_jysj'");
        target.tab3 = finder.castView((View) finder.findRequiredView(source, R.id.tab3, "field 'tab3'"), R.id.tab3, "field 'tab3'");
        target.tab2 = finder.castView((View) finder.findRequiredView(source, R.id.tab2, "field 'tab2'"), R.id.tab2, "field 'tab2'");
        target.tab1 = finder.castView((View) finder.findRequiredView(source, R.id.tab1, "field 'tab1'"), R.id.tab1, "field 'tab1'");
        // For ids that both fill a field and take a click, the view is looked up once into the
        // local view. It is reused for the cast and the listener, so the field and the listener
        // always refer to the same View object.
        View view = finder.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onViewClicked'");
        target.tab5 = finder.castView(view, R.id.tab5, "field 'tab5'");
        // Once any DebouncingOnClickListener fires, it drops further clicks until the main thread
        // runs the re-enable step posted after that first click. A fast double tap on tab5, or
        // taps on two bound views at once, therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click in this class ends in the same onViewClicked, so the View
                // passed in, and its id, is the only thing that tells the handler which control
                // was tapped.
                target.onViewClicked(v);
            }
        });
        target.tab4 = finder.castView((View) finder.findRequiredView(source, R.id.tab4, "field 'tab4'"), R.id.tab4, "field 'tab4'");
        target.lin_tingchefei = finder.castView((View) finder.findRequiredView(source, R.id.lin_tingchefei, "field 'lin_tingchefei'"), R.id.lin_tingchefei, "field 'lin_tingchefei'");
        // The local view is overwritten here. The previous listener does not need it, because it
        // captured target rather than view and receives the clicked View as its argument.
        view = finder.findRequiredView(source, R.id.tv_addcarnumber, "field 'tv_addcarnumber' and method 'onViewClicked'");
        target.tv_addcarnumber = finder.castView(view, R.id.tv_addcarnumber, "field 'tv_addcarnumber'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edit_beizhu and edt_licheng get fields but no listener, so any other handling for them
        // has to be attached by the activity after bind returns.
        target.edit_beizhu = finder.castView((View) finder.findRequiredView(source, R.id.edit_beizhu, "field 'edit_beizhu'"), R.id.edit_beizhu, "field 'edit_beizhu'");
        target.edt_licheng = finder.castView((View) finder.findRequiredView(source, R.id.edt_licheng, "field 'edt_licheng'"), R.id.edt_licheng, "field 'edt_licheng'");
        view = finder.findRequiredView(source, R.id.tv_select_time, "field 'tv_select_time' and method 'onViewClicked'");
        target.tv_select_time = finder.castView(view, R.id.tv_select_time, "field 'tv_select_time'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lin_tab1 gets both a field and a listener, while tab1, bound earlier, gets only a field;
        // the two ids are looked up and handled independently.
        view = finder.findRequiredView(source, R.id.lin_tab1, "field 'lin_tab1' and method 'onViewClicked'");
        target.lin_tab1 = finder.castView(view, R.id.lin_tab1, "field 'lin_tab1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_jbry, "field 'tv_select_jbry' and method 'onViewClicked'");
        target.tv_select_jbry = finder.castView(view, R.id.tv_select_jbry, "field 'tv_select_jbry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_zfzh, "field 'tv_select_zfzh' and method 'onViewClicked'");
        target.tv_select_zfzh = finder.castView(view, R.id.tv_select_zfzh, "field 'tv_select_zfzh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // lin_top_sel is only stored. The tv_left and tv_right views bound next are clickable, and
        // each reports its own id to onViewClicked.
        target.lin_top_sel = finder.castView((View) finder.findRequiredView(source, R.id.lin_top_sel, "field 'lin_top_sel'"), R.id.lin_top_sel, "field 'lin_top_sel'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onViewClicked'");
        target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
        target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'");
        target.edit_tingche = finder.castView((View) finder.findRequiredView(source, R.id.edit_tingche, "field 'edit_tingche'"), R.id.edit_tingche, "field 'edit_tingche'");
        // The three img_close_tab ids each get a field and a listener with identical code,
        // differing only in the id, so the handler must branch on that id to know which one was
        // pressed.
        view = finder.findRequiredView(source, R.id.img_close_tab2, "field 'img_close_tab2' and method 'onViewClicked'");
        target.img_close_tab2 = finder.castView(view, R.id.img_close_tab2, "field 'img_close_tab2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close_tab3, "field 'img_close_tab3' and method 'onViewClicked'");
        target.img_close_tab3 = finder.castView(view, R.id.img_close_tab3, "field 'img_close_tab3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close_tab4, "field 'img_close_tab4' and method 'onViewClicked'");
        target.img_close_tab4 = finder.castView(view, R.id.img_close_tab4, "field 'img_close_tab4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onViewClicked'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_select_lrry, "field 'tv_select_lrry' and method 'onViewClicked'");
        target.tv_select_lrry = finder.castView(view, R.id.tv_select_lrry, "field 'tv_select_lrry'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_select_lrsj is bound without a listener, like tv_select_shry and tv_select_shsj near
        // the end. Most other tv_select_ ids in this class do take clicks, so taps on this one
        // never reach onViewClicked through this binder.
        target.tv_select_lrsj = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_lrsj, "field 'tv_select_lrsj'"), R.id.tv_select_lrsj, "field 'tv_select_lrsj'");
        target.lin_details = finder.castView((View) finder.findRequiredView(source, R.id.lin_details, "field 'lin_details'"), R.id.lin_details, "field 'lin_details'");
        target.tv_tab2_right = finder.castView((View) finder.findRequiredView(source, R.id.tv_tab2_right, "field 'tv_tab2_right'"), R.id.tv_tab2_right, "field 'tv_tab2_right'");
        view = finder.findRequiredView(source, R.id.tv_gldd_value, "field 'tv_gldd_value' and method 'onViewClicked'");
        target.tv_gldd_value = finder.castView(view, R.id.tv_gldd_value, "field 'tv_gldd_value'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rel_gldd is only stored; of this pair, only tv_gldd_value, bound just above, forwards
        // clicks.
        target.rel_gldd = finder.castView((View) finder.findRequiredView(source, R.id.rel_gldd, "field 'rel_gldd'"), R.id.rel_gldd, "field 'rel_gldd'");
        // img_close1 through img_close6 are bound one after another with identical code. Adding
        // another means repeating the lookup, the cast, the listener and the matching null in
        // unbind.
        view = finder.findRequiredView(source, R.id.img_close1, "field 'img_close1' and method 'onViewClicked'");
        target.img_close1 = finder.castView(view, R.id.img_close1, "field 'img_close1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close2, "field 'img_close2' and method 'onViewClicked'");
        target.img_close2 = finder.castView(view, R.id.img_close2, "field 'img_close2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close3, "field 'img_close3' and method 'onViewClicked'");
        target.img_close3 = finder.castView(view, R.id.img_close3, "field 'img_close3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close4, "field 'img_close4' and method 'onViewClicked'");
        target.img_close4 = finder.castView(view, R.id.img_close4, "field 'img_close4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close5, "field 'img_close5' and method 'onViewClicked'");
        target.img_close5 = finder.castView(view, R.id.img_close5, "field 'img_close5'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_close6, "field 'img_close6' and method 'onViewClicked'");
        target.img_close6 = finder.castView(view, R.id.img_close6, "field 'img_close6'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gs, "field 'tv_gs' and method 'onViewClicked'");
        target.tv_gs = finder.castView(view, R.id.tv_gs, "field 'tv_gs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From tv_gs onward the ids come in pairs: a clickable tv_ view followed by a field-only
        // fra_ view with the same suffix, for gs, lq, tc, xc, ss and qt. Only the tv_ half of each
        // pair forwards clicks.
        target.fra_gs = finder.castView((View) finder.findRequiredView(source, R.id.fra_gs, "field 'fra_gs'"), R.id.fra_gs, "field 'fra_gs'");
        view = finder.findRequiredView(source, R.id.tv_lq, "field 'tv_lq' and method 'onViewClicked'");
        target.tv_lq = finder.castView(view, R.id.tv_lq, "field 'tv_lq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fra_lq = finder.castView((View) finder.findRequiredView(source, R.id.fra_lq, "field 'fra_lq'"), R.id.fra_lq, "field 'fra_lq'");
        view = finder.findRequiredView(source, R.id.tv_tc, "field 'tv_tc' and method 'onViewClicked'");
        target.tv_tc = finder.castView(view, R.id.tv_tc, "field 'tv_tc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fra_tc = finder.castView((View) finder.findRequiredView(source, R.id.fra_tc, "field 'fra_tc'"), R.id.fra_tc, "field 'fra_tc'");
        view = finder.findRequiredView(source, R.id.tv_xc, "field 'tv_xc' and method 'onViewClicked'");
        target.tv_xc = finder.castView(view, R.id.tv_xc, "field 'tv_xc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fra_xc = finder.castView((View) finder.findRequiredView(source, R.id.fra_xc, "field 'fra_xc'"), R.id.fra_xc, "field 'fra_xc'");
        view = finder.findRequiredView(source, R.id.tv_ss, "field 'tv_ss' and method 'onViewClicked'");
        target.tv_ss = finder.castView(view, R.id.tv_ss, "field 'tv_ss'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fra_ss = finder.castView((View) finder.findRequiredView(source, R.id.fra_ss, "field 'fra_ss'"), R.id.fra_ss, "field 'fra_ss'");
        view = finder.findRequiredView(source, R.id.tv_qt, "field 'tv_qt' and method 'onViewClicked'");
        target.tv_qt = finder.castView(view, R.id.tv_qt, "field 'tv_qt'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fra_qt = finder.castView((View) finder.findRequiredView(source, R.id.fra_qt, "field 'fra_qt'"), R.id.fra_qt, "field 'fra_qt'");
        // iv_right is the last id that gets both a field and a listener; it shares onViewClicked
        // with tv_right and every other clickable view above.
        view = finder.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right = finder.castView(view, R.id.iv_right, "field 'iv_right'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bottom, tv_select_shry and tv_select_shsj close the field list without listeners. They
        // are the last fields assigned before the listener-only ids.
        target.bottom = finder.castView((View) finder.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'");
        target.tv_select_shry = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_shry, "field 'tv_select_shry'"), R.id.tv_select_shry, "field 'tv_select_shry'");
        target.tv_select_shsj = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_shsj, "field 'tv_select_shsj'"), R.id.tv_select_shsj, "field 'tv_select_shsj'");
        ((View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // This listener is attached to title_bar_back, which has no field on the target. The
            // view is looked up only to carry the listener, but it is still required, so a layout
            // without it makes bind throw here.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.lin_chongdian, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // lin_chongdian, and lin_jiayou after it, follow the same listener-only pattern as
            // title_bar_back. unbind has nothing to clear for them, and none of the three appears
            // there.
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        ((View) finder.findRequiredView(source, R.id.lin_jiayou, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so the activity no
     * longer keeps the views reachable through them. It leaves the click listeners on the views. A
     * click delivered afterwards would still call target.onViewClicked, and any code there reading
     * these fields would see null. Any field added to bind needs a matching line here, or it keeps
     * its view after unbind.
     */
    @Override
    public void unbind(T target) {
        // Runs without checks and assumes target is the instance passed to bind. Calling it on an
        // unbound target simply writes null into fields that were never set.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.tv_licheng = null;
        target.tv_jysj = null;
        target.tab3 = null;
        target.tab2 = null;
        target.tab1 = null;
        target.tab5 = null;
        target.tab4 = null;
        target.lin_tingchefei = null;
        target.tv_addcarnumber = null;
        target.edit_beizhu = null;
        target.edt_licheng = null;
        target.tv_select_time = null;
        target.lin_tab1 = null;
        target.tv_select_jbry = null;
        target.tv_select_zfzh = null;
        target.lin_top_sel = null;
        target.tv_left = null;
        target.tv_right = null;
        target.tv_num = null;
        target.edit_tingche = null;
        target.img_close_tab2 = null;
        target.img_close_tab3 = null;
        target.img_close_tab4 = null;
        target.tv_company = null;
        target.tv_select_lrry = null;
        target.tv_select_lrsj = null;
        target.lin_details = null;
        target.tv_tab2_right = null;
        target.tv_gldd_value = null;
        target.rel_gldd = null;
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
        target.iv_right = null;
        target.bottom = null;
        // Last field that bind assigns. The nulling list mirrors the assignment list, so comparing
        // the two is the quickest way to spot a field left out.
        target.tv_select_shry = null;
        target.tv_select_shsj = null;
    }
}
