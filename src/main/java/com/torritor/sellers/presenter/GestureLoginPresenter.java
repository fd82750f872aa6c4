/*
 * Signs the user in again with the user name and password saved in AppPreferences, without asking
 * for them, then stores the returned profile and chooses between a first full sync and the home
 * screen. login sends the request; on status 1 the callback checks whether the system id changed,
 * writes the credentials, calls saveLoginInfo and then startSync. AppPreferences and the local
 * database are shared with the other login flows, and the new-system flag set during the check
 * decides which path startSync takes.
 */
package com.torritor.sellers.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.GestureLoginActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.login.LoginInfo;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.FristSyncService;

/**
 * 手势登录的Presenter
 * 负责处理手势登录的业务逻辑
 */
public class GestureLoginPresenter extends BaseBinder {

    private GestureLoginActivity activity;
    /**
     * Read once when the presenter is created and written back unchanged after a successful login,
     * so this screen never alters the remember-password choice.
     */
    private boolean rememberPassword = AppPreferences.isRemPwd();

    @Override
    protected void bind(Object object) {
        this.activity = (GestureLoginActivity) object;
    }

    public GestureLoginPresenter(Object object) {
        super(object);
    }

    /**
     * 发起登录请求
     */
    public void login() {
        // Both values come from storage rather than from user input.
        String username = AppPreferences.getUserName();
        String password = AppPreferences.getPwd();

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Loading2"));
        NetManager.login(username, password, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();
                LoginInfo info = JsonUtils.fromJson(response, LoginInfo.class);
                // Any other status, or a reply that fails to parse, just leaves the loading view
                // dismissed with no message.
                if (info != null && info.getStatus() == 1) {
                    // The system-id comparison only happens when the device is not already marked
                    // as a new system; a device already marked new has its database wiped
                    // directly.
                    if (!AppPreferences.isNewSys()) {
                        checkUserChanged(info.getData().getLogin_user().getSys_id());
                    } else {
                        DaoManager.getInstance().clearDB();
                    }

                    // Written after checkUserChanged, because a changed system id triggers
                    // clearAll, which would otherwise erase these values.
                    AppPreferences.setLoginName(username);
                    AppPreferences.setPwd(password);
                    AppPreferences.setRemPwd(rememberPassword);

                    // saveLoginInfo overwrites the stored system id, so it must run after
                    // checkUserChanged has compared against the old one.
                    saveLoginInfo(info.getData());
                    startSync();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    private void startSync() {
        // A new system starts FristSyncService and keeps a loading view up with the sync message;
        // otherwise the user goes straight home.
        if (AppPreferences.isNewSys()) {
            Intent service = new Intent(activity, FristSyncService.class);
            activity.startService(service);
            activity.showLoading();

            String message = NameLookup.getLangValue("Start synchronization");
            // Falls back to the bundled string resource when the translation lookup gives an empty
            // result.
            if (TextUtils.isEmpty(message)) {
                message = activity.getResources().getString(R.string.start_sych);
            }
            activity.updateLoadingMessage(message);
        } else {
            activity.goHome();
        }
    }

    /**
     * The same system id as stored clears the new-system flag; a different one wipes preferences
     * and database and marks the system new, so startSync runs a full sync.
     */
    private void checkUserChanged(String sysId) {
        if (sysId.equals(AppPreferences.getSysId())) {
            AppPreferences.setNewSys(false);
        } else {
            AppPreferences.clearAll();
            DaoManager.getInstance().clearDB();
            AppPreferences.setNewSys(true);
        }
    }

    private void saveLoginInfo(LoginInfo.LoginData data) {
        // Profile fields go into the user preferences editor as one batch; commit writes them
        // synchronously before the separate AppPreferences setters run.
        SharedPreferences.Editor loginUser = AppPreferences.getUserPrefsEditor();
        loginUser.putString("user_name", data.getLogin_user().getUser_name());
        loginUser.putString("role_id", data.getLogin_user().getRole_id());
        loginUser.putString("user_type", data.getLogin_user().getUser_type());
        loginUser.putString("real_name", data.getLogin_user().getReal_name());
        loginUser.putString("digital_format", data.getLogin_user().getDigital_format());
        loginUser.putString("lang_set", data.getLogin_user().getLang_set());
        loginUser.putString("company_id", data.getLogin_user().getCompany_id());
        loginUser.putString("role_type", data.getLogin_user().getRole_type());
        loginUser.putString("var_session_id", data.getLogin_user().getVar_session_id());
        loginUser.putInt("is_admin", data.getLogin_user().getIs_admin());
        loginUser.putString("super_admin", data.getLogin_user().getSuper_admin());
        loginUser.putString("sys_path", data.getLogin_user().getSys_path());
        loginUser.commit();

        AppPreferences.setUserId(data.getLogin_user().getUser_id());
        AppPreferences.setSysId(data.getLogin_user().getSys_id());
        AppPreferences.setSession(data.getLogin_user().getSession_id());
        // Prefixing an empty string forces a String result, so a null super_admin is stored as the
        // text "null".
        AppPreferences.setSuperAdmin("" + data.getLogin_user().getSuper_admin());
        AppPreferences.setRoleType(data.getLogin_user().getRole_type());
    }
}
