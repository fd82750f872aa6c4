/*
 * Shows a list of cost classes that can be reordered by long-press dragging and returns the
 * adapter's selected classes to the caller. initData wires the RecyclerView, adapter and
 * ItemTouchHelper, initEvents hands the "json" extra to CostClassPresenter, and setProcessList
 * fills the adapter with a list. The title back button and the system back key both go through
 * back(), which puts the selection, serialized to JSON, under "ProcessData" and finishes with
 * RESULT_OK.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.pattern.CostClassPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.drag.ItemTouchCallback;
import com.torritor.sellers.recyclerview.adapter.pattern.ProductionProcessAdapter;

import java.util.List;

public class NewProcessActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.list_process)
    RecyclerView recyclerview;

    private String jsonData;
    private ProductionProcessAdapter adapter;
    private ItemTouchHelper touchHelper;
    private CostClassPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_process;
    }

    @Override
    protected void initData(Bundle extras) {
        setPreventBackExit(true);
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new ProductionProcessAdapter(context);
        recyclerview.setAdapter(adapter);
        // touchHelper is assigned below this listener. That order works because the listener only
        // runs on a later long-press, after initData has finished.
        adapter.setListener(new ProductionProcessAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(View view) {
                touchHelper.startDrag(recyclerview.getChildViewHolder(view));
            }
        });
        touchHelper = new ItemTouchHelper(new ItemTouchCallback(adapter));
        touchHelper.attachToRecyclerView(recyclerview);
    }

    @Override
    protected void initEvents() {
        presenter = new CostClassPresenter(this);
        jsonData = getIntent().getStringExtra("json");
        presenter.applySelectedClasses(jsonData);
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Machining process"));
    }

    /**
     * Replaces the adapter's rows with the given list.
     */
    public void setProcessList(List<PatternCostClassList> processList) {
        adapter.setCostClassList(processList);
    }


    /**
     * The view binding ties this to btn_title_left. The result is always RESULT_OK, even when
     * nothing was changed.
     */
    @OnClick
    void back(){
        Intent intent=new Intent();
        intent.putExtra("ProcessData",JsonUtils.toJson(adapter.getSelectedClasses()));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Routes the back key through back(), so leaving this way still returns the selection.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        back();
        return super.handleBackKey(isHandled);
    }

    /**
     * initEvents reads the json string back and passes it unchanged to the presenter.
     */
    public static Intent newIntent(Context context, String json) {
        Intent intent = new Intent(context, NewProcessActivity.class);
        intent.putExtra("json", json);
        return intent;
    }
}
