/*
 * Connects ClientFilterActivity's annotated fields and handlers to the views inside a given root
 * view, and undoes that connection on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. For views with handlers it also
 * keeps its own reference and attaches a debounced click listener, a focus listener or a
 * TextWatcher that forwards to the matching activity method. unbind() clears the activity's fields
 * and detaches every listener through those kept references, so it must follow the constructor and
 * can succeed only once.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ClientFilterActivity target;

  /**
   * The view references below are kept only so unbind can remove the listeners attached to them.
   */
  private View typeView;

  private View titleLeftView;

  private View noView;

  /**
   * Watchers are kept because removeTextChangedListener needs the same instance that was added.
   */
  private TextWatcher noTextWatcher;

  private View nameView;

  private TextWatcher nameTextWatcher;

  private View departmentView;

  private TextWatcher departmentTextWatcher;

  private View countryView;

  private TextWatcher countryTextWatcher;

  private View statusView;

  private View backView;

  @UiThread
  public ClientFilterActivity_ViewBinding(final ClientFilterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups report the quoted field description when the view cannot be found or cast.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // One view serves both the OK_tv field and the back() handler, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    titleLeftView = view;
    // Clicks go through DebouncingOnClickListener, whose doClick forwards to back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_filter_type, "field 'type_tv' and method 'typeClick'");
    target.type_tv = Utils.castView(view, R.id.tv_client_filter_type, "field 'type_tv'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.typeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_client_filter_no, "field 'no_et', method 'filterFocusChange', and method 'noTextChanged'");
    target.no_et = Utils.castView(view, R.id.et_client_filter_no, "field 'no_et'", EditText.class);
    noView = view;
    // Focus changes pass the view, cast to EditText, into filterFocusChange, which then searches
    // or closes the popup.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    // Only afterTextChanged forwards, so the activity's handler runs once the field's contents
    // have changed; the other two callbacks are empty.
    noTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The Editable is passed along, but noTextChanged ignores it and reads no_et itself.
        target.noTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(noTextWatcher);
    // Same focus and text wiring as the number field, forwarding to nameTextChanged.
    view = Utils.findRequiredView(source, R.id.et_client_filter_name, "field 'name_et', method 'filterFocusChange', and method 'nameTextChanged'");
    target.name_et = Utils.castView(view, R.id.et_client_filter_name, "field 'name_et'", EditText.class);
    nameView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.nameTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // Same wiring again, forwarding to departmentTextChanged.
    view = Utils.findRequiredView(source, R.id.et_client_filter_department, "field 'department_et', method 'filterFocusChange', and method 'departmentTextChanged'");
    target.department_et = Utils.castView(view, R.id.et_client_filter_department, "field 'department_et'", EditText.class);
    departmentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    departmentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.departmentTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(departmentTextWatcher);
    // Same wiring again, forwarding to countryTextChanged.
    view = Utils.findRequiredView(source, R.id.et_client_filter_country, "field 'country_et', method 'filterFocusChange', and method 'countryTextChanged'");
    target.country_et = Utils.castView(view, R.id.et_client_filter_country, "field 'country_et'", EditText.class);
    countryView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
      }
    });
    countryTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.countryTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(countryTextWatcher);
    // A click on the status text opens the status picker through statusClick().
    view = Utils.findRequiredView(source, R.id.tv_client_filter_status, "field 'status_tv' and method 'statusClick'");
    target.status_tv = Utils.castView(view, R.id.tv_client_filter_status, "field 'status_tv'", TextView.class);
    statusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.statusClick();
      }
    });
    target.tv_client_filter_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_department_tag, "field 'tv_client_filter_department_tag'", TextView.class);
    target.tv_client_filter_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_type_tag, "field 'tv_client_filter_type_tag'", TextView.class);
    target.tv_client_filter_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_no_tag, "field 'tv_client_filter_no_tag'", TextView.class);
    target.tv_client_filter_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_name_tag, "field 'tv_client_filter_name_tag'", TextView.class);
    target.tv_client_filter_country_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_country_tag, "field 'tv_client_filter_country_tag'", TextView.class);
    target.tv_client_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_filter_status_tag, "field 'tv_client_filter_status_tag'", TextView.class);
    // The two rows are bound as plain View, since the activity only toggles their visibility.
    target.rl_client_type = Utils.findRequiredView(source, R.id.rl_client_type, "field 'rl_client_type'");
    target.rl_company = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company'");
    // btn_title_left has no field; it is looked up only to attach a second route to back().
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientFilterActivity target = this.target;
    // A second unbind fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity once unbind finishes.
    this.target = null;

    // Every bound view field of the activity is left null, so activity code running after unbind
    // must not touch them.
    target.title_tv = null;
    target.OK_tv = null;
    target.type_tv = null;
    target.no_et = null;
    target.name_et = null;
    target.department_et = null;
    target.country_et = null;
    target.status_tv = null;
    target.tv_client_filter_department_tag = null;
    target.tv_client_filter_type_tag = null;
    target.tv_client_filter_no_tag = null;
    target.tv_client_filter_name_tag = null;
    target.tv_client_filter_country_tag = null;
    target.tv_client_filter_status_tag = null;
    target.rl_client_type = null;
    target.rl_company = null;

    // Each listener is detached from its kept view before the reference is dropped; for the four
    // text fields both the focus listener and the watcher are removed.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    noView.setOnFocusChangeListener(null);
    ((TextView) noView).removeTextChangedListener(noTextWatcher);
    noTextWatcher = null;
    noView = null;
    nameView.setOnFocusChangeListener(null);
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    departmentView.setOnFocusChangeListener(null);
    ((TextView) departmentView).removeTextChangedListener(departmentTextWatcher);
    departmentTextWatcher = null;
    departmentView = null;
    countryView.setOnFocusChangeListener(null);
    ((TextView) countryView).removeTextChangedListener(countryTextWatcher);
    countryTextWatcher = null;
    countryView = null;
    statusView.setOnClickListener(null);
    statusView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
