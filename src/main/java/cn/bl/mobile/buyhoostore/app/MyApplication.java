/*
 * Sets up the image loader when the app starts and points the shared ZURL address fields at test
 * servers, production servers or a typed host, depending on two stored preferences. onCreate keeps
 * the instance, initialises ImageLoader with its default configuration and then calls setUrl.
 * setUrl reads the "test" mode and "testInput" text from SharedUtils and overwrites six ZURL
 * fields together, so every address always comes from the same environment. host builds each
 * custom address by joining the typed host to the path of the matching production address.
 */
package cn.bl.mobile.buyhoostore.app;

import android.text.TextUtils;

import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.sharedpreference.IPreference;
import com.bradanix.commonlibrary.sharedpreference.SharedUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import cn.bl.mobile.buyhoostore.http.ZURL;

/**
 * 应用入口：初始化图片加载，并按环境设置（SharedUtils "test" / "testInput"）选择服务器地址
 */
public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate, so getInstance returns null until the Application has been created.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Runs after ImageLoader is set up, so the addresses are chosen before any screen can make
        // a request. setUrl is public and static, so it can be run again to apply a changed
        // setting.
        setUrl();
    }

    /**
     * test：0 测试环境，1 正式环境，2 自定义域名（testInput 替换各地址的协议和主机，路径不变）
     */
    public static void setUrl() {
        Object test = SharedUtils.get("test", IPreference.DataType.INTEGER);
        // A missing "test" value counts as 1, which reaches the default branch and selects
        // production.
        int type = test == null ? 1 : (int) test;
        // Read for every mode but used only by case 2.
        String input = SharedUtils.get("testInput", IPreference.DataType.STRING);
        switch (type) {
            case 0:
                ZURL.ONLINE_URL = ZURL.TEST_THREE_URL;
                ZURL.COMMON_Mall_URL = ZURL.TEST_CONSTANT_ONLINE_MALL_URL;
                ZURL.URL_BARBECUE = ZURL.BARBECUE_TEST;
                ZURL.URL_ALLSCM = ZURL.ALLSCM_TEST;
                ZURL.URL_CONTRACT = ZURL.CONTRACT_TEST;
                ZURL.URL_AI = ZURL.AI_TEST;
                break;
            case 2:
                // There is no break outside this if, so mode 2 with an empty input falls into
                // default and gets the production addresses.
                if (!TextUtils.isEmpty(input)) {
                    ZURL.ONLINE_URL = host(input, ZURL.CONSTANT_ONLINE_URL);
                    ZURL.COMMON_Mall_URL = host(input, ZURL.CONSTANT_ONLINE_MALL_URL);
                    ZURL.URL_BARBECUE = host(input, ZURL.BARBECUE_ONLINE);
                    ZURL.URL_ALLSCM = host(input, ZURL.ALLSCM_ONLINE);
                    ZURL.URL_CONTRACT = host(input, ZURL.CONTRACT_ONLINE);
                    ZURL.URL_AI = host(input, ZURL.AI_ONLINE);
                    break;
                }
            // Handles mode 1, mode 2 with no input, and any other stored number.
            default:
                ZURL.ONLINE_URL = ZURL.CONSTANT_ONLINE_URL;
                ZURL.COMMON_Mall_URL = ZURL.CONSTANT_ONLINE_MALL_URL;
                ZURL.URL_BARBECUE = ZURL.BARBECUE_ONLINE;
                ZURL.URL_ALLSCM = ZURL.ALLSCM_ONLINE;
                ZURL.URL_CONTRACT = ZURL.CONTRACT_ONLINE;
                ZURL.URL_AI = ZURL.AI_ONLINE;
                break;
        }
    }

    //域名替换地址中的协议和主机，保留路径，如 http://127.0.0.1:8080 + https://api.example/a/ -> http://127.0.0.1:8080/a/
    private static String host(String input, String url) {
        String domain = input.contains("://") ? input : "http://" + input;
        if (domain.endsWith("/")) {
            domain = domain.substring(0, domain.length() - 1);
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return domain + url.substring(pathStart);
    }
}
