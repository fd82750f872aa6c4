/*
 * Wraps a list row view and finds its child views by id, caching each result in a SparseArray so
 * repeated lookups skip findViewById. The typed getters cast the cached view. The setters return
 * this so that calls can be chained.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class SparseViewHolder extends RecyclerView.ViewHolder {
    /**
     * This maps a view id to the child found under it. It grows by one entry for each distinct id
     * that is requested.
     */
    protected SparseArray<View> views;
    protected Context context;
    public SparseViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        views = new SparseArray<>();

    }

    private <T extends View> T findViewCached(int viewId) {
        View view = views.get(viewId);
        // A null result is stored as well, but get returns null for it again, so an id that is not
        // in the row is searched on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked. A view of the wrong type only fails with a ClassCastException
        // where the caller assigns the result.
        return (T) view;
    }

    public View getView(int id) {
        return findViewCached(id);
    }

    /**
     * Each typed getter throws ClassCastException if the id names a view of another type.
     */
    public TextView getTextView(int id) {
        return (TextView) getView(id);
    }

    public ImageView getImageView(int id) {
        return (ImageView) getView(id);
    }

    public EditText getEditText(int id) {
        return (EditText) getView(id);
    }

    /**
     * This throws NullPointerException if the id is not found in the row.
     */
    public SparseViewHolder setText(int id, String text) {
        TextView mTextView = findViewCached(id);
        mTextView.setText(text);
        return this;
    }

    // true hides the view (GONE), false shows it
    public SparseViewHolder setVisible(int id, boolean isVisible) {
        // With isVisible set to true, this takes the GONE branch.
        View view = findViewCached(id);
        if (isVisible) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * The listener replaces any listener the view had before. A missing id makes this throw
     * NullPointerException.
     */
    public SparseViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        findViewCached(id).setOnClickListener(listener);
        return this;
    }
}
