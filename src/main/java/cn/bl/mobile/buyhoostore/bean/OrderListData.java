/*
 * Carries one sale order as a flat serializable record: identifiers, times as text, money totals,
 * customer contact details, state and payment labels with matching numeric codes, delivery, driver
 * and invoice details, and the list of goods lines. Each getter returns its field as stored and
 * each setter replaces it, with no validation or derivation. Totals, counts and codes are
 * therefore only as consistent as whatever filled the object. Primitive fields start at 0 and
 * object fields at null until set.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java object serialization write the instance, and that also
 * writes every non-transient field. The goods list, the payMethods list and the two Object-typed
 * amounts must therefore hold serializable objects at that moment, or writing fails with
 * NotSerializableException.
 */
public class OrderListData implements Serializable {

    /**
     * The id is an int (at most 2147483647), while the order and shop identifiers below are longs
     * (up to 9223372036854775807). They must not be narrowed to int without checking the range.
     */
    private int saleListId;
    private long saleListUnique;
    /**
     * The return identifier is text while the sale identifier is a long, so comparing the two
     * needs an explicit conversion, for example Long.parseLong on this value.
     */
    private String retListUnique;
    /**
     * Times are kept as unparsed strings, so sorting them as text gives time order only if every
     * value uses the same fixed-width format.
     */
    private String dateTime;
    private long shopUnique;
    /**
     * Money amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004. Round or format
     * them before showing or comparing totals.
     */
    private double saleListTotal;
    private double saleListPur;
    private double saleListDelfee;
    /**
     * The item count is a double, so a fractional quantity such as 1.5 can be held. Casting it to
     * int truncates 1.5 to 1.
     */
    private double totalCount;
    private String saleType;
    private String saleListName;
    private String saleListPhone;
    private String saleListAddress;
    /**
     * Each state, handle state and payment value is stored twice, as a label and as an int code.
     * Each setter touches only its own field, so setting a code leaves its label unchanged; update
     * both together to keep them in step.
     */
    private String saleListState;
    private int saleListStateCode;
    private String handleState;
    private int handleStateCode;
    private String saleListPayment;
    private int saleListPaymentCode;
    private String saleListRemarks;
    private String sendDateTime;
    private String receiptDateTime;
    private int saleListNumber;
    private int saleListCashier;
    private double actuallyReceived;
    private int machineNum;
    private int shipping_method;
    private int delivery_type;
    /**
     * The delivery money and coupon amount are typed Object, so a reader must check the runtime
     * type (for example with instanceof Number) before using either as a number. A direct cast to
     * the wrong type throws ClassCastException.
     */
    private Object peisong_money;
    private Object coupon_amount;
    /**
     * Card deduction and beans money are primitives, so an unset value reads as 0.0 and cannot be
     * told apart from a real zero deduction.
     */
    private double card_deduction;
    private double beans_money;
    private String delivery_status;
    private String cusProtrait;
    private String driverName;
    private String driverPhone;
    private String staffName;
    /**
     * Invoice status and channel are plain ints with no named constants in this class, and an
     * unset value reads as 0.
     */
    private int invoiceStatus;
    private int invoiceChannel;
    private String invoiceContent;
    private String invoiceUrl;
    private String qrcodeUrl;
    private String self_pick_code;
    /**
     * The payment method list has an unbounded wildcard element type, so elements come out as
     * Object and only null can be added through this reference.
     */
    private List<?> payMethods;
    private List<OrderGoodsData> listDetail;

    public int getSaleListId() {
        return saleListId;
    }

    public void setSaleListId(int saleListId) {
        this.saleListId = saleListId;
    }

    public long getSaleListUnique() {
        return saleListUnique;
    }

    public void setSaleListUnique(long saleListUnique) {
        this.saleListUnique = saleListUnique;
    }

    public String getRetListUnique() {
        return retListUnique;
    }

    public void setRetListUnique(String retListUnique) {
        this.retListUnique = retListUnique;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public long getShopUnique() {
        return shopUnique;
    }

    public void setShopUnique(long shopUnique) {
        this.shopUnique = shopUnique;
    }

    public double getSaleListTotal() {
        return saleListTotal;
    }

    public void setSaleListTotal(double saleListTotal) {
        this.saleListTotal = saleListTotal;
    }

    public double getSaleListPur() {
        return saleListPur;
    }

    public void setSaleListPur(double saleListPur) {
        this.saleListPur = saleListPur;
    }

    public double getSaleListDelfee() {
        return saleListDelfee;
    }

    public void setSaleListDelfee(double saleListDelfee) {
        this.saleListDelfee = saleListDelfee;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public String getSaleListName() {
        return saleListName;
    }

    public void setSaleListName(String saleListName) {
        this.saleListName = saleListName;
    }

    public String getSaleListPhone() {
        return saleListPhone;
    }

    public void setSaleListPhone(String saleListPhone) {
        this.saleListPhone = saleListPhone;
    }

    public String getSaleListAddress() {
        return saleListAddress;
    }

    public void setSaleListAddress(String saleListAddress) {
        this.saleListAddress = saleListAddress;
    }

    public String getSaleListState() {
        return saleListState;
    }

    public void setSaleListState(String saleListState) {
        this.saleListState = saleListState;
    }

    public int getSaleListStateCode() {
        return saleListStateCode;
    }

    public void setSaleListStateCode(int saleListStateCode) {
        this.saleListStateCode = saleListStateCode;
    }

    public String getHandleState() {
        return handleState;
    }

    public void setHandleState(String handleState) {
        this.handleState = handleState;
    }

    public int getHandleStateCode() {
        return handleStateCode;
    }

    public void setHandleStateCode(int handleStateCode) {
        this.handleStateCode = handleStateCode;
    }

    public String getSaleListPayment() {
        return saleListPayment;
    }

    public void setSaleListPayment(String saleListPayment) {
        this.saleListPayment = saleListPayment;
    }

    public int getSaleListPaymentCode() {
        return saleListPaymentCode;
    }

    public void setSaleListPaymentCode(int saleListPaymentCode) {
        this.saleListPaymentCode = saleListPaymentCode;
    }

    public String getSaleListRemarks() {
        return saleListRemarks;
    }

    public void setSaleListRemarks(String saleListRemarks) {
        this.saleListRemarks = saleListRemarks;
    }

    public String getReceiptDateTime() {
        return receiptDateTime;
    }

    public void setReceiptDateTime(String receiptDateTime) {
        this.receiptDateTime = receiptDateTime;
    }

    public String getSendDateTime() {
        return sendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        this.sendDateTime = sendDateTime;
    }

    public int getSaleListNumber() {
        return saleListNumber;
    }

    public void setSaleListNumber(int saleListNumber) {
        this.saleListNumber = saleListNumber;
    }

    public int getSaleListCashier() {
        return saleListCashier;
    }

    public void setSaleListCashier(int saleListCashier) {
        this.saleListCashier = saleListCashier;
    }

    public double getActuallyReceived() {
        return actuallyReceived;
    }

    public void setActuallyReceived(double actuallyReceived) {
        this.actuallyReceived = actuallyReceived;
    }

    public int getMachineNum() {
        return machineNum;
    }

    public void setMachineNum(int machineNum) {
        this.machineNum = machineNum;
    }

    public int getShipping_method() {
        return shipping_method;
    }

    public void setShipping_method(int shipping_method) {
        this.shipping_method = shipping_method;
    }

    public int getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(int delivery_type) {
        this.delivery_type = delivery_type;
    }

    public Object getPeisong_money() {
        return peisong_money;
    }

    public void setPeisong_money(Object peisong_money) {
        this.peisong_money = peisong_money;
    }

    public Object getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(Object coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public double getCard_deduction() {
        return card_deduction;
    }

    public void setCard_deduction(double card_deduction) {
        this.card_deduction = card_deduction;
    }

    public double getBeans_money() {
        return beans_money;
    }

    public void setBeans_money(double beans_money) {
        this.beans_money = beans_money;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public String getCusProtrait() {
        return cusProtrait;
    }

    public void setCusProtrait(String cusProtrait) {
        this.cusProtrait = cusProtrait;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public List<?> getPayMethods() {
        return payMethods;
    }

    public void setPayMethods(List<?> payMethods) {
        this.payMethods = payMethods;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public int getInvoiceChannel() {
        return invoiceChannel;
    }

    public void setInvoiceChannel(int invoiceChannel) {
        this.invoiceChannel = invoiceChannel;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getSelf_pick_code() {
        return self_pick_code;
    }

    public void setSelf_pick_code(String self_pick_code) {
        this.self_pick_code = self_pick_code;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show
     * through this object too. It is null until setListDetail runs.
     */
    public List<OrderGoodsData> getListDetail() {
        return listDetail;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getListDetail.
     */
    public void setListDetail(List<OrderGoodsData> listDetail) {
        this.listDetail = listDetail;
    }

}
