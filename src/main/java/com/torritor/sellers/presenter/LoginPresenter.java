/*
 * Handles the password login screen: pre-fills saved credentials, checks the fields, sends the
 * login request and, on success, stores the returned profile and either starts the first full sync
 * or hands over to the gesture check before home. In the success callback login runs
 * checkUserChanged, clearStoredCredentials, the credential writes, saveLoginInfo and startSync in
 * that order, because each later step overwrites values an earlier one compares against.
 * Non-success replies are counted in failedAttempts, and the third wipes stored preferences, the
 * database and the form. rememberPassword is shared by bind, toggleRemember and the success path.
 */
package com.torritor.sellers.presenter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.LoginActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.login.LoginInfo;
import com.torritor.sellers.bean.other.CheckVersion;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.FristSyncService;
import com.torritor.sellers.util.ToastUtils;

/**
 * 登录页面的Presenter
 * 负责处理登录页面的业务逻辑
 */
public class LoginPresenter extends BaseBinder {

    private LoginActivity activity;

    /**
     * Counts non-success replies for this presenter's lifetime; network failures do not increment
     * it.
     */
    private int failedAttempts = 0;
    /**
     * Starts false and becomes true in bind only when a saved remember flag exists; toggleRemember
     * flips it, and it is saved on each successful login.
     */
    private boolean rememberPassword;

    public LoginPresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        this.activity = (LoginActivity) object;
        // The login name is always pre-filled; the password only when the remember flag was saved.
        activity.setUsername(AppPreferences.getLoginName());
        if (AppPreferences.isRemPwd()) {
            rememberPassword = true;
            activity.setRemembered(rememberPassword);
            activity.setPassword(AppPreferences.getPwd());
        }
    }

    /**
     * 校验输入的用户名和密码
     */
    private boolean validateInput(String username, String pwd) {
        // Both empty gets its own message, so the single-field checks below only run when at least
        // one field is filled.
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(pwd)) {
            String message = NameLookup.getLangValue("Enter account and password");
            // Each message falls back to the bundled resource string when the translation lookup
            // returns empty.
            if (TextUtils.isEmpty(message)) {
                message = activity.getResources().getString(R.string.account_and_pwd);
                ToastUtils.showToast(message);
            } else {
                ToastUtils.showToast(message);
            }
            return false;
        }

        if (TextUtils.isEmpty(username)) {
            String message = NameLookup.getLangValue("Enter account");
            if (TextUtils.isEmpty(message)) {
                message = activity.getResources().getString(R.string.input_account);
                ToastUtils.showToast(message);
            } else {
                ToastUtils.showToast(message);
            }
            return false;
        }

        if (TextUtils.isEmpty(pwd)) {
            String message = NameLookup.getLangValue("Password");
            if (TextUtils.isEmpty(message)) {
                message = activity.getResources().getString(R.string.input_password);
                ToastUtils.showToast(message);
            } else {
                ToastUtils.showToast(message);
            }
            return false;
        }

        return true;
    }

    /**
     * 执行登录操作
     */
    public void login(String username, String password) {
        if (!validateInput(username, password)) {
            return;
        }

        activity.showLoading();
        String message = NameLookup.getLangValue("Loading2");
        if (TextUtils.isEmpty(message)) {
            message = activity.getResources().getString(R.string.logining);
        }
        activity.updateLoadingMessage(message);
        NetManager.login(username, password, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();
                LoginInfo info = JsonUtils.fromJson(response, LoginInfo.class);
                // Only status 1 counts as success; anything else, including a reply that does not
                // parse, counts toward the failure limit.
                if (info != null && info.getStatus() == 1) {
                    if (!AppPreferences.isNewSys()) {
                        // Must run before saveLoginInfo, which overwrites the stored system id
                        // this check compares against.
                        checkUserChanged(info.getData().getLogin_user().getSys_id());
                    } else {
                        DaoManager.getInstance().clearDB();
                    }
                    // Compared against the stored user id before saveLoginInfo replaces it, so a
                    // different user loses the saved printer IP and gesture password.
                    clearStoredCredentials(info.getData().getLogin_user().getUser_id());

                    // Written after the checks above, since a changed system id runs clearAll and
                    // would erase these values.
                    AppPreferences.setLoginName(username);
                    AppPreferences.setPwd(password);
                    AppPreferences.setRemPwd(rememberPassword);

                    saveLoginInfo(info.getData());
                    startSync();
                } else {
                    failedAttempts++;
                    // The reset fires only when the count is exactly 3 and the counter is not
                    // reset, so later failures do not repeat it: a fourth failure moves it to 4
                    // and nothing is cleared.
                    if (failedAttempts == 3) {
                        activity.clearLoginForm();
                        AppPreferences.clearAll();
                        DaoManager.getInstance().clearDB();
                        AppPreferences.setNewSys(true);
                        // Reset so the cleared password is not saved as remembered on the next
                        // successful login.
                        rememberPassword = false;
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });

    }

    private void checkUserChanged(String sysId) {
        if (sysId.equals(AppPreferences.getSysId())) {
            AppPreferences.setNewSys(false);
        } else {
            AppPreferences.clearAll();
            DaoManager.getInstance().clearDB();
            AppPreferences.setNewSys(true);
        }
    }

    /**
     * For a different user id, the printer IP and gesture password are blanked and gesture login
     * is switched back on.
     */
    private void clearStoredCredentials(String userId) {
        if (!userId.equals(AppPreferences.getUserId())) {
            AppPreferences.setPrintIp("");
            AppPreferences.setGesturePwd("");
            AppPreferences.setOpenGesturePwd(true);
        }
    }

    /**
     * 切换记住密码状态
     */
    public void toggleRemember() {
        // Only changes memory and the checkbox; the choice is persisted on the next successful
        // login.
        rememberPassword = !rememberPassword;
        activity.setRemembered(rememberPassword);
    }

    private void startSync() {
        if (AppPreferences.isNewSys()) {
            Intent service = new Intent(activity, FristSyncService.class);
            activity.startService(service);
            activity.showLoading();

            String message = NameLookup.getLangValue("Start synchronization");
            if (TextUtils.isEmpty(message)) {
                message = activity.getResources().getString(R.string.start_sych);
            }
            activity.updateLoadingMessage(message);
        } else {
            // An existing system skips the sync and lets the activity decide between the gesture
            // check and home.
            activity.checkGestureAndGoHome();
        }
    }

    private void saveLoginInfo(LoginInfo.LoginData data) {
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
        AppPreferences.setSuperAdmin(data.getLogin_user().getSuper_admin() + "");
        AppPreferences.setRoleType(data.getLogin_user().getRole_type());
        // Unlike the gesture login flow, this path also saves both document-rights owner values.
        AppPreferences.setDocRightsOwner(data.getLogin_user().getDoc_rights_owner());
        AppPreferences.setDocRightsOwnerSale(data.getLogin_user().getDoc_rights_owner_sale());
    }

    /**
     * 检查服务器版本
     */
    public void checkVersion() {
        NetManager.fetchAppVersion(new ApiCallback2() {
            @Override
            public void onSuccess(String response) {

                CheckVersion data = JsonUtils.fromJson(response, CheckVersion.class);
            }

            @Override
            public void onFailure(Throwable error) {
                // A failed version check only dismisses any loading view.
                activity.dismissLoading();
            }
        });

    }
}
