/*
 * A vertical two-line header for a pull-to-refresh frame. The top line follows the pull state
 * through the PtrUIHandler callbacks, and the bottom one shows when the last refresh completed.
 * That time is read from and written to a private preferences file under timeKey, so until a key
 * is set nothing is saved and the time line stays empty.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrUIHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Header above a pull-to-refresh list: tells the user to pull, to release, that the list is
 * refreshing, and when it was last refreshed. The time is kept per key in shared preferences.
 */
public class RefreshHeader extends LinearLayout implements PtrUIHandler {
    private static final String PREFS = "refresh_header_times";
    private final TextView stateView;
    private final TextView timeView;
    /**
     * Null until a key is set; headers given the same key, including objects of the same class,
     * share one stored time.
     */
    private String timeKey;

    public RefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = DialogViews.dp(context, 10);
        setPadding(0, pad, 0, pad);
        stateView = DialogViews.text(context, "", 14);
        timeView = DialogViews.text(context, "", 12);
        addView(stateView);
        addView(timeView);
    }

    public void setLastUpdateTimeKey(String key) {
        timeKey = key;
        showLastUpdate();
    }

    /**
     * Keys the stored time by the object's class, so each screen keeps its own.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        setLastUpdateTimeKey(object.getClass().getName());
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void showLastUpdate() {
        // A stored 0 and a missing entry both mean no refresh yet, and both show as an empty line.
        long time = timeKey == null ? 0 : prefs().getLong(timeKey, 0);
        timeView.setText(time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time)));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        stateView.setText(DialogViews.label("Pull down to refresh"));
        showLastUpdate();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        stateView.setText(DialogViews.label("Pull down to refresh"));
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        stateView.setText(DialogViews.label("Loading"));
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (timeKey != null) {
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // value, so the showLastUpdate below reads the new time.
            prefs().edit().putLong(timeKey, System.currentTimeMillis()).apply();
        }
        showLastUpdate();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, int headerHeight) {
        // The label changes only while the finger is down and no refresh is running, so the
        // Loading text is not overwritten. It flips to release once the pull reaches the full
        // header height, e.g. offset 120 with headerHeight 120.
        if (isUnderTouch && !frame.isRefreshing()) {
            stateView.setText(DialogViews.label(offset >= headerHeight ? "Release to refresh" : "Pull down to refresh"));
        }
    }
}
