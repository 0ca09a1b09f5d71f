package com.lanmemex.power_lms.common_module.business.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity.GongGaoDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.DingDanListActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Message centre lists and reading a notice, opened from img_xx on the driver home. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    /** Logs in as the driver and opens the message centre from the home's img_xx. */
    private static MessageCenterActivity openCentre() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = AppFlow.loginAs("driver1", "Driver@2024");
        AppFlow.settle();
        return openCentre(home);
    }

    private static MessageCenterActivity openCentre(Activity home) {
        // the home answers taps only once it has a location fix: the first tap may just start it
        AppFlow.click(home, R.id.img_xx);
        AppFlow.settle();
        if (shadowOf(home).peekNextStartedActivity() == null) {
            AppFlow.click(home, R.id.img_xx);
        }
        MessageCenterActivity centre = AppFlow.follow(home);
        AppFlow.settle();
        return centre;
    }

    private static String tab(MessageCenterActivity centre, int index) {
        return String.valueOf(((TabLayout) centre.findViewById(R.id.tabs)).getTabAt(index).getText());
    }

    /** The count a tab title shows: "系统公告(2)" is 2, "系统公告" is 0. */
    private static int count(String title) {
        return title.contains("(") ? Integer.parseInt(title.substring(title.indexOf('(') + 1, title.indexOf(')'))) : 0;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row of the list whose tv_title reads the title, scrolled into view (null when none). */
    private static View row(Activity a, int listId, String title) {
        RecyclerView list = a.findViewById(listId);
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View v = list.getChildAt(i);
                TextView t = v.findViewById(R.id.tv_title);
                if (t != null && title.equals(t.getText().toString())) {
                    return v;
                }
            }
        }
        return null;
    }

    @Test
    public void listsCountsAndOpensMessagesOfAType() {
        MessageCenterActivity centre = openCentre();
        AppFlow.waitUntil(() -> row(centre, R.id.irc1, "审批消息") != null);
        // unread: two messages, one 审批 and one 司机 (the read 审批 message is not counted)
        AppFlow.waitUntil(() -> tab(centre, 0).equals("消息通知(2)"));
        View approval = row(centre, R.id.irc1, "审批消息");
        assertEquals("1", text(approval, R.id.txt_num));
        assertEquals("您有一条用车申请待审批", text(approval, R.id.tv_title2));
        assertEquals(View.VISIBLE, row(centre, R.id.irc1, "司机消息").findViewById(R.id.txt_num).getVisibility());

        approval.performClick();
        Intent next = AppFlow.nextIntent(centre);
        assertEquals(DingDanListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("审批消息", next.getStringExtra("typeName"));
        assertEquals("110", next.getStringExtra("type"));
    }

    @Test
    public void readingAnAnnouncementLowersItsCount() {
        MessageCenterActivity centre = openCentre();
        AppFlow.waitUntil(() -> row(centre, R.id.irc, "平台升级公告") != null && tab(centre, 1).startsWith("系统公告("));
        int unread = count(tab(centre, 1));
        // the driver's own announcements, read or not, and not another user's
        assertNotNull(row(centre, R.id.irc, "三月安全月报"));
        assertNotNull(row(centre, R.id.irc, "五一假期安全出行通知"));
        assertNull(row(centre, R.id.irc, "企业年检提醒"));

        row(centre, R.id.irc, "平台升级公告").performClick();
        GongGaoDetailsActivity notice = AppFlow.follow(centre);
        AppFlow.waitUntil(() -> text(notice.findViewById(android.R.id.content), R.id.title).equals("平台升级公告"));
        assertEquals("平台将于周六凌晨升级，期间暂停服务。", text(notice.findViewById(android.R.id.content), R.id.contentTV));
        assertEquals("2024-04-20 10:00:00", text(notice.findViewById(android.R.id.content), R.id.tv_time));

        AppFlow.click(notice, R.id.img_back);
        assertEquals(true, notice.isFinishing());
        // open the centre anew, with the intent its callers build (goToPage)
        MessageCenterActivity.goToPage(centre);
        MessageCenterActivity again = AppFlow.follow(centre);
        AppFlow.waitUntil(() -> tab(again, 1).startsWith("系统公告"));
        AppFlow.settle();
        assertEquals(unread - 1, count(tab(again, 1)));
        assertEquals("消息通知(2)", tab(again, 0));
    }
}
