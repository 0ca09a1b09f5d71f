/*
 * Connects the main driver screen's layout to its activity. bind looks up each view it needs by
 * resource id in the given source, stores most of them in the activity's fields, and attaches
 * click listeners that all forward to the activity's one onViewClicked method. unbind later clears
 * the stored fields. The two methods share no state except the target's fields. The activity tells
 * clicks apart only by the View it receives in onViewClicked, because every listener here calls
 * that same method.
 */
package com.lanmemex.power_lms.new_module.new_driver.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanmemex.power_lms.R;

/**
 * Implements ButterKnife's ViewBinder contract for NewDriverMainActivity and its subclasses. It
 * writes the target's fields directly, so each bound field must be visible from this package and
 * none of them can be private.
 */
public class NewDriverMainActivity$$ViewBinder<T extends NewDriverMainActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds views in a fixed order. findRequiredView throws as soon as an id is missing from
     * source, which stops the binding at that view: fields and listeners set before it stay in
     * place and all later ones stay unset. The quoted description strings are used only in the
     * error messages that findRequiredView and castView raise, so that a failure names the field
     * or method that needed the view.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local holder is reused for every lookup. Each listener is attached right after its
        // lookup and before view is reassigned, so the lookup, cast and setOnClickListener for one
        // view must stay together.
        View view;
        // The first lookups are for views that are both stored and clicked, which is why their
        // descriptions name a field and a method.
        view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tv_class_name' and method 'onViewClicked'");
        // castView casts the found view to the declared type of the field it is assigned to. If a
        // field's type in the activity changes but the layout element does not, this call throws
        // at bind time rather than failing later.
        target.tv_class_name = finder.castView(view, R.id.tv_class_name, "field 'tv_class_name'");
        // DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has been released on the main thread, so a fast double tap reaches onViewClicked once.
        // doClick is its hook in place of onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the clicked view itself, so onViewClicked must tell sources apart by
                // the view's id. A newly added clickable id needs its own handling there.
                target.onViewClicked(v);
            }
        });
        // Same lookup, cast and forwarding pattern as above. It repeats for every field that is
        // also clickable further down.
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message' and method 'onViewClicked'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the next few are stored but get no listener, which is why their
        // descriptions mention only the field.
        view = finder.findRequiredView(source, R.id.hor_irc1, "field 'hor_irc1'");
        target.hor_irc1 = finder.castView(view, R.id.hor_irc1, "field 'hor_irc1'");
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        // The naming crosses here: R.id.tv_name fills the field tvName, while the field tv_name is
        // filled further down from R.id.tv_use_name. Renaming either side means checking both
        // places.
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_qymc, "field 'tvQymc'");
        target.tvQymc = finder.castView(view, R.id.tv_qymc, "field 'tvQymc'");
        view = finder.findRequiredView(source, R.id.tv_carnumber, "field 'tv_carnumber'");
        target.tv_carnumber = finder.castView(view, R.id.tv_carnumber, "field 'tv_carnumber'");
        view = finder.findRequiredView(source, R.id.tv_car_state, "field 'tv_car_state'");
        target.tv_car_state = finder.castView(view, R.id.tv_car_state, "field 'tv_car_state'");
        view = finder.findRequiredView(source, R.id.tv_outcar_record, "field 'tv_outcar_record' and method 'onViewClicked'");
        target.tv_outcar_record = finder.castView(view, R.id.tv_outcar_record, "field 'tv_outcar_record'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_putcar, "field 'tv_putcar' and method 'onViewClicked'");
        target.tv_putcar = finder.castView(view, R.id.tv_putcar, "field 'tv_putcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_car_title, "field 'rel_car_title'");
        target.rel_car_title = finder.castView(view, R.id.rel_car_title, "field 'rel_car_title'");
        view = finder.findRequiredView(source, R.id.lin_center_bottom, "field 'lin_center_bottom'");
        target.lin_center_bottom = finder.castView(view, R.id.lin_center_bottom, "field 'lin_center_bottom'");
        view = finder.findRequiredView(source, R.id.lin_center, "field 'lin_center'");
        target.lin_center = finder.castView(view, R.id.lin_center, "field 'lin_center'");
        view = finder.findRequiredView(source, R.id.lin_escalation, "field 'lin_escalation'");
        target.lin_escalation = finder.castView(view, R.id.lin_escalation, "field 'lin_escalation'");
        view = finder.findRequiredView(source, R.id.lin_clock, "field 'lin_clock'");
        target.lin_clock = finder.castView(view, R.id.lin_clock, "field 'lin_clock'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_bottom, "field 'linBottom'");
        target.linBottom = finder.castView(view, R.id.lin_bottom, "field 'linBottom'");
        view = finder.findRequiredView(source, R.id.lin_dd, "field 'lin_dd' and method 'onViewClicked'");
        target.lin_dd = finder.castView(view, R.id.lin_dd, "field 'lin_dd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_top, "field 'relTop'");
        target.relTop = finder.castView(view, R.id.rel_top, "field 'relTop'");
        view = finder.findRequiredView(source, R.id.tv_child, "field 'tv_child'");
        target.tv_child = finder.castView(view, R.id.tv_child, "field 'tv_child'");
        view = finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'");
        target.img_new_data = finder.castView(view, R.id.img_new_data, "field 'img_new_data'");
        // tv_putcar2 and tv_putcar are separate ids and separate fields, each with its own
        // listener forwarding to the same method.
        view = finder.findRequiredView(source, R.id.tv_putcar2, "field 'tv_putcar2' and method 'onViewClicked'");
        target.tv_putcar2 = finder.castView(view, R.id.tv_putcar2, "field 'tv_putcar2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_my, "field 'tv_my' and method 'onViewClicked'");
        target.tv_my = finder.castView(view, R.id.tv_my, "field 'tv_my'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_num_zxzrw and tv_num_kjrw are only stored. The clickable views with the same
        // suffixes, id_zxzrw and id_kjrw, are bound near the end.
        view = finder.findRequiredView(source, R.id.tv_num_zxzrw, "field 'tv_num_zxzrw'");
        target.tv_num_zxzrw = finder.castView(view, R.id.tv_num_zxzrw, "field 'tv_num_zxzrw'");
        view = finder.findRequiredView(source, R.id.tv_num_kjrw, "field 'tv_num_kjrw'");
        target.tv_num_kjrw = finder.castView(view, R.id.tv_num_kjrw, "field 'tv_num_kjrw'");
        view = finder.findRequiredView(source, R.id.lin_renzheng, "field 'lin_renzheng'");
        target.lin_renzheng = finder.castView(view, R.id.lin_renzheng, "field 'lin_renzheng'");
        view = finder.findRequiredView(source, R.id.lin_renwu, "field 'lin_renwu'");
        target.lin_renwu = finder.castView(view, R.id.lin_renwu, "field 'lin_renwu'");
        // The field mMapView is filled from R.id.map, so the field name and layout id differ. The
        // cast uses whatever type mMapView is declared with.
        view = finder.findRequiredView(source, R.id.map, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.rel_close_map, "field 'rel_close_map'");
        target.rel_close_map = finder.castView(view, R.id.rel_close_map, "field 'rel_close_map'");
        view = finder.findRequiredView(source, R.id.rel_showmap, "field 'rel_showmap'");
        target.rel_showmap = finder.castView(view, R.id.rel_showmap, "field 'rel_showmap'");
        view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
        target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
        view = finder.findRequiredView(source, R.id.lin_center_order, "field 'lin_center_order'");
        target.lin_center_order = finder.castView(view, R.id.lin_center_order, "field 'lin_center_order'");
        view = finder.findRequiredView(source, R.id.lin_add_order, "field 'lin_add_order'");
        target.lin_add_order = finder.castView(view, R.id.lin_add_order, "field 'lin_add_order'");
        view = finder.findRequiredView(source, R.id.lin_jia, "field 'lin_jia' and method 'onViewClicked'");
        target.lin_jia = finder.castView(view, R.id.lin_jia, "field 'lin_jia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The other half of the naming cross noted above: the field tv_name comes from
        // R.id.tv_use_name, not from R.id.tv_name.
        view = finder.findRequiredView(source, R.id.tv_use_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_use_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.tv_ms, "field 'tv_ms'");
        target.tv_ms = finder.castView(view, R.id.tv_ms, "field 'tv_ms'");
        view = finder.findRequiredView(source, R.id.tv_zt, "field 'tv_zt'");
        target.tv_zt = finder.castView(view, R.id.tv_zt, "field 'tv_zt'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
        target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_car_details, "field 'tv_car_details'");
        target.tv_car_details = finder.castView(view, R.id.tv_car_details, "field 'tv_car_details'");
        view = finder.findRequiredView(source, R.id.tv_qw, "field 'tv_qw' and method 'onViewClicked'");
        target.tv_qw = finder.castView(view, R.id.tv_qw, "field 'tv_qw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit_button, "field 'tv_submit_button' and method 'onViewClicked'");
        target.tv_submit_button = finder.castView(view, R.id.tv_submit_button, "field 'tv_submit_button'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onViewClicked'");
        target.tv_one = finder.castView(view, R.id.tv_one, "field 'tv_one'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_addrw, "field 'tv_addrw' and method 'onViewClicked'");
        target.tv_addrw = finder.castView(view, R.id.tv_addrw, "field 'tv_addrw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_more, "field 'lin_more'");
        target.lin_more = finder.castView(view, R.id.lin_more, "field 'lin_more'");
        // recycler_view gets no listener here, so no tap on it passes through onViewClicked from
        // this binder.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'");
        target.recycler_view = finder.castView(view, R.id.recycler_view, "field 'recycler_view'");
        view = finder.findRequiredView(source, R.id.tv_kq, "field 'tv_kq'");
        target.tv_kq = finder.castView(view, R.id.tv_kq, "field 'tv_kq'");
        // From here on, views are looked up only to attach a listener and no field keeps them. The
        // activity can reach them only through the View passed to onViewClicked, and unbind does
        // not touch them.
        view = finder.findRequiredView(source, R.id.tv_three, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_car, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_two, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_more_close, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_four, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // telTV and myPositionIV use camel-case ids, unlike most of the others. The id passed here
        // must match the layout exactly, because findRequiredView searches source by this id.
        view = finder.findRequiredView(source, R.id.telTV, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.lin_kq, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.myPositionIV, "method 'onViewClicked'");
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
        view = finder.findRequiredView(source, R.id.img_xx, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // id_kjrw and id_zxzrw are separate views from tv_num_kjrw and tv_num_zxzrw bound earlier.
        // Of the four, only these two receive clicks.
        view = finder.findRequiredView(source, R.id.id_kjrw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_zxzrw, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_escalation, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last binding. Once bind returns without throwing, every id in this method
        // has been found, and every stored view has been cast to its field's type.
        view = finder.findRequiredView(source, R.id.tv_clock, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears, in the same order as bind, each field that bind assigned, so the target stops
     * holding those views. It removes no listeners, so the anonymous listeners attached in bind,
     * each capturing target, stay on their views, including the views that have no field.
     */
    @Override
    public void unbind(T target) {
        // Calling unbind before bind, or calling it twice, only writes null to fields that may
        // already be null. For a non-null target it does not throw either way.
        target.tv_class_name = null;
        target.tv_message = null;
        target.hor_irc1 = null;
        target.tv_state = null;
        target.tvName = null;
        target.tvQymc = null;
        target.tv_carnumber = null;
        target.tv_car_state = null;
        target.tv_outcar_record = null;
        target.tv_putcar = null;
        target.rel_car_title = null;
        target.lin_center_bottom = null;
        target.lin_center = null;
        target.lin_escalation = null;
        target.lin_clock = null;
        target.ivHead = null;
        target.linBottom = null;
        target.lin_dd = null;
        target.relTop = null;
        target.tv_child = null;
        target.img_new_data = null;
        target.tv_putcar2 = null;
        target.tv_my = null;
        target.tv_num_zxzrw = null;
        target.tv_num_kjrw = null;
        target.lin_renzheng = null;
        target.lin_renwu = null;
        target.mMapView = null;
        target.rel_close_map = null;
        target.rel_showmap = null;
        target.scrollview = null;
        target.lin_center_order = null;
        target.lin_add_order = null;
        target.lin_jia = null;
        // This tv_name is the field filled from R.id.tv_use_name, distinct from tvName cleared
        // above.
        target.tv_name = null;
        target.tv_company = null;
        target.tv_ms = null;
        target.tv_zt = null;
        target.tv_location = null;
        target.tv_time = null;
        target.tv_car_details = null;
        target.tv_qw = null;
        target.tv_submit_button = null;
        target.tv_one = null;
        target.tv_addrw = null;
        target.lin_more = null;
        target.recycler_view = null;
        // The views bound only for clicks, from tv_three through tv_clock, have no field and so
        // have no line here. A new field added in bind needs a matching null assignment in this
        // method.
        target.tv_kq = null;
    }
}
