/*
 * Pairs a notice view, which receives a loaded page of NoticeBean or an error message, with a
 * presenter that loads one page for a shop.
 */
package cn.bl.mobile.buyhoostore.ui.mvpdemo.contract;

import cn.bl.mobile.buyhoostore.ui.mvpdemo.bean.NoticeBean;

import com.bradanix.commonlibrary.mvp.IPresenter;
import com.bradanix.commonlibrary.mvp.IView;

import java.util.List;

public interface NoticeContract {
    interface View extends IView {
        void loadListSucceed(List<NoticeBean> list);

        void loadListFailed(String errorMsg);
    }

    interface Presenter extends IPresenter<NoticeContract.View> {
        void loadMsgList(String shopUnique, int page);
    }
}
