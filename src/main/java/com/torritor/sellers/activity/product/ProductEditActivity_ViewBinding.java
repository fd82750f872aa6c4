/*
 * Connects a product-editing screen's layout to its activity: each view is looked up by id under a
 * root view, cast to the type of a field on the activity, and stored there. Views that carry
 * behaviour also get a debounced click listener, a focus listener or a text watcher, each of which
 * only calls a method on the activity. Every view that gets a listener is also kept in a private
 * field here, with its watcher, so that unbind can detach exactly those listeners. The constructor
 * binds once and unbind clears every field it set; a second unbind throws.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Holds the activity and the listener-bearing views between construction and unbind, so the
 * listeners and watchers added in the constructor can be removed again.
 */
public class ProductEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind. unbind sets it to null, and a null here is what
     * makes a second unbind throw.
     */
    private ProductEditActivity target;

    /**
     * One field per view that gets a listener, kept so that unbind can reach the same view object
     * without looking it up again. Views bound without a listener are held only on the activity.
     */
    private View photoView;
    private View productNoView;
    /**
     * A watcher must be kept by reference, because removeTextChangedListener only removes the same
     * instance that was added. Each watcher field sits next to the view it was added to.
     */
    private TextWatcher productNoTextWatcher;
    private View productNameView;
    private TextWatcher productNameTextWatcher;
    private View classView;
    private View factoryView;
    private View colorView;
    private View sizeView;
    private View instockView;
    private TextWatcher instockTextWatcher;
    private View wholesaleView;
    private TextWatcher wholesaleTextWatcher;
    private View retailView;
    private TextWatcher retailTextWatcher;
    private View saleView;
    private TextWatcher saleTextWatcher;
    private View capabilityView;
    private TextWatcher capabilityTextWatcher;
    private View dozenView;
    private TextWatcher dozenTextWatcher;
    private View weightView;
    private TextWatcher weightTextWatcher;
    private View quarterView;
    private View titleRightView;
    private View cubeView;
    private View ingredientView;
    private TextWatcher ingredientTextWatcher;
    private View customNoView;
    private View commentsView;
    private View titleLeftView;

    /**
     * Binds in a fixed order: activity field first, then the tracking field here, then the
     * listener. If any required id is missing under source, or a view is not of the field's type,
     * the lookup throws and binding stops partway. Listeners added before that point then stay
     * attached. Must run on the UI thread.
     */
    @UiThread
    public ProductEditActivity_ViewBinding(final ProductEditActivity target, View source) {
        this.target = target;

        // Reused for each view that gets a listener. Each listener uses its own callback parameter
        // or the final target, never this variable, so reassigning it later does not change the
        // earlier listeners.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type. The
        // quoted string names the field in that error message.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // submit_tv only shows text. The submit action is on the btn_title_right view, bound
        // further down.
        target.submit_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'submit_tv'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_product_edit, "field 'scrollView'", NestedScrollView.class);
        // When a view is both a field and a listener source, it is fetched untyped first so the
        // same object can be stored as the tracking field and have its listener added. castView
        // then checks its type for the activity field.
        view = Utils.findRequiredView(source, R.id.iv_product_take_photo, "field 'take_photo_iv' and method 'photoClick'");
        target.take_photo_iv = Utils.castView(view, R.id.iv_product_take_photo, "field 'take_photo_iv'", ImageView.class);
        photoView = view;
        // The debouncing listener drops a click that arrives before the re-enable it posts to the
        // main thread has run. The flag is shared by all such listeners, so a fast double tap
        // calls at most one target method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // No click argument is passed, because photoClick takes none. The same holds for
                // every click handler in this constructor.
                target.photoClick();
            }
        });
        target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_product_edit_photo, "field 'photo_list_rv'", RecyclerView.class);
        target.price_property_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_price_property, "field 'price_property_layout'", LinearLayout.class);
        target.product_no_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_product_no, "field 'product_no_layout'", LinearLayout.class);
        // This field gets two listeners, a focus listener and a text watcher. Its description
        // string names both target methods.
        view = Utils.findRequiredView(source, R.id.et_product_edit_product_no, "field 'product_no_et', method 'etFocusChange', and method 'productNoChanged'");
        target.product_no_et = Utils.castView(view, R.id.et_product_edit_product_no, "field 'product_no_et'", EditText.class);
        productNoView = view;
        // Focus changes in either direction reach the activity, together with the new focus state.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusView, boolean hasFocus) {
                // castParam casts the callback's View to EditText before the call. A non-EditText
                // would throw with a message naming this callback and etFocusChange.
                target.etFocusChange(Utils.castParam(focusView, "onFocusChange", 0, "etFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Only afterTextChanged forwards anything; the other two callbacks are empty. For example,
        // typing "A1" gives two afterTextChanged calls, the first with the text "A" and the second
        // with "A1".
        productNoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // TextWatcher also fires when text is set by code, such as setText on this field.
                // productNoChanged then runs for the activity's own updates as well as for typing.
                target.productNoChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(productNoTextWatcher);
        // Unlike product_no_et, this field gets no focus listener, so unbind removes only its
        // watcher.
        view = Utils.findRequiredView(source, R.id.et_product_edit_product_name, "field 'product_name_et' and method 'productNameChanged'");
        target.product_name_et = Utils.castView(view, R.id.et_product_edit_product_name, "field 'product_name_et'", EditText.class);
        productNameView = view;
        productNameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.productNameChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(productNameTextWatcher);
        // The barcode layouts are plain lookups with no listeners. Their visibility and content
        // are left to the activity.
        target.barcode_source_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_barcode_source, "field 'barcode_source_layout'", RelativeLayout.class);
        target.barcode_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_barcode, "field 'barcode_layout'", RelativeLayout.class);
        // The whole class row is the click target, so a tap anywhere in it calls selectClass.
        // class_tv, bound later, is a separate view.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_class, "field 'class_layout' and method 'selectClass'");
        target.class_layout = Utils.castView(view, R.id.layout_product_edit_class, "field 'class_layout'", RelativeLayout.class);
        classView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectClass();
            }
        });
        // The factory row, bound the same way as the class row: a tap anywhere in it calls
        // selectFactory.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_factory, "field 'factory_layout' and method 'selectFactory'");
        target.factory_layout = Utils.castView(view, R.id.layout_product_edit_factory, "field 'factory_layout'", RelativeLayout.class);
        factoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectFactory();
            }
        });
        // The color row, bound the same way: a tap calls selectColor.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_color, "field 'color_layout' and method 'selectColor'");
        target.color_layout = Utils.castView(view, R.id.layout_product_edit_color, "field 'color_layout'", RelativeLayout.class);
        colorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectColor();
            }
        });
        // The size row, bound the same way: a tap calls selectSize.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_size, "field 'size_layout' and method 'selectSize'");
        target.size_layout = Utils.castView(view, R.id.layout_product_edit_size, "field 'size_layout'", RelativeLayout.class);
        sizeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectSize();
            }
        });
        // From here to the barcode field, the layouts, unit labels and hints are held only on the
        // activity. Nothing in this class reacts to them, and unbind just nulls them.
        target.instock_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_instock, "field 'instock_layout'", RelativeLayout.class);
        target.instock_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_unit_instock, "field 'instock_unit_tv'", TextView.class);
        target.wholesale_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_wholesale, "field 'wholesale_layout'", RelativeLayout.class);
        target.wholesale_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_unit_wholesale, "field 'wholesale_unit_tv'", TextView.class);
        target.retail_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_retail, "field 'retail_layout'", RelativeLayout.class);
        target.retail_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_unit_retail, "field 'retail_unit_tv'", TextView.class);
        target.sale_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_sale, "field 'sale_layout'", RelativeLayout.class);
        target.sale_tag_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_sale_tag, "field 'sale_tag_tv'", TextView.class);
        target.sale_unit_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_unit_sale, "field 'sale_unit_tv'", TextView.class);
        target.capability_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_capability, "field 'capability_layout'", RelativeLayout.class);
        target.capability_hint_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_capability_hint, "field 'capability_hint_tv'", TextView.class);
        target.dozen_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_dozen, "field 'dozen_layout'", RelativeLayout.class);
        target.packageOfBox_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_packageOfBox, "field 'packageOfBox_layout'", RelativeLayout.class);
        // barcode_et gets no watcher from this class, so its edits are not forwarded to the target.
        target.barcode_et = Utils.findRequiredViewAsType(source, R.id.et_product_edit_barcode, "field 'barcode_et'", CursorEditText.class);
        // The four value TextViews for class, factory, color and size have no listeners. Only
        // their enclosing rows, bound above, respond to taps.
        target.class_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_class, "field 'class_tv'", TextView.class);
        target.factory_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_factory, "field 'factory_tv'", TextView.class);
        target.color_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_color, "field 'color_tv'", TextView.class);
        target.size_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_size, "field 'size_tv'", TextView.class);
        // The numeric input fields from here on are cast to CursorEditText and each gets only a
        // text watcher, no focus listener. They are instock, wholesale, retail, sale, capability,
        // dozen and weight.
        view = Utils.findRequiredView(source, R.id.et_product_edit_instock, "field 'instock_et' and method 'instockChanged'");
        target.instock_et = Utils.castView(view, R.id.et_product_edit_instock, "field 'instock_et'", CursorEditText.class);
        instockView = view;
        instockTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit of the stock field, including edits made by code, which
                // also reach instockChanged.
                target.instockChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(instockTextWatcher);
        // Wholesale field: same pattern, with each edit forwarded to wholesaleChanged.
        view = Utils.findRequiredView(source, R.id.et_product_edit_wholesale, "field 'wholesale_et' and method 'wholesaleChanged'");
        target.wholesale_et = Utils.castView(view, R.id.et_product_edit_wholesale, "field 'wholesale_et'", CursorEditText.class);
        wholesaleView = view;
        wholesaleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.wholesaleChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(wholesaleTextWatcher);
        // Retail field: same pattern, with each edit forwarded to retailChanged.
        view = Utils.findRequiredView(source, R.id.et_product_edit_retail, "field 'retail_et' and method 'retailChanged'");
        target.retail_et = Utils.castView(view, R.id.et_product_edit_retail, "field 'retail_et'", CursorEditText.class);
        retailView = view;
        retailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.retailChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(retailTextWatcher);
        // Sale field: same pattern, with each edit forwarded to saleChanged.
        view = Utils.findRequiredView(source, R.id.et_product_edit_sale, "field 'sale_et' and method 'saleChanged'");
        target.sale_et = Utils.castView(view, R.id.et_product_edit_sale, "field 'sale_et'", CursorEditText.class);
        saleView = view;
        saleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.saleChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(saleTextWatcher);
        // Capability field: same pattern, with each edit forwarded to capabilityChanged.
        view = Utils.findRequiredView(source, R.id.et_product_edit_capability, "field 'capability_et' and method 'capabilityChanged'");
        target.capability_et = Utils.castView(view, R.id.et_product_edit_capability, "field 'capability_et'", CursorEditText.class);
        capabilityView = view;
        capabilityTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.capabilityChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(capabilityTextWatcher);
        // Dozen field: same pattern, with each edit forwarded to dozenChanged.
        view = Utils.findRequiredView(source, R.id.et_product_edit_dozen, "field 'dozen_et' and method 'dozenChanged'");
        target.dozen_et = Utils.castView(view, R.id.et_product_edit_dozen, "field 'dozen_et'", CursorEditText.class);
        dozenView = view;
        dozenTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.dozenChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(dozenTextWatcher);
        // These labels have no listeners. Cube selection goes through the cube_lay row, bound
        // further down.
        target.packageOfBox_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_packageOfBox, "field 'packageOfBox_tv'", TextView.class);
        target.cube_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_cube, "field 'cube_tv'", TextView.class);
        // Weight field: same pattern, with each edit forwarded to weightChanged. Its row,
        // weight_lay, is bound separately and gets no listener.
        view = Utils.findRequiredView(source, R.id.et_product_edit_weight, "field 'weight_et' and method 'weightChanged'");
        target.weight_et = Utils.castView(view, R.id.et_product_edit_weight, "field 'weight_et'", CursorEditText.class);
        weightView = view;
        weightTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.weightChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(weightTextWatcher);
        // This long run of plain lookups only fills activity fields. Each id must still be
        // present, or the constructor throws before the later listeners are added.
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_comments, "field 'comments_tv'", TextView.class);
        target.custom_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_custom, "field 'custom_layout'", LinearLayout.class);
        target.custom_base_layout = Utils.findRequiredViewAsType(source, R.id.custom_base_info, "field 'custom_base_layout'", LinearLayout.class);
        target.custom_price_layout = Utils.findRequiredViewAsType(source, R.id.custom_price_info, "field 'custom_price_layout'", LinearLayout.class);
        target.layout_product_edit_custom_production = Utils.findRequiredViewAsType(source, R.id.layout_product_edit_custom_production, "field 'layout_product_edit_custom_production'", LinearLayout.class);
        target.ll_production = Utils.findRequiredViewAsType(source, R.id.ll_production, "field 'll_production'", LinearLayout.class);
        target.tv_product_production_params = Utils.findRequiredViewAsType(source, R.id.tv_product_production_params, "field 'tv_product_production_params'", TextView.class);
        target.tv_quarter = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_quarter, "field 'tv_quarter'", TextView.class);
        target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
        target.ll_custom_no_cotent = Utils.findRequiredViewAsType(source, R.id.ll_custom_no_cotent, "field 'll_custom_no_cotent'", LinearLayout.class);
        target.tv_base_info = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tv_base_info'", TextView.class);
        target.tv_product_num = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tv_product_num'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_product_edit_barcode_source_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_barcode_source_tag, "field 'tv_product_edit_barcode_source_tag'", TextView.class);
        // The two radio buttons are bound without a listener here. Any reaction to checking them
        // has to be set up by the activity itself.
        target.radio_user_input = Utils.findRequiredViewAsType(source, R.id.radio_user_input, "field 'radio_user_input'", RadioButton.class);
        target.radio_by_system = Utils.findRequiredViewAsType(source, R.id.radio_by_system, "field 'radio_by_system'", RadioButton.class);
        target.tv_product_edit_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_class_tag, "field 'tv_product_edit_class_tag'", TextView.class);
        target.tv_product_edit_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_factory_tag, "field 'tv_product_edit_factory_tag'", TextView.class);
        target.tv_product_edit_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_color_tag, "field 'tv_product_edit_color_tag'", TextView.class);
        target.tv_product_edit_size_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_size_tag, "field 'tv_product_edit_size_tag'", TextView.class);
        target.tv_price_params = Utils.findRequiredViewAsType(source, R.id.tv_price_params, "field 'tv_price_params'", TextView.class);
        target.tv_product_edit_instock = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_instock, "field 'tv_product_edit_instock'", TextView.class);
        target.tv_product_edit_wholesale = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_wholesale, "field 'tv_product_edit_wholesale'", TextView.class);
        target.tv_product_edit_retail = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_retail, "field 'tv_product_edit_retail'", TextView.class);
        target.tv_product_params = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'tv_product_params'", TextView.class);
        target.tv_product_edit_capability_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_capability_tag, "field 'tv_product_edit_capability_tag'", TextView.class);
        target.tv_product_edit_dozen_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_dozen_tag, "field 'tv_product_edit_dozen_tag'", TextView.class);
        target.tv_product_edit_packageOfBox_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_packageOfBox_tag, "field 'tv_product_edit_packageOfBox_tag'", TextView.class);
        target.tv_product_edit_ingredient_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_ingredient_tag, "field 'tv_product_edit_ingredient_tag'", TextView.class);
        target.tv_product_edit_cube_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_cube_tag, "field 'tv_product_edit_cube_tag'", TextView.class);
        target.tv_product_edit_weight_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_weight_tag, "field 'tv_product_edit_weight_tag'", TextView.class);
        target.tv_product_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_comments_tag, "field 'tv_product_edit_comments_tag'", TextView.class);
        target.tv_product_edit_quarter_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_quarter_tag, "field 'tv_product_edit_quarter_tag'", TextView.class);
        // Stored untyped as a View, because the field accepts any View, so no castView check is
        // made. A tap calls selectQuarter.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_quarter, "field 'layout_quarter' and method 'selectQuarter'");
        target.layout_quarter = view;
        quarterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectQuarter();
            }
        });
        // The submit action. It uses the same debounced listener as the other buttons, which keeps
        // a fast double tap from calling submit twice.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'submit'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submit();
            }
        });
        target.tv_product_edit_custom_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_custom_no_tag, "field 'tv_product_edit_custom_no_tag'", TextView.class);
        target.ll_product_name = Utils.findRequiredViewAsType(source, R.id.ll_product_name, "field 'll_product_name'", LinearLayout.class);
        // Stored untyped, like layout_quarter. A tap anywhere in the cube row calls selectCube.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_cube, "field 'cube_lay' and method 'selectCube'");
        target.cube_lay = view;
        cubeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCube();
            }
        });
        // Bound without a listener, so it gets no tracking field here, and unbind only nulls the
        // activity field.
        target.weight_lay = Utils.findRequiredView(source, R.id.layout_product_edit_weight, "field 'weight_lay'");
        // The ingredient field gets a focus listener and a text watcher, like product_no_et, but
        // it is cast to CursorEditText for the field.
        view = Utils.findRequiredView(source, R.id.tv_product_edit_ingredient, "field 'edit_ingredient', method 'ingredientFoucus', and method 'ingredientChanged'");
        target.edit_ingredient = Utils.castView(view, R.id.tv_product_edit_ingredient, "field 'edit_ingredient'", CursorEditText.class);
        ingredientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View focusView, boolean hasFocus) {
                // hasFocus is not passed on, so ingredientFoucus is called both when the field
                // gains focus and when it loses it. It cannot tell the two apart from its
                // arguments.
                target.ingredientFoucus(Utils.castParam(focusView, "onFocusChange", 0, "ingredientFoucus", 0, EditText.class));
            }
        });
        // Forwards each completed ingredient edit, whether typed or set by code, to
        // ingredientChanged.
        ingredientTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.ingredientChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(ingredientTextWatcher);
        // This view has no activity field, only a click handler, so it is held only in
        // customNoView. The description string names just the method.
        view = Utils.findRequiredView(source, R.id.ll_custom_no, "method 'selectCustomNo'");
        customNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCustomNo();
            }
        });
        // Same as the custom-number row: method only, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.layout_product_edit_comments, "method 'selectComments'");
        commentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectComments();
            }
        });
        // The back button is bound for its click only. A tap calls back on the activity.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
    }

    /**
     * Undoes the constructor: it nulls every activity field it set, then removes each listener and
     * watcher and drops the tracking references. Subclasses that override it must call this
     * version.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below can still reach the
        // activity.
        ProductEditActivity target = this.target;
        // A second call finds target already null and throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest of the work, so if a later step throws, the binding still counts
        // as cleared.
        this.target = null;

        // The activity fields are nulled in the same order they were bound, so the activity no
        // longer holds views after unbind.
        target.title_tv = null;
        target.submit_tv = null;
        target.scrollView = null;
        target.take_photo_iv = null;
        target.photo_list_rv = null;
        target.price_property_layout = null;
        target.product_no_layout = null;
        target.product_no_et = null;
        target.product_name_et = null;
        target.barcode_source_layout = null;
        target.barcode_layout = null;
        target.class_layout = null;
        target.factory_layout = null;
        target.color_layout = null;
        target.size_layout = null;
        target.instock_layout = null;
        target.instock_unit_tv = null;
        target.wholesale_layout = null;
        target.wholesale_unit_tv = null;
        target.retail_layout = null;
        target.retail_unit_tv = null;
        target.sale_layout = null;
        target.sale_tag_tv = null;
        target.sale_unit_tv = null;
        target.capability_layout = null;
        target.capability_hint_tv = null;
        target.dozen_layout = null;
        target.packageOfBox_layout = null;
        target.barcode_et = null;
        target.class_tv = null;
        target.factory_tv = null;
        target.color_tv = null;
        target.size_tv = null;
        target.instock_et = null;
        target.wholesale_et = null;
        target.retail_et = null;
        target.sale_et = null;
        target.capability_et = null;
        target.dozen_et = null;
        target.packageOfBox_tv = null;
        target.cube_tv = null;
        target.weight_et = null;
        target.comments_tv = null;
        target.custom_layout = null;
        target.custom_base_layout = null;
        target.custom_price_layout = null;
        target.layout_product_edit_custom_production = null;
        target.ll_production = null;
        target.tv_product_production_params = null;
        target.tv_quarter = null;
        target.rl_pic = null;
        target.ll_custom_no_cotent = null;
        target.tv_base_info = null;
        target.tv_product_num = null;
        target.tv_product_name = null;
        target.tv_product_edit_barcode_source_tag = null;
        target.radio_user_input = null;
        target.radio_by_system = null;
        target.tv_product_edit_class_tag = null;
        target.tv_product_edit_factory_tag = null;
        target.tv_product_edit_color_tag = null;
        target.tv_product_edit_size_tag = null;
        target.tv_price_params = null;
        target.tv_product_edit_instock = null;
        target.tv_product_edit_wholesale = null;
        target.tv_product_edit_retail = null;
        target.tv_product_params = null;
        target.tv_product_edit_capability_tag = null;
        target.tv_product_edit_dozen_tag = null;
        target.tv_product_edit_packageOfBox_tag = null;
        target.tv_product_edit_ingredient_tag = null;
        target.tv_product_edit_cube_tag = null;
        target.tv_product_edit_weight_tag = null;
        target.tv_product_edit_comments_tag = null;
        target.tv_product_edit_quarter_tag = null;
        target.layout_quarter = null;
        target.btn_title_right = null;
        target.tv_product_edit_custom_no_tag = null;
        target.ll_product_name = null;
        target.cube_lay = null;
        target.weight_lay = null;
        target.edit_ingredient = null;

        // Listeners are detached through the tracking fields, not through the now-null activity
        // fields. This removes the anonymous listeners that hold the activity.
        photoView.setOnClickListener(null);
        photoView = null;
        // product_no needs both its focus listener and its watcher removed, matching the two added
        // in the constructor.
        productNoView.setOnFocusChangeListener(null);
        ((TextView) productNoView).removeTextChangedListener(productNoTextWatcher);
        productNoTextWatcher = null;
        productNoView = null;
        ((TextView) productNameView).removeTextChangedListener(productNameTextWatcher);
        productNameTextWatcher = null;
        productNameView = null;
        classView.setOnClickListener(null);
        classView = null;
        factoryView.setOnClickListener(null);
        factoryView = null;
        colorView.setOnClickListener(null);
        colorView = null;
        sizeView.setOnClickListener(null);
        sizeView = null;
        ((TextView) instockView).removeTextChangedListener(instockTextWatcher);
        instockTextWatcher = null;
        instockView = null;
        ((TextView) wholesaleView).removeTextChangedListener(wholesaleTextWatcher);
        wholesaleTextWatcher = null;
        wholesaleView = null;
        ((TextView) retailView).removeTextChangedListener(retailTextWatcher);
        retailTextWatcher = null;
        retailView = null;
        ((TextView) saleView).removeTextChangedListener(saleTextWatcher);
        saleTextWatcher = null;
        saleView = null;
        ((TextView) capabilityView).removeTextChangedListener(capabilityTextWatcher);
        capabilityTextWatcher = null;
        capabilityView = null;
        ((TextView) dozenView).removeTextChangedListener(dozenTextWatcher);
        dozenTextWatcher = null;
        dozenView = null;
        ((TextView) weightView).removeTextChangedListener(weightTextWatcher);
        weightTextWatcher = null;
        weightView = null;
        quarterView.setOnClickListener(null);
        quarterView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        cubeView.setOnClickListener(null);
        cubeView = null;
        // Ingredient, like product_no, had both a focus listener and a watcher, so both are
        // removed before the reference is dropped.
        ingredientView.setOnFocusChangeListener(null);
        ((TextView) ingredientView).removeTextChangedListener(ingredientTextWatcher);
        ingredientTextWatcher = null;
        ingredientView = null;
        // The last three views had click listeners only. Clearing them leaves no listener from
        // this class attached to any bound view.
        customNoView.setOnClickListener(null);
        customNoView = null;
        commentsView.setOnClickListener(null);
        commentsView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
    }
}
