/*
 * Lists the stored request records logged for one screen, named by the activityName extra, newest
 * first, and offers debug actions on them. The clear action deletes that screen's records through
 * DataCleaner, then reruns initEvents to reload the list. Four switch actions each rewrite one
 * path segment of the current API URL and store the result as the development URL. The static
 * activeFlag is 1 from initEvents until onDestroy.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.i18n.DataCleaner;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.RequestDataDao;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.recyclerview.adapter.RequestDataAdapter;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UrlRequestActivity extends BaseActivity {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    private RequestDataAdapter adapter;

    /**
     * Public and static, so it is shared by every instance; onDestroy of any instance resets it to
     * 0.
     */
    public static int activeFlag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_url_request;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        adapter = new RequestDataAdapter(this);
        recycler.setAdapter(adapter);

        tv_clear.setText("清空");
    }

    @Override
    protected void initEvents() {
        activeFlag = 1;
        String activity = getIntent().getStringExtra("activityName");
        // Filters on the Activity column equal to the extra and sorts by descending Id, so the
        // highest-id record comes first.
        List<RequestData> list = DaoUtils.getRequestDataManager().getQueryBuilder()
                .where(RequestDataDao.Properties.Activity.eq(activity))
                .orderDesc(RequestDataDao.Properties.Id)
                .list();
        // A null or empty query result still gives the adapter an empty list rather than null.
        if (list == null || list.isEmpty()) {
            adapter.setItems(new ArrayList<RequestData>());
        } else {
            adapter.setItems(list);
        }
    }

    @OnClick(R.id.tv_back)
    void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activeFlag = 0;
    }

    @OnClick(R.id.tv_clear)
    void clearData() {
        String activity = getIntent().getStringExtra("activityName");
        DataCleaner.deleteRequestDataByActivity(activity);
        // Reusing initEvents re-reads the table so the list reflects the deletion, and it also
        // sets activeFlag to 1 again.
        initEvents();
    }

    @OnClick(R.id.tv_to_hjp)
    void changeToHjp() {
        // String.replace swaps every occurrence. If the segment is absent, the URL is stored
        // unchanged, yet the toast still appears.
        ApiUrls.setDevApiUrl(ApiUrls.getApiUrl().replace("/cl/", "/hjp/"));
        ToastUtils.showToast("已经切换到张三目录下了");
    }

    @OnClick(R.id.tv_to_cl)
    void changeToCl() {
        ApiUrls.setDevApiUrl(ApiUrls.getApiUrl().replace("/hjp/", "/cl/"));
        ToastUtils.showToast("已经切换到李四目录下了");
    }

    @OnClick(R.id.tv_to_19)
    void changeTo19() {
        // The two version actions are exact inverses: each replaces the segment the other inserts.
        ApiUrls.setDevApiUrl(ApiUrls.getApiUrl().replace("/ERP2.2_171117/", "/ERP2.2_190619/"));
        ToastUtils.showToast("已经切换到 ERP2.2_190619 目录下了");
    }

    @OnClick(R.id.tv_to_17)
    void changeTo17() {
        ApiUrls.setDevApiUrl(ApiUrls.getApiUrl().replace("/ERP2.2_190619/", "/ERP2.2_171117/"));
        ToastUtils.showToast("已经切换到 ERP2.2_171117 目录下了");
    }
}
