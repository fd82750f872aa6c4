/*
 * Drives the stock-in screens end to end against a backend store that setUp makes fresh for every
 * test, seeding rows straight into its tables and reading them back after saves. Tests start from
 * the home screen, follow each screen the app opens with TestApp.next, pass results back with
 * TestApp.result, and wait for asynchronous work with TestSystem.runUntil. Config flags in the
 * store switch on the supplier prompt, the box format and the logistics freight rules. Shared
 * helpers add one piece of the first size, save after the pause that taps need, wait for the saved
 * dialog, seed a one-line stock-in and read stock by colour and size.
 */
package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.logistics.LogisticsEditActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.activity.storage.StorageFilterActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.cache.StorageDetailCache;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import zxing.activity.CaptureActivity;

/** Stock-in: list, filter, view, new, edit and delete a stock-in; add a logistics company. */
@RunWith(RobolectricTestRunner.class)
public class StockInJobsTest {
    /**
     * The backend's tables for the current test, replaced in setUp so every test starts from the
     * same seeded data.
     */
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.fresh();
        // A singleton keeps its state across tests run in one JVM, so without this reset a
        // stock-in left by an earlier test could show here.
        StorageDetailCache.getInstance().reset(); // the stock-in cache of the last test's process
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failed one, so whatever endSyncs stops does not carry over
        // into the next test.
        TestSystem.endSyncs();
    }

    /** Home "New Warehousing": the only product opens, two sizes get one piece each, save, see it. */
    @Test
    public void newStockInIsSavedRaisesStockAndShows() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        View root = root(add);
        // Two plus buttons are clicked below, so the wait is for more than one size row, not only
        // the first.
        TestSystem.runUntil("the product's sizes", () -> TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add).size() > 1);
        List<View> plus = TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add);
        plus.get(0).performClick();
        plus.get(1).performClick();
        TestApp.click(root, "Sure to add");
        // The product screen's counter sums the pieces added: 1 + 1 = 2.
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_add_product_num)).getText().toString());
        TestApp.click(root, "Selected product");
        assertNotNull(TestApp.find(add.findViewById(R.id.rv_list_storage_add), "P001"));
        // The title's left button leaves the product screen and carries the picked lines on to the
        // stock-in editor.
        TestApp.press(add.findViewById(R.id.btn_title_left));

        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        save(edit);
        waitSaved();

        // The fresh store holds no stock-in (stockInNeedsProducts finds the table empty), so row 0
        // is the one just saved.
        Map<String, Object> instock = store.table("instock").rows().get(0);
        String no = Store.str(instock.get("instock_no"));
        assertEquals(2, store.table("instock_detail").where("instock_id", instock.get("id")).size());
        // The asserts take 10 pieces as the stock each size had before: sizes 1 and 2 got one
        // piece each and reach 11, while size 3 was not touched and stays 10.
        assertEquals(11, stock(1, 1, 1));
        assertEquals(11, stock(1, 1, 2));
        assertEquals(10, stock(1, 1, 3));
        Dialog saved = TestApp.dialogShowing("Saved successfully");
        // The dialog names the new stock-in by the number the backend gave it.
        assertNotNull(TestApp.find(saved.getWindow().getDecorView(), no));
        saved.cancel(); // closed without a choice: the saved stock-in shows
        StorageInfoActivity info = TestApp.next(StorageInfoActivity.class);
        assertEquals(no, ((TextView) info.findViewById(R.id.tv_storage_info_storage_number)).getText().toString());
    }

    /** A size's quantity typed on the number pad (1, 2, OK) is saved with the new stock-in. */
    @Test
    public void quantityTypedOnTheKeypadIsSaved() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        // The wait is for the size's number field rather than its plus button, because the
        // quantity is typed into that field.
        TestSystem.runUntil("the product's sizes", () -> TestApp.view(root(add), R.id.tv_item_storage_add_product_pcs_add_size_select_num) != null);
        TestApp.view(root(add), R.id.tv_item_storage_add_product_pcs_add_size_select_num).performClick();
        // Presses 1, 2 and then OK on the app's number pad.
        TestApp.keypad("12");
        TestApp.click(root(add), "Sure to add");
        TestApp.press(add.findViewById(R.id.btn_title_left));
        save(TestApp.next(StorageEditActivity.class));
        waitSaved();
        // The store keeps quantities as strings, so the typed 12 arrives as "12".
        assertEquals("12", store.table("instock_detail").rows().get(0).get("quantity"));
    }

    /**
     * Home "Warehousing" lists the direct stock-ins; the filter's type "all" and a receipt number
     * picked from its suggestions leave the production stock-in with that number.
     */
    @Test
    public void listIsFilteredByTypeAndReceipt() {
        // Two direct stock-ins of type 1 and one of type 3, whose receipt number starts the same
        // way as CN-B.
        seedStockIn("RK001", "CN-A", 1);
        seedStockIn("RK002", "CN-B", 1);
        seedStockIn("RK003", "CN-B2", 3);
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        View root = root(list);
        // The list opens showing type 1 only, so just two of the three seeds appear and RK003 is
        // absent.
        TestSystem.runUntil("the list", () -> TestApp.texts(root, R.id.tv_storage_item_storage_num).size() == 2);
        assertEquals(Arrays.asList("RK002", "RK001"), TestApp.texts(root, R.id.tv_storage_item_storage_num));

        TestApp.press(list.findViewById(R.id.btn_storage_filter));
        StorageFilterActivity filter = TestApp.next(StorageFilterActivity.class);
        filter.findViewById(R.id.tv_storage_filter_type).performClick();
        TestApp.pick("All");
        filter.findViewById(R.id.et_storage_filter_receipt).requestFocus();
        ((EditText) filter.findViewById(R.id.et_storage_filter_receipt)).setText("CN-B");
        // The text CN-B matches both CN-B and CN-B2, so the wait is specifically for CN-B2 to show
        // in the popup.
        TestSystem.runUntil("the receipt suggestions", () -> TestApp.popup() != null && TestApp.find(TestApp.popup(), "CN-B2") != null);
        TestApp.pick("CN-B2");
        // The list changes only after it gets the filter's result and is resumed; both of those
        // steps are done by hand below.
        filter.findViewById(R.id.btn_title_left).performClick();
        TestApp.result(list, filter);
        TestApp.resume(list);
        // Type all together with receipt CN-B2 leaves only RK003; its own number differs from that
        // receipt, so the match is on the receipt field.
        TestSystem.runUntil("the filtered list", () -> TestApp.texts(root, R.id.tv_storage_item_storage_num).equals(Arrays.asList("RK003")));
    }

    /** The filter opens at type "all": going back untouched lists the stock-ins of every type. */
    @Test
    public void filterLeftAtAllListsEveryType() {
        seedStockIn("RK001", "CN-A", 1);
        seedStockIn("RK003", "CN-B2", 3);
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        View root = root(list);
        // Before the filter is touched, only the type-1 stock-in shows.
        TestSystem.runUntil("the list", () -> TestApp.texts(root, R.id.tv_storage_item_storage_num).equals(Arrays.asList("RK001")));
        TestApp.press(list.findViewById(R.id.btn_storage_filter));
        StorageFilterActivity filter = TestApp.next(StorageFilterActivity.class);
        // Going back with no change returns the filter's default type, all.
        filter.findViewById(R.id.btn_title_left).performClick();
        TestApp.result(list, filter);
        TestApp.resume(list);
        // With type all, both seeds show, RK003 above RK001.
        TestSystem.runUntil("every type", () -> TestApp.texts(root, R.id.tv_storage_item_storage_num).equals(Arrays.asList("RK003", "RK001")));
    }

    /** A stock-in of the list shows with its receipt number, lines and totals; print asks for a printer, share for WeChat. */
    @Test
    public void stockInIsViewedPrintedAndShared() {
        seedStockIn("RK001", "CN-A", 1);
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        TestSystem.runUntil("the list", () -> TestApp.find(root(list), "RK001") != null);
        TestApp.tap(root(list), "RK001");
        StorageInfoActivity info = TestApp.next(StorageInfoActivity.class);
        assertEquals("RK001", TestApp.text(info, R.id.tv_storage_info_storage_number));
        assertEquals("CN-A", TestApp.text(info, R.id.tv_storage_info_receipt_number));
        // The seed has a single line of 3 pieces, so 3 is the whole count.
        assertEquals("3", TestApp.text(info, R.id.tv_storage_info_bottom_count));
        assertNotNull(TestApp.find(root(info), "P001"));

        // The title's right button starts PrintActivity for a result; the test checks that start
        // instead of showing the printer screen.
        TestApp.press(info.findViewById(R.id.btn_title_right));
        assertEquals(PrintActivity.class.getName(), shadowOf(info).getNextStartedActivityForResult().intent.getComponent().getClassName());
        info.findViewById(R.id.btn_title_right2).performClick();
        // The test device has no WeChat installed, so sharing ends in this toast.
        TestSystem.runUntil("the share", () -> "Please install We chat first".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * With config product_factory "0" a new stock-in first asks for the supplier; the lines saved
     * carry the supplier picked.
     */
    @Test
    public void newStockInAsksForTheSupplierFirst() {
        // With product_factory set to "0", New Warehousing opens the supplier picker before the
        // product screen.
        store.config().put("product_factory", "0");
        // Supplier 3 is added so that there is a named supplier to pick.
        store.table("company").insert(Store.map("id", 3, "comp_no", "SU002", "comp_name", "Lanificio Biella",
                "comp_type", 2, "detail_type", 1, "is_default", 0, "currency_id", 2, "to_hide", 1));
        HomeActivity home = TestApp.home();
        TestApp.click(root(home), "New Warehousing");
        SelectSingleActivity suppliers = TestApp.next(SelectSingleActivity.class);
        TestApp.tap(root(suppliers), "Lanificio Biella");
        // The picker's result goes back to home, which then opens the product screen for that
        // supplier.
        TestApp.result(home, suppliers);
        StorageAddProductActivity add = TestApp.next(StorageAddProductActivity.class);
        // The supplier id travels to the product screen as a string extra.
        assertEquals("3", add.getIntent().getStringExtra("supplier_id"));
        StorageEditActivity edit = addFirstSize(add);
        save(edit);
        waitSaved();
        // The saved line's factory_id is the supplier that was picked, 3.
        assertEquals(3L, Store.num(store.table("instock_detail").rows().get(0).get("factory_id")).longValue());
    }

    /** Neither the product screen nor the stock-in takes a stock-in without quantities. */
    @Test
    public void stockInNeedsProducts() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        View root = root(add);
        // The wait is for the sizes to show, but every quantity is left at zero.
        TestSystem.runUntil("the product's sizes", () -> !TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add).isEmpty());
        TestApp.click(root, "Sure to add");
        assertEquals("Please add product first", ShadowToast.getTextOfLatestToast());
        // The product panel stays open after the refusal.
        assertEquals(View.VISIBLE, add.findViewById(R.id.fl_product_info).getVisibility());
        TestApp.press(add.findViewById(R.id.btn_title_left));
        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        // Clears the earlier toast with the same text, so the next assert proves that the editor
        // refused as well.
        ShadowToast.reset();
        save(edit);
        assertEquals("Please add product first", ShadowToast.getTextOfLatestToast());
        // Nothing reached the store.
        assertTrue(store.table("instock").rows().isEmpty());
    }

    /**
     * The scanner's barcode is looked up: an unknown one is refused, a stocked one opens its product
     * in the stock-in, and the piece added there is saved with it.
     */
    @Test
    public void scannedBarcodeOpensItsProduct() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        View root = root(add);
        TestSystem.runUntil("the product's sizes", () -> !TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add).isEmpty());
        TestApp.click(root, "Selected product"); // the product's panel closes
        // CAMERA is granted first, so the scan button opens the scanner directly.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestApp.press(add.findViewById(R.id.btn_title_right));
        CaptureActivity scanner = TestApp.next(CaptureActivity.class);
        // An unknown code: once the scanner's result reaches the product screen, the code is
        // looked up and refused with a toast.
        scanner.decode("X0000000");
        TestApp.result(add, scanner);
        TestSystem.runUntil("the refusal", () -> "Bar code error".equals(ShadowToast.getTextOfLatestToast()));
        TestApp.press(add.findViewById(R.id.btn_title_right));
        // The first scanner has already returned its result, so a new scanner is opened for the
        // second code.
        scanner = TestApp.next(CaptureActivity.class);
        // A code that the seeded backend matches to a product in stock.
        scanner.decode("P0010102");
        TestApp.result(add, scanner);
        StorageEditActivity edit = addFirstSize(add);
        save(edit);
        waitSaved();
        // addFirstSize added one piece, which is saved as "1".
        assertEquals("1", store.table("instock_detail").rows().get(0).get("quantity"));
    }

    /**
     * With the box format on (config instock storage_format "2", tail boxes "1"), "Spec" adds a
     * format of 6 a box with tail box "Yes": its row shows the tail-box mark.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void boxFormatIsAddedWithTailBox() {
        // The instock part of the config is a nested map; it is changed before the screen opens,
        // so the screen reads the new values.
        Map<String, Object> instock = (Map<String, Object>) store.config().get("instock");
        // storage_format "2" turns on the box format, and mantissa "1" turns on the tail-box
        // choice.
        instock.put("storage_format", "2");
        instock.put("mantissa", "1");
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        TestSystem.runUntil("the product's sizes", () -> !TestApp.views(root(add), R.id.iv_item_storage_add_product_pcs_add_size_add).isEmpty());
        // The same pause as in save, so the Spec tap is not ignored.
        TestSystem.pause(1000);
        TestApp.tap(root(add), "Spec");
        View spec = TestApp.dialog();
        ((EditText) spec.findViewById(R.id.et_dialog_add_format_each_box_num)).setText("6");
        ((EditText) spec.findViewById(R.id.et_dialog_add_format_box_num)).setText("2");
        // 6 pieces a box, 2 boxes, with tail box set to Yes.
        TestApp.click(spec, "Yes");
        TestApp.click(spec, "Confirm");
        // Exactly one row carries the tail-box mark: the format just added.
        TestSystem.runUntil("the new row's tail-box mark",
                () -> TestApp.views(root(add), R.id.iv_item_storage_add_product_pcs_add_format_tail_box).size() == 1);
    }

    /** With the box format on, a lone "." as the quantity a box is refused with a message; the spec dialog stays. */
    @Test
    @SuppressWarnings("unchecked")
    public void boxFormatRefusesADotAsQuantityABox() {
        ((Map<String, Object>) store.config().get("instock")).put("storage_format", "2");
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        TestSystem.runUntil("the product's sizes", () -> !TestApp.views(root(add), R.id.iv_item_storage_add_product_pcs_add_size_add).isEmpty());
        TestSystem.pause(1000);
        TestApp.tap(root(add), "Spec");
        View spec = TestApp.dialog();
        ((EditText) spec.findViewById(R.id.et_dialog_add_format_each_box_num)).setText(".");
        TestApp.click(spec, "Confirm");
        assertEquals("Box Amount Specs Error", ShadowToast.getTextOfLatestToast());
        // The dialog is still attached after the refusal, so the entry can be corrected in place.
        assertTrue(spec.isAttachedToWindow());
    }

    /** "New product" on the product screen: the product saved there opens for the stock-in. */
    @Test
    public void newProductOpensForTheStockIn() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        TestSystem.pause(1000);
        // The title's add button opens the new-product screen; saveRainCoat fills in and saves
        // product P100 there.
        TestApp.press(add.findViewById(R.id.btn_title_add));
        TestApp.saveRainCoat(add);
        // P100 must be both on screen and in the product table before the panel is checked.
        TestSystem.runUntil("the new product's details", () -> TestApp.find(root(add), "P100") != null
                && store.table("product").first("product_no", "P100") != null);
        assertEquals(View.VISIBLE, add.findViewById(R.id.fl_product_info).getVisibility());
    }

    /** A stock-in of the list opens for editing; a quantity and the note are changed and saved over the old ones. */
    @Test
    public void stockInIsEdited() {
        seedStockIn("RK001", "CN-A", 1);
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        TestSystem.runUntil("the list", () -> TestApp.find(root(list), "RK001") != null);
        // Edit on the list row opens the editor with the stock-in's number and receipt already
        // filled in.
        TestApp.click(root(list), "Edit");
        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        assertEquals("Edit Warehousing", TestApp.text(edit, R.id.tv_title_name));
        assertEquals("RK001", TestApp.text(edit, R.id.tv_storage_edit_storage_number));
        assertEquals("CN-A", TestApp.text(edit, R.id.et_storage_edit_receipt_number));
        TestSystem.runUntil("the lines", () -> !TestApp.views(root(edit), R.id.ll_item_storage_edit_pcs_size).isEmpty());
        // Tapping the first size line opens the quantity dialog, where 5 replaces the seeded 3.
        TestApp.views(root(edit), R.id.ll_item_storage_edit_pcs_size).get(0).performClick();
        ((EditText) TestApp.dialog().findViewById(R.id.et_dialog_size_num)).setText("5");
        TestApp.dialog().findViewById(R.id.tv_dialog_sure).performClick();
        // A pause before the next tap, which would otherwise be ignored.
        TestSystem.pause(1000);
        TestApp.press(edit.findViewById(R.id.rl_storage_edit_comments));
        EditActivity note = TestApp.next(EditActivity.class);
        ((EditText) note.findViewById(R.id.et_edit)).setText("Two boxes wet");
        note.findViewById(R.id.btn_title_left).performClick();
        // The note editor's result goes back to the stock-in editor.
        TestApp.result(edit, note);
        save(edit);
        waitSaved();
        Map<String, Object> instock = store.table("instock").rows().get(0);
        assertEquals("Two boxes wet", instock.get("comments"));
        assertEquals("CN-A", instock.get("container_no"));
        // The seed has lock_version 0, and one save raises it to 1.
        assertEquals(1, Store.num(instock.get("lock_version")).intValue());
        List<Map<String, Object>> lines = store.table("instock_detail").where("instock_id", instock.get("id"));
        // The change is saved over the old line, not added beside it: there is still one line, now
        // holding 5.
        assertEquals(1, lines.size());
        assertEquals("5", lines.get(0).get("quantity"));
    }

    /** The stock-in editor scrolled straight to its third product pins that product's bar. */
    @Test
    public void editorScrolledStraightToALaterProductPinsIt() {
        Map<String, Object> instock = seedStockIn("RK001", "CN-A", 1);
        // Products 2 and 3 each get one line on the same stock-in, so the editor shows three
        // products.
        for (int id = 2; id <= 3; id++) {
            store.table("product").insert(Store.map("id", id, "product_no", "P00" + id, "product_name", "Coat", "quarter_id", 1,
                    "product_class_id", 1, "sale_price", "80.00", "retail_price", "99.00", "ingredients", "", "comments", "", "to_hide", 1));
            store.table("instock_detail").insert(Store.map("instock_id", instock.get("id"), "factory_id", 2, "currency_id", 2,
                    "product_id", id, "color_id", 1, "size_id", 1, "quantity", "3", "price", "12.00", "capability", 1, "dozen", 0, "mantissa", 0));
        }
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        TestSystem.runUntil("the list", () -> TestApp.find(root(list), "RK001") != null);
        TestApp.click(root(list), "Edit");
        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        TestSystem.runUntil("the lines", () -> TestApp.views(root(edit), R.id.ll_item_storage_edit_pcs_size).size() == 3);
        View third = ((ViewGroup) edit.findViewById(R.id.rv_storage_edit_product)).getChildAt(2);
        // Scrolls one pixel past the top of the third product: the product block's Y inside the
        // scroll view plus the row's top within the list. For example, a block at 400 and a row at
        // 300 give 701.
        edit.findViewById(R.id.scroll_storage_edit).scrollTo(0, (int) edit.findViewById(R.id.ll_storage_edit_product).getY() + third.getTop() + 1);
        // Lets the scroll callbacks run so that the pinned bar updates.
        TestSystem.idle();
        assertEquals("P003", TestApp.text(edit, R.id.tv_item_storage_title_product_code));
    }

    /** A stock-in of the list is deleted after the user confirms. */
    @Test
    public void stockInIsDeleted() {
        seedStockIn("RK001", "CN-A", 1);
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        View root = root(list);
        TestSystem.runUntil("the list", () -> TestApp.find(root, "RK001") != null);
        TestApp.click(root, "Delete");
        // Delete asks first; Confirm in its dialog sends the deletion.
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the deletion", () -> "Deleted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(store.table("instock").rows().isEmpty());
        // The list row is gone as well.
        assertTrue(TestApp.texts(root, R.id.tv_storage_item_storage_num).isEmpty());
    }

    /**
     * The logistics picker of a new stock-in adds a company (the name is required, an email must
     * be one); it comes back picked.
     */
    @Test
    public void logisticsCompanyIsAddedFromThePicker() {
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        // Skips adding products and goes straight to the editor.
        TestApp.press(add.findViewById(R.id.btn_title_left));
        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        TestSystem.pause(1000);
        TestApp.press(edit.findViewById(R.id.rl_storage_edit_logistics_company));
        SelectSingleActivity picker = TestApp.next(SelectSingleActivity.class);
        // The picker's add button opens a blank logistics form.
        picker.findViewById(R.id.btn_select_single_add).performClick();
        LogisticsEditActivity logistics = TestApp.next(LogisticsEditActivity.class);
        assertEquals("New Logistics", TestApp.text(logistics, R.id.tv_title_name));
        TestApp.click(root(logistics), "Preservation");
        // Saving with no name gives the app's empty-name message.
        assertEquals("物流公司名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) logistics.findViewById(R.id.et_logistics_edit_name)).setText("Fast Freight");
        ((EditText) logistics.findViewById(R.id.et_edit_email)).setText("desk.fastfreight");
        TestApp.click(root(logistics), "Preservation");
        // The email desk.fastfreight, which has no @, is refused with the format message.
        assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) logistics.findViewById(R.id.et_edit_email)).setText("desk@fastfreight.example");
        TestApp.click(root(logistics), "Preservation");
        // The form finishes once the company has been saved.
        TestSystem.runUntil("the saved company", logistics::isFinishing);

        Map<String, Object> company = store.table("company").first("comp_name", "Fast Freight");
        // comp_type 3 is the same type as the logistics company seeded in
        // logisticsFundsNeedCompanyAndFreight.
        assertEquals(3, Store.num(company.get("comp_type")).intValue());
        assertEquals("desk@fastfreight.example", company.get("email"));
        // Results flow back in order: from the form to the picker, then from the picker to the
        // editor, which shows the new company as picked.
        TestApp.result(picker, logistics);
        TestApp.result(edit, picker);
        assertEquals("Fast Freight", TestApp.text(edit, R.id.tv_storage_edit_logistics_company));
    }

    /**
     * With config instock_logistics_funds "1" a stock-in needs a logistics company and the freight;
     * both are saved with it, the freight in the company's currency.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void logisticsFundsNeedCompanyAndFreight() {
        ((Map<String, Object>) store.config().get("instock")).put("instock_logistics_funds", "1");
        // Logistics company 4 uses currency 3, unlike the seeds' currency 2, so the saved currency
        // shows which one was applied.
        store.table("company").insert(Store.map("id", 4, "comp_no", "LG001", "comp_name", "Fast Freight", "comp_type", 3,
                "detail_type", 0, "is_default", 0, "currency_id", 3, "to_hide", 1));
        StorageAddProductActivity add = TestApp.fromHome("New Warehousing", StorageAddProductActivity.class);
        StorageEditActivity edit = addFirstSize(add);
        save(edit);
        // The first refusal: no logistics company has been picked.
        assertEquals("Logistics companyCan not be empty", ShadowToast.getTextOfLatestToast());

        TestSystem.pause(1000);
        TestApp.press(edit.findViewById(R.id.rl_storage_edit_logistics_company));
        SelectSingleActivity picker = TestApp.next(SelectSingleActivity.class);
        TestApp.tap(root(picker), "Fast Freight");
        TestApp.result(edit, picker);
        save(edit);
        // With the company picked, the next refusal is for the missing freight.
        assertEquals("FreightCan not be empty", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_storage_edit_fare)).setText("35");
        save(edit);
        waitSaved();
        Map<String, Object> instock = store.table("instock").rows().get(0);
        assertEquals(4L, Store.num(instock.get("logistics_id")).longValue());
        // The freight 35 is stored with two decimals, and the stock-in takes company 4's currency,
        // 3.
        assertEquals("35.00", instock.get("delivery_fee"));
        assertEquals(3L, Store.num(instock.get("currency_id")).longValue());
    }

    /** With instock_logistics_funds "1" a stock-in whose freight has its company and currency is saved again. */
    @Test
    @SuppressWarnings("unchecked")
    public void logisticsFundsStockInWithCurrencyIsEdited() {
        ((Map<String, Object>) store.config().get("instock")).put("instock_logistics_funds", "1");
        // Company 4 and a freight of 35.00 go onto the seeded stock-in, so both required fields
        // are set when it opens; the save must then pass without touching them.
        seedStockIn("RK001", "CN-A", 1).putAll(Store.map("logistics_id", 4, "delivery_fee", "35.00"));
        StorageActivity list = TestApp.fromHome("Warehousing", StorageActivity.class);
        TestSystem.runUntil("the list", () -> TestApp.find(root(list), "RK001") != null);
        TestApp.click(root(list), "Edit");
        StorageEditActivity edit = TestApp.next(StorageEditActivity.class);
        TestSystem.runUntil("the lines", () -> !TestApp.views(root(edit), R.id.ll_item_storage_edit_pcs_size).isEmpty());
        save(edit);
        waitSaved();
        // lock_version going from 0 to 1 shows that the save passed the logistics checks.
        assertEquals(1, Store.num(store.table("instock").rows().get(0).get("lock_version")).intValue());
    }

    /** Once the product's sizes show: one piece of the first size, added, and on to the stock-in. */
    private static StorageEditActivity addFirstSize(StorageAddProductActivity add) {
        View root = root(add);
        TestSystem.runUntil("the product's sizes", () -> !TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add).isEmpty());
        TestApp.views(root, R.id.iv_item_storage_add_product_pcs_add_size_add).get(0).performClick();
        TestApp.click(root, "Sure to add");
        TestApp.press(add.findViewById(R.id.btn_title_left));
        // Returns the editor that the left button opened.
        return TestApp.next(StorageEditActivity.class);
    }

    /** "Preservation" on the stock-in, after the pause that its taps need (the app ignores quicker ones). */
    private static void save(StorageEditActivity edit) {
        TestSystem.pause(1000);
        TestApp.click(root(edit), "Preservation");
    }

    /**
     * Blocks until the Saved successfully dialog shows, which happens only after the backend
     * answers.
     */
    private static void waitSaved() {
        TestSystem.runUntil("the saved dialog", () -> TestApp.dialogShowing("Saved successfully") != null);
    }

    /** A stock-in document on the server: one line of 3 pieces of product 1, colour 1, size 1. */
    private Map<String, Object> seedStockIn(String no, String containerNo, int type) {
        // The last character of the number becomes the arrival day, so RK002 arrives on day 2; the
        // inserted row's id links the detail line below.
        Map<String, Object> instock = store.table("instock").insert(Store.map("instock_no", no, "container_no", containerNo,
                "real_arrive_date", "2025-03-0" + no.charAt(no.length() - 1), "warehouse_id", 1, "logistics_id", 0,
                "delivery_fee", "0.00", "currency_id", 2, "comments", "", "instock_type", type, "relation_id", 0,
                "load_container_id", 0, "lock_version", 0, "add_user", 1, "create_time", "2025-03-01 10:00:00"));
        store.table("instock_detail").insert(Store.map("instock_id", instock.get("id"), "factory_id", 2, "currency_id", 2,
                "product_id", 1, "color_id", 1, "size_id", 1, "quantity", "3", "price", "12.00", "capability", 1,
                "dozen", 0, "mantissa", 0));
        return instock;
    }

    /** The stored stock of a product's color and size in the default warehouse. */
    private int stock(long product, long color, long size) {
        for (Map<String, Object> row : store.table("storage").where("product_id", product)) {
            // Rows are fetched for the product, then colour and size are compared as longs,
            // because Store.num gives a general Number.
            if (Store.num(row.get("color_id")).longValue() == color && Store.num(row.get("size_id")).longValue() == size) {
                return Store.num(row.get("quantity")).intValue();
            }
        }
        // A colour and size with no stored row counts as 0 in stock.
        return 0;
    }
}
