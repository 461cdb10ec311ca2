/*
 * Data holder for one account profile of twenty-three fields, each with a plain getter and setter
 * that copy the value in or out with no checks or conversion. Every field is a String except type,
 * which is an Integer. So amounts, dates, status codes and ids all arrive and leave as text, and
 * any field left unset reads back as null.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

/**
 * equals and hashCode are inherited from Object, so two instances with identical field values
 * still count as different objects to collections and equality checks.
 */
public class LianTongInfo {

    /**
     * balance_consumption, balance_need_change and balance_withdrawal are Strings, so a caller
     * doing arithmetic must parse them first, and parsing null or non-numeric text throws.
     */
    private String balance_consumption;
    private String name;
    private String remarks;
    /**
     * examine_status is text, not a number or enum, so comparisons against it must be string
     * comparisons, for example with equals rather than ==.
     */
    private String examine_status;
    /**
     * sign_url and file_sign_url are two separate fields; setting one leaves the other untouched.
     */
    private String sign_url;
    private String head_img;
    private String invitation_code;
    /**
     * type is the boxed Integer, so it stays null until set, and unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer type;
    private String area_code;
    private String area_name;
    private String cus_name;
    private String cus_phone;
    private String wechat_openid;
    private String file_sign_url;
    private String id;
    /**
     * Because this field's own name starts with get, its accessors are getGetUnlimited and
     * setGetUnlimited, and bean-style introspection sees the property as getUnlimited.
     */
    private String getUnlimited;
    private String balance_need_change;
    /**
     * apply_datetime is stored as raw text; nothing here parses or checks its date format.
     */
    private String apply_datetime;
    private String wechat_unionid;
    private String balance_withdrawal;
    private String address;
    private String examine_remarks;
    private String work;

    public String getExamine_remarks() {
        return examine_remarks;
    }

    public void setExamine_remarks(String examine_remarks) {
        this.examine_remarks = examine_remarks;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getBalance_need_change() {
        return balance_need_change;
    }

    public void setBalance_need_change(String balance_need_change) {
        this.balance_need_change = balance_need_change;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechat_unionid() {
        return wechat_unionid;
    }

    public void setWechat_unionid(String wechat_unionid) {
        this.wechat_unionid = wechat_unionid;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getExamine_status() {
        return examine_status;
    }

    public void setExamine_status(String examine_status) {
        this.examine_status = examine_status;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getFile_sign_url() {
        return file_sign_url;
    }

    public void setFile_sign_url(String file_sign_url) {
        this.file_sign_url = file_sign_url;
    }

    public String getWechat_openid() {
        return wechat_openid;
    }

    public void setWechat_openid(String wechat_openid) {
        this.wechat_openid = wechat_openid;
    }

    public String getCus_name() {
        return cus_name;
    }

    public void setCus_name(String cus_name) {
        this.cus_name = cus_name;
    }

    public String getBalance_consumption() {
        return balance_consumption;
    }

    public void setBalance_consumption(String balance_consumption) {
        this.balance_consumption = balance_consumption;
    }

    public String getCus_phone() {
        return cus_phone;
    }

    public void setCus_phone(String cus_phone) {
        this.cus_phone = cus_phone;
    }

    public String getBalance_withdrawal() {
        return balance_withdrawal;
    }

    /**
     * Stores the text exactly as given; an empty string and null stay distinct.
     */
    public void setBalance_withdrawal(String balance_withdrawal) {
        this.balance_withdrawal = balance_withdrawal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApply_datetime() {
        return apply_datetime;
    }

    public void setApply_datetime(String apply_datetime) {
        this.apply_datetime = apply_datetime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public String getGetUnlimited() {
        return getUnlimited;
    }

    public void setGetUnlimited(String getUnlimited) {
        this.getUnlimited = getUnlimited;
    }
}
