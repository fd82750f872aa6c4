/*
 * Shows one product's cart for one production step inside ProcessEditActivity. It reads its
 * arguments to decide which header rows and tabs to show, and loads the product name and last
 * gallery image from the local database. Three child fragments (order, quantity, material) share
 * one container and are switched by showing and hiding them. When the local cart cache has no
 * colours for this product, it fetches material and next-step data from the server and passes it
 * to the child fragments that exist. The quantity fragment does most of the work: price, colour,
 * submit, clear and forwarded intents all go to it, while public setters here update the header
 * text and material dosages.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.production.ProductionProductInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessShopingCarMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessColorSelectAdapter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.HintDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Child fragments are created lazily and kept in fields so tab switches reuse them; the next-step
 * popup is also built once and reused, while the colour popup is rebuilt on every click.
 */
public class ProcessShoppingCarFragment extends BaseFragment {

    @BindView(R.id.tv_process) TextView tv_process;
    @BindView(R.id.tv_product_name) TextView tv_product_name;
    @BindView(R.id.iv_product_pic) ImageView iv_product_pic;
    @BindView(R.id.submit_btn) Button submit_btn;

    @BindView(R.id.tv_product_price) TextView tv_product_price;
    @BindView(R.id.ll_product_info_color) LinearLayout ll_product_info_color;
    @BindView(R.id.tv_product_info_color_tag) TextView tv_product_info_color_tag;
    @BindView(R.id.ll_color_select) RelativeLayout ll_color_select;
    @BindView(R.id.tv_color_size) TextView tv_color_size;
    @BindView(R.id.tv_color_select) TextView tv_color_select;
    @BindView(R.id.tv_product_total_price) TextView tv_product_total_price;
    @BindView(R.id.add_show_tv) TextView add_show_tv;
    @BindView(R.id.tv_retrieve_num) TextView tv_retrieve_num;
    @BindView(R.id.line) ImageView line;
    @BindView(R.id.ll_tab) LinearLayout ll_tab;
    @BindView(R.id.tv_production_order) TextView tv_production_order;
    @BindView(R.id.tv_num) TextView tv_num;
    @BindView(R.id.tv_material) TextView tv_material;
    @BindView(R.id.view_line) View view_line;
    /**
     * All three share R.id.fl_container. Each stays null until a selectTab call creates it; in
     * RetrieveAdd/RetrieveEdit mode initViews only selects tab 1, so only numFragment is created.
     */
    private ProcessShoppingCarOrderFragment orderFragment;
    private ProcessProductInfoMaterialFragment materialFragment;
    private ProcessShoppingCartNumFragment numFragment;
    private String productId;
    private String productType;

    /**
     * Step key compared against "cut", "machining", "dyed", "stamp" and "hot", and passed to
     * ProcessDataHelper for the material-tab code and next-step list.
     */
    private String processMode;//生产环节

    /**
     * Created on the first processClick and shown again on later clicks; processAdapter and
     * processRecycler are kept with it so the selected key can be refreshed.
     */
    private BottomPopup processPopup;
    private NextProcessAdapter processAdapter;
    private RecyclerView processRecycler;

    /**
     * Replaced on every colorSelectClick; kept as a field so the selection listener can dismiss
     * the popup it belongs to.
     */
    private BottomPopup colorPopup;
    private ProcessColorSelectAdapter colorAdapter;
    private RecyclerView colorRecycler;

    private String modeType = "";//tab选择的模式
    /**
     * Starts empty but initViews overwrites it with the argument, which may be null; every
     * comparison puts the literal first, so null simply matches no mode.
     */
    private String mode = "";
    /**
     * Index last picked in the colour popup, used to preselect that row when the popup is rebuilt;
     * starts at 0.
     */
    private int colorIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_shopping_car;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // getArguments() must be non-null here, because a fragment created without a Bundle throws
        // NullPointerException on this line.
        productId = getArguments().getString("product_id");
        productType = getArguments().getString("product_type");
        processMode = getArguments().getString("processMode");
        mode = getArguments().getString("mode");
        modeType = getArguments().getString("modeType");
        //先设置面辅料显示或者隐藏

        if ("0".equals(ProcessDataHelper.getProcessMode(processMode))) {
            tv_material.setVisibility(View.GONE);
        } else if ("1".equals(ProcessDataHelper.getProcessMode(processMode))) {
            tv_material.setVisibility(View.VISIBLE);
        } else if ("2".equals(ProcessDataHelper.getProcessMode(processMode))) {
            //染色的显示面辅料
            tv_material.setVisibility(View.VISIBLE);
        } else if ("3".equals(ProcessDataHelper.getProcessMode(processMode))) {
            //印花的显示面辅料
            tv_material.setVisibility(View.VISIBLE);
        }
        // Retrieve modes always show the colour row, the recoverable count and its divider; other
        // modes hide the count and show the colour row only for the cut step.
        if ("RetrieveAdd".equals(mode) || "RetrieveEdit".equals(mode)) {
            ll_product_info_color.setVisibility(View.VISIBLE);
            tv_retrieve_num.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            tv_retrieve_num.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            if ("cut".equals(processMode)) {
                //剪裁的显示颜色

                ll_product_info_color.setVisibility(View.VISIBLE);
            } else {
                //其他的不显示颜色
                ll_product_info_color.setVisibility(View.GONE);
            }
        }
        // The rights check runs only on a row that is already visible, so it can hide the colour
        // row but never reveal one the mode logic hid.
        if (ll_product_info_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_color, AnalysisPurviewRules.isProductRightsEnabled());
        }

        if (ProcessDataHelper.isProcessEnabledForMode(mode, processMode)) {
            tv_process.setVisibility(View.VISIBLE);
        } else {
            tv_process.setVisibility(View.GONE);
        }
        // Looks the product up by id in the local database; when no row matches, the name and
        // image are never set.
        Product product = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Id.eq(productId)).unique();
        if (product != null) {
            setProductName(product.getProduct_no());
            // Only gallery rows linked to this product with relation_type 1 are considered.
            List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(
                    GalleryDao.Properties.Relation_id.eq(product.getId()),
                    GalleryDao.Properties.Relation_type.eq(1))
                    .list();
            if (galleryList != null && !galleryList.isEmpty()) {
                // Takes the last row of the list, e.g. three images give position 2.
                int position = galleryList.size();
                position -= 1;
                if (position < 0) {
                    position = 0;
                }
                Gallery gallery = galleryList.get(position);
                String url = UrlBuilder.productImageUrl(gallery.getFile_url(), 1);
                loadProductImage(url);
            } else {
                loadProductImage("");
            }
        }
        initTexts();
        // Retrieve modes hide the tab bar and open the quantity tab directly; all other modes open
        // on the order tab.
        if ("RetrieveAdd".equals(mode) || "RetrieveEdit".equals(mode)) {
            ll_tab.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            selectTab(1);
        } else {
            ll_tab.setVisibility(View.VISIBLE);
            if ("stay".equals(modeType)) {
                selectTab(0);
            } else {
                selectTab(0);
            }
        }
    }

    @OnClick(value = {R.id.tv_production_order, R.id.tv_num, R.id.tv_material})
    public void onClick(View view) {
        // Tab order: 0 is the production order, 1 is quantity, 2 is material.
        switch (view.getId()) {
            case R.id.tv_production_order:
                selectTab(0);
                break;
            case R.id.tv_num:
                selectTab(1);
                break;
            case R.id.tv_material:
                selectTab(2);
                break;
        }
    }

    /**
     * 添加所有Fragment（非 RetrieveAdd、RetrieveEdit 模式下调用）
     */
    private void addFragments(FragmentTransaction transaction) {
        // 添加生产单Fragment（如果还没有）
        if (orderFragment == null) {
            // Adds each missing child fragment to the same container in one transaction, so later
            // tab changes only need show/hide. Each gets product_id, processMode and mode; the
            // material fragment also gets type "edit". Tags match the class names.
            orderFragment = new ProcessShoppingCarOrderFragment();
            Bundle args = new Bundle();
            args.putString("product_id", productId);
            args.putString("processMode", processMode);
            args.putString("mode", mode);
            orderFragment.setArguments(args);
            transaction.add(R.id.fl_container, orderFragment, "ProcessShoppingCarOrderFragment");
        }

        // 添加数量Fragment（如果还没有）
        if (numFragment == null) {
            numFragment = new ProcessShoppingCartNumFragment();
            Bundle args = new Bundle();
            args.putString("product_id", productId);
            args.putString("processMode", processMode);
            args.putString("mode", mode);
            numFragment.setArguments(args);
            transaction.add(R.id.fl_container, numFragment, "ProcessShoppingCartNumFragment");
        }

        // 添加面辅料Fragment（如果还没有）
        if (materialFragment == null) {
            materialFragment = new ProcessProductInfoMaterialFragment();
            Bundle args = new Bundle();
            args.putString("type", "edit");
            args.putString("mode", mode);
            args.putString("product_id", productId);
            args.putString("processMode", processMode);
            materialFragment.setArguments(args);
            transaction.add(R.id.fl_container, materialFragment, "ProcessProductInfoMaterialFragment");
        }
    }

    /**
     * 选择Tab并显示对应的Fragment
     */
    private void selectTab(int tabIndex) {
        // 恢复上一个Tab的样式
        resetTabStyles();

        // The child fragment manager ties these fragments to this fragment's lifecycle rather than
        // to the activity's.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // 非 RetrieveAdd、RetrieveEdit 模式下先添加所有 Fragment
        if (!"RetrieveAdd".equals(mode) && !"RetrieveEdit".equals(mode)) {
            // Outside Retrieve modes all three fragments exist after this call, so the null
            // branches in the switch below only run in Retrieve modes, where just the selected
            // fragment is created.
            addFragments(transaction);
        }

        // 处理Fragment的显示和隐藏
        hideFragments(transaction);

        // An index outside 0 to 2 leaves every fragment hidden and no tab highlighted, because
        // resetTabStyles has already run.
        switch (tabIndex) {
            case 0:
                // 选中生产单Tab
                tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_production_order.setBackgroundColor(ResourceUtils.getColorById(R.color.white));

                // 如果Fragment不存在，创建并添加
                if (orderFragment == null) {
                    orderFragment = new ProcessShoppingCarOrderFragment();
                    Bundle args = new Bundle();
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("mode", mode);
                    orderFragment.setArguments(args);
                    transaction.add(R.id.fl_container, orderFragment, "ProcessShoppingCarOrderFragment");
                } else {
                    // 显示已存在的Fragment
                    transaction.show(orderFragment);
                }
                break;
            case 1:
                // 选中数量Tab
                tv_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_num.setBackgroundColor(ResourceUtils.getColorById(R.color.white));

                // 如果Fragment不存在，创建并添加
                if (numFragment == null) {
                    numFragment = new ProcessShoppingCartNumFragment();
                    Bundle args = new Bundle();
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    args.putString("mode", mode);
                    numFragment.setArguments(args);
                    transaction.add(R.id.fl_container, numFragment, "ProcessShoppingCartNumFragment");
                } else {
                    // 显示已存在的Fragment
                    transaction.show(numFragment);
                }
                break;
            case 2:
                // 选中面辅料Tab
                tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_material.setBackgroundColor(ResourceUtils.getColorById(R.color.white));

                // 如果Fragment不存在，创建并添加
                if (materialFragment == null) {
                    materialFragment = new ProcessProductInfoMaterialFragment();
                    Bundle args = new Bundle();
                    args.putString("type", "edit");
                    args.putString("mode", mode);
                    args.putString("product_id", productId);
                    args.putString("processMode", processMode);
                    materialFragment.setArguments(args);
                    transaction.add(R.id.fl_container, materialFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    // 显示已存在的Fragment
                    transaction.show(materialFragment);
                }
                break;
        }

        // commit() schedules the transaction, so newly added fragments are not attached yet when
        // this method returns.
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Null checks let this run before any fragment exists, such as the first Retrieve-mode
        // call.
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }
        if (numFragment != null) {
            transaction.hide(numFragment);
        }
    }

    /**
     * 重置Tab样式
     */
    private void resetTabStyles() {
        // Puts all three tabs back to normal weight and the grey background before the chosen one
        // is highlighted again.
        tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_num.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv_production_order.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
        tv_material.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
        tv_num.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
    }

    protected void initTexts() {
        //---------------------------language-----------------------------
        tv_process.setText(NameLookup.getLangValue("Please select"));
        tv_product_info_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_production_order.setText(NameLookup.getLangValue("Production order"));
        tv_num.setText(NameLookup.getLangValue("QTY"));
        tv_material.setText(NameLookup.getLangValue("Material details"));
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));
        //---------------------------language-----------------------------
    }

    @Override
    protected void initData() {
        // 加载产品信息,取本地产品
        List<ProcessProductList> cartList = ProcessViewCache.getInstance().getModel().getProducts();
        if (cartList.size() > 0) {
            if (ProcessDataHelper.getColorsForProduct(cartList, "", productId).size() == 0) {
                //本地没有，调取接口
                requestMaterialInfo();
            }
        } else {
            //本地没有，调取接口
            requestMaterialInfo();
        }
    }

    /**
     * 请求商品面辅料和最新步骤信息
     */
    public void requestMaterialInfo(){
        //加载数据
        String flowName = "";
        // Maps the step key to the URL segment. For example, "dyed" with product id 42 requests
        // .../flow/Dyed/product_id/42; an unmatched key leaves the segment empty.
        if ("cut".equals(processMode)) {
            flowName = "Cut";
        } else if ("machining".equals(processMode)) {
            flowName = "Machining";
        } else if ("dyed".equals(processMode)) {
            flowName = "Dyed";
        } else if ("stamp".equals(processMode)) {
            flowName = "Stamp";
        } else if ("hot".equals(processMode)) {
            flowName = "Hot";
        }
        NetManager.doGet(ApiUrls.getProductMaterialInputUrl()
                         + "/flow/" + flowName
                         + "/product_id/" + productId,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(String requestResult) {
                        // Called in both callbacks, so any loading indicator closes whether the
                        // request succeeds or fails.
                        dismissLoading();
                        ProcessShopingCarMaterialInfo shopingCarMaterialInfo = JsonUtils.fromJson(
                                requestResult, ProcessShopingCarMaterialInfo.class);
                        // Nothing is passed on unless status is 1 and rs is present.
                        if (shopingCarMaterialInfo.getStatus() == 1
                            && shopingCarMaterialInfo.getRs() != null) {
                            // 剪裁和车缝环节才把面辅料信息传给面辅料Fragment
                            if (("cut".equals(processMode) ||
                                "machining".equals(processMode))
                                && materialFragment != null) {
                                materialFragment.onMaterialInfoLoaded(
                                        shopingCarMaterialInfo, mode, processMode);
                            }

                            // 将步骤信息传递给TO步骤选择处理函数
                            if (numFragment != null) {
                                // Both next-step lists from rs go to the quantity fragment, which
                                // handles the choice of the TO step.
                                numFragment.setNextProcesses(
                                        shopingCarMaterialInfo.getRs().getNext_process(),
                                        shopingCarMaterialInfo.getRs().getDd_next_process());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Stores the chosen step's key and shows its formatted label; empty text restores the
     * localized "Please select". The null check lets callers use it before the views are bound.
     */
    public void setProcessText(String processName, String processText) {
        this.processName = processName;
        if (tv_process != null) {
            if (TextUtils.isEmpty(processText)) {
                tv_process.setText(
                        NameLookup.getLangValue("Please select"));
            } else {
                tv_process.setText(
                        StringUtils.formatProcessName(processText));
            }
        }
    }

    /**
     * Only the colour name is shown; the num argument is not used.
     */
    public void setColorText(String color, String num) {
        tv_color_select.setText(color);
    }

    /**
     * Serial of the chosen next step as a string, or empty when none is chosen; processClick uses
     * it to preselect the popup row.
     */
    String processName = "";

    public String getProcessName() {
        return processName;
    }

    /**
     * Returns the label on screen, which is the localized "Please select" text when no step has
     * been chosen.
     */
    public String getProcessText() {
        return tv_process.getText().toString();
    }

    //加载图片
    public void loadProductImage(String path) {
        // Uses the first drawable while loading and the second when there is no picture.
        ImageUtils.loadImageWithCallback(activity, path,
                R.drawable.ic_list_picture_downning,
                R.drawable.ic_list_no_picture, iv_product_pic);

    }

    /**
     * 设置产品名
     *
     * @param name
     */
    public void setProductName(String name) {
        // The host activity must be ProcessEditActivity, otherwise this cast throws
        // ClassCastException.
        tv_product_name.setText(name);
        ((ProcessEditActivity) getActivity()).setTitleText(name);

    }

    @OnClick(value = {R.id.tv_product_price})
    void priceClick() {
        // numFragment exists after initViews in every mode: normal modes add all three fragments
        // and Retrieve modes create this one.
        numFragment.showUnitPriceDialog();
    }

    /**
     * 设置产品单价
     *
     * @param price
     */
    public void setPrice(String price) {
        // Shows the formatted price, a space, then the symbol for the factory currency.
        if (tv_product_price != null) {
            tv_product_price.setText(
                    StringUtils.formatPrice(price) +
                    " " + StringUtils.getCurrencySymbol(
                            ConfigFlags.getFactoryCurrency()));
        }
    }

    /**
     * 设置产品总价
     *
     * @param total_price
     */
    public void setTotalPrice(String total_price) {
        if (tv_product_total_price != null) {
            tv_product_total_price.setText(
                    StringUtils.formatTotalPrice(total_price) +
                    " " + StringUtils.getCurrencySymbol(
                            ConfigFlags.getFactoryCurrency()));
        }
    }

    /**
     * 设置可收回数
     *
     * @param retrieve_num
     */
    public void setRetrieveNum(String retrieve_num) {
        if (tv_retrieve_num != null) {
            // Builds the localized label, a colon, then the formatted quantity.
            tv_retrieve_num.setText(NameLookup.getLangValue("total_recoverable_quantity")
                                    + ":" + StringUtils.formatQuantity(retrieve_num));
        }
    }

    /**
     * 设置添加数量
     *
     * @param addNum
     */
    public void setAddNum(String addNum) {
        if (add_show_tv != null) {
            add_show_tv.setText(StringUtils.formatQuantity(addNum));
        }
    }


    /**
     * 更新页面用量和实用量
     *
     * @param num
     */
    public void updateDosage(String num) {
        // Each cloth and accessory item gets planned dosage = single dosage × num. Pattern
        // quantity = current single dosage × num, or the planned dosage when the current value
        // parses to 0 or less. Example: single 1.5, current 0, num 10 gives 15 and 15; with
        // current 1.2 the pattern quantity is 12. Does nothing when materialFragment is null, as
        // in Retrieve modes.
        if (materialFragment != null) {
            // 数量要修改，那么面辅料的信息也要修改
            // 面料
            List<ProcessClothList> clothLists = materialFragment.getClothList();
            if (clothLists.size() > 0) {

                for (int i = 0; i < clothLists.size(); i++) {
                    ProcessClothList clothListGroup = clothLists.get(i);
                    for (int j = 0; j < clothListGroup.getItemList().size(); j++) {
                        ProcessClothListItem item = clothListGroup.getItemList().get(j);
                        item.setDml_plan_dosage(
                                DecimalUtils.multiply2(item.getDml_single_dosage(), num));
                        if (ParseUtils.parseFloat(item.getDml_single_dosage_now()) <= 0.0F) {
                            item.setDml_pattern_quantity(item.getDml_plan_dosage());
                        } else {
                            item.setDml_pattern_quantity(
                                    DecimalUtils.multiply2(item.getDml_single_dosage_now(), num));
                        }
                    }
                }
            }

            // 辅料
            List<ProcessAccessoryList> accessoryLists = materialFragment.getAccessoryList();
            if (accessoryLists.size() > 0) {
                for (int i = 0; i < accessoryLists.size(); i++) {
                    ProcessAccessoryList accessoryListGroup = accessoryLists.get(i);
                    for (int j = 0; j < accessoryListGroup.getItemList().size(); j++) {
                        ProcessAccessoryListItem item = accessoryListGroup.getItemList().get(j);
                        item.setDml_plan_dosage(
                                DecimalUtils.multiply2(item.getDml_single_dosage(), num));
                        if (ParseUtils.parseFloat(item.getDml_single_dosage_now()) <= 0.0F) {
                            item.setDml_pattern_quantity(item.getDml_plan_dosage());
                        } else {
                            item.setDml_pattern_quantity(
                                    DecimalUtils.multiply2(item.getDml_single_dosage_now(), num));
                        }
                    }
                }
            }

            // The list items are changed in place, so the material fragment must be told to
            // redraw.
            materialFragment.refreshLists();
        }
    }

    /**
     * 获取购物车加载数量
     *
     * @return
     */
    public String getAddNum() {
        // Returns the formatted text last written by setAddNum, not a parsed number.
        if (add_show_tv.getText().toString() == null) {
            return "0";
        } else {
            return add_show_tv.getText().toString();
        }

    }

    /**
     * 选择to 的事件
     */
    @OnClick(value = {R.id.tv_process})
    void processClick() {
        // The item list is read from ProcessDataHelper only on the first click, so later clicks
        // reuse the same steps for this processMode.
        if (processPopup == null) {
            View processContentView = LayoutInflater.from(activity)
                    .inflate(R.layout.pop_process, null);
            processRecycler = processContentView.findViewById(R.id.recyclerView);
            processRecycler.setLayoutManager(LayoutManagerFactory.create(activity));
            processAdapter = new NextProcessAdapter(activity);

            processAdapter.setItems(ProcessDataHelper.getNextProcessList(processMode));
            processAdapter.setSelectedKey(processName);


            processRecycler.setAdapter(processAdapter);
            processAdapter.setOnProcessClickListener(
                    new NextProcessAdapter.OnProcessClickListener() {
                @Override
                public void onProcessClick(int position) {
                    // The step serial becomes the string key stored in processName, and the label
                    // text is what tv_process shows.
                    setProcessText("" + processAdapter.getItems().get(position).getSerial(),
                            processAdapter.getItems().get(position).getText());
                    processPopup.dismiss();
                }
            });
            processPopup = new BottomPopup.PopupBuilder(activity)
                    .setContentView(processContentView)
                    .setSize(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT).build()
                    .show(tv_process, 0, 0);
        } else {
            // Setting the adapter again rebinds the rows so the updated selected key is drawn.
            processAdapter.setSelectedKey(processName);
            processRecycler.setAdapter(processAdapter);
            processPopup.show(tv_process, 0, 0);
        }
    }

    /**
     * 选择商品颜色
     */
    @OnClick(value = {R.id.ll_color_select})
    void colorSelectClick() {
        // The list comes from the quantity fragment's current cart colours each time, so colours
        // added since the last click appear; without numFragment the list stays unset.
        View colorContentView = LayoutInflater.from(activity).inflate(R.layout.pop_color_select,
                null);
        colorRecycler = colorContentView.findViewById(R.id.recyclerView);
        colorRecycler.setLayoutManager(LayoutManagerFactory.create(activity));
        colorAdapter = new ProcessColorSelectAdapter(activity);
        if (numFragment != null) {
            colorAdapter.setColorList(numFragment.getCartColors());
        }

        colorAdapter.setSelectedPosition(colorIndex);


        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.setAccessoryAdapter(
                new ProcessColorSelectAdapter.OnColorSelectListener() {
                    @Override
                    public void onPositionSelected(int position) {
                        // Choosing a colour scrolls the quantity list to that item, remembers the
                        // index and shows the colour name before closing.
                        if (numFragment != null) {
                            numFragment.scrollToItem(position, true, false);
                            colorIndex = position;
                            setColorText(
                                    numFragment.getCartColors().get(
                                            position).getColor().getColor_name(),
                                    ""
                                    + numFragment.getCartColors().size());
                            colorPopup.dismiss();
                        }
                    }
                });
        // Height is the list height capped at screen height minus 246dp; for example, a 2000px
        // screen at density 3 caps at 1262px, so a 1500px list is shown 1262px tall. Width is
        // screen width minus 146dp, anchored under the product name with a 60dp x offset.
        int listHeight = ViewUtils.getRecyclerViewHeight(colorRecycler, colorAdapter);
        int maxHeight = (ScreenMetrics.getScreenHeight() * 1 - DimenUtils.dpToPx(246.0F));
        colorPopup = new BottomPopup.PopupBuilder(activity)
                .setContentView(colorContentView)
                .setSize(ScreenMetrics.getScreenWidth() - DimenUtils.dpToPx(146.0F),
                        listHeight >= maxHeight ? maxHeight : listHeight)
                .build()
                .show(tv_product_name, DimenUtils.dpToPx(60.0F), 0);
    }

    @OnClick({R.id.iv_product_pic})
    void picClick() {
        try {
            // Opens the product detail screen for the same product_id; any exception is printed
            // and the click is ignored.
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

    @OnClick(value = {R.id.tv_color_size})
    void clearClick2() {
    }

    @OnClick(value = {R.id.ll_product_info_color})
    void colorClick() {
        //颜色
        if (ClickThrottle.isFastClick()) {//快速点击区
        } else {
            ProcessEditActivity activity = ((ProcessEditActivity) getActivity());
            if (numFragment != null) {
                activity.showColorSizeFragment(
                        "newColorType", numFragment.getColorIds(), numFragment.getSizeIds());
            }
        }
    }

    /**
     * 确认添加
     */
    @OnClick(value = {R.id.submit_btn})
    void addSubmit() {
        // 先校验再添加
        if (numFragment != null) {
            // Submission goes ahead only when numFragment.submitOrder() returns true;
            // otherwise nothing happens.
            boolean canAdd = numFragment.submitOrder();
            // Only the product_edit entry type also asks the host to close its add-product
            // fragment; the submit event is then posted on the default EventBus either way.
            if (canAdd) {
                if ("product_edit".equals(getArguments().getString("product_type"))) {

                    //编辑头部的添加按钮消失
                    ((ProcessEditActivity) getActivity()).dismissAddProductFragment();
                }
                EventBus.getDefault().post("event_process_submit");
                return;
            }
        }

    }

    /**
     * 清空全部添加数量
     */
    @OnClick(value = {R.id.ll_clear_num})
    void addClearSelect() {

        // Blank text counts as 0; a positive count asks for confirmation, and zero or less only
        // shows a toast.
        String numStr = add_show_tv.getText().toString().trim();
        float add_num = 0;
        if (!StringUtils.isBlank(numStr)) {
            add_num = Float.parseFloat(numStr);
        }

        if (add_num > 0) {
            new HintDialog(activity)
                    .setMessage(NameLookup.getLangValue("Are you sure you want to empty?"))
                    .setRightListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Confirming clears the cart, resets the shown count to "0" and scales
                            // every material dosage to zero through updateDosage.
                            if (numFragment != null) {
                                numFragment.clearCart();
                                setAddNum("0");
                                updateDosage("0");
                            }
                        }
                    }).show();

        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
        }
    }

    /**
     * 转交意图给 购物车总数Fragment
     *
     * @param intent
     */
    public void forwardIntent(Intent intent) {
        // Passes the intent to the quantity fragment, which applies the selection it carries;
        // numFragment must already exist.
        numFragment.applySelection(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logObject("=====onDestroyShoppingCar");
        // Closes any loading indicator still showing when the fragment is destroyed.
        dismissLoading();
    }
}
