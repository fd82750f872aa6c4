/*
 * Connects LogisticsEditActivity to its layout. Each required view is looked up by id under source
 * and assigned to the activity's field, and a lookup throws with the quoted description if the
 * view is missing or of the wrong type. Four views get debounced click listeners that call submit,
 * selectComments, selectCountry and back. Each of the thirteen edit texts gets a TextWatcher whose
 * afterTextChanged calls the matching ...Changed method. Every listened view and watcher is kept
 * in a private field so unbind can detach exactly those listeners and null the activity's fields;
 * unbind works once, and a second call throws IllegalStateException.
 */
package com.torritor.sellers.activity.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

public class LogisticsEditActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target is how a second unbind is detected.
   */
  private LogisticsEditActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View viewTitleRight;

  private View viewName;

  /**
   * The exact watcher instance added to viewName is stored because removeTextChangedListener needs
   * that same object to detach it.
   */
  private TextWatcher viewNameTextWatcher;

  private View viewTax;

  private TextWatcher viewTaxTextWatcher;

  private View viewIva;

  private TextWatcher viewIvaTextWatcher;

  private View viewRepaymentDays;

  private TextWatcher viewRepaymentDaysTextWatcher;

  private View viewContact;

  private TextWatcher viewContactTextWatcher;

  private View viewStreet1;

  private TextWatcher viewStreet1TextWatcher;

  private View viewStreet2;

  private TextWatcher viewStreet2TextWatcher;

  private View viewCity;

  private TextWatcher viewCityTextWatcher;

  private View viewProvinces;

  private TextWatcher viewProvincesTextWatcher;

  private View viewPostCode;

  private TextWatcher viewPostCodeTextWatcher;

  private View viewPhone;

  private TextWatcher viewPhoneTextWatcher;

  private View viewMobile;

  private TextWatcher viewMobileTextWatcher;

  private View viewEmail;

  private TextWatcher viewEmailTextWatcher;

  /**
   * Comments, country and the title's left button get click listeners only, so they need no
   * watcher field.
   */
  private View viewComments;

  private View viewCountry;

  private View viewTitleLeft;

  /**
   * Must run on the main thread. Every required view must exist in source, or the lookup throws
   * with the quoted description.
   */
  @UiThread
  public LogisticsEditActivity_ViewBinding(LogisticsEditActivity target, View source) {
    this.target = target;

    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    // The description names both the field and the method, so a missing view is reported against
    // either use.
    View view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'submit'");
    // castView checks the found view against TextView before assigning it to the field.
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    viewTitleRight = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // released on the main thread, so rapid taps on the title button do not each call submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // rl_name is bound as a field only, and no listener is attached to the wrapper layout.
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_logistics_edit_name, "field 'rl_name'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_logistics_edit_name, "field 'et_name' and method 'nameChanged'");
    target.et_name = Utils.castView(view, R.id.et_logistics_edit_name, "field 'et_name'", CursorEditText.class);
    viewName = view;
    // Only afterTextChanged forwards, passing the Editable so nameChanged can read the complete
    // text; the other two callbacks stay empty.
    viewNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // nameChanged sends the text on to presenter.setCompName.
        target.nameChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewNameTextWatcher);
    target.rl_tax = Utils.findRequiredViewAsType(source, R.id.rl_logistics_edit_tax, "field 'rl_tax'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_logistics_edit_tax, "field 'et_tax' and method 'taxChanged'");
    target.et_tax = Utils.castView(view, R.id.et_logistics_edit_tax, "field 'et_tax'", CursorEditText.class);
    viewTax = view;
    // Same shape as the name watcher: the finished text reaches taxChanged and then
    // presenter.setTaxNo.
    viewTaxTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.taxChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewTaxTextWatcher);
    target.rl_iva = Utils.findRequiredViewAsType(source, R.id.rl_logistics_edit_iva, "field 'rl_iva'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_logistics_edit_iva, "field 'et_iva' and method 'ivaChanged'");
    target.et_iva = Utils.castView(view, R.id.et_logistics_edit_iva, "field 'et_iva'", CursorEditText.class);
    viewIva = view;
    // Forwards to ivaChanged, which stores the text with presenter.setIva.
    viewIvaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.ivaChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewIvaTextWatcher);
    target.rl_repayment_days = Utils.findRequiredViewAsType(source, R.id.rl_logistics_edit_repayment_days, "field 'rl_repayment_days'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_logistics_edit_repayment_days, "field 'et_repayment_days' and method 'remindDayChanged'");
    target.et_repayment_days = Utils.castView(view, R.id.et_logistics_edit_repayment_days, "field 'et_repayment_days'", CursorEditText.class);
    viewRepaymentDays = view;
    // The repayment-days field reports to remindDayChanged, which calls presenter.setRemindDay.
    viewRepaymentDaysTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.remindDayChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewRepaymentDaysTextWatcher);
    // From the contact field on, the edit texts have no wrapping RelativeLayout field, so only the
    // edit text itself is bound.
    view = Utils.findRequiredView(source, R.id.et_edit_contact, "field 'et_contact' and method 'contactChanged'");
    target.et_contact = Utils.castView(view, R.id.et_edit_contact, "field 'et_contact'", CursorEditText.class);
    viewContact = view;
    // contactChanged hands the text to presenter.setContact.
    viewContactTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.contactChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewContactTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_street1, "field 'et_street1' and method 'street1Changed'");
    target.et_street1 = Utils.castView(view, R.id.et_edit_street1, "field 'et_street1'", CursorEditText.class);
    viewStreet1 = view;
    viewStreet1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.street1Changed(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewStreet1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_street2, "field 'et_street2' and method 'street2Changed'");
    target.et_street2 = Utils.castView(view, R.id.et_edit_street2, "field 'et_street2'", CursorEditText.class);
    viewStreet2 = view;
    viewStreet2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.street2Changed(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewStreet2TextWatcher);
    // tv_country only displays the chosen country; taps are caught on layout_edit_country further
    // down.
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_edit_country, "field 'tv_country'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_edit_city, "field 'et_cityt' and method 'cityChanged'");
    target.et_cityt = Utils.castView(view, R.id.et_edit_city, "field 'et_cityt'", CursorEditText.class);
    viewCity = view;
    // The city field is bound to et_cityt, the activity's field name as written, and its watcher
    // calls cityChanged.
    viewCityTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.cityChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewCityTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_provinces, "field 'et_provinces' and method 'provincesChanged'");
    target.et_provinces = Utils.castView(view, R.id.et_edit_provinces, "field 'et_provinces'", CursorEditText.class);
    viewProvinces = view;
    // Provinces text passes through provincesChanged to presenter.setAddressProvinces.
    viewProvincesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.provincesChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewProvincesTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_post_code, "field 'et_post_code' and method 'postCodeChanged'");
    target.et_post_code = Utils.castView(view, R.id.et_edit_post_code, "field 'et_post_code'", CursorEditText.class);
    viewPostCode = view;
    // Post code text reaches presenter.setPostCode through postCodeChanged.
    viewPostCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.postCodeChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewPostCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_phone, "field 'et_phone' and method 'phoneChanged'");
    target.et_phone = Utils.castView(view, R.id.et_edit_phone, "field 'et_phone'", CursorEditText.class);
    viewPhone = view;
    // Phone and mobile use separate watchers, so setPhone and setMobile each receive only their
    // own field's text.
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.phoneChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_mobile, "field 'et_mobile' and method 'mobileChanged'");
    target.et_mobile = Utils.castView(view, R.id.et_edit_mobile, "field 'et_mobile'", CursorEditText.class);
    viewMobile = view;
    viewMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.mobileChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_edit_email, "field 'et_email' and method 'emailChanged'");
    target.et_email = Utils.castView(view, R.id.et_edit_email, "field 'et_email'", CursorEditText.class);
    viewEmail = view;
    // The last watcher: email text goes to emailChanged and then presenter.setEmail.
    viewEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.emailChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEmailTextWatcher);
    // rl_comments is both a field and a click target; tapping it calls selectComments, which opens
    // the comments editor.
    view = Utils.findRequiredView(source, R.id.rl_logistics_edit_comments, "field 'rl_comments' and method 'selectComments'");
    target.rl_comments = Utils.castView(view, R.id.rl_logistics_edit_comments, "field 'rl_comments'", RelativeLayout.class);
    viewComments = view;
    // Debounced like the submit button, so repeat taps are dropped before selectComments runs
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectComments();
      }
    });
    // tv_comments and the scroll view are field-only bindings. The scroll view is the one
    // onSuccess scrolls back to the top.
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_logistics_edit_comments, "field 'tv_comments'", TextView.class);
    target.scroll_logistics_edit = Utils.findRequiredViewAsType(source, R.id.scroll_logistics_edit, "field 'scroll_logistics_edit'", NestedScrollView.class);
    // Method-only binding: the country layout has no field on the activity, so only the view and
    // its click listener are kept.
    view = Utils.findRequiredView(source, R.id.layout_edit_country, "method 'selectCountry'");
    viewCountry = view;
    // selectCountry starts the country picker with request code 7, and the chosen id comes back
    // through onActivityResult.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCountry();
      }
    });
    // The title's left button calls back, which runs the same exit check as the back key.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewTitleLeft = view;
    // back calls confirmExit, which either finishes at once or shows the leave dialog, depending
    // on presenter.isEditable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Clears target first, then nulls each activity field, then detaches every listener this binding
   * added and drops its references.
   */
  @Override
  @CallSuper
  public void unbind() {
    LogisticsEditActivity target = this.target;
    // A second call finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from referencing views after unbind; any later use of
    // them there would hit null.
    target.tv_title_name = null;
    target.tv_title_right = null;
    target.rl_name = null;
    target.et_name = null;
    target.rl_tax = null;
    target.et_tax = null;
    target.rl_iva = null;
    target.et_iva = null;
    target.rl_repayment_days = null;
    target.et_repayment_days = null;
    target.et_contact = null;
    target.et_street1 = null;
    target.et_street2 = null;
    target.tv_country = null;
    target.et_cityt = null;
    target.et_provinces = null;
    target.et_post_code = null;
    target.et_phone = null;
    target.et_mobile = null;
    target.et_email = null;
    target.rl_comments = null;
    target.tv_comments = null;
    // This is the last field cleared. Views bound as method-only (layout_edit_country,
    // btn_title_left) have no field to null.
    target.scroll_logistics_edit = null;

    // Click listeners are replaced with null so the views no longer call back into the activity.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;

    ((TextView) viewName).removeTextChangedListener(viewNameTextWatcher);
    // After the stored watcher is detached from its view, both references are dropped; the same
    // steps repeat for each edit text below.
    viewNameTextWatcher = null;
    viewName = null;

    ((TextView) viewTax).removeTextChangedListener(viewTaxTextWatcher);
    viewTaxTextWatcher = null;
    viewTax = null;

    ((TextView) viewIva).removeTextChangedListener(viewIvaTextWatcher);
    viewIvaTextWatcher = null;
    viewIva = null;

    ((TextView) viewRepaymentDays).removeTextChangedListener(viewRepaymentDaysTextWatcher);
    viewRepaymentDaysTextWatcher = null;
    viewRepaymentDays = null;

    ((TextView) viewContact).removeTextChangedListener(viewContactTextWatcher);
    viewContactTextWatcher = null;
    viewContact = null;

    ((TextView) viewStreet1).removeTextChangedListener(viewStreet1TextWatcher);
    viewStreet1TextWatcher = null;
    viewStreet1 = null;

    ((TextView) viewStreet2).removeTextChangedListener(viewStreet2TextWatcher);
    viewStreet2TextWatcher = null;
    viewStreet2 = null;

    ((TextView) viewCity).removeTextChangedListener(viewCityTextWatcher);
    viewCityTextWatcher = null;
    viewCity = null;

    ((TextView) viewProvinces).removeTextChangedListener(viewProvincesTextWatcher);
    viewProvincesTextWatcher = null;
    viewProvinces = null;

    ((TextView) viewPostCode).removeTextChangedListener(viewPostCodeTextWatcher);
    viewPostCodeTextWatcher = null;
    viewPostCode = null;

    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;

    ((TextView) viewMobile).removeTextChangedListener(viewMobileTextWatcher);
    viewMobileTextWatcher = null;
    viewMobile = null;

    ((TextView) viewEmail).removeTextChangedListener(viewEmailTextWatcher);
    viewEmailTextWatcher = null;
    viewEmail = null;

    // The comments, country and title-left views had click listeners only, so clearing the
    // listener is all they need.
    viewComments.setOnClickListener(null);
    viewComments = null;

    viewCountry.setOnClickListener(null);
    viewCountry = null;

    // This removes the last listener, and after it the binding holds no views or watchers.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
  }
}
