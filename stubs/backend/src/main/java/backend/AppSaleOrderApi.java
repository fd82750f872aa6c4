// Stand-in for the app's PHP backend: AppSaleOrder (pre-orders), their AutoComplete lookup and Procure/insert (purchases for pre-order lines).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A pre-order is an app_sale_order row (app_sale_order_no, client_id, basic_id, brand_id,
 * currency_id, employee_id, order_date, expect_shipping_date, comments, addition, pr_money,
 * deposit_ratio, deposit_payable, app_sale_order_state) with its app_sale_order_detail lines
 * (app_sale_order_id, product_id, color_id, size_id, quantity, price, capability, dozen, mantissa,
 * sale_quantity delivered so far, app_sale_order_detail_state). States: 1 open, 2 delivered, 3
 * finished by hand; an order is open while one of its lines is. Figures are computed from the lines:
 * a line's money is quantity x price (x capability when pre-orders count in boxes). A purchase is a
 * procure row per supplier with its procure_detail lines.
 */
public final class AppSaleOrderApi implements Api.Module {
    private static final String ORDERS = "app_sale_order";
    private static final String LINES = "app_sale_order_detail";

    @Override
    public void register(Api api) {
        api.on("AppSaleOrder/index", AppSaleOrderApi::index);
        api.on("AppSaleOrder/view", AppSaleOrderApi::view);
        api.on("AppSaleOrder/edit", AppSaleOrderApi::view);
        api.on("AppSaleOrder/insert", r -> save(r, null));
        // POST: save an edited order; GET .../id/<id>/product_id/<pid>: drop one product's lines
        api.on("AppSaleOrder/update", r -> "GET".equals(r.method) ? deleteProduct(r) : save(r, order(r, r.id("id"))));
        api.on("AppSaleOrder/delete", r -> {
            Map<String, Object> order = order(r, r.id("id"));
            for (Map<String, Object> line : lines(r.store, order)) r.store.table(LINES).delete(Store.id(line, "id"));
            r.store.table(ORDERS).delete(Store.id(order, "id"));
            return Reply.ok("Deleted");
        });
        api.on("AppSaleOrder/setFinishDetailState", AppSaleOrderApi::finishState);
        api.on("AutoComplete/appSaleOrderNo", r -> {
            String term = r.param("term").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> order : r.store.table(ORDERS).rows()) {
                String no = Store.str(order.get("app_sale_order_no"));
                if (no.toLowerCase(Locale.ROOT).contains(term) && out.size() < 20) {
                    out.add(Store.map("id", Store.str(order.get("id")), "value", no));
                }
            }
            return out;
        });
        api.on("Procure/insert", r -> procure(r, order(r, r.id("relation_id")), r.id("product_id")));
    }

    // ---- list ----

    /** One page of orders, newest first, each with its products (lines summed per product). */
    private static Object index(Request r) {
        String no = r.param("like[app_sale_order_no]").toLowerCase(Locale.ROOT);
        long client = r.id("query[a.client_id]");
        long product = r.id("query[b.product_id]");
        long state = r.param("query[app_sale_order_state]").isEmpty() ? -2 : r.id("query[app_sale_order_state]");
        LocalDate from = Store.date(r.param("date[from_order_date]"));
        LocalDate to = Store.date(r.param("date[to_order_date]"));
        String guest = r.param("query[guest_number]").toLowerCase(Locale.ROOT);
        long employee = r.id("query[employee_id]");
        long basic = r.id("query[basic_id]");
        boolean byProduct = "by_product".equals(r.param("show_type")) && product > 0;

        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : r.store.table(ORDERS).rows()) {
            List<Map<String, Object>> lines = lines(r.store, order);
            String orderState = Store.str(order.get("app_sale_order_state"));
            if (!no.isEmpty() && !Store.str(order.get("app_sale_order_no")).toLowerCase(Locale.ROOT).contains(no)) continue;
            if (client > 0 && client != Store.id(order, "client_id")) continue;
            if (product > 0 && lines.stream().noneMatch(l -> Store.id(l, "product_id") == product)) continue;
            // 1 open, 2 delivered or finished by hand, -2 all
            if (state == 2 ? "1".equals(orderState) : state > 0 && !String.valueOf(state).equals(orderState)) continue;
            if (!Store.within(Store.date(Store.str(order.get("order_date"))), from, to)) continue;
            if (!guest.isEmpty() && !hasGuestNumber(r.store, order, lines, guest)) continue;
            if (employee > 0 && employee != Store.id(order, "employee_id")) continue;
            if (basic > 0 && basic != Store.id(order, "basic_id")) continue;
            orders.add(order);
        }
        Store.newestFirst(orders, "order_date");

        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal allQuantity = BigDecimal.ZERO, allMoney = BigDecimal.ZERO;
        for (Map<String, Object> order : orders) {
            List<Map<String, Object>> lines = lines(r.store, order);
            if (byProduct) lines.removeIf(l -> Store.id(l, "product_id") != product);
            Map<String, Object> row = listRow(r, order, lines, byProduct ? product : 0);
            allQuantity = allQuantity.add(Store.num(row.get("sum_quantity")));
            allMoney = allMoney.add(Store.num(row.get("money")));
            rows.add(row);
        }
        Map<String, Object> total = Store.map("sum_quantity", Store.plain(allQuantity), "dml_sum_quantity", Store.plain(allQuantity),
                "money", allMoney.doubleValue(), "dml_money", Store.money(allMoney));
        Map<String, Object> reply = Reply.page(r, rows, total);
        String userBasic = Store.str(r.user().get("basic_id"));
        reply.put("basic_id", userBasic.isEmpty() || "0".equals(userBasic)
                ? Store.str(r.store.config().get("default_basic_id")) : userBasic);
        return reply;
    }

    private static boolean hasGuestNumber(Store store, Map<String, Object> order, List<Map<String, Object>> lines, String guest) {
        for (Map<String, Object> g : store.table("product_guest_number").where("client_id", order.get("client_id"))) {
            if (!Store.str(g.get("guest_number")).toLowerCase(Locale.ROOT).contains(guest)) continue;
            for (Map<String, Object> line : lines) if (Store.id(line, "product_id") == Store.id(g, "product_id")) return true;
        }
        return false;
    }

    private static Map<String, Object> listRow(Request r, Map<String, Object> order, List<Map<String, Object>> lines, long product) {
        Map<String, Object> row = head(r, order);
        Totals all = new Totals();
        Map<Long, List<Map<String, Object>>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> line : lines) {
            all.add(r.store, line);
            byProduct.computeIfAbsent(Store.id(line, "product_id"), k -> new ArrayList<>()).add(line);
        }
        all.put(row);
        row.put("dml_pre_avg_price", all.quantity.signum() == 0 ? "0.00"
                : Store.money(all.money.divide(all.quantity, 2, RoundingMode.HALF_UP)));
        row.put("product_id", product > 0 ? String.valueOf(product) : "");
        Map<String, Object> p = product > 0 ? r.store.table("product").get(product) : null;
        row.put("product_no", p == null ? "" : Store.str(p.get("product_no")));
        Map<String, Object> g = product > 0 ? guestNumber(r.store, order, product) : null;
        row.put("guest_number", g == null ? "" : Store.str(g.get("guest_number")));

        List<Map<String, Object>> detail = new ArrayList<>();
        for (Map.Entry<Long, List<Map<String, Object>>> e : byProduct.entrySet()) {
            Map<String, Object> prod = r.store.table("product").get(e.getKey());
            Totals t = new Totals();
            for (Map<String, Object> line : e.getValue()) t.add(r.store, line);
            Map<String, Object> d = Store.map("app_sale_order_id", Store.str(order.get("id")),
                    "product_id", String.valueOf(e.getKey()),
                    "product_no", prod == null ? "" : Store.str(prod.get("product_no")),
                    "product_name", prod == null ? "" : Store.str(prod.get("product_name")),
                    "factory_id", prod == null ? "" : Store.str(prod.get("factory_id")),
                    "app_sale_order_detail_state", state(e.getValue(), "app_sale_order_detail_state"),
                    "pics_path", picture(r.store, e.getKey()));
            t.put(d);
            detail.add(d);
        }
        row.put("detail", detail);
        return row;
    }

    // ---- view ----

    /** The order with its lines and totals under rs; a shared (cloud print) view adds share_url. */
    private static Object view(Request r) {
        Map<String, Object> order = order(r, r.id("id"));
        Map<String, Object> rs = head(r, order);
        for (String k : new String[]{"basic_id", "brand_id", "employee_id", "comments", "lock_version",
                "add_user", "edit_user", "create_time"}) {
            rs.put(k, Store.str(order.get(k)));
        }
        Map<String, Object> brand = r.store.table("brand").get(Store.id(order, "brand_id"));
        rs.put("brand_name", brand == null ? "" : Store.str(brand.get("brand_name")));
        Map<String, Object> employee = r.store.table("employee").get(Store.id(order, "employee_id"));
        rs.put("employee_name", employee == null ? "" : Store.str(employee.get("employee_name")));
        rs.put("expect_shipping_date", Store.str(order.get("expect_shipping_date")));
        rs.put("fmd_expect_shipping_date", Reply.fmd(r, Store.str(order.get("expect_shipping_date"))));
        String created = Store.str(order.get("create_time"));
        rs.put("fmd_create_time", Reply.fmd(r, created) + (created.length() > 10 ? created.substring(10) : ""));
        Map<String, Object> addUser = r.store.table("user").get(Store.id(order, "add_user"));
        rs.put("add_real_name", addUser == null ? "" : Store.str(addUser.get("real_name")));
        rs.put("addition", order.get("addition") == null ? new LinkedHashMap<>() : order.get("addition"));

        List<Map<String, Object>> lines = lines(r.store, order);
        Totals all = new Totals();
        List<Map<String, Object>> detail = new ArrayList<>();
        Map<Long, Totals> products = new LinkedHashMap<>();
        for (Map<String, Object> line : lines) {
            all.add(r.store, line);
            products.computeIfAbsent(Store.id(line, "product_id"), k -> new Totals()).add(r.store, line);
            detail.add(detailRow(r.store, line));
        }
        rs.put("detail", detail);
        Map<String, Object> detailTotal = new LinkedHashMap<>();
        all.put(detailTotal);
        rs.put("detail_total", detailTotal);
        List<Map<String, Object>> productTotal = new ArrayList<>();
        products.forEach((id, t) -> {
            Map<String, Object> prod = r.store.table("product").get(id);
            Map<String, Object> p = Store.map("product_no", prod == null ? "" : Store.str(prod.get("product_no")),
                    "factory_id", prod == null ? "" : Store.str(prod.get("factory_id")));
            t.put(p);
            productTotal.add(p);
        });
        rs.put("product_total", Store.map("list", productTotal));

        BigDecimal pr = Store.num(order.get("pr_money"));
        BigDecimal real = all.money.subtract(pr);
        BigDecimal ratio = Store.num(order.get("deposit_ratio"));
        BigDecimal deposit = Store.num(order.get("deposit_payable"));
        Reply.figure(rs, "pr_money", Store.money(pr));
        Reply.figure(rs, "real_money", Store.money(real));
        Reply.figure(rs, "deposit_ratio", Store.money(ratio));
        Reply.figure(rs, "deposit_payable", Store.money(deposit));
        Reply.figure(rs, "tail_ratio", Store.money(BigDecimal.valueOf(100).subtract(ratio)));
        Reply.figure(rs, "need_paid", Store.money(real.subtract(deposit)));

        Map<String, Object> reply = Reply.rs(rs);
        if ("1".equals(r.param("is_share"))) {
            reply.put("share_url", "https://zt.erp-host.example/api.php/AppSaleOrder/view/id/"
                    + Store.str(order.get("id")) + "/cloud_print/1/only_print/1");
        }
        return reply;
    }

    /** Fields the list row and the view share. */
    private static Map<String, Object> head(Request r, Map<String, Object> order) {
        Map<String, Object> client = r.store.table("company").get(Store.id(order, "client_id"));
        String state = Store.str(order.get("app_sale_order_state"));
        Map<String, Object> head = Store.map("id", Store.str(order.get("id")),
                "app_sale_order_no", Store.str(order.get("app_sale_order_no")),
                "app_sale_order_state", state,
                "dd_app_sale_order_state", "1".equals(state) ? "Unfinished" : "2".equals(state) ? "Delivered" : "Finished",
                "client_id", Store.str(order.get("client_id")),
                "client_name", client == null ? "" : Store.str(client.get("comp_name")),
                "client_no", client == null ? "" : Store.str(client.get("comp_no")));
        head.putAll(FundsApi.currencyFields(r.store, Store.str(order.get("currency_id"))));
        head.put("order_date", Store.str(order.get("order_date")));
        head.put("fmd_order_date", Reply.fmd(r, Store.str(order.get("order_date"))));
        return head;
    }

    private static Map<String, Object> detailRow(Store store, Map<String, Object> line) {
        Map<String, Object> prod = store.table("product").get(Store.id(line, "product_id"));
        Map<String, Object> color = store.table("color").get(Store.id(line, "color_id"));
        Map<String, Object> size = store.table("size").get(Store.id(line, "size_id"));
        BigDecimal q = Store.num(line.get("quantity"));
        BigDecimal delivered = Store.num(line.get("sale_quantity"));
        Map<String, Object> d = Store.map("id", Store.str(line.get("id")),
                "app_sale_order_id", Store.str(line.get("app_sale_order_id")),
                "app_sale_order_detail_state", Store.str(line.get("app_sale_order_detail_state")),
                "product_id", Store.str(line.get("product_id")),
                "product_no", prod == null ? "" : Store.str(prod.get("product_no")),
                "product_name", prod == null ? "" : Store.str(prod.get("product_name")),
                "factory_id", prod == null ? "" : Store.str(prod.get("factory_id")),
                "color_id", Store.str(line.get("color_id")),
                "color_no", color == null ? "" : Store.str(color.get("color_no")),
                "color_name", color == null ? "" : Store.str(color.get("color_name")),
                "size_id", Store.str(line.get("size_id")),
                "size_no", size == null ? "" : Store.str(size.get("size_no")),
                "size_name", size == null ? "" : Store.str(size.get("size_name")),
                "sort", size == null ? "" : Store.str(size.get("sort")),
                "mantissa", Store.str(line.get("mantissa")),
                "dd_mantissa", Store.str(line.get("mantissa")),
                "pics_path", picture(store, Store.id(line, "product_id")));
        Reply.figure(d, "price", Store.money(Store.num(line.get("price"))));
        Reply.figure(d, "quantity", Store.plain(q));
        Reply.figure(d, "capability", Store.plain(Store.num(line.get("capability"))));
        Reply.figure(d, "dozen", Store.plain(Store.num(line.get("dozen"))));
        Reply.figure(d, "sale_quantity", Store.plain(delivered));
        Reply.figure(d, "sum_quantity", Store.plain(q));
        Reply.figure(d, "money", Store.money(money(store, line)));
        return d;
    }

    // ---- save ----

    /** Insert (order null) or update: the head from the form and the lines from detail[i][..]. */
    private static Object save(Request r, Map<String, Object> order) {
        Store store = r.store;
        if (r.id("client_id") <= 0) throw Reply.fail("The customer name cannot be empty");
        List<Map<String, Object>> sent = new ArrayList<>();
        for (Map<String, Object> line : r.rows("detail")) {
            if (Store.num(line.get("quantity")).signum() <= 0) continue;
            if (store.table("product").get(Store.num(line.get("product_id")).longValue()) == null) {
                throw Reply.fail("The product does not exist");
            }
            sent.add(line);
        }
        if (sent.isEmpty()) throw Reply.fail("Please add product first");

        // order_date: the day the app sent (today when absent) at the time of the first save
        String stored = order == null ? Store.now() : Store.str(order.get("order_date"));
        LocalDate orderDate = Store.date(r.param("order_date"));
        String orderTime = (orderDate != null ? orderDate.toString() : stored.substring(0, 10))
                + (stored.length() > 10 ? stored.substring(10) : "");
        LocalDate shipping = Store.date(r.param("expect_shipping_date"));
        Map<String, Object> head = Store.map("client_id", r.id("client_id"),
                "basic_id", r.id("basic_id"),
                "brand_id", r.id("brand_id"),
                "currency_id", r.id("currency_id") > 0 ? r.id("currency_id") : Store.num(store.config().get("currency")).longValue(),
                "employee_id", r.id("employee_id"),
                "order_date", orderTime,
                "expect_shipping_date", shipping == null ? orderTime.substring(0, 10) : shipping.toString(),
                "comments", r.param("comments"),
                "addition", new LinkedHashMap<>(r.map("addition")),
                "pr_money", Store.money(Store.num(r.param("pr_money"))),
                "deposit_ratio", Store.money(Store.num(r.param("deposit_ratio"))),
                "deposit_payable", Store.money(Store.num(r.param("deposit_payable"))));
        long user = Store.id(r.user(), "id");
        if (order == null) {
            head.put("app_sale_order_state", "1");
            head.put("add_user", user);
            head.put("create_time", Store.now());
            head.put("lock_version", 0);
            order = store.table(ORDERS).insert(head);
            order.put("app_sale_order_no", String.format("PO%05d", Store.id(order, "id")));
        } else {
            head.put("edit_user", user);
            head.put("lock_version", Store.id(order, "lock_version") + 1);
            store.table(ORDERS).update(Store.id(order, "id"), head);
        }

        Map<Long, Map<String, Object>> old = new LinkedHashMap<>();
        for (Map<String, Object> line : lines(store, order)) old.put(Store.id(line, "id"), line);
        for (Map<String, Object> line : sent) {
            Map<String, Object> values = Store.map("app_sale_order_id", Store.id(order, "id"),
                    "product_id", Store.num(line.get("product_id")).longValue(),
                    "color_id", Store.num(line.get("color_id")).longValue(),
                    "size_id", Store.num(line.get("size_id")).longValue(),
                    "quantity", Store.plain(Store.num(line.get("quantity"))),
                    "price", Store.money(Store.num(line.get("price"))),
                    "capability", Store.plain(Store.str(line.get("capability")).isEmpty() ? BigDecimal.ONE : Store.num(line.get("capability"))),
                    "dozen", Store.plain(Store.num(line.get("dozen"))),
                    "mantissa", Store.str(line.get("mantissa")).isEmpty() ? "0" : Store.str(line.get("mantissa")));
            Map<String, Object> kept = old.remove(Store.num(line.get("id")).longValue());
            if (kept != null) {
                store.table(LINES).update(Store.id(kept, "id"), values);
            } else {
                values.put("sale_quantity", "0");
                values.put("app_sale_order_detail_state", "1");
                store.table(LINES).insert(values);
            }
        }
        for (Long gone : old.keySet()) store.table(LINES).delete(gone);
        refreshState(store, order);

        if ("1".equals(r.param("automatic_procure"))) procure(r, order, 0);
        Map<String, Object> reply = Reply.ok("Saved");
        reply.put("id", Store.id(order, "id"));
        reply.put("app_sale_order_no", Store.str(order.get("app_sale_order_no")));
        return reply;
    }

    /** GET AppSaleOrder/update/id/<id>/product_id/<pid>: the product leaves the order. */
    private static Object deleteProduct(Request r) {
        Map<String, Object> order = order(r, r.id("id"));
        long product = r.id("product_id");
        List<Map<String, Object>> lines = lines(r.store, order);
        if (lines.stream().noneMatch(l -> Store.id(l, "product_id") == product)) throw Reply.fail("The product is not in this order");
        for (Map<String, Object> line : lines) {
            if (Store.id(line, "product_id") == product) r.store.table(LINES).delete(Store.id(line, "id"));
        }
        if (lines(r.store, order).isEmpty()) {
            r.store.table(ORDERS).delete(Store.id(order, "id"));
        } else {
            refreshState(r.store, order);
        }
        return Reply.ok("Deleted");
    }

    /** type 1 finishes the product's lines by hand (state 3), type 3 reopens them (state 1). */
    private static Object finishState(Request r) {
        Map<String, Object> order = order(r, r.id("app_sale_order_id"));
        long product = r.id("product_id");
        String type = r.param("type");
        if (!"1".equals(type) && !"3".equals(type)) throw Reply.fail("Unknown state");
        boolean found = false;
        for (Map<String, Object> line : lines(r.store, order)) {
            if (Store.id(line, "product_id") != product) continue;
            found = true;
            r.store.table(LINES).update(Store.id(line, "id"), Store.map("app_sale_order_detail_state", "1".equals(type) ? "3" : "1"));
        }
        if (!found) throw Reply.fail("The product is not in this order");
        refreshState(r.store, order);
        return Reply.ok("Saved");
    }

    // ---- purchase ----

    /** A purchase per supplier for what is still undelivered on the order (or on one product of it). */
    private static Object procure(Request r, Map<String, Object> order, long product) {
        Store store = r.store;
        Map<String, List<Map<String, Object>>> bySupplier = new LinkedHashMap<>();
        for (Map<String, Object> line : lines(store, order)) {
            if (product > 0 && Store.id(line, "product_id") != product) continue;
            if (!"1".equals(Store.str(line.get("app_sale_order_detail_state")))) continue;
            if (Store.num(line.get("quantity")).subtract(Store.num(line.get("sale_quantity"))).signum() <= 0) continue;
            Map<String, Object> prod = store.table("product").get(Store.id(line, "product_id"));
            bySupplier.computeIfAbsent(prod == null ? "0" : Store.str(prod.get("factory_id")), k -> new ArrayList<>()).add(line);
        }
        if (bySupplier.isEmpty()) throw Reply.fail("Nothing left to purchase");
        List<String> numbers = new ArrayList<>();
        bySupplier.forEach((supplier, lines) -> {
            Map<String, Object> procure = store.table("procure").insert(Store.map("factory_id", supplier,
                    "relation_id", Store.id(order, "id"), "relation_type", "app_sale_order", "relation_no", order.get("app_sale_order_no"),
                    "procure_date", Store.today(), "add_user", Store.id(r.user(), "id"), "create_time", Store.now()));
            procure.put("procure_no", String.format("PC%05d", Store.id(procure, "id")));
            numbers.add(Store.str(procure.get("procure_no")));
            for (Map<String, Object> line : lines) {
                Map<String, Object> prod = store.table("product").get(Store.id(line, "product_id"));
                store.table("procure_detail").insert(Store.map("procure_id", Store.id(procure, "id"),
                        "product_id", Store.id(line, "product_id"), "color_id", Store.id(line, "color_id"), "size_id", Store.id(line, "size_id"),
                        "quantity", Store.plain(Store.num(line.get("quantity")).subtract(Store.num(line.get("sale_quantity")))),
                        "price", prod == null ? "0.00" : Store.money(Store.num(prod.get("instock_price"))),
                        "relation_detail_id", Store.id(line, "id")));
            }
        });
        return Reply.ok("Purchase order " + String.join(", ", numbers) + " created");
    }

    // ---- helpers ----

    private static Map<String, Object> order(Request r, long id) {
        Map<String, Object> order = r.store.table(ORDERS).get(id);
        if (order == null) throw Reply.fail("The pre-order does not exist");
        return order;
    }

    private static List<Map<String, Object>> lines(Store store, Map<String, Object> order) {
        return store.table(LINES).where("app_sale_order_id", order.get("id"));
    }

    /** Open while one line is open; else finished by hand when one line was, else delivered. */
    private static String state(List<Map<String, Object>> lines, String column) {
        boolean finished = false;
        for (Map<String, Object> line : lines) {
            String s = Store.str(line.get(column));
            if ("1".equals(s)) return "1";
            if ("3".equals(s)) finished = true;
        }
        return finished ? "3" : "2";
    }

    private static void refreshState(Store store, Map<String, Object> order) {
        store.table(ORDERS).update(Store.id(order, "id"), Store.map("app_sale_order_state", state(lines(store, order), "app_sale_order_detail_state")));
    }

    /** quantity x price, times capability when pre-orders count in boxes (appsale storage_format > 1). */
    private static BigDecimal money(Store store, Map<String, Object> line) {
        return store.pieces("appsale", line).multiply(Store.num(line.get("price")));
    }

    /** Quantity, undelivered quantity and money of some lines. */
    private static final class Totals {
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal undelivered = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;

        void add(Store store, Map<String, Object> line) {
            BigDecimal q = Store.num(line.get("quantity"));
            quantity = quantity.add(q);
            if ("1".equals(Store.str(line.get("app_sale_order_detail_state")))) {
                undelivered = undelivered.add(q.subtract(Store.num(line.get("sale_quantity"))).max(BigDecimal.ZERO));
            }
            money = money.add(money(store, line));
        }

        void put(Map<String, Object> m) {
            Reply.figure(m, "sum_quantity", Store.plain(quantity));
            Reply.figure(m, "sum_qua", Store.plain(quantity));
            Reply.figure(m, "sum_un_delivery_quantity", Store.plain(undelivered));
            Reply.figure(m, "money", Store.money(money));
        }
    }

    private static Map<String, Object> guestNumber(Store store, Map<String, Object> order, long product) {
        for (Map<String, Object> g : store.table("product_guest_number").where("product_id", product)) {
            if (Store.id(g, "client_id") == Store.id(order, "client_id")) return g;
        }
        return null;
    }

    /** The product's newest picture (gallery relation_type 1), "" when it has none. */
    private static String picture(Store store, long product) {
        String url = "";
        for (Map<String, Object> g : store.table("gallery").where("relation_id", product)) {
            if ("1".equals(Store.str(g.get("relation_type")))) url = Store.str(g.get("file_url"));
        }
        return url;
    }
}
