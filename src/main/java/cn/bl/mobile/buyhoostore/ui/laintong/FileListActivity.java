/*
 * Collects signatures on three documents and submits an application once all three are signed.
 * Each file row opens GongHaoCNActivity with its index, today's date and any signature URL
 * LianTong already holds. When a signature is saved, a SaveSignFile event comes back through
 * EventBus, marks that row and stores the URL as the matching remarks value. Submitting checks all
 * three remarks and posts the form fields kept in LianTong. On success it opens the status screen,
 * posts EventFinish, clears LianTong and closes itself.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Context;
import android.content.Intent;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.GongHaoCNActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.ApplyStateActivity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.EventFinish;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.LianTong;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.SaveSignFile;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileListActivity extends BaseActivity {
    //title
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.img_state1)
    ImageView imgState1;
    @BindView(R.id.img_state2)
    ImageView imgState2;
    @BindView(R.id.img_state3)
    ImageView imgState3;

    /**
     * Today's date as yyyy.MM.dd, fixed when the screen opens and passed to each signing screen.
     */
    private String signDate;

    /**
     * Runs on the main thread so it can show the check images. Types 0, 1 and 2 map to rows 1 to
     * 3, and any other type is ignored. A repeated event for the same row overwrites the stored
     * URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SaveSignFile(SaveSignFile saveSignFile) {
        switch (saveSignFile.type) {
            case 0:
                imgState1.setVisibility(View.VISIBLE);
                LianTong.getInstance().setRemarks1(saveSignFile.url);
                break;
            case 1:
                imgState2.setVisibility(View.VISIBLE);
                LianTong.getInstance().setRemarks2(saveSignFile.url);
                break;
            case 2:
                imgState3.setVisibility(View.VISIBLE);
                LianTong.getInstance().setRemarks3(saveSignFile.url);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_list;
    }

    /**
     * Needed for SaveSignFile to be delivered; BaseActivity registers in onCreate and unregisters
     * in onDestroy.
     */
    @Override
    public boolean getRegisterEventBus() {
        return true;
    }

    @Override
    public void initViews() {
        titleName.setText("申请特派员");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        signDate = sdf.format(new Date());

    }

    @OnClick({R.id.base_title_back, R.id.file1, R.id.file2, R.id.file3, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.file1:
                // Type 0, 1 or 2 tells the signing screen which row it belongs to, and the same
                // value comes back in SaveSignFile.type.
                Intent i1 = new Intent(mActivity, GongHaoCNActivity.class);
                i1.putExtra("type", 0);
                i1.putExtra("signDate", signDate);
                i1.putExtra("signUrl", LianTong.getInstance().getSignUrl1());
                startActivity(i1);
                break;
            case R.id.file2:
                Intent i2 = new Intent(mActivity, GongHaoCNActivity.class);
                i2.putExtra("type", 1);
                i2.putExtra("signDate", signDate);
                i2.putExtra("signUrl", LianTong.getInstance().getSignUrl2());
                startActivity(i2);
                break;
            case R.id.file3:
                Intent i3 = new Intent(mActivity, GongHaoCNActivity.class);
                i3.putExtra("type", 2);
                i3.putExtra("signDate", signDate);
                i3.putExtra("signUrl", LianTong.getInstance().getSignUrl3());
                startActivity(i3);
                break;
            case R.id.tv_submit:

                // Submission needs all three remarks to be non-empty. If any is missing, the
                // unsigned-files toast is shown and nothing is sent.
                if (!TextUtils.isEmpty(LianTong.getInstance().getRemarks1())
                        && !TextUtils.isEmpty(LianTong.getInstance().getRemarks2())
                        && !TextUtils.isEmpty(LianTong.getInstance().getRemarks3())) {
                    upInfo();
                } else {
                    ToastUtil.showToast(mActivity, "还有未签名的文件");
                }
                break;
        }

    }

    private void upInfo() {
        SharedPreferences shared_all = getSharedPreferences("shop", Context.MODE_PRIVATE);
        String shopId = shared_all.getString("shopId", "");

        String remarks1 = LianTong.getInstance().getRemarks1();
        String remarks2 = LianTong.getInstance().getRemarks2();
        String remarks3 = LianTong.getInstance().getRemarks3();

        // Both openid and unionid carry the shop id. type and examine_status are sent as 1, and
        // remarks and recommender_frist are sent empty.
        Map<String, Object> map = new HashMap<>();
        map.put("openid", shopId);
        map.put("unionid", shopId);
        map.put("type", 1);
        map.put("name", LianTong.getInstance().getName());
        map.put("cus_phone", LianTong.getInstance().getCus_phone());
        map.put("area_code", LianTong.getInstance().getArea_code());
        map.put("area_name", LianTong.getInstance().getArea_name());
        map.put("address", LianTong.getInstance().getAddress());
        map.put("work", LianTong.getInstance().getWork());
        map.put("remarks", "");
        map.put("recommender_frist", "");
        map.put("examine_status", 1);


        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.addUserComm(), map, new RequestListener<String>() {
            @Override
            public void success(String s) {
                Log.e("111111", "info = " + s);
                // An empty response shows an error; a body that fails to parse is caught and
                // ignored.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(getApplicationContext(), "请求出错", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(s);
                    int type = jsonObject.getInteger("status");
                    // Only status 1 is success; any other value shows the failure toast and keeps
                    // the screen and the LianTong data as they were.
                    if (type == 1) {
                        Toast.makeText(getApplicationContext(), "信息提交成功，请耐心等待", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(mActivity, ApplyStateActivity.class));
                        // EventFinish is posted after the status screen is started, for any
                        // subscribers on the bus. LianTong is cleared afterwards so a later
                        // application starts with no leftover fields or signatures.
                        EventBus.getDefault().post(new EventFinish());
                        LianTong.getInstance().clear();//清空数据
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
