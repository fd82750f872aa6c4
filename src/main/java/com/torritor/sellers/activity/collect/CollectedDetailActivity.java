/*
 * Shows the details of one collection record. initEvents reads the "response" and "from" extras
 * and passes the response string to a CollectedDetailPresenter, and initData sets up the line-item
 * list. showDetail and showDetailList then fill the header fields and the items. When "from"
 * equals "payment", the title and name label switch to the paid wording and the company row is
 * hidden; the value is kept in a field because showDetail reads it again. The exchange rate,
 * converted amount and discount rows are shown or hidden from the record's own values.
 */
package com.torritor.sellers.activity.collect;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.collect.CollectedDetailPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.CollectedDetailAdapter;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class CollectedDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    /**
     * Created in initEvents and given this activity.
     */
    private CollectedDetailPresenter presenter;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_money2)
    TextView tv_money2;
    @BindView(R.id.ll_discount_money)
    LinearLayout ll_discount_money;
    @BindView(R.id.iv_discount_money_line)
    ImageView iv_discount_money_line;
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_company_name_tag)
    TextView tv_company_name_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_money2_tag)
    TextView tv_money2_tag;
    @BindView(R.id.tv_discount_money_tag)
    TextView tv_discount_money_tag;
    @BindView(R.id.tv_notice_tag)
    TextView tv_notice_tag;

    @BindView(R.id.ll_rate)
    View ll_rate;
    @BindView(R.id.ll_convet_money)
    View ll_convet_money;
    @BindView(R.id.ll_company)
    View ll_company;

    private CollectedDetailAdapter adapter;

    /**
     * Value of the "from" extra. It stays null when the intent has no extras, and showDetail
     * treats null like any value other than "payment".
     */
    private String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collected_detail;
    }

    @Override
    protected void initEvents() {
        presenter = new CollectedDetailPresenter(this);
        // Without an intent or extras nothing reaches the presenter, so the detail fields keep
        // their layout defaults.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String response = getIntent().getExtras().getString("response");
            from = getIntent().getExtras().getString("from");
            // These two overrides write to the same views as initViews. They only stick if
            // initViews has already run.
            if ("payment".equals(from)) {
                title_tv.setText(NameLookup.getLangValue("Paid details"));
                tv_client_name_tag.setText(NameLookup.getLangValue("Manufacturer"));
            }
            presenter.handleDetailResponse(response);
        }

    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Receipt details"));
        tv_client_name_tag.setText(NameLookup.getLangValue("Customer name"));
        tv_company_name_tag.setText(NameLookup.getLangValue("Corporate name"));
        tv_date_tag.setText(NameLookup.getLangValue("date"));
        tv_money_tag.setText(NameLookup.getLangValue("Sum"));
        tv_rate_tag.setText(NameLookup.getLangValue("Exchange rate"));
        tv_money2_tag.setText(NameLookup.getLangValue("Converted amount"));
        // Only this label uses the lookup that takes a default, so a missing translation gives the
        // supplied fallback.
        tv_discount_money_tag.setText(NameLookup.getLangValueOrDefault("Discount amount", ""));
        tv_notice_tag.setText(NameLookup.getLangValue("notice"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        // Nested scrolling is turned off so the list does not handle nested scroll gestures
        // itself.
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new CollectedDetailAdapter(this);
        mRecycler.setAdapter(adapter);
    }

    /**
     * Relies on initData having created the adapter; the item list is handed straight to it.
     */
    public void showDetailList(List<CollectedDetailBean> details) {
        adapter.setDataList(details);
    }

    public void showDetail(CollectedDetailResp.RsBeanX.RsBean detail) {
        // The factory name wins over the client name: a record with factory "A" and client "B"
        // shows "A". Only an empty or null factory name falls back to the client name.
        if (!StringUtils.isNullOrEmpty(detail.getFactory_name())) {
            tv_client_name.setText(detail.getFactory_name());
        } else {
            tv_client_name.setText(detail.getClient_name());
        }
        //多分公司
        if (SalesRules.isShowManyBasic()) {
            ll_company.setVisibility(View.VISIBLE);
            tv_company_name.setText(detail.getBasic_name());
        } else {
            ll_company.setVisibility(View.GONE);
        }
        // Checked after the multi-company branch, so a payment record hides the company row
        // whatever isShowManyBasic returns.
        if ("payment".equals(from)) {
            ll_company.setVisibility(View.GONE);
        }

        tv_date.setText(detail.getFmd_paid_date());
        // The full-width yen sign is replaced with the half-width one on the bean itself, so any
        // later read of this record sees the replaced symbol.
        if (detail.getCurrency_symbol().equals("￥")) {
            detail.setCurrency_symbol("¥");
        }
        tv_money.setText(detail.getDml_befor_money() + " " + StringUtils.getCurrencyLabel(detail.getBefor_currency_id()));

        // An empty rate leaves both rate rows as the layout set them. A rate that parses to
        // exactly 1.0, such as "1" or "1.00", hides both rows. Any other value, such as "6.5",
        // shows the formatted rate and the converted amount, labelled with currency_no rather than
        // the original currency id.
        if (!TextUtils.isEmpty(detail.getBefor_rate())) {
            if (Double.parseDouble(detail.getBefor_rate()) == 1.0) {
                ll_convet_money.setVisibility(View.GONE);
                ll_rate.setVisibility(View.GONE);
            } else {
                ll_convet_money.setVisibility(View.VISIBLE);
                ll_rate.setVisibility(View.VISIBLE);

                tv_rate.setText(StringUtils.formatNumber(detail.getBefor_rate()));
                tv_money2.setText(detail.getDml_money() + " " + StringUtils.getCurrencyLabel(detail.getCurrency_no()));
            }
        }

        tv_notice.setText(StringUtils.toDisplayText(detail.getComments()));

        // The discount row and its divider show only for a positive amount. "12.50" shows both,
        // while "0" or a negative value hides them, and an empty or null string hides them without
        // parsing.
        String discountMoney = detail.getDml_account_money();
        if (!StringUtils.isNullOrEmpty(discountMoney)) {
            float money = ParseUtils.parseFloat(discountMoney);
            if (money > 0) {
                ll_discount_money.setVisibility(View.VISIBLE);
                iv_discount_money_line.setVisibility(View.VISIBLE);
                tv_discount_money.setText(detail.getDml_account_money() + " " + StringUtils.getCurrencyLabel(detail.getCurrency_no()));
            } else {
                ll_discount_money.setVisibility(View.GONE);
                iv_discount_money_line.setVisibility(View.GONE);
            }
        } else {
            ll_discount_money.setVisibility(View.GONE);
            iv_discount_money_line.setVisibility(View.GONE);
        }

    }

    @OnClick()
    void back() {
        finish();
    }

}
