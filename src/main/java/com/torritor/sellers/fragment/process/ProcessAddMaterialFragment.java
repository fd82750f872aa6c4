/*
 * A dialog that lets the user pick cloth and accessory materials for a product, hosting two
 * ProcessAddMaterialClothFragment instances in one container and switching between them with two
 * tabs. initViews reads the mode, product id and process mode from the arguments, sets the titles,
 * opens the starting tab and finds the ProcessProductInfoMaterialFragment that receives the
 * result. Each tab switch builds one transaction that adds any missing child, hides both children,
 * then shows the chosen one, so both keep their state while hidden. Cancel and confirm both close
 * the dialog through that fragment, and confirm also hands it the lists pulled from the two
 * children.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessAddMaterialFragment extends BaseDialogFragment {
    /**
     * Holds "cloth" or "accessory" once a tab is chosen, and is passed to any child created inside
     * switchTab.
     */
    private String mode = "";
    private ProcessAddMaterialClothFragment clothFragment;
    private ProcessAddMaterialClothFragment accessoryFragment;
    private String productId;
    private String processMode;
    /**
     * Starts empty, so confirm still passes non-null lists when a child was never created.
     */
    List<ProcessClothList> clothList = new ArrayList<>();
    List<ProcessAccessoryList> accessoryList = new ArrayList<>();

    ProcessProductInfoMaterialFragment productInfoFragment;

    @BindView(R.id.ll_tab)
    LinearLayout ll_tab;
    @BindView(R.id.tv_cloth)
    TextView tv_cloth;
    @BindView(R.id.tv_accessory)
    TextView tv_accessory;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The "type" argument must be present, because a null mode would throw at mode.equals
        // below.
        mode = getArguments().getString("type");
        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");
        initTexts();
        // The mapped process mode picks the header: "3" shows both tabs with the combined title,
        // "1" shows only the cloth title, and "2" only the accessories title; any other value
        // hides the tabs and keeps the combined title set by initTexts.
        if ("3".equals(ProcessDataHelper.getProcessMode(processMode))) {
            ll_tab.setVisibility(View.VISIBLE);
            tv_title_tag.setText(NameLookup.getLangValue("ClothNum") + "/" + NameLookup.getLangValue("AccessoriesNum"));
        } else {
            ll_tab.setVisibility(View.GONE);
            if ("1".equals(ProcessDataHelper.getProcessMode(processMode))) {
                tv_title_tag.setText(NameLookup.getLangValue("ClothNum"));
            } else if ("2".equals(ProcessDataHelper.getProcessMode(processMode))) {
                tv_title_tag.setText(NameLookup.getLangValue("AccessoriesNum"));
            }
        }
        // Any other mode opens no tab and creates no child fragment.
        if (mode.equals("cloth")) {
            switchTab(0);
        } else if (mode.equals("accessory")) {
            switchTab(1);
        }
        // Walks three fragment managers by tag; if any tag is absent the chain throws a
        // NullPointerException, so this dialog must be shown while that fragment hierarchy exists.
        productInfoFragment = (ProcessProductInfoMaterialFragment) (getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment"))
                .getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment").getChildFragmentManager().findFragmentByTag("ProcessProductInfoMaterialFragment");
    }

    @OnClick({R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cloth:
                mode = "cloth";
                switchTab(0);
                break;
            case R.id.tv_accessory:
                mode = "accessory";
                switchTab(1);
                break;
            // Cancel only closes the dialog; selections made in the children are not copied out.
            case R.id.tv_cancle:
                productInfoFragment.dismissAddMaterial();
                break;
            case R.id.tv_sure:
                // The dialog is dismissed first, then the current lists are read. A child that was
                // never created leaves its list at the previous value, which is empty on the first
                // confirm.
                productInfoFragment.dismissAddMaterial();
                if (clothFragment != null) {
                    clothList = clothFragment.getClothList();
                }
                if (accessoryFragment != null) {
                    accessoryList = accessoryFragment.getAccessoryList();
                }
                // Both lists are handed over together, even when only one tab was used.
                productInfoFragment.sortAndSetLists(clothList, accessoryList);
                break;
            default:
                break;
        }
    }


    /**
     * Index 0 is cloth and 1 is accessories; any other value resets the styling and hides both
     * children without showing one.
     */
    private void switchTab(int index) {
        resetTabs();
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Because addFragments runs first, both children exist by the switch below, and hiding
        // then showing in the same transaction leaves only the chosen one visible.
        addFragments(transaction);
        hideFragments(transaction);

        switch (index) {
            case 0:
                tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cloth.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                if (clothFragment == null) {
                    clothFragment = new ProcessAddMaterialClothFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", mode);
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    clothFragment.setArguments(bundle);
                    transaction.add(R.id.fl_container, clothFragment);
                } else {
                    transaction.show(clothFragment);
                }
                break;
            case 1:
                tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_accessory.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                if (accessoryFragment == null) {
                    accessoryFragment = new ProcessAddMaterialClothFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("mode", mode);
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    accessoryFragment.setArguments(bundle);
                    transaction.add(R.id.fl_container, accessoryFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    transaction.show(accessoryFragment);
                }
                break;
            default:
                break;
        }
        transaction.commit();
    }

    /**
     * Creates each missing child with the fixed mode of its own tab, "cloth" or "accessory",
     * whichever tab triggered the creation.
     */
    private void addFragments(FragmentTransaction transaction) {
        if (clothFragment == null) {
            clothFragment = new ProcessAddMaterialClothFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mode", "cloth");
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            clothFragment.setArguments(bundle);
            transaction.add(R.id.fl_container, clothFragment);
        }
        if (accessoryFragment == null) {
            accessoryFragment = new ProcessAddMaterialClothFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mode", "accessory");
            bundle.putString("product_id", productId);
            bundle.putString("processMode", processMode);
            accessoryFragment.setArguments(bundle);
            // The accessory child is registered under this tag in this dialog's own child fragment
            // manager.
            transaction.add(R.id.fl_container, accessoryFragment, "ProcessProductInfoMaterialFragment");
        }
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (clothFragment != null) {
            transaction.hide(clothFragment);
        }
        if (accessoryFragment != null) {
            transaction.hide(accessoryFragment);
        }
    }

    /**
     * Returns both tabs to the unselected look, with normal weight and the color_E9E9EB
     * background, before switchTab highlights one.
     */
    private void resetTabs() {
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv_cloth.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
        tv_accessory.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_add_material;
    }

    /**
     * Sets the combined title first; initViews may overwrite it right after for single-material
     * process modes.
     */
    protected void initTexts() {
        tv_title_tag.setText(NameLookup.getLangValue("ClothNum") + "/" + NameLookup.getLangValue("AccessoriesNum"));
        tv_cloth.setText(NameLookup.getLangValue("ClothNum"));
        tv_accessory.setText(NameLookup.getLangValue("AccessoriesNum"));
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
    }

    @Override
    protected void initData() {
        // Posted on tv_sure so both runnables run on the UI thread: the loading indicator appears
        // after 500 ms and is hidden at 1000 ms, about half a second later.
        tv_sure.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        }, 500);
        tv_sure.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 1000);
    }
}
