/*
 * Shows one product in a dialog fragment with a square picture pager, localized labels and a
 * WeChat share flow. initData passes the product id from the fragment arguments to a presenter,
 * loads it, and loads again with true whenever the sync callback reports success. A share tap
 * creates the WeChat API handle and a bottom popup on first use, and each of the popup's three
 * rows calls shareImage with a scene code. shareImage fetches the current page's picture through
 * Glide, composeImage builds a thumbnail and a full-width copy with the product name and code
 * drawn beneath, and sendToWeChat sends both and closes the popup.
 */
package com.torritor.sellers.fragment.production;

import android.annotation.SuppressLint;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.adapter.PicturePagerAdapter;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.indicator.DotIndicator;
import com.torritor.sellers.production.info.ProductionProductInfoPresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ProductionProductInfoFragment extends BaseDialogFragment {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Scene codes passed from the popup rows to shareImage and mapped in sendToWeChat onto
     * WeChat's session, timeline and favorite scenes; they only need to differ from each other.
     */
    private static final int SEND_TO_WECHAT_FRIEND = 1;
    private static final int SEND_TO_WECHAT_TIMELINE = 2;
    private static final int SEND_TO_WECHAT_FAVORITE = 3;

    @BindView(R.id.root_view)
    View root_view;
    @BindView(R.id.layout_product_info_photo)
    RelativeLayout pics_layout;
    @BindView(R.id.viewpager_product_info_photo)
    ViewPager pics_view;
    @BindView(R.id.layout_product_info_dot)
    LinearLayout dots_layout;
    @BindView(R.id.view_product_info_dot)
    View	dot_view;
    @BindView(R.id.view_close)
    View	view_close;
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

    /**
     * Created in initData with this fragment as its view, so it must not be used before initData
     * runs.
     */
    private ProductionProductInfoPresenter presenter;
    private LayoutInflater inflater;
    private PicturePagerAdapter picsAdapter;
    private String productName;
    private String productCode;

    /**
     * Created and registered on the first share tap, then reused for every later share.
     */
    private IWXAPI wxApi;
    private DotIndicator picIndex;
    /**
     * Written by the Glide callback in shareImage and read by sendToWeChat, so they carry the last
     * composed images between those two calls.
     */
    Bitmap shareBitmap;
    Bitmap thumbBitmap;
    /**
     * Built on the first share tap and reshown on later taps rather than rebuilt.
     */
    private BottomPopup sharePopup;

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setViewText();
        // Makes the picture area a square as wide as the screen, e.g. a 1080 px wide screen gives
        // a 1080 x 1080 box; the cast requires pics_layout to sit inside a LinearLayout or it
        // throws ClassCastException.
        int width = ScreenMetrics.getScreenWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pics_layout.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        pics_layout.setLayoutParams(layoutParams);
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Each label is looked up by its English key, so the text follows the app's chosen language.
     */
    protected void setViewText() {
        tv_share.setText(NameLookup.getLangValue("Share"));
        tv_is_bottom.setText(NameLookup.getLangValue("Already in the end"));
        tv_product_detail.setText(NameLookup.getLangValue("Product Details"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_product_info_data;
    }

    @Override
    protected void initData() {
        presenter = new ProductionProductInfoPresenter(this);
        // getArguments() must be non-null and should carry "product_id", otherwise the call throws
        // or the presenter gets a null id.
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.loadProduct(false);

        // Only success matters here: it hides the loading indicator and reloads with true; start,
        // failure and finish are ignored.
        setSyncListener(new ServiceCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                hideLoading();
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

    /**
     * Closing is left to the host, and the cast throws if the fragment is attached to any other
     * activity type.
     */
    @OnClick(R.id.view_close)
    void setClose() {
        ((ProductionEditActivity2) getActivity()).dismissProductInfoFragment();
    }

    @OnClick(R.id.iv_product_info_share)
    void shareProduct() {
        // Nothing can be shared until the adapter holds a picture list, so the tap is ignored
        // until then.
        if (picsAdapter == null || picsAdapter.getPages() == null) {
            return;
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(activity, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        if (sharePopup == null) {
            // Inflated without a parent because BottomPopup hosts the view itself.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(activity).inflate(R.layout.pop_share, null);
            TextView tv_send_to_wx = (TextView) view.findViewById(R.id.tv_send_to_wx);
            TextView tv_send_to_circle = (TextView) view.findViewById(R.id.tv_send_to_circle);
            TextView tv_send_to_favorite = (TextView) view.findViewById(R.id.tv_send_to_favorite);
            tv_send_to_wx.setText(NameLookup.getLangValue("Share to WeChat friends"));
            tv_send_to_circle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
            tv_send_to_favorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));
            view.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage(SEND_TO_WECHAT_FRIEND);
                }
            });
            view.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage(SEND_TO_WECHAT_TIMELINE);
                }
            });
            view.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage(SEND_TO_WECHAT_FAVORITE);
                }
            });
            // Full width, content height, anchored to the bottom of root_view with the background
            // dimmed to 0.3 alpha.
            sharePopup = new BottomPopup.PopupBuilder(activity).setView(view).size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3F).create().showAtLocation(root_view, Gravity.BOTTOM, 0, 0);
        } else {
            sharePopup.reshowAtLocation(root_view, Gravity.BOTTOM, 0, 0, true);
        }
    }

    /**
     * 分享
     */
    private void shareImage(final int scene) {
        pics_view.getCurrentItem();
        // Shares the picture at the pager's current page, so that page must be a valid index
        // into the picture list.
        String pic = picsAdapter.getPages().get(pics_view.getCurrentItem());
        // Builds the image URL for the picture at the pager's current page; the second argument 3
        // is passed through to UrlBuilder unchanged.
        String url = UrlBuilder.productImageUrl(pic, 3);
        // The load is asynchronous, so sharing actually happens in onResourceReady, possibly after
        // the popup tap has returned.
        Glide.with(activity).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap temp, @Nullable Transition<? super Bitmap> transition) {
                shareBitmap = temp;
                // The thumbnail must be composed first, from the downloaded picture; composing it
                // after the next line would scale the full-size image that already has the text
                // strip added.
                thumbBitmap = composeImage(shareBitmap, false);
                shareBitmap = composeImage(shareBitmap, true);
                // Both images must exist before sending, since sendToWeChat reads both fields.
                if (shareBitmap == null || thumbBitmap == null) {
                    return;
                }
                sendToWeChat(scene);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the user sees a toast and the popup closes, so a later tap starts
                // over.
                ToastUtils.showToast(NameLookup.getLangValue("Did not get the image"));
                sharePopup.dismiss();
            }
        });
    }

    private void sendToWeChat(int scene) {
        // The full-size composed image becomes the shared picture, and the thumbnail is compressed
        // with 32 as the size argument into the preview bytes.
        WXImageObject imageObject = new WXImageObject(shareBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        msg.description = "图片分享";
        byte[] bmp = ImageUtils.compressToSize(thumbBitmap, 32);
        msg.thumbData = bmp;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // A scene code outside the three constants leaves req.scene at the request's default
        // value.
        switch (scene) {
            case SEND_TO_WECHAT_FRIEND:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case SEND_TO_WECHAT_TIMELINE:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case SEND_TO_WECHAT_FAVORITE:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        wxApi.sendReq(req);

        // Dismissed only after the request is handed to WeChat, so the popup stays open while the
        // picture downloads.
        sharePopup.dismiss();
    }

    /**
     * 生成分享图：图片下方加上产品名称和编号，fullSize为true时为屏幕宽度的大图，否则为缩略图
     *
     * @param bitmap 原图
     * @param fullSize 是否生成大图
     * @return 合成后的Bitmap
     */
    private Bitmap composeImage(Bitmap bitmap, boolean fullSize) {
        int width = 0;
        int height = 0;
        Bitmap bitMap_bg = null;

        float p;
        // Thumbnail branch: the width is fixed at 120 dp and the height keeps the aspect ratio,
        // e.g. 240 px at density 2 and a 600x900 picture gives scale 0.4 and h = 360.
        if (!fullSize) {
            p = DimenUtils.dpToPx(120.0F);
            float scale = (p / (float) bitmap.getWidth());

            int w = (int) p;
            int h = (int) (scale * bitmap.getHeight());

            bitMap_bg = Bitmap.createScaledBitmap(bitmap, w, h, true);
            if (bitMap_bg != null) {
                bitmap = bitMap_bg;
            }
            width = w;
            height = h;
        } else {
            // Full-size branch: the picture is scaled to the display width, e.g. 1080 wide and a
            // 600x900 source gives height (1080/600)*900 = 1620.
            width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            height = (int) (((float) width / (float) bitmap.getWidth()) * (float) bitmap.getHeight());

            bitMap_bg = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (bitMap_bg != null) {
                bitmap = bitMap_bg;
            }
        }

        // The text strip height derives from the text size in pixels: at a scale of 2, spToPx(30)
        // = 60, padding = 30, and 90 px are added below the picture.
        int size = fullSize ? DimenUtils.spToPx(30.0F) : DimenUtils.spToPx(20.0F);
        int padding = size / 2;
        int maxLength = (height + padding * 3);

        // ARGB_8888 gives each pixel four bytes, so the full-size image costs width * maxLength *
        // 4 bytes of memory.
        Bitmap temBitmap = Bitmap.createBitmap(width, maxLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temBitmap);

        canvas.drawBitmap(bitmap, 0, 0, null);

        // Fills the strip below the scaled picture with white before the text is drawn on it.
        Rect rect = new Rect(0, bitmap.getHeight(), bitmap.getWidth(), maxLength);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);//设置背景色
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (fullSize) {
            paint.setTextSize(30);
        } else {
            paint.setTextSize(20);
        }
        canvas.drawRect(rect, paint);

        paint.setColor(Color.BLACK);//设置字体颜色
        // The name's baseline sits padding pixels below the picture and the code's baseline sits
        // size pixels below it, so the two lines are stacked half a text size apart.
        canvas.drawText(productName, 20, bitmap.getHeight() + padding, paint);

        paint.setColor(Color.BLUE);//设置字体颜色
        canvas.drawText(productCode, 20, bitmap.getHeight() + size, paint);

        return temBitmap;
    }
}
