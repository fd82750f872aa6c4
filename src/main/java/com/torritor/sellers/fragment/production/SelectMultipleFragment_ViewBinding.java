/*
 * Connects SelectMultipleFragment's annotated fields to views in its inflated layout and sends
 * clicks and text edits to its methods, following the ButterKnife binding contract; unbind undoes
 * all of it. The constructor looks up each required view and fails at once if one is missing or of
 * the wrong type. The add, cancel and confirm buttons use DebouncingOnClickListener, which drops
 * rapid repeat clicks, and the search field forwards each text change to searchFactory.
 */
package com.torritor.sellers.fragment.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SideBar;

public class SelectMultipleFragment_ViewBinding implements Unbinder {
  private SelectMultipleFragment target;

  /**
   * Views that received listeners are kept here so unbind can detach them after the fragment's
   * fields are cleared.
   */
  private View viewTitleAdd;

  private View viewCancle;

  private View viewSure;

  private View viewTitleSearch;

  private TextWatcher viewTitleSearchTextWatcher;

  /**
   * Must run on the UI thread once the layout is inflated; source is the root that holds every id
   * looked up below.
   */
  @UiThread
  public SelectMultipleFragment_ViewBinding(final SelectMultipleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has another type.
    target.ll_title_search_card = Utils.findRequiredViewAsType(source, R.id.ll_title_search_card, "field 'll_title_search_card'", LinearLayout.class);
    View view;
    // The description names both the field and the bound method, so a missing view reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
    viewTitleAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onCancle'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    viewCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sureBack'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureBack();
      }
    });
    target.tv_cancle_line = Utils.findRequiredViewAsType(source, R.id.tv_cancle_line, "field 'tv_cancle_line'", TextView.class);
    target.tv_sure_line = Utils.findRequiredViewAsType(source, R.id.tv_sure_line, "field 'tv_sure_line'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_select_multiple, "field 'recyclerview'", RecyclerView.class);
    target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
    target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search' and method 'searchFactory'");
    target.et_title_search = Utils.castView(view, R.id.et_title_search, "field 'et_title_search'", EditText.class);
    viewTitleSearch = view;
    // Only onTextChanged forwards, so searchFactory runs once for each edit, including deleting
    // the text.
    viewTitleSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchFactory();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewTitleSearchTextWatcher);
  }

  /**
   * target is cleared first, so a second call throws instead of clearing bindings twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectMultipleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title_search_card = null;
    target.btn_title_add = null;
    target.tv_cancle = null;
    target.tv_sure = null;
    target.tv_cancle_line = null;
    target.tv_sure_line = null;
    target.tv_title_tag = null;
    target.recyclerview = null;
    target.sb_color = null;
    target.tv_side_bar_text = null;
    target.et_title_search = null;

    // Listeners are removed through the kept references because the fragment's fields were nulled
    // above.
    viewTitleAdd.setOnClickListener(null);
    viewTitleAdd = null;
    viewCancle.setOnClickListener(null);
    viewCancle = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    ((TextView) viewTitleSearch).removeTextChangedListener(viewTitleSearchTextWatcher);
    viewTitleSearchTextWatcher = null;
    viewTitleSearch = null;
  }
}
