package com.torritor.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.application.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program as a user drives it in the tests: from the launcher intent through the privacy
 * dialog, the login and the first sync to Home, then from screen to screen.
 */
public final class TestApp {
    private TestApp() {}

    /** Launches the program, accepts the privacy terms and shows the login screen. */
    public static LoginActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        TestSystem.runUntil("the privacy dialog", () -> dialogWith(R.id.tv_confirm) != null);
        dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        return login;
    }

    /** Logs in with the stand-in's user; returns once the first sync has finished. */
    public static LoginActivity logIn() {
        LoginActivity login = launch();
        ((EditText) login.findViewById(R.id.edit_login_username)).setText("seller");
        ((EditText) login.findViewById(R.id.edit_login_password)).setText("seller123");
        login.findViewById(R.id.btn_login).performClick();
        TestSystem.runUntil("the first sync", () -> !AppPreferences.isNewSys());
        return login;
    }

    /** Logs in, declines gesture login and returns Home, as a new user reaches it. */
    public static HomeActivity home() {
        logIn();
        TestSystem.runUntil("the gesture question", () -> latestDialogShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        return next(HomeActivity.class);
    }

    /** The activity the program started last, created and shown as the system would. */
    public static <T extends Activity> T next(Class<T> type) {
        TestSystem.runUntil("an activity to start", () -> peek() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent peek() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Clicks the view under root that shows the given text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        view.performClick();
        TestSystem.idle();
    }

    /** The shown view under root whose text is the given text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean latestDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }
}
