/*
 * Builds Intents in the form the WeChat SDK delivers, starts WXEntryActivity with them and checks
 * what it starts next. A shared goods item leads to log-in or to the main screen with the goods
 * id. A shared order of the logged-in shop leads to the main screen and then the order. A
 * cancelled auth gives a toast and closes. Requests and responses are written into a Bundle with
 * the SDK's own toBundle, and fromWeChat adds the message extras around it.
 */
package cn.bl.mobile.buyhoostore.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;

import cn.bl.mobile.buyhoostore.AppTest;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallOrderInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** WeChat's callbacks: a shared goods item or order opened from WeChat, and the answer to an auth request. */
public class WXEntryActivityTest extends AppTest {

    /** The Intent WeChat sends to the app's entry screen, carrying the request or response bundle. */
    private Intent fromWeChat(Bundle extras) {
        // The checksum is computed from the same content, version and package that go in the
        // extras, so the three stay consistent when one is changed.
        String content = "weixin://sendreq?appid=test";
        int sdkVersion = 0x27000D00;
        String wechat = "com.tencent.mm";
        return new Intent(context(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, wechat));
    }

    private Intent shown(String messageExt) {
        // messageExt carries the shared payload: a goods id on its own, or an order string whose
        // keys and values run together.
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = messageExt;
        Bundle b = new Bundle();
        req.toBundle(b);
        return fromWeChat(b);
    }

    /**
     * Gives the Intent the entry screen starts, which the tests then start or inspect.
     */
    private Intent opened(Intent fromWeChat) {
        return nextStarted(start(WXEntryActivity.class, fromWeChat));
    }

    @Test
    public void aSharedGoodsItemOpensMainOrLogin() {
        Intent next = opened(shown("888"));
        // With no shopId saved, a shared goods item goes to log-in.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Saving a shopId is enough for the entry screen to open the main screen.
        shop().edit().putString("shopId", "1000001").commit();
        next = opened(shown("888"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("888", next.getStringExtra("goodsId"));
        // The main screen passes the goods id on to the goods detail screen.
        assertEquals(MallGoodsDetilActivity.class.getName(), nextStarted(start(MainActivity.class, next)).getComponent().getClassName());
    }

    @Test
    public void aSharedOrderOfThisShopOpensTheOrder() {
        login();
        // The order string's shop_unique value matches the logged-in shop, so the order is opened.
        // 42 follows orderId and becomes main_order_no, and 1000001 follows shop_unique and
        // becomes shopUnique.
        Intent next = opened(shown("orderId=42phone13900000001shop_unique1000001status1"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1000001", next.getStringExtra("shopUnique"));
        Intent order = nextStarted(start(MainActivity.class, next));
        assertEquals(MallOrderInfoActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("42", order.getStringExtra("main_order_no"));
    }

    @Test
    public void theMainScreenOpenedForASharedOrderShowsItsTabs() {
        login();
        MainActivity main = start(MainActivity.class, opened(shown("orderId=42phone13900000001shop_unique1000001status1")));
        // Opened for an order, the main screen still adds its fragments, and its tabs still
        // respond.
        assertFalse(main.getSupportFragmentManager().getFragments().isEmpty());
        click(main, R.id.butGoods);
        assertTrue(((RadioButton) main.findViewById(R.id.butGoods)).isChecked());
    }

    @Test
    public void aCancelledAuthIsToldAndTheCallbackCloses() {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A user-cancel error code must give the cancel toast and finish the entry screen.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        Bundle b = new Bundle();
        resp.toBundle(b);
        WXEntryActivity entry = start(WXEntryActivity.class, fromWeChat(b));
        assertEquals("取消授权", toast());
        assertTrue(entry.isFinishing());
    }
}
