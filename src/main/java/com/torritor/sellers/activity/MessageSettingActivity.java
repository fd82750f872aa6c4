/*
 * Declares a BaseActivity subclass with empty initData, initViews and initEvents hooks and a
 * layout id of 0.
 */
package com.torritor.sellers.activity;

import android.os.Bundle;

import com.torritor.sellers.base.BaseActivity;

public class MessageSettingActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }
}
