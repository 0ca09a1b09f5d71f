/*
 * A Robolectric run that starts the app from SplashActivity while AppFlow.server() has the app
 * pointed at a local test server. It clicks through the first-run dialog if one shows, then polls
 * for the activity the splash starts and launches it. It prints the visible texts of the resulting
 * screen and draws that screen into a PNG. It asserts nothing, so it fails only when something
 * throws.
 */
package com.lanmemex.power_lms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmemex.power_lms.common_module.Login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric from its launcher activity, through AppApplication: accepts the
 * first-run notice, follows the app's own routing, then prints the screen in front with its
 * visible texts and saves a screenshot (target/start.png). The backend stand-in runs meanwhile, set as
 * the app's server. Run: see README ("Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server setting has to be saved before the splash starts, so the app's first calls
        // reach it.
        System.out.println("backend stand-in: " + AppFlow.server().url());
        Activity front = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        // getLatestDialog can be null, or a dialog that has already closed, when no notice is
        // shown.
        if (notice != null && notice.isShowing()) {
            print("dialog on " + front.getClass().getSimpleName(), notice.getWindow().getDecorView());
            notice.findViewById(R.id.tv_sure).performClick();
        }
        Intent next = null;
        // This waits up to 100 rounds of 100 ms, idling the main looper each time so delayed
        // routing can run. If nothing starts, next stays null and the splash itself is printed.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
            next = shadowOf(front).getNextStartedActivity();
        }
        if (next != null) {
            // setup() takes the started activity through create, start, resume and visible, the
            // same as launching it.
            front = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            shadowOf(getMainLooper()).idle();
        }
        View root = front.getWindow().getDecorView();
        print(front.getClass().getName(), root);
        // Bitmap.createBitmap throws on a zero width or height, so a screen that was never laid
        // out still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if that
        // directory lacks target.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        texts(root);
    }

    private static void texts(View view) {
        // A view that is not VISIBLE is skipped along with all its children. A TextView prints its
        // text, or its hint in brackets when the text is empty.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  [" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
