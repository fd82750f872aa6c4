/*
 * Connects ShouldCollectDetailActivity's @BindView fields and @OnClick methods to the views in its
 * layout. The constructor looks up each required view by id, assigns the typed views to the
 * activity's fields, and attaches debouncing click listeners that call clickNeedPay,
 * clickAllDetail, share, back and openNewCollect. The clickable views are also kept here so unbind
 * can detach their listeners and null every reference.
 */
package com.torritor.sellers.activity.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ShouldCollectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private ShouldCollectDetailActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewNeedPay;

  private View viewAllDetail;

  private View viewShare;

  private View viewBack;

  private View viewClientInfo;

  @UiThread
  public ShouldCollectDetailActivity_ViewBinding(final ShouldCollectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, so the
    // layout must contain every id below.
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame_layout'", FrameLayout.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.rl_title_name = Utils.findRequiredViewAsType(source, R.id.rl_title_name, "field 'rl_title_name'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_name_1, "field 'tv_need_pay' and method 'clickNeedPay'");
    target.tv_need_pay = Utils.castView(view, R.id.tv_title_name_1, "field 'tv_need_pay'", TextView.class);
    viewNeedPay = view;
    // DebouncingOnClickListener lets only one click through at a time, so a fast double tap runs
    // the activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNeedPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_name_2, "field 'tv_all_detail' and method 'clickAllDetail'");
    target.tv_all_detail = Utils.castView(view, R.id.tv_title_name_2, "field 'tv_all_detail'", TextView.class);
    viewAllDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllDetail();
      }
    });
    target.btn_title_right_add = Utils.findRequiredViewAsType(source, R.id.btn_title_right, "field 'btn_title_right_add'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right_share' and method 'share'");
    target.btn_title_right_share = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right_share'", ImageButton.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // The back and tv_title_right views are bound only for their click handlers, not stored in
    // activity fields.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'openNewCollect'");
    viewClientInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewCollect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldCollectDetailActivity target = this.target;
    // A second unbind call throws instead of failing on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_layout = null;
    target.tv_title_name = null;
    target.rl_title_name = null;
    target.tv_need_pay = null;
    target.tv_all_detail = null;
    target.btn_title_right_add = null;
    target.btn_title_right_share = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their anonymous listeners.
    viewNeedPay.setOnClickListener(null);
    viewNeedPay = null;
    viewAllDetail.setOnClickListener(null);
    viewAllDetail = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClientInfo.setOnClickListener(null);
    viewClientInfo = null;
  }
}
