package com.torritor.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.cache.SaleInfoCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The program as a user drives it in the tests: from the launcher intent through the privacy
 * dialog, the login and the first sync to Home, then from screen to screen.
 */
public final class TestApp {
    private TestApp() {}

    /**
     * Launches the program, accepts the privacy terms and shows the login screen. Clicks start
     * enabled, as in a new process: ButterKnife re-enables them by a main-looper post, which the
     * end of an earlier test (its looper reset) may have dropped.
     */
    public static LoginActivity launch() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
        answer("the gesture question", "Cancel");
        return next(HomeActivity.class);
    }

    /** Home, as a new user reaches it, and the screen that its entry with the given text opens. */
    public static <T extends Activity> T fromHome(String entry, Class<T> screen) {
        click(root(home()), entry);
        return next(screen);
    }

    /**
     * As in a new process: no sale in the app's static sale cache and no sale screen marked open,
     * which an earlier test may have left (one class loader serves all tests).
     */
    public static void forgetSales() {
        SaleInfoCache.getInstance().clear();
        SaleActivity.isActive = false;
        SaleEditActivity.isActive = false;
        SaleEditActivity2.mIsActive = false;
    }

    /**
     * On the product form that a product screen's "new product" opened: P100 "Rain coat" of the
     * category Shirts is saved, and the form hands it back to that screen (add).
     */
    public static void saveRainCoat(Activity add) {
        ProductEditActivity product = next(ProductEditActivity.class);
        TestSystem.pause(1000);
        ((EditText) product.findViewById(R.id.et_product_edit_product_no)).setText("P100");
        ((EditText) product.findViewById(R.id.et_product_edit_product_name)).setText("Rain coat");
        press(product.findViewById(R.id.layout_product_edit_class));
        tap(dialog(), "Shirts");
        TestSystem.pause(1000);
        product.findViewById(R.id.btn_title_right).performClick();
        TestSystem.runUntil("the saved product", product::isFinishing);
        result(add, product);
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

    /**
     * Hands the result that picked (started for a result by caller) has set back to caller, as
     * the system does once picked finishes.
     */
    public static void result(Activity caller, Activity picked) {
        assertTrue(picked.getClass().getSimpleName() + " has not finished", picked.isFinishing());
        shadowOf(caller).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
        TestSystem.idle();
    }

    /**
     * Runs caller's onResume, as the system does when caller is back in front after the screen it
     * started has closed (Robolectric leaves caller resumed meanwhile). Call it after result().
     */
    public static void resume(Activity caller) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        TestSystem.idle();
    }

    /** The window's root view of the activity. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text of the TextView with the id, or null while the screen doesn't show it. */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** Waits for the activity to show the text. */
    public static void waitShown(Activity activity, String text) {
        TestSystem.runUntil("\"" + text + "\" shown", () -> find(root(activity), text) != null);
    }

    /** Waits for the toast shown last to say the text. */
    public static void waitToast(String text) {
        TestSystem.runUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Presses the view, and lets the looper run so that the next press counts (ButterKnife debounces). */
    public static void press(View view) {
        view.performClick();
        TestSystem.idle();
    }

    /** The first shown view with the given id under root (pages of a pager repeat ids), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = view(group.getChildAt(i), id);
                if (found != null) return (T) found;
            }
        }
        return null;
    }

    /** The shown views with the given id under root, in layout order. */
    public static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root.getId() == id) found.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), id));
        }
        return found;
    }

    /** The texts of the shown TextViews with the given id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> found = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return found;
        if (root.getId() == id && root instanceof TextView) found.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i), id));
        }
        return found;
    }

    /** Clicks the view under root that shows the given text. */
    public static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        view.performClick();
        TestSystem.idle();
    }

    /** The content of the popup window shown last, or null when none shows. */
    public static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /**
     * Picks the row with the given text in the drop-down list (ListPopupWindow) shown last, as a
     * tap on that row does.
     */
    public static void pick(String text) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no drop-down list is shown", popup != null && popup.isShowing());
        ListView list = listIn(popup.getContentView());
        assertNotNull("the drop-down holds no list", list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, list.getAdapter().getItemId(i));
                TestSystem.idle();
                return;
            }
        }
        throw new AssertionError("the drop-down list has no row \"" + text + "\"");
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Taps the text shown under root: the click goes to that view or, when it takes no clicks, to
     * its nearest clickable parent (e.g. a list row), as a touch does.
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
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

    /** The root view of the last shown dialog that still shows (not a closed loading dialog); fails when none does. */
    public static View dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        throw new AssertionError("no dialog shows");
    }

    /**
     * A showing dialog that shows the given text, or null; for a dialog that others (e.g. a
     * loading dialog shown after it) may have followed.
     */
    public static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) return dialog;
        }
        return null;
    }

    /** The root view of the dialog shown last while it shows and shows the given text, or null. */
    public static View latestDialogWith(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        View root = dialog.getWindow().getDecorView();
        return find(root, text) != null ? root : null;
    }

    /** Waits for the dialog shown last to show the button's text (what: the dialog), and clicks it. */
    public static void answer(String what, String button) {
        TestSystem.runUntil(what, () -> latestDialogWith(button) != null);
        click(latestDialogWith(button), button);
    }

    /** Types the digits on the number pad shown last (widget.NumericKeyboardPopup), then presses its OK. */
    public static void keypad(String digits) {
        View pad = popup();
        assertNotNull("no number pad shows", pad);
        int[] keys = {R.id.num0_btn, R.id.num1_btn, R.id.num2_btn, R.id.num3_btn, R.id.num4_btn,
                R.id.num5_btn, R.id.num6_btn, R.id.num7_btn, R.id.num8_btn, R.id.num9_btn};
        for (char digit : digits.toCharArray()) pad.findViewById(keys[digit - '0']).performClick();
        pad.findViewById(R.id.ok_btn).performClick();
        TestSystem.idle();
    }

    private static Dialog dialogWith(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(id) != null ? dialog : null;
    }
}
