/*
 * Declares the view and presenter sides for loading a goods list and a goods detail. The presenter
 * takes request parameters and reports results back through the View callbacks.
 */
package cn.bl.mobile.buyhoostore.ui.mvpdemo.contract;

import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.ui.mvpdemo.bean.GoodsBean;

import com.bradanix.commonlibrary.mvp.IPresenter;
import com.bradanix.commonlibrary.mvp.IView;

import java.util.List;
import java.util.Map;

public interface IMvpDemoContract {
    interface View extends IView {
        void loadListSucceed(List<GoodsBean> list);

        void loadListFailed(String errorMsg);

        void loadGoodsDetailSucceed(GoodsDetailModel model);
    }

    interface Presenter extends IPresenter<View> {
        void loadGoodsList(String shopUnique, String typeId, int page);

        /**
         * Takes a parameter map built by the caller instead of the fixed fields that loadGoodsList
         * fills in.
         */
        void loadGoodsList2(Map<String, Object> map);

        void loadGoodsDetail(String shopUnique, String goodsId);
    }
}
