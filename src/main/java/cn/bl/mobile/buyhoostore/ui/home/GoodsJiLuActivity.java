/*
 * Shows the record list for one goods barcode in the current shop. onCreate reads the shop id from
 * the "shop" preferences and the barcode from the launching intent, binds the views, then starts a
 * background POST that carries both. The reply reaches the handler as message 1. On status 1 the
 * handler fills the name and barcode labels from the first data entry and lists that entry's
 * detail rows through GoodsJiLuAdapter. Any other status leaves the screen unchanged.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodsJiLuAdapter;
import cn.bl.mobile.buyhoostore.bean.GoodsJiLuBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsJiLuActivity extends Activity {

    String shopId = "";
    SharedPreferences sp = null;
    ImageButton title_back;
    int t = 1;
    TextView text_jlname,text_jlbarcode;
    ListView pd_listjilu;
    String goodsbarcode;
    Context context;
    GoodsJiLuAdapter goodsJiLuAdapter;

    String uptype = "";

    /**
     * Detail rows copied out of the first data entry; this same list object is handed to the
     * adapter.
     */
    List<GoodsJiLuBean.DataBean.ListDetailBean> jilubean = new ArrayList<>();
    GoodsJiLuBean goodsJiLuBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_ji_lu);
        context = getApplicationContext();
        sp = getSharedPreferences("shop", MODE_PRIVATE);// 获取保存的数据
        shopId = sp.getString("shopId", "");

        // Sent to the server as goodsBarcode, together with shopUnique.
        goodsbarcode = getIntent().getStringExtra("goodsbarcode");
        inintView();
        getOrderList();
    }

    private void inintView() {
        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_jlname = findViewById(R.id.text_jlname);
        text_jlbarcode = findViewById(R.id.text_jlbarcode);
        pd_listjilu = findViewById(R.id.pd_listjilu);
    }

    public void getOrderList() {
        // The request runs on a new thread; AccessNetwork gets the handler and the what-code 1
        // that handleMessage checks for.
        new Thread(new AccessNetwork("POST", ZURL.getgoodsjl(), "shopUnique=" + shopId +"&goodsBarcode=" + goodsbarcode, handler, 1, -1)).start();
    }

    /**
     * Built with no Looper argument on the thread that constructs the activity, so handleMessage
     * runs on the UI thread and may touch views directly.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                String value = msg.obj.toString();
                Log.i("TAG", "json:" + value);
                // Starts at 2 so that a body that fails to parse, or has no status, skips the UI
                // update below.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    status = jsonObject.getInt("status");
                    Gson gson = new Gson();
                    // The whole body is also mapped onto GoodsJiLuBean, but the code below reads
                    // it only when status is 1.
                    goodsJiLuBean = gson.fromJson(String.valueOf(jsonObject), GoodsJiLuBean.class);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    text_jlname.setText("名称:"+goodsJiLuBean.getData().get(0).getGoodsName());
                    text_jlbarcode.setText("条码:"+goodsJiLuBean.getData().get(0).getGoodsBarcode());
                    // Only data index 0 is read; any further entries are ignored.
                    for (int i=0;i<goodsJiLuBean.getData().get(0).getListDetail().size();i++){
                        jilubean.add(goodsJiLuBean.getData().get(0).getListDetail().get(i));
                    }
                    // A new adapter over jilubean is set after each successful reply.
                    goodsJiLuAdapter = new GoodsJiLuAdapter(context, jilubean);
                    pd_listjilu.setAdapter(goodsJiLuAdapter);
                    goodsJiLuAdapter.notifyDataSetChanged();

                }
            }
        }
    };

}
