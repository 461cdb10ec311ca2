/*
 * Shows the status of a submitted application by loading the user's record once and filling
 * read-only rows from it. initViews calls getInfo, which starts a background POST carrying the
 * shop id from preferences. The reply reaches handler with code 0, is parsed into lianTongInfo and
 * is drawn by setView. lianTongInfo is the only shared state: it stays null until a successful
 * reply, and onClick needs it to open each of three signed files in GongHaoCNActivity with its
 * signature URL and application date.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.Arrays;

public class ApplyStateActivity extends BaseActivity2 {

    //title
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_work)
    LinearLayout llWork;


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_work)
    TextView tvWork;

    /**
     * Null until a reply with status 1 arrives; while it is null, taps on the file rows are
     * ignored.
     */
    private LianTongInfo lianTongInfo;

    @Override
    public void initViews() {
        titleName.setText("申请特派员");
        getInfo();
    }

    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so messages are handled there and may update views. Only what code 0 is handled;
     * other codes are dropped.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    String info = msg.obj.toString();
                    Log.e("111111", "message = " + info);
                    try {
                        // An empty reply shows an error and leaves the rows blank; a body that
                        // fails to parse is caught below and also changes nothing.
                        if (TextUtils.isEmpty(info)) {
                            showMessage("请求出错");
                            return;
                        }
                        JSONObject object = JSON.parseObject(info);
                        int status = object.getInteger("status");
                        String message = object.getString("msg");
                        // Only status 1 counts as success: the data object is parsed into
                        // LianTongInfo and drawn. Any other status shows the server's msg text.
                        if (status == 1) {
                            lianTongInfo = JSON.parseObject(object.getString("data"), LianTongInfo.class);
                            setView();
                        } else {
                            showMessage(message);
                        }

                    } catch (JSONException e) {

                    }
                    break;
            }
        }
    };

    /**
     * Name, phone and area rows are set on every call. The address and work rows are hidden when
     * their values are empty or null, so optional fields leave no blank row.
     */
    private void setView() {
        tvName.setText(lianTongInfo.getName());
        tvP.setText(lianTongInfo.getCus_phone());
        tvArea.setText(lianTongInfo.getArea_name());

        if (TextUtils.isEmpty(lianTongInfo.getAddress())) {
            llAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(lianTongInfo.getAddress());
        }

        if (TextUtils.isEmpty(lianTongInfo.getWork())) {
            llWork.setVisibility(View.GONE);
        } else {
            tvWork.setText(lianTongInfo.getWork());
        }




    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_state;
    }


    @OnClick({R.id.base_title_back, R.id.ll_file1, R.id.ll_file2, R.id.ll_file3})
    public void onClick(View view) {
        // sign_url is a comma-separated list whose items 0, 1 and 2 belong to file rows 1, 2 and
        // 3; e.g. "a,b,c" sends "b" for ll_file2. A missing item opens its file unsigned.
        String[] s = null;
        String signDate = "";
        if (lianTongInfo != null) {
            // copyOf drops items past the third and pads with null, so s[0] to s[2] can always be
            // indexed. For example, "a" becomes [a, null, null], and an empty sign_url yields
            // three nulls.
            s = Arrays.copyOf(TextUtils.isEmpty(lianTongInfo.getSign_url()) ? new String[0] : lianTongInfo.getSign_url().split(","), 3);
            // apply_datetime is parsed as a long and shown as yyyy.MM.dd, the same form
            // FileListActivity uses for signDate. A missing or non-numeric one gives no date.
            try {
                signDate = DateUtils.getDateToString(Long.parseLong(lianTongInfo.getApply_datetime()), "yyyy.MM.dd");
            } catch (NumberFormatException e) {
                signDate = "";
            }
        }

        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.ll_file1:
                // s is set whenever lianTongInfo is, so this check only blocks taps made before
                // the record has loaded.
                if (lianTongInfo == null || s == null)
                    return;
                Intent i1 = new Intent(this, GongHaoCNActivity.class);
                // The type codes 0, 1 and 2 match rows 1 to 3, the same codes FileListActivity
                // sends for its file rows.
                i1.putExtra("type", 0);
                i1.putExtra("signDate", signDate);
                i1.putExtra("signUrl", s[0]);
                startActivity(i1);
                break;
            case R.id.ll_file2:
                if (lianTongInfo == null || s == null)
                    return;

                Intent i2 = new Intent(this, GongHaoCNActivity.class);
                i2.putExtra("type", 1);
                i2.putExtra("signDate", signDate);
                i2.putExtra("signUrl", s[1]);
                startActivity(i2);
                break;
            case R.id.ll_file3:
                if (lianTongInfo == null || s == null)
                    return;

                Intent i3 = new Intent(this, GongHaoCNActivity.class);
                i3.putExtra("type", 2);
                i3.putExtra("signDate", signDate);
                i3.putExtra("signUrl", s[2]);
                startActivity(i3);
                break;
        }
    }

    private void getInfo() {
        SharedPreferences shared_all = getSharedPreferences("shop", Context.MODE_PRIVATE);
        String unionid = shared_all.getString("shopId", "");
        // The value stored under shopId in the "shop" preferences is sent as unionid, or an empty
        // string if none is stored. The request runs on a new thread and is given handler with
        // code 0, and the reply is read there.
        AccessNetwork access = new AccessNetwork("POST", ZURL.queryUser(), "&unionid=" + unionid, handler, 0, -1);
        new Thread(access).start();
    }



}
