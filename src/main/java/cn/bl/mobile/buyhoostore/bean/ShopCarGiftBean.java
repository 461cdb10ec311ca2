package cn.bl.mobile.buyhoostore.bean;

/**
 * 进货车列表（含赠品）的返回
 */
public class ShopCarGiftBean {
}
