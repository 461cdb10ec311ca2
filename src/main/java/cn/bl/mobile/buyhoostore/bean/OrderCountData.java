/*
 * Pairs an int handleState with an int count; both default to 0, so an unset count reads as zero.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

public class OrderCountData implements Serializable {
    private int handleState;
    private int count;

    public int getHandleState() {
        return handleState;
    }

    public void setHandleState(int handleState) {
        this.handleState = handleState;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
