/*
 * Holds one acquiring channel's authorization record as plain strings with getters and setters.
 * The adapter treats a null or empty signature or authorization value as absent and hides its
 * block.
 */
package cn.bl.mobile.buyhoostore.ui.shop.income_parts.bean;

public class IncomePartsAuthData {

    private String channelName;
    private String businessSign;
    /**
     * Image URLs that are passed through StringUtils.handledImgUrl before Glide loads them; the
     * same applies to the WeChat field.
     */
    private String alipayAuthorization;
    private String wechatAuthorization;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getBusinessSign() {
        return businessSign;
    }

    public void setBusinessSign(String businessSign) {
        this.businessSign = businessSign;
    }

    public String getWechatAuthorization() {
        return wechatAuthorization;
    }

    public void setWechatAuthorization(String wechatAuthorization) {
        this.wechatAuthorization = wechatAuthorization;
    }

    public String getAlipayAuthorization() {
        return alipayAuthorization;
    }

    public void setAlipayAuthorization(String alipayAuthorization) {
        this.alipayAuthorization = alipayAuthorization;
    }
}
