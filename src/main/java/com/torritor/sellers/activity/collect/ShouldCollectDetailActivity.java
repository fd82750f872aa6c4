/*
 * Shows an amount-owed detail screen with two tabs, "not paid off" and "full details", each held
 * by its own ShouldCollectDetailFrag in one frame. The intent extras give the list URL, currency,
 * title and source ("collect" or "payment"), and the not-paid tab is built from them at once. The
 * full-details fragment is built later, only when an EventBus NewFragBean supplies its URL. The
 * share button fetches totals for whichever tab is selected and sends them through WxShareUtils.
 * Returning from the new-collect screen triggers a reload of both fragments in onResume.
 */
package com.torritor.sellers.activity.collect;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.NewFragBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouldCollectDetailActivity extends BaseActivity {

    /**
     * Tab header, title and action views; they are assigned and cleared by
     * ShouldCollectDetailActivity_ViewBinding.
     */
    @BindView(R.id.frame) FrameLayout frame_layout;
    @BindView(R.id.tv_title_name) TextView tv_title_name;
    @BindView(R.id.rl_title_name) LinearLayout rl_title_name;
    @BindView(R.id.tv_title_name_1) TextView tv_need_pay;
    @BindView(R.id.tv_title_name_2) TextView tv_all_detail;
    @BindView(R.id.btn_title_right) ImageButton btn_title_right_add;
    @BindView(R.id.btn_title_right2) ImageButton btn_title_right_share;
    /**
     * Built in initData from the intent extras.
     */
    private ShouldCollectDetailFrag needPayFragment;
    /**
     * Stays null until newFragmentWithUrl(NewFragBean) builds it; until then the full-details tab
     * click does nothing.
     */
    private ShouldCollectDetailFrag allDetailFragment;
    /**
     * The fragment now visible in the frame; switchFragment hides it before showing another one.
     */
    private Fragment currentFragment;
    private final int TAB_ALL_DETAIL = 0;
    private final int TAB_NEED_PAY = 1;

    private String url;
    /**
     * A single character read from the "/type/" segment of url; it picks which totals field the
     * share text uses.
     */
    private String urlType = "";
    /**
     * Same as urlType, but read from allDetailUrl.
     */
    private String allDetailType = "";
    private String fromType;
    private String allDetailUrl;
    private String currencyId;
    private String currencySymbol;
    /**
     * Set when the new-collect screen is opened, and consumed by onResume.
     */
    private boolean needsRefresh = false;
    /**
     * Tracks which tab is selected, so shareDetail knows which URL and type to use.
     */
    private boolean showNeedPay = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_should_collect_detail;
    }

    @Override
    protected void initViews() {
        tv_need_pay.setText(NameLookup.getLangValue("no paid off"));
        tv_all_detail.setText(NameLookup.getLangValue("Full details"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; the two @Subscribe handlers receive nothing
        // before this call.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        rl_title_name.setVisibility(View.VISIBLE);
        ViewUtils.setImageDrawableById(btn_title_right_share, R.mipmap.ic_share2);
        ViewUtils.setImageDrawableById(btn_title_right_add, R.mipmap.ic_add3);

        if (getIntent().getExtras() != null) {
            fromType = getIntent().getExtras().getString("from");
            url = getIntent().getExtras().getString("URL");
            currencyId = getIntent().getExtras().getString("currency_id");
            currencySymbol = StringUtils.getCurrencySymbol(currencyId);
            // Takes exactly the one character after "/type/"; for example, ".../type/2/page/1"
            // gives "2".
            urlType = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
            if ("4".equals(urlType)) {
                // The full-details tab is hidden for type "4"; newFragmentWithUrl also ignores
                // events for that type, so the tab would have no fragment anyway.
                tv_all_detail.setVisibility(View.GONE);
            } else {
                tv_all_detail.setVisibility(View.VISIBLE);
            }
            // Titles longer than 10 characters get a smaller text size so they fit in the bar.
            if (getIntent().getExtras().getString("title").length() > 10) {
                tv_title_name.setTextSize(14);
            }
            tv_title_name.setText(getIntent().getExtras().getString("title"));
            // Clears fragments restored from savedInstanceState before the new ones are created,
            // so old copies do not stay stacked in the frame.
            removeRestoredFragments(savedInstanceState, frame_layout.getId());
            needPayFragment = new ShouldCollectDetailFrag();
            // The not-paid fragment gets the activity's own extras, including URL, from and
            // currency_id.
            needPayFragment.setArguments(getIntent().getExtras());
            selectTab(TAB_NEED_PAY);
        }
    }

    @Override
    protected void initEvents() {

    }

    /**
     * Adds the target fragment the first time, and afterwards hides the current one and shows or
     * adds the target.
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call the add is committed and currentFragment becomes the target, so the
        // following check is false and the already-committed transaction is not used again.
        if (currentFragment == null) {
            transaction.add(frame_layout.getId(), targetFragment).commit();
            currentFragment = targetFragment;
        }
        if (currentFragment != targetFragment) {
            if (!targetFragment.isAdded()) {
                transaction.hide(currentFragment).add(frame_layout.getId(), targetFragment).commit();
            } else {
                transaction.hide(currentFragment).show(targetFragment).commit();
            }
            currentFragment = targetFragment;
        }
    }

    private void selectTab(int index) {
        // Selecting full details before its fragment exists returns without changing the highlight
        // or the showNeedPay state.
        if (index == TAB_ALL_DETAIL) {
            if (allDetailFragment == null) {
                return;
            }
            highlightTab(tv_all_detail);
            switchFragment(allDetailFragment);
        } else if (index == TAB_NEED_PAY) {
            highlightTab(tv_need_pay);
            switchFragment(needPayFragment);
        }
    }

    /**
     * Resets both tabs to grey with no underline, then marks the chosen one blue with an
     * underline.
     */
    private void highlightTab(TextView textView) {
        ViewUtils.setTextColorById(tv_all_detail, R.color.color_A7A7A7);
        ViewUtils.setTextColorById(tv_need_pay, R.color.color_A7A7A7);
        tv_all_detail.setCompoundDrawables(null, null, null, null);
        tv_need_pay.setCompoundDrawables(null, null, null, null);

        ViewUtils.setTextColorById(textView, R.color.color_2288FE);
        // Posted so that getWidth is read after layout; before the view is measured it is 0 and
        // the underline would have no width.
        textView.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.bottom_blue_line);
                // setCompoundDrawables does not size the drawable itself, so the bounds are set
                // here: the full text width by 1dp in height.
                drawable.setBounds(0, 0, textView.getWidth(), DimenUtils.dpToPx(1));
                textView.setCompoundDrawables(null, null, null, drawable);
            }
        });
    }

    @OnClick
    void clickNeedPay() {
        showNeedPay = true;
        selectTab(TAB_NEED_PAY);
    }

    @OnClick
    void clickAllDetail() {
        // showNeedPay only flips when the tab can actually switch, so the shared data matches what
        // is on screen.
        if (allDetailFragment != null) {
            showNeedPay = false;
        }
        selectTab(TAB_ALL_DETAIL);
    }

    //分享当前选中标签的明细
    @OnClick
    void share() {
        shareDetail();
    }

    /**
     * Cuts the selected tab's URL down to the part starting at "ClientStat" (for collect) or
     * "FactoryStat" (for payment). It requests totals from the print-share endpoint and, on
     * success, builds a title and an arrears line for the share.
     */
    public void shareDetail() {
        if (getIntent().getExtras() != null) {
            String shareUrl;
            // If fromType is neither "collect" nor "payment", index stays 0 and the whole URL is
            // used.
            int index = 0;
            if (showNeedPay) {
                shareUrl = "";
                if (!StringUtils.isEmpty(url)) {
                    if ("collect".equals(fromType)) {
                        index = url.indexOf("ClientStat");
                    } else if ("payment".equals(fromType)) {
                        index = url.indexOf("FactoryStat");
                    }
                    shareUrl = url.substring(index, url.length());
                }
            } else {
                shareUrl = "";
                if (!StringUtils.isEmpty(allDetailUrl)) {
                    if ("collect".equals(fromType)) {
                        index = allDetailUrl.indexOf("ClientStat");
                    } else if ("payment".equals(fromType)) {
                        index = allDetailUrl.indexOf("FactoryStat");
                    }
                    shareUrl = allDetailUrl.substring(index, allDetailUrl.length());
                    if (!shareUrl.contains("/show_type/")) {
                        // The full-details URL needs a show_type segment, so one is appended when
                        // it is absent.
                        shareUrl = shareUrl + "/show_type/not_page/";
                    }
                }
            }
            if (!StringUtils.isEmpty(shareUrl)) {

                // Requests the unpaged form; for example, "ClientStat/x/page/2" becomes
                // "ClientStat/x/not_page/2".
                String requestUrl = shareUrl.replace("/page/", "/not_page/");
                showLoading();
                updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
                NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(requestUrl), new ApiCallback2() {
                    @Override
                    public void onSuccess(String resp) {
                        ShouldCollectDetailResp response = JsonUtils.fromJson(resp, ShouldCollectDetailResp.class);
                        // The loading dialog is dismissed whatever the response holds; a bad
                        // status or missing list means no share happens.
                        dismissLoading();
                        if (response != null && response.getStatus() == 1 && response.getList() != null) {
                            String shareContent = "";
                            String shareTitle = "";
                            String arrears = "";
                            ShouldCollectDetailResp.ListBeanX.AllTotalBean all_total = response.getList().getAll_total();
                            ShouldCollectDetailResp.ListBeanX.TotalBean total = response.getList().getTotal();

                            // For collect, arrears comes only from all_total, and the selected
                            // tab's type chooses between the need-paid and money fields; any other
                            // type leaves arrears empty.
                            if ("collect".equals(fromType)) {
                                if (all_total != null) {
                                    if (showNeedPay) {
                                        if ("1".equals(urlType)) {
                                            arrears = all_total.getDml_need_paid();
                                        } else if ("2".equals(urlType) || "4".equals(urlType)) {
                                            arrears = all_total.getDml_money();
                                        }
                                    } else {
                                        if ("1".equals(allDetailType)) {
                                            arrears = all_total.getDml_need_paid();
                                        } else if ("2".equals(allDetailType) || "4".equals(allDetailType)) {
                                            arrears = all_total.getDml_money();
                                        }
                                    }
                                    shareTitle = NameLookup.getLangValue("Customer name") + ": " + response.getClient_name();
                                    shareContent = shareTitle + "\n" + NameLookup.getLangValue("Arrears") + ": "
                                            + arrears + " " + currencySymbol;
                                }
                            } else if ("payment".equals(fromType)) {
                                // For payment, types "1" and "3" prefer all_total's money and fall
                                // back to total's need-paid; type "4" uses total's summed
                                // need-paid.
                                if (showNeedPay) {
                                    if ("1".equals(urlType) || "3".equals(urlType)) {
                                        if (all_total != null) {
                                            arrears = all_total.getDml_money();
                                        } else if (total != null) {
                                            arrears = total.getDml_need_paid();
                                        }
                                    } else if ("4".equals(urlType) && total != null) {
                                        arrears = total.getTotal_sum_need_paid();
                                    }
                                } else {
                                    if ("1".equals(allDetailType) || "3".equals(allDetailType)) {
                                        if (all_total != null) {
                                            arrears = all_total.getDml_money();
                                        } else if (total != null) {
                                            arrears = total.getDml_need_paid();
                                        }
                                    } else if ("4".equals(allDetailType) && total != null) {
                                        arrears = total.getTotal_sum_need_paid();
                                    }
                                }
                                shareTitle = NameLookup.getLangValue("Manufacturer") + ": " + response.getFactory_name();
                                shareContent = shareTitle + "\n" + NameLookup.getLangValue("Arrears") + ": "
                                        + arrears + " " + currencySymbol;
                            }

                            WxShareUtils.share(ShouldCollectDetailActivity.this, response.getShare_url(), shareTitle,
                                    shareContent, "");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        dismissLoading();
                    }
                });
            }
        }
    }

    /**
     * Builds the full-details fragment only once; later events are ignored while it exists.
     * loadMore and mode "loadAll" ask the fragment to load every record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newFragmentWithUrl(NewFragBean event) {
        if ("4".equals(urlType)) {
            return;
        }
        if (allDetailFragment == null) {
            allDetailFragment = new ShouldCollectDetailFrag();
            Bundle bundle = new Bundle();
            allDetailUrl = event.getUrl();
            // The type is read the same way as in initData, one character after "/type/".
            allDetailType = allDetailUrl.substring(allDetailUrl.indexOf("/type/") + 6, allDetailUrl.indexOf("/type/") + 7);
            bundle.putString("URL", allDetailUrl);
            bundle.putBoolean("loadMore", true);
            bundle.putString("mode", "loadAll");
            if (getIntent() != null && getIntent().getExtras() != null) {
                bundle.putString("currency_id", currencyId);
                bundle.putString("from", fromType);
            }
            allDetailFragment.setArguments(bundle);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newFragmentWithUrl(String event) {
        // Another screen can close this one by posting this exact string.
        if ("FinishShouldCollectDetailActivity".equals(event)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void openNewCollect() {
        // The SalesRules setting decides whether the collect action goes through handleAction or
        // directly opens NewCollectActivity; both receive the same extras.
        if (SalesRules.isShowManyBasic()) {
            handleAction("collectDetail",getIntent().getExtras());
        } else {
            IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, getIntent().getExtras());
        }
        // Set after the new screen is launched, so that coming back to this activity reloads its
        // data.
        needsRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            // Also tells ShouldCollectActivity to refresh, through its static flag.
            ShouldCollectActivity.needRefresh = true;
            // Both fragments are null-checked, since the full-details fragment may never have been
            // built.
            if (needPayFragment != null)
                needPayFragment.reloadData();
            if (allDetailFragment != null)
                allDetailFragment.reloadData();
        }

    }
}
