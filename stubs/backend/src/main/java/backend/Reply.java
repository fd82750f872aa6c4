// Stand-in for the app's PHP backend: the reply shapes the app parses.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@code {status, info}} with 1 = success, 0 = error shown as a toast, 999 = forced logout; views
 * under {@code rs}; lists as {@code {pageInfo, list:{list, total}}} paged by {@code nextPage}.
 */
public final class Reply {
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
}
