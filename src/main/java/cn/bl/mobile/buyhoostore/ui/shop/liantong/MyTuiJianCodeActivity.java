/*
 * Shows the user's referral code screen with a name line, the code text and an image loaded from
 * the "codeUrl" extra through Glide. Tapping the code copies it to the clipboard.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bumptech.glide.Glide;

public class MyTuiJianCodeActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;

    private String name;
    private String code;
    private String codeUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tui_jian_code;
    }

    @Override
    public void initViews() {
        // Any extra that is absent stays null; a null name or code then shows as "null" in the
        // text views.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            code = getIntent().getStringExtra("code");
            codeUrl = getIntent().getStringExtra("codeUrl");
        }

        // The URL is loaded as a bitmap straight into imgCode.
        Glide.with(mActivity).asBitmap().load(codeUrl).into(imgCode);

        titleName.setText("推荐码");
        tvName.setText("我是" + name);
        tvCode.setText("我的推荐码：" + code);
    }

    @OnClick({R.id.base_title_back, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_title_back:
                onBackPressed();
                break;
            case R.id.tv_code:
                // Copies the bare code, not the "我的推荐码：" label shown in the view.
                CopyUtils.copyText(mActivity, code);
                ToastUtil.showToast(mActivity, "已复制");
                break;
            default:
                break;
        }
    }
}
