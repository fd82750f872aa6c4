/*
 * Receives an HTTP call's raw okhttp ResponseBody on success, or its Throwable on failure.
 */
package com.torritor.sellers.http;

import okhttp3.ResponseBody;

public interface ApiCallback {
    void onSuccess(ResponseBody responseBody);
    void onFailure(Throwable t);
}
