/*
 * Shows one product's pictures, name, prices and grouped parameter rows, with a bottom panel where
 * the user picks colors, sizes or specs and quantities to add to an order. initData builds the
 * color list and an OrderProductPresenter2 that is given this fragment, then asks it to load the
 * product; the public setters such as showPictures, setProductName, addParamView, setColorList and
 * updateListHeight take the data to display. The shared flags listClosed and listMaxHeight decide
 * how addShowList opens or closes the panel, and the selection screens report back through
 * onActivityResult. The share flow loads the current picture with Glide, draws the name under it
 * and sends it to WeChat.
 */
package com.torritor.sellers.fragment.order;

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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.order.edit.OrderProductPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.order.OrderProductAdapter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ClickThrottle;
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

/**
 * 订单添加商品页面
 */
public class OrderProductInfoFragment extends BaseFragment {

    /**
     * Picture pager; showPictures gives it a new adapter and a DotIndicator on every call.
     */
    @BindView(R.id.viewpager_product_info_photo)
    ViewPager pics_view;
    /**
     * Container and template view handed to DotIndicator.setup for the page dots.
     */
    @BindView(R.id.layout_product_info_dot)
    LinearLayout dots_layout;
    @BindView(R.id.view_product_info_dot)
    View dot_view;
    @BindView(R.id.tv_product_info_name)
    TextView name_tv;
    /**
     * Eye icon that updatePriceVisibility switches between open and closed to match
     * AppPreferences.isShowPriceData.
     */
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.tv_product_info_instock)
    TextView instock_price_tv;
    /**
     * Header of the price section; only addParamView with type 2 shows it, and clearParams or
     * clearPriceParams hide it again.
     */
    @BindView(R.id.rl_product_price)
    View rl_product_price;
    /**
     * Filled one row per addCustomNoView call and emptied by clearParams.
     */
    @BindView(R.id.ll_custom_no)
    LinearLayout ll_custom_no;
    /**
     * Holds the type 2 rows, which updatePriceVisibility scans and masks.
     */
    @BindView(R.id.layout_product_price_params)
    LinearLayout params_price_layout;
    @BindView(R.id.layout_product_info_params)
    LinearLayout params_layout;
    @BindView(R.id.layout_product_produce_params)
    LinearLayout params_produce_layout;
    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.layout_product_params)
    LinearLayout params_product_layout;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.btn_product_bottom_add)
    Button submit_btn;
    /**
     * Divider under the sticky color header; the scroll listener hides it while an item pushes the
     * header up.
     */
    @BindView(R.id.iv_add_product_info_line)
    ImageView iv_add_product_line;
    /**
     * Color list; the scroll listener casts its layout manager to LinearLayoutManager.
     */
    @BindView(R.id.list_product_bottom_add)
    RecyclerView add_product_list_rv;
    @BindView(R.id.layout_product_bottom_add)
    RelativeLayout add_bottom_layout;
    /**
     * Overlay that is visible only while the bottom list is open.
     */
    @BindView(R.id.layout_product_transparent_bg)
    RelativeLayout transparent_layout;
    /**
     * List container whose height the animations step between 0 and listMaxHeight, 3 px at a time.
     */
    @BindView(R.id.layout_product_bottom_add_list)
    LinearLayout add_list_layout;
    @BindView(R.id.tv_product_bottom_price_count)
    TextView add_price_count_tv;
    /**
     * Shows the added quantity; addClearSelect parses this text to decide whether there is
     * anything to clear.
     */
    @BindView(R.id.tv_product_bottom_add_show)
    TextView add_show_tv;
    /**
     * Its bottom margin moves up and down with the list height during the animations.
     */
    @BindView(R.id.layout_product_bottom_add_show)
    RelativeLayout add_show_layout;
    /**
     * Its left margin slides between 60 dp and 15 dp during the animations.
     */
    @BindView(R.id.layout_product_bottom_add_price)
    LinearLayout add_price_layout;
    @BindView(R.id.tv_product_bottom_price)
    TextView add_price_tv;
    @BindView(R.id.ll_product_info_price)
    LinearLayout ll_product_info_price;
    @BindView(R.id.tv_product_info_price)
    TextView tv_product_info_price;
    @BindView(R.id.tv_product_info_price_tag)
    TextView tv_product_info_price_tag;
    @BindView(R.id.tv_product_info_color_tag)
    TextView tv_product_info_color_tag;
    /**
     * Sticky header over the color list; the scroll listener reads its height and shifts it with
     * setTranslationY.
     */
    @BindView(R.id.ll_add_product_color)
    LinearLayout ll_add_product_color;
    @BindView(R.id.ll_product_info_color)
    LinearLayout ll_product_info_color;
    @BindView(R.id.ll_product_info_size)
    LinearLayout ll_product_info_size;
    /**
     * Shown, along with ll_product_info_show_box, only when SaleFeatures.isStorageFormatAtLeastTwo
     * is true.
     */
    @BindView(R.id.ll_product_info_add_format)
    LinearLayout ll_product_info_add_format;
    @BindView(R.id.ll_product_info_show_box)
    LinearLayout ll_product_info_show_box;
    @BindView(R.id.tv_custom_no_tag)
    TextView tv_custom_no_tag;
    /**
     * 已经到底儿了
     */
    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;

    @BindView(R.id.layout_product_bottom_param)
    RelativeLayout product_bottom_layout;
    @BindView(R.id.tv_product_info_size_tag)
    TextView tv_product_info_size_tag;
    @BindView(R.id.tv_product_info_add_format_tag)
    TextView tv_product_info_add_format_tag;
    @BindView(R.id.tv_product_info_format_tag)
    TextView tv_product_info_format_tag;
    @BindView(R.id.tv_product_info_boxes_tag)
    TextView tv_product_info_boxes_tag;
    @BindView(R.id.iv_product_info_share)
    TextView tv_share;
    @BindView(R.id.tv_instock_price_tag)
    TextView tv_retail_price_tag;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.tv_product_bottom_add_clear)
    TextView tv_product_bottom_add_clear;
    @BindView(R.id.tv_add_product_color_name)
    TextView tv_add_product_color_name;
    @BindView(R.id.tv_add_product_color_num)
    TextView tv_add_product_color_num;
    /**
     * Anchor that the share popup is shown against, at the bottom.
     */
    @BindView(R.id.root_view)
    View root_view;

    /**
     * Picture area that initViews makes square.
     */
    @BindView(R.id.layout_product_info_photo)
    RelativeLayout pics_layout;

    /**
     * Never null after setProductName, because composeShareImage draws both strings onto the
     * shared picture.
     */
    private String productName = "";
    private String productSubtitle = "";

    /**
     * Null until showPictures runs; shareProduct returns early while it is null.
     */
    private PicturePagerAdapter picsAdapter;
    /**
     * Gives loadShareImage the current page, so the shared picture is the one being viewed.
     */
    private DotIndicator picsPageListener;


    /**
     * Set in initViews; addCustomNoView and addParamView use it, so they need initViews to have
     * run first.
     */
    private LayoutInflater layoutInflater;
    /**
     * True means the next addShowList call opens the list. addShowList flips it on every call, and
     * onActivityResult or setListClosed can set it directly.
     */
    private boolean listClosed = true;
    /**
     * Pixel height of the open list, computed by updateListHeight. At 0 the show animation runs no
     * list steps and hideListAnimation returns at once.
     */
    private int listMaxHeight = 0;
    private OrderProductPresenter2 productPresenter;
    private OrderProductAdapter productListAdapter;
    /**
     * First visible row of the color list, written by the scroll listener and read through
     * getFirstVisiblePosition.
     */
    private int firstVisiblePosition = 0;
    /**
     * Kept so setColorList can remove the listener it added before adding a new one.
     */
    private RecyclerView.OnScrollListener colorScrollListener;

    /**
     * Full-width composed image and 120 dp thumbnail; sendToWeChat is called only when both are
     * non-null.
     */
    Bitmap shareBitmap;
    Bitmap thumbBitmap;
    /**
     * Created and registered on the first share, then reused.
     */
    private IWXAPI wxApi;
    /**
     * Built on the first share and shown again on later ones.
     */
    private BottomPopup sharePopup;

    /**
     * Sets the labels, sizes the picture area and picks which of the color header, color row and
     * size row to show from the sale group type. For example, a color-only type leaves only the
     * color row visible, and if isProductRightsEnabled is then false that row is hidden too.
     * otherType, or any type not listed, leaves the layout's own visibility.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setTexts();

        // Side of the square equals the screen width, so a 1080 px wide screen gives a 1080 x 1080
        // picture area.
        int pics_height = ScreenMetrics.getScreenWidth();
        LinearLayout.LayoutParams pic_layoutParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        pic_layoutParams.width = pics_height;
        pic_layoutParams.height = pics_height;
        pics_layout.setLayoutParams(pic_layoutParams);

        layoutInflater = LayoutInflater.from(activity);
        String appsaleGroupType = OrderProductHelper.getAppsaleGroupType();

        //颜色和尺码
        if (appsaleGroupType.equals(OrderProductHelper.productColorSizeType) || appsaleGroupType.equals(OrderProductHelper
                .cartonColorSizeType)) {
            ll_add_product_color.setVisibility(View.VISIBLE);
            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.VISIBLE);
            //颜色
        } else if (appsaleGroupType.equals(OrderProductHelper.productColorType) || appsaleGroupType.equals(OrderProductHelper
                .cartonColorType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.VISIBLE);
            //尺码
        } else if (appsaleGroupType.equals(OrderProductHelper.sizeFormatType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.VISIBLE);
            ll_product_info_color.setVisibility(View.GONE);
            //无颜色和尺码
        } else if (appsaleGroupType.equals(OrderProductHelper.formatType) || appsaleGroupType.equals(OrderProductHelper
                .cartonType)) {
            ll_add_product_color.setVisibility(View.GONE);
            ll_product_info_size.setVisibility(View.GONE);
            ll_product_info_color.setVisibility(View.GONE);
        } else if (appsaleGroupType.equals(OrderProductHelper.otherType)) {
        }
        // This step can only hide: a row that is already gone stays gone, and a visible row is
        // hidden when product rights are off.
        if (ll_product_info_color.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_color, AnalysisPurviewRules.isProductRightsEnabled());
        }
        if (ll_product_info_size.getVisibility() == View.VISIBLE) {
            ViewUtils.setVisibleOrGone(ll_product_info_size, AnalysisPurviewRules.isProductRightsEnabled());
        }
        // Only ever makes these rows visible; otherwise they keep their visibility from the
        // layout.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            ll_product_info_add_format.setVisibility(View.VISIBLE);
            ll_product_info_show_box.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills each static label with the localized text for its NameLookup key.
     */
    private void setTexts() {
        tv_custom_no_tag.setText(NameLookup.getLangValue("guest_number_info"));
        tv_product.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_price_tag.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_produce.setText(NameLookup.getLangValue("production_attribute"));
        tv_share.setText(NameLookup.getLangValue("Share"));
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        // The multi-client config value "1" selects the retail price label and any other value the
        // unit price label; writing "1".equals keeps a null config value from throwing.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            tv_retail_price_tag.setText(NameLookup.getLangValue("retail price"));
        } else {
            tv_retail_price_tag.setText(NameLookup.getLangValue("unit price"));
        }
        submit_btn.setText(NameLookup.getLangValue("Sure to add"));
        //商品详情
        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));
        //单价
        tv_product_info_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        //颜色
        tv_product_info_color_tag.setText(NameLookup.getLangValue("Colour"));
        //尺码
        tv_product_info_size_tag.setText(NameLookup.getLangValue("Size"));
        //规格
        tv_product_info_add_format_tag.setText(NameLookup.getLangValue("Spec"));
        //库存/规格
        tv_product_info_format_tag.setText(NameLookup.getLangValue("Inventory") + "/" + NameLookup.getLangValue("Spec"));
        //套数
        tv_product_info_boxes_tag.setText(NameLookup.getLangValue("number of package"));
    }

    /**
     * Creates the list adapter before the presenter loads, because setColorList and
     * setProductListener both use productListAdapter.
     */
    @Override
    protected void initData() {
        initProductList();
        productPresenter = new OrderProductPresenter2(this);
        // Product and supplier ids come from the fragment arguments, so the fragment must be
        // created with an arguments bundle.
        productPresenter.setProductId(getArguments().getString("product_id"));
        productPresenter.setClientId(getArguments().getString("supplier_id"));
        productPresenter.loadProduct(false);

        // When a sync succeeds, the loading indicator is dismissed and the product is loaded again
        // with the flag set to true; the other callbacks do nothing.
        setSyncService(new ServiceCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                productPresenter.loadProduct(true);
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
     * Starts a manual sync through SyncScheduler with the host activity.
     */
    public void syncManually() {
        SyncScheduler.startManualSync(activity);
    }

    /**
     * 获取当前展示商品的Id
     *
     * @return
     */
    public String getProductId() {
        // Returns an empty string before initData has created the presenter, and the presenter's
        // factory id after that.
        if (productPresenter == null) {
            return "";
        }
        return productPresenter.getFactoryId();
    }

    /**
     * 显示商品图片
     *
     * @param pics
     */
    public void showPictures(List<String> pics) {
        // Each call replaces the adapter and the page listener, so calling it again resets the dot
        // indicator to the new picture count.
        picsAdapter = new PicturePagerAdapter(activity);
        pics_view.setAdapter(picsAdapter);
        picsAdapter.setPictures(pics);
        picsPageListener = new DotIndicator(activity, pics_view, pics.size());
        picsPageListener.setup(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(picsPageListener);
        // With more than one picture the pager starts on item 1; with one or none it stays on item
        // 0.
        if (pics.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    /**
     * 显示商品名字
     *
     * @param name
     * @param subtitle
     */
    public void setProductName(String name, String subtitle) {
        // Stores both strings as non-null and appends the subtitle after four spaces unless the
        // product name config is "0". Only the name part gets the blue span: name "Shirt" with
        // subtitle "Blue" gives "Shirt    Blue" with characters 0 to 5 colored.
        productName = StringUtils.nullToEmpty(name);
        productSubtitle = StringUtils.nullToEmpty(subtitle);
        String pro_name = productName;
        if (!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())) {
            pro_name += "    " + productSubtitle;
        }
        SpannableString sp = new SpannableString(pro_name);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2288FE)), 0, productName.length(), Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        name_tv.setText(sp);
    }


    /**
     * 获取当前标准单位价格
     *
     * @param price
     */
    public void setInstockPrice(String price) {
        // Formatted price, a space, then the symbol for the app-wide currency code;
        // setProductPrice and setPriceCount use the order's currency id instead.
        instock_price_tv.setText(StringUtils.formatPrice(price) + " " + StringUtils.getCurrencySymbol(AppConfigHolder
                .getCurrencyCode()));
    }


    /**
     * 添加自定义字段
     *
     * @param tag
     * @param customData
     */
    public void addCustomNoView(String tag, String customData) {
        // Inflates one label and value row and appends it, so repeated calls stack rows until
        // clearParams empties the container.
        View view = layoutInflater.inflate(R.layout.item_product_custom_no, null);
        TextView tv_client = (TextView) view.findViewById(R.id.tv_client);
        TextView tv_custom_no = (TextView) view.findViewById(R.id.tv_custom_no);
        tv_client.setText(tag);
        tv_custom_no.setText(customData);
        ll_custom_no.addView(view);
    }

    /**
     * 添加参数信息
     *
     * @param paramName 字段名
     * @param paramInfo 字段信息
     * @param type      1：常规，2：价格，3：生产，4：产品
     */
    public void addParamView(String paramName, String paramInfo, int type) {
        //type 1.常规 2.价格 3.生产 4.产品
        View paramView = layoutInflater.inflate(R.layout.client_info_params, null);
        // The value view is tagged with the parameter name, and updatePriceVisibility uses that
        // tag to find the unit price rows.
        TextView tv_info_param_tag = (TextView) paramView.findViewById(R.id.tv_info_param_tag);
        TextView tv_info_param_content = (TextView) paramView.findViewById(R.id.tv_info_param_content);
        tv_info_param_tag.setText(paramName);
        tv_info_param_content.setTag(paramName);
        // Both the two-character sequence backslash n and real line breaks become <br> before HTML
        // parsing, so "a\nb" and a value with a real line break both show on two lines.
        String info = paramInfo.replace("\\n", "<br>");
        info = info.replace("\n", "<br>");
        tv_info_param_content.setText(StringUtils.fromHtml(info));
        // Type 1 rows go into the general section without changing any header; types 2, 3 and 4
        // also reveal their section header. Any other type drops the inflated view.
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
     * Walks the price rows and skips those tagged with the localized "unit price" or "Retail unit
     * price". Every other row is masked with "****" when price display is off. The eye icon is set
     * only inside the loop, so with no maskable rows it keeps its current image. This method never
     * writes the real text back, so unmasking depends on the rows being filled again.
     */
    public void updatePriceVisibility() {
        String tag1 = NameLookup.getLangValue("unit price");//单价
        String tag2 = NameLookup.getLangValue("Retail unit price");//零售单价
        int count = params_price_layout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = params_price_layout.getChildAt(i);
            TextView tv_info_param_content = (TextView) view.findViewById(R.id.tv_info_param_content);
            Object tag = tv_info_param_content.getTag();
            if ((tag.equals(tag1)) || (tag.equals(tag2))) {
                continue;
            }
            if (AppPreferences.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.ic_eye_open_blue);
            } else {
                iv_eye.setImageResource(R.mipmap.ic_eye_close_blue);
                tv_info_param_content.setText("****");
            }
        }
    }

    /**
     * Flips the show-price preference and then asks the presenter to refresh the prices, so the
     * rows can be masked or shown again.
     */
    @OnClick
    void isShowPrice() {
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        productPresenter.refreshPrices();
    }

    /**
     * 清空参数信息
     */
    public void clearParams() {
        // Removes every dynamic row and hides the section headers, so the next addParamView calls
        // can reveal only the sections they fill.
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
     * Clears only the price section, leaving the custom number and other parameter rows in place.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    /**
     * 隐藏列表（点击列表之外的区域）
     */
    @OnClick
    void hideList() {
        addShowList();
    }

    /**
     * 初始化列表
     */
    private void initProductList() {
        // Makes the bottom panel visible and gives the list a linear layout manager, which the
        // scroll listener and scrollToPosition cast to LinearLayoutManager.
        add_bottom_layout.setVisibility(View.VISIBLE);
        add_product_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        productListAdapter = new OrderProductAdapter(activity, -1, true);
        add_product_list_rv.setAdapter(productListAdapter);
    }

    /**
     * 设置颜色列表
     *
     * @param colorList
     */
    public void setColorList(final List<OrderColorList> colorList) {
        // Hands the colors to the adapter and installs one fresh scroll listener. On each scroll
        // the listener reports the first visible row to the presenter and moves the sticky header.
        // If the first row ends at or above the header's bottom edge, the header is shifted up by
        // the difference. For example, a 132 px row at top -100 ends at 32, so a 60 px header
        // moves by -28.
        productListAdapter.setColorList(colorList);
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
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //2.获取当前可见的位置
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    // A negative position means no row is visible, so neither the presenter nor
                    // the header is updated.
                    if (firstVisiblePosition >= 0) {
                        //3.根据当前位置获取对应的view
                        View firstView = layoutManager.findViewByPosition(firstVisiblePosition);
                        productPresenter.updateColorSummary(firstVisiblePosition);
                        if (firstView != null) {
                            int itemHeight = firstView.getHeight();
                            int headerHeight = ll_add_product_color.getHeight();
                            float itemBottomPosition = itemHeight + firstView.getTop();
                            if (headerHeight >= itemBottomPosition) {
                                //4.实现吸顶悬浮
                                ll_add_product_color.setTranslationY(itemBottomPosition - headerHeight);
                                //  5.当头部和item碰撞时隐藏分割线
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
     * 更新列表高度
     *
     * @param productList
     */
    public void updateListHeight(List<OrderColorList> productList) {
        // Works out how tall the open list should be, adds 28 dp, caps the result at six tenths of
        // the screen height, and then calls addShowList. Format-only types use one 43 dp row.
        // Other types use 44 dp per color, plus 44 dp per size of each color when the type name
        // contains "size", plus the format row and 1 dp when there are at least two storage
        // formats. For example, at density 3 with two colors of three sizes each: 264 + 792 + 84 =
        // 1140 px, under a 1152 px cap on a 1920 px screen.
        int height = 0;
        String appsaleGroupType = OrderProductHelper.getAppsaleGroupType();
        if (appsaleGroupType.equals(OrderProductHelper.formatType)) {
            height += DimenUtils.dpToPx(38 + 1 + 4);

        } else {
            int colorItemHeight = DimenUtils.dpToPx(38 + 1 + 5);
            height = colorItemHeight * productList.size();
            if (appsaleGroupType.contains("size")) {
                for (OrderColorList orderColor : productList) {
                    height += (DimenUtils.dpToPx(38 + 1 + 5) * orderColor.getSizes().size());
                }
            }
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                height = height + ll_product_info_add_format.getHeight() + DimenUtils.dpToPx(1);
            }
        }

        //判断大小, 不超过屏幕高度的 6/10
        int maxHeight = ScreenMetrics.getScreenHeight() / 10 * 6;
        height += DimenUtils.dpToPx(28);//  退出键高度
        listMaxHeight = maxHeight < height ? maxHeight : height;
        //自动弹出列表
        addShowList();
    }

    /**
     * Forwards the presenter's row listener to the adapter, so initProductList must have run
     * first.
     */
    public void setProductListener(OrderProductPresenter2.ProductActionListener listener) {
        productListAdapter.setColorListener(listener);
    }

    /**
     * 设置列表的状态
     *
     * @param b
     */
    public void setListClosed(boolean b) {
        // Lets a caller set the state directly, which changes whether the next addShowList call
        // opens or closes the list.
        listClosed = b;
    }

    /**
     * 显示列表的动画
     */
    private void showListAnimation() {
        // Posts listMaxHeight / 3 steps, step i delayed by i ms, each setting the list height to
        // 3·i and lifting the counter by the same amount. For example, 1140 px gives 380 steps
        // over about 380 ms, ending at 1140 px; a remainder of 1 or 2 px is never reached. The
        // second loop moves the price block's left margin from 60 dp down to 15 dp, 1 px per ms:
        // at density 3 that is 180 to 45, in 136 steps. A new Handler binds to the calling
        // thread's Looper, so this needs to run on the main thread.
        final int bottomMargin = DimenUtils.dpToPx(25);    // 正在选择距离底部距离
        final int leftMargin = DimenUtils.dpToPx(15);    // 清空选择距离左边距离

        for (int i = 1; i <= listMaxHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        //正在选择
                        RelativeLayout.LayoutParams show_layoutParams = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        show_layoutParams.setMargins(leftMargin, 0, 0, bottomMargin + step * 3);
                        add_show_layout.setLayoutParams(show_layoutParams);
                        //列表
                        RelativeLayout.LayoutParams list_layoutParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        list_layoutParams.height = step * 3;
                        add_list_layout.setLayoutParams(list_layoutParams);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        final int leftMargin2 = DimenUtils.dpToPx(60);    //确定按钮距离左边距离
        for (int i = 0; i <= leftMargin2 - leftMargin; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) add_price_layout.getLayoutParams();
                        layoutParams.setMargins(leftMargin2 - step, 0, 0, 0);
                        add_price_layout.setLayoutParams(layoutParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
    }

    /**
     * 隐藏列表的动画
     */
    public void hideListAnimation() {
        // Mirrors showListAnimation: the height shrinks from listMaxHeight by 3 px per ms, ending
        // at listMaxHeight minus 3·(listMaxHeight / 3), which is 0 to 2 px. The price block slides
        // from 15 dp back out to 60 dp.
        if (listMaxHeight <= 0) return;
        final int bottomMargin = DimenUtils.dpToPx(25);    // 正在选择距离底部距离
        final int leftMargin = DimenUtils.dpToPx(15);    // 清空选择距离左边距离
        for (int i = 1; i <= listMaxHeight / 3; i++) {
            final int step = i;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        //正在选择
                        RelativeLayout.LayoutParams show_layoutParams = (RelativeLayout.LayoutParams) add_show_layout.getLayoutParams();
                        // The counter's bottom margin falls back toward the 25 dp base as the list
                        // shrinks.
                        show_layoutParams.setMargins(leftMargin, 0, 0, bottomMargin + listMaxHeight - step * 3);
                        add_show_layout.setLayoutParams(show_layoutParams);

                        //列表
                        RelativeLayout.LayoutParams list_layoutParams = (RelativeLayout.LayoutParams) add_list_layout.getLayoutParams();
                        list_layoutParams.height = listMaxHeight - step * 3;
                        add_list_layout.setLayoutParams(list_layoutParams);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }, i);
        }
        final int leftMargin2 = DimenUtils.dpToPx(60);    //  确定按钮距离左边距离
        for (int i = 0; i <= leftMargin2 - leftMargin; i++) {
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
     * 设置总金额
     *
     * @param priceCount
     */
    public void setPriceCount(String priceCount) {
        // The null checks skip the update when the views are not bound. The total uses money
        // formatting and the order currency held in OrderInfoCache.
        if (add_price_count_tv != null)
            add_price_count_tv.setText(StringUtils.formatMoney(priceCount) + " " + StringUtils.getCurrencySymbol(OrderInfoCache
                    .getInstance().getCurrencyId()));
    }

    /**
     * Unit price formatted as a price and shown in the order's currency, unlike setInstockPrice,
     * which uses the app currency.
     */
    public void setProductPrice(String productPrice) {
        if (tv_product_info_price != null)
            tv_product_info_price.setText(StringUtils.formatPrice(productPrice) + " " + StringUtils.getCurrencySymbol
                    (OrderInfoCache.getInstance().getCurrencyId()));
    }

    /**
     * 设置已添加数量
     *
     * @param showCount
     */
    public void setShowCount(String showCount) {
        // addClearSelect reads this text back with Float.parseFloat, so it relies on
        // formatQuantity producing a plain number.
        if (add_show_tv != null)
            add_show_tv.setText(StringUtils.formatQuantity(showCount));
    }

    /**
     * Redraws every row of the color list after the presenter changes quantities in place.
     */
    public void refreshList() {
        productListAdapter.notifyDataSetChanged();
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public void setColorName(String colorName) {
        if (tv_add_product_color_name != null)
            tv_add_product_color_name.setText(colorName);
    }

    public void setColorNum(String colorNum) {
        if (tv_add_product_color_num != null)
            tv_add_product_color_num.setText(StringUtils.formatQuantity(colorNum));
    }

    @OnClick
    void addClearLayout() {
    }

    /**
     * 清空选择
     */
    @OnClick
    void addClearSelect() {
        // An empty counter counts as 0. When the count is 0 or less a toast asks the user to add
        // products first; above 0, for example "3", a confirmation dialog asks before the
        // presenter resets the quantities.
        String etString = add_show_tv.getText().toString().trim();
        float orderCount = 0;
        if (!StringUtils.isEmpty(etString)) orderCount = Float.parseFloat(etString);
        if (orderCount > 0) {
            new HintDialog(activity)
                    .setTextContent(NameLookup.getLangValue("Are you sure you want to empty?"))//确定清空数据
                    .setConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            productPresenter.resetQuantities();
                        }
                    }).show();
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Please add product first")); //添加前请先添加商品
        }
    }

    /**
     * 设置价格
     */
    @OnClick
    void priceClick() {
        // Opens a price input dialog that uses the current price as its hint and caps input at
        // Float.MAX_VALUE. On confirm, the entered price is applied to every row through
        // setPriceForAll.
        new DialogWidgets.DialogBuilder(activity)
                .setContentLayout(R.layout.dialog_select_product_price)
                .setText2(R.id.tv_enter_unit_price_tag, NameLookup.getLangValue("Please enter unit price"))
                .setText2(R.id.tv_cancel_dialog, NameLookup.getLangValue("Cancel"))
                .setText2(R.id.tv_confirm_dialog, NameLookup.getLangValue("Confirm"))
                .setHint2(R.id.dialog_input, StringUtils.formatPrice(productPresenter.getPrice()))
                .setDismissClick(R.id.tv_cancel_dialog)
                .setMaxPriceInput(R.id.dialog_input, Float.MAX_VALUE)
                .setConfirmInput(R.id.dialog_input, R.id.tv_confirm_dialog, new DialogWidgets.OnInputClickListener
                        () {
                    @Override
                    public void onConfirm(View view, String price) {
                        Float.parseFloat(productPresenter.getPrice());
                        productPresenter.setPriceForAll(price);
                    }
                }).setWidthRatio(0.8f).setFocusEditText(R.id.dialog_input).show();
    }

    /**
     * 选择颜色
     */
    @OnClick
    void colorClick() {
        // Ignores rapid repeat taps, then opens multi-select with the current color ids
        // preselected. Request code 1 is matched in onActivityResult.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(activity, SelectMultipleActivity.class);
        intent.putExtra("type", "storage_color");
        intent.putExtra("data", ParseUtils.toLongArray(productPresenter.getColorIds()));
        startActivityForResult(intent, 1);
    }

    /**
     * 选择尺码
     */
    @OnClick
    void sizeClick() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // Sizes can be chosen only once at least one color exists; the result comes back under
        // request code 2.
        if (productPresenter.getColorList().size() > 0) {
            Intent intent = new Intent(activity, SelectMultipleActivity.class);
            intent.putExtra("type", "storage_size");
            intent.putExtra("data", ParseUtils.toLongArray(productPresenter.getSizeIds()));
            startActivityForResult(intent, 2);
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
        }
    }

    /**
     * 添加规格
     */
    @OnClick
    void formatClick() {
        // Checks what each carton type needs before opening the spec dialog. The carton color-size
        // type needs both colors and sizes, the carton color type needs colors, and the plain
        // carton type needs nothing. Any other type does nothing.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        String appsaleGroupType = OrderProductHelper.getAppsaleGroupType();
        if (appsaleGroupType.equals(OrderProductHelper.cartonColorSizeType)) {
            if (productPresenter.getColorIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
                return;
            }
            if (productPresenter.getSizeIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Please add size first"));
                return;
            }
            showFormatDialog(true, true, true);
        } else if (appsaleGroupType.equals(OrderProductHelper.cartonColorType)) {
            if (productPresenter.getColorIds().size() == 0) {
                ToastUtils.showToast(NameLookup.getLangValue("Need to add color first"));
                return;
            }
            showFormatDialog(true, false, true);

        } else if (appsaleGroupType.equals(OrderProductHelper.cartonType)) {
            showFormatDialog(false, false, true);
        }
    }

    /**
     * 显示统一的添加规格 Dialog
     *
     * @param showColor   是否显示颜色
     * @param showSize    是否显示尺码
     * @param showTailBox 是否显示有尾箱字段
     */
    private void showFormatDialog(boolean showColor, boolean showSize, boolean showTailBox) {
        // Gives the dialog the current color and size ids and the presenter's detail keys as the
        // existing specs, marked with source "order". Each confirmation becomes one presenter
        // addItem call with the chosen color, size, per-box count, box count and tail-box type.
        new StorageAddFormatDialog(activity)
                .setColorIds(productPresenter.getColorIds())
                .setSizeIds(productPresenter.getSizeIds())
                .setExistingSpecs(productPresenter.getDetailKeys())
                .setShowColor(showColor)
                .setShowSize(showSize)
                .setShowTailBox(showTailBox)
                .setSourceType("order")
                .setOnConfirmListener(new StorageAddFormatDialog.OnFormatConfirmListener() {
                    @Override
                    public void onConfirm(Long colorId, Long sizeId, String eachBoxNum, String boxNum, String tailBoxType) {
                        productPresenter.addItem(colorId, sizeId, eachBoxNum, boxNum, tailBoxType);
                    }
                })
                .show();
    }

    /**
     * 显示或隐藏列表
     */
    @OnClick
    void addShowList() {
        // Returns while the overlay view is not bound. Otherwise it opens or closes the list
        // according to listClosed and then flips the flag, so calls alternate.
        if (transparent_layout == null) {
            return;
        }

        if (listClosed) {
            transparent_layout.setVisibility(View.VISIBLE);
            showListAnimation();
        } else {
            transparent_layout.setVisibility(View.GONE);
            hideListAnimation();
        }
        listClosed = !listClosed;
    }

    /**
     * 确定添加
     */
    @OnClick
    void addSubmit() {
        // Does nothing unless the presenter accepts the submission. In "scan" mode with the carton
        // color type, the product list copy is flattened into detail rows and regrouped by
        // product, color and size into the order cache, and then the activity finishes. Outside
        // scan mode the host is cast to OrderAddProductActivity, so only that activity can host
        // this path.
        if (productPresenter.submitProducts()) {
            if ("scan".equals(getArguments().getString("tag"))) {
                List<OrderProductList> productList = OrderProductHelper.getProductListCopy();
                String appsaleGroupType = OrderProductHelper.getAppsaleGroupType();
                if (appsaleGroupType.equals(OrderProductHelper.cartonColorType)) {
                    List<OrderDetailProduct> detailList = OrderProductHelper.flattenProductsToDetails(productList);
                    List<OrderProductList> groupedList = OrderProductHelper.groupByProductColorSize(detailList);
                    OrderInfoCache.getInstance().getModel().setProductList(groupedList);
                }
                activity.finish();
                return;
            }
            ((OrderAddProductActivity) getActivity()).onProductInfoClosed();
        }
    }


    /**
     * 分享商品
     */
    @OnClick
    void shareProduct() {
        // Does nothing until pictures have been shown. The API object and the popup are each built
        // only once. The three options map to scenes 1, 2 and 3, and later taps show the existing
        // popup again.
        if (picsAdapter == null || picsAdapter.getPictures() == null)
            return;
        if (wxApi == null) {
            //初始化微信图片分享
            wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        if (sharePopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
            TextView tv_send_to_wx = (TextView) contentView.findViewById(R.id.tv_send_to_wx);
            TextView tv_send_to_circle = (TextView) contentView.findViewById(R.id.tv_send_to_circle);
            TextView tv_send_to_favorite = (TextView) contentView.findViewById(R.id.tv_send_to_favorite);
            tv_send_to_wx.setText(NameLookup.getLangValue("Share to WeChat friends"));
            tv_send_to_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
            tv_send_to_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));
            contentView.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                    .setView(contentView)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .setBackgroundAlpha(0.3f)
                    .create()
                    .showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            sharePopup.showAgainAtLocation(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    /**
     * 加载图片位图
     *
     * @param scene 1：微信 2：朋友圈 3：收藏
     */
    private void loadShareImage(final int scene) {
        picsPageListener.getCurrentPage();
        // Builds the URL for the picture on the current pager page and loads it as a Bitmap with
        // Glide; the result arrives later in one of the two callbacks.
        String url = UrlBuilder.productImageUrl(picsAdapter.getPictures().get(picsPageListener.getCurrentPage()), 3);
        com.bumptech.glide.Glide.with(activity).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable drawable) {
                // On failure the user sees a toast and the popup closes.
                super.onLoadFailed(drawable);
                ToastUtils.showToast(NameLookup.getLangValue("Did not get the image"));//没有获得图片
                sharePopup.dismiss();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                shareBitmap = bitmap;
                // The thumbnail is built first, from the raw bitmap, because the next line
                // replaces shareBitmap with the composed full image. In the reverse order the
                // thumbnail would be built from an image that already has a text strip.
                thumbBitmap = composeShareImage(shareBitmap, false);
                shareBitmap = composeShareImage(shareBitmap, true);
                if (shareBitmap != null && thumbBitmap != null)
                    sendToWeChat(scene);
            }
        });
    }

    /**
     * 发送图片到微信
     *
     * @param scene 1：微信 2：朋友圈 3：收藏
     */
    private void sendToWeChat(int scene) {
        // Wraps the full image in an image message with a thumbnail from
        // ImageUtils.compressToSize, then maps scenes 1, 2 and 3 to session, timeline and
        // favorites. Any other scene leaves req.scene at its default. The popup is dismissed after
        // the request is sent.
        WXImageObject imageObject = new WXImageObject(shareBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";
        msg.thumbData = ImageUtils.compressToSize(thumbBitmap, 32);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;

        switch (scene) {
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
                break;
        }
        // 调用api接口发送数据到微信
        wxApi.sendReq(req);
        sharePopup.dismiss();
    }

    /**
     * 缩放图片并在底部加上商品名
     *
     * @param src
     * @param isPic
     * @return
     */
    private Bitmap composeShareImage(Bitmap src, boolean isPic) {
        // Scales src to a target width while keeping its aspect ratio: the screen width for the
        // picture and 120 dp for the thumbnail. For example, an 800 x 1200 source at width 1080
        // becomes 1080 x 1620. It then adds a white strip 3 × (textSize / 2) tall, such as 135 px
        // when textSize is 90, and writes the name in black and the subtitle in blue, 20 px from
        // the left.
        float scaleWidth = 0;
        float scaleHeight = 0;
        if (isPic) {
            scaleWidth = (float) getActivity().getWindowManager().getDefaultDisplay().getWidth();
            scaleHeight = scaleWidth / src.getWidth() * src.getHeight();
        } else {
            scaleWidth = DimenUtils.dpToPx(120);
            scaleHeight = scaleWidth / src.getWidth() * src.getHeight();
        }
        Bitmap out = Bitmap.createScaledBitmap(src, (int) scaleWidth, (int) scaleHeight, true);
        // If scaling gives no bitmap, the original is drawn unscaled.
        if (out != null) {
            src = out;
        }

        int textSize;
        if (isPic) {
            textSize = DimenUtils.spToPx(30);
        } else {
            textSize = DimenUtils.spToPx(20);
        }

        int margin = 20;
        int padding = textSize / 2;

        int height = (int) (scaleHeight + 3 * padding);
        Bitmap target = Bitmap.createBitmap((int) scaleWidth, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawBitmap(src, 0, 0, null);

        Rect rect = new Rect(0, src.getHeight(), src.getWidth(), height);
        Paint p = new Paint();
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        // 设置字体大小
        if (isPic) {
            // The paint text size is in raw pixels (30 or 20), while the strip height and the text
            // baselines come from the sp-converted textSize.
            p.setTextSize(30);
        } else {
            p.setTextSize(20);
        }
        canvas.drawRect(rect, p);
        // 设置颜色

        p.setColor(Color.BLACK);
        // The name's baseline sits padding pixels below the picture and the subtitle's baseline
        // textSize pixels below it, so the subtitle falls half a text height under the name.
        canvas.drawText(productName, margin, src.getHeight() + padding, p);
        p.setColor(Color.BLUE);
        canvas.drawText(productSubtitle, margin, src.getHeight() + textSize, p);

        return target;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections are ignored. Request code 1 adds colors and 2 adds sizes, both read
        // from the "data" long array. listClosed is reset so the next addShowList call opens the
        // list.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1:
                productPresenter.addColors(ParseUtils.toLongList(data.getLongArrayExtra("data")));
                listClosed = true;
                break;
            case 2:
                productPresenter.addSizes(ParseUtils.toLongList(data.getLongArrayExtra("data")));
                listClosed = true;
                break;
        }
    }

    public void scrollToPosition(int position) {
        // Position -1 is ignored. scrollToPositionWithOffset with offset 0 puts the row at the top
        // edge, where the sticky-header logic takes over.
        if (position != -1) {
            add_product_list_rv.scrollToPosition(position);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) add_product_list_rv.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_product_info_data;
    }
}
