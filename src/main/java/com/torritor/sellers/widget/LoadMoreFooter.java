/*
 * Supplies the cptr library with a one-line text footer for load-more lists. The library gets a
 * FooterView from madeLoadMoreView and calls init to obtain its view and hand over the load-more
 * click handler. It then switches the footer's text with showNormal, showLoading and showNomore.
 */
package com.torritor.sellers.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chanven.lib.cptr.loadmore.ILoadMoreViewFactory;

/**
 * Footer at the end of a list that loads more: tap to load more, loading, or no more data.
 */
public class LoadMoreFooter implements ILoadMoreViewFactory {

    @Override
    public ILoadMoreView madeLoadMoreView() {
        // Returns a new FooterView on each call, so no two lists share a footer's TextView.
        return new FooterView();
    }

    private static class FooterView implements ILoadMoreView {
        private TextView textView;

        @Override
        public View init(ViewGroup parent, View.OnClickListener onClickLoadMore) {
            textView = DialogViews.text(parent.getContext(), "", 14);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DialogViews.dp(parent.getContext(), 44)));
            // A tap anywhere on the 44dp row runs the library's load-more handler.
            textView.setOnClickListener(onClickLoadMore);
            return textView;
        }

        @Override
        public void showNormal() {
            // textView is assigned only in init, so every show method needs init to have run
            // first.
            textView.setText(DialogViews.label("Load more"));
        }

        @Override
        public void showLoading() {
            textView.setText(DialogViews.label("Loading"));
        }

        @Override
        public void showNomore() {
            textView.setText(DialogViews.label("No more data"));
        }

        @Override
        public void setFooterVisibility(boolean visible) {
            textView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
