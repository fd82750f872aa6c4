/*
 * Shows an app update prompt over a hidden layout and, once the user agrees, starts UpdateService
 * to download the package while a progress dialog tracks it. initData reads the intent extras
 * isForced, version_key and download_link and builds the first dialog. A button on that dialog
 * opens the progress dialog, which starts the service. Progress arrives as VersionUpdate events on
 * the main thread through EventBus, registered in initData and unregistered in onDestroy, and the
 * screen closes when the reported percentage text reaches 100.0%. The mode chosen from isForced
 * decides the buttons: forced offers only update, optional adds a postpone button and a
 * background-download button.
 */
package com.torritor.sellers.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.application.UserApplication;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.VersionUpdate;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.service.UpdateService;
import com.torritor.sellers.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateActivity extends BaseActivity {

    @BindView(R.id.ll_dialog)View ll_dialog;
    /**
     * Prompt body from the language lookup; if it comes back empty, only the forced branch of
     * showUpdateDialog swaps in a built-in fallback text.
     */
    private String updateMessage = NameLookup.getLangValue("There are the latest software packages");
    /**
     * 1 means forced and 0 optional; initData overwrites this before any dialog is built, and both
     * dialog methods branch on it.
     */
    private int updateType = 1;

    /**
     * Also serves as a built-once guard: showUpdateDialog does nothing when it is already set, so
     * the prompt is created at most once per activity instance.
     */
    private AlertDialog.Builder dialogBuilder;
    private Dialog progressDialog, updateDialog;
    private boolean pending = false;

    /**
     * Taken from the launching intent; it is stored in UserApplication when the user postpones or
     * sends the download to the background.
     */
    private String versionKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_out;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        String isForced = getIntent().getStringExtra("isForced");
        versionKey = getIntent().getStringExtra("version_key");
        // Either "1" or "2" selects the forced mode; anything else, including a missing extra
        // (null), selects the optional mode.
        if ("1".equals(isForced) || "2".equals(isForced)) {
            updateType = 1;
        } else {
            updateType = 0;
        }
        // The prompt is shown before EventBus registration, but no progress event can arrive yet
        // because the service starts only from a later button click.
        initUpdatePrompt();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvents() {
        // Hides the layout's own panel so only the alert dialogs are visible.
        ViewUtils.setVisibleOrGone(ll_dialog,false);
    }

    private void initUpdatePrompt() {
        // 强制更新->1   非强制更新->0
        downloadLink = getIntent().getStringExtra("download_link");

        // downloadLink must be read before any dialog button can fire, because
        // startDownloadService passes it on; a missing extra leaves it null.
        showUpdateDialog();
    }

    private void showUpdateDialog() {
        // 强制更新
        if (updateType == 1) {
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                String title = NameLookup.getLangValue("Software Version Update");
                String confirmBtTxt = NameLookup.getLangValue("Update");
                if(TextUtils.isEmpty(confirmBtTxt)){
                    confirmBtTxt = "更新";
                }
                if(TextUtils.isEmpty(title)){
                    title = "版本软件更新";
                }
                if(TextUtils.isEmpty(updateMessage)){
                    updateMessage = "有最新的软件包哦，亲快下载吧";
                }
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(updateMessage);
                // Not cancelable and with a single button, so the forced prompt can only lead to
                // the download.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton(confirmBtTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showProgressDialog();
                    }
                });
                updateDialog = dialogBuilder.create();
                updateDialog.show();
            }
        } else {    // 非强制更新
            if (dialogBuilder == null) {
                dialogBuilder = new AlertDialog.Builder(context);
                String title = NameLookup.getLangValue("Software Version Update");
                title = TextUtils.isEmpty(title)?"软件版本更新":title;
                String confirmTxt = NameLookup.getLangValue("Download");
                confirmTxt = TextUtils.isEmpty(confirmTxt)?"下载":confirmTxt;
                String cancelTxt = NameLookup.getLangValue("Later");
                cancelTxt = TextUtils.isEmpty(cancelTxt)?"以后再说":cancelTxt;

                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(updateMessage);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton(confirmTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showProgressDialog();

                    }
                });
                dialogBuilder.setNegativeButton(cancelTxt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Records the postponed version both in memory and in the fixed config
                        // prefs under "version_key", then closes without downloading.
                        UserApplication.versionKey = versionKey;
                        //存储到shareprefence
                        SharedPreferences.Editor  editor = UserApplication.getInstance().getSharedPreferences(AppPreferences.fixedConfigPrefs, Context.MODE_PRIVATE).edit();
                        editor.putString("version_key", versionKey);
                        // commit() writes synchronously, so the value is on disk before finish()
                        // closes the screen.
                        editor.commit();
                        dialogInterface.dismiss();
                        finish();
                    }
                });
                updateDialog = dialogBuilder.create();
                updateDialog.show();
            }
        }
    }

    private void showProgressDialog() {
        if (updateType == 1) {  // 强制更新
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String title = NameLookup.getLangValue("Software Version Update");
            title = TextUtils.isEmpty(title)?"软件版本更新":title;
            builder.setTitle(title);
            builder.setCancelable(false);
            /**
             * 进度条
             */
            View pg = LayoutInflater.from(context).inflate(R.layout.progress, null);
            // Kept in a field so getEventBus can push progress into this bar; each progress dialog
            // built replaces the previous reference.
            progressBar = pg.findViewById(R.id.progress);
            builder.setView(pg);
            progressDialog = builder.create();
            progressDialog.show();
            startDownloadService();
        } else if (updateType == 0) {   // 非强制更新
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String title = NameLookup.getLangValue("Software Version Update");
            title = TextUtils.isEmpty(title)?"软件版本更新":title;
            builder.setTitle(title);
            builder.setCancelable(false);
            /**
             * 进度条
             */
            View pg = LayoutInflater.from(context).inflate(R.layout.progress, null);
            progressBar = pg.findViewById(R.id.progress);
            builder.setView(pg);
            String backTxt = NameLookup.getLangValue("To background");
            backTxt = TextUtils.isEmpty(backTxt)?"后台下载":backTxt;
            builder.setNegativeButton(backTxt, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Closes the screen while the download goes on: finish() does not stop a
                    // service started with startService, and the postponed version and background
                    // flag stay in static fields.
                    UserApplication.versionKey = versionKey;
                    HomeActivity.sUpdateInBackground = true;
                    dialog.dismiss();
                    finish();
                }
            });
            progressDialog = builder.create();
            progressDialog.show();
            startDownloadService();
        }
    }

    private void startDownloadService() {
        Intent intent = new Intent(context, UpdateService.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Passes a fixed app name and the link read in initUpdatePrompt.
        intent.putExtra("appname", "topsale");
        intent.putExtra("appurl", downloadLink);
        startService(intent); // 启动更新服务
    }

    private ProgressBar progressBar;
    private String downloadLink;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(VersionUpdate event) {
        // Events are ignored unless the progress dialog is showing. The size text is split on
        // spaces and the second token loses its first and last characters: "2.5MB (100.0%)" gives
        // "100.0%". With fewer than two tokens the percent is empty and only the bar moves.
        if (progressDialog != null && progressDialog.isShowing()) {
            String[] size = event.getSize().split(" ");
            String percent = size.length >= 2 ? size[1].substring(1, size[1].length() - 1) : "";
            // The bar follows event.getProgress(), separate from the parsed text; only the exact
            // text "100.0%" closes the dialog and the screen, so "100%" would not.
            progressBar.setProgress(event.getProgress());
            if (("100.0%").equals(percent)) {
                progressDialog.dismiss();
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this screen always resets the update screen counter.
        HomeActivity.sUpdateScreenCount = 0;
        // Matches the register call in initData; dismissing both dialogs here keeps them from
        // outliving the activity window.
        EventBus.getDefault().unregister(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }
}
