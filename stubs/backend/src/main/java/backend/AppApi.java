// Stand-in for the app's PHP backend: App (password change, forced basic).
package backend;

import java.util.Map;

/** App/resetPasswd and App/getBasicForceVal. */
public final class AppApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("App/resetPasswd", AppApi::resetPassword);
        // the company (basic) a user's documents must use: the user's own, else the default one
        api.on("App/getBasicForceVal", r -> {
            Map<String, Object> reply = Reply.ok("");
            String basic = Store.str(r.user().get("basic_id"));
            reply.put("basic_id", basic.isEmpty() || "0".equals(basic)
                    ? Store.str(r.store.config().get("default_basic_id")) : basic);
            return reply;
        });
    }

    /** user_name, password (old), user_password (new); a refusal is status 2. */
    private static Object resetPassword(Request r) {
        Map<String, Object> user = r.user();
        if (!r.param("user_name").equals(user.get("user_name"))
                || !Store.md5(r.param("password")).equals(user.get("user_password"))) {
            return Reply.status(2, "The old password is wrong");
        }
        if (r.param("user_password").isEmpty()) return Reply.status(2, "The new password cannot be empty");
        r.store.table("user").update(Store.num(user.get("id")).longValue(),
                Store.map("user_password", Store.md5(r.param("user_password"))));
        return Reply.ok("Password changed");
    }
}
