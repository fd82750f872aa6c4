/*
 * Shows a client's sales analysis. initData reveals the quantity row if the storage-format config
 * calls for it. It then builds a ClientAnalysisPresenter bound to this fragment, hands it the long
 * "id" argument and starts loadAnalysis. Results come back through the public setters, each
 * writing a preformatted string into a bound view and, where a rise flag is given, recoloring text
 * or swapping a trend icon. Tapping the top data block opens or closes three detail rows, and
 * topDataExpanded remembers the state between taps.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.client.ClientAnalysisPresenter;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;

public class ClientInfoAnalysisFragment extends BaseFragment {
    /**
     * Created in initData and null until then; each initData call replaces it with a new presenter
     * bound to this fragment.
     */
    private ClientAnalysisPresenter presenter;
    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.order_total_layout)
    LinearLayout order_total_layout;

    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.have_paid_tv)
    TextView have_paid_tv;
    @BindView(R.id.sum_need_paid_tv)
    TextView sum_need_paid_tv;
    @BindView(R.id.avg_client_price_tv)
    TextView avg_client_price_tv;
    @BindView(R.id.avg_buy_days_tv)          //平均购买周期
            TextView avg_buy_days_tv;
    @BindView(R.id.last_buy_date_tv)
    TextView last_buy_date_tv;
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;   //上次平均售价
    @BindView(R.id.quantity_layout)
    RelativeLayout quantity_layout;
    @BindView(R.id.quantity_tv)
    TextView quantity_tv;
    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;   //平均售价

    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.order_total_iv)
    ImageView order_total_iv;
    @BindView(R.id.have_paid_iv)
    ImageView have_paid_iv;
    @BindView(R.id.avg_client_price_iv)
    ImageView avg_client_price_iv;
    @BindView(R.id.avg_buy_days_iv)
    ImageView avg_buy_days_iv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;
    /**
     * Flipped on every tap of top_data_layout; starting from false, the first tap shows the three
     * rows and clears the block's background.
     */
    private boolean topDataExpanded = false;//销售数据是否展开


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_analysis;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
    }


    @Override
    protected void initData() {
        applyStorageFormat();
        presenter = new ClientAnalysisPresenter(this);
        // getArguments() must be non-null here; if the "id" key is absent, Bundle.getLong returns
        // 0 and the presenter receives that.
        presenter.setClientId(getArguments().getLong("id"));//接收客户ID参数
        presenter.loadAnalysis();
    }

    private void applyStorageFormat() {


        // The parsed value is compared with 1: for example "2" parses to 2, passes the check and
        // shows quantity_layout, while 0 or 1 leaves the row as the layout defines it.
        int storage_format = ParseUtils.parseInt(AppConfigHolder.getConfig().getStorage_format());//获取当前的格式是否是多长宽格式
        // The row is only ever switched to VISIBLE; nothing in this class hides it again.
        if (storage_format > 1) {
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.top_data_layout})
    void showTopData() {
        //击数据展开位置时触发
        topDataExpanded = !topDataExpanded;
        // Expanded shows the sales quantity, sales money and order total rows on a transparent
        // background; collapsed hides them with GONE, so they take no space, and restores white.
        if (topDataExpanded) {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.transparent);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            order_total_layout.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.white);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            order_total_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置趋势图标 和 字体颜色
     */
    private void setTrendStyle(TextView textView, ImageView imageView, boolean rise) {
        // A rise paints the text red and sets the upward line icon; anything else paints it green
        // and sets the downward line icon, so both views change together.
        if (rise) {
            ViewUtils.setTextColorById(textView, R.color.red);
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_rise);
        } else {
            ViewUtils.setTextColorById(textView, R.color.green);
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_fall);
        }
    }

    /***
     * 设置圆内趋势 icon
     */
    public void setCircleTrendIcon(ImageView imageView, boolean rise) {
        // Only the icon changes here; unlike setTrendStyle, the text color is left as it was.
        if (rise) {
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_circle_rise);
        } else {
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_circle_fall);
        }
    }


    /**
     * The three top-block setters pass their value through setTrendStyle, so text color and line
     * icon follow the same rise flag.
     */
    public void setSaleQuantity(String data , boolean rise) {
        sale_quantity_tv.setText(data);
        setTrendStyle(sale_quantity_tv,sale_quantity_iv,rise);

    }

    public void setSaleMoney(String  data , boolean rise) {
        sale_money_tv.setText(data);
        setTrendStyle(sale_money_tv,sale_money_iv,rise);
    }

    public void setOrderTotal(String  data, boolean rise) {
        order_total_tv.setText(data);
        setTrendStyle(order_total_tv,order_total_iv,rise);

    }

    /**
     * The paid amount, average client price and average purchase days use the circle icon and keep
     * their text color.
     */
    public void setHavePaid(String   data,boolean rise) {

        have_paid_tv.setText(data);
        setCircleTrendIcon(have_paid_iv,rise);
    }

    public void setSumNeedPaid(String  data) {
        sum_need_paid_tv.setText(data);
    }


    public void setAvgClientPrice(String data , boolean rise) {
        avg_client_price_tv.setText(data);
        setCircleTrendIcon(avg_client_price_iv,rise);
    }

    public void setAvgBuyDays(String data , boolean rise) {
        avg_buy_days_tv.setText(data);
        setCircleTrendIcon(avg_buy_days_iv,rise);
    }



    public void setLastBuyDate(String data) {
        last_buy_date_tv.setText(data);

    }

    public void setQuantity(String data) {
        quantity_tv.setText(data);

    }



}
