/*
 * Binds the RecyclerView and RefreshLayout of ProductRankUnsalableFragment by id. The constructor
 * looks up and type-checks both, throwing if either is missing. unbind() nulls both fields and
 * rejects a second call.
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

public class ProductRankUnsalableFragment_ViewBinding implements Unbinder {
  private ProductRankUnsalableFragment target;

  @UiThread
  public ProductRankUnsalableFragment_ViewBinding(ProductRankUnsalableFragment target, View source) {
    this.target = target;

    // Uses the id recycler, which has to match the fragment's @BindView.
    target.rank_list_rv = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'rank_list_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh_layout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRankUnsalableFragment target = this.target;
    // Clearing target just after this check makes every later unbind call fail with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank_list_rv = null;
    target.refresh_layout = null;
  }
}
