/*
 * Shows the user's profile and a ranking list. Each onResume reloads the profile through getInfo
 * and the ranking for the selected period through getRank, so returning from a linked screen
 * refreshes both. The day, week and month tabs set curState, highlight the tab and refetch the
 * ranking. setUI keeps the loaded profile in lianTongInfo, which supplies the extras for the team,
 * yongjin and invitation-code screens. Those three taps do nothing until the profile arrives.
 */
package cn.bl.mobile.buyhoostore.ui.shop.liantong;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.adapter.RankAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.Rank;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LTPersonActivity extends BaseActivity {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.c_day)
    TextView cDay;
    @BindView(R.id.c_month)
    TextView cMonth;
    @BindView(R.id.c_week)
    TextView cWeek;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Stays null until a getInfo response with a non-null body reaches setUI; each navigation tap
     * checks it before reading it.
     */
    private LianTongInfo lianTongInfo;
    private RankAdapter rankAdapter;
    // Rank period: 1 = day, 2 = week, 3 = month
    private int curState = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lt_person;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        // A disabled view delivers no clicks, so the head image's bound listener does not fire.
        imgHead.setEnabled(false);
        // Highlights the day tab to match the initial curState of 1; the data itself is loaded in
        // onResume.
        changeState(1);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // getRank's callback calls clear and setDataList on this adapter, so it must exist before
        // any ranking response arrives.
        rankAdapter = new RankAdapter(this);
        recyclerView.setAdapter(rankAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, and curState keeps the period chosen before leaving,
        // e.g. week stays week.
        getInfo();
        getRank(curState);
    }

    @OnClick({R.id.ivBack, R.id.img_head, R.id.ll_yongjin, R.id.ll_tj_code, R.id.ll_my_team, R.id.c_day, R.id.c_week, R.id.c_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ll_my_team:
                // Ignored before the profile loads, because the id and invitation code come from
                // it.
                if (lianTongInfo == null) return;
                startActivity(new Intent(this, MyTeamActivity.class).putExtra("id", lianTongInfo.getId()).putExtra("invitation_code", lianTongInfo.getInvitation_code()));
                break;
            case R.id.c_month:
                // curState is set before fetching so the next onResume reloads the same period. A
                // week tap, for example, gives curState 2, selects cWeek and sends sort=2.
                curState = 3;
                changeState(3);
                getRank(3);
                break;
            case R.id.c_week:
                curState = 2;
                changeState(2);
                getRank(2);
                break;
            case R.id.c_day:
                curState = 1;
                changeState(1);
                getRank(1);
                break;
            case R.id.ll_yongjin:
                if (lianTongInfo == null) return;
                startActivity(new Intent(this, MyYongJInActivity.class).putExtra("id", lianTongInfo.getId()).putExtra("YongJinCount", lianTongInfo.getBalance_withdrawal()));
                break;
            case R.id.ll_tj_code:
                if (lianTongInfo == null) return;
                startActivity(new Intent(this, MyTuiJianCodeActivity.class).putExtra("name", lianTongInfo.getName()).putExtra("code", lianTongInfo.getInvitation_code()).putExtra("codeUrl", lianTongInfo.getGetUnlimited()));
                break;
        }
    }

    /**
     * Clears all three tabs and then selects one, so exactly one is highlighted for 1, 2 or 3; any
     * other value leaves none selected.
     */
    private void changeState(int i) {
        cDay.setSelected(false);
        cWeek.setSelected(false);
        cMonth.setSelected(false);
        switch (i) {
            case 1:
                cDay.setSelected(true);
                break;
            case 2:
                cWeek.setSelected(true);
                break;
            case 3:
                cMonth.setSelected(true);
                break;
        }

    }

    private void setUI(LianTongInfo info) {
        // The avatar comes from the "staffProtrait" preference, not the response. It is loaded
        // before the null check, so it shows even when info is null.
        String staffHead = getSharedPreferences("shop", MODE_PRIVATE).getString("staffProtrait", "");
        Glide.with(this).asBitmap().load(staffHead).into(imgHead);
        if (info == null) return;
        // Stored only for a non-null response, so a null body leaves the previous profile and its
        // fields in place.
        this.lianTongInfo = info;

        tvName.setText(info.getName());
        tvPhone.setText(info.getCus_phone());
        tvYongjin.setText(info.getBalance_withdrawal());//佣金余额
        tvInviteCode.setText(info.getInvitation_code());

    }

    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // The request is keyed by the shop id, sent in the "unionid" form field.
        map.put("unionid", getShop_id());
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.queryUser(), map, LianTongInfo.class, new RequestListener<LianTongInfo>() {
            @Override
            public void success(LianTongInfo response) {
                setUI(response);
            }

            @Override
            public void onError(String err) {
                // A failure only shows the message; the views and lianTongInfo keep their earlier
                // values.
                showMessage(err);
            }
        });

    }

    private void getRank(int state) {
        Map<String, Object> map = new HashMap<>();
        // The period code goes in the "sort" field, e.g. 3 for month.
        map.put("sort", state);
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.queryTypeUser(), map, Rank.class, new RequestListListener<Rank>() {
            @Override
            public void onResult(List<Rank> rankList) {
                // The previous period's rows are cleared before the new list is applied.
                rankAdapter.clear();
                rankAdapter.setDataList(rankList);
            }

            @Override
            public void onError(String err) {
                showMessage(err);
            }
        });

    }
}
