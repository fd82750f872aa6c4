// Stand-in for the app's PHP backend: OtherRevenue and OtherExpenses (money received or spent that
// belongs to no sale or stock-in) and their categories (AutoComplete/IncomeLay, AutoComplete/OutLay).
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An entry is a row of the server table other_revenue or other_expenses: its category (a row of
 * the synced table pay_class, pay_type 1 = income, 2 = expense), company (basic), payment method,
 * currency, money, date and notes, and whether it counts as a cost (is_cost 1 yes, 2 no).
 */
public final class OtherExpensesApi implements Api.Module {

    /** Other income or other expenses. */
    enum Kind {
        REVENUE("OtherRevenue", "other_revenue", "1", "OI", "Please select a revenue category"),
        EXPENSES("OtherExpenses", "other_expenses", "2", "OE", "select an expense category");

        final String controller;
        final String table;
        final String payType;
        final String paidNo;
        final String noCategory;

        Kind(String controller, String table, String payType, String paidNo, String noCategory) {
            this.controller = controller;
            this.table = table;
            this.payType = payType;
            this.paidNo = paidNo;
            this.noCategory = noCategory;
        }
    }

    @Override
    public void register(Api api) {
        for (Kind kind : Kind.values()) {
            api.on(kind.controller + "/index", r -> index(r, kind));
            api.on(kind.controller + "/insert", r -> insert(r, kind));
            api.on(kind.controller + "/delete", r -> delete(r, kind));
        }
        api.on("AutoComplete/IncomeLay", r -> categories(r, Kind.REVENUE));
        api.on("AutoComplete/OutLay", r -> categories(r, Kind.EXPENSES));
    }

    /** The categories in use whose name contains term: [{id, value}]. */
    private static Object categories(Request r, Kind kind) {
        String term = r.param("term").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.store.table("pay_class").where("pay_type", kind.payType)) {
            if (Store.num(c.get("to_hide")).intValue() != 1) continue;
            String name = Store.str(c.get("pay_class_name"));
            if (name.toLowerCase(Locale.ROOT).contains(term)) out.add(Store.map("id", Store.str(c.get("id")), "value", name));
        }
        return out;
    }

    /**
     * insert: basic_id, pay_class_id, is_cost, comments (the entry's notice) and the payment pay_*
     * fields (dates Y-m-d or dd/MM/yy).
     */
    private static Object insert(Request r, Kind kind) {
        Store store = r.store;
        Map<String, Object> category = store.table("pay_class").get(r.id("pay_class_id"));
        if (category == null || !kind.payType.equals(Store.str(category.get("pay_type")))) throw Reply.fail(kind.noCategory);
        String basicId = r.id("basic_id") > 0 ? String.valueOf(r.id("basic_id")) : Store.str(store.config().get("default_basic_id"));
        if (store.table("basic").get(Store.num(basicId).longValue()) == null) throw Reply.fail("The company does not exist");
        if (store.table("paid_type").get(r.id("pay_paid_type")) == null) throw Reply.fail("Method: Can not be empty");
        if (store.table("currency").get(r.id("pay_currency_id")) == null) throw Reply.fail("Currency: Can not be empty");
        BigDecimal money = Store.num(r.param("pay_money"));
        if (money.signum() <= 0) throw Reply.fail("Sum: Can not be empty");
        LocalDate paid = Store.date(r.param("pay_paid_date"));
        LocalDate billDate = Store.date(r.param("pay_bill_bill_date"));
        String date = paid == null ? Store.today() : paid.toString();
        Table table = store.table(kind.table);
        Map<String, Object> row = table.insert(Store.map("basic_id", basicId, "pay_class_id", Store.str(category.get("id")),
                "is_cost", "2".equals(r.param("is_cost")) ? "2" : "1", "paid_type", String.valueOf(r.id("pay_paid_type")),
                "currency_id", String.valueOf(r.id("pay_currency_id")), "money", Store.money(money), "paid_date", date,
                "bill_no", r.param("pay_bill_bill_no"), "bill_date", billDate == null ? "" : billDate.toString(),
                "transfer_bank_id", r.param("pay_transfer_bank_id"), "comments", r.param("comments"),
                "pay_comments", r.param("pay_comments"),
                "add_user", r.user().get("id"), "insert_time", Store.now()));
        table.update(Store.num(row.get("id")).longValue(), Store.map("paid_no", String.format("%s%05d", kind.paidNo, Store.num(row.get("id")).longValue())));
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", row.get("id"));
        return reply;
    }

    /**
     * index: the entries filtered by date[from_paid_date], date[to_paid_date] (Y-m-d or dd/MM/yy, as
     * the app sends dates) and query[basic_id, is_cost (-2 all), pay_class_id, paid_type,
     * currency_id], newest first, one page.
     */
    private static Object index(Request r, Kind kind) {
        Store store = r.store;
        LocalDate from = Store.date(r.param("date[from_paid_date]"));
        LocalDate to = Store.date(r.param("date[to_paid_date]"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> e : store.table(kind.table).rows()) {
            String date = Store.str(e.get("paid_date"));
            if (from != null && date.compareTo(from.toString()) < 0) continue;
            if (to != null && date.compareTo(to.toString()) > 0) continue;
            if (!matches(r, "query[basic_id]", e.get("basic_id")) || !matches(r, "query[pay_class_id]", e.get("pay_class_id"))
                    || !matches(r, "query[paid_type]", e.get("paid_type")) || !matches(r, "query[currency_id]", e.get("currency_id"))) continue;
            String isCost = r.param("query[is_cost]");
            if (!isCost.isEmpty() && !"-2".equals(isCost) && !isCost.equals(Store.str(e.get("is_cost")))) continue;
            rows.add(e);
        }
        Store.newestFirst(rows, "paid_date");
        List<Map<String, Object>> list = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> e : rows) {
            list.add(view(r, e));
            sum = sum.add(Store.num(e.get("money")));
        }
        Map<String, Object> reply = Reply.page(r, list, Store.map("money", Store.money(sum), "dml_money", Store.money(sum)));
        reply.put("basic_id", r.param("query[basic_id]", "0"));
        return reply;
    }

    /** An empty or 0 filter keeps every row. */
    private static boolean matches(Request r, String filter, Object value) {
        long wanted = r.id(filter);
        return wanted == 0 || wanted == Store.num(value).longValue();
    }

    /** A row as the app lists it (OtherExpensesBean). */
    private static Map<String, Object> view(Request r, Map<String, Object> e) {
        Store store = r.store;
        Map<String, Object> v = new LinkedHashMap<>(e);
        v.put("id", Store.str(e.get("id")));
        v.put("basic_name", FundsApi.basicName(store, Store.str(e.get("basic_id"))));
        Map<String, Object> category = store.table("pay_class").get(Store.num(e.get("pay_class_id")).longValue());
        v.put("pay_class_name", category == null ? "" : Store.str(category.get("pay_class_name")));
        v.putAll(FundsApi.currencyFields(store, Store.str(e.get("currency_id"))));
        v.put("dd_paid_type", FundsApi.paidTypeName(store, e.get("paid_type")));
        v.put("dd_is_cost", "1".equals(Store.str(e.get("is_cost"))) ? "yes" : "no");
        v.put("dml_money", Store.str(e.get("money")));
        v.put("edml_money", Store.str(e.get("money")));
        v.put("fmd_paid_date", Reply.fmd(r, Store.str(e.get("paid_date"))));
        Map<String, Object> user = store.user(e.get("add_user"));
        v.put("add_real_name", user == null ? "" : Store.str(user.get("real_name")));
        return v;
    }

    /** delete/id/N. */
    private static Object delete(Request r, Kind kind) {
        if (!r.store.table(kind.table).delete(r.id("id"))) throw Reply.fail("The record does not exist");
        return Reply.ok("deleted successfully");
    }
}
