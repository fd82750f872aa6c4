/*
 * Connects a CustomNoFragment to its layout by storing each required view in the fragment's
 * fields. Clicks on the cancel and finish buttons go to cancel() and confirm(). The client field's
 * focus changes go to filterFocusChange, and its completed text edits go to afterTextChanged. The
 * views carrying listeners are kept so that unbind() can detach them, and unbind() may run only
 * once.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class CustomNoFragment_ViewBinding implements Unbinder {
    private CustomNoFragment target;

    private View cancelView;
    private View finishView;
    private View clientView;
    private TextWatcher clientTextWatcher;

    @UiThread
    public CustomNoFragment_ViewBinding(final CustomNoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, naming the field and methods from the
        // description string.
        view = Utils.findRequiredView(source, R.id.btn_title_cancel, "field 'btn_title_cancel' and method 'cancel'");
        target.btn_title_cancel = Utils.castView(view, R.id.btn_title_cancel, "field 'btn_title_cancel'", TextView.class);
        cancelView = view;
        // Debounced, so a quick double tap on cancel runs cancel() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.et_custom_no = Utils.findRequiredViewAsType(source, R.id.et_custom_no, "field 'et_custom_no'", EditText.class);
        target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        target.tv_custom_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_custom_no_tag, "field 'tv_custom_no_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_finish, "field 'btn_title_finish' and method 'confirm'");
        target.btn_title_finish = Utils.castView(view, R.id.btn_title_finish, "field 'btn_title_finish'", TextView.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        // et_client carries two listeners, focus and text, and unbind() removes both.
        view = Utils.findRequiredView(source, R.id.et_client, "field 'et_client', method 'filterFocusChange', and method 'afterTextChanged'");
        target.et_client = Utils.castView(view, R.id.et_client, "field 'et_client'", EditText.class);
        clientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam checks that the view handed to the callback is an EditText before
                // passing it on, and names the listener and method in the error if it is not.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Only afterTextChanged forwards, so the fragment sees each edit after the text has been
        // updated; setText from code triggers it as well, which the fragment's skip flag handles.
        clientTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    target.afterTextChanged();
                }
            };
        ((TextView) view).addTextChangedListener(clientTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomNoFragment target = this.target;
        // A second unbind fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_title_cancel = null;
        target.tv_title_name = null;
        target.et_custom_no = null;
        target.tv_client_tag = null;
        target.tv_custom_no_tag = null;
        target.btn_title_finish = null;
        target.et_client = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        // Both client listeners are detached, the watcher by the same instance that was added at
        // bind time.
        clientView.setOnFocusChangeListener(null);
        ((TextView)clientView).removeTextChangedListener(clientTextWatcher);
        clientTextWatcher = null;
        clientView = null;
    }
}
