/*
 * Pages through a list of images full screen and keeps a "current/total" counter in sync.
 * initViews copies the serializable "img" list into imgList and installs a PagerAdapter that
 * builds one ImageView per page from that list. It then jumps to the "index" extra and writes the
 * counter. The page-change listener rewrites the counter on every swipe, and a tap on any image
 * closes the activity.
 */
package cn.bl.mobile.buyhoostore.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.commonlibrary.base.BaseViewBindingActivity;
import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import cn.bl.mobile.buyhoostore.databinding.ActivityImgBigBinding;

/**
 * 查看大图：extra "img" 为图片地址列表，"index" 为先显示的一张；左右滑动切换，点击图片返回
 */
public class ImgBigActivity extends BaseViewBindingActivity<ActivityImgBigBinding> {
    /**
     * The adapter's count, its page positions and the counter's total all read this list. It is
     * filled before the adapter is set, because nothing notifies the adapter of later changes.
     */
    private final List<String> imgList = new ArrayList<>();

    @Override
    protected ActivityImgBigBinding getViewBinding() {
        return ActivityImgBigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // A missing extra leaves imgList empty, which gives zero pages and a counter of "1/0".
        List<String> list = (List<String>) getIntent().getSerializableExtra("img");
        if (list != null) {
            imgList.addAll(list);
        }
        int index = getIntent().getIntExtra("index", 0);
        mBinding.vpImgBig.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView itself, so an identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(ImgBigActivity.this).load(StringUtils.handledImgUrl(imgList.get(position))).into(imageView);
                // The pager only tracks the returned object, so the view has to be added to the
                // container here.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mBinding.vpImgBig.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setIndex(position);
            }
        });
        // setIndex is also called directly because onPageSelected does not fire when the requested
        // page is already current. For example, index 0 on a freshly set adapter.
        mBinding.vpImgBig.setCurrentItem(index);
        setIndex(index);
    }

    @Override
    public void initData() {

    }

    /**
     * 显示 "第几张/共几张"，例如 "2/5"
     */
    private void setIndex(int position) {
        // position is zero-based, so the third page (position 2) of four shows "3/4".
        mBinding.tvImgBig.setText((position + 1) + "/" + imgList.size());
    }
}
