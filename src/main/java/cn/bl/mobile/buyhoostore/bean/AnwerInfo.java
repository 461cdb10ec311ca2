/*
 * Holds only empty nested types. SubDataBean is Serializable, so it can travel in a Bundle.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * 订单详情页的参数（ReadFragment.newInstance）
 */
public class AnwerInfo {

    public static class DataBean {

        public static class SubDataBean implements Serializable {
        }
    }
}
