/*
 * Shows one product's color and size quantity cart for a production order and collects the user's
 * choices before submission. Sections are shown or hidden from the sale group type, product
 * permission rules and the order-mode setting. A ProductionCartPresenter built in initData is
 * given this fragment and the product_id argument. Its public setters (color list, bar name and
 * number, total text, item refresh, scroll) are the ways to update the views. A scroll listener
 * keeps the first visible row in currentPosition, which the floating color bar's buttons read when
 * clicked.
 */
package com.torritor.sellers.fragment.production;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionCartPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ColorSelectAdapter;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionColorAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ProductionShoppingCartFragment extends BaseFragment {
    /**
     * The add and subtract buttons of the floating color bar get their click listeners inside the
     * scroll listener, not at bind time.
     */
    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;
    /**
     * Created in initData with this fragment and detached in onDestroy.
     */
    private ProductionCartPresenter presenter;
    @BindView(R.id.iv_product_pic)
    ImageView iv_product_pic;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    /**
     * List of color rows, backed by cartAdapter, that drives the floating color bar as it scrolls.
     */
    @BindView(R.id.list_product_bottom_add)
    RecyclerView add_product_list_rv;
    /**
     * Running total that addClearSelect parses as a float to decide whether there is anything to
     * clear.
     */
    @BindView(R.id.tv_product_bottom_add_show)
    TextView add_show_tv;
    /**
     * Floating color bar over the list; the scroll listener shifts it with setTranslationY as rows
     * pass under it.
     */
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;
    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;
    @BindView(R.id.tv_item_production_add_product_pcs_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.tv_item_production_add_product_pcs_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_color_select)
    TextView tv_color_select;

    @BindView(R.id.ll_product_info_size)
    LinearLayout ll_product_info_size;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.ll_color_select)
    RelativeLayout ll_color_select;
    @BindView(R.id.tv_color_size)
    TextView tv_color_size;
    @BindView(R.id.btn_product_bottom_add)
    Button submit_btn;

    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    /**
     * Built in initRecyclerView with -1 as its second argument; setColorList, refresh and
     * refreshItem all go through it.
     */
    private ProductionColorAdapter cartAdapter;
    /**
     * Built on the first processClick and reused afterwards.
     */
    private BottomPopup processPopup;
    private RecyclerView processList;
    private NextProcessAdapter processAdapter;
    /**
     * Adapter index of the first visible row, set on every scroll; the bar's click handlers read
     * it at click time, so they act on whatever row is at the top.
     */
    private int currentPosition = 0;
    /**
     * Rebuilt on every colorSelectClick, and dismissed from its own selection listener.
     */
    private BottomPopup colorPopup;
    private RecyclerView colorSelectList;
    private ColorSelectAdapter colorSelectAdapter;
    /**
     * Row highlighted in the color picker; set only when a color is picked there, not when the
     * list is scrolled.
     */
    private int selectedColorPosition = 0;
    /**
     * Kept so setColorList can remove the previous listener before adding a new one; without that,
     * every new color list would stack another listener.
     */
    private RecyclerView.OnScrollListener colorScrollListener;
    /**
     * Empty until setProcess runs; processClick uses it to preselect the current process.
     */
    String processId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_add_color_size;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        // Labels are set first, so the process button shows the localized placeholder until
        // setProcess replaces it.
        initLabels();
        // The bar's swipe menu is turned off, so the bar only takes clicks.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);
        // Each group type fixes which of the color bar, color section and size section are
        // visible; groupType must not be null, since equals is called on it.
        String groupType = OrderProductHelper.getAppsaleGroupType();
        if (groupType.equals(OrderProductHelper.productColorSizeType) ||
                groupType.equals(OrderProductHelper.cartonColorSizeType)) {
            // 颜色尺码模式：显示颜色区域和尺码区域
            if (cartAdapter != null && cartAdapter.getColors().size() > 0) {
                ll_add_product_color.setVisibility(View.VISIBLE);
            } else {
                ll_add_product_color.setVisibility(View.GONE);
            }

            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (groupType.equals(OrderProductHelper.productColorType) ||
                groupType.equals(OrderProductHelper.cartonColorType)) {
            // 颜色箱数模式：只显示颜色区域
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (groupType.equals(OrderProductHelper.sizeFormatType)) {
            // 尺码规格模式：显示尺码区域，不显示颜色区域
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (groupType.equals(OrderProductHelper.formatType) ||
                groupType.equals(OrderProductHelper.cartonType)) {
            // 规格箱数模式：不显示颜色区域和尺码区域
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (groupType.equals(OrderProductHelper.otherType)) {

        }
        // 根据权限规则刷新颜色区域和尺码区域的可见性
        if (ll_product_info_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_color, AnalysisPurviewRules.isProductRightsEnabled());
        }
        if (ll_product_info_size.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_size, AnalysisPurviewRules.isProductRightsEnabled());
        }

        // The format and box sections are only ever switched on here, so with fewer than two
        // storage formats the layout default applies.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            ll_product_info_add_format.setVisibility(View.VISIBLE);
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        }

        // 根据生产订单模式控制流程菜单显示
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            tv_process.setVisibility(View.GONE);
        } else {
            tv_process.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the id even when the name is empty; an empty name shows the localized placeholder,
     * and process must not be null.
     */
    public void setProcess(String processId, String process) {
        this.processId = processId;
        if (process.isEmpty()) {
            tv_process.setText(NameLookup.getLangValue("Please select"));
        } else {
            tv_process.setText(process);
        }
    }

    /**
     * Puts the chosen color name on the picker button.
     */
    public void setColorSelectText(String colorName, String colorNumber) {
        tv_color_select.setText(colorName);
    }

    public String getProcessId() {
        return processId;
    }

    //国际化
    private void initLabels() {
        tv_process.setText(NameLookup.getLangValue("Please select"));
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));
        tv_product_info_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_product_info_size_tag.setText(NameLookup.getLangValue("Size"));
        tv_product_info_add_format_tag.setText(NameLookup.getLangValue("Spec"));
        tv_product_info_format_tag.setText(NameLookup.getLangValue("Inventory") + "/" + NameLookup.getLangValue("Spec"));
        tv_product_info_boxes_tag.setText(NameLookup.getLangValue("number of package"));
    }

    public void loadProductPic(String imageUrl) {
        ImageUtils.loadImageWithCallback(activity, imageUrl,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture,
                iv_product_pic);
    }

    public void setProductName(String productName) {
        tv_product_name.setText(productName);
    }

    @Override
    protected void initData() {
        // The list and adapter are set up before the presenter exists, so any call from the
        // presenter into cartAdapter finds it set.
        initRecyclerView();

        presenter = new ProductionCartPresenter(this);
        // The product id comes from the fragment arguments, which must be present here.
        presenter.setProductId(getArguments().getString("product_id"));
        // The first load passes false; the sync callback below reloads with true only if the
        // presenter still reports the product missing.
        presenter.loadProduct(false);

        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                // On a finished sync the loading indicator is closed, and the product is loaded
                // again if it was not found before.
                LogUtils.logInfo("colortime5:" + DateUtils.getCurrentDateTimeWithMillis());
                dismissLoading();
                if (presenter.isProductMissing()) {
                    presenter.loadProduct(true);
                }
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void handleStorageResult(Intent data) {
        // Switching on a null type would throw a NullPointerException; types other than the two
        // cases are ignored.
        String type = data.getStringExtra("type");
        switch (type) {
            case "storage_size":
                // The id array from the result is turned into a list and handed to the presenter
                // as new size ids; the color case below does the same for color ids.
                long[] sizeIds = data.getLongArrayExtra("data");
                ArrayList<Long> sizeList = ParseUtils.toLongList(sizeIds);
                presenter.addSizeIds(sizeList);
                break;
            case "storage_color":
                long[] ids = data.getLongArrayExtra("data");
                ArrayList<Long> colorIds = ParseUtils.toLongList(ids);
                presenter.addColorIds(colorIds);
                break;
        }
    }

    /**
     * Starts a sync by hand; its result comes back through the callback registered in initData.
     */
    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    private void initRecyclerView() {
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // 初始化适配器
        cartAdapter = new ProductionColorAdapter(activity,-1);
        add_product_list_rv.setAdapter(cartAdapter);
    }

    public void scrollToPosition(int position) {
        // A position of -1 is ignored. scrollToPositionWithOffset with offset 0 puts the row at
        // the very top, while scrollToPosition alone only brings it into view.
        if (position != -1) {
            //滚动居顶
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager layoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    public void setColorList(final List<ProductionColorList> colors) {
        // After the adapter takes the list, the picker button shows the first color's name if
        // there is at least one color.
        cartAdapter.setColors(colors);
        if (cartAdapter.getColors().size() > 0) {
            setColorSelectText(cartAdapter.getColors().get(0).getColor().getColor_name(), cartAdapter.getColors().size() + "");
        }
        if (add_product_list_rv != null) {
            // Drops the listener from an earlier call so that only one listener tracks scrolling.
            if (colorScrollListener != null) {
                add_product_list_rv.removeOnScrollListener(colorScrollListener);
            }
            colorScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // 获取第一个可见item的位置
                    currentPosition = layoutManager.findFirstVisibleItemPosition();
                    // 如果第一个可见的item是有效的
                    if (currentPosition >= 0) {
                        View firstVisibleView = layoutManager.findViewByPosition(currentPosition);
                        // The presenter refreshes the bar's name and number for the row now at the
                        // top.
                        presenter.refreshColorView(currentPosition);
                        // The listeners are re-created on each scroll event but read
                        // currentPosition when tapped. Tapping the bar or the add button adds 1,
                        // the subtract button adds -1, and tapping the number opens an input for
                        // that row.
                        rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.setColorQuantity(currentPosition, "1", true);
                            }
                        });
                        iv_item_production_add_product_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.setColorQuantity(currentPosition, "1", true);
                            }
                        });
                        iv_item_production_add_product_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.setColorQuantity(currentPosition, "-1", true);
                            }
                        });
                        tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.showQuantityInput(tv_add_product_color_num,currentPosition);
                            }
                        });
                        if (firstVisibleView != null) {
                            // 获取第一个可见item的高度
                            int itemHeight = firstVisibleView.getHeight();
                            // 悬浮颜色栏的高度
                            int colorBarHeight = ll_add_product_color.getHeight();
                            float currentY = firstVisibleView.getTop();
                            // The bar is pushed up once the top row's bottom edge enters it.
                            // Example: bar height 120, row top -50, row height 150 gives a bottom
                            // of 100, which is at most 120, so the translation is 150 - 50 - 120 =
                            // -20 and the bar moves up 20 px. Otherwise it is reset to 0.
                            if (colorBarHeight >= currentY + itemHeight) {
                                // 第一个可见item的底部进入悬浮颜色栏范围时，上移悬浮颜色栏
                                ll_add_product_color.setTranslationY(itemHeight + currentY - colorBarHeight);
                                colors.size();
                            } else {
                                // 否则重置View的TranslationY
                                ll_add_product_color.setTranslationY(0);
                            }
                        }
                    }
                }
            };
            add_product_list_rv.addOnScrollListener(colorScrollListener);
        }
    }

    /**
     * Forwards the presenter's quantity listener to the adapter, which must already exist.
     */
    public void setListener(ProductionCartPresenter.QuantityListener quantityChangeListener) {
        cartAdapter.setListener(quantityChangeListener);
    }

    public void hideAddColor() {
        ll_add_product_color.setVisibility(View.GONE);
    }

    public void showAddColor() {
        ll_add_product_color.setVisibility(View.VISIBLE);
    }

    public void refresh() {
        // Rebinds every row; refreshItem instead sends a payload so only one row is partially
        // rebound.
        cartAdapter.notifyDataSetChanged();
    }

    public void refreshItem(int index) {
        cartAdapter.notifyItemChanged(index, 0);
    }

    public void setShowText(String s) {
        // Null checks guard these views when they are not bound; quantities are formatted with
        // StringUtils.formatQuantity before display.
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatQuantity(s));
        }
    }

    /**
     * Returns the top row index from the last scroll event, 0 before any scroll.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setColorName(String name) {
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(name);
        }
    }

    public void setColorNum(String quantity) {
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatQuantity(quantity));
        }
    }

    /**
     * Empty handler that consumes taps on its area so they do not reach the views behind it.
     */
    @OnClick
    void addClearLayout() {
        // 空点击处理，拦截该区域的点击事件
    }

    @OnClick
    void addClearSelect() {
        String quantityStr = add_show_tv.getText().toString().trim();
        // Empty text counts as 0; a confirm dialog appears only for a positive total, and
        // confirming clears all quantities in the presenter. Otherwise a toast asks to add
        // products first.
        float quantity = StringUtils.isEmpty(quantityStr) ? 0f : Float.parseFloat(quantityStr);
        if (quantity > 0) {
            new HintDialog(activity)
                    .setMessage(NameLookup.getLangValue("Are you sure you want to empty?"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            presenter.clearQuantities();
                        }
                    })
                    .show();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
        }
    }

    @OnClick
    void picClick() {
        // Opens the product info screen for the same product_id with a scale-in transition; any
        // exception is caught and printed, so a failure leaves the cart as it is.
        try {
            Intent intent = new Intent(getActivity(), ProductionProductInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", getArguments().getString("product_id"));
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.scale_in, R.anim.anim_null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    void processClick() {
        // The first tap builds the list and popup; later taps only refresh the preselected id and
        // set the adapter again so the selection redraws.
        if (processPopup == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pop_process, null);
            processList = (RecyclerView) view.findViewById(R.id.recyclerView);
            processList.setLayoutManager(LayoutManagerFactory.createLinear(activity));
            processAdapter = new NextProcessAdapter(activity);
            if (cartAdapter != null) {
                cartAdapter.getColors().size();
            }
            processAdapter.setItems(ProductionHelper.getNextProcessList());
            processAdapter.setSelectedKey(processId);
            processList.setAdapter(processAdapter);
            processAdapter.setOnProcessClickListener(new NextProcessAdapter.OnProcessClickListener() {
                @Override
                public void onProcessClick(int position) {
                    // The item's serial, turned into a string, is the process id. The presenter is
                    // told first, then the button label and processId are updated, and the popup
                    // closes.
                    presenter.setNextProcesses(processAdapter.getItems().get(position).getSerial() + "",
                            processAdapter.getItems().get(position).getText(), null);
                    setProcess(processAdapter.getItems().get(position).getSerial() + "",
                            processAdapter.getItems().get(position).getText());
                    processPopup.dismiss();
                }
            });
            processPopup = new BottomPopup.PopupBuilder(activity)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create().showAsDropDown(tv_process, 0, 0);
        } else {
            processAdapter.setSelectedKey(processId);
            processList.setAdapter(processAdapter);
            processPopup.showAsDropDown(tv_process, 0, 0);
        }
    }

    @OnClick
    void colorSelectClick() {
        // The picker is built anew from the adapter's current colors; picking one scrolls that row
        // to the top, remembers the index, updates the button and closes the popup.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_color_select, null);
        colorSelectList = (RecyclerView) view.findViewById(R.id.recyclerView);
        colorSelectList.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        colorSelectAdapter = new ColorSelectAdapter(activity);
        colorSelectAdapter.setColors(cartAdapter.getColors());
        colorSelectAdapter.setSelectedIndex(selectedColorPosition);
        colorSelectList.setAdapter(colorSelectAdapter);
        colorSelectAdapter.setListener(new ColorSelectAdapter.ColorSelectListener() {
            @Override
            public void onColorSelected(int position) {
                scrollToPosition(position);
                selectedColorPosition = position;
                setColorSelectText(cartAdapter.getColors().get(position).getColor().getColor_name(), cartAdapter.getColors().size() + "");
                colorPopup.dismiss();
            }
        });
        // The popup height is the list's content height, capped at the screen height minus 246 dp.
        // For example, a 1920 px screen at 3x density caps it at 1920 - 738 = 1182 px. Its width
        // is the screen width minus 146 dp, and it is placed 60 dp to the right under the product
        // name.
        int recyclerViewHeight = ViewUtils.getRecyclerViewHeight(this.colorSelectList, this.colorSelectAdapter);
        int screenHeight = (ScreenMetrics.getScreenHeight() * 1);
        int screenRealHeight = screenHeight - DimenUtils.dpToPx(246f);
        if (recyclerViewHeight >= screenRealHeight) {
            recyclerViewHeight = screenRealHeight;
        }
        colorPopup = new BottomPopup.PopupBuilder(this.activity)
                .setContentView(view)
                .setSize(ScreenMetrics.getScreenWidth() - DimenUtils.dpToPx(146f), recyclerViewHeight)
                .create()
                .showAsDropDown(tv_product_name, DimenUtils.dpToPx(60f), 0);
    }

    @OnClick
    void colorClick() {
        // Rapid repeat taps are ignored; the host must be a ProductionEditActivity2, or the cast
        // throws, and it gets the current color ids to preselect.
        if (!ClickThrottle.isFastClick()) {
            ((ProductionEditActivity2) getActivity()).showMultipleSelectFragment("newColorType", presenter.getColorIds());
        }
    }

    @OnClick
    void sizeClick() {
        if (!ClickThrottle.isFastClick()) {
            // Sizes can only be chosen once at least one color exists.
            if (presenter.getColorList().size() > 0) {
                ((ProductionEditActivity2) getActivity()).showMultipleSelectFragment("newSizeType", presenter.getSizeIds());
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
            }
        }
    }

    @OnClick
    void formatClick() {
        if (!ClickThrottle.isFastClick()) {
            // Only carton group types open the format dialog: color-size needs colors and sizes,
            // color needs colors, plain carton needs nothing. Any other type does nothing.
            String groupType = OrderProductHelper.getAppsaleGroupType();
            if (groupType.equals(OrderProductHelper.cartonColorSizeType)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
                } else if (presenter.getSizeIds().size() == 0) {
                    ToastUtils.showToast(NameLookup.getLangValue("Please add size first"));
                } else {
                    showFormatDialog(true, true, true);
                }
            } else if (groupType.equals(OrderProductHelper.cartonColorType)) {
                if (presenter.getColorIds().size() == 0) {
                    ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
                } else {
                    showFormatDialog(true, false, true);
                }
            } else if (groupType.equals(OrderProductHelper.cartonType)) {
                showFormatDialog(false, false, true);
            }
        }
    }

    private void showFormatDialog(boolean showColor, boolean showSize, boolean showTailBox) {
        // The dialog gets the current color and size ids and the existing spec keys; the flags
        // choose which of its color, size and tail-box fields appear.
        new StorageAddFormatDialog(activity)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setExistingSpecs(presenter.getKeys())
                .setShowColor(showColor)
                .setShowSize(showSize)
                .setShowTailBox(showTailBox)
                .setSourceType("order")
                .setOnConfirmListener(new StorageAddFormatDialog.OnFormatConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String eachBoxNum, String number, String tailBoxType) {
                        // Note the argument order: the listener supplies colorId before sizeId,
                        // but handleSelection takes sizeId first.
                        presenter.handleSelection(sizeId, colorId, eachBoxNum, number, tailBoxType);
                    }
                }).show();
    }

    @OnClick
    void addSubmit() {
        // Runs only when the presenter accepts the submission; in product-edit mode the host
        // closes this fragment, then the string "submit" is posted on the default EventBus for its
        // subscribers.
        if (presenter.submitOrder()) {
            String productType = getArguments().getString("product_type");
            if ("product_edit".equals(productType)) {
                ((ProductionEditActivity2) getActivity()).dismissAddProductFragment();
            }
            EventBus.getDefault().post("submit");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK end here; storage results come in through
        // handleStorageResult instead.
        if (resultCode != Activity.RESULT_OK) return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown so it stops acting on this fragment.
        presenter.detach();
    }
}
