/*
 * Shows the member order detail layout through view binding; only the back button is wired, and it
 * finishes the activity.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.databinding.ActivityRemberDingDanDetailBinding;

/**
 * 会员订单详情
 */
public class RemberDingDanDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the activity's inflater and no parent; its root becomes the whole content
        // view.
        ActivityRemberDingDanDetailBinding binding = ActivityRemberDingDanDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(v -> finish());
    }
}
