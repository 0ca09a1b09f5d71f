/*
 * Robolectric tests of an enterprise user's order form and its popups, together with shared
 * helpers that CarModelTest and DispatchCarDriverTest also call. Each test logs in through
 * enterprise(), which reads private fields of the company-select screen by reflection to reach its
 * company popup, then picks the enterprise role and returns the main screen. The form is a
 * RecyclerView of groups, and helpers lay views out at a fixed 1000-pixel width. They find rows by
 * flattened text or by a child view id and tap them. Results are checked through toasts, the
 * success intent, and records read back from AppFlow's server.
 */
package com.lanmemex.power_lms.new_module.new_business_Procress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.NewProcessListActivity;
import com.lanmemex.power_lms.new_module.new_business_Procress.ui.fragment.NewProcressMyOrderListFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.needcar.ui.activity.OrderSuccessActivity;

import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An enterprise user creates a car-use order from the 用车 tab's dynamic form. */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderTest {

    @Test
    public void createsOrderFromForm() throws Exception {
        BusinessMainActivity2 main = enterprise();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        // The title shows the form opened is the car-use application and not another process form.
        assertEquals("用车申请", ((TextView) form.findViewById(R.id.title_bar_title)).getText().toString());
        pickFromAddressBook(form, 0, "公司总部");
        pickFromAddressBook(form, 1, "北站货场");
        pickUsage(form, "会议接待");
        // Sending needs the form's tv_sub and then tv_sure in the confirmation dialog; without the
        // second tap nothing is posted.
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        Intent success = AppFlow.nextIntent(form);
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject order = AppFlow.server().record("orders", success.getStringExtra("orderId"));
        assertEquals("会议接待", order.get("CarUsageName").getAsString());
        // The mark list keeps the stops in form order, index 0 for the start and index 1 for the
        // end.
        JsonArray marks = order.getAsJsonArray("Workflow_Order_Mark_List");
        assertEquals("公司总部", marks.get(0).getAsJsonObject().get("NeedMarkTitle").getAsString());
        assertEquals("北站货场", marks.get(1).getAsJsonObject().get("NeedMarkTitle").getAsString());
    }

    /** 重新提交 on a rejected order in 我的订单 sends that same order, changed, back to approval afresh. */
    @Test
    public void resubmitsRejectedOrderFromMyOrders() throws Exception {
        BusinessMainActivity2 main = enterprise();
        String id = OrderFlow.postOrder();
        JsonObject check = new JsonObject();
        // A check with state 20 and feedback is what this test uses to reject the order, so 我的订单
        // later offers 重新提交 on its row.
        check.addProperty("CheckState", "20");
        check.addProperty("Feedback", "行程有误");
        Api.getDefault(1).NormalProcess_CheckOrder(StringBodyParamBuilder.create()
                .add("OrderId", id).add("CheckModel", check).build()).toBlocking().first();
        OrderFlow.postOrder(); // one in progress, so the tab's title (我的订单) takes taps
        // Counting orders before the resubmission lets the test prove afterwards that no new order
        // record was created.
        int orders = AppFlow.server().records("orders").size();
        AppFlow.click(main, R.id.tv_tab_process);
        // the title takes taps once it shows the count of orders in progress
        AppFlow.waitUntil(() -> ((TextView) main.findViewById(R.id.title)).getText().toString().contains("行中"));
        AppFlow.click(main, R.id.title);
        Activity list = AppFlow.follow(main);
        // The row is found by the order's code as OrderFlow.code derives it from the id.
        View row = OrderFlow.row(list, OrderFlow.code(id));
        assertEquals("重新提交", ((TextView) row.findViewById(R.id.tv_left)).getText().toString());
        // lin_left is the container of the tv_left label, so tapping it triggers 重新提交.
        row.findViewById(R.id.lin_left).performClick();
        NewProcessListActivity form = AppFlow.follow(list);
        AppFlow.settle();
        // Changing the end stop gives the resubmission an edit that can be checked on the stored
        // record.
        pickFromAddressBook(form, 1, "南郊仓库");
        AppFlow.click(form, R.id.tv_sub);
        AppFlow.clickInDialog(R.id.tv_sure);
        assertEquals(OrderSuccessActivity.class.getName(), AppFlow.nextIntent(form).getComponent().getClassName());
        // Resubmission moves the same order back to the check stage rather than leaving it
        // rejected.
        assertEquals("check", OrderFlow.stage(id));
        assertEquals(orders, AppFlow.server().records("orders").size());
        JsonArray marks = AppFlow.server().record("orders", id).getAsJsonArray("Workflow_Order_Mark_List");
        assertEquals("南郊仓库", marks.get(1).getAsJsonObject().get("NeedMarkTitle").getAsString());
        // The previous rejection feedback is removed from the record when the order is sent again.
        assertFalse(AppFlow.server().record("orders", id).has("CheckFeedback"));
        // 业务审批 lists it under 待审批 alone
        OrderFlow.tile(main, "业务审批");
        FragmentActivity approvals = AppFlow.follow(main);
        AppFlow.settle();
        ((TabLayout) approvals.findViewById(R.id.tabs)).getTabAt(1).select();
        OrderFlow.row(approvals, OrderFlow.code(id));
        for (Fragment tab : approvals.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewProcressMyOrderListFragment) {
                // For each order-list fragment, the row is present exactly when its TabType
                // argument is 10; every other tab must not list the order.
                assertEquals(tab.getArguments().getInt("TabType") == 10, OrderFlow.find(tab.getView(), OrderFlow.code(id)) != null);
            }
        }
    }

    /** A form whose end point is still empty is not sent: the user is told to complete it. */
    @Test
    public void refusesFormWithoutEndPoint() throws Exception {
        BusinessMainActivity2 main = enterprise();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        pickFromAddressBook(form, 0, "公司总部");
        // Only the start stop is filled, so the form's own check refuses the submission.
        AppFlow.click(form, R.id.tv_sub);
        assertEquals("请将起点终点填写完整。", AppFlow.lastToast());
        // No confirmation dialog may follow the toast, which shows the refusal happened before the
        // send step.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BtnClickMessageDialog);
    }

    /** 智能排序 with stops added but not yet picked is refused with a toast, and the app goes on. */
    @Test
    public void smartSortWithUnpickedStopsIsRefused() throws Exception {
        BusinessMainActivity2 main = enterprise();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        pickFromAddressBook(form, 0, "公司总部");
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        layout(groups);
        // The first group whose row holds a nested recycler_view is the route group with its
        // stops.
        View route = item(groups, R.id.recycler_view, 0);
        // Each tap on needcar2_txt adds a stop with no address picked, so two taps leave two empty
        // stops.
        route.findViewById(R.id.needcar2_txt).performClick();
        route.findViewById(R.id.needcar2_txt).performClick();
        // needcar2_txt2 asks for the smart sort, which must refuse because some stops are still
        // unpicked.
        route.findViewById(R.id.needcar2_txt2).performClick();
        AppFlow.settle();
        assertEquals("无法进行智能排序.", AppFlow.lastToast());
    }

    /** 他人 as 用车人 with a name and no phone, kept as a frequent contact, is added to the contacts. */
    @Test
    public void keepsContactEnteredWithoutPhone() throws Exception {
        BusinessMainActivity2 main = enterprise();
        View popup = openUserPopup(main).getContentView();
        ((View) OrderFlow.text(popup, "他人").getParent()).performClick();
        ((EditText) popup.findViewById(R.id.edt_jiashiren_yongcheren_xm)).setText("赵六");
        // cb_moren keeps the person as a frequent contact, which is what makes the app add them to
        // the contacts.
        popup.findViewById(R.id.cb_moren).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        // Adding the contact happens asynchronously, so the test waits for the success toast
        // before reading the server.
        AppFlow.waitUntil(() -> "添加成功！".equals(AppFlow.lastToast()));
        boolean kept = false;
        for (JsonObject u : AppFlow.server().records("commonUsers")) {
            // The |= scan passes if any stored contact has this name with an empty phone string.
            kept |= "赵六".equals(u.get("Name").getAsString()) && "".equals(u.get("Phone").getAsString());
        }
        assertTrue(kept);
    }

    /** 用车时间 set to today and opened again shows that day, and 确定 there keeps the time (not 现在). */
    @Test
    public void reopenedStartTimeKeepsTodaysTime() throws Exception {
        BusinessMainActivity2 main = enterprise();
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        View picker = openStartTime(form);
        LinkageWheelLayout wheels = picker.findViewById(R.id.wheel_linkage);
        wheels.getFirstWheelView().performClick(); // from 现在 to the next row: today
        wheels.getSecondWheelView().performClick(); // a later hour, whose slots stay open
        // The chosen day label is kept so the reopened picker can be compared with it.
        String day = wheels.getFirstWheelView().getCurrentItem();
        picker.findViewById(R.id.tv_sure).performClick();
        AppFlow.settle();
        // The time the form shows after the first 确定 is the value that the second 确定 must leave
        // unchanged.
        String time = text(timeRow(form).findViewById(R.id.tv_time_one));
        picker = openStartTime(form);
        wheels = picker.findViewById(R.id.wheel_linkage);
        // Reopening must put the first wheel back on the chosen day and not reset it to 现在.
        assertEquals(day, wheels.getFirstWheelView().getCurrentItem());
        picker.findViewById(R.id.tv_sure).performClick();
        AppFlow.settle();
        assertEquals(time, text(timeRow(form).findViewById(R.id.tv_time_one)));
    }

    /** Taps the form's 用车时间 and returns the time picker it shows. */
    private static View openStartTime(Activity form) {
        // The tap on lin_time_sel_one shows a popup window, not an activity, so it is fetched as
        // the latest popup.
        timeRow(form).findViewById(R.id.lin_time_sel_one).performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Layout gives the wheels their size and items before any are read or tapped.
        layout(picker);
        return picker;
    }

    /** The form's row of 用车时间 and 还车时间. */
    private static View timeRow(Activity form) {
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        layout(groups);
        for (int i = 0; i < groups.getChildCount(); i++) {
            View times = groups.getChildAt(i).findViewById(R.id.lin_time);
            // Only a row with a visible lin_time counts, since other group rows may not carry the
            // time views or may hide them.
            if (times != null && times.getVisibility() == View.VISIBLE) {
                return groups.getChildAt(i);
            }
        }
        throw new AssertionError("no time row in " + text(groups));
    }

    /** A contact picked in 常用联系人, then cleared, is not put into the form by 完成. */
    @Test
    public void clearedContactIsNotTakenOnConfirm() throws Exception {
        BusinessMainActivity2 main = enterprise();
        // The contact is created on the server before the form opens, so the 常用联系人 list already
        // holds it.
        Api.getDefault(1).Workflow_Common_User_Add(StringBodyParamBuilder.create().add("DataType", 10)
                .add("Name", "钱清空").add("Phone", "13700000099").add("IsDel", false).build()).toBlocking().first();
        PopupWindow form2 = openUserPopup(main);
        ((View) OrderFlow.text(form2.getContentView(), "他人").getParent()).performClick();
        // Choosing 他人 reveals more of the popup, so it is laid out again before tv_cylxr is looked
        // up.
        layout(form2.getContentView());
        ((View) OrderFlow.text(form2.getContentView(), "他人").getParent()).findViewById(R.id.tv_cylxr).performClick();
        // The contact list opens as a new popup; waiting until the latest popup differs from form2
        // keeps the next lookup off the old one.
        AppFlow.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != form2);
        View people = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(people);
        ((View) OrderFlow.text(people, "钱清空 13700000099").getParent()).performClick();
        // tv_qk clears the pick just made, and tv_wc (完成) then confirms the empty selection.
        people.findViewById(R.id.tv_qk).performClick();
        people.findViewById(R.id.tv_wc).performClick();
        AppFlow.settle();
        // The name field must stay empty, showing the cleared contact was not carried back into
        // the form.
        assertEquals("", ((EditText) form2.getContentView().findViewById(R.id.edt_jiashiren_yongcheren_xm)).getText().toString());
    }

    /** Opens a new order form from the 用车 tab and taps its 用车人 row; returns the popup shown. */
    private static PopupWindow openUserPopup(BusinessMainActivity2 main) {
        AppFlow.click(main, R.id.tv_tab_process);
        AppFlow.click(main, R.id.tv_createorder);
        NewProcessListActivity form = AppFlow.follow(main);
        AppFlow.settle();
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        layout(groups);
        // The loop stops at the first group mentioning 用车人, so only one popup is opened.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (text(groups.getChildAt(i)).contains("用车人")) {
                groups.getChildAt(i).findViewById(R.id.rel_list).performClick();
                break;
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        layout(popup.getContentView());
        return popup;
    }

    /** Opens the form's 用车事由 popup, picks the reason there and confirms. */
    static void pickUsage(Activity form, String reason) {
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        layout(groups);
        // Unlike openUserPopup, the loop does not stop at a match, so every row mentioning 用车事由
        // gets tapped.
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (text(groups.getChildAt(i)).contains("用车事由")) {
                groups.getChildAt(i).findViewById(R.id.rel_list).performClick();
            }
        }
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(popup);
        // The reason's view, as OrderFlow.text finds it by its words, is tapped before 完成
        // confirms.
        OrderFlow.text(popup, reason).performClick();
        popup.findViewById(R.id.tv_wc).performClick();
        AppFlow.settle();
    }

    /** Taps the address-book button of a stop and picks the titled address there (the address book as the order form reaches it). */
    static void pickFromAddressBook(Activity form, int stop, String title) {
        RecyclerView groups = form.findViewById(R.id.recycler_view);
        layout(groups);
        // The route group holds its own recycler_view listing the stops, which is searched next.
        RecyclerView stops = item(groups, R.id.recycler_view, 0).findViewById(R.id.recycler_view);
        layout(stops);
        // Counts only rows holding tv_address; for stop 1, the first such row is skipped and the
        // second is tapped.
        item(stops, R.id.tv_address, stop).findViewById(R.id.tv_address).performClick();
        // The address book is an activity started from the form; picking a row there returns the
        // choice to the form.
        Activity book = AppFlow.follow(form);
        AppFlow.settle();
        row(book, title).performClick();
        AppFlow.settle();
    }

    /** The shown list row whose text holds the given words. */
    static View row(Activity activity, String words) {
        // The whole window is laid out first so that the irc1 list has a size before it is laid
        // out itself.
        layout(activity.getWindow().getDecorView());
        AppFlow.settle();
        // irc1 is the list id these order and address screens share, which lets one helper serve
        // all of them.
        RecyclerView list = activity.findViewById(R.id.irc1);
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(words)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + words + " in " + text(list));
    }

    /** The index-th shown row of the list that holds the given view (list headers have none). */
    static View item(RecyclerView list, int id, int index) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // The post-decrement counts matches. With index 1, the first match compares 1 and
            // fails, leaving 0; the second match compares 0 and is returned.
            if (list.getChildAt(i).findViewById(id) != null && index-- == 0) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + index);
    }

    static void layout(View v) {
        // Width is fixed at exactly 1000 and height capped at 4000. Since RecyclerView only binds
        // rows that fit, rows beyond that height are never found.
        v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1000, v.getMeasuredHeight());
    }

    /** admin1 logs in, picks 城东物流 and the enterprise role, as the app leads. */
    static BusinessMainActivity2 enterprise() throws Exception {
        // Logging in lands on the company-select screen, whose company popup lives inside a
        // private dialog field.
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        // Reflection depends on the private field names noCompanyDialog and
        // selectCompanyPopupWindow; renaming either breaks every test that logs in.
        Field f = select.getClass().getDeclaredField("noCompanyDialog");
        f.setAccessible(true);
        Object dialog = f.get(select);
        Field p = dialog.getClass().getDeclaredField("selectCompanyPopupWindow");
        p.setAccessible(true);
        View content = ((PopupWindow) p.get(dialog)).getContentView();
        RecyclerView list = content.findViewById(R.id.recycler);
        // Raw ints are passed as measure specs here; with no mode bits set they read as
        // UNSPECIFIED sizes.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Every row mentioning the company is tapped, since the loop does not break.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains("城东物流")) {
                list.getChildAt(i).performClick();
            }
        }
        content.findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        ((RadioButton) roles.findViewById(R.id.RB_qy)).setChecked(true);
        AppFlow.click(roles, R.id.img_gomain);
        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        return main;
    }

    /**
     * Any TextView, EditText included, gives its own text. A group gives each child's text
     * followed by '|', and other views give an empty string. For example, a row with labels 起点 and
     * 公司总部 reads "起点|公司总部|".
     */
    static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(text(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return b.toString();
    }
}
