/*
 * Receives callbacks from the WeChat SDK and turns them into navigation or toasts. onCreate and
 * onNewIntent hand each incoming intent to the api, which calls back onReq for messages launched
 * from WeChat and onResp for results of earlier requests. onReq parses the message's extra text
 * and opens MainActivity with order or goods extras, or LoginActivity when no shop is stored.
 * onResp shows a toast for the result and closes the activity.
 */
package cn.bl.mobile.buyhoostore.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.bl.mobile.buyhoostore.ui.MainActivity;
import cn.bl.mobile.buyhoostore.ui.login.LoginActivity;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Created in onCreate, so onNewIntent relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent dispatches the intent back to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running instance gets later intents here; without this call they would never reach the
        // handler.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Both the type and the instanceof test are checked, so the cast below cannot fail. Any
        // other request is ignored.
        if(baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq instanceof ShowMessageFromWX.Req){
            ShowMessageFromWX.Req showMessageFromWX = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage extras = showMessageFromWX.message;
            String messageExt = extras.messageExt;
            // A null or empty extra does nothing and leaves the activity open.
            if(messageExt!= null && !messageExt.isEmpty()){
                // 应用处理
                if(messageExt.contains("orderId")){
                    int indexP = messageExt.indexOf("phone");
                    int indexS = messageExt.indexOf("shop_unique");
                    int indexSta = messageExt.indexOf("status");
                    // The offsets skip each key's length, and 8 also skips one separator after
                    // "orderId". For example, "orderId=A1phone555shop_unique9status2" gives
                    // orderId "A1", phone "555", shopUnique "9" and status "2".
                    String orderId = messageExt.substring(8, indexP);
                    String phone = messageExt.substring(indexP + 5, indexS);
                    String shopUnique = messageExt.substring(indexS + 11, indexSta);
                    String status = "";
                    if(indexSta != -1){
                        status = messageExt.substring(indexSta +6);
                    }
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("phone", phone);
                    intent.putExtra("shopUnique", shopUnique);
                    intent.putExtra("status", status);
                    intent.putExtra("shareFlag", "0");
                    // FLAG_ACTIVITY_CLEAR_TASK only works together with NEW_TASK. It wipes the
                    // existing task, so MainActivity becomes its root.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }else {
                    SharedPreferences sharedPreferences = getSharedPreferences("shop",  MODE_PRIVATE);
                    sharedPreferences.getString("area_dict_num", "371302");
                    String spShopId = sharedPreferences.getString("shopId", "0");
                    // "0" is the default when no shopId is stored. It is taken to mean no
                    // logged-in shop, so the user is sent to login.
                    if("0".equals(spShopId)){
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("goodsId", messageExt);
                        intent.putExtra("shareFlag", "1");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The toasts below cover only the three listed codes; any other code shows nothing.
        Log.e("111111", "type = " + baseResp.getType() + " code = " + baseResp.errCode);
        if(baseResp.getType() == 1){
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_OK: // 登录、用户确认
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                    ToastUtil.showToast(this, "取消授权");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝
                    ToastUtil.showToast(this, "授权出错");
                    break;
            }
        }else {
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_OK: // 支付、分享成功
                    ToastUtil.showToast(this, "已完成");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: // 取消
                    ToastUtil.showToast(this, "分享取消");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝
                    ToastUtil.showToast(this, "分享拒绝");
                    break;
            }
        }
        // Runs for every response, whatever its type or code, so this activity never stays on
        // screen after a result.
        finish();
    }
}
