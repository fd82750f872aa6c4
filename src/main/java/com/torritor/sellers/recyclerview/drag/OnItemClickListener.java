/*
 * Callback for a clicked item, giving its view, data and position.
 */
package com.torritor.sellers.recyclerview.drag;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, T info, int position);
}
