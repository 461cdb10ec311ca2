/*
 * Collects the answers of a multi-step application form in one lazily created object, so each step
 * writes its fields and later steps read them back. getInstance creates the object on first use
 * and then always returns the same one until clear runs. The fields are plain strings with getters
 * and setters and no checks.
 */
package cn.bl.mobile.buyhoostore.ui.laintong.bean;

/**
 * 申请联通特派员：各步骤填写的资料（全局单例）
 */
public class LianTong {
    /**
     * Null until the first getInstance call and again replaced by clear.
     */
    private static LianTong instance;

    private String name;//姓名
    private String cus_phone;//手机号
    private String address;//详细地址
    private String work;//工作单位
    private String area_code;//所在区域
    /**
     * Display name paired with area_code; the two are set separately, so a caller must keep them
     * matched.
     */
    private String area_name;
    private String remarks1;//三份文件的存档地址
    private String remarks2;
    private String remarks3;
    private String signUrl1;//三份文件的签名
    private String signUrl2;
    private String signUrl3;

    /**
     * Creates the object on the first call only; later calls return the same object, so a value
     * set on one step is visible on the next.
     */
    public static LianTong getInstance() {
        if (instance == null) {
            instance = new LianTong();
        }
        return instance;
    }

    /**
     * 清空已填写的资料
     */
    public void clear() {
        // Replaces the shared object with a new empty one instead of resetting fields, so the next
        // getInstance returns all nulls, while any reference taken earlier still holds the old
        // values.
        instance = new LianTong();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCus_phone() {
        return cus_phone;
    }

    public void setCus_phone(String cus_phone) {
        this.cus_phone = cus_phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
    }

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getRemarks1() {
        return remarks1;
    }

    public void setRemarks1(String remarks1) {
        this.remarks1 = remarks1;
    }

    public String getRemarks2() {
        return remarks2;
    }

    public void setRemarks2(String remarks2) {
        this.remarks2 = remarks2;
    }

    public String getRemarks3() {
        return remarks3;
    }

    public void setRemarks3(String remarks3) {
        this.remarks3 = remarks3;
    }

    public String getSignUrl1() {
        return signUrl1;
    }

    public void setSignUrl1(String signUrl1) {
        this.signUrl1 = signUrl1;
    }

    public String getSignUrl2() {
        return signUrl2;
    }

    public void setSignUrl2(String signUrl2) {
        this.signUrl2 = signUrl2;
    }

    public String getSignUrl3() {
        return signUrl3;
    }

    public void setSignUrl3(String signUrl3) {
        this.signUrl3 = signUrl3;
    }
}
