/*
 * Plain serializable holder of public text fields with no logic; callers set and read fields
 * directly, and unset fields stay null.
 */
package cn.bl.mobile.buyhoostore.ui.huancun;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization can write whole instances.
 */
public class User implements Serializable {
    public String people_name;
    public String shop_money;
    public String buyhoo_beans;
    public String registerid;
    public String m_lirun;
    public String d_count;
    public String k_price;
    public String shop_name;
    public String image_path;
    public String title1;
    public String title2;
    public String title_time1;
    public String title_time2;
    public String image_url;

}
