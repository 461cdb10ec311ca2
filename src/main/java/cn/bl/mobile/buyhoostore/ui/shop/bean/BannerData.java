/*
 * Carries one carousel image path, read-only and null if never filled.
 */
package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 首页轮播图
 */
public class BannerData {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }
}
