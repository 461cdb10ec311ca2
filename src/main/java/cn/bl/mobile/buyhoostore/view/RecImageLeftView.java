/*
 * AppCompatImageView subclass that adds no behaviour of its own; it declares only the two
 * constructors that inflation from XML and code need.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 名片列表项（item_card）左边的图片
 */
public class RecImageLeftView extends AppCompatImageView {

    public RecImageLeftView(Context context) {
        super(context);
    }

    public RecImageLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
