/*
 * Binds the views of a ProcessRetrieveInfoActivity and three click handlers to views found under a
 * given root view, and later undoes that binding. The constructor looks up each view by resource
 * id with Butter Knife's Utils helpers and stores it in the target's fields. It also attaches
 * debounced listeners that forward clicks to the target's print, share and back methods. Those
 * three clickable views are also kept in this object so that unbind can detach their listeners.
 * unbind clears every field it set and every listener it attached, and it throws if the binding
 * was already cleared.
 */
package com.torritor.sellers.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessRetrieveInfoActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind runs. A null value here marks the binding as already cleared,
   * which unbind checks before doing any work.
   */
  private ProcessRetrieveInfoActivity target;
  
  /**
   * This is the same view that is stored in target.btn_title_right_print. It is kept here only so
   * unbind can remove the listener that was attached to it.
   */
  private View printView;
  
  /**
   * This is the same view that is stored in target.btn_title_right_share. It is kept so unbind can
   * remove its listener.
   */
  private View shareView;
  
  /**
   * The back button is not assigned to any target field, so this is the only reference the binding
   * keeps to it, and unbind needs it to detach the click listener.
   */
  private View backView;
  
  /**
   * Must run on the main thread because it touches views. Every id looked up below must exist
   * under source with a matching type, otherwise Butter Knife throws and the activity does not
   * finish binding.
   */
  @UiThread
  public ProcessRetrieveInfoActivity_ViewBinding(final ProcessRetrieveInfoActivity target, View source) {
    this.target = target;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title'", TextView.class);
    // A single lookup serves both a field and a click method. The description string names both,
    // so a failure message shows which bindings depend on this view.
    View view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
    // castView checks that the found view is an ImageButton. Changing that view's type in the
    // layout requires changing the target field's declared type as well.
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
    // The raw view is stored before its listener is attached, so unbind always has something to
    // clear once the constructor completes.
    this.printView = view;
    // The anonymous listener captures the final target parameter, which is why unbind must detach
    // it. Butter Knife's debouncing drops clicks that arrive in quick succession, so a double tap
    // calls print once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.print();
          }
        });
    // The local view variable is reused for the next clickable view. The ordering therefore
    // matters only in that each view is stored in its own field before view is reassigned.
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    this.shareView = view;
    // Same forwarding pattern as for print, with the share button calling target.share().
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.share();
          }
        });
    // From here on, the lookups only fill fields and attach no listeners, so unbind just sets them
    // back to null.
    target.ll_process_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom, "field 'll_process_info_bottom'", LinearLayout.class);
    target.ll_bottom_total_box_num = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_box, "field 'll_bottom_total_box_num'", LinearLayout.class);
    target.tv_bottom_total_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box_tag, "field 'tv_bottom_total_box_tag'", TextView.class);
    target.tv_bottom_total_box = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_box, "field 'tv_bottom_total_box'", TextView.class);
    target.tv_bottom_total_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count_tag, "field 'tv_bottom_total_quantity_tag'", TextView.class);
    target.tv_bottom_total_quantity = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_count, "field 'tv_bottom_total_quantity'", TextView.class);
    target.ll_process_info_bottom_money = Utils.findRequiredViewAsType(source, R.id.ll_process_info_bottom_money, "field 'll_process_info_bottom_money'", LinearLayout.class);
    target.tv_bottom_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money_tag, "field 'tv_bottom_total_money_tag'", TextView.class);
    target.tv_bottom_total_money = Utils.findRequiredViewAsType(source, R.id.tv_process_info_bottom_money, "field 'tv_bottom_total_money'", TextView.class);
    // The untyped lookup leaves this field as a plain View, with no cast and no type check.
    target.line_process_info_bottom_money = Utils.findRequiredView(source, R.id.line_process_info_bottom_money, "field 'line_process_info_bottom_money'");
    target.tv_info_factory_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name_tag, "field 'tv_info_factory_name_tag'", TextView.class);
    target.tv_info_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_info_factory_name, "field 'tv_info_factory_name'", TextView.class);
    target.tv_info_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_no_tag, "field 'tv_info_no_tag'", TextView.class);
    target.tv_info_no = Utils.findRequiredViewAsType(source, R.id.tv_info_no, "field 'tv_info_no'", TextView.class);
    target.tv_info_retrieve_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_info_retrieve_date_tag, "field 'tv_info_retrieve_date_tag'", TextView.class);
    target.tv_info_retrieve_date = Utils.findRequiredViewAsType(source, R.id.tv_info_retrieve_date, "field 'tv_info_retrieve_date'", TextView.class);
    // The product list, the scroll container and the sticky title frame are bound as-is. Any
    // adapter or scroll handling is left to the activity.
    target.rv_product_list = Utils.findRequiredViewAsType(source, R.id.rv_info_product, "field 'rv_product_list'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_info, "field 'scrollView'", NestedScrollView.class);
    target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
    target.sml_item_title_product_detail = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product_detail, "field 'sml_item_title_product_detail'", SwipeMenuLayout.class);
    target.ll_item_title_detail = Utils.findRequiredViewAsType(source, R.id.ll_item_title_detail, "field 'll_item_title_detail'", LinearLayout.class);
    target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
    target.tv_item_title_product_detail_edit = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_edit, "field 'tv_item_title_product_detail_edit'", TextView.class);
    target.tv_item_title_product_detail_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_detail_delete, "field 'tv_item_title_product_detail_delete'", TextView.class);
    target.tv_retrieve_detail_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date_tag, "field 'tv_retrieve_detail_date_tag'", TextView.class);
    target.tv_retrieve_detail_date = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_date, "field 'tv_retrieve_detail_date'", TextView.class);
    target.tv_retrieve_detail_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num_tag, "field 'tv_retrieve_detail_num_tag'", TextView.class);
    target.tv_retrieve_detail_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_detail_num, "field 'tv_retrieve_detail_num'", TextView.class);
    target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
    // This field is bound as a FrameLayout. If the layout declares a different view type for this
    // id, the typed lookup throws instead of binding.
    target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'll_item_product'", FrameLayout.class);
    target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_product'", SwipeMenuLayout.class);
    target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_product_code'", TextView.class);
    target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_product_num'", LinearLayout.class);
    target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
    target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_product_num'", TextView.class);
    target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_product_price'", LinearLayout.class);
    target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
    target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_product_price'", TextView.class);
    // The WebView is bound like the other fields. Loading content into it is left to the activity.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // This id is bound only for the back method, so the description string mentions no field.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    this.backView = view;
    // A click on the back button forwards to target.back() through the same debounced listener
    // type as print and share.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.back();
          }
        });
  }
  
  /**
   * Releases every reference this binding created, so that the views and listeners stop pointing
   * at the activity. The null check on target allows this to run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable so the target field can be nulled first while the
    // fields below are still cleared through the local.
    ProcessRetrieveInfoActivity processRetrieveInfoActivity = this.target;
    if (processRetrieveInfoActivity != null) {
      // Clearing target before anything else makes any later call fall through to the exception,
      // even if a step below fails.
      this.target = null;
      // Each of the 42 target fields that the constructor assigned is set back to null here, in
      // the same order as they were bound.
      processRetrieveInfoActivity.tv_title = null;
      processRetrieveInfoActivity.btn_title_right_print = null;
      processRetrieveInfoActivity.btn_title_right_share = null;
      processRetrieveInfoActivity.ll_process_info_bottom = null;
      processRetrieveInfoActivity.ll_bottom_total_box_num = null;
      processRetrieveInfoActivity.tv_bottom_total_box_tag = null;
      processRetrieveInfoActivity.tv_bottom_total_box = null;
      processRetrieveInfoActivity.tv_bottom_total_quantity_tag = null;
      processRetrieveInfoActivity.tv_bottom_total_quantity = null;
      processRetrieveInfoActivity.ll_process_info_bottom_money = null;
      processRetrieveInfoActivity.tv_bottom_total_money_tag = null;
      processRetrieveInfoActivity.tv_bottom_total_money = null;
      processRetrieveInfoActivity.line_process_info_bottom_money = null;
      processRetrieveInfoActivity.tv_info_factory_name_tag = null;
      processRetrieveInfoActivity.tv_info_factory_name = null;
      processRetrieveInfoActivity.tv_info_no_tag = null;
      processRetrieveInfoActivity.tv_info_no = null;
      processRetrieveInfoActivity.tv_info_retrieve_date_tag = null;
      processRetrieveInfoActivity.tv_info_retrieve_date = null;
      processRetrieveInfoActivity.rv_product_list = null;
      processRetrieveInfoActivity.scrollView = null;
      processRetrieveInfoActivity.fl_sticky_title = null;
      processRetrieveInfoActivity.sml_item_title_product_detail = null;
      processRetrieveInfoActivity.ll_item_title_detail = null;
      processRetrieveInfoActivity.ll_item_title = null;
      processRetrieveInfoActivity.tv_item_title_product_detail_edit = null;
      processRetrieveInfoActivity.tv_item_title_product_detail_delete = null;
      processRetrieveInfoActivity.tv_retrieve_detail_date_tag = null;
      processRetrieveInfoActivity.tv_retrieve_detail_date = null;
      processRetrieveInfoActivity.tv_retrieve_detail_num_tag = null;
      processRetrieveInfoActivity.tv_retrieve_detail_num = null;
      processRetrieveInfoActivity.tv_process = null;
      processRetrieveInfoActivity.ll_item_product = null;
      processRetrieveInfoActivity.sml_item_product = null;
      processRetrieveInfoActivity.tv_item_product_code = null;
      processRetrieveInfoActivity.ll_item_product_num = null;
      processRetrieveInfoActivity.tv_item_product_num_tag = null;
      processRetrieveInfoActivity.tv_item_product_num = null;
      processRetrieveInfoActivity.ll_item_product_price = null;
      processRetrieveInfoActivity.tv_item_product_price_tag = null;
      processRetrieveInfoActivity.tv_item_product_price = null;
      processRetrieveInfoActivity.web = null;
      // The anonymous listeners hold the activity, so they are removed from the views before the
      // view references are dropped. Otherwise a view that outlives the activity would keep it
      // reachable.
      this.printView.setOnClickListener(null);
      this.printView = null;
      this.shareView.setOnClickListener(null);
      this.shareView = null;
      // The back view's listener is detached the same way, even though no target field refers to
      // this view.
      this.backView.setOnClickListener(null);
      this.backView = null;
      return;
    } 
    // This is reached only when target is already null, which means unbind was called a second
    // time on the same binding.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
