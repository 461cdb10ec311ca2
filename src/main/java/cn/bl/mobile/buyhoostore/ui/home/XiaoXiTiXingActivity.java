/*
 * Shows a shop's message reminders. On create it reads the shop id from the "shop" preferences,
 * wires the click handlers and starts a background request for page 1 of type-1 shop messages. The
 * reply comes back to the handler under code 103, is parsed into messageBean, and its first one or
 * two entries fill the title and "time ago" views. The sales row opens ReXiaoTopActivity with a
 * start date. That date comes from the launching intent, or, when the intent gave none, from the
 * first loaded message. A click that comes before any data has loaded does nothing.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MessageBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ReXiaoTopActivity;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoXiTiXingActivity extends Activity {
    ImageButton title_back;
    LinearLayout lin_xiaoshou;
    LinearLayout lin_preferential;
    TextView text_activitysale2;
    TextView text_titletime1;
    TextView text_saletime2;
    TextView text_titlesale;
    String userId;
    MessageBean messageBean;
    SharedPreferences sp=null;
    /**
     * An empty string means no date was passed in; the sales click handler then fills it from the
     * first loaded message.
     */
    String startDate ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_xi_ti_xing);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Falls back to an empty string when no shop id is stored; the value is sent as shopUnique
        // in the request.
        userId = sp.getString("shopId", "");
        inintView();
    }

    private void inintView() {
        // The extra may be absent, so null is turned into "" below; the click handler tests only
        // for "".
        startDate = getIntent().getStringExtra("startDate");
        if(startDate == null){
            startDate = "";
        }
        title_back=(ImageButton)findViewById(R.id.title_back);
        lin_xiaoshou=(LinearLayout)findViewById(R.id.lin_xiaoshou);
        lin_xiaoshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: opened with no extra, so startDate is "" and the date is taken from
                // data.get(0); opened with a date, that date is forwarded unchanged.
                if("".equals(startDate)){
                    // messageBean is still null until the handler has parsed a successful reply.
                    if(messageBean==null)
                        return;
                    List<MessageBean.DataBean> list = messageBean.getData();
                    if(list != null && list.size()>0 ){
                        // Storing into the field means later clicks take the else branch and reuse
                        // this date.
                        startDate = list.get(0).getShopMsgDate();
                        Intent intent = new Intent(XiaoXiTiXingActivity.this,ReXiaoTopActivity.class);
                        intent.putExtra("startDate",startDate);
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(XiaoXiTiXingActivity.this,ReXiaoTopActivity.class);
                    intent.putExtra("startDate",startDate);
                    startActivity(intent);
                }
            }
        });
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XiaoXiTiXingActivity.this.finish();
            }
        });
        lin_preferential=(LinearLayout)findViewById(R.id.lin_preferential);
        lin_preferential.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"敬请期待",Toast.LENGTH_SHORT).show();
            }
        });
        text_titlesale=(TextView)findViewById(R.id.text_titlesale);
        text_activitysale2=(TextView)findViewById(R.id.text_activitysale2);
        text_titletime1=(TextView)findViewById(R.id.text_titletime1);
        text_saletime2=(TextView)findViewById(R.id.text_saletime2);
        getmessageList(1);
    }
    public void getmessageList(int pages) {
        // Sends shopUnique, message type 1, the page number and 20 items per page; the handler and
        // the code 103 route the reply back to handleMessage.
        new Thread(new AccessNetwork("POST", ZURL.getShopMessagetwo(), "shopUnique=" + userId+"&shopMsgType=1&pages="+pages+"&perpage=20", handler, 103, -1)).start();
    }
    /**
     * A no-argument Handler binds to the looper of the thread that built it, here the activity's
     * main thread, so handleMessage may update views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 103) {
                String a = msg.obj.toString();
                Log.i("TAG", "json:" + a);
                // Starting at 2 means a JSON parse failure leaves status not equal to 1, so the
                // views are not touched.
                int status = 2;
                try {
                    JSONObject jsonS = new JSONObject(a);
                    status = jsonS.getInt("status");
                    Log.e("TAG", jsonS + "BuuFragment新订单的数据");
                    if (status == 1) {
                        Gson gson = new Gson();
                        messageBean = gson.fromJson(String.valueOf(jsonS), MessageBean.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    // Only the first two entries are shown. Each time label is getTime plus
                    // getTimeType plus "前"; for example 5 and "分钟" give "5分钟前".
                    if (messageBean.getData().size() > 1) {
                        text_titlesale.setText(messageBean.getData().get(0).getShopMsgTitle());
                        text_activitysale2.setText(messageBean.getData().get(1).getShopMsgTitle());
                        String time1= messageBean.getData().get(0).getTime()+messageBean.getData().get(0).getTimeType()+"前";
                        String time2= messageBean.getData().get(1).getTime()+messageBean.getData().get(1).getTimeType()+"前";
                        text_titletime1.setText(time1);
                        text_saletime2.setText(time2);
                    } else if (messageBean.getData().size() == 1) {
                        text_titlesale.setText(messageBean.getData().get(0).getShopMsgTitle());
                        String time1= messageBean.getData().get(0).getTime()+messageBean.getData().get(0).getTimeType()+"前";
                        text_titletime1.setText(time1);
                    }
                }
            }
        }
    };

}
