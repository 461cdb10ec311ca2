/*
 * Goods units, each with a string id and a display name in snake_case. data is null until parsed.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商品单位列表
 */
public class GoodsDanWeiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String goods_unit_id;
        private String goods_unit;

        public String getGoods_unit_id() {
            return goods_unit_id;
        }

        public String getGoods_unit() {
            return goods_unit;
        }
    }
}
