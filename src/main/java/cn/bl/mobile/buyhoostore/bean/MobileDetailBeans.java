package cn.bl.mobile.buyhoostore.bean;

public class MobileDetailBeans {

    public static class DataBean {
    }
}
