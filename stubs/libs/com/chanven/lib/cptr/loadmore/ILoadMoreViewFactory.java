/*
 * Stand-in for the unserved com.chanven.lib.cptr pull-to-refresh library: makes the footer view
 * that shows the load-more state at the end of the list.
 */
package com.chanven.lib.cptr.loadmore;

import android.view.View;
import android.view.ViewGroup;

public interface ILoadMoreViewFactory {

    ILoadMoreView madeLoadMoreView();

    interface ILoadMoreView {

        /** Creates the footer view; a click on it may call onClickLoadMore. */
        View init(ViewGroup parent, View.OnClickListener onClickLoadMore);

        void showNormal();

        void showLoading();

        void showNomore();

        void setFooterVisibility(boolean visible);
    }
}
