/*
 * Runs the app from SplashActivity: the first-run notice leads to login, and a stored driver login
 * routes straight to its home. A full walk by simulated touch goes through login, the company
 * picker, the role choice and each enterprise tab. Throughout the walk, usable fails on any shown
 * app control that has no size or lies off the screen. tap sends a real down and up touch at a
 * view's centre, but only after checking that the hit test would reach that view. check, control,
 * scrolled and onScreen serve usable, while target and within serve tap.
 */
package com.lanmemex.power_lms.common_module.Login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.AppFlow;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SplashActivity;
import com.lanmemex.power_lms.common_module.business.main.BusinessMainTest;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity2;
import com.lanmemex.power_lms.new_module.new_driver.ui.activity.NewDriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first run shows the user notice and leads to login; a later run routes by the stored login and role. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunNoticeThenLogin() {
        AppFlow.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The notice is shown during setup, so it is the latest dialog before anything is clicked.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("用户须知", ((TextView) notice.findViewById(R.id.txt)).getText().toString());

        notice.findViewById(R.id.tv_sure).performClick();
        Intent next = AppFlow.nextIntent(splash);
        assertEquals(New_LoginActivity.class.getName(), next.getComponent().getClassName());

        New_LoginActivity login = Robolectric.buildActivity(New_LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_name).isShown());
        assertTrue(login.findViewById(R.id.et_pwd).isShown());
        assertNotNull(login.findViewById(R.id.et_pic_yzm));
    }

    @Test
    public void laterRunOpensTheHomeOfTheStoredRole() {
        // The notice was accepted on an earlier run; the driver logged in then.
        SPDefaultHelper.saveBoolean("isFirst", false);
        // The driver logs in before the splash is built, so the splash finds a stored login to
        // route on.
        AppFlow.loginAs("driver1", "Driver@2024");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(NewDriverMainActivity.class.getName(), AppFlow.nextIntent(splash).getComponent().getClassName());
    }

    /** The way in from the start on a 360 x 740 dp phone, by touch: sign-in, company, role and each tab. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void walkFromTheStartByTouch() {
        // At 360 x 740 dp and xxhdpi's 3x density the screen is 1080 x 2220 px; these are the
        // bounds that onScreen checks against.
        AppFlow.server();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        usable(notice.getWindow().getDecorView());
        tap(notice.findViewById(R.id.tv_sure));

        New_LoginActivity login = AppFlow.follow(splash);
        usable(login);
        ((EditText) login.findViewById(R.id.et_name)).setText("admin1");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("Admin@2024");
        tap(login.findViewById(R.id.rb_ysxy));
        tap(login.findViewById(R.id.tv_sure));

        SelectCompanyActivity select = AppFlow.follow(login);
        PopupWindow[] popup = new PopupWindow[1];
        // The popup is taken only once it shows and its content holds tv_wc, so a popup without
        // the done button does not count.
        AppFlow.waitUntil(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing() && popup[0].getContentView().findViewById(R.id.tv_wc) != null);
        View picker = popup[0].getContentView().getRootView();
        usable(picker);
        // The company name is plain text; its parent row is the view that takes the tap.
        tap((View) BusinessMainTest.find(picker, "城东物流有限公司").getParent());
        tap(picker.findViewById(R.id.tv_wc));

        New_SelectRolesActivity roles = AppFlow.follow(select);
        usable(roles);
        tap(roles.findViewById(R.id.RB_qy));
        tap(roles.findViewById(R.id.img_gomain));

        BusinessMainActivity2 main = AppFlow.follow(roles);
        AppFlow.settle();
        // The dialog raised on reaching the enterprise home is checked for usability and dismissed
        // with its tv_cancel button.
        Dialog ask = ShadowDialog.getLatestDialog();
        usable(ask.getWindow().getDecorView());
        assertEquals("暂不设置", ((TextView) ask.findViewById(R.id.tv_cancel)).getText().toString());
        tap(ask.findViewById(R.id.tv_cancel));
        usable(main);
        // The home tab comes last, so the walk ends where it began. Each tab is settled and
        // rechecked because a switch changes what shows.
        for (int tab : new int[]{R.id.tv_tab_process, R.id.tv_tab_monitor, R.id.tv_tab_work, R.id.tv_tab_my, R.id.tv_tab_home}) {
            tap(main.findViewById(tab));
            AppFlow.settle();
            usable(main);
        }
    }

    private static void usable(Activity activity) {
        usable(activity.getWindow().getDecorView());
    }

    /** Fails on each shown control of the window that is 0 px or, outside a list or scroll view, off the screen. */
    private static void usable(View root) {
        // Faults are gathered over the whole tree and reported in one assertion, one per line, so
        // a single run lists every bad control.
        List<String> faults = new ArrayList<>();
        check(root, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void check(View view, List<String> faults) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids from the app's own package count, whose top byte is 0x7f. For example,
        // 0x7f0a0012 >>> 24 is 0x7f, so framework ids are left out, and getId() > 0 also drops
        // views with no id.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f && control(view)) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            String name = view.getResources().getResourceEntryName(view.getId()) + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight();
            // A zero size is reported first, and the off-screen test is skipped for that view, so
            // each view yields at most one fault.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled(view) && !onScreen(view)) {
                faults.add(name + " is off the screen");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    /** A control or a text the user reads: a word, a picture, an input or a click. */
    private static boolean control(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A text view counts when it holds text or a hint; an edit field or a compound button
            // counts even when empty.
            return text.length() > 0 || text.getHint() != null || view instanceof EditText || view instanceof CompoundButton;
        }
        // && binds tighter than ||, so this means an image view with a drawable, or any view with
        // a click listener.
        return view instanceof ImageView && ((ImageView) view).getDrawable() != null || view.hasOnClickListeners();
    }

    private static boolean scrolled(View view) {
        // Walks up while the parent is a View; the chain ends at the top view, whose parent is not
        // a View.
        for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView || parent instanceof ViewPager
                    || parent instanceof NestedScrollView) {
                return true;
            }
        }
        return false;
    }

    private static boolean onScreen(View view) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        Rect shown = new Rect();
        // A view counts only if it lies wholly inside the display and its visible rect is its full
        // size. On a 1080 px wide screen, a 100 px wide view at x 1000 ends at 1100 and fails.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels
                && view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    /** Touches the middle of the view, after checking that the touch lands on it (or the row that takes its clicks). */
    private static void tap(View view) {
        assertTrue(view + " is not shown", view.isShown());
        assertTrue(view + " is off the screen", onScreen(view));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre is taken in window coordinates, the same space that target uses and that the
        // root's touch dispatch expects.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        View hit = target(root, (int) x, (int) y);
        // The hit may be the view itself, one of its children, or a clickable ancestor such as a
        // row. Any other hit means a different view would take the touch.
        assertTrue(view + " is covered by " + hit, hit != null && (within(hit, view) || within(view, hit)));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Both events share one down time, with the up 50 ms later at the same point, so the pair
        // reads as a tap. Both are recycled after dispatch.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        AppFlow.settle();
    }

    /** The view a touch at the window point goes to: the topmost clickable one under it. */
    private static View target(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge lies outside the view.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried last first, since later children draw over earlier ones.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = target(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view under the point that is not clickable returns null, so the search goes on to
        // earlier siblings and then to the parent.
        return view.isClickable() ? view : null;
    }

    private static boolean within(View view, View ancestor) {
        // The loop starts at the view itself, so a view counts as within itself.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}
