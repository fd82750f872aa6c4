/*
 * Shows a product's colors as rows in a RecyclerView, with a pinned color bar above the list that
 * follows the first visible row. initData builds a ProcessProductCartPresenter from the fragment
 * arguments, loads the product, and retries the load with true after a sync if the presenter
 * reports the product was not found. Public methods such as setProductColors, refreshItem,
 * setColorName and applySelection let callers push data in or pass requests on to the presenter.
 * Scrolling updates firstVisiblePos, and the bar's click handlers read it at click time. The bar
 * slides up by translationY as the first row's bottom edge passes under it.
 */
package com.torritor.sellers.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.process.ProcessProductCartPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessAddProductColorAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ProcessShoppingCartNumFragment extends BaseFragment {


    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.sml_item_production_add_product_pcs_color)
    SwipeMenuLayout sml_item_production_add_product_pcs_color;
    @BindView(R.id.tv_item_production_add_product_pcs_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_item_production_add_product_pcs_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    ImageView iv_item_production_add_product_pcs_color_add;
    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    ImageView iv_item_production_add_product_pcs_color_sub;

    @BindView(R.id.rl_item_production_add_product_pcs_color)
    RelativeLayout rl_item_production_add_product_pcs_color;// 颜色信息

    @BindView(R.id.list_product_bottom_add)
    RecyclerView add_product_list_rv;

    /**
     * The list handed to the adapter. In cut-edit or retrieve mode it is a filtered copy;
     * otherwise it is the same list object passed to setDisplayColors.
     */
    List<ProcessProductColorList> displayColorList;
    /**
     * Written only by the scroll listener. Stays 0 until the first scroll, and can be -1 when the
     * layout manager finds no visible item.
     */
    private int firstVisiblePos = 0;
    private String productId;
    private ProcessAddProductColorAdapter adapter;
    private ProcessProductCartPresenter cartManager;
    private String processMode;
    private String mode;
    /**
     * Kept so the next setProductColors call can remove it before adding a new one; without that,
     * listeners would pile up and each scroll would run the bar logic several times.
     */
    private RecyclerView.OnScrollListener colorScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_add_num;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initState();
        // The arguments Bundle must be set before the fragment is shown, or these reads throw.
        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");
        mode = getArguments().getString("mode");
        // The bar reuses the row layout, so swipe and the +/- buttons are switched off; the bar
        // only shows the color name and quantity.
        sml_item_production_add_product_pcs_color.setSwipeEnable(false);
        iv_item_production_add_product_pcs_color_sub.setVisibility(View.INVISIBLE);
        iv_item_production_add_product_pcs_color_add.setVisibility(View.INVISIBLE);
        // The bar stays hidden until the first scroll event calls showColorBar.
        hideColorBar();    //先隐藏颜色搜藏

    }

    @Override
    protected void initData() {
        // The adapter is created before the presenter so that setDisplayColors, setCartListener
        // and the refresh methods, which all dereference adapter, find it non-null.
        setupRecyclerView();
        cartManager = new ProcessProductCartPresenter(this);
        cartManager.setProductId(getArguments().getString("product_id"));
        cartManager.setProcessType(processMode);
        cartManager.setSourceMode(mode);

        // The first load passes false; the sync callback below repeats it with true only when
        // isNotFound reports a miss.
        cartManager.loadProduct(false);

        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {

                LogUtils.logInfo("colortime5:" + DateUtils.getCurrentDateTimeWithMillis());//同步结束

                // The sync success path always hides the loading indicator, whether or not a
                // reload follows.
                dismissLoading();
                if (cartManager.isNotFound()) {
                    cartManager.loadProduct(true);
                    return;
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

    /**
     * Each non-empty extra array is appended to the presenter's ids, and saveProduct runs once if
     * either is non-empty. For example, dataColor {5,7} with no dataSize calls addColorIds([5,7]),
     * skips addSizeIds, then calls saveProduct with the color list and the null-safe conversion of
     * the missing size array.
     */
    public void applySelection(Intent data) {
        long[] dataColor = data.getLongArrayExtra("dataColor");
        long[] dataSize = data.getLongArrayExtra("dataSize");

        if (dataColor != null && dataColor.length > 0) {
            cartManager.addColorIds(ParseUtils.toLongList(dataColor));
        }
        if (dataSize != null && dataSize.length > 0) {
            cartManager.addSizeIds(ParseUtils.toLongList(dataSize));
        }
        if ((dataColor != null && dataColor.length > 0)
                || (dataSize != null && dataSize.length > 0)) {
            cartManager.saveProduct(ParseUtils.toLongListNullSafe(dataColor), ParseUtils.toLongListNullSafe(dataSize));
        }
    }

    //开始进行同步动作
    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    @OnClick(R.id.layout_product_bottom_add)
    void addClearLayout() {
    }

    private void setupRecyclerView() {
        // Change animations are off so that notifyItemChanged from refreshItem does not cross-fade
        // the row. The cast expects the default item animator, which is a SimpleItemAnimator.
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        ((SimpleItemAnimator) add_product_list_rv.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new ProcessAddProductColorAdapter(activity, -1, processMode, mode);
        add_product_list_rv.setAdapter(adapter);
    }

    /**
     * A position of -1 means nothing to scroll to. With isCut in cut-edit or retrieve mode, the
     * target becomes 0 when isAddBack is set. Otherwise the presenter is asked to show that color
     * and the target becomes its selected index; for example, position 3 calls showColor(3) and
     * scrolls to getSelectedColorIndex().
     */
    public void scrollToItem(int position, boolean isCut, boolean isAddBack) {
        if (position == -1) {
            return;
        }
        if (isCut && (ProcessDataHelper.isCutAddEditView(processMode, mode) || ProcessDataHelper.isRetrieveMode(processMode, mode))) {
            if (isAddBack) {
                position = 0;
            } else {
                cartManager.showColor(position);
                position = cartManager.getSelectedColorIndex();
            }
        }
        // scrollToPosition only brings the row into view. The later
        // scrollToPositionWithOffset(position, 0) pins the row's top to the list's top.
        add_product_list_rv.scrollToPosition(position);
        if (position == 0) {
            // At index 0 the bar summary is refreshed directly instead of waiting for a scroll
            // callback.
            cartManager.refreshColorSummary(0);
        }
        ((LinearLayoutManager) add_product_list_rv.getLayoutManager())
                .scrollToPositionWithOffset(position, 0);
    }


    /**
     * 设置显示颜色列表数据源
     *
     * @param colorList
     */
    public void setProductColors(final List<ProcessProductColorList> colorList) {

        // The filtered display list is set up before the header text is written.
        setDisplayColors(colorList);

        // The header reads the presenter's full list, not the filtered one. With four colors and
        // one hidden, it shows the first of all four and "4". The lookup goes through the
        // activity's fragment tagged "ProcessAddProductFragment" and its child tagged
        // "ProcessShoppingCarFragment"; if either is missing or has another type, it throws.
        if (cartManager.getColorList().size() > 0) {

            ((ProcessShoppingCarFragment) getActivity().getSupportFragmentManager()
                    .findFragmentByTag("ProcessAddProductFragment")
                    .getChildFragmentManager()
                    .findFragmentByTag("ProcessShoppingCarFragment")).setColorText(cartManager.getColorList().get(0).getColor().getColor_name()
                    , "" + cartManager.getColorList().size());
        }

        // The view field is null after unbind, so no listener is attached then.
        if (add_product_list_rv != null) {
            // Each call replaces the listener registered by the previous call.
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
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                    // Returns -1 for an empty list; the check below skips all bar work in that
                    // case.
                    firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                    //显示颜色信息状态栏Bar
                    showColorBar();

                    int posTemp = firstVisiblePos;
                    if (firstVisiblePos >= 0) {

                        View transView = layoutManager.findViewByPosition(posTemp);


                        // The bar's name and quantity follow whichever row is currently at the
                        // top.
                        cartManager.refreshColorSummary(posTemp);

                        // Both handlers read firstVisiblePos when clicked, not when created, so
                        // they act on the row at the top at the moment of the click.
                        rl_item_production_add_product_pcs_color.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cartManager.toggleColorOpen(firstVisiblePos, false);
                            }
                        });
                        tv_add_product_color_num.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cartManager.showQuantityInput(tv_add_product_color_num, firstVisiblePos);
                            }
                        });

                        if (transView != null) {
                            int pHeight = transView.getHeight();
                            LinearLayout contentView = ll_add_product_color;
                            int visibility = contentView.getVisibility();
                            int contentHeight = contentView.getHeight();//状态栏高度

                            //第一个可见项底部高于颜色栏高度时，颜色栏随之上移
                            float transY = transView.getTop() + pHeight;
                            // Sticky-header push-up. If the bar is 120 px tall and the first row
                            // has top -50 and height 140, its bottom is at 90, so the bar moves by
                            // 90-120 = -30. Once the bottom is past 120, the offset resets to 0.
                            if (contentHeight >= transY) {
                                contentView.setTranslationY(transY - contentHeight);
                                colorList.size();
                            } else {
                                contentView.setTranslationY(0);
                            }
                        }
                    }
                }
            };
            add_product_list_rv.addOnScrollListener(colorScrollListener);
        }
    }



    /**
     * 设置回调
     *
     * @param listener
     */
    public void setCartListener(ProcessProductCartPresenter.ProcessCartListener listener) {
        // Needs initData to have run first, since adapter is created there.
        adapter.setListener(listener);
    }

    public void hideColorBar() {
        // Unlike showColorBar this has no null check; it is called from initViews, after views are
        // bound.
        ll_add_product_color.setVisibility(View.GONE);
    }

    public void showColorBar() {
        if (ll_add_product_color != null) {
            // Posting defers the visibility change until the current scroll callback has returned,
            // and it runs once per scroll event.
            ll_add_product_color.post(new Runnable() {
                @Override
                public void run() {
                    ll_add_product_color.setVisibility(View.VISIBLE);
                }
            });
        }
    }




    /**
     * 刷新适配器
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新某一item
     */
    public void refreshItem(int index) {
        // Passing a payload lets the adapter bind just the changed data; together with the
        // disabled change animations, this avoids a full rebind flash.
        adapter.notifyItemChanged(index, 0);
    }

    private void initState() {

    }



    /**
     * 设置订单单价
     */
    void showUnitPriceDialog() {
        // The hint shows the presenter's current price formatted. Input is capped at
        // Float.MAX_VALUE, and the raw confirmed string goes to applyPrice for parsing.
        new DialogWidgets.DialogBuilder(activity)
                .setContentLayout(R.layout.dialog_change_process_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setWidthRatio(0.7f)
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input,
                        StringUtils.formatPrice(cartManager.getPrice()))
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                    @Override
                    public void onConfirm(View v, String input) {
                        cartManager.applyPrice(input);
                    }
                })
                .setWidthRatio(0.8f)
                .setFocusEditText(R.id.dialog_input)
                .show();
    }

    public int getFirstVisiblePos() {
        return firstVisiblePos;
    }

    public void setColorName(String colorName) {
        // These setters can be called after the views are unbound, when the fields are null, so
        // they do nothing then.
        if(tv_add_product_color_name != null){
            tv_add_product_color_name.setText(colorName);
        }
    }

    public void setColorNum(String num) {
        if(tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatQuantity(num));
        }
    }

    public void clearCart() {
        cartManager.clearQuantities();
    }

    public void setNextProcesses(String nextProcess, String ddNextProcess) {
        cartManager.setNextProcesses(nextProcess, ddNextProcess);
    }

    /**
     * If the presenter returns null, callers get a new empty list, so they never need a null
     * check. The same pattern is used for sizes and cart colors below.
     */
    public ArrayList<Long> getColorIds() {
        if (cartManager.getColorIds() == null) {
            return new ArrayList<>();
        }
        return cartManager.getColorIds();
    }

    public ArrayList<Long> getSizeIds() {
        if (cartManager.getSizeIds() == null) {
            return new ArrayList<>();
        }
        return cartManager.getSizeIds();
    }

    public List<ProcessProductColorList> getCartColors() {
        if (cartManager.getColorList() == null) {
            return new ArrayList<>();
        }
        return cartManager.getColorList();
    }

    /**
     * Differs from getCartColors: this returns the possibly filtered display list, not the
     * presenter's full list.
     */
    public List<ProcessProductColorList> getColorList() {
        if (displayColorList == null) {
            return new ArrayList<>();
        }
        return displayColorList;
    }

    /**
     * 初始化显示颜色列表数据源并交给适配器
     *
     * @param appearColorList  原始传入的所有颜色数据
     */
    public void setDisplayColors(List<ProcessProductColorList> appearColorList) {

        // Only colors whose isColorShow is exactly "1" are kept. Calling "1".equals(...) means a
        // null flag is dropped instead of throwing. For example, flags "1", "0" and null leave
        // just the first color.
        if(ProcessDataHelper.isCutAddEditView(processMode, mode) || ProcessDataHelper.isRetrieveMode(processMode, mode)){

            displayColorList = new ArrayList<>();
            //显示的分色列表数据要单独提出存放，和原订单数据源分开
            for(int i=0;i<appearColorList.size();i++){
                //isColorShow 为 1 时才显示该颜色
                if("1".equals(appearColorList.get(i).getColor().getIsColorShow() )){
                    displayColorList.add(appearColorList.get(i));
                }
            }
        }else {

            // Outside those modes the caller's list is shared as is, so later changes to it also
            // reach the adapter.
            displayColorList = appearColorList;
        }

        adapter.setColors(displayColorList);
    }



    public boolean submitOrder() {
        return cartManager.submitOrder();
    }

    public void reloadOrderList() {
        cartManager.reloadOrderList();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released when the fragment is destroyed.
        cartManager.release();
    }
}
