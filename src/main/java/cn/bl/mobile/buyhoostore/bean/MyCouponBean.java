/*
 * Holds one coupon record, with Gson's @SerializedName mapping snake_case keys onto camelCase
 * fields. It extends BaseBean<MyCouponBean>, and every accessor below only reads or writes its own
 * field.
 */
package cn.bl.mobile.buyhoostore.bean;

import com.google.gson.annotations.SerializedName;

public class MyCouponBean extends BaseBean<MyCouponBean> {

    /**
     * Each annotation value must match the incoming key character for character. The Java field
     * can be renamed freely, but changing the string breaks the mapping.
     */
    @SerializedName("company_name")
    private String companyName;
    /**
     * The key is compay_code exactly as written, and it maps only when the payload uses that same
     * spelling.
     */
    @SerializedName("compay_code")
    private String compayCode;
    /**
     * Amounts are doubles, so a value like 0.1 is stored as the nearest binary fraction; round
     * before display or comparison.
     */
    @SerializedName("coupon_amount")
    private double couponAmount;
    /**
     * A primitive, so a missing key leaves 0 rather than null, as with the other int and double
     * fields.
     */
    @SerializedName("coupon_id")
    private int couponId;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("limit_quantity_type")
    private String limitQuantityType;
    @SerializedName("meet_amount")
    private double meetAmount;
    @SerializedName("overdue_status")
    private String overdueStatus;
    @SerializedName("record_id")
    private String recordId;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("total_distribution")
    private int totalDistribution;
    @SerializedName("total_surplus")
    private int totalSurplus;
    @SerializedName("usage_status")
    private String usageStatus;
    private int Receive;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompayCode() {
        return compayCode;
    }

    public void setCompayCode(String compayCode) {
        this.compayCode = compayCode;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLimitQuantityType() {
        return limitQuantityType;
    }

    public void setLimitQuantityType(String limitQuantityType) {
        this.limitQuantityType = limitQuantityType;
    }

    public double getMeetAmount() {
        return meetAmount;
    }

    public void setMeetAmount(double meetAmount) {
        this.meetAmount = meetAmount;
    }

    public String getOverdueStatus() {
        return overdueStatus;
    }

    public void setOverdueStatus(String overdueStatus) {
        this.overdueStatus = overdueStatus;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getTotalDistribution() {
        return totalDistribution;
    }

    public void setTotalDistribution(int totalDistribution) {
        this.totalDistribution = totalDistribution;
    }

    public int getTotalSurplus() {
        return totalSurplus;
    }

    public void setTotalSurplus(int totalSurplus) {
        this.totalSurplus = totalSurplus;
    }

    public String getUsageStatus() {
        return usageStatus;
    }

    public void setUsageStatus(String usageStatus) {
        this.usageStatus = usageStatus;
    }

    public int getReceive() {
        return Receive;
    }

    /**
     * The parameter is lowercase receive and the field is uppercase Receive, so the plain
     * assignment needs no this prefix.
     */
    public void setReceive(int receive) {
        Receive = receive;
    }
}
