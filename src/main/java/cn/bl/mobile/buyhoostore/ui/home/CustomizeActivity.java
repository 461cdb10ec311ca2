/*
 * Lets a shop switch its custom category mode on or off, list its custom category groups and their
 * sub-categories, open AddClassificationActivity to add or edit one, and delete one after showing
 * a server message about it. Each server call builds a form-encoded parameter string and starts an
 * AccessNetwork runnable on a new thread with the handler and a numeric code. The handler's switch
 * on msg.what uses those same codes: 0 is a delete result, 1 the list, 2 the help text, 3 the
 * goods count, 4 the mode state and 5 the mode change. A delete runs in order: the adapter
 * callback stores the id and choose_delete, the count request opens the confirm popup, and its OK
 * button sends the delete, which on success reloads the list.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CustomizeAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.CustomizeBean;
import cn.bl.mobile.buyhoostore.bean.InstructionBean;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Tools;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.hmy.popwindow.PopWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类目定制
 */
public class CustomizeActivity extends Activity implements View.OnClickListener {
    private ImageView image_back;//返回按钮
    private CheckBox customize_checkbox;//开启选项
    private ImageView image_question;//问号
    private ListView listview_classification;//展示类目
    private LinearLayout lin_custom_add;//添加分类
    private RelativeLayout relayout;

    /**
     * Opened in onCreate from the "shop" preferences. userId is read from "shopId" and sent as
     * shopUnique in every request; it is "" when the key is missing.
     */
    private SharedPreferences sp = null;
    private String userId;

    private Dialog newLoadDialog;
    /**
     * Sent as kindType by SetOpenCustomize. Case 4 reads the server state with the same 1/2
     * meaning to set the checkbox.
     */
    private String kindType = "1";//1 为关  2为开

    private CustomizeBean customizeBean;
    /**
     * One list instance, cleared and refilled on each successful load. Every adapter callback
     * indexes into it by childPosition, so it must match what the adapter shows.
     */
    private List<CustomizeBean.DataBean> dataBeans = new ArrayList<>();
    private CustomizeAdapter customizeAdapter;

    private PopWindow popWindow;
    private InstructionBean instructionBean;
    TextView text_yijian;

    private String msg_instruction;

    private String my_title;
    TextView title_name;//说明标题

    /**
     * Code 0 marks delete responses, handled in case 0. Code 1 marks list responses, handled in
     * case 1. The other requests pass the literals 2 to 5.
     */
    private static final int REQUEST_ORDERS = 0x00;
    private static final int REQUEST_CUSTOMIZE_SELECT = 0x01;

    /**
     * Set by the group delete callback and read by DeleteCustomize once the user confirms.
     */
    private String groupKindUnique;//要删除的id

    /**
     * Set by the sub-category delete callback and read by DeleteSmallCustomize once the user
     * confirms.
     */
    private String kindUnique;//分类id

    private String delete_msg;

    TextView delete_text_yijian;//删除内容
    LinearLayout delete_cancle;//取消
    LinearLayout delete_ok;//确定

    /**
     * 1 means a group delete and 2 a sub-category delete. While it is still 0, pressing OK in the
     * confirm popup sends nothing.
     */
    private int choose_delete;//判断删除哪种分类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customize);

        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        userId = sp.getString("shopId", "");

        // Views must be found before inintData attaches listeners to them. inintView also fires
        // the state and help-text requests.
        inintView();
        inintData();
    }

    private void inintData() {
        image_back.setOnClickListener(this);
        customize_checkbox.setOnClickListener(this);
        image_question.setOnClickListener(this);
        lin_custom_add.setOnClickListener(this);
    }

    private void inintView() {
        image_back = (ImageView) findViewById(R.id.image_back);
        customize_checkbox = (CheckBox) findViewById(R.id.customize_checkbox);
        image_question = (ImageView) findViewById(R.id.image_question);
        listview_classification = (ListView) findViewById(R.id.listview_classification);
        lin_custom_add = (LinearLayout) findViewById(R.id.lin_custom_add);
        relayout = (RelativeLayout) findViewById(R.id.relayout);

        // Row clicks can only happen after case 1 has set an adapter, so customizeAdapter is
        // non-null here.
        listview_classification.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                customizeAdapter.setCurPositon(position);
                // Scrolls the clicked row to the vertical middle. For example, a 800 px list and a
                // 100 px row give an offset of (800-100)/2 = 350 px from the top.
                listview_classification.smoothScrollToPositionFromTop(position, (parent.getHeight() - view.getHeight()) / 2);
                customizeAdapter.notifyDataSetChanged();

            }
        });

        // The mode state and help text are fetched once per creation. The list is fetched in
        // onResume instead.
        getcustomstate();
        Customize();//获取类目说明
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example back from AddClassificationActivity,
        // so added or edited categories appear.
        getCustomize();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.customize_checkbox://切换状态
                // A checkbox click listener runs after the toggle, so isChecked is already the new
                // state. Checked sends "2", unchecked sends "1".
                if (customize_checkbox.isChecked()) {
                    kindType = "2";
                    SetOpenCustomize();
                } else {
                    kindType = "1";
                    SetOpenCustomize();
                }
                break;
            case R.id.image_question://说明
                showPopBottom(relayout);
                break;
            case R.id.lin_custom_add://添加分类
                Intent intent = new Intent(getApplicationContext(), AddClassificationActivity.class);
                // "-1" as kindName is what this add path sends. The edit paths send "" for a group
                // or the sub-category's name.
                intent.putExtra("kindName", "-1");
                intent.putExtra("groupName", "");
                intent.putExtra("groupUnique", "");
                startActivity(intent);

                break;
            default:
                break;
        }
    }

    /**
     * 获取状态
     */

    public void getcustomstate() {
        String param = "shopUnique=" + userId;
        // The answer arrives in case 4.
        Runnable runnable = new AccessNetwork("POST", ZURL.getCustomizeState(), param, handler, 4, -1);
        new Thread(runnable).start();
    }


    /**
     * 设置状态
     */
    public void SetOpenCustomize() {
        String param = "shopUnique=" + userId + "&kindType=" + kindType;
        // The answer arrives in case 5, which reloads the list on success.
        Runnable runnable = new AccessNetwork("POST", ZURL.getcustomizeopen(), param, handler, 5, -1);
        new Thread(runnable).start();
    }

    /**
     * 查询数据
     */

    public void getCustomize() {
        String param = "shopUnique=" + userId;
        Runnable runnable = new AccessNetwork("POST", ZURL.selectcustomize(), param, handler, REQUEST_CUSTOMIZE_SELECT, -1);
        new Thread(runnable).start();
    }

    /**
     * 删除数据
     */
    public void DeleteCustomize() {
        // Sends validType=2 with the stored group id to the addcustomize endpoint. The reply is
        // handled in case 0.
        String param = "shopUnique=" + userId + "&kindUnique=" + groupKindUnique + "&validType=" + 2;
        Runnable runnable = new AccessNetwork("POST", ZURL.addcustomize(), param, handler, REQUEST_ORDERS, -1);
        new Thread(runnable).start();
    }

    /**
     * 二级类目删除数据
     */
    public void DeleteSmallCustomize() {
        // Same request as DeleteCustomize but uses the sub-category id stored in kindUnique.
        String param = "shopUnique=" + userId + "&kindUnique=" + kindUnique + "&validType=" + 2;
        Runnable runnable = new AccessNetwork("POST", ZURL.addcustomize(), param, handler, REQUEST_ORDERS, -1);
        new Thread(runnable).start();
    }

    /**
     * 类目定制说明
     */

    public void Customize() {
        String param = "";
        // Sent with no parameters. Case 2 stores the returned title and content for the help
        // popup.
        Runnable runnable = new AccessNetwork("POST", ZURL.getinstructions(), param, handler, 2, -1);
        new Thread(runnable).start();
    }

    /**
     * 在删除类目前需要接口通过ID查询当前类目下商品数量
     */

    public void GoodsNumCustomize(String groupKindUnique) {
        // With no connection, only a toast is shown and no loading dialog is created.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), this.getString(R.string.promptcontent));
            return;
        } else {
            // This dialog stays open until case 3 runs dialogDimss.
            newLoadDialog = WeiboDialogUtils.createLoadingDialog(this, "数据处理中...");
            String goodsKindUnique = groupKindUnique;
            String param = "shopUnique=" + userId + "&goodsKindUnique=" + goodsKindUnique;
            // The count reply in case 3 opens the delete confirm popup.
            Runnable runnable = new AccessNetwork("POST", ZURL.getcustomizecount(), param, handler, 3, -1);
            new Thread(runnable).start();
        }
    }

    /**
     * A Handler made with no Looper binds to the thread that creates it. The activity is built on
     * the UI thread, so these cases may touch views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int calorie;
            String result_status1;
            // Starts at -1, so any JSON parse failure falls into the non-success branch.
            int status = -1;
            switch (msg.what) {
                // Delete result. The server "msg" is toasted on success and on failure, and only
                // success reloads the list. A parse failure toasts a null message.
                case 0:
                    String string = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        status = jsonObject.getInt("status");
                        result_status1 = jsonObject.getString("msg");
                    } catch (JSONException e) {
                        result_status1 = null;
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        ToastUtil.showToast(getApplicationContext(), result_status1);
                        getCustomize();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), result_status1);
                    }
                    break;
                // List load. When status is not 1, the current list and adapter stay as they were.
                case 1:
                    String result_status = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(result_status);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {//加载数据成功
                        Gson gson = new Gson();
                        customizeBean = gson.fromJson(String.valueOf(result_status), CustomizeBean.class);
                        dataBeans.clear();
                        for (int i = 0; i < customizeBean.getData().size(); i++) {
                            dataBeans.add(customizeBean.getData().get(i));
                        }
                        // A fresh adapter is made on every load, so the highlighted row resets to
                        // the first group. The edit and delete listener is attached again on it.
                        customizeAdapter = new CustomizeAdapter(getApplicationContext(), dataBeans);
                        customizeAdapter.setCurPositon(0);
                        listview_classification.setAdapter(customizeAdapter);
                        customizeAdapter.notifyDataSetChanged();

                        //编辑或删除一级类目
                        customizeAdapter.setOnClickListenerEditOrDelete(new CustomizeAdapter.OnClickListenerEditOrDelete() {

                            @Override
                            public void OnClickListenerEdit(int childPosition) {
                                // Group edit passes "" as kindName and the group's unique under
                                // "groupUnique".
                                String groupName = dataBeans.get(childPosition).getGroupName();
                                String groupUniques = dataBeans.get(childPosition).getGroupUnique();
                                Intent intent = new Intent(getApplicationContext(), AddClassificationActivity.class);
                                intent.putExtra("kindName", "");
                                intent.putExtra("groupName", groupName);
                                intent.putExtra("groupUnique", groupUniques); //一级编辑用groupUnique
                                startActivity(intent);
                            }

                            @Override
                            public void OnClickListenerDelete(int childPosition) {
                                // Goes on only when Tools.isFastClick() returns true; otherwise a
                                // toast is shown.
                                if (Tools.isFastClick()) {
                                    // Set before the count request because the confirm button
                                    // later reads it to choose between the two deletes.
                                    choose_delete = 1;
                                    //查询当前类目下的商品数量
                                    groupKindUnique = dataBeans.get(childPosition).getGroupUnique();
                                    GoodsNumCustomize(groupKindUnique);


                                } else {
                                    ToastUtil.showToast(CustomizeActivity.this, getString(R.string.btn_double));
                                }

                            }

                            //编辑或删除二级类目
                            @Override
                            public void OnClickListenerEditSmall(int childPosition, int position) {

                                String groupName = dataBeans.get(childPosition).getGroupName();
                                // A sub-category edit sends its kindUnique under the "groupUnique"
                                // key, along with its parent group's name.
                                String kindUniques = dataBeans.get(childPosition).getKindDetail().get(position).getKindUnique();
                                String kindName = dataBeans.get(childPosition).getKindDetail().get(position).getKindName();
                                Intent intent = new Intent(getApplicationContext(), AddClassificationActivity.class);
                                intent.putExtra("kindName", kindName);
                                intent.putExtra("groupName", groupName);
                                intent.putExtra("groupUnique", kindUniques);  //二级编辑用kindUnique
                                startActivity(intent);
                            }

                            @Override
                            public void OnClickListenerDeleteSmall(int childPosition, int position) {
                                if (Tools.isFastClick()) {
                                    // Records a sub-category delete. The id goes into kindUnique,
                                    // not groupKindUnique, which keeps any earlier group id.
                                    choose_delete = 2;
                                    String kindUniques = dataBeans.get(childPosition).getKindDetail().get(position).getKindUnique();
                                    kindUnique = kindUniques;
                                    //查询当前类目下的商品数量
                                    GoodsNumCustomize(kindUnique);

                                } else {
                                    ToastUtil.showToast(CustomizeActivity.this, getString(R.string.btn_double));
                                }
                            }
                        });

                    }
                    break;
                // Help text. It is stored only on success. If the popup opens before this arrives,
                // it shows whatever my_title and msg_instruction held before.
                case 2:
                    String result = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {//加载数据成功
                        Gson gson = new Gson();
                        instructionBean = gson.fromJson(String.valueOf(result), InstructionBean.class);
                        msg_instruction = instructionBean.getData().getContent();
                        my_title = instructionBean.getData().getTitle();
                    }

                    break;
                // Goods-count reply. The loading dialog is closed first, whatever the status. The
                // "data" string becomes the confirm text, and a failed status opens no popup.
                case 3:
                    dialogDimss();
                    String result_code = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(result_code);
                        status = jsonObject.getInt("status");
                        result_status1 = jsonObject.getString("data");
                    } catch (JSONException e) {
                        result_status1 = null;
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        //显示删除功能
                        delete_msg = result_status1;
                        DeletePopBottom(relayout);
                    }
                    break;
                // Mode state. A data value of 1 unchecks and 2 checks; any other value, or a parse
                // failure (calorie = 0), leaves the checkbox as it is.
                case 4://获取开启状态
                    String result_state1 = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(result_state1);
                        status = jsonObject.getInt("status");
                        calorie = jsonObject.getInt("data");
                    } catch (JSONException e) {
                        calorie = 0;
                        e.printStackTrace();
                    }
                    if (status == 1) {//加载数据成功
                        if (calorie == 1) {//关闭
                            customize_checkbox.setChecked(false);
                        } else if (calorie == 2) {//开启
                            customize_checkbox.setChecked(true);
                        }
                    }
                    break;
                // Mode change. Only success reloads the list and toasts the message; on failure
                // the checkbox keeps the state the user clicked.
                case 5:
                    String result_state = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(result_state);
                        status = jsonObject.getInt("status");
                        result_status1 = jsonObject.getString("msg");
                    } catch (JSONException e) {
                        result_status1 = null;
                        e.printStackTrace();
                    }
                    if (status == 1) {//加载数据成功
                        getCustomize();
                        ToastUtil.showToast(getApplicationContext(), result_status1);
                    }
                    break;
            }
        }
    };

    /**
     * 说明弹窗
     */
    private void showPopBottom(View view) {
        // A new layout and PopWindow are made on every tap, placed with dp margins converted by
        // dip2px.
        final View popView = View.inflate(this, R.layout.layout_test2, null);
        popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(popView)
                .setPopWindowMargins(dip2px(50), dip2px(80), dip2px(50), dip2px(0))
                .show(view);
        text_yijian = (TextView) popView.findViewById(R.id.text_yijian);
        title_name = (TextView) popView.findViewById(R.id.title_name);
        title_name.setText(my_title);
        text_yijian.setText(msg_instruction);

    }

    /**
     * 删除确认弹窗
     */
    private void DeletePopBottom(View view) {
        final View popView = View.inflate(this, R.layout.layout_test_delete, null);
        // This local popWindow hides the field, so the buttons below dismiss this popup instance.
        final PopWindow popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopDown)
                .addContentView(popView)
                .setPopWindowMargins(dip2px(50), dip2px(80), dip2px(50), dip2px(0))
                .show(view);
        delete_text_yijian = (TextView) popView.findViewById(R.id.delete_text_yijian);
        delete_cancle = (LinearLayout) popView.findViewById(R.id.delete_cancle);
        delete_ok = (LinearLayout) popView.findViewById(R.id.delete_ok);
        // String concatenation turns a null delete_msg into the text "null".
        delete_text_yijian.setText("" + delete_msg);
        //取消删除
        delete_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        //确定删除
        delete_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first. Then choose_delete picks which stored id is deleted.
                popWindow.dismiss();
                if (choose_delete==1) {
                    DeleteCustomize();
                }else if (choose_delete==2){
                    DeleteSmallCustomize();

                }
            }
        });

    }

    /**
     * Converts dp to pixels and rounds by adding 0.5 before truncating. For example, 50 dp at
     * density 2.75 gives 137.5 + 0.5 = 138.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 隐藏加载框
     */
    private void dialogDimss() {
        // newLoadDialog is null until the first count request passes the connectivity check.
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog);
        }
    }

}
