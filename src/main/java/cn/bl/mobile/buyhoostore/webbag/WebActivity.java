/*
 * Shows web content under a title bar, either by loading a URL or by rendering an HTML string
 * passed as intent extras. toWebActivity and toWebActivity2 start it with the title and either the
 * URL or the HTML. onCreate reads the extras, wires the back button and runs WebViewTask. That
 * task's background step returns at once, and its onPostExecute, on the UI thread, configures the
 * WebView, installs MyWebViewClient and picks the source. MyWebViewClient closes the activity when
 * a navigated URL, once decoded, contains tag=backapp.
 */
package cn.bl.mobile.buyhoostore.webbag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;

import java.net.URLDecoder;

public class WebActivity extends BaseActivity implements View.OnClickListener {

    public static final String CONSTANT_WEB_TITLE = "webTitle";
    public static final String CONSTANT_WEB_URL = "webUrl";
    public static final String CONSTANT_WEB_HTML = "webHtml";

    private WebView web_content;
    private String title;
    private String content_url;
    private String mHtml;

    @BindView(R.id.base_title_back)
    ImageButton base_title_back;

    @BindView(R.id.title_name)
    TextView title_name;

    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        web_content = (WebView) findViewById(R.id.web_content);

        // This fills the @BindView fields, so it must run before base_title_back and title_name
        // are used below.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra(CONSTANT_WEB_TITLE);
        content_url = getIntent().getStringExtra(CONSTANT_WEB_URL);

        mHtml = getIntent().getStringExtra(CONSTANT_WEB_HTML);
        Log.i("gg", "web的地址--->" + content_url);
        base_title_back.setOnClickListener(this);
        title_name.setText(title);
        // The extras must be read before this line, because onPostExecute reads content_url and
        // mHtml.
        new WebViewTask().execute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.base_title_back) {
            finish();
        }
    }


    /**
     * 跳转到这个webview activity
     *
     * @param activity
     * @param title   标题
     * @param url    链接
     */
    public static void toWebActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(CONSTANT_WEB_TITLE, title);
        intent.putExtra(CONSTANT_WEB_URL, url);
        activity.startActivity(intent);
    }

    /**
     * 跳转到这个webview activity
     *
     * @param activity
     * @param title   标题
     * @param html   html字符串
     */
    public static void toWebActivity2(Activity activity, String title, String html) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(CONSTANT_WEB_TITLE, title);
        intent.putExtra(CONSTANT_WEB_HTML, html);
        activity.startActivity(intent);
    }


    /**
     * doInBackground does no work and returns false. All WebView setup happens in onPostExecute on
     * the UI thread, after the task has passed through the background thread.
     */
    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {

        CookieManager cookieManager;
        CookieEntity mCookie;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            WebSettings webSettings = web_content.getSettings();

            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            // Built-in zoom with the on-screen buttons hidden keeps pinch zoom without showing
            // controls.
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // The wide viewport together with overview mode zooms the page out to fit the screen
            // width.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            web_content.setWebViewClient(new MyWebViewClient());
            // A non-empty URL takes priority even when HTML is also present. A null or "" URL
            // falls back to mHtml; for example, toWebActivity2 sets no URL extra, so content_url
            // is null and the HTML branch runs.
            if (content_url != null && !content_url.isEmpty()) {
                web_content.loadUrl(content_url);
            } else {
                // The data is used as given, without URL decoding. The charset is passed as the
                // encoding.
                web_content.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
            }
        }
    }


    /**
     * 自定义 webview 的客户端
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // the default implementation cancels the load on certificate errors
            super.onReceivedSslError(view, handler, error);
            Log.d("证书错误", "onReceivedSslError: ");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("MessageView", url);
            // Decoding lets a percent-encoded form of the marker still match in the check below.
            String code = URLDecoder.decode(url);
            Log.e("urlcode", code);

            // Returning true stops the WebView from loading the URL because the activity is
            // closing. Any other URL gets the default handling.
            if (url != null && !url.equals("") && code.contains("tag=backapp")) {
                finish();
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);

            }

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
}
