/*
 * Carries a single pack code string, read through getPackCode and null until set.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.dialog;

/**
 * 打包码
 */
public class PackCodeData {
    private String packCode;

    public String getPackCode() {
        return packCode;
    }
}
