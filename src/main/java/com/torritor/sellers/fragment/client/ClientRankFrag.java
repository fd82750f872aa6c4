/*
 * Shows the client ranking: three fixed top slots plus a scrollable list fed by
 * ClientRankPresenter. initData wires the list adapter, then creates the presenter and loads the
 * ranking; the presenter reports back through setRank, showRankList and showNetError. Tapping a
 * top slot or a list entry opens ClientAnalysisActivity with the current analysis cycle, client ID
 * and client name, and changeDay switches the cycle and reloads.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.client.ClientRankPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ClientRankAdapter;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.IntentUtils;

import java.util.List;

public class ClientRankFrag extends BaseFragment {

    /**
     * Three views each, in rank order, so index 0 is first place.
     */
    @Nullable
    @BindViews({R.id.tv_client_rank_no1, R.id.tv_client_rank_no2, R.id.tv_client_rank_no3})
    TextView[] num_tvs;
    @Nullable
    @BindViews({R.id.tv_client_rank_value1, R.id.tv_client_rank_value2, R.id.tv_client_rank_value3})
    TextView[] price_tvs;
    @Nullable
    @BindView(R.id.rv_client_rank_list)
    RecyclerView rank_list_rv;
    @Nullable
    @BindView(R.id.iv_client_rank_hint)
    ImageView hint_iv;
    private ClientRankPresenter presenter;
    private ClientRankAdapter rankAdapter;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Starts each slot at zero in the app currency, "0" followed by the symbol; the symbol
        // goes after the number, as in setRank.
        for (int i = 0; i < 3; i++) {
            price_tvs[i].setText("0" + AppConfigHolder.getCurrencySymbol());
        }
        rank_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
    }

    @Override
    protected void initData() {
        rankAdapter = new ClientRankAdapter(activity);
        // The listener reads presenter only when a row is tapped, so it can be set before
        // presenter is created below.
        rankAdapter.setListener(new ClientRankAdapter.ClientRankListener() {
            @Override
            public void onClientSelected(String client_id, String client_name) {
                Bundle bundle = new Bundle();
                bundle.putString("day", presenter.getAnalysisCycle());
                bundle.putString("client_id", client_id);
                bundle.putString("client_name", client_name);
                IntentUtils.startActivityWithBundle(activity, ClientAnalysisActivity.class, bundle);
            }
        });
        rank_list_rv.setAdapter(rankAdapter);

        // Created after the adapter is attached, so showRankList can hand results to the adapter
        // as soon as they arrive.
        presenter = new ClientRankPresenter(this);
        presenter.loadRanking();
    }

    /**
     * i is the slot index, 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
     * client_name goes into num_tvs, and sale_money gets the currency symbol appended.
     */
    public void setRank(int i, String client_name, String sale_money) {
        num_tvs[i].setText(client_name);
        price_tvs[i].setText(sale_money + AppConfigHolder.getCurrencySymbol());
    }

    /**
     * list must be non-null; an empty list swaps the list view for the too-few-ranks image.
     */
    public void showRankList(List<ClientRankInfo> list) {
        if (list.isEmpty()) {
            hint_iv.setVisibility(View.VISIBLE);
            rank_list_rv.setVisibility(View.GONE);
            ImageUtils.loadImageResource(activity, R.mipmap.ic_rank_too_less, hint_iv);
        } else {
            hint_iv.setVisibility(View.GONE);
            rank_list_rv.setVisibility(View.VISIBLE);
            rankAdapter.setDataList(list);
        }
    }

    /**
     * Changes the cycle the presenter uses and reloads; the new cycle is also what later taps put
     * under "day".
     */
    public void changeDay(String value) {
        presenter.setAnalysisCycle(value);
        presenter.loadRanking();
    }

    /**
     * Same swap as an empty ranking but with the network error image; the list stays hidden until
     * showRankList gets a non-empty list.
     */
    public void showNetError() {
        hint_iv.setVisibility(View.VISIBLE);
        rank_list_rv.setVisibility(View.GONE);
        ImageUtils.loadImageResource(activity, R.mipmap.ic_rank_net_error, hint_iv);
    }

    @OnClick({R.id.layout_client_rank_no1, R.id.layout_client_rank_no2, R.id.layout_client_rank_no3})
    void openAnalysis(View view) {
        // Before any top ranks are loaded, taps on the slots do nothing.
        if (presenter.getTopRanks() == null) {
            return;
        }

        Bundle bundle = null;
        ClientRankInfo rankInfo = null;
        // Each slot opens only if the top list is long enough; e.g. with two ranks, tapping slot 3
        // fails the size >= 3 test, bundle stays null and nothing opens.
        switch (view.getId()) {
            case R.id.layout_client_rank_no1:
                if (presenter.getTopRanks().size() >= 1) {
                    rankInfo = presenter.getTopRanks().get(0);
                    bundle = new Bundle();
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", rankInfo.getClient_id());
                    bundle.putString("client_name", rankInfo.getClient_name());
                }
                break;
            case R.id.layout_client_rank_no2:
                if (presenter.getTopRanks().size() >= 2) {
                    rankInfo = presenter.getTopRanks().get(1);
                    bundle = new Bundle();
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", rankInfo.getClient_id());
                    bundle.putString("client_name", rankInfo.getClient_name());
                }
                break;
            case R.id.layout_client_rank_no3:
                if (presenter.getTopRanks().size() >= 3) {
                    rankInfo = presenter.getTopRanks().get(2);
                    bundle = new Bundle();
                    bundle.putString("day", presenter.getAnalysisCycle());
                    bundle.putString("client_id", rankInfo.getClient_id());
                    bundle.putString("client_name", rankInfo.getClient_name());
                }
                break;
            default:
                break;
        }
        if (bundle == null) return;

        IntentUtils.startActivityWithBundle(activity, ClientAnalysisActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_rank;
    }
}
