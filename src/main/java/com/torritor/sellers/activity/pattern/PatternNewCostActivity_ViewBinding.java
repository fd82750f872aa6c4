/*
 * Attaches PatternNewCostActivity to its layout. Each field is found by id under source and cast
 * to its declared type. Clicks on the save label, back button and three picker rows go to the
 * activity's handlers, while both edit fields report every finished edit through text watchers.
 * Both radio buttons report check changes to isDefault. The views carrying listeners and the two
 * watcher instances are kept here so unbind can remove exactly what was added; unbind then nulls
 * the activity's fields and throws if called a second time.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

public class PatternNewCostActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, and a null here marks the bindings as cleared.
   */
  private PatternNewCostActivity target;

  private View viewTitleLeft;

  private View viewTitleRight;

  private View viewCostName;

  /**
   * The exact watcher added to the name field. removeTextChangedListener needs this same instance,
   * so it is kept until unbind.
   */
  private TextWatcher costNameTextWatcher;

  private View viewDefaultYes;

  private View viewDefaultNo;

  private View viewUnitPrice;

  private TextWatcher unitPriceTextWatcher;

  private View viewCostClass;

  private View viewUnit;

  private View viewComment;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type throws with the quoted field
   * or method description, so the layout must define every id used here.
   */
  @UiThread
  public PatternNewCostActivity_ViewBinding(final PatternNewCostActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'save'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.tv_cost_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_cost_name_tag, "field 'tv_cost_name_tag'", TextView.class);
    // The name field is both a field and a listener target. It is looked up once as a View and
    // cast for the field, and the watcher goes on that same instance.
    view = Utils.findRequiredView(source, R.id.et_cost_name, "field 'et_cost_name' and method 'setCostName'");
    target.et_cost_name = Utils.castView(view, R.id.et_cost_name, "field 'et_cost_name'", CursorEditText.class);
    viewCostName = view;
    costNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged does work, so setCostName runs once per edit, after the text is
      // final, and can read it straight from the field. It fires for text set from code as well as
      // for typing.
      @Override
      public void afterTextChanged(Editable p0) {
        target.setCostName();
      }
    };
    ((TextView) view).addTextChangedListener(costNameTextWatcher);
    target.tv_default_tag = Utils.findRequiredViewAsType(source, R.id.tv_default_tag, "field 'tv_default_tag'", TextView.class);
    // Each radio button gets its own listener, but both forward the button and its new state to
    // isDefault, which tells them apart by id. Unlike the click listeners, these are not
    // debounced.
    view = Utils.findRequiredView(source, R.id.rb_default_yes, "field 'rb_default_yes' and method 'isDefault'");
    target.rb_default_yes = Utils.castView(view, R.id.rb_default_yes, "field 'rb_default_yes'", RadioButton.class);
    viewDefaultYes = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.isDefault(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_default_no, "field 'rb_default_no' and method 'isDefault'");
    target.rb_default_no = Utils.castView(view, R.id.rb_default_no, "field 'rb_default_no'", RadioButton.class);
    viewDefaultNo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.isDefault(p0,p1);
      }
    });
    target.tv_cost_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_cost_class_tag, "field 'tv_cost_class_tag'", TextView.class);
    target.tv_cost_class = Utils.findRequiredViewAsType(source, R.id.tv_cost_class, "field 'tv_cost_class'", TextView.class);
    target.tv_unit_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_tag, "field 'tv_unit_price_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_unit_price, "field 'et_unit_price' and method 'setUnitPrice'");
    target.et_unit_price = Utils.castView(view, R.id.et_unit_price, "field 'et_unit_price'", CursorEditText.class);
    viewUnitPrice = view;
    unitPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Same pattern as the name field: setUnitPrice reads the full field text after each change.
      @Override
      public void afterTextChanged(Editable p0) {
        target.setUnitPrice();
      }
    };
    ((TextView) view).addTextChangedListener(unitPriceTextWatcher);
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_unit_tag = Utils.findRequiredViewAsType(source, R.id.tv_unit_tag, "field 'tv_unit_tag'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tv_comment_tag'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The cost-class row calls selectCostName. The row views from here on have no activity field
    // and are kept only so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.layout_cost_class, "method 'selectCostName'");
    viewCostClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCostName();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_unit, "method 'selectUnit'");
    viewUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectUnit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_comment, "method 'selectComment'");
    viewComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets target be nulled before anything else, so a repeated unbind hits the
    // check and throws rather than clearing views again.
    PatternNewCostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_name = null;
    target.tv_title_right = null;
    target.tv_cost_name_tag = null;
    target.et_cost_name = null;
    target.tv_default_tag = null;
    target.rb_default_yes = null;
    target.rb_default_no = null;
    target.tv_cost_class_tag = null;
    target.tv_cost_class = null;
    target.tv_unit_price_tag = null;
    target.et_unit_price = null;
    target.tv_currency_tag = null;
    target.tv_unit_tag = null;
    target.tv_unit = null;
    target.tv_comment_tag = null;
    target.tv_comment = null;

    // Each listener or watcher is removed from the view it was added to before the reference is
    // dropped, which releases the anonymous listeners that capture the activity. The casts match
    // those used when adding: TextView for the watchers and CompoundButton for the check
    // listeners.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    ((TextView) viewCostName).removeTextChangedListener(costNameTextWatcher);
    costNameTextWatcher = null;
    viewCostName = null;
    ((CompoundButton) viewDefaultYes).setOnCheckedChangeListener(null);
    viewDefaultYes = null;
    ((CompoundButton) viewDefaultNo).setOnCheckedChangeListener(null);
    viewDefaultNo = null;
    ((TextView) viewUnitPrice).removeTextChangedListener(unitPriceTextWatcher);
    unitPriceTextWatcher = null;
    viewUnitPrice = null;
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewCostClass.setOnClickListener(null);
    viewCostClass = null;
    viewUnit.setOnClickListener(null);
    viewUnit = null;
    viewComment.setOnClickListener(null);
    viewComment = null;
  }
}
