// Stand-in for the app's PHP backend: Ajax (print settings).
package backend;

/**
 * Ajax/getConfigToApp and Ajax/updateAppToConfig: the company's print settings (app_config) and
 * the user's own (user_config, also part of fixed_config login_user).
 */
public final class AjaxApi implements Api.Module {
    @Override
    public void register(Api api) {
        api.on("Ajax/getConfigToApp", r -> Reply.rs(Store.map("app_config", r.store.appConfig,
                "user_config", r.store.userConfig(r.user()))));
        api.on("Ajax/updateAppToConfig", r -> {
            if ("app".equals(r.param("type")) && !"1".equals(Store.str(r.store.appConfig.get("app_config_no_show")))) {
                r.store.appConfig.putAll(r.map("app_config"));
            }
            r.store.setUserConfig(r.user(), r.map("user_config"));
            return Reply.ok("Saved successfully");
        });
    }
}
