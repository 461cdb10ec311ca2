package cn.bl.mobile.buyhoostore.bean;

public class PdSpBean {

    public static class DataBean {
    }
}
