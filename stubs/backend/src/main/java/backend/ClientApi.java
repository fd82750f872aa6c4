// Stand-in for the app's PHP backend: Client (new and changed customers) and ClientSalesAnalysis
// (the customers' sales figures and ranking), from the stored customers and sales.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A customer is a row of the synced table company (comp_type 1, the app's columns), so a customer
 * saved here reaches the app's list with its next sync. The figures come from the stored sales
 * (sale_order with its sale_order_detail lines, {@link ProductApi#lines}), the sales' own payments
 * and the customers' receipts ({@link FundsApi}).
 */
public final class ClientApi implements Api.Module {
    /** company columns taken as sent. */
    private static final String[] TEXT = {"corporate_name", "department", "web_url", "remind_money", "profit_rate",
            "deposit_rate", "acceptable_quantity_diff_rate", "bank_info", "contact", "address_street1", "address_street2",
            "address_city", "address_provinces", "country_id", "mobile", "phone", "post_code", "email", "comments",
            "tax_no", "iva", "basic_id"};
    private static final String[] INTEGERS = {"detail_type", "remind_day", "to_hide", "is_default"};

    @Override
    public void register(Api api) {
        api.on("Client/insert", r -> save(r, false));
        api.on("Client/update", r -> save(r, true));
        api.on("ClientSalesAnalysis/getStatSaleByClient", ClientApi::ranking);
        api.on("ClientSalesAnalysis/byClient", ClientApi::byClient);
        api.on("ClientSalesAnalysis/index", ClientApi::index);
    }

    // ---------------------------------------------------------------- Client

    /** Client/insert, Client/update (id, lock_version): {status:1, id}. */
    private static Object save(Request r, boolean update) {
        Store store = r.store;
        Table companies = store.table("company");
        Map<String, Object> old = null;
        if (update) {
            old = companies.get(r.id("id"));
            if (old == null || Store.num(old.get("comp_type")).intValue() != 1) throw Reply.fail("The customer does not exist");
            if (!r.param("lock_version").isEmpty() && r.id("lock_version") != Store.num(old.get("lock_version")).longValue()) {
                throw Reply.fail("The customer was changed in the meantime, please synchronize and edit it again");
            }
        }
        String name = (update && !r.fields.containsKey("comp_name") ? Store.str(old.get("comp_name")) : r.param("comp_name")).trim();
        if (name.isEmpty()) throw Reply.fail("The customer name cannot be empty");
        String no = r.param("comp_no").trim();
        if (no.isEmpty()) no = update ? Store.str(old.get("comp_no")) : nextNo(store);
        for (Map<String, Object> c : companies.where("comp_no", no)) {
            if (Store.num(c.get("comp_type")).intValue() == 1 && (old == null || c != old)) {
                throw Reply.fail("The customer number already exists");
            }
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (String c : TEXT) if (!update || r.fields.containsKey(c)) values.put(c, r.param(c));
        for (String c : INTEGERS) if (!update || r.fields.containsKey(c)) values.put(c, r.id(c));
        values.put("comp_no", no);
        values.put("comp_name", name);
        values.put("comp_type", 1);
        Object user = r.user().get("id");
        values.put("edit_user", user);
        Map<String, Object> row;
        if (update) {
            values.put("lock_version", Store.num(old.get("lock_version")).longValue() + 1);
            row = companies.update(Store.num(old.get("id")).longValue(), values);
        } else {
            if (r.param("detail_type").isEmpty()) values.put("detail_type", Math.max(1, Store.num(store.config().get("default_client_type")).intValue()));
            if (r.param("to_hide").isEmpty()) values.put("to_hide", 1);
            if (r.param("is_default").isEmpty()) values.put("is_default", 2);
            if (r.param("basic_id").isEmpty()) values.put("basic_id", Store.str(store.config().get("default_basic_id")));
            values.put("currency_id", Store.num(Store.str(store.config().get("client_currency")).split(",")[0]).longValue());
            values.put("credit", "0");
            values.put("add_user", user);
            values.put("create_time", Store.now());
            values.put("lock_version", 0);
            row = companies.insert(values);
        }
        // One default customer: the new default replaces the old one.
        if (Store.num(row.get("is_default")).intValue() == 1) {
            for (Map<String, Object> c : companies.where("comp_type", 1)) {
                if (c != row && Store.num(c.get("is_default")).intValue() == 1) {
                    companies.update(Store.num(c.get("id")).longValue(), Store.map("is_default", 2));
                }
            }
        }
        Map<String, Object> reply = Reply.ok("Saved");
        reply.put("id", row.get("id"));
        return reply;
    }

    /** The next free number of the form CU001. */
    private static String nextNo(Store store) {
        int last = 0;
        for (Map<String, Object> c : store.table("company").where("comp_type", 1)) {
            String no = Store.str(c.get("comp_no"));
            if (no.matches("CU\\d+")) last = Math.max(last, Integer.parseInt(no.substring(2)));
        }
        return String.format("CU%03d", last + 1);
    }

    // ---------------------------------------------------------------- ClientSalesAnalysis

    /** getStatSaleByClient (analysis_cycle): the customers who bought in the period, biggest first. */
    private static Object ranking(Request r) {
        Store store = r.store;
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> list = new ArrayList<>();
        totals(ProductApi.lines(store, today.minusDays(ProductApi.days(r.param("analysis_cycle")) - 1), today, d -> true),
                l -> l.order().get("client_id")).forEach((clientId, sums) -> {
            Map<String, Object> c = store.table("company").get(Store.num(clientId).longValue());
            Map<String, Object> row = Store.map("client_id", clientId, "comp_id", clientId,
                    "client_no", c == null ? "" : Store.str(c.get("comp_no")),
                    "client_name", c == null ? "" : Store.str(c.get("comp_name")),
                    "basic_id", c == null ? "" : Store.str(c.get("basic_id")));
            row.putAll(FundsApi.currencyFields(store, c == null ? "0" : Store.str(c.get("currency_id"))));
            Reply.figure(row, "sale_money", Store.money(sums[1]));
            Reply.figure(row, "sale_quantity", Store.plain(sums[0]));
            row.put("sort", sums[1]);
            list.add(row);
        });
        biggestFirst(list);
        Map<String, Object> reply = Reply.ok("");
        reply.put("list", list);
        return reply;
    }

    /**
     * byClient/client_id/N: one customer's figures, under rs. With days/7 (the client's own page) the
     * last 7 days, the rates as whole percents; else the analysis_cycle with the products bought.
     */
    private static Object byClient(Request r) {
        Store store = r.store;
        Map<String, Object> client = store.table("company").get(r.id("client_id"));
        if (client == null) throw Reply.fail("The customer does not exist");
        String clientId = Store.str(client.get("id"));
        boolean week = !r.param("days").isEmpty();
        String cycle = week ? (r.id("days") <= 7 ? "1" : r.id("days") <= 15 ? "2" : "3") : r.param("analysis_cycle");
        Map<String, Object> rs = figures(store, cycle, clientId);
        rs.put("id", clientId);
        rs.put("client_no", Store.str(client.get("comp_no")));
        rs.put("client_name", Store.str(client.get("comp_name")));
        if (week) {
            for (String k : new String[]{"sale_money_growth_rate", "sale_quantity_growth_rate", "order_total_growth_rate",
                    "have_paid_growth_rate", "avg_client_price_growth_rate", "avg_buy_days_growth_rate", "avg_client_price",
                    "avg_buy_days", "avg_sale_money", "pre_sale_quantity", "pre_order_total", "pre_avg_buy_days"}) {
                rs.put(k, Store.num(rs.get(k)).setScale(0, RoundingMode.HALF_UP).longValue());
            }
            rs.put("pre_sale_count", rs.get("pre_order_total"));
            rs.put("pre_sale_amount", rs.get("pre_sale_money"));
        } else {
            rs.put("product_sale_list", products(store, cycle, clientId));
        }
        return Reply.rs(rs);
    }

    /** index (analysis_cycle): the figures of all sales, under list (and rs). */
    private static Object index(Request r) {
        Store store = r.store;
        Map<String, Object> rs = figures(store, r.param("analysis_cycle"), null);
        int days = ProductApi.days(r.param("analysis_cycle"));
        LocalDate to = LocalDate.now();
        LocalDate from = to.minusDays(days - 1);
        List<Map<String, Object>> clients = store.table("company").where("comp_type", 1);
        long added = clients.stream().filter(c -> inPeriod(c.get("create_time"), from, to)).count();
        long addedBefore = clients.stream().filter(c -> inPeriod(c.get("create_time"), from.minusDays(days), from.minusDays(1))).count();
        ProductApi.figure(rs, "period_total", BigDecimal.valueOf(added), String.valueOf(added));
        ProductApi.figure(rs, "pre_period_total", BigDecimal.valueOf(addedBefore), String.valueOf(addedBefore));
        BigDecimal growth = ProductApi.growth(BigDecimal.valueOf(added), BigDecimal.valueOf(addedBefore));
        ProductApi.figure(rs, "period_total_growth_rate", growth, Store.money(growth));
        ProductApi.figure(rs, "total", BigDecimal.valueOf(clients.size()), String.valueOf(clients.size()));
        Map<String, Object> reply = Reply.rs(rs);
        reply.put("list", rs);
        return reply;
    }

    /**
     * The sales analysis of the period (ProductApi.analysis, of one customer or all) with the
     * orders, the money received, the average order, what is owed and the purchase interval.
     */
    private static Map<String, Object> figures(Store store, String cycle, String clientId) {
        Predicate<Map<String, Object>> keep = d -> {
            if (clientId == null) return true;
            Map<String, Object> order = store.table("sale_order").get(Store.num(d.get("sale_order_id")).longValue());
            return order != null && clientId.equals(Store.str(order.get("client_id")));
        };
        Map<String, Object> rs = ProductApi.analysis(store, cycle, keep);
        int days = ProductApi.days(cycle);
        LocalDate to = LocalDate.now();
        LocalDate from = to.minusDays(days - 1);
        LocalDate preTo = from.minusDays(1);
        LocalDate preFrom = from.minusDays(days);
        BigDecimal money = Store.num(rs.get("sale_money"));
        BigDecimal preMoney = Store.num(rs.get("pre_sale_money"));
        BigDecimal orders = BigDecimal.valueOf(orders(store, from, to, clientId).size());
        BigDecimal preOrders = BigDecimal.valueOf(orders(store, preFrom, preTo, clientId).size());
        pair(rs, "order_total", orders, preOrders, Store.plain(orders), Store.plain(preOrders));
        BigDecimal paid = received(store, from, to, clientId);
        BigDecimal prePaid = received(store, preFrom, preTo, clientId);
        pair(rs, "have_paid", paid, prePaid, Store.money(paid), Store.money(prePaid));
        BigDecimal avg = ProductApi.divide(money, orders);
        BigDecimal preAvg = ProductApi.divide(preMoney, preOrders);
        pair(rs, "avg_client_price", avg, preAvg, Store.money(avg), Store.money(preAvg));
        BigDecimal interval = buyInterval(store, to, clientId);
        BigDecimal preInterval = buyInterval(store, preTo, clientId);
        pair(rs, "avg_buy_days", interval, preInterval, Store.plain(interval), Store.plain(preInterval));
        BigDecimal owed = BigDecimal.ZERO;
        for (FundsApi.Account a : FundsApi.accounts(store, FundsApi.Side.CLIENT, "", "").values()) {
            if (clientId == null || clientId.equals(a.compId)) owed = owed.add(a.owed());
        }
        ProductApi.figure(rs, "sum_need_paid", owed, Store.money(owed));
        String last = "";
        for (Map<String, Object> o : orders(store, LocalDate.of(1970, 1, 1), to, clientId)) {
            String date = FundsApi.day(o.get("order_date"));
            if (date.compareTo(last) > 0) last = date;
        }
        rs.put("last_buy_date", last);
        rs.put("fmd_last_buy_date", last);
        return rs;
    }

    /** name, pre_name and name_growth_rate, each with its dml_/edml_ text. */
    private static void pair(Map<String, Object> rs, String name, BigDecimal now, BigDecimal before, String text, String preText) {
        ProductApi.figure(rs, name, now, text);
        ProductApi.figure(rs, "pre_" + name, before, preText);
        BigDecimal growth = ProductApi.growth(now, before);
        ProductApi.figure(rs, name + "_growth_rate", growth, Store.money(growth));
    }

    /** The sales dated from..to of one customer (all when null). */
    private static List<Map<String, Object>> orders(Store store, LocalDate from, LocalDate to, String clientId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : store.table("sale_order").rows()) {
            if (clientId != null && !clientId.equals(Store.str(o.get("client_id")))) continue;
            if (inPeriod(o.get("order_date"), from, to)) out.add(o);
        }
        return out;
    }

    /** Paid on the sales and by receipts dated from..to. */
    private static BigDecimal received(Store store, LocalDate from, LocalDate to, String clientId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (FundsApi.Account a : FundsApi.accounts(store, FundsApi.Side.CLIENT, from.toString(), to.toString()).values()) {
            if (clientId == null || clientId.equals(a.compId)) sum = sum.add(a.received());
        }
        return sum;
    }

    /** Average days between the customer's purchase days up to the date (0 with fewer than two). */
    private static BigDecimal buyInterval(Store store, LocalDate to, String clientId) {
        if (clientId == null) return BigDecimal.ZERO;
        TreeSet<LocalDate> days = new TreeSet<>();
        for (Map<String, Object> o : orders(store, LocalDate.of(1970, 1, 1), to, clientId)) {
            days.add(LocalDate.parse(FundsApi.day(o.get("order_date"))));
        }
        if (days.size() < 2) return BigDecimal.ZERO;
        return ProductApi.divide(BigDecimal.valueOf(ChronoUnit.DAYS.between(days.first(), days.last())),
                BigDecimal.valueOf(days.size() - 1));
    }

    /** The products the customer bought in the period, most pieces first. */
    private static List<Map<String, Object>> products(Store store, String cycle, String clientId) {
        LocalDate to = LocalDate.now();
        List<ProductApi.Line> lines = new ArrayList<>(ProductApi.lines(store, to.minusDays(ProductApi.days(cycle) - 1), to, d -> true));
        lines.removeIf(l -> !clientId.equals(Store.str(l.order().get("client_id"))));
        List<Map<String, Object>> list = new ArrayList<>();
        totals(lines, l -> l.detail().get("product_id")).forEach((productId, sums) -> {
            Map<String, Object> p = store.table("product").get(Store.num(productId).longValue());
            Map<String, Object> row = Store.map("id", productId, "product_id", productId,
                    "product_no", p == null ? "" : Store.str(p.get("product_no")),
                    "product_name", p == null ? "" : Store.str(p.get("product_name")));
            Map<String, Object> pic = ProductApi.picture(store, productId);
            if (pic != null) row.put("pics", pic);
            Reply.figure(row, "sale_quantity", Store.plain(sums[0]));
            Reply.figure(row, "sum_quantity", Store.plain(sums[0]));
            Reply.figure(row, "sale_money", Store.money(sums[1]));
            Reply.figure(row, "money", Store.money(sums[1]));
            Reply.figure(row, "price", Store.money(ProductApi.divide(sums[1], sums[0])));
            row.put("sort", sums[0]);
            list.add(row);
        });
        biggestFirst(list);
        return list;
    }

    /** {quantity, money} of the lines by the key. */
    private static Map<String, BigDecimal[]> totals(List<ProductApi.Line> lines, Function<ProductApi.Line, Object> key) {
        Map<String, BigDecimal[]> out = new LinkedHashMap<>();
        for (ProductApi.Line l : lines) {
            BigDecimal[] sums = out.computeIfAbsent(Store.str(key.apply(l)), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = sums[0].add(l.quantity());
            sums[1] = sums[1].add(l.money());
        }
        return out;
    }

    /** Sorts the rows by their "sort" value, biggest first, and drops it. */
    private static void biggestFirst(List<Map<String, Object>> rows) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (BigDecimal) m.get("sort")).reversed());
        for (Map<String, Object> row : rows) row.remove("sort");
    }

    private static boolean inPeriod(Object date, LocalDate from, LocalDate to) {
        String day = FundsApi.day(date);
        return day.length() == 10 && day.compareTo(from.toString()) >= 0 && day.compareTo(to.toString()) <= 0;
    }
}
