/*
 * Exercises start-up, log-in, the gesture lock, Home, its side menu and the server's notices under
 * Robolectric, against a Store reset before each test. A test either shapes the Store's rows,
 * settings or sessions first and then logs in through TestApp, or logs in and then drives screens
 * by view id. Each started screen is taken with TestApp.next, and asynchronous work is awaited
 * with TestSystem.runUntil, idle or pause. The private helpers at the end turn gestures into touch
 * events (lock patterns, pull to refresh), run the barcode scanner's round trip and shorten common
 * taps; tearDown ends leftover syncs.
 */
package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.activity.ChangePwdActivity;
import com.torritor.sellers.activity.CreateGestureActivity;
import com.torritor.sellers.activity.GestureLoginActivity;
import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.activity.MessageActivity;
import com.torritor.sellers.activity.UpdateActivity;
import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.other.ContactUsActivity;
import com.torritor.sellers.activity.other.LanguageActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.other.PrivatePolicyActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.service.UpdateService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.Store;
import zxing.activity.CaptureActivity;

/** Log-in and Home jobs: start, log in, gesture login, Home and its drawer, the notices. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeJobsTest {
    /** An L drawn down the left column and along the bottom row. */
    private static final int[] PATTERN = {0, 3, 6, 7, 8};
    /**
     * Rebuilt in setUp; tests edit its tables, settings and sessions before or during a flow to
     * shape what the server answers.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.fresh();
    }

    @After
    public void tearDown() {
        // Ends syncs still running from this test's log-in so that they do not run on into the
        // next test.
        TestSystem.endSyncs();
    }

    // ---- start and log in ----

    @Test
    @Config(qualifiers = "de")
    public void startAsksConsentOnceTakesSystemLanguageAndKeepsDistrict() {
        // The launcher intent starts the log-in screen as a start from the home screen would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // First start: the privacy dialog comes up, and Disagree finishes the screen.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        TestSystem.runUntil("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null);
        TestApp.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disagree");
        assertTrue(first.isFinishing());

        // TestApp.launch starts again; the "de" qualifier makes German the stored language without
        // asking.
        LoginActivity login = TestApp.launch();
        assertEquals("de", AppPreferences.getLangSet());
        // Picks the district through its two levels; the stored key is lower case, while the label
        // keeps the shown name.
        TestApp.tap(root(login), "Europe");
        TestApp.tap(root(login), "China");
        assertEquals("china", AppPreferences.getVisitDistrict());

        // Clears the recorded dialogs so that the null check below sees only what the third start
        // shows.
        ShadowDialog.reset();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        TestSystem.idle();
        // Consent, once given, is not asked for again, and the stored district is shown.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("China", ((TextView) again.findViewById(R.id.tv_district)).getText().toString());
    }

    @Test
    public void logInSyncsAndOpensHomeWithTheUser() {
        HomeActivity home = TestApp.home();

        // Home shows the logged-in user's real name and user name.
        assertEquals("Demo Seller", TestApp.text(home, R.id.real_name_tv));
        assertEquals("seller", TestApp.text(home, R.id.user_name_tv));
        assertEquals("1", AppPreferences.getSysId());
        // The first sync copied the seed's single product into the local database.
        assertEquals(1, DaoUtils.getProductManager().loadAll().size());
    }

    @Test
    public void testAccountReachesHome() {
        // The test-account button logs in with no typed credentials.
        TestApp.click(root(TestApp.launch()), "Try the test account");
        // isNewSys turning false marks the end of the first sync.
        TestSystem.runUntil("the first sync", () -> !AppPreferences.isNewSys());
        TestApp.answer("the gesture question", "Cancel");
        assertEquals("Test Account", TestApp.text(TestApp.next(HomeActivity.class), R.id.real_name_tv));
    }

    @Test
    public void failedLogInsShowTheReasonAndTheThirdWipesLocalData() {
        // Logs out first so that a successful log-in's local data is there to be wiped.
        logOut(TestApp.home());
        LoginActivity login = TestApp.next(LoginActivity.class);
        setText(login, R.id.edit_login_username, "");
        // An empty user name is refused with a toast.
        press(login, R.id.btn_login);
        assertEquals("Enter account and password", ShadowToast.getTextOfLatestToast());

        setText(login, R.id.edit_login_username, "seller");
        for (int i = 1; i <= 3; i++) {
            setText(login, R.id.edit_login_password, "wrong" + i);
            // Reset so that runUntil waits for this attempt's toast, not the previous one's.
            ShadowToast.reset();
            press(login, R.id.btn_login);
            TestSystem.runUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
            // The seeded product survives attempts 1 and 2 and is gone after attempt 3, so the
            // check flips on the last pass.
            assertEquals(i < 3, DaoUtils.getProductManager().loadAll().size() == 1);
        }
        // The wipe also resets the new-system flag, the system id and the remembered user name.
        assertTrue(AppPreferences.isNewSys());
        assertEquals("", AppPreferences.getSysId());
        assertEquals("", TestApp.text(login, R.id.edit_login_username));
    }

    // ---- gesture login ----

    @Test
    public void gestureMadeAfterLogInLogsInNextTime() {
        HomeActivity home = createGesture();
        // Logging out with a stored pattern makes the log-in screen hand on to gesture log-in.
        logOut(home);

        TestApp.next(LoginActivity.class);
        GestureLoginActivity gesture = TestApp.next(GestureLoginActivity.class);
        draw(gesture.findViewById(R.id.lockPatternView), PATTERN);
        TestApp.next(HomeActivity.class);
    }

    /** "Remember password" ticked at the password log-in stays on after a gesture log-in. */
    @Test
    public void gestureLogInKeepsRememberPassword() {
        LoginActivity login = TestApp.launch();
        // Ticks Remember password before logging in by hand.
        press(login, R.id.layout_login_remeber_pwd);
        setText(login, R.id.edit_login_username, "seller");
        setText(login, R.id.edit_login_password, "seller123");
        press(login, R.id.btn_login);
        TestSystem.runUntil("the first sync", () -> !AppPreferences.isNewSys());
        TestApp.answer("the gesture question", "Confirm");
        CreateGestureActivity create = TestApp.next(CreateGestureActivity.class);
        // The pattern is drawn twice: once to set it, once to confirm it.
        draw(create.findViewById(R.id.lockPatternView), PATTERN);
        draw(create.findViewById(R.id.lockPatternView), PATTERN);
        logOut(TestApp.next(HomeActivity.class));
        TestApp.next(LoginActivity.class);
        draw(TestApp.next(GestureLoginActivity.class).findViewById(R.id.lockPatternView), PATTERN);
        TestApp.next(HomeActivity.class);
        // The gesture path keeps the remember flag set.
        assertTrue(AppPreferences.isRemPwd());
    }

    @Test
    public void wrongGesturesAreRefusedAndForgetLeadsToPasswordLogIn() {
        TestApp.logIn();
        TestApp.answer("the gesture question", "Confirm");
        CreateGestureActivity create = TestApp.next(CreateGestureActivity.class);
        draw(create.findViewById(R.id.lockPatternView), PATTERN);
        // The second drawing differs from the first, so creation refuses it.
        draw(create.findViewById(R.id.lockPatternView), 0, 1, 2);
        assertEquals(create.getString(R.string.gesture_not_match), TestApp.text(create, R.id.messageTv));
        // Reset starts creation over; the 0-1-2 line drawn twice then becomes the stored gesture.
        press(create, R.id.resetBtn);
        draw(create.findViewById(R.id.lockPatternView), 0, 1, 2);
        draw(create.findViewById(R.id.lockPatternView), 0, 1, 2);
        logOut(TestApp.next(HomeActivity.class));
        TestApp.next(LoginActivity.class);

        GestureLoginActivity gesture = TestApp.next(GestureLoginActivity.class);
        // The L no longer matches the stored 0-1-2 gesture.
        draw(gesture.findViewById(R.id.lockPatternView), PATTERN);
        assertEquals(gesture.getString(R.string.gesture_wrong), TestApp.text(gesture, R.id.messageTv));
        // A wrong gesture starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Forget gesture clears the stored pattern and falls back to password log-in with the user
        // name kept.
        TestApp.click(root(gesture), gesture.getString(R.string.forget_gesture));
        LoginActivity login = TestApp.next(LoginActivity.class);
        assertEquals("", AppPreferences.getGesturePwd());
        assertEquals("seller", TestApp.text(login, R.id.edit_login_username));
        // No further screen follows the log-in screen, since no pattern is left.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    // ---- Home ----

    @Test
    public void homeShowsTodayAndWeekFiguresHidesThemAndRefreshes() {
        LocalDate today = LocalDate.now();
        // Today: 3 × 20 = 60 sold and 50 paid; yesterday: 2 × 10 = 20 sold and nothing paid.
        sale(today, 3, "20", "50");
        sale(today.minusDays(1), 2, "10", "0");
        // The test takes the week to start on Monday, so yesterday falls in this week on every day
        // but Monday.
        boolean yesterdayThisWeek = today.getDayOfWeek() != DayOfWeek.MONDAY;
        HomeActivity home = TestApp.home();
        TestSystem.runUntil("today's figures", () -> !TestApp.text(home, R.id.count_num_tv).isEmpty());

        // Today's figures: one sale, €60 sold, €50 received.
        assertFigures(home, "1", "€60", "€50");
        TestApp.click(root(home), "Data this week");
        // This week: 2 sales and 60 + 20 = €80 if yesterday counts, otherwise today's alone;
        // received stays €50 either way.
        assertFigures(home, yesterdayThisWeek ? "2" : "1", yesterdayThisWeek ? "€80" : "€60", "€50");
        // The eye toggles the figures to asterisks and back again.
        press(home, R.id.iv_eye);
        assertEquals("****", TestApp.text(home, R.id.count_num_tv));
        assertEquals("****", TestApp.text(home, R.id.count_price_tv));
        press(home, R.id.iv_eye);
        TestApp.click(root(home), "Today's data");

        // A third sale today, 1 × 5 paid 5, shows only after the pull to refresh: 2 sales, 60 + 5
        // = €65 sold, 50 + 5 = €55 received.
        sale(today, 1, "5", "5");
        pullDown(home.findViewById(R.id.refresh_layout));
        TestSystem.runUntil("the refreshed figures", () -> TestApp.text(home, R.id.count_num_tv).equals("2"));
        assertFigures(home, "2", "€65", "€55");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void menuFollowsPurview() {
        // The seed settings' purview map decides which Home entries show; two keys are removed
        // before log-in so the sync finds them missing.
        Map<String, Object> purview = (Map<String, Object>) store.settings.get("purview");
        purview.remove("Client");
        purview.remove("TodayAnalysis");
        HomeActivity home = TestApp.home();

        // The removed keys hide the client and data sections and the message entry, while sales
        // and products, still permitted, stay visible.
        assertEquals(View.GONE, home.findViewById(R.id.client_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.data_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.message_tv).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.sale_layout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.product_layout).getVisibility());
    }

    @Test
    public void searchFieldOpensProductSearch() {
        HomeActivity home = TestApp.home();
        View field = home.findViewById(R.id.ed_test);
        // Robolectric keeps its own current focus, unset; the system reports the focused view
        shadowOf(home).setCurrentFocus(root(home).findFocus());
        // A down touch on the search field, not a click, opens the product list in search mode.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));

        ProductActivity products = TestApp.next(ProductActivity.class);
        assertTrue(products.getIntent().getBooleanExtra("search", false));
    }

    @Test
    public void scannedBarcodeOpensItsProductAndAnUnknownOneIsReported() {
        HomeActivity home = TestApp.home();
        // Camera permission is granted up front so that the scan button starts the scanner at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A code that matches no product gets a toast and opens nothing.
        scan(home, "NOPE");
        TestSystem.runUntil("the reply", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Bar code error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A product's barcode opens its info screen, with the product id passed as a string extra.
        scan(home, "P0010102");
        ProductInfoActivity2 product = TestApp.next(ProductInfoActivity2.class);
        assertEquals("1", product.getIntent().getStringExtra("product_id"));
    }

    // ---- the drawer ----

    @Test
    public void messagesListTheWeekNewestFirst() {
        sale(LocalDate.now(), 3, "20", "50");
        HomeActivity home = TestApp.home();
        press(home, R.id.message_tv);
        MessageActivity messages = TestApp.next(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.list_message);
        // The messages cover seven days, one item each.
        TestSystem.runUntil("the week", () -> list.getAdapter().getItemCount() == 7);
        // Robolectric does not lay the list out by itself; measuring and laying it out creates the
        // child views searched below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        // The first item is today's, with 3 × 20 = 60.00 sold.
        assertNotNull(TestApp.find(list.getChildAt(0), "60.00"));
    }

    @Test
    public void changedPasswordIsSavedAndGestureLogInUsesIt() {
        HomeActivity home = createGesture();
        press(home, R.id.tv_menu_changePwd);
        ChangePwdActivity change = TestApp.next(ChangePwdActivity.class);
        setText(change, R.id.edit_changePwd_oldPwd, "seller123");
        setText(change, R.id.edit_changePwd_newPwd, "new-secret");
        setText(change, R.id.edit_changePwd_checkPwd, "new-secret");
        press(change, R.id.btn_changePwd);
        // The change has succeeded once the screen finishes.
        TestSystem.runUntil("the change", change::isFinishing);

        // The server stores the MD5 of the new password.
        assertEquals(Store.md5("new-secret"), store.table("user").get(1).get("user_password"));

        logOut(home);
        // The stored gesture still logs in after the change.
        TestApp.next(LoginActivity.class);
        draw(TestApp.next(GestureLoginActivity.class).findViewById(R.id.lockPatternView), PATTERN);
        TestApp.next(HomeActivity.class);
    }

    @Test
    public void passwordChangeChecksItsFields() {
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_menu_changePwd);
        ChangePwdActivity change = TestApp.next(ChangePwdActivity.class);
        // With every field empty, the first message asks to confirm the password.
        press(change, R.id.btn_changePwd);
        assertEquals("Confirm password", ShadowToast.getTextOfLatestToast());
        setText(change, R.id.edit_changePwd_oldPwd, "seller123");
        setText(change, R.id.edit_changePwd_newPwd, "a");
        setText(change, R.id.edit_changePwd_checkPwd, "b");
        // New and confirm passwords differ, so the change is refused.
        press(change, R.id.btn_changePwd);
        assertEquals("The passwords you entered do not match", ShadowToast.getTextOfLatestToast());

        // Matching new passwords with a wrong old one go to the server, which refuses them; the
        // stored hash stays unchanged.
        setText(change, R.id.edit_changePwd_oldPwd, "not-it");
        setText(change, R.id.edit_changePwd_checkPwd, "a");
        // Reset so that runUntil waits for the server's refusal toast.
        ShadowToast.reset();
        press(change, R.id.btn_changePwd);
        TestSystem.runUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        assertEquals(Store.md5("seller123"), store.table("user").get(1).get("user_password"));
    }

    @Test
    public void printSettingsLoadAndSave() {
        // Seeds the user's saved printer settings so that the screen loads them from the server.
        store.setUserConfig(store.user(1), Store.map("printer_ip", "192.168.1.50", "select_printer_name", "Office",
                "paper_type", "1", "paper_size_saleorder", "A5"));
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_print_setting);
        PrintActivity print = TestApp.next(PrintActivity.class);
        TestSystem.runUntil("the print settings", () -> TestApp.text(print, R.id.et_ip).equals("192.168.1.50"));
        assertEquals("Office", TestApp.text(print, R.id.tv_select));
        assertEquals("A5", TestApp.text(print, R.id.tv_size));

        press(print, R.id.layout_language);
        // Choosing Chinese sets the print language, saved to the app config as cn.
        choose("Chinese");
        // A second of clock time passes before the save tap, as between the other taps on this
        // screen.
        TestSystem.pause(1000);
        press(print, R.id.btn_title_right);
        TestSystem.runUntil("the save", print::isFinishing);

        assertEquals("cn", store.appConfig.get("sale_print_lang"));
        // The loaded IP is saved back unchanged.
        assertEquals("192.168.1.50", store.userConfig(store.user(1)).get("printer_ip"));
    }

    @Test
    public void printSettingsCheckIpAndPrinter() {
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_print_setting);
        PrintActivity print = TestApp.next(PrintActivity.class);
        TestSystem.runUntil("the print settings", () -> !TestApp.text(print, R.id.tv_size).isEmpty());

        // Empty IP, then an octet over 255, then a valid IP with no printer: each save is refused
        // with its own toast, and the screen stays open.
        press(print, R.id.btn_title_right);
        assertEquals("Please input IP", ShadowToast.getTextOfLatestToast());
        setText(print, R.id.et_ip, "300.1.1.1");
        TestSystem.pause(1000);
        press(print, R.id.btn_title_right);
        assertEquals("IP address error", ShadowToast.getTextOfLatestToast());
        setText(print, R.id.et_ip, "192.168.1.50");
        TestSystem.pause(1000);
        press(print, R.id.btn_title_right);
        assertEquals("Select printer", ShadowToast.getTextOfLatestToast());
        assertFalse(print.isFinishing());
    }

    /** A new user's printer: the test answers where the print service's script would (no script runs here). */
    @Test
    public void printerAtANewIpIsPickedAndSaved() throws Exception {
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_print_setting);
        PrintActivity print = TestApp.next(PrintActivity.class);
        TestSystem.runUntil("the print settings", () -> !TestApp.text(print, R.id.tv_size).isEmpty());
        setText(print, R.id.et_ip, "192.168.1.60");
        press(print, R.id.layout_select);
        ShadowWebView page = shadowOf((WebView) print.findViewById(R.id.web));
        String html = new String(Files.readAllBytes(Paths.get(page.getLastLoadedUrl().substring("file://".length()))));
        assertTrue(html, html.contains("file:///android_asset/newGetPrinterList.js") && html.contains("getPrinterList(\"192.168.1.60\")"));
        ((PrintActivity) page.getJavascriptInterface("printActivity")).jsCallNativeLookThread("Receipt printer#,Office printer#");
        // Runs the work the answer posted so that the printer picker shows.
        TestSystem.idle();
        choose("Office printer");
        // Picking the second printer asks the page for its paper sizes with its index, 1.
        assertEquals("demoCreatePagSizeList2('1')", page.getLastEvaluatedJavascript());
        // The evaluate callback receives a JSON string, hence the extra quotes; sizes come in the
        // same #-and-comma form.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"A4#,A5#\"");
        TestSystem.pause(1000);
        press(print, R.id.layout_size);
        // Opening the size list asks the page again, so the answer is given a second time.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"A4#,A5#\"");
        TestSystem.idle();
        choose("A5");
        TestSystem.pause(1000);
        press(print, R.id.layout_size_type);
        // The size-type list takes its own choice, A4, while paper_size_saleorder keeps A5.
        choose("A4");
        TestSystem.pause(1000);
        press(print, R.id.btn_title_right);
        TestSystem.runUntil("the save", print::isFinishing);

        Map<String, Object> saved = store.userConfig(store.user(1));
        assertEquals("192.168.1.60", saved.get("printer_ip"));
        assertEquals("Office printer", saved.get("select_printer_name"));
        assertEquals("A5", saved.get("paper_size_saleorder"));
        // The logged-in user's config held in memory is updated as well as the server's copy.
        assertEquals("Office printer", AppConfigHolder.getLoginUserConfig().getSelect_printer_name());
        assertEquals("192.168.1.60", AppConfigHolder.getLoginUserConfig().getPrinter_ip());
        assertEquals("A5", AppConfigHolder.getLoginUserConfig().getPaper_size_saleorder());
    }

    /** After a reset the page's list gives the shown printer its id; the page calls from its own thread. */
    @Test
    public void printerIdFromThePageIsTakenOnTheMainThread() throws Exception {
        // A saved printer name that has no id from the page yet.
        store.setUserConfig(store.user(1), Store.map("printer_ip", "192.168.1.50", "select_printer_name", "Office printer"));
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_print_setting);
        PrintActivity print = TestApp.next(PrintActivity.class);
        TestSystem.runUntil("the print settings", () -> TestApp.text(print, R.id.tv_select).equals("Office printer"));
        press(print, R.id.layout_select);
        TestSystem.pause(1000);
        // The second title button resets the printer list; the wait ends when the dialog it shows
        // has gone.
        press(print, R.id.btn_title_right2);
        TestSystem.runUntil("the reset", () -> !ShadowDialog.getLatestDialog().isShowing());
        PrintActivity bridge = (PrintActivity) shadowOf((WebView) print.findViewById(R.id.web)).getJavascriptInterface("printActivity");
        // The page's bridge calls arrive on a thread other than the main one, as here.
        Thread page = new Thread(() -> bridge.jsCallNativeLookThread("Receipt printer#,Office printer#"));
        page.start();
        page.join();
        // Right after the call the id is still -1, because the work was posted to the main looper.
        assertEquals(-1, print.getPrinterId());
        TestSystem.idle();
        // Once the looper runs, the second printer in the list gets id 1.
        assertEquals(1, print.getPrinterId());
    }

    @Test
    public void languageSettingRelabelsHome() {
        // Gives the Sales list label a German text so that the relabel can be seen.
        store.table("lang_app_seller").first("lang_key", "Sales list").put("lang_value_de", "Verkaufsliste");
        HomeActivity home = TestApp.home();
        press(home, R.id.tv_language_setting);
        LanguageActivity language = TestApp.next(LanguageActivity.class);
        press(language, R.id.rbt_de);
        press(language, R.id.btn_save);
        assertTrue(language.isFinishing());

        // Delivers the language screen's result to Home, which relabels itself.
        TestApp.result(home, language);
        assertEquals("de", AppPreferences.getLangSet());
        assertEquals("Verkaufsliste", TestApp.text(home, R.id.sale_list_tv));
    }

    @Test
    public void contactUsAndPolicyPagesOpenFromLogIn() {
        LoginActivity login = TestApp.launch();
        // Both pages open from the log-in screen without logging in.
        press(login, R.id.contact_us);
        ContactUsActivity contact = TestApp.next(ContactUsActivity.class);
        assertEquals("Contact us", TestApp.text(contact, R.id.tv_title_name));

        press(login, R.id.private_policy);
        PrivatePolicyActivity policy = TestApp.next(PrivatePolicyActivity.class);
        WebView web = policy.findViewById(R.id.web);
        assertEquals("https://www.vendor.example/Privacy.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void logOutReturnsToLogIn() {
        HomeActivity home = TestApp.home();
        logOut(home);

        LoginActivity login = TestApp.next(LoginActivity.class);
        // Log-out finishes Home, and the user name stays filled in.
        assertTrue(home.isFinishing());
        assertEquals("seller", TestApp.text(login, R.id.edit_login_username));
    }

    // ---- notices from the server ----

    @Test
    public void endedSessionForcesLogOut() {
        HomeActivity home = TestApp.home();
        TestSystem.endSyncs(); // Home's own calls end first, so that only the messages' call meets the ended session
        // Dropping every session in the Store ends this user's session on the server side.
        store.sessions.clear();
        press(home, R.id.message_tv);
        TestApp.next(MessageActivity.class);

        // The refused call brings up the expired-session notice, whose OK leads to log-in.
        LoginOutActivity notice = TestApp.next(LoginOutActivity.class);
        assertEquals("Your session has expired, please log in again", TestApp.text(notice, R.id.hint_tv));
        press(notice, R.id.OK_tv);
        TestApp.next(LoginActivity.class);
    }

    @Test
    public void newerVersionInFixedConfigOffersTheUpdate() {
        // Version 1.1, not forced, makes the update screen open after log-in.
        store.settings.put("version", Store.map("version_number", "1.1", "forced_update", "0",
                "download_link", "https://zt.erp-host.example/Runtime/app.apk"));
        TestApp.logIn();

        UpdateActivity update = TestApp.next(UpdateActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Declining finishes the update screen and stores the offered version's key.
        TestApp.press(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(update.isFinishing());
        assertEquals(update.getIntent().getStringExtra("version_key"), AppPreferences.getVersionKey());
    }

    @Test
    public void forcedUpdateOffersOnlyTheDownload() {
        // forced_update 1 leaves only the download button, and the dialog cannot be cancelled.
        store.settings.put("version", Store.map("version_number", "2.0", "forced_update", "1",
                "download_link", "https://zt.erp-host.example/Runtime/app.apk"));
        TestApp.logIn();

        TestApp.next(UpdateActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        // Here the negative button is the download; it starts the update service with the link.
        TestApp.press(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));

        Intent download = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("https://zt.erp-host.example/Runtime/app.apk", download.getStringExtra("appurl"));

        // the device has room for the download; the finished APK is handed to the installer
        store.files.put("Runtime/app.apk", new byte[5000]);
        // StatFs reports 100000 free blocks, room enough for the 5000-byte file.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        TestSystem.runUntil("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The installer intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void clientListAsksTheServerForTheCompanyWhenThereAreMany() {
        // show_many_basic set to 1 makes Home pass the company id, here 1, on to the client list.
        store.config().put("show_many_basic", "1");
        HomeActivity home = TestApp.home();
        press(home, R.id.client_list_tv);

        ClientActivity clients = TestApp.next(ClientActivity.class);
        assertEquals("1", clients.getIntent().getStringExtra("basic_id"));
    }

    // ---- helpers ----

    /** Logs in, says yes to gesture login and draws the pattern twice; returns Home. */
    private HomeActivity createGesture() {
        TestApp.logIn();
        TestApp.answer("the gesture question", "Confirm");
        CreateGestureActivity create = TestApp.next(CreateGestureActivity.class);
        draw(create.findViewById(R.id.lockPatternView), PATTERN);
        // After the first drawing, the screen asks for it again.
        assertEquals(create.getString(R.string.gesture_draw_again), TestApp.text(create, R.id.messageTv));
        draw(create.findViewById(R.id.lockPatternView), PATTERN);
        return TestApp.next(HomeActivity.class);
    }

    /** Taps the scan button; the scanner reads the text and hands it back to Home. */
    private static void scan(HomeActivity home, String text) {
        press(home, R.id.iv_home_scan);
        // The scan button starts the capture activity; its intent, with the text added, builds the
        // scanner, whose result goes back to Home.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        TestApp.result(home, Robolectric.buildActivity(CaptureActivity.class,
                scan.putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text)).setup().get());
    }

    private static void logOut(HomeActivity home) {
        // Logs out through the menu and confirms the dialog that follows.
        press(home, R.id.btn_menu_logout);
        TestApp.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm");
    }

    /** Draws the cells (0-8, row by row) on a LockPatternView with one finger. */
    private static void draw(View pattern, int... cells) {
        int w = pattern.getWidth();
        int h = pattern.getHeight();
        float size = Math.min(w, h) / 3f;
        for (int i = 0; i < cells.length; i++) {
            // Cells lie in a centred square of side min(w, h): on a 900 × 600 view each cell is
            // 200 wide, the grid starts 150 across, and cell 7 (row 2, column 1) is touched at
            // (150 + 200 + 100, 0 + 400 + 100) = (450, 500).
            float x = (w - size * 3) / 2f + size * (cells[i] % 3) + size / 2f;
            float y = (h - size * 3) / 2f + size * (cells[i] / 3) + size / 2f;
            // The first cell puts the finger down, later cells drag through, and the last also
            // lifts it.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            pattern.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            if (i == cells.length - 1) pattern.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
        // Lets the view's posted work run so that the result shows before the caller checks it.
        TestSystem.idle();
    }

    /** A finger pulls the view's content down and lets go. */
    private static void pullDown(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Ten moves 60 px apart, from y 60 to 600; the finger then lifts at 600.
        for (int y = 60; y <= 600; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 600, 0));
        TestSystem.idle();
    }

    /** A sale on the server: one line of quantity x price, and a payment. */
    private void sale(LocalDate date, int quantity, String price, String paid) {
        // The order is for customer 1; its generated id keys the detail line and the payment.
        Map<String, Object> order = store.table("sale_order").insert(Store.map("order_date", date.toString(),
                "client_id", 1, "to_hide", 1));
        store.table("sale_order_detail").insert(Store.map("sale_order_id", order.get("id"), "product_id", 1,
                "color_id", 1, "size_id", 1, "quantity", quantity, "price", price, "discount", 0));
        // The paid sum is a separate payment row; "0" records nothing paid.
        store.table("sale_order_pay").insert(Store.map("sale_order_id", order.get("id"), "money", paid, "paid_type", 1));
    }

    private static void assertFigures(HomeActivity home, String count, String money, String paid) {
        assertEquals(count, TestApp.text(home, R.id.count_num_tv));
        assertEquals(money, TestApp.text(home, R.id.count_price_tv));
        assertEquals(paid, TestApp.text(home, R.id.get_price_tv));
    }

    /** Picks the text in the list dialog shown last and confirms it. */
    private static void choose(String text) {
        // Takes the latest dialog, taps the text, then confirms with tv_sure.
        View picker = TestApp.dialog();
        TestApp.tap(picker, text);
        press(picker, R.id.tv_sure);
    }

    /** A tap on the view with the given id (ButterKnife takes the next tap once the looper runs). */
    private static void press(View root, int id) {
        TestApp.press(root.findViewById(id));
    }

    private static void press(Activity activity, int id) {
        press(root(activity), id);
    }

    private static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
