/*
 * Switches the app's language at runtime: it saves the language and country through
 * SharedPreferencesUtil, then rewrites the locale in the Resources configuration of both the
 * activity and the application.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import cn.bl.mobile.buyhoostore.printer.jiabo.SharedPreferencesUtil;

import java.util.Locale;

/**
 * 切换App语言：保存所选语言和国家（LanguageDialog读取），并更新应用和当前页面的语言配置
 */
public class MultiLanguageUtils {

    public static void changeLanguage(Activity activity, String language, String country) {
        SharedPreferencesUtil.getInstantiation(activity).putString(language, "SP_LANGUAGE");
        SharedPreferencesUtil.getInstantiation(activity).putString(country, "SP_COUNTRY");
        Locale locale = new Locale(language, country);
        // Both Resources objects are updated because each holds its own Configuration. Views that
        // are already inflated keep their old text until they are rebuilt.
        updateLocale(activity.getResources(), locale);
        updateLocale(activity.getApplicationContext().getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
