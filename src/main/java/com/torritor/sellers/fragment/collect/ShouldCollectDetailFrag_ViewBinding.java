/*
 * Binds ShouldCollectDetailFrag's eleven view fields from its layout by id and clears them on
 * unbind; no listeners are attached, so fields are only assigned and nulled.
 */
package com.torritor.sellers.fragment.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * Implements Unbinder so the fragment can release all eleven fields with one call.
 */
public class ShouldCollectDetailFrag_ViewBinding implements Unbinder {
  private ShouldCollectDetailFrag target;

  @UiThread
  public ShouldCollectDetailFrag_ViewBinding(ShouldCollectDetailFrag target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refresh_layout'", RefreshLayout.class);
    target.tv_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tv_discount_tag'", TextView.class);
    target.tv_collected_tag = Utils.findRequiredViewAsType(source, R.id.tv_collected_tag, "field 'tv_collected_tag'", TextView.class);
    target.tv_own_tag = Utils.findRequiredViewAsType(source, R.id.tv_own_tag, "field 'tv_own_tag'", TextView.class);
    target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
    target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
    target.tv_should_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_should_collect_money, "field 'tv_should_collect_money'", TextView.class);
    target.tv_have_collected_money = Utils.findRequiredViewAsType(source, R.id.tv_have_collected_money, "field 'tv_have_collected_money'", TextView.class);
    target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first call cleared target; afterwards
   * the fragment must not use any of these view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShouldCollectDetailFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refresh_layout = null;
    target.tv_discount_tag = null;
    target.tv_collected_tag = null;
    target.tv_own_tag = null;
    target.tv_should_collect = null;
    target.tv_owe_money = null;
    target.tv_should_collect_money = null;
    target.tv_have_collected_money = null;
    target.tv_discount_money = null;
    target.ll_discount = null;
  }
}
