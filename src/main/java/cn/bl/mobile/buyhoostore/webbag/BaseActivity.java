/*
 * Activity base whose only helper dismisses a loading dialog when that dialog is non-null and
 * still showing.
 */
package cn.bl.mobile.buyhoostore.webbag;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 旧版页面（商城、进货车、网页等）的基类
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 关闭正在显示的加载框
     */
    public void dialogDimss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
