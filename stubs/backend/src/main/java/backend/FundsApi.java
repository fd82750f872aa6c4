// Stand-in for the app's PHP backend: ClientStat/FactoryStat (what customers owe, what is owed to
// suppliers) and ClientFunds/FactoryFunds (receipts and payments), from the stored documents.
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An account is a company (customer or supplier) in one currency. What it owes comes from its
 * documents: a customer's sales (sale_order with its sale_order_detail lines less its pr_money, less the
 * sale's own sale_order_pay payments; returns, order_type 2, count against it) and a supplier's stock-ins
 * (the instock_detail lines of that supplier, quantity x price). A receipt or payment is a row of table funds (comp_type 1 customer, 2
 * supplier; money in the account's currency, account_money the discount granted); when it is
 * saved its amount is allocated (rows of funds_for) to the documents picked in the form, or else to
 * the oldest open documents, and what is left stays as an unallocated credit of the account. So
 * the account owes its documents less all its payments and discounts.
 */
public final class FundsApi implements Api.Module {
    static final String SALE = "120";
    static final String INSTOCK = "220";

    @Override
    public void register(Api api) {
        for (Side side : new Side[]{Side.CLIENT, Side.FACTORY}) {
            api.on(side.stat + "/index", r -> statIndex(r, side));
            api.on(side.stat + "/view", r -> statView(r, side));
            api.on(side.funds + "/index", r -> fundsIndex(r, side));
            api.on(side.funds + "/view", r -> fundsView(r, side));
            api.on(side.funds + "/delete", r -> fundsDelete(r, side));
            api.on(side.funds + "/add", r -> fundsAdd(r, side));
            api.on(side.funds + "/insert", r -> fundsInsert(r, side));
        }
    }

    /** Customers (ClientStat, ClientFunds) or suppliers (FactoryStat, FactoryFunds). */
    enum Side {
        CLIENT("ClientStat", "ClientFunds", 1, "client", "RC", "/type/2/"),
        FACTORY("FactoryStat", "FactoryFunds", 2, "factory", "PM", "/type/3/");

        final String stat;
        final String funds;
        final int compType;
        final String prefix;
        final String paidNo;
        final String allType;

        Side(String stat, String funds, int compType, String prefix, String paidNo, String allType) {
            this.stat = stat;
            this.funds = funds;
            this.compType = compType;
            this.prefix = prefix;
            this.paidNo = paidNo;
            this.allType = allType;
        }
    }

    /** A sale or stock-in as a debt of its account. */
    static final class Doc {
        String type;
        long id;
        String no;
        String date;
        String compId;
        String currencyId;
        String basicId;
        BigDecimal should = BigDecimal.ZERO;
        /** Paid on the document itself (a sale's own payments). */
        BigDecimal direct = BigDecimal.ZERO;
        /** Allocated to it from receipts or payments. */
        BigDecimal allocated = BigDecimal.ZERO;

        BigDecimal paid() {
            return direct.add(allocated);
        }

        BigDecimal need() {
            return should.subtract(paid());
        }

        String key() {
            return type + "_" + id;
        }
    }

    /** A receipt or payment (a funds row) with what of it is allocated. */
    static final class Fund {
        Map<String, Object> row;
        BigDecimal allocated = BigDecimal.ZERO;

        BigDecimal money() {
            return Store.num(row.get("money"));
        }

        BigDecimal discount() {
            return Store.num(row.get("account_money"));
        }

        BigDecimal credit() {
            return money().add(discount());
        }

        BigDecimal free() {
            return credit().subtract(allocated);
        }

        String date() {
            return day(row.get("paid_date"));
        }
    }

    /** One account's documents and payments, oldest first. */
    static final class Account {
        String compId;
        String currencyId;
        String basicId = "";
        final List<Doc> docs = new ArrayList<>();
        final List<Fund> funds = new ArrayList<>();

        BigDecimal original() {
            return docs.stream().map(d -> d.should).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        /** Paid on the documents themselves and by receipts or payments (without discounts). */
        BigDecimal received() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Doc d : docs) sum = sum.add(d.direct);
            for (Fund f : funds) sum = sum.add(f.money());
            return sum;
        }

        BigDecimal discount() {
            return funds.stream().map(Fund::discount).reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        /** What the account still owes: its documents less every payment and discount. */
        BigDecimal owed() {
            return original().subtract(received()).subtract(discount());
        }
    }

    // ---------------------------------------------------------------- reading the store

    /** Every account of the side, keyed compId/currencyId, documents and funds dated in [from, to]. */
    static Map<String, Account> accounts(Store store, Side side, String from, String to) {
        List<Doc> docs = side == Side.CLIENT ? sales(store) : stockIns(store);
        Map<String, Doc> byKey = new LinkedHashMap<>();
        for (Doc d : docs) byKey.put(d.key() + "/" + d.compId, d);
        List<Fund> funds = new ArrayList<>();
        for (Map<String, Object> row : store.table("funds").where("comp_type", side.compType)) {
            Fund f = new Fund();
            f.row = row;
            for (Map<String, Object> part : store.table("funds_for").where("paid_id", row.get("id"))) {
                Doc d = byKey.get(Store.str(part.get("object_type")) + "_" + Store.str(part.get("object_id"))
                        + "/" + Store.str(row.get("comp_id")));
                if (d == null) continue;
                BigDecimal money = Store.num(part.get("money"));
                d.allocated = d.allocated.add(money);
                f.allocated = f.allocated.add(money);
            }
            funds.add(f);
        }
        Map<String, Account> accounts = new LinkedHashMap<>();
        docs.sort(Comparator.comparing((Doc d) -> d.date).thenComparing(d -> d.id));
        for (Doc d : docs) {
            if (!inRange(d.date, from, to)) continue;
            Account a = account(accounts, d.compId, d.currencyId);
            if (a.basicId.isEmpty()) a.basicId = d.basicId;
            a.docs.add(d);
        }
        funds.sort(Comparator.comparing(Fund::date).thenComparing(f -> Store.num(f.row.get("id"))));
        for (Fund f : funds) {
            if (!inRange(f.date(), from, to)) continue;
            Account a = account(accounts, Store.str(f.row.get("comp_id")), Store.str(f.row.get("currency_id")));
            if (a.basicId.isEmpty()) a.basicId = basic(f.row.get("basic_id"));
            a.funds.add(f);
        }
        String basic = Store.str(store.config().get("default_basic_id"));
        for (Account a : accounts.values()) if (a.basicId.isEmpty()) a.basicId = basic;
        return accounts;
    }

    private static Account account(Map<String, Account> accounts, String compId, String currencyId) {
        return accounts.computeIfAbsent(compId + "/" + currencyId, k -> {
            Account a = new Account();
            a.compId = compId;
            a.currencyId = currencyId;
            return a;
        });
    }

    static Account account(Store store, Side side, String compId, String currencyId) {
        Account a = accounts(store, side, "", "").get(compId + "/" + currencyId);
        if (a != null) return a;
        a = new Account();
        a.compId = compId;
        a.currencyId = currencyId;
        return a;
    }

    /** Sales as debts of their customers; a sale's own payments are paid on it. */
    static List<Doc> sales(Store store) {
        List<Doc> out = new ArrayList<>();
        for (Map<String, Object> order : store.table("sale_order").rows()) {
            Doc d = new Doc();
            d.type = SALE;
            d.id = Store.num(order.get("id")).longValue();
            d.no = Store.str(order.get("sale_order_no"));
            d.date = day(first(order, "order_date", "create_time", "mt_update_time"));
            d.compId = Store.str(order.get("client_id"));
            d.currencyId = currency(store, order.get("currency_id"), d.compId);
            d.basicId = basic(order.get("basic_id"));
            // the lines after their discounts, less the discount on the whole order, as the sale views count it
            d.should = TodayAnalysisApi.saleMoney(store, order).subtract(Store.num(order.get("pr_money")));
            // a return (order_type 2) lowers what the customer owes
            if ("2".equals(Store.str(order.get("order_type")))) d.should = d.should.negate();
            for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
                d.direct = d.direct.add(Store.num(pay.get("money")));
            }
            out.add(d);
        }
        return out;
    }

    /** Stock-ins as debts to their suppliers: one debt per stock-in and supplier of its lines. */
    static List<Doc> stockIns(Store store) {
        List<Doc> out = new ArrayList<>();
        for (Map<String, Object> in : store.table("instock").rows()) {
            Map<String, Doc> bySupplier = new LinkedHashMap<>();
            for (Map<String, Object> line : store.table("instock_detail").where("instock_id", in.get("id"))) {
                String supplier = Store.str(first(line, "factory_id"));
                if (supplier.isEmpty() || "0".equals(supplier)) supplier = Store.str(in.get("factory_id"));
                if (supplier.isEmpty() || "0".equals(supplier)) {
                    Map<String, Object> product = store.table("product").get(Store.num(line.get("product_id")).longValue());
                    supplier = product == null ? "" : Store.str(product.get("factory_id"));
                }
                if (supplier.isEmpty() || "0".equals(supplier)) continue;
                Object currency = first(line, "currency_id");
                if (Store.num(currency).signum() == 0) currency = in.get("currency_id");
                Doc d = bySupplier.get(supplier + "/" + Store.str(currency));
                if (d == null) {
                    d = new Doc();
                    d.type = INSTOCK;
                    d.id = Store.num(in.get("id")).longValue();
                    d.no = Store.str(in.get("instock_no"));
                    d.date = day(first(in, "real_arrive_date", "create_time", "mt_update_time"));
                    d.compId = supplier;
                    d.currencyId = currency(store, currency, supplier);
                    d.basicId = basic(in.get("basic_id"));
                    bySupplier.put(supplier + "/" + Store.str(currency), d);
                }
                d.should = d.should.add(Store.num(line.get("quantity")).multiply(Store.num(line.get("price"))));
            }
            out.addAll(bySupplier.values());
        }
        return out;
    }

    // ---------------------------------------------------------------- ClientStat / FactoryStat

    /** The accounts with what each owes; settled ones only with show=1. */
    static Object statIndex(Request r, Side side) {
        Store store = r.store;
        String comp = r.param("query[comp_id]");
        String basicFilter = r.param("query[a.basic_id]");
        boolean showSettled = "1".equals(r.param("show"));
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal owed = BigDecimal.ZERO;
        for (Account a : accounts(store, side, r.param("date[from_paid_date]"), r.param("date[to_paid_date]")).values()) {
            if (!comp.isEmpty() && !"0".equals(comp) && !comp.equals(a.compId)) continue;
            if (!basicFilter.isEmpty() && !"0".equals(basicFilter) && !basicFilter.equals(a.basicId)) continue;
            if (!showSettled && a.owed().signum() == 0) continue;
            original = original.add(a.original());
            owed = owed.add(a.owed());
            Map<String, Object> row = accountRow(store, side, a);
            row.put("detail_url", statUrl(side, "/type/1/", a));
            rows.add(row);
        }
        rows.sort(Comparator.comparing(m -> Store.str(m.get(side.prefix + "_name"))));
        return Reply.page(r, rows, Store.map("original_money", original, "dml_original_money", Store.money(original),
                "should_paid", original, "dml_should_paid", Store.money(original),
                "need_paid", owed, "dml_need_paid", Store.money(owed)));
    }

    private static Map<String, Object> accountRow(Store store, Side side, Account a) {
        Map<String, Object> row = company(store, side, a.compId);
        row.putAll(currencyFields(store, a.currencyId));
        row.put("comp_id", a.compId);
        row.put("basic_id", a.basicId);
        row.put("basic_name", basicName(store, a.basicId));
        row.put("object_type", side == Side.CLIENT ? SALE : INSTOCK);
        money(row, "original_money", a.original());
        money(row, "should_paid", a.original());
        money(row, "have_paid", a.received());
        money(row, "discount_money", a.discount());
        money(row, "need_paid", a.owed());
        money(row, "total_need_paid", a.owed());
        money(row, "total_comp_need_paid", a.owed());
        money(row, "total_on_road", BigDecimal.ZERO);
        row.put("comments", "");
        return row;
    }

    /** The link to an account's lines: type 1 its open lines, 2 (customers) or 3 (suppliers) all of them. */
    static String statUrl(Side side, String type, Account a) {
        String url = "/api.php/" + side.stat + "/view" + type + "for_type/2/show_type/not_page/comp_id/" + a.compId
                + "/currency_id/" + a.currencyId;
        return side == Side.CLIENT ? url + "/basic_id/" + a.basicId : url;
    }

    /**
     * One account's lines (type 1: open documents and unallocated payments; other types: all),
     * with the account's totals and the link to the "all" list. Shared (cloud_print) it also
     * carries share_url.
     */
    static Object statView(Request r, Side side) {
        Store store = r.store;
        Account a = account(store, side, r.param("comp_id"), r.param("currency_id"));
        boolean open = "1".equals(r.param("type"));
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Object[]> dated = new ArrayList<>();
        for (Doc d : a.docs) {
            if (open && d.need().signum() == 0) continue;
            dated.add(new Object[]{d.date, docLine(store, side, a, d)});
        }
        for (Fund f : a.funds) {
            if (open && f.free().signum() == 0) continue;
            dated.add(new Object[]{f.date(), fundLine(store, side, a, f)});
        }
        dated.sort(Comparator.comparing(o -> (String) o[0]));
        for (Object[] o : dated) {
            @SuppressWarnings("unchecked") Map<String, Object> line = (Map<String, Object>) o[1];
            lines.add(line);
        }
        BigDecimal original = a.original();
        BigDecimal received = a.received();
        BigDecimal discount = a.discount();
        BigDecimal owed = a.owed();
        Map<String, Object> all = new LinkedHashMap<>();
        money(all, "original_money", original);
        money(all, "should_paid", original);
        all.put("have_paid", received);
        all.put("dml_have_paid", Store.money(received));
        all.put("discount_money", discount);
        all.put("dml_discount_money", Store.money(discount));
        money(all, "money", owed);
        // the supplier screen shows need_paid as the payable and use_paid less discount as paid
        money(all, "need_paid", side == Side.CLIENT ? owed : original);
        money(all, "use_paid", received.add(discount));
        Map<String, Object> total = Store.map("original_money", original, "dml_original_money", Store.money(original),
                "should_paid", original, "dml_should_paid", Store.money(original), "have_paid", received,
                "dml_have_paid", Store.money(received), "discount_money", discount,
                "dml_discount_money", Store.money(discount), "need_paid", owed, "dml_need_paid", Store.money(owed),
                "use_paid", received.add(discount), "dml_use_paid", Store.money(received.add(discount)),
                "total_sum_need_paid", Store.money(owed), "dml_money", Store.money(owed));
        int page = (int) Math.max(1, r.id("nextPage"));
        List<Map<String, Object>> shown = page == 1 ? lines : new ArrayList<>();
        Map<String, Object> reply = Reply.ok("");
        Map<String, Object> company = company(store, side, a.compId);
        reply.put("client_name", side == Side.CLIENT ? company.get("client_name") : "");
        reply.put("factory_name", side == Side.FACTORY ? company.get("factory_name") : "");
        reply.put("client_id", a.compId);
        String allUrl = statUrl(side, side.allType, a);
        reply.put("link1", statUrl(side, "/type/1/", a));
        reply.put("link2", allUrl);
        reply.put("link3", allUrl);
        reply.put("pageInfo", Store.map("firstRow", 0, "listRows", lines.size(), "totalRows", lines.size(),
                "nowPage", page, "totalPages", 1));
        reply.put("list", Store.map("list", shown, "total", total, "all_total", all));
        if (!r.param("cloud_print").isEmpty()) {
            reply.put("share_url", "/api.php/" + r.route + pathOf(r));
        }
        return reply;
    }

    private static Map<String, Object> docLine(Store store, Side side, Account a, Doc d) {
        Map<String, Object> line = lineBase(store, side, a, d.date);
        line.put("object_type", d.type);
        line.put("object_id", String.valueOf(d.id));
        line.put("paid_id", d.key());
        line.put("income_type", "-1");
        line.put("account_no", d.no);
        line.put("object_type_explain", docName(d));
        line.put("dd_object_type", docName(d));
        line.put("comments_url", (SALE.equals(d.type) ? "/SaleOrder/view/id/" : "/Instock/view/id/") + d.id);
        line.put("comments", "");
        line.put("doc_comments", d.no.isEmpty() ? "" : docName(d) + " " + d.no);
        money(line, "original_money", d.should);
        money(line, "should_paid", d.should);
        money(line, "have_paid", d.paid());
        money(line, "need_paid", d.need());
        money(line, "discount_money", BigDecimal.ZERO);
        money(line, "use_paid", BigDecimal.ZERO);
        return line;
    }

    private static Map<String, Object> fundLine(Store store, Side side, Account a, Fund f) {
        Map<String, Object> line = lineBase(store, side, a, f.date());
        Map<String, Object> row = f.row;
        line.put("object_type", side == Side.CLIENT ? "100" : "200");
        line.put("object_id", Store.str(row.get("id")));
        line.put("paid_id", Store.str(row.get("id")));
        line.put("income_type", "1");
        line.put("paid_type", Store.str(row.get("paid_type")));
        line.put("dd_paid_type", paidTypeName(store, row.get("paid_type")));
        line.put("account_no", Store.str(row.get("paid_no")));
        line.put("object_type_explain", paidTypeName(store, row.get("paid_type")));
        line.put("dd_object_type", paidTypeName(store, row.get("paid_type")));
        line.put("comments_url", "");
        line.put("comments", Store.str(row.get("comments")));
        line.put("doc_comments", "");
        money(line, "original_money", f.credit());
        money(line, "should_paid", f.credit());
        money(line, "have_paid", f.money());
        money(line, "discount_money", f.discount());
        money(line, "need_paid", f.free());
        // the supplier screen shows should_paid less use_paid as the allocated part
        money(line, "use_paid", side == Side.CLIENT ? f.allocated : f.free());
        return line;
    }

    private static Map<String, Object> lineBase(Store store, Side side, Account a, String date) {
        Map<String, Object> line = company(store, side, a.compId);
        line.putAll(currencyFields(store, a.currencyId));
        line.put("comp_id", a.compId);
        line.put("basic_id", a.basicId);
        line.put("basic_name", basicName(store, a.basicId));
        line.put("paid_date", date);
        line.put("fmd_paid_date", date);
        line.put("state", "1");
        line.put("is_close", "0");
        return line;
    }

    private static String pathOf(Request r) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : r.path.entrySet()) {
            if (e.getKey().equals("session_id") || e.getKey().endsWith("_key")) continue;
            sb.append('/').append(e.getKey()).append('/').append(e.getValue());
        }
        return sb.toString();
    }

    // ---------------------------------------------------------------- ClientFunds / FactoryFunds

    /** Receipts (payments), newest first, paged; filters: dates, company, payment type, company (basic). */
    static Object fundsIndex(Request r, Side side) {
        Store store = r.store;
        String from = r.param("date[from_paid_date]");
        String to = r.param("date[to_paid_date]");
        String comp = r.param("query[comp_id]");
        String paidType = r.param("query[paid_type]");
        String basic = r.param("query[basic_id]");
        Map<String, Account> accounts = accounts(store, side, "", "");
        List<Fund> funds = new ArrayList<>();
        for (Account a : accounts.values()) funds.addAll(a.funds);
        funds.sort(Comparator.comparing(Fund::date).thenComparing(f -> Store.num(f.row.get("id"))).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Fund f : funds) {
            Map<String, Object> row = f.row;
            if (!inRange(f.date(), from, to)) continue;
            if (!comp.isEmpty() && !"0".equals(comp) && !comp.equals(Store.str(row.get("comp_id")))) continue;
            if (!paidType.isEmpty() && !"0".equals(paidType) && !paidType.equals(Store.str(row.get("paid_type")))) continue;
            if (!basic.isEmpty() && !"0".equals(basic) && !basic.equals(basic(row.get("basic_id")))) continue;
            rows.add(fundFields(store, side, f));
            sum = sum.add(f.money());
        }
        Map<String, Object> reply = Reply.page(r, rows, Store.map("money", Store.money(sum), "dml_money", Store.money(sum)));
        reply.put("basic_id", Store.str(store.config().get("default_basic_id")));
        return reply;
    }

    private static Map<String, Object> fundFields(Store store, Side side, Fund f) {
        Map<String, Object> row = f.row;
        String compId = Store.str(row.get("comp_id"));
        Map<String, Object> out = company(store, side, compId);
        out.putAll(currencyFields(store, Store.str(row.get("currency_id"))));
        for (String k : new String[]{"id", "paid_no", "paid_type", "currency_id", "comp_id", "comp_type", "basic_id",
                "comments", "befor_currency_id", "befor_rate", "insert_time", "add_user"}) {
            out.put(k, Store.str(row.get(k)));
        }
        String basic = basic(row.get("basic_id"));
        out.put("basic_name", basicName(store, basic));
        out.put("paid_date", f.date() + " 00:00:00");
        out.put("fmd_paid_date", f.date());
        out.put("paid_type_name", paidTypeName(store, row.get("paid_type")));
        out.put("dd_paid_type", paidTypeName(store, row.get("paid_type")));
        out.put("dd_comp_type", side == Side.CLIENT ? "Customer" : "Supplier");
        money(out, "money", f.money());
        money(out, "account_money", f.discount());
        money(out, "befor_money", Store.num(row.get("befor_money")));
        Map<String, Object> before = currencyFields(store, Store.str(row.get("befor_currency_id")));
        out.put("before_currency_no", before.get("currency_no"));
        out.put("before_currency_symbol", before.get("currency_symbol"));
        out.put("state", "1");
        out.put("to_hide", "1");
        return out;
    }

    /** One receipt (payment) and the documents it was allocated to. */
    static Object fundsView(Request r, Side side) {
        Store store = r.store;
        Map<String, Object> row = store.table("funds").get(r.id("id"));
        if (row == null || Store.num(row.get("comp_type")).intValue() != side.compType) throw Reply.fail("No record exists");
        Account a = account(store, side, Store.str(row.get("comp_id")), Store.str(row.get("currency_id")));
        Fund fund = null;
        for (Fund f : a.funds) if (f.row == row) fund = f;
        if (fund == null) {
            fund = new Fund();
            fund.row = row;
        }
        Map<String, Doc> docs = new LinkedHashMap<>();
        for (Doc d : a.docs) docs.put(d.key(), d);
        List<Map<String, Object>> parts = new ArrayList<>();
        for (Map<String, Object> part : store.table("funds_for").where("paid_id", row.get("id"))) {
            Doc d = docs.get(Store.str(part.get("object_type")) + "_" + Store.str(part.get("object_id")));
            if (d == null) continue;
            Map<String, Object> line = currencyFields(store, a.currencyId);
            line.put("paid_id", Store.str(row.get("id")));
            line.put("object_id", String.valueOf(d.id));
            line.put("object_type", d.type);
            line.put("dd_object_type", docName(d));
            line.put("account_no", d.no);
            line.put("income_type", "1");
            line.put("paid_date", d.date);
            line.put("fmd_paid_date", d.date);
            line.put("comp_id", a.compId);
            line.put("comments", "");
            money(line, "paid_for_money", Store.num(part.get("money")));
            money(line, "should_paid", d.should);
            money(line, "have_paid", d.paid());
            money(line, "need_paid", d.need());
            parts.add(line);
        }
        Map<String, Object> forList = new LinkedHashMap<>();
        if (!parts.isEmpty()) forList.put(side == Side.CLIENT ? SALE : INSTOCK, parts);
        Map<String, Object> reply = Reply.ok("");
        reply.put("basic_id", basic(row.get("basic_id")));
        reply.put("rs", Store.map("rs", fundFields(store, side, fund), "for_list", forList));
        return reply;
    }

    static Object fundsDelete(Request r, Side side) {
        Store store = r.store;
        Map<String, Object> row = store.table("funds").get(r.id("id"));
        if (row == null || Store.num(row.get("comp_type")).intValue() != side.compType) throw Reply.fail("No record exists");
        for (Map<String, Object> part : store.table("funds_for").where("paid_id", row.get("id"))) {
            store.table("funds_for").delete(Store.num(part.get("id")).longValue());
        }
        store.table("funds").delete(Store.num(row.get("id")).longValue());
        return Reply.ok("deleted successfully");
    }

    /**
     * The account as the receipt form needs it: its open documents (debt) and unallocated
     * payments (paid), grouped by date, and what it owes.
     */
    static Object fundsAdd(Request r, Side side) {
        Store store = r.store;
        String compId = r.param("comp_id");
        String currencyId = r.param("currency_id");
        Account a = account(store, side, compId, currencyId);
        Map<String, Object> debt = new LinkedHashMap<>();
        Map<String, Object> paid = new LinkedHashMap<>();
        for (Doc d : a.docs) {
            if (d.need().signum() > 0) group(debt, d.date, currencyId, detail(store, a, d.key(), d.date, d.no,
                    docName(d), (SALE.equals(d.type) ? "/SaleOrder/view/id/" : "/Instock/view/id/") + d.id,
                    d.should, d.paid(), d.need(), d.type, String.valueOf(d.id), ""));
        }
        for (Fund f : a.funds) {
            if (f.free().signum() > 0) group(paid, f.date(), currencyId, detail(store, a, Store.str(f.row.get("id")),
                    f.date(), Store.str(f.row.get("paid_no")), paidTypeName(store, f.row.get("paid_type")), "",
                    f.credit(), f.allocated, f.free(), side == Side.CLIENT ? "100" : "200",
                    Store.str(f.row.get("id")), Store.str(f.row.get("paid_type"))));
        }
        Map<String, Object> fund = new LinkedHashMap<>();
        Map<String, Object> total = new LinkedHashMap<>();
        money(total, "should_paid", a.original());
        money(total, "have_paid", a.received().add(a.discount()));
        money(total, "need_paid", a.owed());
        fund.put("total", total);
        if (!debt.isEmpty()) fund.put("debt", debt);
        if (!paid.isEmpty()) fund.put("paid", paid);
        fund.put("currency_id", currencyId);
        Map<String, Object> company = company(store, side, compId);
        Map<String, Object> currency = currencyFields(store, currencyId);
        String basicId = basic(r.param("basic_id"));
        if (basicId.isEmpty()) basicId = Store.str(store.config().get("default_basic_id"));
        Map<String, Object> reply = Reply.ok("");
        reply.put("fund", fund);
        reply.put("account", Store.map("is_account_money", 0, "money", owedText(a), "dml_money", owedText(a),
                "edml_money", owedText(a), "dml_account_money", "0", "edml_account_money", "0"));
        reply.put("rs", Store.map("comp_id", compId, "comp_type", side.compType, "from_type", "",
                "basic_id", Store.num(basicId).longValue(), "currency_id", currencyId,
                "client_name", company.get(side.prefix + "_name"), "currency_name", currency.get("currency_name")));
        reply.put("comp_type", side.compType);
        reply.put("currency_id", currencyId);
        reply.put("basic_name", basicName(store, basicId));
        reply.put("step", 1);
        reply.put("comp_currency_count", accounts(store, side, "", "").values().stream()
                .filter(other -> other.compId.equals(compId)).count());
        return reply;
    }

    /** "0" when the account owes nothing (the form reads that as nothing to save), else the amount. */
    private static String owedText(Account a) {
        return a.owed().signum() == 0 ? "0" : Store.money(a.owed());
    }

    private static void group(Map<String, Object> groups, String date, String currencyId, Map<String, Object> line) {
        @SuppressWarnings("unchecked")
        Map<String, Object> g = (Map<String, Object>) groups.computeIfAbsent(date, k -> Store.map("total",
                Store.map("should_paid", "0.00", "have_paid", "0.00", "need_paid", "0.00"), "currency_id", currencyId,
                "detail", new ArrayList<>()));
        @SuppressWarnings("unchecked") List<Object> detail = (List<Object>) g.get("detail");
        detail.add(line);
        @SuppressWarnings("unchecked") Map<String, Object> total = (Map<String, Object>) g.get("total");
        for (String k : new String[]{"should_paid", "have_paid", "need_paid"}) {
            total.put(k, Store.money(Store.num(total.get(k)).add(Store.num(line.get(k)))));
        }
    }

    private static Map<String, Object> detail(Store store, Account a, String paidId, String date, String no, String name,
                                              String url, BigDecimal should, BigDecimal have, BigDecimal need,
                                              String objectType, String objectId, String paidType) {
        Map<String, Object> line = currencyFields(store, a.currencyId);
        line.put("paid_id", paidId);
        line.put("object_id", objectId);
        line.put("object_type", objectType);
        line.put("object_type_explain", name);
        line.put("dd_object_type", name);
        line.put("flow_no_explain", no);
        line.put("account_no", no);
        line.put("paid_type", paidType);
        line.put("comp_id", a.compId);
        line.put("basic_id", a.basicId);
        line.put("paid_date", date);
        line.put("fmd_paid_date", date);
        line.put("comments", "");
        line.put("app_comments", name);
        line.put("new_comments", name);
        line.put("comments_url", url);
        money(line, "original_money", should);
        money(line, "should_paid", should);
        money(line, "have_paid", have);
        money(line, "need_paid", need);
        money(line, "discount_money", BigDecimal.ZERO);
        line.put("state", "1");
        line.put("is_close", "0");
        return line;
    }

    /**
     * Saves each pay[i] as a funds row (money converted by its rate to the account's currency) and
     * allocates the new money, with the unallocated payments picked in check_info, to the
     * documents picked in check_info, or else to the oldest open documents.
     */
    static Object fundsInsert(Request r, Side side) {
        Store store = r.store;
        String compId = r.param("comp_id");
        String currencyId = r.param("currency_id");
        if (compId.isEmpty() || "0".equals(compId)) {
            throw Reply.fail(side == Side.CLIENT ? "Please select the customer name" : "Manufacturer Can not be empty");
        }
        if (Store.num(currencyId).signum() == 0) throw Reply.fail("Currency cannot be empty");
        List<Map<String, Object>> pays = r.rows("pay");
        if (pays.isEmpty()) throw Reply.fail("Please add payment");
        for (Map<String, Object> pay : pays) {
            if (Store.num(pay.get("money")).signum() <= 0 && Store.num(pay.get("account_money")).signum() <= 0) {
                throw Reply.fail("Sum Can not be empty");
            }
        }
        Account before = account(store, side, compId, currencyId);
        Set<String> checked = new LinkedHashSet<>(r.list("check_info"));
        List<Object[]> pool = new ArrayList<>();   // {funds id, amount free}
        for (Fund f : before.funds) {
            if (checked.contains(Store.str(f.row.get("id"))) && f.free().signum() > 0) {
                pool.add(new Object[]{f.row.get("id"), f.free()});
            }
        }
        String basicId = basic(r.param("basic_id"));
        for (Map<String, Object> pay : pays) {
            BigDecimal rate = Store.num(pay.get("rate"));
            if (rate.signum() <= 0) rate = BigDecimal.ONE;
            BigDecimal paid = Store.num(pay.get("money"));
            BigDecimal money = paid.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP);
            BigDecimal discount = Store.num(pay.get("account_money"));
            String payCurrency = Store.str(pay.get("currency_id"));
            String date = day(pay.get("paid_date"));
            if (date.isEmpty()) date = Store.today();
            Map<String, Object> row = store.table("funds").insert(Store.map(
                    "comp_type", side.compType, "comp_id", Store.num(compId).longValue(),
                    "basic_id", basicId, "currency_id", Store.num(currencyId).longValue(),
                    "money", Store.money(money), "account_money", Store.money(discount),
                    "befor_money", Store.money(paid),
                    "befor_currency_id", payCurrency.isEmpty() ? currencyId : payCurrency,
                    "befor_rate", rate.stripTrailingZeros().toPlainString(),
                    "paid_type", Store.str(pay.get("paid_type")), "bank_id", Store.str(pay.get("bank_id")),
                    "bill_no", Store.str(pay.get("bill_no")), "bill_date", day(pay.get("bill_date")),
                    "paid_date", date, "comments", Store.str(pay.get("comments")),
                    "close_out", r.param("close_out", "1"), "close_out_date", day(r.param("close_out_date")),
                    "close_out_comments", r.param("close_out_comments"),
                    "insert_time", Store.now(), "add_user", r.user().get("id")));
            row.put("paid_no", side.paidNo + String.format("%05d", Store.num(row.get("id")).longValue()));
            pool.add(new Object[]{row.get("id"), money.add(discount)});
        }
        List<Doc> targets = new ArrayList<>();
        for (Doc d : before.docs) if (checked.contains(d.key()) && d.need().signum() > 0) targets.add(d);
        if (targets.isEmpty()) {
            for (Doc d : before.docs) if (d.need().signum() > 0) targets.add(d);
        }
        int p = 0;
        for (Doc d : targets) {
            BigDecimal need = d.need();
            while (need.signum() > 0 && p < pool.size()) {
                BigDecimal free = (BigDecimal) pool.get(p)[1];
                BigDecimal part = need.min(free);
                if (part.signum() > 0) {
                    store.table("funds_for").insert(Store.map("paid_id", pool.get(p)[0], "object_type", d.type,
                            "object_id", d.id, "money", Store.money(part)));
                }
                need = need.subtract(part);
                pool.get(p)[1] = free.subtract(part);
                if (((BigDecimal) pool.get(p)[1]).signum() <= 0) p++;
            }
        }
        return Reply.ok("Saved successfully");
    }

    // ---------------------------------------------------------------- small helpers

    /** client_id/client_name/client_no (or factory_...) and comp_* of a company. */
    static Map<String, Object> company(Store store, Side side, String compId) {
        Map<String, Object> c = store.table("company").get(Store.num(compId).longValue());
        Map<String, Object> out = new LinkedHashMap<>();
        String name = c == null ? "" : Store.str(c.get("comp_name"));
        String no = c == null ? "" : Store.str(c.get("comp_no"));
        out.put(side.prefix + "_id", compId);
        out.put(side.prefix + "_name", name);
        out.put(side.prefix + "_no", no);
        out.put(side.prefix + "_iva", c == null ? "" : Store.str(c.get("iva")));
        out.put("comp_name", name);
        out.put("comp_no", no);
        out.put("comp_email", c == null ? "" : Store.str(c.get("email")));
        out.put("email", c == null ? "" : Store.str(c.get("email")));
        out.put("mobile", c == null ? "" : Store.str(c.get("mobile")));
        out.put("contact", c == null ? "" : Store.str(c.get("contact")));
        return out;
    }

    static Map<String, Object> currencyFields(Store store, String currencyId) {
        Map<String, Object> c = store.table("currency").get(Store.num(currencyId).longValue());
        return Store.map("currency_id", currencyId, "currency_no", c == null ? "" : Store.str(c.get("currency_no")),
                "currency_name", c == null ? "" : Store.str(c.get("currency_name")),
                "currency_symbol", c == null ? "" : Store.str(c.get("currency_symbol")));
    }

    static String basicName(Store store, String basicId) {
        Map<String, Object> b = store.table("basic").get(Store.num(basicId).longValue());
        return b == null ? "" : Store.str(b.get("basic_name"));
    }

    static String paidTypeName(Store store, Object paidType) {
        Map<String, Object> t = store.table("paid_type").get(Store.num(paidType).longValue());
        return t == null ? "" : Store.str(t.get("paid_type_name"));
    }

    private static String docName(Doc d) {
        return SALE.equals(d.type) ? "Sale" : "Stock-in";
    }

    /** A document's currency: its own, else the company's. */
    private static String currency(Store store, Object own, String compId) {
        if (Store.num(own).signum() != 0) return Store.num(own).toPlainString();
        Map<String, Object> c = store.table("company").get(Store.num(compId).longValue());
        return c == null ? "0" : Store.num(c.get("currency_id")).toPlainString();
    }

    private static String basic(Object value) {
        return Store.num(value).signum() == 0 ? "" : Store.num(value).toPlainString();
    }

    private static Object first(Map<String, Object> row, String... keys) {
        for (String k : keys) if (!Store.str(row.get(k)).isEmpty()) return row.get(k);
        return null;
    }

    /** The "Y-m-d" day of a date or time, stored or as the app sends it ("" when absent). */
    static String day(Object value) {
        LocalDate d = Store.date(Store.str(value));
        return d == null ? "" : d.toString();
    }

    private static boolean inRange(String date, String from, String to) {
        return (from.isEmpty() || date.compareTo(day(from)) >= 0) && (to.isEmpty() || date.compareTo(day(to)) <= 0);
    }

    private static void money(Map<String, Object> m, String key, BigDecimal value) {
        Reply.figure(m, key, Store.money(value));
    }
}
