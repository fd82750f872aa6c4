/*
 * Looks up the views of OrderAddProductActivity's layout, stores them in the activity's fields,
 * and connects click, focus and text listeners that forward events to the activity's own methods.
 * The constructor does all of the binding in one pass over the source view. Views that carry a
 * listener are also kept in private fields here, so that unbind can detach those listeners later.
 * unbind clears both the activity's fields and these listeners, and it may run only once per
 * binding.
 */
package com.torritor.sellers.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is the check that rejects a
     * second unbind.
     */
    private OrderAddProductActivity target;
    /**
     * Each view that gets a listener is kept here, because unbind must reach the same view again
     * to remove that listener.
     */
    private View productView;
    private View addView;
    private View titleAddView;
    /**
     * The same watcher instance is kept because removeTextChangedListener only removes the exact
     * object that was added.
     */
    private TextWatcher searchTextWatcher;
    private View searchView;
    private View listTypeView;
    private View titleRightView;
    private View titleLeftView;

    @UiThread
    public OrderAddProductActivity_ViewBinding(final OrderAddProductActivity target, View source) {
        this.target = target;

        // One local is reused for every view that needs both a field and a listener, and it is
        // saved into the matching private field before moving on.
        View view;
        // If the id is missing from the layout, findRequiredView throws. The description string is
        // placed in that error to name the field and method that could not be bound.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'product_tv' and method 'showProductList'");
        // castView fails with the same kind of description if the view is not a TextView, so a
        // layout type change shows up at bind time.
        target.product_tv = Utils.castView(view, R.id.tv_product, "field 'product_tv'", TextView.class);
        productView = view;
        // The debouncing listener filters rapid repeated clicks before forwarding one call to
        // showProductList.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.showProductList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'add_tv' and method 'showAddList'");
        target.add_tv = Utils.castView(view, R.id.tv_add, "field 'add_tv'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.showAddList();
            }
        });
        // Views with no listener use findRequiredViewAsType, which does the lookup and the type
        // check in one call and keeps no private reference.
        target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_all_add_product_num, "field 'add_num_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
        titleAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.addProduct();
            }
        });
        target.rl_top_title = Utils.findRequiredViewAsType(source, R.id.rl_top_title, "field 'rl_top_title'", RelativeLayout.class);
        target.product_search = Utils.findRequiredViewAsType(source, R.id.rl_product_search, "field 'product_search'", RelativeLayout.class);
        // The search field takes two listeners, a focus listener and a text watcher, so both are
        // wired to the same view below.
        view = Utils.findRequiredView(source, R.id.et_product_search, "field 'search_et', method 'searchFocusChange', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_product_search, "field 'search_et'", EditText.class);
        searchView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        // Only afterTextChanged forwards to the activity, so searchTextChanged receives the whole
        // Editable after each edit has been applied.
        searchTextWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
                target.searchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'iv_sort' and method 'changeListType'");
        target.iv_sort = Utils.castView(view, R.id.iv_list_type, "field 'iv_sort'", ImageView.class);
        listTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.changeListType();
            }
        });
        // Two refresh layout and RecyclerView pairs are bound separately, each with its own id.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
        target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.rv_grid_product, "field 'product_grid_rv'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh2, "field 'refresh_layout2'", RefreshLayout.class);
        target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.rv_grid_product2, "field 'product_grid_rv2'", RecyclerView.class);
        target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_list_add, "field 'add_list_rv'", RecyclerView.class);
        target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        // The sticky add-product row uses the swipe menu layout found under the item id
        // sml_item_add_product.
        target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_item_add_product, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
        target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_add_product_code, "field 'tv_add_product_code'", TextView.class);
        target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
        target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
        target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_add_product_price, "field 'tv_add_product_price'", TextView.class);
        target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'tv_add_product_num'", TextView.class);
        target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
        target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
        // The two title buttons have no field on the activity; they are looked up only to attach
        // click handlers and are kept only so unbind can clear them.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'scanProduct'");
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.scanProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first, so the null check and the clearing below act on
        // one value.
        OrderAddProductActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before anything else means that any later unbind throws instead of
        // touching views again.
        this.target = null;
        target.product_tv = null;
        target.add_tv = null;
        target.add_num_tv = null;
        target.btn_title_add = null;
        target.rl_top_title = null;
        target.product_search = null;
        target.search_et = null;
        target.iv_sort = null;
        target.refresh_layout = null;
        target.product_grid_rv = null;
        target.refresh_layout2 = null;
        target.product_grid_rv2 = null;
        target.add_list_rv = null;
        target.fl_product_info = null;
        target.ll_add_product_sticky = null;
        target.sml_add_product_sticky = null;
        target.tv_add_product_code = null;
        target.ll_add_product_price = null;
        target.tv_add_product_price_tag = null;
        target.tv_add_product_price = null;
        target.tv_add_product_num = null;
        target.iv_add_product_clear = null;
        target.tv_add_product_delete = null;
        // The anonymous listeners capture the activity. Setting them to null breaks the reference
        // from each view back to the target.
        productView.setOnClickListener(null);
        productView = null;
        addView.setOnClickListener(null);
        addView = null;
        titleAddView.setOnClickListener(null);
        titleAddView = null;
        // The search view had two listeners attached, so both are removed: the focus listener is
        // set to null, and the saved watcher is removed by identity.
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
        listTypeView.setOnClickListener(null);
        listTypeView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
