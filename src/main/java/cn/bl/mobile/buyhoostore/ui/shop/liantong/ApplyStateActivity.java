/*
 * Loads the current shop's applicant record from the server and lets the user open any of three
 * documents in GongHaoCNActivity. initViews starts getInfo, and its POST to queryUser answers
 * through setUI, which stores the record in lianTongInfo and fills the name, phone, area, address
 * and work rows. On every tap, onClick reads that stored record: it splits sign_url into three
 * slots, formats the apply date, and passes the tapped row's slot and the date as extras. Until a
 * record arrives, taps on the document rows do nothing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ApplyStateActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_p)
    TextView tvP;
    @BindView(R.id.ll_p)
    LinearLayout llP;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.ll_work)
    LinearLayout llWork;



    private LianTongInfo lianTongInfo;

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("申请特派员");

        getInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_state;
    }

    @OnClick({R.id.ivBack, R.id.ll_file1, R.id.ll_file2, R.id.ll_file3})
    public void onClick(View view) {

        // Both keep these defaults when no record has been loaded, and the document-row cases
        // below use a null signUrls_file to detect that.
        String[] signUrls_file = null;
        String Date = "";
        if (lianTongInfo != null) {
            String sign_url = lianTongInfo.getSign_url();
            // sign_url is read as a comma-separated list in document order. For "a,b,c", file1
            // gets "a", file2 "b" and file3 "c". A missing position opens its document unsigned,
            // as an empty one does.
            signUrls_file = Arrays.copyOf(TextUtils.isEmpty(sign_url) ? new String[0] : sign_url.split(","), 3);
            // apply_datetime is parsed as a long and formatted as yyyy.MM.dd, which is the date
            // GongHaoCNActivity prints on the document. A missing or non-numeric one gives no date.
            try {
                Date = DateUtils.getDateToString(Long.parseLong(lianTongInfo.getApply_datetime()), "yyyy.MM.dd");
            } catch (NumberFormatException e) {
                Date = "";
            }
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ll_file1:
                // signUrls_file is set whenever lianTongInfo is, so either test alone stops a tap
                // made before the query has succeeded or after it failed.
                if (lianTongInfo == null || signUrls_file == null) {
                    return;
                }
                // The row position picks both the type extra and the slot, so file1 sends type 0
                // with slot 0. Because copyOf always yields three slots, slots 0 to 2 exist even
                // for a one-entry sign_url, and an unfilled slot is null.
                startActivity(new Intent(this, GongHaoCNActivity.class).putExtra("type", 0).putExtra("signDate", Date).putExtra("signUrl", signUrls_file[0]));
                break;
            case R.id.ll_file2:
                if (lianTongInfo == null || signUrls_file == null) {
                    return;
                }
                startActivity(new Intent(this, GongHaoCNActivity.class).putExtra("type", 1).putExtra("signDate", Date).putExtra("signUrl", signUrls_file[1]));
                break;
            case R.id.ll_file3:
                if (lianTongInfo == null || signUrls_file == null) {
                    return;
                }
                // Third row sends type 2 with slot 2; entries past the third in sign_url were
                // dropped by copyOf and can't be reached.
                startActivity(new Intent(this, GongHaoCNActivity.class).putExtra("type", 2).putExtra("signDate", Date).putExtra("signUrl", signUrls_file[2]));
                break;
        }
    }

    /**
     * A null response is ignored and leaves any earlier record in place. The record is stored
     * before the views are filled, so onClick can use it as soon as the rows show it.
     */
    private void setUI(LianTongInfo data) {

        if (data == null) {
            return;
        }
        lianTongInfo = data;

        tvName.setText(lianTongInfo.getName());
        tvP.setText(lianTongInfo.getCus_phone());
        tvArea.setText(lianTongInfo.getArea_name());

        // The address and work rows are hidden when their value is empty or null, while name,
        // phone and area are always set, even when empty.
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

    /**
     * The shop id is sent under the key unionid. On failure only a message is shown and
     * lianTongInfo is left as it was, so the document rows stay inert.
     */
    private void getInfo() {

        Map<String, Object> parm = new HashMap<>();
        parm.put("unionid", getShop_id());

        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.queryUser(), parm, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo data) {
                setUI(data);
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);

            }
        });
    }
}
