/*
 * Shows a category list and returns the picked category to the caller. initData sets up the
 * RecyclerView and its adapter, and it shows the add button only when the product-class purview
 * list contains "insert". initEvents creates a ProductClassPresenter with this activity and the
 * intent's type and routes item clicks through it, while setItems replaces the adapter's data.
 * Results go back with RESULT_OK: a chosen id, 0 from back, or the add screen's result passed on
 * unchanged.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.presenter2.ProductClassPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ShrinkAdapter;

import java.util.List;

public class ListShrinkActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView     title_tv;
    @BindView(R.id.btn_title_add)
    ImageView    btn_title_add;
    @BindView(R.id.list_shrink)
    RecyclerView recyclerview;

    private ShrinkAdapter adapter;
    private ProductClassPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_shrink;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        adapter = new ShrinkAdapter(context);
        recyclerview.setAdapter(adapter);
        // A null or empty list hides the add button in the same way as a list that lacks "insert".
        List<String> failure = AppConfigHolder.getPurview().getProductClass();
        if (failure != null && !failure.isEmpty() && failure.contains("insert")) {
            btn_title_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvents() {
        // Uses the adapter built in initData, so initData must have run before this method.
        presenter = new ProductClassPresenter(this);
        presenter.setClassType(getIntent().getStringExtra("type"));
        adapter.setListener(new ShrinkAdapter.ShrinkListener() {
            @Override
            public void onItemClick(int position) {
                // toggleChildren is asked first. When it returns true, the click is used up and
                // the screen stays open; only a false result returns that position's id as "data".
                if (!presenter.toggleChildren(position)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", presenter.getItemId(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("category2"));
    }

    /**
     * Replaces the adapter's whole list with the given items.
     */
    public void setItems(List<FilterState> items) {
        adapter.setDataList(items);
    }

    @OnClick
    void back() {
        Intent intent = new Intent();
        // Leaving through back still reports RESULT_OK, with 0 as data, so callers receive 0
        // instead of a cancel.
        intent.putExtra("data", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick
    void add() {
        //添加分类
        Intent intent = new Intent(context, AddClassActivity.class);
        intent.putExtra("type", "class");
        // Request code 25 ties the result that arrives in onActivityResult to this launch.
        startActivityForResult(intent, 25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the add screen is cancelled, this list stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 25) {//添加分类
            // The add screen's result intent goes straight to this activity's caller, so the
            // caller gets whatever AddClassActivity put in it rather than an id from this list.
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
