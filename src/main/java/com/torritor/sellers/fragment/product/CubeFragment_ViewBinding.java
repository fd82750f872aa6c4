/*
 * Wires a CubeFragment to its inflated layout and releases it again. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also attaches listeners: all
 * three size inputs call change() after every edit, the cancel button calls finish(), and the
 * finish button calls confirm(). The views that carry listeners, and their watcher objects, are
 * kept in fields. That lets unbind(), which may run only once, null the fragment's fields and
 * detach exactly those listeners.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;

public class CubeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null here is how unbind() detects that it
     * is being called a second time.
     */
    private CubeFragment target;

    /**
     * Each listened-to view is kept together with its watcher because removeTextChangedListener
     * needs the same TextWatcher instance that was added; a new instance would remove nothing.
     */
    private View cubeLongView;
    private TextWatcher cubeLongTextWatcher;
    private View cubeWidthView;
    private TextWatcher cubeWidthTextWatcher;
    private View cubeHeightView;
    private TextWatcher cubeHeightTextWatcher;
    private View cancelView;
    private View finishView;

    @UiThread
    public CubeFragment_ViewBinding(final CubeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, quoting the description
        // string, so a layout without one of these views fails here rather than leaving a null
        // field for later.
        view = Utils.findRequiredView(source, R.id.et_cube_long, "field 'et_cube_long' and method 'change'");
        target.et_cube_long = Utils.castView(view, R.id.et_cube_long, "field 'et_cube_long'", ClearEditText.class);
        cubeLongView = view;
         // Only afterTextChanged does any work, so change() runs once per edit, at a point where
         // the input already holds the new text.
         this.cubeLongTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    target.change();
                }
            };
        ((TextView) view).addTextChangedListener(cubeLongTextWatcher);
        // Same wiring as the length input; each input gets its own watcher instance so that
        // unbind() can remove each one separately.
        view = Utils.findRequiredView(source, R.id.et_cube_width, "field 'et_cube_width' and method 'change'");
        target.et_cube_width = Utils.castView(view, R.id.et_cube_width, "field 'et_cube_width'", ClearEditText.class);
        cubeWidthView = view;
         this.cubeWidthTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    target.change();
                }
            };
        ((TextView) view).addTextChangedListener(cubeWidthTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_cube_height, "field 'et_cube_height' and method 'change'");
        target.et_cube_height = Utils.castView(view, R.id.et_cube_height, "field 'et_cube_height'", ClearEditText.class);
        cubeHeightView = view;
         this.cubeHeightTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    target.change();
                }
            };
        ((TextView) view).addTextChangedListener(cubeHeightTextWatcher);
        // tv_cube needs no listener, so it is looked up and cast in one call and not kept in a
        // field here.
        target.tv_cube = Utils.findRequiredViewAsType(source, R.id.tv_cube, "field 'tv_cube'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_cancel, "field 'btn_title_cancel' and method 'finish'");
        target.btn_title_cancel = Utils.castView(view, R.id.btn_title_cancel, "field 'btn_title_cancel'", TextView.class);
        cancelView = view;
       // The debouncing listener ignores a tap that follows one still being handled, so a quick
       // double tap runs finish() only once.
       view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finish();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'confirm'");
        target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
        finishView = view;
       // Same debounced wiring as the cancel button, routed to confirm().
       view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.tv_cube_long_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_long_tag, "field 'tv_cube_long_tag'", TextView.class);
        target.tv_cube_wdith_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_wdith_tag, "field 'tv_cube_wdith_tag'", TextView.class);
        target.tv_cube_height_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_height_tag, "field 'tv_cube_height_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CubeFragment target = this.target;
        // A second call fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the view hierarchy be released while the
        // fragment object itself lives on.
        target.et_cube_long = null;
        target.et_cube_width = null;
        target.et_cube_height = null;
        target.tv_cube = null;
        target.btn_title_cancel = null;
        target.btn_title_finish = null;
        target.tv_title_name = null;
        target.tv_cube_long_tag = null;
        target.tv_cube_wdith_tag = null;
        target.tv_cube_height_tag = null;

        ((TextView)cubeLongView).removeTextChangedListener(cubeLongTextWatcher);
        cubeLongTextWatcher = null;
        cubeLongView = null;
    ((TextView)cubeWidthView).removeTextChangedListener(cubeWidthTextWatcher);
        cubeWidthTextWatcher = null;
        cubeWidthView = null;
    ((TextView)cubeHeightView).removeTextChangedListener(cubeHeightTextWatcher);
        cubeHeightTextWatcher = null;
        cubeHeightView = null;
    // Clearing the click listeners detaches the anonymous listeners, which hold a reference to the
    // fragment, from views that may outlive the binding.
    cancelView.setOnClickListener(null);
        cancelView = null;
    finishView.setOnClickListener(null);
        finishView = null;
    }
}
