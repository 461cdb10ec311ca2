package cn.bl.mobile.buyhoostore.bean;

public class SaleTongJiBean {

    public static class DataBean {
    }
}
