// Stand-in for the app's PHP backend: Product, ProductClass, ProductSalesAnalysis and ProductUnmarketable.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Product/insert and Product/update write the synced product tables (product, product_color,
 * product_size, product_class_info, product_detail, product_guest_number, barcode), which the app
 * then fetches with its manual sync. ProductClass/insert adds a category. The analyses are computed
 * from the stored sales (sale_order + sale_order_detail), stock (storage) and stock-ins (instock +
 * instock_detail): ProductSalesAnalysis/byProduct (one product over 7/15/30 days against the
 * period before), ProductSalesAnalysis/productSaleStat (best sellers) and ProductUnmarketable/index
 * (products in stock that haven't sold for more than the given days).
 */
public final class ProductApi implements Api.Module {
    /** Product columns taken from the form as text; prices are kept as two-decimal text. */
    private static final String[] TEXT = {"product_name", "ingredients", "weight", "comments"};
    private static final String[] PRICES = {"instock_price", "wholesale_price", "retail_price", "sale_price"};
    private static final String[] INTEGERS = {"factory_id", "quarter_id", "product_class_id", "capability", "dozen"};
    private static final String[] REALS = {"cube_long", "cube_wide", "cube_high"};

    @Override
    public void register(Api api) {
        api.on("Product/insert", r -> saveProduct(r, false));
        api.on("Product/update", r -> saveProduct(r, true));
        api.on("ProductClass/insert", ProductApi::insertClass);
        api.on("ProductSalesAnalysis/byProduct", ProductApi::byProduct);
        api.on("ProductSalesAnalysis/productSaleStat", ProductApi::saleStat);
        api.on("ProductUnmarketable/index", ProductApi::unmarketable);
    }

    // ---- Product ----

    private static Object saveProduct(Request r, boolean update) {
        Store store = r.store;
        long userId = Store.num(r.user().get("id")).longValue();
        Map<String, Object> old = null;
        if (update) {
            old = store.table("product").get(r.id("id"));
            if (old == null || Store.num(old.get("to_hide")).intValue() != 1) throw Reply.fail("The product does not exist");
        }
        if (!allowed(store, "Product", update ? "update" : "insert")) return Reply.status(0, "No permissions");

        Map<String, Object> values = new LinkedHashMap<>();
        if (!update || r.fields.containsKey("product_no")) {
            String no = r.param("product_no").trim();
            if (no.isEmpty()) {
                if (!"1".equals(Store.str(store.config().get("setauto_product_no")))) throw Reply.fail("Product No. can not be empty");
                no = nextProductNo(store);
            }
            for (Map<String, Object> other : store.table("product").where("to_hide", 1)) {
                if (Store.str(other.get("product_no")).equalsIgnoreCase(no) && (old == null || other != old)) {
                    throw Reply.fail("Product No. " + no + " already exists");
                }
            }
            values.put("product_no", no);
        }
        for (String c : TEXT) if (r.fields.containsKey(c)) values.put(c, r.param(c));
        for (String c : PRICES) if (r.fields.containsKey(c)) values.put(c, Store.money(Store.num(r.param(c))));
        for (String c : INTEGERS) if (r.fields.containsKey(c)) values.put(c, r.id(c));
        for (String c : REALS) if (r.fields.containsKey(c)) values.put(c, Store.num(r.param(c)).doubleValue());
        if (values.containsKey("product_class_id") && r.id("product_class_id") != 0
                && store.table("product_class").get(r.id("product_class_id")) == null) {
            throw Reply.fail("The product category does not exist");
        }

        Map<String, Object> product;
        if (update) {
            values.put("edit_user", userId);
            values.put("lock_version", Store.num(old.get("lock_version")).longValue() + 1);
            product = store.table("product").update(Store.num(old.get("id")).longValue(), values);
        } else {
            if (Store.str(values.get("product_name")).isEmpty()) values.put("product_name", values.get("product_no"));
            Map<String, Object> row = Store.map("product_no", "", "product_name", "", "factory_id", 0L, "quarter_id", 0L,
                    "product_class_id", 0L, "warning_quantity", "0", "capability", 0L, "dozen", 0L,
                    "instock_price", "0.00", "sale_price", "0.00", "office_price", "0.00", "freight_price", "0.00",
                    "wholesale_price", "0.00", "retail_price", "0.00", "ingredients", "", "weight", "",
                    "cube_high", 0.0, "cube_wide", 0.0, "cube_long", 0.0, "is_pattern", "0", "comments", "",
                    "add_user", userId, "edit_user", 0L, "to_hide", 1, "lock_version", 0L, "create_time", Store.now());
            row.putAll(values);
            product = store.table("product").insert(row);
        }
        long id = Store.num(product.get("id")).longValue();

        if (!update || !r.map("color").isEmpty()) links(store, "product_color", "color_id", id, r.list("color"));
        if (!update || !r.map("size").isEmpty()) links(store, "product_size", "size_id", id, r.list("size"));
        classInfo(store, product);
        details(store, id, r.rows("product_detail"));
        guestNumbers(store, id, r.rows("product_guest_number"), update);
        if ("1".equals(Store.str(store.config().get("barcode")))) barcodes(store, product, userId);

        Map<String, Object> reply = Reply.ok(update ? "Updated successfully" : "Saved successfully");
        reply.put("id", id);
        reply.put("data", new LinkedHashMap<>(product));
        return reply;
    }

    private static boolean allowed(Store store, String controller, String action) {
        Object purview = store.settings.get("purview");
        Object actions = purview instanceof Map ? ((Map<?, ?>) purview).get(controller) : null;
        return actions instanceof List && ((List<?>) actions).contains(action);
    }

    /** The next free number P001, P002, ... */
    private static String nextProductNo(Store store) {
        Set<String> used = new LinkedHashSet<>();
        for (Map<String, Object> p : store.table("product").rows()) used.add(Store.str(p.get("product_no")).toUpperCase(Locale.ROOT));
        for (int n = store.table("product").size() + 1; ; n++) {
            String no = String.format("P%03d", n);
            if (!used.contains(no)) return no;
        }
    }

    /** Makes the product's color (or size) rows exactly the ids given; rows of ids no longer given go. */
    private static void links(Store store, String table, String column, long productId, List<String> ids) {
        Set<Long> wanted = new LinkedHashSet<>();
        for (String id : ids) if (Store.num(id).longValue() > 0) wanted.add(Store.num(id).longValue());
        for (Map<String, Object> row : store.table(table).where("product_id", productId)) {
            if (!wanted.remove(Store.num(row.get(column)).longValue())) store.table(table).delete(Store.num(row.get("id")).longValue());
        }
        for (Long id : wanted) store.table(table).insert(Store.map("product_id", productId, column, id));
    }

    /** product_class_info: the product's category id at each level (class_1 = top). */
    private static void classInfo(Store store, Map<String, Object> product) {
        Map<Integer, Long> path = classPath(store, Store.num(product.get("product_class_id")).longValue());
        Map<String, Object> values = Store.map("product_id", product.get("id"));
        for (int level = 1; level <= 4; level++) values.put("class_" + level, path.getOrDefault(level, 0L));
        Map<String, Object> row = store.table("product_class_info").first("product_id", product.get("id"));
        if (row == null) store.table("product_class_info").insert(values);
        else store.table("product_class_info").update(Store.num(row.get("id")).longValue(), values);
    }

    /** Level -> category id, from the category up through its parents. */
    static Map<Integer, Long> classPath(Store store, long classId) {
        Map<Integer, Long> path = new HashMap<>();
        for (int guard = 0; classId > 0 && guard < 10; guard++) {
            Map<String, Object> c = store.table("product_class").get(classId);
            if (c == null) break;
            int level = Store.num(c.get("class_level")).intValue();
            path.put(level > 0 ? level : path.size() + 1, classId);
            classId = Store.num(c.get("parent_id")).longValue();
        }
        return path;
    }

    /** product_detail[i][properties_id], [value] or [value][j] (several values are kept comma-joined). */
    private static void details(Store store, long productId, List<Map<String, Object>> rows) {
        for (Map<String, Object> detail : rows) {
            long propertiesId = Store.num(detail.get("properties_id")).longValue();
            if (propertiesId <= 0) continue;
            Object v = detail.get("value");
            String value = v instanceof Map ? String.join(",", stringValues((Map<?, ?>) v)) : Store.str(v);
            Map<String, Object> row = null;
            for (Map<String, Object> d : store.table("product_detail").where("product_id", productId)) {
                if (Store.num(d.get("properties_id")).longValue() == propertiesId) row = d;
            }
            Map<String, Object> values = Store.map("product_id", productId, "properties_id", propertiesId, "value", value);
            if (row == null) store.table("product_detail").insert(values);
            else store.table("product_detail").update(Store.num(row.get("id")).longValue(), values);
        }
    }

    private static List<String> stringValues(Map<?, ?> map) {
        List<String> out = new ArrayList<>();
        for (Object o : map.values()) out.add(Store.str(o));
        return out;
    }

    /** Guest numbers given with an id are updated, others added; on update, the product's others go. */
    private static void guestNumbers(Store store, long productId, List<Map<String, Object>> rows, boolean update) {
        Table table = store.table("product_guest_number");
        Set<Long> kept = new LinkedHashSet<>();
        for (Map<String, Object> g : rows) {
            long clientId = Store.num(g.get("client_id")).longValue();
            if (clientId <= 0) continue;
            Map<String, Object> values = Store.map("product_id", productId, "client_id", clientId,
                    "guest_number", Store.str(g.get("guest_number")));
            Map<String, Object> row = table.get(Store.num(g.get("id")).longValue());
            if (row != null && Store.num(row.get("product_id")).longValue() == productId) {
                kept.add(Store.num(table.update(Store.num(row.get("id")).longValue(), values).get("id")).longValue());
            } else {
                kept.add(Store.num(table.insert(values).get("id")).longValue());
            }
        }
        if (update && !rows.isEmpty()) {
            for (Map<String, Object> row : table.where("product_id", productId)) {
                long id = Store.num(row.get("id")).longValue();
                if (!kept.contains(id)) table.delete(id);
            }
        }
    }

    /** One barcode per color and size of the product: product no + color id + size id, two digits each. */
    private static void barcodes(Store store, Map<String, Object> product, long userId) {
        long productId = Store.num(product.get("id")).longValue();
        List<Long> colors = ids(store, "product_color", "color_id", productId);
        List<Long> sizes = ids(store, "product_size", "size_id", productId);
        if (colors.isEmpty()) colors.add(0L);
        if (sizes.isEmpty()) sizes.add(0L);
        Set<String> have = new LinkedHashSet<>();
        for (Map<String, Object> b : store.table("barcode").where("p_id", productId)) {
            long color = Store.num(b.get("color_id")).longValue();
            long size = Store.num(b.get("size_id")).longValue();
            // a color or size the product no longer has takes its barcodes with it
            if (!colors.contains(color) || !sizes.contains(size)) store.table("barcode").delete(Store.num(b.get("id")).longValue());
            else have.add(color + "/" + size);
        }
        for (Long color : colors) {
            for (Long size : sizes) {
                if (have.contains(color + "/" + size)) continue;
                store.table("barcode").insert(Store.map("barcode_no",
                        Store.str(product.get("product_no")) + String.format("%02d%02d", color, size),
                        "auto_create", 1, "p_id", productId, "color_id", color, "size_id", size, "to_hide", 1,
                        "add_user", userId, "edit_user", 0));
            }
        }
    }

    private static List<Long> ids(Store store, String table, String column, long productId) {
        List<Long> out = new ArrayList<>();
        for (Map<String, Object> row : store.table(table).where("product_id", productId)) out.add(Store.num(row.get(column)).longValue());
        return out;
    }

    // ---- ProductClass ----

    /** class_name, class_level (1 = top), parent_id, class_no (made when the company numbers classes itself). */
    private static Object insertClass(Request r) {
        Store store = r.store;
        if (!allowed(store, "ProductClass", "insert")) return Reply.status(0, "No permissions");
        String name = r.param("class_name").trim();
        if (name.isEmpty()) throw Reply.fail("Class name can not be empty");
        long parent = r.id("parent_id");
        int level = (int) Math.max(1, r.id("class_level"));
        if (parent > 0) {
            Map<String, Object> p = store.table("product_class").get(parent);
            if (p == null) throw Reply.fail("The parent category does not exist");
            level = Store.num(p.get("class_level")).intValue() + 1;
        } else if (level > 1) {
            throw Reply.fail("The parent category does not exist");
        }
        for (Map<String, Object> c : store.table("product_class").where("parent_id", parent)) {
            if (Store.str(c.get("class_name")).equalsIgnoreCase(name) && Store.num(c.get("to_hide")).intValue() == 1) {
                throw Reply.fail("Class name " + name + " already exists");
            }
        }
        String no = r.param("class_no").trim();
        if (no.isEmpty() || "1".equals(Store.str(store.config().get("setauto_productclass_no")))) {
            no = String.format("CL%02d", store.table("product_class").size() + 1);
        }
        Map<String, Object> row = store.table("product_class").insert(Store.map("class_name", name, "class_no", no,
                "parent_id", parent, "class_level", level, "add_user", Store.num(r.user().get("id")).longValue(),
                "edit_user", 0, "to_hide", 1, "lock_version", 0));
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", row.get("id"));
        return reply;
    }

    // ---- sales figures ----

    /** One sold line: its order, date, quantity and money (quantity x price less the discount %). */
    record Line(Map<String, Object> order, Map<String, Object> detail, LocalDate date, BigDecimal quantity, BigDecimal money) {}

    /** The sale lines dated from..to (inclusive) that the filter keeps. */
    static List<Line> lines(Store store, LocalDate from, LocalDate to, Predicate<Map<String, Object>> keep) {
        List<Line> out = new ArrayList<>();
        for (Map<String, Object> order : store.table("sale_order").rows()) {
            String date = Store.str(order.get("order_date"));
            if (date.length() < 10) continue;
            LocalDate on = LocalDate.parse(date.substring(0, 10));
            if (on.isBefore(from) || on.isAfter(to)) continue;
            for (Map<String, Object> d : store.table("sale_order_detail").where("sale_order_id", order.get("id"))) {
                if (!keep.test(d)) continue;
                out.add(new Line(order, d, on, Store.num(d.get("quantity")), TodayAnalysisApi.lineMoney(d)));
            }
        }
        return out;
    }

    /** Days of an analysis_cycle: 1 = 7, 2 = 15, else 30. */
    static int days(String cycle) {
        return "1".equals(cycle) ? 7 : "2".equals(cycle) ? 15 : 30;
    }

    /** Totals of a period. */
    static final class Period {
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal boxes = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        final Map<String, Set<String>> ordersByClient = new HashMap<>();

        Period(Store store, List<Line> lines) {
            for (Line l : lines) {
                quantity = quantity.add(l.quantity());
                money = money.add(l.money());
                BigDecimal capability = Store.num(l.detail().get("capability"));
                if (capability.signum() > 0) boxes = boxes.add(l.quantity().divide(capability, 2, RoundingMode.HALF_UP));
                Map<String, Object> p = store.table("product").get(Store.num(l.detail().get("product_id")).longValue());
                if (p != null) cost = cost.add(l.quantity().multiply(Store.num(p.get("instock_price"))));
                ordersByClient.computeIfAbsent(Store.str(l.order().get("client_id")), k -> new LinkedHashSet<>())
                        .add(Store.str(l.order().get("id")));
            }
        }

        int clients() {
            return ordersByClient.size();
        }

        BigDecimal avgPrice() {
            return divide(money, quantity);
        }

        BigDecimal avgClientMoney() {
            return divide(money, BigDecimal.valueOf(clients()));
        }

        /** Percent of the clients who bought more than once. */
        BigDecimal reorderRate() {
            long again = ordersByClient.values().stream().filter(o -> o.size() > 1).count();
            return divide(BigDecimal.valueOf(again * 100), BigDecimal.valueOf(clients()));
        }
    }

    static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, 2, RoundingMode.HALF_UP);
    }

    /** Percent change on the period before (100 from nothing to something). */
    static BigDecimal growth(BigDecimal now, BigDecimal before) {
        if (before.signum() == 0) return now.signum() == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(100);
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP);
    }

    /** name = raw number, dml_name and edml_name = its text. */
    static void figure(Map<String, Object> rs, String name, BigDecimal value, String text) {
        rs.put(name, value.doubleValue());
        rs.put("dml_" + name, text);
        rs.put("edml_" + name, text);
    }

    /** The day rows of a period, oldest first. */
    static List<Map<String, Object>> dayList(LocalDate from, int days, List<Line> lines) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            LocalDate date = from.plusDays(i);
            BigDecimal quantity = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            Set<String> orders = new LinkedHashSet<>();
            for (Line l : lines) {
                if (!l.date().equals(date)) continue;
                quantity = quantity.add(l.quantity());
                money = money.add(l.money());
                orders.add(Store.str(l.order().get("id")));
            }
            Map<String, Object> day = Store.map("sale_date", date.toString(), "fmd_sale_date", date.toString(),
                    "order_total", String.valueOf(orders.size()));
            Reply.figure(day, "sale_money", Store.money(money));
            Reply.figure(day, "sale_quantity", Store.plain(quantity));
            Reply.figure(day, "quantity", Store.plain(quantity));
            Reply.figure(day, "avg_price", Store.money(divide(money, quantity)));
            list.add(day);
        }
        return list;
    }

    /**
     * The sales analysis of the lines the filter keeps over the last days (today included) against
     * the same number of days before: totals, growths and the day lists for the charts.
     */
    static Map<String, Object> analysis(Store store, String cycle, Predicate<Map<String, Object>> keep) {
        int days = days(cycle);
        LocalDate today = LocalDate.now();
        LocalDate from = today.minusDays(days - 1);
        LocalDate preFrom = from.minusDays(days);
        List<Line> now = lines(store, from, today, keep);
        List<Line> before = lines(store, preFrom, from.minusDays(1), keep);
        Period p = new Period(store, now);
        Period pre = new Period(store, before);
        Map<String, Object> rs = new LinkedHashMap<>();
        rs.put("period_date_interval", from + " - " + today);
        rs.put("pre_period_date_interval", preFrom + " - " + from.minusDays(1));
        figure(rs, "sale_quantity", p.quantity, Store.plain(p.quantity));
        figure(rs, "pre_sale_quantity", pre.quantity, Store.plain(pre.quantity));
        figure(rs, "sale_money", p.money, Store.money(p.money));
        figure(rs, "pre_sale_money", pre.money, Store.money(pre.money));
        figure(rs, "client_total", BigDecimal.valueOf(p.clients()), String.valueOf(p.clients()));
        figure(rs, "pre_client_total", BigDecimal.valueOf(pre.clients()), String.valueOf(pre.clients()));
        figure(rs, "avg_price", p.avgPrice(), Store.money(p.avgPrice()));
        figure(rs, "pre_avg_price", pre.avgPrice(), Store.money(pre.avgPrice()));
        figure(rs, "avg_sale_money", p.avgClientMoney(), Store.money(p.avgClientMoney()));
        figure(rs, "pre_avg_sale_money", pre.avgClientMoney(), Store.money(pre.avgClientMoney()));
        figure(rs, "reorder_rate", p.reorderRate(), Store.money(p.reorderRate()));
        figure(rs, "pre_reorder_rate", pre.reorderRate(), Store.money(pre.reorderRate()));
        figure(rs, "sale_quantity_growth_rate", growth(p.quantity, pre.quantity), Store.money(growth(p.quantity, pre.quantity)));
        figure(rs, "sale_money_growth_rate", growth(p.money, pre.money), Store.money(growth(p.money, pre.money)));
        BigDecimal clientGrowth = growth(BigDecimal.valueOf(p.clients()), BigDecimal.valueOf(pre.clients()));
        figure(rs, "client_total_growth_rate", clientGrowth, Store.money(clientGrowth));
        figure(rs, "avg_price_growth_rate", growth(p.avgPrice(), pre.avgPrice()), Store.money(growth(p.avgPrice(), pre.avgPrice())));
        figure(rs, "reorder_rate_growth_rate", growth(p.reorderRate(), pre.reorderRate()),
                Store.money(growth(p.reorderRate(), pre.reorderRate())));
        BigDecimal margin = divide(p.money.subtract(p.cost).multiply(BigDecimal.valueOf(100)), p.money);
        figure(rs, "gross_margin", margin, Store.money(margin));
        figure(rs, "sale_quan", p.boxes, Store.plain(p.boxes));
        figure(rs, "quantity", p.boxes, Store.plain(p.boxes));
        List<Map<String, Object>> saleList = dayList(from, days, now);
        List<Map<String, Object>> preSaleList = dayList(preFrom, days, before);
        rs.put("sale_list", saleList);
        rs.put("pre_sale_list", preSaleList);
        rs.put("sale_money_list", saleList);
        rs.put("pre_sale_money_list", preSaleList);
        return rs;
    }

    /** Stock of a product (all warehouses, colors and sizes). */
    static BigDecimal stock(Store store, Object productId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> s : store.table("storage").where("product_id", productId)) sum = sum.add(Store.num(s.get("quantity")));
        return sum;
    }

    /** The product's latest stock-in date ("" when none). */
    static String lastInstock(Store store, Object productId) {
        String last = "";
        for (Map<String, Object> line : store.table("instock_detail").where("product_id", productId)) {
            Map<String, Object> in = store.table("instock").get(Store.num(line.get("instock_id")).longValue());
            String date = in == null ? "" : Store.str(in.get("real_arrive_date"));
            if (date.compareTo(last) > 0) last = date;
        }
        return last;
    }

    /** The first picture of a product as {file_url}, null when it has none. */
    static Map<String, Object> picture(Store store, Object productId) {
        for (Map<String, Object> g : store.table("gallery").where("relation_id", productId)) {
            if (Store.num(g.get("relation_type")).intValue() == 1) return Store.map("file_url", g.get("file_url"));
        }
        return null;
    }

    /**
     * The picture of a document line's product in the line's color, else the product's first picture
     * (gallery relation_type 1), as {@link #pictureRow}; null when it has none.
     */
    static Map<String, Object> linePicture(Store store, Map<String, Object> line) {
        Map<String, Object> first = null;
        for (Map<String, Object> g : store.table("gallery").where("relation_id", line.get("product_id"))) {
            if (Store.num(g.get("relation_type")).intValue() != 1) continue;
            if (Store.same(g, line, "target_id") && Store.num(line.get("color_id")).signum() > 0) return pictureRow(g);
            if (first == null) first = g;
        }
        return first == null ? null : pictureRow(first);
    }

    /** A gallery row with its values as text. */
    static Map<String, Object> pictureRow(Map<String, Object> g) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : g.entrySet()) p.put(e.getKey(), Store.str(e.getValue()));
        return p;
    }

    /** product_id/N, analysis_cycle: the product's sales analysis and its stock figures, under rs. */
    private static Object byProduct(Request r) {
        Store store = r.store;
        Map<String, Object> product = store.table("product").get(r.id("product_id"));
        if (product == null) throw Reply.fail("The product does not exist");
        Object id = product.get("id");
        Map<String, Object> rs = analysis(store, r.param("analysis_cycle"),
                d -> Store.str(d.get("product_id")).equals(Store.str(id)));
        rs.put("id", Store.str(id));
        rs.put("product_no", product.get("product_no"));
        rs.put("product_name", product.get("product_name"));
        List<Map<String, Object>> pics = new ArrayList<>();
        for (Map<String, Object> g : store.table("gallery").where("relation_id", id)) {
            if (Store.num(g.get("relation_type")).intValue() == 1) pics.add(g);
        }
        rs.put("pics", pics);
        BigDecimal stock = stock(store, id);
        BigDecimal capability = Store.num(product.get("capability"));
        figure(rs, "sun_quantity", stock, Store.plain(stock));
        figure(rs, "real_quantity", stock, Store.plain(stock));
        figure(rs, "real_quan", capability.signum() > 0 ? divide(stock, capability) : stock,
                Store.plain(capability.signum() > 0 ? divide(stock, capability) : stock));
        BigDecimal amount = stock.multiply(Store.num(product.get("instock_price")));
        figure(rs, "inventory_amount", amount, Store.money(amount));
        figure(rs, "load_quantity", BigDecimal.ZERO, "0");
        String lastIn = lastInstock(store, id);
        rs.put("last_instock_date", lastIn);
        rs.put("fmd_last_instock_date", lastIn);
        return Reply.rs(rs);
    }

    /** The products (in use) matching like[product_no], query[class_<level>] and query[quarter_id]. */
    private static List<Map<String, Object>> products(Request r) {
        String like = r.param("like[product_no]").trim().toLowerCase(Locale.ROOT);
        long quarter = r.id("query[quarter_id]");
        int level = 0;
        long classId = 0;
        for (int l = 1; l <= 4; l++) {
            if (r.id("query[class_" + l + "]") > 0) {
                level = l;
                classId = r.id("query[class_" + l + "]");
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : r.store.table("product").where("to_hide", 1)) {
            if (!like.isEmpty() && !Store.str(p.get("product_no")).toLowerCase(Locale.ROOT).contains(like)) continue;
            if (quarter > 0 && Store.num(p.get("quarter_id")).longValue() != quarter) continue;
            if (level > 0 && classPath(r.store, Store.num(p.get("product_class_id")).longValue()).getOrDefault(level, 0L) != classId) continue;
            out.add(p);
        }
        return out;
    }

    /** A page of ranking rows: pageInfo, and the rows under rs (absent when there are none). */
    private static Map<String, Object> rankPage(Request r, List<Map<String, Object>> rows) {
        Map<String, Object> reply = Reply.page(r, rows, null);
        @SuppressWarnings("unchecked")
        Map<String, Object> pageInfo = (Map<String, Object>) reply.get("pageInfo");
        pageInfo.put("totalPages", Math.max(1, Store.num(pageInfo.get("totalPages")).intValue()));
        Object slice = ((Map<?, ?>) reply.get("list")).get("list");
        if (!((List<?>) slice).isEmpty()) reply.put("rs", slice);
        return reply;
    }

    private static Map<String, Object> rankRow(Store store, Map<String, Object> p) {
        Map<String, Object> row = Store.map("id", Store.str(p.get("id")), "product_id", Store.str(p.get("id")),
                "product_no", p.get("product_no"), "product_name", p.get("product_name"),
                "product_class_id", Store.str(p.get("product_class_id")), "factory_id", Store.str(p.get("factory_id")));
        Map<String, Object> pic = picture(store, p.get("id"));
        if (pic != null) row.put("pics", pic);
        return row;
    }

    /** Best sellers of the period (analysis_cycle): quantity, money and average price, most sold first. */
    private static Object saleStat(Request r) {
        Store store = r.store;
        LocalDate today = LocalDate.now();
        List<Line> lines = lines(store, today.minusDays(days(r.param("analysis_cycle")) - 1), today, d -> true);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : products(r)) {
            BigDecimal quantity = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            for (Line l : lines) {
                if (!Store.str(l.detail().get("product_id")).equals(Store.str(p.get("id")))) continue;
                quantity = quantity.add(l.quantity());
                money = money.add(l.money());
            }
            if (quantity.signum() == 0 && money.signum() == 0) continue;
            Map<String, Object> row = rankRow(store, p);
            Reply.figure(row, "sum_quantity", Store.plain(quantity));
            Reply.figure(row, "money", Store.money(money));
            Reply.figure(row, "price", Store.money(divide(money, quantity)));
            row.put("sort_quantity", quantity);
            row.put("sort_money", money);
            rows.add(row);
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> (BigDecimal) m.get("sort_quantity"))
                .thenComparing(m -> (BigDecimal) m.get("sort_money")).reversed());
        for (Map<String, Object> row : rows) {
            row.remove("sort_quantity");
            row.remove("sort_money");
        }
        return rankPage(r, rows);
    }

    /**
     * Products in stock whose last sale (else last stock-in, else creation) is more than
     * unmarketable_days_than days ago, the longest unsold first.
     */
    private static Object unmarketable(Request r) {
        Store store = r.store;
        long limit = r.id("unmarketable_days_than");
        LocalDate today = LocalDate.now();
        List<Line> all = lines(store, LocalDate.of(1970, 1, 1), today, d -> true);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> p : products(r)) {
            BigDecimal stock = stock(store, p.get("id"));
            if (stock.signum() <= 0) continue;
            LocalDate lastSale = null;
            BigDecimal quantity = BigDecimal.ZERO;
            BigDecimal money = BigDecimal.ZERO;
            for (Line l : all) {
                if (!Store.str(l.detail().get("product_id")).equals(Store.str(p.get("id")))) continue;
                if (lastSale == null || l.date().isAfter(lastSale)) lastSale = l.date();
                quantity = quantity.add(l.quantity());
                money = money.add(l.money());
            }
            String lastIn = lastInstock(store, p.get("id"));
            String created = Store.str(p.get("create_time"));
            LocalDate since = lastSale != null ? lastSale
                    : lastIn.length() >= 10 ? LocalDate.parse(lastIn.substring(0, 10))
                    : created.length() >= 10 ? LocalDate.parse(created.substring(0, 10)) : today;
            long idle = ChronoUnit.DAYS.between(since, today);
            if (idle <= limit) continue;
            Map<String, Object> row = rankRow(store, p);
            row.put("diff_date", String.valueOf(idle));
            Reply.figure(row, "storage_quantity", Store.plain(stock));
            BigDecimal avg = quantity.signum() > 0 ? divide(money, quantity) : Store.num(p.get("sale_price"));
            Reply.figure(row, "avg_price", Store.money(avg));
            row.put("in_date", lastIn);
            row.put("fmd_in_date", lastIn);
            row.put("out_date", lastSale == null ? "" : lastSale.toString());
            row.put("fmd_out_date", lastSale == null ? "" : lastSale.toString());
            rows.add(row);
        }
        rows.sort(Comparator.comparing((Map<String, Object> m) -> Long.parseLong((String) m.get("diff_date"))).reversed());
        return rankPage(r, rows);
    }
}
