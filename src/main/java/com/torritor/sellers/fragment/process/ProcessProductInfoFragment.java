/*
 * Shows a dialog with two tabs for one product: its orders and its materials, each hosted as a
 * child fragment in fl_container. initViews reads the product id, number, mode and process mode
 * from the arguments. It then turns the confirm label into a close icon, shows the product number
 * as the title and opens the order tab. switchTab hides whichever children exist, then either
 * creates the requested one on first use or shows it again, and highlights its label. The children
 * are kept in fields, so switching back reuses them instead of rebuilding.
 */
package com.torritor.sellers.fragment.process;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.ResourceUtils;

public class ProcessProductInfoFragment extends BaseDialogFragment {

    /**
     * Copied from the arguments in initViews; productId, mode and processMode are handed on to
     * each child fragment when it is created.
     */
    private String productId, productName, productNo, mode, processMode;
    /**
     * Null until its tab is first opened; after that, the same instance is only hidden and shown.
     */
    private ProcessProductInfoOrderFragment orderFragment;
    private ProcessProductInfoMaterialFragment materialFragment;

    @BindView(R.id.tv_production_order)
    TextView tv_production_order;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_product_info;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        // getArguments must return a bundle here, or this line throws. Keys that are absent give
        // null strings.
        productId = getArguments().getString("product_id");
        productName = getArguments().getString("product_name");
        productNo = getArguments().getString("product_no");
        mode = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        // Only one action is shown: the confirm label loses its text and becomes an icon-only
        // close button.
        tv_cancle.setVisibility(View.GONE);
        tv_sure.setText("");
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_close_blue);
        // setCompoundDrawables draws nothing without bounds, so the bounds are first set to the
        // drawable's own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_sure.setCompoundDrawables(null, null, drawable, null);
        tv_title_tag.setText(productNo);
        // The order tab is opened even when the tab bar is hidden below, so in those modes it is
        // the only content the user can reach.
        switchTab(0);
        // The tab bar is hidden in retrieve modes, and in view/add/edit when the process mode is "0"
        if ("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
            ll_top.setVisibility(View.GONE);
        } else if ("view".equals(mode) || "add".equals(mode) || "edit".equals(mode)) {
            // processMode is mapped through ProcessDataHelper first. Only a mapped value of "0"
            // hides the bar, and a mode outside the listed values leaves the bar visible.
            if ("0".equals(ProcessDataHelper.getProcessMode(processMode))) {
                ll_top.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * All three views share this handler, and the clicked view's id decides whether to switch tab
     * or close the dialog.
     */
    @OnClick({R.id.tv_production_order,R.id.tv_material,R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_production_order:
                switchTab(0);
                break;
            case R.id.tv_material:
                switchTab(1);
                break;
            case R.id.tv_sure:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * type 0 selects the order tab and 1 the material tab. Any other value leaves existing
     * children hidden and both labels unhighlighted, but still commits.
     */
    private void switchTab(int type) {
        resetTabs();
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // 隐藏所有Fragment
        hideFragments(ft);
        switch (type) {
            case 0:
                tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_production_order.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                // Worked sequence: the first call with 0 adds orderFragment. A later 1 hides it
                // and adds materialFragment. Returning to 0 hides the material child and only
                // shows orderFragment again.
                if (orderFragment == null) {
                    orderFragment = new ProcessProductInfoOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("mode", mode);
                    orderFragment.setArguments(bundle);
                    ft.add(R.id.fl_container, orderFragment);
                } else {
                    ft.show(orderFragment);
                }
                break;
            case 1:
                tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_material.setBackgroundColor(ResourceUtils.getColorById(R.color.white));
                if (materialFragment == null) {
                    materialFragment = new ProcessProductInfoMaterialFragment();
                    Bundle bundle = new Bundle();
                    // Unlike the order child, the material child also gets type "view" and is
                    // added with a tag, so it can be found by that tag in the child fragment
                    // manager.
                    bundle.putString("type", "view");
                    bundle.putString("product_id", productId);
                    bundle.putString("processMode", processMode);
                    bundle.putString("mode", mode);
                    materialFragment.setArguments(bundle);
                    ft.add(R.id.fl_container, materialFragment, "ProcessProductInfoMaterialFragment");
                } else {
                    ft.show(materialFragment);
                }
                break;
            default:
                break;
        }

        // The hide, add and show steps are committed as one transaction, so the old tab disappears
        // and the new one appears together.
        ft.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (materialFragment != null) {
            transaction.hide(materialFragment);
        }
    }

    /**
     * Returns both labels to the grey unselected background and normal weight, so switchTab only
     * has to highlight the chosen one.
     */
    private void resetTabs() {
        tv_production_order.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));
        tv_material.setBackgroundColor(ResourceUtils.getColorById(R.color.color_E9E9EB));

        tv_production_order.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tv_material.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }


}
