/*
 * Final step of adding or editing a goods item: the user sets its purchase price and picks a
 * supplier, then the whole item is saved. Item data arrives as Intent extras and through static
 * fields of AddGoodsActivity (biao, goods_in_price, default_supplier, sys). onCreate fills the
 * price and calls getSupplier, whose reply fills the spinner and preselects the default supplier.
 * Saving picks one of several requests from type and ty: plain form posts go through AccessNetwork
 * with replies in handler, while ty 1 sends a multipart upload with the image in FileUtils2.f over
 * OkHttp. A successful save sets name_type to "Supp" and opens MainActivity with extra name 3.
 */
package cn.bl.mobile.buyhoostore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.model.response.SupplierResponseModel;
import cn.bl.mobile.buyhoostore.ui.goods.AddGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.BtnToEditListenerUtils;
import cn.bl.mobile.buyhoostore.utils.FileUtils2;
import cn.bl.mobile.buyhoostore.utils.OkManager;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SupplierSpinnerAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierActivity extends Activity implements View.OnClickListener {
    private Button btn_save;
    private TextView edit_price2;
    private EditText edit_price;//进价
    private String price;
    private String shou_price;
    private TextView title_name;
    private ImageButton base_title_back;
    private Spinner sp_supplier;

    SharedPreferences sp = null;
    private String shopId;
    /**
     * Permission flags from the "shop" preferences: "1" allows and "2" restricts editing the
     * in-price and choosing a supplier, checked only when AddGoodsActivity.biao is
     * "ClassifyFragment2".
     */
    private String power_inprice;
    private String power_supplier;
    Context context;
    private Looper mainLooper;
    String imagepath;

    /**
     * Each supplier reply refills supplierList; the three parallel lists below take one entry per
     * supplier, so index i of each, and of the arrays built from them, matches spinner position i.
     */
    List<SupplierResponseModel> supplierList = new ArrayList<>();
    List<String> supplierNames = new ArrayList<>();
    List<String> supplierPrices = new ArrayList<>();
    List<String> supplierIds = new ArrayList<>();
    /**
     * Supplier unique sent as default_supplier_unique; starts from the intent extra and is
     * replaced when a spinner item is selected.
     */
    String supplier_selected = "";

    String[] supplier_ids;
    String[] supplier_names;
    String[] supplier_price;

    /**
     * REQUEST_GOODS_ADD tags the reply to the update request (getAddGoods), and REQUEST_GOODS_NO
     * tags the reply to the add request (getAddgoods).
     */
    public static final int REQUEST_GOODS_ADD = 2;
    public static final int REQUEST_GOODS_NO = 4;

    /**
     * "tianjia" takes the add requests and "bianji" the update requests; any other value takes the
     * update requests only when AddGoodsActivity.sys is "yi".
     */
    String type;//接收从哪里来的到这里的类型

    private String barcode = "";
    private String name = "";
    private String kucun = "";
    private String classinfy1Selected = "";
    private String classifyAllSelected = "";

    private static final int ERROR_STATUS = 0;
    private static final int SUCCESS_STATUS = 3;
    File file;

    int ty;//0代表不带图片提交,1代表带图片上传
    public static final int REQUEST_GOODS_SUPPLIER = 1;//供货商
    private OkManager okManager;
    OkHttpClient mOkHttpClient;
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    /**
     * Static, so it outlives this activity; every successful save path sets it to "Supp" just
     * before starting MainActivity.
     */
    public static String name_type;
    String su_price;
    String findString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier);
        context = this;
        mainLooper = Looper.getMainLooper();
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        power_inprice = sp.getString("power_inprice", "");
        power_supplier = sp.getString("power_supplier", "");

        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a bundle; a missing key just yields null.
        barcode = this.getIntent().getExtras().getString("barcode");
        name = this.getIntent().getExtras().getString("name");
        shou_price = this.getIntent().getExtras().getString("shou_price");
        kucun = this.getIntent().getExtras().getString("kucun");
        imagepath = this.getIntent().getExtras().getString("path");

        type = this.getIntent().getExtras().getString("type");
        ty = this.getIntent().getExtras().getInt("ty");

        // supplier_selected starts as "", so at this point it always takes the caller's default
        // supplier.
        if (supplier_selected == null || supplier_selected.equals("")) {
            supplier_selected = this.getIntent().getExtras().getString("default_supplier_unique");
        }

        classinfy1Selected = this.getIntent().getExtras().getString("classify1Selected");
        classifyAllSelected = this.getIntent().getExtras().getString("classifyAllSelected");


        edit_price = findViewById(R.id.edit_price);
        edit_price2 = findViewById(R.id.edit_price2);

        // Only for the ClassifyFragment2 caller do permissions choose the widget: power_inprice
        // "1" shows the editable field, "2" the read-only TextView; other values keep the layout's
        // visibility.
        if (AddGoodsActivity.biao.equals("ClassifyFragment2")) {
            if (power_inprice.equals("1")) {
                edit_price.setVisibility(View.VISIBLE);
                edit_price2.setVisibility(View.GONE);
            } else if (power_inprice.equals("2")) {
                edit_price.setVisibility(View.GONE);
                edit_price2.setVisibility(View.VISIBLE);
            }
        }

        // The in-price comes from a static field of AddGoodsActivity, which must be set before
        // this screen opens.
        su_price = AddGoodsActivity.goods_in_price;

        btn_save = findViewById(R.id.btn_save);
        btn_save.setOnClickListener(this);
        BtnToEditListenerUtils.getInstance()
                .setBtn(btn_save)
                .addEditView(edit_price).build();

        //达到如果是修改，里面的价格变为我进价的价格
        if (edit_price.equals("0.00") && edit_price.equals("0")) {
            edit_price.setText("");
            edit_price2.setText("");
        } else {
            edit_price.setText("" + su_price);
            edit_price2.setText("" + su_price);
        }

        // Must follow the setText calls above: "" + null writes the text "null", and this resets
        // both fields to empty.
        if (su_price == null) {
            edit_price.setText("");
            edit_price2.setText("");
        }

        if (power_inprice.equals("1")) {
            price = edit_price.getText().toString();
        } else if (power_inprice.equals("2")) {
            price = edit_price2.getText().toString();
        }
        sp_supplier = findViewById(R.id.sp_supplier);

        title_name = findViewById(R.id.base_title_name);
        title_name.setText("商品添加");
        base_title_back = findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);

        // Called last, after all views exist, because the reply handler fills sp_supplier.
        getSupplier();
    }

    /**
     * Created during construction on the main thread, so each case may touch views. Here status 0
     * means success; a reply whose status can't be read keeps the default 1 and counts as failure.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_GOODS_SUPPLIER:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    int status1 = 1;
                    try {
                        JSONObject jsonObj = new JSONObject(json);
                        status1 = jsonObj.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status1 == 0) {
                        supplierList.clear();
                        JsonParser jsonParser = new JsonParser();
                        JsonElement element = jsonParser.parse(json);
                        JsonObject jsonObj = element.getAsJsonObject();
                        JsonArray jsonArray = jsonObj.getAsJsonArray("data");
                        Log.i("TAG", jsonArray + "------走了么");

                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<SupplierResponseModel>() {
                        }.getType();

                        // Each element of the data array becomes one SupplierResponseModel; an
                        // empty array gives an empty spinner.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonElement element1 = jsonArray.get(i);
                            Log.i("TAG", i + "测试商家");
                            SupplierResponseModel responseModel = gson.fromJson(element1, jsonType);
                            supplierList.add(responseModel);
                        }

                        if (supplierList != null) {

                            for (int i = 0; i < supplierList.size(); i++) {
                                supplierIds.add(supplierList.get(i).getSupplier_unique());
                                supplierNames.add(supplierList.get(i).getSupplier_name());
                                supplierPrices.add(supplierList.get(i).getGoods_price());
                            }

                            int size = supplierList.size();
                            // Arrays sized to supplierList; onItemSelected reads supplier_ids by
                            // spinner position.
                            supplier_ids = supplierIds.toArray(new String[size]);
                            supplier_names = supplierNames.toArray(new String[size]);
                            supplier_price = supplierPrices.toArray(new String[size]);

                            String[] spp_name = supplier_names;
                            String[] s = supplier_price;
                            Spinner spp = sp_supplier;
                            SupplierSpinnerAdapter spinnerAdapter = new SupplierSpinnerAdapter(SupplierActivity.this, R.layout.spinner_checked_text_large, spp_name,s,spp);
                            sp_supplier.setAdapter(spinnerAdapter);

                            if (supplierIds != null && !supplierIds.equals("")) {
                                // Every id is compared, so if several match
                                // AddGoodsActivity.default_supplier the last one is selected; with
                                // no match the spinner keeps its first item.
                                for (int i = 0; i < supplierIds.size(); i++) {
                                    if (AddGoodsActivity.default_supplier.equals(supplierIds.get(i))) {
                                        sp_supplier.setSelection(i);
                                    }
                                }
                            }

                            sp_supplier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // With power_supplier "2" the spinner still moves but
                                    // supplier_selected keeps its earlier value, so the saved
                                    // supplier can differ from the shown one; values other than
                                    // "1" or "2" also leave it unchanged.
                                    if (AddGoodsActivity.biao.equals("ClassifyFragment2")) {
                                        if (power_supplier.equals("1")) {
                                            supplier_selected = supplier_ids[position];
                                        } else if (power_supplier.equals("2")) {
                                            Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        supplier_selected = supplier_ids[position];
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }

                    } else {
                        ToastUtil.showToast(SupplierActivity.this, "该商品找不到供货商");
                    }
                    break;
                case REQUEST_GOODS_ADD:

                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    int status = 1;
                    try {
                        JSONObject jsonObj = new JSONObject(json1);
                        status = jsonObj.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reply to the update request: success returns to MainActivity with extra name
                    // 3, failure stays on this screen.
                    if (status == 0) {
                        ToastUtil.showToast(SupplierActivity.this, "修改成功");
                        Intent intent = new Intent(SupplierActivity.this, MainActivity.class);
                        name_type="Supp";
                        intent.putExtra("name",3);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(SupplierActivity.this, "修改失败");
                    }

                    break;

                case SUCCESS_STATUS:

                    // Only stores the text in findString; there is no toast or navigation.
                    findString = "图片上传成功，返回的json为:" + (String) msg.obj;
                    break;

                case REQUEST_GOODS_NO:

                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    int status2 = 1;
                    try {
                        JSONObject jsonObj = new JSONObject(json2);
                        status2 = jsonObj.getInt("status");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Reply to the add request, handled like the update reply apart from the toast
                    // text.
                    if (status2 == 0) {
                        ToastUtil.showToast(SupplierActivity.this, "添加成功");
                        name_type="Supp";
                        Intent intent = new Intent(SupplierActivity.this, MainActivity.class);
                        intent.putExtra("name",3);
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(SupplierActivity.this, "添加失败-------");
                    }

                    break;
            }
        }
    };

    public void getSupplier() {
        // Lists the suppliers of this barcode for the shop; the reply comes back under
        // REQUEST_GOODS_SUPPLIER.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsSupplierUrl(), "shop_unique=" + formValue(shopId) + "&goods_barcode=" + formValue(barcode), handler,
                REQUEST_GOODS_SUPPLIER, -1)).start();
    }

    /**
     * Same encoding as DiamondSetActivity.formValue: UTF-8 URL-encoding, with null sent as the
     * text "null".
     */
    private static String formValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_title_back:
                finish();
                break;

            case R.id.btn_save:
                if (edit_price.getText() == null || edit_price.getText().equals("")) {
                } else {
                    // type picks add or update, and ty picks a plain form post (0) or a multipart
                    // upload with the image (1); any other ty sends nothing.
                    if (type.equals("tianjia")) {
                        if (ty == 0) {
                            getAddgoods();
                        } else if (ty == 1) {
                            sendMultipart();
                        }
                    } else if (type.equals("bianji")) {
                        if (ty == 0) {
                            getAddGoods();
                        } else if (ty == 1) {
                            updateMultipart();
                        }
                    }

                    // For any other type, AddGoodsActivity.sys equal to "yi" runs the update
                    // path.
                    if (!type.equals("tianjia") && !type.equals("bianji") && AddGoodsActivity.sys.equals("yi")) {
                        if (ty == 0) {
                            getAddGoods();
                        } else if (ty == 1) {
                            updateMultipart();
                        }
                    }
                }
                break;
        }
    }

    public void getAddgoods() {

        // The price always comes from edit_price, even when power_inprice "2" shows edit_price2;
        // onCreate filled both with the same su_price.
        price = edit_price.getText().toString();

        // Form-encoded add request; the reply comes back under REQUEST_GOODS_NO.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsAddUrl(), "shop_unique=" + formValue(shopId) + "&goods_barcode=" + formValue(barcode) +
                "&goods_name=" + formValue(name) + "&goods_sale_price=" + formValue(shou_price) + "&goods_count=" + formValue(kucun) + "&goods_kind_unique=" + formValue(classifyAllSelected) +
                "&default_supplier_unique=" + formValue(supplier_selected) + "&goods_in_price=" + formValue(price), handler, REQUEST_GOODS_NO, -1)).start();
    }

    //上传带图片
    private void sendMultipart() {

        price = edit_price.getText().toString();

        // The image is the static FileUtils2.f, which must point to an existing file before this
        // runs; the part's file name is that file's full path string.
        File file = FileUtils2.f;
        //创建 OkHttpClient 对象
        mOkHttpClient = new OkHttpClient();
        Log.i("TAG", "shop_unique" + shopId + "goods_barcode" + barcode + "goods_name" + name + "goods_sale_price" + shou_price
                + "goods_count" + kucun + "goods_kind_unique" + classifyAllSelected + "default_supplier_unique" + classinfy1Selected + "goods_picture" +
                file + "goods_in_price" + price
        );
        //创建RequestBody
        RequestBody mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("shop_unique", shopId)
                .addFormDataPart("goods_barcode", barcode)
                .addFormDataPart("goods_name", name)
                .addFormDataPart("goods_sale_price", shou_price + "")
                .addFormDataPart("goods_count", kucun + "")
                .addFormDataPart("goods_kind_unique", classifyAllSelected + "")
                .addFormDataPart("default_supplier_unique", supplier_selected + "")
                .addFormDataPart("goods_picture", file + "", RequestBody.create(MEDIA_TYPE_PNG, file))
                .addFormDataPart("goods_in_price", price + "")
                .build();
        //接口地址及头

        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url("http://shop.example/shopmanager/app/shop/appNewGoods.do?")
                .post(mRequestBody)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, not the main thread. Any
        // response, whatever its HTTP status or body, leads to MainActivity; a failure is only
        // logged and the user stays here.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
                name_type="Supp";
                Intent intent = new Intent(SupplierActivity.this.context, MainActivity.class);
                intent.putExtra("name",3);
                SupplierActivity.this.startActivity(intent);

            }
        });

    }

    //保存数据给服务器
    public void getAddGoods() {

        price = edit_price.getText().toString();

        // Same fields as getAddgoods but sent to ZURL.updateGoods; the reply comes back under
        // REQUEST_GOODS_ADD.
        new Thread(new AccessNetwork("POST", ZURL.updateGoods(), "shop_unique=" + formValue(shopId) + "&goods_barcode=" + formValue(barcode) +
                "&goods_name=" + formValue(name) + "&goods_sale_price=" + formValue(shou_price) + "&goods_count=" + formValue(kucun) + "&goods_kind_unique=" + formValue(classifyAllSelected) +
                "&default_supplier_unique=" + formValue(supplier_selected) + "&goods_in_price=" + formValue(price), handler,
                REQUEST_GOODS_ADD, -1)).start();

    }

    //修改商品带图片上传
    private void updateMultipart() {
        price = edit_price.getText().toString();

        // Uses the same static image file as sendMultipart; the request differs from the add
        // upload only in its target URL.
        File file = FileUtils2.f;
        String s = String.valueOf(file);

        Log.d("TAG", "file--" + shopId + "--" + barcode + "---" +
                name + "----" + shou_price + "----" + kucun + "-----" + classifyAllSelected + "----------" + classinfy1Selected + "---"
                + file + "-------" + price);

        //创建 OkHttpClient 对象
        mOkHttpClient = new OkHttpClient();

        /*
         * 创建RequestBody
         * */
        RequestBody mRequestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("shop_unique", shopId)
                .addFormDataPart("goods_barcode", barcode)
                .addFormDataPart("goods_name", name)
                .addFormDataPart("goods_sale_price", shou_price + "")
                .addFormDataPart("goods_count", kucun + "")
                .addFormDataPart("goods_kind_unique", classifyAllSelected + "")
                .addFormDataPart("default_supplier_unique", supplier_selected + "")
                .addFormDataPart("goods_picture", file + "", RequestBody.create(MEDIA_TYPE_PNG, file))
                .addFormDataPart("goods_in_price", price + "")
                .build();
        /*
         * 接口地址及头
         * */
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url("http://shop.example/shopmanager/app/shop/appUpdateGoodsMessage.do?")
                .post(mRequestBody)
                .build();


        // The response body is never read here, unlike in sendMultipart's callback; any response
        // still opens MainActivity.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                name_type="Supp";
                Intent intent = new Intent(SupplierActivity.this.context, MainActivity.class);
                intent.putExtra("name",3);
                SupplierActivity.this.startActivity(intent);
            }
        });

    }

}
