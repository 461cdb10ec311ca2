/*
 * Pairs a kind name with a double sum through plain getters and setters, and nothing is computed
 * here.
 */
package cn.bl.mobile.buyhoostore.bean;

public class StatisticsSaleSumTrendData {
    private String kindName;
    private double sum;

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

}
