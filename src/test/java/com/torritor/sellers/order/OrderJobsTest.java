package com.torritor.sellers.order;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.TestApp;
import com.torritor.sellers.TestBackend;
import com.torritor.sellers.TestSystem;
import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderAddScanActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderFilterActivity;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.cache.OrderInfoCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Store;

/** The pre-order jobs from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.fresh();
        // as in a new process: no pre-order left in the app's static cache by an earlier test
        OrderInfoCache.getInstance().reset();
    }

    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    /** A pre-order of client 1 on the server: 5 of product 1 (colour 1, size 1); state 1 open, 3 finished. */
    private Map<String, Object> preOrder(String no, String date, String state) {
        return preOrder(no, date, 1, state);
    }

    private Map<String, Object> preOrder(String no, String date, long product, String state) {
        Map<String, Object> order = store.table("app_sale_order").insert(Store.map("app_sale_order_no", no,
                "client_id", 1, "basic_id", 1, "currency_id", 2, "order_date", date + " 10:00:00",
                "expect_shipping_date", date, "app_sale_order_state", state, "pr_money", "0.00",
                "deposit_ratio", "0.00", "deposit_payable", "0.00", "add_user", 1,
                "create_time", date + " 10:00:00", "lock_version", 0));
        line(order, product, 5, "25.00", state);
        return order;
    }

    private void line(Map<String, Object> order, long product, int quantity, String price, String state) {
        store.table("app_sale_order_detail").insert(Store.map("app_sale_order_id", order.get("id"), "product_id", product,
                "color_id", 1, "size_id", 1, "quantity", quantity, "price", price, "capability", 1, "dozen", 0,
                "mantissa", 0, "sale_quantity", 0, "app_sale_order_detail_state", state));
    }

    /** A second product on the server, before the first sync brings it to the app. */
    private void secondProduct() {
        store.table("product").insert(Store.map("product_no", "P002", "product_name", "Wool coat", "factory_id", 2,
                "product_class_id", 1, "sale_price", "80.00", "to_hide", 1));
    }

    private Map<String, Object> row(String table, Map<String, Object> of) {
        return store.table(table).get(Store.num(of.get("id")).longValue());
    }

    private static OrderListActivity openList() {
        return TestApp.fromHome("Pre order list", OrderListActivity.class);
    }

    /** Home's "New order" with the default client: the product screen, product 1 (the only one) open. */
    private static OrderAddProductActivity newOrder() {
        OrderAddProductActivity add = TestApp.fromHome("New order", OrderAddProductActivity.class);
        waitSizes(add);
        return add;
    }

    private static void waitSizes(Activity add) {
        TestSystem.runUntil("the size rows", () -> TestApp.view(root(add), R.id.iv_item_storage_add_product_pcs_add_size_add) != null);
    }

    /** Taps "+" on the first size of the open product n times, then "Sure to add". */
    private static void addFirstSize(Activity add, int n) {
        for (int i = 0; i < n; i++) TestApp.view(root(add), R.id.iv_item_storage_add_product_pcs_add_size_add).performClick();
        TestApp.click(root(add), "Sure to add");
    }

    private static void save(OrderEditActivity edit) {
        TestSystem.pause(800);
        TestApp.click(root(edit), "Preservation");
    }

    /** The list opens on the open pre-orders, grouped by date; "All" adds the finished ones. */
    @Test
    public void listPreOrders() {
        preOrder("PO-A", "2025-03-10", "1");
        preOrder("PO-B", "2025-03-12", "3");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        assertNotNull(TestApp.find(root(list), "10/03/25"));
        assertNull(TestApp.find(root(list), "PO-B"));
        TestApp.click(root(list), "All");
        TestApp.waitShown(list, "PO-B");
        assertNotNull(TestApp.find(root(list), "PO-A"));
    }

    /** The filter's product, start date and state narrow the list; Back applies them. */
    @Test
    public void filterPreOrders() {
        secondProduct();
        preOrder("PO-A", "2025-03-10", "1");
        preOrder("PO-B", "2025-03-12", "3");
        preOrder("PO-C", "2025-03-14", 2, "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.click(root(list), "Filter");
        OrderFilterActivity filter = TestApp.next(OrderFilterActivity.class);
        ((EditText) filter.findViewById(R.id.et_order_filter_product)).setText("P00");
        TestApp.pick("P001");
        ((TextView) filter.findViewById(R.id.tv_order_filter_from_date)).setText("11/03/25");
        TestApp.click(root(filter), "Unfinished");
        TestApp.pick("All");
        TestSystem.pause(300);
        TestApp.click(root(filter), "Back");
        TestApp.result(list, filter);
        TestApp.resume(list);
        TestApp.waitShown(list, "PO-B");
        assertNull(TestApp.find(root(list), "PO-A"));
        assertNull(TestApp.find(root(list), "PO-C"));
    }

    /** An empty first page says so (the stand-in's paging gives it one page, as the list expects). */
    @Test
    public void emptyListSaysNoRecord() {
        openList();
        TestApp.waitToast("No record exists");
    }

    /** The list pages by 20: "Load more" brings the 21st pre-order, and then says there is no more. */
    @Test
    public void listLoadsMorePages() {
        for (int day = 1; day <= 21; day++) preOrder(String.format("PO-%02d", day), String.format("2025-03-%02d", day), "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-21");
        RecyclerView rows = list.findViewById(R.id.rv_order_list);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestApp.waitShown(list, "Load more");
        TestApp.click(root(list), "Load more");
        TestSystem.runUntil("the second page", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return TestApp.find(root(list), "PO-01") != null;
        });
        TestApp.waitShown(list, "Load more");
        TestApp.click(root(list), "Load more");
        TestApp.waitToast("No more data");
    }

    /** A row opens the pre-order's view; share goes to WeChat; print without a printer asks for one. */
    @Test
    public void viewPrintAndSharePreOrder() {
        preOrder("PO-A", "2025-03-10", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.tap(root(list), "Boutique Bella");
        OrderInfoActivity info = TestApp.next(OrderInfoActivity.class);
        assertNotNull(TestApp.find(root(info), "PO-A"));
        assertNotNull(TestApp.find(root(info), "Boutique Bella"));
        assertEquals("[125]", TestApp.texts(root(info), R.id.tv_order_info_bottom_price).toString());
        info.findViewById(R.id.btn_title_right2).performClick();
        TestApp.waitToast("Please install We chat first");
        info.findViewById(R.id.btn_title_right).performClick();
        TestApp.next(PrintActivity.class);
    }

    /** A fling on a pre-order of two products that lands on the second row straight away. */
    @Test
    public void flingToTheSecondProductOfAPreOrder() {
        secondProduct();
        line(preOrder("PO-A", "2025-03-10", "1"), 2, 3, "80.00", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.tap(root(list), "Boutique Bella");
        OrderInfoActivity info = TestApp.next(OrderInfoActivity.class);
        TestApp.waitShown(info, "P002");
        RecyclerView rows = info.findViewById(R.id.rv_info_product);
        info.findViewById(R.id.scroll_info).scrollTo(0, info.findViewById(R.id.ll_info_product).getBottom() + rows.getChildAt(0).getHeight() + 1);
        TestSystem.idle();
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_item_title).getVisibility());
    }

    /** New order (default client) -> 2 of product 1's first size -> order screen -> save -> its view. */
    @Test
    public void newPreOrder() {
        OrderAddProductActivity add = newOrder();
        // each size once, with its stock
        List<String> sizes = TestApp.texts(root(add), R.id.tv_item_storage_add_product_pcs_add_size_name);
        assertEquals("[S, M]", sizes.subList(0, 2).toString());
        assertEquals("10", TestApp.texts(root(add), R.id.tv_item_storage_add_product_pcs_add_quantity).get(0));
        addFirstSize(add, 2);
        TestApp.click(root(add), "Back");
        OrderEditActivity edit = TestApp.next(OrderEditActivity.class);
        save(edit);
        TestSystem.runUntil("the saved dialog", () -> TestApp.dialogShowing("Continue adding") != null);
        Map<String, Object> order = store.table("app_sale_order").first("app_sale_order_no", "PO00001");
        assertEquals("1", Store.str(order.get("client_id")));
        Map<String, Object> line = store.table("app_sale_order_detail").first("app_sale_order_id", order.get("id"));
        assertEquals("2", Store.str(line.get("quantity")));
        assertEquals("25.00", Store.str(line.get("price")));
        TestApp.dialogShowing("Continue adding").cancel();
        OrderInfoActivity info = TestApp.next(OrderInfoActivity.class);
        assertNotNull(TestApp.find(root(info), "PO00001"));
        assertEquals("[50]", TestApp.texts(root(info), R.id.tv_order_info_bottom_price).toString());
    }

    /** A size's quantity typed on the number pad (1, 2, OK) is saved with the new pre-order. */
    @Test
    public void quantityTypedOnTheKeypadIsSaved() {
        OrderAddProductActivity add = newOrder();
        TestApp.view(root(add), R.id.tv_item_storage_add_product_pcs_add_size_select_num).performClick();
        TestApp.keypad("12");
        TestApp.click(root(add), "Sure to add");
        TestApp.click(root(add), "Back");
        save(TestApp.next(OrderEditActivity.class));
        TestSystem.runUntil("the saved pre-order", () -> !store.table("app_sale_order").rows().isEmpty());
        Object id = store.table("app_sale_order").rows().get(0).get("id");
        assertEquals("12", Store.str(store.table("app_sale_order_detail").first("app_sale_order_id", id).get("quantity")));
    }

    /** With no default client, New order asks for the client, then (several client currencies) the currency. */
    @Test
    public void newPreOrderPicksClientAndCurrency() {
        store.table("company").update(1, Store.map("is_default", 2));
        store.config().put("client_currency", "2,3");
        HomeActivity home = TestApp.home();
        TestApp.click(root(home), "New order");
        SelectSingleActivity clients = TestApp.next(SelectSingleActivity.class);
        TestApp.waitShown(clients, "Boutique Bella");
        TestApp.tap(root(clients), "Boutique Bella");
        TestApp.result(home, clients);
        SelectSingleActivity currencies = TestApp.next(SelectSingleActivity.class);
        TestApp.waitShown(currencies, "USD");
        TestApp.tap(root(currencies), "USD");
        TestApp.result(home, currencies);
        OrderAddProductActivity add = TestApp.next(OrderAddProductActivity.class);
        waitSizes(add);
        addFirstSize(add, 1);
        TestApp.click(root(add), "Back");
        save(TestApp.next(OrderEditActivity.class));
        TestSystem.runUntil("the saved pre-order", () -> !store.table("app_sale_order").rows().isEmpty());
        Map<String, Object> order = store.table("app_sale_order").rows().get(0);
        assertEquals("1", Store.str(order.get("client_id")));
        assertEquals("3", Store.str(order.get("currency_id")));
    }

    /** The checks: "Sure to add" without a quantity, and saving without a product, both ask for a product. */
    @Test
    public void preOrderNeedsAProduct() {
        OrderAddProductActivity add = newOrder();
        TestApp.click(root(add), "Sure to add");
        assertEquals("Please add product first", ShadowToast.getTextOfLatestToast());
        TestApp.click(root(add), "Back");
        OrderEditActivity edit = TestApp.next(OrderEditActivity.class);
        save(edit);
        assertEquals("Please add product first", ShadowToast.getTextOfLatestToast());
        assertTrue(store.table("app_sale_order").rows().isEmpty());
    }

    /** The scanner finds product 1 by a barcode and adds it to the pre-order being made. */
    @Test
    public void scanProductIntoPreOrder() {
        OrderAddProductActivity add = newOrder();
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.btn_title_right).performClick();
        OrderAddScanActivity scanner = TestApp.next(OrderAddScanActivity.class);
        scanner.decode("P0010102");
        OrderAddProductActivity scanned = TestApp.next(OrderAddProductActivity.class);
        waitSizes(scanned);
        addFirstSize(scanned, 3);
        assertTrue(scanned.isFinishing());
        scanner.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestApp.result(add, scanner);
        assertEquals("[3]", TestApp.texts(root(add), R.id.tv_all_add_product_num).toString());
    }

    /**
     * A product scanned after the server's pre-order setting became boxes by size without colour, a grouping the
     * app has no rows for, opens without rows.
     */
    @Test
    public void productOpensUnderAGroupingWithoutRows() {
        OrderAddProductActivity add = newOrder();
        store.config().put("appsale", Store.map("size", "1", "color", "2", "storage_format", "2", "mantissa", "0"));
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        add.findViewById(R.id.btn_title_right).performClick();
        TestApp.next(OrderAddScanActivity.class).decode("P0010102");
        OrderAddProductActivity scanned = TestApp.next(OrderAddProductActivity.class);
        TestSystem.runUntil("the product's price", () -> TestApp.text(scanned, R.id.tv_product_info_price).startsWith("25"));
        TestSystem.pause(500);
        assertEquals(0, ((RecyclerView) scanned.findViewById(R.id.list_product_bottom_add)).getChildCount());
    }

    /** "new product" makes a product and opens it on the pre-order's product screen. */
    @Test
    public void newProductForPreOrder() {
        OrderAddProductActivity add = newOrder();
        TestSystem.pause(1000);
        add.findViewById(R.id.btn_title_add).performClick();
        TestApp.saveRainCoat(add);
        TestApp.waitShown(add, "P100");
        assertNotNull(store.table("product").first("product_no", "P100"));
    }

    /** Edit loads the pre-order into the order screen; the new discount is saved on the same order and lines. */
    @Test
    public void editPreOrder() {
        Map<String, Object> order = preOrder("PO-A", "2025-03-10", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.click(root(list), "Edit");
        OrderEditActivity edit = TestApp.next(OrderEditActivity.class);
        assertEquals("[PO-A]", TestApp.texts(root(edit), R.id.tv_edit_id).toString());
        ((EditText) edit.findViewById(R.id.et_pr_money_content)).setText("5");
        save(edit);
        TestSystem.runUntil("the update", () -> "5.00".equals(row("app_sale_order", order).get("pr_money")));
        List<Map<String, Object>> lines = store.table("app_sale_order_detail").where("app_sale_order_id", order.get("id"));
        assertEquals(1, lines.size());
        assertEquals("5", Store.str(lines.get(0).get("quantity")));
    }

    /** The check on save: the expected delivery may not come before the pre-order's date. */
    @Test
    public void deliveryNotBeforeOrderDate() {
        Map<String, Object> order = preOrder("PO-A", "2025-03-10", "1");
        store.table("app_sale_order").update(Store.num(order.get("id")).longValue(), Store.map("expect_shipping_date", "2025-03-05"));
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.click(root(list), "Edit");
        save(TestApp.next(OrderEditActivity.class));
        assertEquals("Estimated shipment date must be greater", ShadowToast.getTextOfLatestToast());
        assertEquals(0L, Store.num(row("app_sale_order", order).get("lock_version")).longValue());
    }

    /** A product's Delete drops its lines from the pre-order; the order's Delete drops the order. */
    @Test
    public void deleteProductThenPreOrder() {
        secondProduct();
        Map<String, Object> order = preOrder("PO-A", "2025-03-10", "1");
        line(order, 2, 3, "80.00", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "P002");
        TestApp.view(root(list), R.id.btn_index_product_delete).performClick();
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the product's removal", () -> TestApp.find(root(list), "P001") == null);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> lines = store.table("app_sale_order_detail").where("app_sale_order_id", order.get("id"));
        assertEquals(1, lines.size());
        assertEquals("2", Store.str(lines.get(0).get("product_id")));

        TestApp.view(root(list), R.id.btn_index_order_delete).performClick();
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the order's removal", () -> TestApp.find(root(list), "PO-A") == null);
        assertNull(row("app_sale_order", order));
    }

    /** Deleting the only product of a day's only pre-order takes the order and the day's header off the list. */
    @Test
    public void deletingTheLastProductDropsItsDate() {
        preOrder("PO-A", "2025-03-10", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "10/03/25");
        TestApp.view(root(list), R.id.btn_index_product_delete).performClick();
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the order's removal", () -> TestApp.find(root(list), "PO-A") == null);
        assertNull(TestApp.find(root(list), "10/03/25"));
    }

    /** Done order finishes a product's lines by hand; Undone order opens them again. */
    @Test
    public void finishAndReopenProductLine() {
        Map<String, Object> order = preOrder("PO-A", "2025-03-10", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "Done order");
        TestApp.click(root(list), "Done order");
        TestApp.waitShown(list, "Undone order");
        assertEquals("3", Store.str(row("app_sale_order", order).get("app_sale_order_state")));
        TestApp.click(root(list), "Undone order");
        TestApp.waitShown(list, "Done order");
        assertEquals("1", Store.str(row("app_sale_order", order).get("app_sale_order_state")));
    }

    /** Purchase makes a purchase order, for the product's supplier, of the pre-order's undelivered lines. */
    @Test
    public void purchaseForPreOrder() {
        Map<String, Object> order = preOrder("PO-A", "2025-03-10", "1");
        OrderListActivity list = openList();
        TestApp.waitShown(list, "PO-A");
        TestApp.click(root(list), "Purchase");
        TestSystem.runUntil("the purchase", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Purchase order"));
        Map<String, Object> procure = store.table("procure").first("relation_id", order.get("id"));
        assertEquals("2", Store.str(procure.get("factory_id")));
        assertEquals("5", Store.str(store.table("procure_detail").first("procure_id", procure.get("id")).get("quantity")));
    }
}
