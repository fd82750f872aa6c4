/*
 * Shows one stored product's details (a square picture pager, name, purchase price and grouped
 * attribute rows) and lets the user pick colours, sizes and package specs, set a unit price and
 * submit quantities, or share a captioned product picture to WeChat. initData creates the
 * StorageProductInfoPresenter, which loads the product and calls back into the public setters here
 * to fill views, rows and the colour list. The selection list slides up from a bottom bar:
 * updateListHeight computes its pixel height into listHeight, and addShowList flips listCollapsed
 * and runs the expand or collapse animation. Colour and size pickers return through
 * onActivityResult, which forwards the chosen IDs to the presenter and marks the list collapsed so
 * the next toggle opens it.
 */
package com.torritor.sellers.fragment.storage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.presenter.storage.StorageProductInfoPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.storageproduct.StorageAddProductAdapter2;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.DialogWidgets;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.StorageAddFormatDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class StorageProductInfoFragment extends BaseFragment {


    @BindView(R.id.dot_view)
    View dot_view;
    @BindView(R.id.ll_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.ll_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.ll_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.ll_product_info_color_tag)
    TextView tv_product_info_color_tag;
    @BindView(R.id.ll_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.ll_product_info_price_tag)
    TextView tv_product_info_price_tag;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.btn_submit)
    Button submit_btn;
    @BindView(R.id.tv_retail_price)
    TextView tv_retail_price;
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.tv_product_info_price)
    TextView tv_product_info_price;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    @BindView(R.id.iv_add_product_line)
    ImageView iv_add_product_line;
    @BindView(R.id.add_price_count_tv)
    TextView add_price_count_tv;
    @BindView(R.id.add_price_tv)
    TextView add_price_tv;
    @BindView(R.id.params_layout)
    LinearLayout params_layout;
    @BindView(R.id.params_produce_layout)
    LinearLayout params_produce_layout;
    @BindView(R.id.params_product_layout)
    LinearLayout params_product_layout;
    @BindView(R.id.params_price_layout)
    LinearLayout params_price_layout;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.product_bottom_layout)
    RelativeLayout product_bottom_layout;
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_size)
    LinearLayout ll_product_info_size;
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.dots_layout)
    LinearLayout dots_layout;
    @BindView(R.id.instock_price_tv)
    TextView instock_price_tv;
    @BindView(R.id.transparent_layout)
    RelativeLayout transparent_layout;
    @BindView(R.id.add_product_list_rv)
    RecyclerView add_product_list_rv;
    @BindView(R.id.add_bottom_layout)
    RelativeLayout add_bottom_layout;
    @BindView(R.id.pics_layout)
    RelativeLayout pics_layout;
    @BindView(R.id.add_show_tv)
    TextView add_show_tv;
    @BindView(R.id.pics_view)
    ViewPager pics_view;
    @BindView(R.id.ll_product_info_price)
    LinearLayout ll_product_info_price;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.add_show_layout)
    RelativeLayout add_show_layout;
    @BindView(R.id.add_list_layout)
    LinearLayout add_list_layout;
    @BindView(R.id.add_price_layout)
    LinearLayout add_price_layout;

    @BindView(R.id.root_view)
    View root_view;


    /**
     * Adapter for the colour/size quantity list; created in initList before the presenter exists,
     * because setColorList and setActionCallback use it.
     */
    private StorageAddProductAdapter2 colorAdapter;
    private StorageProductInfoPresenter presenter;
    /**
     * Taken from the activity in initViews and used by addParamView, so rows can only be added
     * after views are initialised.
     */
    private LayoutInflater inflater;
    /**
     * Set by setPictures; shareProduct returns early while it or its data is null.
     */
    private PicturePagerAdapter imageAdapter;
    /**
     * Tracks the pager page; shareToWeChat reads its current page to choose which picture URL to
     * share.
     */
    private DotIndicator dotPageListener;
    /**
     * Cleaned name and sub-name kept by setProductName; composeShareImage draws them under the
     * shared picture, so both start as empty strings rather than null.
     */
    private String productName = "";
    private String productSubName = "";

    /**
     * True while the list is closed, so the next addShowList expands it; onActivityResult and
     * setListCollapsed reset it without animating.
     */
    private boolean listCollapsed = true;
    /**
     * Pixel height of the open list, set by updateListHeight; both animations step through it 3 px
     * at a time, and animateListCollapse does nothing while it is 0.
     */
    private int listHeight = 0;

    /**
     * First list item on screen, updated on every scroll and read back through
     * getFirstVisiblePosition.
     */
    private int firstVisiblePosition = 0;
    /**
     * Kept so setColorList can remove the previous listener before adding a new one; otherwise
     * each call would stack another listener on the RecyclerView.
     */
    private RecyclerView.OnScrollListener colorScrollListener;
    /**
     * Built on the first share tap and reused afterwards; sendToWeChat and the load-failure path
     * dismiss it.
     */
    private BottomPopup sharePopup;
    /**
     * Created and registered lazily on the first share tap, then reused for every send.
     */
    private IWXAPI wxApi;
    /**
     * Holds the captioned full-width image after shareToWeChat; at first it briefly holds the raw
     * downloaded bitmap.
     */
    Bitmap shareBitmap;
    /**
     * Captioned 120dp-wide thumbnail, compressed into the message's thumbData.
     */
    Bitmap thumbBitmap;
    @BindView(R.id.tv_share)
    TextView tv_share;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_storage_product_info_data;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        setLabels();
        // Width and height both take the screen width, so the picture area is always square.
        int screenWidth = ScreenMetrics.getScreenWidth();
        LinearLayout.LayoutParams pic_params = (LinearLayout
                .LayoutParams) pics_layout.getLayoutParams();
        pic_params.width = screenWidth;
        pic_params.height = screenWidth;
        pics_layout.setLayoutParams(pic_params);

        inflater = LayoutInflater.from(activity);

        //初始化价格布局
        if (AnalysisPurviewRules.isThirdRoleType()) {
            add_price_layout.setVisibility(View.GONE);
            ll_product_info_price.setVisibility(View.GONE);
            ll_price.setVisibility(View.GONE);
        } else {
            add_price_layout.setVisibility(View.VISIBLE);
            ll_product_info_price.setVisibility(View.VISIBLE);
            ll_price.setVisibility(View.VISIBLE);
        }

        //初始化颜色布局
        String currentMode = StorageListBuilder.getCurrentMode();
        if (currentMode.equals(StorageListBuilder.modeProductColorSize) ||
                currentMode.equals(StorageListBuilder.modeCartonColorSize)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (currentMode.equals(StorageListBuilder.modeProductColor) ||
                currentMode.equals(StorageListBuilder.modeCartonColor)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
        } else if (currentMode.equals(StorageListBuilder.modeSizeFormat)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (currentMode.equals(StorageListBuilder.modeFormat) ||
                currentMode.equals(StorageListBuilder.modeCarton)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (currentMode.equals(StorageListBuilder.modeOther)) {

        }

        // The rights check runs only on rows the mode made visible, so it can hide a row but never
        // reveal one the mode hid.
        if (ll_product_info_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_color, AnalysisPurviewRules.isProductRightsEnabled());
        }
        if (ll_product_info_size.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_size, AnalysisPurviewRules.isProductRightsEnabled());
        }


        //初始化规格和箱数布局

        if (InstockRules.isInstockStorageFormatMultiple()) {
            ll_product_info_add_format.setVisibility(View.VISIBLE);
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every label is looked up by key through NameLookup, so the text follows the app language;
     * the unit-price tag gets a trailing space to separate it from the value.
     */
    private void setLabels() {
        tv_product.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_price_tag.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_produce.setText(NameLookup.getLangValue("production_attribute"));
        tv_share.setText(NameLookup.getLangValue("Share"));

        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        tv_retail_price.setText(NameLookup.getLangValue("Purchase unit price"));
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));
        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));

        tv_product_info_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        tv_product_info_color_tag.setText(NameLookup.getLangValue("Colour"));
        tv_product_info_size_tag.setText(NameLookup.getLangValue("Size"));
        tv_product_info_add_format_tag.setText(NameLookup.getLangValue("Spec"));
        tv_product_info_format_tag.setText(NameLookup.getLangValue("Spec"));
        tv_product_info_boxes_tag.setText(NameLookup.getLangValue("number of package"));
    }

    @Override
    protected void initData() {
        // initList runs first because the presenter's load may call setColorList or
        // setActionCallback, which need colorAdapter to exist.
        initList();
        presenter = new StorageProductInfoPresenter(this);
        // Both IDs come from the fragment arguments, so the fragment must be created with
        // "product_id" and "supplier_id"; they are set before the first load.
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setStorageId(getArguments().getString("supplier_id"));
        presenter.loadProduct(false);

        // After a background sync succeeds the loading indicator is dismissed and the product is
        // reloaded with true, unlike the first load, which passes false.
        setSyncService(new ServiceCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                presenter.loadProduct(true);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFailure() {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Starts a one-off sync; when it finishes, the callback registered in initData reloads the
     * product.
     */
    public void syncManually() {
        SyncScheduler.startManualSync(activity);
    }

    public String getProductId() {
        // Returns the presenter's factory ID, or an empty string if called before initData has
        // created the presenter.
        return presenter != null ? presenter.getFactoryId() : "";
    }

    public void setPictures(List<String> pictures) {
        // A new adapter and dot indicator are created on every call, so a repeat call replaces the
        // old pictures and dots rather than appending.
        imageAdapter = new PicturePagerAdapter(activity);
        pics_view.setAdapter(imageAdapter);
        imageAdapter.setData(pictures);

        dotPageListener = new DotIndicator(activity, pics_view, pictures.size());
        dotPageListener.setup(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(dotPageListener);

        // With two or more pictures the pager opens on index 1 rather than 0; with one picture it
        // stays on 0.
        if (pictures.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    public void setProductName(String name, String subName) {
        // The stored cleaned names feed the share caption, while displayName only decides what the
        // title view shows.
        productName = StringUtils.cleanName(name);
        productSubName = StringUtils.cleanName(subName);
        // A config value of exactly "0" shows only the main name; any other value, null included,
        // appends four spaces and the sub-name. trim then drops those spaces when the sub-name is
        // empty.
        String displayName = !"0".equals(AppConfigHolder.getConfig().getProduct_name_config())
                ? productName + "    " + productSubName
                : productName;
        name_tv.setText(StringUtils.toHtml(displayName.trim()));
    }

    public void setInstockPrice(String price) {
        instock_price_tv.setText(price + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn()));
    }

    public void addParamView(String title, String content, int type) {
        // Each call inflates one title/value row; the title is also stored as the value view's tag
        // so refreshPriceVisibility can find price rows by label.
        View paramView = inflater.inflate(R.layout.client_info_params, null);
        ((TextView) paramView.findViewById(R.id.tv_info_param_tag)).setText(title);
        TextView value_tv = (TextView) paramView.findViewById(R.id.tv_info_param_content);
        value_tv.setTag(title);
        // Both the two-character sequence backslash-n and real newlines become <br> before the
        // text is parsed as HTML, so either form shows as a line break.
        value_tv.setText(StringUtils.toHtml(content.replace("\\n", "<br>").replace("\n", "<br>")));

        // type picks the section: 1 general, 2 price (also shows the price header), 3 production,
        // 4 product attributes. Any other value inflates the row but adds it nowhere.
        if (type == 1) {
            params_layout.addView(paramView);
        } else if (type == 2) {
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(paramView);
        } else if (type == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(paramView);
        } else if (type == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(paramView);
        }

    }

    /**
     * Walks the price rows and masks every row whose tag is neither the unit-price nor the
     * retail-price label. With data hidden, such a row's text becomes "****"; this method never
     * writes the real value back.
     */
    public void refreshPriceVisibility() {
        String unitPriceTag = NameLookup.getLangValue("unit price");
        String retailPriceTag = NameLookup.getLangValue("Retail unit price");
        int childCount = params_price_layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View paramView = params_price_layout.getChildAt(i);
            TextView value_tv = (TextView) paramView.findViewById(R.id.tv_info_param_content);
            Object tag = value_tv.getTag();
            // The eye icon is only updated inside this branch, so when every price row is a unit
            // or retail price the icon keeps its previous image.
            if (!tag.equals(unitPriceTag) && !tag.equals(retailPriceTag)) {
                if (AppPreferences.isShowPriceData()) {
                    iv_eye.setImageResource(R.mipmap.ic_eye_open_blue);
                } else {
                    iv_eye.setImageResource(R.mipmap.ic_eye_close_blue);
                    value_tv.setText("****");
                }
            }
        }
    }

    @OnClick(R.id.params_price_layout)
    void isShowPrice() {
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        presenter.refreshSummary();
    }

    /**
     * Empties all four row sections and hides the headers that addParamView shows, so a reload
     * starts from the same state as a fresh screen.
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

    /**
     * Clears only the price section and its header; the other sections keep their rows.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_add_product_item)
    void hideList() {
        addShowList();
    }

    private void initList() {
        // The bottom bar is made visible and the list gets its layout manager and adapter once;
        // later data changes go through setColorList and notifyColorChanged.
        add_bottom_layout.setVisibility(View.VISIBLE);
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.create(activity));
        // The -1 and true arguments are passed to the adapter unchanged; their meaning lies inside
        // StorageAddProductAdapter2.
        colorAdapter = new StorageAddProductAdapter2(activity, -1, true);
        add_product_list_rv.setAdapter(colorAdapter);
    }

    public void setColorList(List<StorageColorList> colorList) {
        // Hands the new list to the adapter, then installs one fresh scroll listener that drives
        // the sticky colour header.
        colorAdapter.setColorList(colorList);

        if (add_product_list_rv != null) {
            if (colorScrollListener != null) {
                add_product_list_rv.removeOnScrollListener(colorScrollListener);
            }
            colorScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // This cast needs the layout manager from LayoutManagerFactory to be a
                    // LinearLayoutManager; scrollToPosition relies on the same.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                    // findFirstVisibleItemPosition gives -1 when nothing is laid out, and then
                    // neither the summary nor the header is touched.
                    if (firstVisiblePosition >= 0) {
                        View firstView = layoutManager.findViewByPosition(firstVisiblePosition);
                        // The presenter updates the header's colour name and count for whatever
                        // row is now first on screen.
                        presenter.showColorSummary(firstVisiblePosition);
                        if (firstView != null) {
                            int firstHeight = firstView.getHeight();
                            int colorBarHeight = ll_add_product_color.getHeight();
                            // This is the bottom edge of the first visible item in list
                            // coordinates. Example: item height 100 px, top -30 px, bottom 70 px;
                            // with an 88 px header, translationY becomes 70 - 88 = -18, so the
                            // next item pushes the header up.
                            float colorTranslateY = firstHeight + firstView.getTop();
                            
                            if (colorBarHeight >= colorTranslateY) {
                                ll_add_product_color.setTranslationY(colorTranslateY - colorBarHeight);
                                // During the push the divider is hidden only when there are at
                                // least two colours; with one colour it stays as it was.
                                if (colorList.size() > 1) {
                                    iv_add_product_line.setVisibility(View.GONE);
                                }
                            } else {
                                ll_add_product_color.setTranslationY(0);
                                iv_add_product_line.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            };
            add_product_list_rv.addOnScrollListener(colorScrollListener);
        }
    }

    /**
     * Rows are 44dp per colour, plus 44dp per size of each colour when the mode name contains
     * "size". Format mode uses one 43dp row. For example, at density 2, two colours with three
     * sizes each give 176 + 528 + 56 padding = 760 px. The method ends by toggling the list, so
     * whether it expands depends on listCollapsed.
     */
    public void updateListHeight(List<StorageColorList> colorList) {
        // Measures in pixels through DimenUtils.dpToPx, and the example in the comment above
        // assumes density 2.
        String currentMode = StorageListBuilder.getCurrentMode();
        // Format mode ignores colorList and uses one fixed 43dp row.
        if (currentMode.equals(StorageListBuilder.modeFormat)) {
            int headerHeight = DimenUtils.dpToPx(43);
            listHeight = headerHeight;
        } else {
            int colorHeight = DimenUtils.dpToPx(44);
            listHeight = colorHeight * colorList.size();
            // Any mode whose name contains "size" adds one 44dp row per size of each colour; an
            // empty colour list gives 0 before padding.
            if (currentMode.contains("size")) {
                int sizeHeight = DimenUtils.dpToPx(44);
                for (StorageColorList color : colorList) {
                    listHeight += sizeHeight * color.getSizes().size();
                }
            }
            if (InstockRules.isInstockStorageFormatMultiple()) {
                // Adds the format row's current height plus a 1dp divider; getHeight returns 0
                // before that row has been laid out, so only the divider counts then.
                if (ll_product_info_add_format != null) {
                    listHeight += ll_product_info_add_format.getHeight()
                            + DimenUtils.dpToPx(1);
                }
            }
        }
        // 限制最大显示高度
        int maxHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        if (maxHeight < listHeight + DimenUtils.dpToPx(28)) {
            listHeight = maxHeight;
        } else {
            listHeight += DimenUtils.dpToPx(28);
        }
        addShowList();
    }

    public void setActionCallback(StorageProductInfoPresenter.ProductActionCallback callback) {
        // The callback is given to the colour adapter, so quantity and row actions in the list go
        // straight to the presenter.
        colorAdapter.setProductListener(callback);
    }

    /**
     * Posts one delayed task per 3 px step, task i at i ms, each raising the list height and the
     * open button's bottom margin to i * 3 px. Example: listHeight 760 gives 253 tasks, ending at
     * 759 px.
     */
    private void animateListExpand() {
        final int left = DimenUtils.dpToPx(15);
        final int bottom = DimenUtils.dpToPx(25);
        final int stepSize = 3;
        for (int i = 1; i <= listHeight / stepSize; i++) {
            final int value = i;
            // A no-argument Handler uses the calling thread's looper, so this must run on the UI
            // thread to touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A NullPointerException in one step is printed and that step skipped; the
                    // other posted steps still run.
                    try {
                        RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        rl_params.setMargins(left, 0, 0, bottom + value * stepSize);
                        add_show_layout.setLayoutParams(rl_params);

                        RelativeLayout.LayoutParams ll_params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        ll_params.height = value * stepSize;
                        add_list_layout.setLayoutParams(ll_params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        // 价格栏向左移动
        final int leftPrice = DimenUtils.dpToPx(60);
        // A second batch of 1 ms-spaced tasks slides the price bar's left margin from 60dp down to
        // 15dp, one pixel per task. Example: at density 2 that is 91 tasks, from 120 px to 30 px.
        for (int i = 0; i <= leftPrice - left; i++) {
            final int value = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams ll_params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        ll_params.setMargins(leftPrice - value, 0, 0, 0);
                        add_price_layout.setLayoutParams(ll_params);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * Mirrors animateListExpand: each step shrinks the list to listHeight - i * 3 and lowers the
     * button margin with it, then slides the price bar from 15dp back to 60dp. Example: 760 px
     * ends at 760 - 759 = 1 px.
     */
    public void animateListCollapse() {
        if (listHeight > 0) {
            final int left = DimenUtils.dpToPx(15);
            final int bottom = DimenUtils.dpToPx(25);
            final int stepSize = 3;
            for (int i = 1; i <= listHeight / stepSize; i++) {
                final int value = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams rl_params = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                            // listHeight is read when each task runs, not when it is posted, so a
                            // change to listHeight during the animation shifts the remaining
                            // steps.
                            rl_params.setMargins(left, 0, 0, bottom + listHeight - value * stepSize);
                            add_show_layout.setLayoutParams(rl_params);

                            RelativeLayout.LayoutParams ll_params = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                            ll_params.height = listHeight - value * stepSize;
                            add_list_layout.setLayoutParams(ll_params);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }
            // 价格栏向右移动
            final int leftPrice = DimenUtils.dpToPx(60);
            for (int i = 0; i <= leftPrice - left; i++) {
                final int value = i;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RelativeLayout.LayoutParams ll_params = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                            ll_params.setMargins(left + value, 0, 0, 0);
                            add_price_layout.setLayoutParams(ll_params);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    }
                }, i);
            }
        }
    }

    public void setPriceCount(String text) {
        if (add_price_count_tv != null) {
            // The count is formatted and followed by the purchase currency from the app config;
            // like the other setters, it does nothing if the view is gone.
            String priceCount = StringUtils.formatCount(text) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn());
            add_price_count_tv.setText(priceCount);
        }
    }

    public void setPrice(String price) {
        if (tv_product_info_price != null) {
            // Same currency suffix as setPriceCount, but the number goes through the price
            // formatter.
            String priceValue = StringUtils.formatPriceValue(price) + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn());
            tv_product_info_price.setText(priceValue);
        }
    }

    public void setShowText(String text) {
        if (add_show_tv != null) {
            // The quantity shown here is also what addClearSelect reads back and parses.
            add_show_tv.setText(StringUtils.formatQuantity(text));
        }
    }

    public void notifyColorChanged() {
        // Redraws every row; the presenter calls this after changing quantities in the list it
        // shares with the adapter.
        colorAdapter.notifyDataSetChanged();
    }

    public int getFirstVisiblePosition() {
        // Index of the first visible list item as last recorded by the scroll listener; it stays 0
        // until the list scrolls.
        return firstVisiblePosition;
    }

    public void setColorName(String name) {
        // Sets the sticky header's colour name; the scroll listener updates it through the
        // presenter.
        if (tv_add_product_color_name != null) {
            tv_add_product_color_name.setText(name);
        }
    }

    public void setColorNum(String num) {
        // Sets the sticky header's count, formatted the same way as the bottom total.
        if (tv_add_product_color_num != null) {
            tv_add_product_color_num.setText(StringUtils.formatQuantity(num));
        }
    }

    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearSelect() {
        String showText = add_show_tv.getText().toString().trim();
        float totalQuantity = 0;
        if (!StringUtils.isEmptyNumber(showText)) {
            totalQuantity = Float.parseFloat(showText);
        }
        if (totalQuantity > 0) {
            new HintDialog(activity).setMessage(NameLookup.getLangValue("Are you sure you want to empty?"))
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only after the user confirms; the presenter clears the
                            // selections and resets the list.
                            presenter.clearDittoFlagsAndReset();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first"));
        }
    }

    @OnClick(R.id.tv_product_bottom_add_clear)
    void addClearLayout() {
    }

    @OnClick(R.id.ll_product_info_price)
    void priceClick() {
        new DialogWidgets.DialogBuilder(activity).setContentLayout(R.layout.dialog_select_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input, StringUtils.formatInputValue(presenter.getUnitPrice()))
                .setDismissClick(R.id.tv_cancel_dialog)
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener() {
                    @Override
                    public void onConfirm(View v, String str) {
                        // When the stored purchase price is 0 or less, the entered price first
                        // becomes the purchase price and the product is uploaded with false; in
                        // every case it is then applied to all rows.
                        if (Float.parseFloat(presenter.getInstockPrice()) <= 0) {
                            presenter.setInstockPrice(str);
                            presenter.uploadProduct(false);
                        }
                        presenter.applyPriceToAll(str);
                    }
                })
                .setWidthRatio(0.8f)
                .setFocusEditText(R.id.dialog_input).show();
    }

    @OnClick(R.id.ll_product_info_color)
    void colorClick() {
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(activity, SelectMultipleActivity.class);
        intent.putExtra("type", "storage_color");
        intent.putExtra("data", ParseUtils.toLongArray(presenter.getColorIds()));
        startActivityForResult(intent, 0x01);
    }

    @OnClick(R.id.ll_product_info_size)
    void sizeClick() {
        if (ClickThrottle.isFastClick()) return;
        // Sizes need at least one colour; otherwise a toast appears and no picker opens. Request
        // code 0x02 routes the result to selectSizes.
        if (presenter.getColorList().size() > 0) {
            Intent intent = new Intent(activity, SelectMultipleActivity.class);
            intent.putExtra("type", "storage_size");
            intent.putExtra("data", ParseUtils.toLongArray(presenter.getSizeIds()));
            startActivityForResult(intent, 0x02);
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
        }
    }

    @OnClick({R.id.ll_product_info_add_format})
    void formatClick() {
        if (ClickThrottle.isFastClick()) return;
        String currentMode = StorageListBuilder.getCurrentMode();
        // The prerequisites are checked in order, colour before size, so only the first missing
        // one is reported.
        if (currentMode.equals(StorageListBuilder.modeCartonColorSize)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
            } else if (presenter.getSizeIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Please add size first"));
            } else {
                showFormatDialog(true, true, true);
            }
        } else if (currentMode.equals(StorageListBuilder.modeCartonColor)) {
            if (presenter.getColorIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
            } else {
                showFormatDialog(true, false, true);
            }
        } else if (currentMode.equals(StorageListBuilder.modeCarton)) {
            showFormatDialog(false, false, true);
        }
    }

    private void showFormatDialog(boolean showColor, boolean showSize, boolean showTailBox) {
        // Passes the current colour and size IDs plus existing detail keys, so the dialog knows
        // which specs already exist; the confirmed values go unchanged to the presenter's batch
        // edit.
        new StorageAddFormatDialog(activity)
                .setColorIds(presenter.getColorIds())
                .setSizeIds(presenter.getSizeIds())
                .setExistingSpecs(presenter.getDetailKeys())
                .setShowColor(showColor)
                .setShowSize(showSize)
                .setShowTailBox(showTailBox)
                .setOnConfirmListener(new StorageAddFormatDialog.OnFormatConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String eachBoxNum, String boxNum, String tailBoxType) {
                        presenter.applyBatchEdit(colorId, sizeId, eachBoxNum, boxNum, tailBoxType);
                    }
                })
                .show();
    }

    /**
     * listCollapsed means the list is closed, so the next call expands it. The
     * transparent overlay is shown while the list is open. Nothing toggles if transparent_layout
     * is null.
     */
    @OnClick(R.id.add_show_layout)
    void addShowList() {
        if (transparent_layout != null) {
            if (listCollapsed) {
                transparent_layout.setVisibility(View.VISIBLE);
                animateListExpand();
            } else {
                transparent_layout.setVisibility(View.GONE);
                animateListCollapse();
            }
            listCollapsed = listCollapsed ? false : true;
        }
    }

    /**
     * Sets which way the next addShowList toggle goes, without running an animation.
     */
    public void setListCollapsed(boolean collapsed) {
        this.listCollapsed = collapsed;
    }

    @OnClick(R.id.btn_submit)
    void addSubmit() {
        if (presenter.submitSelection()) {
            ((StorageAddProductActivity) getActivity()).onProductInfoClosed();
        }
    }

    @OnClick(R.id.tv_share)
    void shareProduct() {
        if (imageAdapter == null || imageAdapter.getData() == null) {
            return;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        // The first tap builds the popup and shows it at the bottom of root_view; later taps reuse
        // it. Its three rows pass share types 1, 2 and 3 to shareToWeChat.
        if (sharePopup == null) {
            View popupView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
            TextView tv_friends = (TextView) popupView.findViewById(R.id.tv_send_to_wx);
            TextView tv_circle = (TextView) popupView.findViewById(R.id.tv_send_to_circle);
            TextView tv_favorite = (TextView) popupView.findViewById(R.id.tv_send_to_favorite);

            tv_friends.setText(NameLookup.getLangValue("Share to WeChat friends"));
            tv_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
            tv_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));

            popupView.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareToWeChat(1);
                }
            });

            popupView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareToWeChat(2);
                }
            });

            popupView.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareToWeChat(3);
                }
            });


            sharePopup = new BottomPopup.PopupBuilder(activity)
                    .setContentView(popupView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFocusable(true)
                    .setBackgroundAlpha(0.3f)
                    .build()
                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            sharePopup.show(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    private void shareToWeChat(int type) {
        //获取图片
        int currentPage = dotPageListener.getCurrentPage();
        // The shared picture is the pager's current page, and its URL is rewritten through
        // UrlBuilder with 3 before loading.
        String url = imageAdapter.getData().get(dotPageListener.getCurrentPage());
        url = UrlBuilder.productImageUrl(url, 3);
        // Glide loads the image as a Bitmap; on failure a toast appears and the popup closes
        // without sending.
        com.bumptech.glide.Glide.with(activity)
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
                        // The thumbnail must be built before shareBitmap is overwritten, so both
                        // images come from the raw download rather than one already captioned.
                        thumbBitmap = composeShareImage(shareBitmap, false);
                        shareBitmap = composeShareImage(shareBitmap, true);
                        // Nothing is sent if either composed image is null.
                        if (shareBitmap == null || thumbBitmap == null) {
                            return;
                        }
                        sendToWeChat(type);
                    }
                });

    }

    private void sendToWeChat(int type) {
        // The full image is the message body and the thumbnail goes into thumbData through
        // ImageUtils.compressToSize with limit 32.
        WXImageObject imageObject = new WXImageObject(shareBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // Type 1 sends to a chat, 2 to Moments, 3 to favourites; any other value leaves the
        // request's default scene.
        switch (type) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession; // 分享给微信好友
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈
                break;
            case 3:
                req.scene = SendMessageToWX.Req.WXSceneFavorite; // 添加到微信收藏
                break;
        }
        wxApi.sendReq(req);
        // The popup closes right after the request is handed to the WeChat API.
        sharePopup.dismiss();
    }

    /**
     * Scales the source to a target width and adds a white strip below it holding the name in
     * black and the sub-name in blue. isShare picks the screen width and 30 size for the full
     * image, or 120dp and 20 size for the thumbnail.
     */
    private Bitmap composeShareImage(Bitmap sourceBitmap, boolean isShare) {
        // 缩放后尺寸
        float width;
        float height;
        if (isShare) {
            width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // Height keeps the aspect ratio in float maths. Example: screen width 1080 and a 540 x
            // 720 source give 1080 / 540 * 720 = 1440.
            height = width / sourceBitmap.getWidth() * sourceBitmap.getHeight();
        } else {
            width = DimenUtils.dpToPx(120);
            height = width / sourceBitmap.getWidth() * sourceBitmap.getHeight();
        }
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(sourceBitmap, (int) width, (int) height, true);
        if (scaleBitmap != null) {
            sourceBitmap = scaleBitmap;
        }

        // 文字框
        int text2Height;
        if (isShare) {
            text2Height = DimenUtils.spToPx(30);
        } else {
            text2Height = DimenUtils.spToPx(20);
        }
        int text1Height = text2Height / 2;
        // The strip is three half-lines tall: the name's baseline sits one half-line below the
        // picture, the sub-name's one full line below. Example: text2Height 60 px gives
        // text1Height 30 and a 90 px strip.
        int extra = text1Height * 3;
        int allHeight = (int) (height + extra);

        Bitmap target = Bitmap.createBitmap((int) width, allHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(sourceBitmap, 0, 0, null);

        Rect rect = new Rect(0, sourceBitmap.getHeight(), sourceBitmap.getWidth(), allHeight);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (isShare) {
            // Paint text size is set in raw pixels (30 or 20), while the strip height comes from
            // sp, so on dense screens the text is smaller than the strip.
            paint.setTextSize(30);
        } else {
            paint.setTextSize(20);
        }
        canvas.drawRect(rect, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(productName, 20, sourceBitmap.getHeight() + text1Height, paint);
        paint.setColor(Color.BLUE);
        canvas.drawText(productSubName, 20, sourceBitmap.getHeight() + text2Height, paint);

        return target;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, and the list state is left as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 0x01: {
                // The returned long array becomes a list for the presenter; the picker sends it
                // back under the same "data" key it was given.
                List<Long> list = ParseUtils.toLongList(data.getLongArrayExtra("data"));
                presenter.selectColors(list);
                // Marking the list collapsed means the next toggle, for example from
                // updateListHeight, opens the list with the new rows.
                listCollapsed = true;
                break;
            }
            case 0x02: {
                List<Long> list = ParseUtils.toLongList(data.getLongArrayExtra("data"));
                // Sizes follow the same path as colours, and the list is again marked collapsed so
                // the next toggle opens it.
                presenter.selectSizes(list);
                listCollapsed = true;
                break;
            }
        }
    }

    public void scrollToPosition(int position) {
        // -1 means no target row, so the list stays where it is.
        if (position == -1) {
            return;
        }
        // The plain scroll brings the row into view; the offset call then aligns its top with the
        // top of the list.
        add_product_list_rv.scrollToPosition(position);
        ((LinearLayoutManager) add_product_list_rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);

    }
}
