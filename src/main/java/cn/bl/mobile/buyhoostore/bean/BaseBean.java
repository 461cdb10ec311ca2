/*
 * Generic list-response wrapper. Subclasses such as CouponCenter reuse it by naming themselves as
 * T.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.util.List;

/**
 * 列表接口的外层：status为1时成功，data为T的列表
 */
public class BaseBean<T> {
    private int status;
    private List<T> data;

    public int getStatus() {
        return status;
    }

    public List<T> getData() {
        return data;
    }
}
