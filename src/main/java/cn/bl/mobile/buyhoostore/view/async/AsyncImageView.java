/*
 * Image view that loads its picture from a URL with Glide.
 */
package cn.bl.mobile.buyhoostore.view.async;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * 按网络地址异步加载图片的ImageView
 */
public class AsyncImageView extends AppCompatImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String url) {
        // The request is tied to the lifecycle of this view's context, and calling again with
        // another URL loads into the same view.
        Glide.with(getContext()).load(url).into(this);
    }
}
