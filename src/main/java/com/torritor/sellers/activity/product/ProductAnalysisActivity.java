/*
 * Hosts a ProductInfoAnalysisFragment for one product and lets the user switch the analysis period
 * through a bottom popup. initData creates and commits the fragment and sets the title-bar period
 * label from the "day" extra; initEvents hands the launching intent's extras to the fragment as
 * its arguments. Choosing a period updates the label and asks the fragment to reload and retitle
 * itself. The product button opens the product info screen for the same product id.
 */
package com.torritor.sellers.activity.product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.widget.BottomPopup;

public class ProductAnalysisActivity extends BaseActivity {
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;


    @BindView(R.id.title_tv)
    TextView title_tv;


    @BindView(R.id.title_bar)
    View title_bar;

    @BindView(R.id.btn_product_info)
    ImageButton product_btn;

    @BindView(R.id.titile_right)
    TextView titile_right;

    /**
     * Read from the "product_id" extra in initEvents and sent on by openProduct.
     */
    private String productId;
    private BottomPopup filterPopup;
    private ProductInfoAnalysisFragment infoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setImageDrawableById(product_btn, R.mipmap.analysis_prdouct_info);
        // The fragment must exist before showInfoFragment commits it into frame_layout.
        infoFragment = new ProductInfoAnalysisFragment();
        showInfoFragment();
        titile_right.setBackgroundResource(R.drawable.analysis_title_right);
        // "30" is the default label; initPeriod overwrites it for "1" or "2" and keeps it for any
        // unrecognised value.
        titile_right.setText("30");
        ViewUtils.setVisibleOrGone(titile_right, true);

        String day = getIntent().getStringExtra("day");
        initPeriod(day);
    }


    @Override
    protected void initEvents() {
        Bundle bundle = getIntent().getExtras();
        // getExtras is used without a null check, so the launching intent must carry extras,
        // including "product_id" and "product_no".
        productId = bundle.getString("product_id");
        title_tv.setText(StringUtils.formatNo(bundle.getString("product_no")));
        // The whole extras bundle, including any "day" value, becomes the fragment's arguments.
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

        // Uses the same rule as the product list to choose between the two info screens, but
        // without waiting for a result.
        if (ProductRules.isProductColorSizeType()) {
            IntentUtils.startActivityWithBundle(context, ProductInfoActivity2.class, bundle);
        } else {
            IntentUtils.startActivityWithBundle(context, ProductInfoActivity.class, bundle);
        }
    }

    @OnClick
    void showFilterPop() {
        // The popup and its three listeners are built once on the first tap, which also shows it;
        // later taps only show it again below the title bar.
        if (filterPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_client_rank, null);
            filterPopup = new BottomPopup.PopupBuilder(context)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .build().show(title_bar, 0, 0);
            TextView periodText = (TextView) view.findViewById(R.id.tv_analysis_time);
            periodText.setText(NameLookup.getLangValue("Period(day)"));
            view.findViewById(R.id.ll_day1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    switchPeriod("1");
                }
            });
            view.findViewById(R.id.ll_day2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    switchPeriod("2");
                }
            });
            view.findViewById(R.id.ll_day3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    switchPeriod("3");
                }
            });
            return;
        }
        filterPopup.show(title_bar, 0, 0);
    }

    /**
     * Period codes map to day counts: "1" is 7, "2" is 15, "3" is 30; other codes change nothing.
     */
    private void switchPeriod(String period) {
        switch (period) {
            case "1":
                titile_right.setText("7");
                infoFragment.reloadForDay("1");
                infoFragment.setDayLabel(NameLookup.getLangValue("7-day Sales Details"));

                break;
            case "2":
                titile_right.setText("15");
                infoFragment.reloadForDay("2");
                // The 15- and 30-day labels come from the translated 7-day text with every "7"
                // replaced, so "7-day Sales Details" becomes "15-day Sales Details".
                infoFragment.setDayLabel(NameLookup.getLangValue("7-day Sales Details").replace("7", "15"));

                break;
            case "3":
                titile_right.setText("30");
                infoFragment.reloadForDay("3");
                infoFragment.setDayLabel(NameLookup.getLangValue("7-day Sales Details").replace("7", "30"));

                break;

            default:
                break;
        }
    }

    /**
     * Sets only the title-bar label; the fragment gets no reload here. An empty or missing value
     * counts as "3" (30 days).
     */
    private void initPeriod(String period) {
        if (TextUtils.isEmpty(period)) {
            period = "3";
        }
        switch (period) {
            case "1":
                titile_right.setText("7");

                break;
            case "2":
                titile_right.setText("15");

                break;
            case "3":
                titile_right.setText("30");

                break;

            default:
                break;
        }
    }


}
