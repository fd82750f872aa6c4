/*
 * Shows one customer's details as two tabs, data and analysis, each a fragment placed in the same
 * frame layout, plus an Edit action. Both fragments are created in initData, which immediately
 * shows the data tab. initEvents then copies the launching intent's extras into both fragments'
 * arguments and keeps "id" and "basic_id" for edit(). Switching tabs recolors the two titles and
 * hides the current fragment while adding or showing the chosen one, so each fragment is added at
 * most once and keeps its state.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.sellers.fragment.client.ClientInfoDataFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ViewUtils;
import com.jaeger.library.StatusBarUtil;

public class ClientInfoActivity extends BaseActivity {

    @BindView(R.id.tv_client_data_title)
    TextView data_title_tv;
    @BindView(R.id.tv_client_analysis_title)
    TextView analysis_title_tv;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @BindView(R.id.frame_layout_client)
    FrameLayout frame_layout;

    /**
     * Tab markers passed to switchTab; any other value changes nothing.
     */
    private final int TAB_DATA = 0;
    private final int TAB_ANALYSIS = 1;

    private ClientInfoDataFragment dataFragment;
    private ClientInfoAnalysisFragment analysisFragment;
    /**
     * Fragment currently visible in the frame; null until the first showFragment call.
     */
    private Fragment currentFragment;
    private long clientId;
    private String basicId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info;
    }

    @Override
    protected void initViews() {

        data_title_tv.setText(NameLookup.getLangValue("Customers"));

        tv_title_right.setText(NameLookup.getLangValue("Edit"));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        StatusBarUtil.setColor(ClientInfoActivity.this, ResourceUtils.getColorById(R.color.color_2288FE), 0);

        removeRestoredFragments(savedInstanceState, R.id.frame_layout_client);

        dataFragment = new ClientInfoDataFragment();
        analysisFragment = new ClientInfoAnalysisFragment();

        switchTab(TAB_DATA);
    }

    @Override
    protected void initEvents() {
        Bundle b = getIntent().getExtras();
        // The extras must carry "id" as a long and "basic_id" as a string, and the whole bundle
        // becomes the arguments of both fragments.
        clientId = b.getLong("id");
        basicId = b.getString("basic_id");
        dataFragment.setArguments(b);
        analysisFragment.setArguments(b);
    }

    @OnClick(R.id.tv_client_data_title)
    void setDataView() {
        switchTab(TAB_DATA);
    }

    @OnClick(R.id.tv_client_analysis_title)
    void setAnalysisView() {
        switchTab(TAB_ANALYSIS);
    }

    /**
     * 切换当前页面
     *
     * @param tab 当前tab标记
     */
    private void switchTab(int tab) {
        //根据当前tab选项改变新的选项颜色,并控制frameLayout加载里边的fragment
        if (tab == TAB_DATA) {
            ViewUtils.setTextColorById(data_title_tv, R.color.white);
            ViewUtils.setTextColorById(analysis_title_tv, R.color.transparent_50white);
            showFragment(dataFragment);
        } else if (tab == TAB_ANALYSIS) {
            ViewUtils.setTextColorById(data_title_tv, R.color.transparent_50white);
            ViewUtils.setTextColorById(analysis_title_tv, R.color.white);
            showFragment(analysisFragment);
        }
    }

    /**
     * 显示fragment
     *
     * @param targetFragment 需要显示的fragment
     */
    private void showFragment(Fragment targetFragment) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //第一次加载时当前fragment为空，直接添加点击的fragment
        if (currentFragment == null) {
            transaction.add(frame_layout.getId(), targetFragment).commit();
            currentFragment = targetFragment;
        }

        //当前的fragment不是点击的fragment，则添加显示，并将原来的fragment隐藏
        if (currentFragment != targetFragment) {
            // A fragment is added only the first time it is selected; later switches just show it
            // again with its views and state kept.
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(frame_layout.getId(), targetFragment).commit();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }

    }

    /**
     * 返回监听
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    /**
     * 编辑按钮
     */
    @OnClick(R.id.tv_title_right)
    void edit() {
        Bundle b = new Bundle();
        // The edit screen receives mode "edit" with the id and basic_id this screen was opened
        // with; SalesRules.isShowManyBasic() decides between handleAction("clientEdit") and
        // starting ClientEditActivity2 directly.
        b.putString("mode", "edit");
        b.putString("basic_id", basicId);
        b.putLong("id", clientId);
        if (SalesRules.isShowManyBasic()) {
            handleAction("clientEdit", b);
        } else {
            IntentUtils.startActivityWithBundle(context, ClientEditActivity2.class, b);
        }

    }
}
