/*
 * Carries a single integer pay setting, which is 0 when it was never set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.bean;

/**
 * 餐饮支付设置
 */
public class PaySettingData {
    private int paySetting;

    public int getPaySetting() {
        return paySetting;
    }
}
