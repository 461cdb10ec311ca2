/*
 * Screen that shows a title bar and one web page, either loaded from a URL or rendered from an
 * HTML string passed in the intent. toWebActivity and toWebActivity2 put the title plus the URL or
 * the HTML into the extras. initViews reads them back and starts WebViewTask. That task's
 * background step does nothing, and its onPostExecute configures the WebView and loads the content
 * on the main thread. MyWebViewClient closes the screen when a URL being navigated to contains
 * tag=backapp after decoding.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity2;

import java.net.URLDecoder;

public class WebActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Both values are read once in initViews; a non-empty URL takes priority over mHtml in
     * onPostExecute.
     */
    private String content_url;
    private String mHtml;
    /**
     * Extra keys shared by the static starters and initViews, so both sides agree on the intent's
     * contents.
     */
    public static final String CONSTANT_WEB_TITLE = "webTitle";
    public static final String CONSTANT_WEB_URL = "webUrl";
    public static final String CONSTANT_WEB_HTML = "webHtml";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initViews() {

        tvTitle.setText(
                getIntent().getStringExtra(CONSTANT_WEB_TITLE));
        content_url = getIntent().getStringExtra(CONSTANT_WEB_URL);
        mHtml = getIntent().getStringExtra(CONSTANT_WEB_HTML);
        Log.i("gg", "web的地址--->" + content_url);
        new WebViewTask().execute();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Nothing is computed in the background and onPostExecute ignores the result; the task
            // only serves to run the WebView setup afterwards on the main thread, where WebView
            // calls must be made.
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true); // 是否允许执行JS
            // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Together these fit wide pages to the screen: the page's viewport width is honored
            // and the page starts zoomed out to show its full width.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            // The client is set before any load so its handlers apply to this page and the links
            // it opens.
            webView.setWebViewClient(new MyWebViewClient());

            // A null or empty URL falls back to the HTML extra, which is itself null when neither
            // extra was set.
            if (content_url != null && !content_url.isEmpty()) {
                webView.loadUrl(content_url);
            } else {
                // The data is used as given, without URL decoding. The charset is passed as the
                // encoding.
                webView.loadDataWithBaseURL(null, mHtml, "text/html", "UTF-8", null);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 默认处理会取消加载
            super.onReceivedSslError(view, handler, error);
            Log.d("证书错误", "onReceivedSslError: ");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("MessageView", url);
            //需要进行url解码
            String urlcode = URLDecoder.decode(url);
            Log.e("urlcode", urlcode);
            // Returning true keeps the WebView from loading this URL once finish() has been
            // called; any other URL goes to the default handling, which returns false and lets the
            // WebView load it.
            if (url != null && !url.equals("") && urlcode.contains("tag=backapp")) {
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String progress) {
            super.onPageFinished(view, progress);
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

    /**
     * Opens a page by URL; SplashActivity uses this method for its privacy page.
     */
    public static void toWebActivity(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(CONSTANT_WEB_TITLE, title);
        intent.putExtra(CONSTANT_WEB_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Renders an HTML string; no URL extra is set, so onPostExecute takes the loadDataWithBaseURL
     * branch.
     */
    public static void toWebActivity2(Activity activity, String title, String html) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(CONSTANT_WEB_TITLE, title);
        intent.putExtra(CONSTANT_WEB_HTML, html);
        activity.startActivity(intent);
    }
}
