/*
 * Connects ProductRankActivity's fields and handlers to views in a layout through Butterknife. The
 * constructor looks up each required view by id, stores the typed views in the activity's fields,
 * and attaches click or focus listeners that call the activity's methods. The view references kept
 * in this class exist only so that unbind can detach those listeners again. unbind must run after
 * the constructor and only once.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Holds the target activity plus one reference for each view that got a listener, because unbind
 * has to remove those listeners. Views bound only to fields are not kept here.
 */
public class ProductRankActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as already
   * cleared.
   */
  private ProductRankActivity target;

  private View titleRightView;

  private View hotTitleView;

  private View unsalableTitleView;

  private View allButtonView;

  private View searchEditView;

  private View backView;

  private View filterView;

  private View searchLayoutView;

  private View searchIconView;

  /**
   * Must run on the UI thread. Each findRequiredView call throws if the id is absent from source,
   * and the quoted text names the field or method in the message. A layout missing any of these
   * ids therefore fails here, not later with a null field.
   */
  @UiThread
  public ProductRankActivity_ViewBinding(final ProductRankActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once and used twice: castView checks that it is a TextView for the field, and the
    // same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'title_right' and method 'showPop'");
    target.title_right = Utils.castView(view, R.id.tv_title_right, "field 'title_right'", TextView.class);
    titleRightView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears the listener. DebouncingOnClickListener drops further clicks until the
    // main thread has run its pending re-enable, so a fast double tap calls showPop once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_title_hot, "field 'hot_title_tv' and method 'setHotView'");
    target.hot_title_tv = Utils.castView(view, R.id.tv_product_title_hot, "field 'hot_title_tv'", TextView.class);
    hotTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setHotView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_title_unsalable, "field 'unsalable_title_tv' and method 'setUnsalableView'");
    target.unsalable_title_tv = Utils.castView(view, R.id.tv_product_title_unsalable, "field 'unsalable_title_tv'", TextView.class);
    unsalableTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setUnsalableView();
      }
    });
    // frame_layout and title_bar are bound to fields only, with no listener, so no reference to
    // them is kept for unbind. title_bar stays a plain View.
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_rank_frame, "field 'frame_layout'", FrameLayout.class);
    target.title_bar = Utils.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    view = Utils.findRequiredView(source, R.id.btn_all_tag, "field 'all_btn' and method 'setAll'");
    target.all_btn = Utils.castView(view, R.id.btn_all_tag, "field 'all_btn'", TextView.class);
    allButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAll();
      }
    });
    // The search field gets two listeners. Clicks call productSearch, and every gain or loss of
    // focus passes the new state to searchFocusChange.
    view = Utils.findRequiredView(source, R.id.et_sale_search, "field 'search_et', method 'productSearch', and method 'searchFocusChange'");
    target.search_et = Utils.castView(view, R.id.et_sale_search, "field 'search_et'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productSearch();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchFocusChange(hasFocus);
      }
    });
    // back and openFilter have no matching field in the activity, so their views are looked up
    // only to hold the listener.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sale_filter, "method 'openFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openFilter();
      }
    });
    // The search field, this layout and the icon below all route to productSearch. A change to
    // search entry should cover all three.
    view = Utils.findRequiredView(source, R.id.layout_sale_search, "method 'productSearch'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sale_search, "method 'productSearch'");
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productSearch();
      }
    });
  }

  /**
   * Clears in two passes: first the activity's view fields, then each stored view's listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the other steps, so a repeat call hits the check above even if a later step
    // throws.
    this.target = null;

    target.title_right = null;
    target.hot_title_tv = null;
    target.unsalable_title_tv = null;
    target.frame_layout = null;
    target.title_bar = null;
    target.all_btn = null;
    target.search_et = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    hotTitleView.setOnClickListener(null);
    hotTitleView = null;
    unsalableTitleView.setOnClickListener(null);
    unsalableTitleView = null;
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    // Both listeners set on the search field are removed. Leaving the focus listener in place
    // would keep the activity reachable through this view.
    searchEditView.setOnClickListener(null);
    searchEditView.setOnFocusChangeListener(null);
    searchEditView = null;
    backView.setOnClickListener(null);
    backView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
