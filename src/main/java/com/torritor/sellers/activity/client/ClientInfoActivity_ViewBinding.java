/*
 * Binds the views of ClientInfoActivity's layout into its fields, routes their clicks to its
 * methods, and undoes all of it on unbind. The constructor looks up each view id in source and
 * casts the view into the activity field. It keeps a private reference to each clickable view and
 * attaches a debouncing listener that calls the matching activity method. unbind must follow
 * construction and can run only once, because it clears the target and the stored views.
 */
package com.torritor.sellers.activity.client;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ClientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private ClientInfoActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View dataTitleView;

  private View analysisTitleView;

  private View titleRightView;

  private View backView;

  @UiThread
  public ClientInfoActivity_ViewBinding(final ClientInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with a message naming the field
    // and method, so a layout lacking this view stops binding here.
    view = Utils.findRequiredView(source, R.id.tv_client_title_data, "field 'data_title_tv' and method 'setDataView'");
    target.data_title_tv = Utils.castView(view, R.id.tv_client_title_data, "field 'data_title_tv'", TextView.class);
    dataTitleView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap calls setDataView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDataView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_title_analysis, "field 'analysis_title_tv' and method 'setAnalysisView'");
    target.analysis_title_tv = Utils.castView(view, R.id.tv_client_title_analysis, "field 'analysis_title_tv'", TextView.class);
    analysisTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAnalysisView();
      }
    });
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_info_frame, "field 'frame_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'edit'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edit();
      }
    });
    // The back button is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientInfoActivity target = this.target;
    // A second unbind call fails here rather than touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_title_tv = null;
    target.analysis_title_tv = null;
    target.frame_layout = null;
    target.tv_title_right = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    dataTitleView.setOnClickListener(null);
    dataTitleView = null;
    analysisTitleView.setOnClickListener(null);
    analysisTitleView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
