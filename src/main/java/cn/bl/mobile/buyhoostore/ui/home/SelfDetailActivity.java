/*
 * Keeps the goods lines and payment records of one self-purchase order in two static lists, so
 * every reader sees the same lists until they are reassigned.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import cn.bl.mobile.buyhoostore.bean.SelfDetailBean;

/**
 * 自采购单详情（以 "self_purchase_unique" 打开）：商品明细和付款记录放在静态列表里，
 * 由 SaleGoodsMessageFragment / SaleCollectionFragment 读取
 */
public class SelfDetailActivity extends AppCompatActivity {
    /**
     * Static, so it is null until assigned and keeps its last value after the screen closes; a
     * newer order replaces it only by assignment.
     */
    public static List<SelfDetailBean.DataBean.DetailListBean> detailList;
    public static List<SelfDetailBean.DataBean.PayListBean> payList;
}
