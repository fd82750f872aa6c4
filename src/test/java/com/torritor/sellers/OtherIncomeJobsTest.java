/*
 * Robolectric tests drive the other income and other expense screens from the home screen, each
 * against a fresh Store, and check toasts, shown texts and the rows in the other_revenue and
 * other_expenses tables. The income helper seeds rows straight into the server table. Screens load
 * and save asynchronously, so every step that depends on them waits with TestSystem.runUntil
 * before asserting. tearDown ends the syncs the screens started after every test.
 */
package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;

import java.time.LocalDate;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Other income and expenses from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OtherIncomeJobsTest {
    /**
     * Holds the current test's Store; the income helper writes to its tables and the assertions
     * read back what the screens saved.
     */
    private Store store;

    @Before
    public void setUp() {
        // A fresh store for each test keeps rows seeded or saved by one test out of another test's
        // list and out of rows().get(0).
        store = TestBackend.fresh();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, even a failing one, so no sync started by a screen runs
        // on into the next test's store.
        TestSystem.endSyncs();
    }

    /** An entry of other income on the server: category (pay_class 1 interest, 2 rent), money, day. */
    private long income(int category, String money, LocalDate day) {
        // Fixes is_cost "1", paid_type "1" and currency_id "2", and returns the id of the inserted
        // row through Store.num, so a test can later check that this exact row is gone.
        return Store.num(store.table("other_revenue").insert(Store.map("basic_id", "1", "pay_class_id", String.valueOf(category),
                "is_cost", "1", "paid_type", "1", "currency_id", "2", "money", money, "paid_date", day.toString(),
                "comments", "", "add_user", 1)).get("id")).longValue();
    }

    @Test
    public void listFilterAndDeleteIncome() {
        long interest = income(1, "12.50", LocalDate.now());
        income(2, "400.00", LocalDate.now().minusDays(1));
        OtherExpensesActivity list = TestApp.fromHome("Other income", OtherExpensesActivity.class);
        // The list shows money with two decimals and a euro sign, so the seeded "12.50" appears as
        // "12.50€".
        TestApp.waitShown(list, "12.50€");
        TestApp.waitShown(list, "400.00€");
        assertNotNull(TestApp.find(root(list), "Rental income"));

        TestApp.click(root(list), "Filter");
        // The filter panel's views exist only once the click has been handled; the category field
        // is then focused, which opens the category popup awaited next.
        TestSystem.runUntil("the filter panel", () -> list.findViewById(R.id.et_other_expenses_filter_income_type) != null);
        list.findViewById(R.id.et_other_expenses_filter_income_type).requestFocus();
        TestSystem.runUntil("the categories", () -> TestApp.popup() != null);
        TestApp.pick("Interest income");
        // The title's right button applies the filter; the wait passes only when the rent row is
        // gone and the interest row is still shown.
        list.findViewById(R.id.btn_title_right).performClick();
        TestSystem.runUntil("the filtered list", () -> TestApp.find(root(list), "400.00€") == null
                && TestApp.find(root(list), "12.50€") != null);

        // "All" clears the filter so both rows return; the deletion must then remove the interest
        // row from the screen and the server table and leave the rent row.
        TestApp.click(root(list), "All");
        TestApp.waitShown(list, "400.00€");
        TestApp.click(root(list), "Delete");
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the deletion", () -> TestApp.find(root(list), "12.50€") == null);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        assertNull(store.table("other_revenue").get(interest));
        assertNotNull(TestApp.find(root(list), "400.00€"));
    }

    @Test
    public void recordIncomeAfterItsChecks() {
        NewIncomeActivity form = TestApp.fromHome("New income", NewIncomeActivity.class);
        // The form opens with a category picker; cancelling it leaves both category and payment
        // unset, so saving reports both messages in one toast joined by a newline.
        TestSystem.runUntil("the category picker", () -> TestApp.latestDialogWith("Interest income") != null);
        TestApp.click(TestApp.latestDialogWith("Interest income"), "Cancel");
        TestApp.press(form.findViewById(R.id.btn_title_add));
        assertEquals("Please select a revenue category\nPlease add payment", ShadowToast.getTextOfLatestToast());

        TestApp.tap(root(form), "Income category");
        TestSystem.runUntil("the category picker", () -> TestApp.latestDialogWith("Rental income") != null);
        TestApp.tap(TestApp.latestDialogWith("Rental income"), "Rental income");
        assertEquals("Rental income", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());

        TestApp.click(root(form), "Payment");
        TestSystem.runUntil("the payment panel", () -> form.findViewById(R.id.tv_payment_title_right) != null);
        // The payment type defaults to Cash, which the saved row later records as paid_type "1".
        assertEquals("Cash", ((TextView) form.findViewById(R.id.tv_payment_pay_type)).getText().toString());
        TestApp.click(root(form), "Confirm");
        assertEquals("Currency: Can not be empty\nSum: Can not be empty", ShadowToast.getTextOfLatestToast());
        TestApp.press(form.findViewById(R.id.rl_payment_currency));
        TestApp.pick("EUR");
        ((EditText) form.findViewById(R.id.cet_payment_money)).setText("150");
        TestApp.click(root(form), "Confirm");
        // The form shows the typed 150 as "150 €", while the server row keeps it as "150.00".
        TestApp.waitShown(form, "150 €");
        TestApp.press(form.findViewById(R.id.layout_client_edit_comments));
        ((EditText) TestApp.dialog().findViewById(R.id.et_edit)).setText("March rent, shop 2");
        TestApp.click(TestApp.dialog(), "Confirm");

        form.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the saved income", () -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The table started empty, so its first row is the income just saved; Rental income is
        // pay_class_id "2", as in the income helper.
        Map<String, Object> saved = store.table("other_revenue").rows().get(0);
        assertEquals("2", saved.get("pay_class_id"));
        assertEquals("150.00", saved.get("money"));
        assertEquals("2", saved.get("currency_id"));
        assertEquals("1", saved.get("paid_type"));
        assertEquals(LocalDate.now().toString(), saved.get("paid_date"));
        assertEquals("March rent, shop 2", saved.get("comments"));
        // After a save the category text is cleared, leaving the form empty for the next entry.
        assertEquals("", ((TextView) form.findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void recordExpenseFromItsListNotCountedAsCost() {
        OtherExpensesActivity list = TestApp.fromHome("Other expenses", OtherExpensesActivity.class);
        TestSystem.runUntil("the empty list", () -> "No record exists".equals(ShadowToast.getTextOfLatestToast()));
        list.findViewById(R.id.btn_title_add).performClick();
        NewIncomeActivity form = TestApp.next(NewIncomeActivity.class);
        TestSystem.runUntil("the category picker", () -> TestApp.latestDialogWith("Utilities") != null);
        TestApp.tap(TestApp.latestDialogWith("Utilities"), "Utilities");
        // Toggling this switch before saving makes the row's is_cost "2" rather than the "1" the
        // income helper seeds.
        form.findViewById(R.id.switch_button).performClick();
        TestApp.click(root(form), "Payment");
        TestSystem.runUntil("the payment panel", () -> form.findViewById(R.id.rl_payment_currency) != null);
        TestApp.press(form.findViewById(R.id.rl_payment_currency));
        TestApp.pick("EUR");
        ((EditText) form.findViewById(R.id.cet_payment_money)).setText("80");
        TestApp.click(root(form), "Confirm");
        TestApp.waitShown(form, "80 €");
        form.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the saved expense", () -> "Saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> saved = store.table("other_expenses").rows().get(0);
        // An expense lands in other_expenses, not other_revenue; Utilities is saved as
        // pay_class_id "4".
        assertEquals("4", saved.get("pay_class_id"));
        assertEquals("2", saved.get("is_cost"));

        // Back on a filled form asks for confirmation; once the form finishes, resuming the list
        // reloads it so the new expense shows as "80.00€".
        TestApp.click(root(form), "Back");
        TestApp.click(TestApp.dialog(), "Confirm");
        assertTrue(form.isFinishing());
        TestApp.resume(list);
        TestApp.waitShown(list, "80.00€");
        assertNotNull(TestApp.find(root(list), "Utilities"));
    }
}
