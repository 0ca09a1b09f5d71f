package com.lanmemex.power_lms.common_module.business.home_page;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.ui.activity.HelpBusinessListActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** I6: the remote help inbox of platform staff: accept a company's request and enter it. */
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

    @Test
    public void platformAcceptsRequestAndEntersCompany() {
        // admin1 of 城东物流 asks the platform for help (the request HelpBusinessActivity sends).
        AppFlow.loginAs("admin1", "Admin@2024");
        Api.getDefault(1).ApplyRemote(StringBodyParamBuilder.create().add("RemoteContent", "")
                .add("CompanyId", "company-1").build()).toBlocking().first();
        // Platform staff belong to no company: their login stays on the login screen.
        Activity home = AppFlow.submitLogin("support1", "Support@2024");
        AppFlow.waitUntil(() -> "user-support1".equals(UserManager.getLoginBean().getUserId()));
        // A pushed notice of type 410 opens the inbox this way (NotificationClickReceiver).
        HelpBusinessListActivity.goToPage(home, "消息");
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
}
