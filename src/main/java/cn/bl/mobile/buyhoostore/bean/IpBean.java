/*
 * Holds a parsed reply whose nested data object carries the device's public IP as one string.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 本机外网ip
 */
public class IpBean {
    private DataBean data;

    public static class DataBean {
        private String ip;

        public String getIp() {
            return ip;
        }
    }

    public DataBean getData() {
        return data;
    }
}
