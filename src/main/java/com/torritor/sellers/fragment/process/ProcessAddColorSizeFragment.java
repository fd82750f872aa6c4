/*
 * Shows a dialog where the user picks colors and sizes on two tabs. Each tab is a
 * ProcessSelectMultipleColorSizeFragment, created on first use from the "colorData" or "sizeData"
 * long array in this dialog's arguments. showTab restyles the tab labels, hides every existing
 * child and then adds or shows the chosen one in a single transaction. Confirm packs the selected
 * ids into an Intent tagged "AddColorSize" and hands it to ProcessEditActivity.handleSelectResult,
 * while Cancel asks that activity to dismiss the dialog. The host must be a ProcessEditActivity
 * that holds the add-product, cart and cart-number fragments under the tags used in onClick.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ToastUtils;

public class ProcessAddColorSizeFragment extends BaseDialogFragment {

    @BindView(R.id.tv_cloth)
    TextView tv_cloth;
    @BindView(R.id.tv_accessory)
    TextView tv_accessory;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Created by the first showTab(0), which initViews always runs, so it exists before any button
     * can be clicked.
     */
    private ProcessSelectMultipleColorSizeFragment colorFragment;
    /**
     * Stays null until the Size tab has been opened once, and while it is null Confirm leaves
     * "dataSize" out of the Intent.
     */
    private ProcessSelectMultipleColorSizeFragment sizeFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_add_material;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();
        // Opening the color tab first creates colorFragment before onClick can read it.
        showTab(0);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_cloth, R.id.tv_accessory, R.id.tv_cancle, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cloth:
                showTab(0);
                break;
            case R.id.tv_accessory:
                showTab(1);
                break;
            case R.id.tv_cancle:
                ((ProcessEditActivity) getActivity()).dismissColorSizeFragment();
                break;
            case R.id.tv_sure:
                // The lookup goes by tag from the activity to the add-product fragment, then the
                // cart fragment, then the cart-number fragment. The first two results are used
                // directly, so only the last one may be missing.
                Fragment parentFragment = getActivity().getSupportFragmentManager().findFragmentByTag("ProcessAddProductFragment");
                Fragment cartFragment = parentFragment.getChildFragmentManager().findFragmentByTag("ProcessShoppingCarFragment");
                ProcessShoppingCartNumFragment shoppingCartNumFragment = (ProcessShoppingCartNumFragment) cartFragment.getChildFragmentManager().findFragmentByTag("ProcessShoppingCartNumFragment");
                long[] dataColor;
                long[] dataSize;
                // The Intent only carries extras into handleSelectResult and is never started.
                Intent intent = new Intent();
                intent.putExtra("type", "AddColorSize");
                if (null == shoppingCartNumFragment) return;
                // When the cart already holds colors, the selection is sent even if nothing is
                // ticked, in which case an empty long[] goes out as "dataColor".
                if (shoppingCartNumFragment.getCartColors().size() > 0) {
                    dataColor = colorFragment.getSelectedColorIds();
                    intent.putExtra("dataColor", dataColor);
                    if (sizeFragment != null) {
                        dataSize = sizeFragment.getSelectedSizeIds();
                        intent.putExtra("dataSize", dataSize);
                    }
                    ((ProcessEditActivity) getActivity()).handleSelectResult(intent);
                } else {
                    // With an empty cart at least one color is required; with none selected only a
                    // toast is shown and nothing is sent.
                    if (colorFragment.getSelectedColorIds().length == 0) {
                        ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
                    } else {
                        dataColor = colorFragment.getSelectedColorIds();
                        intent.putExtra("dataColor", dataColor);
                        if (sizeFragment != null) {
                            dataSize = sizeFragment.getSelectedSizeIds();
                            intent.putExtra("dataSize", dataSize);
                        }
                        ((ProcessEditActivity) getActivity()).handleSelectResult(intent);
                    }
                }


                break;
        }
    }

    private void showTab(int pos) {
        // Both tab labels go back to normal weight on grey, and then the chosen one is made bold
        // on white.
        resetTabs();
        //选择选项卡逻辑,点击标签,选显示隐藏

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Hiding both children first leaves only the chosen tab visible in fl_container.
        hideFragments(transaction);
        switch (pos) {
            case 0:
                tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_cloth.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                if (colorFragment == null) {
                    colorFragment = new ProcessSelectMultipleColorSizeFragment();
                    Bundle bundle = new Bundle();
                    // The child gets its id array under "data", and "type" tells it whether it
                    // lists colors or sizes.
                    bundle.putLongArray("data", getArguments().getLongArray("colorData"));
                    bundle.putString("type", "storage_color");
                    colorFragment.setArguments(bundle);
                    // The child is added only once; later visits just show the same instance, so
                    // its selection is kept.
                    transaction.add(R.id.fl_container, colorFragment, "ProcessSelectMultipleColorFragment");
                } else {
                    transaction.show(colorFragment);
                }
                break;
            case 1:

                tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_accessory.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                if (sizeFragment == null) {
                    sizeFragment = new ProcessSelectMultipleColorSizeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLongArray("data", getArguments().getLongArray("sizeData"));
                    bundle.putString("type", "storage_size");
                    sizeFragment.setArguments(bundle);
                    transaction.add(R.id.fl_container, sizeFragment, "ProcessSelectMultipleSizeFragment");
                } else {
                    transaction.show(sizeFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (colorFragment != null) {
            transaction.hide(colorFragment);
        }
        if (sizeFragment != null) {
            transaction.hide(sizeFragment);
        }
    }

    private void resetTabs() {
        tv_cloth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_accessory.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_cloth.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
        tv_accessory.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
    }

    protected void initTexts() {
        tv_cloth.setText(NameLookup.getLangValue("Colour"));
        tv_accessory.setText(NameLookup.getLangValue("Size"));
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        // The title is the translated color label and the translated size label joined by a slash.
        tv_title_tag.setText(NameLookup.getLangValue("Colour") + "/" + NameLookup.getLangValue("Size"));
    }

}
