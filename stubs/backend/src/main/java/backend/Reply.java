// Stand-in for the app's PHP backend: the reply shapes the app parses.
package backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code {status, info}} with 1 = success, 0 = error shown as a toast, 999 = forced logout; views
 * under {@code rs}; lists as {@code {pageInfo, list:{list, total}}} paged by {@code nextPage}.
 */
public final class Reply {
    private static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("dd/MM/yy");

    private Reply() {}

    /** Thrown by a handler: the reply becomes {status, info}. */
    public static final class Fail extends RuntimeException {
        public final int status;

        public Fail(int status, String info) {
            super(info);
            this.status = status;
        }
    }

    public static Fail fail(String info) {
        return new Fail(0, info);
    }

    public static Map<String, Object> status(int status, String info) {
        return Store.map("status", status, "info", info);
    }

    public static Map<String, Object> ok(String info) {
        return status(1, info);
    }

    /** {status:1, info:"", rs:view}. */
    public static Map<String, Object> rs(Object view) {
        Map<String, Object> m = ok("");
        m.put("rs", view);
        return m;
    }

    /**
     * One page of rows: {status:1, info:"", pageInfo:{firstRow, listRows, totalRows, nowPage,
     * totalPages}, list:{list:[...], total}}. The page comes from nextPage (or p), its size from
     * listRows (default 20); a page past the last has an empty list. No rows still make one
     * (empty) page, which the app's lists read as "No record exists".
     */
    public static Map<String, Object> page(Request r, List<Map<String, Object>> rows, Map<String, Object> total) {
        int size = (int) Math.max(1, r.id("listRows") > 0 ? r.id("listRows") : 20);
        int now = (int) Math.max(1, r.id("nextPage") > 0 ? r.id("nextPage") : r.id(varPage(r.store)));
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        int first = (now - 1) * size;
        List<Map<String, Object>> slice = first < rows.size()
                ? new ArrayList<>(rows.subList(first, Math.min(rows.size(), first + size))) : new ArrayList<>();
        Map<String, Object> m = ok("");
        m.put("pageInfo", Store.map("firstRow", first, "listRows", size, "totalRows", rows.size(),
                "nowPage", now, "totalPages", pages));
        m.put("list", Store.map("list", slice, "total", total == null ? new LinkedHashMap<>() : total));
        return m;
    }

    /** The page parameter's name (config var_page, "p"). */
    public static String varPage(Store store) {
        return Store.str(store.config().get("var_page"));
    }

    /** name, dml_name and edml_name = the text: a figure as the app shows and edits it. */
    public static void figure(Map<String, Object> m, String name, String text) {
        m.put(name, text);
        m.put("dml_" + name, text);
        m.put("edml_" + name, text);
    }

    /** A Y-m-d date in the user's digital format: "zh" keeps Y-m-d, the others show dd/MM/yy. */
    public static String fmd(Request r, String ymd) {
        LocalDate d = Store.date(ymd);
        if (d == null) return ymd;
        return "zh".equals(Store.str(r.user().get("digital_format"))) ? d.toString() : d.format(SLASH);
    }

    /** A Y-m-d H:i:s time as the user's date and H:i (shorter text as it is). */
    public static String fmdTime(Request r, String time) {
        return time.length() >= 16 ? fmd(r, time.substring(0, 10)) + time.substring(10, 16) : time;
    }

    /** AutoComplete's [{id, value}]: the distinct values of a table's column that contain term. */
    public static List<Map<String, Object>> lookup(Request r, String table, String column) {
        String term = r.param("term");
        List<Map<String, Object>> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, Object> row : r.store.table(table).rows()) {
            String value = Store.str(row.get(column));
            if (value.isEmpty() || !Store.contains(value, term) || !seen.add(value)) continue;
            out.add(Store.map("id", Store.str(row.get("id")), "value", value));
        }
        return out;
    }
}
