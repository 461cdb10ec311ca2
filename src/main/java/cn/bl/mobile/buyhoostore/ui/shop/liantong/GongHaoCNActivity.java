/*
 * Renders one of three documents as HTML in a WebView, chosen by the type extra, either blank or
 * with a signature image URL and date, and lets the user sign and upload it. The confirm button
 * shows only when no signature URL came in, and in its first role (submitType 0) it opens
 * SignActivity. A FinishSign event then stores the new URL in the LianTong slot for this type,
 * redraws the document and turns the button into save (submitType 1). Saving posts the rebuilt
 * HTML to addFile, broadcasts a SaveSignFile with the returned URL and type, and closes the
 * screen.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.FinishSign;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.ImgBean;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTong;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.SaveSignFile;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GongHaoCNActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView titleName;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tvConfirm)
    TextView tv_sign;

    private int type;
    private String signUrl = "";
    private String signDate = "";
    private int submitType;//0表示前往签字1表示完成签字去保存

    @Override
    public void initViews() {
        setStatusBar(false);
        if (getIntent() != null) {
            // Defaults to 1 when the extra is missing; values 0 to 2 match the three document rows
            // of ApplyStateActivity.
            type = getIntent().getIntExtra("type", 1);
            signDate = getIntent().getStringExtra("signDate");
            signUrl = getIntent().getStringExtra("signUrl");
        }

        // A document that arrives already signed is view-only, because the button is hidden and no
        // other path leads to SignActivity.
        if (TextUtils.isEmpty(signUrl)) {
            tv_sign.setVisibility(View.VISIBLE);
        } else {
            tv_sign.setVisibility(View.GONE);
        }

        titleName.setText("申请特派员");
        initWebView();
        String html;
        if (TextUtils.isEmpty(signUrl)) {
            html = CreateHtml.getEmptyDocHtml(type);
        } else {
            html = CreateHtml.getDocHtml(type, signUrl, signDate);
        }
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gong_hao_cn;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration stays in place through onPause, so a FinishSign posted while SignActivity
        // is in front still reaches this screen. The isRegistered check avoids registering again
        // on each resume, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FinishSign(FinishSign rechargeSuccess) {

        // A type other than 0 to 2 stores nothing in LianTong but still updates this screen.
        switch (type) {

            case 0:
                LianTong.getInstance().setSignUrl1(rechargeSuccess.signUrl);
                break;
            case 1:
                LianTong.getInstance().setSignUrl2(rechargeSuccess.signUrl);
                break;
            case 2:
                LianTong.getInstance().setSignUrl3(rechargeSuccess.signUrl);
                break;
        }

        submitType = 1;
        // Kept so that upFile sends the new signature both inside the HTML and as sign_url.
        signUrl = rechargeSuccess.signUrl;

        tv_sign.setText("保存");

        String html = CreateHtml.getDocHtml(type, rechargeSuccess.signUrl, signDate);
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

    }

    private void initWebView() {

        webview.removeJavascriptInterface("searchBoxJavaBridge_");
        webview.removeJavascriptInterface("accessibility");
        webview.removeJavascriptInterface("accessibilityTraversal");
        // JavaScript is off and the named bridges are removed, so the document shows as plain
        // markup with no script access to the app.
        webview.getSettings().setJavaScriptEnabled(false);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setSavePassword(false);//是否保持密码
        webview.getSettings().setAllowFileAccess(false);//是否可以访问本地文件
        webview.getSettings().setBuiltInZoomControls(true);//是否使用内置缩放机制
        webview.getSettings().setUseWideViewPort(true); // 适应分辨率
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // submitType starts at 0 and only FinishSign sets it to 1, so the first tap always
                // goes to signing and later taps save.
                if (submitType == 0) {
                    startActivity(new Intent(this, SignActivity.class).putExtra("type", type));
                } else {
                    upFile();
                }
                break;
        }
    }

    public void upFile() {

        Map<String, Object> parm = new HashMap<>();
        // The HTML is rebuilt from the current type, signUrl and signDate rather than read back
        // from the WebView.
        parm.put("htmText", CreateHtml.getDocHtml(type, signUrl, signDate));
        parm.put("unionid", getShop_id());
        // cla counts from 1, so type 0 is sent as 1 and type 2 as 3.
        parm.put("cla", (type + 1));
        parm.put("sign_url", signUrl);

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.addFile(), parm, ImgBean.class, new RequestListener<ImgBean>() {
            @Override
            public void success(ImgBean data) {
                // On success the screen closes. On error it stays open with the save button, so
                // the user can try again.
                EventBus.getDefault().post(new SaveSignFile(data.getUrl(), type));
                finish();
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }
}
