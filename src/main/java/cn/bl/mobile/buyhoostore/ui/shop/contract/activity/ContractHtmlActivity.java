/*
 * Shows the cooperation agreement (type 5) or the authorization letter (any other type) as a web
 * page, and lets the user go on to signing or uploading. initViews reads id and type from the
 * launching intent. initData then posts them with the shop id to fetch a page URL, and WebViewTask
 * loads that URL into the WebView. The activity stays registered on the global event bus from
 * onResume until onDestroy, so a "contract_list" event posted by a later screen closes it even
 * while it is in the background. A page link tagged tag=backapp closes it too.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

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
import cn.bl.mobile.buyhoostore.ui.shop.contract.bean.ContractHtmlData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ContractHtmlActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Defaults to 0 when the extra is absent, which leaves the id out of the page request.
     */
    private int id;//id
    private int type;//5:合作协议 6:授权委托书

    @Override
    public void initViews() {
        setStatusBar(false);
        id = getIntent().getIntExtra("id", 0);
        // Any value other than 5, for example 6 or 0, gets the authorization letter title.
        type = getIntent().getIntExtra("type", 5);
        if (type == 5) {
            tvTitle.setText("合作协议");
        } else {
            tvTitle.setText("授权委托书");
        }
    }

    @Override
    public void initData() {
        getContractHtml();
    }

    @OnClick({R.id.ivBack, R.id.tvSign, R.id.tvUpload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSign:
                // Only type 6 signs through the edit form, passing id and type. Type 5 and any
                // other value go to the signature code screen with the id alone.
                if (type == 6) {
                    startActivity(new Intent(this, ContractEditActivity.class).putExtra("id", id).putExtra("type", type));
                } else {
                    startActivity(new Intent(this, ContractSignCodeActivity.class).putExtra("id", id));
                }
                break;
            case R.id.tvUpload:
                // Upload passes both id and type whatever the type is.
                startActivity(new Intent(this, ContractUploadActivity.class).putExtra("id", id).putExtra("type", type));
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects a second registration
        // of the same subscriber, so this check keeps repeated resumes from failing.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onPause keeps events arriving while other contract
        // screens are in front.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        // A null event is ignored, and any message other than "contract_list" falls through with
        // no effect.
        if (null == event) {
            return;
        }
        switch (event.getMsg()) {
            case "contract_list":
                finish();
                break;
        }

    }

    /**
     * 获取html
     */
    private void getContractHtml() {
        Map<String, Object> params = new HashMap<>();
        // The request always carries the shop and the contract type; id is added only when it is
        // nonzero.
        params.put("shopUnique", getShop_id());
        params.put("contractType", type);
        if (id != 0) {
            params.put("id", id);
        }

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getContractHtml(), params, ContractHtmlData.class, new RequestListener<ContractHtmlData>() {
            @Override
            public void success(ContractHtmlData resultBean) {
                // A null result is dropped quietly, so the WebView stays blank and no message is
                // shown.
                if (resultBean == null) {
                    return;
                }

                // Loading is handed to WebViewTask, whose onPostExecute runs on the main thread
                // where the WebView may be touched.
                new WebViewTask(resultBean.getHtmlUrl()).execute();
            }

            @Override
            public void onError(String message) {
                showMessage(message);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_html;
    }

    private class WebViewTask extends AsyncTask<Void, Void, Boolean> {
        private String mHtml;

        public WebViewTask(String mHtml) {
            this.mHtml = mHtml;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The settings are applied before loadUrl so they take effect for this page.
            WebSettings settings = webView.getSettings();
            // 设置与Js交互的权限
            settings.setJavaScriptEnabled(true);
            //设置编码格式
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setBuiltInZoomControls(true);//显示放大缩小按钮
            // Pinch zoom stays on while the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);

            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setUseWideViewPort(true);//调整图片至适合webview的大小
            webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            // Installing this client keeps link clicks inside this activity, where the backapp tag
            // is checked.
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(mHtml);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 默认实现会取消加载
            super.onReceivedSslError(view, handler, error);
            Log.d("证书错误", "onReceivedSslError: ");
        }

        /*
         *  点击超链接的时候
         * url 需要跳转到的链接
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //网页中的超链接被点击的时候打印出url中的数据
            Log.e("MessageView", url);
            // Decoding first lets an encoded tag match. For example, ...?tag%3Dbackapp decodes to
            // ...?tag=backapp, which finishes the activity and returns true so the WebView does
            // not navigate.
            String code = URLDecoder.decode(url);
            Log.e("urlcode", code);
            // 如果 return true，webview 则不会跳转；
            // return false，webview 则会跳转
            if (url != null && !url.equals("") && code.contains("tag=backapp")) {
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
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
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

}
