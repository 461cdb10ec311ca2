/*
 * Bundles share text, icon references and shop values as public String fields.
 */
package cn.bl.mobile.buyhoostore.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so adding or removing a field changes the
 * computed one, and older serialized copies then fail to read.
 */
public class User implements Serializable {
    /**
     * 分享标题
     */
    public String title1;
    /**
     * 分享描述
     */
    public String title2;
    /**
     * 时间单位
     */
    public String title_time1;
    /**
     * 时间单位
     */
    public String title_time2;
    /**
     * 分享图标
     */
    public String image_url;
    /**
     * 分享图标
     */
    public String image_path;


    public String buyhoo_beans;
    public String people_name;
    public String registerid;
    public String shop_name;
    public String k_price;
    public String d_count;
    public String m_lirun;
    public String m_lirunlv;
    public String shop_money;
}
