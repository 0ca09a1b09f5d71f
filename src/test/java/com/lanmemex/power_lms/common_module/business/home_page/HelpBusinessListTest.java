package com.lanmemex.power_lms.common_module.business.home_page;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.ui.activity.HelpBusinessListActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.HelpBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Platform staff are told of a company's request for remote help by a push; they accept it and enter the company. */
@RunWith(RobolectricTestRunner.class)
public class HelpBusinessListTest {

    /** The shown row (its name view's parent) naming this company, after laying the screen out. */
    private static View row(Activity screen, String company) {
        View[] found = new View[1];
        AppFlow.waitUntil(() -> {
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
            TextView name = find(root, company);
            return (found[0] = name == null ? null : (View) name.getParent()) != null;
        });
        return found[0];
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The notification with the title, once it is raised; tapping it sends its broadcast. */
    private static Notification notification(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification[] shown = new Notification[1];
        AppFlow.waitUntil(() -> {
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                if (title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                    shown[0] = n;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    @Test
    public void platformIsToldOfRequestAcceptsAndEntersCompany() throws Exception {
        // admin1 of 城东物流 asks the platform for help from the company picker (远程协助 → 邀请协助).
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xz).performClick();
        HelpBusinessActivity help = AppFlow.follow(select);
        ((EditText) help.findViewById(R.id.edt_search)).setText("城东");
        AppFlow.click(help, R.id.tv_search);
        row(help, "城东物流有限公司").findViewById(R.id.tv_add).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "申请成功。".equals(AppFlow.lastToast()));

        // support1 (platform staff, a company of its own) logs in; the request pushed meanwhile is told on coming online.
        Activity home = AppFlow.loginAs("support1", "Support@2024");
        assertEquals(BusinessMainActivity2.class, home.getClass());
        notification("远程协助申请").contentIntent.send();
        HelpBusinessListActivity inbox = AppFlow.follow(home);
        View request = row(inbox, "城东物流有限公司");
        assertEquals("接受协助", ((TextView) request.findViewById(R.id.tv_left)).getText().toString());
        assertEquals("待处理", ((TextView) request.findViewById(R.id.tv_jdzt)).getText().toString());
        request.findViewById(R.id.lin_left).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        Intent next = AppFlow.nextIntent(inbox);
        assertEquals(BusinessMainActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("company-1", UserManager.getTenComBean().getCompanyId());
    }

    @Test
    public void aSecondPushOpensTheInboxAgainWithItsCounts() throws Exception {
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xz).performClick();
        HelpBusinessActivity help = AppFlow.follow(select);
        // admin1's other company, so the request stands apart from the one the case above makes.
        ((EditText) help.findViewById(R.id.edt_search)).setText("城西");
        AppFlow.click(help, R.id.tv_search);
        row(help, "城西运输有限公司").findViewById(R.id.tv_add).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "申请成功。".equals(AppFlow.lastToast()));

        Activity home = AppFlow.loginAs("support1", "Support@2024");
        Notification push = notification("远程协助申请");
        push.contentIntent.send();
        HelpBusinessListActivity inbox = AppFlow.follow(home);
        TabLayout tabs = inbox.findViewById(R.id.tabs);
        AppFlow.waitUntil(() -> tabs.getTabAt(0).getText().toString().startsWith("全部("));
        // The push tapped again while the inbox is open opens it once more, the counts it posted already on the bus:
        // they reach the new inbox as it registers, with no failure that EventBus would only log.
        push.contentIntent.send();
        HelpBusinessListActivity again = AppFlow.follow(inbox);
        assertEquals(tabs.getTabAt(0).getText().toString(), ((TabLayout) again.findViewById(R.id.tabs)).getTabAt(0).getText().toString());
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.msg.contains(HelpBusinessListActivity.class.getName())));
    }
}
