/*
 * Stand-in for the unserved com.chanven.lib.cptr pull-to-refresh library: called when the list's
 * footer comes into view while load-more is enabled.
 */
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
