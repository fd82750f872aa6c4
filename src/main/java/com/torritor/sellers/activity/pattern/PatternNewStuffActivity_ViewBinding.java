/*
 * Binds PatternNewStuffActivity's view fields and handler methods to the inflated layout. The
 * constructor finds each view id under source, casts it into the matching field on the target, and
 * attaches click listeners and text watchers. These forward to the activity's save, photoClick,
 * back, selectUnit, selectFactory, selectColor, notice and text-change methods. Every view that
 * gets a listener is also kept in a field here, so unbind can detach that exact listener later.
 * unbind clears the target's view fields and listeners and may run only once.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

public class PatternNewStuffActivity_ViewBinding implements Unbinder {
    /**
     * The target is set to null in unbind, and that null marks the binding as already cleared.
     */
    private PatternNewStuffActivity target;

    /**
     * These references let unbind remove listeners after the target's fields are nulled. The
     * title-left and layout_* views have no field on the target, so these are the only handles to
     * them.
     */
    private View viewTitleRight;
    private View viewName;
    /**
     * Each watcher is kept because removeTextChangedListener must get the same instance that was
     * added.
     */
    private TextWatcher nameTextWatcher;
    private View viewSpecs;
    private TextWatcher specsTextWatcher;
    private View viewPrice;
    private TextWatcher priceTextWatcher;
    private View viewIngredient;
    private TextWatcher ingredientTextWatcher;
    private View viewTakePhoto;
    private View viewUnit;
    private View viewFactory;
    private View viewColor;
    private View viewTitleLeft;
    private View viewNotice;

    /**
     * Runs on the UI thread, since it reads and changes views. A missing id makes the lookup
     * throw, with the description string in the message, so a layout that lacks any of these views
     * fails at bind time.
     */
    @UiThread
    public PatternNewStuffActivity_ViewBinding(final PatternNewStuffActivity target, View source) {
        this.target = target;

        View view;
        // This view needs both a field and a click handler, so it is looked up once and then cast,
        // instead of using findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'save'");
        // The cast throws if the view is not a TextView, naming the field in the error.
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        viewTitleRight = view;
        // The debouncing listener drops a click that arrives before an earlier debounced click has
        // been released, so quick taps on these buttons reach at most one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.save();
            }
        });
        // Views with only a field and no handler are found and cast in one step.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_take_photo, "field 'take_photo_iv' and method 'photoClick'");
        target.take_photo_iv = Utils.castView(view, R.id.iv_take_photo, "field 'take_photo_iv'", ImageView.class);
        viewTakePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.photoClick();
            }
        });
        target.photo_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'photo_list_rv'", RecyclerView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The name field needs both a field and a watcher, so it follows the same lookup-then-cast
        // pattern as the clickable views.
        view = Utils.findRequiredView(source, R.id.et_name, "field 'et_name' and method 'stuffName'");
        target.et_name = Utils.castView(view, R.id.et_name, "field 'et_name'", CursorEditText.class);
        viewName = view;
        // Only afterTextChanged forwards to the activity. Because TextWatcher also fires on
        // setText from code, a program-set name reaches stuffName as well.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.stuffName(p0);
            }
        };
        ((TextView) view).addTextChangedListener(nameTextWatcher);
        // The unit row's text views are plain fields; clicks on the row go through layout_unit
        // further down.
        target.tv_unit_tag = Utils.findRequiredViewAsType(source, R.id.tv_unit_tag, "field 'tv_unit_tag'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // rl_specs is bound so initData can show or hide the whole specs row.
        target.rl_specs = Utils.findRequiredViewAsType(source, R.id.rl_specs, "field 'rl_specs'", RelativeLayout.class);
        target.tv_specs_tag = Utils.findRequiredViewAsType(source, R.id.tv_specs_tag, "field 'tv_specs_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_specs, "field 'et_specs' and method 'specs'");
        target.et_specs = Utils.castView(view, R.id.et_specs, "field 'et_specs'", CursorEditText.class);
        viewSpecs = view;
        // The specs watcher forwards each finished edit to target.specs, like the name watcher.
        specsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.specs(p0);
            }
        };
        ((TextView) view).addTextChangedListener(specsTextWatcher);
        target.tv_factory_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_tag, "field 'tv_factory_tag'", TextView.class);
        // Both factory text views are bound so setFactory can show the default and the others as
        // two separate parts.
        target.tv_default_factory = Utils.findRequiredViewAsType(source, R.id.tv_default_factory, "field 'tv_default_factory'", TextView.class);
        target.tv_factory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tv_factory'", TextView.class);
        target.tv_extended_info_tag = Utils.findRequiredViewAsType(source, R.id.tv_extended_info_tag, "field 'tv_extended_info_tag'", TextView.class);
        target.tv_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_color_tag, "field 'tv_color_tag'", TextView.class);
        target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
        target.tv_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_price_tag, "field 'tv_price_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_price, "field 'et_price' and method 'storagePrice'");
        target.et_price = Utils.castView(view, R.id.et_price, "field 'et_price'", CursorEditText.class);
        viewPrice = view;
        // The price watcher passes the raw text on unparsed; any conversion is left to the
        // receiving method.
        priceTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.storagePrice(p0);
            }
        };
        ((TextView) view).addTextChangedListener(priceTextWatcher);
        // The currency view is set once in initViews and has no handler.
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        target.tv_ingredient_tag = Utils.findRequiredViewAsType(source, R.id.tv_ingredient_tag, "field 'tv_ingredient_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_ingredient, "field 'et_ingredient' and method 'ingredient'");
        target.et_ingredient = Utils.castView(view, R.id.et_ingredient, "field 'et_ingredient'", CursorEditText.class);
        viewIngredient = view;
        // The ingredient watcher is the last of the four text watchers; each has its own field, so
        // unbind removes them one by one.
        ingredientTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.ingredient(p0);
            }
        };
        ((TextView) view).addTextChangedListener(ingredientTextWatcher);
        target.tv_notice_tag = Utils.findRequiredViewAsType(source, R.id.tv_notice_tag, "field 'tv_notice_tag'", TextView.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        // The back button is bound only to a method, so its view is held in viewTitleLeft alone.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        // A click anywhere on the unit row, not just on its text, opens the unit picker.
        view = Utils.findRequiredView(source, R.id.layout_unit, "method 'selectUnit'");
        viewUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectUnit();
            }
        });
        // The whole factory row is the click target for selectFactory.
        view = Utils.findRequiredView(source, R.id.layout_factory, "method 'selectFactory'");
        viewFactory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectFactory();
            }
        });
        // The whole color row opens the color picker through selectColor.
        view = Utils.findRequiredView(source, R.id.layout_color, "method 'selectColor'");
        viewColor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectColor();
            }
        });
        // The notice row opens the comment dialog; the notice text itself is a separate view bound
        // above.
        view = Utils.findRequiredView(source, R.id.layout_notice, "method 'notice'");
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.notice();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second unbind call
        // finds null and throws.
        PatternNewStuffActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these are null, any activity method that touches these views, such as setUnit or
        // setFactory, must not run after unbind.
        target.tv_title_right = null;
        target.tv_title_name = null;
        target.take_photo_iv = null;
        target.photo_list_rv = null;
        target.tv_name = null;
        target.et_name = null;
        target.tv_unit_tag = null;
        target.tv_unit = null;
        target.rl_specs = null;
        target.tv_specs_tag = null;
        target.et_specs = null;
        target.tv_factory_tag = null;
        target.tv_default_factory = null;
        target.tv_factory = null;
        target.tv_extended_info_tag = null;
        target.tv_color_tag = null;
        target.tv_color = null;
        target.tv_price_tag = null;
        target.et_price = null;
        target.tv_currency = null;
        target.tv_ingredient_tag = null;
        target.et_ingredient = null;
        target.tv_notice_tag = null;
        target.tv_notice = null;

        // Listeners are removed through the kept views, not the target's fields, which were just
        // cleared and in some cases never existed.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
        ((TextView) viewName).removeTextChangedListener(nameTextWatcher);
        // The watcher and its view are dropped only after removal, because removal needs both.
        nameTextWatcher = null;
        viewName = null;
        ((TextView) viewSpecs).removeTextChangedListener(specsTextWatcher);
        specsTextWatcher = null;
        viewSpecs = null;
        ((TextView) viewPrice).removeTextChangedListener(priceTextWatcher);
        priceTextWatcher = null;
        viewPrice = null;
        ((TextView) viewIngredient).removeTextChangedListener(ingredientTextWatcher);
        ingredientTextWatcher = null;
        viewIngredient = null;
        // The click-only views are detached in the same way, whether or not the target had a field
        // for them.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewFactory.setOnClickListener(null);
        viewFactory = null;
        viewColor.setOnClickListener(null);
        viewColor = null;
        viewNotice.setOnClickListener(null);
        viewNotice = null;
    }
}
