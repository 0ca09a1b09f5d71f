package com.lanmemex.power_lms.new_module.new_driver;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CommissionSetActivity;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.CorrelationBusinessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.lanmemex.power_lms.new_module.new_driver.OutCarRecordsTest.find;
import static com.lanmemex.power_lms.new_module.new_driver.OutCarRecordsTest.post;
import static com.lanmemex.power_lms.new_module.new_driver.OutCarRecordsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** admin1, creator of 城东物流 and 城西运输, links partner companies and entrusts them. */
@RunWith(RobolectricTestRunner.class)
public class CompanyRelationTest {
    private static final String EAST = "company-1", WEST = "company-2";

    /** 关联企业 → search → 申请关联; the partner is then listed as waiting for its review. */
    @Test
    public void appliesToLinkAPartner() {
        Activity page = open(companies(), "城东物流有限公司", R.id.tv_left);
        assertEquals(CorrelationBusinessActivity.class, page.getClass());
        View row = search(page, "南湖", "南湖物流有限公司");
        row.findViewById(R.id.tv_add).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "提交成功".equals(AppFlow.lastToast()));
        AppFlow.waitUntil(() -> find(page.getWindow().getDecorView(), "待对方审核") != null);
        assertEquals("待对方审核", text(rowOf(find(page.getWindow().getDecorView(), "南湖物流有限公司"), R.id.tv_jdzt), R.id.tv_jdzt));
    }

    /** A company already asked cannot be asked again from the search. */
    @Test
    public void pendingPartnerCannotBeAskedAgain() {
        Activity companies = companies();
        end(EAST, WEST);
        submit(100, EAST, WEST);
        View row = search(open(companies, "城东物流有限公司", R.id.tv_left), "城西", "城西运输有限公司");
        assertEquals("待审核", text(row, R.id.tv_add));
        assertFalse(row.findViewById(R.id.tv_add).isEnabled());
    }

    /** The asked company agrees on its own 关联企业 page; the link is then reviewed (已审核). */
    @Test
    public void askedCompanyAgrees() {
        Activity companies = companies();
        end(EAST, WEST);
        submit(100, EAST, WEST);
        Activity page = open(companies, "城西运输有限公司", R.id.tv_left);
        AppFlow.waitUntil(() -> find(page.getWindow().getDecorView(), "同意") != null);
        rowOf(find(page.getWindow().getDecorView(), "同意"), R.id.lin_left).findViewById(R.id.lin_left).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "已审核".equals(state(EAST, WEST)));
    }

    /** 解除关联 on the 已审核 tab takes the partner off that tab; no stale row is left to act on. */
    @Test
    public void endedLinkLeavesTheReviewedTab() {
        Activity companies = companies();
        end(EAST, WEST);
        submit(100, EAST, WEST);
        submit(10, WEST, EAST);
        Activity page = open(companies, "城东物流有限公司", R.id.tv_left);
        OutCarRecordsTest.selectTab(page, "已审核");
        AppFlow.waitUntil(() -> find(shownTab(page), "解除关联") != null);
        rowOf(find(shownTab(page), "解除关联"), R.id.lin_left).findViewById(R.id.lin_left).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "提交成功".equals(AppFlow.lastToast()));
        AppFlow.waitUntil(() -> find(shownTab(page), "城西运输有限公司") == null);
    }

    /** 委托设置 lists the linked partners; 开启委托 turns entrusting on. */
    @Test
    public void entrustsALinkedPartner() {
        Activity companies = companies();
        end(EAST, WEST);
        submit(100, EAST, WEST);
        submit(10, WEST, EAST);
        Activity page = open(companies, "城东物流有限公司", R.id.tv_right);
        assertEquals(CommissionSetActivity.class, page.getClass());
        AppFlow.waitUntil(() -> find(page.getWindow().getDecorView(), "开启委托") != null);
        rowOf(find(page.getWindow().getDecorView(), "开启委托"), R.id.lin_left).findViewById(R.id.lin_left).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> find(page.getWindow().getDecorView(), "关闭委托") != null);
        assertEquals("已开启", text(rowOf(find(page.getWindow().getDecorView(), "关闭委托"), R.id.tv_jdzt), R.id.tv_jdzt));
    }

    /** 开启委托 on the 已关闭 tab takes the partner off that tab; no stale row is left to act on. */
    @Test
    public void entrustedPartnerLeavesTheClosedTab() {
        Activity companies = companies();
        end(EAST, WEST);
        submit(100, EAST, WEST);
        submit(10, WEST, EAST);
        Activity page = open(companies, "城东物流有限公司", R.id.tv_right);
        OutCarRecordsTest.selectTab(page, "已关闭");
        AppFlow.waitUntil(() -> find(shownTab(page), "开启委托") != null);
        rowOf(find(shownTab(page), "开启委托"), R.id.lin_left).findViewById(R.id.lin_left).performClick();
        AppFlow.clickInDialog(R.id.tv_sure);
        AppFlow.waitUntil(() -> "提交成功".equals(AppFlow.lastToast()));
        AppFlow.waitUntil(() -> find(shownTab(page), "城西运输有限公司") == null);
    }

    // ------------------------------------------------------------ helpers

    /** admin1 logs in, keeps 城东物流, takes the driver role, and opens 我的 → 企业信息. */
    private static Activity companies() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity select = AppFlow.loginAs("admin1", "Admin@2024");
        AppFlow.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wc).performClick();
        Activity roles = AppFlow.follow(select);
        ((RadioButton) roles.findViewById(R.id.RB_cyf)).setChecked(true);
        AppFlow.click(roles, R.id.img_gomain);
        Activity home = AppFlow.follow(roles);
        AppFlow.settle();
        DriverHomeTest.locate(home);
        AppFlow.click(home, R.id.tv_my);
        Activity my = AppFlow.follow(home);
        AppFlow.click(my, R.id.rel_qyrz);
        return AppFlow.follow(my);
    }

    /** Taps the label of the given button (tv_left 关联企业, tv_right 委托设置) of the company's row, as a finger: its nearest listening view takes the tap. */
    private static Activity open(Activity companies, String companyName, int label) {
        AppFlow.waitUntil(() -> reveal(companies.getWindow().getDecorView(), companyName) != null);
        View v = rowOf(find(companies.getWindow().getDecorView(), companyName), label).findViewById(label);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Activity page = AppFlow.follow(companies);
        AppFlow.settle();
        return page;
    }

    /** The row text, scrolling the lists until it is laid out. */
    private static View reveal(View root, String text) {
        if (find(root, text) == null && root instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) root;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && find(root, text) == null; i++) {
                list.scrollToPosition(i);
                AppFlow.settle();
            }
        } else if (find(root, text) == null && root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                reveal(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
        return find(root, text);
    }

    /** The list of the tab shown (the pager keeps its neighbours laid out as well). */
    private static View shownTab(Activity page) {
        for (Fragment f : ((FragmentActivity) page).getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** Searches by name on a relation page and returns the result row of the company. */
    private static View search(Activity page, String text, String name) {
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
        AppFlow.click(page, R.id.tv_search);
        AppFlow.waitUntil(() -> find(page.findViewById(R.id.max_RecyclerView), name) != null);
        return rowOf(find(page.findViewById(R.id.max_RecyclerView), name), R.id.tv_add);
    }

    /** A relation button pressed through the server as admin1 (test arrangement). */
    private static JsonObject submit(int type, String mine, String other) {
        JsonObject b = new JsonObject();
        b.addProperty("ButtonType", type);
        b.addProperty("CompanyId1", mine);
        b.addProperty("CompanyId2", other);
        return post("Post_SubmitButton", b);
    }

    /** Ends any link between the two companies, so a test starts from no link. */
    private static void end(String a, String b) {
        submit(40, a, b);
    }

    /** The link's state as the company sees it in its 全部 list. */
    private static String state(String mine, String other) {
        JsonObject q = new JsonObject();
        q.addProperty("CompanyId", mine);
        q.addProperty("State", -1);
        JsonArray rows = post("Post_CompanyFriendAPIList20250922", q).getAsJsonArray("Data");
        for (JsonElement r : rows) {
            if (other.equals(r.getAsJsonObject().get("CompanyId").getAsString())) {
                return r.getAsJsonObject().get("StateFormat").getAsString();
            }
        }
        return "";
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
