package com.torritor.sellers.bean.other;

/**
 * Reply of /App/resetPasswd when the password is not changed (status 2, with the reason in info).
 */
public class PwdError {

    private int status;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }
}
