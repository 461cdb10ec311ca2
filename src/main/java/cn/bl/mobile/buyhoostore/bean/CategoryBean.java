package cn.bl.mobile.buyhoostore.bean;

/**
 * 商品小类（销售统计页的小类列表）
 */
public class CategoryBean {
}
