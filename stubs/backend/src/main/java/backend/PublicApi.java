// Stand-in for the app's PHP backend: Public (version check, login).
package backend;

import java.security.SecureRandom;
import java.util.Map;

/** Public/getAppVersionInfo and Public/checkLogin, which need no session. */
public final class PublicApi implements Api.Module {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Api api) {
        // the app's own version is the newest there is: nothing to update
        api.open("Public/getAppVersionInfo", r -> Store.map("status", 1, "info", "",
                "version", Store.map("version_number", r.param("app_version_number"), "forced_update", 0,
                        "version_update_title", "", "version_update_tips", ""),
                "version_key", "1"));
        api.open("Public/checkLogin", PublicApi::login);
    }

    /** user_name + password against the user table (password stored as md5). */
    private static Object login(Request r) {
        Map<String, Object> user = r.store.table("user").first("user_name", r.param("user_name"));
        if (user == null || !Store.md5(r.param("password")).equals(user.get("user_password"))) {
            return Reply.status(0, "Wrong user name or password");
        }
        if ("1".equals(Store.str(user.get("is_lock")))) return Reply.status(0, "This user is locked");
        String session = session();
        r.store.sessions.put(session, user);
        Map<String, Object> reply = Reply.ok("Login successful");
        reply.put("data", Store.map("login_user", r.store.loginUser(user, session),
                "fixed_config", r.store.fixedConfig(user, session)));
        return reply;
    }

    /** A PHP-like session id: 26 lower-case letters and digits. */
    private static String session() {
        String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 26; i++) s.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return s.toString();
    }
}
