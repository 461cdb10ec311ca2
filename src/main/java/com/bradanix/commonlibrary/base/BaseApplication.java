/*
 * Application base that publishes itself as a static instance in onCreate, initialises SharedUtils
 * before anything reads it, and registers AppManager so every activity is tracked. It stores the
 * login response JSON under "user_info" and parses it on demand. The shop getters read the "shop"
 * preferences directly.
 */
package com.bradanix.commonlibrary.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bradanix.commonlibrary.AppManager;
import com.bradanix.commonlibrary.bean.UserInfoData;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.google.gson.Gson;

/**
 * Application基类：初始化SharedUtils和AppManager，保存登录返回的用户信息
 */
public class BaseApplication extends Application {

    /**
     * Null until onCreate runs, and then set once for the process.
     */
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedUtils.init(this);
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    /**
     * 保存登录接口返回的内容（UserInfoData的json），退出登录时传""
     */
    public void saveUserInfo(String json) {
        SharedUtils.put("user_info", json);
    }

    /**
     * 登录用户信息，未登录时为null
     */
    public UserInfoData.Data getUserInfoData() {
        String json = SharedUtils.get("user_info", IPreference.DataType.STRING);
        // An empty stored string means logged out and gives null; otherwise Gson parses the whole
        // response and its inner data is returned.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfoData.class).getData();
    }

    public String getShop_id() {
        return getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "");
    }

    public String getShop_name() {
        return getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopName", "");
    }
}
