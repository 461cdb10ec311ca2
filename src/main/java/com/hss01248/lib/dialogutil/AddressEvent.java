/*
 * Posted when a picker stops scrolling: its column (type), the stopped index (cur) and the
 * AddressBean at that index.
 */
package com.hss01248.lib.dialogutil;

/**
 * type==1省  type==2市  type==3区
 */

public class AddressEvent {
    public AddressBean addressBean;
    public int cur;
    public int type;//type==1省  type==2市  type==3区

    public AddressEvent(int type,int cur,AddressBean addressBean) {
        this.type = type;
        this.cur = cur;
        this.addressBean = addressBean;
    }
}
