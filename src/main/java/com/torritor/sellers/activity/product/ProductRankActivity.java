/*
 * Presents two product rankings, top selling and unsalable, as tabs that swap fragments inside one
 * frame. A day-period selector and a product search feed the current tab's fragment. selectTab
 * updates the tab styling, the period label and the "All" button, then shows the fragment through
 * showFragment, which hides the previous fragment rather than removing it. The search text is
 * never typed: the field opens a product picker, and results from the picker or the filter screen
 * return through onActivityResult and go to the current fragment via setSearchParams. Per-tab
 * flags record whether a filter is active, and they decide whether the "All" reset button is
 * enabled.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductRankHotFragment;
import com.torritor.sellers.fragment.product.ProductRankUnsalableFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;

/**
 * 商品排行
 */
public class ProductRankActivity extends BaseActivity {
    @BindView(R.id.v_product_rank_title)
    View title_bar;
    @BindView(R.id.tv_title_right)
    TextView title_right;
    @BindView(R.id.tv_product_rank_hot_title)
    TextView hot_title_tv;
    @BindView(R.id.tv_product_rank_unsalable_title)
    TextView unsalable_title_tv;
    @BindView(R.id.tv_product_all_rank)
    TextView all_btn;
    @BindView(R.id.et_product_rank_search)
    EditText search_et;
    @BindView(R.id.layout_product_rank_frame)
    FrameLayout frame_layout;

    /**
     * Created on the first showPop and reused after that.
     */
    private BottomPopup popupWindow;
    private final int hotTabIndex = 0;
    private final int unsalableTabIndex = 1;
    private ProductRankHotFragment hotFragment;
    private ProductRankUnsalableFragment unsalableFragment;
    private Fragment currentFragment;
    /**
     * Each flag becomes true once an OK result arrives while its tab is current, and setAll sets
     * it back to false. Period picks made in the popup leave both flags unchanged.
     */
    private boolean hotFiltered = false;
    private boolean unsalableFiltered = false;
    /**
     * Set by the popup rows and by onActivityResult, and passed to search only by the popup rows.
     * title_right shows the matching day count, not this code.
     */
    private String dayType = "3";// 1.7天，2.15天，3.30天


    /**
     * Holds either hotTabIndex or unsalableTabIndex. Every handler reads it to pick which fragment
     * to act on.
     */
    private int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_rank2;
    }

    @Override
    protected void initViews() {
        all_btn.setText(NameLookup.getLangValue("All"));
        hot_title_tv.setText(NameLookup.getLangValue("Top selling"));
        unsalable_title_tv.setText(NameLookup.getLangValue("Unsalable ranking"));
        search_et.setHint(NameLookup.getLangValue("Product Name / Product Number"));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // "All" starts in its inactive look, since no filter exists yet.
        updateAllButton(false);
        // TYPE_NULL blocks typing, so the field only works as a trigger for the product picker.
        search_et.setInputType(InputType.TYPE_NULL);
        removeRestoredFragments(savedInstanceState, frame_layout.getId());
    }

    @Override
    protected void initEvents() {
        // Only the hot fragment is created up front; the unsalable one is created on the first
        // visit to its tab.
        hotFragment = new ProductRankHotFragment();
        selectTab(0);
    }

    /**
     * Clears the search text first, so a product chosen on one tab does not carry over to the
     * other. The "All" button is then restored from that tab's own flag. For example, after
     * filtering on hot and switching to unsalable, hot's flag stays true, so the button is enabled
     * again when the user returns to hot.
     */
    private void selectTab(int tabIndex) {
        search_et.setText(null);

        currentTab = tabIndex;
        if (tabIndex == hotTabIndex) {
            if (hotFiltered) {
                all_btn.setEnabled(true);
                updateAllButton(true);
            } else {
                all_btn.setEnabled(false);
                updateAllButton(false);
            }
            title_right.setText(hotFragment.getDayCount());

            ViewUtils.setTextColorById(hot_title_tv, R.color.dark_blue);
            ViewUtils.setTextColorById(unsalable_title_tv, R.color.white);
            hot_title_tv.setBackgroundResource(R.drawable.rank_select_bg_left);
            unsalable_title_tv.setBackgroundResource(R.drawable.rank_unselect_bg_right);
            showFragment(hotFragment);
        } else if (tabIndex == unsalableTabIndex) {
            // Creating the fragment here makes unsalableFragment non-null whenever currentTab
            // equals unsalableTabIndex, which openFilter, setAll and the popup rows rely on.
            if (unsalableFragment == null)
                unsalableFragment = new ProductRankUnsalableFragment();
            title_right.setText(unsalableFragment.getDayCount());
            if (unsalableFiltered) {
                all_btn.setEnabled(true);
                updateAllButton(true);
            } else {
                all_btn.setEnabled(false);
                updateAllButton(false);
            }

            ViewUtils.setTextColorById(hot_title_tv, R.color.white);
            ViewUtils.setTextColorById(unsalable_title_tv, R.color.dark_blue);
            hot_title_tv.setBackgroundResource(R.drawable.rank_unselect_bg_left);
            unsalable_title_tv.setBackgroundResource(R.drawable.rank_select_bg_right);
            showFragment(unsalableFragment);
        }
    }

    /**
     * The first call only adds the fragment and records it, so the comparison below finds the two
     * equal and does nothing more. Later calls hide the current fragment, then add the target if
     * it was never added or show it if it was. A call with the fragment already shown commits
     * nothing.
     */
    private void showFragment(Fragment targetFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (currentFragment == null) {
            fragmentTransaction.add(frame_layout.getId(),targetFragment).commit();
            currentFragment = targetFragment;
        }

        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).add(frame_layout.getId(),targetFragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }

    }

    @OnClick(R.id.tv_product_rank_hot_title)
    void setHotView() {
        selectTab(hotTabIndex);
    }

    @OnClick(R.id.tv_product_rank_unsalable_title)
    void setUnsalableView() {
        selectTab(unsalableTabIndex);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    /**
     * Opens the filter screen with the current tab's type and day count; the result comes back
     * with request code 36.
     */
    @OnClick(R.id.tv_title_right)
    void openFilter() {
        Intent intent = new Intent(this, ProductRankFilterActivity.class);
        if (currentTab == hotTabIndex) {
            intent.putExtra("type", "hot");
            intent.putExtra("dayType",hotFragment.getDayCount());
        } else if (currentTab == unsalableTabIndex) {
            intent.putExtra("type", "unsalable");
            intent.putExtra("dayType",unsalableFragment.getDayCount());
        }
        startActivityForResult(intent, 36);
    }

    /**
     * Resets the current tab: clears its filtered flag, reruns its search with the fragment's own
     * day type and true, and returns "All" to its inactive look with an empty search field.
     */
    @OnClick(R.id.tv_product_all_rank)
    void setAll() {
        if (currentTab == hotTabIndex) {
            hotFiltered = false;
            hotFragment.search(hotFragment.getDayType(), true);
        } else if (currentTab == unsalableTabIndex) {
            unsalableFragment.search(unsalableFragment.getDayType(), true);
            unsalableFiltered = false;
        }

        all_btn.setEnabled(false);
        updateAllButton(false);
        search_et.setText(null);
    }

    /**
     * Both a tap and gaining focus open the picker, because the field cannot take text input.
     */
    @OnClick(R.id.et_product_rank_search)
    void productSearch() {
        openSelectSingle();
    }

    @OnFocusChange(R.id.et_product_rank_search)
    void searchFocusChange(boolean hasFocus) {
        //获取焦点
        if (hasFocus) {
            openSelectSingle();
        }
    }

    /**
     * Request code 15 identifies the product picker's result in onActivityResult.
     */
    private void openSelectSingle() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product");
        startActivityForResult(intent, 15);
    }

    /**
     * A product id of 0 means the picker returned nothing. An id not found in the local Product
     * table also leaves the field unchanged. Otherwise the product number is shown with the cursor
     * placed at its end.
     */
    private void showProductById(long productId) {
        if (productId != 0){
            Product product = DaoUtils.getProductManager().getQueryBuilder()
                    .where(ProductDao.Properties.Id.eq(productId)).unique();
            if (product != null) {
                search_et.setText(product.getProduct_no());
                search_et.setSelection(product.getProduct_no().length());
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, from either request, enables "All" and marks the current tab as filtered;
        // a result that is not OK changes nothing.
        if (resultCode == RESULT_OK) {
            all_btn.setEnabled(true);
            updateAllButton(true);
            boolean isFilterChange = false;
            if (requestCode == 36) {
                search_et.setText(null);
                // The returned day count defaults to 30 and is mapped to a period code. For
                // example, 15 gives dayType "2" and the label "15". A value other than 7, 15 or 30
                // keeps the previous dayType but still appears on the label.
                int dayCount = data.getIntExtra("day", 30);
                if (dayCount == 30)
                    dayType = "3";
                if (dayCount == 15)
                    dayType = "2";
                if (dayCount == 7)
                    dayType = "1";
                title_right.setText(dayCount + "");
                isFilterChange = true;
            } else if (requestCode == 15) {
                long productId = data.getLongExtra("data",0);
                showProductById(productId);
            }
            // This is read after the branches above, so it is empty after a filter result and
            // holds the picked product number after a picker result that matched a product.
            String searchInput = search_et.getText().toString();
            if (currentTab == hotTabIndex) {
                hotFiltered = true;
                // The whole result intent is passed on, and the fragment reads the extras it needs
                // from it.
                hotFragment.setSearchParams(data, searchInput, isFilterChange);
            } else if (currentTab == unsalableTabIndex) {
                unsalableFragment.setSearchParams(data, searchInput, isFilterChange);
                unsalableFiltered = true;
            }
        }
    }

    /**
     * Also bound to the title's right view. It builds the period popup once, anchored at
     * title_bar, and later calls only show it again.
     */
    @OnClick(R.id.tv_title_right)
    void showPop() {
        if (popupWindow == null){
            View contentView = LayoutInflater.from(context).inflate(R.layout.pop_client_rank, null);
            popupWindow = new BottomPopup.PopupBuilder(context).setView(contentView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).build().show(title_bar, 0, 0);
            ((TextView) contentView.findViewById(R.id.tv_analysis_time)).setText(NameLookup.getLangValue("Period(day)"));
            // Each row closes the popup, clears the search text, sets the label and the period
            // code, then reruns the current tab's search with that code. For example, the middle
            // row shows "15" and searches with "2".
            contentView.findViewById(R.id.ll_day1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    popupWindow.dismiss();
                    title_right.setText("7");
                    dayType = "1";
                    if (currentTab == hotTabIndex){
                        hotFragment.search(dayType,true);
                    }else {
                        unsalableFragment.search(dayType,true);
                    }

                }
            });
            contentView.findViewById(R.id.ll_day2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    popupWindow.dismiss();
                    title_right.setText("15");
                    dayType = "2";
                    if (currentTab == hotTabIndex){
                        hotFragment.search(dayType,true);
                    }else {
                        unsalableFragment.search(dayType,true);
                    }
                }
            });
            contentView.findViewById(R.id.ll_day3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search_et.setText(null);
                    popupWindow.dismiss();
                    title_right.setText("30");
                    dayType = "3";
                    if (currentTab == hotTabIndex){
                        hotFragment.search(dayType,true);
                    }else {
                        unsalableFragment.search(dayType,true);
                    }
                }
            });
        }else {
            popupWindow.show(title_bar, 0, 0);
        }
    }


    /**
     * Passing false gives the "selected" background. The text stays white in both states, so only
     * the background tells them apart.
     */
    private void updateAllButton(boolean enabled) {
        if (!enabled) {
            all_btn.setBackgroundResource(R.drawable.bg_all_selected);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        } else {
            all_btn.setBackgroundResource(R.drawable.bg_all_unselect);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
