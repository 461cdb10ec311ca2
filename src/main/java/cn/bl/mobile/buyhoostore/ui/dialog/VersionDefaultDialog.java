/*
 * A dialog whose content layout is passed in as a resource id, and which ignores taps outside it.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.app.Dialog;
import android.content.Context;

public class VersionDefaultDialog extends Dialog {

    private int res;

    public VersionDefaultDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        setContentView(res);
        this.res = res;
        setCanceledOnTouchOutside(false);
    }
}
