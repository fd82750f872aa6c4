/*
 * Shows one fixed web page in a WebView under a fixed title, with the status bar tinted from a
 * colour resource, and closes the screen when the back control is tapped.
 */
package com.torritor.sellers.activity.other;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.util.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

public class PrivatePolicyActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.web)
    WebView webView;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    /**
     * All setup happens here; initViews and initEvents are left empty.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        tv_title_name.setText("用户协议与隐私政策");
        webView.loadUrl("https://www.vendor.example/Privacy.html");
    }

    /**
     * With no id listed, the id is supplied by the binding class, which attaches this to the left
     * title button.
     */
    @OnClick
    void back(){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }
}
