/*
 * Shows one member's header (avatar, name, card number, points, balance) above a list of that
 * member's recharge or consumption records for one day, which can be filtered by staff member. The
 * member id and the starting record type come from the launching Intent, and the shop id comes
 * from the "shop" SharedPreferences. inintView finds the widgets, sets the column labels and
 * starts three independent requests: member detail, staff list and record list. Picking a date, a
 * record type or a staff name calls getOrderList again. That method reads the shared fields
 * datetime, staffId2 and cusId plus the type it is passed, and rebuilds the list adapter from each
 * response.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.RemeberTakeAdapter;
import cn.bl.mobile.buyhoostore.bean.PersionPersonBean;
import cn.bl.mobile.buyhoostore.bean.RemberDetailBean;
import cn.bl.mobile.buyhoostore.bean.RemeberTakeBean;
import cn.bl.mobile.buyhoostore.ui.dialog.DateDialog;
import cn.bl.mobile.buyhoostore.ui.sale.OrderInfoActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RemeberTakeActivity extends AppCompatActivity implements View.OnClickListener {


    SharedPreferences sp = null;
    String shopId = "";
    String staffId = "";
    /**
     * Staff filter sent with every record query; it stays -1 until a name is picked in
     * takechoose_people.
     */
    int staffId2 = -1;


    ImageButton title_back;
    ImageView img_header;
    TextView text_name, text_cardnum, text_jifen, text_balance;

    Button btn_timechoose;
    TextView text_date, text_type,text_chongzhie;

    MaterialSpinner taketype_choose;
    MaterialSpinner takechoose_people;

    ListView list_take;

    /**
     * Query day as yyyy-MM-dd text; it starts as today and is replaced by whatever the date dialog
     * returns.
     */
    String datetime;
    String cusId;

    RemberDetailBean remberbean;
    Bitmap bitmap;
    RemeberTakeAdapter remeberTakeAdapter;
    RemeberTakeBean remeberTakeBean;
    /**
     * Backing list given to each new RemeberTakeAdapter; it is cleared and refilled per response,
     * so after a successful load it holds the same items, in the same order, as remeberTakeBean's
     * data.
     */
    List<RemeberTakeBean.DataBean> member = new ArrayList<>();

    /**
     * Static, so one value is shared by every instance of this screen; it holds "1" for recharge
     * or "3" for consumption once a type is chosen, and is null when the Intent has no "type"
     * extra.
     */
    public static String cus_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remeber_take);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // shopId feeds the record and staff-list queries; the member detail query uses
        // MainActivity.shopId instead.
        shopId = sp.getString("shopId", "");
        staffId = sp.getString("staffId", "");
        // inintView must run first, because inintData attaches listeners to views that inintView
        // looks up.
        inintView();
        inintData();

    }

    private void inintData() {
        title_back.setOnClickListener(this);
        btn_timechoose.setOnClickListener(this);
    }

    private void inintView() {
        Intent intent = getIntent();
        cusId = intent.getStringExtra("cusId");
        cus_type = intent.getStringExtra("type");
        title_back = findViewById(R.id.title_back);
        img_header = findViewById(R.id.img_header);
        text_name = findViewById(R.id.text_name);
        text_cardnum = findViewById(R.id.text_cardnum);
        text_jifen = findViewById(R.id.text_jifen);
        text_balance = findViewById(R.id.text_balance);

        btn_timechoose = findViewById(R.id.btn_timechoose);
        text_date = findViewById(R.id.text_date);
        text_type = findViewById(R.id.text_type);
        text_chongzhie=findViewById(R.id.text_chongzhie);

        // Column headers follow the incoming type; any other value, including null, keeps the
        // layout's own labels.
        if("1".equals(cus_type)){
            text_date.setText("充值日期");
            text_type.setText("充值方式");
            text_chongzhie.setText("充值额");
        }else if("3".equals(cus_type)){
            text_date.setText("消费日期");
            text_type.setText("消费方式");
            text_chongzhie.setText("消费额");
        }
        // Produces a four-digit year, two-digit month and two-digit day joined by dashes, the form
        // sent as datetime.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());
        datetime = formatter.format(curDate);
        btn_timechoose.setText(datetime);

        taketype_choose = findViewById(R.id.taketype_choose);
        String[] str = getResources().getStringArray(R.array.orderstype);
        taketype_choose.setItems(str);
        takechoose_people = findViewById(R.id.takechoose_people);
        // Spinner positions line up with persionPersonBean's data list because gettakename adds
        // names in that list's order, so the position picks the matching staffId.
        takechoose_people.setOnItemSelectedListener(((spinner, position, id, item) -> {
            staffId2 = persionPersonBean.getData().get(position).getStaffId();
            getOrderList(cus_type);
        }));
        taketype_choose.setOnItemSelectedListener(((view, position, id, item) -> {
            // Matches on the label text, not the position; any label other than these two leaves
            // the type, headers and list unchanged.
            if (str[position].equals("充值记录")) {
                text_date.setText("充值日期");
                text_type.setText("充值方式");
                text_chongzhie.setText("充值额");
                cus_type="1";
                getOrderList("1");

            } else if (str[position].equals("消费记录")) {
                text_date.setText("消费日期");
                text_type.setText("消费方式");
                text_chongzhie.setText("消费额");
                cus_type="3";
                getOrderList("3");

            }

        }));
        // Type "3" selects index 0, and any other value, including null, selects index 1.
        if("3".equals(cus_type)){
            taketype_choose.setSelectedIndex(0);
        }else{
            taketype_choose.setSelectedIndex(1);
        }
        list_take = findViewById(R.id.list_take);
        // Reads from remeberTakeBean, whose data matches the adapter's member list index for
        // index. Rows whose type is "储值卡充值" (stored-value card recharge) do nothing; every other
        // row opens OrderInfoActivity with its saleListUnique.
        list_take.setOnItemClickListener(((view, view1, i, l) -> {
            String consumptionType=remeberTakeBean.getData().get(i).getConsumptionType();
            if(!consumptionType.equals("储值卡充值")) {
                String saleListUnique = remeberTakeBean.getData().get(i).getSaleListUnique();
                startActivity(new Intent(this, OrderInfoActivity.class).putExtra("unique", saleListUnique));
            }
        }));
        img_header.setOnClickListener(view -> {
            startActivity(new Intent(this, RemberDingDanDetailActivity.class));

        });
        // The three requests run independently and their responses can arrive in any order; the
        // first record query goes out with staffId2 still -1.
        getRemberDetail();
        gettakename();
        getOrderList(cus_type);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.btn_timechoose:
                // The dialog opens on the current datetime; a picked date replaces it and reloads
                // the records for the current type and staff filter.
                DateDialog.showDialog(this, datetime, (date) -> {
                    datetime = date;
                    btn_timechoose.setText(datetime);
                    getOrderList(cus_type);
                });
                break;
        }
    }
    //会员消费记录
    private void getOrderList(String cus_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("cus_unique", cusId);
        params.put("shopUnique", shopId);
        params.put("datetime", datetime);
        // type is always 1 here; the record kind travels separately in cus_type.
        params.put("type", 1);
        params.put("staffId", staffId2);
        params.put("cus_type", cus_type);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/cuscheckout/queryCusConRecord.do?", params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "会员消费记录 = " + data);
                // An empty body returns early and leaves the list as it was.
                if (TextUtils.isEmpty(data))
                    return;
                // Starts at 2, so an unparseable body or a missing status falls through to the
                // empty-list branch below.
                int status = 2;
                try {
                    status = new JSONObject(data).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    remeberTakeBean = gson.fromJson(data, RemeberTakeBean.class);
                    // A null data list skips this block and is handled by the empty-list branch
                    // below.
                    if (remeberTakeBean.getData() != null) {
                        member.clear();
                        for (int i = 0; i < remeberTakeBean.getData().size(); i++) {
                            member.add(remeberTakeBean.getData().get(i));
                        }
                        // A new adapter is built for each response over the same member list.
                        remeberTakeAdapter = new RemeberTakeAdapter(getApplicationContext(), member);
                        list_take.setAdapter(remeberTakeAdapter);
                        remeberTakeAdapter.notifyDataSetChanged();
                    }
                }
                // Reached on a non-1 status or a null data list. The list gets an empty adapter,
                // so rows from an earlier date or type disappear. When status is not 1 the check
                // short-circuits, so remeberTakeBean is not read.
                if (status != 1 || remeberTakeBean.getData() == null) {
                    member.clear();
                    remeberTakeAdapter = new RemeberTakeAdapter(getApplicationContext(), member);
                    list_take.setAdapter(remeberTakeAdapter);
                    remeberTakeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    PersionPersonBean persionPersonBean;

    private void gettakename() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getpersonlistTWO(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "会员消费操作人 = " + data);
                if (TextUtils.isEmpty(data))
                    return;
                int status = 2;
                try {
                    status = new JSONObject(data).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    persionPersonBean = gson.fromJson(data, PersionPersonBean.class);
                    List<String> personname = new ArrayList<>();
                    for (int i = 0; i < persionPersonBean.getData().size(); i++) {
                        personname.add(persionPersonBean.getData().get(i).getStaffName());
                    }
                    int a = persionPersonBean.getData().size();
                    // The spinner only receives names when at least one staff member comes back;
                    // otherwise it keeps whatever it showed before.
                    if (a > 0) {
                        String strarr[] = personname.toArray(new String[a]);
                        takechoose_people.setItems(strarr);
                    }
                }
            }
        });
    }

    //获取会单信息
    public void getRemberDetail() {

        Map<String, Object> params = new HashMap<>();
        // Shop id comes from MainActivity's static field, not from this screen's SharedPreferences
        // value.
        params.put("shopUnique", MainActivity.shopId);
        params.put("cus_unique", cusId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ONLINE_URL + "shopUpdate/cuscheckout/findCusById.do?", params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "会员详情 = " + data);
                if (TextUtils.isEmpty(data))
                    return;
                int status = 2;
                try {
                    status = new JSONObject(data).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    remberbean = gson.fromJson(data, RemberDetailBean.class);
                    // The avatar URL joins ZURL's shop photo base with the member's head path, and
                    // Glide crops the image to a circle.
                    String heardpath = ZURL.getShopPhontoUrl() + remberbean.getData().getCusHeadPath();
                    Glide.with(RemeberTakeActivity.this).load(heardpath).apply(new RequestOptions().circleCrop()).into(img_header);
                    text_name.setText(remberbean.getData().getCusName());
                    text_cardnum.setText(remberbean.getData().getCusUnique());
                    text_jifen.setText("积分:" + remberbean.getData().getCusPoints());
                    text_balance.setText("余额:" + remberbean.getData().getCus_balance());
                }
            }
        });
    }


}
