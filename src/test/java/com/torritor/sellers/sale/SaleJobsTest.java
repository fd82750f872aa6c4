/*
 * Tests the sales jobs started from Home: the paged sales list and its filters, viewing, printing
 * and sharing a sale, new sales in the colour/size, size-only and plain formats, editing and
 * deleting a sale, and the sales analysis. Each test seeds rows in a fresh Store, mostly through
 * sale(), then drives the screens with TestApp and waits with TestSystem.runUntil for asynchronous
 * replies. The checks read both the screens and the Store. stock() reads storage row 1, which
 * holds black S of P001, the line that sale() and the new sales here sell from. setUp gives every
 * test a new store and tearDown ends any sync a save started, so no test sees another test's data.
 */
package com.torritor.sellers.sale;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.TestApp;
import com.torritor.sellers.TestBackend;
import com.torritor.sellers.TestSystem;
import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAddScanActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.i18n.NameLookup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Store;
import cn.bertsir.zbar.QRActivity;

/** The sales jobs from Home against the backend stand-in, in the seed's colour/size sale format. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SaleJobsTest {
    /**
     * The backend data for the current test, seeded before the screens open and read back after
     * saves.
     */
    private Store store;

    @Before
    public void setUp() {
        // A new store for each test, so every test numbers its orders from XS1 and starts from the
        // seed's stock.
        store = TestBackend.fresh();
        TestApp.forgetSales();
    }

    /** A sync the test set off (a save starts one) ends in this test, against this test's store. */
    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    /** A sale to client 1 of product 1 in black (colour 1), size S (size 1), at 25.00, stored on the server. */
    private Map<String, Object> sale(String date, int quantity) {
        // Every order gets the same client, currency, user and order_type 1;
        // filterResetClearsOrderSource changes one order to type 2 to make it a Return.
        Map<String, Object> order = store.table("sale_order").insert(Store.map("client_id", 1, "basic_id", 1,
                "currency_id", 2, "order_date", date, "expect_shipping_date", date, "order_type", 1, "pr_money", "0",
                "add_user", 1, "create_time", date + " 10:00:00", "lock_version", 0));
        // The order number can only be built after the insert has assigned the id, so a test's
        // first sale is XS1, its second XS2 and so on; tests find rows by these numbers.
        store.table("sale_order").update(((Number) order.get("id")).longValue(), Store.map("sale_order_no", "XS" + order.get("id")));
        // One line per order, at 25.00 each, so a quantity of 2 shows as 25x2 and totals 50.
        store.table("sale_order_detail").insert(Store.map("sale_order_id", order.get("id"), "product_id", 1, "color_id", 1,
                "size_id", 1, "quantity", quantity, "price", "25.00", "discount", "0", "capability", 1, "dozen", 0,
                "mantissa", 0, "warehouse_id", "1"));
        return order;
    }

    private int stock() {
        // Storage row 1 holds 10 in the seed, so a new sale of 2 pieces leaves 8 and a deleted
        // sale of 2 brings 8 back up to 10.
        return Store.num(store.table("storage").get(1).get("quantity")).intValue();
    }

    private static RecyclerView list(SaleActivity sales) {
        return sales.findViewById(R.id.rv_sale_list);
    }

    private static List<String> orderNos(SaleActivity sales) {
        // The order numbers of the visible rows, from top to bottom.
        return TestApp.texts(root(sales), R.id.tv_sale_order_no);
    }

    /** Whether the date band stands above the row at this position of the sales list. */
    private static boolean titled(SaleActivity sales, int position) {
        RecyclerView list = list(sales);
        // The row must be scrolled into view and laid out before its decoration can be measured,
        // hence the wait.
        list.scrollToPosition(position);
        TestSystem.runUntil("row " + position, () -> list.getLayoutManager().findViewByPosition(position) != null);
        // A top decoration taller than 1 counts as a date band; rows without a band measure 1 or
        // less.
        return list.getLayoutManager().getTopDecorationHeight(list.getLayoutManager().findViewByPosition(position)) > 1;
    }

    private static SaleActivity salesList() {
        return TestApp.fromHome("Sales list", SaleActivity.class);
    }

    /** On the product screen: opens P001 and adds pieces of black S with its "+" button. */
    private static void addBlackS(SaleAddProductActivity2 add, int pieces) {
        TestSystem.runUntil("the products", () -> TestApp.find(root(add), "P001") != null);
        TestApp.tap(root(add), "P001");
        addPieces(add, pieces);
    }

    /** On the product screen, once its product's panel shows: adds pieces of its first stock line with its "+" button. */
    private static void addPieces(SaleAddProductActivity2 add, int pieces) {
        // The stock panel loads after the tap, so the test waits for its + buttons. Each press
        // adds one piece to the first line, and Sure to add puts the pieces into the sale.
        TestSystem.runUntil("the product's stock", () -> !TestApp.views(root(add), R.id.iv_product_params_add).isEmpty());
        for (int i = 0; i < pieces; i++) {
            TestApp.press(TestApp.views(root(add), R.id.iv_product_params_add).get(0));
        }
        TestApp.click(root(add), "Sure to add");
    }

    /** The list shows the stored sales newest first, a date band over each day's first sale, 20 a page. */
    @Test
    public void listGroupsSalesByDateAndPages() {
        // Sales 1 and 2 fall on the earlier day and 3 to 21 on the later day, so newest first the
        // list runs XS21 down to XS3 for the later day, then XS2 and XS1.
        for (int i = 0; i < 21; i++) sale(i < 2 ? "2025-03-01" : "2025-03-02", 1);
        SaleActivity sales = salesList();
        // Waits for more than 1 item, because the adapter always counts a Load more footer at the
        // end.
        TestSystem.runUntil("the first page", () -> list(sales).getAdapter().getItemCount() > 1);
        assertEquals(Arrays.asList("XS21", "XS20"), orderNos(sales).subList(0, 2));
        // Less the footer, the 20 items are the first page, XS21 down to XS2.
        assertEquals(20, list(sales).getAdapter().getItemCount() - 1);

        list(sales).scrollToPosition(20);
        // The footer exists as a view only once the list has scrolled to it.
        TestSystem.runUntil("the list's end", () -> TestApp.find(root(sales), "Load more") != null);
        TestApp.tap(root(sales), "Load more");
        TestSystem.runUntil("the second page", () -> list(sales).getAdapter().getItemCount() - 1 == 21);
        // Position 0 (XS21) opens the later day and position 19 (XS2) opens the earlier day, so
        // both carry a band; positions 1 and 20 continue their day and carry none.
        assertTrue(titled(sales, 0));
        assertTrue(!titled(sales, 1));
        assertTrue(titled(sales, 19));
        assertTrue(!titled(sales, 20));

        list(sales).scrollToPosition(21);
        TestSystem.runUntil("the list's end", () -> TestApp.find(root(sales), "Load more") != null);
        TestApp.tap(root(sales), "Load more");
        // A third request returns nothing, so the toast says so and the count stays at 21 sales.
        TestSystem.runUntil("the end", () -> NameLookup.getLangValue("No more data").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(21, list(sales).getAdapter().getItemCount() - 1);
    }

    /** The filter panel's order number, picked from the server's suggestions, narrows the list. */
    @Test
    public void filterSalesByOrderNumber() {
        sale("2025-03-01", 1);
        sale("2025-03-02", 2);
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sales", () -> orderNos(sales).size() == 2);

        TestApp.click(root(sales), "Filter");
        EditText number = sales.findViewById(R.id.et_sale_filter_sale_no);
        // Focus comes before the text so that the change counts as typing in this field, which
        // brings up the server's suggestion popup.
        number.requestFocus();
        number.setText("XS1");
        TestSystem.runUntil("the suggestions", () -> TestApp.popup() != null);
        TestApp.pick("XS1");
        // The right title button of the filter panel applies the filter.
        TestApp.press(sales.findViewById(R.id.fl_sale_list_filter).findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the filtered list", () -> orderNos(sales).equals(Arrays.asList("XS1")));
    }

    /** The filter panel's order source narrows the list; the panel's Reset lists every source again. */
    @Test
    public void filterResetClearsOrderSource() {
        sale("2025-03-01", 1);
        // The second sale becomes order_type 2, which the source suggestions list as Return.
        store.table("sale_order").update(Store.num(sale("2025-03-02", 2).get("id")).longValue(), Store.map("order_type", 2));
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sales", () -> orderNos(sales).size() == 2);

        TestApp.click(root(sales), "Filter");
        EditText source = sales.findViewById(R.id.et_sale_filter_order_source);
        source.requestFocus();
        source.setText("Ret");
        TestSystem.runUntil("the suggestions", () -> TestApp.popup() != null);
        TestApp.pick("Return");
        TestApp.press(sales.findViewById(R.id.fl_sale_list_filter).findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the returns", () -> orderNos(sales).equals(Arrays.asList("XS2")));
        TestSystem.pause(800);

        TestApp.click(root(sales), "Filter");
        // right2 is the panel's Reset; applying after it reloads with no source filter, so both
        // sales come back.
        TestApp.press(sales.findViewById(R.id.fl_sale_list_filter).findViewById(R.id.btn_title_right2));
        TestApp.press(sales.findViewById(R.id.fl_sale_list_filter).findViewById(R.id.btn_title_right));
        TestSystem.runUntil("every sale", () -> orderNos(sales).size() == 2);
    }

    /** A row opens the sale with its lines; share asks for WeChat; print without a printer goes to the print settings. */
    @Test
    public void viewPrintAndShareSale() {
        sale("2025-03-01", 2);
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sale", () -> orderNos(sales).size() == 1);
        TestApp.tap(root(sales), "XS1");
        SaleInfoActivity3 info = TestApp.next(SaleInfoActivity3.class);
        assertNotNull(TestApp.find(root(info), "XS1"));
        // The line is labelled by its size and shown as price x quantity, and the bottom total is
        // 25 × 2 = 50.
        assertEquals(Arrays.asList("S"), TestApp.texts(root(info), R.id.product_size));
        assertEquals(Arrays.asList("25x2"), TestApp.texts(root(info), R.id.product_count));
        assertEquals("50", ((TextView) info.findViewById(R.id.tv_sale_info_bottom_price)).getText().toString());

        info.findViewById(R.id.btn_title_right2).performClick();
        // WeChat is not installed here, so sharing ends in this toast.
        TestSystem.runUntil("the share", () -> NameLookup.getLangValue("Please install WeChat first").equals(ShadowToast.getTextOfLatestToast()));

        info.findViewById(R.id.btn_title_right).performClick();
        // With no printer configured, print opens the print settings screen.
        TestApp.next(PrintActivity.class);
    }

    /** With a printer set up, print sends the sale to the cloud printer and the loading ends. */
    @Test
    public void printSaleToCloudPrinter() {
        // Giving user 1 a printer address makes print send the sale instead of opening the print
        // settings.
        store.setUserConfig(store.table("user").get(1), Store.map("printer_ip", "192.168.1.50"));
        sale("2025-03-01", 2);
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sale", () -> orderNos(sales).size() == 1);
        TestApp.tap(root(sales), "XS1");
        SaleInfoActivity3 info = TestApp.next(SaleInfoActivity3.class);

        info.findViewById(R.id.btn_title_right).performClick();
        String printing = NameLookup.getLangValue("Printing");
        // The Printing dialog shows at once on the click and is gone when the print request has
        // finished.
        assertNotNull(TestApp.dialogShowing(printing));
        TestSystem.runUntil("the print", () -> TestApp.dialogShowing(printing) == null);
    }

    /**
     * New sales with the default client: P001 black S x2, a brand of the client's (from the
     * server's suggestions), save; the saved sale shows and the stock goes down.
     */
    @Test
    public void newSaleFromHome() {
        // A brand linked to client 1, so it appears among that client's brands on the edit screen.
        Object brand = store.table("brand").insert(Store.map("brand_name", "Bella Kids", "client_id", 1)).get("id");
        SaleAddProductActivity2 add = TestApp.fromHome("New sales", SaleAddProductActivity2.class);
        addBlackS(add, 2);
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_add_product_num)).getText().toString());
        TestApp.click(root(add), "Back");
        SaleEditActivity2 edit = TestApp.next(SaleEditActivity2.class);
        // The default client is already filled in, so no client picker came first.
        assertNotNull(TestApp.find(root(edit), "Boutique Bella"));
        TestApp.tap(root(edit), NameLookup.getLangValue("brand"));
        TestSystem.runUntil("the client's brands", () -> TestApp.find(TestApp.dialog(), "Bella Kids") != null);
        TestApp.tap(TestApp.dialog(), "Bella Kids");
        TestApp.click(TestApp.dialog(), "Confirm");

        // The chosen brand reaches the text view asynchronously, so the test waits instead of
        // asserting at once.
        TestSystem.runUntil("the brand shown", () -> "Bella Kids".contentEquals(((TextView) edit.findViewById(R.id.tv_sale_edit_brand)).getText()));

        edit.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the saved sale", () -> TestApp.dialogShowing("Continue adding") != null);
        Map<String, Object> order = store.table("sale_order").rows().get(0);
        Map<String, Object> line = store.table("sale_order_detail").rows().get(0);
        // Every value is compared as a string, because the store may hold numbers or strings.
        assertEquals(Arrays.asList("1", Store.str(brand), "1", "1", "1", "2", "25.00"), Arrays.asList(Store.str(order.get("client_id")), Store.str(order.get("brand_id")),
                Store.str(line.get("product_id")), Store.str(line.get("color_id")), Store.str(line.get("size_id")),
                Store.str(line.get("quantity")), Store.str(line.get("price"))));
        // The seed's 10 pieces of black S less the 2 sold.
        assertEquals(8, stock());

        // Leaving the Continue adding dialog opens the saved sale's details.
        TestApp.dialogShowing("Continue adding").onBackPressed();
        SaleInfoActivity3 info = TestApp.next(SaleInfoActivity3.class);
        assertNotNull(TestApp.find(root(info), Store.str(order.get("sale_order_no"))));
    }

    /** On the edit screen: the scanner fed the code, and the product screen that opens. */
    private static SaleAddProductActivity2 scan(SaleEditActivity2 edit, String code) {
        // The scan button opens QRActivity, and decode feeds it the code as if it had been
        // scanned; the product screen then opens for that code.
        TestApp.press(edit.findViewById(R.id.tv_sale_edit_scan));
        TestApp.next(QRActivity.class).decode(code);
        return TestApp.next(SaleAddProductActivity2.class);
    }

    /**
     * In a new sale, a barcode fed to the scanner on the product screen, and then on the edit screen,
     * opens its product; the pieces added there show on the edit screen and are saved with the sale.
     * An unknown code scanned on the edit screen is refused.
     */
    @Test
    public void scannedBarcodeOpensItsProductForTheSale() {
        SaleAddProductActivity2 add = TestApp.fromHome("New sales", SaleAddProductActivity2.class);
        // Camera permission is granted first so that the scan button opens the scanner instead of
        // asking for permission.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.press(add.findViewById(R.id.btn_title_right));
        TestApp.next(QRActivity.class).decode("P0010102");
        addPieces(add, 1);
        TestApp.click(root(add), "Back");
        SaleEditActivity2 edit = TestApp.next(SaleEditActivity2.class);
        SaleAddProductActivity2 unknown = scan(edit, "X999");
        // An unknown code still opens a product screen but shows the Bar code error toast; that
        // screen is left with Back and adds nothing.
        TestApp.waitToast("Bar code error");
        TestApp.click(root(unknown), "Back");
        TestApp.result(edit, unknown);
        SaleAddProductActivity2 more = scan(edit, "P0010102");
        addPieces(more, 1);
        TestApp.click(root(more), "Back");
        TestApp.result(edit, more);
        // One piece came from each of the two successful scans of the same code.
        assertEquals("2", TestApp.text(edit, R.id.tv_sale_info_bottom_count));
        edit.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the saved sale", () -> TestApp.dialogShowing("Continue adding") != null);
        Map<String, Object> line = store.table("sale_order_detail").rows().get(0);
        // Both pieces are saved in one line: quantity 2 on the first detail row.
        assertEquals(Arrays.asList("1", "2"), Arrays.asList(Store.str(line.get("product_id")), Store.str(line.get("quantity"))));
    }

    /** In a new sale, a known code fed to the scan screen shows its product with one piece of the code's colour and size, at the client's price. */
    @Test
    public void scanScreenAddsScannedPiece() {
        SaleAddProductActivity2 add = TestApp.fromHome("New sales", SaleAddProductActivity2.class);
        // The scan screen is started directly from the product screen rather than through a
        // button.
        add.startActivity(new Intent(add, SaleAddScanActivity2.class));
        SaleAddScanActivity2 scan = TestApp.next(SaleAddScanActivity2.class);
        scan.decode("P0010102");
        TestSystem.idle();
        // The price shown is €20, not the 25.00 that sale() uses, because it is the client's
        // price.
        assertEquals(Arrays.asList("P001", "1", "€20"), Arrays.asList(TestApp.text(scan, R.id.tv_product_no), TestApp.text(scan, R.id.tv_product_count), TestApp.text(scan, R.id.tv_product_total_price)));
    }

    /**
     * A new sale in the plain sale format (no colour or size) with two client currencies and no default
     * client: client and currency pickers, SaleAddProductActivity, SaleEditActivity with a payment in
     * another currency (its exchange rate from the server; an empty sum refused), SaleInfoActivity.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void newSalePickingClientCurrencyAndPayment() {
        // A value of 2 turns colour and size off, giving the plain format. Two client currencies
        // make the currency picker appear, and clearing is_default on company 1 makes the client
        // picker appear.
        Map<String, Object> saleFormat = (Map<String, Object>) store.config().get("sale");
        saleFormat.put("color", "2");
        saleFormat.put("size", "2");
        store.config().put("client_currency", "2,3");
        store.table("currency").update(3, Store.map("rate", "1.1"));
        store.table("company").update(1, Store.map("is_default", 0));
        // Only storage row 1 is kept, with no colour or size, so P001 has a single stock line of
        // 10.
        for (long id = 2; id <= 8; id++) store.table("storage").delete(id);
        store.table("storage").update(1, Store.map("color_id", 0, "size_id", 0));
        HomeActivity home = TestApp.home();
        TestApp.click(root(home), "New sales");
        Activity clients = TestApp.next(SelectSingleActivity.class);
        TestSystem.runUntil("the clients", () -> TestApp.find(root(clients), "Boutique Bella") != null);
        TestApp.tap(root(clients), "Boutique Bella");
        TestApp.result(home, clients);
        // The currency picker opens only after the client result has been handed back to Home.
        Activity currencies = TestApp.next(SelectSingleActivity.class);
        TestSystem.runUntil("the currencies", () -> TestApp.find(root(currencies), "USD") != null);
        TestApp.tap(root(currencies), "USD");
        TestApp.result(home, currencies);

        Activity add = TestApp.next(SaleAddProductActivity.class);
        TestSystem.runUntil("the products", () -> TestApp.find(root(add), "P001") != null);
        TestApp.tap(root(add), "P001");
        TestSystem.runUntil("the stock of P001", () -> TestApp.find(root(add), "10") != null);
        // Presses the last + on the screen twice, which gives quantity 2.
        List<View> more = TestApp.views(root(add), R.id.iv_product_add);
        TestApp.press(more.get(more.size() - 1));
        TestApp.press(more.get(more.size() - 1));
        TestApp.click(root(add), "Sure to add");
        TestApp.click(root(add), "Back");

        Activity edit = TestApp.next(SaleEditActivity.class);
        TestApp.click(root(edit), "Pay");
        TestApp.tap(root(edit), "Currency");
        TestApp.pick("EUR");
        EditText rate = edit.findViewById(R.id.cet_payment_rate);
        // The rate is fetched after the currency is picked, so the test waits for the 1.1 set on
        // currency 3 above.
        TestSystem.runUntil("the exchange rate", () -> "1.1".contentEquals(rate.getText()));
        EditText money = edit.findViewById(R.id.et_payment_money);
        money.setText("");
        // An empty sum is refused with a toast before any payment is added.
        TestApp.click(root(edit), "Confirm");
        assertEquals(NameLookup.getLangValue("Sum") + ": " + NameLookup.getLangValue("Can not be empty"), ShadowToast.getTextOfLatestToast());
        money.setText("20");
        TestApp.click(root(edit), "Confirm");
        // Paying 20 leaves 30 to pay.
        assertEquals("30", ((TextView) edit.findViewById(R.id.tv_sale_edit_need_paid_content)).getText().toString());
        edit.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the saved sale", () -> TestApp.dialogShowing("Continue adding") != null);
        Map<String, Object> order = store.table("sale_order").rows().get(0);
        Map<String, Object> pay = store.table("sale_order_pay").rows().get(0);
        // The order keeps client 1 and currency 3 from the pickers, the line keeps quantity 2, and
        // the payment is 20.00 with paid_type 1.
        assertEquals(Arrays.asList("1", "3", "2", "20.00", "1"), Arrays.asList(Store.str(order.get("client_id")),
                Store.str(order.get("currency_id")), Store.str(store.table("sale_order_detail").rows().get(0).get("quantity")),
                Store.str(pay.get("money")), Store.str(pay.get("paid_type"))));

        TestApp.dialogShowing("Continue adding").onBackPressed();
        // The plain format shows the saved sale in SaleInfoActivity, whose first three values are
        // the order number, the client and the currency.
        Activity info = TestApp.next(SaleInfoActivity.class);
        assertEquals(Arrays.asList(Store.str(order.get("sale_order_no")), "Boutique Bella", "USD"),
                TestApp.texts(root(info), R.id.tv_sale_info_param_content).subList(0, 3));
    }

    /** In the size-only sale format (colour off) a product's rows in a new sale are labelled by their size. */
    @Test
    @SuppressWarnings("unchecked")
    public void sizeOnlySaleLabelsRowsBySize() {
        ((Map<String, Object>) store.config().get("sale")).put("color", "2");
        // Turning colour off means rows 5 to 8 are removed and rows 1 to 4 lose their colour, so
        // P001's stock lines differ only by size.
        for (long id = 5; id <= 8; id++) store.table("storage").delete(id);
        for (long id = 1; id <= 4; id++) store.table("storage").update(id, Store.map("color_id", 0));
        SaleAddProductActivity add = TestApp.fromHome("New sales", SaleAddProductActivity.class);
        TestSystem.runUntil("the products", () -> TestApp.find(root(add), "P001") != null);
        TestApp.tap(root(add), "P001");
        TestSystem.runUntil("the sizes of P001", () -> !TestApp.texts(root(add), R.id.tv_product_param).isEmpty());
        assertEquals(Arrays.asList("S", "M", "L"), TestApp.texts(root(add), R.id.tv_product_param).subList(0, 3));
    }

    /** New sale checks: leaving the client picker and adding no product, save names both and sends nothing. */
    @Test
    public void saveWithoutClientOrProductIsRefused() {
        // With no default client, New sales opens the client picker first.
        store.table("company").update(1, Store.map("is_default", 0));
        HomeActivity home = TestApp.home();
        TestApp.click(root(home), "New sales");
        Activity picker = TestApp.next(SelectSingleActivity.class);
        // Leaving the picker with back chooses no client, yet the flow still goes on to the
        // product screen.
        picker.onBackPressed();
        TestApp.result(home, picker);
        SaleAddProductActivity2 add = TestApp.next(SaleAddProductActivity2.class);
        TestApp.click(root(add), "Back");
        SaleEditActivity2 edit = TestApp.next(SaleEditActivity2.class);

        TestApp.press(edit.findViewById(R.id.btn_title_add));
        // Both problems are reported in one toast, joined by a line break, and no order reaches
        // the server.
        assertEquals(NameLookup.getLangValue("The customer name cannot be empty") + "\n" + NameLookup.getLangValue("Products") + " "
                + NameLookup.getLangValue("Can not be empty"), ShadowToast.getTextOfLatestToast());
        assertTrue(store.table("sale_order").rows().isEmpty());
    }

    /** A row's Edit opens the sale; a new quantity saved updates the server's line and stock. */
    @Test
    public void editSale() {
        sale("2025-03-01", 2);
        // Sets the stock as it stands after the seeded sale of 2, so raising the quantity to 3
        // takes one more piece: 8 − 1 = 7.
        store.table("storage").update(1, Store.map("quantity", 8));
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sale", () -> orderNos(sales).size() == 1);
        TestApp.click(root(sales), "Edit");
        SaleEditActivity2 edit = TestApp.next(SaleEditActivity2.class);

        // Tapping the line opens the quantity dialog.
        TestApp.tap(root(edit), "25x2");
        View dialog = TestApp.dialog();
        ((EditText) dialog.findViewById(R.id.et_num)).setText("3");
        TestApp.press(dialog.findViewById(R.id.btn_confirm));
        edit.findViewById(R.id.btn_title_add).performClick();
        // Saving an existing sale ends in the Back to list dialog, not Continue adding.
        TestSystem.runUntil("the saved sale", () -> TestApp.dialogShowing("Back to list") != null);
        assertEquals("3", Store.str(store.table("sale_order_detail").rows().get(0).get("quantity")));
        assertEquals(7, stock());

        TestApp.click(TestApp.dialogShowing("Back to list").getWindow().getDecorView(), "Back to list");
        TestApp.result(sales, edit);
        // The reloaded list shows the new total, 25 × 3 = 75.
        TestSystem.runUntil("the list again", () -> TestApp.find(root(sales), "75€") != null);
    }

    /** A row's Delete, confirmed, removes the sale on the server and from the list, and its stock comes back. */
    @Test
    public void deleteSale() {
        sale("2025-03-01", 2);
        // Sets the stock as it stands after the seeded sale of 2; deleting that sale returns the
        // pieces, 8 + 2 = 10.
        store.table("storage").update(1, Store.map("quantity", 8));
        SaleActivity sales = salesList();
        TestSystem.runUntil("the sale", () -> orderNos(sales).size() == 1);
        TestApp.click(root(sales), "Delete");
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the deletion", () -> NameLookup.getLangValue("deleted successfully").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(orderNos(sales).isEmpty());
        assertTrue(store.table("sale_order").rows().isEmpty());
        assertEquals(10, stock());
    }

    /** The analysis shows the period's sales; the 7-day choice asks again for 7 days. */
    @Test
    public void salesAnalysis() {
        // A sale of 2 today and a sale of 1 ten days ago, both at 25.
        sale(Store.today(), 2);
        sale(java.time.LocalDate.now().minusDays(10).toString(), 1);
        Activity analysis = TestApp.fromHome("Sales analysis", com.torritor.sellers.activity.sale.SaleAnalysisActivity.class);
        android.widget.TextView money = analysis.findViewById(R.id.tv_analysis_sale_money);
        // The 30-day period covers both sales: 50 + 25 = 75.00.
        TestSystem.runUntil("the 30-day figures", () -> "75.00".contentEquals(money.getText()));
        TestApp.click(root(analysis), "30");
        // Choosing 7 in the period popup leaves only today's sale, 50.00.
        TestApp.tap(TestApp.popup(), "7");
        TestSystem.runUntil("the 7-day figures", () -> "50.00".contentEquals(money.getText()));
    }
}
