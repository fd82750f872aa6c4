/*
 * Shows daily sale entries in a list. initData sets the localized title and attaches a
 * MessageAdapter with a layout manager from LayoutManagerFactory. initEvents creates a
 * MessagePresenter for this activity and asks it to load the week's sales. showMessages hands a
 * list to the adapter, and the back button finishes the screen.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.DaySale;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.MessagePresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.MessageAdapter;

import java.util.List;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.tv_title_name) TextView title_tv;
    @BindView(R.id.list_message) RecyclerView recyclerview;

    private MessagePresenter presenter;
    private MessageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(NameLookup.getLangValue("message"));
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        // showMessages calls the adapter, so it only works once this assignment has run.
        adapter = new MessageAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initEvents() {
        presenter = new MessagePresenter(this);
        presenter.loadWeekSales();
    }

    @OnClick void back() {
        finish();
    }

    /**
     * Overloads Activity.setTitle(CharSequence) with a String version, which Java selects for
     * String arguments; it writes the custom title view instead of the window title.
     */
    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void showMessages(List<DaySale> messages) {
        adapter.setData(messages);
    }
}
