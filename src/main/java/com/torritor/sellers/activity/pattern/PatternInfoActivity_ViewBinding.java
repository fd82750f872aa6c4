/*
 * Wires a PatternInfoActivity to its layout. The constructor finds each view under source by id,
 * casts it to the type of the matching activity field and assigns it. It then attaches click
 * listeners that call print, share, toBack and the four showOrHide section toggles on the
 * activity. The seven clickable views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind clears the activity's fields and those listeners once, and throws
 * if called again.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class PatternInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind nulls it; unbind then treats null
   * as the marker that bindings were already cleared.
   */
  private PatternInfoActivity target;

  /**
   * Each of these view fields holds the exact View that received a click listener, so unbind can
   * remove it. This includes the back button and the section headers, which have no field on the
   * activity.
   */
  private View viewTitleRight;

  private View viewTitleRight2;

  private View viewTitleLeft;

  private View viewCloth;

  private View viewAccessories;

  private View viewOtherCost;

  private View viewProcess;

  /**
   * Must run on the UI thread, since it reads and changes views. A required lookup fails with an
   * exception quoting its description string (such as field 'web') if source has no view with that
   * id or the view has another type. The layout must therefore contain every id listed here.
   */
  @UiThread
  public PatternInfoActivity_ViewBinding(final PatternInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // The print button is both a field and a click target. It is fetched once as a plain View,
    // cast for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right_print' and method 'print'");
    target.btn_title_right_print = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right_print'", ImageButton.class);
    viewTitleRight = view;
    // A debounced listener drops a click that arrives before the reset posted by an earlier click
    // has run on the main thread, so a quick double tap calls print only once. The anonymous class
    // captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.print();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    viewTitleRight2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // From here each plain field is looked up and cast in one step. None of them gets a listener,
    // so none needs a field in this class.
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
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
    // The back button and the four section headers below only take clicks. The activity keeps no
    // field for them, so the View is stored only here, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'toBack'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cloth, "method 'showOrHideCloth'");
    viewCloth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideCloth();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accessories, "method 'showOrHideAccessories'");
    viewAccessories = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideAccessories();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other_cost, "method 'showOrHideOtherCost'");
    viewOtherCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideOtherCost();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_process, "method 'showOrHideProcess'");
    viewProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each header row calls its own showOrHide method and passes no state, so any
        // visible-or-hidden tracking must live in the activity.
        target.showOrHideProcess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing this.target, so the check below makes a second
    // unbind throw instead of touching the views again.
    PatternInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer refers to these
    // views after unbinding.
    target.tv_title_name = null;
    target.btn_title_right_print = null;
    target.btn_title_right_share = null;
    target.web = null;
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

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the captured activity; the saved view is then nulled.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewTitleRight2.setOnClickListener(null);
    viewTitleRight2 = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCloth.setOnClickListener(null);
    viewCloth = null;
    viewAccessories.setOnClickListener(null);
    viewAccessories = null;
    viewOtherCost.setOnClickListener(null);
    viewOtherCost = null;
    viewProcess.setOnClickListener(null);
    viewProcess = null;
  }
}
