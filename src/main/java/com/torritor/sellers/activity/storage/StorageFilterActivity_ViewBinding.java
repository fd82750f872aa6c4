/*
 * Wires a StorageFilterActivity to its layout: the constructor looks up each required view in
 * source by id, stores it in a field of the activity, and attaches click or focus listeners that
 * forward to the activity's back, typeClick, selectFromDate, selectToDate and filterFocusChange
 * methods. Views that carry a listener are also kept in this object's own fields so unbind can
 * detach those listeners later. unbind nulls every activity field and listener the constructor
 * set, and may run only once per binding, after the constructor has completed.
 */
package com.torritor.sellers.activity.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null value to detect a second call.
     */
    private StorageFilterActivity target;

    /**
     * Listener-bearing views, held only so unbind can clear their listeners; titleLeftView and
     * btnTitleLeftView are separate views that both call back().
     */
    private View titleLeftView;
    private View btnTitleLeftView;
    private View orderNoView;
    private View receiptView;
    private View typeView;
    private View supplierView;
    private View productView;
    private View warehouseView;
    private View fromDateView;
    private View toDateView;

    @UiThread
    public StorageFilterActivity_ViewBinding(StorageFilterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // TextView; the quoted description only names the field in that error message.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        View view;
        // One lookup serves both the OK_tv field and the back click handler, so the same View is
        // cast, stored and listened to.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
        titleLeftView = view;
        // DebouncingOnClickListener drops clicks on any debounced view until a runnable posted
        // after the first click runs, so a quick double tap calls back() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_storage_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_storage_filter_order_no, "field 'order_no_et'", EditText.class);
        orderNoView = view;
        // Focus listeners fire on both gaining and losing focus; hasFocus tells filterFocusChange
        // which, and the same handler is shared by all five filter EditTexts, with the EditText
        // argument being the view whose focus changed.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts v to EditText and, on mismatch, throws naming onFocusChange
                // parameter 0 and filterFocusChange parameter 0; v is the view this listener is
                // set on, already cast to EditText above.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.order_no_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_order_no_tag, "field 'order_no_tag_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_storage_filter_receipt, "field 'receipt_et' and method 'filterFocusChange'");
        target.receipt_et = Utils.castView(view, R.id.et_storage_filter_receipt, "field 'receipt_et'", EditText.class);
        receiptView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_receipt_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_receipt_tag, "field 'tv_receipt_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_storage_filter_type, "field 'type_tv' and method 'typeClick'");
        target.type_tv = Utils.castView(view, R.id.tv_storage_filter_type, "field 'type_tv'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.typeClick();
            }
        });
        target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_type_tag, "field 'tv_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_storage_filter_supplier, "field 'supplier_et' and method 'filterFocusChange'");
        target.supplier_et = Utils.castView(view, R.id.et_storage_filter_supplier, "field 'supplier_et'", EditText.class);
        supplierView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_supplier_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_supplier_tag, "field 'tv_supplier_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_storage_filter_product, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_storage_filter_product, "field 'product_et'", EditText.class);
        productView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // The warehouse field is bound between the product field and its tag; each lookup is
        // independent, but every id must exist in source or construction stops partway with
        // earlier fields already assigned.
        view = Utils.findRequiredView(source, R.id.et_warehouse, "field 'warehouse_et' and method 'filterFocusChange'");
        target.warehouse_et = Utils.castView(view, R.id.et_warehouse, "field 'warehouse_et'", EditText.class);
        warehouseView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_product_tag, "field 'tv_product_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_storage_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.tv_storage_filter_from_date, "field 'from_date_tv'", TextView.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFromDate();
            }
        });
        target.tv_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_from_date_tag, "field 'tv_from_date_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_storage_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.tv_storage_filter_to_date, "field 'to_date_tv'", TextView.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectToDate();
            }
        });
        target.tv_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_filter_to_date_tag, "field 'tv_to_date_tag'", TextView.class);
        // rl_warehouse is kept as a plain View with no cast, so a view of any type with that id is
        // accepted.
        target.rl_warehouse = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rl_warehouse'");
        // btn_title_left has no field of its own; it is bound only for its click, which routes to
        // the same back() as tv_title_left.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        btnTitleLeftView = view;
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
        // Copying the field and nulling it before clearing means a second unbind call throws
        // instead of repeating the work.
        StorageFilterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be released even if the activity
        // outlives them; the activity must not touch these fields after this point.
        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.order_no_tag_tv = null;
        target.receipt_et = null;
        target.tv_receipt_tag = null;
        target.type_tv = null;
        target.tv_type_tag = null;
        target.supplier_et = null;
        target.tv_supplier_tag = null;
        target.product_et = null;
        target.warehouse_et = null;
        target.tv_product_tag = null;
        target.from_date_tv = null;
        target.tv_from_date_tag = null;
        target.to_date_tv = null;
        target.tv_to_date_tag = null;
        target.rl_warehouse = null;

        // Listeners are removed because each anonymous listener captures target and this binding,
        // which would otherwise stay reachable from the views.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        orderNoView.setOnFocusChangeListener(null);
        orderNoView = null;
        receiptView.setOnFocusChangeListener(null);
        receiptView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        supplierView.setOnFocusChangeListener(null);
        supplierView = null;
        productView.setOnFocusChangeListener(null);
        productView = null;
        warehouseView.setOnFocusChangeListener(null);
        warehouseView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        // Like the other listener fields, this ends null, so the binding object holds no views
        // once unbind returns.
        btnTitleLeftView.setOnClickListener(null);
        btnTitleLeftView = null;
    }
}
