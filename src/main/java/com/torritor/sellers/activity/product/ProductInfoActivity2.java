/*
 * Shows one product's detail screen as tabs hosted in a single FrameLayout, with title-bar icons
 * whose action depends on the current tab, and uploads product pictures. initData builds four
 * fragments and opens a first tab; initEvents gives all of them the intent extras, shows
 * right_layout only in view mode and registers a sync callback that reloads stock in the data
 * fragment. selectTab keeps currentTab, swaps fragments by hiding and showing, and marks the
 * chosen title with blue text and a bottom line. Captured or picked image paths are queued in
 * selectedPaths and uploaded one after another, the next upload starting only after the previous
 * one succeeds.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SalePic;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.fragment.product.OrderListFragment;
import com.torritor.sellers.fragment.product.PatternInfoFragment;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.ImagePathHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UploadParts;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * 产品信息
 */
public class ProductInfoActivity2 extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tv_title_name; // 产品名
    @BindView(R.id.tv_title_galley)
    ImageView tv_title_galley; // 相册/分享
    @BindView(R.id.edit_tv)
    ImageView edit_tv; // 编辑
    @BindView(R.id.data_title_tv)
    TextView data_title_tv; // 产品资料
    @BindView(R.id.analysis_title_tv)
    TextView analysis_title_tv; // 统计分析
    @BindView(R.id.order_title_tv)
    TextView order_title_tv; // 关联销售单
    @BindView(R.id.pattern_title_tv)
    TextView pattern_title_tv; // 原型
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout; // 容器Layout
    /**
     * Shown only when the tag extra is "view" or absent; see initEvents.
     */
    @BindView(R.id.product_info_right_layout)
    LinearLayout right_layout;

    /**
     * Tab indices kept in currentTab; selectTab and the icon click handlers compare against them,
     * so the values only need to be distinct.
     */
    private final int tabData = 0;
    private final int tabAnalysis = 1;
    private final int tabOrder = 2;
    private final int tabPattern = 3;

    /**
     * The fragment now visible in frame_layout; null until showFragment first adds one.
     */
    private Fragment currentFragment; // 当前分支
    private ProductInfoDataFragment2 dataFragment; // 产品资料
    private ProductInfoAnalysisFragment analysisFragment; // 统计分析
    private OrderListFragment orderListFragment; // 关联的销售单
    private PatternInfoFragment patternFragment; // 花型

    private String productId; // 产品ID
    /**
     * Pending upload paths; index 0 is being uploaded and is removed only once the server returns
     * a non-empty list.
     */
    private List<String> selectedPaths;
    private String mode;
    /**
     * Last position given to selectTab; openProductEdit and selectGalley read it to choose between
     * product and pattern actions.
     */
    private int currentTab;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_info;
    }

    @Override
    protected void initViews() {
        data_title_tv.setText(NameLookup.getLangValue("Products"));
        analysis_title_tv.setText(NameLookup.getLangValue("Analysis"));
        order_title_tv.setText(NameLookup.getLangValue("Sales orders"));
        pattern_title_tv.setText(NameLookup.getLangValue("Prototype"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);

        removeRestoredFragments(savedInstanceState, frame_layout.getId());

        dataFragment = new ProductInfoDataFragment2();
        analysisFragment = new ProductInfoAnalysisFragment();
        orderListFragment = new OrderListFragment();
        patternFragment = new PatternInfoFragment();

        // An empty or missing selectLab extra (default "") opens the data tab; any non-empty value
        // opens the pattern tab.
        if (TextUtils.isEmpty(getIntent().getExtras().getString("selectLab", ""))) {
            selectTab(tabData);
        } else {
            selectTab(tabPattern);
        }
        // The analysis and pattern titles are always gone and only the order title depends on a
        // flag, so the analysis tab cannot be tapped open and the pattern tab opens only through
        // selectLab.
        ViewUtils.setVisibleOrGone(analysis_title_tv, false);
        ViewUtils.setVisibleOrGone(order_title_tv, SaleFeatures.canIndexSaleOrder());
        ViewUtils.setVisibleOrGone(pattern_title_tv, false);
    }

    @Override
    protected void initEvents() {
        Bundle bundle = getIntent().getExtras();
        // productId stays a String; it is parsed to long only for the title lookup.
        productId = bundle.getString("product_id");
        tv_title_name.setText(NameLookup.getProductNo(ParseUtils.parseLong(productId)));
        // Bundle.getString with a default yields "view" when tag is missing, so mode is never null
        // at the equals call below.
        mode = bundle.getString("tag", "view");
        // day is put before the bundle is handed out, so all four fragments get product_id, tag
        // and day from this one Bundle instance.
        bundle.putString("day", "3");
        // right_layout is visible only in view mode; any other tag hides it.
        ViewUtils.setVisibleOrGone(right_layout, mode.equals("view"));
        selectedPaths = new ArrayList<>();
        dataFragment.setArguments(bundle);
        analysisFragment.setArguments(bundle);
        orderListFragment.setArguments(bundle);
        patternFragment.setArguments(bundle);
        // Sync callback: loading is shown on start and hidden on success and finish, and a
        // successful sync also reloads stock in the data fragment; failure has no handling of its
        // own.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess() {
                dismissLoading();
                //刷新当前页面
                dataFragment.reloadStock();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * 产品资料
     */
    @OnClick(R.id.data_title_tv)
    void setDataView() {
        selectTab(tabData);

    }

    /**
     * 统计分析
     */
    @OnClick(R.id.analysis_title_tv)
    void setAnalysisView() {
        selectTab(tabAnalysis);
    }

    /**
     * 关联销售单
     */
    @OnClick(R.id.order_title_tv)
    void setOrderView() {
        selectTab(tabOrder);
    }

    /**
     * 原型
     */
    @OnClick(R.id.pattern_title_tv)
    void setPatternView() {
        selectTab(tabPattern);

    }

    /**
     * 切换 Fragment 选项
     */
    private void selectTab(int position) {
        this.currentTab = position;
        // Data and analysis show the gallery icon and, with canInsertProduct, the edit icon; the
        // order tab hides both; the pattern tab sets share and print images but shows only print.
        if (position == tabData) {
            ViewUtils.setVisibleOrGone(edit_tv, ProductRules.canInsertProduct());
            ViewUtils.setVisibleOrGone(tv_title_galley, true);
            ViewUtils.setImageResource(tv_title_galley, R.mipmap.ic_pic);
            ViewUtils.setImageResource(edit_tv, R.mipmap.ic_edit);
            highlightTitle(data_title_tv);
            showFragment(dataFragment);
        } else if (position == tabAnalysis) {
            ViewUtils.setVisibleOrGone(edit_tv, ProductRules.canInsertProduct());
            ViewUtils.setVisibleOrGone(tv_title_galley, true);
            ViewUtils.setImageResource(tv_title_galley, R.mipmap.ic_pic);
            ViewUtils.setImageResource(edit_tv, R.mipmap.ic_edit);
            highlightTitle(analysis_title_tv);
            showFragment(analysisFragment);
        } else if (position == tabOrder) {
            ViewUtils.setVisibleOrGone(edit_tv, false);
            ViewUtils.setVisibleOrGone(tv_title_galley, false);
            highlightTitle(order_title_tv);
            showFragment(orderListFragment);
        } else if (position == tabPattern) {
            ViewUtils.setVisibleOrGone(edit_tv, true);
            ViewUtils.setVisibleOrGone(tv_title_galley, false);
            ViewUtils.setImageResource(tv_title_galley, R.mipmap.ic_share);
            ViewUtils.setImageResource(edit_tv, R.mipmap.ic_print);
            highlightTitle(pattern_title_tv);
            showFragment(patternFragment);
        }

        //权限，没有编辑权限则不显示
        if (edit_tv.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(edit_tv, AnalysisPurviewRules.isProductRightsEnabled());
        }

        //权限,没有相册权限则不显示
        if (tv_title_galley.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(tv_title_galley, AnalysisPurviewRules.isProductRightsEnabled());
        }

        //设置边距
        if (edit_tv.getVisibility() == View.VISIBLE) {
            tv_title_galley.setPadding(DimenUtils.dpToPx(4), 0, DimenUtils.dpToPx(8), 0);
        } else {
            tv_title_galley.setPadding(DimenUtils.dpToPx(4), 0, DimenUtils.dpToPx(16), 0);
        }


    }

    /**
     * 高亮设置
     */
    private void highlightTitle(final TextView title) {

        // Every title is reset to grey text with no compound drawables, then the chosen one turns
        // blue, so only one title is marked at a time.
        ViewUtils.setTextColorById(data_title_tv, R.color.color_A7A7A7);
        ViewUtils.setTextColorById(analysis_title_tv, R.color.color_A7A7A7);
        ViewUtils.setTextColorById(order_title_tv, R.color.color_A7A7A7);
        ViewUtils.setTextColorById(pattern_title_tv, R.color.color_A7A7A7);

        data_title_tv.setCompoundDrawables(null, null, null, null);
        analysis_title_tv.setCompoundDrawables(null, null, null, null);
        order_title_tv.setCompoundDrawables(null, null, null, null);
        pattern_title_tv.setCompoundDrawables(null, null, null, null);

        ViewUtils.setTextColorById(title, R.color.color_2288FE);

        // The underline is added in a posted Runnable because the first selectTab runs during
        // setup, before layout, when title.getWidth() would still be 0.
        title.post(new Runnable() {
            @Override
            public void run() {
                Drawable drawable = getResources().getDrawable(R.drawable.bottom_blue_line);
                // setCompoundDrawables uses the drawable's own bounds, so they are set here to the
                // title's full width and 1dp high; e.g. a 200px title gets a 200 by dpToPx(1)
                // line.
                drawable.setBounds(0, 0, title.getWidth(), DimenUtils.dpToPx(1));
                title.setCompoundDrawables(null,null,null,drawable);
            }
        });

    }

    /**
     * 切换 Fragment
     */
    private void showFragment(Fragment nextFragment) {
        // One transaction per call, committed only when the shown fragment changes; reselecting
        // the current tab commits nothing. On the first call the add branch sets currentFragment,
        // so the check below is false.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 当前分支为空
        if (this.currentFragment == null) {
            // 添加 nextFragment
            transaction.add(frame_layout.getId(), nextFragment).commit();
            // 将 currentFragment 指向 nextFragment
            this.currentFragment = nextFragment;
        }
        // 当前分支不为 nextFragment
        if (this.currentFragment != nextFragment) {
            // A first visit adds the fragment, later visits show the hidden instance, keeping each
            // fragment's state. Example: data to order adds the order list and hides data; back to
            // data hides the list and shows data.
            if (!nextFragment.isAdded()) {
                // 从当前分支 hide ，添加下一分支
                transaction.hide(this.currentFragment).add(frame_layout.getId(), nextFragment).commit();

            } else {
                // 从当前分支 hide ， 显示下一分支
                transaction.hide(this.currentFragment).show(nextFragment).commit();
            }
            // 将 currentFragment 指向 nextFragment
            this.currentFragment = nextFragment;
        }
    }

    /**
     * 返回
     */
    @OnClick(R.id.tv_title_back)
    void back() {
        // The title back button and the back key both end through finishWithProductId.
        finishWithProductId();
    }

    /**
     * 打开产品编辑器
     */
    @OnClick(R.id.edit_tv)
    void openProductEdit() {
        // Data and analysis open ProductEditActivity in edit mode for this product through
        // IntentUtils with no request code, and onActivityResult has no branch for it; the pattern
        // tab prints, the order tab does nothing.
        if (currentTab == tabData || currentTab == tabAnalysis) {
            Bundle bundle = new Bundle();
            bundle.putString("mode", "edit");
            bundle.putString("product_id", productId);
            IntentUtils.startActivityWithBundle(context,ProductEditActivity.class,bundle);
        } else if (currentTab == tabPattern) {
            patternFragment.openPrint();
        }
    }

    /**
     * 打开相册
     */
    @OnClick(R.id.tv_title_galley)
    void selectGalley() {
        // A fast repeat click is dropped before the dialog is built, so one burst of taps opens
        // one dialog.
        if (currentTab == tabData || currentTab == tabAnalysis) {
            if (ClickThrottle.isFastClick()) {//是否为快速点击？
                return;
            }
            // onView does nothing, onAlbum calls launchDefaultPicker, and onDelete opens
            // ProductPicDelActivity with this product's id.
            new PhotoEditDialog(context, 3).setListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onView() {

                }

                @Override
                public void onAlbum() {
                    launchDefaultPicker();
                }

                @Override
                public void onDelete() {
                    Intent intent = new Intent(context, ProductPicDelActivity.class);
                    intent.putExtra("product_id", productId);
                    startActivity(intent);
                }
            }).show();
        } else if (currentTab == tabPattern) {
            patternFragment.sharePattern();
        }

    }

    /**
     * 扫描产品
     */
    @OnClick(R.id.tv_scan_camera)
    void scanProduct() {
       launchCameraIfPermitted();
    }

    /**
     * Returns the product id under the "data" extra with RESULT_OK on every exit path.
     */
    private void finishWithProductId() {
        Intent intent = new Intent();
        intent.putExtra("data", productId);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Uploads the head of selectedPaths; an empty queue ends the run by hiding loading and
     * starting a manual sync. Example: for [c, b, a], b starts only after c succeeds and is
     * removed, so uploads never overlap.
     */
    private void uploadNextImage() {


        if (selectedPaths.isEmpty()) {
            dismissLoading();
            SyncScheduler.startManualSync(context);
            return;
        }

        // observeOn(Schedulers.io()) makes onNext, and so the upload call, start on an io thread;
        // onError and onComplete do nothing.
        Observable.just(selectedPaths.get(0)).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                        updateLoadingMessage(NameLookup.getLangValue("Uploading images"));
                    }

                    @Override
                    public void onNext(Object value) {
                        uploadImage((String) value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void uploadImage(String selectedPath) {
        uploadParts(UploadParts.createGalleryParts(productId, selectedPath, "1"));
    }

    private void uploadParts(List<MultipartBody.Part> parts) {
        NetManager.uploadFiles(ApiUrls.getAttachmentUploadUrl(), parts, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // Only a parsed SalePic with a non-empty list counts as success and advances the
                // queue. A null result, empty list or network failure stops the run with the
                // remaining paths left queued, hides loading and still starts a manual sync.
                SalePic result = JsonUtils.fromJson(json, SalePic.class);
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    selectedPaths.remove(0);
                    uploadNextImage();
                } else {
                    dismissLoading();
                    SyncScheduler.startManualSync(context);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
                SyncScheduler.startManualSync(context);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result returns before the request code is checked.
        if (resultCode != -1) {//失败
            return;
        }
        //拍照
        if (requestCode == 21) {
            // Request 21 clears any leftover queue and uploads the single path from
            // ImagePathHolder.
            selectedPaths.clear();
            selectedPaths.add(ImagePathHolder.getCurrentImagePath());
            uploadNextImage();

            //相册
        } else if (requestCode == 26) {
            // Request 26 replaces the queue with the selector_results list and reverses it, so [a,
            // b, c] is uploaded as c, b, a.
            selectedPaths = data.getStringArrayListExtra("selector_results");
            Collections.reverse(selectedPaths);
            uploadNextImage();
        }
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // The activity finishes with its result; isHandled is passed back unchanged.
        finishWithProductId();
        return isHandled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request 4 with its first permission granted shares from the data fragment; a denial
        // or empty result array does nothing.
        if (requestCode == 4 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dataFragment.shareProduct(); //分享
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared PatternDetailCache when this screen is destroyed.
        PatternDetailCache.getInstance().reset();
    }
}
