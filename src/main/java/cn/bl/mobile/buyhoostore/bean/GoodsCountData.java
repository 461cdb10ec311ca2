/*
 * Holds three counts as plain ints with getters and setters. Each reads 0 until set, and nothing
 * keeps count equal to shelfOnCount plus shelfOffCount.
 */
package cn.bl.mobile.buyhoostore.bean;

public class GoodsCountData {
    private int count;
    private int shelfOnCount;
    private int shelfOffCount;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getShelfOnCount() {
        return shelfOnCount;
    }

    public void setShelfOnCount(int shelfOnCount) {
        this.shelfOnCount = shelfOnCount;
    }

    public int getShelfOffCount() {
        return shelfOffCount;
    }

    public void setShelfOffCount(int shelfOffCount) {
        this.shelfOffCount = shelfOffCount;
    }
}
