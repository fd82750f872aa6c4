/*
 * Connects a ProcessEditProductHolder to the 42 views its fields name and releases them again,
 * under ButterKnife's Unbinder contract. The constructor walks the item's source view once,
 * resolving each id to a view of the field's declared class and storing it on the holder. unbind
 * takes the held target, clears it, and nulls the same 42 fields. The target reference is the only
 * state shared by the two methods. It must be set by construction before unbind, and unbind may
 * run only once, since a second call finds it null and throws.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds a superset of ProcessDetailEditProductHolder_ViewBinding: the same header and finish ids
 * under the same field names, plus ll_product and the retrieve-detail, info and detail groups.
 */
public class ProcessEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; nothing else in this class reads or
     * writes it.
     */
    private ProcessEditProductHolder target;

    /**
     * Must run on the main thread, with source being the inflated item root. Every lookup is
     * required, so a layout missing any of these ids cannot be bound at all.
     */
    @UiThread
    public ProcessEditProductHolder_ViewBinding(ProcessEditProductHolder target, View source) {
        this.target = target;

        // Each lookup searches below source for the id and casts the result to the given class. A
        // missing id or wrong class throws IllegalStateException with the quoted field
        // description, leaving the fields after it unassigned.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        // The id ll_item_title_product must name a FrameLayout here, matching the field type
        // rather than the ll prefix.
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        // Only the reference is stored; the binding sets no adapter or layout manager on this
        // RecyclerView.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_product_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.ll_dif = Utils.findRequiredViewAsType(source, R.id.ll_dif, "field 'll_dif'", LinearLayout.class);
        target.tv_dif_tag = Utils.findRequiredViewAsType(source, R.id.tv_dif_tag, "field 'tv_dif_tag'", TextView.class);
        target.tv_dif_num = Utils.findRequiredViewAsType(source, R.id.tv_dif_num, "field 'tv_dif_num'", TextView.class);
        target.ll_retrieve_num = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_num, "field 'll_retrieve_num'", LinearLayout.class);
        target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);


        // The finish group is bound as a RelativeLayout, the same type
        // ProcessDetailEditProductHolder_ViewBinding uses for this id.
        target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", RelativeLayout.class);
        target.tv_finish_tag = Utils.findRequiredViewAsType(source, R.id.tv_finish_tag, "field 'tv_finish_tag'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.sw_finish = Utils.findRequiredViewAsType(source, R.id.sw_finish, "field 'sw_finish'", Switch.class);

        // From here on, the ids are ones the detail holder's binding does not look up, so only
        // layouts for this holder need them.
        target.tv_retrieve_detail_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date_tag, "field 'tv_retrieve_detail_date_tag'", TextView.class);
        target.tv_retrieve_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date, "field 'tv_retrieve_detail_date'", TextView.class);
        target.tv_retrieve_detail_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num_tag, "field 'tv_retrieve_detail_num_tag'", TextView.class);
        target.tv_retrieve_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num, "field 'tv_retrieve_detail_num'", TextView.class);

        target.tv_info_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_comments_tag, "field 'tv_info_comments_tag'", TextView.class);
        target.tv_info_comments = Utils.findRequiredViewAsType(source, R.id.tv_info_comments, "field 'tv_info_comments'", TextView.class);
        target.tv_info_billing_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date_tag, "field 'tv_info_billing_date_tag'", TextView.class);
        target.tv_info_billing_date = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_date, "field 'tv_info_billing_date'", TextView.class);
        target.tv_info_billing_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person_tag, "field 'tv_info_billing_person_tag'", TextView.class);
        target.tv_info_billing_person = Utils.findRequiredViewAsType(source, R.id.tv_info_billing_person, "field 'tv_info_billing_person'", TextView.class);

        target.tv_item_title_product_detail_edit = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_edit, "field 'tv_item_title_product_detail_edit'", TextView.class);
        target.tv_item_title_product_detail_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_delete, "field 'tv_item_title_product_detail_delete'", TextView.class);

        target.ll_detail_top = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'll_detail_top'", LinearLayout.class);
        target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
        target.rl_info_comments = Utils.findRequiredViewAsType(source, R.id.rl_info_comments, "field 'rl_info_comments'", RelativeLayout.class);

        // This swipe menu is separate from the header's sml_item_edit_product; both must exist in
        // the layout under their distinct ids.
        target.sml_item_title_product_detail = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product_detail, "field 'sml_item_title_product_detail'", SwipeMenuLayout.class);
        target.ll_item_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_item_title_detail, "field 'll_item_title_detail'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets this.target be cleared before the fields, so the guard
        // below rejects any later call.
        ProcessEditProductHolder target = this.target;
        // Thrown on a second unbind, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same groups in which they were bound. A field added to the
        // constructor needs a matching line here, or the holder keeps that view reachable after
        // unbinding.
        target.ll_product = null;
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;
        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;
        target.tv_item_edit_product_delete = null;
        target.tv_process = null;
        target.rv_item_edit_color_list = null;
        target.iv_item_edit_product_line = null;
        target.iv_line = null;
        target.ll_dif = null;
        target.tv_dif_tag = null;
        target.tv_dif_num = null;
        target.ll_retrieve_num = null;
        target.tv_retrieve_num_tag = null;
        target.tv_retrieve_num = null;

        // Nulling the Switch field removes no listener from the Switch view; only the holder's
        // reference is dropped.
        target.ll_finish = null;
        target.tv_finish_tag = null;
        target.tv_finish = null;
        target.sw_finish = null;


        target.tv_retrieve_detail_date_tag = null;
        target.tv_retrieve_detail_date = null;
        target.tv_retrieve_detail_num_tag = null;
        target.tv_retrieve_detail_num = null;

        target.tv_info_comments_tag = null;
        target.tv_info_comments = null;
        target.tv_info_billing_date_tag = null;
        target.tv_info_billing_date = null;
        target.tv_info_billing_person_tag = null;
        target.tv_info_billing_person = null;

        target.tv_item_title_product_detail_edit = null;
        target.tv_item_title_product_detail_delete = null;

        target.ll_detail_top = null;
        target.ll_detail = null;
        target.rl_info_comments = null;

        // These last two fields match the constructor's final lookups and complete the 42 fields
        // both methods handle.
        target.sml_item_title_product_detail = null;
        target.ll_item_title_detail = null;
    }
}
