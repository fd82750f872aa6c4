/*
 * Shows one product's pictures, names, price and parameter rows, plus a bottom stock list that is
 * read-only in "view" mode or quantity-editable in "add" mode; ProductInfoPresenter loads the data
 * and feeds it back through the public setters. initData reads the mode from the arguments and
 * builds the matching list adapter before the presenter exists, and onResume starts the first load
 * once. Both modes share isListShow and listHeight, and the list opens or closes by posting many
 * small 3px layout steps. Sharing loads the current picture with Glide, draws the names under it,
 * saves it as a JPEG and sends it through the WeChat SDK. Color and size choices go through
 * SelectMultipleActivity with request codes 1 and 2, and come back in onActivityResult.
 */
package com.torritor.sellers.fragment.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ProductInfoAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductInfoViewAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.DialogWidgets;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 产品数据界面
 */

public class ProductInfoDataFragment extends BaseFragment {

    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.retail_price_symbol_tv)
    TextView retail_price_symbol_tv;
    @BindView(R.id.retail_price_tv)
    TextView retail_price_tv;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.view_show_tv)
    TextView view_show_tv;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.view_product_list_rv)
    RecyclerView view_product_list_rv;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.view_bottom_layout)
    RelativeLayout view_bottom_layout;
    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.view_show_layout)
    LinearLayout view_show_layout;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.view_show_iv)
    ImageView view_show_iv;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;
    @BindView(R.id.ll_product_size)
    LinearLayout ll_product_size;
    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;
    @BindView(R.id.tv_size_tag)
    TextView tv_size_tag;
    /**
     * Created in initData and used by nearly every handler below, so no click or sync callback may
     * run before initData.
     */
    private ProductInfoPresenter presenter;
    private LayoutInflater inflater;
    private PicturePagerAdapter pagerAdapter;
    private ProductInfoViewAdapter viewAdapter;
    private ProductInfoAddAdapter addAdapter;


    /**
     * Either "view" or "add", copied from the "tag" argument; it decides which adapter, bottom bar
     * and toggle method are in use.
     */
    private String mode = "view";
    /**
     * Lets setAddDetails skip the list open/close handling exactly once, on its first call for a
     * product opened from a scan.
     */
    private boolean isFinish = true;
    /**
     * Rebuilt on every setPictures call; its current page picks which picture URL loadAndShare
     * sends.
     */
    DotIndicator dotIndicator;
    /**
     * Created and registered lazily on the first share, then reused.
     */
    private IWXAPI wxApi;
    private BottomPopup sharePopup;
    /**
     * Holds the full-width captioned image after loadAndShare; thumbBitmap holds the 60dp-wide
     * captioned thumbnail sent as the message preview.
     */
    Bitmap shareBitmap;
    Bitmap thumbBitmap;
    /**
     * Set by setNames and drawn onto the shared image by composeShareBitmap; both stay empty until
     * setNames runs.
     */
    private String primaryName = "";
    private String secondaryName = "";


    /**
     * Fills every static label with a localized string looked up by its English key; it runs first
     * in initViews so the labels are set before any data arrives.
     */
    private void setLabelTexts() {
        tv_product.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_price_tag.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_produce.setText(NameLookup.getLangValue("production_attribute"));
        tv_share.setText(NameLookup.getLangValue("Share"));
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        tv_retail_price.setText(NameLookup.getLangValue("retail price"));
        view_show_tv.setText(NameLookup.getLangValue("Inventory"));
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));
        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));

        tv_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_size_tag.setText(NameLookup.getLangValue("Size"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_data;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLabelTexts();

        // Sets both the width and the height of the picture area to the screen width, so the pager
        // is always a square the width of the screen.
        int width = ScreenMetrics.getScreenWidth();
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        p.width = width;
        p.height = width;
        pics_layout.setLayoutParams(p);

        // Kept in a field because addParamRow inflates one row per parameter.
        inflater = LayoutInflater.from(activity);

        // The color and size rows appear only when overselling is allowed, and then each one
        // depends on its own format flag.
        if (ProductRules.isOversellAllowed()) {
            ViewUtils.setVisibleOrGone(ll_product_color, ProductRules.hasColorFormat());
            ViewUtils.setVisibleOrGone(ll_product_size, ProductRules.hasColorSizeFormat());
        } else {
            ll_product_color.setVisibility(View.GONE);
            ll_product_size.setVisibility(View.GONE);
        }

        // This second pass can only hide a row that is already visible: a row the block above left
        // gone stays gone whatever the rights flag says.
        if (ll_product_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_color, AnalysisPurviewRules.isProductRightsEnabled());
        }
        if (ll_product_size.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_size, AnalysisPurviewRules.isProductRightsEnabled());
        }

    }


    @Override
    protected void initData() {
        // The mode has to be set before initProductList, which picks the adapter from it. With a
        // missing tag it defaults to "view"; any value other than "view" or "add" creates no
        // adapter at all.
        String tag = getArguments().getString("tag", "view");
        mode = tag;
        initProductList();
        presenter = new ProductInfoPresenter(this);
        presenter.setMode(mode);
        presenter.setProductId(getArguments().getString("product_id"));

        // The sync callback skips the loading overlay while the presenter has an unsaved color or
        // size change. After a successful sync it reloads with true, which differs from the false
        // used by reloadProduct and onResume.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
                if (presenter.isSizeChanged() || presenter.isColorChanged()) {
                    return;
                }
                showLoading();
                updateLoadingMessage(NameLookup.getLangValueOrDefault("Synchronization", ""));
            }

            @Override
            public void onSuccess() {
                dismissLoading();
                presenter.loadProduct(true);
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

    public void syncManually() {
        SyncScheduler.startManualSync(activity);
    }

    public void reloadProduct() {
        presenter.loadProduct(false);
    }

    /**
     * Makes onResume load the product only on the first resume; later resumes keep what is already
     * shown.
     */
    private boolean isLoadFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isLoadFirst) {
            // Clears the general parameter rows before the first load so addParamRow does not
            // append to leftovers.
            params_layout.removeAllViews();
            presenter.loadProduct(false);
            isLoadFirst = false;
        }
    }

    /**
     * Creates a fresh adapter and dot indicator on every call and attaches the indicator as the
     * page-change listener. With two or more URLs the pager starts on item 1 instead of 0.
     */
    public void setPictures(List<String> list) {

        pagerAdapter = new PicturePagerAdapter(activity);
        pics_view.setAdapter(pagerAdapter);
        pagerAdapter.setUrls(list);

        dotIndicator = new DotIndicator(activity, pics_view, list.size());
        dotIndicator.setup(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(dotIndicator);
        if (list.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }


    /**
     * Both names go through formatText and then formatName; the two results are stored for the
     * share image and shown joined by four spaces. The blue span runs from 0 to the length of the
     * formatText result, not of primaryName; for example, a 5-character name colors characters 0
     * to 4.
     */
    public void setNames(String name, String originName) {
        name = StringUtils.formatText(name);
        originName = StringUtils.formatText(originName);

        primaryName = StringUtils.formatName(name);
        secondaryName = StringUtils.formatName(originName);

        String showText = primaryName + "    " + secondaryName;
        SpannableString ss = new SpannableString(showText);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_2288FE));
        ss.setSpan(blueSpan, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        name_tv.setText(ss);
    }

    /**
     * The currency symbol always comes from the app-wide currency code, not from the product.
     */
    public void setRetailPrice(String price) {
        retail_price_symbol_tv.setText(StringUtils.formatCurrency(AppConfigHolder.getCurrencyCode()));
        retail_price_tv.setText(price);
    }

    /**
     * type picks the section: 1 is general, 2 is price, 3 is production and 4 is product
     * attributes. Any other value drops the row. Types 2 to 4 also reveal their section header,
     * which clearParams hides again.
     */
    public void addParamRow(String tag, String content, int type) {
        View row = inflater.inflate(R.layout.client_info_params, null);

        TextView tag_tv = (TextView) row.findViewById(R.id.tv_info_param_tag);
        tag_tv.setText(tag);

        TextView content_tv = (TextView) row.findViewById(R.id.tv_info_param_content);
        // The label text is stored as the content view's tag so that refreshPriceEye can tell
        // price rows apart later.
        content_tv.setTag(tag);
        // Both a literal backslash-n sequence and a real newline become <br> before formatText, so
        // multi-line values keep their breaks.
        content = content.replace("\\n", "<br>");
        content = content.replace("\n", "<br>");
        content_tv.setText(StringUtils.formatText(content));


        if (type == 1) {
            params_layout.addView(row);
        } else if (type == 2) {
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(row);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(row);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(row);
        }
    }

    /**
     * Walks the price rows and, when the show-price setting is off, masks every row except the
     * localized "unit price" and "Retail unit price" ones as "****". The eye icon is set only
     * inside the loop, so it changes only if at least one such other row exists.
     */
    public void refreshPriceEye() {
        TextView content_tv;
        int childCount = params_price_layout.getChildCount();
        String unitPrice = NameLookup.getLangValue("unit price");
        String retailPrice = NameLookup.getLangValue("Retail unit price");
        Object tag;
        for (int i = 0; i < childCount; i++) {
            View row = params_price_layout.getChildAt(i);
            content_tv = (TextView) row.findViewById(R.id.tv_info_param_content);
            tag = content_tv.getTag();
            if (!tag.equals(unitPrice) && !tag.equals(retailPrice)) {
                if (AppPreferences.isShowPriceData()) {
                    iv_eye.setImageResource(R.mipmap.ic_eye_open_gray);
                } else {
                    iv_eye.setImageResource(R.mipmap.ic_eye_close_gray);
                    content_tv.setText("****");
                }
            }
        }
    }

    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        presenter.refresh();
    }

    /**
     * Empties all four parameter sections and hides the three section headers so that a reload
     * starts from nothing.
     */
    public void clearParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * A tap on the dimmed overlay toggles the current mode's list. Because the call toggles, it
     * closes the list only when isListShow is true. setAddDetails also calls it.
     */
    @OnClick(R.id.transparent_layout)
    void hideList() {
        if (mode.equals("view")) {
            viewShowList();
        } else if (mode.equals("add")) {
            addShowList();
        }
    }

    /**
     * Only the bottom bar and RecyclerView of the current mode are made visible and wired up; the
     * other mode's adapter stays null.
     */
    private void initProductList() {
        if (mode.equals("view")) {
            //查看功能
            view_bottom_layout.setVisibility(View.VISIBLE);
            view_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
            viewAdapter = new ProductInfoViewAdapter(activity);
            view_product_list_rv.setAdapter(viewAdapter);
        } else if (mode.equals("add")) {
            //添加功能
            add_bottom_layout.setVisibility(View.VISIBLE);
            add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
            addAdapter = new ProductInfoAddAdapter(activity);
            add_product_list_rv.setAdapter(addAdapter);
        }
    }

    /**
     * Target pixel height for the open/close steps, capped at 60% of the screen height.
     * setViewDetails or setAddDetails sets it before any toggle.
     */
    private int listHeight = 0;

    public void setViewDetails(List<SaleDetail> saleDetailList) {

        view_show_layout.setVisibility(View.VISIBLE);
        // The cap uses integer division first: a 2000px screen gives 200 * 6 = 1200. Each row
        // counts as 45dp plus 1px, so at density 2 ten rows make 91 * 10 = 910 (below the cap) and
        // twenty rows make 1820, which is capped to 1200.
        int maxListHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        int baseHeight = DimenUtils.dpToPx(45);
        int temHeight = (baseHeight + 1) * saleDetailList.size();
        listHeight = maxListHeight >= temHeight ? temHeight : maxListHeight;

        if (!saleDetailList.isEmpty()) {
            // Quantities are summed as decimal strings through DecimalUtils starting from "0",
            // which avoids float rounding in the total.
            String totalQuantity = "0";
            for (SaleDetail saleDetail : saleDetailList) {
                totalQuantity = DecimalUtils.add2(totalQuantity, saleDetail.getQuantity() + "");
            }
            tv_storage_num.setText(NameLookup.getLangValue("Total") + ": " + StringUtils.formatQuantity(totalQuantity));
            viewAdapter.setItems(saleDetailList);
            // viewShowList toggles, so this opens the list only while it is closed.
            viewShowList();
        } else {
            view_show_tv.setText(NameLookup.getLangValue("out of stock"));
            // Replaces the click listener on the header with null, so with no stock the header no
            // longer opens an empty list.
            view_show_layout.setOnClickListener(null);
        }

    }

    // true while the product list is expanded
    private boolean isListShow = false;

    /**
     * Posts listHeight / 3 steps, where step i runs i ms later and sets the height to 3 * i. For
     * listHeight 910 that is 303 steps ending at 909px; up to 2px of the target are dropped.
     */
    private void expandViewList() {
        for (int i = 1; i <= listHeight / 3; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Catches NullPointerException so that a step running after the view reference
                    // has gone is skipped instead of crashing.
                    try {
                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view_product_list_rv.getLayoutParams();
                        p.height = finalI * 3;
                        view_product_list_rv.setLayoutParams(p);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Mirrors expandViewList, setting the height to listHeight - 3 * i at step i. It ends at
     * listHeight mod 3, for example 910 ends at 1px, not at zero.
     */
    private void collapseViewList() {
        for (int i = 1; i <= listHeight / 3; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view_product_list_rv.getLayoutParams();
                        p.height = listHeight - finalI * 3;
                        view_product_list_rv.setLayoutParams(p);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * The overlay and the arrow icon follow the new state, and the flag flips only after the
     * animation has been posted, so it describes the state just reached.
     */
    @OnClick(R.id.view_show_layout)
    void viewShowList() {
        if (isListShow) {
            transparent_layout.setVisibility(View.GONE);
            ViewUtils.setImageDrawableById(view_show_iv, R.mipmap.product_arrow_down);
            collapseViewList();
        } else {
            transparent_layout.setVisibility(View.VISIBLE);
            ViewUtils.setImageDrawableById(view_show_iv, R.mipmap.product_arrow_up);
            expandViewList();
        }
        isListShow = !isListShow;
    }

    /**
     * Pre-selects the item passed in the arguments. Each detail with sum_qua 0 whose color and
     * size ids match gets sum_qua 1 and one unit taken from its quantity. In the multi storage
     * format, capability and mantissa must match as well. The sum_qua 0 check keeps a repeat call
     * from taking a second unit.
     */
    public void setAddDetails(List<List<SaleDetail>> colorSaleDetailList) {
        //检测尺码颜色
        String setSizeId = getArguments().getString("sizeId", "");
        String setColorId = getArguments().getString("colorId", "");
        String setCapability = getArguments().getString("dml_capability", "");
        String setMantissa = getArguments().getString("mantissa", "");


        for (List<SaleDetail> saleDetailList : colorSaleDetailList) {
            for (SaleDetail saleDetail : saleDetailList) {
                // Empty or null ids become "" so the equals checks below never hit null and match
                // an empty argument id.
                if (TextUtils.isEmpty(saleDetail.getColor_id())) {
                    saleDetail.setColor_id("");
                }
                if (TextUtils.isEmpty(saleDetail.getSize_id())) {
                    saleDetail.setSize_id("");
                }

                if (saleDetail.getSum_qua() == 0 && saleDetail.getColor_id().equals(setColorId) && saleDetail.getSize_id().equals(setSizeId)) {
                    if (ProductRules.isStorageFormatMulti()) {
                        String curCapability = saleDetail.getCapability() + "";
                        // The mantissa argument is parsed only when non-empty; a non-numeric value
                        // would make Integer.parseInt throw here.
                        if (curCapability.equals(setCapability) && !TextUtils.isEmpty(setMantissa) && Integer.parseInt(setMantissa) == saleDetail.getMantissa()) {
                            saleDetail.setSum_qua(1);
                            saleDetail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2(saleDetail.getQuantity() + "", "1")));
                        }
                    } else {
                        saleDetail.setSum_qua(1);
                        saleDetail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2(saleDetail.getQuantity() + "", "1")));
                    }
                }
            }
        }
        // The toast appears only when there is no stock data and overselling is off; with
        // overselling on, an empty list passes silently.
        if (colorSaleDetailList.isEmpty() && !ProductRules.isOversellAllowed()) {
            ToastUtils.showToast(NameLookup.getLangValue("No stock information"));
        }
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });
        add_list_layout.setVisibility(View.VISIBLE);
        add_show_layout.setVisibility(View.VISIBLE);
        add_price_layout.setVisibility(View.VISIBLE);
        addAdapter.setItems(colorSaleDetailList);
        // Height starts with a 28dp header. When both sale color and size are on, each detail with
        // a color and a size name adds 45dp, and each group holding a colored detail adds another
        // 45dp. For example, at density 2 one group of three such details gives 56 + 270 + 90 =
        // 416px.
        int maxListHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        int temHeight = DimenUtils.dpToPx(28);
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            for (List<SaleDetail> saleDetails : colorSaleDetailList) {
                boolean hasColor = false;
                boolean hasSize = false;
                for (SaleDetail saleDetail : saleDetails) {
                    if (!StringUtils.isBlank(saleDetail.getColor_name())) {
                        hasColor = true;
                        if (!StringUtils.isBlank(saleDetail.getSize_name())) {
                            hasSize = true;
                            temHeight += DimenUtils.dpToPx(45);
                        }
                    }
                }
                if (hasColor || hasSize) {
                    temHeight += DimenUtils.dpToPx(45);
                }
            }
        } else {
            // Otherwise every detail adds 45dp plus 1px, or, when sale color is on, only the
            // details that have a color name do.
            for (int i = 0; i < colorSaleDetailList.size(); i++) {
                List<SaleDetail> saleDetails2 = colorSaleDetailList.get(i);
                for (SaleDetail saleDetail : saleDetails2) {
                    if (ProductRules.isSaleColorEnabled()) {
                        if (!StringUtils.isBlank(saleDetail.getColor_name())) {
                            temHeight += DimenUtils.dpToPx(45) + 1;
                        }
                    } else {
                        temHeight += DimenUtils.dpToPx(45) + 1;
                    }
                }
            }
        }
        listHeight = maxListHeight >= temHeight ? temHeight : maxListHeight;
        String from_scan = getArguments().getString("from_scan");
        String product_id = getArguments().getString("product_id");
        // On the first call for a product opened from a scan, the list is left as laid out and
        // isFinish is cleared, so later calls reach the branch below.
        if (isFinish && product_id != null && product_id.equals(from_scan)) {
            isFinish = false;
        } else {
            // With a pending color or size change, the list is opened at once by setting its
            // margin and height directly, with no animation. Its bottom margin is 25dp plus
            // listHeight, which puts the toggle bar just above the open list.
            if (presenter.isSizeChanged() || presenter.isColorChanged()) {
                isListShow = true;
                int bottomMargin = DimenUtils.dpToPx(25) + listHeight;
                int leftMargin = DimenUtils.dpToPx(15);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                p.setMargins(leftMargin, 0, 0, bottomMargin);
                add_show_layout.setLayoutParams(p);

                RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                p2.height = listHeight;
                add_list_layout.setLayoutParams(p2);
                return;
            }
            // Otherwise the list is toggled, which opens it while it is closed.
            hideList();
        }

    }

    /**
     * Valid only in "add" mode, where addAdapter exists.
     */
    public void setQuantityListener(ProductQuantityListener qListener) {
        addAdapter.setListener(qListener);
    }


    /**
     * Uses the same 3px-per-millisecond stepping as expandViewList, but it also raises the toggle
     * bar's bottom margin from 25dp by the same amount, so the bar rides on top of the growing
     * list.
     */
    private void expandAddList() {

        final int bottom_margin = DimenUtils.dpToPx(25);
        final int left_margin = DimenUtils.dpToPx(15);
        //list
        for (int i = 1; i <= listHeight / 3; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        p.setMargins(left_margin, 0, 0, bottom_margin + finalI * 3);
                        add_show_layout.setLayoutParams(p);
                        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        p1.height = finalI * 3;
                        add_list_layout.setLayoutParams(p1);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);

        }

        // The price block slides left 1px per millisecond from a 60dp to a 15dp left margin; at
        // density 2 that is 120 to 30px in 91 steps.
        final int price_margin = DimenUtils.dpToPx(60);
        //price
        for (int i = 0; i <= price_margin - left_margin; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        p.setMargins(price_margin - finalI, 0, 0, 0);
                        add_price_layout.setLayoutParams(p);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

    }

    /**
     * Reverses expandAddList: the list height and the toggle bar's margin shrink by 3px per step,
     * and the price block's left margin grows from 15dp back to 60dp.
     */
    private void collapseAddList() {

        final int bottom_margin = DimenUtils.dpToPx(25);
        final int left_margin = DimenUtils.dpToPx(15);
        //list
        for (int i = 1; i <= listHeight / 3; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        p.setMargins(left_margin, 0, 0, bottom_margin + listHeight - finalI * 3);
                        add_show_layout.setLayoutParams(p);
                        RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        p1.height = listHeight - finalI * 3;
                        add_list_layout.setLayoutParams(p1);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);

        }

        final int price_margin = DimenUtils.dpToPx(60);
        //price
        for (int i = 0; i <= price_margin - left_margin; i++) {
            final int finalI = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        p.setMargins(left_margin + finalI, 0, 0, 0);
                        add_price_layout.setLayoutParams(p);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

    }

    /**
     * With an empty currency code this falls back to the app-wide code, for example "3 (USD)".
     */
    public void setAddPriceCount(String count, String currencyCode) {
        add_price_count_tv.setText(count + " (" + (TextUtils.isEmpty(currencyCode) ? AppConfigHolder.getCurrencyCode() : currencyCode) + ")");
    }

    public void setAddPrice(String price, String currencyCode) {
        // A blank price is shown as "0" rather than left empty.
        price = StringUtils.isBlank(price) ? "0" : price;
        add_price_tv.setText(NameLookup.getLangValue("Unit Price") + ":" + StringUtils.formatPrice(price) + " (" + (TextUtils.isEmpty(currencyCode) ? AppConfigHolder.getCurrencyCode() : currencyCode) + ")");
    }

    public void setAddShowText(String text) {
        add_show_tv.setText(text);
    }

    public void refreshAddAdapter() {
        addAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing unless the presenter saves.
     */
    void submitSelection() {
        if (presenter.saveSaleDetails()) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);

            String from_scan = getArguments().getString("from_scan");
            if (!TextUtils.isEmpty(from_scan) && presenter.getSaleDetails().get(0).getProduct_id().equals(from_scan)) {
                getActivity().finish();
                return;
            }

            String depenOnSale = getArguments().getString("depenOnSale", "no");
            if (depenOnSale.equals("yes")) {
                // With "yes" the host must be SaleAddProductActivity or the cast fails. Its list
                // is refreshed, this fragment removed, the list state restored and the search
                // field reset, in that order.
                SaleAddProductActivity saleActivity = (SaleAddProductActivity) getActivity();
                saleActivity.refreshAddList();
                saleActivity.removeInfoFragment();
                saleActivity.restoreListState();
                saleActivity.initSearchEdit();
            } else {
                activity.finish();
            }
        }
    }

    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {

    }

    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        showClearDialog();
    }

    /**
     * 清空确认窗
     */
    private void showClearDialog() {
        new DialogWidgets.DialogBuilder(getActivity())
                .setContentLayout(R.layout.dialog_is_delete)
                .setText2(R.id.tv_notice, NameLookup.getLangValue("Are you sure you want to empty?"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.resetQuantity();
                        refreshAddAdapter();
                    }
                })
                .setDismissClick(R.id.tv_cancel_dialog)
                .setWidthRatio(0.7f)
                .show();
    }


    @OnClick(R.id.add_show_layout)
    void addShowList() {
        if (isListShow) {
            transparent_layout.setVisibility(View.GONE);
            collapseAddList();
        } else {
            transparent_layout.setVisibility(View.VISIBLE);
            expandAddList();
        }
        isListShow = !isListShow;
    }


    @OnClick(R.id.tv_share)
    public void shareProduct() {
        boolean isOpen = PermissionUtils.checkWriteStoragePermission(getActivity());
        if (!isOpen) {
            return;
        }

        if (pagerAdapter == null || pagerAdapter.getUrls() == null) {
            return;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        // The popup is built once and reused. Its three entries pass flag 1 (chat), 2 (moments) or
        // 3 (favorites) to loadAndShare.
        if (sharePopup == null) {
            View popView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
            TextView tv_send_to_wx = (TextView) popView.findViewById(R.id.tv_send_to_wx);
            TextView tv_send_to_circle = (TextView) popView.findViewById(R.id.tv_send_to_circle);
            TextView tv_send_to_favorite = (TextView) popView.findViewById(R.id.tv_send_to_favorite);

            tv_send_to_wx.setText(NameLookup.getLangValue("Share to WeChat friends"));
            tv_send_to_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
            tv_send_to_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));

            popView.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(1);
                }
            });
            popView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(2);
                }
            });
            popView.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAndShare(3);
                }
            });
            sharePopup = new BottomPopup.PopupBuilder(activity)
                    .setContentView(popView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouch(true)
                    .setDim(0.3f)
                    .build()
                    .show(root_view, Gravity.BOTTOM, 0, 0);

        } else {
            sharePopup.showWithFlag(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    private void loadAndShare(final int flag) {
        dotIndicator.getCurrentPage();
        // The picture under the dot indicator's current page is shared, after UrlBuilder rewrites
        // its URL.
        String url = pagerAdapter.getUrls().get(dotIndicator.getCurrentPage());
        url = UrlBuilder.productImageUrl(url, 3);
        com.bumptech.glide.Glide.with(this.activity)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.showToast(NameLookup.getLangValue("Did not get the image"));
                        sharePopup.dismiss();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        shareBitmap = resource;

                        //分享 缩略图 ,宽度为 60dp
                        thumbBitmap = composeShareBitmap(shareBitmap, false);
                        //原图 宽度全屏
                        shareBitmap = composeShareBitmap(shareBitmap, true);

                        if (shareBitmap != null && thumbBitmap != null) {
                            String imagePath = saveBitmapToFile(shareBitmap);
                            // A failed save closes the popup without sending.
                            if (imagePath != null) {
                                sendImageToWeChat(flag, imagePath);
                            } else {
                                sharePopup.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * Saves into a "sharedpics" folder at the external storage root, named by the current
     * millisecond, as JPEG at quality 60. Returns null if writing failed.
     */
    public String saveBitmapToFile(Bitmap bitmap) {
        // mkdir creates only the last folder level, which is enough because the external storage
        // root already exists.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "sharedpics";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                return null;
            }
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        // The path is rebuilt from dirPath and fileName, so it points at the file just written.
        return dirPath + "/" + fileName;
    }

    /**
     * Sends the saved file by path, with the thumbnail compressed by ImageUtils for the preview.
     * flag 1, 2 and 3 pick the chat, moments or favorites scene; any other flag leaves the scene
     * at its default. The popup closes right after the request is sent.
     */
    private void sendImageToWeChat(int flag, String imagePath) {

        WXImageObject wxImage = new WXImageObject();
        wxImage.setImagePath(imagePath);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImage;
        msg.description = "图片分享";
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 30);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;

        switch (flag) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            default:
        }

        wxApi.sendReq(req);
        sharePopup.dismiss();
    }

    /**
     * Scales the source to a target width that keeps its aspect ratio: the screen width for the
     * full image, 60dp for the thumbnail. It then adds a white band of 1.5 base heights with the
     * two names drawn in it. For example, a 1080px screen and an 800x800 source give 1080x1080; at
     * a scale of 3, spToPx(30) is 90, so the band is 135px and the canvas is 1215px tall.
     */
    private Bitmap composeShareBitmap(Bitmap sourceBitmap, boolean isOriginal) {
        float width;
        float height;

        if (isOriginal) {
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            width = display.getWidth();
            height = (width / sourceBitmap.getWidth() * sourceBitmap.getHeight());
        } else {
            width = DimenUtils.dpToPx(60);
            height = width / sourceBitmap.getWidth() * sourceBitmap.getHeight();
        }

        // When scaling returns a bitmap, later drawing and the band position use its height;
        // otherwise they use the unscaled source's height.
        Bitmap newSourceBitmap = Bitmap.createScaledBitmap(sourceBitmap, (int) width, (int) height, true);
        if (newSourceBitmap != null) {
            sourceBitmap = newSourceBitmap;
        }

        int baseHeight;
        if (isOriginal) {
            baseHeight = DimenUtils.spToPx(30);
        } else {
            baseHeight = DimenUtils.spToPx(20);
        }

        int marginHeight = baseHeight / 2;
        height = (height + marginHeight * 3);
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        Rect rect = new Rect(0, sourceBitmap.getHeight(), sourceBitmap.getWidth(), (int) height);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        // The text size is set in raw pixels (30 or 20), while the band height comes from sp
        // values, so text and band scale differently on dense screens.
        if (isOriginal) {
            p.setTextSize(30);
        } else {
            p.setTextSize(20);
        }

        canvas.drawRect(rect, p);
        p.setColor(Color.BLACK);
        // The primary name is drawn in black with its baseline half a base height into the band,
        // and the secondary name in blue one base height in, both 20px from the left.
        canvas.drawText(primaryName, 20, sourceBitmap.getHeight() + marginHeight, p);
        p.setColor(Color.BLUE);
        canvas.drawText(secondaryName, 20, sourceBitmap.getHeight() + baseHeight, p);
        return bitmap;
    }

    @OnClick(R.id.ll_product_color)
    void addProductColor() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, SelectMultipleActivity.class);
        intent.putExtra("type", "storage_color");
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getColorIds()));
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_product_size)
    void addProductSize() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Sizes can only be picked once at least one color exists; otherwise a toast asks for a
        // color first. The result returns under request code 2.
        if (presenter.getColorIds().size() > 0) {
            Intent intent = new Intent(activity, SelectMultipleActivity.class);
            intent.putExtra("type", "storage_size");
            intent.putExtra("data", ParseUtils.toLongArray(presenter.getSizeIds()));
            startActivityForResult(intent, 2);
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
        }
    }

    public void scrollAddList(int position) {
        // -1 means there is nothing to scroll to. Using offset 0 puts the item at the top of the
        // list rather than just anywhere on screen.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After adding, isListShow is reset so the list counts as closed again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                presenter.addColors(ParseUtils.toLongList(data.getLongArrayExtra("data")));
                isListShow = false;
            } else if (requestCode == 2) {
                presenter.addSizes(ParseUtils.toLongList(data.getLongArrayExtra("data")));
                isListShow = false;
            }
        }
    }
}
