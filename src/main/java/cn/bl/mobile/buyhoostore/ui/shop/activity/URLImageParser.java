/*
 * Supplies images for Html.fromHtml. getDrawable returns an empty URLDrawable at once and starts a
 * Glide bitmap load for the URL processed by StringUtils.handledImgUrl. When the bitmap arrives,
 * it is wrapped, sized and stored inside that same placeholder. The TextView's text is then set
 * again so the layout picks up the new bounds.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanix.commonlibrary.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载：先返回空白占位，图片下载后按 TextView 宽度缩放并刷新文字
 */
public class URLImageParser implements Html.ImageGetter {
    private final TextView textView;

    public URLImageParser(TextView textView) {
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        URLDrawable urlDrawable = new URLDrawable();
        Glide.with(textView.getContext()).asBitmap().load(StringUtils.handledImgUrl(source)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Scales to the TextView's width and keeps the aspect ratio. For example, an
                // 800x600 bitmap in a 400-pixel-wide view gets 400x300. If the view has no width
                // yet, the bitmap's own size is used.
                int width = textView.getWidth() > 0 ? textView.getWidth() : resource.getWidth();
                int height = resource.getHeight() * width / resource.getWidth();
                urlDrawable.drawable = new BitmapDrawable(textView.getResources(), resource);
                urlDrawable.drawable.setBounds(0, 0, width, height);
                urlDrawable.setBounds(0, 0, width, height);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        return urlDrawable;
    }

    /**
     * Draws nothing until the load callback sets the inner drawable.
     */
    private static class URLDrawable extends BitmapDrawable {
        private Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
