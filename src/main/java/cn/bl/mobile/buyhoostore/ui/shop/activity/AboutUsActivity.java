package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.WebActivity;

import java.util.Calendar;

/**
 * 关于我们
 */
public class AboutUsActivity extends Activity implements View.OnClickListener{

    private ImageView title_back;
    TextView app_banben;
    private TextView mCopyright;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // The back view is found by a literal id, and onClick matches the same literal, so the two
        // must be changed together.
        title_back = (ImageView) findViewById(2131364118);
        app_banben = (TextView)findViewById(R.id.app_banben);
        mCopyright = (TextView) findViewById(R.id.tv_about_my_copyright);

        title_back.setOnClickListener(this);
        findViewById(R.id.tv_about_privacy_policy).setOnClickListener(this);            // 隐私政策
        findViewById(R.id.about_check_update_Rel).setOnClickListener(this);      //检查更新

        // Returns an empty name when the package lookup fails, and the label then reads just "v".
        String versionCode2 = getLocalVersionName(getApplicationContext());
        app_banben.setText("v" + versionCode2);

        //版权符号
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Passes the current year and the year after, in that order, so the format string needs
        // two integer placeholders in that order.
        String copyright = String.format(getResources().getString(R.string.about_us_busness_copyright),
                currentYear, currentYear + 1);
        mCopyright.setText(copyright);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case 2131364118: //返回
                finish();
                break;
            case R.id.tv_about_privacy_policy:
                WebActivity.toWebActivity(this,"隐私政策",
                        "http://app.example/purchase-app/html/privacyAgreement.html");
                break;


        }
    }

    /**
     * Asks PackageManager for this package's PackageInfo with no extra flags and returns its
     * versionName. If the lookup throws NameNotFoundException, the stack trace is printed and the
     * empty default is returned.
     */
    public String getLocalVersionName(Context context) {
        String versionName = "";

        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }
}
