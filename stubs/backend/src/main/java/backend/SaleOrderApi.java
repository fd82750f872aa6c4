// Stand-in for the app's PHP backend: SaleOrder (sales), the stock and barcode lookups of the sale screens
// (App/saleStorage, App/getInfoByBarcode), exchange rates (Ajax/getFlowRate) and the sale AutoComplete lookups.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A sale is a {@code sale_order} row (sale_order_no, client_id, basic_id, currency_id, employee_id,
 * brand_id, order_date and expect_shipping_date "Y-m-d", order_type 1 = sale, relation_id/no,
 * pr_money = the discount on the whole order, tax_*, the delivery address as addition_* columns,
 * comments, lock_version) with its {@code sale_order_detail} lines (product_id, color_id, size_id,
 * quantity, price, discount % off, capability, dozen, mantissa, warehouse_id) and its
 * {@code sale_order_pay} payments (money, paid_type, bill_no, bill_date, bank_id). Saving a sale
 * takes its quantities off the {@code storage} rows of the default warehouse; an update puts the
 * old quantities back first and a delete puts them back. Brands are rows of table {@code brand}
 * (brand_name, client_id).
 */
public final class SaleOrderApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("SaleOrder/index", SaleOrderApi::index);
        api.on("SaleOrder/view", SaleOrderApi::view);
        api.on("SaleOrder/edit", SaleOrderApi::view);
        api.on("SaleOrder/insert", r -> save(r, null));
        api.on("SaleOrder/update", r -> {
            Map<String, Object> order = r.store.table("sale_order").get(r.id("id"));
            if (order == null) throw Reply.fail("The sales order does not exist");
            return save(r, order);
        });
        api.on("SaleOrder/delete", SaleOrderApi::delete);
        api.on("App/saleStorage", SaleOrderApi::saleStorage);
        api.on("App/getInfoByBarcode", SaleOrderApi::barcode);
        api.on("Ajax/getFlowRate", SaleOrderApi::flowRate);
        api.on("AutoComplete/saleOrderNo", r -> Reply.lookup(r, "sale_order", "sale_order_no"));
        api.on("AutoComplete/saleOrderRelationNo", r -> Reply.lookup(r, "sale_order", "relation_no"));
        api.on("AutoComplete/brand", SaleOrderApi::brands);
    }

    // ---- SaleOrder ----

    /** The filters of the sale list; newest order date first. */
    private static Object index(Request r) {
        Store store = r.store;
        String no = r.param("like[sale_order_no]");
        long relationId = r.id("relation_id");
        long clientId = r.id("query[a.client_id]");
        long productId = r.id("query[product_id]");
        String type = r.param("query[order_type]", "-2");
        LocalDate from = Store.date(r.param("date[from_order_date]"));
        LocalDate to = Store.date(r.param("date[to_order_date]"));
        long basicId = r.id("query[a.basic_id]");
        long employeeId = r.id("query[employee_id]");
        List<Map<String, Object>> rows = new ArrayList<>();
        Figures all = new Figures();
        for (Map<String, Object> order : store.table("sale_order").rows()) {
            List<Map<String, Object>> lines = lines(store, order);
            if (!no.isEmpty() && !Store.contains(order.get("sale_order_no"), no)) continue;
            if (relationId > 0 && Store.id(order, "id") != relationId && Store.id(order, "relation_id") != relationId) continue;
            if (clientId > 0 && Store.id(order, "client_id") != clientId) continue;
            if (productId > 0 && lines.stream().noneMatch(l -> Store.id(l, "product_id") == productId)) continue;
            if (!"-2".equals(type) && !type.isEmpty() && !type.equals(Store.str(order.get("order_type")))) continue;
            if (!Store.within(Store.date(Store.str(order.get("order_date"))), from, to)) continue;
            if (basicId > 0 && Store.id(order, "basic_id") != basicId) continue;
            if (employeeId > 0 && Store.id(order, "employee_id") != employeeId) continue;
            Figures f = figures(store, order, lines);
            all.add(f);
            Map<String, Object> row = header(r, order);
            row.put("product_qn", String.valueOf(f.products.size()));
            row.put("sum_qua", Store.plain(f.quantity));
            row.put("sum_quantity", Store.plain(f.pieces));
            row.put("money", Store.money(f.money));
            row.put("should_paid", Store.money(f.should));
            row.put("have_paid", Store.money(f.paid));
            row.put("need_paid", Store.money(f.need));
            for (String k : new String[]{"sum_qua", "sum_quantity"}) {
                row.put("dml_" + k, row.get(k));
                row.put("edml_" + k, row.get(k));
            }
            for (String k : new String[]{"money", "should_paid", "have_paid", "need_paid", "pr_money"}) {
                row.put("dml_" + k, row.get(k));
                row.put("edml_" + k, row.get(k));
            }
            rows.add(row);
        }
        Store.newestFirst(rows, "order_date");
        Map<String, Object> total = Store.map("sum_qua", Store.plain(all.quantity), "sum_quantity", Store.plain(all.pieces),
                "pr_money", all.pr, "money", all.money, "should_paid", all.should, "have_paid", Store.money(all.paid),
                "need_paid", all.need, "total_product", String.valueOf(all.products.size()));
        for (String k : new String[]{"sum_qua", "sum_quantity"}) total.put("dml_" + k, total.get(k));
        for (String k : new String[]{"pr_money", "money", "should_paid", "have_paid", "need_paid"}) {
            total.put("dml_" + k, Store.money(Store.num(total.get(k))));
        }
        Map<String, Object> reply = Reply.page(r, rows, total);
        reply.put("basic_id", Store.str(store.config().get("default_basic_id")));
        return reply;
    }

    /**
     * One sale with its lines, payments, tax and totals (view and edit). With /is_share/1 it is the
     * share reply: also share_url and the totals per product.
     */
    private static Object view(Request r) {
        Store store = r.store;
        Map<String, Object> order = store.table("sale_order").get(r.id("id"));
        if (order == null) throw Reply.fail("The sales order does not exist");
        List<Map<String, Object>> lines = lines(store, order);
        Figures f = figures(store, order, lines);
        Map<String, Object> rs = header(r, order);
        List<Map<String, Object>> detail = new ArrayList<>();
        Map<String, Map<String, Object>> byProduct = new LinkedHashMap<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> row = lineView(store, line);
            detail.add(row);
            Map<String, Object> p = byProduct.computeIfAbsent(Store.str(line.get("product_id")), k -> Store.map(
                    "product_id", k, "product_no", row.get("product_no"), "factory_id", row.get("factory_id"),
                    "sum_quantity", BigDecimal.ZERO, "money", BigDecimal.ZERO, "discount_money", BigDecimal.ZERO));
            p.put("sum_quantity", Store.num(p.get("sum_quantity")).add(store.pieces("sale", line)));
            p.put("money", Store.num(p.get("money")).add(gross(store, line)));
            p.put("discount_money", Store.num(p.get("discount_money")).add(TodayAnalysisApi.lineMoney(line)));
            Map<String, Object> picture = ProductApi.linePicture(store, line);
            if (picture != null && !p.containsKey("pics")) p.put("pics", picture);
        }
        rs.put("detail", detail);
        rs.put("detail_total", Store.map("quantity", Store.plain(f.quantity), "sum_qua", Store.plain(f.quantity),
                "sum_quantity", Store.plain(f.pieces), "capability", Store.plain(f.capability), "dozen", Store.plain(f.dozen),
                "money", Store.money(f.money), "discount_money", Store.money(f.money),
                "dml_quantity", Store.plain(f.quantity), "dml_sum_qua", Store.plain(f.quantity),
                "dml_sum_quantity", Store.plain(f.pieces), "dml_capability", Store.plain(f.capability),
                "dml_dozen", Store.plain(f.dozen), "dml_money", Store.money(f.money),
                "dml_discount_money", Store.money(f.money), "total_product", String.valueOf(f.products.size())));
        rs.put("fund", fund(r, order, f));
        rs.put("pics", pictures(store, order));
        rs.put("addition", Store.map("contact", Store.str(order.get("addition_contact")),
                "street1", Store.str(order.get("addition_street1")), "street2", Store.str(order.get("addition_street2")),
                "city", Store.str(order.get("addition_city")), "provinces", Store.str(order.get("addition_provinces")),
                "country_id", Store.str(order.get("addition_country_id")), "post_code", Store.str(order.get("addition_post_code")),
                "phone", Store.str(order.get("addition_phone")), "mobile", Store.str(order.get("addition_mobile")),
                "email", Store.str(order.get("addition_email"))));
        rs.put("pr_money", f.pr);
        rs.put("real_money", f.should);
        rs.put("need_paid", f.need);
        for (String[] k : new String[][]{{"pr_money", Store.money(f.pr)}, {"real_money", Store.money(f.should)},
                {"need_paid", Store.money(f.need)}}) {
            rs.put("dml_" + k[0], k[1]);
            rs.put("edml_" + k[0], k[1]);
        }
        Map<String, Object> reply = Reply.rs(rs);
        if ("1".equals(r.param("is_share"))) {
            List<Map<String, Object>> products = new ArrayList<>();
            for (Map<String, Object> p : byProduct.values()) {
                for (String k : new String[]{"money", "discount_money"}) {
                    p.put(k, Store.money(Store.num(p.get(k))));
                    p.put("dml_" + k, p.get(k));
                }
                p.put("sum_quantity", Store.plain(Store.num(p.get("sum_quantity"))));
                p.put("dml_sum_quantity", p.get("sum_quantity"));
                products.add(p);
            }
            rs.put("product_total", Store.map("list", products));
            reply.put("share_url", "https://zt.erp-host.example/share/sale/" + order.get("id"));
        }
        return reply;
    }

    /** insert (order null) or update: the header, the lines and their stock, the payments. */
    private static Object save(Request r, Map<String, Object> order) {
        Store store = r.store;
        long clientId = r.id("client_id");
        Map<String, Object> client = store.table("company").get(clientId);
        if (client == null || Store.num(client.get("comp_type")).intValue() != 1) {
            throw Reply.fail("The customer name cannot be empty");
        }
        List<Map<String, Object>> lines = r.productLines();
        LocalDate orderDate = Store.date(r.param("order_date"));
        if (orderDate == null) orderDate = LocalDate.now();
        LocalDate shipping = Store.date(r.param("expect_shipping_date"));
        if (shipping == null) throw Reply.fail("The expected delivery date cannot be empty");
        if (shipping.isBefore(orderDate)) throw Reply.fail("Estimated shipment date must be greater");
        if (order != null) r.checkLockVersion(order);
        long warehouse = store.defaultWarehouse();
        // stock is checked against what the store holds once this order's old lines are back
        if (order != null) {
            for (Map<String, Object> old : lines(store, order)) stock(store, old, BigDecimal.ONE);
        }
        if (!"1".equals(Store.str(store.config().get("allow_oversell")))) {
            Map<String, BigDecimal> wanted = new LinkedHashMap<>();
            for (Map<String, Object> line : lines) {
                wanted.merge(variant(line), Store.num(line.get("quantity")), BigDecimal::add);
            }
            for (Map<String, Object> line : lines) {
                if (available(store, line).compareTo(wanted.get(variant(line))) < 0) {
                    if (order != null) {
                        for (Map<String, Object> old : lines(store, order)) stock(store, old, BigDecimal.ONE.negate());
                    }
                    throw Reply.fail("Insufficient stock");
                }
            }
        }
        Map<String, Object> addition = r.map("addition");
        Map<String, Object> values = Store.map("client_id", clientId,
                "basic_id", r.id("basic_id") > 0 ? r.id("basic_id") : Store.num(store.config().get("default_basic_id")).longValue(),
                "currency_id", r.id("currency_id") > 0 ? r.id("currency_id") : Store.num(client.get("currency_id")).longValue(),
                "employee_id", r.id("employee_id"), "brand_id", r.param("brand_id"),
                "order_date", orderDate.toString(), "expect_shipping_date", shipping.toString(),
                "order_type", r.id("order_type") > 0 ? r.id("order_type") : 1,
                "relation_id", r.param("relation_id"), "relation_no", r.param("relation_no"),
                "pr_money", Store.money(Store.num(r.param("pr_money"))), "comments", r.param("comments"),
                "tax_type", r.param("tax_type"), "tax_money", Store.money(Store.num(r.param("tax_money"))),
                "tax_paid_money", Store.money(Store.num(r.param("tax_paid_money"))),
                "tax_owed_money", Store.money(Store.num(r.param("tax_owed_money"))),
                "tax_bill_bill_no", r.param("tax_bill_bill_no"),
                "tax_bill_bill_date", FundsApi.day(r.param("tax_bill_bill_date")),
                "tax_transfer_bank_id", r.param("tax_transfer_bank_id"), "edit_user", r.user().get("id"));
        for (String k : new String[]{"contact", "street1", "street2", "city", "provinces", "country_id", "post_code",
                "phone", "mobile", "email"}) {
            values.put("addition_" + k, Store.str(addition.get(k)));
        }
        Table orders = store.table("sale_order");
        if (order == null) {
            // XS + order date + a three-digit count of that day's sales, e.g. XS20250101001
            values.put("sale_order_no", orders.nextNo("sale_order_no", "XS" + orderDate.toString().replace("-", "")));
            values.put("sale_order_state", 1);
            values.put("pre_delivery", 0);
            values.put("base_state", 0);
            values.put("audit_state", 0);
            values.put("invoice_state", 0);
            values.put("auditor", 0);
            values.put("lock_version", 0);
            values.put("add_user", r.user().get("id"));
            values.put("create_time", Store.now());
            order = orders.insert(values);
        } else {
            for (Map<String, Object> old : lines(store, order)) {
                store.table("sale_order_detail").delete(Store.id(old, "id"));
            }
            for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
                store.table("sale_order_pay").delete(Store.id(pay, "id"));
            }
            values.put("lock_version", Store.num(order.get("lock_version")).intValue() + 1);
            order = orders.update(Store.id(order, "id"), values);
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("sale_order_id", order.get("id"));
            d.put("product_id", Store.num(line.get("product_id")).longValue());
            d.put("color_id", Store.num(line.get("color_id")).longValue());
            d.put("size_id", Store.num(line.get("size_id")).longValue());
            d.put("price", Store.money(Store.num(line.get("price"))));
            d.put("quantity", Store.plain(Store.num(line.get("quantity"))));
            // the app sends the share of the price kept (0.8); the line stores the percentage off (20)
            String kept = Store.str(line.get("discount"));
            BigDecimal off = kept.isEmpty() ? BigDecimal.ZERO
                    : BigDecimal.ONE.subtract(Store.num(kept)).multiply(BigDecimal.valueOf(100));
            d.put("discount", Store.plain(off.setScale(2, RoundingMode.HALF_UP)));
            BigDecimal capability = Store.num(line.get("capability"));
            d.put("capability", capability.signum() > 0 ? capability.longValue() : 1L);
            d.put("dozen", Store.num(line.get("dozen")).longValue());
            d.put("mantissa", Store.num(line.get("mantissa")).longValue());
            d.put("item", 0);
            d.put("parts", 0);
            d.put("box", "");
            d.put("warehouse_id", warehouse);
            d.put("relation_ids", Store.str(line.get("relation_ids")));
            d = store.table("sale_order_detail").insert(d);
            stock(store, d, BigDecimal.ONE.negate());
        }
        int n = 0;
        for (Map<String, Object> pay : r.rows("pay")) {
            BigDecimal money = Store.num(pay.get("money"));
            if (money.signum() == 0) continue;
            store.table("sale_order_pay").insert(Store.map("sale_order_id", order.get("id"),
                    "paid_no", order.get("sale_order_no") + "-" + (++n), "money", Store.money(money),
                    "paid_type", Store.num(pay.get("paid_type")).longValue(), "bill_no", Store.str(pay.get("bill_no")),
                    "bill_date", FundsApi.day(pay.get("bill_date")), "bank_id", Store.str(pay.get("bank_id")),
                    "paid_date", order.get("order_date"), "add_user", r.user().get("id"), "insert_time", Store.now()));
        }
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", order.get("id"));
        reply.put("sale_order_no", order.get("sale_order_no"));
        return reply;
    }

    private static Object delete(Request r) {
        Store store = r.store;
        Map<String, Object> order = store.table("sale_order").get(r.id("id"));
        if (order == null) throw Reply.fail("The sales order does not exist");
        for (Map<String, Object> line : lines(store, order)) {
            stock(store, line, BigDecimal.ONE);
            store.table("sale_order_detail").delete(Store.id(line, "id"));
        }
        for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
            store.table("sale_order_pay").delete(Store.id(pay, "id"));
        }
        store.table("sale_order").delete(Store.id(order, "id"));
        return Reply.ok("deleted successfully");
    }

    /** The header fields the list rows and the view share. */
    private static Map<String, Object> header(Request r, Map<String, Object> order) {
        Store store = r.store;
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "sale_order_no", "client_id", "basic_id", "currency_id", "employee_id",
                "brand_id", "order_date", "expect_shipping_date", "sale_order_state", "order_type", "relation_id",
                "relation_no", "comments", "add_user", "edit_user", "create_time", "update_time", "lock_version",
                "pre_delivery", "base_state", "audit_state", "invoice_state"}) {
            row.put(k, Store.str(order.get(k)));
        }
        row.put("order_date_format", Reply.fmd(r, Store.str(order.get("order_date"))));
        row.put("fmd_order_date", row.get("order_date_format"));
        row.put("fmd_expect_shipping_date", Reply.fmd(r, Store.str(order.get("expect_shipping_date"))));
        row.put("fmd_create_time", Reply.fmdTime(r, Store.str(order.get("create_time"))));
        Map<String, Object> client = store.table("company").get(Store.id(order, "client_id"));
        row.put("client_name", client == null ? "" : Store.str(client.get("comp_name")));
        row.put("client_no", client == null ? "" : Store.str(client.get("comp_no")));
        row.put("client_iva", client == null ? "" : Store.str(client.get("iva")));
        row.put("comp_email", client == null ? "" : Store.str(client.get("email")));
        row.put("basic_name", FundsApi.basicName(store, Store.str(order.get("basic_id"))));
        row.putAll(FundsApi.currencyFields(store, Store.str(order.get("currency_id"))));
        Map<String, Object> employee = store.table("employee").get(Store.id(order, "employee_id"));
        row.put("employee_name", employee == null ? "" : Store.str(employee.get("employee_name")));
        row.put("employee_no", employee == null ? "" : Store.str(employee.get("employee_no")));
        Map<String, Object> brand = store.table("brand").get(Store.num(order.get("brand_id")).longValue());
        row.put("brand_name", brand == null ? "" : Store.str(brand.get("brand_name")));
        Map<String, Object> user = store.user(order.get("add_user"));
        row.put("add_real_name", user == null ? "" : Store.str(user.get("real_name")));
        row.put("pr_money", Store.money(Store.num(order.get("pr_money"))));
        row.put("dml_pr_money", row.get("pr_money"));
        row.put("edml_pr_money", row.get("pr_money"));
        row.put("edit_comments", Store.str(order.get("comments")));
        row.put("dd_order_type", orderType(store, order));
        row.put("dd_sale_order_state", "");
        return row;
    }

    /** One line as SaleDetail parses it; quantity and sum_qua are the quantity sold. */
    private static Map<String, Object> lineView(Store store, Map<String, Object> line) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String k : new String[]{"id", "sale_order_id", "product_id", "color_id", "size_id", "warehouse_id",
                "price", "capability", "dozen", "mantissa", "discount", "relation_ids"}) {
            row.put(k, Store.str(line.get(k)));
        }
        BigDecimal quantity = Store.num(line.get("quantity"));
        row.put("quantity", Store.plain(quantity));
        row.put("sum_qua", Store.plain(quantity));
        Map<String, Object> product = store.table("product").get(Store.id(line, "product_id"));
        row.put("product_no", product == null ? "" : Store.str(product.get("product_no")));
        row.put("product_name", product == null ? "" : Store.str(product.get("product_name")));
        row.put("factory_id", product == null ? "" : Store.str(product.get("factory_id")));
        row.put("wholesale_price", product == null ? "" : Store.str(product.get("wholesale_price")));
        row.put("retail_price", product == null ? "" : Store.str(product.get("retail_price")));
        Map<String, Object> color = store.table("color").get(Store.id(line, "color_id"));
        row.put("color_name", color == null ? "" : Store.str(color.get("color_name")));
        row.put("color_no", color == null ? "" : Store.str(color.get("color_no")));
        Map<String, Object> size = store.table("size").get(Store.id(line, "size_id"));
        row.put("size_name", size == null ? "" : Store.str(size.get("size_name")));
        row.put("size_no", size == null ? "" : Store.str(size.get("size_no")));
        BigDecimal pieces = store.pieces("sale", line);
        BigDecimal net = TodayAnalysisApi.lineMoney(line);
        row.put("money", Store.money(net));
        row.put("dml_quantity", Store.plain(quantity));
        row.put("dml_sum_qua", Store.plain(quantity));
        row.put("dml_sum_quantity", Store.plain(pieces));
        row.put("dml_capability", Store.str(line.get("capability")));
        row.put("dml_dozen", Store.str(line.get("dozen")));
        row.put("dml_price", Store.str(line.get("price")));
        row.put("dml_discount", Store.str(line.get("discount")));
        row.put("dml_money", Store.money(gross(store, line)));
        row.put("dml_discount_money", Store.money(net));
        row.put("edml_money", Store.money(net));
        return row;
    }

    /** fund: the payments as advance, the tax and the order's paid/owed figures. */
    private static Map<String, Object> fund(Request r, Map<String, Object> order, Figures f) {
        Store store = r.store;
        List<Map<String, Object>> advance = new ArrayList<>();
        for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
            String name = FundsApi.paidTypeName(store, pay.get("paid_type"));
            String money = Store.money(Store.num(pay.get("money")));
            advance.add(Store.map("id", Store.str(pay.get("id")), "paid_no", Store.str(pay.get("paid_no")),
                    "paid_type", Store.str(pay.get("paid_type")), "paid_type_name", name, "dd_paid_type", name,
                    "money", money, "dml_money", money, "edml_money", money,
                    "currency_id", Store.str(order.get("currency_id")), "object_id", Store.str(order.get("id")),
                    "paid_date", Store.str(pay.get("paid_date")), "fmd_paid_date", Store.str(pay.get("paid_date")),
                    "bank_center", Store.map("bill_no", Store.str(pay.get("bill_no")),
                            "bank_id", Store.str(pay.get("bank_id")),
                            "fmd_due_date", Reply.fmd(r, Store.str(pay.get("bill_date"))),
                            "due_date", Store.str(pay.get("bill_date")))));
        }
        Map<String, Object> tax = Store.map("tax_type", Store.str(order.get("tax_type")),
                "dd_tax_type", FundsApi.paidTypeName(store, order.get("tax_type")),
                "tax_type_name", FundsApi.paidTypeName(store, order.get("tax_type")),
                "tax_bill_bill_no", Store.str(order.get("tax_bill_bill_no")),
                "fmd_tax_bill_bill_date", Reply.fmd(r, Store.str(order.get("tax_bill_bill_date"))),
                "tax_transfer_bank_id", Store.str(order.get("tax_transfer_bank_id")));
        for (String k : new String[]{"tax_money", "tax_paid_money", "tax_owed_money"}) {
            BigDecimal v = Store.num(order.get(k));
            tax.put(k, Store.money(v));
            tax.put("dml_" + k, Store.money(v));
            tax.put("edml_" + k, v);
        }
        String should = Store.money(f.should);
        String paid = Store.money(f.paid);
        String need = Store.money(f.need);
        return Store.map("advance", advance, "subscribe", new ArrayList<>(), "tax", tax,
                "advance_have_paid", Store.map("money", paid, "dml_money", paid, "edml_money", paid),
                "sale_order_paid", Store.map("need_paid", need, "dml_need_paid", need, "edml_need_paid", need),
                "sale_order_funds", Store.map("should_paid", should, "have_paid", paid, "need_paid", need,
                        "dml_should_paid", should, "edml_should_paid", should, "dml_have_paid", paid,
                        "edml_have_paid", paid, "dml_need_paid", need, "edml_need_paid", need));
    }

    /** The sale's own pictures (gallery relation_type 3, relation_id = the order). */
    private static List<Map<String, Object>> pictures(Store store, Map<String, Object> order) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : store.table("gallery").where("relation_id", order.get("id"))) {
            if (Store.num(g.get("relation_type")).intValue() == 3) out.add(ProductApi.pictureRow(g));
        }
        return out;
    }

    private static String orderType(Store store, Map<String, Object> order) {
        Object types = store.config().get("sale_order_type");
        if (types instanceof Map) return Store.str(((Map<?, ?>) types).get(Store.str(order.get("order_type"))));
        return "";
    }

    // ---- figures ----

    /** Quantities and money of a sale: money is the lines after their discounts, should less pr_money. */
    static final class Figures {
        BigDecimal quantity = BigDecimal.ZERO;
        BigDecimal pieces = BigDecimal.ZERO;
        BigDecimal capability = BigDecimal.ZERO;
        BigDecimal dozen = BigDecimal.ZERO;
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal pr = BigDecimal.ZERO;
        BigDecimal should = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal need = BigDecimal.ZERO;
        final Set<String> products = new LinkedHashSet<>();

        void add(Figures f) {
            quantity = quantity.add(f.quantity);
            pieces = pieces.add(f.pieces);
            money = money.add(f.money);
            pr = pr.add(f.pr);
            should = should.add(f.should);
            paid = paid.add(f.paid);
            need = need.add(f.need);
            products.addAll(f.products);
        }
    }

    private static Figures figures(Store store, Map<String, Object> order, List<Map<String, Object>> lines) {
        Figures f = new Figures();
        for (Map<String, Object> line : lines) {
            f.quantity = f.quantity.add(Store.num(line.get("quantity")));
            f.pieces = f.pieces.add(store.pieces("sale", line));
            f.capability = f.capability.add(Store.num(line.get("capability")));
            f.dozen = f.dozen.add(Store.num(line.get("dozen")));
            f.products.add(Store.str(line.get("product_id")));
        }
        f.money = TodayAnalysisApi.saleMoney(store, order);
        f.pr = Store.num(order.get("pr_money"));
        f.should = f.money.subtract(f.pr);
        for (Map<String, Object> pay : store.table("sale_order_pay").where("sale_order_id", order.get("id"))) {
            f.paid = f.paid.add(Store.num(pay.get("money")));
        }
        f.need = f.should.subtract(f.paid);
        return f;
    }

    private static BigDecimal gross(Store store, Map<String, Object> line) {
        return Store.num(line.get("quantity")).multiply(Store.num(line.get("price")));
    }


    private static List<Map<String, Object>> lines(Store store, Map<String, Object> order) {
        return store.table("sale_order_detail").where("sale_order_id", order.get("id"));
    }

    // ---- stock ----

    /** Adds sign x the line's quantity to the storage row of its variant in its warehouse. */
    private static void stock(Store store, Map<String, Object> line, BigDecimal sign) {
        String warehouse = Store.str(line.get("warehouse_id"));
        Table storage = store.table("storage");
        BigDecimal change = Store.num(line.get("quantity")).multiply(sign);
        Map<String, Object> row = storageRow(store, line, warehouse);
        if (row != null) {
            storage.update(Store.id(row, "id"), Store.map("quantity", Store.num(row.get("quantity")).add(change)));
            return;
        }
        storage.insert(Store.map("warehouse_id", warehouse, "product_id", line.get("product_id"),
                "color_id", line.get("color_id"), "size_id", line.get("size_id"), "quantity", change,
                "capability", line.get("capability"), "dozen", line.get("dozen"), "mantissa", line.get("mantissa"),
                "insert_time", Store.now()));
    }

    /**
     * The storage row of a line's product, color and size in the warehouse; with several, the one
     * of the same capability and mantissa.
     */
    private static Map<String, Object> storageRow(Store store, Map<String, Object> line, String warehouse) {
        Map<String, Object> found = null;
        for (Map<String, Object> row : store.table("storage").where("product_id", line.get("product_id"))) {
            if ((!warehouse.isEmpty() && !warehouse.equals(Store.str(row.get("warehouse_id"))))
                    || !Store.same(row, line, "color_id") || !Store.same(row, line, "size_id")) continue;
            if (Store.same(row, line, "capability") && Store.same(row, line, "mantissa")) return row;
            if (found == null) found = row;
        }
        return found;
    }

    private static BigDecimal available(Store store, Map<String, Object> line) {
        Map<String, Object> row = storageRow(store, line, String.valueOf(store.defaultWarehouse()));
        return row == null ? BigDecimal.ZERO : Store.num(row.get("quantity"));
    }

    private static String variant(Map<String, Object> line) {
        return Store.num(line.get("product_id")) + "/" + Store.num(line.get("color_id")) + "/" + Store.num(line.get("size_id"));
    }

    /**
     * The stock of one product per color and size over all warehouses, with the product's sale price
     * (query[a.product_id]; having_positive_number=1 leaves out what is not in stock).
     */
    private static Object saleStorage(Request r) {
        Store store = r.store;
        Map<String, Object> product = store.table("product").get(r.id("query[a.product_id]"));
        if (product == null) throw Reply.fail("The product does not exist");
        Map<String, Map<String, Object>> variants = new LinkedHashMap<>();
        for (Map<String, Object> row : store.table("storage").where("product_id", product.get("id"))) {
            String key = Store.num(row.get("color_id")) + "/" + Store.num(row.get("size_id")) + "/"
                    + Store.num(row.get("capability")) + "/" + Store.num(row.get("dozen")) + "/" + Store.num(row.get("mantissa"));
            Map<String, Object> v = variants.computeIfAbsent(key, k -> {
                Map<String, Object> m = Store.map("product_id", Store.str(product.get("id")),
                        "product_no", Store.str(product.get("product_no")),
                        "color_id", Store.str(row.get("color_id")), "size_id", Store.str(row.get("size_id")),
                        "quantity", BigDecimal.ZERO, "sum_qua", "0", "price", Store.str(product.get("sale_price")));
                m.putAll(stockFields(product, row));
                Map<String, Object> color = store.table("color").get(Store.num(row.get("color_id")).longValue());
                m.put("color_name", color == null ? "" : Store.str(color.get("color_name")));
                m.put("color_no", color == null ? "" : Store.str(color.get("color_no")));
                Map<String, Object> size = store.table("size").get(Store.num(row.get("size_id")).longValue());
                m.put("size_name", size == null ? "" : Store.str(size.get("size_name")));
                m.put("size_no", size == null ? "" : Store.str(size.get("size_no")));
                return m;
            });
            v.put("quantity", Store.num(v.get("quantity")).add(Store.num(row.get("quantity"))));
        }
        boolean positive = "1".equals(r.param("having_positive_number"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : variants.values()) {
            BigDecimal quantity = Store.num(v.get("quantity"));
            if (positive && quantity.signum() <= 0) continue;
            v.put("quantity", Store.plain(quantity));
            v.put("dml_quantity", v.get("quantity"));
            list.add(v);
        }
        String price = Store.str(product.get("sale_price"));
        Map<String, Object> reply = Reply.ok("");
        reply.put("list", Store.map("product", Store.map("id", Store.str(product.get("id")),
                "product_no", Store.str(product.get("product_no")), "sale_price", price,
                "dml_sale_price", price, "edml_sale_price", price), "list", list));
        return reply;
    }

    /** A barcode's product, color and size with its prices and stock (sale_storage, "" when none). */
    private static Object barcode(Request r) {
        Store store = r.store;
        String code = r.param("barcode").trim();
        Map<String, Object> barcode = code.isEmpty() ? null : store.table("barcode").first("barcode_no", code);
        if (barcode == null) throw Reply.fail("Bar code error");
        Map<String, Object> product = store.table("product").get(Store.id(barcode, "p_id"));
        if (product == null) throw Reply.fail("Bar code error");
        BigDecimal quantity = BigDecimal.ZERO;
        Map<String, Object> stocked = null;
        for (Map<String, Object> row : store.table("storage").where("product_id", product.get("id"))) {
            if (Store.same(row, barcode, "color_id") && Store.same(row, barcode, "size_id")) {
                quantity = quantity.add(Store.num(row.get("quantity")));
                if (stocked == null) stocked = row;
            }
        }
        boolean oversell = "1".equals(Store.str(store.config().get("allow_oversell")));
        String saleStorage = stocked != null && (oversell || quantity.signum() > 0) ? Store.plain(quantity) : "";
        Map<String, Object> rs = Store.map("product_id", Store.str(product.get("id")), "p_id", Store.str(product.get("id")),
                "barcode_no", code, "color_id", Store.str(barcode.get("color_id")), "size_id", Store.str(barcode.get("size_id")),
                "product_no", Store.str(product.get("product_no")), "product_name", Store.str(product.get("product_name")),
                "wholesale_price", Store.str(product.get("wholesale_price")), "sale_price", Store.str(product.get("sale_price")),
                "instock_price", Store.str(product.get("instock_price")), "retail_price", Store.str(product.get("retail_price")),
                "sale_storage", saleStorage, "discount", "0");
        rs.putAll(stockFields(product, stocked));
        return Reply.rs(rs);
    }

    /**
     * What the app keys a product's stock by besides colour and size: the product's supplier and the
     * stock row's own capability (1 when none), dozen and mantissa (the product's with no row), also
     * as the dml_/edml_ figures it reads.
     */
    private static Map<String, Object> stockFields(Map<String, Object> product, Map<String, Object> row) {
        Map<String, Object> own = row == null ? product : row;
        BigDecimal capability = Store.num(own.get("capability"));
        Map<String, Object> m = Store.map("factory_id", Store.str(product.get("factory_id")),
                "mantissa", Store.plain(Store.num(own.get("mantissa"))));
        Reply.figure(m, "capability", capability.signum() > 0 ? Store.plain(capability) : "1");
        Reply.figure(m, "dozen", Store.plain(Store.num(own.get("dozen"))));
        return m;
    }

    /**
     * The exchange rate on a day (/flow/basic: rs {rate} from from_currency_id into currency_id;
     * /flow/instock: rs {key: {from/to currency, rate}} from the supplier currency into the company
     * currency). A rate is the ratio of the currencies' rate columns (1 when unset).
     */
    private static Object flowRate(Request r) {
        Store store = r.store;
        if ("instock".equals(r.param("flow"))) {
            long from = Store.num(store.config().get("factory_currency")).longValue();
            long to = Store.num(store.config().get("currency")).longValue();
            Map<String, Object> fromRow = store.table("currency").get(from);
            Map<String, Object> toRow = store.table("currency").get(to);
            Map<String, Object> rs = new LinkedHashMap<>();
            rs.put(String.valueOf(from), Store.map("from_currency_id", String.valueOf(from),
                    "from_currency_no", fromRow == null ? "" : Store.str(fromRow.get("currency_no")),
                    "to_currency_id", String.valueOf(to), "to_currency_no", toRow == null ? "" : Store.str(toRow.get("currency_no")),
                    "rate", rate(store, from, to)));
            return Reply.rs(rs);
        }
        long to = r.id("currency_id");
        long from = r.id("from_currency_id");
        return Reply.rs(Store.map("rate", rate(store, from, to).toPlainString(), "object_date", r.param("object_date")));
    }

    private static BigDecimal rate(Store store, long from, long to) {
        if (from == to || from <= 0 || to <= 0) return BigDecimal.ONE;
        BigDecimal a = rateOf(store.table("currency").get(from));
        BigDecimal b = rateOf(store.table("currency").get(to));
        return b.divide(a, 6, RoundingMode.HALF_UP).stripTrailingZeros();
    }

    private static BigDecimal rateOf(Map<String, Object> currency) {
        BigDecimal rate = currency == null ? BigDecimal.ZERO : Store.num(currency.get("rate"));
        return rate.signum() > 0 ? rate : BigDecimal.ONE;
    }

    // ---- AutoComplete ----

    /** [{id, value}] of a customer's brands (where "client_id=<id>") whose name contains term. */
    private static Object brands(Request r) {
        String where = r.param("where");
        String client = where.startsWith("client_id=") ? where.substring("client_id=".length()).trim() : "";
        String term = r.param("term");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> brand : r.store.table("brand").rows()) {
            if (!client.isEmpty() && !client.equals(Store.str(brand.get("client_id")))) continue;
            if (!Store.contains(brand.get("brand_name"), term)) continue;
            out.add(Store.map("id", Store.str(brand.get("id")), "value", Store.str(brand.get("brand_name"))));
        }
        return out;
    }
}
