/*
 * Base screen for every activity subclass. onCreate sets portrait orientation, inflates
 * getLayoutId, binds views and tints the status bar. It then calls the subclass hooks initViews,
 * initData and initEvents in that order, and records the screen in ActivityStack until onDestroy.
 * The class also owns a loading dialog created on first use, hides the keyboard when a touch lands
 * outside a focused EditText, and re-runs camera and picker launches once a permission is granted.
 * It relays four sync broadcasts to a ServiceCallback while the screen is resumed. handleAction
 * fetches a basic id from the server before opening the client, order, sale, collect or income
 * screens.
 */
package com.torritor.sellers.base;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.bean.BasicRs;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ActivityStack;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.LoadDialog;
import com.jaeger.library.StatusBarUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity基类
 */
@SuppressLint("LongLogTag")
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to the activity itself in onCreate and used as the Context for the dialog and for
     * screens started from handleAction.
     */
    protected Context context;
    /**
     * Created on the first showLoading call and reused after that. The update, message and dismiss
     * methods do nothing while it is still null.
     */
    protected LoadDialog loadDialog;

    /**
     * Inflated by onCreate before ButterKnife binds views, so bound fields already exist when
     * initViews runs.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * After the screen is recreated, removes the fragments restored into the container, so the
     * ones the screen makes anew are the only ones there.
     */
    protected void removeRestoredFragments(Bundle savedInstanceState, int containerId) {
        // A null bundle means a fresh start with nothing restored, so nothing is removed. Call
        // this before adding the new fragments, because every fragment in containerId at that
        // point is removed.
        if (savedInstanceState == null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.getId() == containerId) {
                transaction.remove(f);
            }
        }
        transaction.commit();
    }
    protected abstract void initEvents();

    /**
     * Built by initSyncReceiver only if syncRegistered is already true at the end of onCreate.
     * onResume and onPause then register and unregister it.
     */
    private SyncBroadcastReceiver syncReceiver;

    private IntentFilter syncFilter;

    private ServiceCallback syncService;

    /**
     * Set by setSyncService. It gates receiver creation in onCreate and the register and
     * unregister pair in onResume and onPause.
     */
    private boolean syncRegistered;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(getLayoutId());

        ButterKnife.bind(this);
        // 设置状态栏颜色
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.dark_blue), 0);

        // initViews runs only when NameLookup.hasLangApps() returns true, while initData and
        // initEvents run every time.
        if(NameLookup.hasLangApps()){
            // 初始化View
            initViews();
        }

        // 初始化初始数据
        initData(savedInstanceState);
        // 初始化事件
        initEvents();

        //sync
        if (syncRegistered) {
            // This check comes after initViews, initData and initEvents. A subclass must therefore
            // call setSyncService from one of those hooks so that the receiver and filter exist
            // before onResume registers them.
            initSyncReceiver();
        }

        // The screen stays in ActivityStack until onDestroy removes it.
        ActivityStack.getInstance().addActivity(this);
    }



    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // API 26 上透明或浮动的Activity不设置方向
        if (Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            return;
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    // 通过反射判断当前窗口是否透明或浮动
    private boolean isTranslucentActivity() {
        // Defaults to false. If reflection fails while looking up the internal Window styleable or
        // ActivityInfo.isTranslucentOrFloating, the exception is printed and the orientation is
        // applied as usual.
        boolean result = false;

        try{
            TypedArray typedArray = obtainStyledAttributes((int[])Class.forName("com.android.internal.R$styleable").getField("Window").get(null));

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", new Class[]{TypedArray.class});

            method.setAccessible(true);

            // invoke gets a null receiver, so the looked-up method is called as a static one; its
            // Boolean result is unboxed into result.
            result = ((Boolean)method.invoke(null, new Object[]{typedArray})).booleanValue();
            method.setAccessible(false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    protected void onResume() {
        super.onResume();

        if (syncRegistered) {
            // Registered only while the screen is resumed, so sync callbacks reach it only between
            // onResume and onPause.
            registerReceiver(syncReceiver, syncFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (syncRegistered) {
            // Undoes the registration made in onResume, keeping the pair balanced across repeated
            // pause and resume cycles.
            unregisterReceiver(syncReceiver);
        }
    }

    protected void onDestroy() {
        // Closes any open loading dialog before the screen leaves ActivityStack, so a request
        // still in flight does not leave it showing.
        super.onDestroy();

        // 关闭加载框
        dismissLoading();

        ActivityStack.getInstance().removeActivity(this);
    }

    /******************** 广播业务 **********************/
    private void initSyncReceiver() {
        // Builds the receiver and a filter for the four sync actions; registration waits for
        // onResume.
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
            // Broadcasts are ignored while no callback is set.
            if (syncService == null) {
                return ;
            }
            // Each of the four filtered actions calls exactly one callback method. An action
            // matching none of them is ignored.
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
        // The flag only takes effect if it is set before the end of onCreate, so call this from a
        // setup hook.
        syncRegistered = true;
        syncService = service;
    }

    /** loadDialog start **/
    /**
     * show loadDialog
     */
    public void showLoading() {
        // One dialog per screen: later calls show the same instance again.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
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
     * show message when dismiss after some times
     * @param msg
     */
    public void showMessageThenDismiss(String msg, long ms) {
        // Without a dialog from an earlier showLoading, nothing is displayed and no close is
        // scheduled.
        if (loadDialog == null){
            return;
        }
        loadDialog.setLoadingText(msg);
        // The Handler uses the calling thread's looper, so call this from the UI thread. After ms
        // milliseconds the dialog closes; for example, 1500 closes it after one and a half
        // seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadDialog.closeDialog();
            }
        }, ms);

    }

    /**
     * dismiss loadDialog
     */
    public void dismissLoading() {
        // This is a no-op when no dialog was created or it has no context, which lets onDestroy
        // call it unconditionally.
        if (loadDialog != null && loadDialog.getContext() != null) {
            loadDialog.closeDialog();
        }
    }

    /*
    *点击键盘外关闭键盘
    * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is examined; moves and releases pass straight through. Every
        // event still reaches super, so the touch is handled normally after the keyboard is
        // hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                IBinder token = v.getWindowToken();
                hideSoftInput(token);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the view's position in the window plus its size, compared with the
            // event's x and y. For example, a field at left 40 and top 200, 300 wide and 50 high,
            // spans x 40–340 and y 200–250. A press at (100, 260) is outside and hides the
            // keyboard. Edges are exclusive, so a press exactly at x 40 also counts as outside.
            int[] l = { 0, 0 };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        // A null focus, or a focused view that is not an EditText, never hides the keyboard.
        return false;
    }

    private void hideSoftInput(IBinder token) {
        // A view with no window token is skipped and nothing is hidden.
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 相机打开
     */
    protected void launchCameraIfPermitted() {
        // Without camera permission nothing opens here. A later grant with request code 1 in
        // onRequestPermissionsResult calls this again.
        if (PermissionUtils.checkCameraPermission(this)) {
            IntentUtils.openCaptureActivity(this);
        }
    }

    /** A code read by IntentUtils.startQrScan comes in as the scanner's result: request 22, extra barCode. */
    public void onQrScanned(String barCode) {
        // Subclasses receive the scanned code through their own onActivityResult override, exactly
        // as a scanner result with request 22 and RESULT_OK.
        onActivityResult(22, RESULT_OK, new Intent().putExtra("barCode", barCode));
    }

    /**
     * 相机打开
     */
    protected void launchGalleryIfPermitted() {
        // A later grant with request code 2 in onRequestPermissionsResult calls this again.
        if (PermissionUtils.checkStoragePermissions(this)) {
            IntentUtils.openCamera(this);
        }
    }

    protected void launchDefaultPicker() {
        // Passes no prior selection. A grant with request code 3 in onRequestPermissionsResult
        // re-runs this.
        launchMultiPicker(null);
    }


    /**
     * 多图选择
     */
    protected void launchMultiPicker(ArrayList<String> images) {
        // Caps the selection at 6 images.
        launchPicker(images, 6);
    }

    protected void launchPicker(ArrayList<String> images, int maxImages) {
        // Nothing opens without read-storage permission.
        if (PermissionUtils.checkReadStoragePermission(this)) {
            IntentUtils.openImageSelector(this, images, maxImages);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, so a request for several permissions counts as
        // granted when the first one is. Codes 1, 2 and 3 re-run the camera, gallery and default
        // picker launches, and any other granted code does nothing. A denial shows the toast
        // whatever the code.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                launchCameraIfPermitted();
            }
            if (requestCode == 2) {
                launchGalleryIfPermitted();
            }

            if (requestCode == 3) {
                launchDefaultPicker();
            }
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No permissions"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The framework result is computed first and handed to the hook, which returns it
            // unchanged by default. Subclasses override handleBackKey or handleMenuKey to replace
            // it.
            return handleBackKey(super.onKeyDown(keyCode, event));
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return handleMenuKey(super.onKeyDown(keyCode, event));
        }
        return super.onKeyDown(keyCode, event);
    }

    protected boolean handleBackKey(boolean isHandled) {
        return isHandled;
    }

    protected boolean handleMenuKey(boolean isHandled) {
        return isHandled;
    }

    private boolean preventBackExit = false;

    public void setPreventBackExit(boolean prevent) {
        preventBackExit = prevent;
    }


    /**
     * Shows the loading dialog and posts an empty form to the basic-value URL; both success and
     * failure close the dialog. The action string picks the screen to open with the returned
     * basic_id, and an unknown action opens nothing. The actions that read extras are addClient2,
     * clientEdit, addSale, addCollect, collectDetail, addPay and addIncome, and they need it
     * non-null.
     */
    public void handleAction(final String action, final Bundle extras) {

        showLoading();
        NetManager.doPost(ApiUrls.getBasicForceValUrl(), new HashMap(), new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                BasicRs basicRs = JsonUtils.fromJson(result, BasicRs.class);
                // A missing body or an empty basic_id leaves the user on the current screen with
                // no message.
                if(basicRs == null || TextUtils.isEmpty(basicRs.getBasic_id())){
                    return;
                }
                if("addClient".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(BaseActivity.this, ClientEditActivity2.class, bundle);
                }else if("addClient2".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode","other");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    Intent intent = new Intent(BaseActivity.this,ClientEditActivity2.class);
                    intent.putExtras(bundle);
                    // Started for a result under the caller's request_code extra, so the outcome
                    // returns to this screen's onActivityResult.
                    startActivityForResult(intent,extras.getInt("request_code"));
                }else if("clientEdit".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "edit");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    bundle.putLong("id", extras.getLong("id"));
                    IntentUtils.startActivityWithBundle(BaseActivity.this, ClientEditActivity2.class, bundle);
                }else if("clientList".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(BaseActivity.this, ClientActivity.class, bundle);
                }else if("addOrder".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, OrderEditActivity.class, bundle);
                    // This screen closes once the order editor starts.
                    finish();
                }else if("editSale".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "edit");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, SaleEditActivity2.class, bundle);
                }else if("addSale".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", "add");
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    // The new basic id is stored in the shared sale model as well as in the
                    // bundle.
                    SaleInfoCache.getInstance().getModel().setBasicId(basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, SaleEditActivity2.class, bundle);
                    // Defaults to false, so the current screen stays open unless the caller set
                    // finish.
                    if(extras.getBoolean("finish",false)){
                        finish();
                    }
                }else if("saleList".equals(action)){
                    Bundle bundle = new Bundle();
                    bundle.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, SaleActivity.class, bundle);
                }else if("addCollect".equals(action)){
                    // These branches write basic_id into the caller's own extras and pass that
                    // bundle on. Every other extra therefore reaches the new screen, and the
                    // caller's bundle is changed.
                    extras.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, extras);
                }else if("collectDetail".equals(action)){
                    // The caller's basic_id is kept as origin_basic_id before the fresh one
                    // replaces it. For example, extras with basic_id "A" and a response of "B"
                    // start the screen with basic_id "B" and origin_basic_id "A".
                    String oldBasicId = extras.getString("basic_id");
                    extras.putString("basic_id", basicRs.getBasic_id());
                    extras.putString("origin_basic_id", oldBasicId);
                    IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, extras);
                }else if("addPay".equals(action)){
                    extras.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class, extras);
                }else if("addIncome".equals(action)){
                    extras.putString("basic_id", basicRs.getBasic_id());
                    IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class, extras);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the dialog closes and no screen opens.
                dismissLoading();
            }
        });
    }
}
