/*
 * Previews a filled-in cooperation agreement (type 5) or authorization letter (other types) and
 * submits it. initViews copies the sign type, id and form values from the launching intent.
 * getContractHtml sends them with the shop id to get a preview page URL, and WebViewTask loads
 * that URL. Confirm calls postContractSubmit, which posts the values to a submit endpoint chosen
 * by type. On success it broadcasts "contract_list" on the global event bus before closing, so
 * subscribed screens such as ContractHtmlActivity close as well.
 */
package cn.bl.mobile.buyhoostore.ui.shop.contract.activity;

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

public class ContractPreviewActivity extends BaseActivity {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    private int type;//5:合作协议预览 6:授权委托书预览
    private int id;//id
    /**
     * Defaults to 1 when the intent has no signType. It is sent only on submit, not in the preview
     * request.
     */
    private int signType;//签名方式
    /**
     * These string extras are null when absent, and are then put into the request maps as null.
     */
    private String authorizedPerson;//受托人
    private String authorizedIdCard;//身份证
    private String accountName;//户名
    private String bankName;//银行
    private String bankCardNo;//银行卡号
    private String legalIdCard;//法人身份证
    private String signImage;//签章

    @Override
    public void initViews() {
        setStatusBar(false);
        type = getIntent().getIntExtra("type", 5);
        id = getIntent().getIntExtra("id", 0);
        signType = getIntent().getIntExtra("signType", 1);
        authorizedPerson = getIntent().getStringExtra("authorizedPerson");
        authorizedIdCard = getIntent().getStringExtra("authorizedIdCard");
        accountName = getIntent().getStringExtra("accountName");
        bankName = getIntent().getStringExtra("bankName");
        bankCardNo = getIntent().getStringExtra("bankCardNo");
        legalIdCard = getIntent().getStringExtra("legalIdCard");
        signImage = getIntent().getStringExtra("signImage");
        if (type == 5) {
            tvTitle.setText("合作协议预览");
        } else {
            tvTitle.setText("授权委托书预览");
        }
    }

    @Override
    public void initData() {
        getContractHtml();
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                postContractSubmit();
                break;
        }
    }


    /**
     * 预览合同:加载后台返回的html地址
     */
    private void getContractHtml() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("contractType", type);//类型(5:合作协议 6:授权委托书)
        if (id != 0) {
            params.put("id", id);
        }
        // The preview request carries every form value whatever the type. Submit, by contrast,
        // sends the authorization values only for type 6.
        params.put("authorizedPerson", authorizedPerson);//被授权人
        params.put("authorizedIdCard", authorizedIdCard);//被授权人身份证
        params.put("accountName", accountName);//户名
        params.put("bankName", bankName);//银行
        params.put("bankCardNo", bankCardNo);//银行账号
        params.put("legalIdCard", legalIdCard);//法人身份证
        params.put("signImage", signImage);//签章


        // A null result is ignored; otherwise WebViewTask loads the returned URL.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getContractHtml(), params, ContractHtmlData.class, new RequestListener<ContractHtmlData>() {
            @Override
            public void success(ContractHtmlData resultBean) {
                if (resultBean == null) {
                    return;
                }

                new WebViewTask(resultBean.getHtmlUrl()).execute();
            }

            @Override
            public void onError(String message) {
                showMessage(message);

            }
        });
    }

    /**
     * 提交合同
     */
    private void postContractSubmit() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        if (id != 0) {
            params.put("id", id);
        }
        params.put("signType", signType);//签名方式
        // Type 5 submits only the shop, id, sign type and sign image; type 6 adds the six
        // authorization values.
        if (type == 6) {//授权委托书提交需要,合作协议不需要
            params.put("authorizedPerson", authorizedPerson);//被授权人
            params.put("authorizedIdCard", authorizedIdCard);//被授权人身份证
            params.put("accountName", accountName);//户名
            params.put("bankName", bankName);//银行
            params.put("bankCardNo", bankCardNo);//银行账号
            params.put("legalIdCard", legalIdCard);//法人身份证
        }
        params.put("signImage", signImage);//签章

        String url = ZURL.getContractSubmit();
        // The endpoint is chosen by comparing type with 5. Type 5 uses the contract submit URL,
        // and any other value, such as 6, uses the authorization submit URL.
        if (type != 5) {
            url = ZURL.getContractAuthSubmit();
        }
        // The dialog stays up until either callback hides it.
        showDialog();
        RXHttpUtil.requestByBodyPostAsResponse(this, url, params, String.class, new RequestListener<String>() {
            @Override
            public void success(String resultBean) {
                hideDialog();
                // The server's success string is shown as the message.
                showMessage(resultBean);
                // Posting before finish lets bus subscribers, such as ContractHtmlActivity, which
                // finishes on this message, close along with this screen.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("contract_list"));
                finish();
            }

            @Override
            public void onError(String message) {
                hideDialog();
                showMessage(message);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract_preview;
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
            // Runs on the main thread after doInBackground. The settings are applied before
            // loadUrl so they hold for this page.
            WebSettings settings = webView.getSettings();
            // 设置与Js交互的权限
            settings.setJavaScriptEnabled(true);
            //设置编码格式
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setBuiltInZoomControls(true);//显示放大缩小按钮
            // Pinch zoom works, but the on-screen zoom buttons are hidden.
            settings.setDisplayZoomControls(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setUseWideViewPort(true);//调整图片至适合webview的大小
            webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
            // The client below keeps link clicks in this activity so the backapp tag can be
            // caught.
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
            // Decoding lets an encoded tag match: ...tag%3Dbackapp decodes to ...tag=backapp. That
            // finishes this screen without posting "contract_list", and returns true so the
            // WebView does not follow the link.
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
