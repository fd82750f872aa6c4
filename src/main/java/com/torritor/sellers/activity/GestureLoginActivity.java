/*
 * Signs a user back in with a drawn pattern. Each finished draw is checked against the hash kept
 * Base64-encoded in AppPreferences. A match calls GestureLoginPresenter.login, and a miss shows
 * the error state and a message. A receiver registered in initData and removed in onDestroy
 * listens for the two first-sync broadcasts and moves to the home screen when the finish one
 * arrives. presenter is read only when a draw completes, so initEvents has to have set it before
 * the user can finish one.
 */
package com.torritor.sellers.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.presenter.GestureLoginPresenter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PatternUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.LockPatternView;

import java.util.List;

/**
 * 手势登录：画出保存的手势后用保存的账号密码重新登录，忘记手势时回到账号密码登录
 */
public class GestureLoginActivity extends BaseActivity {

    LockPatternView lockPatternView;
    TextView messageTv;
    Button forgetGestureBtn;

    private GestureLoginPresenter presenter;
    private FirstSyncReceiver syncReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gesture_login;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        messageTv.setText(R.string.gesture_login);
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Resets the text at the start of each draw, so an earlier wrong-pattern message
                // does not stay on screen.
                messageTv.setText(R.string.gesture_login);
            }

            @Override
            public void onPatternComplete(List<LockPatternView.PatternCell> cells) {
                // The stored value is read and decoded on every attempt, so a pattern saved or
                // cleared elsewhere takes effect at once.
                byte[] saved = Base64.decode(AppPreferences.getGesturePwd(), Base64.NO_WRAP);
                if (PatternUtils.verifyPattern(cells, saved)) {
                    presenter.login();
                } else {
                    lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                    // The clear is posted with a delay of 1000, leaving the error drawing visible
                    // until then.
                    lockPatternView.postClearPatternRunnable(1000);
                    messageTv.setText(R.string.gesture_wrong);
                }
            }
        });

        syncReceiver = new FirstSyncReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torritor.sellers.fristUpdateStart");
        filter.addAction("com.torritor.sellers.fristUpdateFinish");
        // The three-argument call with RECEIVER_NOT_EXPORTED is used from API 33; with that flag
        // the receiver accepts only broadcasts sent from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(syncReceiver, filter);
        }
    }

    @Override
    protected void initEvents() {
        presenter = new GestureLoginPresenter(this);
    }

    /**
     * 忘记手势：清除手势，回到账号密码登录（带 loginType，登录页不再跳回这里）
     */
    void forgetGesturePasswrod() {
        AppPreferences.setGesturePwd("");
        Bundle bundle = new Bundle();
        bundle.putString("loginType", "password");
        IntentUtils.startActivityWithBundle(this, LoginActivity.class, bundle);
        // finish removes this screen from the back stack, so backing out of LoginActivity does not
        // return to the pattern prompt.
        finish();
    }

    public void goHome() {
        IntentUtils.startActivity(this, HomeActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // syncReceiver is still null if initData never ran, and then there is nothing to
        // unregister.
        if (syncReceiver != null) {
            unregisterReceiver(syncReceiver);
        }
    }

    /**
     * 首次同步（系统变更后重新登录时）开始和结束的广播，结束后进入首页
     */
    private class FirstSyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.torritor.sellers.fristUpdateStart".equals(intent.getAction())) {
                updateLoadingMessage(getResources().getString(R.string.sych));
            } else if ("com.torritor.sellers.fristUpdateFinish".equals(intent.getAction())) {
                // The flag is cleared whether the sync succeeded or not.
                AppPreferences.setNewSys(false);
                dismissLoading();
                // A missing "result" extra defaults to true and counts as success, so no toast is
                // shown and the user goes straight to home.
                if (!intent.getBooleanExtra("result", true)) {
                    ToastUtils.showToast(getResources().getString(R.string.sych_fail));
                }
                goHome();
            }
        }
    }
}
