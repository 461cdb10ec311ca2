/*
 * Pairs a platform code with its display name. Unlike the other beans, it is built in code through
 * its constructor and has no setters, so each instance stays as created.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

/**
 * 团购平台
 */
public class HePlatformData {
    private String platformType;//平台类型：1抖音2美团3快手
    private String platformTypeName;//平台名称

    public HePlatformData(String platformType, String platformTypeName) {
        this.platformType = platformType;
        this.platformTypeName = platformTypeName;
    }

    public String getPlatformType() {
        return platformType;
    }

    public String getPlatformTypeName() {
        return platformTypeName;
    }
}
