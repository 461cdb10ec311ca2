package cn.bl.mobile.buyhoostore.ui.mvpdemo.bean;

/**
 * 商城商品列表（getGoodList.do）中的一个商品
 */
public class GoodsBean {
}
