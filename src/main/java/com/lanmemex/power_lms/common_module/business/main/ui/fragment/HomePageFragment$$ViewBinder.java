/*
 * Wires up every view the home page fragment uses. bind finds each layout id in the source view,
 * casts it to the type of the matching fragment field and stores it. For clickable ids it also
 * attaches a listener that forwards the click to the fragment's onViewClicked, which switches on
 * the view id. Some ids only get a listener and have no field. unbind sets every stored field back
 * to null but leaves the click listeners on the views. bind must run after the layout is inflated
 * and before any field is read.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.mikephil.charting.charts.PieChart;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * T is bounded by HomePageFragment so this class can assign the fragment's package-private fields
 * directly. That only compiles because this class sits in the same package as the fragment.
 */
public class HomePageFragment$$ViewBinder<T extends com.lanmemex.power_lms.common_module.business.main.ui.fragment.HomePageFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup here is required: findRequiredView throws when the id is absent from the
     * inflated layout, and the quoted description string is what that error names. A layout edit
     * that drops one of these ids therefore fails at bind time, not later with a
     * NullPointerException.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup. The listener classes below capture the final
        // target, not view, so reassigning view does not change what earlier listeners call.
        View view;
        // 找到id对应的控件，转换成指定类型后赋值给Fragment中对应的成员变量
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        // castView casts the found view to the declared type of the field, here a TextView. If the
        // layout gives tv_time a different widget class, binding fails here with the description
        // in the message.
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");

        view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");

        view = finder.findRequiredView(source, R.id.tv_thisday, "field 'tv_thisday'");
        target.tv_thisday = finder.castView(view, R.id.tv_thisday, "field 'tv_thisday'");

        // The four tv_num_ counters hold order totals as text. The fragment later parses them back
        // with Integer.valueOf, so their text must stay a plain integer.
        view = finder.findRequiredView(source, R.id.tv_num_all, "field 'tv_num_all'");
        target.tv_num_all = finder.castView(view, R.id.tv_num_all, "field 'tv_num_all'");

        view = finder.findRequiredView(source, R.id.tv_num_pcz, "field 'tv_num_pcz'");
        target.tv_num_pcz = finder.castView(view, R.id.tv_num_pcz, "field 'tv_num_pcz'");

        view = finder.findRequiredView(source, R.id.tv_num_cxz, "field 'tv_num_cxz'");
        target.tv_num_cxz = finder.castView(view, R.id.tv_num_cxz, "field 'tv_num_cxz'");

        view = finder.findRequiredView(source, R.id.tv_num_finish, "field 'tv_num_finish'");
        target.tv_num_finish = finder.castView(view, R.id.tv_num_finish, "field 'tv_num_finish'");

        // banner is cast to the carousel widget. The fragment hands it the image list and loader
        // when the banner request returns.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");

        // shadowLayout_bottom is declared as a plain RelativeLayout, while shadowLayout_bottom_jj
        // is the custom ShadowLayout. Each id must inflate to a class compatible with its own
        // field.
        view = finder.findRequiredView(source, R.id.shadowLayout_bottom, "field 'shadowLayout_bottom'");
        target.shadowLayout_bottom = finder.castView(view, R.id.shadowLayout_bottom, "field 'shadowLayout_bottom'");

        view = finder.findRequiredView(source, R.id.shadowLayout_bottom_jj, "field 'shadowLayout_bottom_jj'");
        target.shadowLayout_bottom_jj = finder.castView(view, R.id.shadowLayout_bottom_jj, "field 'shadowLayout_bottom_jj'");

        // The id fra_title is stored in the camel-case field fraTitle. The description string
        // names the field, not the id, which is why the two differ here.
        view = finder.findRequiredView(source, R.id.fra_title, "field 'fraTitle'");
        target.fraTitle = finder.castView(view, R.id.fra_title, "field 'fraTitle'");

        view = finder.findRequiredView(source, R.id.lin_sy, "field 'lin_sy'");
        target.lin_sy = finder.castView(view, R.id.lin_sy, "field 'lin_sy'");

        // When one id feeds both a field and a click method, the description lists both. A missing
        // view then names everything that depends on it.
        view = finder.findRequiredView(source, R.id.rel_daiban, "field 'relDaiban' and method 'onViewClicked'");
        target.relDaiban = finder.castView(view, R.id.rel_daiban, "field 'relDaiban'");
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still pending, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this method forwards to the same onViewClicked. The fragment
                // tells the sources apart by p0.getId().
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.lin_thisday, "field 'linThisday' and method 'onViewClicked'");
        target.linThisday = finder.castView(view, R.id.lin_thisday, "field 'linThisday'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The layout id chart1 maps to the field named chart, while chart2 and chart3 keep
        // matching names.
        view = finder.findRequiredView(source, R.id.chart1, "field 'chart'");
        target.chart = finder.castView(view, R.id.chart1, "field 'chart'");

        view = finder.findRequiredView(source, R.id.chart2, "field 'chart2'");
        target.chart2 = finder.castView(view, R.id.chart2, "field 'chart2'");

        view = finder.findRequiredView(source, R.id.chart3, "field 'chart3'");
        target.chart3 = finder.castView(view, R.id.chart3, "field 'chart3'");

        // The status counters from tv_zaixian onward are also parsed back to integers when the
        // fragment rebuilds its vehicle and work pie charts.
        view = finder.findRequiredView(source, R.id.tv_zaixian, "field 'tv_zaixian'");
        target.tv_zaixian = finder.castView(view, R.id.tv_zaixian, "field 'tv_zaixian'");

        view = finder.findRequiredView(source, R.id.tv_lixian, "field 'tv_lixian'");
        target.tv_lixian = finder.castView(view, R.id.tv_lixian, "field 'tv_lixian'");

        view = finder.findRequiredView(source, R.id.tv_xingshi, "field 'tv_xingshi'");
        target.tv_xingshi = finder.castView(view, R.id.tv_xingshi, "field 'tv_xingshi'");

        view = finder.findRequiredView(source, R.id.tv_baojing, "field 'tv_baojing'");
        target.tv_baojing = finder.castView(view, R.id.tv_baojing, "field 'tv_baojing'");

        view = finder.findRequiredView(source, R.id.tv_weidingwei, "field 'tv_weidingwei'");
        target.tv_weidingwei = finder.castView(view, R.id.tv_weidingwei, "field 'tv_weidingwei'");

        view = finder.findRequiredView(source, R.id.tv_yichang, "field 'tv_yichang'");
        target.tv_yichang = finder.castView(view, R.id.tv_yichang, "field 'tv_yichang'");

        view = finder.findRequiredView(source, R.id.tv_weijihuo, "field 'tv_weijihuo'");
        target.tv_weijihuo = finder.castView(view, R.id.tv_weijihuo, "field 'tv_weijihuo'");

        view = finder.findRequiredView(source, R.id.tv_daisuzhong, "field 'tv_daisuzhong'");
        target.tv_daisuzhong = finder.castView(view, R.id.tv_daisuzhong, "field 'tv_daisuzhong'");

        view = finder.findRequiredView(source, R.id.rel_carstate, "field 'rel_carstate'");
        target.rel_carstate = finder.castView(view, R.id.rel_carstate, "field 'rel_carstate'");

        view = finder.findRequiredView(source, R.id.zuoye_carstate, "field 'zuoye_carstate'");
        target.zuoye_carstate = finder.castView(view, R.id.zuoye_carstate, "field 'zuoye_carstate'");

        view = finder.findRequiredView(source, R.id.txt_clzt, "field 'txt_clzt'");
        target.txt_clzt = finder.castView(view, R.id.txt_clzt, "field 'txt_clzt'");

        view = finder.findRequiredView(source, R.id.txt_zyzt, "field 'txt_zyzt'");
        target.txt_zyzt = finder.castView(view, R.id.txt_zyzt, "field 'txt_zyzt'");

        view = finder.findRequiredView(source, R.id.txt_ddzt, "field 'txt_ddzt'");
        target.txt_ddzt = finder.castView(view, R.id.txt_ddzt, "field 'txt_ddzt'");

        // view_car and the two views after it are declared as plain View, so the found view is
        // stored without a cast.
        view = finder.findRequiredView(source, R.id.view_car, "field 'view_car'");
        target.view_car = view;

        view = finder.findRequiredView(source, R.id.view_zuoye, "field 'view_zuoye'");
        target.view_zuoye = view;

        view = finder.findRequiredView(source, R.id.view_dingdan, "field 'view_dingdan'");
        target.view_dingdan = view;

        // lin_zyzt, lin_ddzt and lin_clzt are the three tab rows. Their clicks switch which status
        // panel is visible.
        view = finder.findRequiredView(source, R.id.lin_zyzt, "field 'lin_zyzt' and method 'onViewClicked'");
        target.lin_zyzt = finder.castView(view, R.id.lin_zyzt, "field 'lin_zyzt'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.lin_ddzt, "field 'lin_ddzt' and method 'onViewClicked'");
        target.lin_ddzt = finder.castView(view, R.id.lin_ddzt, "field 'lin_ddzt'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.lin_clzt, "field 'lin_clzt' and method 'onViewClicked'");
        target.lin_clzt = finder.castView(view, R.id.lin_clzt, "field 'lin_clzt'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_zuoye, "field 'tv_zuoye'");
        target.tv_zuoye = finder.castView(view, R.id.tv_zuoye, "field 'tv_zuoye'");

        view = finder.findRequiredView(source, R.id.tv_kongxian, "field 'tv_kongxian'");
        target.tv_kongxian = finder.castView(view, R.id.tv_kongxian, "field 'tv_kongxian'");

        view = finder.findRequiredView(source, R.id.tv_daizuoye, "field 'tv_daizuoye'");
        target.tv_daizuoye = finder.castView(view, R.id.tv_daizuoye, "field 'tv_daizuoye'");

        view = finder.findRequiredView(source, R.id.tv_zanting, "field 'tv_zanting'");
        target.tv_zanting = finder.castView(view, R.id.tv_zanting, "field 'tv_zanting'");

        view = finder.findRequiredView(source, R.id.tv_guoqi, "field 'tv_guoqi'");
        target.tv_guoqi = finder.castView(view, R.id.tv_guoqi, "field 'tv_guoqi'");

        // img_mqtt is both stored and clickable. The fragment swaps its icon and visibility to
        // show connection state, and a tap starts a reconnect.
        view = finder.findRequiredView(source, R.id.img_mqtt, "field 'img_mqtt' and method 'onViewClicked'");
        target.img_mqtt = finder.castView(view, R.id.img_mqtt, "field 'img_mqtt'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // pb is the spinner the fragment shows in place of img_mqtt while a connection attempt
        // runs.
        view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
        target.pb = finder.castView(view, R.id.pb, "field 'pb'");

        view = finder.findRequiredView(source, R.id.img_new_data, "field 'img_new_data'");
        target.img_new_data = finder.castView(view, R.id.img_new_data, "field 'img_new_data'");

        view = finder.findRequiredView(source, R.id.img_xx, "field 'img_xx' and method 'onViewClicked'");
        target.img_xx = finder.castView(view, R.id.img_xx, "field 'img_xx'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The fragment passes clicks on img_xx and img_scan_login on to its host activity with the
        // view id.
        view = finder.findRequiredView(source, R.id.img_scan_login, "field 'img_scan_login' and method 'onViewClicked'");
        target.img_scan_login = finder.castView(view, R.id.img_scan_login, "field 'img_scan_login'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // From here on the ids are bound only for clicks. The fragment has no field for them, so
        // unbind has nothing to clear for these views.
        view = finder.findRequiredView(source, R.id.rel_cxz, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_ywc, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_pcz, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_ddzl, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_guoqi, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_weijihuo, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_daisuzhong, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_zuoye, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_kongxian, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_daizuoye, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_zanting, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_yichang, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_weidingwei, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_baojing, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_xingshi, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rel_lixian, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This is the last click-only binding. The order of lookups in this method does not
        // matter, because each one is independent.
        view = finder.findRequiredView(source, R.id.rel_zaixian, "method 'onViewClicked'");
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the references set in bind so the fragment no longer holds the old view tree. Every
     * field assigned in bind needs a matching line here, so a new binding above needs one too. The
     * listeners attached in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.tv_time = null;
        target.tv_number = null;
        target.tv_thisday = null;
        target.tv_num_all = null;
        target.tv_num_pcz = null;
        target.tv_num_cxz = null;
        target.tv_num_finish = null;
        target.banner = null;
        target.shadowLayout_bottom = null;
        target.shadowLayout_bottom_jj = null;
        target.fraTitle = null;
        target.lin_sy = null;
        target.relDaiban = null;
        target.linThisday = null;
        target.chart = null;
        target.chart2 = null;
        target.chart3 = null;
        target.tv_zaixian = null;
        target.tv_lixian = null;
        target.tv_xingshi = null;
        target.tv_baojing = null;
        target.tv_weidingwei = null;
        target.tv_yichang = null;
        target.tv_weijihuo = null;
        target.tv_daisuzhong = null;
        target.rel_carstate = null;
        target.zuoye_carstate = null;
        target.txt_clzt = null;
        target.txt_zyzt = null;
        target.txt_ddzt = null;
        // The three plain View fields are cleared the same way as the typed ones.
        target.view_car = null;
        target.view_zuoye = null;
        target.view_dingdan = null;
        target.lin_zyzt = null;
        target.lin_ddzt = null;
        target.lin_clzt = null;
        target.tv_zuoye = null;
        target.tv_kongxian = null;
        target.tv_daizuoye = null;
        target.tv_zanting = null;
        target.tv_guoqi = null;
        target.img_mqtt = null;
        target.pb = null;
        target.img_new_data = null;
        target.img_xx = null;
        target.img_scan_login = null;
    }

}
