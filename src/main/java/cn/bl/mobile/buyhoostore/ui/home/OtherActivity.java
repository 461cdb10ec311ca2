package cn.bl.mobile.buyhoostore.ui.home;

import androidx.appcompat.app.AppCompatActivity;

/**
 * H5 页面（H5Activity）跳转的原生页面
 */
public class OtherActivity extends AppCompatActivity {
}
