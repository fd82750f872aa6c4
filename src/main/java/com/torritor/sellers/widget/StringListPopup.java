/*
 * Shows a list of strings in a ListPopupWindow below an anchor view and closes itself after an
 * item is picked. setItems must be called before showAnchoredTo, because adjustHeight measures the
 * list using the adapter created there.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.ListPopupWindow;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class StringListPopup extends ListPopupWindow {

    private Context context;
    private ArrayAdapter<String> adapter;
    private int pageIndex;

    public StringListPopup(@NonNull Context context) {
        super(context);
        pageIndex = 0;
        this.context = context;
        initPopWindow();
    }

    private void initPopWindow() {
        // Both sizes start as wrap-content; adjustHeight replaces the height each time the popup
        // is shown.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public StringListPopup setItems(List<String> items) {
        // Each call creates a new adapter and replaces the previous one.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        setAdapter(adapter);
        return this;
    }

    public StringListPopup setItemClickListener(final AdapterView.OnItemClickListener listener) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                // The popup hides after the caller's listener runs, and also when no listener was
                // given.
                hide();
            }
        });
        return this;
    }

    /**
     * 在指定anchorView下方显示PopWindow
     *
     * @param anchor anchorView
     */
    public void showAnchoredTo(View anchor) {
        setAnchorView(anchor);
        setDropDownGravity(Gravity.BOTTOM);
        adjustHeight();
        show();
    }

    public void hide() {
        // Calling hide on a popup that is not showing does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 自适应高度，最高180dp
     */
    private void adjustHeight() {
        int listHeight = ViewUtils.getListViewHeight(getListView(), adapter);
        int maxListHeight = DimenUtils.dpToPx(180.0f);
        // The height is the measured list height, capped at 180 dp. If dpToPx scales by a density
        // of 2.0, the cap is 360 px, so a 500 px list is limited to 360 px while a 200 px list
        // keeps 200 px.
        if (listHeight >= maxListHeight) {
            setHeight(maxListHeight);
        } else {
            setHeight(listHeight);
        }
    }
}
