/*
 * Shows the cloth and accessory materials of one product as two lists inside a NestedScrollView,
 * with a floating header that follows the row under the top of the scroll. initViews reads the
 * arguments, builds both adapters, loads each list from the ProcessViewCache model filtered by
 * productId and installs the scroll listener. initData, which needs those adapters, wires their
 * edit and delete callbacks. Both the callbacks and the header's delete button change the
 * adapters' own lists in place. The scroll listener stores the current row in clothPosition or
 * accessoryPosition, and the delete button reads it back. Quantity edits divide by an add number
 * read from a ProcessShoppingCarFragment nested inside another fragment.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessShopingCarMaterialInfo;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.process.MaterialSelectPresenter;
import com.torritor.sellers.recyclerview.adapter.process.EmptyRecyclerView;
import com.torritor.sellers.recyclerview.adapter.process.ProcessAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessClothAdapter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.NumericKeyboardPopup;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品面料辅料页面
 */

public class ProcessProductInfoMaterialFragment extends BaseFragment {

    /**
     * Cloth rows. Its measured height sets where the floating header stops showing cloth and
     * begins to show accessories.
     */
    @BindView(R.id.recycler_cloth)
    EmptyRecyclerView recycler_cloth;
    @BindView(R.id.tv_per_num)
    TextView tv_per_num;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_Actual_num)
    TextView tv_Actual_num;
    @BindView(R.id.tv_plan_num)
    TextView tv_plan_num;
    @BindView(R.id.tv_cloth_empty)
    TextView tv_cloth_empty;
    /**
     * Floating header shown while the content is scrolled. It is pushed upward as the cloth
     * section leaves the screen.
     */
    @BindView(R.id.ll_sticky)
    LinearLayout ll_sticky;


    /**
     * These three header views are shared. updateClothItem and updateAccessoryItem both write into
     * them, depending on which section is under the header.
     */
    @BindView(R.id.tv_item_cloth_name)
    TextView tv_item_cloth_name;
    @BindView(R.id.tv_item_cloth_unit_name)
    TextView tv_item_cloth_unit_name;
    @BindView(R.id.iv_cloth_pic)
    ImageView iv_cloth_pic;


    @BindView(R.id.tv_per_num_accessory)
    TextView tv_per_num_accessory;
    @BindView(R.id.tv_name_accessory)
    TextView tv_name_accessory;
    @BindView(R.id.tv_Actual_num_accessory)
    TextView tv_Actual_num_accessory;
    @BindView(R.id.tv_plan_num_accessory)
    TextView tv_plan_num_accessory;
    @BindView(R.id.recycler_excipient)
    EmptyRecyclerView recycler_excipient;
    @BindView(R.id.tv_accessory_empty)
    TextView tv_accessory_empty;


    @BindView(R.id.scroll_material)
    NestedScrollView scroll_material;
    /**
     * Delete button of the header's swipe menu. Its click listener is replaced on scroll events,
     * so it always acts on the row last found under the header.
     */
    @BindView(R.id.btn_delete)
    TextView btn_delete;
    @BindView(R.id.ll_item_pattern_cloth_item_sticky)
    LinearLayout ll_item_pattern_cloth_item_sticky;
    @BindView(R.id.iv_add_cloth)
    ImageView iv_add_cloth;
    @BindView(R.id.iv_add_accessory)
    ImageView iv_add_accessory;
    @BindView(R.id.ll_cloth_all)
    LinearLayout ll_cloth_all;
    @BindView(R.id.ll_accessory_all)
    LinearLayout ll_accessory_all;
    @BindView(R.id.ll_cloth_stick)
    LinearLayout ll_cloth_stick;

    @BindView(R.id.tv_name_sticky)
    TextView tv_name_sticky;
    @BindView(R.id.tv_per_num_sticky)
    TextView tv_per_num_sticky;
    @BindView(R.id.tv_plan_num_sticky)
    TextView tv_plan_num_sticky;
    @BindView(R.id.tv_Actual_num_sticky)
    TextView tv_Actual_num_sticky;
    @BindView(R.id.tv_cloth_tag)
    TextView tv_cloth_tag;
    @BindView(R.id.iv_add_cloth_sticky)
    ImageView iv_add_cloth_sticky;
    @BindView(R.id.tv_cloth_tag_sticky)
    TextView tv_cloth_tag_sticky;
    @BindView(R.id.tv_accessory_tag)
    TextView tv_accessory_tag;
    /**
     * Swipeable row of the floating header. Its height is titleHeight2 in the scroll math, and its
     * translationY pushes it up when the current row's bottom reaches it.
     */
    @BindView(R.id.swipe_layout)
    SwipeMenuLayout swipe_layout;
    /**
     * Its height is titleHeight1, the section title counted after the cloth list when deciding
     * that the accessory section has been reached.
     */
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * Last add-material dialog opened by any add button, kept so dismissAddMaterial can close it.
     */
    private ProcessAddMaterialFragment addMaterialFragment;
    /**
     * Filled in initViews. After that, the adapters hold the displayed lists, and every edit goes
     * through clothAdapter and accessoryAdapter.
     */
    List<ProcessClothList> clothList = new ArrayList<>();
    List<ProcessAccessoryList> accessoryList = new ArrayList<>();
    ProcessClothAdapter clothAdapter;
    ProcessAccessoryAdapter accessoryAdapter;
    /**
     * "edit" turns on the add buttons and swipe-to-delete. Any other value shows the lists
     * read-only.
     */
    private String type;
    private String mode = "";
    private String processMode;
    private String productId;
    /**
     * Measured height of each cloth row by adapter position, filled as rows pass under the header.
     * Summing entries 0..n gives the bottom edge of row n.
     */
    private List<Integer> clothHeights = new ArrayList<>();
    private List<Integer> accessoryHeights = new ArrayList<>();
    /**
     * Row currently under the header. It is set by the scroll listener and used by the header's
     * delete button.
     */
    private int clothPosition;
    private int accessoryPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_product_info_material_list;
    }

    /**
     * Sets every label from NameLookup keys. It is called first in initViews, and the three label
     * sets (cloth, accessory and sticky header) use the same keys.
     */
    protected void initTexts() {
        tv_cloth_empty.setText(NameLookup.getLangValue("no_data"));
        tv_accessory_empty.setText(NameLookup.getLangValue("no_data"));
        tv_accessory_tag.setText(NameLookup.getLangValue("Accessories Detail"));
        tv_cloth_tag.setText(NameLookup.getLangValue("Cloth Detail"));
        tv_name.setText(NameLookup.getLangValue("Colour"));
        tv_plan_num.setText(NameLookup.getLangValue("plan"));
        tv_Actual_num.setText(NameLookup.getLangValue("actual"));
        tv_name_accessory.setText(NameLookup.getLangValue("Colour"));
        tv_plan_num_accessory.setText(NameLookup.getLangValue("plan"));
        tv_Actual_num_accessory.setText(NameLookup.getLangValue("actual"));

        tv_name_sticky.setText(NameLookup.getLangValue("Colour"));
        tv_plan_num_sticky.setText(NameLookup.getLangValue("plan"));
        tv_Actual_num_sticky.setText(NameLookup.getLangValue("actual"));

        tv_per_num.setText(NameLookup.getLangValue("Inventory"));
        tv_per_num_accessory.setText(NameLookup.getLangValue("Inventory"));
        tv_per_num_sticky.setText(NameLookup.getLangValue("Inventory"));
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();

        // getArguments() must be non-null and carry these keys. Otherwise these fields stay null
        // and the string comparisons below take their else paths.
        type = getArguments().getString("type");
        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        mode = this.getArguments().getString("mode");

        // In edit mode each add button opens ProcessAddMaterialFragment as a dialog with the same
        // product and mode, differing only in "type".
        if ("edit".equals(type)) {
            iv_add_cloth.setVisibility(View.VISIBLE);
            iv_add_accessory.setVisibility(View.VISIBLE);

            iv_add_cloth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addMaterialFragment = new ProcessAddMaterialFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("type", "cloth");
                    addMaterialFragment.setArguments(bundle);
                    addMaterialFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),
                            "ProcessAddMaterialFragment");
                }
            });

            iv_add_accessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addMaterialFragment = new ProcessAddMaterialFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("type", "accessory");
                    addMaterialFragment.setArguments(bundle);
                    addMaterialFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),
                            "ProcessAddMaterialFragment");
                }
            });


        } else {
            iv_add_cloth.setVisibility(View.GONE);
            iv_add_accessory.setVisibility(View.GONE);
        }

        // The normalized mode picks which sections show: "0" shows neither, "1" only cloth, "2"
        // only accessories, "3" both. Any other value leaves the layout's own visibility.
        if ("0".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_cloth_all.setVisibility(View.GONE);
            ll_accessory_all.setVisibility(View.GONE);
        } else if ("1".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_cloth_all.setVisibility(View.VISIBLE);
            ll_accessory_all.setVisibility(View.GONE);
        } else if ("2".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_cloth_all.setVisibility(View.GONE);
            ll_accessory_all.setVisibility(View.VISIBLE);
        } else if ("3".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_cloth_all.setVisibility(View.VISIBLE);
            ll_accessory_all.setVisibility(View.VISIBLE);
        }
        //RecyclerView 布局管理器
        recycler_cloth.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_excipient.setLayoutManager(new LinearLayoutManager(getActivity()));

        //RecyclerView Adapter
        clothAdapter = new ProcessClothAdapter(getActivity());
        // Swipe-to-delete on rows is enabled only when editing, matching the add buttons above.
        if ("edit".equals(type)) {
            clothAdapter.setSwipeEnabled(true);
        }
        clothAdapter.setMode(type);
        recycler_cloth.setAdapter(clothAdapter);
        // The empty view replaces the list when the adapter has no rows.
        recycler_cloth.setEmptyView(tv_cloth_empty);

        accessoryAdapter = new ProcessAccessoryAdapter(getActivity());
        if ("edit".equals(type)) {
            accessoryAdapter.setSwipeEnabled(true);
        }
        accessoryAdapter.setMode(type);
        recycler_excipient.setAdapter(accessoryAdapter);
        recycler_excipient.setEmptyView(tv_accessory_empty);


        // Both lists come from the shared cached model, keeping only the materials of this
        // productId.
        clothList = ProcessDataHelper.getClothListsForProduct(ProcessViewCache.getInstance().getModel().getMaterialProducts(), productId);
        accessoryList = ProcessDataHelper.getAccessoryListsForProduct(ProcessViewCache.getInstance().getModel().getMaterialProducts(), productId);
        // The lists reach the adapters only if the product has at least one colour in the cached
        // model. Otherwise setClothList and setAccessoryList are not called here.
        if (ProcessDataHelper.getColorsForProduct(ProcessViewCache.getInstance().getModel().getProducts(), "", productId).size() > 0) {
            setClothList(clothList);
            setAccessoryList(accessoryList);
        }
        // Installed after the adapters exist, because the listener reads their lists on every
        // scroll.
        initScrollListener();

    }

    /**
     * The list handed over becomes the adapter's list, which getClothList, the delete handlers and
     * the quantity editor later change in place.
     */
    public void setClothList(List<ProcessClothList> clothList) {
        clothAdapter.setClothList(clothList);
    }

    public void setAccessoryList(List<ProcessAccessoryList> accessoryList) {
        accessoryAdapter.setAccessoryList(accessoryList);
    }

    /**
     * Configures the floating header and maps each scroll offset to one of three states: a cloth
     * row under the header, the header sliding off with the cloth section, or an accessory row
     * under it.
     */
    private void initScrollListener() {
        btn_delete.setText(NameLookup.getLangValue("delete"));
        tv_cloth_tag_sticky.setText(NameLookup.getLangValue("Cloth Detail"));

        if ("edit".equals(type)) {
            iv_add_cloth_sticky.setVisibility(View.VISIBLE);
            iv_add_accessory.setVisibility(View.VISIBLE);
            swipe_layout.setSwipeEnable(true);
        } else {
            iv_add_cloth_sticky.setVisibility(View.GONE);
            swipe_layout.setSwipeEnable(false);
        }

        // With rvHeight 600, titleHeight2 100 and titleHeight1 50, the bounds are distance1 500
        // and distance2 650. A scrollY of 300 shows a cloth row, 550 slides the header by
        // distance3 -50, and 700 shows accessories at offset distance4 50. A value exactly equal
        // to a bound matches no branch and keeps the previous state.
        scroll_material.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 此处的 scrollY 即为滚动距离
                float rvMoveDistance = scrollY;

                ll_sticky.getHeight();

                //滑动的父布局title的高度
                int titleHeight1 = ll_title.getHeight();

                //RecyclerView的title
                int titleHeight2 = swipe_layout.getHeight();

                //悬浮window显示的v极限的高度
                int baseHeight = DimenUtils.dpToPx(80.0F);


                // A scrollY of 0, back at the top, hides the header.
                if (rvMoveDistance > 0) {
                    // In mode "2" only the accessory section is shown, so the raw scroll offset is
                    // used inside its list.
                    if ("2".equals(ProcessDataHelper.getProcessMode(processMode))) {
                        showAccessorySticky(titleHeight2, rvMoveDistance);
                    } else {

                        int recyclerViewHeight = 0;
                        final float distance1;
                        final float distance2;
                        final float distance3;
                        final float distance4;
                        // With no cloth rows, distance1 is negative, so the cloth branch never
                        // runs. The accessory state begins once the scroll passes titleHeight1
                        // plus the 80dp baseHeight.
                        if (clothAdapter.getClothList().size() == 0) {
                            distance1 = 0 - titleHeight2 - baseHeight;
                            distance2 = titleHeight1 + 0 + baseHeight;

                            distance3 = 0 - rvMoveDistance - titleHeight2 - baseHeight;
                            distance4 = rvMoveDistance - 0 - titleHeight1 - baseHeight;
                        } else {
                            recyclerViewHeight = recycler_cloth.getHeight();
                            distance1 = recyclerViewHeight - titleHeight2;
                            distance2 = recyclerViewHeight + titleHeight1;

                            distance3 = recyclerViewHeight - rvMoveDistance - titleHeight2;
                            distance4 = rvMoveDistance - recyclerViewHeight - titleHeight1;
                        }


                        Log.d("===1eee0", "rvHeight: " + recyclerViewHeight + "titleHeight1: " + titleHeight1 + "titleHeight2: " + titleHeight2
                                + "rvMoveDistance: " + rvMoveDistance
                                + "distance1" + distance1
                                + "distance2" + distance2
                                + "distance3" + distance3
                                + "distance4" + distance4
                                + "size: " + clothAdapter.getClothList().size() + "==" + recycler_cloth.getHeight());
                        if (rvMoveDistance < distance1) {

                            //高度小于布局的高度
                            tv_cloth_tag_sticky.setText(NameLookup.getLangValue("Cloth Detail"));
                            ll_sticky.setVisibility(View.VISIBLE);
                            ll_sticky.setTranslationY(0);

                            // Finds the cloth row whose bounds contain y equal to the scroll
                            // offset, measured in recycler_cloth's own coordinates. It gives null
                            // when no child lies there.
                            final View childItemView = recycler_cloth.findChildViewUnder(0, rvMoveDistance);
                            if (childItemView != null) {
                                clothPosition = recycler_cloth.getChildAdapterPosition(childItemView);
                                Log.d("=====childItemId==", clothPosition + "");
                                updateClothItem(clothPosition);

                                int itemHeight = childItemView.getHeight();
                                // Stores the height at clothPosition. Rows not yet seen are
                                // padded with 0.
                                while (clothHeights.size() <= clothPosition) {
                                    clothHeights.add(0);
                                }
                                clothHeights.set(clothPosition, itemHeight);

                                // Bottom edge of the current row. For example, heights [120, 120],
                                // position 1 and scrollY 200 give 240, so yDistance is 40.
                                int itemCountHeight = 0;
                                for (int i = 0; i < clothPosition + 1; i++) {
                                    itemCountHeight += clothHeights.get(i);
                                }

                                float yDistance = itemCountHeight - rvMoveDistance;
                                Log.d("===1eee1", "itemCountHeight: " + itemCountHeight + "rvMoveDistance: " + rvMoveDistance + "yDistance: " + yDistance);

                                //当前条目底部接近悬浮栏时，将悬浮栏上推
                                if (titleHeight2 >= yDistance) {
                                    swipe_layout.setTranslationY(yDistance - titleHeight2);
                                } else {
                                    swipe_layout.setTranslationY(0);
                                }

                                clothAdapter.getClothList().size();


                                // Rebuilt on every scroll event over a cloth row. It clamps the
                                // stored position to the last index (5 with three rows becomes 2),
                                // removes that row, hides the header if the list became empty, and
                                // then refreshes the header text.
                                btn_delete.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {//点击删除按钮时候执行的操作，一般真是项目此处是将点击项从数据源删除然后updatadapter

                                        swipe_layout.closeMenu();
                                        if (clothAdapter.getClothList().isEmpty()) {
                                            return;
                                        }
                                        clothPosition = Math.min(clothPosition, clothAdapter.getClothList().size() - 1);
                                        clothAdapter.getClothList().remove(clothPosition);
                                        clothAdapter.notifyDataSetChanged();
                                        if (clothAdapter.getClothList().size() == 0) {
                                            ll_sticky.setVisibility(View.GONE);
                                        }
                                        updateClothItem(clothPosition);
                                    }
                                });
                            }

                            // Points the header's add button back at the cloth dialog, since
                            // showAccessorySticky points it at the accessory dialog.
                            iv_add_cloth_sticky.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addMaterialFragment = new ProcessAddMaterialFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("product_id", productId);
                                    bundle.putString("processMode", processMode);
                                    bundle.putString("type", "cloth");
                                    addMaterialFragment.setArguments(bundle);
                                    addMaterialFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),
                                            "ProcessAddMaterialFragment");
                                }
                            });

                        } else if (rvMoveDistance > distance1 && rvMoveDistance < distance2) {
                            //剩最后一个高度滚动交给父布局滚动
                            ll_sticky.setTranslationY(distance3);
                            tv_cloth_tag_sticky.setText(NameLookup.getLangValue("Cloth Detail"));

                            // Passing the size, one past the last index, makes updateClothItem
                            // clamp to the last row, so the header keeps showing the final cloth
                            // while it slides away.
                            updateClothItem(clothAdapter.getClothList().size());

                            Log.d("===1eeell_sticky", "===distance3" + distance3 + "rvHeight: " + recyclerViewHeight + "rvMoveDistance: " + rvMoveDistance);

                        } else if (rvMoveDistance > distance2) {
                            // distance4 is how far the scroll has passed the end of the cloth
                            // section, and it is used as the y position within the accessory list.
                            showAccessorySticky(titleHeight2, distance4);

                        }
                    }
                } else {
                    ll_sticky.setVisibility(View.GONE);
                }


            }
        });


    }

    /**
     * Accessory counterpart of the cloth branch. rvMoveDistance here is the offset inside
     * recycler_excipient, and the header title is switched to the accessory label.
     */
    private void showAccessorySticky(int titleHeight2, float rvMoveDistance) {
        tv_cloth_tag_sticky.setText(NameLookup.getLangValue("Accessories Detail"));
        ll_sticky.setVisibility(View.VISIBLE);
        ll_sticky.setTranslationY(0);

        final View childItemView = recycler_excipient.findChildViewUnder(0, rvMoveDistance);
        if (childItemView != null) {
            accessoryPosition = recycler_excipient.getChildAdapterPosition(childItemView);
            updateAccessoryItem(accessoryPosition);
            int itemHeight = childItemView.getHeight();
            // Stored per position, as for clothHeights. Rows not yet seen are padded with 0.
            while (accessoryHeights.size() <= accessoryPosition) {
                accessoryHeights.add(0);
            }
            accessoryHeights.set(accessoryPosition, itemHeight);

            int itemCountHeight = 0;
            for (int i = 0; i < accessoryPosition + 1; i++) {
                itemCountHeight += accessoryHeights.get(i);
            }
            // Same measure as for cloth: the distance from the scroll offset to the bottom of the
            // current accessory row, which drives the push-up of swipe_layout.
            float yDistance = itemCountHeight - rvMoveDistance;

            Log.d("===1eee2", "titleHeight2: " + titleHeight2 + "itemCountHeight: " + itemCountHeight + "yDistance: " + yDistance);


            //当前条目底部接近悬浮栏时，将悬浮栏上推
            if (titleHeight2 >= yDistance) {
                swipe_layout.setTranslationY(yDistance - titleHeight2);
            } else {
                swipe_layout.setTranslationY(0);
            }

            // Clamps accessoryPosition to the last index, removes that row and refreshes the
            // header. This handler leaves ll_sticky visible when the list becomes empty, whereas
            // the cloth handler hides it.
            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击删除按钮时候执行的操作，一般真是项目此处是将点击项从数据源删除然后updatadapter

                    swipe_layout.closeMenu();
                    if (accessoryAdapter.getAccessoryList().isEmpty()) {
                        return;
                    }
                    accessoryPosition = Math.min(accessoryPosition, accessoryAdapter.getAccessoryList().size() - 1);
                    accessoryAdapter.getAccessoryList().remove(accessoryPosition);
                    accessoryAdapter.notifyDataSetChanged();
                    updateAccessoryItem(accessoryPosition);
                }
            });
        }

        // While the accessory header is showing, the shared add button opens the dialog with type
        // "accessory". The cloth branch sets it back to "cloth".
        iv_add_cloth_sticky.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMaterialFragment = new ProcessAddMaterialFragment();
                Bundle bundle = new Bundle();
                bundle.putString("product_id", productId);
                bundle.putString("processMode", processMode);
                bundle.putString("type", "accessory");
                addMaterialFragment.setArguments(bundle);
                addMaterialFragment.show(getActivity().getSupportFragmentManager().beginTransaction(),
                        "ProcessAddMaterialFragment");
            }
        });

    }

    /**
     * Fills the header from one cloth row. Positions past the end are clamped to the last row
     * (size 3 and position 3 read row 2), and an empty list leaves the header unchanged. The list
     * image uses size argument 1, while the preview dialog uses 3.
     */
    public void updateClothItem(int position) {
        List<ProcessClothList> clothList = clothAdapter.getClothList();
        if (clothList.size() > 0) {
            ProcessClothList clothItem = clothList.get(position > clothList.size() - 1 ? clothList.size() - 1 : position);
            tv_item_cloth_name.setText(clothItem.getCloth_name());
            tv_item_cloth_unit_name.setText(clothItem.getUnit_name());
            ImageUtils.loadImageWithCallback(activity, UrlBuilder.clothImageUrl(clothItem.getImageUrl(), 1), R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, iv_cloth_pic);
        }
    }

    /**
     * Writes accessory data into the same header views that updateClothItem uses, so whichever ran
     * last decides what the header shows.
     */
    public void updateAccessoryItem(int position) {
        List<ProcessAccessoryList> accessoryList = accessoryAdapter.getAccessoryList();
        if (accessoryList.size() > 0) {
            ProcessAccessoryList accessoryItem = accessoryList.get(position > accessoryList.size() - 1 ? accessoryList.size() - 1 : position);
            tv_item_cloth_name.setText(accessoryItem.getAccessory_name());
            tv_item_cloth_unit_name.setText(accessoryItem.getUnit_name());
            ImageUtils.loadImageWithCallback(activity, UrlBuilder.clothImageUrl(accessoryItem.getImageUrl(), 1), R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, iv_cloth_pic);

        }


    }

    /**
     * Closes whichever add dialog was opened last. It does nothing if no add button has been
     * pressed yet.
     */
    public void dismissAddMaterial() {
        if (addMaterialFragment != null) {
            addMaterialFragment.dismiss();
        }
    }

    /**
     * Wires the row callbacks. It relies on initViews having created both adapters, since it
     * dereferences them directly.
     */
    @Override
    protected void initData() {

        clothAdapter.setListener(new MaterialSelectPresenter.ClothActionListener() {
            @Override
            public void onImageClick(int groupPosition) {
                // groupPosition indexes the adapter's current cloth list. Preview images use size
                // argument 3.
                String groupImageUrl = UrlBuilder.clothImageUrl(clothAdapter.getClothList().get(groupPosition).getImageUrl(), 3);
                ViewUtils.showProductPicDialog(activity, groupImageUrl);
            }

            @Override
            public void onGroupDelete(int groupPosition) {
                // Drops the whole cloth group with all its items, then redraws.
                clothAdapter.getClothList().remove(groupPosition);
                clothAdapter.notifyDataSetChanged();
            }

            @Override
            public void onQuantityEdit(TextView messageTxt, final int groupPosition, final int itemPosition) {
                // The add number comes from the shopping-car fragment. When it parses to 0 or
                // less, no popup opens, so the division below never gets a zero or negative
                // divisor.
                if (ParseUtils.parseDouble(getAddNum()) <= 0) {
                    return;
                }
                // The popup's upper value is derived from the configured quantity length.
                double decimalLength = ParseUtils.parseDouble(
                        StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopupWithFlag(activity, messageTxt, true, false,
                        decimalLength, new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float v) {
                                // Per-piece dosage is the entered total divided by the add number,
                                // rounded half up. For example, 30 with add number 12 gives 2.5.
                                // The total itself is stored as the pattern quantity.
                                String dosage = DecimalUtils.divideHalfUp(v + "", getAddNum());
                                clothAdapter.getClothList().get(groupPosition).getItemList().get(itemPosition).setDml_single_dosage_now(dosage);
                                clothAdapter.getClothList().get(groupPosition).getItemList().get(itemPosition).setDml_pattern_quantity(StringUtils.formatNumber(v + ""));
                                // Entering 0 removes the item, and also its group once that group
                                // has no items left, so no zero-quantity row stays in the list.
                                if (v == 0) {
                                    clothAdapter.getClothList().get(groupPosition).getItemList().remove(itemPosition);
                                    if (clothAdapter.getClothList().get(groupPosition).getItemList().isEmpty()) {
                                        clothAdapter.getClothList().remove(groupPosition);
                                    }
                                }
                                clothAdapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void onItemDelete(int groupPosition, final int itemPosition) {
                // Same removal as a zero quantity: drop the item, drop the group if it is now
                // empty, then redraw.
                clothAdapter.getClothList().get(groupPosition).getItemList().remove(itemPosition);
                if (clothAdapter.getClothList().get(groupPosition).getItemList().isEmpty()) {
                    clothAdapter.getClothList().remove(groupPosition);
                }
                clothAdapter.notifyDataSetChanged();
            }
        });

        // Accessory callbacks follow the cloth ones, but preview images go through
        // accessoryImageUrl.
        accessoryAdapter.setListener(new MaterialSelectPresenter.ItemActionListener() {
            @Override
            public void onImageClick(int groupPosition) {
                String groupImageUrl = UrlBuilder.accessoryImageUrl(accessoryAdapter.getAccessoryList().get(groupPosition).getImageUrl(), 3);
                ViewUtils.showProductPicDialog(activity, groupImageUrl);
            }

            @Override
            public void onGroupDelete(int groupPosition) {
                accessoryAdapter.getAccessoryList().remove(groupPosition);
                accessoryAdapter.notifyDataSetChanged();

            }

            @Override
            public void onQuantityEdit(TextView messageTxt, final int groupPosition, final int itemPosition) {
                // Same guard as for cloth: no popup while the add number is 0 or less.
                if (ParseUtils.parseDouble(getAddNum()) <= 0) {
                    return;
                }
                double decimalLength = ParseUtils.parseDouble(
                        StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length()));
                ViewUtils.showPricePopupWithFlag(activity, messageTxt, true, false,
                        decimalLength, new NumericKeyboardPopup.OnValueListener() {
                            @Override
                            public void onValue(float v) {
                                // Dosage per piece is the total divided by the add number, as for
                                // cloth.
                                String dosage = DecimalUtils.divideHalfUp(v + "", getAddNum());
                                accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().get(itemPosition).setDml_single_dosage_now(dosage);

                                accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().get(itemPosition).setDml_pattern_quantity(StringUtils.formatNumber(v + ""));
                                // A total of 0 removes the item, and its group if that group
                                // becomes empty.
                                if (v == 0) {
                                    accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().remove(itemPosition);
                                    if (accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().isEmpty()) {
                                        accessoryAdapter.getAccessoryList().remove(groupPosition);
                                    }
                                }
                                accessoryAdapter.notifyDataSetChanged();
                            }
                        });
            }

            @Override
            public void onItemDelete(int groupPosition, final int itemPosition) {

                // Removes one accessory item and drops its group when nothing remains in it.
                accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().remove(itemPosition);
                if (accessoryAdapter.getAccessoryList().get(groupPosition).getItemList().isEmpty()) {
                    accessoryAdapter.getAccessoryList().remove(groupPosition);
                }
                accessoryAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            "view".equals(type);
        }
    }

    /**
     * Updates each adapter's sort key to the current add number, then passes each adapter its own
     * current list again.
     */
    public void refreshLists() {
        clothAdapter.setSortKey(getAddNum());
        setClothList(clothAdapter.getClothList());
        accessoryAdapter.setSortKey(getAddNum());
        setAccessoryList(accessoryAdapter.getAccessoryList());
    }

    /**
     * Walks from the activity's FragmentManager to the fragment tagged
     * "ProcessAddProductFragment", then through its child manager to "ProcessShoppingCarFragment".
     * Both must be attached; if either lookup returns null, this throws NullPointerException.
     */
    public String getAddNum() {

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("ProcessAddProductFragment");
        FragmentManager fragmentManager1 = fragment.getChildFragmentManager();
        ProcessShoppingCarFragment shoppingCarFragment = (ProcessShoppingCarFragment) fragmentManager1.findFragmentByTag("ProcessShoppingCarFragment");
        return shoppingCarFragment.getAddNum();


    }

    /**
     * Sorts the given lists in place by their natural order, then installs them, so the caller's
     * list objects become the adapters' lists.
     */
    public void sortAndSetLists(List<ProcessClothList> clothLists, List<ProcessAccessoryList> accessoryLists) {

        Collections.sort(clothLists);
        Collections.sort(accessoryLists);
        setClothList(clothLists);
        setAccessoryList(accessoryLists);
    }

    public void onMaterialInfoLoaded(ProcessShopingCarMaterialInfo info, String mode, String processMode) {
        // A missing rs leaves both lists untouched. Quantity "0" keeps the per-piece dosage sent.
        if (info.getRs() != null) {
            // The response lists replace the current ones entirely; nothing from the earlier lists
            // is merged in.
            List<ProcessClothList> newClothList = ProcessDataHelper.buildClothList(info.getRs().getCloth(), "0");

            List<ProcessAccessoryList> newAccessoryList = ProcessDataHelper.buildAccessoryList(info.getRs().getAccessory(), "0");
            setClothList(newClothList);
            setAccessoryList(newAccessoryList);
        }
    }

    /**
     * 获取面料列表
     */
    public List<ProcessClothList> getClothList() {
        // Returns the adapter's list, the same object this fragment removes rows from on delete
        // and edit.
        return clothAdapter.getClothList();
    }

    /**
     * 获取辅料列表
     */
    public List<ProcessAccessoryList> getAccessoryList() {
        // Returns the adapter's accessory list, which this fragment changes in place.
        return accessoryAdapter.getAccessoryList();
    }


}
