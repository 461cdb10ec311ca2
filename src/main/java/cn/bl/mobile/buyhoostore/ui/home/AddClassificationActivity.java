/*
 * Adds or renames a custom goods category for the shop whose id is read from the "shop"
 * preferences. The intent extra kindName picks the mode: "-1" adds a category under a parent
 * chosen from a popup, "" renames a top-level group, and any other value renames a sub-category.
 * On start the screen requests the shop's groups, and the reply (handler case 2) fills two
 * parallel lists that the popup shows and picks from. btn_and_add posts the form in every mode,
 * btn_and_return posts it only in add mode, and handler case 1 reads the reply and either clears
 * the field for another entry or closes the screen.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CommodityListAdapter1;
import cn.bl.mobile.buyhoostore.bean.CustomizeBean;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddClassificationActivity extends Activity implements View.OnClickListener {
    SharedPreferences sp = null;
    private String userId;
    EditText edit_classname;
    String goodsKindName;
    LinearLayout lin_classification;
    ImageView image_back;
    CustomizeBean customizeBean;
    Button btn_and_add,btn_and_return;
    TextView text_name_sorting,update_textname,text_title_name;
    /**
     * Parent group sent when adding. "0" matches the "无" entry that heads the popup list, so it is
     * what gets sent if no parent is picked.
     */
    String goodsKindParunique = "0";
    /**
     * True when the save came from btn_and_add and false when it came from btn_and_return; handler
     * case 1 reads it to decide whether to stay open for another entry.
     */
    boolean isagin;
    /**
     * kindUnique is set only in sub-category edit mode and groupKindUnique only in top-level edit
     * mode; both come from the same "groupUnique" extra.
     */
    String kindName,groupName,kindUnique,groupKindUnique;
    ListView commodity_listview_lei;
    ImageView custom_image_state;
    CommodityListAdapter1 commodityListAdapter;
    /**
     * listname and listunique are kept index-aligned: entry i of one names entry i of the other,
     * which is how a popup position maps to a unique id.
     */
    List<String> listname = new ArrayList<>();
    List<String> listunique = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_classification);
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");
        inintView();
        inintData();
    }

    private void inintData() {
        lin_classification.setOnClickListener(this);
        image_back.setOnClickListener(this);
        btn_and_add.setOnClickListener(this);
        btn_and_return.setOnClickListener(this);
    }

    private void inintView() {
        Intent intent = getIntent();
        kindName = intent.getStringExtra("kindName");
        groupName = intent.getStringExtra("groupName");
        lin_classification = findViewById(R.id.lin_classification);
        custom_image_state = findViewById(R.id.custom_image_state);
        edit_classname = findViewById(R.id.edit_classname);
        image_back = findViewById(R.id.image_back);
        btn_and_add = findViewById(R.id.btn_and_add);
        btn_and_return = findViewById(R.id.btn_and_return);
        update_textname = findViewById(R.id.update_textname);
        text_title_name = findViewById(R.id.text_title_name);
        text_name_sorting = findViewById(R.id.text_name_sorting);
        // Top-level edit mode hides the parent picker and shows the parent as "无", since a group
        // has no parent.
        if (kindName.equals("")){  //无  编辑
            groupKindUnique = intent.getStringExtra("groupUnique");
            text_title_name.setText("分类编辑");
            btn_and_add.setText("保存");
            btn_and_return.setText("取消");
            edit_classname.setText(groupName);
            update_textname.setVisibility(View.VISIBLE);
            lin_classification.setVisibility(View.GONE);
            update_textname.setText("无");
        }else if (kindName.equals("-1")){ //新增
            text_title_name.setText("分类添加");
            btn_and_add.setText("保存并新增");
            btn_and_return.setText("保存并返回");
            lin_classification.setVisibility(View.VISIBLE);
            update_textname.setVisibility(View.GONE);
        }else {  //编辑
            kindUnique = intent.getStringExtra("groupUnique");
            text_title_name.setText("分类编辑");
            btn_and_add.setText("保存");
            btn_and_return.setText("取消");
            edit_classname.setText(kindName);
            update_textname.setVisibility(View.VISIBLE);
            lin_classification.setVisibility(View.GONE);
            update_textname.setText(groupName);
        }
        getCustomize();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lin_classification:
                showPopListLei(lin_classification);
                break;
            case R.id.image_back:
                finish();
                break;
            case R.id.btn_and_add:
                goodsKindName = edit_classname.getText().toString();
                if (goodsKindName.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"自定义分类名称不能为空");
                }else {
                    isagin = true;
                    // The mode decides the request: add posts the parent id, and the two edit
                    // modes post the id of the entry being renamed.
                    if (kindName.equals("-1")){
                        getaddclass();
                    }else {
                        if (kindName.equals("")){  //大分类
                            UpdateBigCustomize();
                        }else {//  小分类
                            UpdateSmallCustomize();
                        }
                    }
                }
                break;
            case R.id.btn_and_return:
                goodsKindName = edit_classname.getText().toString();
                if (goodsKindName.equals("")){
                    ToastUtil.showToast(getApplicationContext(),"自定义分类名称不能为空");
                }else {
                    // In both edit modes this button reads as cancel and just closes the screen
                    // without a request, though the empty-name check above still runs first.
                    isagin = false;
                    if (kindName.equals("-1")){
                        getaddclass();
                    }else if (kindName.equals("")){
                        finish();
                    }else {
                        finish();
                    }
                }
                break;
        }
    }
    /**
     * Posts the new category with its parent id; the 1 passed with handler matches case 1 in
     * handleMessage, which handles the reply.
     */
    public void getaddclass(){
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.addcustomize(),"shopUnique="+userId
                +"&goodsKindParunique="+goodsKindParunique+"&goodsKindName="+goodsKindName,handler,1,-1);
        new Thread(accessNetwork).start();
    }
    public void UpdateSmallCustomize(){
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.addcustomize(),"shopUnique="+userId
                +"&kindUnique="+kindUnique+"&goodsKindName="+goodsKindName,handler,1,-1);
        new Thread(accessNetwork).start();
    }
    public void UpdateBigCustomize(){
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.addcustomize(),"shopUnique="+userId
                +"&kindUnique="+groupKindUnique+"&goodsKindName="+goodsKindName,handler,1,-1);
        new Thread(accessNetwork).start();
    }
    /**
     * Requests the shop's groups with kindType=2; the 2 passed with handler matches case 2, which
     * fills the popup lists.
     */
    public void getCustomize(){
        AccessNetwork accessNetwork = new AccessNetwork("POST", ZURL.selectcustomize(),"shopUnique="+userId
                +"&kindType=2",handler,2,-1);
        new Thread(accessNetwork).start();
    }
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starts at 2 so that a reply that fails to parse counts as a failure; nothing is
            // shown or done for any status other than 1.
            int status = 2;
            String msgname = null;
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        msgname = jsonObject.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status==1){
                        ToastUtil.showToast(getApplicationContext(),msgname);
                        // Example: in add mode, "保存并新增" with status 1 shows the server message and
                        // empties the field for the next name; every other success closes the
                        // screen.
                        if (isagin){
                            if (kindName.equals("-1")){
                                edit_classname.setText("");
                            }else {
                                finish();
                            }
                        }else {
                            finish();
                        }
                    }
                    break;
                case 2:
                    String json_add = msg.obj.toString();
                    int status_add = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(json_add);
                        status_add = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status_add==1){
                        Gson gson= new Gson();
                        customizeBean = gson.fromJson(String.valueOf(json_add), CustomizeBean.class);
                        // Both lists are cleared and rebuilt together to keep them aligned, with
                        // index 0 always the "无"/"0" entry. Example: groups A (u1) and B (u2) give
                        // [无, A, B] and [0, u1, u2].
                        listunique.clear();
                        listname.clear();
                        listname.add("无");
                        listunique.add("0");
                        for (int i=0;i<customizeBean.getData().size();i++){
                            listname.add(customizeBean.getData().get(i).getGroupName());
                            listunique.add(customizeBean.getData().get(i).getGroupUnique());
                        }

                    }
                    break;
            }
        }
    };
    /**
     * Opens a drop-down under v that lists listname and rotates custom_image_state while it is
     * open; until the group reply arrives listname is empty and nothing can be picked.
     */
    private void showPopListLei(View v) {
        View customView = View.inflate(this, R.layout.commodity_listlei_item, null);
        final PopWindow popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(customView)
                .setControlViewAnim(custom_image_state, R.anim.btn_rotate_anim_1, R.anim.btn_rotate_anim_2, true)
                .show(v);
        commodity_listview_lei = customView.findViewById(R.id.commodity_listview_lei);
        // 利用ListView来装配自能列表项Adapter开始
        commodityListAdapter = new CommodityListAdapter1(getApplicationContext(), listname);
        commodity_listview_lei.setAdapter(commodityListAdapter);
        // 利用ListView来装配自能列表项Adapter结束
        commodityListAdapter.notifyDataSetChanged();
        // A tap stores the unique id at the same index as the tapped name, shows that name on the
        // label and closes the popup. In the example above, position 2 sends u2 as the parent.
        commodity_listview_lei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // 自能列表项的每一项的点击时间监听开始
                goodsKindParunique = listunique.get(position);
                text_name_sorting.setText(listname.get(position));
                 popWindow.dismiss();
            }
        });
    }
}
