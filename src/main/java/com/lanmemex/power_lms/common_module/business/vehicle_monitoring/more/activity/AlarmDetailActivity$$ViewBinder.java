/*
 * Connects the alarm detail screen's layout to its activity by looking up each view by resource id
 * and storing it in the activity's package-private fields. Views that also react to taps get a
 * debouncing listener that forwards to the activity's single onViewClicked(View), which then
 * switches on the view id. bind must run before the activity touches any of these fields, and
 * unbind clears them again so the activity no longer holds views.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.lanmemex.power_lms.R;

/**
 * The generic bound T lets the same binder serve AlarmDetailActivity or any subclass, since only
 * fields and the click method declared there are touched.
 */
public class AlarmDetailActivity$$ViewBinder<T extends AlarmDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused holder for views that need both a field and a listener, so each lookup happens
        // once and the same instance gets the listener.
        View view;
        // findRequiredView fails with an error built from this description if the id is absent
        // from the inflated layout, so the text names both the field and the method that needed
        // it.
        view = (View) finder.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onViewClicked'");
        target.titleBarBack = (RelativeLayout) finder.castView(view, R.id.title_bar_back, "field 'titleBarBack'");
        // ButterKnife's DebouncingOnClickListener drops a tap that arrives while an earlier one is
        // still pending, so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this binder calls the same method with the clicked view, so
                // the activity tells the sources apart only by v.getId().
                target.onViewClicked(v);
            }
        });
        // Field-only views are looked up and cast in one expression; castView reports the field
        // name if the view found is not a TextView.
        target.titleBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.titleBarRightText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_right_text, "field 'titleBarRightText'"), R.id.title_bar_right_text, "field 'titleBarRightText'");
        target.ivRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        target.titleBarLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title_bar_layout, "field 'titleBarLayout'"), R.id.title_bar_layout, "field 'titleBarLayout'");
        // The map view is bound here like any other field; the activity calls getMap() and
        // forwards lifecycle calls to it, which needs this assignment first.
        target.mMapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'"), R.id.bmapView, "field 'mMapView'");
        view = (View) finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV' and method 'onViewClicked'");
        target.myPositionIV = (ImageView) finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
        view = (View) finder.findRequiredView(source, R.id.tv_yichuli, "field 'tv_yichuli' and method 'onViewClicked'");
        target.tv_yichuli = (TextView) finder.castView(view, R.id.tv_yichuli, "field 'tv_yichuli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alarm_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.alarm_type, "field 'alarm_type'"), R.id.alarm_type, "field 'alarm_type'");
        target.tv_acc_speed = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_acc_speed, "field 'tv_acc_speed'"), R.id.tv_acc_speed, "field 'tv_acc_speed'");
        target.tv_acc_speed2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_acc_speed2, "field 'tv_acc_speed2'"), R.id.tv_acc_speed2, "field 'tv_acc_speed2'");
        target.tv_car_location1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_location1, "field 'tv_car_location1'"), R.id.tv_car_location1, "field 'tv_car_location1'");
        target.tv_kssj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_kssj, "field 'tv_kssj'"), R.id.tv_kssj, "field 'tv_kssj'");
        target.tv_car_location2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_location2, "field 'tv_car_location2'"), R.id.tv_car_location2, "field 'tv_car_location2'");
        target.tv_jssj = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jssj, "field 'tv_jssj'"), R.id.tv_jssj, "field 'tv_jssj'");
        target.tv_states = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'"), R.id.tv_states, "field 'tv_states'");
        target.lin_end = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lin_end, "field 'lin_end'"), R.id.lin_end, "field 'lin_end'");
        target.img_1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_1, "field 'img_1'"), R.id.img_1, "field 'img_1'");
        target.img_2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_2, "field 'img_2'"), R.id.img_2, "field 'img_2'");
        target.alarm_company = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.alarm_company, "field 'alarm_company'"), R.id.alarm_company, "field 'alarm_company'");
        view = (View) finder.findRequiredView(source, R.id.alarm_person, "field 'alarm_person' and method 'onViewClicked'");
        target.alarm_person = (TextView) finder.castView(view, R.id.alarm_person, "field 'alarm_person'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.alarm_person2, "field 'alarm_person2' and method 'onViewClicked'");
        target.alarm_person2 = (TextView) finder.castView(view, R.id.alarm_person2, "field 'alarm_person2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_bottom, "field 'img_bottom' and method 'onViewClicked'");
        target.img_bottom = (ImageView) finder.castView(view, R.id.img_bottom, "field 'img_bottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox gets no listener of its own; its state is flipped by code when the
        // toggleLocusTV2 row is tapped.
        target.cb_dzwl = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.cb_dzwl, "field 'cb_dzwl'"), R.id.cb_dzwl, "field 'cb_dzwl'");
        view = (View) finder.findRequiredView(source, R.id.toggleLocusTV2, "field 'toggleLocusTV2' and method 'onViewClicked'");
        target.toggleLocusTV2 = (LinearLayout) finder.castView(view, R.id.toggleLocusTV2, "field 'toggleLocusTV2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_replace and tv_land are bound only for clicks, so no field is stored and the
        // description mentions just the method.
        view = (View) finder.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls every field that bind assigned; the two listener-only views have no field to clear,
     * and no listener is removed here.
     */
    @Override
    public void unbind(T target) {
        target.titleBarBack = null;
        target.titleBarTitle = null;
        target.titleBarRightText = null;
        target.ivRight = null;
        target.titleBarLayout = null;
        target.mMapView = null;
        target.myPositionIV = null;
        target.tv_number = null;
        target.tv_yichuli = null;
        target.alarm_type = null;
        target.tv_acc_speed = null;
        target.tv_acc_speed2 = null;
        target.tv_car_location1 = null;
        target.tv_kssj = null;
        target.tv_car_location2 = null;
        target.tv_jssj = null;
        target.tv_states = null;
        target.lin_end = null;
        target.img_1 = null;
        target.img_2 = null;
        target.alarm_company = null;
        target.alarm_person = null;
        target.alarm_person2 = null;
        target.img_bottom = null;
        target.cb_dzwl = null;
        target.toggleLocusTV2 = null;
    }
}
