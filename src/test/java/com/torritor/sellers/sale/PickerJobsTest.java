/*
 * Drives the supplier and class pickers and the sale address and note screens the way a user
 * would, starting from Home, with Robolectric. Each test clicks, taps and types through a chain of
 * activities, and waits with TestSystem.runUntil for replies that arrive asynchronously.
 * TestApp.result hands each finished screen's result to the screen that opened it. Each test then
 * checks both what the screens show and the rows the Store now holds. setUp gives every test a new
 * store, and tearDown ends any sync that a save started.
 */
package com.torritor.sellers.sale;

import static com.torritor.sellers.TestApp.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.TestApp;
import com.torritor.sellers.TestBackend;
import com.torritor.sellers.TestSystem;
import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.other.AddFactoryActivity;
import com.torritor.sellers.activity.other.AddMultipleActivity;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.i18n.NameLookup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Store;

/** The pickers and quick-adds, reached from Home as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class PickerJobsTest {
    /**
     * The backend data for the current test; tests seed rows through it before opening screens and
     * read the saved rows from it afterwards.
     */
    private Store store;

    @Before
    public void setUp() {
        // A new store for each test, so suppliers, classes or sales saved by an earlier test can't
        // change these results.
        store = TestBackend.fresh();
        TestApp.forgetSales();
    }

    /** A sync the test set off (a save starts one) ends in this test, against this test's store. */
    @After
    public void tearDown() {
        TestSystem.endSyncs();
    }

    /**
     * The supplier picker of a new stock-in searches the suppliers; its "+" opens a new
     * supplier (checks first), whose currency comes from a picker and whose classes from the class
     * picker, where "+" adds a class on the server (not one it refuses). The saved supplier goes back
     * through the picker.
     */
    @Test
    public void addSupplierFromThePicker() {
        // Set before Home opens; with this value, New Warehousing leads straight to the supplier
        // picker, as the next line expects.
        store.config().put("product_factory", "0");
        HomeActivity home = TestApp.home();
        TestApp.click(root(home), "New Warehousing");
        SelectSingleActivity suppliers = TestApp.next(SelectSingleActivity.class);
        // The supplier list arrives asynchronously, so the test waits for a known row before it
        // searches.
        TestSystem.runUntil("the suppliers", () -> TestApp.find(root(suppliers), "Tessitura Como") != null);
        ((EditText) suppliers.findViewById(R.id.et_select_single_search)).setText("zzz");
        // Lets the search filter run: the query zzz matches no supplier, so the known row must
        // vanish, and clearing the query restores the full list for the steps that follow.
        TestSystem.idle();
        assertNull(TestApp.find(root(suppliers), "Tessitura Como"));
        ((EditText) suppliers.findViewById(R.id.et_select_single_search)).setText("");
        TestSystem.idle();

        TestApp.press(suppliers.findViewById(R.id.btn_select_single_add));
        AddFactoryActivity factory = TestApp.next(AddFactoryActivity.class);
        // A save with no name is stopped before anything is sent; the toast is the translated
        // Manufacturer label directly followed by the translated empty message.
        TestApp.click(root(factory), "Preservation");
        assertEquals(NameLookup.getLangValue("Manufacturer") + NameLookup.getLangValue("Can not be empty"), ShadowToast.getTextOfLatestToast());
        ((EditText) factory.findViewById(R.id.et_factory_add_name)).setText("Lanificio Biella");

        // Tapping the class row opens the multi-select class picker, whose title add button opens
        // the add-class form.
        TestApp.tap(root(factory), "Garment");
        SelectMultipleActivity classes = TestApp.next(SelectMultipleActivity.class);
        TestApp.press(classes.findViewById(R.id.btn_title_add));
        AddMultipleActivity addClass = TestApp.next(AddMultipleActivity.class);
        ((EditText) addClass.findViewById(R.id.et_add_param_name)).setText("Garment");
        // Cleared so that the wait below sees only the toast from this save, not the earlier
        // empty-name toast.
        ShadowToast.reset();
        TestApp.click(root(addClass), "Preservation");
        TestSystem.runUntil("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        // The server refuses a duplicate class name, and its refusal text is shown as sent,
        // untranslated.
        assertEquals("Garment already exists", ShadowToast.getTextOfLatestToast());
        ((EditText) addClass.findViewById(R.id.et_add_param_name)).setText("Knitwear");
        TestApp.click(root(addClass), "Preservation");
        // The translated success toast appears only after the server has stored the class, so
        // waiting for it orders the later store reads.
        TestSystem.runUntil("the new class", () -> NameLookup.getLangValue("Saved successfully").equals(ShadowToast.getTextOfLatestToast()));
        // Each screen finishes on Back and passes its result to the screen that opened it, in
        // reverse order of opening: the add-class form to the class picker, then the class picker
        // to the supplier form.
        TestApp.click(root(addClass), "Back");
        TestApp.result(classes, addClass);
        TestApp.click(root(classes), "Back");
        TestApp.result(factory, classes);
        // The new class comes first, then the class already chosen, joined by a comma with no
        // space.
        assertEquals("Knitwear,Garment", ((TextView) factory.findViewById(R.id.tv_factory_class_name)).getText().toString());

        TestApp.click(root(factory), "Preservation");
        // The form finishes only after the server has accepted the save, so the company row can be
        // read right after.
        TestSystem.runUntil("the saved supplier", factory::isFinishing);
        Map<String, Object> supplier = store.table("company").first("comp_name", "Lanificio Biella");
        Object knitwear = store.table("factory_class").first("factory_class_name", "Knitwear").get("id");
        List<String> classIds = new ArrayList<>();
        for (Map<String, Object> c : store.table("factory_class_info").where("factory_id", supplier.get("id"))) {
            classIds.add(Store.str(c.get("factory_class_id")));
        }
        // comp_type must be 2, and the class links must be Knitwear's id followed by class 1, the
        // same order the form showed.
        assertEquals(Arrays.asList("2", Store.str(knitwear), "1"), Arrays.asList(Store.str(supplier.get("comp_type")), classIds.get(0), classIds.get(1)));
        // Passing the result through the picker and on to Home makes Home start the stock-in
        // product screen for the new supplier.
        TestApp.result(suppliers, factory);
        TestApp.result(home, suppliers);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StorageAddProductActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a String extra, so it is compared with Store.str of the stored id.
        assertEquals(Store.str(supplier.get("id")), next.getStringExtra("supplier_id"));
    }

    /**
     * On a new sale the delivery address is changed in AddressActivity and a note written in
     * EditActivity; the edit screen shows both and the saved sale carries them.
     */
    @Test
    public void addressAndNoteOfASale() {
        // The edit screen will only save a sale that has a product, so one piece of P001's first
        // stock line is added first.
        SaleAddProductActivity2 add = TestApp.fromHome("New sales", SaleAddProductActivity2.class);
        TestSystem.runUntil("the products", () -> TestApp.find(root(add), "P001") != null);
        TestApp.tap(root(add), "P001");
        // The add button exists only once P001's stock panel has loaded.
        TestSystem.runUntil("the stock of P001", () -> add.findViewById(R.id.iv_product_params_add) != null);
        TestApp.press(add.findViewById(R.id.iv_product_params_add));
        TestApp.click(root(add), "Sure to add");
        TestApp.click(root(add), "Back");
        SaleEditActivity2 edit = TestApp.next(SaleEditActivity2.class);

        TestApp.tap(root(edit), "Shipping address:");
        AddressActivity address = TestApp.next(AddressActivity.class);
        ((EditText) address.findViewById(R.id.et_edit_city)).setText("Milano");
        // "Next" on the province opens the country picker; left with Back, the post code still takes focus
        ((EditText) address.findViewById(R.id.et_edit_provinces)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        SelectSingleActivity country = TestApp.next(SelectSingleActivity.class);
        TestApp.press(country.findViewById(R.id.btn_select_single_back));
        TestApp.result(address, country);
        assertTrue(address.findViewById(R.id.et_edit_post_code).requestFocus());
        TestApp.click(root(address), "Back");
        // This address result is what fills the edit screen's address text that is checked below.
        TestApp.result(edit, address);
        TestApp.tap(root(edit), "Notice:");
        EditActivity note = TestApp.next(EditActivity.class);
        ((EditText) note.findViewById(R.id.et_edit)).setText("Deliver before noon");
        TestApp.click(root(note), "Back");
        TestApp.result(edit, note);
        assertTrue(((TextView) edit.findViewById(R.id.tv_sale_edit_address)).getText().toString().contains("Milano"));
        assertEquals("Deliver before noon", ((TextView) edit.findViewById(R.id.tv_sale_edit_comments)).getText().toString());

        // The title add button saves; the Continue adding dialog appears only on success, so it
        // signals that the order row exists.
        TestApp.press(edit.findViewById(R.id.btn_title_add));
        TestSystem.runUntil("the saved sale", () -> TestApp.dialogShowing("Continue adding") != null);
        Map<String, Object> order = store.table("sale_order").rows().get(0);
        // The street was not typed here, so it is the street the address screen started with, and
        // it must come through the edit unchanged.
        assertEquals(Arrays.asList("Milano", "Via del Corso 10", "Deliver before noon"), Arrays.asList(Store.str(order.get("addition_city")),
                Store.str(order.get("addition_street1")), Store.str(order.get("comments"))));
    }
}
