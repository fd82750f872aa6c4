/*
 * Base class for dialogs anchored to the bottom of the screen. A subclass supplies a layout id,
 * view setup and data loading; this class inflates the layout, binds it with ButterKnife and, on
 * every start, sizes, positions and animates the dialog window through getters that subclasses can
 * override. A loading dialog is created on first use and reused afterwards. Calling
 * setSyncListener turns on sync broadcasts: the receiver is built in onActivityCreated, registered
 * in onResume and unregistered in onPause, and it forwards four sync actions to the listener.
 */
package com.torritor.sellers.fragment.production;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.widget.LoadDialog;

public abstract class BaseDialogFragment extends DialogFragment {
    
    protected View rootView;
    private Unbinder unbinder;
    protected Activity activity;
    protected LoadDialog loadDialog;
    
    /**
     * 窗口控制
     */
    int defaultHeight = ScreenMetrics.getScreenHeight() - DimenUtils.dpToPx(120.0F);
    /**
     * Together with the height above, these window defaults are read only through the getters, so
     * a subclass changes the dialog's size, gravity or animation by overriding a getter.
     */
    int defaultWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    int gravity = Gravity.BOTTOM;
    int animationStyle = R.style.BottomDialogAnimation;
    
    /**
     * 同步相关
     */
    private SyncBroadcastReceiver syncReceiver;
    private IntentFilter syncFilter;
    private ServiceCallback syncListener;
    /**
     * Set only by setSyncListener. It controls creating, registering and unregistering the
     * receiver, so the listener has to be set before onActivityCreated for a receiver to exist
     * when onResume runs.
     */
    private boolean syncEnabled;
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means the host context must be an Activity; any other Context throws
        // ClassCastException here.
        this.activity = (Activity) context;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the no-title style with a full-screen theme; the real window size is set later in
        // onStart.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment hands it back to the
        // framework, which attaches it.
        rootView = LayoutInflater.from(activity).inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, rootView);
        // initViews runs after binding, so the subclass already sees its @BindView fields filled
        // in.
        initViews(rootView, savedInstanceState);
        return rootView;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
    }

    
    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are applied here because the dialog window exists by onStart, and
        // they are applied again on every restart.
        applyWindowAttributes();
    }

    /**
     * Reads the window's current layout params, overwrites gravity, height, width and animation
     * from the overridable getters, then writes them back so the window takes the change.
     */
    public void applyWindowAttributes() {
        final Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(getGravity());
        lp.height = getDialogHeight();
        lp.width = getDialogWidth();
        lp.windowAnimations = getAnimationStyle();
        
        window.setAttributes(lp);
    }

    public int getDialogHeight() {
        return defaultHeight;
    }

    public int getDialogWidth() {
        return defaultWidth;
    }
    
    public int getGravity() {
        return gravity;
    }
    
    public int getAnimationStyle() {
        return animationStyle;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs once the views exist, and before any sync receiver is created.
        initData();
    
        if (syncEnabled) {
            // The receiver and its filter are created only here, once for each activity creation.
            initSyncReceiver();
        }
    }
    
    protected abstract int getLayoutId();
    
    protected abstract void initViews(View rootView, Bundle savedInstanceState);
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings created in onCreateView.
        unbinder.unbind();
    }
    
    protected abstract void initData();
    
    /**
     * Creates the LoadDialog on first call and shows the same instance on later calls.
     */
    public void showLoading() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(activity);
        }
        loadDialog.show();
    }
    
    /**
     * Does nothing until showLoading has created the dialog.
     */
    public void setLoadingMessage(String msg) {
        if (loadDialog == null) {
            return;
        }
        loadDialog.setMessage(msg);
    }
    
    public void hideLoading() {
        if (loadDialog != null) {
            loadDialog.hideDialog();
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        if (syncEnabled) {
            // Registration happens in onResume and unregistration in onPause, so broadcasts reach
            // the listener only while the fragment is resumed.
            activity.registerReceiver(syncReceiver, syncFilter);
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        if (syncEnabled) {
            activity.unregisterReceiver(syncReceiver);
        }
    }
    
    private void initSyncReceiver() {
        syncReceiver = new SyncBroadcastReceiver();
        syncFilter = new IntentFilter();
        syncFilter.addAction("com.torritor.sellers.manualUpdateStart");
        syncFilter.addAction("com.torritor.sellers.manualUpdateFinish");
        syncFilter.addAction("com.torritor.sellers.autoSyncing");
        syncFilter.addAction("com.torritor.sellers.syncFail");
    }
    
    public class SyncBroadcastReceiver extends BroadcastReceiver {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matching broadcasts are ignored when no listener has been set.
            if (syncListener == null) {
                return;
            }
            if ("com.torritor.sellers.manualUpdateStart".equals(intent.getAction())) {
                syncListener.onStart();
            } else if ("com.torritor.sellers.manualUpdateFinish".equals(intent.getAction())) {
                syncListener.onSuccess();
            } else if ("com.torritor.sellers.autoSyncing".equals(intent.getAction())) {
                syncListener.onFailure();
            } else if ("com.torritor.sellers.syncFail".equals(intent.getAction())) {
                syncListener.onFinish();
            }
        }
    }
    
    public void setSyncListener(ServiceCallback listener) {
        // Enables sync handling for the lifecycle callbacks that follow; the listener may be
        // replaced later.
        syncEnabled = true;
        this.syncListener = listener;
    }
}
