/*
 * Hosts two AddClassFragment pages in a NoScrollViewPager inside a dialog: page 0 picks an
 * existing class, and page 1 creates a new one under a chosen parent. currentPage drives the title
 * bar through initData. The select page's listener either moves to page 1 or dismisses, and the
 * back button returns to page 0. setSelectedId must be called before the views are initialized,
 * because initPages copies the id into the select page's arguments at that point.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.AnalysisPagerAdapter;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.widget.NoScrollViewPager;

import java.util.ArrayList;

public class ClassFragment extends BaseDialogFragment {


    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private AddClassFragment selectFragment;
    /**
     * Kept so that confirm can read the new name and the chosen parent from the add page.
     */
    private AddClassFragment addFragment;
    private AnalysisPagerAdapter pagerAdapter;
    /**
     * Either 0 or 1, matching the page shown; initData and confirm branch on it, so every page
     * change sets it before calling initData.
     */
    private int currentPage = 0;
    private boolean pendingRefresh = false;
    private long selectedId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        initPages();
    }


    /**
     * Both pages are AddClassFragment instances that differ only in their "type" argument. Only
     * the select page gets a listener. The pager adapter is attached to the pager before it
     * receives the fragment list.
     */
    private void initPages() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // 选择已有产品类别
        selectFragment = new AddClassFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "singleSelect");
        bundle.putLong("selectId", selectedId);
        selectFragment.setArguments(bundle);
        fragmentList.add(selectFragment);
        selectFragment.setAddClassListener(new AddClassFragment.AddClassListener() {

            @Override
            public void onAddRequested() {
                currentPage = 1;
                viewpager.setCurrentItem(currentPage);
                initData();
            }

            @Override
            public void onDismissRequested() {
                dismiss();
            }
        });
        // 新增产品类别
        addFragment = new AddClassFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "add");
        addFragment.setArguments(bundle1);
        fragmentList.add(addFragment);

        // 切换fragment
        pagerAdapter = new AnalysisPagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        pagerAdapter.setFragments(fragmentList);

        // Runs the switch to page 0 and the title setup on a later main-thread pass, after
        // initViews has returned.
        viewpager.post(new Runnable() {
            @Override
            public void run() {
                backToSelect();
            }
        });

    }

    @OnClick(R.id.iv_title_back)
    void backToSelect() {
        currentPage = 0;
        viewpager.setCurrentItem(0);
        initData();
    }


    @OnClick(R.id.btn_title_finish)
    void confirm() {

        // On page 1 the finish button confirms: a non-empty name and the chosen parent go to
        // ProductEditActivity, and the dialog stays open. On page 0 the same button reads Cancel
        // and just dismisses.
        if (currentPage == 1) {
            // 添加新的产品类别
            if (getActivity() instanceof ProductEditActivity) {
                String className = addFragment.getSearchText();
                if (!TextUtils.isEmpty(className)) {
                    ((ProductEditActivity) getActivity()).onClassSelected(className, addFragment.getSelectedClass());
                }
            }
        } else {
            // 选择已有的产品类别
            dismiss();
        }
    }


    @Override
    protected void initData() {
        // Page 0 hides the back icon and labels the button Cancel; page 1 shows back and labels
        // the button Confirm.
        if (currentPage == 0) {
            iv_title_back.setVisibility(View.INVISIBLE);
            btn_title_finish.setText(NameLookup.getLangValue("Cancel"));
            tv_title_name.setText(NameLookup.getLangValue("Product Category"));
        } else {
            iv_title_back.setVisibility(View.VISIBLE);
            btn_title_finish.setText(NameLookup.getLangValue("Confirm"));
            tv_title_name.setText(NameLookup.getLangValue("new_product_class"));
        }
    }


    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
