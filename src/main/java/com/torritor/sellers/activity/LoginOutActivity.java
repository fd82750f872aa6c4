/*
 * Shows a notice whose text comes from the launching intent's info extra, with a Confirm button
 * and no way back. It extends Activity directly, so onCreate itself sets the layout, binds views
 * with ButterKnife and colours the status bar. Pressing the button calls stop, which logs out and
 * resets four caches.
 */
package com.torritor.sellers.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.jaeger.library.StatusBarUtil;

public class LoginOutActivity extends Activity {

    @BindView(R.id.hint_tv) TextView hint_tv;
    @BindView(R.id.OK_tv) TextView OK_tv;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.dark_blue), 0);

        initView(savedInstanceState);
        initData();
        // The button label is looked up through NameLookup, which overrides any text set in the
        // layout.
        OK_tv.setText(NameLookup.getLangValue("Confirm"));
    }
    protected void initView(Bundle save){
        // Both getExtras() and the info extra are used unchecked, so callers must start this
        // activity with an info string.
        String info = getIntent().getExtras().getString("info");
        hint_tv.setText(info);
    }

        /**
         * Logs out through IntentUtils, then resets the storage detail, sale, product and order
         * caches.
         */
        @OnClick void stop(){
            IntentUtils.logout(this);
            StorageDetailCache.getInstance().reset();
            SaleInfoCache.getInstance().clear();
            AddProductCache.getInstance().reset();
            OrderInfoCache.getInstance().reset();
        }

    /**
     * Left empty so the back key cannot dismiss the notice.
     */
    @Override
    public void onBackPressed() {

    }

    protected int getLayoutId() {
        return R.layout.activity_login_out;
    }
    protected void initData() {

    }

}
