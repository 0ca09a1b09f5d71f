/*
 * Connects the views of the NewProcressOrderDetailsMapActivity2 layout to that activity's fields
 * and its click handler through ButterKnife. bind walks a fixed list of resource ids, finds each
 * one in source through the Finder, casts it to the field's declared type and stores it on target.
 * For nineteen of those views it also installs a debouncing click listener that forwards the tap
 * to the single target.onViewClicked method, which has to tell the views apart by the View it
 * receives. unbind later clears every field that bind assigned, so bind must run once the layout
 * holding all these ids exists, and unbind only after bind.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.mapapi.map.TextureMapView;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;

/**
 * The type bound T lets the same binder serve the activity or any subclass of it, since every
 * field and onViewClicked are reached through target.
 */
public class NewProcressOrderDetailsMapActivity2$$ViewBinder<T extends NewProcressOrderDetailsMapActivity2> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because each anonymous click listener below captures it and calls
     * onViewClicked on it when the view is tapped, long after bind has returned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source, with the quoted description
        // in the message, and castView throws when the found view is not of the cast class; either
        // failure stops bind at that line, leaving the fields above set and the ones below still
        // null.
        target.titleBarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_bar_title, "field 'titleBarTitle'"), R.id.title_bar_title, "field 'titleBarTitle'");
        // The field name and the resource id differ here: title_bar_layout is filled from
        // R.id.title, so a change to that id in the layout must be matched in this line and not in
        // a title_bar_layout id.
        target.title_bar_layout = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.title, "field 'title_bar_layout'"), R.id.title, "field 'title_bar_layout'");
        target.recycler_view_ycjl = (MaxRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'"), R.id.recycler_view_ycjl, "field 'recycler_view_ycjl'");
        // The map field is typed as the Baidu TextureMapView, so the layout's view with this id
        // must be that class or a subclass of it, or castView fails before any later view is
        // bound.
        target.map = (TextureMapView)finder.castView((View)finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
        target.tv_top = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top, "field 'tv_top'"), R.id.tv_top, "field 'tv_top'");
        target.img_bottom = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_bottom, "field 'img_bottom'"), R.id.img_bottom, "field 'img_bottom'");
        target.lin_all_top = (ConstraintLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_all_top, "field 'lin_all_top'"), R.id.lin_all_top, "field 'lin_all_top'");
        target.bottom_sheet = (ConstraintLayout)finder.castView((View)finder.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'"), R.id.bottom_sheet, "field 'bottom_sheet'");
        target.tv_start_dengji = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_start_dengji, "field 'tv_start_dengji'"), R.id.tv_start_dengji, "field 'tv_start_dengji'");
        target.tv_description = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'");
        target.tv_yjfk = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_yjfk, "field 'tv_yjfk'"), R.id.tv_yjfk, "field 'tv_yjfk'");
        target.star = (StarRatingBar)finder.castView((View)finder.findRequiredView(source, R.id.star, "field 'star'"), R.id.star, "field 'star'");
        target.lin_star = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_star, "field 'lin_star'"), R.id.lin_star, "field 'lin_star'");
        target.lin_pingjia = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_pingjia, "field 'lin_pingjia'"), R.id.lin_pingjia, "field 'lin_pingjia'");
        // all is cast to CoordinatorLayout while all2 below is a LinearLayout; each cast must keep
        // matching the element type declared in the layout file.
        target.all = (CoordinatorLayout)finder.castView((View)finder.findRequiredView(source, R.id.all, "field 'all'"), R.id.all, "field 'all'");
        target.all2 = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.all2, "field 'all2'"), R.id.all2, "field 'all2'");
        target.mx_txt_fyzj_vaule = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mx_txt_fyzj_vaule, "field 'mx_txt_fyzj_vaule'"), R.id.mx_txt_fyzj_vaule, "field 'mx_txt_fyzj_vaule'");
        target.mx_txt_yczlc_vaule = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mx_txt_yczlc_vaule, "field 'mx_txt_yczlc_vaule'"), R.id.mx_txt_yczlc_vaule, "field 'mx_txt_yczlc_vaule'");
        target.mx_txt_ycsc_vaule = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mx_txt_ycsc_vaule, "field 'mx_txt_ycsc_vaule'"), R.id.mx_txt_ycsc_vaule, "field 'mx_txt_ycsc_vaule'");
        target.mx_tv_all_jin_e = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.mx_tv_all_jin_e, "field 'mx_tv_all_jin_e'"), R.id.mx_tv_all_jin_e, "field 'mx_tv_all_jin_e'");
        // mx_irc_fymx and recycler_view_ycjl share the MaxRecyclerView type, while recycler_view
        // further down is an IRecyclerView; the two list types are not interchangeable in these
        // casts.
        target.mx_irc_fymx = (MaxRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.mx_irc_fymx, "field 'mx_irc_fymx'"), R.id.mx_irc_fymx, "field 'mx_irc_fymx'");
        target.lin_recycler_view_ycjl = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'"), R.id.lin_recycler_view_ycjl, "field 'lin_recycler_view_ycjl'");
        // view holds the found View across the lookup, the cast and the listener so that each
        // clickable view is looked up only once and the same instance receives both the field
        // value and the listener.
        View view;
        // The description names both the field and the handler so a failure message points to both
        // bindings that depend on this id.
        view = (View)finder.findRequiredView(source, R.id.myPositionIV, "field 'myPositionIV' and method 'onViewClicked'");
        target.myPositionIV = (ImageView)finder.castView(view, R.id.myPositionIV, "field 'myPositionIV'");
        // DebouncingOnClickListener drops a click that arrives while a previous click is still
        // being dispatched, so two rapid taps, even on different bound views, lead to one
        // onViewClicked call rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                // Every listener in this method forwards to the same onViewClicked, so adding a
                // clickable view here also means adding a case for its id inside that handler.
                target.onViewClicked(clicked);
            }
        });
        target.lin_all_bottom = (NestedScrollView)finder.castView((View)finder.findRequiredView(source, R.id.lin_all_bottom, "field 'lin_all_bottom'"), R.id.lin_all_bottom, "field 'lin_all_bottom'");
        // The same view variable is reused for each clickable view; its previous value is already
        // stored in the field and the listener, so overwriting it loses nothing.
        view = (View)finder.findRequiredView(source, R.id.tv_shousuo, "field 'tv_shousuo' and method 'onViewClicked'");
        target.tv_shousuo = (TextView)finder.castView(view, R.id.tv_shousuo, "field 'tv_shousuo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lin_shousuo = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_shousuo, "field 'lin_shousuo'"), R.id.lin_shousuo, "field 'lin_shousuo'");
        view = (View)finder.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onViewClicked'");
        target.tv_one = (TextView)finder.castView(view, R.id.tv_one, "field 'tv_one'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_two, "field 'tv_two' and method 'onViewClicked'");
        target.tv_two = (TextView)finder.castView(view, R.id.tv_two, "field 'tv_two'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_three, "field 'tv_three' and method 'onViewClicked'");
        target.tv_three = (TextView)finder.castView(view, R.id.tv_three, "field 'tv_three'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_four, "field 'tv_four' and method 'onViewClicked'");
        target.tv_four = (TextView)finder.castView(view, R.id.tv_four, "field 'tv_four'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_five, "field 'tv_five' and method 'onViewClicked'");
        target.tv_five = (TextView)finder.castView(view, R.id.tv_five, "field 'tv_five'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_five_0 is a separate id from tv_five; both reach onViewClicked, which must
        // distinguish them by the clicked view's id.
        view = (View)finder.findRequiredView(source, R.id.tv_five_0, "field 'tv_five_0' and method 'onViewClicked'");
        target.tv_five_0 = (TextView)finder.castView(view, R.id.tv_five_0, "field 'tv_five_0'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lin_more = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_more, "field 'lin_more'"), R.id.lin_more, "field 'lin_more'");
        target.tv_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_sj_jl = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_sj_jl, "field 'tv_sj_jl'"), R.id.tv_sj_jl, "field 'tv_sj_jl'");
        target.tv_ycr = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ycr, "field 'tv_ycr'"), R.id.tv_ycr, "field 'tv_ycr'");
        target.tv_car_zlc2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_car_zlc2, "field 'tv_car_zlc2'"), R.id.tv_car_zlc2, "field 'tv_car_zlc2'");
        target.tv_states = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'"), R.id.tv_states, "field 'tv_states'");
        // tv_cph is both kept as a field and made clickable, unlike the neighbouring text views
        // bound only as fields.
        view = (View)finder.findRequiredView(source, R.id.tv_cph, "field 'tv_cph' and method 'onViewClicked'");
        target.tv_cph = (TextView)finder.castView(view, R.id.tv_cph, "field 'tv_cph'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lin_show = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.lin_show, "field 'lin_show'"), R.id.lin_show, "field 'lin_show'");
        target.tv_dqjd = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_dqjd, "field 'tv_dqjd'"), R.id.tv_dqjd, "field 'tv_dqjd'");
        target.tv_yjtime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_yjtime, "field 'tv_yjtime'"), R.id.tv_yjtime, "field 'tv_yjtime'");
        target.tv_amount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'"), R.id.tv_amount, "field 'tv_amount'");
        target.tv_location = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'"), R.id.tv_location, "field 'tv_location'");
        // recycler_view is cast to IRecyclerView, so the layout element with this id must be that
        // class for the cast to succeed.
        target.recycler_view = (IRecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recycler_view'"), R.id.recycler_view, "field 'recycler_view'");
        target.rel_map_all = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rel_map_all, "field 'rel_map_all'"), R.id.rel_map_all, "field 'rel_map_all'");
        view = (View)finder.findRequiredView(source, R.id.tv_qw, "field 'tv_qw' and method 'onViewClicked'");
        target.tv_qw = (TextView)finder.castView(view, R.id.tv_qw, "field 'tv_qw'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_addorder, "field 'tv_addorder' and method 'onViewClicked'");
        target.tv_addorder = (TextView)finder.castView(view, R.id.tv_addorder, "field 'tv_addorder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // rel_car and rel_person are clickable containers, while the images inside the next four
        // lines are bound only as fields and receive no listener of their own.
        view = (View)finder.findRequiredView(source, R.id.rel_car, "field 'rel_car' and method 'onViewClicked'");
        target.rel_car = (RelativeLayout)finder.castView(view, R.id.rel_car, "field 'rel_car'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.rel_person, "field 'rel_person' and method 'onViewClicked'");
        target.rel_person = (RelativeLayout)finder.castView(view, R.id.rel_person, "field 'rel_person'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four image fields are found by id without any listener; taps on them reach a
        // handler only if they fall inside a parent view that has one.
        target.img_check_car = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_check_car, "field 'img_check_car'"), R.id.img_check_car, "field 'img_check_car'");
        target.img_person = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_person, "field 'img_person'"), R.id.img_person, "field 'img_person'");
        target.img_car = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_car, "field 'img_car'"), R.id.img_car, "field 'img_car'");
        target.img_check_person = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_check_person, "field 'img_check_person'"), R.id.img_check_person, "field 'img_check_person'");
        ((View)finder.findRequiredView(source, R.id.lin_order_travel, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // The six views from here to the end are required to exist and receive a listener, but
            // no field keeps a reference to them, so onViewClicked can only reach them through the
            // clicked argument.
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.title_bar_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // A missing title_bar_back, or any other id in this group, still makes
            // findRequiredView throw, even though the view is never stored.
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tv_tel, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.tv_godetails, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.img_more_close, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        ((View)finder.findRequiredView(source, R.id.title_bar_close, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // title_bar_close is the last lookup, so it runs only after every earlier view has
            // been found and cast without error.
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * unbind clears the fields in the same order bind assigned them; it does not clear the
     * listeners set in bind and does not touch the six views that have no field.
     */
    public void unbind(T target) {
        // Setting each field to null drops the target's references to the views, so any code on
        // target that reads these fields after unbind sees null.
        target.titleBarTitle = null;
        target.title_bar_layout = null;
        target.recycler_view_ycjl = null;
        target.map = null;
        target.tv_top = null;
        target.img_bottom = null;
        target.lin_all_top = null;
        target.bottom_sheet = null;
        target.tv_start_dengji = null;
        target.tv_description = null;
        target.tv_yjfk = null;
        target.star = null;
        target.lin_star = null;
        target.lin_pingjia = null;
        target.all = null;
        target.all2 = null;
        target.mx_txt_fyzj_vaule = null;
        target.mx_txt_yczlc_vaule = null;
        target.mx_txt_ycsc_vaule = null;
        target.mx_tv_all_jin_e = null;
        target.mx_irc_fymx = null;
        target.lin_recycler_view_ycjl = null;
        // The clickable fields are cleared like the plain ones; only the field reference goes, and
        // the view object itself is not modified.
        target.myPositionIV = null;
        target.lin_all_bottom = null;
        target.tv_shousuo = null;
        target.lin_shousuo = null;
        target.tv_one = null;
        target.tv_two = null;
        target.tv_three = null;
        target.tv_four = null;
        target.tv_five = null;
        target.tv_five_0 = null;
        target.lin_more = null;
        target.tv_name = null;
        target.tv_sj_jl = null;
        target.tv_ycr = null;
        target.tv_car_zlc2 = null;
        target.tv_states = null;
        target.tv_cph = null;
        target.lin_show = null;
        target.tv_dqjd = null;
        target.tv_yjtime = null;
        target.tv_amount = null;
        target.tv_location = null;
        target.recycler_view = null;
        target.rel_map_all = null;
        target.tv_qw = null;
        target.tv_addorder = null;
        target.rel_car = null;
        target.rel_person = null;
        target.img_check_car = null;
        target.img_person = null;
        // img_check_person is the last field cleared, matching the last field assigned in bind
        // before the field-less listener block.
        target.img_car = null;
        target.img_check_person = null;
    }
}
