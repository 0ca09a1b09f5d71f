/*
 * Connects the order-details layout to its activity. bind looks up each required view by resource
 * id, casts it to the field's declared type and stores it on the target. It also attaches
 * debounced click listeners that all route into the target's onViewClicked. unbind later nulls
 * each field that bind assigned, so the activity stops holding view references. bind has to run
 * after the layout is inflated: every lookup is required, so a missing id fails during bind
 * instead of leaving a null field.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;

/**
 * T is bounded by the activity class, so this binder can write the activity's package-private view
 * fields and call its onViewClicked directly.
 */
public class NewProcressOrderDetailsActivity$$ViewBinder<T extends NewProcressOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Temporary used only for the views that need a click listener, so the same lookup result
		// can also be stored in a field.
		View view;
		target.lin_sppz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_sppz, "field 'lin_sppz'"), R.id.lin_sppz, "field 'lin_sppz'");
		target.sj_lin_sppz = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sj_lin_sppz, "field 'sj_lin_sppz'"), R.id.sj_lin_sppz, "field 'sj_lin_sppz'");
		target.recycler_view_sppz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sppz, "field 'recycler_view_sppz'"), R.id.recycler_view_sppz, "field 'recycler_view_sppz'");
		target.sj_recycler_view_sppz = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sj_recycler_view_sppz, "field 'sj_recycler_view_sppz'"), R.id.sj_recycler_view_sppz, "field 'sj_recycler_view_sppz'");
		target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
		// The field name differs from the layout id here: title_bar_layout is filled from
		// R.id.title. Renaming either side means updating this line and the @Bind annotation
		// together.
		target.title_bar_layout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
		// lin_dzxx is looked up once and used twice, as a stored field and as a click source. That
		// is why its message mentions both the field and the method.
		view = (View) finder.findRequiredView(source, R.id.lin_dzxx, "field 'lin_dzxx' and method 'onViewClicked'");
		target.lin_dzxx = (LinearLayout) finder.castView(view, R.id.lin_dzxx, "field 'lin_dzxx'");
		// DebouncingOnClickListener drops rapid repeat taps, so a double tap on a tab header
		// triggers onViewClicked once rather than switching the tab twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.txt_ddxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ddxx, "field 'txt_ddxx'"), R.id.txt_ddxx, "field 'txt_ddxx'");
		// Plain View fields skip castView because findRequiredView already returns a View. Note
		// that view1 is filled from R.id.view.
		target.view1 = (View) finder.findRequiredView(source, R.id.view, "field 'view1'");
		target.view3 = (View) finder.findRequiredView(source, R.id.view3, "field 'view3'");
		target.txt_dzxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_dzxx, "field 'txt_dzxx'"), R.id.txt_dzxx, "field 'txt_dzxx'");
		target.view_dzxx = (View) finder.findRequiredView(source, R.id.view_dzxx, "field 'view_dzxx'");
		target.txt_ycxx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txt_ycxx, "field 'txt_ycxx'"), R.id.txt_ycxx, "field 'txt_ycxx'");
		target.sj_lin_ycxx_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sj_lin_ycxx_details, "field 'sj_lin_ycxx_details'"), R.id.sj_lin_ycxx_details, "field 'sj_lin_ycxx_details'");
		target.lin_address_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_address_details, "field 'lin_address_details'"), R.id.lin_address_details, "field 'lin_address_details'");
		target.address = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'");
		target.lin_ycxx_details = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_ycxx_details, "field 'lin_ycxx_details'"), R.id.lin_ycxx_details, "field 'lin_ycxx_details'");
		target.ddbhTV = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ddbhTV, "field 'ddbhTV'"), R.id.ddbhTV, "field 'ddbhTV'");
		target.tv_cjsj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cjsj, "field 'tv_cjsj'"), R.id.tv_cjsj, "field 'tv_cjsj'");
		target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
		target.tv_lcs1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lcs1, "field 'tv_lcs1'"), R.id.tv_lcs1, "field 'tv_lcs1'");
		target.tv_lcs2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_lcs2, "field 'tv_lcs2'"), R.id.tv_lcs2, "field 'tv_lcs2'");
		target.lin_pingjia = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_pingjia, "field 'lin_pingjia'"), R.id.lin_pingjia, "field 'lin_pingjia'");
		target.tv_start_dengji = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_dengji, "field 'tv_start_dengji'"), R.id.tv_start_dengji, "field 'tv_start_dengji'");
		target.star = (StarRatingBar) finder.castView((View) finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
		target.lin_star = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_star, "field 'lin_star'"), R.id.lin_star, "field 'lin_star'");
		target.tv_description = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'");
		target.tv_yjfk = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_yjfk, "field 'tv_yjfk'"), R.id.tv_yjfk, "field 'tv_yjfk'");
		target.recycler_view_ddxx = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_ddxx, "field 'recycler_view_ddxx'"), R.id.recycler_view_ddxx, "field 'recycler_view_ddxx'");
		target.recycler_view_sqxx = (MaxRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_sqxx, "field 'recycler_view_sqxx'"), R.id.recycler_view_sqxx, "field 'recycler_view_sqxx'");
		// lin_ddxx, title_bar_back and lin_ycxx are bound only for clicks and get no field.
		// onViewClicked tells them apart by view id.
		view = (View) finder.findRequiredView(source, R.id.lin_ddxx, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.lin_ycxx, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind(T target) {
		target.lin_sppz = null;
		target.sj_lin_sppz = null;
		target.recycler_view_sppz = null;
		target.sj_recycler_view_sppz = null;
		target.titleBarTitle = null;
		target.title_bar_layout = null;
		target.lin_dzxx = null;
		target.txt_ddxx = null;
		target.view1 = null;
		target.view3 = null;
		target.txt_dzxx = null;
		target.view_dzxx = null;
		target.txt_ycxx = null;
		target.sj_lin_ycxx_details = null;
		target.lin_address_details = null;
		target.address = null;
		target.lin_ycxx_details = null;
		target.ddbhTV = null;
		target.tv_cjsj = null;
		target.tv_time = null;
		target.tv_lcs1 = null;
		target.tv_lcs2 = null;
		target.lin_pingjia = null;
		target.tv_start_dengji = null;
		target.star = null;
		target.lin_star = null;
		target.tv_description = null;
		target.tv_yjfk = null;
		target.recycler_view_ddxx = null;
		target.recycler_view_sqxx = null;
	}
}
