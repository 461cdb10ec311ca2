package cn.bl.mobile.buyhoostore.ui.shop.bean;

/**
 * 出入库记录展开后的一项：显示文字、商品数量、审核状态（-1 表示不是状态项）
 */
public class ChuRuChildData {
    private String name;
    private double count;
    private int status;

    public ChuRuChildData(String name, double count, int status) {
        this.name = name;
        this.count = count;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public double getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }
}
