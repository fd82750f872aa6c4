/*
 * Shares a web page link to WeChat with a title, description and thumbnail. share picks the
 * thumbnail, either the app logo or an image Glide loads from a URL, and then calls shareWebpage.
 * shareWebpage creates and registers the WeChat API object once, checks that WeChat is installed
 * and sends the message. The API object and the last thumbnail live in static fields shared by all
 * calls.
 */
package com.torritor.sellers.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.torritor.sellers.R;
import com.torritor.sellers.i18n.NameLookup;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxShareUtils {
    /**
     * Created on the first share from that call's context, then reused for every later share.
     */
    private static IWXAPI api;
    /**
     * app ID
     */
    private static String appId = "YOUR_WECHAT_APP_ID";
    /**
     * Overwritten by each share. shareWebpage receives the bitmap as a parameter, so the field
     * only keeps the last one used.
     */
    private static Bitmap thumbnail;

    public static void share(final Context context, final String webpageUrl, final String title, final String description, String thumbnailImgUrl) {
        if (StringUtils.isEmpty(thumbnailImgUrl)) {
            // With no image URL, the logo is decoded at once and the share happens synchronously
            // on the calling thread.
            thumbnail = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
            shareWebpage(context, webpageUrl, title, description, thumbnail);
        } else {
            // The load uses the application context, and the share happens later in whichever
            // callback below fires.
            Glide.with(context.getApplicationContext()).asBitmap().load(thumbnailImgUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable placeholder) {
                    super.onLoadFailed(placeholder);

                    // A failed download still shares, with the logo as the thumbnail.
                    thumbnail = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                    shareWebpage(context, webpageUrl, title, description, thumbnail);

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        thumbnail = resource;
                    } else {
                        thumbnail = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo);
                    }
                    shareWebpage(context, webpageUrl, title, description, thumbnail);

                }


            });
        }
    }


    private static void shareWebpage(final Context context, String webpageUrl, String title, String description, Bitmap thumbnail) {
        Log.d("WxShareUtils", "startShare: " + webpageUrl);

        //通过WXAPIFactory的工厂类获取IWXAPI的实例
        if (api == null) {
            // The third argument, true, asks the SDK to check the app signature. Registration runs
            // only together with creation.
            api = WXAPIFactory.createWXAPI(context, appId, true);
            //将应用的appId注册到微信
            api.registerApp(appId);
        }

        //判断微信是否安装
        if (!api.isWXAppInstalled()) {
            // Without WeChat installed, the user gets a localized toast and nothing is sent.
            ToastUtils.showToast(NameLookup.getLangValue("Please install WeChat first"));
            return;
        }

        //使用WXWebpageObject，将其赋值给WXMediaMessage，再通过IWXApi的sendReq方法将WXMediaMessage发送给微信
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        // The thumbnail is compressed by ImageUtils with a limit of 32 before it is stored in
        // thumbData.
        msg.thumbData = ImageUtils.compressToSize(thumbnail, 32);
        //分享到微信，第一个参数透传，第三个参数：0：表示分享到微信好友； 1：表示分享到微信朋友圈； 2：分享到微信收藏
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // Scene 0 makes the share go to a chat with a WeChat friend.
        req.scene = 0;
        api.sendReq(req);
    }

}
