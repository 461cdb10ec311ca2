/*
 * Wraps the single token string returned after logging in.
 */
package cn.bl.mobile.buyhoostore.bean;

/**
 * 餐饮（烧烤）登录返回的token
 */
public class LoginAuthData {
    private String token;

    public String getToken() {
        return token;
    }
}
