/*
 * Shows an image at the full width it is given; with adjustViewBounds on, the view sizes its
 * height to keep the drawable's aspect ratio.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 查看大图：图片占满宽度，高度按图片宽高比
 */
public class BigImageView extends AppCompatImageView {

    public BigImageView(Context context) {
        // Delegates to the two-argument constructor, so this path sets adjustViewBounds too.
        this(context, null);
    }

    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
