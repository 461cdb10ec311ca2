/*
 * Holds store display settings as nullable values with plain getters and setters and no logic. The
 * show flags are Integer rather than boolean, so null stays distinct from 0. A caller should
 * compare them the way GasFuelAdapter checks shelfState, with a null check before comparing to 1,
 * because unboxing a null flag throws NullPointerException.
 */
package cn.bl.mobile.buyhoostore.ui.gas.bean;

import java.io.Serializable;

public class GasStoreSettingsBean implements Serializable {
    private String sceneType;
    private Integer showFuelGun;
    private Integer showFuelPrice;
    private Integer showInvoice;
    private Integer showDefaultPersonalInvoice;
    private String subTitle;

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public Integer getShowFuelGun() {
        return showFuelGun;
    }

    public void setShowFuelGun(Integer showFuelGun) {
        this.showFuelGun = showFuelGun;
    }

    public Integer getShowFuelPrice() {
        return showFuelPrice;
    }

    public void setShowFuelPrice(Integer showFuelPrice) {
        this.showFuelPrice = showFuelPrice;
    }

    public Integer getShowInvoice() {
        return showInvoice;
    }

    public void setShowInvoice(Integer showInvoice) {
        this.showInvoice = showInvoice;
    }

    public Integer getShowDefaultPersonalInvoice() {
        return showDefaultPersonalInvoice;
    }

    public void setShowDefaultPersonalInvoice(Integer showDefaultPersonalInvoice) {
        this.showDefaultPersonalInvoice = showDefaultPersonalInvoice;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
