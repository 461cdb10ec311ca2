/*
 * Static helpers used across screens: a one-second click debounce, null-tolerant dialog dismissal,
 * toasting a response's msg, an MD5 request signature over sorted parameters, an installed-package
 * lookup and keyboard hiding. The debounce keeps its last-click time in one static field that
 * every caller shares.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 杂项工具
 */
public class Tools {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Shared by every caller, so a click on one button also blocks clicks on any other button
     * within the window. It starts at 0, so the first call returns true.
     */
    private static long lastClickTime;

    /**
     * 距上次点击已超过 1 秒时返回 true（可以响应），否则返回 false（重复点击）
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean flag = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        // Updated even when the click is rejected, so tapping every 800 ms keeps returning false.
        lastClickTime = now;
        return flag;
    }

    public static void dialogDimss(Dialog dialog) {
        // Null or already hidden dialogs are skipped, so repeated calls do no harm.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 吐司显示接口返回的 msg
     */
    public static void showErrMsg(JSONObject object, Context context) {
        ToastUtil.showToast(context, object.optString("msg"));
    }

    /**
     * 微信支付签名：参数按键名排序拼成 k1=v1&k2=v2&key=KEY，MD5 后转大写（空值不参与）
     */
    public static String createSign(String key, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in natural String order; for example {b=2, a=1} with
        // key K signs the string a=1&b=2&key=K.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // A null or empty value drops the whole pair, key included.
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
            // %032x left-pads with zeros, so the hex string is always 32 characters even when the
            // digest starts with small bytes.
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * 手机上是否安装了指定包名的应用
     */
    public static boolean isApplicationAvilible(Context context, String packageName) {
        // Linear scan over the whole package list; flag 0 asks for no extra package details.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 收起 view 弹出的软键盘
     */
    public void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
