// Stand-in for the app's PHP backend: Instock (stock-in documents), their AutoComplete lookups and Logistics (logistics companies).
package backend;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A stock-in is an {@code instock} row (instock_no, container_no, real_arrive_date "Y-m-d",
 * warehouse_id, logistics_id, delivery_fee, currency_id, comments, instock_type 1 = direct,
 * lock_version, flow_rate) with its {@code instock_detail} rows (instock_id, factory_id, product_id,
 * color_id, size_id, quantity, price, capability, dozen, mantissa, ...). Saving one adds its
 * quantities to the synced {@code storage} rows of its warehouse (product/color/size/capability/
 * mantissa); update takes the old quantities off first and delete takes them off. A logistics
 * company is a {@code company} row with comp_type 3.
 */
public final class InstockApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("Instock/index", InstockApi::index);
        api.on("Instock/view", InstockApi::view);
        api.on("Instock/edit", InstockApi::view);
        api.on("Instock/insert", r -> save(r, null));
        api.on("Instock/update", r -> {
            Map<String, Object> instock = r.store.table("instock").get(r.id("id"));
            if (instock == null) throw Reply.fail("The document does not exist");
            return save(r, instock);
        });
        api.on("Instock/delete", InstockApi::delete);
        api.on("AutoComplete/instockNo", r -> Reply.lookup(r, "instock", "instock_no"));
        api.on("AutoComplete/instockContainerNo", r -> Reply.lookup(r, "instock", "container_no"));
        api.on("Logistics/insert", r -> saveLogistics(r, null));
        api.on("Logistics/edit", r -> {
            Map<String, Object> company = r.store.table("company").get(r.id("id"));
            if (company == null || Store.num(company.get("comp_type")).intValue() != 3) {
                throw Reply.fail("The logistics company does not exist");
            }
            return saveLogistics(r, company);
        });
    }

    // ---- Instock ----

    /** The filters of StorageFilterActivity; newest arrival first. */
    private static Object index(Request r) {
        String containerNo = r.param("query[container_no]");
        String instockNo = r.param("query[instock_no]");
        LocalDate from = Store.date(r.param("date[from_real_arrive_date]"));
        LocalDate to = Store.date(r.param("date[to_real_arrive_date]"));
        long factoryId = r.id("query[b.factory_id]");
        long productId = r.id("query[b.product_id]");
        long warehouseId = r.id("query[warehouse_id]");
        String type = r.param("query[a.instock_type]", "-2");
        List<Map<String, Object>> rows = new ArrayList<>();
        BigDecimal sumQuantity = BigDecimal.ZERO;
        BigDecimal sumMoney = BigDecimal.ZERO;
        Set<String> products = new LinkedHashSet<>();
        for (Map<String, Object> instock : r.store.table("instock").rows()) {
            List<Map<String, Object>> details = details(r.store, instock);
            if (!containerNo.isEmpty() && !Store.contains(instock.get("container_no"), containerNo)) continue;
            if (!instockNo.isEmpty() && !Store.contains(instock.get("instock_no"), instockNo)) continue;
            if (!Store.within(Store.date(Store.str(instock.get("real_arrive_date"))), from, to)) continue;
            if (factoryId > 0 && details.stream().noneMatch(d -> Store.num(d.get("factory_id")).longValue() == factoryId)) continue;
            if (productId > 0 && details.stream().noneMatch(d -> Store.num(d.get("product_id")).longValue() == productId)) continue;
            if (warehouseId > 0 && Store.num(instock.get("warehouse_id")).longValue() != warehouseId) continue;
            if (!"-2".equals(type) && !type.equals(Store.str(instock.get("instock_type")))) continue;
            Totals t = totals(r.store, details);
            Map<String, Object> row = header(r, instock);
            row.put("instock_id", row.get("id"));
            row.put("product_qn", String.valueOf(t.products.size()));
            row.put("sum_qn", Store.plain(t.quantity));
            row.put("sun_quantity", Store.plain(t.pieces));
            row.put("sum_capability", Store.plain(t.capability));
            row.put("money", Store.money(t.money));
            row.put("dml_sum_qua", Store.plain(t.quantity));
            row.put("dml_sum_quantity", Store.plain(t.pieces));
            row.put("dml_sum_capability", Store.plain(t.capability));
            row.put("dml_money", Store.money(t.money));
            rows.add(row);
            sumQuantity = sumQuantity.add(t.pieces);
            sumMoney = sumMoney.add(t.money);
            products.addAll(t.products);
        }
        Store.newestFirst(rows, "real_arrive_date");
        return Reply.page(r, rows, Store.map("sum_qn", sumQuantity.intValue(), "money", sumMoney,
                "dml_sum_qn", Store.plain(sumQuantity), "dml_money", Store.money(sumMoney),
                "total_product", products.size()));
    }

    /**
     * One document with its detail lines (keyed in line order), totals per product and overall.
     * Also the share reply (/is_share/1), which adds share_url.
     */
    private static Object view(Request r) {
        Map<String, Object> instock = r.store.table("instock").get(r.id("id"));
        if (instock == null) throw Reply.fail("The document does not exist");
        List<Map<String, Object>> details = details(r.store, instock);
        Map<String, Object> rs = header(r, instock);
        Map<String, Object> detail = new LinkedHashMap<>();
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        int line = 10000;
        for (Map<String, Object> d : details) {
            Map<String, Object> row = detailView(r.store, instock, d);
            detail.put(String.valueOf(line++), row);
            String productId = Store.str(d.get("product_id"));
            Map<String, Object> product = byProduct.computeIfAbsent(productId, k -> Store.map(
                    "product_id", productId, "product_no", row.get("product_no"), "factory_id", row.get("factory_id"),
                    "sum_quantity", BigDecimal.ZERO, "money", BigDecimal.ZERO, "pics", row.get("pics")));
            product.put("sum_quantity", Store.num(product.get("sum_quantity")).add(r.store.pieces("instock", d)));
            product.put("money", Store.num(product.get("money")).add(money(r.store, d)));
        }
        List<Map<String, Object>> productTotal = new ArrayList<>();
        for (Map<String, Object> p : byProduct.values()) {
            BigDecimal sum = Store.num(p.get("sum_quantity"));
            BigDecimal money = Store.num(p.get("money"));
            p.put("sum_quantity", Store.plain(sum));
            p.put("dml_sum_quantity", Store.plain(sum));
            p.put("money", Store.money(money));
            p.put("dml_money", Store.money(money));
            productTotal.add(p);
        }
        Totals t = totals(r.store, details);
        rs.put("product_total", Store.map("list", productTotal));
        rs.put("detail_total", Store.map("quantity", t.quantity, "capability", t.capability, "dozen", t.dozen,
                "real_per_szie", 0, "real_per_capability", 0, "sum_quantity", t.pieces, "money", t.money,
                "dml_quantity", Store.plain(t.quantity), "dml_capability", Store.plain(t.capability),
                "dml_dozen", Store.plain(t.dozen), "dml_sum_quantity", Store.plain(t.pieces),
                "dml_money", Store.money(t.money), "total_product", t.products.size()));
        rs.put("detail", detail);
        rs.put("flow_rate", flowRate(r.store, instock));
        Map<String, Object> reply = Reply.rs(rs);
        if ("1".equals(r.param("is_share"))) {
            reply.put("share_url", "https://zt.erp-host.example/share/instock/" + instock.get("id"));
        }
        return reply;
    }

    /** insert (instock null) or update: the header, the lines, and the stock they move. */
    private static Object save(Request r, Map<String, Object> instock) {
        Store store = r.store;
        List<Map<String, Object>> lines = r.productLines();
        LocalDate arrive = Store.date(r.param("real_arrive_date"));
        if (arrive == null) throw Reply.fail("Date of storage cannot be empty");
        if (instock != null) r.checkLockVersion(instock);
        long warehouse = r.id("warehouse_id");
        if (warehouse <= 0) warehouse = store.defaultWarehouse();
        Map<String, Object> values = Store.map("container_no", r.param("container_no"),
                "real_arrive_date", arrive.toString(), "warehouse_id", warehouse,
                "logistics_id", r.id("logistics_id"), "delivery_fee", Store.money(Store.num(r.param("delivery_fee"))),
                "currency_id", r.id("currency_id") > 0 ? r.id("currency_id")
                        : Store.num(store.config().get("factory_currency")).longValue(),
                "comments", r.param("comments"), "flow_rate", new LinkedHashMap<>(r.map("flow_rate")),
                "edit_user", r.user().get("id"));
        if (instock == null) {
            // RK + arrival date + a three-digit count of that day's stock-ins, e.g. RK20250101001
            values.put("instock_no", store.table("instock").nextNo("instock_no", "RK" + arrive.toString().replace("-", "")));
            values.put("instock_type", 1);
            values.put("relation_id", 0);
            values.put("load_container_id", 0);
            values.put("lock_version", 0);
            values.put("add_user", r.user().get("id"));
            values.put("create_time", Store.now());
            instock = store.table("instock").insert(values);
        } else {
            for (Map<String, Object> old : details(store, instock)) {
                stock(store, instock, old, BigDecimal.ONE.negate());
                store.table("instock_detail").delete(Store.num(old.get("id")).longValue());
            }
            values.put("lock_version", Store.num(instock.get("lock_version")).intValue() + 1);
            instock = store.table("instock").update(Store.num(instock.get("id")).longValue(), values);
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("instock_id", instock.get("id"));
            for (String k : new String[]{"factory_id", "currency_id", "product_id", "color_id", "size_id"}) {
                d.put(k, Store.num(line.get(k)).longValue());
            }
            d.put("quantity", Store.plain(Store.num(line.get("quantity"))));
            d.put("price", Store.money(Store.num(line.get("price"))));
            // capability, dozen and mantissa are 1 when the app's storage format sends none, as it counts them
            for (String k : new String[]{"capability", "dozen", "mantissa"}) {
                d.put(k, Store.num(line.get(k)).signum() > 0 ? Store.num(line.get(k)).longValue() : 1L);
            }
            for (String k : new String[]{"delivery_fee_detail", "per_size", "per_capability"}) {
                d.put(k, Store.str(line.get(k)));
            }
            d = store.table("instock_detail").insert(d);
            stock(store, instock, d, BigDecimal.ONE);
        }
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", instock.get("id"));
        reply.put("instock_no", instock.get("instock_no"));
        return reply;
    }

    private static Object delete(Request r) {
        Map<String, Object> instock = r.store.table("instock").get(r.id("id"));
        if (instock == null) throw Reply.fail("The document does not exist");
        for (Map<String, Object> d : details(r.store, instock)) {
            stock(r.store, instock, d, BigDecimal.ONE.negate());
            r.store.table("instock_detail").delete(Store.num(d.get("id")).longValue());
        }
        r.store.table("instock").delete(Store.num(instock.get("id")).longValue());
        return Reply.ok("deleted successfully");
    }

    /** Adds sign × the line's quantity to its storage row, making the row when there is none. */
    private static void stock(Store store, Map<String, Object> instock, Map<String, Object> d, BigDecimal sign) {
        String warehouse = Store.str(instock.get("warehouse_id"));
        Table storage = store.table("storage");
        BigDecimal change = Store.num(d.get("quantity")).multiply(sign);
        for (Map<String, Object> row : storage.where("product_id", d.get("product_id"))) {
            if (warehouse.equals(Store.str(row.get("warehouse_id")))
                    && Store.same(row, d, "color_id") && Store.same(row, d, "size_id")
                    && Store.same(row, d, "capability") && Store.same(row, d, "mantissa")) {
                storage.update(Store.num(row.get("id")).longValue(),
                        Store.map("quantity", Store.num(row.get("quantity")).add(change)));
                return;
            }
        }
        storage.insert(Store.map("warehouse_id", warehouse, "product_id", d.get("product_id"),
                "color_id", d.get("color_id"), "size_id", d.get("size_id"), "quantity", change,
                "capability", d.get("capability"), "dozen", d.get("dozen"), "mantissa", d.get("mantissa"),
                "insert_time", Store.now()));
    }

    /** The header fields the list rows and the view share. */
    private static Map<String, Object> header(Request r, Map<String, Object> instock) {
        Store store = r.store;
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "instock_type", "relation_id", "load_container_id", "instock_no",
                "container_no", "logistics_id", "real_arrive_date", "delivery_fee", "currency_id", "comments",
                "add_user", "edit_user", "create_time", "update_time", "lock_version", "warehouse_id"}) {
            row.put(k, Store.str(instock.get(k)));
        }
        Map<String, Object> warehouse = store.table("warehouse").get(Store.num(instock.get("warehouse_id")).longValue());
        row.put("w_name", warehouse == null ? "" : Store.str(warehouse.get("w_name")));
        row.put("w_no", warehouse == null ? "" : Store.str(warehouse.get("w_no")));
        Map<String, Object> logistics = store.table("company").get(Store.num(instock.get("logistics_id")).longValue());
        row.put("logistics_name", logistics == null ? "" : Store.str(logistics.get("comp_name")));
        Map<String, Object> currency = store.table("currency").get(Store.num(instock.get("currency_id")).longValue());
        row.put("currency_no", currency == null ? "" : Store.str(currency.get("currency_no")));
        Map<String, Object> user = store.user(instock.get("add_user"));
        row.put("add_real_name", user == null ? "" : Store.str(user.get("real_name")));
        row.put("edit_comments", Store.str(instock.get("comments")));
        row.put("fmd_real_arrive_date", Reply.fmd(r, Store.str(instock.get("real_arrive_date"))));
        row.put("fmd_create_time", Reply.fmdTime(r, Store.str(instock.get("create_time"))));
        row.put("dml_delivery_fee", Store.str(instock.get("delivery_fee")));
        row.put("edml_delivery_fee", Store.str(instock.get("delivery_fee")));
        row.put("exchange_rate", "");
        row.put("audit_state", "0");
        return row;
    }

    /** One detail line as StorageDetailProduct parses it, with names and the product picture. */
    private static Map<String, Object> detailView(Store store, Map<String, Object> instock, Map<String, Object> d) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "instock_id", "factory_id", "currency_id", "product_id", "color_id",
                "size_id", "quantity", "price", "capability", "dozen", "mantissa", "delivery_fee_detail",
                "per_size", "per_capability"}) {
            row.put(k, Store.str(d.get(k)));
        }
        row.put("warehouse_id", Store.str(instock.get("warehouse_id")));
        Map<String, Object> product = store.table("product").get(Store.num(d.get("product_id")).longValue());
        row.put("product_no", product == null ? "" : Store.str(product.get("product_no")));
        row.put("product_name", product == null ? "" : Store.str(product.get("product_name")));
        row.put("sale_price", product == null ? "" : Store.str(product.get("sale_price")));
        row.put("wholesale_price", product == null ? "" : Store.str(product.get("wholesale_price")));
        row.put("retail_price", product == null ? "" : Store.str(product.get("retail_price")));
        name(store, row, "color", d.get("color_id"), "color_name", "color_no");
        name(store, row, "size", d.get("size_id"), "size_name", "size_no");
        name(store, row, "company", d.get("factory_id"), "comp_name", "comp_no");
        row.put("factory_name", row.remove("comp_name"));
        row.put("factory_no", row.remove("comp_no"));
        name(store, row, "currency", d.get("currency_id"), "currency_name", "currency_no");
        BigDecimal pieces = store.pieces("instock", d);
        BigDecimal money = money(store, d);
        row.put("sum_quantity", Store.plain(pieces));
        row.put("money", Store.money(money));
        for (String k : new String[]{"quantity", "capability", "dozen", "per_size", "per_capability", "delivery_fee_detail"}) {
            row.put("dml_" + k, Store.plain(Store.num(d.get(k))));
            row.put("edml_" + k, Store.plain(Store.num(d.get(k))));
        }
        row.put("dml_price", Store.str(d.get("price")));
        row.put("edml_price", Store.str(d.get("price")));
        row.put("dml_sum_quantity", Store.plain(pieces));
        row.put("dml_money", Store.money(money));
        row.put("fund_state", 0);
        row.put("show_ditto", false);
        row.put("pics_path", "");
        Map<String, Object> picture = ProductApi.linePicture(store, d);
        if (picture != null) row.put("pics", picture);
        return row;
    }

    private static void name(Store store, Map<String, Object> row, String table, Object id, String nameColumn, String noColumn) {
        Map<String, Object> found = store.table(table).get(Store.num(id).longValue());
        row.put(nameColumn, found == null ? "" : Store.str(found.get(nameColumn)));
        row.put(noColumn, found == null ? "" : Store.str(found.get(noColumn)));
    }

    /** flow_rate[key] = rate as saved, as {key: {from_currency_no, to_currency_no, rate}}. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> flowRate(Store store, Map<String, Object> instock) {
        Map<String, Object> out = new LinkedHashMap<>();
        Object saved = instock.get("flow_rate");
        if (!(saved instanceof Map)) return out;
        Map<String, Object> currency = store.table("currency").get(Store.num(store.config().get("currency")).longValue());
        Map<String, Object> factory = store.table("currency").get(Store.num(store.config().get("factory_currency")).longValue());
        for (Map.Entry<String, Object> e : ((Map<String, Object>) saved).entrySet()) {
            out.put(e.getKey(), Store.map(
                    "from_currency_id", Store.str(store.config().get("factory_currency")),
                    "from_currency_no", factory == null ? "" : Store.str(factory.get("currency_no")),
                    "to_currency_id", Store.str(store.config().get("currency")),
                    "to_currency_no", currency == null ? "" : Store.str(currency.get("currency_no")),
                    "rate", Store.num(e.getValue())));
        }
        return out;
    }

    static final class Totals {
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal pieces = BigDecimal.ZERO;
        BigDecimal capability = BigDecimal.ZERO;
        BigDecimal dozen = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        final Set<String> products = new LinkedHashSet<>();
    }

    private static Totals totals(Store store, List<Map<String, Object>> details) {
        Totals t = new Totals();
        for (Map<String, Object> d : details) {
            t.quantity = t.quantity.add(Store.num(d.get("quantity")));
            t.pieces = t.pieces.add(store.pieces("instock", d));
            t.capability = t.capability.add(Store.num(d.get("capability")));
            t.dozen = t.dozen.add(Store.num(d.get("dozen")));
            t.money = t.money.add(money(store, d));
            t.products.add(Store.str(d.get("product_id")));
        }
        return t;
    }

    /** Pieces (capability x quantity when stock-ins count boxes) x price. */
    private static BigDecimal money(Store store, Map<String, Object> d) {
        return store.pieces("instock", d).multiply(Store.num(d.get("price")));
    }

    private static List<Map<String, Object>> details(Store store, Map<String, Object> instock) {
        return store.table("instock_detail").where("instock_id", instock.get("id"));
    }

    // ---- Logistics ----

    /** A logistics company as a company row (comp_type 3); the name is required and unique. */
    private static Object saveLogistics(Request r, Map<String, Object> company) {
        String name = r.param("comp_name").trim();
        if (name.isEmpty()) throw Reply.fail("Logistics company name cannot be empty");
        for (Map<String, Object> other : r.store.table("company").where("comp_name", name)) {
            if (Store.num(other.get("comp_type")).intValue() == 3 && other != company) {
                throw Reply.fail("The logistics company already exists");
            }
        }
        Map<String, Object> values = Store.map("comp_name", name, "comp_type", 3, "detail_type", 0,
                "remind_day", r.id("remind_day"), "edit_user", r.user().get("id"));
        for (String k : new String[]{"country_id", "iva", "tax_no", "contact", "mobile", "phone", "post_code",
                "email", "address_provinces", "address_city", "address_street1", "address_street2", "comments"}) {
            values.put(k, r.param(k));
        }
        Table table = r.store.table("company");
        if (company == null) {
            values.put("comp_no", String.format("LG%03d", table.where("comp_type", 3).size() + 1));
            values.put("corporate_name", name);
            values.put("is_default", 0);
            values.put("currency_id", Store.num(r.store.config().get("factory_currency")).longValue());
            values.put("to_hide", 1);
            values.put("add_user", r.user().get("id"));
            values.put("lock_version", 0);
            values.put("create_time", Store.now());
            company = table.insert(values);
        } else {
            values.put("lock_version", Store.num(company.get("lock_version")).intValue() + 1);
            company = table.update(Store.num(company.get("id")).longValue(), values);
        }
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", company.get("id"));
        return reply;
    }
}
