/*
 * Sends WeChat share requests: images, text and mini-program cards. Every request goes through the
 * private send method, which builds a SendMessageToWX.Req. All callers share one static IWXAPI
 * created by registerWeChat; until it exists, every share does nothing. miniProgram fixes the
 * fallback web page, program id and release type, and wechatShare builds the page path from shop
 * and goods fields. The nested Companion forwards two calls for Kotlin-style access.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.bl.mobile.buyhoostore.http.ZURL;

/**
 * 微信分享：页面创建时 registerWeChat，销毁时 unRegisterWeChat，其间调用各分享方法。
 * 请求经 IWXAPI 发给微信客户端。
 */
public class WXShare {

    /**
     * Replaced on each registerWeChat call; unRegisterWeChat leaves the reference set.
     */
    private static IWXAPI api;

    public static void registerWeChat(Context context) {
        // The application context keeps the API from holding the calling activity.
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), ZURL.CONTANT_WECHAT_APPID, true);
        api.registerApp(ZURL.CONTANT_WECHAT_APPID);
    }

    public static void unRegisterWeChat() {
        if (api != null) {
            api.unregisterApp();
        }
    }

    /**
     * 分享图片给微信好友
     */
    public static void shareBitmapToWx(Context context, Bitmap bitmap) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Thumbnail is 150 px wide with the height in proportion; integer division rounds down, so
        // 1000×600 gives 150×90.
        msg.setThumbImage(Bitmap.createScaledBitmap(bitmap, 150, 150 * bitmap.getHeight() / bitmap.getWidth(), true));
        send(context, msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享本地图片文件给微信好友
     */
    public static void sendImageToWeiXin(Activity activity, String path) {
        // decodeFile returns null for a missing or unreadable file, and then nothing is shared.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        shareBitmapToWx(activity, bitmap);
    }

    /**
     * 分享文字给微信好友
     */
    public static void shareTextToWx(Context context, String text) {
        WXMediaMessage msg = new WXMediaMessage(new WXTextObject(text));
        // The text also goes into the description.
        msg.description = text;
        send(context, msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 以小程序卡片分享给微信好友
     *
     * @param path  小程序页面路径（含参数）
     * @param thumb 卡片图片，可为 null
     */
    public static void shapeToWechatMini(Context context, String title, String description, String path, Bitmap thumb) {
        WXMediaMessage msg = new WXMediaMessage(miniProgram(path));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        send(context, msg, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 以小程序卡片分享商品或订单：卡片标题为 title，描述依次拼接 tip、price、phone、resume、spec、desc；
     * 店铺、区域、商品（订单）、价格、图片地址作为页面参数（price、imageUrl 由调用方做过 URL 编码）
     *
     * @param scene 0 微信好友，其他为朋友圈
     */
    public static void wechatShare(int scene, String title, String tip, String price, String phone, String resume,
                                   Bitmap thumb, String shopUnique, String areaDictNum, String goodsId,
                                   String imageUrl, String spec, String desc) {
        // Values are inserted as given, so an & or = inside shopUnique, areaDictNum or goodsId
        // would be read as extra query parameters.
        String path = "pages/index/index?shop_unique=" + shopUnique + "&area_dict_num=" + areaDictNum
                + "&goods_id=" + goodsId + "&price=" + price + "&goods_img=" + imageUrl;
        WXMediaMessage msg = new WXMediaMessage(miniProgram(path));
        msg.title = title;
        // Pieces are joined with no separator; a null piece appears as the text "null".
        msg.description = tip + price + phone + resume + spec + desc;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        // A null context skips the not-installed check, so the request is sent regardless. Any
        // scene other than 0 goes to the Timeline (Moments).
        send(null, msg, scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
    }

    private static WXMiniProgramObject miniProgram(String path) {
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = ZURL.COMMON_Mall_URL; // 低版本微信打开的网页
        object.userName = ZURL.CONST_ONE_AUARTER_APPID; // 小程序原始id
        object.path = path;
        // Release type opens the published mini program, not a development or trial build.
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        return object;
    }

    /**
     * @param context 非空时，未安装微信则吐司提示
     */
    private static void send(Context context, WXMediaMessage msg, int scene) {
        // If there is no registration yet, the message is dropped without any feedback.
        if (api == null) {
            return;
        }
        if (context != null && !api.isWXAppInstalled()) {
            ToastUtil.showToast(context, "您还未安装微信客户端");
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current millisecond time serves as the request's transaction tag.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * Kotlin 伴生对象形式的调用入口（WXShare.Companion.xxx）
     */
    public static final class Companion {

        /**
         * Forwards the activity; registration then uses its application context.
         */
        public static void registerWeChat(Activity activity) {
            WXShare.registerWeChat(activity);
        }

        public static void wechatShare(int scene, String title, String tip, String price, String phone, String resume,
                                       Bitmap thumb, String shopUnique, String areaDictNum, String goodsId,
                                       String imageUrl, String spec, String desc) {
            WXShare.wechatShare(scene, title, tip, price, phone, resume, thumb, shopUnique, areaDictNum, goodsId, imageUrl, spec, desc);
        }
    }
}
