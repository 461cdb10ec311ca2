/*
 * Lets a shop add a new goods item or edit an existing one: the "biaoshi" extra picks add mode
 * ("ClassifyFragment") or edit mode ("ClassifyFragment2"), and field permissions from the "shop"
 * preferences decide which inputs can be edited. Every server call runs AccessNetwork on a new
 * thread and answers through the single handler, whose cases chain the next request: top-level
 * categories, then the goods detail in edit mode, then sub-categories that preselect the saved
 * ones. Scanned barcodes are looked up to prefill the form, camera or album pictures are
 * downscaled and shown, and the stock dialog posts in/out changes. next() checks the form and
 * hands it to SupplierActivity.
 */
package cn.bl.mobile.buyhoostore.ui.goods;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.SupplierActivity;
import cn.bl.mobile.buyhoostore.bean.DetailBean;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.home.CaptureActivity;
import cn.bl.mobile.buyhoostore.ui.home.ClassifyFragment;
import cn.bl.mobile.buyhoostore.utils.Util;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.BtnToEditListenerUtils;
import cn.bl.mobile.buyhoostore.utils.FileUtils2;
import cn.bl.mobile.buyhoostore.utils.PictureUtil;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SpinnerAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick handles taps on the picture, next, scan and back views; the stock buttons and dialog
 * buttons use their own anonymous listeners.
 */
public class AddGoodsActivity extends Activity implements View.OnClickListener {

    /**
     * Crop input for album picks below Android M; crop() reads it when isPickPhoto is true.
     */
    private Uri pickPhotoImageUri;
    private static final int PHOTO_CAMERA = 1;// 拍摄照片
    private static final int PHOTO_ALBUM = 2;// 选择相册照片
    /**
     * Request code of the 150×150 crop started by startPhotoZoom; because it is neither the camera
     * nor the album code, its OK result goes through the barcode block at the top of
     * onActivityResult.
     */
    private static final int PHOTO_CUT = 3;// 裁剪照片

    private static final String GOODS_PHOTO = "goodsImage.jpg";

    /**
     * Message codes the handler switches on, each passed to AccessNetwork together with the
     * handler; REQUEST_GOODS_CLASSIFY_ALL2 has the value matched by the handler's case 2, the
     * barcode lookup.
     */
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    public static final int REQUEST_GOODS_CLASSIFY_ALL = 1;
    public static final int REQUEST_GOODS_CLASSIFY_ALL2 = 2;

    /**
     * Has the same value as PHOTO_CUT, but is used here only as a handler message code, not as an
     * activity request code.
     */
    private static final int REQUEST_GOODS_DETAIL = 3;


    /**
     * 大类
     */

    RelativeLayout relsp_dalei, reltex_dalei;
    /**
     * Request code for both the camera prompt in requestPermission and the storage prompt in
     * requestPermission2; onRequestPermissionsResult has no branch of its own for it.
     */
    private final int CAMERA_REQUEST_CODE = 1;
    /**
     * Has the value 4 that setSum_num sends with the stock change request and that the handler's
     * case 4 matches.
     */
    private final int REQUEST_ORDERSNUM = 4;
    /**
     * Request code of the scanner opened once every permission requested with code 200 is granted.
     */
    private static final int REQ_CODE = 0x404;
    private Spinner sp_dalei, sp_xiaolei;
    private EditText tv_goods_barcode, et_goods_name, et_goods_price,
            et_goods_kucun, shop_num;
    private ImageView iv_add_picture, iv_goods_scan;
    private RelativeLayout rel_tiaoma;
    private LinearLayout lin_tiaoma;
    private TextView text_tiaoma;
    TextView text_dalei;
    private Button btn_next;
    Button ru_btn, chu_btn;
    private TextView title_name, et_goods_name2, et_goods_price2, et_goods_kucun2;


    /**
     * 默认供货商标示
     */
    public static String default_supplier;
    private ImageButton base_title_back;
    private AlertDialog.Builder photo_builder;

    /**
     * Code shared by the storage, camera and read requests in permission() and by
     * showMessageOKCancel.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 10010;
    /**
     * The camera and album codes are kept out of the barcode block at the top of onActivityResult;
     * the crop code is not.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;
    private static final int PICK_ACTIVITY_REQUEST_CODE = 10003;
    private static final int CROP_ACTIVITY_REQUEST_CODE = 10008;

    /**
     * Purchase price of the goods last loaded by a barcode lookup or the detail response; public
     * and static, so it stays set after this screen closes.
     */
    public static String goods_in_price;//进货价
    /**
     * Becomes "yi" once a barcode lookup response yields its name, price, stock and picture
     * fields; being static, the change carries over to later instances.
     */
    public static String sys = "sao";


    /**
     * Shop id from the "shop" preferences, sent as shop_unique in every request.
     */
    private String shopId = "";
    /**
     * Flag from the barcode lookup: 0 fills the form from the returned goods, 1 fills only the
     * barcode.
     */
    int data1;
    /**
     * Field permissions read in init(): "1" shows the editable field and "2" shows the read-only
     * TextView instead; power_kind "2" locks both category spinners, and power_count gates the
     * stock buttons.
     */
    private String power_name = ""; //权限-名称
    private String power_price = ""; //权限-售价
    private String power_count = "";  //权限-库存
    private String power_kind = "";   //权限-分类

    SharedPreferences sp = null;

    /**
     * Top-level categories from the first response; list_classify1_id and list_classify1_name hold
     * their ids and names at the same indexes, so a spinner position maps straight to an id.
     */
    private List<GoodsClassify1ResponseModel> classify1List = new ArrayList<GoodsClassify1ResponseModel>();
    SpinnerAdapter<String> adapter_classify1;

    List<String> list_classify1_name = new ArrayList<String>();
    List<String> list_classify1_id = new ArrayList<String>();
    /**
     * Id of the chosen top-level category; it is sent as the parent in getClassifyAll and passed
     * on by next().
     */
    String classify1Selected = "";//一级分类编号
    String imag_url;


    /**
     * Array copies of the id and name lists; the spinner listener indexes classify1_ids by the
     * selected position.
     */
    String[] classify1_ids;
    String[] classify1_names;

    /**
     * Sub-categories of classify1Selected, cleared and refilled on each sub-category response.
     */
    private List<GoodsClassify1ResponseModel> classifyAllList = new ArrayList<GoodsClassify1ResponseModel>();
    List<String> list_classifyAll_name = new ArrayList<String>();
    List<String> list_classifyAll_id = new ArrayList<String>();
    /**
     * Id of the chosen sub-category, passed on by next(); it stays empty until the sub-category
     * spinner reports a selection.
     */
    String classifyAllSelected = "";//二级分类分类编号

    String[] classifyAll_ids;
    String[] classifyAll_names;


    private Bitmap bmp;
    /**
     * imgpath holds the server picture path from a barcode lookup or the detail; imagpath is the
     * local picture path next() sends as "path", set by the camera and crop results.
     */
    String imgpath;
    String imagpath = "";
    String imagpath2 = "";

    /**
     * 对话框
     */
    private CircularBeadDialog_center shopnewsdialog;


    /**
     * Button 对话框 确定，取消
     */
    private Button btn_ok, btn_cancle;

    /**
     * TextView
     */
    private TextView text_dialogtitle, close_dialog;


    /**
     * 接收数据
     */
    String goods_barcode, mingcheng, shoujia, kucun;


    /**
     * 判断录入扫描
     */
    int panduan = 0;

    /**
     * 判断哪个界面跳过来的
     */

    String type;
    /**
     * 0 until a camera, album or crop picture is shown, then 1; next() passes it on as "ty".
     */
    int ty = 0;


    /**
     * 商品详情
     */
    DetailBean detailBean;


    /**
     * Cropped picture; when set, a barcode lookup shows it instead of loading the server picture.
     */
    Bitmap bitmap;


    /**
     * 数量与库存
     */

    int numbers;
    /**
     * add_num is the amount typed in the stock dialog and is what setSum_num sends; sum_num is the
     * resulting stock written into the field.
     */
    int add_num;
    int sum_num;

    /**
     * Which stock dialog is open: "ru" adds to the stock, "chu" subtracts from it.
     */
    String churu = "";

    /**
     * Output file written by crop() and read back when the crop result returns.
     */
    public static File cropFile;

    /**
     * Parent and child category ids of the loaded goods; lei_zi is matched against each
     * sub-category response to preselect that spinner.
     */
    String lei_group, lei_zi;

    /**
     * Local path of the last camera file or album pick; it is set before the camera starts because
     * the photo is written to that file rather than returned in the result.
     */
    private String imageFilePath;

    /**
     * goods_bar is the "goodsId" extra, used to fetch the detail and as the barcode in edit mode;
     * mygoods_bar is the barcode from the detail response, which the stock buttons require.
     */
    String goods_bar, mygoods_bar;

    /**
     * Mode extra "biaoshi", read here and in the handler and onActivityResult; it is compared with
     * equals, so it must be present in the intent.
     */
    public static String biao;

    //图片转base64
    public static String base64;

    /**
     * Barcode that next() checks and passes on.
     */
    String barcode;

    /**
     * Server-relative picture path from the detail response, without the ZURL.getShopPhontoUrl()
     * prefix.
     */
    public static String imag_path;//链接图片地址

    /**
     * Built with the no-argument Handler constructor on the main thread, so every case runs there
     * and may touch views; each case matches the code passed with this handler in one of the
     * requests below, and msg.obj is read as JSON text.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String json;
            switch (msg.what) {
                case REQUEST_GOODS_CLASSIFY1:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);

                    // Status starts at 1, so unparsable JSON or a missing status counts as
                    // failure.
                    int status = 1;
                    try {
                        JSONObject object = new JSONObject(json);
                        status = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only a 0 status builds the list, parsing the same text a second time with
                    // Gson's tree API.
                    if (status == 0) {
                        classify1List.clear();
                        JsonParser parser = new JsonParser();
                        JsonObject obj = parser.parse(json).getAsJsonObject();
                        JsonArray array = obj.getAsJsonArray("data");
                        Gson gson = new Gson();
                        Type type = new TypeToken<GoodsClassify1ResponseModel>() {
                        }.getType();
                        for (int i = 0; i < array.size(); i++) {
                            GoodsClassify1ResponseModel obj1 = gson.fromJson(array.get(i), type);
                            classify1List.add(obj1);
                        }

                        //显示大类
                        if (classify1List != null) {
                            // Ids and names are appended at the same index, which keeps the arrays
                            // built below aligned.
                            for (int i = 0; i < classify1List.size(); i++) {
                                list_classify1_id.add(classify1List.get(i).getGoods_kind_unique());
                                list_classify1_name.add(classify1List.get(i).getGoods_kind_name());
                            }
                            // 设置一级分类
                            int size = classify1List.size();

                            // Example: three categories give three-element arrays, and picking the
                            // second name sets classify1Selected to classify1_ids[1].
                            classify1_ids = list_classify1_id.toArray(new String[size]);
                            classify1_names = list_classify1_name.toArray(new String[size]);
                            adapter_classify1 = new SpinnerAdapter<String>(AddGoodsActivity.this, R.layout.spinner_checked_text_large, classify1_names, sp_dalei);
                            sp_dalei.setAdapter(adapter_classify1);
                            adapter_classify1.notifyDataSetChanged();
                            // A spinner reports its first item as selected once it has an adapter
                            // and lays out, so this listener requests the sub-categories of the
                            // first category without a tap.
                            sp_dalei.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view,
                                                           int position, long id) {
                                    classify1Selected = classify1_ids[position];
                                    getClassifyAll();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }
                        // In edit mode the detail is fetched only now, after the category list
                        // exists, so its category ids can be matched to spinner positions.
                        if (biao.equals("ClassifyFragment2")) {
                            Log.d("TAG", "走了这一步么");
                            getGoodsDetail();//获取商品详情
                        }


                    } else {
                        // Any non-zero status, including the parse-failure default, shows a
                        // failure toast and leaves the spinner unchanged.
                        ToastUtil.showToast(AddGoodsActivity.this, "请求失败");
                    }


                    break;


                case REQUEST_GOODS_CLASSIFY_ALL:
                    json = msg.obj.toString();

                    Log.i("TAG", "json这是所有小类的分类:" + json);
                    // Same failure default as the top-level case.
                    int status_a = 1;
                    try {
                        JSONObject object = new JSONObject(json);
                        status_a = object.getInt("status");
                        Log.d("TAG", "得到的信息" + object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status_a == 0) {
                        JsonParser parser_a = new JsonParser();
                        JsonObject obj_a = parser_a.parse(json).getAsJsonObject();
                        JsonArray array_a = obj_a.getAsJsonArray("data");
                        Gson gson = new Gson();
                        Type type = null;
                        if (status_a == 0) {
                            type = new TypeToken<GoodsClassify1ResponseModel>() {
                            }.getType();
                        }
                        // Cleared first, so each new parent replaces the earlier sub-categories
                        // instead of adding to them.
                        classifyAllList.clear();
                        for (int i = 0; i < array_a.size(); i++) {
                            GoodsClassify1ResponseModel obj1 = gson.fromJson(
                                    array_a.get(i), type);
                            classifyAllList.add(obj1);

                        }

                        // The id and name lists are reset too, keeping them index-aligned with the
                        // new response.
                        list_classifyAll_id.clear();
                        list_classifyAll_name.clear();
                        if (classify1List != null) {
                            for (int i = 0; i < classifyAllList.size(); i++) {
                                list_classifyAll_id.add(classifyAllList.get(i)
                                        .getGoods_kind_unique());
                                list_classifyAll_name.add(classifyAllList.get(i)
                                        .getGoods_kind_name());
                            }

                            int size = classifyAllList.size();

                            classifyAll_ids = list_classifyAll_id.toArray(new String[size]);
                            classifyAll_names = list_classifyAll_name.toArray(new String[size]);
                            SpinnerAdapter adapter_classifyAll = new SpinnerAdapter<String>(
                                    AddGoodsActivity.this,
                                    R.layout.spinner_checked_text_large,
                                    classifyAll_names, sp_xiaolei);
                            sp_xiaolei.setAdapter(adapter_classifyAll);

                            sp_xiaolei
                                    .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                        @Override
                                        public void onItemSelected(AdapterView<?> parent,
                                                                   View view, int position, long id) {
                                            classifyAllSelected = classifyAll_ids[position];
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                        }


                        // When lei_zi was set by a barcode lookup or the detail, the matching
                        // sub-category is selected; with no match the spinner keeps its first
                        // item.
                        if (list_classifyAll_id != null && !list_classifyAll_id.equals("")) {
                            if (lei_zi != null && !lei_zi.equals("")) {
                                for (int i = 0; i < list_classifyAll_id.size(); i++) {
                                    if (lei_zi.equals(list_classifyAll_id.get(i))) {
                                        sp_xiaolei.setSelection(i);
                                    }
                                }
                            }
                        } else {
                            ToastUtil.showToast(AddGoodsActivity.this, "请求失败");
                        }
                    }
                    break;

                //入库出库结果
                case 4:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Same failure default as the other cases.
                    int status_k = 1;
                    try {
                        JSONObject object = new JSONObject(json);
                        status_k = object.getInt("status");
                        Log.e("TAG", object + "商铺界面的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Status 0 confirms the change already shown in the stock field; any other
                    // status shows a failure toast but leaves the field as edited.
                    if (status_k == 0) {
                        Toast.makeText(context, "修改成功", Toast.LENGTH_SHORT).show();
                    } else if (status_k != 0) {
                        Toast.makeText(context, "修改失败", Toast.LENGTH_SHORT).show();
                    }

                    break;


                /**
                 * 根据tiaoma
                 * 进行相关查找.
                 */
                case 2:
                    json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);

                    // status is read last in the try, so a response lacking data1, the data object
                    // or any of its fields keeps status_add at 1 and takes the reset branch below.
                    int status_add = 1;

                    String msg2 = "";
                    try {
                        JSONObject object = new JSONObject(json);
                        data1 = object.getInt("data1");

                        JSONObject obj = object.getJSONObject("data");
                        mingcheng = obj.getString("goods_name");
                        shoujia = obj.getString("goods_sale_price");
                        kucun = obj.getString("goods_count");
                        imgpath = obj.getString("goods_picturepath");
                        sys = "yi";

                        lei_group = obj.getString("goods_kind_parunique");
                        lei_zi = obj.getString("goods_kind_unique");
                        goods_in_price = obj.getString("goods_in_price");

                        status_add = object.getInt("status");
                        Log.e("TAG", status_add + "------------------------");

                        msg2 = object.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status_add == 0) {
                        // data1 0: the barcode is known, so the form, picture and categories are
                        // filled from the returned goods.
                        if (data1 == 0) {
                            tv_goods_barcode.setText(goods_barcode);
                            et_goods_name.setText(mingcheng);
                            et_goods_name2.setText(mingcheng);

                            et_goods_price.setText(shoujia);
                            et_goods_price2.setText(shoujia);

                            et_goods_kucun.setText(kucun);
                            et_goods_kucun2.setText(kucun);


                            // Cursors move to the end of each filled field; the barcode length
                            // comes from goods_barcode, the scanned value.
                            tv_goods_barcode.setSelection(goods_barcode.length());
                            et_goods_kucun.setSelection(kucun.length());
                            et_goods_name.setSelection(mingcheng.length());
                            et_goods_price.setSelection(shoujia.length());

                            //显示图片
                            String imag_url = ZURL.getShopPhontoUrl() + imgpath;
                            Log.i("TAG", "AddGoodsActivity图片地址" + imag_url);

                            // A cropped picture already on screen takes precedence over the server
                            // picture.
                            if (bitmap != null && !bitmap.equals("")) {
                                iv_add_picture.setImageBitmap(bitmap);//设置图片，显示出来
                            } else {
                                ImageLoader.getInstance()
                                        .displayImage(imag_url, iv_add_picture);
                                Log.i("TAG","AddGoodsActivity图片地址11111"+imag_url);

                            }
                            // Selects the parent at the matching index and requests its
                            // sub-categories; that response then uses lei_zi to select the child.
                            for (int i = 0; i < list_classify1_id.size(); i++) {
                                if (lei_group.equals(list_classify1_id.get(i))) {
                                    sp_dalei.setSelection(i);
                                    getClassifyAll();
                                    Log.i("TAG", "json这是小类请求2");
                                    classify1Selected = list_classify1_id.get(i);
                                }
                            }
                        } else if (data1 == 1) {
                            tv_goods_barcode.setText(goods_barcode);
                        }

                        ToastUtil.showToast(AddGoodsActivity.this, msg2);

                    } else if (status_add != 0) {
                        tv_goods_barcode.setText(goods_barcode);
                        et_goods_name.setText("");
                        et_goods_name2.setText("");

                        et_goods_price.setText("0");
                        et_goods_price2.setText("0");

                        et_goods_kucun.setText("0");
                        et_goods_kucun2.setText("0");
                    }

                    break;


                case REQUEST_GOODS_DETAIL:
                    // Same failure default as the other cases.
                    int status1 = 1;
                    json = msg.obj.toString();

                    try {

                        JSONObject object = new JSONObject(json);
                        status1 = object.getInt("status");
                        Gson gson = new Gson();
                        // The whole response is mapped to DetailBean; the status check below
                        // guards every read of its data.
                        detailBean = gson.fromJson(String.valueOf(object), DetailBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status1 == 0) {
                        // images is the full picture URL, while imag_path keeps only the relative
                        // part.
                        String images = ZURL.getShopPhontoUrl() + detailBean.getData().getGoods_picturepath();
                        imag_path = detailBean.getData().getGoods_picturepath();
                        ImageLoader.getInstance().displayImage(images, iv_add_picture);
                        text_tiaoma.setText("" + detailBean.getData().getGoods_barcode());

                        mygoods_bar = detailBean.getData().getGoods_barcode();
                        Log.i("TAG", mygoods_bar + "商品条码");
                        // default_supplier is public and static, so it stays set after this screen
                        // closes.
                        default_supplier = detailBean.getData().getDefault_supplier_unique();
                        et_goods_name.setText("" + detailBean.getData().getGoods_name());
                        et_goods_name2.setText("" + detailBean.getData().getGoods_name());


                        et_goods_name.setFocusable(true);

                        et_goods_name.setSelection(et_goods_name.getText().length());
                        et_goods_price.setText("" + detailBean.getData().getGoods_sale_price());
                        et_goods_price2.setText("" + detailBean.getData().getGoods_sale_price());

                        et_goods_price.setSelection(et_goods_price.getText().length());
                        et_goods_kucun.setText("" + detailBean.getData().getGoods_count());
                        et_goods_kucun2.setText("" + detailBean.getData().getGoods_count());
                        et_goods_kucun.setSelection(et_goods_kucun.getText().length());
                        et_goods_price.setSelection(et_goods_price.getText().length());


                        goods_in_price = detailBean.getData().getGoods_in_price();
                        // kucun and the category ids are kept so later steps can use them without
                        // reading the fields back.
                        kucun = detailBean.getData().getGoods_count();

                        lei_group = detailBean.getData().getGoods_kind_parunique();
                        lei_zi = detailBean.getData().getGoods_kind_unique();


                        imgpath = detailBean.getData().getGoods_picturepath();

                        // Parent ids are matched against ClassifyFragment's static
                        // list_classify1_id, and the index found is used as this spinner's
                        // position.
                        if (ClassifyFragment.list_classify1_id != null && !"".equals(ClassifyFragment.list_classify1_id)) {
                            for (int i = 0; i < ClassifyFragment.list_classify1_id.size(); i++) {
                                if (lei_group.equals(ClassifyFragment.list_classify1_id.get(i))) {
                                    sp_dalei.setSelection(i);
                                    classify1Selected = ClassifyFragment.list_classify1_id.get(i);
                                    Log.d("Tags", "" + ClassifyFragment.list_classify1_id.get(i));
                                    getClassifyAll();
                                    Log.i("TAG", "json这是小类请求3");
                                }
                            }
                        }

                    } else {
                        ToastUtil.showToast(AddGoodsActivity.this, "请求失败");
                    }
                    break;

            }
        }
    };


    /**
     * Activity context for toasts; set in onCreate before init starts any request.
     */
    Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        context = AddGoodsActivity.this;
        // Three permission prompts run one after another before the views are initialised.
        // permission() may show showMessageOKCancel, whose refusal closes this screen.
        requestPermission();
        requestPermission2();
        permission();

        // init() reads the extras and preferences, binds the views and starts the first category
        // request.
        init();
    }

    private void init() {
        Intent intent = getIntent();
        biao = intent.getStringExtra("biaoshi");
        goods_bar = intent.getStringExtra("goodsId");


        // Starts the category chain; the answer arrives in the handler's REQUEST_GOODS_CLASSIFY1
        // case.
        getClassify1();

        // Mode 0 is MODE_PRIVATE; missing keys read as empty, which matches none of the "1"/"2"
        // checks, so the layout's defaults stay.
        sp = getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");
        power_name = sp.getString("power_name", ""); //权限-名称
        power_count = sp.getString("power_count", "");  //权限-库存
        power_kind = sp.getString("power_kind", "");   //权限-分类
        power_price = sp.getString("power_price", ""); //权限-售价


        //加图片
        iv_add_picture = (ImageView) findViewById(R.id.iv_add_picture);
        iv_add_picture.setOnClickListener(this);
        tv_goods_barcode = (EditText) findViewById(R.id.tv_goods_barcode);
        et_goods_name = (EditText) findViewById(R.id.et_goods_name);
        et_goods_name2 = (TextView) findViewById(R.id.et_goods_name2);

        et_goods_price = (EditText) findViewById(R.id.et_goods_price);
        et_goods_price2 = (TextView) findViewById(R.id.et_goods_price2);


        et_goods_kucun = (EditText) findViewById(R.id.et_goods_kucun);
        et_goods_kucun2 = (TextView) findViewById(R.id.et_goods_kucun2);


        // Initial stock text from the layout, replaced once a lookup or the detail answers.
        kucun = et_goods_kucun.getText().toString();
        //扫描按钮
        iv_goods_scan = (ImageView) findViewById(R.id.iv_goods_scan);

        rel_tiaoma = (RelativeLayout) findViewById(R.id.rel_tiaoma);
        lin_tiaoma = (LinearLayout) findViewById(R.id.lin_tiaoma);
        text_tiaoma = (TextView) findViewById(R.id.text_tiaoma);

        relsp_dalei = (RelativeLayout) findViewById(R.id.relsp_dalei);
        reltex_dalei = (RelativeLayout) findViewById(R.id.reltex_dalei);

        iv_goods_scan.setOnClickListener(this);

        // 类型选择
        sp_dalei = (Spinner) findViewById(R.id.sp_dalei);
        sp_xiaolei = (Spinner) findViewById(R.id.sp_xiaolei);
        // With category permission "2" the user cannot change either spinner, though responses can
        // still set their selection.
        if (power_kind.equals("2")) {
            sp_dalei.setEnabled(false);
            sp_xiaolei.setEnabled(false);
        }


        //下一步的按钮
        btn_next = (Button) findViewById(R.id.btn_next);
        btn_next.setOnClickListener(this);


        title_name = (TextView) findViewById(R.id.title_name);
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(this);


        //添加和编辑权限
        if (biao.equals("ClassifyFragment2")) {
            if (power_name.equals("1")) {
                et_goods_name.setVisibility(View.VISIBLE);
                et_goods_name2.setVisibility(View.GONE);

            } else if (power_name.equals("2")) {
                et_goods_name.setVisibility(View.GONE);
                et_goods_name2.setVisibility(View.VISIBLE);
            }


            if (power_price.equals("1")) {
                et_goods_price.setVisibility(View.VISIBLE);
                et_goods_price2.setVisibility(View.GONE);

            } else if (power_price.equals("2")) {
                et_goods_price.setVisibility(View.GONE);
                et_goods_price2.setVisibility(View.VISIBLE);
            }

            if (power_count.equals("1")) {
                et_goods_kucun.setVisibility(View.VISIBLE);
                et_goods_kucun2.setVisibility(View.GONE);

            } else if (power_count.equals("2")) {
                et_goods_kucun.setVisibility(View.GONE);
                et_goods_kucun2.setVisibility(View.VISIBLE);
            }
        }


        // Add mode shows the barcode input row and registers four fields, barcode included, with
        // BtnToEditListenerUtils.
        if (biao.equals("ClassifyFragment")) {

            rel_tiaoma.setVisibility(View.VISIBLE);
            lin_tiaoma.setVisibility(View.GONE);
            title_name.setText("商品添加");
            type = "tianjia";
            BtnToEditListenerUtils
                    .getInstance()
                    .setBtn(btn_next)
                    .addEditView(tv_goods_barcode)
                    .addEditView(et_goods_name)
                    .addEditView(et_goods_price)
                    .addEditView(et_goods_kucun)
                    .build();

        } else if (biao.equals("ClassifyFragment2")) {

            rel_tiaoma.setVisibility(View.GONE);
            lin_tiaoma.setVisibility(View.VISIBLE);
            title_name.setText("商品编辑");
            type = "bianji";

            BtnToEditListenerUtils
                    .getInstance()
                    .setBtn(btn_next)
                    .addEditView(et_goods_name)
                    .addEditView(et_goods_price)
                    .addEditView(et_goods_kucun)
                    .build();
        }// 获取上一个界面的数据，是直接插入还是扫码插入

        // Stock in needs count permission "1" and a barcode from the detail response; mygoods_bar
        // is set only there and in setSum_num, which is reached through this dialog, so in add
        // mode this shows the empty-barcode toast.
        ru_btn = (Button) findViewById(R.id.ru_btn);
        ru_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (power_count.equals("1")) {
                    if(mygoods_bar ==null ||mygoods_bar.equals("")){
                        Toast.makeText(context,"商品条码不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        churu = "ru";
                        CodeDialog(churu);
                    }
                } else if (power_count.equals("2")) {
                    Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Stock out uses the same checks; a power_count other than "1" or "2" makes both buttons
        // do nothing.
        chu_btn = (Button) findViewById(R.id.chu_btn);
        chu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (power_count.equals("1")) {
                    if(mygoods_bar == null|| mygoods_bar.equals("")){
                        Toast.makeText(context,"商品条码不能为空",Toast.LENGTH_SHORT).show();
                    }else {
                        churu = "chu";
                        CodeDialog(churu);
                    }
                } else if (power_count.equals("2")) {
                    Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The photo dialog builder is kept, and a fresh dialog is created from it on each picture
        // tap.
        initPhotoDialog();
    }

    /**
     * 一级分类接口
     */
    public void getClassify1() {
        // Parent id 0 asks for the top-level categories.
        String param = "shop_unique=" + shopId + "&goods_kind_parunique=0";
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(), param,
                handler, REQUEST_GOODS_CLASSIFY1, -1)).start();
        Log.d("TAG", "这是请求的大类");
    }

    /**
     * 显示小类
     */
    public void getClassifyAll() {
        // Same endpoint as getClassify1 but with the chosen parent id; the answer lands in case
        // REQUEST_GOODS_CLASSIFY_ALL.
        String param = "shop_unique=" + shopId + "&goods_kind_parunique="
                + classify1Selected;  //+ classify1Selected  获取点击的值

        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(), param,
                handler, REQUEST_GOODS_CLASSIFY_ALL, -1)).start();
        Log.d("TAG", "这是请求的小类" + classify1Selected);

    }


    //根据条码查询商品
    public void getgoods(String barCode) {
        //将商品条码的数据保留下来
        SharedPreferences sp1 = getSharedPreferences("user", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putString("goods_barcode", barCode);
        editor.commit();


        String param = "shop_unique=" + shopId + "&goods_barcode=" + barCode;
        // The answer lands in the handler's case 2.
        new Thread(new AccessNetwork("POST", ZURL.getaddgoods(), param, handler, REQUEST_GOODS_CLASSIFY_ALL2, -1)).start();
    }

    public void getGoodsDetail() {
        String url_bjdetail = ZURL.goodsdetail();
        // goods_bar is the "goodsId" extra; the answer lands in case REQUEST_GOODS_DETAIL.
        String param = "shop_unique=" + shopId + "&goods_barcode=" + goods_bar;
        new Thread(new AccessNetwork("POST", url_bjdetail, param, handler, REQUEST_GOODS_DETAIL, -1)).start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_add_picture:
                //点击图片触发点击事件
                photo_builder.create().show();
                break;

            case R.id.btn_next://跳转到下一个页面

                next();
                break;

            // 扫描商品二维码
            case R.id.iv_goods_scan:
                Intent goScan = new Intent(AddGoodsActivity.this,
                        CaptureActivity.class);
                // Request code 0 matches no case in the switch of onActivityResult, so only its
                // barcode block handles this result.
                startActivityForResult(goScan, 0);

                break;

            // 返回
            case R.id.base_title_back:
                finish();
                break;

        }
    }


    private void next() {

        // Edit mode uses the barcode it was opened with and add mode uses the typed one; any other
        // mode keeps barcode from an earlier call.
        if (biao.equals("ClassifyFragment2")) {
            barcode = goods_bar;
        } else if (biao.equals("ClassifyFragment")) {
            barcode = tv_goods_barcode.getText().toString().trim();
        }
        String goodsName = et_goods_name.getText().toString().trim();
        String price = et_goods_price.getText().toString().trim();
        String num = et_goods_kucun.getText().toString().trim();
        Log.i("TAG", "商品条码" + barcode + "商品名称" + goodsName + "商品价格" + price + "商品库存" + num);

        // All four values must be non-empty after trimming; the picture and categories are not
        // checked.
        if ("".equals(barcode) || "".equals(goodsName) || "".equals(price)
                || "".equals(num)) {
            ToastUtil.showToast(this, "请填写完整的商品信息");
        } else {
            Intent intent = new Intent(AddGoodsActivity.this, SupplierActivity.class);

            // path is imagpath, set only by the camera and crop results; an album pick changes the
            // preview but not this extra.
            intent.putExtra("path", imagpath);
            intent.putExtra("barcode", barcode);
            intent.putExtra("name", goodsName);
            intent.putExtra("shou_price", price);
            intent.putExtra("kucun", num);
            intent.putExtra("classify1Selected", classify1Selected);
            intent.putExtra("classifyAllSelected", classifyAllSelected);
            intent.putExtra("type", type);
            // ty tells the next screen whether a new picture was chosen here (1) or not (0).
            intent.putExtra("ty", ty);
            startActivity(intent);

        }
    }


    private void initPhotoDialog() {

        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择商品图");
        // The positive button opens the camera and the negative one the album.
        photo_builder.setPositiveButton("相机", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                takePhoto();
            }
        });

        photo_builder.setNegativeButton("相册", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                pickPhoto();
            }
        });

    }


    /**
     * Asks the system crop activity for a square 150×150 crop returned inline in the result's
     * "data" extra; the answer comes back with PHOTO_CUT.
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }


    /**
     * Reads the inline crop bitmap into bmp; a result without extras leaves bmp as it was.
     */
    private void setPicToView(Intent picData) {
        Bundle bundle = picData.getExtras();
        if (bundle != null) {
            bmp = bundle.getParcelable("data");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result except the camera and album codes is treated as a scan and read for a
        // "result" barcode, which covers the scanner's code 0, REQ_CODE and crop results.
        if (resultCode == RESULT_OK && requestCode != 10002 && requestCode != PICK_ACTIVITY_REQUEST_CODE) {
            Log.i("TAI", "走了扫描二维码");
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                goods_barcode = bundle.getString("result");
                Log.i("TAG", goods_barcode + "---------");
                // The first result that has a barcode sets panduan to 1; after that, a result
                // without one falls back to the barcode saved by getgoods, and otherwise the value
                // is looked up as returned.
                if (goods_barcode == null && panduan == 1) {
                    SharedPreferences sp1 = getSharedPreferences("user", Activity.MODE_PRIVATE);
                    goods_barcode = sp1.getString("goods_barcode", "");
                    getgoods(goods_barcode);

                } else {
                    getgoods(goods_barcode);
                    panduan = 1;
                }
                // Edit mode also looks up its own barcode, so two lookups go out and both answer
                // in case 2.
                if (biao.equals("ClassifyFragment2")) {
                    getgoods(goods_bar);
                }


            }

        }


        switch (requestCode) {
            case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                Log.i("TAG", "--------------------------相机");
                if (resultCode == RESULT_OK) {
                    Log.d("TAG", "imageFilePath" + imageFilePath);

                    // imagpath is set to the camera file path inside the call; the photo is
                    // decoded at about 480×480, saved through FileUtils2 under the name "10002"
                    // and shown.
                    Bitmap smallBitmap = getSmallBitmap(imagpath = imageFilePath, 480, 480);
                    FileUtils2.saveBitmap(smallBitmap, "" + requestCode);

                    iv_add_picture.setImageBitmap(smallBitmap);
                    ty = 1;

                }
                break;

            case PICK_ACTIVITY_REQUEST_CODE:

                Log.d("图片的路径", imageFilePath + "-------------------------11");
                if (data != null && resultCode == RESULT_OK) {
                    Log.d("图片的路径", imageFilePath + "-------------------------22");
                    // Both branches turn the content URI into a file path, decode it at about
                    // 480×480, save it under "10003" and show it; they differ only in their
                    // logging.
                    if (Build.VERSION.SDK_INT > 22) {
                        imageFilePath = Util.getPathByUri4kitkat(this, data.getData());
                        Log.d("图片的路径", imageFilePath + "-------------------------1");
                        imag_url = String.valueOf(imageFilePath);
                        Bitmap smallBitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
                        FileUtils2.saveBitmap(smallBitmap, "" + requestCode);
                        iv_add_picture.setImageBitmap(smallBitmap);

                        ty = 1;

                    } else {
                        imag_url = String.valueOf(imageFilePath = Util.getPathByUri4kitkat(this, data.getData()));
                        Log.d("图片的路径", imag_url + "-------------------------2saveBitmap");

                        Bitmap bitmap2 = PictureUtil.getSmallBitmap(imag_url, 480, 480);
                        FileUtils2.saveBitmap(bitmap2, "" + requestCode);

                        iv_add_picture.setImageBitmap(bitmap2);

                        ty = 1;

                    }
                }

                break;

            case CROP_ACTIVITY_REQUEST_CODE:

                if (data != null) {
                    try {
                        // Decodes the file crop() wrote, keeps it as base64 and as imagpath, and
                        // shows it; any exception is only printed.
                        bitmap = BitmapFactory.decodeFile(cropFile.getPath());
                        base64 = bitmapToBase64(bitmap);
                        imagpath = cropFile.getPath();
                        Log.i("TAG", "AddGoodsActivity得到的图片地址---1----" + imagpath);
                        iv_add_picture.setImageBitmap(bitmap);
                        ty = 1;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial ends here; the scanner opens only when every result is granted and the
        // code is 200.
        if (grantResults.length > 0) {
            for (int permission : grantResults) {
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            if (requestCode == 200) {
                Intent goScan = new Intent(AddGoodsActivity.this, CaptureActivity.class);
                startActivityForResult(goScan, REQ_CODE);
            }
        } else {
            // An empty result means the request was interrupted; for any code but
            // WRITE_EXTERNAL_STORAGE_REQUEST_CODE a toast names the permissions the feature needs.
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) permission();
            } else {
                Toast.makeText(this, "该功能需要相机和读写文件权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 拍照获取图片
     */
    private void takePhoto() {
        String SDState = Environment.getExternalStorageState();
        // Without mounted external storage nothing happens and no camera is opened.
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {
            // Each photo gets a new time-stamped name under temp on external storage, creating the
            // folder if needed.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp" + "/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            imageFilePath = file.getPath();

            Uri photoUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            } else {
                photoUri = Uri.fromFile(file);
            }
            Intent getImageByCamera = new Intent();
            getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getImageByCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getImageByCamera.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Read and write access to the URI is granted to every app that can take the picture,
            // so whichever camera is chosen can save to it.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(getImageByCamera, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(getImageByCamera, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * 从相册获取图片
     */
    private void pickPhoto() {
        // The picked image's content URI comes back in data.getData().
        Intent getImageByalbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getImageByalbum.setType("image/*");
        startActivityForResult(getImageByalbum, PICK_ACTIVITY_REQUEST_CODE);
    }

    /**
     * 裁剪图片，将裁剪后的图片回传
     *
     * @param isPickPhoto 判断之前打开的是相册还是相机
     */
    private void crop(boolean isPickPhoto) {
        Uri outPutUri, inPutUri;
        // Crop output goes to a new time-stamped file, kept in cropFile for the result.
        cropFile = new File(Environment.getExternalStorageDirectory(), "/temp" + "/" + System.currentTimeMillis() + ".jpg");
        if (!cropFile.getParentFile().exists()) cropFile.getParentFile().mkdirs();

        // From M on both URIs come from FileProvider and the input is always the imageFilePath
        // file; below M the input is pickPhotoImageUri for album picks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("TAG", "走了这一步么1");
            outPutUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", cropFile);
            inPutUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", new File(imageFilePath));
        } else {
            outPutUri = Uri.fromFile(cropFile);
            inPutUri = !isPickPhoto ? Uri.fromFile(new File(imageFilePath)) : pickPhotoImageUri;
        }
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(inPutUri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("scale", true);
        // These flags grant the cropper access to the input URI set as the intent's data; the loop
        // below also grants the output URI to each matching cropper.
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        // The result is written as JPEG to outPutUri rather than returned inline.
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, outPutUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(cropIntent, CROP_ACTIVITY_REQUEST_CODE);
    }

    /**
     * Agreeing requests the storage permission; refusing closes this screen.
     */
    private void showMessageOKCancel() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage("百货商家端需要申请存储权限，用来保存商品图片等数据")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(AddGoodsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .create().show();
    }


    /**
     * 根据Bitmap获取图片的Base64编码
     *
     * @param bitmap Bitmap
     * @return 图片的Base64编码
     */
    public String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap returns null.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100; Base64.DEFAULT adds a line break every 76 characters.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // bytes.
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 动态获取存储、相机权限
     */
    private void permission() {
        int hasWriteContactsPermission = ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            // When no rationale is due, as on a first request or after "don't ask again", this
            // screen's own dialog asks; otherwise the three permissions are requested directly,
            // all with one code.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showMessageOKCancel();
                return;
            }
            ActivityCompat
                    .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        }
    }

    /**
     * Camera permission: when a rationale is due a dialog explains it and its negative button
     * closes the screen; otherwise the system prompt is shown directly.
     */
    private void requestPermission() {
        // 先判断有没有权限
        if (ContextCompat.checkSelfPermission(AddGoodsActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    AddGoodsActivity.this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this)
                        .setMessage("百货商家端需要申请相机权限，用来拍商品图片")
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat
                                        .requestPermissions(
                                                AddGoodsActivity.this,
                                                new String[]{Manifest.permission.CAMERA},
                                                CAMERA_REQUEST_CODE);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(AddGoodsActivity.this,
                        new String[]{Manifest.permission.CAMERA},
                        CAMERA_REQUEST_CODE);
            }
        }
    }

    /**
     * Storage permission, handled as requestPermission handles the camera, except that the
     * rationale dialog has only a confirm button.
     */
    private void requestPermission2() {
        // 先判断有没有权限
        if (ContextCompat.checkSelfPermission(AddGoodsActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    AddGoodsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(this)
                        .setMessage("百货商家端需要申请存储空间权限，用来存储商品信息")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat
                                        .requestPermissions(
                                                AddGoodsActivity.this,
                                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                CAMERA_REQUEST_CODE);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(AddGoodsActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_REQUEST_CODE);
            }
        }
    }



    /*
     * 对话框 录入 确定，取消
     * */
    private void CodeDialog(String messages) {
        // The try covers only building and showing the dialog; the click listeners run later,
        // outside it.
        try {
            View view = this.getLayoutInflater().inflate(
                    R.layout.numdialog, null);
            shopnewsdialog = new CircularBeadDialog_center(this, view, R.style.Dialog);


            text_dialogtitle = (TextView) shopnewsdialog.findViewById(R.id.text_dialogtitle);
            shop_num = (EditText) shopnewsdialog.findViewById(R.id.shop_num);
            close_dialog = (TextView) shopnewsdialog.findViewById(R.id.close_dialog);
            btn_ok = (Button) shopnewsdialog.findViewById(R.id.btn_ok);
            btn_cancle = (Button) shopnewsdialog.findViewById(R.id.btn_cancle);


            if (messages.equals("ru")) {
                text_dialogtitle.setText("入库");
            } else if (messages.equals("chu")) {
                text_dialogtitle.setText("出库");
            }

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String cun;
                    //点击确定
                    if (messages.equals("ru")) {
                        // Stock in adds the amount to the stock field; for example, stock 10 and
                        // amount 3 show 13 and post goods_count 3 with stock_type 1. An empty
                        // amount just closes the dialog.
                        cun = et_goods_kucun.getText().toString();
                        if (cun.equals("")) {
                            cun = "0";
                        }
                        // The stock field and the amount are both parsed as int, so they must hold
                        // whole numbers; an empty stock counts as 0.
                        numbers = Integer.parseInt(cun);

                        String add = shop_num.getText().toString();
                        if (!add.equals("")) {
                            add_num = Integer.parseInt(add);

                            sum_num = numbers + add_num;

                            // The server gets the change (add_num), not the new total.
                            setSum_num("1");
                            et_goods_kucun.setText("" + sum_num);
                            et_goods_kucun.setFocusable(true);
                            et_goods_kucun.setFocusableInTouchMode(true);
                            et_goods_kucun.requestFocus();


                            et_goods_kucun.setSelection(et_goods_kucun.getText().length());

                        }

                    } else if (messages.equals("chu")) {
                        // Stock out subtracts: stock 10 and amount 3 give 7 with stock_type 2,
                        // while amount 12 shows the shortage toast and returns before dismiss,
                        // leaving the dialog open.
                        cun = et_goods_kucun.getText().toString();
                        if (cun.equals("")) {
                            cun = "0";
                        }
                        numbers = Integer.parseInt(cun);

                        String add = shop_num.getText().toString();

                        Log.d("TAG", "mygoods_bar" + mygoods_bar);
                        if (!add.equals("")) {
                            add_num = Integer.parseInt(add);

                            if (numbers < add_num) {
                                Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                sum_num = numbers - add_num;
                                et_goods_kucun.setText("" + sum_num);
                                setSum_num("2");
                                int len = String.valueOf(sum_num).length();
                                et_goods_kucun.setSelection(len);
                                et_goods_kucun.setFocusable(true);
                                et_goods_kucun.setFocusableInTouchMode(true);
                                et_goods_kucun.requestFocus();


                                et_goods_kucun.setSelection(et_goods_kucun.getText().length());

                            }


                        }
                    }
                    // Reached after a stock in, an allowed stock out or an empty amount.
                    shopnewsdialog.dismiss();
                }
            });


            btn_cancle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    shopnewsdialog.dismiss();

                }
            });
            close_dialog.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    shopnewsdialog.dismiss();

                }
            });


            // Only the buttons and the close text dismiss the dialog.
            shopnewsdialog.setCanceledOnTouchOutside(false);
            shopnewsdialog
                    .setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            // Flag 1 is SHOW_IMPLICIT; the keyboard opens for the amount field
                            // once the dialog is shown.
                            inputManager.showSoftInput(shop_num, 1);
                        }
                    });
            shopnewsdialog.show();
        } catch (Exception e) {

            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 图片压缩
     *
     * @param filePath  图片路径
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 压缩后的图片
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        // Two passes: the first, with inJustDecodeBounds, only fills outWidth and outHeight
        // without allocating pixels, and the second decodes at the computed sample size.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Example: a 1080×1920 image with 480×480 requested gives a height ratio of round(4.0)=4 and a
     * width ratio of round(2.25)=2; the smaller, 2, is used so both sides stay near or above the
     * request, decoding about 540×960. An image that fits the request on both sides keeps 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * 入库出库
     *
     * @param zhuangtai
     */

    public void setSum_num(String zhuangtai) {
        Log.d("TAG", "barcode" + mygoods_bar);
        // Falls back to the typed barcode; nothing is sent if both are empty.
        if (mygoods_bar == null || mygoods_bar.equals("")) {
            mygoods_bar = tv_goods_barcode.getText().toString();
        }
        if (!mygoods_bar.equals("")) {
            // goods_count is the entered amount and stock_type is "1" for in or "2" for out; the
            // answer lands in handler case 4.
            String param = "shop_unique=" + shopId + "&goods_barcode=" + mygoods_bar + "&goods_count=" + add_num + "&stock_type=" + zhuangtai;
            new Thread(new AccessNetwork("POST", ZURL.setUpdateNum(), param, handler, 4, -1)).start();
            Log.d("TAG", "barcode" + mygoods_bar);
        }
    }


    /**
     * 获取当前月份天数和当前月份
     */

    public void settime() {
        // Collects the year, 1-based month, day, number of days in this month and weekday, and
        // only logs them.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence +1 here and -1 when it is set back below.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // getActualMaximum()获取当前月包含的天数
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // 获取当前时间的信息
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // Each weekday constant selects the same log line with its own weekday name.
        switch (week) {
            case Calendar.SUNDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期日");
                break;
            case Calendar.MONDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期一");
                break;
            case Calendar.TUESDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期二");
                break;
            case Calendar.WEDNESDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期三");
                break;
            case Calendar.THURSDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期四");
                break;
            case Calendar.FRIDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期五");
                break;
            case Calendar.SATURDAY:
                Log.d("TAG", "年份:" + year + "月份:" + month + "日:" + day + "本月天数" + actualMaximum + "星期六");
                break;
        }
    }
}
