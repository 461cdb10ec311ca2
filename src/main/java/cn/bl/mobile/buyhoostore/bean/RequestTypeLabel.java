/*
 * Wraps the list of mall goods labels, each a TypeLabel.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 商城商品标签列表
 */
public class RequestTypeLabel {
    private List<TypeLabel> data;

    public List<TypeLabel> getData() {
        return data;
    }
}
