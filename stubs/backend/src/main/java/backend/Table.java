// Stand-in for the app's PHP backend: one table of the in-memory store.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Rows are maps (column -> value) keyed by their numeric id. Every insert and update stamps
 * {@code mt_update_time} (and {@code update_time} where the app's table has it), which is what the
 * sync endpoints compare against; every delete of a synced table is logged in {@code sync_del}.
 * Rows handed out are the live ones: change them through {@link #update} so the change is synced.
 */
public final class Table {
    private final Store store;
    public final String name;
    private final TreeMap<Long, Map<String, Object>> rows = new TreeMap<>();
    private long lastId;

    Table(Store store, String name) {
        this.store = store;
        this.name = name;
    }

    /** Adds a row; a missing or zero id gets the next one. Returns the stored row. */
    public Map<String, Object> insert(Map<String, ?> values) {
        synchronized (store) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", 0L);
            row.putAll(values);
            long id = Store.num(row.get("id")).longValue();
            if (id <= 0) id = lastId + 1;
            lastId = Math.max(lastId, id);
            row.put("id", id);
            stamp(row);
            rows.put(id, row);
            return row;
        }
    }

    /** Merges values into the row with this id; null if there is none. */
    public Map<String, Object> update(long id, Map<String, ?> values) {
        synchronized (store) {
            Map<String, Object> row = rows.get(id);
            if (row == null) return null;
            row.putAll(values);
            row.put("id", id);
            stamp(row);
            return row;
        }
    }

    /** Removes the row; the app hears of it through sync_del when the table is synced. */
    public boolean delete(long id) {
        synchronized (store) {
            if (rows.remove(id) == null) return false;
            if (store.isSynced(name)) {
                Map<String, Object> del = new LinkedHashMap<>();
                del.put("module", name);
                del.put("object_id", id);
                store.table("sync_del").insert(del);
            }
            return true;
        }
    }

    public Map<String, Object> get(long id) {
        synchronized (store) {
            return rows.get(id);
        }
    }

    /** All rows in id order (a copy of the list, the rows themselves are live). */
    public List<Map<String, Object>> rows() {
        synchronized (store) {
            return new ArrayList<>(rows.values());
        }
    }

    /** Rows whose column equals the value, compared as text ("1" matches 1). */
    public List<Map<String, Object>> where(String column, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows()) {
            if (Objects.equals(Store.str(row.get(column)), Store.str(value))) out.add(row);
        }
        return out;
    }

    public Map<String, Object> first(String column, Object value) {
        List<Map<String, Object>> found = where(column, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Rows stamped at or after the time ("" or null: all rows). */
    public List<Map<String, Object>> changedSince(String time) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows()) {
            if (time == null || Store.str(row.get("mt_update_time")).compareTo(time) >= 0) out.add(row);
        }
        return out;
    }

    /** The prefix and a three-digit count of the rows whose column starts with it, the first number not taken. */
    public String nextNo(String column, String prefix) {
        int n = 0;
        for (Map<String, Object> row : rows()) {
            if (Store.str(row.get(column)).startsWith(prefix)) n++;
        }
        String no;
        do {
            no = prefix + String.format("%03d", ++n);
        } while (first(column, no) != null);
        return no;
    }

    public int size() {
        synchronized (store) {
            return rows.size();
        }
    }

    private void stamp(Map<String, Object> row) {
        String now = Store.now();
        row.put("mt_update_time", now);
        List<String> columns = store.columns(name);
        if (row.containsKey("update_time") || (columns != null && columns.contains("update_time"))) {
            row.put("update_time", now);
        }
    }
}
