/*
 * Implements the goods contract by posting form requests through RXHttpUtil and passing the parsed
 * results to the attached view. loadGoodsList builds a fixed parameter map, while loadGoodsList2
 * sends the caller's map, and both target the same list endpoint. loadGoodsDetail posts the shop
 * and goods ids to the detail endpoint. The presenter passes mView from BasePresenter to each
 * request and dereferences it in callbacks, so a view must be attached before any load call.
 */
package cn.bl.mobile.buyhoostore.ui.mvpdemo.presenter;

import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.ui.mvpdemo.bean.GoodsBean;
import cn.bl.mobile.buyhoostore.ui.mvpdemo.contract.IMvpDemoContract;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MvpDemoPresenter extends BasePresenter<IMvpDemoContract.View> implements IMvpDemoContract.Presenter {
    @Override
    public void loadGoodsList(String shopUnique, String typeId, int page) {
        // The page size is fixed at 20 and the sort order at ascending, and typeId is sent as
        // area_dict_num. For example, page 3 sends page=3 with limit=20.
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", shopUnique);
        params.put("area_dict_num", typeId);
        params.put("limit", 20);
        params.put("page", page);
        params.put("sort_collection", "asc");
        params.put("label_id", 11);
        // The list endpoint path is appended to ZURL.COMMON_Mall_URL. GoodsBean.class tells
        // RXHttpUtil which type to parse each list element into.
        RXHttpUtil.requestByFormPostAsResponseList(mView, ZURL.COMMON_Mall_URL + "purchase-app/shopping/v2/getGoodList.do",
                params, GoodsBean.class, new RequestListListener<GoodsBean>() {
                    @Override
                    public void onResult(List<GoodsBean> list) {
                        mView.loadListSucceed(list);
                    }

                    // Failures are left to RequestListListener's own onError handling, and the
                    // view's loadListFailed is not invoked on this path.
                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }

    @Override
    public void loadGoodsList2(Map<String, Object> map) {
        // The map is sent as given. Unlike loadGoodsList, nothing is added or defaulted, so paging
        // and sort fields appear only if the caller put them in.
        RXHttpUtil.requestByFormPostAsResponseList(mView, ZURL.COMMON_Mall_URL + "purchase-app/shopping/v2/getGoodList.do",
                map, GoodsBean.class, new RequestListListener<GoodsBean>() {
                    @Override
                    public void onResult(List<GoodsBean> list) {
                        mView.loadListSucceed(list);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                    }
                });
    }

    @Override
    public void loadGoodsDetail(String shopUnique, String goodsId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shop_unique", shopUnique);
        params.put("goods_id", goodsId);

        // Uses requestByFormPostAsResponse instead of the list variant because this endpoint is
        // parsed into a single GoodsDetailModel.
        RXHttpUtil.requestByFormPostAsResponse(mView, ZURL.getGetGoodDetail(),
                params, GoodsDetailModel.class, new RequestListener<GoodsDetailModel>() {
                    @Override
                    public void success(GoodsDetailModel model) {

                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);

                    }
                });
    }
}
