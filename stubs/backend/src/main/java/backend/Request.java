// Stand-in for the app's PHP backend: one API call, parsed the way ThinkPHP/PHP see it.
package backend;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@code /api.php/Controller/action/k1/v1/k2/v2...?query} plus a form body
 * (x-www-form-urlencoded or multipart/form-data). {@link #param} looks a name up in the body, then
 * the query, then the path pairs; bracket names such as {@code detail[0][product_id]} are also
 * nested as PHP does ({@link #map}, {@link #rows}, {@link #list}).
 */
public final class Request {
    public final Store store;
    public final String method;
    /** "Controller/action". */
    public final String route;
    /** The /key/value pairs after the action (session_id, sys_id, id, ...). */
    public final Map<String, String> path = new LinkedHashMap<>();
    /** Query and body fields under the names sent. */
    public final Map<String, String> fields = new LinkedHashMap<>();
    /** The same fields nested by their [brackets]: String or Map values. */
    public final Map<String, Object> tree = new LinkedHashMap<>();
    /** The logged-in user of session_id (null on the open routes). */
    Map<String, Object> user;

    Request(Store store, String method, String route, List<String> pairs, String query, String contentType, byte[] body) {
        this.store = store;
        this.method = method;
        this.route = route;
        for (int i = 0; i + 1 < pairs.size(); i += 2) path.put(pairs.get(i), pairs.get(i + 1));
        if (query != null) urlencoded(query);
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            multipart(contentType, body);
        } else if (body.length > 0) {
            urlencoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    public Map<String, Object> user() {
        return user;
    }

    public String session() {
        return path.get("session_id");
    }

    /** Body field, else query field, else path pair; "" when absent. */
    public String param(String name) {
        String v = fields.get(name);
        if (v == null) v = path.get(name);
        return v == null ? "" : v;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v.isEmpty() ? fallback : v;
    }

    /** A numeric parameter (0 when absent or not a number). */
    public long id(String name) {
        return Store.num(param(name)).longValue();
    }

    /** The nested fields under name[...] (empty when absent). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> map(String name) {
        Object v = tree.get(name);
        return v instanceof Map ? (Map<String, Object>) v : Collections.emptyMap();
    }

    /** The maps under name[i][...], e.g. rows("detail") for detail[0][product_id]. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> rows(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object v : map(name).values()) if (v instanceof Map) out.add((Map<String, Object>) v);
        return out;
    }

    /** The plain values under name[] or name[i]. */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        for (Object v : map(name).values()) if (v instanceof String) out.add((String) v);
        return out;
    }

    /** A document's lines detail[i][...]: one at least, each of a known product and a quantity above 0. */
    public List<Map<String, Object>> productLines() {
        List<Map<String, Object>> lines = rows("detail");
        if (lines.isEmpty()) throw Reply.fail("Please add product first");
        for (Map<String, Object> line : lines) {
            if (store.table("product").get(Store.id(line, "product_id")) == null) {
                throw Reply.fail("The product does not exist");
            }
            if (Store.num(line.get("quantity")).signum() <= 0) throw Reply.fail("The quantity must be greater than 0");
        }
        return lines;
    }

    /** Fails when the form sends a lock_version other than the stored row's (saved by someone else meanwhile). */
    public void checkLockVersion(Map<String, Object> row) {
        if (!param("lock_version").isEmpty() && !param("lock_version").equals(Store.str(row.get("lock_version")))) {
            throw Reply.fail("The document has been changed by someone else, please reload it");
        }
    }

    // ---- parsing ----

    private void urlencoded(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void multipart(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps one char per byte, so part bodies can be turned back into their bytes
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    /** Stores a field flat and nested: a[b][] = v -> tree a -> b -> "0" -> v. */
    @SuppressWarnings("unchecked")
    private void put(String key, String value) {
        fields.put(key, value);
        int open = key.indexOf('[');
        if (open <= 0 || !key.endsWith("]")) {
            tree.put(key, value);
            return;
        }
        List<String> keys = new ArrayList<>();
        keys.add(key.substring(0, open));
        for (String k : key.substring(open + 1, key.length() - 1).split("\\]\\[", -1)) keys.add(k);
        Map<String, Object> node = tree;
        for (int i = 0; i < keys.size(); i++) {
            String k = keys.get(i).isEmpty() ? String.valueOf(node.size()) : keys.get(i);
            if (i == keys.size() - 1) {
                node.put(k, value);
            } else {
                Object next = node.get(k);
                if (!(next instanceof Map)) {
                    next = new LinkedHashMap<String, Object>();
                    node.put(k, next);
                }
                node = (Map<String, Object>) next;
            }
        }
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
