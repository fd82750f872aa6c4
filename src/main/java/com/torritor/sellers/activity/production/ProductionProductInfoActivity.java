/*
 * Shows one production product: a square picture pager with dot indicator, a name line and several
 * sections of key/value rows, with an optional mask over price values. A
 * ProductionProductInfoPresenter, created in initEvents, loads the product and calls back into the
 * public methods here (setPictures, setProductName, addParamView, addCustomNo, clearAllParams,
 * clearPriceParams, maskPrices), and reloads after a successful sync. Sharing runs shareProduct,
 * then a popup choice, then loadShareImage, then composeShareImage twice, then sendToWeChat. It
 * relies on shared state: picsAdapter and pageChangeListener from setPictures, productName and
 * productNo from setProductName, and the lazily created wxApi and shareDialog.
 */
package com.torritor.sellers.activity.production;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.production.info.ProductionProductInfoPresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class ProductionProductInfoActivity extends BaseActivity {

    /* package */ Bitmap shareBitmap;

    /* package */ Bitmap thumbBitmap;
    /**
     * Stays null until setPictures runs; shareProduct returns early while it is null.
     */
    private PicturePagerAdapter picsAdapter;

    /**
     * Besides drawing the dots, it is where loadShareImage reads the current page index.
     */
    private DotIndicator pageChangeListener;

    private LayoutInflater inflater;

    /**
     * Created on the first share click and reused after that.
     */
    private IWXAPI wxApi;


    //名称，货号
    private String productName = "";
    /**
     * Both start empty and are always stored non-null by setProductName, so composeShareImage can
     * draw them before any product has loaded.
     */
    private String productNo = "";

    /**
     * Built on the first share click; later clicks only show it again.
     */
    private BottomPopup shareDialog;

    private ProductionProductInfoPresenter presenter;

    /**
     * The binding class assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.layout_product_info_photo)
    RelativeLayout pics_layout;
    @BindView(R.id.viewpager_product_info_photo)
    ViewPager pics_view;
    @BindView(R.id.layout_product_info_dot)
    LinearLayout dots_layout;
    @BindView(R.id.view_product_info_dot)
    View dot_view;
    @BindView(R.id.view_close)
    View view_close;
    @BindView(R.id.tv_product_info_name)
    TextView name_tv;
    @BindView(R.id.tv_product_detail)
    TextView tv_product_detail;
    @BindView(R.id.layout_product_info_params)
    LinearLayout params_layout;

    @BindView(R.id.iv_product_info_share)
    TextView tv_share;

    @BindView(R.id.tv_is_bottom)
    TextView tv_is_bottom;

    @BindView(R.id.rl_product_price)
    View rl_product_price;
    @BindView(R.id.tv_product_price_tag)
    TextView tv_product_price_tag;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;
    @BindView(R.id.layout_product_price_params)
    LinearLayout params_price_layout;

    @BindView(R.id.tv_product_produce)
    TextView tv_product_produce;
    @BindView(R.id.layout_product_produce_params)
    LinearLayout params_produce_layout;

    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.layout_product_params)
    LinearLayout params_product_layout;

    @BindView(R.id.ll_custom_no)
    LinearLayout ll_custom_no;

    @BindView(R.id.tv_custom_no_tag)
    TextView tv_custom_no_tag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_product_info_data;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs before initViews and initEvents, so the square picture area and the inflater are
        // ready before the presenter fills them.
        ViewUtils.setTransparentStatusBar(this);
        ViewUtils.setLightStatusBar(this, true);
        int screenWidth = ScreenMetrics.getScreenWidth();
        // The cast assumes the picture container sits inside a LinearLayout; setting width and
        // height to the screen width makes it square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        pics_layout.setLayoutParams(layoutParams);
        // addCustomNo and addParamView inflate rows with this inflater, so they must not be called
        // before initData.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void initViews() {
        // Labels are fetched at runtime by text key, so changing a key string changes which
        // translation is shown.
        tv_custom_no_tag.setText(NameLookup.getLangValue("guest_number_info"));
        tv_product.setText(NameLookup.getLangValue("Product attributes"));
        tv_product_price_tag.setText(NameLookup.getLangValue("Price attributes"));
        tv_product_produce.setText(NameLookup.getLangValue("production_attribute"));
        tv_share.setText(NameLookup.getLangValue("Share"));
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));
    }

    @Override
    protected void initEvents() {
        // The presenter takes the product id from the "product_id" intent extra and loads with
        // false on first display.
        presenter = new ProductionProductInfoPresenter(this);
        presenter.setProductId(getIntent().getStringExtra("product_id"));
        presenter.loadProduct(false);

        // After a successful sync the loading indicator is dismissed and the product is loaded
        // again with true; start, failure and finish do nothing.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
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
            }
        });

    }

    @OnClick(R.id.view_close)
    void setClose() {
        finish();
    }

    public void startManualSync() {
        SyncScheduler.startManualSync(context);
    }

    /**
     * Each call replaces the adapter and indicator, so it can be called again on reload.
     */
    public void setPictures(List<String> pics) {
        // 设置图片
        picsAdapter = new PicturePagerAdapter(context);
        pics_view.setAdapter(picsAdapter);
        picsAdapter.setPages(pics);
        // The indicator is sized to pics.size() and wired to dots_layout and the dot_view
        // template.
        pageChangeListener = new DotIndicator(context, pics_view, pics.size());
        pageChangeListener.setup(dots_layout, dot_view);
        pics_view.setOnPageChangeListener(pageChangeListener);
        // With two or more pictures the pager opens at index 1; with one or none it stays at index
        // 0.
        if (pics.size() > 1) {
            pics_view.setCurrentItem(1);
        }
    }

    /**
     * 设置商品名称
     * @param name 避免出现{@code null}，值为{@code null}时展示为空字符串
     */
    public void setProductName(String name,String no) {
        productName = StringUtils.nullToEmpty(name);
        productNo = StringUtils.nullToEmpty(no);
        // The name is always shown; the product number is appended after four spaces unless the
        // product_name_config value is exactly "0". Example: "Shirt" and "A12" give "Shirt
        // A12".
        String txt = productName;
        if(!"0".equals(AppConfigHolder.getConfig().getProduct_name_config())){
            txt = txt+"    "+productNo;
        }
        SpannableString ss = new SpannableString(txt);
        // The blue span covers only the name characters, so in the example only indexes 0 to 5 are
        // coloured; an empty name gives an empty span.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2288FE)), 0, productName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        name_tv.setText(ss);
    }

    /**
     * Appends one client/number row on each call; nothing here clears ll_custom_no, so repeated
     * loads add rows again.
     */
    public void addCustomNo(String client, String custom_no) {
        View view = inflater.inflate(R.layout.item_product_custom_no, null);
        ((TextView) view.findViewById(R.id.tv_client)).setText(client);
        ((TextView) view.findViewById(R.id.tv_custom_no)).setText(custom_no);
        ll_custom_no.addView(view);
    }

    /**
     * flag selects the section: 1 is the main list, 2 is prices, 3 is production, 4 is product
     * attributes. Flags 2 to 4 also make that section's header visible. Any other flag inflates a
     * row but never adds it. value must be non-null because replace is called on it.
     */
    public void addParamView(String key, String value, int flag) {
        View view = inflater.inflate(R.layout.client_info_params, null);
        ((TextView) view.findViewById(R.id.tv_info_param_tag)).setText(key);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_info_param_content);
        // The key is stored as the tag so maskPrices can find price rows by label.
        tv_content.setTag(key);
        // Both a literal backslash-n sequence and a real newline become <br>, so either form
        // renders as a line break once the text is parsed as HTML.
        value = value.replace("\\n", "<br>");
        value = value.replace("\n", "<br>");
        tv_content.setText(StringUtils.toHtml(value));
        if (flag == 1) {
            params_layout.addView(view);
        } else if (flag == 2) {
            rl_product_price.setVisibility(View.VISIBLE);
            params_price_layout.addView(view);
        } else if (flag == 3) {
            tv_product_produce.setVisibility(View.VISIBLE);
            params_produce_layout.addView(view);
        } else if (flag == 4) {
            tv_product.setVisibility(View.VISIBLE);
            params_product_layout.addView(view);
        }
    }


    /**
     * Walks the rows addParamView put in the price section and finds each value by the key stored
     * as its tag. Rows labelled with the translated "unit price" or "Retail unit price" are never
     * masked. For every other row, the eye icon follows the preference, and when prices are hidden
     * the value is replaced by "****".
     */
    public void maskPrices() {
        String unitPrice = NameLookup.getLangValue("unit price");
        String retailUnitPrice = NameLookup.getLangValue("Retail unit price");
        int total = params_price_layout.getChildCount();
        for (int i = 0; i < total; i++) {
            View view = params_price_layout.getChildAt(i);
            TextView tv_content = (TextView) view.findViewById(R.id.tv_info_param_content);
            Object key = tv_content.getTag();
            // The comparison uses translated labels, so the keys passed to addParamView must be
            // those same translations for the exemptions to apply.
            if (key.equals(unitPrice) || key.equals(retailUnitPrice)) {
                continue;
            }
            // The icon is only updated inside the loop, so if every row is exempt or the section
            // is empty, the icon keeps its previous image.
            if (AppPreferences.isShowPriceData()) {
                iv_eye.setImageResource(R.mipmap.ic_eye_open_blue);
            } else {
                iv_eye.setImageResource(R.mipmap.ic_eye_close_blue);
                tv_content.setText("****");
            }
        }
    }

    /**
     * Flips the stored show-price preference, then asks the presenter to rebuild the prices under
     * the new setting.
     */
    @OnClick(R.id.iv_eye)
    void isShowPrice() {
        if (AppPreferences.isShowPriceData()) {
            AppPreferences.setShowPriceData(false);
        } else {
            AppPreferences.setShowPriceData(true);
        }
        presenter.refreshPrices();
    }

    /**
     * Empties all four sections and hides the three section headers that addParamView reveals;
     * custom-number rows are not touched.
     */
    public void clearAllParams() {
        params_layout.removeAllViews();
        params_price_layout.removeAllViews();
        params_produce_layout.removeAllViews();
        params_product_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
        tv_product_produce.setVisibility(View.GONE);
        tv_product.setVisibility(View.GONE);
    }

    /**
     * Clears only the price section and hides its header, leaving the other sections as they are.
     */
    public void clearPriceParams() {
        params_price_layout.removeAllViews();
        rl_product_price.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_product_info_share)
    void shareProduct() {

        // Sharing needs a loaded picture list, so nothing happens before setPictures has run.
        if (picsAdapter == null || picsAdapter.getPages() == null) {
            return;
        }

        // The API object is created and registered once, then kept for later shares.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        // The popup is built only once; each of its three rows starts loadShareImage with scene 1,
        // 2 or 3, which sendToWeChat maps to a target.
        if (shareDialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
            TextView tv_send_to_wx = (TextView) view.findViewById(R.id.tv_send_to_wx);
            TextView tv_send_to_circle = (TextView) view.findViewById(R.id.tv_send_to_circle);
            TextView tv_send_to_favorite = (TextView) view.findViewById(R.id.tv_send_to_favorite);
            tv_send_to_wx.setText(NameLookup.getLangValue("Share to WeChat friends"));
            tv_send_to_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
            tv_send_to_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));
            view.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(1);
                }
            });
            view.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(2);
                }
            });

            view.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadShareImage(3);
                }
            });

            // showAt both displays the new popup and returns it, so the stored shareDialog is
            // already showing.
            shareDialog = new BottomPopup.PopupBuilder(context)
                    .setContentView(view)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setCancelable(true)
                    .setDimAmount(0.3f)
                    .build()
                    .showAt(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            shareDialog.show(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    // Loads the current picture, builds the share image and thumbnail, then sends them
    private void loadShareImage(final int scene) {
        pageChangeListener.getCurrentPage();
        // The URL is built from the picture at the indicator's current page, so the image shared
        // is the one on screen.
        String url = UrlBuilder.productImageUrl(picsAdapter.getPages().get(pageChangeListener.getCurrentPage()), 3);
        // Glide loads asynchronously; one of the callbacks below runs later on the main thread.
        Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtils.showToast(NameLookup.getLangValue("Did not get the image"));
                // On failure the popup closes and nothing is sent.
                shareDialog.dismiss();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Order matters: the thumbnail is composed from the original download before
                // shareBitmap is overwritten by the screen-width version.
                shareBitmap = resource;
                thumbBitmap = composeShareImage(shareBitmap, false);
                shareBitmap = composeShareImage(shareBitmap, true);
                // Sending happens only when both composed images exist.
                if (shareBitmap != null && thumbBitmap != null) {
                    sendToWeChat(scene);
                }
            }
        });
    }

    /**
     * Wraps shareBitmap as the image and the compressed thumbnail as thumbData, then picks the
     * target from scene: 1 is a chat, 2 is the timeline, 3 is favourites. Any other value leaves
     * the request's default scene.
     */
    private void sendToWeChat(int scene) {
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
        }

        wxApi.sendReq(req);

        // The popup closes right after the request is handed to the SDK.
        shareDialog.dismiss();
    }

    /**
     * Scales the picture to a target width, keeping its aspect ratio, then adds a white strip of
     * one and a half spaceHeight below it. The strip holds productName in black and productNo in
     * blue. true gives the full screen-width image used for every scene; false gives the 120dp
     * thumbnail.
     */
    private Bitmap composeShareImage(Bitmap bitmap, boolean shareToTimeline) {

        float contentWidth;
        float contentHeight;
        if (shareToTimeline) {
            contentWidth = getWindowManager().getDefaultDisplay().getWidth();
            // contentWidth is a float, so the division keeps its fraction. Example: an 800x600
            // picture on a 1080-pixel-wide screen gives 1080 / 800 * 600 = 810.
            contentHeight = contentWidth / bitmap.getWidth() * bitmap.getHeight();
        } else {
            contentWidth = DimenUtils.dpToPx(120.0F);
            contentHeight = contentWidth / bitmap.getWidth() * bitmap.getHeight();
        }

        int width = (int) contentWidth;

        // Both the content height and the width are truncated to whole pixels here.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, (int) contentHeight, true);

        if (scaledBitmap != null) {
            bitmap = scaledBitmap;
        }

        final int spaceHeight;
        if (shareToTimeline) {
            // These are converted from sp, so the strip grows with the font scale; the text sizes
            // set below are raw pixels and do not.
            spaceHeight = DimenUtils.spToPx(30.0F);
        } else {
            spaceHeight = DimenUtils.spToPx(20.0F);
        }

        int halfSpace = spaceHeight / 2;
        // Example: content height 810 and spaceHeight 90 give halfSpace 45 and finalHeight 810 +
        // 45 * 3 = 945.
        int finalHeight = (int) (contentHeight + halfSpace * 3);

        final Bitmap finalBitmap = Bitmap.createBitmap(width, finalHeight, Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(finalBitmap);

        canvas.drawBitmap(bitmap, 0, 0, null);

        // The white rectangle runs from the bottom of the scaled picture to finalHeight, across
        // the full scaled width.
        final Rect spaceRect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), finalHeight);
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if(shareToTimeline){
            paint.setTextSize( 30);
        }else{
            paint.setTextSize( 20);
        }

        canvas.drawRect(spaceRect, paint);

        paint.setColor(Color.BLACK);
        // Baselines sit 20 pixels from the left edge. In the example the name baseline is at 810 +
        // 45 = 855 and the number baseline at 810 + 90 = 900, inside the 945-pixel image.
        canvas.drawText(productName, 20, bitmap.getHeight() + halfSpace, paint);

        paint.setColor(Color.BLUE);
        canvas.drawText(productNo, 20, bitmap.getHeight() + spaceHeight, paint);

        return finalBitmap;
    }

    /**
     * Swaps the default exit animation for scale_out on the closing screen and anim_null on the
     * screen underneath.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(R.anim.anim_null, R.anim.scale_out);
    }
}
