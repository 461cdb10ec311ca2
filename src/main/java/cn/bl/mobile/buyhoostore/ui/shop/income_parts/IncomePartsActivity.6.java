package cn.bl.mobile.buyhoostore.ui.shop.income_parts;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.base.BaseActivity;

/**
 * Multi-step screen. `type` drives both the progress indicator at the top and which content
 * section is shown, through `setUITop`.
 */
public class IncomePartsActivity extends BaseActivity {
    @BindView(R.id.ivStatus1)
    ImageView ivStatus1;
    @BindView(R.id.ivStatus2)
    ImageView ivStatus2;
    @BindView(R.id.ivStatus3)
    ImageView ivStatus3;
    @BindView(R.id.ivStatus4)
    ImageView ivStatus4;
    @BindView(R.id.vStatus1)
    View vStatus1;
    @BindView(R.id.vStatus2)
    View vStatus2;
    @BindView(R.id.vStatus3)
    View vStatus3;
    @BindView(R.id.vStatus4)
    View vStatus4;
    @BindView(R.id.vStatus5)
    View vStatus5;
    @BindView(R.id.vStatus6)
    View vStatus6;
    @BindView(R.id.vStatus7)
    View vStatus7;
    @BindView(R.id.tvStatus1)
    TextView tvStatus1;
    @BindView(R.id.tvStatus2)
    TextView tvStatus2;
    @BindView(R.id.tvStatus3)
    TextView tvStatus3;
    @BindView(R.id.tvStatus4)
    TextView tvStatus4;
    @BindView(R.id.nslInfo)
    NestedScrollView nslInfo;
    @BindView(R.id.linCompany)
    LinearLayout linCompany;
    @BindView(R.id.linLegal)
    LinearLayout linLegal;
    @BindView(R.id.linPayment)
    LinearLayout linPayment;
    @BindView(R.id.linBusiness)
    LinearLayout linBusiness;
    @BindView(R.id.linStatus)
    LinearLayout linStatus;
    @BindView(R.id.rvAuth)
    RecyclerView rvAuth;
    @BindView(R.id.tvPrevious)
    TextView tvPrevious;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.tvStatusConfirm)
    TextView tvStatusConfirm;
    @BindView(R.id.tvAuthConfirm)
    TextView tvAuthConfirm;


    /**
     * Current step, 0 to 5. Values 0 to 3 each show one form section inside nslInfo. Step 4 shows
     * linStatus and step 5 shows rvAuth. Any other value makes setUITop change nothing, so the
     * previous state stays on screen.
     */
    private int type;

    /**
     * 设置项目 ----- 设置顶部
     */
    private void setUITop() {
        // Every case sets each indicator view and button it uses explicitly instead of relying on
        // the previous step. This lets steps be entered in any order, including going back. Adding
        // a step or a view means updating every case.
        switch (type) {
            case 0:
                // Step 0 highlights nothing. All four icons use their resources ending in 2, and
                // all connectors and labels stay grey.
                vStatus1.setBackgroundResource(R.color.color_d8);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status012);

                vStatus2.setBackgroundResource(R.color.color_d8);
                vStatus3.setBackgroundResource(R.color.color_d8);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status022);

                vStatus4.setBackgroundResource(R.color.color_d8);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.VISIBLE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.GONE);
                // The label is set again here because step 3 changes it to 提交 (submit). Without
                // this, going back from step 3 would keep the submit text.
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                // Each form step scrolls nslInfo back to the top, so a newly shown section does
                // not open at the offset left by the previous one. Steps 4 and 5 skip this because
                // nslInfo is hidden there.
                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 1:
                // Step 1 turns the first icon and label blue, plus vStatus2; vStatus3 stays grey.
                // Each later form step extends the blue by two connectors: step 2 up to vStatus4,
                // step 3 up to vStatus6.
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.color_d8);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status022);

                vStatus4.setBackgroundResource(R.color.color_d8);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.VISIBLE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 2:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.color_d8);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status032);

                vStatus6.setBackgroundResource(R.color.color_d8);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.color_999));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.VISIBLE);
                linBusiness.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                tvNext.setText("下一步");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 3:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                nslInfo.setVisibility(View.VISIBLE);
                linCompany.setVisibility(View.GONE);
                linLegal.setVisibility(View.GONE);
                linPayment.setVisibility(View.GONE);
                linBusiness.setVisibility(View.VISIBLE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.GONE);
                tvPrevious.setVisibility(View.VISIBLE);
                // On the last form step, the next button reads 提交 (submit) instead of 下一步 (next
                // step).
                tvNext.setText("提交");
                tvNext.setVisibility(View.VISIBLE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.GONE);

                nslInfo.fullScroll(ScrollView.FOCUS_UP);
                break;
            case 4:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                vStatus7.setBackgroundResource(R.color.color_d8);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status042);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.color_999));

                // Step 4 keeps the same indicator state as step 3 and only swaps the content. It
                // leaves linCompany, linLegal, linPayment and linBusiness as they were. They are
                // hidden along with nslInfo and get reset when a form step is shown again.
                nslInfo.setVisibility(View.GONE);
                linStatus.setVisibility(View.VISIBLE);
                rvAuth.setVisibility(View.GONE);
                // Neither previous nor next is offered here; tvStatusConfirm is the only action.
                tvPrevious.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                tvStatusConfirm.setVisibility(View.VISIBLE);
                tvAuthConfirm.setVisibility(View.GONE);
                break;
            case 5:
                vStatus1.setBackgroundResource(R.color.blue);
                ivStatus1.setImageResource(R.mipmap.ic_income_parts_status011);

                vStatus2.setBackgroundResource(R.color.blue);
                vStatus3.setBackgroundResource(R.color.blue);
                ivStatus2.setImageResource(R.mipmap.ic_income_parts_status021);

                vStatus4.setBackgroundResource(R.color.blue);
                vStatus5.setBackgroundResource(R.color.blue);
                ivStatus3.setImageResource(R.mipmap.ic_income_parts_status031);

                vStatus6.setBackgroundResource(R.color.blue);
                // Only step 5 turns vStatus7, the fourth icon and the fourth label blue.
                vStatus7.setBackgroundResource(R.color.blue);
                ivStatus4.setImageResource(R.mipmap.ic_income_parts_status041);

                tvStatus1.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus2.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus3.setTextColor(ContextCompat.getColor(this, R.color.blue));
                tvStatus4.setTextColor(ContextCompat.getColor(this, R.color.blue));

                // tvNext keeps whatever text it last had. It is hidden here, and steps 0 to 3 set
                // its text again before showing it.
                nslInfo.setVisibility(View.GONE);
                linStatus.setVisibility(View.GONE);
                rvAuth.setVisibility(View.VISIBLE);
                tvPrevious.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
                tvStatusConfirm.setVisibility(View.GONE);
                tvAuthConfirm.setVisibility(View.VISIBLE);
                break;

        }
    }
}
