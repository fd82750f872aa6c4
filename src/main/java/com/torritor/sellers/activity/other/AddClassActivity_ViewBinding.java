/*
 * Connects AddClassActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's package-visible fields. It also attaches debounced click listeners
 * to the submit and back views, which call the activity's submit and back methods. unbind reverses
 * all of this, and the null target field records that it has already run.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class AddClassActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private AddClassActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  private View viewBack;

  private View viewSubmit;

  @UiThread
  public AddClassActivity_ViewBinding(final AddClassActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View and then
    // cast, so the same instance gets the submit listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'OK_tv' and method 'submit'");
    target.OK_tv = Utils.castView(view, R.id.tv_title_right, "field 'OK_tv'", TextView.class);
    viewSubmit = view;
    // The debouncing wrapper forwards a tap on the right title view to the activity's submit.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.no_layout = Utils.findRequiredViewAsType(source, R.id.layout_add_param_no, "field 'no_layout'", RelativeLayout.class);
    target.no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_param_no_tag, "field 'no_tag_tv'", TextView.class);
    target.name_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_param_name_tag, "field 'name_tag_tv'", TextView.class);
    target.no_et = Utils.findRequiredViewAsType(source, R.id.et_add_param_no, "field 'no_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.et_add_param_name, "field 'name_et'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_add_param, "field 'recyclerview'", RecyclerView.class);
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.layout_add_param_list, "field 'list_layout'", LinearLayout.class);
    // The back button has no field in the activity. Only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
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
    AddClassActivity target = this.target;
    // A second call to unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any repeated call.
    this.target = null;

    target.title_tv = null;
    target.OK_tv = null;
    target.no_layout = null;
    target.no_tag_tv = null;
    target.name_tag_tv = null;
    target.no_et = null;
    target.name_et = null;
    target.recyclerview = null;
    target.list_layout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
