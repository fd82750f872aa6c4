/*
 * Shows a static contact screen: it sets the title from the contact_us string resource and closes
 * when the left title button is tapped.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;

public class ContactUsActivity extends BaseActivity {


    @BindView(R.id.tv_title_name)
    TextView title_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViews() {
        title_tv.setText(getResources().getString(R.string.contact_us));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Finishes without setting a result, so a caller waiting for one gets the default
     * RESULT_CANCELED.
     */
    @OnClick(R.id.btn_title_left)
    public void back() {
        finish();
    }

    @Override
    protected void initEvents() {

    }

}
