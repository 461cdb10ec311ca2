/*
 * Plain public fields, read and written directly, with no accessors.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 商品详情轮播的一张图（第 0 张可为视频封面）
 */
public class GoodsImageBean {
    //在轮播中的位置
    public int index;
    public String url;
}
