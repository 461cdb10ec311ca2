/*
 * Shows a sales ranking list of goods for the current shop, from a start date passed in the
 * launching intent. initViews sets the title, reads the "startDate" extra and finds the list;
 * initData then calls getrexiao, which posts the shop id and date to the ranking endpoint. The
 * response callback parses the JSON, appends each returned item to dataBeen and sets a new
 * GoodHotCakeAdapter on the list. getrexiao relies on startDate and list_top, so initViews has to
 * run before it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodHotCakeAdapter;
import cn.bl.mobile.buyhoostore.bean.ReXiaoBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReXiaoTopActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Not annotated, so it is looked up by hand in initViews and stays null until then.
     */
    ListView list_top;
    /**
     * Items from each successful response are appended here, and the adapter shows this same list.
     */
    List<ReXiaoBean.DataBean> dataBeen = new ArrayList<>();
    GoodHotCakeAdapter goodHotCakeAdapter;
    String startDate;
    ReXiaoBean reXiaoBean;

    @Override
    public void initViews() {
        tvTitle.setText("销售排行");
        // Null when the intent carries no "startDate" extra; the value is put in the request map
        // unchanged.
        startDate = getIntent().getStringExtra("startDate");
        list_top = findViewById(R.id.list_top);
    }

    @Override
    public void initData() {
        getrexiao();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_re_xiao_top;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    //获取热销top
    public void getrexiao() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("startDate", startDate);
        // The callback receives the body as a string and does its own JSON parsing and status
        // check.
        RXHttpUtil.requestByFormPostAsOriginalResponse(ReXiaoTopActivity.this, ZURL.getrexiaodetail(), map, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "热销排行 = " + data);
                // An empty or null body is ignored and the list keeps whatever it already shows.
                if (TextUtils.isEmpty(data)) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int status = jsonObject.getInt("status");
                    // Only status 1 fills the list; any other status does nothing, and a missing
                    // "status" key throws JSONException, which is caught below.
                    switch (status) {
                        case 1:
                            Gson gson = new Gson();
                            reXiaoBean = gson.fromJson(data, ReXiaoBean.class);
                            // A successful response with no data array leaves the list and adapter
                            // as they were.
                            if (reXiaoBean.getData() != null) {
                                for (int i = 0; i < reXiaoBean.getData().size(); i++) {
                                    dataBeen.add(reXiaoBean.getData().get(i));
                                }
                                // A fresh adapter is built on each success and bound to the list,
                                // showing every item gathered so far.
                                goodHotCakeAdapter = new GoodHotCakeAdapter(getApplicationContext(), dataBeen);
                                list_top.setAdapter(goodHotCakeAdapter);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
