/*
 * Connects a MyNeedCarFragment to the views of its layout. bind looks up each id under source and
 * stores the cast view in a field of the target, where a few field names differ from their ids. It
 * also attaches debounced click listeners that all forward to the target's single
 * onViewClicked(View) method. unbind clears the same fields again. This class keeps no state of
 * its own, so bind must run before the fragment uses any of these fields, and after unbind each
 * one stays null until bind runs again.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lanmemex.power_lms.R;

/**
 * The type bound lets bind and unbind read and write the fragment's view fields directly. That
 * compiles only because this class sits in the fragment's package and those fields are not
 * private. A subclass of the fragment can be the target as well.
 */
public class MyNeedCarFragment$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * target is final because each anonymous click listener below captures it. The lookups run
     * strictly in sequence, so if an id is missing or has the wrong type, the exception leaves
     * every field assigned before it set and every later field untouched.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws instead of returning null when the id is not found under source,
        // and the quoted description goes into that error message. castView then casts to the
        // field's declared type and fails with the same description if the layout's view belongs
        // to another class.
        target.recycler_view = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view_sppz = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sppz, "field 'recycler_view_sppz'"), R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
        target.tab_layout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tab_layout'"), R.id.tab_layout, "field 'tab_layout'");
        target.vp = finder.castView((View) finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
        target.img_gift = finder.castView((View) finder.findRequiredView(source, R.id.img_gift, "field 'img_gift'"), R.id.img_gift, "field 'img_gift'");
        target.recycler_view_ddzz = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'"), R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'");
        target.recycler_view_scry = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_scry, "field 'recycler_view_scry'"), R.id.recycler_view_scry, "field 'recycler_view_scry'");
        target.tv_ycr = finder.castView((View) finder.findRequiredView(source, R.id.tv_ycr, "field 'tv_ycr'"), R.id.tv_ycr, "field 'tv_ycr'");
        target.tv_jsr = finder.castView((View) finder.findRequiredView(source, R.id.tv_jsr, "field 'tv_jsr'"), R.id.tv_jsr, "field 'tv_jsr'");
        target.lin_tryc = finder.castView((View) finder.findRequiredView(source, R.id.lin_tryc, "field 'lin_tryc'"), R.id.lin_tryc, "field 'lin_tryc'");
        target.edt_scry_num = finder.castView((View) finder.findRequiredView(source, R.id.edt_scry_num, "field 'edt_scry_num'"), R.id.edt_scry_num, "field 'edt_scry_num'");
        target.lin_gdxx = finder.castView((View) finder.findRequiredView(source, R.id.lin_gdxx, "field 'lin_gdxx'"), R.id.lin_gdxx, "field 'lin_gdxx'");
        target.lin_all = finder.castView((View) finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'"), R.id.lin_all, "field 'lin_all'");
        // One local is reused for every view that also gets a listener, because that view must
        // both be stored in a field and have setOnClickListener called on it.
        View view;
        // The description names both the field and the method, so a missing id reports everything
        // that depended on it.
        view = (View) finder.findRequiredView(source, R.id.tv_gdxx, "field 'tv_gdxx' and method 'onViewClicked'");
        target.tv_gdxx = finder.castView(view, R.id.tv_gdxx, "field 'tv_gdxx'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. In ButterKnife its enabled flag is shared by all such listeners and is switched
        // back on by a posted runnable, so a quick second tap on any of these views, not only the
        // same one, is ignored.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // Every listener calls the same method and hands it the tapped view as p0,
                        // so onViewClicked has to tell the sources apart from that view, for
                        // example by its id.
                        target.onViewClicked(p0);
                    }
                });
        // needcar2_txt and needcar2_txt2 are separate ids, each bound and given its own listener
        // in the same way.
        view = (View) finder.findRequiredView(source, R.id.needcar2_txt, "field 'needcar2_txt' and method 'onViewClicked'");
        target.needcar2_txt = finder.castView(view, R.id.needcar2_txt, "field 'needcar2_txt'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.needcar2_txt2, "field 'needcar2_txt2' and method 'onViewClicked'");
        target.needcar2_txt2 = finder.castView(view, R.id.needcar2_txt2, "field 'needcar2_txt2'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.img_swap, "field 'img_swap' and method 'onViewClicked'");
        target.img_swap = finder.castView(view, R.id.img_swap, "field 'img_swap'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The field and id names differ here: mMapView is filled from R.id.bmapView, so renaming
        // either side means editing this line and its message strings together.
        target.mMapView = finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        target.txt_address = finder.castView((View) finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'"), R.id.txt_address, "field 'txt_address'");
        target.tv_yclx = finder.castView((View) finder.findRequiredView(source, R.id.tv_yclx, "field 'tv_yclx'"), R.id.tv_yclx, "field 'tv_yclx'");
        target.tv_ycsj = finder.castView((View) finder.findRequiredView(source, R.id.tv_ycsj, "field 'tv_ycsj'"), R.id.tv_ycsj, "field 'tv_ycsj'");
        // tv_zclx_vaule is read from R.id.tv_zclx. The description strings use the field name, and
        // that name is what error messages will show.
        target.tv_zclx_vaule = finder.castView((View) finder.findRequiredView(source, R.id.tv_zclx, "field 'tv_zclx_vaule'"), R.id.tv_zclx, "field 'tv_zclx_vaule'");
        view = (View) finder.findRequiredView(source, R.id.tv_sub, "field 'tv_sub' and method 'onViewClicked'");
        target.tv_sub = finder.castView(view, R.id.tv_sub, "field 'tv_sub'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.txt_jjgz = finder.castView((View) finder.findRequiredView(source, R.id.txt_jjgz, "field 'txt_jjgz'"), R.id.txt_jjgz, "field 'txt_jjgz'");
        view = (View) finder.findRequiredView(source, R.id.tv_gdxx_sq, "field 'tv_gdxx_sq' and method 'onViewClicked'");
        target.tv_gdxx_sq = finder.castView(view, R.id.tv_gdxx_sq, "field 'tv_gdxx_sq'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.rel_cph = finder.castView((View) finder.findRequiredView(source, R.id.rel_cph, "field 'rel_cph'"), R.id.rel_cph, "field 'rel_cph'");
        // view_cph is declared as a plain View, so the found view is assigned directly without a
        // castView check; view_ycfw further down is handled the same way.
        target.view_cph = (View) finder.findRequiredView(source, R.id.view_cph, "field 'view_cph'");
        target.lin_ycsy = finder.castView((View) finder.findRequiredView(source, R.id.lin_ycsy, "field 'lin_ycsy'"), R.id.lin_ycsy, "field 'lin_ycsy'");
        target.edt_bt = finder.castView((View) finder.findRequiredView(source, R.id.edt_bt, "field 'edt_bt'"), R.id.edt_bt, "field 'edt_bt'");
        target.edt_nr = finder.castView((View) finder.findRequiredView(source, R.id.edt_nr, "field 'edt_nr'"), R.id.edt_nr, "field 'edt_nr'");
        view = (View) finder.findRequiredView(source, R.id.txt_lxdh, "field 'txt_lxdh' and method 'onViewClicked'");
        target.txt_lxdh = finder.castView(view, R.id.txt_lxdh, "field 'txt_lxdh'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_yxcph, "field 'tv_yxcph' and method 'onViewClicked'");
        target.tv_yxcph = finder.castView(view, R.id.tv_yxcph, "field 'tv_yxcph'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // id_select, fra_no_data, lin_hava_data and lin_sppz are stored without a listener, so
        // clicks on them are not routed through this binder.
        target.id_select = finder.castView((View) finder.findRequiredView(source, R.id.id_select, "field 'id_select'"), R.id.id_select, "field 'id_select'");
        target.fra_no_data = finder.castView((View) finder.findRequiredView(source, R.id.fra_no_data, "field 'fra_no_data'"), R.id.fra_no_data, "field 'fra_no_data'");
        target.lin_hava_data = finder.castView((View) finder.findRequiredView(source, R.id.lin_hava_data, "field 'lin_hava_data'"), R.id.lin_hava_data, "field 'lin_hava_data'");
        target.lin_sppz = finder.castView((View) finder.findRequiredView(source, R.id.lin_sppz, "field 'lin_sppz'"), R.id.lin_sppz, "field 'lin_sppz'");
        view = (View) finder.findRequiredView(source, R.id.rel_ycfw, "field 'rel_ycfw' and method 'onViewClicked'");
        target.rel_ycfw = finder.castView(view, R.id.rel_ycfw, "field 'rel_ycfw'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.tv_ycfw = finder.castView((View) finder.findRequiredView(source, R.id.tv_ycfw, "field 'tv_ycfw'"), R.id.tv_ycfw, "field 'tv_ycfw'");
        target.view_ycfw = (View) finder.findRequiredView(source, R.id.view_ycfw, "field 'view_ycfw'");
        view = (View) finder.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
        target.img_add = finder.castView(view, R.id.img_add, "field 'img_add'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.id_select_addqidian = finder.castView((View) finder.findRequiredView(source, R.id.id_select_addqidian, "field 'id_select_addqidian'"), R.id.id_select_addqidian, "field 'id_select_addqidian'");
        target.lin_jinxingzhong = finder.castView((View) finder.findRequiredView(source, R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'"), R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'");
        target.rel_top = finder.castView((View) finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'"), R.id.rel_top, "field 'rel_top'");
        target.tv_ddbh = finder.castView((View) finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'"), R.id.tv_ddbh, "field 'tv_ddbh'");
        target.tv_sub_l = finder.castView((View) finder.findRequiredView(source, R.id.tv_sub_l, "field 'tv_sub_l'"), R.id.tv_sub_l, "field 'tv_sub_l'");
        // From here on the views get click listeners but no field. The description therefore
        // mentions only the method, and unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rel_zclx, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rel_ycr, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rel_jsr, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rel_ycsj, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.rel_yclx, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // tv_cylx is the last view wired, and like the six before it, it is bound only for its
        // click, so the target holds no reference to it.
        view = (View) finder.findRequiredView(source, R.id.tv_cylx, "method 'onViewClicked'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
    }

    /**
     * unbind sets back to null exactly the fields that bind assigned, in the same order. It does
     * not detach the click listeners, so the views keep forwarding clicks to the target for as
     * long as those views exist. Code that reads one of these fields after this call gets null
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.recycler_view = null;
        target.recycler_view_sppz = null;
        target.tab_layout = null;
        target.vp = null;
        target.img_gift = null;
        target.recycler_view_ddzz = null;
        target.recycler_view_scry = null;
        target.tv_ycr = null;
        target.tv_jsr = null;
        target.lin_tryc = null;
        target.edt_scry_num = null;
        target.lin_gdxx = null;
        target.lin_all = null;
        target.tv_gdxx = null;
        target.needcar2_txt = null;
        target.needcar2_txt2 = null;
        target.img_swap = null;
        target.mMapView = null;
        target.txt_address = null;
        target.tv_yclx = null;
        target.tv_ycsj = null;
        target.tv_zclx_vaule = null;
        target.tv_sub = null;
        target.txt_jjgz = null;
        target.tv_gdxx_sq = null;
        target.rel_cph = null;
        target.view_cph = null;
        target.lin_ycsy = null;
        target.edt_bt = null;
        target.edt_nr = null;
        target.txt_lxdh = null;
        target.tv_yxcph = null;
        target.id_select = null;
        target.fra_no_data = null;
        target.lin_hava_data = null;
        target.lin_sppz = null;
        target.rel_ycfw = null;
        target.tv_ycfw = null;
        target.view_ycfw = null;
        target.img_add = null;
        target.id_select_addqidian = null;
        target.lin_jinxingzhong = null;
        target.rel_top = null;
        target.tv_ddbh = null;
        // tv_sub_l is the last field cleared; the listener-only ids wired at the end of bind have
        // no entries here.
        target.tv_sub_l = null;

    }
}
