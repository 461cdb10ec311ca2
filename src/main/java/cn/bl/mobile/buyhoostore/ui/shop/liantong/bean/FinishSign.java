/*
 * Wraps one public, mutable signUrl string, supplied through the constructor.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

public class FinishSign {
    public String signUrl;

    public FinishSign(String signUrl) {
        this.signUrl = signUrl;
    }
}
