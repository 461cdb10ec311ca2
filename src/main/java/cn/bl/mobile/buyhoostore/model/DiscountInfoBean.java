/*
 * Holds a clock value and a discount value as plain strings. They are filled through the
 * no-argument constructor and the setters, with no parsing or validation.
 */
package cn.bl.mobile.buyhoostore.model;

public class DiscountInfoBean
{

    private String clock;
    private String discount;

    public DiscountInfoBean()
    {
    }

    public String getClock()
    {
        return clock;
    }

    public void setClock(String clock)
    {
        this.clock = clock;
    }

    public String getDiscount()
    {
        return discount;
    }

    public void setDiscount(String discount)
    {
        this.discount = discount;
    }
}
