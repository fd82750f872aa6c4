/*
 * Hosts a ProductInfoAnalysisFragment for one product, with no period popup. initData creates the
 * fragment and commits it into frame_layout, and initEvents passes the launching intent's extras
 * to it as arguments. The product button opens the matching product info screen for the id read
 * from the "product_id" extra.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

public class ProductAnalysisActivity2 extends BaseActivity {
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;


    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_product_info)
    ImageButton product_btn;

    private String productId;
    private ProductInfoAnalysisFragment infoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setImageDrawableById(product_btn, R.mipmap.analysis_prdouct_info);
        // Created before showInfoFragment commits it into frame_layout.
        infoFragment = new ProductInfoAnalysisFragment();
        showInfoFragment();
    }


    @Override
    protected void initEvents() {
        // getExtras is used without a null check, so the launching intent must carry extras with
        // "product_id" and "product_no".
        Bundle bundle = getIntent().getExtras();
        productId = bundle.getString("product_id");
        title_tv.setText(StringUtils.formatNo(bundle.getString("product_no")));
        infoFragment.setArguments(bundle);

    }

    @Override
    protected void initViews() {
        // Replaces the product number shown by initEvents whenever it runs later.
        title_tv.setText(NameLookup.getLangValue("Product analysis"));
    }

    private void showInfoFragment() {
        getSupportFragmentManager().beginTransaction().
                replace(frame_layout.getId(), infoFragment)
                .commit();
    }


    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void openProduct() {
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "view");

        // Opens the colour/size info screen when that product type is on, otherwise the plain one,
        // in view mode.
        if (ProductRules.isProductColorSizeType()) {
            IntentUtils.startActivityWithBundle(context, ProductInfoActivity2.class, bundle);
        } else {
            IntentUtils.startActivityWithBundle(context, ProductInfoActivity.class, bundle);
        }
    }


}
