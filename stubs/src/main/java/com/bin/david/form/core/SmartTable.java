// Stand-in for SmartTable (com.bin.david.form), which no registry serves: the app uses the
// table view only as a view type, so it is a plain View.
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SmartTable extends View {

    public SmartTable(Context context) {
        super(context);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
