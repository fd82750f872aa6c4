/*
 * Connects PatternInfoFragment to its inflated layout through Butter Knife. The constructor looks
 * up each annotated field's view by id and type in the source view and assigns it. It then
 * attaches debounced click listeners to the cloth, accessories, other-cost and process headers,
 * which call the fragment's matching toggle methods. The four header views are kept as fields so
 * that unbind can detach their listeners. unbind clears every field and listener and may run only
 * once per binding.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternInfoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value marks the binding as already cleared.
     */
    private PatternInfoFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View clothView;
    private View accessoriesView;
    private View otherCostView;
    private View processView;

    @UiThread
    public PatternInfoFragment_ViewBinding(final PatternInfoFragment target, View source) {
        this.target = target;

        // Reused for each of the four click targets in turn.
        View view;
        // The id used for each lookup matches the field's @BindView id, so layout id changes must
        // be made in both files.
        target.recycler_cloth = Utils.findRequiredViewAsType(source, R.id.recycler_cloth, "field 'recycler_cloth'", RecyclerView.class);
        target.rl_cloth_total = Utils.findRequiredViewAsType(source, R.id.rl_pattern_edit_cloth_total, "field 'rl_cloth_total'", RelativeLayout.class);
        target.tv_cloth_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_tag, "field 'tv_cloth_total_tag'", TextView.class);
        target.tv_cloth_total_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_num, "field 'tv_cloth_total_num'", TextView.class);
        target.tv_cloth_total_money = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_cloth_total_money, "field 'tv_cloth_total_money'", TextView.class);
        target.recycler_excipient = Utils.findRequiredViewAsType(source, R.id.recycler_excipient, "field 'recycler_excipient'", RecyclerView.class);
        target.rl_accessory_total = Utils.findRequiredViewAsType(source, R.id.rl_pattern_edit_accessory_total, "field 'rl_accessory_total'", RelativeLayout.class);
        target.tv_accessory_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_tag, "field 'tv_accessory_total_tag'", TextView.class);
        target.tv_accessory_total_num = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_num, "field 'tv_accessory_total_num'", TextView.class);
        target.tv_accessory_total_money = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_accessory_total_money, "field 'tv_accessory_total_money'", TextView.class);
        target.recycler_other_cost = Utils.findRequiredViewAsType(source, R.id.recycler_other_cost, "field 'recycler_other_cost'", RecyclerView.class);
        target.recycler_process = Utils.findRequiredViewAsType(source, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
        target.rl_other_cost = Utils.findRequiredViewAsType(source, R.id.rl_other_cost, "field 'rl_other_cost'", RelativeLayout.class);
        target.ll_other_cost_price = Utils.findRequiredViewAsType(source, R.id.ll_other_cost_price, "field 'll_other_cost_price'", LinearLayout.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_dosage = Utils.findRequiredViewAsType(source, R.id.tv_dosage, "field 'tv_dosage'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_pattern_edit_photo, "field 'photo_list_rv'", RecyclerView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
        target.rl_edit_photo = Utils.findRequiredViewAsType(source, R.id.rl_edit_photo, "field 'rl_edit_photo'", RelativeLayout.class);
        target.iv_edit_photo = Utils.findRequiredViewAsType(source, R.id.iv_edit_photo, "field 'iv_edit_photo'", ImageView.class);
        target.iv_add_cloth = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
        target.iv_add_accessory = Utils.findRequiredViewAsType(source, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
        target.iv_add_other_cost = Utils.findRequiredViewAsType(source, R.id.iv_add_other_cost, "field 'iv_add_other_cost'", ImageView.class);
        target.iv_add_process = Utils.findRequiredViewAsType(source, R.id.iv_add_process, "field 'iv_add_process'", ImageView.class);
        target.rl_import_model = Utils.findRequiredViewAsType(source, R.id.layout_pattern_edit_import_model, "field 'rl_import_model'", RelativeLayout.class);
        target.rl_import = Utils.findRequiredViewAsType(source, R.id.layout_pattern_edit_import, "field 'rl_import'", RelativeLayout.class);
        target.tv_total_cost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost, "field 'tv_total_cost'", TextView.class);
        target.tv_profit_rate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tv_profit_rate'", TextView.class);
        target.tv_consult_offer_money = Utils.findRequiredViewAsType(source, R.id.tv_consult_offer_money, "field 'tv_consult_offer_money'", TextView.class);
        target.tv_actual_quotation = Utils.findRequiredViewAsType(source, R.id.tv_actual_quotation, "field 'tv_actual_quotation'", TextView.class);
        target.tv_pattern_comment = Utils.findRequiredViewAsType(source, R.id.tv_pattern_comment, "field 'tv_pattern_comment'", TextView.class);
        target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_pattern_edit_product, "field 'tv_product'", TextView.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);

        // The description string names the handler method and appears in the failure message if
        // the header view is missing.
        view = Utils.findRequiredView(source, R.id.ll_cloth, "method 'showOrHideCloth'");
        clothView = view;
        // Butter Knife's debouncing listener suppresses rapid repeat clicks, so a fast double tap
        // toggles the section once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls back into the fragment's package-private handler, which is why this class
                // shares its package.
                target.showOrHideCloth();
            }
        });
        // Same wiring for the accessories header.
        view = Utils.findRequiredView(source, R.id.ll_accessories, "method 'showOrHideAccessories'");
        accessoriesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideAccessories();
            }
        });
        // Same wiring for the other-cost header.
        view = Utils.findRequiredView(source, R.id.ll_other_cost, "method 'showOrHideOtherCost'");
        otherCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideOtherCost();
            }
        });
        // Same wiring for the process header.
        view = Utils.findRequiredView(source, R.id.ll_process, "method 'showOrHideProcess'");
        processView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOrHideProcess();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied locally and the field nulled first, so a second call sees null and
        // throws instead of clearing twice.
        PatternInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the view fields keeps the fragment from holding its old views after they are
        // torn down.
        target.recycler_cloth = null;
        target.rl_cloth_total = null;
        target.tv_cloth_total_tag = null;
        target.tv_cloth_total_num = null;
        target.tv_cloth_total_money = null;
        target.recycler_excipient = null;
        target.rl_accessory_total = null;
        target.tv_accessory_total_tag = null;
        target.tv_accessory_total_num = null;
        target.tv_accessory_total_money = null;
        target.recycler_other_cost = null;
        target.recycler_process = null;
        target.rl_other_cost = null;
        target.ll_other_cost_price = null;
        target.tv_price = null;
        target.tv_dosage = null;
        target.ll_bottom = null;
        target.photo_list_rv = null;
        target.iv_add = null;
        target.rl_edit_photo = null;
        target.iv_edit_photo = null;
        target.iv_add_cloth = null;
        target.iv_add_accessory = null;
        target.iv_add_other_cost = null;
        target.iv_add_process = null;
        target.rl_import_model = null;
        target.rl_import = null;
        target.tv_total_cost = null;
        target.tv_profit_rate = null;
        target.tv_consult_offer_money = null;
        target.tv_actual_quotation = null;
        target.tv_pattern_comment = null;
        target.tv_product = null;
        target.tv_no_data = null;

        // Removing each listener breaks the listener's link back to the fragment before the
        // reference is dropped.
        clothView.setOnClickListener(null);
        clothView = null;
        accessoriesView.setOnClickListener(null);
        accessoriesView = null;
        otherCostView.setOnClickListener(null);
        otherCostView = null;
        processView.setOnClickListener(null);
        processView = null;
    }
}
