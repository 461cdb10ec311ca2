/*
 * Shows the agreement page whose address arrives as the agreement_url extra and lets the user
 * continue to signing. The apply button copies the incoming extras to CreditSignActivity under
 * request code 5. When that screen returns any data Intent, this one reports result code 5 to its
 * own caller and closes, passing completion back one step. WebView settings are applied in
 * WebViewTask.onPostExecute, then the page loads through MyWebViewClient, which closes the screen
 * when a link carries tag=backapp.
 */
package cn.bl.mobile.buyhoostore.ui.mall.activity;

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

import com.bradanix.commonlibrary.base.BaseActivity;

import java.net.URLDecoder;

public class CreditAgreeActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Read once in initViews; a null or empty value leaves the WebView blank.
     */
    private String agreement_url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_agree;
    }

    @Override
    public void initViews() {
        tvTitle.setText("赊销协议");
        agreement_url = getIntent().getStringExtra("agreement_url");
        // The WebView setup is deferred to onPostExecute, which runs on the main thread after the
        // task's background step returns.
        new WebViewTask().execute();
    }

    @OnClick({R.id.ivBack, R.id.tvApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvApply:
                // Every extra is read again from the incoming intent and copied under the same
                // key, so CreditSignActivity gets the same twelve values; any key the caller left
                // out arrives as null.
                Intent intent = new Intent(this, CreditSignActivity.class)
                        .putExtra("agreement_url", getIntent().getStringExtra("agreement_url"))
                        .putExtra("business0", getIntent().getStringExtra("business0"))
                        .putExtra("business1", getIntent().getStringExtra("business1"))
                        .putExtra("idcard0", getIntent().getStringExtra("idcard0"))
                        .putExtra("idcard1", getIntent().getStringExtra("idcard1"))
                        .putExtra("idcard2", getIntent().getStringExtra("idcard2"))
                        .putExtra("bank0", getIntent().getStringExtra("bank0"))
                        .putExtra("bank1", getIntent().getStringExtra("bank1"))
                        .putExtra("shop0", getIntent().getStringExtra("shop0"))
                        .putExtra("shop1", getIntent().getStringExtra("shop1"))
                        .putExtra("shop2", getIntent().getStringExtra("shop2"));
                // Code 5 is the value onActivityResult matches to close this screen after signing.
                startActivityForResult(intent, 5);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent leaves this page open; the result code itself is not
        // checked.
        if (data != null) {
            switch (requestCode) {
                case 5:
                    // A non-null empty Intent goes back with code 5, so the caller receives data
                    // for this step as well.
                    setResult(5, new Intent());
                    finish();
                    break;
            }
        }
    }

    /**
     * Carries the WebView configuration into onPostExecute.
     */
    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            WebSettings webSetting = webView.getSettings();
            // JavaScript, zoom and layout settings must be in place before loadUrl, so they come
            // first.
            webSetting.setDefaultTextEncodingName("UTF-8");
            //启用JavaScript
            webSetting.setJavaScriptEnabled(true);
            //设置支持缩放
            webSetting.setBuiltInZoomControls(true);

            // Pinch zoom stays available without on-screen zoom buttons.
            webSetting.setDisplayZoomControls(false);
            webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Wide viewport together with overview mode scales the page to the screen width on
            // first load.
            webSetting.setUseWideViewPort(true);
            webSetting.setLoadWithOverviewMode(true);

            // The client must be set before loading so that link interception covers the first
            // page's links.
            webView.setWebViewClient(new MyWebViewClient());
            if (agreement_url != null && !agreement_url.isEmpty()) {
                webView.loadUrl(agreement_url);
            }
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
            Log.d("证书错误", "onReceivedSslError: ");
        }

        //进行url拦截
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Decoding lets an encoded marker match, so "tag%3Dbackapp" becomes "tag=backapp"
            // before the contains check.
            String urlcode = URLDecoder.decode(url);
            Log.e("urlcode", urlcode);
            if (url != null && !url.equals("")) {
                if (urlcode.contains("tag=backapp")) {
                    finish();
                    // Returning true stops the WebView from loading this link after the activity
                    // is finishing.
                    return true;
                }
            }
            // Links without the marker go to the default handling and load inside the WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            super.onReceivedError(webView, i, s, s1);
        }
    }
}
