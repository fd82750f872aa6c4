/*
 * Validates the three password fields, posts the login name with the old and new passwords to the
 * reset-password endpoint, and reacts to the JSON reply. changePassword drives the flow:
 * checkAndBuildParams returns null after showing a toast when a check fails, otherwise the request
 * runs while the activity shows a saving message. On status 1 the stored password is replaced with
 * the new one and the screen closes; a reply with status 2 only shows its info text.
 */
package com.torritor.sellers.presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.ChangePwdActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.other.PwdError;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码的Presenter
 * 负责处理修改密码的业务逻辑
 */
public class ChangePwdPresenter extends BaseBinder {

    /**
     * Set in bind; every callback uses it to show or hide loading and to close the screen.
     */
    private ChangePwdActivity activity;

    public ChangePwdPresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        // The cast means the binder must be given a ChangePwdActivity; any other object throws
        // ClassCastException here.
        this.activity = (ChangePwdActivity) object;
    }

    /**
     * 发起修改密码请求
     */
    public void changePassword(String oldPwd, String newPwd, String confirmPwd) {
        Map<String, String> params = checkAndBuildParams(oldPwd, newPwd, confirmPwd);
        // Null means validation failed and a toast has already told the user why, so no request is
        // sent.
        if (params == null) {
            return;
        }

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getResetPasswdUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();
                BaseRequest data = JsonUtils.fromJson(response, BaseRequest.class);
                if (data != null && data.getStatus() == 1) {
                    // Stored before finishing so a later login from saved credentials uses the new
                    // password.
                    AppPreferences.setPwd(newPwd);
                    ToastUtils.showToast(data.getInfo());
                    activity.finish();
                } else {
                    // A reply that is not status 1 is parsed again as PwdError; any other status,
                    // or text that does not parse, ends with no message.
                    PwdError pwdError = JsonUtils.fromJson(response, PwdError.class);
                    if (pwdError != null && pwdError.getStatus() == 2) {
                        ToastUtils.showToast(pwdError.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure only removes the loading view; the screen stays open and
                // nothing is stored.
                activity.dismissLoading();
            }
        });

    }

    /**
     * Checks run in the order old, new, confirm, then equality, so only the first failing check
     * shows a toast; returns the request map or null.
     */
    private Map<String, String> checkAndBuildParams(String oldPwd, String newPwd, String confirmPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showToast(NameLookup.getLangValue("confirm password"));
            return null;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showToast(NameLookup.getLangValue("New Password"));
            return null;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showToast(NameLookup.getLangValue("Re-enter the new password"));
            return null;
        }
        // Reached only after both values are non-empty, so equals is never called on null here.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showToast(NameLookup.getLangValue("The passwords you entered do not match"));
            return null;
        }

        Map<String, String> params = new HashMap<>();
        // user_name comes from the saved login name, not from any field on this screen.
        params.put("user_name", AppPreferences.getLoginName());
        params.put("password", oldPwd);
        params.put("user_password", newPwd);
        return params;
    }
}
