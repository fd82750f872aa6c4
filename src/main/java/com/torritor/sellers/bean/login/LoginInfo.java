package com.torritor.sellers.bean.login;

/**
 * Reply of /Public/checkLogin: status 1 on success, with the logged-in user under data.login_user.
 */
public class LoginInfo {

    private int status;
    private LoginData data;

    public int getStatus() {
        return status;
    }

    public LoginData getData() {
        return data;
    }

    public static class LoginData {

        private LoginUser login_user;

        public LoginUser getLogin_user() {
            return login_user;
        }
    }
}
