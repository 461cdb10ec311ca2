/*
 * Holds one date string with sale totals, a unit price, an order count and three companion rate
 * values, each set and read through plain accessors with no arithmetic done here.
 */
package cn.bl.mobile.buyhoostore.bean;

public class StatisticsBusinessData {
    /**
     * date is stored as the given text, and no format is checked.
     */
    private String date;
    /**
     * The amounts are doubles, so sums such as 0.1 + 0.2 give 0.30000000000000004; round or format
     * them before display.
     */
    private double unitPrice;
    private double unitPre;
    private double saleSum;
    private int listCount;
    private double listPre;
    private double salePre;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getUnitPre() {
        return unitPre;
    }

    public void setUnitPre(double unitPre) {
        this.unitPre = unitPre;
    }

    public double getSaleSum() {
        return saleSum;
    }

    public void setSaleSum(double saleSum) {
        this.saleSum = saleSum;
    }

    public int getListCount() {
        return listCount;
    }

    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public double getListPre() {
        return listPre;
    }

    public void setListPre(double listPre) {
        this.listPre = listPre;
    }

    public double getSalePre() {
        return salePre;
    }

    public void setSalePre(double salePre) {
        this.salePre = salePre;
    }

}
