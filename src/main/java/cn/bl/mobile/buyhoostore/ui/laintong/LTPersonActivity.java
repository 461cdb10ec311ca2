/*
 * Profile screen for the LianTong account: it shows the portrait, name, phone, withdrawable
 * balance and invitation code, plus a ranking list that switches between three tabs. Each onResume
 * refetches both the user info (queryUser, keyed by the stored shopId) and the ranking for the
 * current tab, so returning from a child screen shows fresh data. The tabs share curState, which
 * drives both the selected label and the sort parameter. The commission, team and referral-code
 * rows open child screens with values from the last loaded info, and do nothing until it has
 * loaded.
 */
package cn.bl.mobile.buyhoostore.ui.laintong;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.laintong.adapter.RankAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.MyTeamActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.MyTuiJianCodeActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.MyYongJInActivity;
import cn.bl.mobile.buyhoostore.ui.shop.liantong.bean.LianTongInfo;
import cn.bl.mobile.buyhoostore.ui.laintong.bean.Rank;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LTPersonActivity extends BaseActivity2 {

    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.c_day)
    TextView cDay;
    @BindView(R.id.c_week)
    TextView cWeek;
    @BindView(R.id.c_month)
    TextView cMonth;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews; getRank clears and refills it on each successful response.
     */
    private RankAdapter rankAdapter;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Null until the first successful queryUser response; the click handlers check it before
     * building intents.
     */
    private LianTongInfo lianTongInfo;
    /**
     * Holds 1, 2 or 3 for the c_day, c_week and c_month tabs. It is kept so that onResume reloads
     * the ranking the user last chose.
     */
    private int curState = 1;


    @Override
    public void initViews() {
        // The avatar is display-only, so it takes no touches.
        imgHead.setEnabled(false);
        // Marks the day tab selected to match curState's starting value of 1.
        changeState(1);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(rankAdapter = new RankAdapter(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getInfo();
        getRank(curState);
    }

    private void setView() {
        // The portrait comes from local preferences, not from lianTongInfo, so it is loaded before
        // and regardless of the info request.
        String portrait = getSharedPreferences("shop", 0).getString("staffProtrait", "");
        Glide.with(this).asBitmap().load(portrait).into(imgHead);

        if (lianTongInfo != null) {
            tvName.setText(lianTongInfo.getName());
            tvPhone.setText(lianTongInfo.getCus_phone());
            tvYongjin.setText(lianTongInfo.getBalance_withdrawal());
            tvInviteCode.setText(lianTongInfo.getInvitation_code());

        }
    }

    private void getInfo() {
        // The stored shopId is sent under the unionid key, the same pairing
        // GongHaoCNActivity.upFile uses.
        String unionid = getSharedPreferences("shop", 0).getString("shopId", "");
        Map<String, Object> maps = new HashMap<>();
        maps.put("unionid", unionid);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.queryUser(), maps, new RequestListener<String>() {
            @Override
            public void success(String uploadInfo) {
                Log.e("111111", "info = " + uploadInfo);
                if (TextUtils.isEmpty(uploadInfo)) {
                    showMessage("请求出错");
                    return;
                }

                try {
                    JSONObject data = JSON.parseObject(uploadInfo);
                    int code = data.getInteger("status");
                    String msg = data.getString("msg");
                    // Only status 1 is success; any other status shows the server's msg instead.
                    if (code == 1) {
                        lianTongInfo = JSON.parseObject(data.getString("data"), LianTongInfo.class);
                        setView();
                    } else {
                        showMessage(msg);
                    }

                } catch (JSONException e) {
                }


            }
        });
    }

    private void getRank(int sort) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("sort", sort);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.queryTypeUser(), maps, new RequestListener<String>() {
            @Override
            public void success(String uploadInfo) {
                Log.e("111111", "rank = " + uploadInfo);
                if (TextUtils.isEmpty(uploadInfo)) {
                    showMessage("请求出错");
                    return;
                }

                try {
                    JSONObject data = JSON.parseObject(uploadInfo);
                    int code = data.getInteger("status");
                    String msg = data.getString("msg");
                    if (code == 1) {
                        List<Rank> rank = JSON.parseArray(data.getString("data"), Rank.class);
                        // The list is replaced rather than appended, so switching tabs never mixes
                        // entries from different sorts.
                        rankAdapter.clear();
                        rankAdapter.setDataList(rank);
                    } else {
                        showMessage(msg);
                    }

                } catch (JSONException e) {
                }


            }
        });

    }

    /**
     * Clears all three labels first, so exactly one is selected for values 1 to 3; any other value
     * leaves none selected.
     */
    private void changeState(int s) {
        cDay.setSelected(false);
        cWeek.setSelected(false);
        cMonth.setSelected(false);
        switch (s) {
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

    @OnClick({R.id.ivBack, R.id.ll_yongjin, R.id.c_week, R.id.c_month, R.id.c_day, R.id.ll_my_team, R.id.ll_tj_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ll_yongjin:

                // Returns without opening anything while the info has not loaded yet.
                if (lianTongInfo == null) return;
                Intent intent = new Intent(this, MyYongJInActivity.class);
                intent.putExtra("id", lianTongInfo.getId());
                intent.putExtra("YongJinCount", lianTongInfo.getBalance_withdrawal());
                startActivity(intent);
                break;
            case R.id.c_day:
                // Each tab updates curState, the label state and the list together, so a later
                // onResume refetches the same sort.
                curState = 1;
                changeState(1);
                getRank(1);
                break;
            case R.id.c_week:
                curState = 2;
                changeState(2);
                getRank(2);
                break;
            case R.id.c_month:
                curState = 3;
                changeState(3);
                getRank(3);
                break;
            case R.id.ll_my_team:
                if (lianTongInfo == null) return;
                intent = new Intent(this, MyTeamActivity.class);
                intent.putExtra("id", lianTongInfo.getId());
                intent.putExtra("invitation_code", lianTongInfo.getInvitation_code());
                startActivity(intent);
                break;
            case R.id.ll_tj_code:
                if (lianTongInfo == null) return;
                intent = new Intent(this, MyTuiJianCodeActivity.class);
                intent.putExtra("name",lianTongInfo.getName());
                intent.putExtra("code",lianTongInfo.getInvitation_code());
                intent.putExtra("codeUrl",lianTongInfo.getGetUnlimited());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lt_person;
    }


}
