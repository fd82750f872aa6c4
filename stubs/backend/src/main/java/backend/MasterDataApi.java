// Stand-in for the app's PHP backend: the quick-add of master data from the pickers (Color, Size,
// Factory, FactoryClass, Unit, CostClass, Quarter, PropertiesValue).
package backend;

import java.util.Map;

/**
 * Each insert adds a row to the synced table of the same name, which the app also writes locally
 * under the id of the reply {status:1, info, id} or fetches with its next sync. Names are required
 * and unique among the rows in use (to_hide 1). A supplier (Factory) is a company row with
 * comp_type 2 and its classes (factory_class[1..n]) as factory_class_info rows; a property value
 * is tied to its property (properties[0]) by a properties_info row.
 */
public final class MasterDataApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("Color/insert", r -> numbered(r, "color", "color_no", "color_name", "setauto_color_no", "C"));
        api.on("Size/insert", r -> numbered(r, "size", "size_no", "size_name", "setauto_size_no", "S"));
        api.on("FactoryClass/insert", r -> named(r, "factory_class", "factory_class_name", Store.map()));
        api.on("Unit/insert", r -> named(r, "unit", "unit_name", Store.map()));
        api.on("CostClass/insert", r -> named(r, "cost_class", "cost_class_name",
                Store.map("sort", "0", "is_production", "0")));
        api.on("Quarter/insert", r -> named(r, "quarter", "quarter_name",
                Store.map("is_default", r.id("is_default") > 0 ? r.id("is_default") : 2)));
        api.on("PropertiesValue/insert", MasterDataApi::propertiesValue);
        api.on("Factory/insert", MasterDataApi::factory);
    }

    /** A row with a number and a name; an empty number is made up when the config numbers automatically. */
    private static Object numbered(Request r, String table, String noColumn, String nameColumn, String autoKey, String prefix) {
        String name = r.param(nameColumn).trim();
        if (name.isEmpty()) throw Reply.fail("Can not be empty");
        String no = r.param(noColumn).trim();
        Table rows = r.store.table(table);
        if (no.isEmpty()) {
            if (!"1".equals(Store.str(r.store.config().get(autoKey)))) throw Reply.fail("The number cannot be empty");
            int n = rows.size();
            do {
                no = prefix + String.format("%02d", ++n);
            } while (rows.first(noColumn, no) != null);
        } else if (inUse(rows, noColumn, no) != null) {
            throw Reply.fail(no + " already exists");
        }
        return insert(r, table, nameColumn, name, Store.map(noColumn, no));
    }

    private static Object named(Request r, String table, String nameColumn, Map<String, Object> extra) {
        String name = r.param(nameColumn).trim();
        if (name.isEmpty()) throw Reply.fail("Can not be empty");
        return insert(r, table, nameColumn, name, extra);
    }

    private static Object insert(Request r, String table, String nameColumn, String name, Map<String, Object> values) {
        Table rows = r.store.table(table);
        if (inUse(rows, nameColumn, name) != null) throw Reply.fail(name + " already exists");
        values.put(nameColumn, name);
        values.put("add_user", r.user().get("id"));
        values.put("edit_user", 0);
        values.put("to_hide", 1);
        values.put("lock_version", 0);
        values.put("create_time", Store.now());
        Map<String, Object> row = rows.insert(values);
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", row.get("id"));
        return reply;
    }

    /** pv_name, properties[0] = the property the value belongs to. */
    private static Object propertiesValue(Request r) {
        Store store = r.store;
        long property = Store.num(r.list("properties").isEmpty() ? "" : r.list("properties").get(0)).longValue();
        if (store.table("properties").get(property) == null) throw Reply.fail("The property does not exist");
        String name = r.param("pv_name").trim();
        if (name.isEmpty()) throw Reply.fail("Can not be empty");
        for (Map<String, Object> info : store.table("properties_info").where("properties_id", property)) {
            Map<String, Object> value = store.table("properties_value").get(Store.num(info.get("properties_value_id")).longValue());
            if (value != null && name.equalsIgnoreCase(Store.str(value.get("pv_name")))) {
                throw Reply.fail(name + " already exists");
            }
        }
        Map<String, Object> value = store.table("properties_value").insert(Store.map("pv_no", "", "pv_name", name,
                "add_user", r.user().get("id"), "edit_user", 0, "to_hide", 1, "lock_version", 0));
        store.table("properties_info").insert(Store.map("properties_id", property, "properties_value_id", value.get("id")));
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", value.get("id"));
        return reply;
    }

    /** A supplier: the company row (comp_type 2) and one factory_class_info row per class picked. */
    private static Object factory(Request r) {
        Store store = r.store;
        Table companies = store.table("company");
        String name = r.param("comp_name").trim();
        if (name.isEmpty()) throw Reply.fail("Supplier name cannot be empty");
        for (Map<String, Object> c : companies.where("comp_name", name)) {
            if (Store.num(c.get("comp_type")).intValue() == 2) throw Reply.fail("The supplier already exists");
        }
        String no = r.param("comp_no").trim();
        if (no.isEmpty()) {
            int n = companies.where("comp_type", 2).size();
            do {
                no = String.format("SU%03d", ++n);
            } while (companies.first("comp_no", no) != null);
        } else if (companies.first("comp_no", no) != null) {
            throw Reply.fail("The supplier number already exists");
        }
        Map<String, Object> values = Store.map("comp_no", no, "comp_name", name, "corporate_name", name,
                "comp_type", 2, "detail_type", 0, "is_default", r.id("is_default"),
                "currency_id", r.id("currency_id") > 0 ? r.id("currency_id")
                        : Store.num(store.config().get("factory_currency")).longValue(),
                "remind_day", r.id("remind_day"), "to_hide", 1, "add_user", r.user().get("id"), "edit_user", 0,
                "lock_version", 0, "create_time", Store.now());
        for (String k : new String[]{"iva", "web_url", "country_id", "contact", "address_street1", "address_street2",
                "address_city", "address_provinces", "post_code", "phone", "mobile", "email", "comments"}) {
            values.put(k, r.param(k));
        }
        Map<String, Object> company = companies.insert(values);
        for (String classId : r.list("factory_class")) {
            if (store.table("factory_class").get(Store.num(classId).longValue()) == null) continue;
            store.table("factory_class_info").insert(Store.map("factory_id", company.get("id"),
                    "factory_class_id", Store.num(classId).longValue()));
        }
        Map<String, Object> reply = Reply.ok("Saved successfully");
        reply.put("id", company.get("id"));
        return reply;
    }

    private static Map<String, Object> inUse(Table rows, String column, String value) {
        for (Map<String, Object> row : rows.rows()) {
            if (Store.str(row.get(column)).equalsIgnoreCase(value) && Store.num(row.get("to_hide")).intValue() == 1) return row;
        }
        return null;
    }
}
