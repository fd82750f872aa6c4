/*
 * Shows one product's details and lets the user either browse its stock or pick quantities to add
 * to a sale, chosen by the "tag" argument ("view" or "add"). initData reads the arguments, wires
 * the sticky-header list for that mode, creates ProductInfoPresenter2 and asks it to load the
 * product; the presenter then pushes data back through the public show*, add* and clear* methods.
 * The view and add panels share the opened flag and listHeight: the show*Stock methods compute the
 * height, and the open and close animations grow or shrink the list to it. Colour and size pickers
 * return through onActivityResult, and sharing turns the current pager image into a captioned JPEG
 * that is sent through the WeChat SDK.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ProductParamStickyAdapter;
import com.torritor.sellers.recyclerview.adapter.StickyProductAdapter;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Butter Knife binds the annotated views. Most public methods are callbacks for
 * ProductInfoPresenter2, so they assume initData has already run and the bound views are present.
 */
public class ProductInfoDataFragment2 extends BaseFragment {
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.tv_custom_no_tag)
    TextView tv_custom_no_tag;
    @BindView(R.id.ll_custom_no)
    LinearLayout ll_custom_no;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.view_show_iv)
    ImageView view_show_iv;
    @BindView(R.id.view_product_list_rv)
    RecyclerView view_product_list_rv;
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;

    @BindView(R.id.ll_product_color)
    LinearLayout ll_product_color;
    @BindView(R.id.ll_product_size)
    LinearLayout ll_product_size;
    @BindView(R.id.ll_product_price)
    LinearLayout ll_product_price;

    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;

    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;

    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;

    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;

    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        // Flips the persisted price-visibility preference. The presenter then redraws, and
        // refreshEyeState masks or shows the price rows from the new value.
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        // Price rows are not unmasked here; showing the values again depends on the presenter
        // redrawing the rows.
        presenter.refreshView();
    }

    @BindView(R.id.iv_eye)
    ImageView iv_eye;


    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.retail_price_symbol_tv)
    TextView retail_price_symbol_tv;

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_price_tag)
    TextView tv_price_tag;
    @BindView(R.id.tv_color_tag)
    TextView tv_color_tag;
    @BindView(R.id.tv_size_tag)
    TextView tv_size_tag;
    @BindView(R.id.retail_price_tv)
    TextView retail_price_tv;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    @BindView(R.id.view_show_layout)
    LinearLayout view_show_layout;
    @BindView(R.id.view_bottom_layout)
    RelativeLayout view_bottom_layout;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.rl_list_product_bottom_view)
    RelativeLayout rl_list_product_bottom_view;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.tv_product_price)
    TextView tv_product_price;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.view_show_tv)
    TextView view_show_tv;
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.fl_2)
    RelativeLayout fl_2;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    /**
     * Set while the fragment has not yet handled its first stock load. showViewStock and
     * showAddStock use it to skip the automatic panel toggle once, when the screen was opened by
     * scanning this product.
     */
    private boolean firstLoad = true;


    private LayoutInflater inflater;
    private StickyHeadContainer stickyHeader;
    private ProductParamStickyAdapter detailAdapter;
    private StickyProductAdapter addAdapter;
    /**
     * Either "view" (stock browsing) or "add" (quantity picking). The value from the arguments
     * decides which sticky list, adapter and toggle are used.
     */
    private String mode = "view";
    /**
     * Set just before starting a colour or size picker, so the onResume that follows the picker's
     * return does not reload the product.
     */
    private boolean waitingResult = false;
    /**
     * Lets onResume tell the first resume, which follows the initial load in initData, apart from
     * later returns to the screen.
     */
    private boolean firstResume = true;
    private IWXAPI wxApi;
    private PicturePagerAdapter picAdapter;
    private BottomPopup sharePopup;
    /**
     * Holds the downloaded share image and is then replaced by the full-width captioned copy that
     * gets saved to disk.
     */
    Bitmap picBitmap;
    /**
     * Small captioned copy of the share image. sendImageToWx reads it as the message thumbnail, so
     * it must be built before that call.
     */
    Bitmap thumbBitmap;
    /**
     * Formatted name and code kept from showProductName, so makeShareBitmap can print them under
     * the shared picture.
     */
    private String productName = "";
    private String productCode = "";
    /**
     * Whether the stock panel is expanded. One flag serves both modes; every toggle flips it, and
     * showAddStock and onActivityResult also set it directly.
     */
    private boolean opened;
    /**
     * Number of steps scheduled by animateListClose. It doubles as the delay in ms for the final
     * hide step.
     */
    private int lastStep;
    /**
     * Target pixel height of the expanded stock list. It is the smaller of the content height and
     * 60% of the screen, and is recomputed on each stock load.
     */
    private int listHeight = 0;
    /**
     * Tracks the current pager page. loadShareImage uses it to pick which picture to share.
     */
    private DotIndicator pagerHelper;
    private String productId = "";
    private String orderId = "";

    private ProductInfoPresenter2 presenter;

    /**
     * Fills every static label from the localized string table, so the layout shows text in the
     * configured language.
     */
    private void setText() {
        tv_custom_no_tag.setText(NameLookup.getLangValue("guest_number_info"));
        tv_product.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_price_tag.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_produce.setText(NameLookup.getLangValue("production_attribute"));
        tv_price_tag.setText(NameLookup.getLangValue("Unit Price"));
        tv_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_size_tag.setText(NameLookup.getLangValue("Size"));
        tv_share.setText(NameLookup.getLangValue("Share"));
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));

        // The multi_client config flag "1" labels the price as a retail price; any other value
        // labels it as a unit price.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            tv_retail_price.setText(NameLookup.getLangValue("retail price"));
        } else {
            tv_retail_price.setText(NameLookup.getLangValue("unit price"));
        }

        view_show_tv.setText(NameLookup.getLangValue("Inventory"));
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));

        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));
    }

    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_data2;
    }


    /**
     * Sizes the picture area and decides which of the colour, size and price rows are shown.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        setText();
        // Width and height are both set to the screen width, so the picture pager is always a
        // full-width square.
        int pictureSide = ScreenMetrics.getScreenWidth();
        LinearLayout.LayoutParams picsParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        picsParams.width = pictureSide;
        picsParams.height = pictureSide;

        pics_layout.setLayoutParams(picsParams);

        inflater = LayoutInflater.from(activity);

        ll_product_price.setVisibility(View.VISIBLE);
        add_price_tv.setVisibility(View.GONE);

        // The colour and size add rows only appear when overselling is allowed. Within that, each
        // row follows its own format setting.
        if (ProductRules.isOversellAllowed()) {
            ViewUtils.setVisibleOrGone(ll_product_color, ProductRules.hasColorFormat());
            ViewUtils.setVisibleOrGone(ll_product_size, ProductRules.hasColorSizeFormat());
        } else {
            ll_product_color.setVisibility(View.GONE);
            ll_product_size.setVisibility(View.GONE);
        }
        // A row that survived the format checks is hidden again unless product rights are enabled.
        // A row hidden above stays hidden, because only visible rows are rechecked.
        if (ll_product_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_color, AnalysisPurviewRules.isProductRightsEnabled());
        }
        if (ll_product_size.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_size, AnalysisPurviewRules.isProductRightsEnabled());
        }


    }


    @Override
    protected void initData() {
        // A missing "tag" argument falls back to "view". product_id and order_id have no defaults
        // and may be null.
        mode = getArguments().getString("tag", "view");
        productId = getArguments().getString("product_id");

        orderId = getArguments().getString("order_id");


        // Must run before the presenter loads anything. The show*Stock callbacks use detailAdapter
        // or addAdapter, which only exist after this.
        initStickyHead();
        presenter = new ProductInfoPresenter2(this);
        presenter.setMode(mode);
        presenter.setProductId(productId);
        presenter.setClientId(orderId);
        // Clears leftover parameter rows before the first load so the presenter's rows are not
        // appended to stale ones.
        params_layout.removeAllViews();
        ll_custom_no.removeAllViews();
        // The false argument is used for ordinary loads; only the sync-success callback below
        // passes true.
        presenter.loadProduct(false);

        // Registers for background sync events. A successful sync reloads the product so the stock
        // shown matches the synced data.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
                // While the user has just added colours or sizes, sync runs without the blocking
                // loading dialog.
                if (presenter.isSizeAdded() || presenter.isColorAdded())
                    return;
                showLoading();
                updateLoadingMessage(NameLookup.getLangValueOrDefault("Synchronization", ""));
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }

            @Override
            public void onSuccess() {
                dismissLoading();
                presenter.loadProduct(true);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });

    }


    /**
     * Starts a sync on demand. The result arrives through the ServiceCallback registered in
     * initData.
     */
    public void syncManually() {
        SyncScheduler.startManualSync(activity);
    }

    /**
     * Reloads product data without clearing parameter rows first, unlike the reload in onResume.
     */
    public void reloadStock() {
        presenter.loadProduct(false);
    }


    /**
     * A new adapter and dot indicator are built on every call, so repeated loads replace the old
     * pager state instead of appending to it.
     */
    public void showPictures(List<String> picList) {
        picAdapter = new PicturePagerAdapter(activity);
        pics_view.setAdapter(picAdapter);
        picAdapter.setList(picList);

        // The indicator is given the page count and also listens to page changes. That keeps the
        // dots and getCurrentPage in step with swipes.
        pagerHelper = new DotIndicator(activity, pics_view, picList.size());
        pagerHelper.setup(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pagerHelper);
        // With more than one picture the pager starts at index 1 rather than 0.
        if (picList.size() > 1) {
            pics_view.setCurrentItem(1);
        }

    }


    /**
     * Shows the name with the code after four spaces, and stores both for share captions. The
     * product_name_config value "0" hides the code.
     */
    public void showProductName(String name, String code) {
        name = StringUtils.formatText(name);
        code = StringUtils.formatText(code);
        productName = StringUtils.formatValue(name);
        productCode = StringUtils.formatValue(code);

        String text = productName;
        // Any product_name_config value other than "0", including null, appends the code to the
        // name.
        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            text = productName + "    " + productCode;
        }
        SpannableString spanString = new SpannableString(text);

        ForegroundColorSpan span = new ForegroundColorSpan(this.getResources().getColor(R.color.color_2288FE));
        // Only the name part is coloured. The span covers the first name.length() characters, so
        // the code after the spaces keeps the default colour.
        spanString.setSpan(span, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        name_tv.setText(spanString);
    }

    /**
     * The currency symbol comes from the app-wide currency code, not from any per-order currency.
     */
    public void showRetailPrice(String retailPrice) {
        retail_price_symbol_tv.setText(StringUtils.formatCurrency(AppConfigHolder.getCurrencyCode()));

        retail_price_tv.setText(retailPrice);
    }

    /**
     * Appends one client and customer-number row. Rows pile up until clearParams or initData
     * removes them.
     */
    public void addCustomNo(String client, String customNo) {
        View itemView = inflater.inflate(R.layout.item_product_custom_no, null);
        ((TextView) itemView.findViewById(R.id.tv_client)).setText(client);
        ((TextView) itemView.findViewById(R.id.tv_custom_no)).setText(customNo);
        ll_custom_no.addView(itemView);
    }

    // type selects the section: 1 general, 2 price, 3 production, 4 product attributes
    public void addParam(String tag, String value, int type) {
        // The label is also stored as the value view's tag. refreshEyeState uses that tag to
        // recognise which price rows to leave unmasked.
        View itemView = inflater.inflate(R.layout.product_info_params, null);
        ((TextView) itemView.findViewById(R.id.tv_info_param_tag)).setText(tag);
        TextView tv_info_param_content = (TextView) itemView.findViewById(R.id.tv_info_param_content);
        tv_info_param_content.setTag(tag);

        // Both a literal backslash-n sequence and a real newline become <br>. For example "L\nXL"
        // and "L" + newline + "XL" both end up as "L<br>XL" before formatting.
        value = value.replace("\\n", "<br>");
        value = value.replace("\n", "<br>");

        tv_info_param_content.setText(StringUtils.formatText(value));
        // Any type other than 1 to 4 is inflated but never added, so it is silently dropped. Types
        // 2 to 4 also reveal their section header.
        if (type == 1)
            params_layout.addView(itemView);
        else if (type == 2) {
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(itemView);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(itemView);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(itemView);
        }
    }

    /**
     * Masks price rows with "****" when prices are hidden. The unit price and retail unit price
     * rows are matched by their tag and are never masked.
     */
    public void refreshEyeState() {
        String unitPrice = NameLookup.getLangValue("unit price");
        String retailPrice = NameLookup.getLangValue("Retail unit price");

        // With no price rows the loop body never runs, so the eye icon keeps its current image.
        int size = params_price_layout.getChildCount();
        for (int i = 0; i < size; i++) {
            View view = params_price_layout.getChildAt(i);
            TextView tv_info_param_content = (TextView) view.findViewById(R.id.tv_info_param_content);
            Object tag = tv_info_param_content.getTag();
            if (tag.equals(unitPrice) || tag.equals(retailPrice)) {
                continue;
            }
            if (AppPreferences.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.ic_eye_open_gray);
            } else {
                iv_eye.setImageResource(R.mipmap.ic_eye_close_gray);
                tv_info_param_content.setText("****");
            }
        }
    }

    /**
     * Removes all parameter and customer-number rows and hides the section headers. addParam shows
     * a header again when a row of that type arrives.
     */
    public void clearParams() {
        ll_custom_no.removeAllViews();
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    /**
     * Clears only the price section, leaving the other parameter sections as they are.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * Despite its name this toggles the panel for the current mode. It calls viewShowList or
     * addShowList, each of which flips opened.
     */
    @OnClick(R.id.fl_2)
    void hideList() {
        if (mode.equals("view"))
            viewShowList();
        else if (mode.equals("add"))
            addShowList();
    }

    /**
     * Builds the stock list and its floating header for the current mode. The header views belong
     * to the host activity, so nothing is set up when the fragment is detached.
     */
    private void initStickyHead() {
        if (getActivity() == null) {
            return;
        }
        if (mode.equals("view")) {
            stickyHeader = (StickyHeadContainer) getActivity().findViewById(R.id.sticky_head);
            getActivity().findViewById(R.id.delete_2).setVisibility(View.GONE);
            View view = getActivity().findViewById(R.id.fl_2);
            View view2 = getActivity().findViewById(R.id.fl2_2);
            final TextView mTvStockNum = (TextView) (getActivity().findViewById(R.id.tv_num_2));
            // The container needs both the outer frame and the inner child. The change listener
            // below scrolls that child as the next header pushes it up.
            stickyHeader.setParentView(view);
            stickyHeader.setChildView(view2);
            final TextView tv = (TextView) (stickyHeader.findViewById(R.id.tv_stock_name_2));
            // Called with the adapter position of a header entity. The entity right after it, at
            // position + 1, holds the SaleDetail rows under that header.
            stickyHeader.setDataCallback(new StickyHeadContainer.DataCallback() {
                @Override
                public void onDataChange(int position) {
                    StickyHeadEntity entity = (StickyHeadEntity) detailAdapter.getData().get(position);
                    tv.setText(entity.getStickyHeadName());
                    tv.setVisibility(View.VISIBLE);

                    // Quantities are summed as decimal strings with DecimalUtils.add2, starting
                    // from "0". For example, quantities 2 and 3.5 give "2", then "5.5".
                    String sumNum = "0";
                    List<SaleDetail> list = (List<SaleDetail>) ((StickyHeadEntity) detailAdapter.getData().get(position + 1)).getData();
                    for (SaleDetail saleDetail : list) {
                        sumNum = DecimalUtils.add2(sumNum, saleDetail.getQuantity() + "");
                    }

                    if (ProductRules.isInstockStorageFormatMulti()) {
                        mTvStockNum.setText(StringUtils.formatNumber(sumNum));
                    } else {
                        mTvStockNum.setText(StringUtils.formatNumber(sumNum));
                    }
                }
            });

            view_product_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            List<Integer> headIndexList = new ArrayList<>();
            // Positions 2 and 5 are given to StickyItemDecoration as the sticky header indexes.
            headIndexList.add(2);
            headIndexList.add(5);
            StickyItemDecoration headItemDecoration = new StickyItemDecoration(stickyHeader, headIndexList);
            // Change events move the header during scrolling. onInVisible resets it and hides it
            // when no header applies.
            headItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
                @Override
                public void onScrollable(int category) {
                    stickyHeader.scrollChild(category);
                    stickyHeader.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInVisible() {
                    stickyHeader.reset();
                    stickyHeader.setVisibility(View.INVISIBLE);
                }
            });

            // Position events refill the header text and total through the DataCallback above.
            // They use the same visibility handling as the change listener.
            headItemDecoration.setOnStickyPositionListener(new OnStickyChangeListener() {
                @Override
                public void onScrollable(int category) {
                    stickyHeader.onDataChange(category);
                    stickyHeader.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInVisible() {
                    stickyHeader.reset();
                    stickyHeader.setVisibility(View.INVISIBLE);
                }
            });
            view_product_list_rv.addItemDecoration(headItemDecoration);
            view_bottom_layout.setVisibility(View.VISIBLE);
            // This call replaces the LinearLayoutManager set earlier, so the list uses the
            // factory's layout manager. scrollToPosition casts it to LinearLayoutManager.
            view_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
            // Starts empty; showViewStock supplies the grouped rows later.
            detailAdapter = new ProductParamStickyAdapter(new ArrayList<StickyHeadEntity<List<SaleDetail>>>(), activity);
            view_product_list_rv.setAdapter(detailAdapter);
        } else if (mode.equals("add")) {
            // Add mode uses a separate set of activity views (shc, fl, fl2, tv_num), so the
            // view-mode and add-mode headers never share views.
            StickyHeadContainer mStickyHeadContainer = (StickyHeadContainer) getActivity().findViewById(R.id.shc);
            View view = getActivity().findViewById(R.id.fl);
            View view2 = getActivity().findViewById(R.id.fl2);
            final TextView mTvStockNum = (TextView) (getActivity().findViewById(R.id.tv_num));
            mStickyHeadContainer.setParentView(view);
            mStickyHeadContainer.setChildView(view2);
            final TextView tv = (TextView) (mStickyHeadContainer.findViewById(R.id.tv_stock_name));
            mStickyHeadContainer.setDataCallback(new StickyHeadContainer.DataCallback() {
                @Override
                public void onDataChange(int position) {
                    StickyHeadEntity entity = (StickyHeadEntity) addAdapter.getData().get(position);
                    tv.setText(entity.getStickyHeadName());
                    tv.setVisibility(View.VISIBLE);
                    // The header total is only updated when both colour and size are enabled for
                    // sales. Otherwise the number view keeps its previous text.
                    if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
                        String sumNum = "0";
                        List<SaleDetail> list = (List<SaleDetail>) ((StickyHeadEntity) addAdapter.getData().get(position + 1)).getData();
                        for (SaleDetail saleDetail : list) {
                            // Sums getSum_qua, the chosen quantity, instead of stock quantity. The
                            // header therefore shows how many of that group are picked.
                            sumNum = DecimalUtils.add2(sumNum, saleDetail.getSum_qua() + "");
                        }

                        if (ProductRules.isInstockStorageFormatMulti()) {
                            mTvStockNum.setText(StringUtils.formatNumber(sumNum));
                        } else {
                            mTvStockNum.setText(StringUtils.formatNumber(sumNum));
                        }
                    }
                }
            });

            add_product_list_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            List<Integer> headIndexList = new ArrayList<>();
            headIndexList.add(2);
            headIndexList.add(5);
            StickyItemDecoration headItemDecoration = new StickyItemDecoration(mStickyHeadContainer, headIndexList);
            headItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
                @Override
                public void onScrollable(int category) {
                    mStickyHeadContainer.scrollChild(category);
                    mStickyHeadContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInVisible() {
                    mStickyHeadContainer.reset();
                    mStickyHeadContainer.setVisibility(View.INVISIBLE);
                }
            });

            headItemDecoration.setOnStickyPositionListener(new OnStickyChangeListener() {
                @Override
                public void onScrollable(int category) {
                    mStickyHeadContainer.onDataChange(category);
                    mStickyHeadContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onInVisible() {
                    mStickyHeadContainer.reset();
                    mStickyHeadContainer.setVisibility(View.INVISIBLE);
                }
            });
            add_product_list_rv.addItemDecoration(headItemDecoration);
            add_bottom_layout.setVisibility(View.VISIBLE);
            add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));

            // Created with null data; showAddStock supplies the grouped rows.
            addAdapter = new StickyProductAdapter(null, activity);
            add_product_list_rv.setAdapter(addAdapter);
        }
    }


    /**
     * Shows the total stock label, fills the view list grouped by colour and sizes the panel from
     * the row count. An empty list shows "out of stock" and disables the panel click.
     */
    public void showViewStock(List<SaleDetail> list) {
        view_show_layout.setVisibility(View.VISIBLE);
        String totalStock = "0";
        for (SaleDetail detail : list) {
            totalStock = DecimalUtils.add2(totalStock, detail.getQuantity() + "");
        }
        tv_storage_num.setText(NameLookup.getLangValue("Total") + ": " + StringUtils.formatSum(totalStock));

        // Integer division comes first, so this is about 60% of the screen. For example, 1920 / 10
        // * 6 = 1152 px.
        int maxHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        if (list == null || list.isEmpty()) {
            view_show_tv.setText(NameLookup.getLangValue("out of stock"));
            view_show_layout.setOnClickListener(null);
        } else {
            List<StickyHeadEntity<List<SaleDetail>>> groupList = SaleDetailHelper.groupConsecutiveByColor(list);

            // Each non-empty size row counts as 45dp. For example, 10 rows at 3x density give 1350
            // px, which the 60% cap above cuts to 1152.
            int contentHeight = DimenUtils.dpToPx(45) * SaleDetailHelper.countNonEmptySizes(groupList);
            listHeight = (maxHeight < contentHeight ? maxHeight : contentHeight);
            detailAdapter.setData(groupList);

            String skuId = getArguments().getString("from_scan");
            // On the first load of a scanned product the panel is left as laid out and firstLoad
            // is cleared. Every other load toggles the panel through hideList.
            if (firstLoad && productId.equals(skuId)) {
                firstLoad = false;
            } else
                hideList();
        }
    }


    // Grows the stock list by 3px per step until it reaches listHeight
    private void animateListOpen() {
        // Schedules listHeight / 3 runnables at 1, 2, 3... ms, each setting the height to 3 ×
        // step. For example, 300 px gives 100 steps ending at 300; 301 px also stops at 300.
        for (int i = 1; i <= listHeight / 3; i++) {
            final int step = i;
            // Each step gets its own Handler on the calling thread. Ordering depends on the
            // increasing delays, not on a shared queue object.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view_product_list_rv.getLayoutParams();
                        param.height = step * 3;
                        view_product_list_rv.setLayoutParams(param);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    // Shrinks the stock list step by step, then hides the sticky header and bottom view
    private void animateListClose() {
        // Reset before the loop. If listHeight is under 3, no step runs and the final hide is
        // posted with a 0 ms delay.
        lastStep = 0;
        for (int i = 1; i <= listHeight / 3; i++) {
            final int step = i;
            lastStep = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view_product_list_rv.getLayoutParams();
                        // Counts down from listHeight - 3 to listHeight % 3. For example, 300 px
                        // ends at height 0 after 100 steps.
                        param.height = listHeight - step * 3;
                        view_product_list_rv.setLayoutParams(param);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        // Posted with the last step's delay so the header, frame and bottom view hide together
        // with the last shrink step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                stickyHeader.setVisibility(View.GONE);
                fl_2.setVisibility(View.GONE);
                rl_list_product_bottom_view.setVisibility(View.GONE);
            }
        }, lastStep);
    }

    /**
     * Opening shows the overlay, header and bottom view, then grows the list from 0. Closing hides
     * the overlay at once and lets animateListClose hide the rest.
     */
    @OnClick(R.id.view_show_layout)
    void viewShowList() {
        if (!opened) {
            transparent_layout.setVisibility(View.VISIBLE);
            rl_list_product_bottom_view.setVisibility(View.VISIBLE);
            stickyHeader.setVisibility(View.VISIBLE);
            fl_2.setVisibility(View.VISIBLE);
            ViewUtils.setImageDrawableById(view_show_iv, R.mipmap.product_arrow_up);
            RelativeLayout.LayoutParams param1 = (RelativeLayout.LayoutParams) view_product_list_rv.getLayoutParams();
            // Forces the height to 0 before animating, so the grow animation always starts from a
            // collapsed list whatever height was left before.
            param1.height = 0;
            view_product_list_rv.setLayoutParams(param1);
            animateListOpen();
        } else {
            transparent_layout.setVisibility(View.GONE);
            ViewUtils.setImageDrawableById(view_show_iv, R.mipmap.product_arrow_down);
            animateListClose();
        }
        // Flipped after both branches, so each call alternates between opening and closing.
        opened = !opened;
    }


    /**
     * Shows the add-mode list and price panel, optionally pre-selects one SKU, and either opens
     * the panel at once or toggles it.
     */
    public void showAddStock(List<StickyHeadEntity<List<SaleDetail>>> list) {
        String sizeId = getArguments().getString("sizeId", "");
        String colorId = getArguments().getString("colorId", "");

        // Pre-selection only happens when both sizeId and colorId arguments are non-empty. Groups
        // with null data are skipped.
        if (!TextUtils.isEmpty(sizeId) && !TextUtils.isEmpty(colorId))
            for (StickyHeadEntity<List<SaleDetail>> stickyHeadEntity : list) {
                if (stickyHeadEntity.getData() != null)
                    for (SaleDetail saleDetail : stickyHeadEntity.getData()) {
                        // Only an unselected matching row is touched. It moves one unit from stock
                        // into the selection, for example quantity 5 / sum_qua 0 becomes 4 / 1.
                        if (saleDetail.getSum_qua() == 0)
                            if (saleDetail.getColor_id().equals(colorId) && saleDetail.getSize_id().equals(sizeId)) {
                                saleDetail.setSum_qua(1.0f);
                                saleDetail.setQuantity(saleDetail.getQuantity() - 1.0f);
                            }
                    }
            }

        // The toast only warns when overselling is not allowed; otherwise an empty list is
        // accepted silently.
        if (list.isEmpty() && !ProductRules.isOversellAllowed()) {
            ToastUtils.showToast(NameLookup.getLangValue("No stock information"));
        }
        // Each call sets a new listener on the confirm button. Only the latest one stays attached.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });

        add_list_layout.setVisibility(View.VISIBLE);
        add_show_layout.setVisibility(View.VISIBLE);
        add_price_layout.setVisibility(View.VISIBLE);

        addAdapter.setData(list);

        int maxHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        int contentHeight = DimenUtils.dpToPx(45) * SaleDetailHelper.countNonEmptySizes(list);
        // Adds 28dp on top of the 45dp rows. For example, 4 rows at 2x density give 360 + 56 = 416
        // px before the 60% cap.
        contentHeight = contentHeight + DimenUtils.dpToPx(22 + 6);
        listHeight = (maxHeight < contentHeight ? maxHeight : contentHeight);
        String skuId = getArguments().getString("from_scan");
        if (firstLoad && productId.equals(skuId)) {
            firstLoad = false;
        } else {
            // After a colour or size was just added, the panel is laid out fully open without
            // animation, and opened is forced true to match.
            if (presenter.isSizeAdded() || presenter.isColorAdded()) {
                opened = true;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                // The bottom margin lifts the total bar above the list by its full height, which
                // is the end state animateAddPanelOpen would reach.
                layoutParams.setMargins(DimenUtils.dpToPx(15), 0, 0, DimenUtils.dpToPx(25) + listHeight);
                add_show_layout.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                rl.height = listHeight;
                add_list_layout.setLayoutParams(rl);
            } else {
                hideList();
            }
        }
    }

    /**
     * Only valid in add mode, since addAdapter is created only by the "add" branch of
     * initStickyHead.
     */
    public void setQuantityListener(ProductInfoPresenter2.ProductQuantityListener listener) {
        addAdapter.setListener(listener);
    }

    // Expands the add list and slides the price panel to the left, one step per millisecond
    private void animateAddPanelOpen() {
        // Both margins are taken from density-independent sizes so the end positions match the
        // static layout in showAddStock.
        final int bottomMargin = DimenUtils.dpToPx(25);
        final int leftMargin = DimenUtils.dpToPx(15);
        for (int i = 1; i <= listHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        // Raises the total bar by the same 3 px per step that the list grows,
                        // keeping the bar sitting on top of the list.
                        layoutParams.setMargins(leftMargin, 0, 0, bottomMargin + step * 3);
                        add_show_layout.setLayoutParams(layoutParams);

                        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        rlParams.height = step * 3;
                        add_list_layout.setLayoutParams(rlParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }

        // Second animation: the price panel's left margin steps one pixel per ms from 60dp down to
        // 15dp. For example, at 2x density it goes 120 → 30 in 91 steps.
        final int priceMargin = DimenUtils.dpToPx(60);
        for (int i = 0; i <= priceMargin - leftMargin; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        layoutParams.setMargins(priceMargin - step, 0, 0, 0);
                        add_price_layout.setLayoutParams(layoutParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    // Collapses the add list and slides the price panel back to the right
    private void animateAddPanelClose() {
        final int bottomMargin = DimenUtils.dpToPx(25);
        final int leftMargin = DimenUtils.dpToPx(15);
        // Mirrors animateAddPanelOpen. Height and bottom margin shrink 3 px per step from their
        // open values toward listHeight % 3 and 25dp plus that remainder.
        for (int i = 1; i <= listHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        layoutParams.setMargins(leftMargin, 0, 0, bottomMargin + listHeight - step * 3);
                        add_show_layout.setLayoutParams(layoutParams);

                        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        rlParams.height = listHeight - step * 3;
                        add_list_layout.setLayoutParams(rlParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        final int priceMargin = DimenUtils.dpToPx(60);
        // Moves the price panel's left margin back from 15dp up to 60dp, one pixel per ms.
        for (int i = 0; i <= priceMargin - leftMargin; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        layoutParams.setMargins(leftMargin + step, 0, 0, 0);
                        add_price_layout.setLayoutParams(layoutParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Shows a total as "sum (code)". An empty or null currency code falls back to the app-wide
     * code, so "12.5" with no code shows as 12.5 plus that code in brackets.
     */
    public void showAddPriceCount(String sum, String customCode) {
        if (TextUtils.isEmpty(customCode)) {
            customCode = AppConfigHolder.getCurrencyCode();
        }
        add_price_count_tv.setText(sum + " (" + customCode + ")");
    }

    public void showAddTotal(String price) {
        add_show_tv.setText(price);
    }

    /**
     * Redraws every add-list row, for example after the presenter resets the chosen quantities.
     */
    public void refreshAddAdapter() {
        addAdapter.notifyDataSetChanged();
    }

    /**
     * Does nothing unless the presenter reports the sale details were saved. On success it marks
     * the result OK, then chooses how to leave the screen.
     */
    void confirmSelection() {
        if (presenter.saveSaleDetails()) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);

            String skuId = getArguments().getString("from_scan");
            // When opened from a scan, the first saved detail's product id is compared with the
            // scanned id. This expects the saved list to have at least one entry.
            if (!TextUtils.isEmpty(skuId) && presenter.getSaleDetailList().get(0).getProduct_id().equals(skuId)) {
                getActivity().finish();
                return;
            }

            // When depenOnSale is "yes", the host must be SaleAddProductActivity2. The fragment
            // stays in that activity, which is asked to refresh, remove this fragment, reset its
            // search and restore its list.
            if (getArguments().getString("depenOnSale", "no").equals("yes")) {
                SaleAddProductActivity2 parentActivity = (SaleAddProductActivity2) getActivity();
                parentActivity.refreshSaleDetails();
                parentActivity.removeInfoFragment();
                parentActivity.initSearch();
                parentActivity.restoreListState();
            } else
                activity.finish();
        }
    }


    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        showClearDialog();
    }

    /**
     * Asks for confirmation before clearing. Only the confirm button resets quantities; cancel
     * just dismisses the dialog.
     */
    private void showClearDialog() {
        new DialogWidgets.DialogBuilder(getActivity())
                .setLayout(R.layout.dialog_is_delete)
                .setText(R.id.tv_notice, NameLookup.getLangValue("Are you sure you want to empty?"))
                .setText(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setOnClickListener(R.id.tv_confirm_dialog, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.resetQuantities();
                        refreshAddAdapter();
                    }
                })
                .setDismissView(R.id.tv_cancel_dialog)
                .setDimAmount(0.7f)
                .show();
    }

    /**
     * Add-mode toggle. The overlay is shown or hidden at once while the panel animates, and opened
     * flips after either branch.
     */
    @OnClick(R.id.add_show_layout)
    void addShowList() {
        if (!opened) {
            transparent_layout.setVisibility(View.VISIBLE);
            animateAddPanelOpen();
        } else {
            transparent_layout.setVisibility(View.GONE);
            animateAddPanelClose();
        }
        opened = !opened;
    }

    @OnClick(R.id.tv_share)
    public void shareProduct() {
        // Only runs once write-storage permission is granted, because the share image is written
        // to external storage. There must be a loaded picture list.
        if (PermissionUtils.checkWriteStoragePermission(getActivity())) {
            if (picAdapter == null || picAdapter.getList() == null) {
                return;
            }
            // The SDK handle is created and registered once, on the first share, and reused
            // afterwards.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");

            }

            // The popup is built and shown once. Later taps reuse it, so its labels and click
            // actions are fixed from the first share.
            if (sharePopup == null) {
                View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
                TextView tv_send_to_wx = (TextView) contentView.findViewById(R.id.tv_send_to_wx);
                TextView tv_send_to_circle = (TextView) contentView.findViewById(R.id.tv_send_to_circle);
                TextView tv_send_to_favorite = (TextView) contentView.findViewById(R.id.tv_send_to_favorite);
                tv_send_to_wx.setText(NameLookup.getLangValue("Share to WeChat friends"));
                tv_send_to_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
                tv_send_to_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));

                // 设置Popup的View点击事件
                contentView.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The argument selects the target: 1 friends chat, 2 moments, 3
                        // favourites. sendImageToWx maps it to a scene.
                        loadShareImage(1);
                    }
                });
                contentView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadShareImage(2);
                    }
                });

                contentView.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadShareImage(3);
                    }
                });

                sharePopup = new BottomPopup.PopupBuilder(activity)
                        .setContentView(contentView)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setOutsideTouchable(true)
                        .setBackgroundAlpha(0.3f)
                        .build().showAt(root_view, Gravity.BOTTOM, 0, 0);

            } else {
                sharePopup.show(root_view, Gravity.BOTTOM, 0, 0, true);
            }
        }
    }

    /**
     * Downloads the current page's picture with Glide, then builds the captioned bitmaps, saves
     * the large one and sends it. All of this happens in the asynchronous callback.
     */
    private void loadShareImage(final int type) {
        int i = pagerHelper.getCurrentPage();
        // The picture shown on the pager's current page is the one shared.
        String url = UrlBuilder.productImageUrl(picAdapter.getList().get(pagerHelper.getCurrentPage()), 3);
        SimpleTarget<Bitmap> bitmapTarget = new SimpleTarget<Bitmap>() {

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtils.showToast(NameLookup.getLangValue("Did not get the image"));
                // On a failed download the popup closes, so the user can retry from the share
                // button.
                sharePopup.dismiss();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                picBitmap = bitmap;
                // The thumbnail has to be made from the original download before picBitmap is
                // replaced by the large copy on the next line.
                thumbBitmap = makeShareBitmap(picBitmap, false);
                picBitmap = makeShareBitmap(picBitmap, true);
                if (picBitmap == null || thumbBitmap == null) {
                    return;
                }
                // A null path means the file could not be written. The share stops and the popup
                // stays open.
                String path = saveBitmap(picBitmap);
                if (path == null) {
                    return;
                }
                sendImageToWx(type, path);
            }
        };

        Glide.with(activity).asBitmap().load(url).into(bitmapTarget);
    }

    //将bitmap保存到本地
    public String saveBitmap(Bitmap bm) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "dearxy";
        File baseFile = new File(filePath);
        if (!baseFile.exists()) {
            // mkdir creates only one folder level; the external storage root is expected to exist
            // already.
            baseFile.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File f = new File(baseFile, fileName);
        try {
            FileOutputStream out = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The returned path is built from the same parts as the file written above, so it names
        // that file.
        return filePath + "/" + fileName;
    }

    /**
     * Sends the saved image by its local path with the small captioned bitmap as thumbnail, then
     * closes the popup.
     */
    private void sendImageToWx(int type, String imgPath) {
        WXImageObject imageObj = new WXImageObject();
        //设置图片的本地路径
        imageObj.setImagePath(imgPath);

        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObj;
        mediaMessage.description = "图片分享";

        //设置缩略图
        mediaMessage.thumbData = ImageUtils.compressToSize(thumbBitmap, 30);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = mediaMessage;

        // Maps 1, 2 and 3 to the session, timeline and favourite scenes. Any other value leaves
        // the request's scene unset.
        switch (type) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }


        wxApi.sendReq(req);
        sharePopup.dismiss();

    }

    // Scales the picture and appends a white strip with the product name and code below it
    private Bitmap makeShareBitmap(Bitmap bitmap, boolean isOriginal) {
        Bitmap thumbBitmap;
        float scaleWidth;
        float scaleHeight;

        if (isOriginal) {
            // The large copy is as wide as the display and the thumbnail is 60dp wide. Height
            // keeps the aspect ratio, for example 800×600 on a 1080 px display becomes 1080×810.
            scaleWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            scaleHeight = (scaleWidth / bitmap.getWidth()) * bitmap.getHeight();
        } else {
            scaleWidth = DimenUtils.dpToPx(60);
            scaleHeight = (scaleWidth / bitmap.getWidth()) * bitmap.getHeight();
        }

        thumbBitmap = Bitmap.createScaledBitmap(bitmap, (int) scaleWidth, (int) scaleHeight, true);
        if (thumbBitmap != null) {
            bitmap = thumbBitmap;
        }
        int textHeight;
        if (isOriginal) {
            textHeight = DimenUtils.spToPx(30);
        } else {
            textHeight = DimenUtils.spToPx(20);
        }
        // Adds 1.5 text heights for the caption strip, using integer halving. For example, a
        // textHeight of 60 px adds 30 × 3 = 90 px.
        int height = (int) (scaleHeight + (textHeight / 2) * 3);
        Bitmap result = Bitmap.createBitmap((int) scaleWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        canvas.drawBitmap(bitmap, 0, 0, null);

        // The white strip starts where the scaled picture ends and runs to the bottom of the new
        // bitmap.
        Rect r = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), height);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);   //设置画的是背景（FILL）还是边框（STROKE）

        if (isOriginal) {
            // The paint's text size is set in raw pixels (30 or 20), while the strip height above
            // is based on sp.
            paint.setTextSize(30);               //设置文字大小
        } else {
            paint.setTextSize(20);               //设置文字大小
        }
        canvas.drawRect(r, paint);


        paint.setColor(Color.BLACK);
        //设置文字摆放位置
        canvas.drawText(productName, 20, bitmap.getHeight() + (textHeight / 2), paint);

        paint.setColor(Color.BLUE);

        canvas.drawText(productCode, 20, bitmap.getHeight() + textHeight, paint);

        return result;
    }


    /**
     * Shows the formatted price with the currency symbol appended. An empty code falls back to the
     * app-wide currency code.
     */
    public void showProductPrice(String price, String customCode) {
        if (TextUtils.isEmpty(customCode)) {
            customCode = AppConfigHolder.getCurrencyCode();
        }
        tv_product_price.setText(StringUtils.formatPrice(price) + StringUtils.formatCurrency(customCode));
    }

    @OnClick(R.id.rl_product_price)
    void changePriceDialog() {
        // The dialog is prefilled with the label text as shown, which includes the currency symbol
        // that showProductPrice appended.
        String price = tv_product_price.getText().toString();
        new DialogWidgets.DialogBuilder(getActivity())
                .setLayout(R.layout.dialog_select_product_price)
                .setText(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))

                .setInputText(R.id.dialog_input, price)
                .requestFocus(R.id.dialog_input)

                .setMaxValue(R.id.dialog_input, Float.MAX_VALUE)
                .setInputListener(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                    @Override
                    public void onConfirm(View v, String value) {
                        // Empty input is ignored. Otherwise the label is redrawn using the cached
                        // sale's currency id, and the new price is passed to the presenter.
                        if (!TextUtils.isEmpty(value)) {
                            showProductPrice(value, SaleInfoCache.getInstance().getCurrencyId());
                            presenter.setUnitPrice(value);
                        }
                    }
                })
                .setDismissView(R.id.tv_cancel_dialog)
                .setDimAmount(0.7f)
                .show();
    }

    /**
     * Opens the multi-select picker with the colour ids already chosen. Request code 1 routes the
     * result to presenter.addColors.
     */
    @OnClick(R.id.ll_product_color)
    void addProductColor() {
        // Throttling drops quick repeated taps so the picker is not started twice.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, SelectMultipleActivity.class);
        intent.putExtra("type", "storage_color");
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getColorIds()));
        startActivityForResult(intent, 1);
        // Set after starting the picker so the onResume that follows its return skips the product
        // reload.
        waitingResult = true;
    }

    @OnClick(R.id.ll_product_size)
    void addProductSize() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Sizes can only be picked once at least one colour exists. Otherwise a localized hint is
        // shown and nothing starts.
        if (presenter.getColorIds().size() > 0) {
            Intent intent = new Intent(activity, SelectMultipleActivity.class);
            intent.putExtra("type", "storage_size");
            intent.putExtra("data", ParseUtils.toLongArray(presenter.getSizeIds()));
            startActivityForResult(intent, 2);
            waitingResult = true;
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
        }
    }


    @OnClick(R.id.add_clear_layout)
    void addClearLayout() {

    }

    /**
     * An index of -1 is ignored. Otherwise the add list scrolls so item i sits at the top, with
     * offset 0.
     */
    public void scrollToPosition(int i) {
        if (i != -1) {
            add_product_list_rv.scrollToPosition(i);
            // The cast relies on the layout manager from LayoutManagerFactory.create being a
            // LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) (add_product_list_rv.getLayoutManager());
            layoutManager.scrollToPositionWithOffset(i, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // After the first resume, returning from a picker only clears waitingResult. Any other
        // return clears the general parameters and reloads the product.
        if (!firstResume) {
            if (waitingResult) {
                waitingResult = false;
            } else {
                params_layout.removeAllViews();
                presenter.loadProduct(false);
            }
        } else {
            // The first resume follows the load already started in initData, so it only resets the
            // flags.
            firstResume = false;
            waitingResult = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<Long> list = ParseUtils.toLongList(data.getLongArrayExtra("data"));
        // Request code 1 carries colours and 2 carries sizes, matching addProductColor and
        // addProductSize. An empty or null selection is ignored.
        if (requestCode == 1) {
            if (list != null && !list.isEmpty()) {
                presenter.addColors(list);
                // Resetting opened keeps the flag consistent when the presenter reloads. The next
                // showAddStock sets it true again when it lays the panel out open.
                opened = false;
            }
        } else if (requestCode == 2) {
            if (list != null && !list.isEmpty()) {
                presenter.addSizes(list);
                opened = false;
            }
        }
    }
}
