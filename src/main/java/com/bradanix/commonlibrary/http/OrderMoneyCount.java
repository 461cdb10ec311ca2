/*
 * Carries one order total as text in a public, reassignable field.
 */
package com.bradanix.commonlibrary.http;

public class OrderMoneyCount {
    public String total;

    public OrderMoneyCount(String total){
        this.total=total;
    }
}
