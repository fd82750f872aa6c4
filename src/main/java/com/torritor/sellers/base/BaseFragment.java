/*
 * Base for fragments. onAttach keeps the host activity, onCreateView inflates getLayoutId, binds
 * views with ButterKnife and calls initViews, and onActivityCreated then calls initData. A
 * ServiceCallback set through setSyncService before onActivityCreated finishes receives the four
 * sync broadcasts. The receiver is registered on the host activity while the fragment is resumed.
 * The class also keeps a loading dialog created on first use and a tag string.
 */
package com.torritor.sellers.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.widget.LoadDialog;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach by casting the context, so the host must be an Activity or a
     * ClassCastException is thrown. It is used for inflation, the dialog and receiver
     * registration.
     */
    protected Activity activity;
    protected View rootView;
    protected LoadDialog loadDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews(View views, Bundle savedInstanceState);

    protected abstract void initData();
    private SyncBroadcastReceiver syncReceiver;

    private IntentFilter syncFilter;

    private ServiceCallback syncService;

    private boolean syncRegistered;

    private Unbinder unbinder;

    /**
     * A tag read and written only through its getter and setter; nothing here reads it.
     */
    private String fragmentTag;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against container without attaching it, because the framework attaches the
        // returned view itself.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initViews(rootView, savedInstanceState);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 初始化初始数据
        initData();

        //sync
        if (syncRegistered) {
            // initViews and initData run before this check, so setSyncService must be called in
            // one of them for the receiver and filter to exist before onResume registers them.
            initSyncReceiver();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases views bound in onCreateView. A new view created later is bound again there.
        unbinder.unbind();
    }

    /**
     * show loadDialog
     */
    public void showLoading() {
        if (loadDialog == null) {
            // Created with the host activity the first time and reused after that.
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();
    }

    /**
     * update LoadDialog msg
     * @param msg
     */
    public void updateLoadingMessage(String msg) {
        if (loadDialog == null){
            return;
        }
        loadDialog.setLoadingText(msg);
    }

    /**
     * dismiss loadDialog
     */
    public void dismissLoading() {
        if (loadDialog != null) {
            loadDialog.closeDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (syncRegistered) {
            // Registered on the host activity and undone in onPause, so broadcasts arrive only
            // while the fragment is resumed.
            activity.registerReceiver(syncReceiver, syncFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (syncRegistered) {
            activity.unregisterReceiver(syncReceiver);
        }
    }

    /******************** 广播业务 **********************/
    private void initSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncFilter.addAction("com.torritor.sellers.autoSyncing");
        syncFilter.addAction("com.torritor.sellers.syncFail");
    }

    /**
     * 广播接收
     */
    public class SyncBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored until a callback is set.
            if (syncService == null) {
                return ;
            }
            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncService.onStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncService.onSuccess();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncService.onFailure();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncService.onFinish();
            }
        }
    }

    public void setSyncService(ServiceCallback service) {
        // Takes effect only if called before onActivityCreated checks the flag.
        syncRegistered = true;
        syncService = service;
    }

    public String getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;

    }
}
