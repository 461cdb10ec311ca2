/*
 * Holds a single int shelf state behind a getter and setter; it reads 0 until set.
 */
package cn.bl.mobile.buyhoostore.bean;

public class MyListItem {

    private int shelfState;
    public int getShelfState() {
        return shelfState;
    }
    public void setShelfState(int shelfState) {
        this.shelfState = shelfState;
    }

}
