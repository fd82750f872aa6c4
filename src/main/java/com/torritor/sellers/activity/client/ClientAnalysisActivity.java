/*
 * Shows sales analysis for one client: the title carries the client name,
 * ClientInfoAnalysisFragment2 fills the frame, and the right title text shows the chosen period in
 * days. initData puts the fragment in the frame and sets the label to 30. initEvents reads the
 * launching extras day, client_id and client_name, sets the label from the day code and hands the
 * same bundle to the fragment as its arguments. A lazily built bottom popup lets the user pick
 * code "1", "2" or "3", shown as 7, 15 or 30 days, and pushes the choice and matching headings
 * into the fragment. The right image button opens ClientInfoActivity for the client.
 */
package com.torritor.sellers.activity.client;

import android.os.Bundle;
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
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment2;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;

public class ClientAnalysisActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_title_right)
    TextView titile_right;
    @BindView(R.id.btn_title_right)
    ImageButton product_btn;
    @BindView(R.id.layout_product_analysis)
    FrameLayout frame_layout;
    @BindView(R.id.layout_title)
    View title_bar;
    private ClientInfoAnalysisFragment2 infoFragment;
    private String clientId;
    /**
     * Period code; "3" goes with the 30-day default label, and only the popup rows change it.
     */
    private String period = "3";
    private BottomPopup filterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_analysis;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ViewUtils.setImageDrawableById(product_btn, R.mipmap.ic_client);
        infoFragment = new ClientInfoAnalysisFragment2();
        // The fragment gets its arguments in initEvents, from the launching bundle.
        showInfoFragment();
        titile_right.setBackgroundResource(R.drawable.analysis_title_right);
        titile_right.setText("30");
        ViewUtils.setVisibleOrGone(titile_right, true);
    }

    @Override
    protected void initEvents() {
        Bundle bundle = getIntent().getExtras();
        // The extras must hold a "day" code: a null bundle fails at getString, and a null day
        // fails in the switch, because switching on a null String throws NullPointerException.
        setPeriodTitle(bundle.getString("day"));
        clientId=bundle.getString("client_id");
        title_tv.setText(StringUtils.formatName(bundle.getString("client_name")));
        infoFragment.setArguments(bundle);
    }

    private void showInfoFragment() {
        getSupportFragmentManager().beginTransaction().replace(frame_layout.getId(), infoFragment).commit();
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_title_right)
    void openClientInfo() {
        Bundle bundle=new Bundle();
        // client_id must be a decimal number string, since Long.parseLong throws
        // NumberFormatException otherwise, null included; ClientInfoActivity receives it as a long
        // under "id".
        bundle.putLong("id",Long.parseLong(clientId));
        IntentUtils.startActivityWithBundle(context, ClientInfoActivity.class,bundle);
    }

    @OnClick(R.id.tv_title_right)
    void showFilterPop() {
        // Built once: the first call inflates the layout, builds and shows the popup anchored to
        // the title bar and wires the three rows; later calls only show it again.
        if (filterPopup == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_client_rank, null);
            filterPopup = new BottomPopup.PopupBuilder(context)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .build()
                    .show(title_bar, 0, 0);
            TextView tv_analysis_time = view.findViewById(R.id.tv_analysis_time);
            tv_analysis_time.setText(NameLookup.getLangValue("Period(day)"));
            view.findViewById(R.id.ll_day1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    // Each row keeps the code, the label and the fragment in step, passing the
                    // same code to changeDay.
                    period = "1";
                    titile_right.setText("7");
                    infoFragment.changeDay("1");
                    infoFragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details"));
                    infoFragment.setSaleListTitle(NameLookup.getLangValue("7-day product purchase ranking"));

                }
            });
            view.findViewById(R.id.ll_day2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    period = "2";
                    titile_right.setText("15");
                    infoFragment.changeDay("2");
                    // The 15- and 30-day rows reuse the localized 7-day headings with "7"
                    // replaced, so "7-day Sales Details" becomes "15-day Sales Details".
                    infoFragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "15"));
                    infoFragment.setSaleListTitle(NameLookup.getLangValue("7-day product purchase ranking").replace("7", "15"));
                }
            });
            view.findViewById(R.id.ll_day3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filterPopup.dismiss();
                    period = "3";
                    titile_right.setText("30");
                    infoFragment.changeDay("3");
                    infoFragment.setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "30"));
                    infoFragment.setSaleListTitle(NameLookup.getLangValue("7-day product purchase ranking").replace("7", "30"));
                }
            });
        } else {
            filterPopup.show(title_bar, 0, 0);
        }

    }

    /**
     * Sets only the label from a code; the parameter hides the period field, which stays unchanged
     * here. An unknown code keeps the current label.
     */
    private void setPeriodTitle(String period) {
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
