/*
 * Binds the views of the material picker fragment's layout into the fragment's fields and wires
 * its search box, using ButterKnife's Utils lookups. The constructor must run on the UI thread
 * after the layout is inflated. Each lookup throws if its id is missing or has the wrong type, so
 * the layout must contain every id listed. The search view and its watcher are kept in fields so
 * unbind can detach exactly the listeners it attached, and unbind then clears every field it set
 * on the fragment.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessAddMaterialClothFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null here means unbind has already run.
     */
    private ProcessAddMaterialClothFragment target;

    /**
     * Held only so unbind can remove the focus and text listeners from this same view instance.
     */
    private View searchView;
    private TextWatcher searchViewTextWatcher;

    @UiThread
    public ProcessAddMaterialClothFragment_ViewBinding(final ProcessAddMaterialClothFragment target, View source) {
        this.target = target;

        View view;
        // The lookup error quotes this description if the id is absent, which is why it names the
        // field and both handler methods bound to this one view.
        view = Utils.findRequiredView(source, R.id.et_pattern_add_search, "field 'et_pattern_add_search', method 'searchFocusChange', and method 'searchStuff'");
        target.et_pattern_add_search = Utils.castView(view, R.id.et_pattern_add_search, "field 'et_pattern_add_search'", ClearEditText.class);
        searchView = view;
        // Forwards every focus gain and loss to the fragment as a boolean.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        // Only afterTextChanged acts, passing the whole edited text after each change; the
        // interface requires the other two callbacks, so they are left empty.
        searchViewTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                target.searchStuff(s);
            }
        };
        ((TextView) view).addTextChangedListener(searchViewTextWatcher);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_per_num = Utils.findRequiredViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
        target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
        target.tv_Actual_num = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.rv_process_add_stuff_view = Utils.findRequiredViewAsType(source, R.id.rv_process_add_stuff_view, "field 'rv_process_add_stuff_view'", RecyclerView.class);
        // These five fields take ids of a row-style layout (swipe_layout, iv_cloth_pic,
        // tv_item_cloth_name, tv_item_cloth_unit_name, btn_delete), so field names and ids differ;
        // the inflated layout must include such a row or these lookups throw.
        target.sml_sticky_title = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'sml_sticky_title'", SwipeMenuLayout.class);
        target.iv_sticky_title_pic = Utils.findRequiredViewAsType(source, R.id.iv_cloth_pic, "field 'iv_sticky_title_pic'", ImageView.class);
        target.tv_sticky_title_stuff_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_sticky_title_stuff_name'", TextView.class);
        target.tv_sticky_title_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_unit_name, "field 'tv_sticky_title_util_name'", TextView.class);
        target.tv_sticky_title_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'tv_sticky_title_delete'", TextView.class);
        target.sb_process_stuff = Utils.findRequiredViewAsType(source, R.id.sb_process_stuff, "field 'sb_process_stuff'", SideBar.class);
        target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
        target.ll_cloth_bottom = Utils.findRequiredViewAsType(source, R.id.ll_cloth_bottom, "field 'll_cloth_bottom'", LinearLayout.class);
        target.ll_accessory_bottom = Utils.findRequiredViewAsType(source, R.id.ll_accessory_bottom, "field 'll_accessory_bottom'", LinearLayout.class);
        target.tv_pattern_add_stuff_bottom_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_1, "field 'tv_pattern_add_stuff_bottom_tag_1'", TextView.class);
        target.tv_pattern_add_stuff_bottom_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_1, "field 'tv_pattern_add_stuff_bottom_num_1'", TextView.class);
        target.tv_pattern_add_stuff_bottom_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_tag_2, "field 'tv_pattern_add_stuff_bottom_tag_2'", TextView.class);
        target.tv_pattern_add_stuff_bottom_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add_stuff_bottom_num_2, "field 'tv_pattern_add_stuff_bottom_num_2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessAddMaterialClothFragment target = this.target;
        // A second call fails at once instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the instance counts as unbound even if a later step
        // throws.
        this.target = null;

        target.et_pattern_add_search = null;
        target.tv_name = null;
        target.tv_per_num = null;
        target.tv_plan_num = null;
        target.tv_Actual_num = null;
        target.tv_right = null;
        target.rv_process_add_stuff_view = null;
        target.sml_sticky_title = null;
        target.iv_sticky_title_pic = null;
        target.tv_sticky_title_stuff_name = null;
        target.tv_sticky_title_util_name = null;
        target.tv_sticky_title_delete = null;
        target.sb_process_stuff = null;
        target.tv_side_bar_text = null;
        target.ll_cloth_bottom = null;
        target.ll_accessory_bottom = null;
        target.tv_pattern_add_stuff_bottom_tag_1 = null;
        target.tv_pattern_add_stuff_bottom_num_1 = null;
        target.tv_pattern_add_stuff_bottom_tag_2 = null;
        target.tv_pattern_add_stuff_bottom_num_2 = null;

        // Detaching the listeners stops later focus or text events from calling into a fragment
        // whose view fields are now null.
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchViewTextWatcher);
        searchViewTextWatcher = null;
        searchView = null;
    }
}
