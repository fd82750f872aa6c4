/*
 * Wraps a pull-to-refresh frame so that pull-down refresh and load-more both start disabled and
 * are switched on per screen with flags. Every constructor runs initView, which installs the
 * header, the footer and a refresh handler. The handler reads the refreshEnabled flag and the
 * refreshListener field on each gesture, so later setter calls take effect without reinstalling
 * it. Callers enable a mode, set its listener, and call the matching finish method when their work
 * ends.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

public class RefreshLayout extends PtrFrameLayout {

    private RefreshHeader header;

    private boolean refreshEnabled = false;
    private RefreshListener refreshListener;
    private boolean loadMoreEnabled = false;
    private LoadMoreListener loadMoreListener;

    public RefreshLayout(Context context) {
        super(context);
        initView();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The header is registered both as header view and as UI handler so it can follow pull
     * progress. Both modes are switched off and a handler is installed before any caller
     * configures the layout.
     */
    private void initView() {
        header = new RefreshHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);
        LoadMoreFooter footer = new LoadMoreFooter();
        setFooterView(footer);

        setRefreshEnable(false);
        setLoadMoreEnable(false);
        setRefreshListener(null);
    }

    public void setLastUpdateTimeKey(String key) {
        if (header != null) {
            header.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (header != null) {
            header.setLastUpdateTimeRelateObject(object);
        }
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }

    public void setRefreshListener(final RefreshListener refreshListener) {
        this.refreshListener = refreshListener;

        // Each call installs a fresh handler in place of the earlier one.
        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // While refresh is disabled the pull is refused outright; otherwise the default
                // handler's check decides.
                if (refreshEnabled) {
                    return super.checkCanDoRefresh(frame, content, header);
                } else {
                    return false;
                }
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Goes through the outer field rather than the parameter, so it calls whichever
                // listener is current when the refresh starts.
                RefreshLayout.this.refreshListener.onRefresh(frame);
            }
        });
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // Kept locally for finishLoadMore; the superclass is still told so its own state follows.
        loadMoreEnabled = enable;
        super.setLoadMoreEnable(enable);
    }

    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // Reads the field when loading starts, so the most recently set listener is the
                // one called.
                RefreshLayout.this.loadMoreListener.onLoadMore();
            }
        });
    }

    /**
     * Ends a running refresh; does nothing unless refresh is enabled.
     */
    public void finishRefresh() {
        // The isRefreshing guard keeps refreshComplete from running when no refresh is in
        // progress.
        if (refreshEnabled && isRefreshing()) refreshComplete();
    }

    /**
     * Ends a running load-more; does nothing unless load-more is enabled.
     */
    public void finishLoadMore() {
        if (loadMoreEnabled && isLoadingMore()) loadMoreComplete(true);
    }

    public interface RefreshListener {
        void onRefresh(PtrFrameLayout frame);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
