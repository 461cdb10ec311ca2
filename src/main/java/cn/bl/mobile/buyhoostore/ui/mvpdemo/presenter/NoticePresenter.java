/*
 * Loads one page of shop messages. loadMsgList builds shopUnique, a fixed limit of 20 and the page
 * number, sends them as a GET request through RXHttpUtil to ZURL.getShopMessagetwo(), and passes
 * the parsed NoticeBean list or the error text to the attached view.
 */
package cn.bl.mobile.buyhoostore.ui.mvpdemo.presenter;

import android.util.Log;

import cn.bl.mobile.buyhoostore.ui.mvpdemo.bean.NoticeBean;
import cn.bl.mobile.buyhoostore.ui.mvpdemo.contract.NoticeContract;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {
    @Override
    public void loadMsgList(String shopUnique, int page) {
        Map<String, Object> params = new HashMap<>();
        // These keys use camelCase, such as shopUnique, unlike the shop_unique key in the mall
        // list request, so parameters cannot be copied between presenters unchanged.
        params.put("shopUnique", shopUnique);
        params.put("limit", 20);
        params.put("page", page);
        // Writes an error-level log entry on every call, before the request is sent.
        Log.e("111111","获取消息列表");
        RXHttpUtil.requestByGetAsResponseList(mView, ZURL.getShopMessagetwo(),
                params, NoticeBean.class, new RequestListListener<NoticeBean>() {
                    @Override
                    public void onResult(List<NoticeBean> list) {
                        mView.loadListSucceed(list);
                    }

                    // Runs the base listener's error handling first and then passes the same
                    // message to the view's loadListFailed.
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                        mView.loadListFailed(errorMsg);
                    }
                });
    }
}
