// Stand-in for LoopViewPager's BannerLayout (com.leon.loopviewpagerlib), which no registry
// serves: a ViewPager of images loaded with Glide that moves to the next image every 3 seconds
// and wraps around after the last one.
package com.leon.loopviewpagerlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final List<String> urls = new ArrayList<>();
    private OnBannerItemClickListener listener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % urls.size());
                postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setViewUrls(List<String> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return BannerLayout.this.urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(BannerLayout.this.urls.get(position)).into(imageView);
                imageView.setOnClickListener(v -> {
                    if (listener != null) listener.onItemClick(position);
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(next);
        postDelayed(next, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
