/*
 * Loads the week's sales analysis and hands the daily entries to MessageActivity in reverse order.
 * loadWeekSales shows a loading view, fetches the data and, on status 1, keeps both the whole
 * reply and its day list in fields before passing the reversed list to the activity.
 */
package com.torritor.sellers.presenter;

import com.torritor.sellers.activity.MessageActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.DaySale;
import com.torritor.sellers.bean.other.WeekSale;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;

import java.util.Collections;
import java.util.List;

/**
 * 消息页面的Presenter
 * 负责处理消息页面的业务逻辑
 */
public class MessagePresenter extends BaseBinder {

    private MessageActivity activity;
    private WeekSale weekSale;
    private List<DaySale> daySales;

    public MessagePresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        this.activity = (MessageActivity) object;
    }

    /**
     * 获取周销售情况进行展示
     */
    public void loadWeekSales() {
        activity.showLoading();
        NetManager.doGet(ApiUrls.getWeekAnalysisUrl(), new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();
                weekSale = JsonUtils.fromJson(response, WeekSale.class);
                // Any other status or a failed parse leaves the screen without new data and shows
                // nothing.
                if (weekSale != null && weekSale.getStatus() == 1) {
                    daySales = weekSale.getList();
                    // Reversed in place, so the last entry of the reply is shown first; days
                    // Monday to Sunday display as Sunday to Monday.
                    Collections.reverse(daySales); // 倒序显示
                    activity.showMessages(daySales);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

}
