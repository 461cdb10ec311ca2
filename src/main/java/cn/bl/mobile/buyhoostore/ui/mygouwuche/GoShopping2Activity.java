/*
 * Loads the store's shopping cart from the server and shows each entry in a ListView, with a
 * select-all checkbox that sets every entry's check flag. onCreate reads the shop id from the
 * "shop" preferences, finds the views, then starts a background POST. The reply comes back to
 * handler on the main thread, which parses it with Gson, appends the entries to goodslist and,
 * when status is 0, binds a new MyGoodsAdapter. The checkbox listener and the adapter share
 * goodslist, so a changed flag shows once notifyDataSetChanged runs.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter.MyGoodsAdapter;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.MyGoodsBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoShopping2Activity extends Activity {
    private static final int REQUEST_USER_LOGIN = 1;
    MyGoodsBean myGoodsBean;
    String shopId="";
    SharedPreferences sp=null;
    List<MyGoodsBean.DataBean> goodslist=new ArrayList<>();
    List<MyGoodsBean.DataBean.ListDetailBean> listDetailBeen=new ArrayList<>();
    private MyGoodsAdapter myGoodsAdapter;
    private boolean QUAN=false;
    private Context context;
    private ListView id_elv_listview2;
    private CheckBox id_cb_select_all;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_shopping2);

        //初始化上下文
        context = this;
        // Mode 0 opens a private preferences file; a missing shopId gives the empty string, which
        // is still sent as shop_unique.
        sp=getSharedPreferences("shop", 0);
        shopId=sp.getString("shopId","");
        //inint view
        inintView();
        //inint data
        inintData();
        getshopcar();
    }


    /**
     * Created on the main thread with no Looper argument, so messages posted from the network
     * thread run here on the main thread, where views may be touched.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {


            JSONObject jsonObject = null;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts as 1 so that any JSON failure before the status is read falls through
                    // to the failure toast.
                    int status = 1;
                    try {
                        jsonObject = new JSONObject(json);
                        // getJSONArray throws when data is missing or not an array, which skips
                        // the rest of the block and leaves status at 1.
                        jsonObject.getJSONArray("data");
                        status = jsonObject.getInt("status");
                        jsonObject.getString("msg");
                        Gson gson = new Gson();
                        myGoodsBean = gson.fromJson(String.valueOf(jsonObject), MyGoodsBean.class);
                        // Entries are appended rather than replacing earlier ones, so a second
                        // reply adds to what goodslist already holds.
                        for (int i = 0; i < myGoodsBean.getData().size(); i++) {
                            goodslist.add(myGoodsBean.getData().get(i));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        //适配器绑定
                        myGoodsAdapter = new MyGoodsAdapter(context, goodslist,GoShopping2Activity.this
                           );
                        //listview绑定
                        id_elv_listview2.setAdapter(myGoodsAdapter);
                        ToastUtil.showToast(GoShopping2Activity.this, "请求成功");
                    } else {
                        ToastUtil.showToast(GoShopping2Activity.this, "请求失败");
                    }

                    break;
            }
        }
    };

    private void inintData() {

    }

    private void inintView() {
        id_elv_listview2 = (ListView) findViewById(R.id.id_elv_listview2);
        id_cb_select_all= (CheckBox) findViewById(R.id.id_cb_select_all);
        id_cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("TAG", "走了1");
                // Both branches give every entry the box's new state, so checking marks all
                // entries and unchecking clears all; on an empty list nothing changes.
                if(isChecked==true)
                {
                    Log.e("TAG", "走了2");
                    for (int i = 0; i < goodslist.size(); i++) {
                        goodslist.get(i).setCheck_(isChecked);
                        Log.e("TAG", "走了3");
                    }

                }else{
                    for (int i = 0; i < goodslist.size(); i++) {
                        goodslist.get(i).setCheck_(isChecked);
                        Log.e("TAG", "走了4");
                    }
                }
                // 数据未加载成功时还没有适配器
                if (myGoodsAdapter != null) {
                    myGoodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public void getshopcar() {
        // The 1 passed here matches case 1 in handler, and the body is form-encoded, e.g.
        // shop_unique=42 for shop id 42.
        new Thread(new AccessNetwork("POST", ZURL.getshopcar(), "shop_unique=" + shopId, handler, 1, -1)).start();
    }
}
