/*
 * Stand-in for the unserved com.chanven.lib.cptr pull-to-refresh library: the header's view of the
 * pull, told each step of it. offset is how far the content is pulled down, in pixels.
 */
package com.chanven.lib.cptr;

public interface PtrUIHandler {

    void onUIReset(PtrFrameLayout frame);

    void onUIRefreshPrepare(PtrFrameLayout frame);

    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIRefreshComplete(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, int headerHeight);
}
