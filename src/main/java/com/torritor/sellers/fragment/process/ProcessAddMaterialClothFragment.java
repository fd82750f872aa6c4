/*
 * Shows a searchable list for choosing cloth or accessory materials, chosen by the "mode"
 * argument. A MaterialSelectPresenter built with this fragment loads the list, filtered by the
 * search box, and the fragment has public setters for the rows, the side-bar letters and the
 * bottom totals. While scrolling, a sticky header follows the first visible row and the side bar
 * highlights that row's initial; touching a side-bar letter jumps to the row the presenter indexed
 * for it. Materials already chosen are read from a ProcessProductInfoMaterialFragment nested under
 * the add-product and cart fragments, and getClothList and getAccessoryList return the presenter's
 * selected lists.
 */
package com.torritor.sellers.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.process.MaterialSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.process.ProcessAccessoryAdapter;
import com.torritor.sellers.recyclerview.adapter.process.ProcessClothAdapter;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SideBar;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

public class ProcessAddMaterialClothFragment extends BaseFragment {

    @BindView(R.id.sb_process_stuff)
    SideBar sb_process_stuff;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.et_pattern_add_search)
    ClearEditText et_pattern_add_search;
    @BindView(R.id.tv_pattern_add_stuff_bottom_num_1)
    TextView tv_pattern_add_stuff_bottom_num_1;
    @BindView(R.id.tv_pattern_add_stuff_bottom_num_2)
    TextView tv_pattern_add_stuff_bottom_num_2;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_per_num)
    TextView tv_per_num;
    @BindView(R.id.tv_plan_num)
    TextView tv_plan_num;
    @BindView(R.id.tv_Actual_num)
    TextView tv_Actual_num;

    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_1)
    TextView tv_pattern_add_stuff_bottom_tag_1;
    @BindView(R.id.tv_pattern_add_stuff_bottom_tag_2)
    TextView tv_pattern_add_stuff_bottom_tag_2;


    @BindView(R.id.rv_process_add_stuff_view)
    RecyclerView rv_process_add_stuff_view;
    @BindView(R.id.sml_sticky_title)
    SwipeMenuLayout sml_sticky_title;
    @BindView(R.id.tv_sticky_title_stuff_name)
    TextView tv_sticky_title_stuff_name;
    @BindView(R.id.tv_sticky_title_util_name)
    TextView tv_sticky_title_util_name;
    @BindView(R.id.iv_sticky_title_pic)
    ImageView iv_sticky_title_pic;
    @BindView(R.id.tv_sticky_title_delete)
    TextView tv_sticky_title_delete;
    @BindView(R.id.ll_cloth_bottom)
    LinearLayout ll_cloth_bottom;
    @BindView(R.id.ll_accessory_bottom)
    LinearLayout ll_accessory_bottom;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Holds "cloth" or "accessory". Every branch tests only these two strings, so any other value
     * creates no adapter and loads nothing.
     */
    private String mode;
    private MaterialSelectPresenter presenter;
    private ProcessClothAdapter clothAdapter;
    private ProcessAccessoryAdapter accessoryAdapter;
    private String productId = "";
    private String processMode = "";
    /**
     * Trimmed search text. While it is non-empty, resetSideBar hides the side bar and scrolling
     * does not update the highlighted letter.
     */
    private String searchKeyword;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_material_cloth;
    }

    protected void initArgumentsAndTexts() {
        mode = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        productId = getArguments().getString("product_id");
        // An empty mode sets no texts at all; otherwise both modes get the same bottom tags and
        // delete label.
        if (!StringUtils.isEmpty(mode)) {
            if (mode.equals("cloth")) {
                et_pattern_add_search.setHint(NameLookup.getLangValue("Cloth name"));
                tv_name.setText(NameLookup.getLangValue("Colour"));
                tv_per_num.setText(NameLookup.getLangValue("Inventory"));
                tv_plan_num.setText(NameLookup.getLangValue("plan"));
                tv_Actual_num.setText(NameLookup.getLangValue("actual"));
            } else if (mode.equals("accessory")) {
                et_pattern_add_search.setHint(NameLookup.getLangValue("Accessories name"));
                tv_name.setText(NameLookup.getLangValue("Colour"));
                tv_per_num.setText(NameLookup.getLangValue("Inventory"));
                tv_plan_num.setText(NameLookup.getLangValue("plan"));
                tv_Actual_num.setText(NameLookup.getLangValue("actual"));
            }
            tv_pattern_add_stuff_bottom_tag_1.setText(NameLookup.getLangValue("ClothNum"));
            tv_pattern_add_stuff_bottom_tag_2.setText(NameLookup.getLangValue("AccessoriesNum"));
            tv_sticky_title_delete.setText(NameLookup.getLangValue("delete"));
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initArgumentsAndTexts();
        sb_process_stuff.setBgColor("#2288FE");

        // A value of "1" from getProcessMode shows the cloth bottom bar and "2" shows the
        // accessory one; any other value leaves both bars as the layout declares them.
        if (("1").equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_cloth_bottom.setVisibility(View.VISIBLE);
            ll_accessory_bottom.setVisibility(View.GONE);
        } else if ("2".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_accessory_bottom.setVisibility(View.VISIBLE);
            ll_cloth_bottom.setVisibility(View.GONE);
        }
        tv_right.setVisibility(View.VISIBLE);

        // The scroll listener and scrollToItem cast this manager to LinearLayoutManager, so it has
        // to stay linear.
        rv_process_add_stuff_view.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(getActivity()));
        if (mode.equals("cloth")) {
            initClothAdapter();
        } else if (mode.equals("accessory")) {
            initAccessoryAdapter();
        }

        //列表滑动事件
        rv_process_add_stuff_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv_process_add_stuff_view.getLayoutManager();
                //这个是第一个可见的view的位置
                final int position = layoutManager.findFirstVisibleItemPosition();
                // When no row is laid out there is no view at this position, and the sticky header
                // is hidden instead.
                View itemView = layoutManager.findViewByPosition(position);
                if (itemView != null) {
                    if (mode.equals("cloth") || mode.equals("accessory")) {
                        updateStickyHeader(position);
                        setStickyTitleVisible(true);
                        sml_sticky_title.setSwipeEnable(false);
                        // This gives a push-up effect. With a 60 px header and the first row's
                        // bottom at 40 px, translationY becomes -20, so the header slides up with
                        // the row; once the row's bottom is below the header height, the offset
                        // goes back to 0.
                        int stickyHeight = sml_sticky_title.getHeight();
                        int itemBottom = itemView.getTop() + itemView.getHeight();
                        if (stickyHeight > itemBottom) {
                            sml_sticky_title.setTranslationY(itemBottom - stickyHeight);
                        } else {
                            sml_sticky_title.setTranslationY(0);
                        }
                        // The listener is replaced on every scroll event, so tapping the header
                        // image opens the image of the row that is currently at the top.
                        iv_sticky_title_pic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mode.equals("cloth")) {
                                    clothAdapter.getListener().onImageClick(position);
                                } else if (mode.equals("accessory")) {
                                    accessoryAdapter.getListener().onImageClick(position);
                                }
                            }
                        });
                    }
                    // The letter highlight runs only when there is no keyword, the same condition
                    // under which resetSideBar shows the side bar.
                    if (StringUtils.isEmpty(searchKeyword)) {
                        String name = "";
                        // The cloth adapter wins whenever it has rows; otherwise the accessory
                        // adapter is used.
                        if (clothAdapter != null && !clothAdapter.getClothList().isEmpty()) {
                            name = clothAdapter.getClothList().get(position).getCloth_name();
                        } else if (accessoryAdapter != null && !accessoryAdapter.getAccessoryList().isEmpty()) {
                            name = accessoryAdapter.getAccessoryList().get(position).getAccessory_name();
                        }
                        if (!StringUtils.isEmpty(name)) {
                            String firstSpell = name.substring(0, 1);
                            // A name that starts with a CJK character gets that character's pinyin
                            // put in front, so its initial comes from the pinyin.
                            if (firstSpell.matches("[\\u4e00-\\u9fa5]+")) {//如果为中文
                                name = presenter.getPinyinTool().toPinyin(firstSpell) + "#" + name;
                            }
                            firstSpell = name.substring(0, 1).toUpperCase();
                            // Any initial outside A–Z falls back to "#"; for example, "3M tape"
                            // gives "3", which becomes "#".
                            if (!firstSpell.matches("^[A-Z]$")) {//如果不为A~Z
                                firstSpell = "#";
                            }
                            List<String> sideBarLetters = sb_process_stuff.getLetterList();
                            if (!sideBarLetters.isEmpty()) {
                                // The loop does not stop at the first match, so if a letter
                                // appears more than once the last occurrence is chosen.
                                for (int i = 0; i < sideBarLetters.size(); i++) {
                                    if (sideBarLetters.get(i).equals(firstSpell)) {
                                        sb_process_stuff.setChoose(i);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    //找不到view则隐藏sticky
                    setStickyTitleVisible(false);
                }

            }
        });

        //竖切滑动时
        sb_process_stuff.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterTouched(String s) {
                // Touching the side bar first hides the keyboard and clears the search focus.
                searchFocusChange(false);

                if (presenter != null && (presenter.getIndexPositions() != null && !presenter.getIndexPositions().isEmpty())) {
                    int position = -1;
                    // The touched letter's first character, uppercased, is the key into the
                    // presenter's letter-to-position map. A letter with no entry leaves position
                    // at -1, and nothing scrolls.
                    if (presenter.getIndexPositions().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                        position = presenter.getIndexPositions().get(String.valueOf(s.charAt(0)).toUpperCase());
                    }
                    if (position != -1) {
                        scrollToItem(position);
                    }
                }
            }
        });
        sb_process_stuff.setTextView(tv_side_bar_text);
    }


    @Override
    protected void initData() {
        presenter = new MaterialSelectPresenter(this, mode);
        // This chained lookup goes through three fragment managers, so all three fragments must be
        // attached under these tags before initData runs.
        ProcessProductInfoMaterialFragment parentFragment = (ProcessProductInfoMaterialFragment) getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment").getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment").getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
        presenter.setSelectedClothList(parentFragment.getClothList());
        presenter.setSelectedAccessoryList(parentFragment.getAccessoryList());


        // The first load uses an empty keyword and no "search" flag, unlike the reloads in
        // searchStuff.
        if (mode.equals("cloth")) {
            presenter.loadClothList("", "", "");
        } else if (mode.equals("accessory")) {
            presenter.loadAccessoryList("", "", "");
        }

    }

    private void initClothAdapter() {
        // The adapter is built only once, in "add" mode with swiping off and the cart's add number
        // as its sort key.
        if (clothAdapter == null) {
            clothAdapter = new ProcessClothAdapter(getActivity());
            clothAdapter.setMode("add");
            clothAdapter.setSwipeEnabled(false);
            clothAdapter.setSortKey(getCartData());
            rv_process_add_stuff_view.setAdapter(clothAdapter);
        }
    }

    public void setClothItemListener(MaterialSelectPresenter.ClothActionListener listener) {
        // Works only after initClothAdapter has run, which happens only in cloth mode.
        clothAdapter.setListener(listener);
    }

    private void initAccessoryAdapter() {
        if (accessoryAdapter == null) {
            accessoryAdapter = new ProcessAccessoryAdapter(getActivity());
            accessoryAdapter.setMode("add");
            accessoryAdapter.setSwipeEnabled(false);
            accessoryAdapter.setSortKey(getCartData());
            rv_process_add_stuff_view.setAdapter(accessoryAdapter);
        }
    }

    public void setAccessoryItemListener(MaterialSelectPresenter.ItemActionListener listener) {
        accessoryAdapter.setListener(listener);
    }

    private void updateStickyHeader(int position) {
        // Skips negative positions, such as the -1 that findFirstVisibleItemPosition gives for an
        // empty list.
        if (position < 0) return;
        String name = "";
        String util = "";
        String imgUrl = "";
        // Uses the same cloth-first rule as the scroll listener to pick the row's name, unit and
        // image.
        if (clothAdapter != null && !clothAdapter.getClothList().isEmpty()) {
            ProcessClothList clothList = clothAdapter.getClothList().get(position);
            name = clothList.getCloth_name();
            util = clothList.getUnit_name();
            imgUrl = UrlBuilder.clothImageUrl(clothList.getImageUrl(), 1);
        } else if (accessoryAdapter != null && !accessoryAdapter.getAccessoryList().isEmpty()) {
            ProcessAccessoryList accessoryList = accessoryAdapter.getAccessoryList().get(position);
            name = accessoryList.getAccessory_name();
            util = accessoryList.getUnit_name();
            imgUrl = UrlBuilder.accessoryImageUrl(accessoryList.getImageUrl(), 1);
        }
        tv_sticky_title_stuff_name.setText(name);
        tv_sticky_title_util_name.setText(util);
        ImageUtils.loadImageWithCallback(activity, imgUrl, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, iv_sticky_title_pic);
    }

    @OnTextChanged(R.id.et_pattern_add_search)
    void searchStuff(Editable editable) {
        // Each text change reloads the list with the trimmed keyword and the "search" flag.
        // Changes made before initData creates the presenter are ignored.
        searchKeyword = editable.toString().trim();
        if (presenter != null) {
            if (mode.equals("cloth")) {
                presenter.loadClothList(searchKeyword, "", "search");
            } else if (mode.equals("accessory")) {
                presenter.loadAccessoryList(searchKeyword, "", "search");
            }
        }
    }

    @OnFocusChange(R.id.et_pattern_add_search)
    public void searchFocusChange(boolean hasFocus) {
        // Gaining focus requests focus and opens the keyboard; losing it hides the keyboard and
        // clears focus, which is what a side-bar touch triggers.
        if (hasFocus) {
            ViewUtils.requestEditFocus(et_pattern_add_search);
            ViewUtils.showSoftInput2(getActivity(), et_pattern_add_search);
        } else {
            ViewUtils.hideSoftInput(getActivity(), et_pattern_add_search);
            et_pattern_add_search.clearFocus();
        }
    }

    /**
     * 重置竖切条
     */
    public void resetSideBar() {
        // Jumps back to the top. The side bar is shown with its first letter selected only when
        // there is no keyword; otherwise it is hidden.
        rv_process_add_stuff_view.scrollToPosition(0);
        if (StringUtils.isEmpty(searchKeyword)) {
            sb_process_stuff.setVisibility(View.VISIBLE);
            sb_process_stuff.setChoose(0);
        } else {
            sb_process_stuff.setVisibility(View.GONE);
        }
    }

    /**
     * 设置底部数据
     */
    public void setBottomTotals(String total1, String total2) {
        tv_pattern_add_stuff_bottom_num_1.setText(total1);
        tv_pattern_add_stuff_bottom_num_2.setText(total2);
    }

    public void setClothList(List<ProcessClothList> clothLists) {
        // Requires cloth mode, because clothAdapter exists only then.
        clothAdapter.setClothList(clothLists);
    }

    public void setAccessoryList(List<ProcessAccessoryList> accessoryLists) {
        // Requires accessory mode, because accessoryAdapter exists only then.
        accessoryAdapter.setAccessoryList(accessoryLists);
    }

    public void setLetters(List<String> letters) {
        sb_process_stuff.setLetterList(letters);
    }

    public void scrollToItem(final int position) {
        LinearLayoutManager ll = (LinearLayoutManager) rv_process_add_stuff_view.getLayoutManager();
        // Offset 0 puts the target row at the very top, and the header is updated right away
        // instead of waiting for a scroll event.
        ll.scrollToPositionWithOffset(position, 0);
        updateStickyHeader(position);
    }

    /**
     * 设置stickyTitle是否可见
     */
    public void setStickyTitleVisible(boolean visible) {
        ViewUtils.setVisibleOrGone(sml_sticky_title, visible);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are dropped, and nothing further is done with an OK result.
        if (resultCode != Activity.RESULT_OK) return;
    }

    public String getCartData() {
        Fragment parentFragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment");
        ProcessShoppingCarFragment cartFragment = (ProcessShoppingCarFragment) parentFragment.getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment");
        // The cart's add number is the sort key that both adapters receive.
        return cartFragment.getAddNum();
    }

    public List<ProcessClothList> getClothList() {
        return presenter.getSelectedClothList();
    }

    public List<ProcessAccessoryList> getAccessoryList() {
        return presenter.getSelectedAccessoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is flagged, its pending work disposed and the view detached before the
        // loading indicator is dismissed.
        presenter.setSearching(true);
        presenter.dispose();
        presenter.detachView();
        dismissLoading();
    }

}
