/*
 * Sends the app's HTTP requests through one Retrofit ApiService on a shared OkHttpClient, with
 * results delivered as raw text. Every request path calls getInstance() first so the static
 * client, Retrofit and service exist. While ClickThrottle.isDisabled() is true, recordRequest
 * fills a RequestData before the call, and recordResponse stores it once a response arrives. Work
 * runs on the io scheduler, and all but downloadFile deliver results on the main thread. There,
 * most requests run handleResponse or handleResponseQuietly, which save any fixed_config, toast
 * server errors and open LoginOutActivity on status 999 before the caller's onSuccess.
 * resetTimeouts swaps in new shared instances.
 */
package com.torritor.sellers.http;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.activity.LoginOutActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.activity.pattern.PatternInfoActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.ErrorData;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络管理类（Retrofit 实现）
 */
public class NetManager {

    /**
     * Shared by every request method; set by the private constructor and replaced whenever
     * resetTimeouts runs.
     */
    private static Retrofit retrofit;
    /**
     * The service every request method calls; it is null until getInstance() or resetTimeouts has
     * run, which is why each method begins with getInstance().
     */
    private static ApiService apiService;

    /**
     * Rebuilt together with retrofit and apiService, because a built Retrofit keeps the client it
     * was given.
     */
    private static OkHttpClient okHttpClient;

    /**
     * Fills the three static fields with 30-second connect, read and write timeouts; it runs once,
     * from getInstance().
     */
    private NetManager() {
        okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(30, java.util.concurrent.TimeUnit.SECONDS)
                .build();

        // Full URLs passed through @Url replace this base, and relative ones resolve against it,
        // which needs the trailing slash. The scalars converter turns each body into the String
        // the handlers parse, and the RxJava2 adapter lets ApiService return Observable.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.trade-server.example/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // The service proxy is bound to this Retrofit, so it keeps using this client until the
        // field is replaced.
        apiService = retrofit.create(ApiService.class);
    }

    /**
     * 根据参数调整超时时间，重建 OkHttpClient + Retrofit
     */
    public static void resetTimeouts(long seconds) {
        // Builds a fresh client, Retrofit and service with the same base URL and factories, and
        // requests made afterwards use the new timeout. This method does not create the singleton.
        // If it runs before the first getInstance(), that call's constructor replaces all three
        // with 30-second instances again.
        okHttpClient = new okhttp3.OkHttpClient.Builder()
                .connectTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .readTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .writeTimeout(seconds, java.util.concurrent.TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl("https://www.trade-server.example/api.php/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    /**
     * Only marks that the constructor has run; the working state lives in the static fields above.
     */
    private static NetManager instance;

    /**
     * Double-checked lazy creation. The outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both saw null from running the constructor twice.
     */
    public static NetManager getInstance() {
        if (instance == null) {
            synchronized (NetManager.class) {
                if (instance == null) {
                    instance = new NetManager();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * GET 请求，回调返回原始响应
     */
    public static void doGet(String url, final ApiCallback2 callBack) {
        // Ensures the shared service exists; the return value is not needed because apiService is
        // static.
        NetManager.getInstance();

        // Adds session parameters through UrlBuilder; this rewritten URL is the one both sent and
        // logged.
        url = UrlBuilder.appendSessionParams(url);

        // Captured by the observer below, so the request half filled here and the response half
        // filled later end up in one stored row.
        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            recordRequest(requestData, url, "");
        }

        // The tag text here and in the other methods tells the variants apart in logcat: doGet,
        // doGet2, doGet3, doPost, doPost2.
        Log.d("NetManager", "doGet: " + url);

        // The call runs on Schedulers.io(), and results come back on the main thread, so callbacks
        // may touch the UI.
        apiService.fetchText(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so nothing in NetManager can cancel the
                    // request once it is sent.
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, including a non-2xx HTTP status that the RxJava2 adapter
                        // raises as an exception, shows the no-network toast and then reaches
                        // onFailure. No log row is stored on this path.
                        ToastUtils.showNoNetworkToast();
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Stores the log row first, then lets handleResponse save config and show
                    // errors or start logout. onSuccess is called with the raw text whatever
                    // handleResponse returned, so callers also receive status-0 and status-999
                    // replies.
                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        handleResponse(result);
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * 记录请求信息到 RequestData（ClickThrottle.isDisabled() 为 true 时）
     */
    private static void recordRequest(RequestData requestData, String url, String params) {
        // The flag is checked again here, so the method changes nothing while logging is off, even
        // if called directly.
        if (ClickThrottle.isDisabled()) {
            requestData.setUrl(url);
            // Tags the row with the screen that issues this endpoint by substring match, and the
            // first matching branch wins. For example, a URL containing
            // ApiUrls.getPatternOfferEditUrl() but none of the strings tested earlier is tagged
            // PatternEditActiivty.
            String activityName = "";
            if (url.contains(ApiUrls.getInstockViewUrl())) {
                activityName = StorageInfoActivity.class.getName();
            } else if (url.contains(ApiUrls.getInstockEditUrl())) {
                activityName = StorageEditActivity.class.getName();
            } else if (url.contains(ApiUrls.getPatternViewUrl())) {
                activityName = PatternInfoActivity.class.getName();
            } else if (url.contains(ApiUrls.getPatternOfferViewUrl())) {
                activityName = PatternInfoActivity.class.getName();
            } else if (url.contains(ApiUrls.getPatternEditUrl())) {
                activityName = PatternEditActiivty.class.getName();
            } else if (url.contains(ApiUrls.getPatternOfferEditUrl())) {
                activityName = PatternEditActiivty.class.getName();
            } else if (url.contains(ApiUrls.getSaleOrderViewUrl())) {
                // When ProductRules.isProductColorSizeType() is true, sale order views are tagged
                // SaleInfoActivity3, otherwise SaleInfoActivity. The edit branch below picks
                // SaleEditActivity2 or SaleEditActivity the same way.
                if (ProductRules.isProductColorSizeType()) {
                    activityName = SaleInfoActivity3.class.getName();
                } else {
                    activityName = SaleInfoActivity.class.getName();
                }
            } else if (url.contains(ApiUrls.getSaleOrderEditUrl())) {
                if (ProductRules.isProductColorSizeType()) {
                    activityName = SaleEditActivity2.class.getName();
                } else {
                    activityName = SaleEditActivity.class.getName();
                }
            } else if (url.contains(ApiUrls.getAppSaleOrderViewUrl())) {
                activityName = OrderInfoActivity.class.getName();
            } else if (url.contains(ApiUrls.getAppSaleOrderEditUrl())) {
                activityName = OrderEditActivity.class.getName();
            }
            // A URL matching none of the endpoints falls back to the top activity's class name of
            // the first task returned by ActivityManager.getRunningTasks(1).
            if (TextUtils.isEmpty(activityName)) {
                activityName = ((ActivityManager) UserApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE))
                        .getRunningTasks(1).get(0).topActivity.getClassName();
            }
            requestData.setActivity(activityName);
            // Stored as DateUtils text, six spaces, then epoch milliseconds. end_time uses the
            // same layout, so a request's duration is the difference of the trailing numbers.
            requestData.setStart_time(DateUtils.getCurrentDateTime() + "      " + System.currentTimeMillis() + "");
            // Callers pass an empty string when there is nothing to log, and JSON for form
            // requests.
            requestData.setParams(params);
        }
    }

    /**
     * 记录响应信息到 RequestData（ClickThrottle.isDisabled() 为 true 时）
     */
    private static void recordResponse(RequestData requestData, String result) {
        // Completes the row begun by recordRequest and inserts it. Only calls that reach onNext
        // get here, so failed requests leave no row.
        if (ClickThrottle.isDisabled()) {
            requestData.setEnd_time(DateUtils.getCurrentDateTime() + "      " + System.currentTimeMillis() + "");
            requestData.setResponse(result);
            DaoUtils.getRequestDataManager().insert(requestData);
        }
    }

    /**
     * GET 请求，使用另一种 URL 参数拼接
     */
    public static void doGetWithLoginParams(String url, final ApiCallback2 callBack) {
        NetManager.getInstance();

        // Differs from doGet only in this step: parameters come from UrlBuilder.appendLoginParams
        // instead of appendSessionParams.
        url = UrlBuilder.appendLoginParams(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            recordRequest(requestData, url, "");
        }

        Log.d("NetManager", "doGet2: " + url);

        apiService.fetchText(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNoNetworkToast();
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        // Same handling as doGet: config saving, error toasts and logout, followed
                        // by onSuccess regardless of the outcome.
                        handleResponse(result);
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * GET 请求，状态为 0 时不弹提示
     */
    public static void doGetQuietly(String url, final ApiCallback2 callBack) {
        NetManager.getInstance();

        url = UrlBuilder.appendSessionParams(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            recordRequest(requestData, url, "");
        }

        // Network errors still show the toast in onError; only the status-0 server message is
        // silenced, in onResult below.
        Log.d("NetManager", "doGet3: " + url);

        apiService.fetchText(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNoNetworkToast();
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        // With the quiet handler, a status-0 reply shows no toast. A body that is
                        // not a FixedRequest and a status-999 reply are still handled as in doGet.
                        handleResponseQuietly(result, "");
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * POST 请求，出错时提示网络异常
     */
    public static void doPost(String url, Map<String, String> params, final ApiCallback2 callBack) {
        // Same as doPostToast with the network-error toast enabled.
        doPostToast(url, params, true, callBack);
    }

    /**
     * POST 请求，showErrorToast 控制出错时是否提示
     */
    public static void doPostToast(String url, Map<String, String> params, final boolean showErrorToast, final ApiCallback2 callBack) {
        NetManager.getInstance();

        url = UrlBuilder.appendSessionParams(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            // Params are turned into JSON only for the log; the request sends them as form fields
            // through @FieldMap.
            recordRequest(requestData, url, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "doPost: " + url);

        apiService.postForm(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // showErrorToast only controls this network-error toast; server errors are
                        // still shown by handleResponse in onResult.
                        if (showErrorToast) {
                            ToastUtils.showNoNetworkToast();
                        }
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        handleResponse(result);
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * POST 请求，状态为 0 时不弹提示
     */
    public static void doPostQuietly(String url, Map<String, String> params, final boolean showErrorToast, final ApiCallback2 callBack) {
        getInstance();

        // Session parameters are added exactly as in doPostToast; only the response handling
        // differs.
        url = UrlBuilder.appendSessionParams(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            recordRequest(requestData, url, JsonUtils.toJson(params));
        }

        Log.d("NetManager", "doPost2: " + url);

        apiService.postForm(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (showErrorToast) {
                            ToastUtils.showNoNetworkToast();
                        }
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        // The quiet handler skips the status-0 toast, while showErrorToast
                        // separately governs the network-error toast, so passing false silences
                        // both.
                        handleResponseQuietly(result, "");
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * 登录
     */
    public static void login(String account, String pwd, final ApiCallback2 callBack) {
        NetManager.getInstance();

        // The URL comes from prepareLoginUrl rather than appendSessionParams. The credentials
        // travel as the user_name and password form fields declared on postLogin.
        final String url = UrlBuilder.prepareLoginUrl(ApiUrls.getLoginUrl());

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_name", account);
            // 请求日志中不保存明文密码
            params.put("password", "******");
            recordRequest(requestData, url, JsonUtils.toJson(params));
        }

        // The real password is sent here, while the logged params above carry only the mask.
        apiService.postLogin(url, account, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNoNetworkToast();
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        handleResponse(result);
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * 请求 App 版本接口
     */
    public static void fetchAppVersion(final ApiCallback2 callBack) {
        NetManager.getInstance();

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            // The version URL is used as it is, with no UrlBuilder parameters added, both here and
            // in the request below.
            recordRequest(requestData, ApiUrls.getAppVersionUrl(), "");
        }

        apiService.fetchRaw(ApiUrls.getAppVersionUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No toast on failure, unlike the other requests; the caller alone decides
                        // whether to report it.
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // handleResponse is not called, so this response saves no config and shows no
                    // error toast, even with status 0 or 999; it only triggers the logout if the
                    // caller does so.
                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * 下载文件，RxJava 线程切换
     */
    public static void downloadFile(final String url, final ApiCallback callBack) {
        NetManager.getInstance();

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            // The log records the URL as given, before /api.php is removed below.
            recordRequest(requestData, url, "");
        }

        // Removes every occurrence of "/api.php", so for example a/api.php/b becomes a/b. No
        // session parameters are added to this URL.
        String actualUrl = url.replace("/api.php", "");

        apiService.downloadFile(actualUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody body) {
                        if (ClickThrottle.isDisabled()) {
                            // The fixed label 文件下载 is stored instead of the body. Reading the
                            // one-shot ResponseBody here would consume it before the callback.
                            recordResponse(requestData, "文件下载");
                        }
                        callBack.onSuccess(body);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理响应：保存配置 + 错误/退出逻辑
     *
     * @return true = 正常返回数据，false = 错误/退出
     */
    private static boolean handleResponse(String result) {
        // The text is parsed once as FixedRequest. A top-level fixed_config takes precedence;
        // otherwise one nested under data is saved. Either way, the status checks below still run.
        FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
        if (fixedRequest != null && fixedRequest.getFixed_config() != null) {
            AppPreferences.saveFixedConfig(fixedRequest.getFixed_config());
        } else if (fixedRequest != null && fixedRequest.getData() != null && fixedRequest.getData().getFixed_config() != null) {
            AppPreferences.saveFixedConfig(fixedRequest.getData().getFixed_config());
        }

        // A null FixedRequest sends the body to ErrorData parsing. Each info entry becomes a
        // name:value line, with the name passed through FieldNameTranslator, and trim drops the
        // final newline. For example, entries (comp_name, A) and (phone, 1) give the Customer name
        // label, then :A, a newline, then phone:1. The method returns false even when ErrorData
        // parsing yields nothing.
        if (fixedRequest == null) {
            ErrorData errorData = JsonUtils.fromJson(result, ErrorData.class);
            if (errorData != null) {
                String infoStr = "";
                for (int i = 0; i < errorData.getInfo().size(); i++) {
                    String name = FieldNameTranslator.translateField(errorData.getInfo().get(i).getName());
                    String value = errorData.getInfo().get(i).getValue();
                    infoStr += name + ":" + value + "\n";
                }
                ToastUtils.showToast(infoStr.trim());
            }
            return false;
        } else if (fixedRequest.getStatus() == 0) {
            ToastUtils.showToast(fixedRequest.getInfo());
            return false;
        } else if (fixedRequest.getStatus() == 999) {
            Bundle bundle = new Bundle();
            bundle.putString("info", fixedRequest.getInfo());
            IntentUtils.startActivityNewTaskRetained(UserApplication.getContext(), LoginOutActivity.class, bundle);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 处理响应（状态为 0 时无 Toast）：保存配置 + 错误/退出逻辑
     *
     * @return true = 正常返回数据，false = 错误/退出
     */
    private static boolean handleResponseQuietly(String result, String marker) {
        // Saves config and parses error bodies exactly as handleResponse does; only the status-0
        // branch differs.
        FixedRequest fixedRequest = JsonUtils.fromJson(result, FixedRequest.class);
        if (fixedRequest != null && fixedRequest.getFixed_config() != null) {
            AppPreferences.saveFixedConfig(fixedRequest.getFixed_config());
        } else if (fixedRequest != null && fixedRequest.getData() != null && fixedRequest.getData().getFixed_config() != null) {
            AppPreferences.saveFixedConfig(fixedRequest.getData().getFixed_config());
        }
        if (fixedRequest == null) {
            ErrorData errorData = JsonUtils.fromJson(result, ErrorData.class);
            if (errorData != null) {
                String infoStr = "";
                for (int i = 0; i < errorData.getInfo().size(); i++) {
                    String name = FieldNameTranslator.translateField(errorData.getInfo().get(i).getName());
                    String value = errorData.getInfo().get(i).getValue();
                    infoStr += name + ":" + value + "\n";
                }
                ToastUtils.showToast(infoStr.trim());
            }
            return false;
        } else if (fixedRequest.getStatus() == 0) {
            return false;
        } else if (fixedRequest.getStatus() == 999) {
            Bundle bundle = new Bundle();
            bundle.putString("info", fixedRequest.getInfo());
            IntentUtils.startActivityNewTaskRetained(UserApplication.getContext(), LoginOutActivity.class, bundle);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 上传文件（MultipartBody.Part）
     */
    public static void uploadFiles(String url, List<MultipartBody.Part> requestBodies, final ApiCallback2 callBack) {
        getInstance();

        // Session parameters go on the URL. The log stores an empty params string because the
        // parts are not serialized.
        url = UrlBuilder.appendSessionParams(url);

        final RequestData requestData = new RequestData();
        if (ClickThrottle.isDisabled()) {
            recordRequest(requestData, url, "");
        }

        apiService.uploadParts(url, requestBodies)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(String s) {
                        onResult(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the localized "Image upload failed" message instead of
                        // the no-network toast.
                        ToastUtils.showToast(NameLookup.getLangValue("Image upload failed"));
                        callBack.onFailure(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void onResult(String result) {
                        if (ClickThrottle.isDisabled()) {
                            recordResponse(requestData, result);
                        }
                        handleResponse(result);
                        callBack.onSuccess(result);
                    }
                });
    }
}
