/*
 * Plain string ArrayAdapter for spinners; since no text view id is given, each item layout's root
 * must be a TextView.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * 下拉框文字适配器（条目布局的根为 TextView）
 */
public class SpinnerAdapter<T> extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, int resource, String[] objects, Spinner spinner) {
        super(context, resource, objects);
    }
}
