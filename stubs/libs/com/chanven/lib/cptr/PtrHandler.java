/*
 * Stand-in for the unserved com.chanven.lib.cptr pull-to-refresh library: what the container asks
 * before a pull and calls when a refresh starts.
 */
package com.chanven.lib.cptr;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
