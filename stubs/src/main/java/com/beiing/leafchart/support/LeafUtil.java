// Stand-in for LeafChart (com.beiing.leafchart): dp to px.
package com.beiing.leafchart.support;

import android.content.Context;

public class LeafUtil {

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
