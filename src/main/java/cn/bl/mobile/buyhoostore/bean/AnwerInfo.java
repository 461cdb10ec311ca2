package cn.bl.mobile.buyhoostore.bean;

public class AnwerInfo {

    public static class DataBean {

        public static class SubDataBean {
        }
    }
}
