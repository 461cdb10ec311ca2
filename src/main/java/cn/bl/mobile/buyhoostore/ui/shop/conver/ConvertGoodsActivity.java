/*
 * Redemption screen: the user types or scans a code, the code is posted with the stored shopId,
 * and a result panel shows success or the server's failure text. Scanning starts CaptureActivity
 * with request code SCAN, and onActivityResult copies the returned "result" extra into the input.
 * Confirming runs a connectivity check, then starts AccessNetwork on a worker thread, which posts
 * back to handler with what CONSTANT_CONVERT. The handler parses the JSON and calls showSucceed or
 * showFailed. Pressing OK hides the panel and clears the input for the next code.
 */
package cn.bl.mobile.buyhoostore.ui.shop.conver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.ui.home.CaptureActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvertGoodsActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * 0x2710 is 10000; it is used as the message what so the handler can recognise the redemption
     * reply.
     */
    private static final int CONSTANT_CONVERT = 0x00002710;
    /**
     * 0x3E8 is 1000, the same value as the case 1000 that onActivityResult checks.
     */
    private static int SCAN = 0x000003E8;
    ImageButton title_back;
    private ImageView mScanIV;
    private TextView mConfirmTV;
    /**
     * Assigned only by ButterKnife.bind at the end of onCreate. It is first used in the click and
     * result callbacks, which run after that.
     */
    @BindView(R.id.et_convert_code)
    EditText mConvertCodeET;
    private ImageView mTopIV;
    private LinearLayout mConvertResultLL;
    private ImageView mConvertResultStatusIV;
    private TextView mConvertResultStatusTV;
    private TextView mConvertFailedTipsTV;
    /**
     * Read from the "shop" preferences; it is an empty string if the key was never stored, and is
     * then sent empty.
     */
    private String shopId;
    /**
     * Holds the last raw reply text.
     */
    private String response;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragment = new ArrayList<>();
    private List<JSONObject> myTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_goods);
        initView();
        initData();

        ButterKnife.bind(this);

    }

    private void initData() {
        SharedPreferences sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
    }

    private void initView() {
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(this);
        mTopIV = findViewById(R.id.convert_top_image);
        Display dis = getWindowManager().getDefaultDisplay();
        // Sets the height to the display width, giving a square banner.
        mTopIV.getLayoutParams().height = (int)(dis.getWidth() * 1);
        mScanIV = findViewById(R.id.iv_convert_scan);
        mScanIV.setOnClickListener(this);
        mConfirmTV = findViewById(R.id.tv_convert_confirm);
        mConfirmTV.setOnClickListener(this);

        ImageLoader.getInstance().displayImage("https://file.shop.example/images/index.png",mTopIV);
        mConvertResultLL = findViewById(R.id.ll_convert_result);
        mConvertResultStatusIV = findViewById(R.id.iv_convert_status);
        mConvertResultStatusTV = findViewById(R.id.tv_convert_status);
        mConvertFailedTipsTV = findViewById(R.id.tv_convert_failed_tips);
        findViewById(R.id.tv_convert_ok).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or any result other than RESULT_OK, leaves the input untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    Bundle bundle = data.getExtras();
                    String scanResult = bundle.getString("result");
                    mConvertCodeET.setText(scanResult);
                    // Moves the cursor to the end, so further typing appends to the scanned code.
                    mConvertCodeET.setSelection(mConvertCodeET.getText().length());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_convert_scan:
                Intent intent = new Intent(this, CaptureActivity.class);
                // The scanned code comes back through onActivityResult under this request code.
                startActivityForResult(intent, SCAN);
                break;
            case R.id.tv_convert_confirm:
                String convertCode = mConvertCodeET.getText().toString();
                // Only an exactly empty string is rejected with a prompt; text made of spaces is
                // still sent.
                if (convertCode.isEmpty()) {
                    ToastUtil.showToast(this, "请输入核销码");
                    break;
                }
                convertGoods(convertCode);
                break;
            case R.id.tv_convert_ok:
                // Hides the result panel and clears the code, ready for the next redemption.
                mConvertResultLL.setVisibility(View.GONE);
                mConvertCodeET.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * The success state hides the tips line that showFailed makes visible.
     */
    private void showSucceed() {
        mConvertResultLL.setVisibility(View.VISIBLE);
        mConvertResultStatusIV.setImageDrawable(getResources().getDrawable(R.mipmap.convert_succeed));
        mConvertResultStatusTV.setText(R.string.convert_succeed);
        mConvertFailedTipsTV.setVisibility(View.GONE);
    }

    private void showFailed(String message) {
        mConvertResultLL.setVisibility(View.VISIBLE);
        mConvertResultStatusIV.setImageDrawable(getResources().getDrawable(R.mipmap.convert_failed));
        mConvertResultStatusTV.setText(R.string.convert_failed);
        mConvertFailedTipsTV.setVisibility(View.VISIBLE);
        // The failure tips line shows the message chosen by the handler.
        mConvertFailedTipsTV.setText(message);
    }

    //请求网络，兑换商品
    private void convertGoods(String convertCode) {
        // Uses the application instance for the connectivity check; when offline it shows a toast
        // and sends no request.
        boolean netStatus = NetworkUtils.isConnectInternet(MyApplicationLike.getInstance());
        if (!netStatus) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.input_convert_code));
            return;
        }
        Thread thread;
        // The body pairs the stored shopId with the entered or scanned code.
        String convertBody = "shop_unique=" + shopId + "&coupon_code=" + convertCode;
        String convertUrl = "http://yun.shop.example/purchase-app/shopping/addHeXiaoCouponCode.do";
        thread = new Thread(new AccessNetwork("POST", convertUrl, convertBody, handler , CONSTANT_CONVERT, -1));
        thread.start();
    }
    /**
     * Created on the main thread, so showSucceed and showFailed can change views here; messages
     * with any other what are ignored.
     */
    final Handler handler = new Handler(){
            public void handleMessage(Message msg) {
                if(msg.what == CONSTANT_CONVERT){
                    response = msg.obj.toString();
                    Log.i("TAG","json:"+response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // getInt throws JSONException when "status" is missing or not numeric, and
                        // the catch below then leaves the screen unchanged.
                        int code = object.getInt("status");
                        // status 1 shows the success panel; any other status shows the failure
                        // panel with a tip.
                        if (code == 1) {
                            showSucceed();
                        }else {
                            String result = object.getString("msg");
                            showFailed(result==null? "兑换码不存在或已被使用":result);

                        }
                    }catch (JSONException e) {
                    }
            }
        }
    };
}
