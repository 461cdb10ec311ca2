/*
 * Shows the payment success screen, whose only action is the title back button closing it;
 * toSuccessPayActivity starts it with the paid amount in the "money" extra.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;

public class SuccessPayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.base_title)
    LinearLayout baseTitle;
    @BindView(R.id.base_title_back)
    ImageButton baseTitleBack;
    @BindView(R.id.title_name)
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_pay);
        // bind must follow setContentView, because the views are looked up in the layout just set;
        // baseTitleBack is null until then.
        ButterKnife.bind(this);
        baseTitleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from other views do nothing.
        int i = v.getId();
        if (i == R.id.base_title_back) {
            finish();
        }
    }

    protected void initData() {

    }



    public static final void toSuccessPayActivity(AppCompatActivity context, double money){
        Intent intent = new Intent(context,SuccessPayActivity.class);
        intent.putExtra("money",money);
        context.startActivity(intent);
    }
}
