/*
 * Runs incremental data sync as a JobScheduler job. onStartJob records the mode and hands the
 * parameters to a main-looper Handler, which loads module names from the app config, asks the
 * server which of them have changes, and then downloads those modules page by page, one at a time,
 * saving each module's server time as it completes. Mode "manual" adds start and finish broadcasts
 * and a loading indicator, and failures broadcast "syncFail". Every path ends with jobFinished,
 * which the true return from onStartJob requires.
 */
package com.torritor.sellers.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.NeedSyncModule;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.DataCleaner;
import com.torritor.sellers.i18n.SyncDataHelper;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@TargetApi(value = 21)
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class SyncJobService extends JobService {

    /**
     * Shared with ManualSyncService, which checks this id to see whether a sync job is already
     * pending.
     */
    public static int jobId = 1;
    private int failCount = 0;
    private int maxFailures = 3;
    /**
     * Stays "auto" unless the job extras carry a non-empty "mode".
     */
    private String syncMode = "auto";
    private List<String> pendingModules;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private Set<String> syncModules;
    private JobParameters jobParams;
    /**
     * Posting the start keeps onStartJob short; the message carries the JobParameters so the later
     * jobFinished calls name the right job.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            jobParams = (JobParameters) msg.obj;
            startSync();
            return true;
        }
    });

    @Override
    public boolean onStartJob(JobParameters params) {

        String mode = params.getExtras().getString("mode");
        if (!StringUtils.isEmpty(mode)) {
            syncMode = mode;
        }
        handler.sendMessage(Message.obtain(handler, 1, params));

        // True tells JobScheduler that work continues after return, so the job stays active until
        // jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a start message not yet handled, so no sync begins after the service is gone.
        handler.removeCallbacksAndMessages(null);
    }

    private void startSync() {
        prefs = AppPreferences.getUserPrefs();
        prefsEditor = AppPreferences.getUserPrefsEditor();
        loadModuleList();
        requestModuleList();
    }

    /**
     * 从配置中加载需要同步的模块列表
     */
    private void loadModuleList() {
        try {
            List<String> modules = new ArrayList<>();

            // Seller-specific lists take precedence when non-empty, otherwise the general app
            // lists are used; sync_del is always appended, and the set removes duplicates.
            if (AppConfigHolder.getConfig().getSync_module_app_seller() != null && AppConfigHolder.getConfig().getSync_module_app_seller().size() > 0) {
                modules.addAll(AppConfigHolder.getConfig().getSync_module_app_seller());
            } else {
                modules.addAll(AppConfigHolder.getConfig().getSync_module_app());
            }
            if (AppConfigHolder.getConfig().getSync_del_module_app_seller() != null && AppConfigHolder.getConfig().getSync_del_module_app_seller().size() > 0) {
                modules.addAll(AppConfigHolder.getConfig().getSync_del_module_app_seller());
            } else {
                modules.addAll(AppConfigHolder.getConfig().getSync_del_module_app());
            }

            modules.add("sync_del");
            syncModules = new HashSet<>(modules);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 构造需要同步的模块请求参数
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        if (syncModules == null || syncModules.isEmpty()) {
            return null;
        } else {
            String m;
            Iterator<String> iterator = syncModules.iterator();
            while (iterator.hasNext()) {
                m = iterator.next();
                // Each module m adds the pair list[m][module]=m and
                // list[m][date][mt_update_time]=its stored time, which is empty if it was never
                // synced.
                params.put("list[" + m + "][module]", m);
                params.put("list[" + m + "][date][mt_update_time]",prefs.getString(m + "_update_time", ""));
            }

            // 附带多语言模块
            params.put("module", "lang_app_seller");
        }

        return params;
    }

    /**
     * 获取需要同步的模块信息
     */
    private void requestModuleList() {
        // A null map means no module list could be built, which is reported as a sync failure.
        Map<String, String> params = buildRequestParams();
        if (params == null) {
            sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
            jobFinished(jobParams, false);
            return;
        }

        // Only non-auto runs show loading on this request; module downloads never do.
        boolean showLoading = !"auto".equals(syncMode);
        NetManager.doPostToast(ApiUrls.getNeedSyncDataModuleUrl(), params,showLoading, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                NeedSyncModule needSync = JsonUtils.fromJson(json, NeedSyncModule.class);
                // If the reply has no list, pendingModules stays null and syncNextModule finishes
                // the job straight away as a completed sync.
                if (needSync != null && needSync.getList() != null) {
                    pendingModules = SyncDataHelper.collectSyncTables(needSync.getList());
                }

                if (syncMode.equals("manual")) {
                    Intent intent = new Intent("com.torritor.sellers.manualUpdateStart");
                    sendBroadcast(intent);
                }

                syncNextModule();
            }

            @Override
            public void onFailure(Throwable t) {
                failCount++;
                sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
                jobFinished(jobParams, false);
            }
        });
    }

    /**
     * 同步下一个模块
     */
    private void syncNextModule() {
        // No modules are left, so stamp the local update time and clear sync deletes before
        // finishing.
        if (pendingModules == null || pendingModules.isEmpty()) {
            prefsEditor.putString("update_time", DateUtils.getCurrentDateTime());
            prefsEditor.commit();

            DataCleaner.clearSyncDeletes();

            // 完成本次同步
            if (syncMode.equals("manual")) {
                sendBroadcast(new Intent("com.torritor.sellers.manualUpdateFinish"));
            }

            jobFinished(jobParams, false);
        } else {
            // Failures accumulate across the whole run, so three failed requests in any modules
            // stop it.
            if (failCount >= maxFailures) {
                // 同步错误
                sendBroadcast(new Intent("com.torritor.sellers.syncFail"));

                jobFinished(jobParams, false);
            } else {
                // The head module stays first until all its pages succeed, so a failure retries it
                // from page 1.
                syncModule(pendingModules.get(0), 1);
            }

        }
    }

    /**
     * 同步一个模块数据
     *
     * @param module
     * @param currentPage
     */
    private void syncModule(String module, int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("module", module);
        params.put("date[mt_update_time]",
                prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        params.put("listRows", "500");
        // The page parameter name comes from the app config, and pages hold 500 rows.
        params.put(AppConfigHolder.getConfig().getVar_page(), currentPage + "");

        NetManager.doPostToast(ApiUrls.getSyncDataByModuleUrl(), params,false, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                SyncDataHelper.saveSyncData(json, module);
                BaseRequest baseRequest = JsonUtils.fromJson(json, BaseRequest.class);

                if (baseRequest != null) {
                    // Stops on the last page or zero total rows; with 2 total pages, page 1
                    // recurses to page 2, which then stores the server time and removes the
                    // module.
                    if (baseRequest.getTotalPages() == currentPage ||
                            "0".equals(baseRequest.getTotalRows())) {
                        // 更新
                        prefsEditor.putString(module + "_update_time",
                                baseRequest.getServer_time());
                        prefsEditor.commit();
                        pendingModules.remove(module);
                        syncNextModule();
                    } else {
                        syncModule(module, currentPage + 1);
                    }
                } else {
                    // An unparseable reply counts as a failure, after the data has already been
                    // passed to saveSyncData.
                    failCount++;
                    syncNextModule();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                failCount++;
                syncNextModule();
            }
        });
    }
}
