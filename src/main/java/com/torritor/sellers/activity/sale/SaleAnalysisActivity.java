/*
 * Screen that hosts a SaleAnalysisFragment in a FrameLayout and lets the user choose the sales
 * period. The right title text shows the period in days, starting at 30. Tapping it opens a bottom
 * popup whose three rows set the label to 7, 15 or 30, ask the fragment to reload with a period
 * code and set its localized heading. initData creates the fragment and commits it, and initEvents
 * then hands it the intent extras, so initData must run before initEvents.
 */
package com.torritor.sellers.activity.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.fragment.sale.SaleAnalysisFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;

public class SaleAnalysisActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;

    @BindView(R.id.tv_title_right)
    TextView titile_right;

    @BindView(R.id.layout_product_analysis)
    FrameLayout frame_layout;

    @BindView(R.id.layout_title)
    View title_bar;

    /**
     * Built on the first tap of the title text and reused for every later tap.
     */
    private BottomPopup filterPopup;

    /**
     * Created in initData; initEvents and the popup rows assume it is already non-null.
     */
    private SaleAnalysisFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fragment = new SaleAnalysisFragment();
        setupFragment();
        titile_right.setBackgroundResource(R.drawable.analysis_title_right);
        // Initial label matches the 30-day period the third popup row selects.
        titile_right.setText("30");
        ViewUtils.setVisibleOrGone(titile_right, true);
    }

    @Override
    protected void initEvents() {
        // getExtras may be null when the intent has no extras; the fragment then gets null
        // arguments.
        Bundle bundle = getIntent().getExtras();
        title_tv.setText(NameLookup.getLangValue("Sales analysis"));
        fragment.setArguments(bundle);
    }

    private void setupFragment() {
        // The container's own id is the target, so the fragment fills the FrameLayout bound from
        // layout_product_analysis.
        getSupportFragmentManager().beginTransaction().replace(frame_layout.getId(), fragment).commit();
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.tv_title_right)
    void showFilterPop() {
        // The first tap inflates the popup, wires its three rows and shows it; later taps only
        // show the stored popup again, so the listeners are attached once.
        if (filterPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_client_rank, null);
            // The value stored is what the chained showAsDropDown returns, and the popup is
            // anchored directly below the title bar with no offset.
            filterPopup = new BottomPopup.PopupBuilder(context).setView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .build()
                    .showAsDropDown(title_bar, 0, 0);
            ((TextView) view.findViewById(R.id.tv_analysis_time)).setText(NameLookup.getLangValue("Period(day)"));
            // Period codes passed to the fragment: "1" = 7 days, "2" = 15 days, "3" = 30 days
            view.findViewById(R.id.ll_day1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    titile_right.setText("7");
                    fragment.refreshSalesData("1");
                    fragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details"));
                }
            });

            view.findViewById(R.id.ll_day2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    titile_right.setText("15");
                    fragment.refreshSalesData("2");
                    // The heading is made from the 7-day text by replacing every "7", so "7-day
                    // Sales Details" becomes "15-day Sales Details"; a translation with another 7
                    // in it would have that replaced too.
                    fragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "15"));
                }
            });

            view.findViewById(R.id.ll_day3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    titile_right.setText("30");
                    fragment.refreshSalesData("3");
                    fragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "30"));
                }
            });
        } else {
            // Reshowing keeps whichever period was last chosen, because the label and fragment
            // state are not reset here.
            filterPopup.showAsDropDown(title_bar, 0, 0);
        }
    }

}
