/*
 * Connects a CubeActivity to the views of its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches click listeners and text watchers that
 * call back into the activity. It also keeps its own reference to every view that got a listener,
 * so unbind can later detach exactly those listeners and watchers, then null both its own and the
 * activity's references. The constructor runs once on the UI thread, and unbind may run only once;
 * a second call throws.
 */
package com.torritor.sellers.activity.other;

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

public class CubeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Its being null is how unbind detects a
   * repeated call.
   */
  private CubeActivity target;

  private View titleLeftView;

  private View titleLeftButton;

  private View titleRightView;

  /**
   * Each watcher is held next to its view because removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher cubeLongTextWatcher;

  private View cubeLongView;

  private TextWatcher cubeWidthTextWatcher;

  private View cubeWidthView;

  private TextWatcher cubeHeightTextWatcher;

  private View cubeHeightView;

  @UiThread
  public CubeActivity_ViewBinding(CubeActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // The description string only appears in the error raised when the id is absent from the
    // layout. The same view serves both as the OK_tv field and as a click target for back.
    view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
    titleLeftView = view;
    // ButterKnife's debouncing listener collapses rapid repeat clicks into one call, so a double
    // tap runs back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'clear_tv' and method 'clearClick'");
    target.clear_tv = Utils.castView(view, R.id.tv_title_right, "field 'clear_tv'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.clearClick();
      }
    });
    target.cube_tv = Utils.findRequiredViewAsType(source, R.id.tv_cube_value, "field 'cube_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_cube_long, "field 'long_et' and method 'longTextChanged'");
    target.long_et = Utils.castView(view, R.id.et_cube_long, "field 'long_et'", EditText.class);
    cubeLongView = view;
    // Only afterTextChanged forwards anything, so the activity receives the whole edited Editable
    // after each change rather than the changed range.
    cubeLongTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.longTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cubeLongTextWatcher);
    // Width and height follow the same pattern as length, each with its own watcher, so an edit to
    // one field reaches only its own handler.
    view = Utils.findRequiredView(source, R.id.et_cube_width, "field 'width_et' and method 'widthTextChanged'");
    target.width_et = Utils.castView(view, R.id.et_cube_width, "field 'width_et'", EditText.class);
    cubeWidthView = view;
    cubeWidthTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.widthTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cubeWidthTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_cube_height, "field 'height_et' and method 'heightTextChanged'");
    target.height_et = Utils.castView(view, R.id.et_cube_height, "field 'height_et'", EditText.class);
    cubeHeightView = view;
    cubeHeightTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.heightTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cubeHeightTextWatcher);
    target.tv_cube_long_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_long_tag, "field 'tv_cube_long_tag'", TextView.class);
    target.tv_cube_width_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_width_tag, "field 'tv_cube_width_tag'", TextView.class);
    target.tv_cube_height_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_height_tag, "field 'tv_cube_height_tag'", TextView.class);
    target.tv_cube_value_tag = Utils.findRequiredViewAsType(source, R.id.tv_cube_value_tag, "field 'tv_cube_value_tag'", TextView.class);
    // A second title control, separate from tv_title_left, also calls back, so tapping either one
    // leaves the screen the same way.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    titleLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(
        View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CubeActivity target = this.target;
    // target is read into a local, checked and cleared before anything else, so a repeated unbind
    // fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.clear_tv = null;
    target.cube_tv = null;
    target.long_et = null;
    target.width_et = null;
    target.height_et = null;
    target.tv_cube_long_tag = null;
    target.tv_cube_width_tag = null;
    target.tv_cube_height_tag = null;
    target.tv_cube_value_tag = null;

    // Listeners are removed from the views themselves rather than only dropped here, because the
    // anonymous listeners hold the activity through target.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    ((TextView) cubeLongView).removeTextChangedListener(cubeLongTextWatcher);
    cubeLongTextWatcher = null;
    cubeLongView = null;
    ((TextView) cubeWidthView).removeTextChangedListener(cubeWidthTextWatcher);
    cubeWidthTextWatcher = null;
    cubeWidthView = null;
    ((TextView) cubeHeightView).removeTextChangedListener(cubeHeightTextWatcher);
    cubeHeightTextWatcher = null;
    cubeHeightView = null;
    titleLeftButton.setOnClickListener(null);
    titleLeftButton = null;
  }
}
