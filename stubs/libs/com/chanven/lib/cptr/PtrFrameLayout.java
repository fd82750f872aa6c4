/*
 * Stand-in for the unserved com.chanven.lib.cptr pull-to-refresh library: a container whose content
 * is pulled down past its header to refresh, and whose RecyclerView asks for more when its footer
 * is scrolled into view. Only what this app calls.
 */
package com.chanven.lib.cptr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.ILoadMoreViewFactory;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

public class PtrFrameLayout extends ViewGroup {

    /**
     * The pull resistance is fixed here, so a finger move of 17 pixels shifts the content by
     * round(17 / 1.7) = 10. The library uses the same default but also lets callers change it with
     * setResistance.
     */
    private static final float RESISTANCE = 1.7f;

    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();

    private int offset;
    private float lastY;
    private boolean pulling;
    private boolean refreshing;

    private ILoadMoreViewFactory footerFactory;
    private ILoadMoreViewFactory.ILoadMoreView loadMoreView;
    private View footerView;
    private RecyclerView.Adapter footerAdapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private RecyclerView recyclerView;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header.getLayoutParams() == null) {
            header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(header, 0);
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    public void setFooterView(ILoadMoreViewFactory factory) {
        footerFactory = factory;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        attachLoadMore();
        if (loadMoreView != null) {
            loadMoreView.setFooterVisibility(enable);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends a refresh: the header is hidden again and the UI handlers are told. */
    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        for (PtrUIHandler h : uiHandlers) {
            h.onUIRefreshComplete(this);
        }
        // The header snaps back to zero at once. The library instead scrolls it back with an
        // animation and can hold the refresh open for a minimum loading time first.
        moveTo(0);
        for (PtrUIHandler h : uiHandlers) {
            h.onUIReset(this);
        }
    }

    public void loadMoreComplete() {
        loadMoreComplete(true);
    }

    /** Ends a load-more; with hasMore false the footer says there is no more. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        if (loadMoreView != null) {
            if (hasMore) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNomore();
            }
        }
    }

    private View findContent() {
        if (contentView == null || contentView.getParent() != this) {
            contentView = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != headerView) {
                    contentView = getChildAt(i);
                    break;
                }
            }
        }
        return contentView;
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hooks the scroll listener on the content's RecyclerView and, once its adapter is a
     * RecyclerAdapterWithHF, adds the footer to it. Runs again at each layout because the adapter
     * is often set after load-more is enabled.
     */
    private void attachLoadMore() {
        if (recyclerView == null) {
            recyclerView = findRecyclerView(findContent());
            if (recyclerView == null) {
                return;
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0) {
                        checkLoadMore();
                    }
                }
            });
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof RecyclerAdapterWithHF && adapter != footerAdapter
                && !recyclerView.isComputingLayout()) {
            if (loadMoreView == null) {
                if (footerFactory == null) {
                    footerFactory = new DefaultFooterFactory();
                }
                loadMoreView = footerFactory.madeLoadMoreView();
                footerView = loadMoreView.init(recyclerView, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startLoadMore();
                    }
                });
                loadMoreView.showNormal();
                loadMoreView.setFooterVisibility(loadMoreEnable);
            }
            footerAdapter = adapter;
            ((RecyclerAdapterWithHF) adapter).addFooter(footerView);
        }
    }

    private void checkLoadMore() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        View last = recyclerView.getLayoutManager() == null ? null
                : recyclerView.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        if (last != null) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (!loadMoreEnable || loadingMore || refreshing || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        if (loadMoreView != null) {
            loadMoreView.showLoading();
        }
        loadMoreListener.loadMore();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        View content = findContent();
        if (!isEnabled() || content == null || headerView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - lastY;
                lastY = e.getY();
                if (refreshing || loadingMore) {
                    break;
                }
                if (pulling || (dy > 0 && ptrHandler != null
                        && ptrHandler.checkCanDoRefresh(this, content, headerView))) {
                    if (!pulling) {
                        pulling = true;
                        for (PtrUIHandler h : uiHandlers) {
                            h.onUIRefreshPrepare(this);
                        }
                        MotionEvent cancel = MotionEvent.obtain(e);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    moveTo(Math.max(0, offset + Math.round(dy / RESISTANCE)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    release();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }

    private void release() {
        int headerHeight = headerView.getMeasuredHeight();
        // The refresh starts as soon as the pull reaches the header's full height. By default the
        // library waits for 1.2 times that height, and callers can set this ratio.
        if (offset > 0 && offset >= headerHeight) {
            refreshing = true;
            moveTo(headerHeight);
            for (PtrUIHandler h : uiHandlers) {
                h.onUIRefreshBegin(this);
            }
            if (ptrHandler != null) {
                ptrHandler.onRefreshBegin(this);
            }
        } else {
            moveTo(0);
            for (PtrUIHandler h : uiHandlers) {
                h.onUIReset(this);
            }
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        for (PtrUIHandler h : uiHandlers) {
            // Handlers here get the raw offset and the header height. The library's
            // onUIPositionChange passes a status byte and a PtrIndicator instead.
            h.onUIPositionChange(this, pulling, offset, headerView == null ? 0 : headerView.getMeasuredHeight());
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == headerView) {
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            } else {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
        attachLoadMore();
    }

    /** Footer used when no factory is set: a line of text that follows the load-more state. */
    private static class DefaultFooterFactory implements ILoadMoreViewFactory {
        @Override
        public ILoadMoreView madeLoadMoreView() {
            return new ILoadMoreView() {
                private TextView text;

                @Override
                public View init(ViewGroup parent, OnClickListener onClickLoadMore) {
                    text = new TextView(parent.getContext());
                    text.setGravity(android.view.Gravity.CENTER);
                    text.setPadding(0, 24, 0, 24);
                    text.setOnClickListener(onClickLoadMore);
                    return text;
                }

                @Override
                public void showNormal() {
                    text.setText("Load more");
                }

                @Override
                public void showLoading() {
                    text.setText("Loading...");
                }

                @Override
                public void showNomore() {
                    text.setText("No more");
                }

                @Override
                public void setFooterVisibility(boolean visible) {
                    text.setVisibility(visible ? VISIBLE : GONE);
                }
            };
        }
    }
}
