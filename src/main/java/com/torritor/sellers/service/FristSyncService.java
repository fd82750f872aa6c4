/*
 * Performs the first full data load for a user on a worker thread. It fetches a SyncFile
 * descriptor, runs the bundled multilingual SQL from assets, downloads and unzips the database
 * package, then decrypts each listed table file line by line into SQL and executes it, saving
 * per-table update times. If the descriptor names extra modules, those are then pulled from the
 * server page by page, one module at a time. The outcome is broadcast as "fristUpdateFinish" with
 * a boolean result.
 */
package com.torritor.sellers.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.sync.SyncFile;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.i18n.DataCleaner;
import com.torritor.sellers.i18n.SyncDataHelper;
import com.torritor.sellers.http.ApiCallback;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.CryptoUtils;
import com.torritor.sellers.util.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteConstraintException;

import okhttp3.ResponseBody;

public class FristSyncService extends IntentService {
    /**
     * Downloads and extracted files all go under this directory, which is deleted as a whole once
     * the package has been handled.
     */
    private String filesDir = UserApplication.getContext().getFilesDir() + "/";
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    private List<String> pendingModules;
    private List<String> currentFiles;
    private SyncFile syncFile;
    /**
     * Server time from the descriptor; it becomes the update time saved for every table applied
     * from the package.
     */
    private String serverTime = "";

    private int failCount = 0;
    /**
     * Once failCount reaches this, the module loop gives up and broadcasts failure.
     */
    private final int maxRetries = 3;


    public FristSyncService() {
        super("");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // The editor must be set before any callback runs, since every later step writes
        // timestamps through it.
        prefsEditor = AppPreferences.getUserPrefsEditor();
        requestSyncFile();
    }

    private void requestSyncFile() {
        NetManager.doGet(ApiUrls.getSyncDataByFileUrl(), new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                syncFile = JsonUtils.fromJson(json, SyncFile.class);
                // Only a parsed descriptor continues to the download, and serverTime is taken from
                // it first.
                if (syncFile != null) {
                    serverTime = syncFile.getServer_time();
                    downloadDatabase();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                sendFailBroadcast();
            }
        });
    }

    /**
     * 加载本地多语言数据并下载数据库
     */
    private void downloadDatabase() {
        try {
            InputStream is = getAssets().open("lang_app.txt");
            String sql;
            try {
                sql = readStream(is);
            } catch (Exception e) {
                e.printStackTrace();
                sql = null;
            }
            is.close();
            // readStream joins lines with no separator, so statements are split only on ';'.
            String[] sqls = sql.split(";");
            for (String s : sqls) {
                DaoUtils.execSQL(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The package path from the descriptor is appended to the API root URL.
        NetManager.downloadFile(ApiUrls.getRootUrl() + "/" + syncFile.getFile_url(), new ApiCallback() {
            @Override
            public void onSuccess(ResponseBody responseBody) {
                FileUtils.saveResponseBody(responseBody, filesDir, "db.zip");
                if (unzipDatabase()) {
                    applyDatabaseUpdate();
                } else {
                    sendFailBroadcast();
                }
                // The files directory is cleared whether or not unzipping worked, so no partial
                // package stays behind.
                FileUtils.deleteDirectory(new File(filesDir));
                stopSelf();
            }

            @Override
            public void onFailure(Throwable t) {
                sendFailBroadcast();
            }

        });
    }

    /**
     * 发送通知更新失败
     */
    private void sendFailBroadcast() {
        Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
        intent.putExtra("result", false);
        sendBroadcast(intent);
        stopSelf();
    }

    /**
     * 解压缩
     *
     * @return 解压缩是否成功
     */
    private boolean unzipDatabase() {
        try {
            FileUtils.unzip(filesDir + "db.zip", filesDir);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Announces the start, picks the decryption key, then replays each table file listed in the
     * descriptor; a table's update time is saved only when its whole file ran without an
     * exception.
     */
    private void applyDatabaseUpdate() {
        sendBroadcast(new Intent("com.torritor.sellers.fristUpdateStart"));

        String decrypted;
        String key;
        // 初始化数据包用server_time生成key，否则取session前8位
        if (syncFile.getFile_url().contains("init.Seller.zip")) {
            key = CryptoUtils.md5(syncFile.getServer_time());
        } else {
            String session = AppPreferences.getSession();
            key = session.substring(0, 8);
        }

        for (int i = 0; i < syncFile.getList().size(); i++) {
            try {
                // Each file is named by its list entry plus the descriptor's extension, and each
                // line holds one encrypted statement.
                currentFiles = FileUtils.readLines(filesDir + syncFile.getList().get(i) + syncFile.getExt());
                for (int j = 0; j < currentFiles.size(); j++) {
                    decrypted = CryptoUtils.decryptDes(key, currentFiles.get(j));
                    if (!TextUtils.isEmpty(decrypted)) {
                        // Rows for sale_storage are redirected to the local storage table, INSERT
                        // becomes REPLACE so existing rows are overwritten rather than rejected,
                        // and backslash-escaped quotes become SQL-standard doubled quotes.
                        decrypted = decrypted.replace("INSERT INTO `sale_storage`", "INSERT INTO `storage`");
                        decrypted = decrypted.replace("INSERT INTO", "REPLACE INTO");
                        decrypted = decrypted.replace("\\'", "''");
                        DaoUtils.execSQL(decrypted);
                    }
                }
                prefsEditor.putString(syncFile.getList().get(i) + "_update_time", serverTime);
                prefsEditor.commit();
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            } catch (SQLiteException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 删除数据保存时间
        prefsEditor.putString("sync_del_update_time", serverTime);
        prefsEditor.commit();

        // update_time records the local time of the last completed sync, unlike the per-table
        // server times.
        prefsEditor.putString("update_time", DateUtils.getCurrentDateTime());
        prefsEditor.commit();

        if (syncFile.getExtra_module() == null) {
            Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
            intent.putExtra("result", true);
            sendBroadcast(intent);
        } else {
            prefs = AppPreferences.getUserPrefs();
            // collectSyncTables turns the extra module data into the names still to fetch;
            // syncNextModule then drives them one at a time through callbacks.
            pendingModules = SyncDataHelper.collectSyncTables(syncFile.getExtra_module());
            syncNextModule();

            DataCleaner.clearSyncDeletes();
        }

    }

    private void syncNextModule() {
        // A missing or empty list means everything is synced: stamp the local update time, clear
        // sync deletes and report success.
        if (pendingModules == null || pendingModules.isEmpty()) {
            prefsEditor.putString("update_time", DateUtils.getCurrentDateTime());
            prefsEditor.commit();

            DataCleaner.clearSyncDeletes();

            Intent intent = new Intent("com.torritor.sellers.fristUpdateFinish");
            intent.putExtra("result", true);
            sendBroadcast(intent);
        } else {
            if (failCount >= maxRetries) {
                sendFailBroadcast();
                return;
            }

            // Always takes the head of the list; a module is removed only after its last page, so
            // a failed module is retried until the failure limit.
            syncModule(pendingModules.get(0), 1);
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
        // Asks only for rows changed since the module's stored update time; a never-synced module
        // sends the all-zero date so every row comes back.
        params.put("date[mt_update_time]",
                prefs.getString(module + "_update_time", "0000-00-00 00:00:00"));
        // Pages hold 500 rows, and the page number goes under the parameter name held in
        // UserApplication.varPage.
        params.put("listRows", "500");
        params.put(UserApplication.varPage, currentPage + "");

        NetManager.doPost(ApiUrls.getSyncDataByModuleUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                SyncDataHelper.saveSyncData(json, module);
                BaseRequest baseRequest = JsonUtils.fromJson(json, BaseRequest.class);

                if (baseRequest != null) {
                    // The module is done on its last page or when the server reports zero rows;
                    // with 3 total pages, pages 1 and 2 recurse and page 3 stores the server time
                    // and moves on.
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
                    // An unparseable reply counts as a failure, and the same module is tried again
                    // from page 1.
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

    private String readStream(InputStream inStream) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(inStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line = null;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }
}
