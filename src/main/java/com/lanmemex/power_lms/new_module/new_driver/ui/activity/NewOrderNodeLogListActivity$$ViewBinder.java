/*
 * Looks up the activity's five view fields by their ids in the source, casts each one to its field
 * type, and hooks the title bar's back button to the activity's onViewClicked. bind must run
 * before those fields are used, and unbind sets them back to null.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class NewOrderNodeLogListActivity$$ViewBinder<T extends NewOrderNodeLogListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.recycler_outcar_record = finder.castView(finder.findRequiredView(source, R.id.recycler_outcar_record, "field 'recycler_outcar_record'"), R.id.recycler_outcar_record, "field 'recycler_outcar_record'");
        target.titleBarTitle = finder.castView(finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        target.tv_cph = finder.castView(finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph'"), R.id.tv_cph, "field 'tv_cph'");
        target.tv_car_type = finder.castView(finder.findRequiredView(source, R.id.tv_car_type, "field 'tv_car_type'"), R.id.tv_car_type, "field 'tv_car_type'");
        target.img_orderstate = finder.castView(finder.findRequiredView(source, R.id.img_orderstate, "field 'img_orderstate'"), R.id.img_orderstate, "field 'img_orderstate'");
        // The back button has no field, so it is looked up only to attach a listener.
        // ButterKnife's DebouncingOnClickListener ignores a click that follows too quickly after
        // one it has just passed on.
        view = finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.recycler_outcar_record = null;
        target.titleBarTitle = null;
        target.tv_cph = null;
        target.tv_car_type = null;
        target.img_orderstate = null;
    }
}
