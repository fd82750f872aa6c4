/*
 * Drives the receivables, payables, receipts and payments screens under Robolectric against a
 * Store seeded afresh before each test. Each test first writes rows straight into the Store's
 * tables through the sale, stockIn and funds helpers. It then opens a screen from Home, waits with
 * TestSystem.runUntil for the load to show, and compares the texts of views found by id. The
 * helpers' fixed figures set every expected amount: a sale is 4 × 25.00 = 100.00 less its
 * pr_money, a stock-in is 10 × 12.00 = 120.00, and a funds row both records money and allocates it
 * to one document.
 */
package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.collect.ShouldCollectDetailActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.activity.storage.StorageInfoActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/**
 * Receivables, payables, receipts and payments, each job from the program's start
 * against the backend stand-in: what customers owe and what is owed to suppliers, an account's
 * lines, the receipts and payments made, and recording one.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsJobsTest {
    /**
     * The seeded Store the screens read and write; setUp replaces it, so rows one test inserts
     * never reach another.
     */
    private Store store;

    /**
     * A fresh seed store; and the screens' static flags cleared, which outlive a test here (one
     * class loader for all tests, where a device starts a new process).
     */
    @Before
    public void setUp() {
        // The helpers below rely on the seed's customer 1, supplier 2, product, colour, size and
        // warehouse with id 1, and currency 2, which the screens show as €.
        store = TestBackend.fresh();
        CollectedActivity.isAlive = false;
        CollectedActivity.needRefresh = false;
        ShouldCollectActivity.needRefresh = false;
    }

    @After
    public void tearDown() {
        // Ends syncs still running from this test so that they do not carry over into the next
        // one.
        TestSystem.endSyncs();
    }

    /** A sale of 4 shirts at 25.00 to a customer, less prMoney off the whole order, as the stand-in stores one. */
    private long sale(long clientId, String prMoney) {
        // The header goes in first so that its generated id can key the detail line; sale_order_no
        // is "SO" plus the client id, which is why the receipt tests look for SO1.
        Object id = store.table("sale_order").insert(Store.map("sale_order_no", "SO" + clientId, "client_id", clientId,
                "basic_id", 1, "currency_id", 2, "order_type", 1, "order_date", Store.today(), "pr_money", prMoney)).get("id");
        // One line of quantity 4 × price 25.00 = 100.00; with prMoney "10.00" the customer owes
        // 90.00, the figure the receivables tests expect.
        store.table("sale_order_detail").insert(Store.map("sale_order_id", id, "product_id", 1, "color_id", 1,
                "size_id", 1, "warehouse_id", 1, "quantity", 4, "price", "25.00", "discount", 0, "capability", 1,
                "dozen", 0, "mantissa", 0));
        // Returns the order's id as a long so callers can hand it to funds or to Store updates.
        return Store.num(id).longValue();
    }

    /** A stock-in of 10 shirts at 12.00, owed to the product's supplier (company 2). */
    private long stockIn() {
        // 10 × 12.00 = 120.00 is the payable that the payables list and the new-payment form
        // expect.
        Object id = store.table("instock").insert(Store.map("instock_no", "IN1", "real_arrive_date", Store.today(),
                "currency_id", 2, "basic_id", 1)).get("id");
        store.table("instock_detail").insert(Store.map("instock_id", id, "product_id", 1, "color_id", 1, "size_id", 1,
                "quantity", 10, "price", "12.00"));
        return Store.num(id).longValue();
    }

    /** A cash receipt (comp_type 1) or payment (2) in euros, allocated to a sale (docType 120) or stock-in (220). */
    private void funds(int compType, long compId, String money, String docType, long docId) {
        // befor_money, befor_currency_id and befor_rate repeat money in the same currency at rate
        // 1, so the original and booked amounts agree; account_money stays 0.00.
        Object id = store.table("funds").insert(Store.map("comp_type", compType, "comp_id", compId, "basic_id", "1",
                "currency_id", 2, "money", money, "account_money", "0.00", "befor_money", money, "befor_currency_id", "2",
                "befor_rate", "1", "paid_type", "1", "paid_date", Store.today(), "comments", "")).get("id");
        // The funds_for row allocates the full sum to one document; the detail tests read that
        // document's number (SO1 or IN1) back.
        store.table("funds_for").insert(Store.map("paid_id", id, "object_type", docType, "object_id", docId, "money", money));
    }

    private static List<String> texts(Activity activity, int id) {
        // Collects the texts of the views with this id under the activity's root; list checks
        // compare it with one entry per row.
        return TestApp.texts(root(activity), id);
    }

    /** The root view of a showing dialog with the given text, once one shows. */
    private static View dialogWith(String text) {
        // Polls until a showing dialog contains the text, then looks it up again, since the
        // lambda's result is not kept.
        TestSystem.runUntil("a dialog with " + text, () -> TestApp.dialogShowing(text) != null);
        return TestApp.dialogShowing(text).getWindow().getDecorView();
    }

    /** Picks the customer or supplier in the picker that the new receipt or payment opens by itself. */
    private static void pickCompany(NewCollectActivity form, String name) {
        // Tapping the name in the self-opened picker selects it; tv_money filling in shows that
        // the company's balance has arrived.
        TestApp.tap(dialogWith(name), name);
        TestSystem.runUntil("the account", () -> texts(form, R.id.tv_money).get(0).length() > 0);
    }

    /** Adds a payment of the given sum (the default method) through the payment panel. */
    private static void addPayment(NewCollectActivity form, String panel, String sum) {
        // Lets 800 ms pass before the panel tap, as the tests do before a tap that follows closely
        // on another.
        TestSystem.pause(800);
        TestApp.tap(root(form), panel);
        ((EditText) form.findViewById(R.id.cet_payment_money)).setText(sum);
        // Confirm closes the panel with the sum entered; an empty sum leaves it open with a toast
        // instead.
        TestApp.click(root(form), "Confirm");
    }

    @Test
    public void receivablesListShowsSettledCustomersOnlyWhenAsked() {
        // Customer 1 owes 100.00 − 10.00 = 90.00.
        sale(1, "10.00");
        // A second customer, whose sale below is paid in full.
        long settled = Store.num(store.table("company").insert(Store.map("comp_no", "CU002", "comp_name", "Moda Roma",
                "comp_type", 1, "currency_id", 2, "basic_id", "1", "to_hide", 1)).get("id")).longValue();
        // A 100.00 sale_order_pay row cancels the 4 × 25.00 sale, so this customer's balance is
        // 0.00 and the default list leaves it out.
        store.table("sale_order_pay").insert(Store.map("sale_order_id", sale(settled, "0"), "money", "100.00", "paid_type", 1));
        ShouldCollectActivity list = TestApp.fromHome("Payables from customers", ShouldCollectActivity.class);
        TestSystem.runUntil("the receivables", () -> !texts(list, R.id.tv_client_name).isEmpty());
        assertEquals(asList("Boutique Bella"), texts(list, R.id.tv_client_name));
        assertEquals(asList("90.00 €"), texts(list, R.id.tv_should_collect));

        // Switches the filter's display option from hiding to showing settled customers, then
        // applies it with the title's right button.
        TestApp.click(root(list), "Filter");
        TestApp.click(root(list), "Don't display");
        TestApp.pick("Display");
        list.findViewById(R.id.btn_title_right).performClick();
        // Waits for the second row rather than any change, because the first row is already on
        // screen.
        TestSystem.runUntil("the settled customer", () -> texts(list, R.id.tv_client_name).size() == 2);
        assertEquals(asList("Boutique Bella", "Moda Roma"), texts(list, R.id.tv_client_name));
        assertEquals(asList("90.00 €", "0.00 €"), texts(list, R.id.tv_should_collect));
    }

    /** The date filter, sent as the app shows dates, keeps today's sale and drops an older one. */
    @Test
    public void receivablesDateFilterFindsToday() {
        // Two undiscounted sales of 100.00; the second customer's is moved three days back.
        sale(1, "0");
        long other = Store.num(store.table("company").insert(Store.map("comp_no", "CU002", "comp_name", "Moda Roma",
                "comp_type", 1, "currency_id", 2, "basic_id", "1", "to_hide", 1)).get("id")).longValue();
        store.table("sale_order").update(sale(other, "0"), Store.map("order_date", LocalDate.now().minusDays(3).toString()));
        ShouldCollectActivity list = TestApp.fromHome("Payables from customers", ShouldCollectActivity.class);
        TestSystem.runUntil("the receivables", () -> texts(list, R.id.tv_client_name).size() == 2);

        TestApp.click(root(list), "Filter");
        // Opening the date field and confirming its dialog unchanged sets today as the filter
        // date.
        list.findViewById(R.id.tv_collect_pay_date).performClick();
        TestApp.click(TestApp.dialog(), "Confirm");
        list.findViewById(R.id.btn_title_right).performClick();
        // Only the sale dated today passes the filter.
        TestSystem.runUntil("today's receivables", () -> texts(list, R.id.tv_client_name).equals(asList("Boutique Bella")));
    }

    @Test
    public void payablesList() {
        stockIn();
        ShouldCollectActivity list = TestApp.fromHome("Payable", ShouldCollectActivity.class);
        TestSystem.runUntil("the payables", () -> !texts(list, R.id.tv_client_name).isEmpty());
        // The supplier is listed with the full 120.00 payable.
        assertEquals(asList("Tessitura Como"), texts(list, R.id.tv_client_name));
        assertEquals(asList("120.00 €"), texts(list, R.id.tv_should_collect));
    }

    @Test
    public void receivableDetailOpensItsSaleSharesAndCollects() {
        // The 90.00 sale with a 30.00 receipt allocated to it leaves 60.00 owed.
        funds(1, 1, "30.00", "120", sale(1, "10.00"));
        ShouldCollectActivity list = TestApp.fromHome("Payables from customers", ShouldCollectActivity.class);
        TestSystem.runUntil("the receivables", () -> !texts(list, R.id.tv_client_name).isEmpty());
        TestApp.tap(root(list), "Boutique Bella");
        ShouldCollectDetailActivity detail = TestApp.next(ShouldCollectDetailActivity.class);
        TestSystem.runUntil("the unpaid lines", () -> !texts(detail, R.id.tv_money).isEmpty());
        // The unpaid view lists the sale line with its 90 total, while tv_owe_money shows the
        // 60.00 still owed.
        assertEquals(asList("90 €"), texts(detail, R.id.tv_money));
        assertEquals(asList("€60.00"), texts(detail, R.id.tv_owe_money));

        // Full details adds the 30 receipt line after the sale line.
        TestApp.click(root(detail), "Full details");
        TestSystem.runUntil("all lines", () -> texts(detail, R.id.tv_money).size() == 2);
        assertEquals(asList("90 €", "30€"), texts(detail, R.id.tv_money));

        // Returns to unpaid lines; tapping the sale then opens its sale info screen.
        TestApp.click(root(detail), "No paid off");
        TestApp.tap(root(detail), "90 €");
        TestApp.next(SaleInfoActivity3.class);

        // The second title button shares the statement; with no messaging app installed, only a
        // toast follows.
        detail.findViewById(R.id.btn_title_right2).performClick();
        TestApp.waitToast("Please install We chat first");

        // New opens a receipt form already filled with this customer and the 60 still owed.
        TestApp.click(root(detail), "New");
        NewCollectActivity form = TestApp.next(NewCollectActivity.class);
        TestSystem.runUntil("the account", () -> texts(form, R.id.tv_money).get(0).length() > 0);
        assertEquals(asList("Boutique Bella"), texts(form, R.id.tv_client));
        assertEquals(asList("60 €"), texts(form, R.id.tv_money));
    }

    @Test
    public void payableDetailOpensItsStockIn() {
        // A 50.00 payment against the 120.00 stock-in leaves 120.00 − 50.00 = 70.00 owed.
        funds(2, 2, "50.00", "220", stockIn());
        ShouldCollectActivity list = TestApp.fromHome("Payable", ShouldCollectActivity.class);
        TestSystem.runUntil("the payables", () -> !texts(list, R.id.tv_client_name).isEmpty());
        TestApp.tap(root(list), "Tessitura Como");
        ShouldCollectDetailActivity detail = TestApp.next(ShouldCollectDetailActivity.class);
        TestSystem.runUntil("the unpaid lines", () -> !texts(detail, R.id.tv_money).isEmpty());
        assertEquals(asList("€120.00"), texts(detail, R.id.tv_should_collect_money));
        assertEquals(asList("€50"), texts(detail, R.id.tv_have_collected_money));
        assertEquals(asList("€70.00"), texts(detail, R.id.tv_owe_money));

        TestApp.tap(root(detail), "120 €");
        // Tapping the stock-in line opens its storage info screen.
        TestApp.next(StorageInfoActivity.class);
    }

    @Test
    public void receiptsListDetailAndDelete() {
        // One 30.00 receipt, allocated to SO1.
        funds(1, 1, "30.00", "120", sale(1, "0"));
        CollectedActivity list = TestApp.fromHome("Received payment", CollectedActivity.class);
        TestSystem.runUntil("the receipts", () -> !texts(list, R.id.tv_client_name).isEmpty());
        assertEquals(asList("30€"), texts(list, R.id.tv_paied_money));

        TestApp.tap(root(list), "Boutique Bella");
        CollectedDetailActivity detail = TestApp.next(CollectedDetailActivity.class);
        TestSystem.runUntil("the allocation", () -> !texts(detail, R.id.tv_bill_no).isEmpty());
        assertEquals(asList("Boutique Bella"), texts(detail, R.id.tv_client_name));
        assertEquals(asList("SO1"), texts(detail, R.id.tv_bill_no));

        // After Delete is confirmed, the receipt leaves both the Store's funds table and the list.
        TestApp.click(root(list), "Delete");
        TestApp.click(TestApp.dialog(), "Confirm");
        TestApp.waitToast("Deleted successfully");
        assertEquals(0, store.table("funds").size());
        TestSystem.runUntil("the receipt to go", () -> texts(list, R.id.tv_client_name).isEmpty());
    }

    /** A method picked in the receipts' filter keeps its receipts; once its text is cleared, all show again. */
    @Test
    public void receiptsFilterDropsAClearedMethod() {
        long so = sale(1, "0");
        funds(1, 1, "30.00", "120", so);
        funds(1, 1, "20.00", "120", so);
        // Rows come back in insertion order, so row 1 is the 20.00 receipt; its paid_type becomes
        // 2, the method the filter later finds as Check.
        store.table("funds").update(Store.num(store.table("funds").rows().get(1).get("id")).longValue(), Store.map("paid_type", "2"));
        CollectedActivity list = TestApp.fromHome("Received payment", CollectedActivity.class);
        TestSystem.runUntil("the receipts", () -> texts(list, R.id.tv_paied_money).size() == 2);

        TestApp.click(root(list), "Filter");
        ((EditText) list.findViewById(R.id.et_collect_filter_pay_type)).setText("Check");
        // Typing into the method field offers matches, and picking Check selects that method.
        TestApp.pick("Check");
        list.findViewById(R.id.btn_title_right).performClick();
        // The panel closing, its field gone from the view tree, is awaited with the list so that
        // the next Filter tap opens it afresh.
        TestSystem.runUntil("the cheque", () -> texts(list, R.id.tv_paied_money).equals(asList("20€"))
                && list.findViewById(R.id.et_collect_filter_pay_type) == null);

        TestSystem.pause(800);
        TestApp.click(root(list), "Filter");
        ((EditText) list.findViewById(R.id.et_collect_filter_pay_type)).setText("");
        // With the method text cleared and nothing picked, the method filter must drop, so both
        // receipts return.
        list.findViewById(R.id.btn_title_right).performClick();
        TestSystem.runUntil("both receipts", () -> texts(list, R.id.tv_paied_money).size() == 2);
    }

    @Test
    public void paymentsMadeListAndDetail() {
        // A 50.00 payment allocated to the stock-in IN1.
        funds(2, 2, "50.00", "220", stockIn());
        CollectedActivity list = TestApp.fromHome("Paid", CollectedActivity.class);
        TestSystem.runUntil("the payments", () -> !texts(list, R.id.tv_client_name).isEmpty());
        assertEquals(asList("Tessitura Como"), texts(list, R.id.tv_client_name));

        TestApp.tap(root(list), "Tessitura Como");
        CollectedDetailActivity detail = TestApp.next(CollectedDetailActivity.class);
        TestSystem.runUntil("the allocation", () -> !texts(detail, R.id.tv_bill_no).isEmpty());
        // Opened from the Paid list, the detail screen titles itself for payments.
        assertEquals(asList("Paid details"), texts(detail, R.id.tv_title_name));
        assertEquals(asList("IN1"), texts(detail, R.id.tv_bill_no));
    }

    @Test
    public void newReceiptLowersWhatTheCustomerOwes() {
        // The customer owes 90.00.
        sale(1, "10.00");
        NewCollectActivity form = TestApp.fromHome("New receipt", NewCollectActivity.class);
        pickCompany(form, "Boutique Bella");
        assertEquals(asList("90 €"), texts(form, R.id.tv_money));

        TestSystem.pause(800);
        // Select payment details opens a dialog of the customer's open bills; SO1 is ticked and
        // confirmed there.
        TestApp.tap(root(form), "Select payment details");
        View bills = dialogWith("SO1");
        TestApp.tap(bills, "SO1");
        TestApp.click(bills, "Confirm");
        assertEquals(asList("SO1"), texts(form, R.id.tv_new_collect_select_bill_no));

        // A 50 payment against the 90.00 owed.
        addPayment(form, "Pay", "50");
        form.findViewById(R.id.btn_title_add).performClick();
        // Arrears in the saved dialog opens the customer's receivable detail; the receipt was
        // stored with today's date.
        TestApp.tap(dialogWith("Saved successfully"), "Arrears");
        assertEquals(Store.today(), store.table("funds").rows().get(0).get("paid_date"));
        ShouldCollectDetailActivity detail = TestApp.next(ShouldCollectDetailActivity.class);
        TestSystem.runUntil("the unpaid lines", () -> !texts(detail, R.id.tv_money).isEmpty());
        // 90.00 − 50.00 = 40.00 is still owed.
        assertEquals(asList("€40.00"), texts(detail, R.id.tv_owe_money));
    }

    @Test
    public void newSupplierPaymentShowsInPaymentsMade() {
        // 120.00 is owed to the supplier.
        stockIn();
        NewCollectActivity form = TestApp.fromHome("New payment", NewCollectActivity.class);
        pickCompany(form, "Tessitura Como");
        assertEquals(asList("120 €"), texts(form, R.id.tv_money));

        // Paying the full 120, then Back to list, opens the payments made.
        addPayment(form, "Payment", "120");
        form.findViewById(R.id.btn_title_add).performClick();
        TestApp.tap(dialogWith("Saved successfully"), "Back to list");
        CollectedActivity list = TestApp.next(CollectedActivity.class);
        TestSystem.runUntil("the payments", () -> !texts(list, R.id.tv_client_name).isEmpty());
        assertEquals(asList("Tessitura Como"), texts(list, R.id.tv_client_name));
        assertEquals(asList("120€"), texts(list, R.id.tv_paied_money));
    }

    /**
     * The form's checks: a customer and a payment before saving, a sum in a payment, a statement
     * and a deadline when the books are balanced; then "Continue adding" starts a new receipt.
     */
    @Test
    public void newReceiptChecksAndContinueAdding() {
        sale(1, "0");
        NewCollectActivity form = TestApp.fromHome("New receipt", NewCollectActivity.class);
        // Cancels the self-opened picker so that the form can be saved with nothing chosen.
        TestApp.click(dialogWith("Boutique Bella"), "Cancel");
        form.findViewById(R.id.btn_title_add).performClick();
        // Every failing check is reported in one toast, joined by newlines.
        assertEquals("Please select the customer name\nPlease add payment", ShadowToast.getTextOfLatestToast());

        TestSystem.pause(800);
        // Reopens the picker through the customer name field.
        TestApp.tap(root(form), "Customer name");
        pickCompany(form, "Boutique Bella");
        addPayment(form, "Pay", "");
        assertEquals("Sum: Can not be empty", ShadowToast.getTextOfLatestToast());
        // An empty sum is refused and the payment panel stays open.
        assertTrue(form.findViewById(R.id.fl_new_collect_payment).isShown());
        TestApp.click(root(form), "Cancel");

        // The switch marks the books balanced, which makes the statement and deadline required;
        // nothing is saved while any check fails.
        form.findViewById(R.id.switch_button).performClick();
        form.findViewById(R.id.btn_title_add).performClick();
        assertEquals("Please add payment\nPlease fill in the reconciliation statement\nPlease fill in the deadline",
                ShadowToast.getTextOfLatestToast());
        assertEquals(0, store.table("funds").size());
        // Switched back, so the later save needs only a customer and a payment.
        form.findViewById(R.id.switch_button).performClick();

        addPayment(form, "Pay", "100");
        form.findViewById(R.id.btn_title_add).performClick();
        View saved = dialogWith("Saved successfully");
        TestSystem.pause(800);
        // Continue adding keeps the saved receipt and resets the form: the customer is emptied and
        // the picker shows again.
        TestApp.tap(saved, "Continue adding");
        assertEquals(1, store.table("funds").size());
        assertEquals(asList(""), texts(form, R.id.tv_client));
        dialogWith("Boutique Bella");
    }
}
