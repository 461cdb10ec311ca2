/*
 * Describes one group-buying platform authorization plan for a list row: its name, authorization
 * state, authorized store, start time and a permission text.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.bean;

/**
 * 团购平台授权方案
 */
public class HeAuthListData {
    private int id;
    private String solutionName;//方案名称
    private int authStatus;//1已授权
    private String poiName;//授权门店
    private String authStartTime;//授权时间
    private String permNames;//权限
    /**
     * This starts false on every new object, so expanded rows collapse again after the list is
     * reloaded.
     */
    private boolean showContent;//展开权限（本地）

    public int getId() {
        return id;
    }

    public String getSolutionName() {
        return solutionName;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAuthStartTime() {
        return authStartTime;
    }

    public String getPermNames() {
        return permNames;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public void setShowContent(boolean showContent) {
        this.showContent = showContent;
    }
}
