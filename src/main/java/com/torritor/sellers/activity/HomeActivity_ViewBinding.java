/*
 * Connects HomeActivity to the views of its inflated layout in two passes. First, each view the
 * activity keeps as a field is looked up by id, checked against the field's type and assigned.
 * Then each id in CLICK_IDS is looked up, given the shared listener and remembered in clickViews.
 * unbind undoes both passes and marks the binding cleared, so it can be called only once. The
 * constructor needs a source tree that already holds every id used here, or it throws before the
 * activity is usable.
 */
package com.torritor.sellers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Binds HomeActivity's fields to the views of activity_home and routes the clicks of the menu
 * entries, the data tabs and the drawer to its handlers. All clicks share one debounced listener
 * that dispatches on the view id.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Every id listed here gets the shared listener, and the switch in doClick needs a case for it,
   * or a click on that view does nothing. A case whose id is missing from this list never fires.
   * The list follows the order of the switch cases, which makes the two easy to compare when
   * adding an entry.
   */
  private static final int[] CLICK_IDS = {
      R.id.iv_home_menu, R.id.data_tv_1, R.id.data_tv_2, R.id.left_tab_iv, R.id.right_tab_iv,
      R.id.iv_menu_close, R.id.message_tv, R.id.tv_menu_changePwd, R.id.tv_print_setting,
      R.id.iv_home_scan, R.id.tv_home_sale_analysis, R.id.sale_layout, R.id.sale_list_tv,
      R.id.sale_add_tv, R.id.product_layout, R.id.product_list_tv, R.id.product_add_tv,
      R.id.product_rank_tv, R.id.tv_client_analysis, R.id.client_layout, R.id.client_list_tv,
      R.id.client_add_tv, R.id.tv_home_collect_add, R.id.layout_home_collect,
      R.id.tv_should_collect, R.id.tv_home_payment_add, R.id.layout_home_paid,
      R.id.tv_should_payment, R.id.tv_add_other_revenue, R.id.tv_add_other_expenses,
      R.id.lay_other_revenue, R.id.tv_other_revenue, R.id.lay_other_expenses,
      R.id.tv_other_expenses, R.id.tv_new_storage, R.id.tv_home_new_storage, R.id.tv_pattern_list,
      R.id.tv_home_pattern_quote, R.id.tv_pattern_add, R.id.layout_home_order, R.id.tv_order,
      R.id.tv_home_new_order, R.id.btn_menu_logout, R.id.update_progress_layout, R.id.menu_layout,
      R.id.tv_language_setting, R.id.tv_home_produce_list, R.id.tv_home_produce_add,
      R.id.tv_home_cut_add, R.id.tv_home_cut_list, R.id.tv_home_cut_stay,
      R.id.tv_home_machining_add, R.id.tv_home_machining_list, R.id.tv_home_machining_stay,
      R.id.tv_home_dyed_add, R.id.tv_home_dyed_list, R.id.tv_home_dyed_stay, R.id.tv_home_stamp_add,
      R.id.tv_home_stamp_list, R.id.tv_home_stamp_stay, R.id.tv_home_hot_add, R.id.tv_home_hot_list,
      R.id.tv_home_hot_stay, R.id.iv_eye, R.id.tv_sync
  };

  /**
   * Set in the constructor and cleared in unbind; unbind takes a null value to mean it has already
   * run.
   */
  private HomeActivity target;

  /**
   * Holds the views that got the listener, with clickViews[i] found from CLICK_IDS[i], so unbind
   * can detach them without searching the tree again.
   */
  private View[] clickViews;

  /**
   * The constructor reads and changes views, so it must run on the main thread; source must be a
   * root that contains every id used below.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not in source or the view
    // is not of the given class, and it puts the quoted field text in that message. A layout
    // change that drops one of these ids or changes its view type therefore fails here, at
    // binding, instead of leaving a null or mistyped field.
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.menu_layout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menu_layout'", RelativeLayout.class);
    target.update_time_tv = Utils.findRequiredViewAsType(source, R.id.update_time_tv, "field 'update_time_tv'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.update_progress_layout = Utils.findRequiredViewAsType(source, R.id.update_progress_layout, "field 'update_progress_layout'", LinearLayout.class);
    target.update_time_layout = Utils.findRequiredViewAsType(source, R.id.update_time_layout, "field 'update_time_layout'", LinearLayout.class);
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
    target.right_tab_iv = Utils.findRequiredViewAsType(source, R.id.right_tab_iv, "field 'right_tab_iv'", ImageView.class);
    target.left_tab_iv = Utils.findRequiredViewAsType(source, R.id.left_tab_iv, "field 'left_tab_iv'", ImageView.class);
    target.count_price_tv = Utils.findRequiredViewAsType(source, R.id.count_price_tv, "field 'count_price_tv'", TextView.class);
    target.get_price_tv = Utils.findRequiredViewAsType(source, R.id.get_price_tv, "field 'get_price_tv'", TextView.class);
    target.count_num_tv = Utils.findRequiredViewAsType(source, R.id.count_num_tv, "field 'count_num_tv'", TextView.class);
    target.user_name_tv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
    target.real_name_tv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'real_name_tv'", TextView.class);
    target.sale_list_tv = Utils.findRequiredViewAsType(source, R.id.sale_list_tv, "field 'sale_list_tv'", TextView.class);
    target.sale_add_tv = Utils.findRequiredViewAsType(source, R.id.sale_add_tv, "field 'sale_add_tv'", TextView.class);
    target.tv_home_sale_analysis = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_analysis, "field 'tv_home_sale_analysis'", TextView.class);
    target.tv_home_new_order = Utils.findRequiredViewAsType(source, R.id.tv_home_new_order, "field 'tv_home_new_order'", TextView.class);
    target.sale_layout = Utils.findRequiredViewAsType(source, R.id.sale_layout, "field 'sale_layout'", RelativeLayout.class);
    target.client_list_tv = Utils.findRequiredViewAsType(source, R.id.client_list_tv, "field 'client_list_tv'", TextView.class);
    target.client_add_tv = Utils.findRequiredViewAsType(source, R.id.client_add_tv, "field 'client_add_tv'", TextView.class);
    target.tv_client_analysis = Utils.findRequiredViewAsType(source, R.id.tv_client_analysis, "field 'tv_client_analysis'", TextView.class);
    target.client_layout = Utils.findRequiredViewAsType(source, R.id.client_layout, "field 'client_layout'", RelativeLayout.class);
    target.product_list_tv = Utils.findRequiredViewAsType(source, R.id.product_list_tv, "field 'product_list_tv'", TextView.class);
    target.product_rank_tv = Utils.findRequiredViewAsType(source, R.id.product_rank_tv, "field 'product_rank_tv'", TextView.class);
    target.product_add_tv = Utils.findRequiredViewAsType(source, R.id.product_add_tv, "field 'product_add_tv'", TextView.class);
    target.product_layout = Utils.findRequiredViewAsType(source, R.id.product_layout, "field 'product_layout'", RelativeLayout.class);
    target.btn_menu_logout = Utils.findRequiredViewAsType(source, R.id.btn_menu_logout, "field 'btn_menu_logout'", Button.class);
    target.ed_test = Utils.findRequiredViewAsType(source, R.id.ed_test, "field 'ed_test'", EditText.class);
    target.message_tv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'message_tv'", TextView.class);
    target.tv_menu_changePwd = Utils.findRequiredViewAsType(source, R.id.tv_menu_changePwd, "field 'tv_menu_changePwd'", TextView.class);
    target.tv_print_setting = Utils.findRequiredViewAsType(source, R.id.tv_print_setting, "field 'tv_print_setting'", TextView.class);
    target.tv_sync_time = Utils.findRequiredViewAsType(source, R.id.tv_sync_time, "field 'tv_sync_time'", TextView.class);
    target.tv_syncing = Utils.findRequiredViewAsType(source, R.id.tv_syncing, "field 'tv_syncing'", TextView.class);
    target.tv_sync = Utils.findRequiredViewAsType(source, R.id.tv_sync, "field 'tv_sync'", TextView.class);
    target.tv_language_setting = Utils.findRequiredViewAsType(source, R.id.tv_language_setting, "field 'tv_language_setting'", TextView.class);
    target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_home_pattern_quote = Utils.findRequiredViewAsType(source, R.id.tv_home_pattern_quote, "field 'tv_home_pattern_quote'", TextView.class);
    target.tv_home_new_storage = Utils.findRequiredViewAsType(source, R.id.tv_home_new_storage, "field 'tv_home_new_storage'", TextView.class);
    target.tv_home_count_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_home_count_num_tag, "field 'tv_home_count_num_tag'", TextView.class);
    target.tv_home_get_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_home_get_price_tag, "field 'tv_home_get_price_tag'", TextView.class);
    target.tv_should_payment = Utils.findRequiredViewAsType(source, R.id.tv_should_payment, "field 'tv_should_payment'", TextView.class);
    target.tv_add_other_expenses = Utils.findRequiredViewAsType(source, R.id.tv_add_other_expenses, "field 'tv_add_other_expenses'", TextView.class);
    target.tv_other_expenses = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses, "field 'tv_other_expenses'", TextView.class);
    target.tv_add_other_revenue = Utils.findRequiredViewAsType(source, R.id.tv_add_other_revenue, "field 'tv_add_other_revenue'", TextView.class);
    target.tv_other_revenue = Utils.findRequiredViewAsType(source, R.id.tv_other_revenue, "field 'tv_other_revenue'", TextView.class);
    target.tv_new_storage = Utils.findRequiredViewAsType(source, R.id.tv_new_storage, "field 'tv_new_storage'", TextView.class);
    // layout_home_paid and layout_home_collect are checked as TextView even though they are named
    // like layouts. In activity_home those ids must stay TextViews or subclasses; turning them
    // into a ViewGroup makes this lookup throw.
    target.layout_home_paid = Utils.findRequiredViewAsType(source, R.id.layout_home_paid, "field 'layout_home_paid'", TextView.class);
    target.layout_home_collect = Utils.findRequiredViewAsType(source, R.id.layout_home_collect, "field 'layout_home_collect'", TextView.class);
    target.tv_home_collect_add = Utils.findRequiredViewAsType(source, R.id.tv_home_collect_add, "field 'tv_home_collect_add'", TextView.class);
    target.tv_home_payment_add = Utils.findRequiredViewAsType(source, R.id.tv_home_payment_add, "field 'tv_home_payment_add'", TextView.class);
    target.tv_home_produce_list = Utils.findRequiredViewAsType(source, R.id.tv_home_produce_list, "field 'tv_home_produce_list'", TextView.class);
    target.tv_home_produce_add = Utils.findRequiredViewAsType(source, R.id.tv_home_produce_add, "field 'tv_home_produce_add'", TextView.class);
    // These container views are checked as RelativeLayout. Switching one to another layout class
    // in the XML needs the field type and this class argument changed together.
    target.layout_home_should_payment = Utils.findRequiredViewAsType(source, R.id.layout_home_should_payment, "field 'layout_home_should_payment'", RelativeLayout.class);
    target.layout_home_order = Utils.findRequiredViewAsType(source, R.id.layout_home_order, "field 'layout_home_order'", RelativeLayout.class);
    target.layout_home_storage = Utils.findRequiredViewAsType(source, R.id.layout_home_storage, "field 'layout_home_storage'", RelativeLayout.class);
    // From here on the fields use camelCase while the ids stay snake_case, so only these lines tie
    // a field to its id. Renaming either side means editing the id, the field and the quoted text
    // here.
    target.layoutHomeHot = Utils.findRequiredViewAsType(source, R.id.layout_home_hot, "field 'layoutHomeHot'", RelativeLayout.class);
    target.layoutHomeStamp = Utils.findRequiredViewAsType(source, R.id.layout_home_stamp, "field 'layoutHomeStamp'", RelativeLayout.class);
    target.layoutHomeDyed = Utils.findRequiredViewAsType(source, R.id.layout_home_dyed, "field 'layoutHomeDyed'", RelativeLayout.class);
    target.layoutHomeMachining = Utils.findRequiredViewAsType(source, R.id.layout_home_machining, "field 'layoutHomeMachining'", RelativeLayout.class);
    target.layoutHomeCut = Utils.findRequiredViewAsType(source, R.id.layout_home_cut, "field 'layoutHomeCut'", RelativeLayout.class);
    target.layout_home_produce = Utils.findRequiredViewAsType(source, R.id.layout_home_produce, "field 'layout_home_produce'", RelativeLayout.class);
    target.rl_pattern = Utils.findRequiredViewAsType(source, R.id.rl_pattern, "field 'rl_pattern'", RelativeLayout.class);
    target.tvHomeCutList = Utils.findRequiredViewAsType(source, R.id.tv_home_cut_list, "field 'tvHomeCutList'", TextView.class);
    target.tvHomeCutStay = Utils.findRequiredViewAsType(source, R.id.tv_home_cut_stay, "field 'tvHomeCutStay'", TextView.class);
    target.tvHomeCutAdd = Utils.findRequiredViewAsType(source, R.id.tv_home_cut_add, "field 'tvHomeCutAdd'", TextView.class);
    target.tvHomeDyedList = Utils.findRequiredViewAsType(source, R.id.tv_home_dyed_list, "field 'tvHomeDyedList'", TextView.class);
    target.tvHomeDyedStay = Utils.findRequiredViewAsType(source, R.id.tv_home_dyed_stay, "field 'tvHomeDyedStay'", TextView.class);
    target.tvHomeDyedAdd = Utils.findRequiredViewAsType(source, R.id.tv_home_dyed_add, "field 'tvHomeDyedAdd'", TextView.class);
    target.tvHomeStampList = Utils.findRequiredViewAsType(source, R.id.tv_home_stamp_list, "field 'tvHomeStampList'", TextView.class);
    target.tvHomeStampStay = Utils.findRequiredViewAsType(source, R.id.tv_home_stamp_stay, "field 'tvHomeStampStay'", TextView.class);
    target.tvHomeStampAdd = Utils.findRequiredViewAsType(source, R.id.tv_home_stamp_add, "field 'tvHomeStampAdd'", TextView.class);
    target.tvHomeHotList = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_list, "field 'tvHomeHotList'", TextView.class);
    target.tvHomeHotStay = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_stay, "field 'tvHomeHotStay'", TextView.class);
    target.tvHomeHotAdd = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_add, "field 'tvHomeHotAdd'", TextView.class);
    target.tvHomeMachiningList = Utils.findRequiredViewAsType(source, R.id.tv_home_machining_list, "field 'tvHomeMachiningList'", TextView.class);
    target.tvHomeMachiningStay = Utils.findRequiredViewAsType(source, R.id.tv_home_machining_stay, "field 'tvHomeMachiningStay'", TextView.class);
    target.tvHomeMachiningAdd = Utils.findRequiredViewAsType(source, R.id.tv_home_machining_add, "field 'tvHomeMachiningAdd'", TextView.class);
    target.tv_pattern_list = Utils.findRequiredViewAsType(source, R.id.tv_pattern_list, "field 'tv_pattern_list'", TextView.class);
    target.tv_pattern_add = Utils.findRequiredViewAsType(source, R.id.tv_pattern_add, "field 'tv_pattern_add'", TextView.class);
    // These are checked only as View, so any view class at these ids passes the check; the
    // activity can use them only through View methods unless it casts.
    target.layout_home_should_collect = Utils.findRequiredViewAsType(source, R.id.layout_home_should_collect, "field 'layout_home_should_collect'", View.class);
    target.lay_other_expenses = Utils.findRequiredViewAsType(source, R.id.lay_other_expenses, "field 'lay_other_expenses'", View.class);
    target.lay_other_revenue = Utils.findRequiredViewAsType(source, R.id.lay_other_revenue, "field 'lay_other_revenue'", View.class);
    target.iv_eye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    // Utils.arrayOf keeps argument order, so data_ivs[0] comes from data_iv_1 and data_ivs[1] from
    // data_iv_2. Both lookups report the array's field name if they fail.
    target.data_ivs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.data_iv_1, "field 'data_ivs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.data_iv_2, "field 'data_ivs'", ImageView.class));
    // The same order rule holds for data_tvs. data_tv_1 and data_tv_2 are also click targets, so
    // the loop below looks them up again and gets the same view objects.
    target.data_tvs = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.data_tv_1, "field 'data_tvs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.data_tv_2, "field 'data_tvs'", TextView.class));

    // One listener serves every click target. DebouncingOnClickListener runs doClick only while
    // its shared enabled flag is set. It clears the flag on a click and sets it again with a post
    // to the main thread, so a second tap that arrives before that post runs is dropped, even on
    // another entry. The listener captures target, so every view it is set on keeps the activity
    // reachable until unbind removes it.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Switching on the id needs case labels that are compile-time constants, so this compiles
        // only while the R.id fields are final. There is no default case, so an id without a case
        // is ignored.
        switch (v.getId()) {
          case R.id.iv_home_menu:
            target.openDrawer();
            break;
          // The two data tabs are elements 0 and 1 of data_tvs, and each has its own handler.
          case R.id.data_tv_1:
            target.todayDataShow();
            break;
          case R.id.data_tv_2:
            target.weekDataShow();
            break;
          case R.id.left_tab_iv:
            target.leftTab();
            break;
          case R.id.right_tab_iv:
            target.rightTab();
            break;
          case R.id.iv_menu_close:
            target.closeDrawer();
            break;
          case R.id.message_tv:
            target.openMessage();
            break;
          case R.id.tv_menu_changePwd:
            target.openChangePwd();
            break;
          case R.id.tv_print_setting:
            target.openPrintSetting();
            break;
          case R.id.iv_home_scan:
            target.scanProduct();
            break;
          case R.id.tv_home_sale_analysis:
            target.openAnalysis();
            break;
          // Stacked cases let several views share one handler, here the sale container and its
          // list label. A new alias needs its id both here and in CLICK_IDS.
          case R.id.sale_layout:
          case R.id.sale_list_tv:
            target.openSale();
            break;
          case R.id.sale_add_tv:
            target.openSaleAdd();
            break;
          case R.id.product_layout:
          case R.id.product_list_tv:
            target.openProduct();
            break;
          case R.id.product_add_tv:
            target.openProductAdd();
            break;
          case R.id.product_rank_tv:
            target.openProductRank();
            break;
          case R.id.tv_client_analysis:
            target.openCustomerRank();
            break;
          case R.id.client_layout:
          case R.id.client_list_tv:
            target.openCustomer();
            break;
          case R.id.client_add_tv:
            target.openCustomerAdd();
            break;
          case R.id.tv_home_collect_add:
            target.openNewCollect();
            break;
          case R.id.layout_home_collect:
            target.openCollected();
            break;
          case R.id.tv_should_collect:
            target.openShouldCollect();
            break;
          case R.id.tv_home_payment_add:
            target.openNewPayment();
            break;
          case R.id.layout_home_paid:
            target.openPaid();
            break;
          case R.id.tv_should_payment:
            target.openShouldPayment();
            break;
          case R.id.tv_add_other_revenue:
            target.openNewIncome();
            break;
          case R.id.tv_add_other_expenses:
            target.openNewPay();
            break;
          // Each other-revenue and other-expenses entry pairs a lay_ container with its tv_ label,
          // and both route to the same method.
          case R.id.lay_other_revenue:
          case R.id.tv_other_revenue:
            target.openOtherRevenue();
            break;
          case R.id.lay_other_expenses:
          case R.id.tv_other_expenses:
            target.openOtherExpenses();
            break;
          case R.id.tv_new_storage:
            target.openStorage();
            break;
          case R.id.tv_home_new_storage:
            target.openNewStorage();
            break;
          case R.id.tv_pattern_list:
            target.openPattern();
            break;
          case R.id.tv_home_pattern_quote:
            target.openPatternQuote();
            break;
          case R.id.tv_pattern_add:
            target.openNewPattern();
            break;
          case R.id.layout_home_order:
          case R.id.tv_order:
            target.openOrder();
            break;
          case R.id.tv_home_new_order:
            target.openOrderAdd();
            break;
          case R.id.btn_menu_logout:
            target.logout();
            break;
          case R.id.update_progress_layout:
            target.clearLayout();
            break;
          // Setting a listener makes menu_layout clickable, so taps on its empty area are consumed
          // by it and not passed to views underneath; noUseClick receives those taps.
          case R.id.menu_layout:
            target.noUseClick();
            break;
          case R.id.tv_language_setting:
            target.toLanguageSetting();
            break;
          case R.id.tv_home_produce_list:
            target.openProduceList();
            break;
          case R.id.tv_home_produce_add:
            target.openProduceEdit();
            break;
          // Each of the five process groups (cut, machining, dyed, stamp, hot) sends its add, list
          // and stay ids to one method along with the view, so that method can tell the three
          // apart. A new entry in a group needs its id in CLICK_IDS, a case here, and handling in
          // that method.
          case R.id.tv_home_cut_add:
          case R.id.tv_home_cut_list:
          case R.id.tv_home_cut_stay:
            target.onCutClicked(v);
            break;
          case R.id.tv_home_machining_add:
          case R.id.tv_home_machining_list:
          case R.id.tv_home_machining_stay:
            target.onMachiningClicked(v);
            break;
          case R.id.tv_home_dyed_add:
          case R.id.tv_home_dyed_list:
          case R.id.tv_home_dyed_stay:
            target.onDyedClicked(v);
            break;
          case R.id.tv_home_stamp_add:
          case R.id.tv_home_stamp_list:
          case R.id.tv_home_stamp_stay:
            target.onStampClicked(v);
            break;
          case R.id.tv_home_hot_add:
          case R.id.tv_home_hot_list:
          case R.id.tv_home_hot_stay:
            target.onHotClicked(v);
            break;
          case R.id.iv_eye:
            target.toggleShowData();
            break;
          // tv_sync is both a bound field above and a click target.
          case R.id.tv_sync:
            target.update();
            break;
        }
      }
    };
    // The array is sized from CLICK_IDS so each index pairs a view with its id, and every view
    // gets the same listener instance created above.
    clickViews = new View[CLICK_IDS.length];
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // findRequiredView throws IllegalStateException for an id that is not in source. Its message
      // names only "click target", not a method, so a missing id fails at binding time with a
      // generic message.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "click target");
      // setOnClickListener also makes the view clickable, which is what lets the container layouts
      // in this list receive taps at all.
      clickViews[i].setOnClickListener(listener);
    }
  }

  /**
   * A subclass that overrides unbind must call this one, or the fields and listeners stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once,
    // and the activity must not use these fields afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields are nulled, so the binding counts as
    // released from here on while the local copy is used below.
    this.target = null;

    // Each field is set to null so the activity stops referencing the view tree; any HomeActivity
    // code that runs after unbind sees null for every field listed here.
    target.drawer_layout = null;
    target.menu_layout = null;
    target.update_time_tv = null;
    target.refresh_layout = null;
    target.update_progress_layout = null;
    target.update_time_layout = null;
    target.data_layout = null;
    target.right_tab_iv = null;
    target.left_tab_iv = null;
    target.count_price_tv = null;
    target.get_price_tv = null;
    target.count_num_tv = null;
    target.user_name_tv = null;
    target.real_name_tv = null;
    target.sale_list_tv = null;
    target.sale_add_tv = null;
    target.tv_home_sale_analysis = null;
    target.tv_home_new_order = null;
    target.sale_layout = null;
    target.client_list_tv = null;
    target.client_add_tv = null;
    target.tv_client_analysis = null;
    target.client_layout = null;
    target.product_list_tv = null;
    target.product_rank_tv = null;
    target.product_add_tv = null;
    target.product_layout = null;
    target.btn_menu_logout = null;
    target.ed_test = null;
    target.message_tv = null;
    target.tv_menu_changePwd = null;
    target.tv_print_setting = null;
    target.tv_sync_time = null;
    target.tv_syncing = null;
    target.tv_sync = null;
    target.tv_language_setting = null;
    target.tv_should_collect = null;
    target.tv_order = null;
    target.tv_home_pattern_quote = null;
    target.tv_home_new_storage = null;
    target.tv_home_count_num_tag = null;
    target.tv_home_get_price_tag = null;
    target.tv_should_payment = null;
    target.tv_add_other_expenses = null;
    target.tv_other_expenses = null;
    target.tv_add_other_revenue = null;
    target.tv_other_revenue = null;
    target.tv_new_storage = null;
    target.layout_home_paid = null;
    target.layout_home_collect = null;
    target.tv_home_collect_add = null;
    target.tv_home_payment_add = null;
    target.tv_home_produce_list = null;
    target.tv_home_produce_add = null;
    target.layout_home_should_payment = null;
    target.layout_home_order = null;
    target.layout_home_storage = null;
    target.layoutHomeHot = null;
    target.layoutHomeStamp = null;
    target.layoutHomeDyed = null;
    target.layoutHomeMachining = null;
    target.layoutHomeCut = null;
    target.layout_home_produce = null;
    target.rl_pattern = null;
    target.tvHomeCutList = null;
    target.tvHomeCutStay = null;
    target.tvHomeCutAdd = null;
    target.tvHomeDyedList = null;
    target.tvHomeDyedStay = null;
    target.tvHomeDyedAdd = null;
    target.tvHomeStampList = null;
    target.tvHomeStampStay = null;
    target.tvHomeStampAdd = null;
    target.tvHomeHotList = null;
    target.tvHomeHotStay = null;
    target.tvHomeHotAdd = null;
    target.tvHomeMachiningList = null;
    target.tvHomeMachiningStay = null;
    target.tvHomeMachiningAdd = null;
    target.tv_pattern_list = null;
    target.tv_pattern_add = null;
    target.layout_home_should_collect = null;
    target.lay_other_expenses = null;
    target.lay_other_revenue = null;
    target.iv_eye = null;
    // The two arrays are dropped whole; their elements are not cleared one by one.
    target.data_ivs = null;
    target.data_tvs = null;

    // The constructor always fills clickViews, so it is non-null here. Removing each listener
    // breaks the chain from view to listener to activity that the captured target creates.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropped so the binding holds no views after unbind.
    clickViews = null;
  }
}
