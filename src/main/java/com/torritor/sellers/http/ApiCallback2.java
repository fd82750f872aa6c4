/*
 * Receives the outcome of one request: raw response text or the error.
 */
package com.torritor.sellers.http;

/**
 * 网络请求回调
 */
public interface ApiCallback2 {
    void onSuccess(String response);
    void onFailure(Throwable error);
}
