/*
 * Holds one mall brand's image as a single string field.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 商城品牌
 */
public class PinPai {
    private String goodsbrand_img;

    public String getGoodsbrand_img() {
        return goodsbrand_img;
    }
}
