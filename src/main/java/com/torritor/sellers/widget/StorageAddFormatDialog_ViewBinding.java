/*
 * Connects StorageAddFormatDialog's bound fields and handler methods to the views of its layout.
 * The constructor looks up each required view and casts it into the dialog's field. It also
 * attaches debounced click listeners that call formatColor, formatSize and sure, plus text
 * watchers whose afterTextChanged feeds eachBoxNum and boxNum. unbind reverses this: it nulls
 * every field it set on the dialog and detaches the listeners and watchers, using the view
 * references kept in its own fields. unbind may run only once, and target serves as the marker for
 * that.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddFormatDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then refuses a second call.
   */
  private StorageAddFormatDialog target;

  /**
   * Views that received listeners, kept so unbind can detach from the same instances.
   */
  private View colorClickView;
  private View sizeClickView;
  private View eachBoxNumView;
  /**
   * Held because removeTextChangedListener needs the same watcher object that was added.
   */
  private TextWatcher eachBoxNumWatcher;
  private View boxNumView;
  private TextWatcher boxNumWatcher;
  private View sureView;

  @UiThread
  public StorageAddFormatDialog_ViewBinding(StorageAddFormatDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type, so a layout mismatch fails at bind time.
    target.ll_add_format_color = Utils.findRequiredViewAsType(source, R.id.ll_dialog_add_format_color, "field 'll_add_format_color'", LinearLayout.class);
    target.tv_add_format_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_color_tag, "field 'tv_add_format_color_tag'", TextView.class);
    View view;
    // Views that also get a listener are found and cast in two steps, so the uncast view can be
    // kept and wired.
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_color, "field 'tv_add_format_color' and method 'formatColor'");
    target.tv_add_format_color = Utils.castView(view, R.id.tv_dialog_add_format_color, "field 'tv_add_format_color'", TextView.class);
    colorClickView = view;
    // Debouncing ignores clicks on any debounced view until the main thread has handled the click
    // already taken, so a quick double tap opens one picker or confirms once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formatColor();
      }
    });
    target.ll_add_format_size = Utils.findRequiredViewAsType(source, R.id.ll_dialog_add_format_size, "field 'll_add_format_size'", LinearLayout.class);
    target.tv_add_format_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_size_tag, "field 'tv_add_format_size_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_size, "field 'tv_add_format_size' and method 'formatSize'");
    target.tv_add_format_size = Utils.castView(view, R.id.tv_dialog_add_format_size, "field 'tv_add_format_size'", TextView.class);
    sizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.formatSize();
      }
    });
    target.ll_add_format_each_box_num = Utils.findRequiredViewAsType(source, R.id.ll_dialog_add_format_each_box_num, "field 'll_add_format_each_box_num'", LinearLayout.class);
    target.tv_add_format_each_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_each_box_num_tag, "field 'tv_add_format_each_box_num_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dialog_add_format_each_box_num, "field 'et_add_format_each_box_num' and method 'eachBoxNum'");
    target.et_add_format_each_box_num = Utils.castView(view, R.id.et_dialog_add_format_each_box_num, "field 'et_add_format_each_box_num'", ClearEditText.class);
    eachBoxNumView = view;
    // Only afterTextChanged forwards anything, handing the dialog the complete Editable after each
    // edit.
    eachBoxNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.eachBoxNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(eachBoxNumWatcher);
    target.ll_add_format_box_num = Utils.findRequiredViewAsType(source, R.id.ll_dialog_add_format_box_num, "field 'll_add_format_box_num'", LinearLayout.class);
    target.tv_add_format_box_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_box_num_tag, "field 'tv_add_format_box_num_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_dialog_add_format_box_num, "field 'et_add_format_box_num' and method 'boxNum'");
    target.et_add_format_box_num = Utils.castView(view, R.id.et_dialog_add_format_box_num, "field 'et_add_format_box_num'", ClearEditText.class);
    boxNumView = view;
    boxNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.boxNum(s);
      }
    };
    ((TextView) view).addTextChangedListener(boxNumWatcher);
    // The tail-box radio group gets no generated listener; the dialog sets its own checked-change
    // listener in initData.
    target.ll_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.ll_dialog_add_format_tail_box, "field 'll_add_format_tail_box'", LinearLayout.class);
    target.tv_add_format_tail_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_dialog_add_format_tail_box_tag, "field 'tv_add_format_tail_box_tag'", TextView.class);
    target.rg_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.rg_dialog_add_format_tail_box, "field 'rg_add_format_tail_box'", RadioGroup.class);
    target.rb_add_format_tail_box_yes = Utils.findRequiredViewAsType(source, R.id.rb_dialog_add_format_tail_box_yes, "field 'rb_add_format_tail_box_yes'", RadioButton.class);
    target.rb_add_format_tail_box_no = Utils.findRequiredViewAsType(source, R.id.rb_dialog_add_format_tail_box_no, "field 'rb_add_format_tail_box_no'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_add_format_sure, "field 'tv_add_format_sure' and method 'sure'");
    target.tv_add_format_sure = Utils.castView(view, R.id.tv_dialog_add_format_sure, "field 'tv_add_format_sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageAddFormatDialog target = this.target;
    // A cleared target means unbind already ran, so the call fails rather than detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields is what makes the dialog's null checks on its views, such as in
    // focusEachBoxNum, detect a closed dialog.
    target.ll_add_format_color = null;
    target.tv_add_format_color_tag = null;
    target.tv_add_format_color = null;
    target.ll_add_format_size = null;
    target.tv_add_format_size_tag = null;
    target.tv_add_format_size = null;
    target.ll_add_format_each_box_num = null;
    target.tv_add_format_each_box_num_tag = null;
    target.et_add_format_each_box_num = null;
    target.ll_add_format_box_num = null;
    target.tv_add_format_box_num_tag = null;
    target.et_add_format_box_num = null;
    target.ll_add_format_tail_box = null;
    target.tv_add_format_tail_box_tag = null;
    target.rg_add_format_tail_box = null;
    target.rb_add_format_tail_box_yes = null;
    target.rb_add_format_tail_box_no = null;
    target.tv_add_format_sure = null;

    // Listeners and watchers are removed so late events on these views no longer call into the
    // dialog.
    colorClickView.setOnClickListener(null);
    colorClickView = null;
    sizeClickView.setOnClickListener(null);
    sizeClickView = null;
    ((TextView) eachBoxNumView).removeTextChangedListener(eachBoxNumWatcher);
    eachBoxNumWatcher = null;
    eachBoxNumView = null;
    ((TextView) boxNumView).removeTextChangedListener(boxNumWatcher);
    boxNumWatcher = null;
    boxNumView = null;
    sureView.setOnClickListener(null);
    sureView = null;

  }
}
