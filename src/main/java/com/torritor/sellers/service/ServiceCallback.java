/*
 * Declares start, success, failure and finish notifications that a service operation reports to
 * its caller.
 */
package com.torritor.sellers.service;

public interface ServiceCallback {
    void onStart();

    void onSuccess();

    void onFailure();

    void onFinish();
}
