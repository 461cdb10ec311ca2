/*
 * Shows a drag-to-reorder board (EasyTipDragView) in one of two modes, picked by the "put_type"
 * extra. With "1" it loads goods classification groups; with any other value it loads home-page
 * tool modules. Requests run on background threads through AccessNetwork, and their replies come
 * back to handler under a what code. The handler reads "status" with org.json and then maps the
 * body with Gson into SimpleTitleTip lists for the drag area and the add area. When the user
 * completes, the ordered tips are serialised into goods_kind_list and posted to a save endpoint
 * chosen by mode. On success it toasts and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ComitClassBean;
import cn.bl.mobile.buyhoostore.bean.PaiXuBean;
import cn.bl.mobile.buyhoostore.bean.PaiXuBean2;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.StatuesBean;
import cn.bl.mobile.buyhoostore.bean.UpdateMoudleBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.custom.EasyTipDragView;
import cn.bl.mobile.buyhoostore.ui.custom.TipDataModel;
import cn.bl.mobile.buyhoostore.ui.custom.bean.SimpleTitleTip;
import cn.bl.mobile.buyhoostore.ui.custom.bean.Tip;
import cn.bl.mobile.buyhoostore.ui.custom.widget.TipItemView;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义分类
 */

public class CustomClassActivity extends Activity {
    private TextView title_name;//标题
    private ImageButton mImageButton_back;
    public static final int REQUEST_GOODS_CLASSIFY1 = 0x00;//请求创建分组接口
    /**
     * The top* arrays are snapshots of the name and unique lists, rebuilt on each reply; index i
     * in topTips pairs with index i in topunique, and the same holds for the *2 arrays.
     */
    private String[] topTips =new String[0];

    private String[] topunique =new String[0];
    private String[] topunique2 =new String[0];
    private String[] topTips2 =new String[0];
    /**
     * Lists ending in 1 or without a suffix feed the drag area, and lists ending in 2 feed the add
     * area. Names, uniques and ids are appended together in one loop so their indices line up
     * within a reply.
     */
    private List<String> list_name;
    private List<String> list_name2;
    private List<String> listunique1;
    private List<String> listunique2;
    private List<Tip> list_tip;
    private List<Tip> list_tip2;

    private List<String> list_id1;
    private List<String> list_id2;


    private PaiXuBean shopBeanDa;//排序实体类
    private PaiXuBean2 shopBeanDa2;//排序实体类
    private ShopBeanDa shopBeanall;
    private List<ShopBeanDa.DataBean> dataBeanList;
    private EasyTipDragView easyTipDragView;
    private String userId;
    /**
     * Built in onComplete and read by baocun or getupdatemoudle, so it must be assigned before
     * either request starts.
     */
    private String goods_kind_list;//排后分组最终json
    private SharedPreferences sp = null;
    private String put_type;//1,首页分类排序；2，首页设置
    private UpdateMoudleBean updateMoudleBean;
    private ComitClassBean comitClassBean;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_class);
        title_name= (TextView) findViewById(R.id.title_name);
        // The shop id read from preferences is used only by the module-list request; the other
        // requests take MainActivity.shopId.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        put_type=getIntent().getStringExtra("put_type");

        list_name = new ArrayList<>();
        list_name2 = new ArrayList<>();
        listunique1 = new ArrayList<>();
        listunique2 = new ArrayList<>();
        list_tip = new ArrayList<>();
        dataBeanList= new ArrayList<>();
        list_tip2 = new ArrayList<>();
        list_id1 = new ArrayList<>();
        list_id2 = new ArrayList<>();

        // In mode "1" two requests run in parallel and their replies (what 0 and 2) may arrive in
        // either order; each fills only its own area. The requests start before easyTipDragView is
        // assigned below. This works because handler is bound to the main looper, so replies are
        // handled only after onCreate returns.
        if ("1".equals(put_type))
        {
            title_name.setText("所有分类");
            getClassify1();
            selectmore();
        }else
        {
            title_name.setText("所有工具");
            getshopmoudlelist();
        }

        easyTipDragView = (EasyTipDragView) findViewById(R.id.easy_tip_drag_view);
        easyTipDragView.setSelectedListener(new TipItemView.OnSelectedListener() {
            @Override
            public void onTileSelected(Tip tip, int position, View view) {


                // Every tip this activity builds is a SimpleTitleTip, which the cast relies on.
                toast(((SimpleTitleTip) tip).getTip());
            }
        });
        easyTipDragView.setDataResultCallback(new EasyTipDragView.OnDataChangeResultCallback() {
            @Override
            public void onDataChangeResult(ArrayList<Tip> datas) {
                Log.i("heheda",datas.toString());
            }
        });
        easyTipDragView.setOnCompleteCallback(new EasyTipDragView.OnCompleteCallback() {
            @Override
            public void onComplete(ArrayList<Tip> tips) {

                // Receives the drag-area tips in their final order and turns each into one JSON
                // object whose shape depends on the mode.
                JSONObject jsonObject = null;
                JSONArray mJSONArray = new JSONArray();
                for (int i=0;i<tips.size();i++)
                {
                    jsonObject = new JSONObject();
                    try {
                        // Mode "1" sends a group name and unique. Every other mode sends the tool
                        // id with showType "1", which marks it as shown in the top area.
                        if ("1".equals(put_type))
                        {
                            jsonObject.put("goods_kind_name", tips.get(i).toString());
                            jsonObject.put("goods_kind_unique",  tips.get(i).getId());
                            mJSONArray.put(jsonObject);
                        }else
                        {
                            jsonObject.put("id", tips.get(i).getId());
                            jsonObject.put("showType", "1");
                            mJSONArray.put(jsonObject);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Only in mode "2" are the add-area tools appended with showType "2". Example:
                // tips A(5), B(7) and list_tip2 C(9) give
                // [{"id":5,"showType":"1"},{"id":7,"showType":"1"},{"id":9,"showType":"2"}].
                if ("2".equals(put_type))
                {
                    for (int j=0;j<list_tip2.size();j++)
                    {
                        jsonObject = new JSONObject();

                        try {
                            jsonObject.put("id", list_tip2.get(j).getId());
                            jsonObject.put("showType", "2");

                            mJSONArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                }

                goods_kind_list=mJSONArray.toString();

                // The final tips are compared with list_tip2 by their toString forms. When they
                // match, nothing is posted and the screen simply closes.
                if (! tips.toString().equals(list_tip2.toString()))//判断第一次解析集合与新的排序后集合是否相同，如调到展示
                {
                    if ("1".equals(put_type))
                    {
                        baocun();//集合不同则保存
                    }else
                    {
                        getupdatemoudle();
                    }

                }else
                {
                    finish();//相同则返回
                }





            }
        });
        mImageButton_back = (ImageButton) findViewById(R.id.image_back);

        mImageButton_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        easyTipDragView.open();
    }

    /**
     * Dispatches network replies by what code: 0 and 2 hold group data, 3 holds all classes, 4 is
     * the group-save reply, 104 is the module list and 105 is the module-save reply.
     */
    final Handler handler = new Handler() {//商品分类排序
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {

                case 0://重新排序第一个接口
                    String s0 = msg.obj.toString();
                    // The default is 1. A JSON body without a parsable status therefore still goes
                    // on to the Gson parse. A body that is not JSON falls back to the sample tips.
                    int status0 = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(s0);
                        status0 = jsonObject.optInt("status", 1);

                    } catch (JSONException e) {
                        status0 = 0;
                        e.printStackTrace();
                    }
                    if (status0 == 1) {

                        Gson gson = new Gson();

                        shopBeanDa = gson.fromJson(s0 + "", PaiXuBean.class);

                        list_name.clear();
                        List<PaiXuBean.DataBean> data = shopBeanDa.getData();
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                String groupName = data.get(i).getGroupName();

                                // The two groups with these exact names are kept out of the
                                // reorderable list.
                                if ("负利润产品".equals(groupName) || "零利润产品".equals(groupName)) {

                                } else {

                                    list_name.add(groupName);
                                    listunique1.add(data.get(i).getGroupUnique());
                                }
                            }
                        }

                            // Each tip's id is the group unique parsed as an int, so a unique must
                            // be a decimal integer string.
                            topTips = list_name.toArray(new String[list_name.size()]);
                        topunique = listunique1.toArray(new String[listunique1.size()]);


                        for (int i = 0; i < topTips.length; i++) {

                            String s = topTips[i];
                            String s1 = topunique[i];

                            SimpleTitleTip tip = new SimpleTitleTip();
                            tip.setTip(s);
                            tip.setId(Integer.parseInt(s1));
                            list_tip.add(tip);
                        }
                        easyTipDragView.setDragData(list_tip);

                    } else {
                        // Any status other than 1, including a body that is not JSON, fills the
                        // drag area with TipDataModel.getDragTips() instead.
                        easyTipDragView.setDragData(TipDataModel.getDragTips());
                    }

                    break;

                case 2://重新排序第三个接口
                    String s2 = msg.obj.toString();
                    // Defaults to 2 because getInt throws when "status" is missing; a body without
                    // a readable status therefore takes the else branch and gets
                    // TipDataModel.getAddTips().
                    int status2 = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(s2);
                        status2 = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status2 == 1) {

                        Gson gson = new Gson();

                        shopBeanDa2 = gson.fromJson(s2 + "", PaiXuBean2.class);
                        list_name2.clear();

                        List<PaiXuBean2.DataBean> data = shopBeanDa2.getData();
                        // With null or empty data the handler returns without calling setAddData,
                        // so the add area keeps whatever it already showed.
                        if (data==null)
                        {
                            return;
                        }
                        if (data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {

                                list_name2.add(data.get(i).getGoods_kind_name());
                                listunique2.add(data.get(i).getGoods_kind_unique());

                            }
                        } else {

                            return;
                        }

                            topTips2 = list_name2.toArray(new String[list_name2.size()]);
                        topunique2 = listunique2.toArray(new String[listunique2.size()]);


                        for (int i = 0; i < topTips2.length; i++) {

                            String s = topTips2[i];
                            String s1 = topunique2[i];

                            SimpleTitleTip tip = new SimpleTitleTip();
                            tip.setTip(s);
                            tip.setId(Integer.parseInt(s1));
                            list_tip2.add(tip);
                        }

                        easyTipDragView.setAddData(list_tip2);


                    } else {
                        easyTipDragView.setAddData(TipDataModel.getAddTips());

                    }
                    break;
                case 3://获取可添加的所有分类

                    // Only stores the reply in dataBeanList; no view is updated here.
                    String str5 = msg.obj.toString();
                    int status5 = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(str5);
                        status5 = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status5 == 1) {
                        Gson gson = new Gson();
                        shopBeanall = gson.fromJson(str5 + "", ShopBeanDa.class);//所有分类

                        dataBeanList.clear();
                        List<ShopBeanDa.DataBean> data = shopBeanall.getData();
                        if (data==null)
                        {
                            return;
                        }
                        if (data.size() > 0) {

                            for (int i = 0; i < data.size(); i++) {
                                dataBeanList.add(data.get(i));
                            }
                        }else
                        {
                            return;
                        }
                    }


                    break;
                case 4:    //排序分类分组
                    String str4 = msg.obj.toString();
                    // Starts at 0, so only an explicit status of 1 counts as success. Any other
                    // reply leaves the screen open with no message.
                    int status4 = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(str4);
                        status4 = jsonObject.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status4 == 1) {
                        ToastUtil.showToast(getApplicationContext(), "排序成功");

                        // Posts an event named "clasShopFragment_refresh_kinds" so EventBus
                        // subscribers can reload their groups before this screen closes.
                        EventBus.getDefault().post(new FirstEvent("clasShopFragment_refresh_kinds"));
                        finish();
                    }

                    break;
                case 104://获取工具列表

                    String s104 = msg.obj.toString();
                    // Like case 0, a JSON body without "status" counts as success, while a body
                    // that is not JSON does not.
                    int status104 = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(s104);
                        status104 = jsonObject.optInt("status", 1);

                    } catch (JSONException e) {
                        status104 = 0;
                        e.printStackTrace();
                    }
                    if (status104 == 1) {


                        Gson gson = new Gson();

                        updateMoudleBean = gson.fromJson(s104, UpdateMoudleBean.class);

                        // Gson returns null for an empty body, and this check stops the parse
                        // before getData is called on it.
                        if (updateMoudleBean==null)
                        {
                            return;
                        }
                        list_name.clear();
                        list_name2.clear();

                        List<UpdateMoudleBean.DataBean> data = updateMoudleBean.getData();
                        if (data!=null && data.size()>0)
                        {
                            for (int i = 0; i < data.size() ; i++) {
                                // Entries with showType 1 go to the drag area; any other showType
                                // goes to the add area. Each item adds its title, its modular
                                // number as a string, and its id.
                                if (data.get(i).getShowType()==1)
                                {

                                    List<UpdateMoudleBean.DataBean.ListBean> list = data.get(i).getList();

                                    if (list!=null && list.size()>0)
                                    {

                                        for (int j = 0; j <list.size() ; j++) {

                                            list_name.add(list.get(j).getTitleName());
                                            listunique1.add(list.get(j).getModularNum()+"");
                                            list_id1.add(list.get(j).getId());

                                        }

                                    }
                                }else
                                {

                                    List<UpdateMoudleBean.DataBean.ListBean> list1 = data.get(i).getList();
                                    // A null or empty list in a non-1 entry is skipped.
                                    if (list1==null || list1.size()<=0)
                                    {
                                        continue;
                                    }else
                                    {
                                        for (int j = 0; j <list1.size() ; j++) {

                                            list_name2.add(list1.get(j).getTitleName());
                                            listunique2.add(list1.get(j).getModularNum()+"");
                                            list_id2.add(list1.get(j).getId());

                                        }
                                    }

                                }

                            }

                        }

                        // Tip ids here come from list_id1 and list_id2, not from the modular
                        // numbers. Example: a showType 1 entry with item id "12" becomes a drag
                        // tip with id 12.
                        topTips = list_name.toArray(new String[list_name.size()]);
                        topunique = listunique1.toArray(new String[listunique1.size()]);


                        for (int i = 0; i < topTips.length; i++) {

                            String s = topTips[i];
                            String s1 = list_id1.get(i);

                            SimpleTitleTip tip = new SimpleTitleTip();
                            tip.setTip(s);
                            tip.setId(Integer.parseInt(s1));
                            list_tip.add(tip);
                        }
                        easyTipDragView.setDragData(list_tip);

                        topTips2 = list_name2.toArray(new String[list_name2.size()]);
                        topunique2 = listunique2.toArray(new String[listunique2.size()]);


                        for (int i = 0; i < topTips2.length; i++) {

                            String s = topTips2[i];
                            String s1 = list_id2.get(i);

                            SimpleTitleTip tip = new SimpleTitleTip();
                            tip.setTip(s);
                            tip.setId(Integer.parseInt(s1));
                            list_tip2.add(tip);
                        }

                        easyTipDragView.setAddData(list_tip2);


                    } else {
                        // On failure only the drag area gets fallback data; the add area is not
                        // touched.
                        easyTipDragView.setDragData(TipDataModel.getDragTips());
                    }

                    break;

                case 105://更新自定义工具

                    String s105 = msg.obj.toString();
                    int status105 = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(s105);
                        status105 = jsonObject.optInt("status", 1);

                    } catch (JSONException e) {
                        status105 = 0;
                        e.printStackTrace();
                    }
                    // On success the server's msg is shown and the screen closes; on failure it
                    // stays open silently.
                    if (status105 == 1) {

                        Gson gson = new Gson();

                        StatuesBean statuesBean = gson.fromJson(s105 + "", StatuesBean.class);
                        ToastUtil.showToast(getApplicationContext(), statuesBean.getMsg());

                        finish();

                    }
                    break;

            }
        }
    };


    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the board is open, Back goes to the view first. If onKeyBackDown reports that it
        // did not handle the key, the activity finishes; the event is consumed either way.
        if (keyCode == KeyEvent.KEYCODE_BACK && easyTipDragView.isOpen()) {
            //remove tip view
            if (!easyTipDragView.onKeyBackDown()) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void getClassify1() {//重新排序第一个接口
        // Each request runs on its own thread, and the number after handler is the what code that
        // routes the reply to the matching case.
        new Thread(new AccessNetwork("POST", ZURL.getdapaixu(), "shop_unique=" + MainActivity.shopId, handler, 0, -1)).start();
    }

    public void selectmore() {//重新排序第三个接口
        new Thread(new AccessNetwork("POST", ZURL.getmoreclass(), "shop_unique=" + MainActivity.shopId, handler, 2, -1)).start();
    }

    public void baocun() {//排序保存接口
        new Thread(new AccessNetwork("POST", ZURL.getbaocun(), "shop_unique=" + MainActivity.shopId + "&goods_kind_list=" + goods_kind_list, handler, 4, -1)).start();
    }

    public void getClassifyall() {//获取可添加的所有分类
        new Thread(new AccessNetwork("POST", ZURL.getshoptype(), "shopUnique=" + MainActivity.shopId, handler, 3, -1)).start();
    }
    public void getshopmoudlelist() {//获取店铺首页模块列表
        // Uses the preference shop id, unlike the other requests, and asks for showType -1
        // alongside it.
        new Thread(new AccessNetwork("POST", ZURL.getmodule(), "shopUnique=" + userId + "&showType=-1", handler, 104, -1)).start();
    }

    public void getupdatemoudle() {//更新自定义工具
        // Sends goods_kind_list as the listMsg value, so onComplete must have built it before this
        // runs.
        new Thread(new AccessNetwork("POST", ZURL.getupdatemoudle(), "listMsg=" + goods_kind_list, handler, 105, -1)).start();
    }
}
