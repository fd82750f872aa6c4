/*
 * Sets a new lock pattern in two draws. The first finished draw is kept in firstPattern and shown
 * on the indicator, and the second is checked against the hash of the first. On a match, the hash
 * is stored Base64-encoded, gesture login is switched on and the home screen opens. On a mismatch,
 * the first draw is kept, so only the second draw has to be repeated.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PatternUtils;
import com.torritor.sellers.widget.LockPatternIndicator;
import com.torritor.sellers.widget.LockPatternView;

import java.util.List;

/**
 * 设置手势密码：画两次相同的图案后保存，然后进入首页
 */
public class CreateGestureActivity extends BaseActivity {

    LockPatternIndicator lockPatternIndicator;
    LockPatternView lockPatternView;
    Button resetBtn;
    TextView messageTv;

    /**
     * 第一次画出的图案，确认前为 null
     */
    private List<LockPatternView.PatternCell> firstPattern;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_gesture;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        messageTv.setText(R.string.gesture_draw);
        lockPatternView.setOnPatternListener(new LockPatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
            }

            @Override
            public void onPatternComplete(List<LockPatternView.PatternCell> cells) {
                onPatternDrawn(cells);
            }
        });
    }

    @Override
    protected void initEvents() {
    }

    private void onPatternDrawn(List<LockPatternView.PatternCell> cells) {
        // A null firstPattern means the first step is still open; resetLockPattern sets it back to
        // null.
        if (firstPattern == null) {
            firstPattern = cells;
            lockPatternIndicator.setIndicator(cells);
            lockPatternView.clearPattern();
            messageTv.setText(R.string.gesture_draw_again);
        } else if (PatternUtils.verifyPattern(cells, PatternUtils.patternToHash(firstPattern))) {
            // NO_WRAP keeps the encoded hash on one line, and GestureLoginActivity decodes it with
            // the same flag.
            AppPreferences.setGesturePwd(Base64.encodeToString(PatternUtils.patternToHash(cells), Base64.NO_WRAP));
            AppPreferences.setOpenGesturePwd(true);
            IntentUtils.startActivity(this, HomeActivity.class);
            finish();
        } else {
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            // The clear is posted with a delay of 1000 instead of done at once, so the error
            // drawing stays visible until then.
            lockPatternView.postClearPatternRunnable(1000);
            messageTv.setText(R.string.gesture_not_match);
        }
    }

    /**
     * 重新设置：丢弃第一次画的图案
     */
    void resetLockPattern() {
        firstPattern = null;
        lockPatternIndicator.setDefaultIndicator();
        lockPatternView.clearPattern();
        messageTv.setText(R.string.gesture_draw);
    }
}
