package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductFilterActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.activity.product.ProductPicDelActivity;
import com.torritor.sellers.activity.product.ProductRankActivity;
import com.torritor.sellers.activity.product.ProductRankFilterActivity;
import com.torritor.sellers.database.DaoUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zfdang.multiple_images_selector.ImagesSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;
import zxing.activity.CaptureActivity;

/** Products and their analysis: list, detail, photos, edit, ranking and analysis. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {
    private Store store;

    @Before
    public void setUp() {
        store = TestBackend.fresh();
    }

    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    /** A second product, P002 "Wool coat", of a new category (Coats) and season (Autumn/Winter), with no stock. */
    private void addCoat() {
        store.table("product_class").insert(Store.map("id", 2, "class_name", "Coats", "class_no", "CL02", "parent_id", 0,
                "class_level", 1, "to_hide", 1));
        store.table("quarter").insert(Store.map("id", 2, "quarter_name", "Autumn/Winter", "to_hide", 1));
        store.table("product").insert(Store.map("id", 2, "product_no", "P002", "product_name", "Wool coat", "quarter_id", 2,
                "product_class_id", 2, "sale_price", "80.00", "retail_price", "99.00", "ingredients", "", "comments", "", "to_hide", 1));
        store.table("product_class_info").insert(Store.map("product_id", 2, "class_1", 2));
    }

    /** Sale number id of a product (colour 1, size 1) to client 1, days ago, at 25.00 a piece. */
    private void sell(long id, long productId, int daysAgo, int quantity) {
        store.table("sale_order").insert(Store.map("id", id, "sale_order_no", "S00" + id, "client_id", 1, "basic_id", 1,
                "currency_id", 2, "order_date", LocalDate.now().minusDays(daysAgo).toString(), "sale_order_state", 1));
        store.table("sale_order_detail").insert(Store.map("sale_order_id", id, "product_id", productId, "color_id", 1,
                "size_id", 1, "quantity", String.valueOf(quantity), "price", "25.00", "discount", "0", "capability", 1));
    }

    /** The product numbers the list shows, in order. */
    private static List<String> shownProducts(Activity list) {
        return TestApp.texts(root(list), R.id.tv_product_grid_title);
    }

    /** Home "Product list": with the seed's one product the list opens its detail by itself. */
    private static <T extends Activity> T openProduct(Class<T> type) {
        TestApp.fromHome("Product list", ProductActivity.class);
        return TestApp.next(type);
    }

    /** The program opens the detail of this product (as a list of one product does). */
    private static void opensDetail(String productId) {
        assertEquals(productId, TestApp.next(ProductInfoActivity2.class).getIntent().getStringExtra("product_id"));
    }

    /** A picture of the given name in the phone's Pictures folder, as the gallery picker lists them. */
    private static void picture(String name) throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Files.write(new File(pictures, name).toPath(), new byte[60000]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Clicks a view after a pause, as these screens take no tap within 800 ms of the last (util.ClickThrottle). */
    private static void press(View view) {
        TestSystem.pause(850);
        TestApp.press(view);
    }

    /** The ids in the column of the rows, sorted, as text. */
    private static String ids(List<Map<String, Object>> rows, String column) {
        List<Long> ids = new ArrayList<>();
        for (Map<String, Object> row : rows) ids.add(Store.num(row.get(column)).longValue());
        Collections.sort(ids);
        return ids.toString();
    }

    /** Sorts the product list by the row of the sort popup with this text. */
    private static void sort(ProductActivity list, String order) {
        TestApp.click(root(list), "Sort");
        TestApp.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), order);
    }

    /** Opens the list's filter screen, sets it up and applies it. */
    private static void filter(ProductActivity list, Consumer<ProductFilterActivity> choose) {
        list.findViewById(R.id.btn_product_filter).performClick();
        ProductFilterActivity filter = TestApp.next(ProductFilterActivity.class);
        choose.accept(filter);
        TestApp.click(root(filter), "Done");
        TestApp.result(list, filter);
    }

    /** The product numbers the shown ranking lists, in order. */
    private static List<String> ranked(Activity rank) {
        return TestApp.texts(root(rank), R.id.tv_product_rank_no);
    }

    /** Picks a period (row ll_day1, 2 or 3: 7, 15 or 30 days) in the day popup of the title's day count. */
    private static void period(Activity screen, int row) {
        TestApp.press(screen.findViewById(R.id.tv_title_right));
        TestApp.press(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row));
    }

    /**
     * Home "Product list" shows the synced products through the list's raw SQL: all, then in
     * stock only; a search; the filter screen's category tree; a scanned barcode. A result of one
     * product opens its detail.
     */
    @Test
    public void productListSearchesFiltersAndScans() {
        addCoat();
        ProductActivity list = TestApp.fromHome("Product list", ProductActivity.class);
        View root = root(list);
        assertEquals(Arrays.asList("P001", "P002"), shownProducts(list));

        TestApp.click(root, "In stock");
        assertEquals(Arrays.asList("P001"), shownProducts(list));
        opensDetail("1");
        TestApp.click(root, "All");
        ((EditText) list.findViewById(R.id.et_product_search)).setText("coat");
        TestSystem.idle();
        assertEquals(Arrays.asList("P002"), shownProducts(list));
        opensDetail("2");

        list.findViewById(R.id.btn_product_filter).performClick();
        ProductFilterActivity filter = TestApp.next(ProductFilterActivity.class);
        TestApp.click(root(filter), "Shirts");
        TestApp.click(root(filter), "Done");
        TestApp.result(list, filter);
        assertEquals(Arrays.asList("P001"), shownProducts(list));
        opensDetail("1");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        list.findViewById(R.id.btn_title_right).performClick();
        CaptureActivity scanner = TestApp.next(CaptureActivity.class);
        scanner.decode("P0010101");
        TestApp.result(list, scanner);
        opensDetail("1");
    }

    /**
     * The list sorts by stock, and by last month's sales once the sales figures have arrived
     * (AppSyncData/productStat through ProductSaleService); the filter keeps the products below
     * the stock warning (remind_value_storage) or those of the season typed and picked.
     */
    @Test
    public void productListSortsAndFiltersBySeasonAndLowStock() {
        addCoat();
        store.table("storage").insert(Store.map("warehouse_id", "1", "product_id", 2, "color_id", 1, "size_id", 1, "quantity", 5));
        sell(1, 2, 3, 6);
        sell(2, 1, 3, 2);
        store.config().put("remind_value_storage", "10");
        ProductActivity list = TestApp.fromHome("Product list", ProductActivity.class);
        TestSystem.runUntil("the sales figures", () -> DaoUtils.getProductSalesManager().loadAll().size() == 2);

        sort(list, "High to low(inventory)");
        assertEquals(Arrays.asList("P001", "P002"), shownProducts(list));
        sort(list, "High to low(sales)");
        assertEquals(Arrays.asList("P002", "P001"), shownProducts(list));

        filter(list, f -> TestApp.tap(root(f), "Yes"));
        assertEquals(Arrays.asList("P002"), shownProducts(list));
        filter(list, f -> {
            TestApp.click(root(f), "Reset");
            ((EditText) f.findViewById(R.id.et_auto_search)).setText("Spring");
            TestApp.pick("Spring/Summer");
        });
        assertEquals(Arrays.asList("P001"), shownProducts(list));
    }

    /** The detail of a colour/size product: its data, its stock from the server and its pre-orders. */
    @Test
    public void productDetailShowsDataStockAndPreOrders() {
        store.table("app_sale_order").insert(Store.map("id", 1, "app_sale_order_no", "PO001", "client_id", 1, "basic_id", 1,
                "currency_id", 2, "order_date", LocalDate.now().toString(), "app_sale_order_state", 1));
        store.table("app_sale_order_detail").insert(Store.map("app_sale_order_id", 1, "product_id", 1, "color_id", 1,
                "size_id", 1, "quantity", 5, "price", "25.00", "capability", 1, "sale_quantity", 0, "app_sale_order_detail_state", 1));
        ProductInfoActivity2 info = openProduct(ProductInfoActivity2.class);
        View root = root(info);

        TestSystem.runUntil("the stock", () -> TestApp.find(root, "Total: 80") != null);
        List<String> data = TestApp.texts(root, R.id.tv_info_param_content);
        assertTrue(data.toString(), data.containsAll(Arrays.asList("P001", "Linen shirt", "Shirts", "Spring/Summer")));

        TestApp.tap(root, "Sales orders");
        TestSystem.runUntil("the pre-order", () -> TestApp.texts(root, R.id.tv_client).contains("Boutique Bella"));
        assertTrue(TestApp.texts(root, R.id.tv_quantity).contains("5"));
    }

    /** Without colour/size sale format the detail has the analysis tab: this period's sales against the last. */
    @Test
    @SuppressWarnings("unchecked")
    public void productDetailAnalysisShowsTheSales() {
        ((Map<String, Object>) store.config().get("sale")).put("size", "2");
        sell(1, 1, 0, 3);
        sell(2, 1, 40, 4);
        ProductInfoActivity info = openProduct(ProductInfoActivity.class);
        View root = root(info);

        TestApp.tap(root, "Analysis");
        TextView sold = info.findViewById(R.id.tv_analysis_sale_quantity);
        TestSystem.runUntil("the analysis", () -> "3".contentEquals(sold.getText()));
        assertEquals("75.00", ((TextView) info.findViewById(R.id.tv_analysis_sale_money)).getText().toString());
        assertEquals("4", ((TextView) info.findViewById(R.id.tv_analysis_pre_sale_quantity)).getText().toString());
        assertEquals("80", ((TextView) info.findViewById(R.id.tv_analysis_sun_quantity)).getText().toString());
        // the chart's series of this period (today's 75.00) is the one named this week's sales
        for (ILineDataSet series : ((LineChart) TestApp.view(root, R.id.lineChart_product_analysis)).getData().getDataSets()) {
            List<Entry> days = ((LineDataSet) series).getEntries();
            assertEquals(series.getLabel(), "本周销售".equals(series.getLabel()), days.get(days.size() - 1).getY() == 75f);
        }
    }

    /**
     * Two photos picked in the gallery are uploaded and synced; the detail's looping pager shows
     * them, with a dot for each: its pages (the last photo, the first, the last) hold downloaded
     * pictures, not the loading or no-picture icon, which come from resources. The delete screen
     * removes them again and closes after the last.
     */
    @Test
    public void photosAreAddedShownAndDeleted() throws Exception {
        picture("front.jpg");
        picture("back.jpg");
        ProductInfoActivity2 info = openProduct(ProductInfoActivity2.class);

        press(info.findViewById(R.id.tv_title_galley));
        TestApp.click(TestApp.dialog(), "Open album");
        ImagesSelectorActivity gallery = TestApp.next(ImagesSelectorActivity.class);
        TestApp.click(root(gallery), "front.jpg");
        TestApp.click(root(gallery), "back.jpg");
        TestApp.click(root(gallery), "Done");
        TestApp.result(info, gallery);
        TestSystem.runUntil("the synced photos", () -> DaoUtils.getGalleryManager().loadAll().size() == 2);
        List<String> captions = new ArrayList<>();
        for (Map<String, Object> photo : store.table("gallery").rows()) {
            captions.add(Store.str(photo.get("cpation_name")));
            assertEquals(60000, store.files.get("Runtime/Uploads/1/Product/" + photo.get("file_url")).length);
        }
        Collections.sort(captions);
        assertEquals(Arrays.asList("back.jpg", "front.jpg"), captions);
        ViewGroup dots = info.findViewById(R.id.layout_product_info_dot);
        TestSystem.runUntil("a dot for each photo", () -> dots.getChildCount() == 2);
        assertEquals(View.VISIBLE, info.findViewById(R.id.view_product_info_dot).getVisibility());
        ViewGroup pager = info.findViewById(R.id.viewpager_product_info_photo);
        TestSystem.runUntil("the photos on the pages", () -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                Drawable shown = ((ImageView) pager.getChildAt(i)).getDrawable();
                if (shown == null || shadowOf(shown).getCreatedFromResId() != -1) return false;
            }
            return pager.getChildCount() == 3;
        });

        press(info.findViewById(R.id.tv_title_galley));
        TestApp.click(TestApp.dialog(), "Delete image");
        ProductPicDelActivity delete = TestApp.next(ProductPicDelActivity.class);
        for (int left : new int[] {1, 0}) {
            assertFalse(delete.isFinishing());
            press(delete.findViewById(R.id.iv_product_edit_photo_delete));
            TestApp.click(TestApp.dialog(), "Confirm");
            TestSystem.runUntil("a deletion", () -> DaoUtils.getGalleryManager().loadAll().size() == left);
            assertEquals(left, store.table("gallery").size());
        }
        assertTrue(delete.isFinishing());
    }

    /**
     * Home "New products": number, name, category, colours, sizes, price, cube, a guest number and
     * a photo; the product is saved, its photo uploaded, and both reach the local tables.
     */
    @Test
    public void newProductIsSavedWithItsDetails() throws Exception {
        picture("coat.jpg");
        ProductEditActivity edit = TestApp.fromHome("New products", ProductEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_product_edit_product_no)).setText("P100");
        ((EditText) edit.findViewById(R.id.et_product_edit_product_name)).setText("Rain coat");
        ((EditText) edit.findViewById(R.id.et_product_edit_sale)).setText("55");
        press(edit.findViewById(R.id.layout_product_edit_class));
        TestApp.tap(TestApp.dialog(), "Shirts");
        press(edit.findViewById(R.id.layout_product_edit_color));
        TestApp.tap(TestApp.dialog(), "Black");
        TestApp.tap(TestApp.dialog(), "Navy");
        TestApp.click(TestApp.dialog(), "Confirm");
        press(edit.findViewById(R.id.layout_product_edit_size));
        TestApp.tap(TestApp.dialog(), "S");
        TestApp.tap(TestApp.dialog(), "M");
        TestApp.click(TestApp.dialog(), "Confirm");
        press(edit.findViewById(R.id.layout_product_edit_cube));
        ((EditText) TestApp.dialog().findViewById(R.id.et_cube_long)).setText("0.5");
        ((EditText) TestApp.dialog().findViewById(R.id.et_cube_width)).setText("0.4");
        ((EditText) TestApp.dialog().findViewById(R.id.et_cube_height)).setText("0.3");
        TestApp.click(TestApp.dialog(), "Confirm");
        press(edit.findViewById(R.id.ll_custom_no));
        ((EditText) TestApp.dialog().findViewById(R.id.et_client)).setText("Bout");
        TestApp.pick("Boutique Bella");
        ((EditText) TestApp.dialog().findViewById(R.id.et_custom_no)).setText("BB-7");
        TestApp.click(TestApp.dialog(), "Confirm");
        press(edit.findViewById(R.id.iv_product_take_photo));
        TestApp.click(TestApp.dialog(), "Open album");
        ImagesSelectorActivity gallery = TestApp.next(ImagesSelectorActivity.class);
        TestApp.click(root(gallery), "coat.jpg");
        TestApp.click(root(gallery), "Done");
        TestApp.result(edit, gallery);

        press(edit.findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the synced product", () -> DaoUtils.getProductManager().loadAll().size() == 2
                && DaoUtils.getGalleryManager().loadAll().size() == 1);
        Map<String, Object> p = store.table("product").first("product_no", "P100");
        assertEquals("Rain coat", p.get("product_name"));
        assertEquals("55.00", p.get("sale_price"));
        assertEquals(1L, Store.num(p.get("product_class_id")).longValue());
        assertEquals(1L, Store.num(p.get("quarter_id")).longValue());
        assertEquals(0.5, Store.num(p.get("cube_long")).doubleValue(), 1e-6);
        Object id = p.get("id");
        assertEquals("[1, 3]", ids(store.table("product_color").where("product_id", id), "color_id"));
        assertEquals("[1, 2]", ids(store.table("product_size").where("product_id", id), "size_id"));
        Map<String, Object> guest = store.table("product_guest_number").first("product_id", id);
        assertEquals("BB-7", guest.get("guest_number"));
        assertEquals(1L, Store.num(guest.get("client_id")).longValue());
        assertEquals(Store.str(id), Store.str(store.table("gallery").rows().get(0).get("relation_id")));
    }

    /** A guest number goes to the customer picked: over a pick, a typed name not picked adds none. */
    @Test
    public void guestNumberOnlyForAPickedCustomer() {
        ProductEditActivity edit = TestApp.fromHome("New products", ProductEditActivity.class);
        press(edit.findViewById(R.id.ll_custom_no));
        EditText client = TestApp.dialog().findViewById(R.id.et_client);
        client.setText("Bout");
        TestApp.pick("Boutique Bella");
        client.setText("Moda Roma");
        ((EditText) TestApp.dialog().findViewById(R.id.et_custom_no)).setText("MR-1");
        TestApp.click(TestApp.dialog(), "Confirm");
        assertTrue(TestApp.texts(root(edit), R.id.tv_custom_no).isEmpty());
    }

    /**
     * The new product form lists every required field left empty (the maker and the season come
     * filled in) and sends nothing; a number already taken, in other letter case, is refused by
     * the server, and the form stays open.
     */
    @Test
    public void newProductNeedsItsFieldsAndAFreeNumber() {
        ProductEditActivity edit = TestApp.fromHome("New products", ProductEditActivity.class);
        press(edit.findViewById(R.id.btn_title_right));
        assertEquals("Product No. Can not be empty\nProduct Can not be empty\nProduct Category Can not be empty",
                ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_product_edit_product_no)).setText("p001");
        ((EditText) edit.findViewById(R.id.et_product_edit_product_name)).setText("Copy");
        press(edit.findViewById(R.id.layout_product_edit_class));
        TestApp.tap(TestApp.dialog(), "Shirts");
        press(edit.findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the refusal", () -> "Product No. p001 already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, store.table("product").size());
        assertFalse(edit.isFinishing());
    }

    /**
     * With packs on (config instock storage_format "3"), an empty quantity a pack is refused with a
     * message; the pieces a box and a pack typed are saved with the product.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void newProductKeepsItsQuantityAPack() {
        ((Map<String, Object>) store.config().get("instock")).put("storage_format", "3");
        ProductEditActivity edit = TestApp.fromHome("New products", ProductEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_product_edit_product_no)).setText("P100");
        ((EditText) edit.findViewById(R.id.et_product_edit_product_name)).setText("Rain coat");
        press(edit.findViewById(R.id.layout_product_edit_class));
        TestApp.tap(TestApp.dialog(), "Shirts");
        ((EditText) edit.findViewById(R.id.et_product_edit_capability)).setText("24");
        ((EditText) edit.findViewById(R.id.et_product_edit_dozen)).setText("");
        press(edit.findViewById(R.id.btn_title_right));
        assertEquals("Quantity per pack Can not be empty", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_product_edit_dozen)).setText("12");
        press(edit.findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the saved product", () -> store.table("product").first("product_no", "P100") != null);
        Map<String, Object> p = store.table("product").first("product_no", "P100");
        assertEquals(24L, Store.num(p.get("capability")).longValue());
        assertEquals(12L, Store.num(p.get("dozen")).longValue());
    }

    /**
     * Edit from the detail screen: a new category, a new season and a new colour are added on the
     * way, and a property value is picked; the product is updated on the server.
     */
    @Test
    public void productIsEditedWithNewCategorySeasonColourAndProperty() {
        store.table("properties").insert(Store.map("id", 1, "properties_name", "Fabric", "properties_name_en", "Fabric",
                "properties_type", 2, "attribute_type", "1", "role_type", 1, "is_require", "0", "to_hide", 1));
        store.table("properties_value").insert(Store.map("id", 1, "pv_name", "Linen", "pv_name_en", "Linen", "to_hide", 1));
        store.table("properties_info").insert(Store.map("properties_id", 1, "properties_value_id", 1));
        ProductInfoActivity2 info = openProduct(ProductInfoActivity2.class);
        press(info.findViewById(R.id.tv_title_right));
        ProductEditActivity edit = TestApp.next(ProductEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_product_edit_product_name)).setText("Slim linen shirt");

        press(edit.findViewById(R.id.layout_product_edit_class));
        TestApp.press(TestApp.view(TestApp.dialog(), R.id.iv_add));
        ((EditText) TestApp.view(TestApp.dialog(), R.id.et_search2)).setText("Blouses");
        TestApp.click(TestApp.dialog(), "Confirm");
        TestSystem.runUntil("the new category", () -> TestApp.find(root(edit), "Blouses") != null);

        press(edit.findViewById(R.id.layout_product_edit_quarter));
        ((EditText) TestApp.dialog().findViewById(R.id.et_title_search)).setText("Autumn/Winter");
        press(TestApp.dialog().findViewById(R.id.btn_title_add));
        TestSystem.runUntil("the new season", () -> TestApp.find(root(edit), "Autumn/Winter") != null);

        press(edit.findViewById(R.id.layout_product_edit_color));
        ((EditText) TestApp.dialog().findViewById(R.id.et_title_search)).setText("Red");
        TestApp.dialog().findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the new colour", () -> TestApp.find(TestApp.dialog(), "Red") != null);
        TestApp.click(TestApp.dialog(), "Confirm");

        TestSystem.pause(850);
        TestApp.tap(root(edit), "Fabric");
        TestApp.tap(TestApp.dialog(), "Linen");
        TestApp.click(TestApp.dialog(), "Confirm");

        press(edit.findViewById(R.id.btn_title_right));
        TestSystem.runUntil("the saved product", edit::isFinishing);
        Map<String, Object> p = store.table("product").get(1);
        assertEquals("Slim linen shirt", p.get("product_name"));
        assertEquals(Store.num(store.table("product_class").first("class_name", "Blouses").get("id")).longValue(),
                Store.num(p.get("product_class_id")).longValue());
        assertEquals(Store.num(store.table("quarter").first("quarter_name", "Autumn/Winter").get("id")).longValue(),
                Store.num(p.get("quarter_id")).longValue());
        String red = Store.str(store.table("color").first("color_name", "Red").get("id"));
        assertEquals("[1, 2, " + red + "]", ids(store.table("product_color").where("product_id", 1), "color_id"));
        assertEquals("1", store.table("product_detail").first("product_id", 1).get("value"));
    }

    /**
     * Home "Product analysis": the best sellers of 30 days, of 7 days, of one season picked in the
     * filter screen; the unsalable products, of more than 30 days, then of more than 7.
     */
    @Test
    public void productRankingListsBestSellersAndUnsalable() {
        addCoat();
        store.table("storage").insert(Store.map("warehouse_id", "1", "product_id", 2, "color_id", 1, "size_id", 1, "quantity", 5));
        sell(1, 1, 0, 3);
        sell(2, 1, 10, 4);
        sell(3, 2, 20, 2);
        ProductRankActivity rank = TestApp.fromHome("Product analysis", ProductRankActivity.class);
        View root = root(rank);
        TestSystem.runUntil("the best sellers", () -> ranked(rank).equals(Arrays.asList("P001", "P002")));
        assertEquals(Arrays.asList("Quantity:7", "Quantity:2"), TestApp.texts(root, R.id.tv_product_rank_num));

        period(rank, R.id.ll_day1);
        TestSystem.runUntil("the best sellers of 7 days", () -> ranked(rank).equals(Arrays.asList("P001")));
        assertEquals(Arrays.asList("Quantity:3"), TestApp.texts(root, R.id.tv_product_rank_num));

        TestApp.click(root, "Filter");
        ProductRankFilterActivity filter = TestApp.next(ProductRankFilterActivity.class);
        View panel = root(filter);
        TestApp.tap(panel, "Quarter");
        TestApp.tap(panel, "Autumn/Winter");
        TestApp.tap(panel, "Hot days");
        TestApp.tap(panel, "30Day");
        TestApp.tap(panel, "Done");
        TestApp.result(rank, filter);
        TestSystem.runUntil("the season's best sellers", () -> ranked(rank).equals(Arrays.asList("P002")));

        TestApp.tap(root, "Unsalable ranking");
        TestSystem.runUntil("the unsalable products of 30 days", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(), ranked(rank));
        period(rank, R.id.ll_day1);
        TestSystem.runUntil("the unsalable products", () -> ranked(rank).equals(Arrays.asList("P002")));
        assertEquals(Arrays.asList("Unsalable20Day"), TestApp.texts(root, R.id.tv_product_rank_money));
    }

    /** A best seller opens its sales analysis: 30 days, then 7; from there the product's detail. */
    @Test
    public void productAnalysisFromTheRanking() {
        sell(1, 1, 0, 3);
        sell(2, 1, 10, 4);
        ProductRankActivity rank = TestApp.fromHome("Product analysis", ProductRankActivity.class);
        TestSystem.runUntil("the best sellers", () -> ranked(rank).equals(Arrays.asList("P001")));
        TestApp.tap(root(rank), "P001");
        ProductAnalysisActivity analysis = TestApp.next(ProductAnalysisActivity.class);
        TextView sold = analysis.findViewById(R.id.tv_analysis_sale_quantity);
        TestSystem.runUntil("the analysis of 30 days", () -> "7".contentEquals(sold.getText()));
        assertEquals("175.00", ((TextView) analysis.findViewById(R.id.tv_analysis_sale_money)).getText().toString());

        period(analysis, R.id.ll_day1);
        TestSystem.runUntil("the analysis of 7 days", () -> "3".contentEquals(sold.getText()));
        analysis.findViewById(R.id.btn_title_right).performClick();
        assertEquals("1", TestApp.next(ProductInfoActivity2.class).getIntent().getStringExtra("product_id"));
    }
}
