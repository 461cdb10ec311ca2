/*
 * Shows one product for editing and collects the edited values before handing them to
 * SupplierActivity. On creation it reads the shop id from the "shop" preferences and the barcode
 * from the intent, then starts two background requests: one for the top-level categories and one
 * for the product detail. Every reply comes back to the single handler, which switches on the
 * request code, fills the text fields and builds the category spinners. Choosing a top-level
 * category stores its id and requests its sub-categories, whose reply rebuilds the second spinner.
 * The next button forwards the fields, both selected category ids and the default supplier.
 */
package cn.bl.mobile.buyhoostore.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.SupplierActivity;
import cn.bl.mobile.buyhoostore.bean.DetailBean;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SpinnerAdapter;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详细页面
 *
 */
public class GoodsDetail2Activity extends Activity {
    /**
     * Request codes passed to AccessNetwork and matched by the handler's switch;
     * REQUEST_GOODS_DETAIL is 0, the same literal that getGoodsDetail passes.
     */
    private static final int REQUEST_GOODS_DETAIL = 0;
    public static final int REQUEST_GOODS_CLASSIFY_ALL = 1;// 请求所有类
    public static final int REQUEST_GOODS_CLASSIFY1 = 2;// 请求大类

    private AsyncImageView imag_detail;
    private TextView detail_ma;
    private EditText detail_goods_name, detail_goods_price, detail_goods_kucun; // 商品详情的名称 //价格 //库存
    /**
     * Parsed detail reply; it stays null until a detail response has been parsed.
     */
    DetailBean detailBean;
    private Button btn_next;

    /**
     * Shop id from preferences, sent as shop_unique on every request; it stays empty if the
     * preference was never stored.
     */
    private String shopId = "";
    SharedPreferences sp = null;

    //大类
    private Spinner sp_dalei;
    //类型
    private Spinner sp_xiaolei;
    /**
     * Id of the top-level category chosen in sp_dalei; it is empty until the spinner reports a
     * selection, and it is the parent id used when sub-categories are requested.
     */
    String classify1Selected = "";
    private List<GoodsClassify1ResponseModel> classifyAllList = new ArrayList<>();
    private List<GoodsClassify1ResponseModel> classify1List = new ArrayList<>();
    /**
     * Names and ids are kept as parallel lists and arrays in the same order, so one spinner
     * position indexes both: position 2 shows names[2] and selects ids[2].
     */
    List<String> list_classifyAll_name = new ArrayList<String>();//返回的数据放到集合中去
    String[] classifyAll_names;//所有拉取类的 数组
    List<String> list_classifyAll_id = new ArrayList<String>();//返回的数据放到集合中去
    String[] classifyAll_ids;//所有拉取类的 数组
    List<String> list_classify1_name = new ArrayList<String>();//返回的数据放到集合中去
    String[] classify1_names;//一级 数组
    List<String> list_classify1_id = new ArrayList<String>();//返回的数据放到集合中去
    String[] classify1_ids;//一级 数组
    /**
     * Id of the chosen sub-category; it is reset to empty each time the sub-category list is
     * reloaded.
     */
    String classifyAllSelected = "";
    private TextView title_name;

    /**
     * Barcode of the product to show, taken from the "goodsId" extra.
     */
    String goods_bar;
    /**
     * Default supplier id from the detail reply, forwarded by the next button; it is null if the
     * detail has not arrived.
     */
    String default_supplier_unique;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail2);
        // Views must be looked up before any request starts, since the handler writes into them.
        inintView();
        // shopId must be read before the requests below, because each of them builds its
        // parameters from it.
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "");

        Intent in = getIntent();
        goods_bar = in.getStringExtra("goodsId");
        // These two requests run on separate threads. The sub-category request is not started
        // here; the top-level spinner's selection starts it.
        getClassify1();
        getGoodsDetail();
    }

    private void inintView() {
        imag_detail = (AsyncImageView) findViewById(R.id.imag_detail);
        detail_ma = (TextView) findViewById(R.id.detail_goods_barcode);
        detail_goods_name = (EditText) findViewById(R.id.detail_goods_name);
        detail_goods_price = (EditText) findViewById(R.id.detail_goods_price);
        detail_goods_kucun = (EditText) findViewById(R.id.detail_goods_kucun);
        sp_dalei = (Spinner) findViewById(R.id.sp_dalei);
        sp_xiaolei = (Spinner) findViewById(R.id.sp_xiaolei);
        title_name = (TextView)findViewById(R.id.title_name);
        title_name.setText("商品编辑");
        btn_next = (Button)findViewById(R.id.btn_next);
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the four text fields are checked; the category ids and the supplier are
                // passed as they are, possibly empty or null.
                String barcode = detail_ma.getText().toString().trim();
                String name = detail_goods_name.getText().toString().trim();
                String shou_price = detail_goods_price.getText().toString().trim(); //售价
                String kucun = detail_goods_kucun.getText().toString().trim();
                Log.i("TAG",  "商品条码"+barcode + "商品名称"+name + "商品价格"+shou_price + "商品库存"+kucun);
                // A field that is empty after trimming counts as missing, so a field holding only
                // spaces fails the check and shows the toast.
                if (!"".equals(barcode) && !"".equals(name) && !"".equals(shou_price) && !"".equals(kucun)) {
                    Intent intent = new Intent(GoodsDetail2Activity.this, SupplierActivity.class);
                    intent.putExtra("barcode", barcode);
                    intent.putExtra("name", name);
                    intent.putExtra("shou_price", shou_price);
                    intent.putExtra("kucun", kucun);
                    intent.putExtra("default_supplier_unique", default_supplier_unique);
                    intent.putExtra("classify1Selected", classify1Selected);
                    intent.putExtra("classifyAllSelected", classifyAllSelected);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(GoodsDetail2Activity.this,"请填写完整的商品信息");
                }
            }
        });
    }

    /**
     * 访问网络获取商品详细信息
     */
    public void getGoodsDetail() {
        // Form-style body: for example, shopId 8 and barcode 6901 give
        // "shop_unique=8&goods_barcode=6901".
        String params = "shop_unique=" + shopId + "&goods_barcode=" + goods_bar;
        // The 0 here is REQUEST_GOODS_DETAIL, so the reply is handled in that case of the handler.
        new Thread(new AccessNetwork("POST", ZURL.goodsdetail(), params, handler, 0, -1)).start();
    }

    /**
     * 访问网络加载全部的二级分类
     */
    public void getClassifyAll() {
        // Uses the current classify1Selected as the parent id, so it is meaningful only after a
        // top-level category is chosen; the reply is handled under REQUEST_GOODS_CLASSIFY_ALL.
        String params = "shop_unique=" + shopId +
                "&goods_kind_parunique=" +classify1Selected;
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(),
                params, handler, GoodsDetail2Activity.REQUEST_GOODS_CLASSIFY_ALL, -1)).start();
    }

    /**
     * 访问网络加载一级分类
     */
    public void getClassify1() {
        // Parent id 0 asks the same endpoint for the top-level categories.
        String params = "shop_unique=" + shopId +
                "&goods_kind_parunique=" + 0;
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(),
                params, handler, GoodsDetail2Activity.REQUEST_GOODS_CLASSIFY1, -1)).start();
    }


    /**
     * Receives every reply and dispatches on msg.what. It is created during field initialisation
     * on the activity's thread, so its view updates run on the main thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_GOODS_DETAIL: {
                    String buf = msg.obj.toString();
                    // status starts at 1, so a reply that fails to parse is treated as a failure;
                    // 0 means success.
                    int status = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(buf);
                        status = jsonObject.getInt("status");
                        Gson gson = new Gson();
                        // The whole reply is mapped onto DetailBean, whose getData() holds the
                        // product fields read below.
                        detailBean = gson.fromJson(String.valueOf(jsonObject), DetailBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) { //存在 重新赋值 展示信息
                        // The picture path from the reply is appended to the shop photo base URL.
                        String path = ZURL.getShopPhontoUrl() + detailBean.getData().getGoods_picturepath();
                        Log.i("TAG",  path + "图片地址");
                        imag_detail.setImageUrl(path);
                        detail_ma.setText(detailBean.getData().getGoods_barcode());
                        detail_goods_name.setText(detailBean.getData().getGoods_name());
                        // Appending "" turns the price and the count into text for the edit
                        // fields.
                        detail_goods_price.setText(detailBean.getData().getGoods_sale_price() + "");
                        detail_goods_kucun.setText(detailBean.getData().getGoods_count() + "");
                        default_supplier_unique = detailBean.getData().getDefault_supplier_unique();
                    }
                }
                break;
                case
                        REQUEST_GOODS_CLASSIFY_ALL: {//所有的二级分类
                    String buf = msg.obj.toString();
                    Log.i("TAG", "json:" + buf);
                    int status = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(buf);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // getAsJsonArray returns null when the reply has no data member, which the
                    // status and null check below guard against.
                    JsonElement jsonArray = new JsonParser().parse(buf).getAsJsonObject().getAsJsonArray("data");
                    Gson gson = new Gson();
                    Type listType = null;
                    if (status == 0){
                        // listType is set only on success. The loop that uses it also runs only on
                        // success, so a null type never reaches fromJson.
                        listType = new TypeToken<GoodsClassify1ResponseModel>() {
                        }.getType();
                    }
                    // Old sub-categories and the previous selection are dropped before the new
                    // list is built, so a failed reply leaves the second spinner empty.
                    classifyAllList.clear();
                    classifyAllSelected = "";
                    if (status == 0 && jsonArray != null) {
                        for (int i = 0; i < jsonArray.getAsJsonArray().size(); i++) {
                            JsonElement item  = jsonArray.getAsJsonArray().get(i);
                            GoodsClassify1ResponseModel cuisinesParse = gson.fromJson(item, listType);
                            classifyAllList.add(cuisinesParse);
                        }
                    }
                    if(classify1List!=null) {
                        list_classifyAll_id.clear();
                        list_classifyAll_name.clear();
                        for (int i = 0; i < classifyAllList.size(); i++) {
                            list_classifyAll_id.add(classifyAllList.get(i).getGoods_kind_unique());
                            list_classifyAll_name.add(classifyAllList.get(i).getGoods_kind_name());
                        }
                        // The arrays are rebuilt from the fresh lists, so the listener's position
                        // lookup stays in step with the names shown.
                        classifyAll_ids = list_classifyAll_id.toArray(new String[classifyAllList.size()]);
                        classifyAll_names = list_classifyAll_name.toArray(new String[classifyAllList.size()]);
                        /* 设置spanner */
                        SpinnerAdapter adapter3 = new SpinnerAdapter(GoodsDetail2Activity.this, R.layout.spinner_checked_text_large, classifyAll_names, sp_xiaolei);
                        /* 将 adapter 添加到 spinner 中*/
                        sp_xiaolei.setAdapter(adapter3);
                        /* 添加事件 spinner 事件监听 */
                        sp_xiaolei.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // position indexes classifyAll_ids, which was built in the same
                                // order as the names given to the adapter.
                                classifyAllSelected = classifyAll_ids[position];
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {// Do nothing.
                            }
                        });
                    }
                }
                break;

                case REQUEST_GOODS_CLASSIFY1: //一级分类
                {
                    String buf = msg.obj.toString();
                    Log.i("TAG",  "json:" + buf);
                    int status = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(buf);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On failure only a toast is shown; the top-level spinner keeps whatever it
                    // had before.
                    if (status == 0) {
                        classify1List.clear();
                        JsonElement jsonArray = new JsonParser().parse(buf).getAsJsonObject().getAsJsonArray("data");
                        Log.i("TAG",  jsonArray + "------走了么");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<GoodsClassify1ResponseModel>() {
                        }.getType();
                        for (int i = 0; i < jsonArray.getAsJsonArray().size(); i++) {
                            JsonElement item = jsonArray.getAsJsonArray().get(i);
                            Log.i("TAG", i + "------走了么");
                            GoodsClassify1ResponseModel cuisinesParse = gson.fromJson(item, listType);
                            classify1List.add(cuisinesParse);
                        }
                        if (classify1List != null) {
                            for (int i = 0; i < classify1List.size(); i++) {
                                list_classify1_id.add(classify1List.get(i).getGoods_kind_unique());
                                list_classify1_name.add(classify1List.get(i).getGoods_kind_name());
                            }
                            classify1_ids = list_classify1_id.toArray(new String[classify1List.size()]);
                            classify1_names = list_classify1_name.toArray(new String[classify1List.size()]);
                            /* 设置spanner */
                            SpinnerAdapter adapter1 = new SpinnerAdapter(GoodsDetail2Activity.this, R.layout.spinner_checked_text_large, classify1_names, sp_dalei);
                            /* 将 adapter 添加到 spinner 中*/
                            sp_dalei.setAdapter(adapter1);
                            /* 添加事件 spinner 事件监听 */
                            sp_dalei.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {//重新请求二级
                                    // Picking a top-level category stores its id and immediately
                                    // reloads its sub-categories. A Spinner also reports its
                                    // initial selection, so the first category's sub-categories
                                    // load once the adapter is set.
                                    classify1Selected = classify1_ids[position];
                                    getClassifyAll();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {// Do nothing.
                                }
                            });
                        }
                    }else{
                        // This toast comes only from the top-level request; failed detail and
                        // sub-category replies show nothing.
                        ToastUtil.showToast(GoodsDetail2Activity.this,"请求失败");
                    }
                }
                break;
            }
        }
    };
}
