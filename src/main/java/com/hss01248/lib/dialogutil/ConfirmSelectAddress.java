/*
 * Posted on confirm: the joined province-city-area names and the area's number.
 */
package com.hss01248.lib.dialogutil;

public class ConfirmSelectAddress {
    public String name;
    public int selectId;

    public ConfirmSelectAddress(String name, int selectId) {
        this.name = name;
        this.selectId = selectId;
    }
}
