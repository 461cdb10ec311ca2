/*
 * Lists member recharge records for the current shop, filtered by a date range, a sort order and
 * optional member search text. Setup sets both dates to today and first fetches the sort options
 * as message 101. When that reply has status 1, the spinner gets the option names and the first
 * list fetch, message 102, runs with order 1. After that, a spinner pick, a search tap or a date
 * chosen in either dialog updates its own field and calls sortdetail again with all current filter
 * values. Each list reply with status 1 replaces the shown rows.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MemberRechargeAdapter;
import cn.bl.mobile.buyhoostore.bean.ChongZhiPaiXuBean;
import cn.bl.mobile.buyhoostore.bean.MemberRechargeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DialogChooseDate;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberRechargeDetailActivity extends Activity implements View.OnClickListener {

    ImageView img_back;
    ListView list_detail;
    MaterialSpinner spinner_member_paixu;
    MemberRechargeAdapter memberRechargeAdapter;
    String shopUnique;
    /**
     * One-based order sent to the server; the spinner sets it to the picked index plus one, so the
     * third item (index 2) sends order=3.
     */
    int order =1;//排序
    /**
     * Kept as yyyy-MM-dd strings and sent unchanged in each list request.
     */
    String startTime,endTime;
    TextView start_time,end_time;
    SharedPreferences sp = null;
    EditText edit_member_num;
    ImageView image_search;
    /**
     * Member search text; empty until the search icon is tapped, after which the text taken at
     * that tap is kept for later requests too.
     */
    String cusMsg = "";
    LinearLayout lin_starttime,lin_endtime,lin_paixu;
    MemberRechargeBean memberRechargeBean;
    ChongZhiPaiXuBean chongZhiPaiXuBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharge_detail);
        sp = getSharedPreferences("shop", MODE_PRIVATE);// 获取保存的数据
        shopUnique = sp.getString("shopId", "");
        ininView();
        inintData();
    }

    private void ininView() {
        img_back = (ImageView) findViewById(R.id.img_back);
        list_detail = (ListView) findViewById(R.id.list_detail);
        edit_member_num = (EditText) findViewById(R.id.edit_member_num);
        lin_starttime = findViewById(R.id.lin_starttime);
        lin_endtime = findViewById(R.id.lin_endtime);
        spinner_member_paixu = (MaterialSpinner) findViewById(R.id.spinner_member_paixu);
        spinner_member_paixu.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                order = i + 1;
                sortdetail();
            }
        });
        image_search = findViewById(R.id.image_search);
        image_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read only on this tap, so text typed without tapping the icon is not
                // sent when the dates or order change.
                cusMsg = edit_member_num.getText().toString();
                sortdetail();
            }
        });

        start_time = findViewById(R.id.start_time);
        end_time = findViewById(R.id.end_time);

        // Both dates start as today, so the first list covers a single day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        startTime = formatter.format(new Date());
        endTime = formatter.format(new Date());
        start_time.setText(startTime);
        end_time.setText(endTime);

        // Starts the chain: sort options first, then the default list fetch from the 101 reply.
        sortord();
    }
    private void inintData() {
        img_back.setOnClickListener(this);
        lin_starttime.setOnClickListener(this);
        lin_endtime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.lin_starttime:
                // The chosen day replaces both the label and startTime before the reload, so the
                // request carries the new value.
                new DialogChooseDate(MemberRechargeDetailActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String curday, int position) {
                        start_time.setText(curday);
                        startTime = curday;
                        sortdetail();
                    }
                }).show();
                break;
            case R.id.lin_endtime:
                // Same flow as the start date, applied to endTime; the two dates are set
                // independently.
                new DialogChooseDate(MemberRechargeDetailActivity.this, 1, new DialogChooseDate.Dialogcallback() {
                    @Override
                    public void pickWeightResult(String curday, int position) {
                        end_time.setText(curday);
                        endTime = curday;
                        sortdetail();
                    }
                }).show();
                break;
        }
    }

    /**
     * 查询排序下拉框
     */
    public void sortord() {
        // Sends an empty body; the reply comes back as message 101.
        new Thread(new AccessNetwork("POST", ZURL.getsortord(), "", handler, 101, -1)).start();
    }

    /**
     * 充值列表
     */
    public void sortdetail() {
        Log.d("TAGG","----------"+shopUnique+"------"+startTime+"-----"+endTime+"------"+order);
        // Sends all five filters every time; the reply comes back as message 102.
        new Thread(new AccessNetwork("POST", ZURL.getczdetail(), "shopUnique=" + shopUnique + "&startTime=" + startTime + "&endTime=" + endTime + "&order=" + order+"&cusMsg="+cusMsg, handler, 102, -1)).start();
    }
    /**
     * Rows shown by the list; cleared and refilled on each successful 102 reply, then passed to a
     * new adapter.
     */
    List<MemberRechargeBean.DataBean> list = new ArrayList<>();

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 101:
                    String value = msg.obj.toString();
                    // 2 is a failure default, so an unparsable body or a missing status leaves the
                    // spinner untouched. For 101 this also means no automatic list fetch happens,
                    // and the list stays empty until a filter changes.
                    int status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(value);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        chongZhiPaiXuBean = gson.fromJson(String.valueOf(value), ChongZhiPaiXuBean.class);
                        List<String> sort = new ArrayList<>();
                        for (int i = 0; i < chongZhiPaiXuBean.getData().size(); i++) {
                            sort.add(chongZhiPaiXuBean.getData().get(i).getOrderName());
                        }
                        // An empty option list keeps the spinner's current items, but the default
                        // list fetch below still runs.
                        if (sort.size() > 0) {
                            spinner_member_paixu.setItems(sort);
                        }
                        //默认数据
                        sortdetail();
                    }
                    break;
                case 102:
                    String value1 = msg.obj.toString();
                    int status1 = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(value1);
                        status1 = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status1 == 1) {
                        Gson gson = new Gson();
                        memberRechargeBean = gson.fromJson(String.valueOf(value1), MemberRechargeBean.class);
                        // Clearing first makes each reply replace the rows rather than add to
                        // them.
                        list.clear();
                        for (int i = 0; i < memberRechargeBean.getData().size(); i++) {
                            list.add(memberRechargeBean.getData().get(i));
                        }
                        memberRechargeAdapter = new MemberRechargeAdapter(getApplicationContext(), list);
                        list_detail.setAdapter(memberRechargeAdapter);
                        memberRechargeAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };
}
