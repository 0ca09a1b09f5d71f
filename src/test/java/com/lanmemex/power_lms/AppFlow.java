package com.lanmemex.power_lms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.jaydenxiao.common.commonwidget.LoadingDialog;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: runs the app against the backend stand-in (one per test JVM), saved as the login
 * screen's own server setting (private server by domain), and follows the app's own navigation.
 */
public final class AppFlow {
    private static StubServer server;

    private AppFlow() {
    }

    /** Starts the backend stand-in once and points the app's server setting at it. */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        forgetLoadingDialogOfEarlierTest();
        AppPreferenceSetting.setSelectIP("v4_ym");
        AppPreferenceSetting.setLastServerDomainName(server.url());
        AppPreferenceSetting.setLastServerIP("127.0.0.1");
        AppPreferenceSetting.setLastServerPort(String.valueOf(server.port()));
        ApiConstants.NETEAST_HOST = server.url();
        ApiConstants.NETEAST_HOST2 = server.url() + "api/v1.0/WebCommon/GetCarIcon?";
        ApiConstants.HOST_CHANGE = true;
        return server;
    }

    /**
     * The shared loading dialog is static: one left showing by the previous test belongs to that test's
     * torn-down app, and closing it on this test's reset main queue throws. Forget it unclosed.
     */
    private static void forgetLoadingDialogOfEarlierTest() {
        try {
            Field field = LoadingDialog.class.getDeclaredField("mLoadingDialog");
            field.setAccessible(true);
            Dialog left = (Dialog) field.get(null);
            if (left != null && left.getOwnerActivity().getApplication() != RuntimeEnvironment.getApplication()) {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (server calls answer on worker threads). */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Lets pending server calls answer. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    /** The next activity the given one starts, waiting for it. */
    public static Intent nextIntent(Activity from) {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts (create, start, resume, visible) the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the next activity the given one starts. */
    public static <T extends Activity> T follow(Activity from) {
        return launch(nextIntent(from));
    }

    /** Clicks a view of the activity by id. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks a view of the last shown dialog by id. */
    public static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the login screen and submits the given account, agreeing to the privacy terms. */
    public static New_LoginActivity submitLogin(String user, String password) {
        server();
        New_LoginActivity login = launch(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), New_LoginActivity.class)
                .putExtra("isNetWork", "yes"));
        settle();
        ((EditText) login.findViewById(R.id.et_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.rb_ysxy)).setChecked(true);
        click(login, R.id.tv_sure);
        return login;
    }

    /** Logs in through the login screen and returns the screen the app opens after it. */
    public static Activity loginAs(String user, String password) {
        return follow(submitLogin(user, password));
    }
}
