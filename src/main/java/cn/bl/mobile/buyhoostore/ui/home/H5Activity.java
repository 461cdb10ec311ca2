/*
 * Hosts a local HTML page from the app assets in a WebView with JavaScript enabled, and exposes a
 * bridge object to it. The page can call contact.clickAndroid() to open OtherActivity, which also
 * closes this screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.bl.mobile.buyhoostore.R;

public class H5Activity extends Activity {
    WebView web_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        inintView();

    }

    private void inintView() {
        web_content = new WebView(this);
        web_content = findViewById(R.id.web_content);

        web_content.getSettings().setJavaScriptEnabled(true);//打开js支持
        web_content.getSettings().setAllowContentAccess(true);

        //处理缓存，不允许加载
        web_content.getSettings().setAppCacheEnabled(false);

        web_content.getSettings().setBuiltInZoomControls(false);

        web_content.getSettings().setUseWideViewPort(true);  //将图片调整到适合webView的大小

        web_content.getSettings().setLoadWithOverviewMode(true);   //缩放至屏幕的大小

        web_content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕

        web_content.loadUrl("file:///android_asset/index/index.html");

        web_content.setWebChromeClient(new WebChromeClient());

        // Registers Contact under the name "contact", which is the global name page scripts use to
        // reach it.
        web_content.addJavascriptInterface(new Contact(), "contact");

    }

    private final class Contact {
        /**
         * Without this annotation the method cannot be called from JavaScript on Android 4.2 and
         * later; it runs on a WebView thread, not the UI thread.
         */
        @JavascriptInterface
        public void clickAndroid() {
            Intent intent = new Intent();
            intent.setClass(H5Activity.this, OtherActivity.class);
            startActivity(intent);
            // Finishing removes this page from the back stack, so pressing back in OtherActivity
            // does not return here.
            finish();
        }
    }
}
