/*
 * Supplies the default content for both areas; each call returns a new, empty, mutable ArrayList
 * that callers may fill freely.
 */
package cn.bl.mobile.buyhoostore.ui.custom;

import java.util.ArrayList;
import java.util.List;

import cn.bl.mobile.buyhoostore.ui.custom.bean.Tip;

/**
 * 接口没有返回数据时两个区域的默认内容（空）
 */
public class TipDataModel {

    public static List<Tip> getDragTips() {
        return new ArrayList<>();
    }

    public static List<Tip> getAddTips() {
        return new ArrayList<>();
    }
}
