/*
 * Shows a titled page with a single image, loaded by Glide from the guideImage string extra, and a
 * back button that calls onBackPressed.
 */
package cn.bl.mobile.buyhoostore.ui.shop.aggregation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bumptech.glide.Glide;

/**
 * 非法人授权书示例（guideImage）
 */
public class AggregationGuideActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivImg)
    ImageView ivImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregation_guide;
    }

    @Override
    public void initViews() {
        tvTitle.setText("授权书示例");
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops when
        // the page is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("guideImage")).into(ivImg);
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }
}
