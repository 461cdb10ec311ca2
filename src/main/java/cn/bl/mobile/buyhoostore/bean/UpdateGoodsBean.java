package cn.bl.mobile.buyhoostore.bean;

public class UpdateGoodsBean {
}
