/*
 * Holds the detail of one sale: list state, handle state, buyer name, phone and address, remarks,
 * three datetimes, total, and one goods line with name, barcode, standard, price and count. Field
 * and accessor names keep their underscores, so getters read like getSale_list_total. Every value
 * is a String that its setter stores and its getter returns unchanged. Nothing here formats the
 * times or parses the amounts.
 */
package cn.bl.mobile.buyhoostore.model.response;

public class OrderDetailResponseModel
{
    private String sale_list_state;
    private String sale_list_address;
    private String sale_list_remarks;
    /**
     * The three datetime fields are kept as text, so ordering, comparing or showing these times
     * depends wholly on the string format supplied by whoever sets them.
     */
    private String receipt_datetime;
    private String send_datetime;
    private String sale_list_total;
    /**
     * Only one goods line fits this model, because goods name, barcode, price, count and standard
     * are single fields rather than a list.
     */
    private String sale_list_detail_price;
    private String goods_name;
    private String goods_barcode;
    /**
     * The prsale prefix is kept as written in both accessors, getPrsale_list_detail_count and
     * setPrsale_list_detail_count.
     */
    private String prsale_list_detail_count;
    private String goods_standard;
    /**
     * State and handle state are held separately, and no rule here ties one to the other.
     */
    private String sale_list_handlestate;
    private String sale_list_phone;
    private String sale_list_name;
    private String sale_list_datetime;
    public String getSale_list_datetime()
    {
        return sale_list_datetime;
    }
    public void setSale_list_datetime(String sale_list_datetime)
    {
        this.sale_list_datetime = sale_list_datetime;
    }
    public String getSale_list_total()
    {
        return sale_list_total;
    }
    public void setSale_list_total(String sale_list_total)
    {
        this.sale_list_total = sale_list_total;
    }
    public String getSale_list_name()
    {
        return sale_list_name;
    }
    public void setSale_list_name(String sale_list_name)
    {
        this.sale_list_name = sale_list_name;
    }
    public String getSale_list_phone()
    {
        return sale_list_phone;
    }
    public void setSale_list_phone(String sale_list_phone)
    {
        this.sale_list_phone = sale_list_phone;
    }
    public String getSale_list_handlestate()
    {
        return sale_list_handlestate;
    }
    public void setSale_list_handlestate(String sale_list_handlestate)
    {
        this.sale_list_handlestate = sale_list_handlestate;
    }
    public String getSale_list_state()
    {
        return sale_list_state;
    }
    public void setSale_list_state(String sale_list_state)
    {
        this.sale_list_state = sale_list_state;
    }
    public String getSale_list_address()
    {
        return sale_list_address;
    }
    public void setSale_list_address(String sale_list_address)
    {
        this.sale_list_address = sale_list_address;
    }
    public String getSale_list_remarks()
    {
        return sale_list_remarks;
    }
    public void setSale_list_remarks(String sale_list_remarks)
    {
        this.sale_list_remarks = sale_list_remarks;
    }
    public String getReceipt_datetime()
    {
        return receipt_datetime;
    }
    public void setReceipt_datetime(String receipt_datetime)
    {
        this.receipt_datetime = receipt_datetime;
    }
    public String getSend_datetime()
    {
        return send_datetime;
    }
    public void setSend_datetime(String send_datetime)
    {
        this.send_datetime = send_datetime;
    }
    public String getSale_list_detail_price()
    {
        return sale_list_detail_price;
    }
    public void setSale_list_detail_price(String sale_list_detail_price)
    {
        this.sale_list_detail_price = sale_list_detail_price;
    }
    public String getGoods_name()
    {
        return goods_name;
    }
    public void setGoods_name(String goods_name)
    {
        this.goods_name = goods_name;
    }
    public String getGoods_barcode()
    {
        return goods_barcode;
    }
    public void setGoods_barcode(String goods_barcode)
    {
        this.goods_barcode = goods_barcode;
    }
    public String getPrsale_list_detail_count()
    {
        return prsale_list_detail_count;
    }
    public void setPrsale_list_detail_count(String prsale_list_detail_count)
    {
        this.prsale_list_detail_count = prsale_list_detail_count;
    }
    public String getGoods_standard()
    {
        return goods_standard;
    }
    public void setGoods_standard(String goods_standard)
    {
        this.goods_standard = goods_standard;
    }




}
