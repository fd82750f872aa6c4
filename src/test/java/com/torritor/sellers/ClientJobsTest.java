/*
 * Robolectric tests that drive the client screens through the UI, starting from the home screen,
 * against the Store from TestBackend. Each test puts its data in the Store first, then clicks and
 * types. It waits with TestSystem.runUntil for list, sync or screen changes before asserting on
 * the views, the Store rows and the local database read through DaoUtils.
 */
package com.torritor.sellers;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.client.ClientFilterActivity;
import com.torritor.sellers.activity.client.ClientInfoActivity;
import com.torritor.sellers.activity.client.ClientRankActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;

import java.time.LocalDate;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The clients' jobs from the program's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {
    private Store store;

    @Before
    public void setUp() {
        // Besides Boutique Bella, which the tests expect to find already there, this adds Atelier
        // Nord and Old Shop. They differ in to_hide, and the list test shows that Old Shop, with
        // 2, is left out of the default list.
        store = TestBackend.fresh();
        store.table("company").insert(Store.map("comp_no", "CU002", "comp_name", "Atelier Nord", "comp_type", 1,
                "detail_type", 2, "is_default", 2, "currency_id", 2, "to_hide", 1, "basic_id", "1"));
        store.table("company").insert(Store.map("comp_no", "CU003", "comp_name", "Old Shop", "comp_type", 1,
                "detail_type", 1, "is_default", 2, "currency_id", 2, "to_hide", 2, "basic_id", "1"));
    }

    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    @Test
    public void listSearchAndFilterClients() {
        ClientActivity list = TestApp.fromHome("Customers List", ClientActivity.class);
        TestApp.waitShown(list, "Boutique Bella");
        TestApp.waitShown(list, "Atelier Nord");
        assertNull(TestApp.find(root(list), "Old Shop"));

        ((EditText) list.findViewById(R.id.et_client_search)).setText("nord");
        // The search is lower case and partial ('nord'). It is checked by waiting for a
        // non-matching client to vanish, since Atelier Nord was already shown before the search.
        TestSystem.runUntil("the search", () -> TestApp.find(root(list), "Boutique Bella") == null);
        assertNotNull(TestApp.find(root(list), "Atelier Nord"));

        TestApp.click(root(list), "Filter");
        ClientFilterActivity filter = TestApp.next(ClientFilterActivity.class);
        // Choosing Cancel under the Normal filter switches the list to cancelled clients, after
        // which only Old Shop remains of the three.
        TestApp.click(root(filter), "Normal");
        TestApp.pick("Cancel");
        TestApp.click(root(filter), "Done");
        TestApp.result(list, filter);
        TestSystem.runUntil("the cancelled clients", () -> TestApp.find(root(list), "Atelier Nord") == null);
        assertNotNull(TestApp.find(root(list), "Old Shop"));

        // The All tab brings back every client, the hidden one included.
        TestApp.click(root(list), "All");
        TestApp.waitShown(list, "Boutique Bella");
        TestApp.waitShown(list, "Atelier Nord");
        TestApp.waitShown(list, "Old Shop");
    }

    @Test
    public void createClientAfterItsChecks() {
        ClientEditActivity2 edit = TestApp.fromHome("New customers", ClientEditActivity2.class);
        ((EditText) edit.findViewById(R.id.et_edit_email)).setText("casa.verde");
        TestApp.press(edit.findViewById(R.id.btn_title_add));
        // Both failed checks are reported together in one toast, one per line.
        assertEquals("The customer name cannot be empty\nIncorrect mailbox format", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_client_edit_name)).setText("Casa Verde");
        ((EditText) edit.findViewById(R.id.et_edit_email)).setText("casa@verde.example");
        ((EditText) edit.findViewById(R.id.et_edit_city)).setText("Torino");
        edit.findViewById(R.id.btn_title_add).performClick();
        // Waits until the new client reaches the local database. The Store row then has the city,
        // and the local copy has CU004, the number after the CU003 from setUp.
        TestSystem.runUntil("the new client synced", () -> localClient("Casa Verde") != null);
        Map<String, Object> saved = store.table("company").first("comp_name", "Casa Verde");
        assertEquals("Torino", saved.get("address_city"));
        assertEquals("CU004", localClient("Casa Verde").getComp_no());
        // After a successful save the editor stays open and empties its fields for the next entry.
        TestSystem.runUntil("the form cleared for the next client",
                () -> ((EditText) edit.findViewById(R.id.et_client_edit_name)).getText().length() == 0);
    }

    @Test
    public void viewAndEditClient() {
        // Three pieces at 20.00 today give the 60.00 money, quantity 3 and 1 order expected in the
        // 7-day analysis.
        sale(1, 3);
        ClientActivity list = TestApp.fromHome("Customers List", ClientActivity.class);
        TestApp.waitShown(list, "Boutique Bella");
        TestApp.tap(root(list), "Boutique Bella");
        ClientInfoActivity info = TestApp.next(ClientInfoActivity.class);
        TestApp.waitShown(info, "Via del Corso 10");

        TestApp.click(root(info), "Analysis");
        TestSystem.runUntil("the 7-day figures", () -> "60.00".equals(TestApp.text(info, R.id.tv_analysis_sale_money)));
        assertEquals("3", TestApp.text(info, R.id.tv_analysis_sale_quantity));
        assertEquals("1", TestApp.text(info, R.id.tv_analysis_order_total));

        TestApp.click(root(info), "Edit");
        ClientEditActivity2 edit = TestApp.next(ClientEditActivity2.class);
        assertEquals("Boutique Bella", TestApp.text(edit, R.id.et_client_edit_name));
        ((EditText) edit.findViewById(R.id.et_client_edit_name)).setText("Boutique Bella Roma");
        edit.findViewById(R.id.btn_title_add).performClick();
        // A successful edit closes the editor; the new name is then checked both in the Store row
        // with id 1 and in the local Company row with id 1.
        TestSystem.runUntil("the edit synced and the editor closed", () -> edit.isFinishing());
        assertEquals("Boutique Bella Roma", store.table("company").get(1).get("comp_name"));
        assertEquals("Boutique Bella Roma", DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(1)).unique().getComp_name());
    }

    @Test
    public void editorKeepsWhatTheServerRefusesAndAsksBeforeDroppingIt() {
        ClientActivity list = TestApp.fromHome("Customers List", ClientActivity.class);
        TestApp.waitShown(list, "Boutique Bella");
        TestApp.tap(root(list), "Boutique Bella");
        ClientInfoActivity info = TestApp.next(ClientInfoActivity.class);
        TestApp.click(root(info), "Edit");
        ClientEditActivity2 edit = TestApp.next(ClientEditActivity2.class);
        ((EditText) edit.findViewById(R.id.et_client_edit_name)).setText("Bella Due");
        // Raising lock_version behind the open editor puts its save in conflict, and the backend
        // refuses it with the toast awaited below.
        store.table("company").update(1, Store.map("lock_version", 3));
        edit.findViewById(R.id.btn_title_add).performClick();
        TestSystem.runUntil("the refusal", () -> "The customer was changed in the meantime, please synchronize and edit it again"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Boutique Bella", store.table("company").get(1).get("comp_name"));
        // After the refusal the Store keeps the old name while the editor keeps the typed one.
        // Back then asks before leaving, and the editor finishes only after Confirm in the dialog.
        assertEquals("Bella Due", TestApp.text(edit, R.id.et_client_edit_name));
        TestApp.click(root(edit), "Back");
        assertFalse(edit.isFinishing());
        TestApp.click(TestApp.dialog(), "Confirm");
        assertTrue(edit.isFinishing());
    }

    @Test
    public void rankClientsAndOpenOnesPurchases() {
        // Client 1 buys three pieces (60.00) and client 3 one piece. Moving SO3 ten days back
        // keeps it in the default 30-day window but out of the 7-day one.
        sale(1, 3);
        sale(3, 1);
        store.table("sale_order").first("order_no", "SO3").put("order_date", LocalDate.now().minusDays(10).toString());
        ClientRankActivity rank = TestApp.fromHome("Customer analysis", ClientRankActivity.class);
        TestSystem.runUntil("the ranking", () -> "Boutique Bella".equals(TestApp.text(rank, R.id.tv_client_rank_num1)));
        assertEquals("Atelier Nord", TestApp.text(rank, R.id.tv_client_rank_num2));
        assertEquals("60.00€", TestApp.text(rank, R.id.tv_client_rank_price1));

        TestApp.click(root(rank), "30");
        // The period picker is a popup window, so the 7 option is looked for in the latest popup's
        // content rather than in the activity.
        TestApp.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "7");
        assertEquals("7-day Sales List", TestApp.text(rank, R.id.tv_product_title_hot));
        // Rank two empties once the 7-day figures load, since only client 1's sale is left; its
        // price line shows 0€ rather than a blank.
        TestSystem.runUntil("the 7-day ranking", () -> "".equals(TestApp.text(rank, R.id.tv_client_rank_num2)));
        assertEquals("Boutique Bella", TestApp.text(rank, R.id.tv_client_rank_num1));
        assertEquals("0€", TestApp.text(rank, R.id.tv_client_rank_price2));

        rank.findViewById(R.id.layout_client_rank_no1).performClick();
        ClientAnalysisActivity analysis = TestApp.next(ClientAnalysisActivity.class);
        // The analysis screen opens with the ranking's 7-day period and shows client 1's 60.00 of
        // Linen shirt sales.
        assertEquals("7", TestApp.text(analysis, R.id.tv_title_right));
        TestApp.waitShown(analysis, "Linen shirt");
        assertEquals("60.00", TestApp.text(analysis, R.id.tv_analysis_sale_money));
    }

    /** A sale today to the client: pieces of product 1 at 20.00. */
    private void sale(long client, int pieces) {
        // order_no is 'SO' plus the client id, so the ranking test can find client 3's order as
        // SO3; the order's id is read back from the inserted row to link the detail line.
        long order = Store.num(store.table("sale_order").insert(Store.map("order_no", "SO" + client, "client_id", client,
                "order_date", Store.today(), "currency_id", 2, "basic_id", "1")).get("id")).longValue();
        store.table("sale_order_detail").insert(Store.map("sale_order_id", order, "product_id", 1, "color_id", 1,
                "size_id", 1, "quantity", pieces, "price", "20", "discount", "0", "dozen", 1));
    }

    /**
     * unique gives null while no local row has the name, and the runUntil checks poll on that.
     */
    private static Company localClient(String name) {
        return DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.eq(name)).unique();
    }
}
