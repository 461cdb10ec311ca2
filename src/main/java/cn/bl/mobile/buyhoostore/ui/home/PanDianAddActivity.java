/*
 * Edits one stock-taking sheet on screen: it loads the sheet's rows from the server into a list,
 * lets the user scan a barcode or tap a row to enter a counted quantity, sends that quantity with
 * the stock count and a profit/loss value back, then reloads the rows. Each request runs on its
 * own thread through AccessNetwork and passes a code from 1 to 6 with the single handler, whose
 * switch parses the reply and starts the next step, such as reloading the rows after an add or
 * delete. The fields goodsbarcode, goodsCount and jin_price carry the chosen product from the row
 * tap or the scan reply to the quantity dialog's confirm button. Started with pdd "1", it first
 * asks the server for a draft sheet and takes that sheet's id before loading rows. Leaving by the
 * back key, the title back button or a successful commit posts two refresh events on EventBus
 * before finishing.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.GoodDdDetailAdapter;
import cn.bl.mobile.buyhoostore.bean.PdAddBean;
import cn.bl.mobile.buyhoostore.bean.PdXdBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class PanDianAddActivity extends Activity {
    private final String TAG = getClass().getSimpleName();
    /**
     * Written under "pd_type" in the "shop" preferences at the end of inintView; nothing in this
     * class changes it.
     */
    String s_type = "1";
    SharedPreferences sp = null;
    ImageButton title_back;
    ListView listview_addpd;
    EditText pdgoods_num;
    ImageView pd_jian, pd_jia;
    ImageView img_scan;
    Button btn_ok, btn_cancle;
    /**
     * The same list object is given to the adapter, so handler case 4 clears and refills it and
     * then calls notifyDataSetChanged to update the ListView; the field is never pointed at a new
     * list.
     */
    List<PdXdBean.DataBean.ListDetailBean> pdlistbean;
    TextView text_bianji, text_typeheji, text_numheji, goods_name;
    LinearLayout lin_quanxuan;
    GoodDdDetailAdapter goodsXdDetailAdapter;
    Button btn_delete, btn_cg, btn_commit;
    CheckBox id_cb_select_all;
    PdXdBean pdXdBean;
    /**
     * size_count and mTotalPrice1 hold the selected-row count and the summed inventoryCount last
     * shown in the two total labels; every recount resets both before counting.
     */
    int size_count;
    private int mCount;
    private int mPosition;

    /**
     * Sheet id sent with the add, detail, delete and commit requests; it starts from the
     * "inventId" extra and is replaced by the draft reply's data in handler case 1.
     */
    int invenId = 0;
    String checked = "";
    Button btn_quxiao, btn_qr;
    /**
     * Select-all state: each tap on the select-all box flips it, and the adapter's refresh
     * callback overwrites it.
     */
    private boolean mSelect;
    private float mTotalPrice1;
    String invenCount;
    private boolean isedit = true;
    PdAddBean pdAddBean;
    /**
     * Value "1" takes the draft path, which runs request 1 before loading rows, and makes the
     * dialog's confirm button use its first branch; any other non-null value loads the sheet named
     * by invenId directly.
     */
    String pdd;  //pan dian de yi ge xiang ying kai guan
    /**
     * jin_price and goodsCount, together with goodsbarcode, describe the product picked by the
     * last row tap or scan reply; the quantity dialog's confirm button reads all three.
     */
    double jin_price, pd_num, profitLoss, goodsCount;
    String goodsbarcode;

    /**
     * Holds whichever dialog was opened last; the quantity dialog and the commit dialog both
     * assign it, and their buttons dismiss through it.
     */
    CircularBeadDialog_center dialog_center;
    int cgposition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pan_dian_add);
        //初始化
        pdlistbean = new ArrayList<>();
        sp = getSharedPreferences("shop", 0);
        Intent intent = getIntent();
        // Requires a numeric "inventId" string extra; a missing or non-numeric value makes
        // parseInt throw and the activity fail to start. The "pdd" extra must also be present,
        // because inintView calls equals on it.
        invenId = Integer.parseInt(intent.getStringExtra("inventId"));
        pdd = intent.getStringExtra("pdd");
        // EventBus throws when the same subscriber registers twice, so the check guards against a
        // second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inintView();
    }

    private void inintView() {
        // The first request starts before any view is looked up. Its reply is handled by the
        // main-thread handler only after onCreate returns, so by then the total labels, the
        // select-all box and the adapter already exist.
        if (pdd.equals("1")) {
            getOrderList();
        } else {
            getGoodspDetail();
        }

        title_back = findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted before finish so subscribers on other screens reload their sheet lists;
                // this activity also receives both messages, but onEventMainThread acts only on
                // "alltrue".
                EventBus.getDefault().post(new FirstEvent("refersh_allInvent"));
                EventBus.getDefault().post(new FirstEvent("refersh_Draft_Invent"));
                finish();
            }
        });
        //设置全选条件
        lin_quanxuan = (LinearLayout) findViewById(R.id.lin_quanxuan);
        img_scan = (ImageView) findViewById(R.id.img_scan);
        img_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickAddUpdateActivity.sao_type = "";
                Intent intent = new Intent(getApplicationContext(), CaptureActivity2.class);
                // Request code 0 is not checked on return; onActivityResult reacts to any
                // RESULT_OK result that carries extras.
                startActivityForResult(intent, 0);
            }
        });
        listview_addpd = (ListView) findViewById(R.id.listview_addpd);
        goodsXdDetailAdapter = new GoodDdDetailAdapter(getApplicationContext(), pdlistbean);
        listview_addpd.setAdapter(goodsXdDetailAdapter);
        listview_addpd.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap reuses the dialog that scans open, so the product fields are set first
                // for the confirm button to read; the dialog then opens showing the row's
                // inventoryCount.
                String goodsname = pdlistbean.get(position).getGoodsName();
                double inventoryCount = pdlistbean.get(position).getInventoryCount();
                goodsbarcode = pdlistbean.get(position).getGoodsBarcode();
                goodsCount = pdlistbean.get(position).getGoodsCount();
                // Per-unit price recovered from the row's totals: profitLoss is (invenCount -
                // goodsCount) times the price, so it is divided by that difference. For example,
                // profitLoss -7 with invenCount 8 and goodsCount 10 gives 3.5, which later
                // multiplies the difference between the new count and goodsCount. A row counted
                // equal to its stock holds no price and gives 0.
                double diff = pdlistbean.get(position).getInvenCount() - goodsCount;
                jin_price = diff == 0 ? 0 : pdlistbean.get(position).getProfitLoss() / diff;
                cgposition = position;
                updatenumdialog(goodsname, inventoryCount);
            }
        });
        text_typeheji = (TextView) findViewById(R.id.text_typeheji);
        text_numheji = (TextView) findViewById(R.id.text_numheji);
        id_cb_select_all = (CheckBox) findViewById(R.id.id_cb_select_all);
        Drawable nav_up = getResources().getDrawable(R.drawable.shopcart_unselected);
        id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        goodsXdDetailAdapter.setOnDeleteClickListener(new GoodDdDetailAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View i, int n, int position) {
                // Only redraws the list; rows are removed on the server through the delete button
                // and request 6.
                goodsXdDetailAdapter.notifyDataSetChanged();
            }
        });
        goodsXdDetailAdapter.setOnEditClickListener(new GoodDdDetailAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, int isfrist, int sum) {
                mCount = sum;
                mPosition = position;
            }
        });
        text_bianji = (TextView) findViewById(R.id.text_bianji);
        text_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label's text is itself the edit-mode state: "编辑" switches to "返回" and shows
                // the select-all bar, but only when rows exist; "返回" hides the bar and switches
                // back.
                String goods_guanbi = text_bianji.getText().toString();
                if (goods_guanbi.equals("编辑")) {
                    if (pdlistbean.size() > 0 && pdlistbean != null) {
                        text_bianji.setText("返回");
                        lin_quanxuan.setVisibility(View.VISIBLE);
                    }
                } else if (goods_guanbi.equals("返回")) {
                    text_bianji.setText("编辑");
                    lin_quanxuan.setVisibility(View.GONE);
                }
            }
        });
        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the ids of selected rows with commas; selected rows with ids 5 and 9 give
                // "5,9" once the trailing comma is cut. With nothing selected the string stays
                // empty and no request is sent.
                String goodsid = "";
                if (pdlistbean.size() > 0) {
                    for (int i = 0; i < pdlistbean.size(); i++) {
                        if (pdlistbean.get(i).isGoodsSelect()) {
                            String goodsId = pdlistbean.get(i).getId() + ",";
                            goodsid = goodsid + goodsId;
                        }
                    }
                    if (goodsid.length() > 0) {
                        goodsid = goodsid.substring(0, goodsid.length() - 1);
                    }
                }
                if (!goodsid.equals("")) {
                    // On success, handler case 6 reloads the rows through request 4, and case 4
                    // then marks every reloaded row selected through quanxuan.
                    getdelete(goodsid);
                }
            }
        });
        goodsXdDetailAdapter.setResfreshListener(new GoodDdDetailAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean status) {
                // The adapter's status sets mSelect and the select-all icon, so the next tap on
                // the box flips from this state. The totals count selected rows and add their
                // inventoryCount as a float; selected counts of 2 and 3.5 show 种类合计:2 and
                // 数量合计:5.5.
                mSelect = status;
                int i;
                if (status) {
                    Drawable nav_up = getResources().getDrawable(R.drawable.ico_check);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                } else {
                    Drawable nav_up = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                }
                mTotalPrice1 = 0;
                int type = 0;
                float num = 0;
                for (i = 0; i < pdlistbean.size(); i++) {
                    if (pdlistbean.get(i).isGoodsSelect()) {
                        type++;
                        num = (float) (num + pdlistbean.get(i).getInventoryCount());

                    }
                }
                size_count = type;
                mTotalPrice1 = num;
                text_typeheji.setText("种类合计:" + size_count);
                text_numheji.setText("数量合计:" + mTotalPrice1);
            }
        });
        //全选
        id_cb_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i;
                // Flips mSelect and applies it to every row; checked records "1" when all rows are
                // selected and "2" when none are.
                mSelect = !mSelect;
                if (mSelect) {
                    Drawable nav_up = getResources().getDrawable(R.drawable.ico_check);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    for (i = 0; i < pdlistbean.size(); i++) {
                        pdlistbean.get(i).setGoodsSelect(true);
                    }
                    checked = "1";
                } else {
                    Drawable nav_up = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
                    for (i = 0; i < pdlistbean.size(); i++) {
                        pdlistbean.get(i).setGoodsSelect(false);
                    }
                    checked = "2";
                }
                mTotalPrice1 = 0;
                int type = 0;
                float num = 0;
                // After the flip either every row or none is selected, so the totals show the full
                // list or 0 and 0.0.
                for (i = 0; i < pdlistbean.size(); i++) {
                    if (pdlistbean.get(i).isGoodsSelect()) {
                        type++;
                        num = (float) (num + pdlistbean.get(i).getInventoryCount());
                    }
                }
                size_count = type;
                mTotalPrice1 = num;
                text_typeheji.setText("种类合计:" + size_count);
                text_numheji.setText("数量合计:" + mTotalPrice1);
                goodsXdDetailAdapter.notifyDataSetChanged();
            }
        });

        //草稿
        btn_cg = (Button) findViewById(R.id.btn_cg);
        btn_cg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "已存为草稿", Toast.LENGTH_SHORT).show();
            }
        });
        btn_commit = (Button) findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A commit needs at least one row; an empty sheet only shows the message and opens
                // no confirm dialog.
                if(pdlistbean.size() < 1){
                    ToastUtil.showToast(PanDianAddActivity.this, getString(R.string.Stock_taking_not_null));
                }else {
                    commitdialog();
                }
            }
        });
        //先存一个
        SharedPreferences.Editor editor = sp.edit();
        // commit writes synchronously, so "pd_type" is stored before inintView returns.
        editor.putString("pd_type", s_type);
        editor.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result without extras does nothing; otherwise the "result" string
        // is sent as the barcode in request 2.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                //显示扫描到的内容
                String code = bundle.getString("result");
                Log.d(TAG, "---------3-----------" + code);
                getsaogoods(code);
            }
        }
    }

    /**
     * 获取草稿单信息
     */
    private void getOrderList() {
        // Handler case 1 takes the returned data as the new invenId and, when status is 1, loads
        // that sheet's rows.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getgoodscaogao(), "shopUnique=" + MainActivity.shopId +
                "&staffId=" + MainActivity.staffId, handler, 1, -1));
        thread.start();
    }

    /**
     * 扫描获取商品信息
     */
    private void getsaogoods(String goodsbarcode) {
        // Handler case 2 parses the reply into PdAddBean and opens the quantity dialog for the
        // product, or shows a message when status is not 1.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getselectgoods(), "shopUnique=" + MainActivity.shopId +
                "&goodsBarcode=" + goodsbarcode, handler, 2, -1));
        thread.start();
    }

    /**
     * 加入商品到盘点单
     */
    private void setaddgoods(String goodsbarcode, double invencount,
                             double goodscount, double profitloss) {
        // The doubles are appended with Java's default formatting, so a count of 12 goes out as
        // "12.0". On success handler case 3 reloads the rows and shows a toast; on any other
        // status it shows nothing.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.setgoodsadd(), "invenId=" + invenId + "&goodsBarcode=" + goodsbarcode + "" +
                "&invenCount=" + invencount + "&goodsCount=" + goodscount + "&profitLoss=" + profitloss, handler, 3, -1));
        thread.start();
    }

    /**
     * 获取盘点单商品信息
     */
    public void getGoodspDetail() {
        // Handler case 4 refills pdlistbean from the reply's detail list and then selects every
        // row.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getgoodspddetail(), "invenId=" + invenId
                , handler, 4, -1));
        thread.start();
    }

    /**
     * 提交盘点
     */
    public void setcommit(int invenid) {
        // On success handler case 5 posts the two refresh events and finishes; otherwise it shows
        // a failure message and the screen stays open.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.setpdcommit(), "invenId=" + invenid
                , handler, 5, -1));
        thread.start();
    }

    /**
     * 删除商品
     */
    public void getdelete(String goodsname) {
        // The parameter carries the comma-joined row ids built by the delete button, sent as ids
        // next to the sheet id.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.setpddelete(), "id=" + invenId + "&ids=" + goodsname,
                handler, 6, -1));
        thread.start();
    }


    /**
     * Created on the main thread with the no-argument constructor, so it runs on the main looper
     * and its cases may touch views. Every request passes its code with this handler, and the
     * switch chooses the parser by msg.what.
     */
    final android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            String json;
            // Starts at 2 so a reply that fails to parse counts as a failed request; only a parsed
            // status of 1 runs a success branch.
            int result = 2;
            JSONObject jsonObject;
            switch (msg.what) {
                case 1:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                        // The draft sheet's id replaces the one from the intent, so every later
                        // add, delete and commit request goes to this sheet.
                        invenId = jsonObject.getInt("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        getGoodspDetail();
                    }
                    break;
                case 2:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        Gson gson;
                        gson = new Gson();
                        // The reply is read twice: JSONObject for the status and Gson for the
                        // bean. The stock count fills the dialog as its starting number, and
                        // goodsInPrice becomes jin_price directly, unlike a row tap, which derives
                        // the price from profitLoss.
                        pdAddBean = gson.fromJson(String.valueOf(json), PdAddBean.class);
                        goodsbarcode = pdAddBean.getData().getGoodsBarcode();
                        goodsCount = pdAddBean.getData().getGoodsCount();
                        jin_price = pdAddBean.getData().getGoodsInPrice();
                        //弹框，显示数量
                        String goodname = pdAddBean.getData().getGoodsName();
                        double goodnum = pdAddBean.getData().getGoodsCount();

                        Log.d(TAG,"---------1111---------" + pdAddBean.getData().getGoodsBarcode());
                        updatenumdialog(goodname, goodnum);

                    } else if (result != 1) {
                        Toast.makeText(getApplicationContext(), "本店暂无该商品库存信息", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 3:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        getGoodspDetail();
                        Toast.makeText(getApplicationContext(), "更新成功", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                        Gson gson;
                        gson = new Gson();
                        // When reading status throws, this line is skipped and result stays 2, so
                        // the list is not rebuilt from a failed reply.
                        pdXdBean = gson.fromJson(String.valueOf(jsonObject), PdXdBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        // Cleared and refilled in place rather than replaced, because the adapter
                        // holds this list object.
                        pdlistbean.clear();
                        for (int i = 0; i < pdXdBean.getData().getListDetail().size(); i++) {
                            pdlistbean.add(pdXdBean.getData().getListDetail().get(i));
                        }
                        goodsXdDetailAdapter.notifyDataSetChanged();
                        if (pdlistbean.size() > 0 && pdlistbean != null) {
                            // Every successful reload, including those after an add or a delete,
                            // leaves all rows selected with full totals shown.
                            quanxuan();
                        }
                    }
                    break;
                case 5:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new FirstEvent("refersh_allInvent"));
                        EventBus.getDefault().post(new FirstEvent("refersh_Draft_Invent"));
                        // Runs after both events are posted, so the other screens are told to
                        // refresh before this one closes.
                        finish();
                    } else if (result != 1) {
                        Toast.makeText(getApplicationContext(), "提交失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    json = msg.obj.toString();
                    Log.i(TAG, "json:" + json);
                    try {
                        jsonObject = new JSONObject(json);
                        result = jsonObject.getInt("status");
                        Log.e(TAG, jsonObject + "新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (result == 1) {
                        getGoodspDetail();
                        Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    } else if (result != 1) {
                        Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * 弹框Dialog,修改盘点数量
     */
    private void updatenumdialog(String goodsname, double goodsnum) {
        try {
            View view = getLayoutInflater().inflate(R.layout.pdadddialog, null);

            dialog_center = new CircularBeadDialog_center(this, view, R.style.Dialog);
            goods_name = (TextView) dialog_center.findViewById(R.id.pdgoods_name);
            pdgoods_num = (EditText) dialog_center.findViewById(R.id.pdgoods_num);
            pd_jian = (ImageView) dialog_center.findViewById(R.id.pd_jian);
            pd_jia = (ImageView) dialog_center.findViewById(R.id.pd_jia);
            btn_cancle = (Button) dialog_center.findViewById(R.id.btn_cancle);
            btn_ok = (Button) dialog_center.findViewById(R.id.btn_ok);
            //自动显示软键盘
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //强制开启键盘
                    InputMethodManager inputManager = (InputMethodManager) pdgoods_num.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(pdgoods_num, 0);
                }
            }, 300);

            pd_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parses the field as a double, so decimals work: 3.5 becomes 2.5. A value at
                    // or below 1 is left unchanged and a message is shown.
                    String goodsnum = pdgoods_num.getText().toString();
                    double x = Double.parseDouble(goodsnum);
                    if (x > 1) {
                        pdgoods_num.setText(x - 1 + "");
                    } else {
                        Toast.makeText(getApplicationContext(), "最小数量不能小于1", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            pd_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no upper limit; 10.0 becomes 11.0.
                    String goodsnum = pdgoods_num.getText().toString();
                    double x = Double.parseDouble(goodsnum);
                    x++;
                    pdgoods_num.setText(x + "");
                }
            });

            goods_name.setText(goodsname);
            // Uses double formatting, so a starting count of 10 appears as "10.0".
            pdgoods_num.setText(goodsnum + "");
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_center.dismiss();
                }
            });
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches use goodsbarcode, goodsCount and jin_price, the fields set by
                    // the last row tap or scan lookup, whichever opened this dialog.
                    if (pdd.equals("1")) {
                        invenCount = pdgoods_num.getText().toString();
                        double invencount = Double.parseDouble(invenCount);
                        // Counted 12 against goodsCount 10 with jin_price 3.5 gives profitLoss (12
                        // - 10) * 3.5 = 7.0, sent with invenCount 12.0 and goodsCount 10.0. The
                        // else branch computes the same value in two steps.
                        double profitLoss = (invencount - goodsCount) * jin_price;
                        //进行加商品
                        setaddgoods(goodsbarcode, invencount, goodsCount, profitLoss);
                        dialog_center.dismiss();
                    } else {
                        invenCount = pdgoods_num.getText().toString();
                        double invencount = Double.parseDouble(invenCount);
                        double inventoryCount = invencount - goodsCount;
                        double profitLoss1 = inventoryCount * jin_price;
                        setaddgoods(goodsbarcode, invencount, goodsCount, profitLoss1);
                        dialog_center.dismiss();
                    }
                }
            });
            // Touches outside the dialog do not close it; only the cancel and confirm buttons
            // dismiss it.
            dialog_center.setCanceledOnTouchOutside(false);
            dialog_center.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 提交盘点单
     */
    private void commitdialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.pdcommitdialog, null);

            // The commit dialog replaces dialog_center, so its buttons dismiss this dialog and not
            // any earlier quantity dialog.
            dialog_center = new CircularBeadDialog_center(this, view, R.style.Dialog);
            btn_quxiao = (Button) dialog_center.findViewById(R.id.btn_quxiao);
            btn_qr = (Button) dialog_center.findViewById(R.id.btn_qr);
            btn_quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_center.dismiss();
                }
            });
            btn_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the current invenId, which on the draft path is the id taken from
                    // handler case 1.
                    setcommit(invenId);
                    //确认提交到服务器
                    dialog_center.dismiss();
                }
            });
            dialog_center.setCanceledOnTouchOutside(false);
            dialog_center.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    public void quanxuan() {

        // Called after each successful row reload. It sets the check icon and every row's flag,
        // then recounts, so the totals equal the row count and the sum of all inventoryCount
        // values: rows holding 4 and 6 give 2 and 10.0.
        Drawable nav_up = getResources().getDrawable(R.drawable.ico_check);
        id_cb_select_all.setCompoundDrawablesWithIntrinsicBounds(nav_up, null, null, null);
        int i;
        for (i = 0; i < pdlistbean.size(); i++) {
            pdlistbean.get(i).setGoodsSelect(true);
        }
        mTotalPrice1 = 0;
        int type = 0;
        float num = 0;
        for (i = 0; i < pdlistbean.size(); i++) {
            if (pdlistbean.get(i).isGoodsSelect()) {
                type++;
                num = (float) (num + pdlistbean.get(i).getInventoryCount());

            }
        }
        size_count = type;
        mTotalPrice1 = num;
        text_typeheji.setText("种类合计:" + size_count);
        text_numheji.setText("数量合计:" + mTotalPrice1);
        goodsXdDetailAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Only the "alltrue" message is acted on: it recounts the selected rows and redraws the
        // list. The refresh messages this activity posts itself also arrive here and are ignored.
        String msg = event.getMsg();
        int i;
        if (msg.equals("alltrue")) {
            mTotalPrice1 = 0;
            int type = 0;
            float num = 0;
            for (i = 0; i < pdlistbean.size(); i++) {
                if (pdlistbean.get(i).isGoodsSelect()) {
                    type++;
                    num = (float) (num + pdlistbean.get(i).getInventoryCount());

                }
            }
            size_count = type;
            mTotalPrice1 = num;
            text_typeheji.setText("种类合计:" + size_count);
            text_numheji.setText("数量合计:" + mTotalPrice1);
            goodsXdDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus holds no reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //按返回键关闭
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press posts the same two refresh events as the title back button before
        // finishing, and returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new FirstEvent("refersh_allInvent"));
            EventBus.getDefault().post(new FirstEvent("refersh_Draft_Invent"));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
