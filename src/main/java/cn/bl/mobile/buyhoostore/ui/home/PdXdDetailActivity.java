/*
 * Shows the details of one stocktake order. onCreate reads the "inventId" extra, finds the views,
 * and calls getOrderList, which posts the id as invenId on a background AccessNetwork thread. The
 * reply comes back to handler with what set to 1. handler maps it to PdXdBean with Gson and, when
 * status is 1, fills the order header, the goods list and the totals. The add button opens
 * PanDianAddActivity.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsXdDetailAdapter;
import cn.bl.mobile.buyhoostore.bean.PdXdBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘点下单列表点击条目看到的详情页面
 */

public class PdXdDetailActivity extends Activity {
    ListView pd_listdetail;
    TextView text_pdnumber, pd_time, pd_name, pandian_add, text_pds, text_pks, text_pke;
    ImageButton title_back;
    GoodsXdDetailAdapter goodsXdDetailAdapter;
    List<PdXdBean.DataBean.ListDetailBean> pdlistbean = new ArrayList<>();//存储具体商品的盘点信息
    PdXdBean pdXdBean;
    /**
     * Order id taken from the launching intent's "inventId" extra and sent as the invenId form
     * parameter.
     */
    String invenId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pd_xd_detail);
        invenId = getIntent().getStringExtra("inventId");
        inintView();
        getOrderList();
    }

    private void inintView() {
        title_back = (ImageButton) findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_pdnumber = (TextView) findViewById(R.id.text_pdnumber);
        pd_time = (TextView) findViewById(R.id.pd_time);
        pd_name = (TextView) findViewById(R.id.pd_name);
        pd_listdetail = (ListView) findViewById(R.id.pd_listdetail);
        pandian_add = (TextView) findViewById(R.id.pandian_add);
        pandian_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PdXdDetailActivity.this, PanDianAddActivity.class);
                // Opens the add screen with a fixed id of "0" and pdd set to "1", not with the
                // invenId of this page.
                intent.putExtra("inventId", "0");
                intent.putExtra("pdd", "1");
                startActivity(intent);
            }
        });

        text_pds = (TextView) findViewById(R.id.text_pds);
        text_pks = (TextView) findViewById(R.id.text_pks);
        text_pke = (TextView) findViewById(R.id.text_pke);
    }

    public void getOrderList() {
        String uptypeSS = "POST";
        String uriAPIs = ZURL.getgoodspddetail();

        // Form-encoded body with the single invenId field, for example "invenId=15".
        String params = "invenId=" + invenId;

        new Thread(new AccessNetwork(uptypeSS, uriAPIs, params, handler, 1, -1)).start();
    }


    /**
     * Created on the main thread while the activity is built, so handleMessage runs on the UI
     * thread and can update views directly.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msgs) {
            if (msgs.what == 1) {
                String json = msgs.obj.toString();
                Log.i("TAG", "json:" + json);
                JSONObject jsonObject;
                // Starts at 2 so that a reply which is not JSON or has no status skips the UI
                // update below.
                int typess = 2;
                try {
                    jsonObject = new JSONObject(json);
                    typess = jsonObject.getInt("status");
                    Log.e("TAG", jsonObject + "新订单的数据");
                    Gson gson = new Gson();
                    // Gson maps the whole reply, and the header, list rows and totals are all read
                    // from its data part.
                    pdXdBean = gson.fromJson(String.valueOf(jsonObject), PdXdBean.class);
                } catch (JSONException e) {

                    e.printStackTrace();
                }
                if (typess == 1) {

                    text_pdnumber.setText("单号:" + pdXdBean.getData().getId());
                    pd_time.setText("日期:" + pdXdBean.getData().getStartTime());
                    pd_name.setText("盘点人:" + pdXdBean.getData().getStaffName());

                    // Appends to pdlistbean without clearing it. In this file the request runs
                    // once per screen, so the list holds the rows of one reply.
                    for (int i = 0; i < pdXdBean.getData().getListDetail().size(); i++) {
                        pdlistbean.add(pdXdBean.getData().getListDetail().get(i));
                    }

                    goodsXdDetailAdapter = new GoodsXdDetailAdapter(getApplicationContext(), pdlistbean);
                    pd_listdetail.setAdapter(goodsXdDetailAdapter);
                    goodsXdDetailAdapter.notifyDataSetChanged();

                    // The three totals come straight from data and are shown under the labels for
                    // counted items, shortage count and shortage amount.
                    text_pds.setText("盘点数:" + pdXdBean.getData().getInventoryAcount());  //盘点数
                    text_pks.setText("盘亏数:" + pdXdBean.getData().getInventoryCount());  //盘亏数
                    text_pke.setText("盘亏额:" + pdXdBean.getData().getInventoryAmount());  //盘亏额
                }
            }
        }
    };
}
