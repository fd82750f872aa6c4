/*
 * Dialog fragment that inflates fragment_department, with a title text, a RecyclerView and a
 * finish button whose click dismisses the dialog. initViews and initData are empty, so the list
 * gets no adapter or data here.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.fragment.production.BaseDialogFragment;

public class DepartmentFragment extends BaseDialogFragment  {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * With no id given, the click target comes from the generated binding, which attaches this to
     * btn_title_finish.
     */
    @OnClick
    void back(){
        dismiss();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_department;
    }

    @BindView(R.id.btn_title_finish)
    TextView btn_title_finish;

    @Override
    protected void initViews(View decorView, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }
}
