/*
 * Shows one image full screen. The "img" string extra goes through StringUtils.handledImgUrl,
 * Glide loads the result into the bound ImageView, and tapping the image finishes the activity.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.widget.ImageView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;

/**
 * 查看大图（extra "img" 为图片地址），点击图片关闭
 */
public class ImgActivity extends BaseActivity {
    @BindView(R.id.ivImg)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    public void initViews() {
        // Glide is bound to this activity, so the request follows the activity's lifecycle.
        Glide.with(this).load(StringUtils.handledImgUrl(getIntent().getStringExtra("img"))).into(ivImg);
        ivImg.setOnClickListener(v -> finish());
    }
}
