// Stand-in for the app's PHP backend: its data, held in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One company's data: tables of rows (see {@link Table}; the tables the app syncs carry the app's
 * local table and column names), the logged-in sessions, the files served under the host root
 * (Runtime/Uploads/..., the first-sync zip) and the settings sent as fixed_config.
 * {@link #seeded()} starts it with the master data under resources/backend/.
 */
public final class Store {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Map<String, Table> tables = new TreeMap<>();
    /** session_id -> the user row it belongs to. */
    public final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** Files under the host root, by path without the leading slash. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** fixed_config sections: constant, config, format_money, purview. */
    public final Map<String, Object> settings;
    /** sys_id, sys_path, company_id of this company's account. */
    public final Map<String, Object> system;
    /** Print settings shared by the company (Ajax/getConfigToApp "app_config"). */
    public final Map<String, Object> appConfig;
    /** The app's local tables: columns and the NOT NULL ones (from /work/tools/notes/schema.md). */
    private final Map<String, Map<String, List<String>>> schema;

    private Store(Map<String, Object> settings, Map<String, Object> system, Map<String, Object> appConfig,
                  Map<String, Map<String, List<String>>> schema) {
        this.settings = settings;
        this.system = system;
        this.appConfig = appConfig;
        this.schema = schema;
    }

    /** A store with the seed data: what a new user of the company finds. */
    @SuppressWarnings("unchecked")
    public static Store seeded() {
        Map<String, Object> seed = resource("seed.json", new TypeToken<Map<String, Object>>() {});
        Store store = new Store(resource("fixed_config.json", new TypeToken<Map<String, Object>>() {}),
                (Map<String, Object>) seed.get("system"), (Map<String, Object>) seed.get("app_config"),
                resource("schema.json", new TypeToken<Map<String, Map<String, List<String>>>>() {}));
        Map<String, List<Map<String, Object>>> tables = (Map<String, List<Map<String, Object>>>) seed.get("tables");
        tables.put("lang_app_seller", resource("lang_app_seller.json", new TypeToken<List<Map<String, Object>>>() {}));
        tables.forEach((name, rows) -> rows.forEach(store.table(name)::insert));
        return store;
    }

    private static <T> T resource(String name, TypeToken<T> type) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type.getType());
        } catch (Exception e) {
            throw new IllegalStateException("backend resource " + name, e);
        }
    }

    /** The table, made empty on first use. */
    public synchronized Table table(String name) {
        return tables.computeIfAbsent(name, n -> new Table(this, n));
    }

    /** The app's local columns of a table (null when the table isn't one of the app's). */
    public List<String> columns(String table) {
        return schema.containsKey(table) ? schema.get(table).get("columns") : null;
    }

    /** The app's NOT NULL columns of a table (numbers: a first-sync INSERT must give them). */
    public List<String> notNull(String table) {
        return schema.containsKey(table) ? schema.get(table).get("not_null") : List.of();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> config() {
        return (Map<String, Object>) settings.get("config");
    }

    /** The modules the app syncs (config sync_module_app_seller + sync_del_module_app_seller). */
    @SuppressWarnings("unchecked")
    public Set<String> syncModules() {
        Set<String> modules = new LinkedHashSet<>((List<String>) config().get("sync_module_app_seller"));
        modules.addAll((List<String>) config().get("sync_del_module_app_seller"));
        return modules;
    }

    public boolean isSynced(String table) {
        return syncModules().contains(table);
    }

    public Map<String, Object> user(Object userId) {
        return table("user").get(num(userId).longValue());
    }

    /** A user's own print settings (Ajax/getConfigToApp "user_config"), kept in table user_config. */
    public Map<String, Object> userConfig(Map<String, Object> user) {
        Map<String, Object> row = table("user_config").get(num(user.get("id")).longValue());
        Map<String, Object> config = row == null ? new LinkedHashMap<>() : new LinkedHashMap<>(row);
        config.remove("id");
        config.remove("mt_update_time");
        return config;
    }

    public void setUserConfig(Map<String, Object> user, Map<String, Object> values) {
        Map<String, Object> row = new LinkedHashMap<>(userConfig(user));
        row.putAll(values);
        row.put("id", user.get("id"));
        table("user_config").insert(row);
    }

    /** login_user as checkLogin and fixed_config send it. */
    public Map<String, Object> loginUser(Map<String, Object> user, String session) {
        Map<String, Object> u = map("user_id", str(user.get("id")), "user_name", user.get("user_name"),
                "real_name", user.get("real_name"), "role_id", str(user.get("role_id")),
                "user_type", str(user.get("user_type")), "role_type", str(user.get("role_type")),
                "lang_set", user.get("lang_set"), "digital_format", user.get("digital_format"),
                "company_id", str(system.get("company_id")), "sys_id", str(system.get("sys_id")),
                "sys_path", system.get("sys_path"), "var_session_id", "session_id", "session_id", session,
                "is_admin", num(user.get("super_admin")).intValue(), "super_admin", num(user.get("super_admin")).intValue(),
                "product_rights", str(user.get("product_rights")),
                "doc_rights_owner", str(user.get("doc_rights_owner")),
                "doc_rights_owner_sale", str(user.get("doc_rights_owner_sale")));
        u.putAll(userConfig(user));
        return u;
    }

    /**
     * fixed_config for a session: each section with its key (the md5 of the section), version_key
     * without a version map (so the app offers no update).
     */
    public Map<String, Object> fixedConfig(Map<String, Object> user, String session) {
        Map<String, Object> fixed = map("version_key", "1");
        for (Map.Entry<String, Object> section : fixedSections(user, session).entrySet()) {
            fixed.put(section.getKey() + "_key", md5(GSON.toJson(section.getValue())));
            fixed.put(section.getKey(), section.getValue());
        }
        return fixed;
    }

    Map<String, Object> fixedSections(Map<String, Object> user, String session) {
        Map<String, Object> sections = new LinkedHashMap<>(settings);
        sections.put("login_user", loginUser(user, session));
        return sections;
    }

    /** The default warehouse (is_default 1), else config default_warehouse_id. */
    public long defaultWarehouse() {
        Map<String, Object> warehouse = table("warehouse").first("is_default", 1);
        return warehouse != null ? id(warehouse, "id") : num(config().get("default_warehouse_id")).longValue();
    }

    /**
     * Pieces of a document line: its quantity, times its capability when the documents of the config
     * section (instock, sale, appsale) count boxes (storage_format > 1).
     */
    public BigDecimal pieces(String section, Map<String, Object> line) {
        Object format = config().get(section);
        BigDecimal quantity = num(line.get("quantity"));
        return format instanceof Map && num(((Map<?, ?>) format).get("storage_format")).intValue() > 1
                ? quantity.multiply(num(line.get("capability"))) : quantity;
    }

    // ---- small value helpers shared by the modules ----

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static String today() {
        return LocalDate.now().toString();
    }

    /** Text of a value: "" for null, integral numbers without ".0". */
    public static String str(Object value) {
        if (value == null) return "";
        if (value instanceof Double || value instanceof Float) {
            return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        }
        return value.toString();
    }

    /** Number of a value ("12.5", 12.5, null/"" -> 0). */
    public static BigDecimal num(Object value) {
        String s = str(value).trim();
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** Money/decimal text as the app shows it: two decimals, no grouping. */
    public static String money(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** A quantity without trailing zeros ("10", "2.5"). */
    public static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    /** A whole-number column of a row, such as an id (0 when empty). */
    public static long id(Map<String, Object> row, String column) {
        return num(row.get(column)).longValue();
    }

    /** Whether two rows hold the same number in a column. */
    public static boolean same(Map<String, Object> a, Map<String, Object> b, String column) {
        return num(a.get(column)).compareTo(num(b.get(column))) == 0;
    }

    /** Whether the text of a value contains the part, in any case. */
    public static boolean contains(Object value, String part) {
        return str(value).toLowerCase().contains(part.toLowerCase());
    }

    /**
     * A date as the app sends it: Y-m-d, or d/m/y with a two- or four-digit year, also with a time
     * after a space; null when empty or unreadable.
     */
    public static LocalDate date(String text) {
        String s = text == null ? "" : text.trim();
        int space = s.indexOf(' ');
        if (space > 0) s = s.substring(0, space);
        if (s.isEmpty()) return null;
        try {
            if (s.contains("/")) {
                String[] p = s.split("/");
                String y = p[2].trim();
                int year = Integer.parseInt(y.substring(0, Math.min(4, y.length())));
                return LocalDate.of(year < 100 ? 2000 + year : year, Integer.parseInt(p[1].trim()), Integer.parseInt(p[0].trim()));
            }
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A date and time as the app sends it (see {@link #date}) as Y-m-d H:i:s; as sent when unreadable. */
    public static String time(String text) {
        String s = text == null ? "" : text.trim();
        LocalDate day = date(s);
        return day == null ? s : day + (s.indexOf(' ') > 0 ? s.substring(s.indexOf(' ')) : " 00:00:00");
    }

    /** Whether a day lies in [from, to]: a null end is open, and an unknown day lies only in an open range. */
    public static boolean within(LocalDate day, LocalDate from, LocalDate to) {
        return (from == null || day != null && !day.isBefore(from)) && (to == null || day != null && !day.isAfter(to));
    }

    /** Sorts rows by a date column, then by id, newest first. */
    public static void newestFirst(List<Map<String, Object>> rows, String dateColumn) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get(dateColumn)))
                .thenComparing(m -> num(m.get("id")))
                .reversed());
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A map from key, value pairs: map("status", 1, "info", ""). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List<Map<String, Object>> copy(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : rows) out.add(new LinkedHashMap<>(row));
        return out;
    }
}
