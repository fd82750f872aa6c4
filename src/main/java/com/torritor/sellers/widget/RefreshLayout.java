package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.a_2;
import com.chanven.lib.cptr.loadmore.f;

/**
 * Pull-to-refresh container whose refresh and load-more both start disabled. The pull handler
 * reads refreshEnabled at gesture time, so toggling it never requires reinstalling a listener.
 */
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
     * Runs from every constructor, so the header, footer and disabled state are the same however
     * the view is created.
     */
    private void initView() {
        header = new RefreshHeader(getContext());
        setHeaderView(header);
        a(header);
        LoadMoreFooter footer = new LoadMoreFooter();
        setFooterView(footer);

        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // Installs the gating handler straight away, so the refreshEnabled check is in place
        // before any caller sets a listener.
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

        setPtrHandler(new a_2() {
            @Override
            public boolean a(PtrFrameLayout frame, View content, View header) {
                // With refresh off this returns false rather than deferring to the superclass
                // check.
                if (refreshEnabled) {
                    return super.a(frame, content, header);
                } else {
                    return false;
                }
            }

            @Override
            public void a(PtrFrameLayout frame) {
                RefreshLayout.this.refreshListener.onRefresh(frame);
            }
        });
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // Kept locally for autoLoadMore; the superclass is still told so its own state follows.
        loadMoreEnabled = enable;
        super.setLoadMoreEnable(enable);
    }

    public void setLoadMoreListener(final LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        setOnLoadMoreListener(new f() {
            @Override
            public void a() {
                RefreshLayout.this.loadMoreListener.onLoadMore();
            }
        });
    }

    /**
     * Does nothing unless refresh is enabled and e() returns true.
     */
    public void autoRefresh() {
        if (refreshEnabled && e()) f();
    }

    /**
     * Does nothing unless load-more is enabled and k() returns true.
     */
    public void autoLoadMore() {
        if (loadMoreEnabled && k()) a(true);
    }

    public interface RefreshListener {
        void onRefresh(PtrFrameLayout frame);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
