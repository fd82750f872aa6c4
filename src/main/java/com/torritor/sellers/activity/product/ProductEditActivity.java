/*
 * Runs the add/edit product form. It labels the bound views through NameLookup, hides rows
 * according to ProductRules and the app config, and passes every user edit to a
 * ProductEditPresenter. Public setters write values back into the views. The "mode" extra picks
 * the title and decides whether an existing product is loaded. Picker results arrive two ways: as
 * request codes in onActivityResult, or through the public on...Selected callbacks. The ingredient
 * field has a suggestion popup filled from the local product table. A global layout listener
 * records the keyboard height, and that height is used to size and place the popup.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.CubeActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.fragment.product.ClassFragment;
import com.torritor.sellers.fragment.product.CubeFragment;
import com.torritor.sellers.fragment.product.CustomNoFragment;
import com.torritor.sellers.fragment.production.SelectMultipleFragment;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.presenter.analysis.ProductEditPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.PhotoAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in three places: the ButterKnife-bound views, the presenter that holds the
 * product being edited, and the private fields below for mode, custom property views and the
 * ingredient popup.
 */
public class ProductEditActivity extends BaseActivity {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_quarter)
    View layout_quarter;

    @BindView(R.id.btn_title_right)
    ImageView btn_title_right;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.ll_production)
    LinearLayout ll_production;

    @BindView(R.id.take_photo_iv)
    ImageView take_photo_iv;
    @BindView(R.id.rl_pic)
    RelativeLayout rl_pic;
    @BindView(R.id.photo_list_rv)
    RecyclerView photo_list_rv;

    @BindView(R.id.product_no_et)
    EditText product_no_et;
    @BindView(R.id.product_no_layout)
    LinearLayout product_no_layout;
    @BindView(R.id.ll_product_name)
    LinearLayout ll_product_name;

    @BindView(R.id.product_name_et)
    EditText product_name_et;

    //条码来源布局
    @BindView(R.id.barcode_source_layout)
    RelativeLayout barcode_source_layout;
    @BindView(R.id.radio_user_input)
    RadioButton radio_user_input;
    @BindView(R.id.radio_by_system)
    RadioButton radio_by_system;

    //条码
    @BindView(R.id.barcode_layout)
    RelativeLayout barcode_layout;
    @BindView(R.id.barcode_et)
    CursorEditText barcode_et;

    //分类、季度、工厂、颜色、尺寸
    @BindView(R.id.class_layout)
    RelativeLayout class_layout;
    @BindView(R.id.class_tv)
    TextView class_tv;
    @BindView(R.id.layout_product_edit_custom_production)
    LinearLayout layout_product_edit_custom_production;
    @BindView(R.id.tv_quarter)
    TextView tv_quarter;
    @BindView(R.id.factory_layout)
    RelativeLayout factory_layout;
    @BindView(R.id.factory_tv)
    TextView factory_tv;
    @BindView(R.id.color_layout)
    RelativeLayout color_layout;
    @BindView(R.id.color_tv)
    TextView color_tv;
    @BindView(R.id.size_layout)
    RelativeLayout size_layout;
    @BindView(R.id.size_tv)
    TextView size_tv;

    //价格属性
    @BindView(R.id.tv_price_params)
    TextView tv_price_params;
    @BindView(R.id.price_property_layout)
    LinearLayout price_property_layout;
    @BindView(R.id.instock_layout)
    RelativeLayout instock_layout;
    @BindView(R.id.instock_et)
    CursorEditText instock_et;
    @BindView(R.id.wholesale_layout)
    RelativeLayout wholesale_layout;
    @BindView(R.id.wholesale_et)
    CursorEditText wholesale_et;
    @BindView(R.id.retail_layout)
    RelativeLayout retail_layout;
    @BindView(R.id.retail_et)
    CursorEditText retail_et;
    @BindView(R.id.sale_layout)
    RelativeLayout sale_layout;
    @BindView(R.id.sale_tag_tv)
    TextView sale_tag_tv;
    @BindView(R.id.sale_et)
    CursorEditText sale_et;

    @BindView(R.id.instock_unit_tv)
    TextView instock_unit_tv;
    @BindView(R.id.wholesale_unit_tv)
    TextView wholesale_unit_tv;
    @BindView(R.id.retail_unit_tv)
    TextView retail_unit_tv;
    @BindView(R.id.sale_unit_tv)
    TextView sale_unit_tv;

    //产品属性
    @BindView(R.id.tv_product_params)
    TextView tv_product_params;
    @BindView(R.id.capability_layout)
    RelativeLayout capability_layout;
    @BindView(R.id.capability_et)
    CursorEditText capability_et;
    @BindView(R.id.capability_hint_tv)
    TextView capability_hint_tv;
    @BindView(R.id.dozen_layout)
    RelativeLayout dozen_layout;
    @BindView(R.id.dozen_et)
    CursorEditText dozen_et;
    @BindView(R.id.packageOfBox_layout)
    RelativeLayout packageOfBox_layout;
    @BindView(R.id.packageOfBox_tv)
    TextView packageOfBox_tv;

    //成份
    @BindView(R.id.edit_ingredient)
    CursorEditText edit_ingredient;

    @BindView(R.id.cube_lay)
    View cube_lay;
    @BindView(R.id.cube_tv)
    TextView cube_tv;
    @BindView(R.id.weight_lay)
    View weight_lay;
    @BindView(R.id.weight_et)
    CursorEditText weight_et;
    //备注
    @BindView(R.id.comments_tv)
    TextView comments_tv;
    @BindView(R.id.layout_product_edit_custom_no)
    LinearLayout ll_custom_no_cotent;

    @BindView(R.id.tv_base_info)
    TextView tv_base_info;
    @BindView(R.id.tv_product_num)
    TextView tv_product_num;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_edit_custom_no_tag)
    TextView tv_product_edit_custom_no_tag;
    @BindView(R.id.tv_product_edit_barcode_source_tag)
    TextView tv_product_edit_barcode_source_tag;
    @BindView(R.id.tv_product_edit_class_tag)
    TextView tv_product_edit_class_tag;
    @BindView(R.id.tv_product_edit_factory_tag)
    TextView tv_product_edit_factory_tag;
    @BindView(R.id.tv_quarter_tag)
    TextView tv_product_edit_quarter_tag;
    @BindView(R.id.tv_product_edit_color_tag)
    TextView tv_product_edit_color_tag;
    @BindView(R.id.tv_product_edit_size_tag)
    TextView tv_product_edit_size_tag;
    @BindView(R.id.tv_product_edit_instock)
    TextView tv_product_edit_instock;
    @BindView(R.id.tv_product_edit_wholesale)
    TextView tv_product_edit_wholesale;
    @BindView(R.id.tv_product_edit_retail)
    TextView tv_product_edit_retail;
    @BindView(R.id.tv_product_edit_capability_tag)
    TextView tv_product_edit_capability_tag;
    @BindView(R.id.tv_product_edit_dozen_tag)
    TextView tv_product_edit_dozen_tag;
    @BindView(R.id.tv_product_edit_packageOfBox_tag)
    TextView tv_product_edit_packageOfBox_tag;
    @BindView(R.id.tv_product_edit_ingredient_tag)
    TextView tv_product_edit_ingredient_tag;
    @BindView(R.id.tv_product_edit_cube_tag)
    TextView tv_product_edit_cube_tag;
    @BindView(R.id.tv_product_edit_weight_tag)
    TextView tv_product_edit_weight_tag;
    @BindView(R.id.tv_product_edit_comments_tag)
    TextView tv_product_edit_comments_tag;

    @BindView(R.id.submit_tv)
    TextView submit_tv;
    /**
     * Assigned in initEvents. Every input handler and picker callback below forwards to it, so it
     * must exist before the user can touch the form.
     */
    private ProductEditPresenter presenter;

    /**
     * Read from the "product_id" extra only in edit mode; in add mode it stays null and
     * loadProduct is never called.
     */
    private String productId;
    /**
     * Created in initData; addCustomNo and both custom-view builders inflate their rows with it.
     */
    private LayoutInflater inflater;

    @BindView(R.id.custom_layout)
    LinearLayout custom_layout;
    @BindView(R.id.custom_base_layout)
    LinearLayout custom_base_layout;
    @BindView(R.id.custom_price_layout)
    LinearLayout custom_price_layout;
    /**
     * Recomputed on every global layout pass as root view height minus visible frame height. For
     * example, a root of 2000 px with a visible frame from 0 to 1200 gives 800.
     */
    private int keyboardHeight;    // 键盘高度
    /**
     * Keyed by property display name so setCustomValue can find the input later. A second view
     * with the same name replaces the map entry, but both views stay in the layout.
     */
    private Map<String, View> customViews = new HashMap<>();

    private PhotoAdapter photoAdapter;
    /**
     * Compared against "edit" and "add". Any other value leaves the title untouched and skips
     * loading.
     */
    private String mode = "";
    /**
     * Exposed through getFrom, which turns null into an empty string.
     */
    private String from = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_edit;
    }

    @Override
    protected void initViews() {
        // The strings passed to getLangValue are lookup keys, not display text. The "The required"
        // hint marks the mandatory fields.
        String hint = NameLookup.getLangValue("The required");
        product_no_et.setHint(hint);
        product_name_et.setHint(hint);
        class_tv.setHint(hint);
        factory_tv.setHint(hint);
        tv_quarter.setHint(hint);
        capability_hint_tv.setHint(hint);

        tv_product_edit_quarter_tag.setText(NameLookup.getLangValue("Quarter"));
        tv_base_info.setText(NameLookup.getLangValue("Essential information"));
        tv_product_num.setText(NameLookup.getLangValue("Product No."));
        tv_product_name.setText(NameLookup.getLangValue("Product"));
        tv_product_edit_custom_no_tag.setText(NameLookup.getLangValue("guest_number_setting"));
        tv_product_edit_barcode_source_tag.setText(NameLookup.getLangValue("Bar code source"));
        radio_user_input.setText(NameLookup.getLangValue("User input"));
        radio_by_system.setText(NameLookup.getLangValue("Generated by the system"));
        tv_product_edit_class_tag.setText(NameLookup.getLangValue("Product Category"));
        tv_product_edit_factory_tag.setText(NameLookup.getLangValue("manufacturer"));
        tv_product_edit_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_product_edit_size_tag.setText(NameLookup.getLangValue("Size"));
        tv_price_params.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_edit_instock.setText(NameLookup.getLangValue("Purchase unit price"));
        tv_product_edit_wholesale.setText(NameLookup.getLangValue("Wholesale unit price"));
        tv_product_edit_retail.setText(NameLookup.getLangValue("Retail unit price"));
        sale_tag_tv.setText(NameLookup.getLangValue("Other unit price"));
        tv_product_params.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_edit_capability_tag.setText(NameLookup.getLangValue("Quantity per box"));
        tv_product_edit_dozen_tag.setText(NameLookup.getLangValue("Quantity per pack"));
        tv_product_edit_packageOfBox_tag.setText(NameLookup.getLangValue("Number of bags per package"));
        tv_product_edit_ingredient_tag.setText(NameLookup.getLangValue("Component"));
        tv_product_edit_cube_tag.setText(NameLookup.getLangValue("Cubic per box"));
        tv_product_edit_weight_tag.setText(NameLookup.getLangValue("Weight per carton"));
        tv_product_edit_comments_tag.setText(NameLookup.getLangValue("notice"));
        // This view is declared as a field just below the method; field order does not matter
        // because binding fills all fields before use.
        tv_product_production_params.setText(NameLookup.getLangValue("production_attribute"));
    }

    @BindView(R.id.tv_product_production_params)
    TextView tv_product_production_params;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Colours the status bar to match the title bar and swaps the right title button to the
        // save icon, which submit() handles.
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_save);
        inflater = LayoutInflater.from(context);
        //选项控制
        applyFieldVisibility();

        //获取跳转参数
        Bundle bundle = getIntent().getExtras();
        mode = bundle.getString("mode");
        from = bundle.getString("from");

        // Only edit mode needs the product id; add mode starts from an empty presenter state.
        if (mode.equals("edit")) {
            title_tv.setText(NameLookup.getLangValue("Edit the product"));
            productId = bundle.getString("product_id");
        } else if (mode.equals("add")) {
            title_tv.setText(NameLookup.getLangValue("New products2"));
        }

        // With product_name_config "0" the name row is hidden, and productNoChanged copies the
        // product number into the name instead.
        if ("0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            ViewUtils.setVisibleOrGone(ll_product_name, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_product_name, true);
        }

        ViewUtils.setVisibleOrGone(cube_lay, ProductRules.isProductCubeEnabled());
        ViewUtils.setVisibleOrGone(weight_lay, ProductRules.isProductWeightEnabled());
        ViewUtils.setVisibleOrGone(layout_quarter, true);
        // Opens the form with the product number focused and the soft keyboard up.
        ViewUtils.focusAndShowKeyboard(product_no_et);

        // Must exist before the layout listener below and before any ingredient handler runs,
        // since hideSuggestions and showSuggestionPopup dereference it without a null check.
        suggestionPopup = new ListPopupWindow(context);

        // 获取根视图用于计算键盘高度
        final View decorView = getWindow().getDecorView();

        // 注册全局布局监听器
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                // 获取根视图可见区域大小
                decorView.getWindowVisibleDisplayFrame(r);

                // 计算键盘高度（总高度 - 可见区域高度）
                int totalHeight = decorView.getRootView().getHeight();
                // Example: a root height of 2000 with r.top 0 and r.bottom 1200 gives
                // keyboardHeight 800.
                keyboardHeight = totalHeight - (r.bottom - r.top);

                // 重新计算弹窗高度
                if (suggestionPopup.isShowing()) {
                    showSuggestionPopup();
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        photo_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        photoAdapter = new PhotoAdapter(context);
        // A delete in the photo strip only tells the presenter the index. The strip itself is
        // replaced only through showPhotos.
        photoAdapter.setOnPhotoActionListener(new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDelete(int position) {
                presenter.removeImage(position);
            }
        });
        photo_list_rv.setAdapter(photoAdapter);
        // Created after the adapter because the delete callback above calls presenter.removeImage.
        // setMode must run before loadProduct so the presenter knows it is editing.
        presenter = new ProductEditPresenter(this);
        presenter.setMode(mode);

        if (mode.equals("edit")) {
            presenter.loadProduct(productId);
        }

        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // The product number row is visible only when isAutoProductNoOff is true (see
                // applyFieldVisibility). Focus therefore goes to a field that is actually shown.
                ViewUtils.requestEditFocus(ProductRules.isAutoProductNoOff() ? product_no_et : product_name_et);
                // 滚动到表单顶部
                scrollView.scrollTo(0, 0);

                // Subscribers receive this plain String as the event. The presenter's onExit runs
                // only after the post.
                EventBus.getDefault().post("REFRESH_PRODUCT_LIST");
                presenter.onExit();
            }

            @Override
            public void onFailure() {
                // onUploadFailed is delayed by 500 ms on a new Handler rather than called straight
                // from the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onUploadFailed();
                    }
                }, 500);
            }

            @Override
            public void onFinish() {
                ToastUtils.showToast(NameLookup.getLangValue("Update failed, please synchronize manually"));
            }
        });
    }

    public String getFrom() {
        // Callers always get a non-null string, even when the "from" extra was absent.
        return from == null ? "" : from;
    }

    /**
     * Each row is shown or removed with setVisibleOrGone from a single rule. In the price block,
     * rows are only switched to VISIBLE and never to GONE, so a row whose rule is false keeps the
     * visibility set in the layout file.
     */
    private void applyFieldVisibility() {
        // 货号
        ViewUtils.setVisibleOrGone(product_no_layout, ProductRules.isAutoProductNoOff());
        // 条码来源
        ViewUtils.setVisibleOrGone(barcode_source_layout, ProductRules.isBarcodeRuleEnabled());

        // 条码输入框
        ViewUtils.setVisibleOrGone(barcode_layout, ProductRules.isBarcodeRuleNotTwo());

        // 产品分类
        ViewUtils.setVisibleOrGone(class_layout, ProductRules.hasProductClassLevel());

        // 产品工厂
        ViewUtils.setVisibleOrGone(factory_layout, ProductRules.isProductFactory());

        // 颜色
        ViewUtils.setVisibleOrGone(color_layout, ProductRules.isProductColorEnabled());

        // 尺寸
        ViewUtils.setVisibleOrGone(size_layout, ProductRules.isProductSizeEnabled());

        // 价格
        if (ProductRules.isShowPriceTitle()) {
            price_property_layout.setVisibility(View.VISIBLE);
            if (ProductRules.isInstockPriceShown()) {
                instock_layout.setVisibility(View.VISIBLE);
                // The purchase price shows the currency symbol from getIn(); wholesale, retail and
                // other price all use getOut().
                instock_unit_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getIn()));
            }
            if (ProductRules.isWholesalePriceShown()) {
                wholesale_layout.setVisibility(View.VISIBLE);
                wholesale_unit_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()));
            }
            if (ProductRules.isRetailPriceShown()) {
                retail_layout.setVisibility(View.VISIBLE);
                retail_unit_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()));
            }
            if (ProductRules.isSalePriceShown()) {
                sale_layout.setVisibility(View.VISIBLE);
                // With multiple clients the sale row is labelled "Other unit price", otherwise
                // just "unit price".
                if (ProductRules.isMultiClient()) {
                    sale_tag_tv.setText(NameLookup.getLangValue("Other unit price"));
                } else {
                    sale_tag_tv.setText(NameLookup.getLangValue("unit price"));
                }
                sale_unit_tv.setText(StringUtils.getCurrencySymbol(AppConfigHolder.getConfig().getProduct_cur().getOut()));
            }
        }
        // 属性
        ViewUtils.setVisibleOrGone(capability_layout, ProductRules.isInstockStorageFormatMulti());
        ViewUtils.setVisibleOrGone(dozen_layout, ProductRules.isInstockStorageFormatThree());
        ViewUtils.setVisibleOrGone(packageOfBox_layout, ProductRules.isInstockStorageFormatThree());
    }

    /**
     * An empty list switches the camera icon back to "take photo" and hides the strip. Any other
     * list shows the strip with the "edit photo" icon. The adapter receives the same list either
     * way.
     */
    public void showPhotos(List<String> selector) {
        if (selector.isEmpty()) {
            ViewUtils.setImageDrawableById(take_photo_iv, R.mipmap.product_take_photo);
            rl_pic.setVisibility(View.GONE);
        } else {
            ViewUtils.setImageDrawableById(take_photo_iv, R.mipmap.product_edit_photo);
            rl_pic.setVisibility(View.VISIBLE);
        }
        photoAdapter.setItems(selector);
    }

    @OnClick(R.id.rl_camera)
    void photoClick() {
        // Drops taps that come too soon after the previous one, so a double tap cannot open two
        // dialogs.
        if (ClickThrottle.isFastClick()) {
            return;
        }
         new PhotoEditDialog(context, 2).setListener(new PhotoEditDialog.PhotoEditListener() {
            @Override
            public void onAlbum() {
                // The multi picker gets the presenter's current images; its result comes back
                // under request code 26.
                launchMultiPicker(presenter.getImages());
            }

            @Override
            public void onView() {

            }

            @Override
            public void onDelete() {

            }
        }).show();
    }

    // 货号输入
    @OnTextChanged(R.id.product_no_et)
    void productNoChanged(Editable s) {
        presenter.setProductNo(s.toString());
        // 产品名称复用货号
        if ("0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            presenter.setProductName(s.toString());
        }
    }

    // 产品名称输入
    @OnTextChanged(R.id.product_name_et)
    void productNameChanged(Editable s) {
        presenter.setProductName(s.toString());
    }


    @OnClick(R.id.class_layout)
    void selectClass() {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        // One ClassFragment is kept and reused, so dismissClassFragment can close the same
        // instance later. setSelectedId is called after show so the current category is
        // highlighted.
        if (classFragment == null) {
            classFragment = new ClassFragment();
        }
        classFragment.show(getSupportFragmentManager(), "ClassFragment");
        classFragment.setSelectedId(presenter.getCategoryId());
    }

    @OnClick(R.id.layout_quarter)
    void selectQuarter() {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        SelectSingleFragment fragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        // "hide_sure" and "hide_add" are passed as flags. The add option is removed only when the
        // user lacks quarter permission.
        bundle.putString("type", "quarter");
        bundle.putString("hide_sure", "hide_sure");
        if (!ProductRules.hasQuarterPurview()) {
            bundle.putString("hide_add", "hide_add");//无权限不能添加季度
        }
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "SelectSingleFragment");
    }

    @OnClick(R.id.factory_layout)
    void selectFactory() {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        SelectSingleFragment fragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "factory");
        bundle.putString("hide_sure", "hide_sure");
        fragment.setArguments(bundle);

        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.color_layout)
    void selectColor() {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        openMultipleSelector("color", presenter.getColors());
    }

    /**
     * Passes the current selection as a long[] under "data" together with the picker type ("color"
     * or "size"). ParseUtils.toLongArray does the list-to-array conversion.
     */
    public void openMultipleSelector(String type, ArrayList<Long> ids) {
        SelectMultipleFragment fragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        bundle.putLongArray("data", ParseUtils.toLongArray(ids));
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");

    }

    @OnClick(R.id.size_layout)
    void selectSize() {

        if (ClickThrottle.isFastClick()) {
            return;
        }

        openMultipleSelector("size", presenter.getSizes());
    }


    @OnClick(R.id.custom_no_layout)
    void selectCustomNo() {
        if (ClickThrottle.isFastClick()) {
            return;
        }

        CustomNoFragment fragment = new CustomNoFragment();
        fragment.show(getSupportFragmentManager().beginTransaction(), "CustomNoFragment");
    }

    @OnTextChanged(R.id.instock_et)
    void instockChanged(Editable s) {
        presenter.setPriceInStock(s.toString());
    }

    @OnTextChanged(R.id.wholesale_et)
    void wholesaleChanged(Editable s) {
        presenter.setPriceWholesale(s.toString());
    }

    @OnTextChanged(R.id.retail_et)
    void retailChanged(Editable s) {
        presenter.setPriceRetail(s.toString());
    }

    @OnTextChanged(R.id.sale_et)
    void saleChanged(Editable s) {
        presenter.setPriceSale(s.toString());
    }

    @OnTextChanged(R.id.capability_et)
    void capabilityChanged(Editable s) {
        // The "required" hint label shows only while the capability field is empty.
        ViewUtils.setVisibleOrGone(capability_hint_tv, s.toString().length() == 0);
        presenter.setCapability(s.toString());
    }

    @OnTextChanged(R.id.dozen_et)
    void dozenChanged(Editable s) {
        presenter.setDozen(s.toString());
    }

    @OnClick(R.id.layout_product_edit_cube)
    void selectCube() {
        Intent intent = new Intent(context, CubeActivity.class);
        // Opens the cube dialog preset with the presenter's current size.
        CubeFragment.showDialog(presenter.getCubeSize(), getSupportFragmentManager());
    }

    @OnTextChanged(R.id.weight_et)
    void weightChanged(Editable s) {
        presenter.setWeight(s.toString());
    }

    @OnClick(R.id.comments_layout)
    void selectComments() {
        // The dialog starts with the current comments; submitting replaces them in the presenter.
        ProductionCommentDialog dialog = new ProductionCommentDialog(context, presenter.getComments());
        dialog.setListener(new ProductionCommentDialog.CommentListener() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);
            }
        });
        dialog.show();

    }

    @OnFocusChange({R.id.product_no_et, R.id.product_name_et})
    void etFocusChange(EditText et, boolean hasFocus) {

        // Applies only when product_name_config is "1". When either field loses focus and the name
        // is still empty, the field that lost focus is copied into the name. Example: leaving the
        // number "A100" with an empty name sets the name to "A100"; leaving an empty name field
        // copies its own empty text, which changes nothing.
        if ("1".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            String name = product_name_et.getText().toString().trim();
            if (!hasFocus && TextUtils.isEmpty(name)) {
                String no = et.getText().toString().trim();
                product_name_et.setText(no);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so the presenter only sees real results.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 21) {
            // For a camera capture, the file path comes from ImagePathHolder, not from the
            // returned intent.
            String imagePath = ImagePathHolder.getCurrentImagePath();
            presenter.addImage(imagePath);
        } else if (requestCode == 26) {
            presenter.setImages(data.getStringArrayListExtra("selector_results"));
        } else if (requestCode == 5) {
            // Missing long extras default to 0 through getLongExtra.
            presenter.setCategory(data.getLongExtra("data", 0));
        } else if (requestCode == 0) {
            presenter.setFactory(data.getLongExtra("data", 0));
        } else if (requestCode == 1) {
            presenter.setColors(ParseUtils.toLongList(data.getLongArrayExtra("data")));
        } else if (requestCode == 2) {
            presenter.setSizes(ParseUtils.toLongList(data.getLongArrayExtra("data")));
        } else if (requestCode == 3) {
            // The three floats are read in the same length, width, height order that
            // onCubeSelected takes.
            float[] cube = data.getFloatArrayExtra("data");
            presenter.setCubeSize(cube[0], cube[1], cube[2]);
        } else if (requestCode == 4) {
            presenter.setComments(data.getStringExtra("data"));
        } else if (requestCode == 24) {
            // Custom properties carry their property id under "properties_id" and the chosen value
            // under "data". Code 24 is a single choice, 6 is multiple, 31 is free text.
            presenter.setPropertySingle(data.getLongExtra("properties_id", 0), data.getLongExtra("data", 0));
        } else if (requestCode == 6) {
            presenter.setPropertyMulti(data.getLongExtra("properties_id", 0), data.getLongArrayExtra("data"));
        } else if (requestCode == 31) {
            presenter.setPropertyText(data.getLongExtra("properties_id", 0), data.getStringExtra("data"));
        }
    }

    public void setProductNo(String productNo) {
        ViewUtils.setQuantityText(product_no_et, productNo);
    }

    public void setProductName(String productName) {
        ViewUtils.setQuantityText(product_name_et, productName);
    }

    public void setBarcode(String barcode) {
        ViewUtils.setQuantityText(barcode_et, barcode);
    }

    public void setClassName(String className) {
        class_tv.setText(className);
    }

    public void setQuarter(String quarter) {
        tv_quarter.setText(quarter);
    }

    public void setFactory(String factory) {
        factory_tv.setText(factory);
    }

    public void setColor(String color) {
        color_tv.setText(color);
    }

    public void setSize(String size) {
        size_tv.setText(size);
    }

    public void setInstock(String instock) {
        instock_et.setText(instock);
    }

    public void setWholesale(String wholesale) {
        wholesale_et.setText(wholesale);
    }

    public void setRetail(String retail) {
        retail_et.setText(retail);
    }

    public void setSale(String sale) {
        sale_et.setText(sale);
    }

    /**
     * Posted so the text is applied after pending layout. setText fires ingredientChanged, which
     * can open suggestions while the field is focused. Any popup is then closed when the text is
     * empty or the field is not focused.
     */
    public void setIngredient(String ingredient) {
        edit_ingredient.post(new Runnable() {
            @Override
            public void run() {
                edit_ingredient.setText(ingredient);
                if (TextUtils.isEmpty(ingredient) || !edit_ingredient.isFocused()) {
                    hideSuggestions();
                }
            }
        });

    }

    public void setCapability(String capability) {
        capability_et.setText(capability);
    }

    public void setDozen(String dozen) {
        ViewUtils.setQuantityText(dozen_et, dozen);
    }

    public void setPackageOfBox(int capability, int dozen) {
        // Integer division, so 24 per box with 6 per pack shows 4, and 25 with 6 also shows 4.
        // dozen must be non-zero, because division by zero throws ArithmeticException.
        packageOfBox_tv.setText(capability / dozen + "");
    }

    public void setCube(float length, float width, float height) {
        // Example: 0.5, 0.4 and 0.3 show "0.5m * 0.4m * 0.3m = " followed by the volume formatted
        // by StringUtils.formatFloat. Any zero side makes the product zero and clears the text.
        float cube = length * width * height;
        if (cube != 0) {
            cube_tv.setText(length + "m" + " * " + width + "m" + " * " + height + "m = " + StringUtils.formatFloat(cube) + "m³");
        } else {
            cube_tv.setText("");
        }
    }

    public void setWeight(String weight) {
        ViewUtils.setQuantityText(weight_et, weight);
    }

    public void setComments(String comments) {
        // Turns literal backslash-n sequences into <br> before display. comments must not be null.
        comments_tv.setText(StringUtils.toDisplayString((comments.replace("\\n", "<br>"))));
    }

    public void setProductionVisible(boolean visible) {
        if (visible) {
            ll_production.setVisibility(View.VISIBLE);
        } else {
            ll_production.setVisibility(View.GONE);
        }
    }

    /**
     * Each row shows the company name looked up by client id and the guest number. Its delete
     * button removes the entry from both the presenter and the layout, using the captured id and
     * view.
     */
    public void addCustomNo(final long id, String no) {
        final View item = inflater.inflate(R.layout.item_custom_no, null);
        ((TextView) item.findViewById(R.id.tv_client)).setText(StringUtils.toDisplayString(NameLookup.getCompanyNameById(id + "")));
        ((TextView) item.findViewById(R.id.tv_custom_no)).setText(no);
        item.findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.removeGuestNumber(id);
                ll_custom_no_cotent.removeView(item);
            }
        });
        ll_custom_no_cotent.addView(item);
    }

    public void clearCustomNoViews(){
        ll_custom_no_cotent.removeAllViews();
    }

    /**
     * isBase routes the row to a section: 1 standard, 2 basic, 3 price, 4 production. Any other
     * value leaves the view unattached but still records it in customViews. The required hint goes
     * on when isRequired is "1" or when the name is the quarter-name label.
     */
    public void addSelectCustomView(String name, View.OnClickListener listener, String isBase, String isRequired) {
        View view = inflater.inflate(R.layout.view_properties_select, null);
        ((TextView) view.findViewById(R.id.tv_product_edit_custom_tag)).setText(name);
        view.setOnClickListener(listener);
        // 1标准属性  2基本属性 3价格属性 4生产属性
        switch (isBase) {
            case "1":
                custom_layout.addView(view);
                break;
            case "2":
                custom_base_layout.addView(view);
                break;
            case "3":
                custom_price_layout.addView(view);
                break;
            case "4":
                layout_product_edit_custom_production.addView(view);
                break;
        }
        String hint = NameLookup.getLangValue("The required");
        if (name.equals("季度名称")) {
            ((TextView) view.findViewById(R.id.text_product_edit_custom)).setHint(hint);
        }

        if ("1".equals(isRequired)) {
            ((TextView) view.findViewById(R.id.text_product_edit_custom)).setHint(hint);
        }

        customViews.put(name, view);
    }

    /**
     * Same section routing and required hint as the select variant, but with an input field. The
     * TextWatcher sends each edit to whoever supplied it, and focusing the field puts the caret at
     * the end of its text.
     */
    public void addInputCustomView(String name, TextWatcher textWatcher, String isBase, String isRequired) {
        View view = inflater.inflate(R.layout.view_properties_input, null);
        ((TextView) view.findViewById(R.id.tv_product_edit_custom_tag)).setText(name);
        ((CursorEditText) view.findViewById(R.id.text_product_edit_custom)).addTextChangedListener(textWatcher);
        view.findViewById(R.id.text_product_edit_custom).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    CursorEditText editText = (CursorEditText) v;
                    editText.setSelection(editText.getText().toString().length());
                }
            }
        });
        // 1标准属性  2基本属性 3价格属性 4生产属性
        switch (isBase) {
            case "1":
                custom_layout.addView(view);
                break;
            case "2":
                custom_base_layout.addView(view);
                break;
            case "3":
                custom_price_layout.addView(view);
                break;
            case "4":
                layout_product_edit_custom_production.addView(view);
                break;
        }
        if ("1".equals(isRequired)) {
            ((TextView) view.findViewById(R.id.text_product_edit_custom)).setHint(NameLookup.getLangValue("The required"));
        }

        customViews.put(name, view);
    }

    public void setCustomValue(String name, String str) {
        // Names never registered by the add...CustomView methods are ignored. Literal backslash-n
        // sequences become real newlines here, unlike the <br> used in setComments.
        if (customViews.containsKey(name)) {
            ((TextView) customViews.get(name).findViewById(R.id.text_product_edit_custom)).setText(str.replace("\\n", "\n"));
        }
    }

    @OnClick(R.id.back_iv)
    void back() {
        handleBack();
    }

    @OnClick(R.id.btn_title_right)
    void submit() {
        // All checks and the upload are left to presenter.save.
        presenter.save();
    }

    private void handleBack() {
        // Closes at once when the presenter reports no edits; otherwise the user must confirm in a
        // HintDialog before finish runs.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setMessage(NameLookup.getLangValue("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // handleBack runs first, then the base class still receives the key with the same
        // isHandled flag.
        handleBack();
        return super.handleBackKey(isHandled);
    }

    private ClassFragment classFragment;

    public void onClassSelected(String title, ProductClass b) {
        // A null class means a new class typed as title: it is added with the "new" flag set and
        // level and id both 0. Otherwise the chosen class's level and id are passed.
        if (b == null) {
            presenter.addPropertyClass(title, true, 0, 0);
        } else {
            presenter.addPropertyClass(title, false, b.getClass_level(), b.getId());
        }
    }

    public void onSingleSelected(long id) {
        // A single-select result sets the category, not the factory or quarter, which have their
        // own callbacks.
        presenter.setCategory(id);
    }

    public void onQuarterSelected(long id) {
        presenter.setQuarter(id);
    }

    public void onPhotoIndexChanged(int position) {

    }

    public void onFactorySelected(long id) {
        presenter.setFactory(id);
    }

    public void onColorsSelected(long[] data) {
        presenter.setColors(ParseUtils.toLongList(data));
    }

    public void onSizesSelected(long[] data) {
        presenter.setSizes(ParseUtils.toLongList(data));
    }

    public void onCustomPropertiesSelected(Intent data) {
        presenter.setPropertyMulti(data.getLongExtra("properties_id", 0), data.getLongArrayExtra("data"));
    }

    public void onCustomPropertySelected(long propertiesId, long valueId) {
        presenter.setPropertySingle(propertiesId, valueId);
    }

    public void onCubeSelected(float l, float w, float h) {
        presenter.setCubeSize(l, w, h);
    }

    public void onCustomValueInput(long clientId, String value) {
        presenter.addGuestNumber(clientId, value);
    }

    // 关闭分类选择弹窗
    public void dismissClassFragment() {
        // Safe to call before any class picker was opened, because the field is null until
        // selectClass creates it.
        if (classFragment != null) {
            classFragment.dismiss();
        }
    }

    // 成分数据
    private List<String> ingredientNames; // 推荐下拉列表数据
    /**
     * Filled in step with ingredientNames, one KeyValueItem per suggestion.
     */
    private List<KeyValueItem> ingredientItems;
    /**
     * Rebuilt on every bindSuggestionAdapter call over the shared ingredientNames list.
     */
    private ArrayAdapter<String> ingredientAdapter;
    private ListPopupWindow suggestionPopup;

    // 显示成分推荐列表
    private void showIngredientSuggestions(EditText editText) {
        // 从数据库获取推荐列表数据
        loadIngredientSuggestions();
        // 绑定数据到浮层列表
        bindSuggestionAdapter(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 用户选择后填入输入框
                ingredientSelected = true;
                editText.setText(ingredientNames.get(position));
                // 折叠浮层
                hideSuggestions();
            }
        });
    }

    /**
     * Set before the programmatic setText in showIngredientSuggestions and cleared by the next
     * text change.
     */
    private boolean ingredientSelected = false;  // 选中推荐项后跳过一次弹出
    // 成分输入变化
    @OnTextChanged(value = R.id.edit_ingredient)
    void ingredientChanged(Editable s) {
        // Every change is saved first. Then either the one-shot flag is consumed, or suggestions
        // are refreshed while the field has focus, so typing narrows the list live.
        presenter.setIngredients(s.toString());
        if (ingredientSelected) {
            // 选择成分后不弹出
            ingredientSelected = false; // 重置标识
        } else if ((edit_ingredient.isFocused())) {
            showIngredientSuggestions(edit_ingredient);
        }
    }

    // 成分焦点变化
    @OnFocusChange(R.id.edit_ingredient)
    void ingredientFoucus(EditText et) {
        // Gaining focus shows suggestions even for an empty field, which lists every known
        // ingredient. Losing focus closes the popup.
        if (et.isFocused()) {
            // 有焦点
            showIngredientSuggestions(et);
        } else {
            // 无焦点
            hideSuggestions();
        }
    }

    // 加载推荐列表数据
    private void loadIngredientSuggestions() {
        String ingredients = edit_ingredient.getText().toString().trim();
        // The list object is cleared rather than replaced, so an adapter already built over it
        // sees the new contents.
        if (ingredientNames == null) {
            ingredientNames = new ArrayList<>();
        } else {
            ingredientNames.clear();
        }
        if (ingredientItems == null) {
            ingredientItems = new ArrayList<>();
        }
        List<KeyValueItem> items = new ArrayList<>();
        String sql;
        // 输入为空时查询全部成分，否则模糊匹配
        if (TextUtils.isEmpty(ingredients)) {
            sql = "SELECT product.ingredients FROM product WHERE product.to_hide = 1 AND product.ingredients !='' group by product.ingredients";
        } else {
            sql = "SELECT product.ingredients FROM product WHERE product.to_hide = 1 AND product.ingredients LIKE '%" + StringUtils.escapeSql(ingredients) + "%' group by product.ingredients";
        }
        // The cursor is always closed in the finally block, even if reading a row throws.
        Cursor c = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    KeyValueItem item = new KeyValueItem();
                    item.setText(StringUtils.toDisplayString(c.getString(0)));
                    ingredientNames.add(StringUtils.toDisplayString(c.getString(0)));
                    items.add(item);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        ingredientItems.clear();
        ingredientItems.addAll(items);


    }


    // 隐藏推荐列表
    private void hideSuggestions() {
        if (suggestionPopup.isShowing()) {
            suggestionPopup.dismiss();
        }
    }

    // 按锚点位置和键盘高度计算弹窗位置与高度并显示
    private void showSuggestionPopup() {
        // Does nothing until an anchor has been set by bindSuggestionAdapter.
        if (suggestionPopup.getAnchorView() != null) {
            View anchorView = suggestionPopup.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            int listViewHeight = ViewUtils.getListViewHeight(suggestionPopup.getListView(), ingredientAdapter);
            // 50 px is kept clear above the keyboard. Example: screen 2000, anchor y 1400,
            // keyboard 800 gives bottomSpace -250, so initialHeight is negative.
            int bottomSpace = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            int initialHeight = Math.min(listViewHeight, bottomSpace);

            // Too little room below: the popup flips above the field. With a list of 300, keyboard
            // 800 and field height 100, initialHeight becomes 2000-800-50-100 = 1050, and the
            // offset is -(300+100) = -400. With anchor y 300 and no keyboard, bottomSpace is 1650,
            // so the list opens below at offset 0 and height 300.
            if (initialHeight <= DimenUtils.dpToPx(48)) {
                initialHeight = ScreenMetrics.getScreenHeight() - keyboardHeight - 50 - edit_ingredient.getHeight();
                suggestionPopup.setDropDownGravity(Gravity.TOP);
                suggestionPopup.setVerticalOffset(-(Math.min(listViewHeight, initialHeight) + (edit_ingredient.getHeight())));
            } else {
                suggestionPopup.setDropDownGravity(Gravity.NO_GRAVITY);
                suggestionPopup.setVerticalOffset(0);
            }

            // The height never exceeds the measured list, so short lists do not leave empty space.
            suggestionPopup.setHeight(Math.min(listViewHeight, initialHeight));
            suggestionPopup.setWidth(ListPopupWindow.WRAP_CONTENT); // 保持弹窗宽度为内容宽度


            try {
                // 仅当有数据时显示
                if (!ingredientNames.isEmpty()) {
                    // Showing a popup for a finishing activity can fail, so show is skipped then.
                    // Any exception while showing is printed instead of crashing the form.
                    if (!isFinishing()) {
                        suggestionPopup.show();
                    }
                    if (ingredientAdapter != null) {
                        ingredientAdapter.notifyDataSetChanged();
                    }

                } else {
                    hideSuggestions();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 绑定推荐列表适配器并显示弹窗
    private void bindSuggestionAdapter(View anchorView, AdapterView.OnItemClickListener listener) {
        // The adapter wraps ingredientNames itself, so later clears and refills reach it, and the
        // notifyDataSetChanged in showSuggestionPopup redraws them.
        ingredientAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ingredientNames);
        suggestionPopup.setAdapter(ingredientAdapter);
        suggestionPopup.setOnItemClickListener(listener);
        // 设置弹窗锚点与目标控件关联，就近显示
        suggestionPopup.setAnchorView(anchorView);
        showSuggestionPopup();
    }
}
