package com.lanmemex.power_lms.common_module.business.vehicle_monitoring;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.AlarmSelectActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The alarm list's filter (iv_right): the alarm types of its category and the company's cars. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSelectTest {

    /** The list drops the sticky filter when it is destroyed; the test's lists are left open. */
    @After
    public void dropStickyFilter() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The row of a tree (under root) whose label is the text. */
    private static View treeRow(View root, String label) {
        AlarmTest.layout(root);
        ListView tree = root.findViewById(R.id.id_tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            View r = tree.getChildAt(i);
            if (label.equals(((TextView) r.findViewById(R.id.id_treenode_label)).getText().toString())) {
                return r;
            }
        }
        return null;
    }

    private static AlarmSelectActivity openFilter(NewAlarmListActivity list) {
        AppFlow.click(list, R.id.iv_right);
        AlarmSelectActivity select = AppFlow.follow(list);
        View root = select.getWindow().getDecorView();
        AppFlow.waitUntil(() -> treeRow(root, "超速报警") != null && treeRow(root, "疲劳驾驶") != null);
        return select;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list opens on the last two days, without the seed's alarms of 2024; 今天 narrows it further. */
    @Test
    public void timeSpanNarrowsTheList() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // 京A12345's 超速报警 was yesterday at noon
        AppFlow.server().record("alarms", "alarm-1").addProperty("AlarmTimeStr", new SimpleDateFormat("yyyy-MM-dd 12:00:00", Locale.CHINA).format(yesterday.getTime()));
        NewAlarmListActivity list = AlarmTest.openList("常规告警");
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 1") && AlarmTest.row(list, "京A12345", "超速报警") != null);
        AlarmSelectActivity select = openFilter(list);
        AppFlow.click(select, R.id.tv_xzsj);
        AlarmTest.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "今天");
        AppFlow.click(select, R.id.tv_sure);
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 0"));
    }

    @Test
    public void listShowsOnlyTheChosenTypes() {
        NewAlarmListActivity list = AlarmTest.alarmList("常规告警");
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 2"));
        AlarmSelectActivity select = openFilter(list);
        treeRow(select.getWindow().getDecorView(), "超速报警").performClick();
        AppFlow.click(select, R.id.tv_sure);
        assertTrue(select.isFinishing());
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 1"));
        assertNotNull(AlarmTest.row(list, "京A12345", "超速报警"));
        assertNull(AlarmTest.row(list, "京B67890", "疲劳驾驶"));
    }

    @Test
    public void chosenTypesAreKeptWhileTheListIsOpenAndCarsNarrowIt() {
        NewAlarmListActivity list = AlarmTest.alarmList("常规告警");
        AlarmSelectActivity select = openFilter(list);
        treeRow(select.getWindow().getDecorView(), "疲劳驾驶").performClick();
        AppFlow.click(select, R.id.tv_sure);
        assertEquals("[102]", SPDefaultHelper.getString("AlarmTypeSelect"));

        // opened again, the filter checks the types chosen before
        AlarmSelectActivity again = openFilter(list);
        View root = again.getWindow().getDecorView();
        assertTrue(((CheckBox) treeRow(root, "疲劳驾驶").findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) treeRow(root, "超速报警").findViewById(R.id.cb)).isChecked());
        // every type, but only 京A12345 of the company's cars
        treeRow(root, "疲劳驾驶").performClick();
        // the picker shows the cars loaded when it opens (the filter asks for them with the types), so
        // it is opened again until they are there
        PopupWindow[] cars = new PopupWindow[1];
        AppFlow.waitUntil(() -> {
            if (cars[0] != null) {
                cars[0].dismiss();
            }
            AppFlow.click(again, R.id.tv_clxz);
            cars[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return treeRow(cars[0].getContentView(), "京A12345(轿车)") != null;
        });
        treeRow(cars[0].getContentView(), "京A12345(轿车)").performClick();
        cars[0].getContentView().findViewById(R.id.tv_wc).performClick();
        assertEquals("车辆：已选1个", text(again, R.id.tv_clxz));
        AppFlow.click(again, R.id.tv_sure);
        AppFlow.waitUntil(() -> text(list, R.id.tv_sel_3).equals("报警条数 1") && AlarmTest.row(list, "京A12345", "超速报警") != null);
        assertEquals("[]", SPDefaultHelper.getString("AlarmTypeSelect"));

        // leaving the list forgets the chosen types
        AppFlow.click(list, R.id.title_bar_back);
        assertEquals("", SPDefaultHelper.getString("AlarmTypeSelect"));
    }
}
