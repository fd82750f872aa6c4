// Stand-in for the app's PHP backend: AppSyncData (first sync file, module sync, product sales, attachments).
package backend;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * The sync protocol. A module is a table of the store named like the app's local table.
 * <ul>
 * <li>syncDataByFile: a zip (init.Seller.zip) with one file per synced table, each line
 * Base64(DES/ECB/PKCS5(key, "INSERT INTO `table` (...) VALUES (...);")), key = md5(server_time);
 * lang_app_seller comes after it through extra_module.</li>
 * <li>needSyncDataModule: which of the modules the app names changed since the date it sends
 * (sync_del: the modules with deletions).</li>
 * <li>syncDataByModule: the rows of one module changed since a date, 500 a page.</li>
 * </ul>
 */
public final class AppSyncDataApi implements Api.Module {
    static final String EXT = ".txt";

    @Override
    public void register(Api api) {
        api.on("AppSyncData/syncDataByFile", AppSyncDataApi::syncDataByFile);
        api.on("AppSyncData/needSyncDataModule", AppSyncDataApi::needSyncDataModule);
        api.on("AppSyncData/syncDataByModule", AppSyncDataApi::syncDataByModule);
        api.on("AppSyncData/productStat", AppSyncDataApi::productStat);
        api.on("AppSyncData/uploadAttachment", AppSyncDataApi::uploadAttachment);
        api.on("AppSyncData/deleteAttachment", AppSyncDataApi::deleteAttachment);
    }

    private static Object syncDataByFile(Request r) throws Exception {
        String time = Store.now();
        List<String> modules = new ArrayList<>(r.store.syncModules());
        modules.remove("lang_app_seller");
        modules.remove("sync_del");
        String url = "Runtime/Data/" + Store.str(r.store.system.get("sys_id")) + "/init.Seller.zip";
        r.store.files.put(url, zip(r.store, modules, Store.md5(time)));
        Map<String, Object> reply = Reply.ok("");
        reply.put("server_time", time);
        reply.put("file_url", url);
        reply.put("list", modules);
        reply.put("ext", EXT);
        reply.put("extra_module", Store.map("lang_app_seller", "lang_app_seller"));
        return reply;
    }

    /** The zip of the first sync: <module>.txt per module, one encrypted INSERT a line. */
    static byte[] zip(Store store, List<String> modules, String key) throws Exception {
        Cipher des = Cipher.getInstance("DES/ECB/PKCS5Padding");
        des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String module : modules) {
                zip.putNextEntry(new ZipEntry(module + EXT));
                for (Map<String, Object> row : store.table(module).rows()) {
                    byte[] sql = insert(store, module, row).getBytes(StandardCharsets.UTF_8);
                    zip.write(Base64.getEncoder().encode(des.doFinal(sql)));
                    zip.write('\n');
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * INSERT INTO `table` (`a`,`b`) VALUES (1,'x'); with every column of the app's table (a missing
     * NOT NULL one as 0, which the app's table can't do without), or the row's own columns for a
     * table the app doesn't have.
     */
    static String insert(Store store, String table, Map<String, Object> row) {
        List<String> columns = store.columns(table);
        if (columns == null) {
            columns = new ArrayList<>(row.keySet());
            columns.removeIf(c -> c.startsWith("mt_"));
        }
        StringBuilder names = new StringBuilder();
        StringBuilder values = new StringBuilder();
        for (String column : columns) {
            Object value = row.get(column);
            if (value == null && store.notNull(table).contains(column)) value = 0;
            if (names.length() > 0) {
                names.append(',');
                values.append(',');
            }
            names.append('`').append(column).append('`');
            values.append(literal(value));
        }
        return "INSERT INTO `" + table + "` (" + names + ") VALUES (" + values + ");";
    }

    /** MySQL-style literal: numbers bare, text quoted with \' (the app turns \' into ''). */
    private static String literal(Object v) {
        if (v == null) return "NULL";
        if (v instanceof Number) return Store.str(v);
        if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
        String text = v instanceof String ? (String) v : Store.GSON.toJson(v);
        return "'" + text.replace("'", "\\'") + "'";
    }

    @SuppressWarnings("unchecked")
    private static Object needSyncDataModule(Request r) {
        Map<String, Object> need = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : r.map("list").entrySet()) {
            if (!(e.getValue() instanceof Map)) continue;
            Map<String, Object> entry = (Map<String, Object>) e.getValue();
            String module = Store.str(entry.get("module"));
            Object date = entry.get("date") instanceof Map ? ((Map<String, Object>) entry.get("date")).get("mt_update_time") : "";
            List<Map<String, Object>> changed = r.store.table(module).changedSince(Store.str(date));
            if (changed.isEmpty()) continue;
            if ("sync_del".equals(module)) {
                Set<String> deleted = new LinkedHashSet<>();
                for (Map<String, Object> del : changed) deleted.add(Store.str(del.get("module")));
                need.put(module, new ArrayList<>(deleted));
            } else {
                need.put(module, module);
            }
        }
        Map<String, Object> reply = Reply.ok("");
        reply.put("list", need);
        return reply;
    }

    private static Object syncDataByModule(Request r) {
        String time = Store.now();
        List<Map<String, Object>> rows = r.store.table(r.param("module")).changedSince(r.param("date[mt_update_time]"));
        int size = (int) Math.max(1, r.id("listRows") > 0 ? r.id("listRows") : 500);
        int page = (int) Math.max(1, r.id(Reply.varPage(r.store)));
        int first = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> reply = Reply.ok("");
        List<Map<String, Object>> data = Store.copy(rows.subList(first, Math.min(rows.size(), first + size)));
        // a blank number would make the app's Gson drop the whole page
        for (Map<String, Object> row : data) {
            for (String column : r.store.notNull(r.param("module"))) {
                if (Store.str(row.get(column)).isBlank()) row.put(column, 0);
            }
        }
        reply.put("data", data);
        reply.put("totalPages", (rows.size() + size - 1) / size);
        reply.put("totalRows", String.valueOf(rows.size()));
        reply.put("nowPage", page);
        reply.put("server_time", time);
        return reply;
    }

    /** Per product: pieces sold in the last 30 days and its last stock-in date, 500 products a page. */
    private static Object productStat(Request r) {
        List<Map<String, Object>> products = r.store.table("product").rows();
        int size = (int) Math.max(1, r.id("listRows") > 0 ? r.id("listRows") : 500);
        int page = (int) Math.max(1, r.id("nextPage"));
        String since = LocalDate.now().minusDays(30).toString();
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> p : products.subList(Math.min(products.size(), (page - 1) * size),
                Math.min(products.size(), page * size))) {
            BigDecimal sold = BigDecimal.ZERO;
            for (Map<String, Object> line : r.store.table("sale_order_detail").where("product_id", p.get("id"))) {
                Map<String, Object> order = r.store.table("sale_order").get(Store.num(line.get("sale_order_id")).longValue());
                if (order != null && Store.str(order.get("order_date")).compareTo(since) >= 0) {
                    sold = sold.add(Store.num(line.get("quantity")));
                }
            }
            String lastIn = "";
            for (Map<String, Object> line : r.store.table("instock_detail").where("product_id", p.get("id"))) {
                Map<String, Object> in = r.store.table("instock").get(Store.num(line.get("instock_id")).longValue());
                String date = in == null ? "" : Store.str(in.get("real_arrive_date"));
                if (date.compareTo(lastIn) > 0) lastIn = date;
            }
            data.put(Store.str(p.get("id")), Store.map("product_id", p.get("id"), "last_instock_date", lastIn,
                    "last_month_sales", sold.stripTrailingZeros().toPlainString()));
        }
        Map<String, Object> reply = Reply.ok("");
        reply.put("data", data);
        reply.put("nowPage", page);
        reply.put("totalPages", Math.max(1, (products.size() + size - 1) / size));
        return reply;
    }

    /**
     * list[i][data] (base64 image), relation_id, relation_type (1 = product, else config
     * upload_dir[type]), cpation_name, file_url, tocken, upload_date: the image goes under
     * Runtime/Uploads/<sys_path><folder>/ as is and as small_/medium_/big_, and into gallery.
     */
    @SuppressWarnings("unchecked")
    private static Object uploadAttachment(Request r) {
        List<Object> saved = new ArrayList<>();
        for (Map<String, Object> item : r.rows("list")) {
            String data = Store.str(item.get("data"));
            byte[] image = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
            String type = Store.str(item.get("relation_type"));
            String name = Store.str(item.get("file_url"));
            for (String prefix : new String[] {"", "small_", "medium_", "big_"}) {
                r.store.files.put(folder(r.store, type) + prefix + name, image);
            }
            saved.add(r.store.table("gallery").insert(Store.map("file_url", name,
                    "relation_id", Store.num(item.get("relation_id")).longValue(), "relation_type", Store.num(type).intValue(),
                    "cpation_name", Store.str(item.get("cpation_name")), "md5", Store.md5(data),
                    "tocken", Store.str(item.get("tocken")), "target_id", "",
                    "upload_date", Store.time(Store.str(item.get("upload_date"))))).get("id").toString());
        }
        if (saved.isEmpty()) return Reply.status(0, "No picture was uploaded");
        Map<String, Object> reply = Reply.ok("Uploaded successfully");
        reply.put("list", saved);
        return reply;
    }

    /** list[] = gallery ids: the rows and their files go. */
    private static Object deleteAttachment(Request r) {
        List<Object> deleted = new ArrayList<>();
        for (String id : r.list("list")) {
            Map<String, Object> picture = r.store.table("gallery").get(Store.num(id).longValue());
            if (picture == null) continue;
            for (String prefix : new String[] {"", "small_", "medium_", "big_"}) {
                r.store.files.remove(folder(r.store, Store.str(picture.get("relation_type"))) + prefix + picture.get("file_url"));
            }
            r.store.table("gallery").delete(Store.num(id).longValue());
            deleted.add(id);
        }
        Map<String, Object> reply = Reply.ok("Deleted successfully");
        reply.put("list", deleted);
        return reply;
    }

    /** Runtime/Uploads/<sys_path><Product/ or upload_dir[type]>. */
    @SuppressWarnings("unchecked")
    static String folder(Store store, String relationType) {
        Map<String, Object> dirs = (Map<String, Object>) store.config().get("upload_dir");
        String dir = "1".equals(relationType) || dirs == null || dirs.get(relationType) == null
                ? "Product/" : Store.str(dirs.get(relationType));
        return "Runtime/Uploads/" + Store.str(store.system.get("sys_path")) + dir;
    }
}
