/*
 * Looks up every view the material fragment uses in its layout and stores each one on
 * ProcessProductInfoMaterialFragment. Each view is cast to the field's type: list, image, linear
 * layout, text, scroll view or swipe menu. No listeners are attached here, so unbind only has to
 * set each field back to null. The fields form two parallel groups for cloth and for accessories.
 * Each group has a list, an add icon, a set of column label texts and an empty-state text. A
 * further set of *_sticky views repeats the cloth header.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.adapter.process.EmptyRecyclerView;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessProductInfoMaterialFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProcessProductInfoMaterialFragment target;

  /**
   * Every id must exist in source. findRequiredViewAsType throws IllegalStateException, naming the
   * field, if a view is missing or cannot be cast to the requested class.
   */
  @UiThread
  public ProcessProductInfoMaterialFragment_ViewBinding(
      ProcessProductInfoMaterialFragment target, View source) {
    this.target = target;

    // Both lists are looked up as EmptyRecyclerView, so the lookup fails if the layout declares a
    // plain RecyclerView for these ids.
    target.recycler_cloth = Utils.findRequiredViewAsType(source, R.id.recycler_cloth, "field 'recycler_cloth'", EmptyRecyclerView.class);
    target.recycler_excipient = Utils.findRequiredViewAsType(source, R.id.recycler_excipient, "field 'recycler_excipient'", EmptyRecyclerView.class);
    target.iv_add_cloth = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth, "field 'iv_add_cloth'", ImageView.class);
    target.iv_add_accessory = Utils.findRequiredViewAsType(source, R.id.iv_add_accessory, "field 'iv_add_accessory'", ImageView.class);
    target.ll_accessory_all = Utils.findRequiredViewAsType(source, R.id.ll_accessory_all, "field 'll_accessory_all'", LinearLayout.class);
    target.ll_cloth_all = Utils.findRequiredViewAsType(source, R.id.ll_cloth_all, "field 'll_cloth_all'", LinearLayout.class);
    target.tv_accessory_tag = Utils.findRequiredViewAsType(source, R.id.tv_accessory_tag, "field 'tv_accessory_tag'", TextView.class);
    target.tv_cloth_tag = Utils.findRequiredViewAsType(source, R.id.tv_cloth_tag, "field 'tv_cloth_tag'", TextView.class);
    // Column label texts for the cloth group; the four *_accessory texts below mirror them for the
    // accessory group.
    target.tv_per_num = Utils.findRequiredViewAsType(source, R.id.tv_per_num, "field 'tv_per_num'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_plan_num = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tv_plan_num'", TextView.class);
    target.tv_Actual_num = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num, "field 'tv_Actual_num'", TextView.class);
    target.tv_cloth_empty = Utils.findRequiredViewAsType(source, R.id.tv_cloth_empty, "field 'tv_cloth_empty'", TextView.class);
    target.tv_per_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_per_num_accessory, "field 'tv_per_num_accessory'", TextView.class);
    target.tv_name_accessory = Utils.findRequiredViewAsType(source, R.id.tv_name_accessory, "field 'tv_name_accessory'", TextView.class);
    target.tv_plan_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_plan_num_accessory, "field 'tv_plan_num_accessory'", TextView.class);
    target.tv_Actual_num_accessory = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num_accessory, "field 'tv_Actual_num_accessory'", TextView.class);
    target.tv_accessory_empty = Utils.findRequiredViewAsType(source, R.id.tv_accessory_empty, "field 'tv_accessory_empty'", TextView.class);
    // The scroll view and the *_sticky views are bound alongside the normal header views, giving
    // the fragment a second copy of the cloth header to work with.
    target.scroll_material = Utils.findRequiredViewAsType(source, R.id.scroll_material, "field 'scroll_material'", NestedScrollView.class);
    target.ll_sticky = Utils.findRequiredViewAsType(source, R.id.ll_sticky, "field 'll_sticky'", LinearLayout.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ll_cloth_stick = Utils.findRequiredViewAsType(source, R.id.ll_cloth_stick, "field 'll_cloth_stick'", LinearLayout.class);
    target.ll_item_pattern_cloth_item_sticky = Utils.findRequiredViewAsType(source, R.id.ll_item_pattern_cloth_item_sticky, "field 'll_item_pattern_cloth_item_sticky'", LinearLayout.class);
    // swipe_layout and the item views after it are looked up directly in the fragment's own
    // layout, not in a list row. Each field therefore refers to one single view instance.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.iv_cloth_pic = Utils.findRequiredViewAsType(source, R.id.iv_cloth_pic, "field 'iv_cloth_pic'", ImageView.class);
    target.tv_item_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_name, "field 'tv_item_cloth_name'", TextView.class);
    target.tv_item_cloth_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_item_cloth_unit_name, "field 'tv_item_cloth_unit_name'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.tv_cloth_tag_sticky = Utils.findRequiredViewAsType(source, R.id.tv_cloth_tag_sticky, "field 'tv_cloth_tag_sticky'", TextView.class);
    target.iv_add_cloth_sticky = Utils.findRequiredViewAsType(source, R.id.iv_add_cloth_sticky, "field 'iv_add_cloth_sticky'", ImageView.class);
    target.tv_name_sticky = Utils.findRequiredViewAsType(source, R.id.tv_name_sticky, "field 'tv_name_sticky'", TextView.class);
    target.tv_per_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_per_num_sticky, "field 'tv_per_num_sticky'", TextView.class);
    target.tv_plan_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_plan_num_sticky, "field 'tv_plan_num_sticky'", TextView.class);
    target.tv_Actual_num_sticky = Utils.findRequiredViewAsType(source, R.id.tv_Actual_num_sticky, "field 'tv_Actual_num_sticky'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessProductInfoMaterialFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, since this binding set no listeners.
    target.recycler_cloth = null;
    target.recycler_excipient = null;
    target.iv_add_cloth = null;
    target.iv_add_accessory = null;
    target.ll_accessory_all = null;
    target.ll_cloth_all = null;
    target.tv_accessory_tag = null;
    target.tv_cloth_tag = null;
    target.tv_per_num = null;
    target.tv_name = null;
    target.tv_plan_num = null;
    target.tv_Actual_num = null;
    target.tv_cloth_empty = null;
    target.tv_per_num_accessory = null;
    target.tv_name_accessory = null;
    target.tv_plan_num_accessory = null;
    target.tv_Actual_num_accessory = null;
    target.tv_accessory_empty = null;
    target.scroll_material = null;
    target.ll_sticky = null;
    target.ll_title = null;
    target.ll_cloth_stick = null;
    target.ll_item_pattern_cloth_item_sticky = null;
    target.swipe_layout = null;
    target.iv_cloth_pic = null;
    target.tv_item_cloth_name = null;
    target.tv_item_cloth_unit_name = null;
    target.btn_delete = null;
    target.tv_cloth_tag_sticky = null;
    target.iv_add_cloth_sticky = null;
    target.tv_name_sticky = null;
    target.tv_per_num_sticky = null;
    target.tv_plan_num_sticky = null;
    target.tv_Actual_num_sticky = null;
  }
}
