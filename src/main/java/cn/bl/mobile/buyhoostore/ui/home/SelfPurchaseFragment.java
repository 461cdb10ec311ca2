/*
 * Holds the filter state for the purchase order pages: a static supplier key that any code can
 * read without a fragment instance, plus seven filter strings exposed through getters. Child pages
 * read the current filters from here, so these values must be set before a child page loads its
 * list.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import androidx.fragment.app.Fragment;

/**
 * 自采购/云采购订单页的外层：保存筛选条件，子页面（CludyFragment1..5、BuyFragment4/5）从这里读取
 */
public class SelfPurchaseFragment extends Fragment {
    /**
     * 当前选中的供应商，"" 为全部
     */
    public static String supplierUnique = "";

    /**
     * All filter fields start as "" rather than null, so readers can pass them into request
     * parameters or compare them without a null check; only getters are declared here, so nothing
     * in this class assigns a new value.
     */
    private String supiler_name = "";
    private String goods_msg = "";
    private String order_type = "";
    private String order_num = "";
    private String start_date = "";
    private String end_date = "";
    private String order_source = "";

    public String getSupiler_name() {
        return supiler_name;
    }

    public String getGoods_msg() {
        return goods_msg;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getOrder_source() {
        return order_source;
    }
}
