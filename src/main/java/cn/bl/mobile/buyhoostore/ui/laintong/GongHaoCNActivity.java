/*
 * Shows a document rendered as local HTML for one of three sign types and runs the signing flow
 * for it. initViews reads the type, sign date and any existing signature URL from the intent and
 * renders either the blank or the signed document. The first tap on the sign button opens
 * SignActivity. When a FinishSign event comes back, the signature URL is stored in the LianTong
 * singleton, the document is re-rendered with it, and submitType switches so the next tap uploads.
 * upFile posts the rendered HTML and, on status 1, broadcasts SaveSignFile with the returned URL
 * and closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.FinishSign;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.ImgBean;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.SaveSignFile;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GongHaoCNActivity extends BaseActivity {

    private String signUrl = "";
    private String signDate = "";
    /**
     * Selects which document is rendered and which LianTong signature slot is filled. The switch
     * in FinishSign handles 0, 1 and 2, and initViews falls back to 1 when the intent has no type
     * extra.
     */
    private int type;
    /**
     * Starts at 0 and becomes 1 once a signature arrives. onClick uses it to choose between
     * opening SignActivity and uploading.
     */
    private int submitType;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishSign(FinishSign finish) {

        // Any other type value leaves every LianTong slot untouched, but the local state below is
        // still updated.
        switch (type) {
            case 0:
                LianTong.getInstance().setSignUrl1(finish.signUrl);
                break;
            case 1:
                LianTong.getInstance().setSignUrl2(finish.signUrl);
                break;
            case 2:
                LianTong.getInstance().setSignUrl3(finish.signUrl);
                break;
        }

        submitType = 1;
        signUrl = finish.signUrl;
        tv_sign.setText("保存");
        // The HTML is regenerated from the same type, URL and date that upFile sends, so the
        // preview matches the uploaded text.
        webview.loadDataWithBaseURL(null, CreateHtml.getDocHtml(type, finish.signUrl, signDate), "text/html", "utf-8", null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_hao_cn;
    }

    @Override
    public boolean getRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
            signDate = getIntent().getStringExtra("signDate");
            signUrl = getIntent().getStringExtra("signUrl");
        }


        // When a signature is already passed in, the sign button is hidden. Since tv_sign is the
        // only way to reach upFile, uploading is then impossible from this screen.
        if (TextUtils.isEmpty(signUrl)) {
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }

        titleName.setText("申请特派员");
        initWebView();
        webview.loadDataWithBaseURL(null, TextUtils.isEmpty(signUrl) ? CreateHtml.getEmptyDocHtml(type) : CreateHtml.getDocHtml(type, signUrl, signDate), "text/html", "utf-8", null);
    }


    private void initWebView() {
        // Removes the named JavaScript interfaces and turns off JavaScript, password saving and
        // file access. The page is static HTML loaded with a null base URL, so it displays without
        // any of these.
        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setSavePassword(false);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);

        // TEXT_AUTOSIZING exists from KitKat on; older devices get the SINGLE_COLUMN layout
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
    }

    @OnClick({R.id.tv_sign, R.id.base_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                if (submitType == 0) {
                    Intent intent = new Intent(mActivity, SignActivity.class);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    upFile();
                }

                break;
            case R.id.base_title_back:
                onBackPressed();
                break;
        }
    }

    public void upFile() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("htmText", CreateHtml.getDocHtml(type, signUrl, signDate));
        maps.put("unionid", getSharedPreferences("shop", 0).getString("shopId", ""));
        // This field is one-based: type 0 is sent as 1 and type 2 as 3.
        maps.put("cla", type + 1);
        maps.put("sign_url", signUrl);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.addFile(), maps, new RequestListener<String>() {
            @Override
            public void success(String uploadInfo) {
                Log.e("111111", "file = " + uploadInfo);
                // An empty response returns without a message and leaves the screen open, so the
                // user can tap again.
                if (TextUtils.isEmpty(uploadInfo)) {
                    return;
                }

                try {
                    JSONObject data = JSON.parseObject(uploadInfo);
                    int code = data.getInteger("status");
                    // Only status 1 counts as success. The data field is parsed as ImgBean, and
                    // its URL is posted together with type so a listener can tell which document
                    // was saved.
                    if (code == 1) {
                        ImgBean imgBean = JSON.parseObject(data.getString("data"), ImgBean.class);
                        EventBus.getDefault().post(new SaveSignFile(imgBean.getUrl(), type));
                        mActivity.finish();
                    } else {
                        Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                }

            }
        });
    }

}
