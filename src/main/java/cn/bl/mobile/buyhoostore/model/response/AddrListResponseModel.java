/*
 * Holds one address entry as strings: receiver name and sex, phone, address text, a default flag,
 * an id, an api field, and latitude and longitude. Every field starts null and is filled only
 * through its setter. Nothing is parsed or checked.
 */
package cn.bl.mobile.buyhoostore.model.response;

/**
 * Description:   收货地址列表
 */
public class AddrListResponseModel {
    private String addrReceiverName;
    private String addrSex;
    private String addrPhone;
    private String addrAddr;
    /**
     * The default flag is stored as a string, so its value arrives as text and must be compared as
     * text, not as a boolean.
     */
    private String addrDefault;
    private String addrId;
    private String addrApi;
    /**
     * Coordinates are kept as strings, so convert them with a number parser before any numeric or
     * map use, and expect null when they are unset.
     */
    private String addrLatitude;
    private String addrLongitude;

    public String getAddrDefault() {
        return addrDefault;
    }

    public void setAddrDefault(String addrDefault) {
        this.addrDefault = addrDefault;
    }

    public String getAddrReceiverName() {
        return addrReceiverName;
    }

    public void setAddrReceiverName(String addrReceiverName) {
        this.addrReceiverName = addrReceiverName;
    }

    public String getAddrSex() {
        return addrSex;
    }

    public void setAddrSex(String addrSex) {
        this.addrSex = addrSex;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getAddrId() {
        return addrId;
    }

    public void setAddrId(String addrId) {
        this.addrId = addrId;
    }

    public String getAddrPhone() {
        return addrPhone;
    }

    public void setAddrPhone(String addrPhone) {
        this.addrPhone = addrPhone;
    }

    public String getAddrApi() {
        return addrApi;
    }

    public void setAddrApi(String addrApi) {
        this.addrApi = addrApi;
    }

    public String getAddrLatitude() {
        return addrLatitude;
    }

    public void setAddrLatitude(String addrLatitude) {
        this.addrLatitude = addrLatitude;
    }

    public String getAddrLongitude() {
        return addrLongitude;
    }

    public void setAddrLongitude(String addrLongitude) {
        this.addrLongitude = addrLongitude;
    }
}
