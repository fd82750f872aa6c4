/*
 * Binds PrintActivity's views from the inflated layout and attaches their listeners, then undoes
 * all of it in unbind. Views found by id are cast to the expected type and stored in the
 * activity's fields. Clickable views get debounced listeners that call back() or the shared
 * onViewClicked(View). The IP field gets a text watcher that forwards each finished edit to
 * ipChanged. Every view that receives a listener is also kept here, so unbind can detach exactly
 * what the constructor attached. The constructor runs once, and unbind may be called only once
 * after it.
 */
package com.torritor.sellers.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;

/**
 * Holds the bound activity and, for each view that gets a listener, the view itself, so unbind can
 * remove each listener that was added.
 */
public class PrintActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null value here to detect a
     * repeated call.
     */
    private PrintActivity target;

    /**
     * Each of these View fields is a view that received a listener and is kept only so unbind can
     * remove it. The size and content rows further down have no matching field in the activity at
     * all.
     */
    private View titleLeftView;
    private View titleRight2View;
    private View titleRightView;
    private View etIpView;
    /**
     * Kept as the exact instance added to et_ip, because removeTextChangedListener removes by
     * identity and a fresh watcher would leave the old one attached.
     */
    private TextWatcher searchTextWatcher;
    private View layoutSelectView;
    private View layoutSizeView;
    private View layoutSaleContentView;
    private View layoutLanguageView;
    private View layoutProductionContentView;
    private View layoutOrderSizeView;
    private View layoutProductionSizeView;
    private View layoutDeliverySizeView;
    private View layoutOtherSizeView;
    private View layoutDeliveryContentView;
    private View layoutOrderContentView;
    private View layoutOtherContentView;
    private View layoutSizeTypeView;

    /**
     * Runs on the UI thread against the inflated root source. Each required lookup throws an
     * exception whose message includes the quoted description if the id is absent. The AsType and
     * castView forms also throw if the view is not the named class, so a layout mismatch fails
     * here at bind time rather than as a later null.
     */
    @UiThread
    public PrintActivity_ViewBinding(final PrintActivity target, View source) {
        this.target = target;

        // These views get no listener, so they are only assigned to the activity's fields.
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.tv_app_tag = Utils.findRequiredViewAsType(source, R.id.tv_app_tag, "field 'tv_app_tag'", TextView.class);
        target.tv_pc_tag = Utils.findRequiredViewAsType(source, R.id.tv_pc_tag, "field 'tv_pc_tag'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'",
            TextView.class);
        // One local is reused for every view that gets a listener: it is found, cast into the
        // activity field where there is one, remembered in a binding field, then given its
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_title_left,
                "field 'btn_title_left' and method 'back'");
        target.btn_title_left = Utils.castView(view, R.id.btn_title_left,
            "field 'btn_title_left'", ImageButton.class);
        titleLeftView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has been released, so a fast double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });

        // Both right-hand title buttons route to the same onViewClicked, which receives the
        // clicked view and must tell the buttons apart by its id.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'onViewClicked'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        titleRight2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'onViewClicked'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIpTag = Utils.findRequiredViewAsType(source, R.id.tv_ip_tag, "field 'tvIpTag'", TextView.class);
        // The IP field is found as a plain View and cast to ClearEditText for the activity field;
        // the watcher is added through a TextView cast of the same view.
        view = Utils.findRequiredView(source, R.id.et_ip, "field 'et_ip' and method 'ipChanged'");
        target.et_ip = Utils.castView(view, R.id.et_ip, "field 'et_ip'", ClearEditText.class);
        etIpView = view;
        // Only afterTextChanged forwards, handing ipChanged the whole Editable after each change,
        // including text set in code; the other two callbacks do nothing.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.ipChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        target.layoutIp = Utils.findRequiredViewAsType(source, R.id.layout_ip, "field 'layoutIp'", LinearLayout.class);
        target.tvSelectTag = Utils.findRequiredViewAsType(source, R.id.tv_select_tag, "field 'tvSelectTag'", TextView.class);
        target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
        // The select, size, sale content, language and production content rows are each both an
        // activity field and a click source for onViewClicked.
        view = Utils.findRequiredView(source, R.id.layout_select, "field 'layoutSelect' and method 'onViewClicked'");
        target.layoutSelect = Utils.castView(view, R.id.layout_select, "field 'layoutSelect'", LinearLayout.class);
        layoutSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSizeTag = Utils.findRequiredViewAsType(source, R.id.tv_size_tag, "field 'tvSizeTag'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_size, "field 'layoutSize' and method 'onViewClicked'");
        target.layoutSize = Utils.castView(view, R.id.layout_size, "field 'layoutSize'", LinearLayout.class);
        layoutSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSaleContentTag = Utils.findRequiredViewAsType(source, R.id.tv_sale_content_tag, "field 'tvSaleContentTag'", TextView.class);
        target.tvSaleContent = Utils.findRequiredViewAsType(source, R.id.tv_sale_content, "field 'tvSaleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sale_content, "field 'layoutSaleContent' and method 'onViewClicked'");
        target.layoutSaleContent = Utils.castView(view, R.id.layout_sale_content, "field 'layoutSaleContent'", LinearLayout.class);
        layoutSaleContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLanguageTag = Utils.findRequiredViewAsType(source, R.id.tv_language_tag, "field 'tvLanguageTag'", TextView.class);
        target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_language, "field 'layoutLanguage' and method 'onViewClicked'");
        target.layoutLanguage = Utils.castView(view, R.id.layout_language, "field 'layoutLanguage'", LinearLayout.class);
        layoutLanguageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvProductionContentTag = Utils.findRequiredViewAsType(source, R.id.tv_production_content_tag, "field 'tvProductionContentTag'", TextView.class);
        target.tvProductionContent = Utils.findRequiredViewAsType(source, R.id.tv_production_content, "field 'tvProductionContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_production_content, "field 'layoutProductionContent' and method 'onViewClicked'");
        target.layoutProductionContent = Utils.castView(view, R.id.layout_production_content, "field 'layoutProductionContent'", LinearLayout.class);
        layoutProductionContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The size and content value labels from here on are display-only fields; their clickable
        // rows are bound separately below.
        target.tvOrderSizeTag = Utils.findRequiredViewAsType(source, R.id.tv_order_size_tag, "field 'tvOrderSizeTag'", TextView.class);
        target.tvOrderSize = Utils.findRequiredViewAsType(source, R.id.tv_order_size, "field 'tvOrderSize'", TextView.class);
        target.tvDeliverySizeTag = Utils.findRequiredViewAsType(source, R.id.tv_delivery_size_tag, "field 'tvDeliverySizeTag'", TextView.class);
        target.tvDeliverySize = Utils.findRequiredViewAsType(source, R.id.tv_delivery_size, "field 'tvDeliverySize'", TextView.class);
        target.tvProductionSizeTag = Utils.findRequiredViewAsType(source, R.id.tv_production_size_tag, "field 'tvProductionSizeTag'", TextView.class);
        target.tvProductionSize = Utils.findRequiredViewAsType(source, R.id.tv_production_size, "field 'tvProductionSize'", TextView.class);
        target.tvOtherSizeTag = Utils.findRequiredViewAsType(source, R.id.tv_other_size_tag, "field 'tvOtherSizeTag'", TextView.class);
        target.tvOtherSize = Utils.findRequiredViewAsType(source, R.id.tv_other_size, "field 'tvOtherSize'", TextView.class);
        target.tvSizeTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_size_type_tag, "field 'tvSizeTypeTag'", TextView.class);
        target.tvSizeType = Utils.findRequiredViewAsType(source, R.id.tv_size_type, "field 'tvSizeType'", TextView.class);
        target.tvOrderContentTag = Utils.findRequiredViewAsType(source, R.id.tv_order_content_tag, "field 'tvOrderContentTag'", TextView.class);
        target.tvOrderContent = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'tvOrderContent'", TextView.class);
        target.tvDeliveryContentTag = Utils.findRequiredViewAsType(source, R.id.tv_delivery_content_tag, "field 'tvDeliveryContentTag'", TextView.class);
        target.tvDeliveryContent = Utils.findRequiredViewAsType(source, R.id.tv_delivery_content, "field 'tvDeliveryContent'", TextView.class);
        target.tvOtherContentTag = Utils.findRequiredViewAsType(source, R.id.tv_other_content_tag, "field 'tvOtherContentTag'", TextView.class);
        target.tvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'tvOtherContent'", TextView.class);
        // From here the rows are bound for clicks only: the description names just the method, no
        // activity field is set, and unbind only removes their listeners.
        view = Utils.findRequiredView(source, R.id.layout_order_size, "method 'onViewClicked'");
        layoutOrderSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_production_size, "method 'onViewClicked'");
        layoutProductionSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_delivery_size, "method 'onViewClicked'");
        layoutDeliverySizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_other_size, "method 'onViewClicked'");
        layoutOtherSizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_delivery_content, "method 'onViewClicked'");
        layoutDeliveryContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_order_content, "method 'onViewClicked'");
        layoutOrderContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_other_content, "method 'onViewClicked'");
        layoutOtherContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_size_type, "method 'onViewClicked'");
        layoutSizeTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set: first the activity's view fields, then every
     * listener, dropping the view references so the binding holds nothing from the layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and nulls the field before any clearing, so a second call
        // throws IllegalStateException instead of clearing twice. @CallSuper requires any
        // overriding subclass to call this.
        PrintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity code that touches these views sees null.
        target.web = null;
        target.ll_all = null;
        target.tv_app_tag = null;
        target.tv_pc_tag = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tvIpTag = null;
        target.et_ip = null;
        target.layoutIp = null;
        target.tvSelectTag = null;
        target.tvSelect = null;
        target.layoutSelect = null;
        target.tvSizeTag = null;
        target.tvSize = null;
        target.layoutSize = null;
        target.tvSaleContentTag = null;
        target.tvSaleContent = null;
        target.layoutSaleContent = null;
        target.tvLanguageTag = null;
        target.tvLanguage = null;
        target.layoutLanguage = null;
        target.tvProductionContentTag = null;
        target.tvProductionContent = null;
        target.layoutProductionContent = null;
        target.tvOrderSizeTag = null;
        target.tvOrderSize = null;
        target.tvDeliverySizeTag = null;
        target.tvDeliverySize = null;
        target.tvProductionSizeTag = null;
        target.tvProductionSize = null;
        target.tvOtherSizeTag = null;
        target.tvOtherSize = null;
        target.tvSizeTypeTag = null;
        target.tvSizeType = null;
        target.tvOrderContentTag = null;
        target.tvOrderContent = null;
        target.tvDeliveryContentTag = null;
        target.tvDeliveryContent = null;
        target.tvOtherContentTag = null;
        target.tvOtherContent = null;

        // Passing null removes the anonymous listeners, which capture the activity, from the
        // views.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRight2View.setOnClickListener(null);
        titleRight2View = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        ((TextView)etIpView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        etIpView = null;
        layoutSelectView.setOnClickListener(null);
        layoutSelectView = null;
        layoutSizeView.setOnClickListener(null);
        layoutSizeView = null;
        layoutSaleContentView.setOnClickListener(null);
        layoutSaleContentView = null;
        layoutLanguageView.setOnClickListener(null);
        layoutLanguageView = null;
        layoutProductionContentView.setOnClickListener(null);
        layoutProductionContentView = null;
        // The click-only rows are cleared as well, even though the activity never had fields for
        // them.
        layoutOrderSizeView.setOnClickListener(null);
        layoutOrderSizeView = null;
        layoutProductionSizeView.setOnClickListener(null);
        layoutProductionSizeView = null;
        layoutDeliverySizeView.setOnClickListener(null);
        layoutDeliverySizeView = null;
        layoutOtherSizeView.setOnClickListener(null);
        layoutOtherSizeView = null;
        layoutDeliveryContentView.setOnClickListener(null);
        layoutDeliveryContentView = null;
        layoutOrderContentView.setOnClickListener(null);
        layoutOrderContentView = null;
        layoutOtherContentView.setOnClickListener(null);
        layoutOtherContentView = null;
        layoutSizeTypeView.setOnClickListener(null);
        layoutSizeTypeView = null;
    }
}
