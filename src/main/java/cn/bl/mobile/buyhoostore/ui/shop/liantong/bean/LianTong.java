/*
 * Keeps the details gathered across the application steps in one static instance. It is created on
 * the first getInstance call and then shared by every caller in the process.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong.bean;

/**
 * 申请特派员：各步骤填写的资料（全局单例）
 */
public class LianTong {
    /**
     * It is never reset here, so values from one attempt remain until they are overwritten.
     */
    private static LianTong instance;

    private String name;//姓名
    private String cus_phone;//手机号
    private String signUrl1;//三份文件的签名
    private String signUrl2;
    private String signUrl3;

    public static LianTong getInstance() {
        if (instance == null) {
            instance = new LianTong();
        }
        return instance;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCus_phone(String cus_phone) {
        this.cus_phone = cus_phone;
    }

    public void setSignUrl1(String signUrl1) {
        this.signUrl1 = signUrl1;
    }

    public void setSignUrl2(String signUrl2) {
        this.signUrl2 = signUrl2;
    }

    public void setSignUrl3(String signUrl3) {
        this.signUrl3 = signUrl3;
    }
}
