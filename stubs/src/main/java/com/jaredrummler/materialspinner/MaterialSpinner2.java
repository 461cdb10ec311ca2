// Stand-in for MaterialSpinner2, a variant of MaterialSpinner (com.jaredrummler.materialspinner)
// that no registry serves: the served MaterialSpinner with a listener that receives a
// MaterialSpinner2.
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialSpinner2 extends MaterialSpinner {

    public MaterialSpinner2(Context context) {
        super(context);
    }

    public MaterialSpinner2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A subtype of the served listener, so the served setOnItemSelectedListener takes it. */
    public interface OnItemSelectedListener<T> extends MaterialSpinner.OnItemSelectedListener<T> {

        void onItemSelected(MaterialSpinner2 view, int position, long id, T item);

        @Override
        default void onItemSelected(MaterialSpinner view, int position, long id, T item) {
            onItemSelected((MaterialSpinner2) view, position, id, item);
        }
    }
}
