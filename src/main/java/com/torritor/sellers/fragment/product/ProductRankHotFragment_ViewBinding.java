/*
 * Binds the two views of ProductRankHotFragment by id: the ranking RecyclerView and the
 * RefreshLayout. Both are looked up and type-checked in the constructor, which throws if either is
 * missing. unbind() nulls both fields and throws if called a second time.
 */
package com.torritor.sellers.fragment.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductRankHotFragment_ViewBinding implements Unbinder {
  private ProductRankHotFragment target;

  @UiThread
  public ProductRankHotFragment_ViewBinding(ProductRankHotFragment target, View source) {
    this.target = target;

    // The id here has to match the one in the fragment's @BindView, rv_list_product_rank.
    target.rank_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_list_product_rank, "field 'rank_list_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh_layout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRankHotFragment target = this.target;
    // Clearing target just after this check makes every later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank_list_rv = null;
    target.refresh_layout = null;
  }
}
