/*
 * Both constructors turn on select-all-on-focus, so the view behaves the same whether inflated
 * from XML or created in code.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 获得焦点时全选内容的输入框，输入即替换原值（数量、价格等）
 */
public class AutoSelectAllEditText extends AppCompatEditText {

    public AutoSelectAllEditText(Context context) {
        super(context);
        setSelectAllOnFocus(true);
    }

    public AutoSelectAllEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectAllOnFocus(true);
    }
}
