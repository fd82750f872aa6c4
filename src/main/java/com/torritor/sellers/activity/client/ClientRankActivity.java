/*
 * Shows a client sales ranking in one fragment hosted in a frame layout, with a bottom popup that
 * switches the period between 7, 15 and 30 days. On start, initEvents reuses a ClientRankFrag
 * restored by the fragment manager or creates a new one. It then selects the hot tab, which colors
 * the tab titles and shows the fragment through showFragment. A period choice updates the title,
 * the filter label and the fragment via changeDay. currentFragment tracks what is visible, so each
 * fragment is added only once.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.client.ClientRankFrag;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;

public class ClientRankActivity extends BaseActivity {

    /**
     * Tab positions passed to selectTab by the tab title clicks and by initEvents.
     */
    private final int hotTab = 0;
    private final int unsalableTab = 1;

    @BindView(R.id.tv_product_title_hot)
    TextView hot_title_tv;

    @BindView(R.id.tv_product_title_unsalable)
    TextView unsalable_title_tv;

    @BindView(R.id.layout_product_rank_frame)
    FrameLayout frame_layout;

    @BindView(R.id.title_bar)
    View title_bar;

    @BindView(R.id.rank_filter)
    TextView rank_filter;


    /**
     * Created or restored in initEvents; it is also the receiver of changeDay when a period is
     * picked in the popup.
     */
    private ClientRankFrag rankFragment;

    /**
     * Null until the first fragment is shown or one is restored; showFragment reads it to choose
     * between adding, showing or doing nothing.
     */
    private Fragment currentFragment;

    /**
     * Built on the first filter tap and reused by every later tap.
     */
    private BottomPopup filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_rank;
    }

    @Override
    protected void initViews() {
        hot_title_tv.setText(NameLookup.getLangValue("30-day Sales List"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void initEvents() {

        // After recreation, the fragment manager already holds the old fragment in the frame.
        // Reusing it and marking it current stops showFragment from adding a second copy on top.
        Fragment restored = getSupportFragmentManager().findFragmentById(frame_layout.getId());
        if (restored instanceof ClientRankFrag) {
            rankFragment = (ClientRankFrag) restored;
            currentFragment = rankFragment;
        } else {
            rankFragment = new ClientRankFrag();
        }
        selectTab(hotTab);
    }

    //选择标签
    private void selectTab(int position) {
        // Only hotTab has a branch here; any other position leaves the colors and the fragments
        // unchanged.
        if (position == hotTab) {
            ViewUtils.setTextColorById(hot_title_tv, R.color.white);
            ViewUtils.setTextColorById(unsalable_title_tv, R.color.transparent_50white);
            showFragment(rankFragment);
        }
    }
    //显示片段
    private void showFragment(Fragment page) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //第一次调用时currentFragment为null，所以要判断一下
        if (currentFragment == null) {
            ft.add(frame_layout.getId(), page).commit();
            currentFragment = page;
        }
        // After the first add, currentFragment equals page, so this block is skipped. It runs only
        // when switching to a different fragment: it hides the old one, then adds page if it is
        // new or shows it if it is already added. Example: a first call with rankFragment adds it,
        // and a second call with rankFragment does nothing.
        if (currentFragment != page) {
            if (!page.isAdded()) {//先判断是否被add过
                ft.hide(currentFragment).add(frame_layout.getId(), page).commit(); //隐藏当前的fragment，add下一个到Activity中
            } else {
                ft.hide(currentFragment).show(page).commit(); //隐藏当前的fragment，显示下一个
            }
            currentFragment = page;
        }
    }
    /*--------------------------------------------筛选--------------------------------------------*/
    @OnClick
    void showFilterPop() {
        // The first tap inflates the popup layout, shows it under the title bar and wires the
        // three period rows; later taps just show the same popup again.
        if (filterPopup == null) {
            View popUpView = LayoutInflater.from(context).inflate(
                    R.layout.pop_client_rank,
                    null);
            filterPopup = new BottomPopup.PopupBuilder(context).setView(popUpView).setSize(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).create().showAsDropDown(title_bar, 0, 0);
            ((TextView) popUpView.findViewById(R.id.tv_analysis_time)).setText(NameLookup.getLangValue("Period(day)"));
            popUpView.findViewById(R.id.ll_day1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The localized 30-day title is reused with "30" swapped for "7", so the label
                    // changes only if the translation contains "30".
                    hot_title_tv.setText(NameLookup.getLangValue("30-day Sales List").replace("30","7"));
                    filterPopup.dismiss();
                    // The fragment receives a period code, not a day count: "1" goes with the 7
                    // label, "2" with 15, and "3" with 30.
                    rankFragment.changeDay("1");
                    rank_filter.setText("7");
                }
            });
            popUpView.findViewById(R.id.ll_day2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hot_title_tv.setText(NameLookup.getLangValue("30-day Sales List").replace("30","15"));
                    filterPopup.dismiss();
                    rankFragment.changeDay("2");
                    rank_filter.setText("15");
                }
            });
            popUpView.findViewById(R.id.ll_day3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The third option restores the unchanged 30-day title.
                    hot_title_tv.setText(NameLookup.getLangValue("30-day Sales List"));
                    filterPopup.dismiss();
                    rankFragment.changeDay("3");
                    rank_filter.setText("30");
                }
            });
        } else {
            filterPopup.showAsDropDown(title_bar, 0, 0);
        }
    }
    /*--------------------------------------------点击事件--------------------------------------------*/
    @OnClick
    void setHotView() {
        selectTab(hotTab);
    }

    @OnClick
    void setUnsalableView() {
        selectTab(unsalableTab);
    }

    @OnClick
    void back() {

        finish();
    }
}
