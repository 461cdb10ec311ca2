/*
 * Item contract for the sortable editor; only an id is required.
 */
package cn.bl.mobile.buyhoostore.ui.custom.bean;

/**
 * 可排序的条目；toString() 为显示的文字
 */
public interface Tip {
    int getId();
}
