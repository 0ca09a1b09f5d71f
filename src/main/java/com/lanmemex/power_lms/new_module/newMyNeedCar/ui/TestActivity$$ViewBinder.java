/*
 * Connects the TestActivity layout to the activity's fields and click handler. bind resolves each
 * required view in source by id, casts it to the field's type and stores it in target. Eight of
 * the views also get a debounced click listener that forwards to onViewClicked, so that one method
 * must branch on the clicked view's id. unbind clears every field set in bind.
 */
package com.lanmemex.power_lms.new_module.newMyNeedCar.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Typed on T so the same binder serves TestActivity and any subclass, whose inherited fields are
 * filled the same way.
 */
public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The single local view is overwritten by every lookup, so a listener has to be set before
		// the next findRequiredView call.
		View view;
		// Each lookup fails with an error quoting the description text if the id is missing from
		// the layout. The description also names any method the view feeds.
		view = finder.findRequiredView(source, R.id.recycler_view2, "field 'recycler_view2'");
		target.recycler_view2 = finder.castView(view, R.id.recycler_view2, "field 'recycler_view2'");
		// The field name differs from the id here: the view with id rg_slide is stored in
		// mainmenu, and bmapView further down goes to mMapView.
		view = finder.findRequiredView(source, R.id.rg_slide, "field 'mainmenu'");
		target.mainmenu = finder.castView(view, R.id.rg_slide, "field 'mainmenu'");
		view = finder.findRequiredView(source, R.id.rb_jkc, "field 'rb_jkc'");
		target.rb_jkc = finder.castView(view, R.id.rb_jkc, "field 'rb_jkc'");
		view = finder.findRequiredView(source, R.id.rb_gwc, "field 'rb_gwc'");
		target.rb_gwc = finder.castView(view, R.id.rb_gwc, "field 'rb_gwc'");
		view = finder.findRequiredView(source, R.id.rb_wyc, "field 'rb_wyc'");
		target.rb_wyc = finder.castView(view, R.id.rb_wyc, "field 'rb_wyc'");
		view = finder.findRequiredView(source, R.id.rb_jdj, "field 'rb_jdj'");
		target.rb_jdj = finder.castView(view, R.id.rb_jdj, "field 'rb_jdj'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
		target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
		view = finder.findRequiredView(source, R.id.id_select_addqidian, "field 'id_select_addqidian'");
		target.id_select_addqidian = finder.castView(view, R.id.id_select_addqidian, "field 'id_select_addqidian'");
		// For a view that is both a field and a click source, the lookup description lists both,
		// and the listener is added to the same view that was just cast.
		view = finder.findRequiredView(source, R.id.needcar2_txt, "field 'needcar2_txt' and method 'onViewClicked'");
		target.needcar2_txt = finder.castView(view, R.id.needcar2_txt, "field 'needcar2_txt'");
		// The debouncing listener ignores a tap that arrives before the previous one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_swap, "field 'img_swap' and method 'onViewClicked'");
		target.img_swap = finder.castView(view, R.id.img_swap, "field 'img_swap'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.id_select, "field 'id_select'");
		target.id_select = finder.castView(view, R.id.id_select, "field 'id_select'");
		view = finder.findRequiredView(source, R.id.needcar2_txt2, "field 'needcar2_txt2' and method 'onViewClicked'");
		target.needcar2_txt2 = finder.castView(view, R.id.needcar2_txt2, "field 'needcar2_txt2'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'");
		target.rel_top = finder.castView(view, R.id.rel_top, "field 'rel_top'");
		view = finder.findRequiredView(source, R.id.lin_top_sel, "field 'lin_top_sel'");
		target.lin_top_sel = finder.castView(view, R.id.lin_top_sel, "field 'lin_top_sel'");
		view = finder.findRequiredView(source, R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
		target.recycler_view_sppz = finder.castView(view, R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
		view = finder.findRequiredView(source, R.id.lin_gdxx, "field 'lin_gdxx'");
		target.lin_gdxx = finder.castView(view, R.id.lin_gdxx, "field 'lin_gdxx'");
		view = finder.findRequiredView(source, R.id.tv_otherdetails, "field 'tv_otherdetails' and method 'onViewClicked'");
		target.tv_otherdetails = finder.castView(view, R.id.tv_otherdetails, "field 'tv_otherdetails'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'");
		target.recycler_view_ddzz = finder.castView(view, R.id.recycler_view_ddzz, "field 'recycler_view_ddzz'");
		view = finder.findRequiredView(source, R.id.recycler_view_scry, "field 'recycler_view_scry'");
		target.recycler_view_scry = finder.castView(view, R.id.recycler_view_scry, "field 'recycler_view_scry'");
		// The map view is cast to whatever type mMapView declares; a different class in the layout
		// makes castView fail with the quoted description.
		view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
		target.mMapView = finder.castView(view, R.id.bmapView, "field 'mMapView'");
		view = finder.findRequiredView(source, R.id.txt_address, "field 'txt_address'");
		target.txt_address = finder.castView(view, R.id.txt_address, "field 'txt_address'");
		view = finder.findRequiredView(source, R.id.lin_all, "field 'lin_all'");
		target.lin_all = finder.castView(view, R.id.lin_all, "field 'lin_all'");
		view = finder.findRequiredView(source, R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'");
		target.lin_jinxingzhong = finder.castView(view, R.id.lin_jinxingzhong, "field 'lin_jinxingzhong'");
		view = finder.findRequiredView(source, R.id.tv_ddbh, "field 'tv_ddbh'");
		target.tv_ddbh = finder.castView(view, R.id.tv_ddbh, "field 'tv_ddbh'");
		view = finder.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'onViewClicked'");
		target.tv_bottom = finder.castView(view, R.id.tv_bottom, "field 'tv_bottom'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The three edit fields are bound only as fields with no listener, so reading their text
		// is left to the activity.
		view = finder.findRequiredView(source, R.id.edt_bt, "field 'edt_bt'");
		target.edt_bt = finder.castView(view, R.id.edt_bt, "field 'edt_bt'");
		view = finder.findRequiredView(source, R.id.edt_nr, "field 'edt_nr'");
		target.edt_nr = finder.castView(view, R.id.edt_nr, "field 'edt_nr'");
		view = finder.findRequiredView(source, R.id.edt_scry_num, "field 'edt_scry_num'");
		target.edt_scry_num = finder.castView(view, R.id.edt_scry_num, "field 'edt_scry_num'");
		view = finder.findRequiredView(source, R.id.lin_sppz, "field 'lin_sppz'");
		target.lin_sppz = finder.castView(view, R.id.lin_sppz, "field 'lin_sppz'");
		view = finder.findRequiredView(source, R.id.lin_hava_data, "field 'lin_hava_data'");
		target.lin_hava_data = finder.castView(view, R.id.lin_hava_data, "field 'lin_hava_data'");
		view = finder.findRequiredView(source, R.id.fra_no_data, "field 'fra_no_data'");
		target.fra_no_data = finder.castView(view, R.id.fra_no_data, "field 'fra_no_data'");
		// The last three controls have no field; they are found only to carry the click listener,
		// so unbind has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.tv_luxian, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.recycler_view2 = null;
		target.mainmenu = null;
		target.rb_jkc = null;
		target.rb_gwc = null;
		target.rb_wyc = null;
		target.rb_jdj = null;
		target.recycler_view = null;
		target.id_select_addqidian = null;
		target.needcar2_txt = null;
		target.img_swap = null;
		target.id_select = null;
		target.needcar2_txt2 = null;
		target.rel_top = null;
		target.lin_top_sel = null;
		target.recycler_view_sppz = null;
		target.lin_gdxx = null;
		target.tv_otherdetails = null;
		target.recycler_view_ddzz = null;
		target.recycler_view_scry = null;
		target.mMapView = null;
		target.txt_address = null;
		target.lin_all = null;
		target.lin_jinxingzhong = null;
		target.tv_ddbh = null;
		target.tv_bottom = null;
		target.edt_bt = null;
		target.edt_nr = null;
		target.edt_scry_num = null;
		target.lin_sppz = null;
		target.lin_hava_data = null;
		target.fra_no_data = null;
	}
}
