/*
 * Runs a background data sync and stops itself when the sync ends. On each start it builds the set
 * of module names from app config and posts each module's last update time to ask the server which
 * tables need syncing. It then downloads those modules one at a time, 500 rows per page, saving
 * the rows and each module's server time in user prefs. Every network callback issues the next
 * request, so the fields act as shared state across the chain. Outcomes are sent as broadcasts:
 * manual start and finish, or syncFail on a list error, empty config or three failures.
 */
package com.torritor.sellers.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.NeedSyncModule;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.DataCleaner;
import com.torritor.sellers.i18n.SyncDataHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SyncService extends Service {
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private List<String> pendingModules;          // current batch being downloaded, consumed as modules complete
    /**
     * Deduplicated module names sent in the list request. It is left unassigned when config
     * loading throws, so buildRequestParams then returns null.
     */
    private Set<String> syncModules;
    private String syncMode;                     // auto or manual
    /**
     * Counts failed requests across the whole run; syncNextModule ends the run with syncFail once
     * it reaches maxRetries.
     */
    private int failCount = 0;
    private final int maxRetries = 3;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is treated as an automatic sync. The mode string is later compared against
        // "auto" and "manual" without a null check.
        if (intent != null) {
            syncMode = intent.getStringExtra("mode");
        } else {
            syncMode = "auto";
        }
        initAndSync();
        return super.onStartCommand(intent, flags, startId);
    }

    private void initAndSync() {
        // Prefs are fetched before any request is built, because buildRequestParams and syncModule
        // read each module's stored update time from them.
        prefs = AppPreferences.getUserPrefs();
        prefsEditor = AppPreferences.getUserPrefsEditor();
        loadSyncModules();
        requestModuleList();
    }

    private void loadSyncModules() {
        try {
            List<String> modules = new ArrayList<>();
            // The seller-specific list is used only when it is non-empty; otherwise the generic
            // list is used. Delete modules below follow the same rule.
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

            // The HashSet drops names that appear in both lists. If the config or a fallback list
            // is null, the NullPointerException skips this assignment.
            syncModules = new HashSet<>(modules);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    private Map<String, String> buildRequestParams() {
        Map<String, String> param = new HashMap<>();
        if (syncModules == null || syncModules.isEmpty()) return null;
        for (String module : syncModules) {
            param.put("list[" + module + "][module]", module);
            // For a module "x" this adds list[x][module]=x and list[x][date][mt_update_time]=its
            // stored time, or an empty string if it was never synced.
            param.put("list[" + module + "][date][mt_update_time]", prefs.getString(module + "_update_time", ""));
        }
        param.put("module", "lang_app_seller");
        return param;
    }

    private void requestModuleList() {
        Map<String, String> param = buildRequestParams();
        if (param == null) {
            sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
            stopSelf();
            return;
        }
        boolean showLoad = !syncMode.equals("auto");
        NetManager.doPostToast(ApiUrls.getNeedSyncDataModuleUrl(),
                param, showLoad, new ApiCallback2() {
                    @Override
                    public void onSuccess(String result) {
                        NeedSyncModule data = JsonUtils.fromJson(result, NeedSyncModule.class);
                        // pendingModules is replaced only when the response parses and has a list.
                        // Otherwise it keeps its previous value, which is null on the first run,
                        // and syncNextModule then takes the completion path.
                        if (data != null && data.getList() != null) {
                            pendingModules = SyncDataHelper.collectSyncTables(data.getList());
                        }
                        if (syncMode.equals("manual")) {
                            Intent manualUpdateStart = new Intent("com.torritor.sellers.manualUpdateStart");
                            sendBroadcast(manualUpdateStart);
                        }
                        syncNextModule();
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        failCount++;
                        sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
                        stopSelf();
                    }
                });
    }

    private void syncNextModule() {
        // An empty or missing queue counts as success: it stamps the global update_time, clears
        // stored sync deletes and, in manual mode, broadcasts the finish.
        if (pendingModules == null || pendingModules.isEmpty()) {
            prefsEditor.putString("update_time", DateUtils.getCurrentDateTime());
            prefsEditor.commit();
            DataCleaner.clearSyncDeletes();
            if (syncMode.equals("manual")) {
                sendBroadcast(new Intent("com.torritor.sellers.manualUpdateFinish"));
            }
            stopSelf();
        } else {
            if (failCount >= maxRetries) {
                sendBroadcast(new Intent("com.torritor.sellers.syncFail"));
                stopSelf();
            } else {
                // Always resumes the head of the queue at page 1. A module that failed stays at
                // the head and is retried until failCount reaches maxRetries.
                syncModule(pendingModules.get(0), 1);
            }
        }
    }

    private void syncModule(final String module, final int page) {
        Map<String, String> param = new HashMap<>();
        param.put("module", module);
        // A module with no stored time asks for everything since a zero timestamp.
        param.put("date[mt_update_time]", prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        param.put("listRows", "500");
        param.put(AppConfigHolder.getConfig().getVar_page(), page + "");
        boolean showLoad = !syncMode.equals("auto");
        NetManager.doPostToast(ApiUrls.getSyncDataByModuleUrl(),
                param, showLoad, new ApiCallback2() {
                    @Override
                    public void onSuccess(String result) {
                        // Each page is saved before the paging check, so the rows are kept even
                        // when the paging metadata fails to parse.
                        SyncDataHelper.saveSyncData(result, module);
                        BaseRequest base = JsonUtils.fromJson(result, BaseRequest.class);
                        if (base != null) {
                            // Ends the module when this page is the last one, or when the server
                            // reports zero rows. Its update time advances only here, so an
                            // interrupted module restarts from its old time on the next run.
                            if (base.getTotalPages() == page || "0".equals(base.getTotalRows())) {
                                prefsEditor.putString(module + "_update_time", base.getServer_time());
                                prefsEditor.commit();
                                pendingModules.remove(module);
                                syncNextModule();
                            } else {
                                syncModule(module, page + 1);
                            }
                        } else {
                            // An unparseable response counts as a failure, and the same module is
                            // retried from page 1.
                            failCount++;
                            syncNextModule();
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        failCount++;
                        syncNextModule();
                    }
                });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; the service runs only through start commands.
        return null;
    }
}
