/*
 * Lets the shop add a goods item with up to three unit rows (barcode, name, purchase and sale
 * price, count, unit, member price, spec), plus category, supplier, brand and picture, and hands
 * the result back to the caller. Each server call runs on its own AccessNetwork thread and returns
 * to the main-thread handler under a what code: 0 detail, 1 suppliers, 2 big classes, 3 small
 * classes, 4 scan lookup, 5 form save. The category and supplier requests are chained from one
 * another's replies. setShuJuChu packs the rows into goodsMessage. It then calls setaddgoods to
 * post a form, or setaddMuip to upload the photo, chosen by img_type.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goodoutintolib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodOutBean;
import cn.bl.mobile.buyhoostore.bean.GoodsAddDetailBean;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailBean;
import cn.bl.mobile.buyhoostore.bean.ScanGoodsBean;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.FileUtils2;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.PictureUtil;
import cn.bl.mobile.buyhoostore.utils.SolvePhotoRotate;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.Util;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsLibAddActivity extends Activity implements View.OnClickListener {

    /**
     * Keys of the extras put into the result Intent given to setResult, on both the scan shortcut
     * in case 4 and the save paths.
     */
    public static final String CONSTANT_GOOD_PRICE = "goodPrice";
    public static final int CONSTANT_NON_STANDRAD_FLAG = 6;
    public static final String FLAGIMAGEURL = "flagImageUrl";
    public static final String FOREIGNKEY = "foreignKey";
    public static final String GOODCOUNT = "goodCount";
    public static final String GOODNAME = "goodName";
    public static final String GOODPICTUREURL = "goodPictureUrl";
    public static final String GOODUNIT = "goodUnit";
    public static final int REQUEST_GOODS_CLASSDA = 2;
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    public static final int REQUEST_GOODS_CLASSIFY2 = 4;
    public static final int REQUEST_GOODS_SUPPLICE = 1;
    public static final int REQUEST_UPDATEOK = 5;
    public static final int REQUEST_XIAOLEI = 3;
    /**
     * Content type given to the picture part of the multipart body built in setaddMuip.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");

    private final int CAMERA_REQUEST_CODE = 1;
    /**
     * Supplier-side barcode sent with a save; taken from the loaded detail or from the chosen
     * supplier row, and replaced by "" if still null at save time.
     */
    private String supGoodsBarcode;

    /**
     * Row whose scan button was pressed last (1 to 3); onActivityResult writes the scanned code
     * into that row, and any value other than 2 or 3 goes to edit_barcode1.
     */
    private int order_index = 1;
    private LinearLayout goodLibaddGroup;
    private TextView cancelText;
    /**
     * Packed row data built by setShuJuChu and sent as the goodsMessage parameter by both save
     * methods.
     */
    private String goodsMessage;
    /**
     * Brand text, read from goodsadd_pinpai by setShuJuChu before each save.
     */
    private String goodsBrand;
    /**
     * Static, so all instances share it: onCreate clears it, the back key and the non-standard
     * quick paths set it, and onResume finishes the activity while it is true.
     */
    public static boolean close;
    private ScanGoodsBean scanGoodsBean;
    /**
     * Extra "nonStandardFlag". "0" hides goodLibaddGroup at start and makes a multipart save
     * return a result. "1" makes a form save also post a GoodOutBean event. Any other value shows
     * the group.
     */
    private String nonStandrad_flag;
    /**
     * Key sent with a save and returned as FOREIGNKEY by the scan shortcut; filled from detail or
     * scan replies and forced back to "1" when empty or when the typed barcode differs.
     */
    private String foreignKey = "1";
    /**
     * Count as text, never reassigned here; sent as goodsCount and turned into a double for the
     * GOODCOUNT extra, so "0" gives 0.0.
     */
    private String goodsCount = "0";
    /**
     * Number of filled rows (1 to 3) worked out by setShuJuChu; it selects the goodsMessage
     * layout.
     */
    private int mytype = 0;
    /**
     * "1" until a photo is taken or picked, then "2". setShuJuChu posts the form request for "1"
     * and the multipart upload for "2", and rewrites "%" in names only for "1".
     */
    private String img_type = "1";
    private String type = "";
    private TextView goodsadd_num;
    private TextView text_jinchu;
    private LinearLayout lingoods_ok;
    private EditText goodsbarcode2, goodsbarcode3;
    private EditText edit_barcode1;
    /**
     * Read-only row-1 barcode, shown when types is "1"; setShuJuChu does not read it and takes
     * edit_barcode1 instead.
     */
    private TextView goodsbarcode1;
    private TextView goodsadd_pinpai;
    private EditText goodsadd_name1, goodsadd_name2, goodsadd_name3;
    private EditText goodsadd_caigou1, goodsadd_caigou2, goodsadd_caigou3;
    private EditText goodsadd_shoujia1, goodsadd_shoujia2, goodsadd_shoujia3;
    private EditText goodsadd_small1, goodsadd_small2, goodsadd_small3;
    private EditText goodsadd_ballet1, goodsadd_ballet2, goodsadd_ballet3;
    private EditText goodsadd_member1, goodsadd_member2, goodsadd_member3;
    private EditText goodsadd_guige1, goodsadd_guige2, goodsadd_guige3;
    /**
     * Snapshots of the row inputs taken by setShuJuChu; empty ones are replaced by the "@$@"
     * marker before being packed into goodsMessage.
     */
    private String s_goodsbarcode1, s_goodsadd_name1, s_goodsadd_caigou1, s_goodsadd_shoujia1, s_goodsadd_ballet1,
            s_goodsadd_member1, s_goodsadd_guige1;
    private String s_goodsbarcode2, s_goodsadd_name2, s_goodsadd_caigou2, s_goodsadd_shoujia2, s_goodsadd_small2,
            s_goodsadd_ballet2, s_goodsadd_member2, s_goodsadd_guige2;
    private String s_goodsbarcode3, s_goodsadd_name3, s_goodsadd_caigou3, s_goodsadd_shoujia3, s_goodsadd_small3,
            s_goodsadd_ballet3, s_goodsadd_member3, s_goodsadd_guige3;

    private ImageView scan_img1, scan_img2, scan_img3;

    private ShopBeanDa shopBeanDa;
    /**
     * Group uniques in the same order as the goodsadd_datype items, so a spinner position indexes
     * this list.
     */
    public List<String> list_classda;
    /**
     * Kind uniques aligned with the goodsadd_xiaotype items; rebuilt on each small-class reply.
     */
    public List<String> list_classxiao;
    /**
     * Supplier uniques aligned with the names in ShopAllName4; the supplier spinner listener reads
     * goodsDetailBean, not this list.
     */
    public List<String> list_supplier;
    private List<String> ShopAllName4;
    private MaterialSpinner goodsadd_datype, goodsadd_xiaotype;
    private XiaoLeiBean xiaoLeiBean;
    /**
     * Last supplier reply. The supplier spinner listener indexes its data by position, so it must
     * be set before the spinner has items, which case 1 does.
     */
    private GoodsDetailBean goodsDetailBean;
    private MaterialSpinner goodsadd_supplier;
    /**
     * Selected group unique. "" means none yet, which makes case 0 and case 2 fall back to the
     * first group.
     */
    private String detail_da = "";
    /**
     * Selected kind unique; "" or null at save time falls back to the first loaded small class.
     */
    private String detail_xiao = "";
    /**
     * Extra "types". "1" loads the goods detail by barcode and reloads it once suppliers arrive.
     * "2" shows the editable barcode field and is the only value for which setShuJuChu sends a
     * save.
     */
    private String types;
    /**
     * Supplier sent with a save: from the detail or the chosen spinner row, and "" when neither
     * gave one.
     */
    private String supplierUnique;
    /**
     * Barcode from the caller, replaced by the detail's base barcode and, at save time, by
     * edit_barcode1 when the two differ; returned as FOREIGNKEY after a form save.
     */
    private String goodsBarcode;
    private GoodsAddDetailBean goodsAddDetailBean;
    private LinearLayout goodsadd_stock_Lin;
    private TextView text_gross1;
    private AsyncImageView goods_addimg;
    /**
     * Picture path set by a scan lookup; sent as goodsPicturePath by the form save and returned by
     * case 5.
     */
    private String image_path;
    /**
     * Last scanned code; getClassify3 looks it up.
     */
    private String goodsBarcodeScan;
    private ImageView iv_back2;
    /**
     * Server message from the last form save reply, shown when its status is not 1.
     */
    private String msg_toast;
    private ImageView img_down1, img_down2, img_up1, img_up2;
    private LinearLayout lin_gone1, lin_gone2;
    /**
     * Only "2" lets a successful form save return a result and finish; the confirm button sets it
     * before every save.
     */
    private String add_goodstype = "2";
    /**
     * Scratch state for the "%" rewrite in setShuJuChu; each encodedName is emptied after use so
     * the next save starts from a blank buffer.
     */
    private String nameChar1 = "";
    private String encodedName1 = "";
    private String nameChar2 = "";
    private String encodedName2 = "";
    private String nameChar3 = "";
    private String encodedName3 = "";
    /**
     * Row-1 contain count. setShuJuChu never reads it from goodsadd_small1, so row 1 is always
     * packed with "1".
     */
    private String s_goodsadd_small1 = "1";
    /**
     * Table type from the last scan lookup, 1 until one arrives; 2 makes case 4 return the scanned
     * goods at once. Sent with every save.
     */
    private int tableType = 1;

    /**
     * Static copy of the "sao_type" extra, "" when absent. "1" makes every returned price the
     * purchase price; any other value makes it the sale price.
     */
    public static String sao_type;
    private LinearLayout lingoods_quxiao;
    /**
     * These three are sent only in the single-row goodsMessage, as its last three fields.
     */
    private String stock_warning_status = "0";
    private String small_size = "-1";
    private String big_size = "-1";
    /**
     * Set when the user picks a big class, so that the next small-class reply selects its first
     * kind; case 3 clears it again.
     */
    private Boolean moren_checked = false;
    /**
     * Price chosen in the multipart callback for case 6 to put into the GoodOutBean.
     */
    private String nonStockPrice_temp;
    /**
     * Loading dialog created by each save call and closed by case 5 or by the multipart callback.
     */
    private Dialog saveDialog;
    private EditText goodsadd_kucun;
    /**
     * Replaced by a new client on every multipart upload.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread's Looper. AccessNetwork threads and the multipart callback hand their results
     * here, keyed by msg.what.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Detail reply from getClassify2. It fills the header and up to three rows,
                // selects the stored group, and may chain to the small-class or supplier requests.
                case 0:
                    String json = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Only status 1 is used. A reply without "status" throws JSONException,
                        // which is only printed.
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            goodsAddDetailBean = gson.fromJson(String.valueOf(json), GoodsAddDetailBean.class);
                            GoodsAddDetailBean.DataBean data = goodsAddDetailBean.getData();
                            // With no data object, the form is left untouched and this message
                            // ends here.
                            if (data == null) {
                                return;
                            }

                            // The keys kept here feed the next save. detail_da and detail_xiao
                            // also drive the spinner selection below and in case 3.
                            foreignKey = data.getForeignKey();
                            goodsBarcode = data.getBaseBarcode();
                            supplierUnique = data.getSupplierUnique();
                            supGoodsBarcode = data.getSupGoodsBarcode();

                            detail_da = data.getGroupsUnique();
                            detail_xiao = data.getKindUnique();


                            goods_addimg.setImageUrl(StringUtils.handledImgUrl(data.getGoodsPicturepath()));
                            goodsadd_num.setText("" + data.getGoodsCount());
                            goodsadd_pinpai.setText("" + data.getGoodsBrand());
                            List<GoodsAddDetailBean.DataBean.ListDetailBean> listDetail = data.getListDetail();
                            // Rows are filled only up to the list size: two entries fill rows 1
                            // and 2 and leave row 3 as it was. The group selection and supplier
                            // request below also need at least one entry.
                            if (listDetail != null && listDetail.size() > 0) {

                                if (listDetail.size() > 0) {
                                    goodsbarcode1.setText("" + listDetail.get(0).getGoodsBarcode());
                                    goodsadd_name1.setText("" + listDetail.get(0).getGoodsName());
                                    goodsadd_caigou1.setText("" + listDetail.get(0).getGoodsInPrice());
                                    goodsadd_shoujia1.setText("" + listDetail.get(0).getGoodsSalePrice());
                                    goodsadd_small1.setText("" + listDetail.get(0).getContainCount());
                                    goodsadd_ballet1.setText("" + listDetail.get(0).getGoodsUnit());
                                    goodsadd_member1.setText("" + listDetail.get(0).getGoodsCusPrice());
                                    goodsadd_guige1.setText("" + listDetail.get(0).getGoodsStandard());
                                }
                                if (listDetail.size() > 1) {
                                    goodsbarcode2.setText("" + listDetail.get(1).getGoodsBarcode());
                                    goodsadd_name2.setText("" + listDetail.get(1).getGoodsName());
                                    goodsadd_caigou2.setText("" + listDetail.get(1).getGoodsInPrice());
                                    goodsadd_shoujia2.setText("" + listDetail.get(1).getGoodsSalePrice());
                                    goodsadd_small2.setText("" + listDetail.get(1).getContainCount());
                                    goodsadd_ballet2.setText("" + listDetail.get(1).getGoodsUnit());
                                    goodsadd_member2.setText("" + listDetail.get(1).getGoodsCusPrice());
                                    goodsadd_guige2.setText("" + listDetail.get(1).getGoodsStandard());
                                }
                                if (listDetail.size() > 2) {
                                    goodsbarcode3.setText("" + listDetail.get(2).getGoodsBarcode());
                                    goodsadd_name3.setText("" + listDetail.get(2).getGoodsName());
                                    goodsadd_caigou3.setText("" + listDetail.get(2).getGoodsInPrice());
                                    goodsadd_shoujia3.setText("" + listDetail.get(2).getGoodsSalePrice());
                                    goodsadd_small3.setText("" + listDetail.get(2).getContainCount());
                                    goodsadd_ballet3.setText("" + listDetail.get(2).getGoodsUnit());
                                    goodsadd_member3.setText("" + listDetail.get(2).getGoodsCusPrice());
                                    goodsadd_guige3.setText("" + listDetail.get(2).getGoodsStandard());
                                }

                                // Selects the item whose group unique matches. With no match the
                                // spinner keeps its current item; with several matches the last
                                // one wins.
                                if (list_classda != null) {
                                    if (list_classda.size() > 0) {
                                        for (int i = 0; i < list_classda.size(); i++) {
                                            if (detail_da.equals(list_classda.get(i))) {
                                                goodsadd_datype.setSelectedIndex(i);
                                            }
                                        }
                                    }
                                }
                                // With no group in the detail, fall back to the first big class
                                // and load its small classes; case 2 does so when the big classes
                                // arrive after this detail.
                                if ("".equals(detail_da) && shopBeanDa != null) {
                                    List<ShopBeanDa.DataBean> data1 = shopBeanDa.getData();
                                    if (data1 != null) {
                                        if (data1.size() > 0) {
                                            detail_da = data1.get(0).getGroupUnique();
                                        }
                                    }
                                    getClassifyxiao();
                                }
                                // The supplier list is requested only after a detail with at least
                                // one row has been shown. The suppliers' answer requests this detail
                                // again, so they are loaded only while none have arrived yet.
                                if (list_supplier.isEmpty()) {
                                    getgonghuoshang();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Supplier reply from getgonghuoshang; names go to the spinner and uniques to
                // list_supplier.
                case 1:    //供货商
                    String json1 = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json1);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            goodsDetailBean = gson.fromJson(String.valueOf(json1), GoodsDetailBean.class);
                            // Both lists are cleared first, so names and uniques stay
                            // index-aligned even when a second reply arrives.
                            list_supplier.clear();
                            ShopAllName4.clear();
                            List<GoodsDetailBean.DataBean> data = goodsDetailBean.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        ShopAllName4.add(data.get(i).getSupplierName());
                                        list_supplier.add("" + data.get(i).getSupplierUnique());
                                    }

                                    int size = data.size();
                                    if (size > 0) {
                                        String strings[] = ShopAllName4.toArray(new String[size]);
                                        goodsadd_supplier.setItems(strings);
                                        // The detail reply asks for suppliers only while
                                        // list_supplier is empty, so detail, suppliers, detail
                                        // stops after one round.
                                        if ("1".equals(types)) {
                                            getClassify2();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Big-class reply from getClassifyda; names fill goodsadd_datype and uniques fill
                // list_classda in the same order.
                case 2:    //大类信息
                    String jsonda = msg.obj.toString();
                    Log.i("TAG", "json:" + jsonda + "responseGoodsClassify------");
                    try {
                        JSONObject jsonObject = new JSONObject(jsonda);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            shopBeanDa = gson.fromJson(String.valueOf(jsonda), ShopBeanDa.class);
                            List<String> ShopAllName = new ArrayList<String>();
                            List<ShopBeanDa.DataBean> data = shopBeanDa.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        ShopAllName.add(data.get(i).getGroupName());
                                    }
                                    for (int i = 0; i < data.size(); i++) {
                                        // Appended to, not cleared; getClassifyda has only one
                                        // caller, in initView, so the list holds one copy per
                                        // activity.
                                        list_classda.add(data.get(i).getGroupUnique());
                                    }

                                    int size = data.size();
                                    if (size > 0) {
                                        String strings[] = ShopAllName.toArray(new String[size]);
                                        goodsadd_datype.setItems(strings);
                                    }
                                    // Picking a big class stores its unique, marks moren_checked
                                    // and loads that group's small classes.
                                    goodsadd_datype.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                                            moren_checked = true;
                                            detail_da = list_classda.get(position);
                                            getClassifyxiao();
                                        }
                                    });
                                    // If no detail has supplied a group yet, the first group is
                                    // used; a detail arriving later still sets detail_da and
                                    // selects its own group in case 0.
                                    if ("".equals(detail_da)) {
                                        detail_da = data.get(0).getGroupUnique();
                                        getClassifyxiao();
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // Small-class reply from getClassifyxiao for the detail_da in use at request time;
                // it replaces list_classxiao and the spinner items.
                case 3:    //小类信息
                    String json3 = msg.obj.toString();
                    Log.i("TAG", "json:小类" + json3 + "responseGoodsClassify------");
                    try {
                        JSONObject jsonObject = new JSONObject(json3);
                        int status = jsonObject.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            xiaoLeiBean = gson.fromJson(String.valueOf(json3), XiaoLeiBean.class);
                            List<String> ShopAllName = new ArrayList<String>();
                            ShopAllName.clear();
                            List<XiaoLeiBean.DataBean> data = xiaoLeiBean.getData();
                            if (data != null) {
                                if (data.size() > 0) {
                                    for (int i = 0; i < data.size(); i++) {
                                        ShopAllName.add(data.get(i).getKindName());
                                    }
                                    list_classxiao.clear();
                                    for (int i = 0; i < data.size(); i++) {
                                        list_classxiao.add("" + data.get(i).getKindUnique());
                                    }

                                    int size = data.size();
                                    // After the user changes the big class, the previous kind is
                                    // replaced by the first kind of the new group.
                                    if (moren_checked) {
                                        detail_xiao = "" + data.get(0).getKindUnique();
                                        moren_checked = false;
                                    }
                                    if (size > 0) {
                                        String strings[] = ShopAllName.toArray(new String[size]);
                                        goodsadd_xiaotype.setItems(strings);
                                        //找到position
                                        if ((detail_xiao != null) && (list_classxiao != null)) {
                                            // Reselects the stored kind if it is in the new list;
                                            // otherwise no index is set here.
                                            if (list_classxiao.size() > 0) {
                                                for (int i = 0; i < list_classxiao.size(); i++) {
                                                    if (detail_xiao.equals(list_classxiao.get(i))) {
                                                        goodsadd_xiaotype.setSelectedIndex(i);
                                                    }
                                                }
                                            }
                                        }
                                        //监听选择
                                        goodsadd_xiaotype.setOnItemSelectedListener((view, position, id, item) -> {
                                            // The listener is replaced on every reply, so
                                            // positions map into the list just rebuilt.
                                            detail_xiao = list_classxiao.get(position);

                                        });
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Scan lookup reply from getClassify3. Unlike the other cases it is parsed
                // straight with Gson, with no status pre-check through JSONObject.
                case 4:   //扫描商品返回数据
                    String json4 = msg.obj.toString();
                    Gson gson = new Gson();
                    scanGoodsBean = gson.fromJson(json4, ScanGoodsBean.class);
                    if (scanGoodsBean == null) {
                        return;
                    }
                    if (scanGoodsBean.getStatus() == 1) {
                        ScanGoodsBean.DataBean data = scanGoodsBean.getData();
                        if (data == null) {
                            return;
                        }
                        foreignKey = data.getForeignKey();

                        tableType = data.getTableType();
                        // A local that shadows the goodsCount field; only this lookup's GOODCOUNT
                        // extra uses it.
                        double goodsCount = data.getGoodsCount();

                        List<ScanGoodsBean.DataBean.ListDetailBean> listDetail = data.getListDetail();
                        if (listDetail != null) {
                            if (listDetail.size() > 0) {
                                //如果是库里已有的商品
                                if (tableType == 2) {
                                    //在这里页面跳转返回
                                    ScanGoodsBean.DataBean.ListDetailBean listDetailBean = listDetail.get(0);
                                    // Existing goods: the first row goes back to the caller at
                                    // once, with the price chosen by sao_type and FLAGIMAGEURL
                                    // "0". The activity then finishes without saving.
                                    if (listDetailBean != null) {
                                        image_path = listDetailBean.getGoodsPicturepath();
                                        if ("".equals(image_path)) {
                                            goods_addimg.setImageDrawable(getResources().getDrawable(R.drawable.goods_addimg));
                                        }
                                        Intent intent = new Intent();
                                        intent.putExtra(GOODPICTUREURL, image_path);
                                        intent.putExtra(GOODNAME, listDetailBean.getGoodsName());
                                        intent.putExtra(GOODUNIT, listDetailBean.getGoodsUnit());
                                        intent.putExtra(GOODCOUNT, goodsCount);
                                        intent.putExtra(FOREIGNKEY, foreignKey);
                                        if ("1".equals(sao_type)) {
                                            intent.putExtra(CONSTANT_GOOD_PRICE, listDetailBean.getGoodsInPrice() + "");
                                        } else {
                                            intent.putExtra(CONSTANT_GOOD_PRICE, listDetailBean.getGoodsSalePrice() + "");
                                        }
                                        intent.putExtra(FLAGIMAGEURL, "0");
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                } else {
                                    // Unknown barcode: the form stays open and goodLibaddGroup is
                                    // shown so the user can fill the goods in.
                                    ToastUtil.showToast(GoodsLibAddActivity.this, "商品不存在，请您添加");
                                    if (goodLibaddGroup.getVisibility() == View.GONE) {
                                        goodLibaddGroup.setVisibility(View.VISIBLE);
                                        cancelText.setText("取消");
                                    }
                                }
                                // This runs on both branches; setShuJuChu later overwrites it from
                                // edit_barcode1 before packing.
                                s_goodsbarcode1 = data.getBaseBarcode();

                                //这里表示没有返回分组信息，默认为未分组
                                if("".equals(data.getGroupsUnique())){
                                    goodsadd_datype.setSelectedIndex(0);
                                }
                            }
                        }
                    }
                    break;
                // Form save reply from setaddgoods. The dialog is closed first, so every outcome
                // dismisses it.
                case 5:  //结束转圈
                    WeiboDialogUtils.closeDialog(saveDialog);

                    String jsonSave = msg.obj.toString();
                    Log.i("TAG", "json:" + jsonSave + "responseGoodsClassify------");
                    // Starts at 2, so a reply that fails to parse takes the failure branch and
                    // shows msg_toast as it stands.
                    int status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(jsonSave);
                        status = jsonObject.getInt("status");
                        msg_toast = jsonObject.getString("msg");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Toast.makeText(getApplicationContext(), "添加成功", 0).show();
                        // Example with sao_type "1": the caller gets the row-1 name,
                        // s_goodsadd_caigou1 as price, GOODCOUNT 0.0 from goodsCount "0", and
                        // goodsBarcode as FOREIGNKEY.
                        if ("2".equals(add_goodstype)) {
                            Intent intent = new Intent();
                            intent.putExtra(GOODPICTUREURL, image_path);       //图片
                            intent.putExtra(GOODNAME, s_goodsadd_name1);             //商品名称
                            intent.putExtra(GOODUNIT, "");
                            intent.putExtra(GOODCOUNT, Double.valueOf(goodsCount));  //商品数量
                            intent.putExtra(FOREIGNKEY, goodsBarcode);               //商品条码
                            intent.putExtra(FLAGIMAGEURL, "0");
                            String goodPrice;
                            if ("1".equals(sao_type)) {
                                intent.putExtra(CONSTANT_GOOD_PRICE, s_goodsadd_caigou1);
                                goodPrice = s_goodsadd_caigou1;
                            } else {
                                intent.putExtra(CONSTANT_GOOD_PRICE, s_goodsadd_shoujia1);  //商品价格
                                goodPrice = s_goodsadd_shoujia1;
                            }
                            setResult(RESULT_OK, intent);

                            /**
                             * 这里添加关于非标准商品快速入库处理
                             */
                            if ("1".equals(nonStandrad_flag)) {

                                // Non-standard goods are also posted as a FirstEvent with code -1.
                                // close is set too, so any GoodsLibAddActivity resumed before the
                                // next onCreate finishes.
                                GoodOutBean goodOutBean = new GoodOutBean(image_path,
                                        s_goodsadd_name1,
                                        "",
                                        "",
                                        goodsCount,
                                        goodPrice,
                                        "",
                                        goodsBarcode,
                                        "0");
                                EventBus.getDefault().post(new FirstEvent(-1, goodOutBean));
                                close = true;
                            }
                            finish();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), msg_toast, 0).show();
                    }
                    break;
                // Sent by the multipart callback when nonStandrad_flag is not "0". On the main
                // thread it posts the event with the local picture path and flag "1", sets close
                // and finishes without setResult.
                case 6:
                    GoodOutBean goodOutBean = new GoodOutBean(imagpath,
                            s_goodsadd_name1,
                            "",
                            "",
                            goodsCount,
                            nonStockPrice_temp,
                            "",
                            goodsBarcode,
                            "1");
                    EventBus.getDefault().post(new FirstEvent(-1, goodOutBean));
                    close = true;
                    finish();
                    break;
            }

        }

    };

    /**
     * Camera, storage and grouped permissions are requested before the extras are read; none of
     * these requests waits for the user's answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_lib_add);

        requestPermission();
        requestPermission2();
        permission();

        Intent intent = getIntent();
        // Cleared here so a close flag left set by an earlier instance does not finish this one in
        // onResume.
        close = false;
        goodsBarcode = intent.getStringExtra("goodsBarcode");
        types = intent.getStringExtra("types");
        sao_type = intent.getStringExtra("sao_type");
        nonStandrad_flag = intent.getStringExtra("nonStandardFlag");
        // An absent extra becomes "", which selects the sale price wherever sao_type is checked.
        if (sao_type == null) {
            sao_type = "";
        }

        // The lists must exist before initView starts the first request, since the reply handlers
        // write into them.
        list_classda = new ArrayList<>();
        list_classxiao = new ArrayList<>();
        list_supplier = new ArrayList<>();
        ShopAllName4 = new ArrayList<>();
        initView();

        inintData();
    }

    /**
     * Looks up views, starts the big-class request and, for types "1", the detail request, then
     * installs the spinner and price listeners.
     */
    private void initView() {
        goodLibaddGroup = findViewById(R.id.goodLibAddGroup);
        goodsadd_stock_Lin = findViewById(R.id.goodsadd_stock_Lin);
        View goodsadd_stock_v = findViewById(R.id.goodsadd_stock_v);
        cancelText = findViewById(R.id.cancel_Tv);
        // Flag "0" starts with goodLibaddGroup hidden; a scan of an unknown barcode shows it again
        // in case 4.
        if ("0".equals(nonStandrad_flag) && goodLibaddGroup.getVisibility() == View.VISIBLE) {
            goodLibaddGroup.setVisibility(View.GONE);
        } else {
            cancelText.setText("取消");
            if (goodLibaddGroup.getVisibility() == View.GONE) {
                goodLibaddGroup.setVisibility(View.VISIBLE);
            }
        }
        solvePhotoRotate = new SolvePhotoRotate();
        // The stock row and its divider are hidden in every mode.
        goodsadd_stock_Lin.setVisibility(View.GONE);
        goodsadd_stock_v.setVisibility(View.GONE);
        iv_back2 = findViewById(R.id.iv_back2);
        iv_back2.setOnClickListener(this);
        // Started before the spinners are looked up. Its reply is handled on the main thread only
        // after onCreate returns, and by then goodsadd_datype is set.
        getClassifyda();
        img_down1 = findViewById(R.id.img_down1);
        img_down2 = findViewById(R.id.img_down2);
        img_up1 = findViewById(R.id.img_up1);
        img_up2 = findViewById(R.id.img_up2);
        lin_gone1 = findViewById(R.id.lin_gone1);
        lin_gone2 = findViewById(R.id.lin_gone2);
        // Each arrow pair expands or collapses lin_gone1 or lin_gone2, swapping which of the two
        // arrows is visible.
        img_down1.setOnClickListener(v -> {
            img_down1.setVisibility(View.GONE);
            img_up1.setVisibility(View.VISIBLE);
            lin_gone1.setVisibility(View.VISIBLE);
        });
        img_up1.setOnClickListener(v -> {
            img_down1.setVisibility(View.VISIBLE);
            img_up1.setVisibility(View.GONE);
            lin_gone1.setVisibility(View.GONE);
        });
        img_down2.setOnClickListener(v -> {
            img_down2.setVisibility(View.GONE);
            img_up2.setVisibility(View.VISIBLE);
            lin_gone2.setVisibility(View.VISIBLE);
        });
        img_up2.setOnClickListener(v -> {
            img_up2.setVisibility(View.GONE);
            img_down2.setVisibility(View.VISIBLE);
            lin_gone2.setVisibility(View.GONE);
        });
        goods_addimg = findViewById(R.id.goods_addimg);
        goodsadd_supplier = findViewById(R.id.goodsadd_supplier);
        goodsadd_num = findViewById(R.id.goodsadd_num);
        goodsadd_datype = findViewById(R.id.goodsadd_datype);
        goodsadd_xiaotype = findViewById(R.id.goodsadd_xiaotype);
        goodsadd_pinpai = findViewById(R.id.goodsadd_pinpai);

        goodsbarcode1 = findViewById(R.id.goodsbarcode1);
        goodsbarcode2 = findViewById(R.id.goodsbarcode2);
        goodsbarcode3 = findViewById(R.id.goodsbarcode3);
        goodsadd_name1 = findViewById(R.id.goodsadd_name1);
        goodsadd_name2 = findViewById(R.id.goodsadd_name2);
        goodsadd_name3 = findViewById(R.id.goodsadd_name3);
        goodsadd_caigou1 = findViewById(R.id.goodsadd_caigou1);
        goodsadd_caigou2 = findViewById(R.id.goodsadd_caigou2);
        goodsadd_caigou3 = findViewById(R.id.goodsadd_caigou3);
        goodsadd_shoujia1 = findViewById(R.id.goodsadd_shoujia1);
        goodsadd_shoujia2 = findViewById(R.id.goodsadd_shoujia2);
        goodsadd_shoujia3 = findViewById(R.id.goodsadd_shoujia3);
        goodsadd_small1 = findViewById(R.id.goodsadd_small1);
        goodsadd_small2 = findViewById(R.id.goodsadd_small2);
        goodsadd_small3 = findViewById(R.id.goodsadd_small3);
        goodsadd_ballet1 = findViewById(R.id.goodsadd_ballet1);
        goodsadd_ballet2 = findViewById(R.id.goodsadd_ballet2);
        goodsadd_ballet3 = findViewById(R.id.goodsadd_ballet3);
        goodsadd_member1 = findViewById(R.id.goodsadd_member1);
        goodsadd_member2 = findViewById(R.id.goodsadd_member2);
        goodsadd_member3 = findViewById(R.id.goodsadd_member3);
        goodsadd_guige1 = findViewById(R.id.goodsadd_guige1);
        goodsadd_guige2 = findViewById(R.id.goodsadd_guige2);
        goodsadd_guige3 = findViewById(R.id.goodsadd_guige3);

        lingoods_quxiao = findViewById(R.id.lingoods_quxiao);
        lingoods_quxiao.setOnClickListener(v -> finish());
        lingoods_ok = findViewById(R.id.lingoods_ok);

        edit_barcode1 = findViewById(R.id.edit_barcode1);
        scan_img1 = findViewById(R.id.scan_img1);
        scan_img2 = findViewById(R.id.scan_img2);
        scan_img3 = findViewById(R.id.scan_img3);
        goodsadd_kucun = findViewById(R.id.goodsadd_kucun);


        text_jinchu = findViewById(R.id.text_jinchu);
        // types "1" fetches the existing detail; types "2" swaps the read-only barcode and count
        // for the editable barcode field.
        if ("1".equals(types)) {
            getClassify2();
        } else if ("2".equals(types)) {
            goodsbarcode1.setVisibility(View.GONE);
            goodsadd_num.setVisibility(View.GONE);
            text_jinchu.setVisibility(View.GONE);
            edit_barcode1.setVisibility(View.VISIBLE);
        }
        initPhotoDialog();

        // Reads goodsDetailBean by position; case 1 sets it before the spinner has any items to
        // pick.
        goodsadd_supplier.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
                List<GoodsDetailBean.DataBean> data = goodsDetailBean.getData();
                if (data != null) {
                    if (data.size() > 0) {
                        supplierUnique = data.get(position).getSupplierUnique() + "";
                        supGoodsBarcode = data.get(position).getGoodsBarcode();
                    }
                }
            }
        });
        text_gross1 = findViewById(R.id.text_gross1);

        //监听 售价
        goodsadd_shoujia1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Checks the sale price. When a purchase price above zero is present, it shows the
            // gross margin as (sale - purchase) / sale in percent with two decimals; purchase 6
            // and sale 10 give 40.00%.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String shoupric = s.toString();

                // A checkText result of 0 rejects the text and clears the field; 1 drops the first
                // character. Each setText here fires this watcher again with the new text.
                int flag = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(shoupric);
                if (0 == flag) {
                    ToastUtil.showToast(GoodsLibAddActivity.this, getString(R.string.goodPriceJudge));
                    goodsadd_shoujia1.setText("");
                    return;
                } else if (1 == flag) {
                    shoupric = shoupric.substring(1);
                    goodsadd_shoujia1.setText(shoupric);
                    goodsadd_shoujia1.setSelection(shoupric.length());
                }
                String caigoupric = goodsadd_caigou1.getText().toString().trim();
                if (!"".equals(caigoupric)) {

                    int flag2 = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(caigoupric);
                    if (0 == flag2) {
                        ToastUtil.showToast(GoodsLibAddActivity.this, getString(R.string.goodPriceJudge));
                        return;
                    } else if (1 == flag2) {
                        caigoupric = caigoupric.substring(1);
                        goodsadd_caigou1.setText(caigoupric);
                        goodsadd_shoujia1.setSelection(shoupric.length());
                    }
                    double cprice = Double.parseDouble(caigoupric);
                    if (cprice > 0) {
                        if (s.length() > 0) {
                            double sprice = Double.parseDouble(s.toString().trim());
                            double per = ((double) (sprice - cprice)) / sprice;
                            double per_text = per * 100;

                            DecimalFormat df = new DecimalFormat("0.00");
                            String strper = df.format(per_text);
                            text_gross1.setText(strper + "%");
                        }
                    }
                }

            }

            // Fills the purchase price with 70% of the sale price. While no fill has run,
            // purch_price copies the purchase field. If it was empty then, every later non-empty
            // sale edit rewrites the purchase field: sale 10 gives 7.0. If it held a value, no
            // fill happens.
            @Override
            public void afterTextChanged(Editable s) {
                int flag = cn.bl.mobile.buyhoostore.utils.StringUtils.checkText(s.toString());
                if (0 == flag) {
                    ToastUtil.showToast(GoodsLibAddActivity.this, getString(R.string.goodPriceJudge));
                    return;
                }
                if ("".equals(purch_price) && priceFillCount == 0) {
                    purch_price = goodsadd_caigou1.getText().toString();
                }
                if ("".equals(purch_price)) {
                    if (s.length() > 0) {
                        double p1 = Double.parseDouble(s.toString());

                        float p2 = (float) (p1 * 0.7);
                        goodsadd_caigou1.setText("" + p2);
                        priceFillCount++;
                    }
                }
            }
        });
    }

    /**
     * Auto-fill state: the purchase text seen before any fill, and how many fills have run.
     */
    private String purch_price = "";
    private int priceFillCount = 0;

    /**
     * Routes the scan buttons, picture and confirm button to onClick; iv_back2 is wired in
     * initView.
     */
    private void inintData() {
        scan_img1.setOnClickListener(this);
        scan_img2.setOnClickListener(this);
        scan_img3.setOnClickListener(this);
        goods_addimg.setOnClickListener(this);
        lingoods_ok.setOnClickListener(this);
    }


    /**
     * 查询商品详情
     */
    public void getClassify2() {
        // Detail lookup for goodsBarcode, answered in handler case 0.
        Thread mRunnable = new Thread(new AccessNetwork("POST", ZURL.getSelecDetail(), "shopUnique=" + getShop_id() + "&goodsBarcode=" + goodsBarcode, handler, 0, -1));
        mRunnable.start();
    }

    /**
     * 通过扫描的条码查询商品
     */
    public void getClassify3() {
        // Looks up goodsBarcodeScan, answered in case 4.
        Thread mRunnable = new Thread(new AccessNetwork("POST", ZURL.getSelecScan(), "shopUnique=" + getShop_id() + "&goodsBarcode=" + goodsBarcodeScan, handler, 4, -1));
        mRunnable.start();
    }

    /**
     * 获取可供选择的供货商
     */
    public void getgonghuoshang() {
        // Suppliers for goodsBarcode, answered in case 1.
        Thread mRunnable = new Thread(new AccessNetwork("POST", ZURL.getSelectSupplice(), "shopUnique=" + getShop_id() + "&goodsBarcode=" + goodsBarcode, handler, 1, -1));
        mRunnable.start();
    }

    /**
     * 获取大类
     */
    public void getClassifyda() {
        // Big classes of the shop, answered in case 2.
        Thread mRunnable = new Thread(new AccessNetwork("POST", ZURL.getshoptype(), "shopUnique=" + getShop_id(), handler, 2, -1));
        mRunnable.start();
    }

    /**
     * 获取小类
     */
    public void getClassifyxiao() {
        // Small classes of the group in detail_da at call time, answered in case 3, so callers set
        // detail_da first.
        Thread mRunnable = new Thread(new AccessNetwork("POST", ZURL.getsmalltype(), "shopUnique=" + getShop_id() + "&groupUnique=" + detail_da, handler, 3, -1));
        mRunnable.start();
    }

    /**
     * 添加商品（不上传图片）
     */
    public void setaddgoods() {
        // Falls back to defaults for every missing value, then posts the form save, whose reply
        // case 5 handles.
        if ("".equals(detail_xiao)) {
            if (list_classxiao != null) {
                if (list_classxiao.size() > 0) {
                    detail_xiao = list_classxiao.get(0);
                }
            }
        }
        if (goodsBarcode == null) {
            goodsBarcode = edit_barcode1.getText().toString().trim();
        }
        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        if (detail_xiao == null) {
            // Reached only when detail_xiao is null; it then relies on a small-class reply already
            // held in xiaoLeiBean.
            List<XiaoLeiBean.DataBean> data = xiaoLeiBean.getData();
            if (data != null) {
                if (data.size() > 0) {
                    detail_xiao = "" + data.get(0).getKindUnique();
                }
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";
        }

        //输入的条码与当前条码不一致时，作为新商品添加
        String codeManual = edit_barcode1.getText().toString().trim();
        // A typed barcode that differs from the loaded one is saved as a new item: loaded "A" and
        // typed "B" give foreignKey "1" and goodsBarcode "B".
        if (!codeManual.equals(goodsBarcode)) {
            foreignKey = "1";
            goodsBarcode = codeManual;
        }
        //添加判断如果大小类为空
        if ("".equals(detail_xiao) || detail_xiao == null) {
            if (list_classxiao != null) {
                if (list_classxiao.size() > 0) {
                    detail_xiao = list_classxiao.get(0);

                }
            }
        }

        // When offline, only a toast is shown and no request or loading dialog is created.
        if (!NetworkUtils.isConnectInternet(GoodsLibAddActivity.this)) {
            ToastUtil.showToast(GoodsLibAddActivity.this, getString(R.string.promptcontent));
            return;
        }

        // Created before the thread starts; case 5 closes it.
        saveDialog = WeiboDialogUtils.createLoadingDialog(GoodsLibAddActivity.this, "保存中。。。");
        // goodsMessage is encoded with "%" allowed, so the "%25" written by setShuJuChu reaches
        // the server as one escaped percent instead of "%2525". goodsBrand is fully encoded.
        Thread mRunnable = new Thread(new AccessNetwork("POST",
                ZURL.getaddgoodsdetail(),
                "shopUnique=" + getShop_id() + "&kindUnique=" + detail_xiao
                        + "&foreignKey=" + foreignKey + "&goodsBarcode=" + goodsBarcode
                        + "&goodsCount=" + goodsCount + "&goodsBrand=" + Uri.encode(goodsBrand)
                        + "&supplierUnique=" + supplierUnique + "&supGoodsBarcode=" + supGoodsBarcode
                        + "&goodsPicturePath=" + image_path + "&goodsMessage=" + Uri.encode(goodsMessage, "%")
                        + "&tableType=" + tableType,
                handler, 5, -1));
        mRunnable.start();
    }

    /**
     * 上传图文商品
     */
    public void setaddMuip() {
        // Applies the same defaults and barcode rule as setaddgoods, then uploads the fields and
        // the photo as a multipart form through OkHttp.
        if ("".equals(detail_xiao)) {
            if (list_classxiao != null) {
                if (list_classxiao.size() > 0) {
                    detail_xiao = list_classxiao.get(0);
                }
            }
        }

        if (goodsBarcode == null) {
            goodsBarcode = edit_barcode1.getText().toString().trim();
        }
        if (supplierUnique == null) {
            supplierUnique = "";
        }
        if (goodsBrand == null) {
            goodsBrand = goodsadd_pinpai.getText().toString().trim();
        }
        if (detail_xiao == null) {
            List<XiaoLeiBean.DataBean> data = xiaoLeiBean.getData();
            if (data != null) {
                if (data.size() > 0) {
                    detail_xiao = "" + data.get(0).getKindUnique();
                }
            }
        }
        if (supGoodsBarcode == null) {
            supGoodsBarcode = "";
        }
        if ("".equals(foreignKey) || foreignKey == null) {
            foreignKey = "1";
        }
        String codeManual = edit_barcode1.getText().toString().trim();
        if (!codeManual.equals(goodsBarcode)) {
            foreignKey = "1";
            goodsBarcode = codeManual;
        }
        //添加判断如果大小类为空
        if ("".equals(detail_xiao) || detail_xiao == null) {
            if (list_classxiao != null) {
                if (list_classxiao.size() > 0) {
                    detail_xiao = list_classxiao.get(0);

                }
            }
        }
        if (!NetworkUtils.isConnectInternet(GoodsLibAddActivity.this)) {
            ToastUtil.showToast(GoodsLibAddActivity.this, getString(R.string.promptcontent));
            return;
        }
        saveDialog = WeiboDialogUtils.createLoadingDialog(GoodsLibAddActivity.this, "保存中。。。");
        // Uploads the file held in FileUtils2.f; onActivityResult calls FileUtils2.saveBitmap just
        // before it sets img_type to "2".
        File file = FileUtils2.f;
        mOkHttpClient = new OkHttpClient();

        // Fields go in as raw form parts, without Uri.encode.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("shopUnique", getShop_id())
                .addFormDataPart("kindUnique", detail_xiao)
                .addFormDataPart("foreignKey", foreignKey)
                .addFormDataPart("goodsCount", goodsCount)
                .addFormDataPart("goodsBrand", goodsBrand)
                .addFormDataPart("goodsBarcode", goodsBarcode)
                .addFormDataPart("supplierUnique", supplierUnique)
                .addFormDataPart("supGoodsBarcode", supGoodsBarcode)
                .addFormDataPart("goodsMessage", goodsMessage)
                .addFormDataPart("tableType", tableType + "")
                .addFormDataPart("goodsPicture", "" + file, RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();
        Request request = new Request.Builder()
                .header("Authorization", "Client-ID ...")
                .url(ZURL.getaddgoodsdetail())
                .post(requestBody)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, so UI work is handed to
        // runOnUiThread or to the handler.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the dialog and logs; the user sees no message.
                WeiboDialogUtils.closeDialog(saveDialog);
                Log.i("TAG", "请求失败" + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String str = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Read as a string, so a numeric 1 and the text "1" in the reply both match.
                    String status = jsonObject.getString("status");
                    if ("1".equals(status)) {
                        WeiboDialogUtils.closeDialog(saveDialog);
                        // Flag "0" returns the result with the local picture path and FLAGIMAGEURL
                        // "1".
                        if ("0".equals(nonStandrad_flag)) {
                            //在这里页面跳转返回
                            Intent intent = new Intent();
                            intent.putExtra(GOODPICTUREURL, imagpath);       //图片
                            intent.putExtra(GOODNAME, s_goodsadd_name1);             //商品名称
                            intent.putExtra(GOODUNIT, "");
                            intent.putExtra(GOODCOUNT, Double.valueOf(goodsCount));  //商品数量
                            intent.putExtra(FOREIGNKEY, goodsBarcode);               //商品条码

                            if ("1".equals(sao_type)) {
                                intent.putExtra(CONSTANT_GOOD_PRICE, s_goodsadd_caigou1);  //商品价格
                            } else {
                                intent.putExtra(CONSTANT_GOOD_PRICE, s_goodsadd_shoujia1);  //商品价格
                            }
                            intent.putExtra(FLAGIMAGEURL, "1");
                            setResult(RESULT_OK, intent);
                            // This worker thread has no Looper, so the toast and the close run
                            // on the main thread and this thread returns.
                            runOnUiThread(() -> {
                                Toast.makeText(getApplicationContext(), "添加成功", 0).show();
                                finish();
                            });

                        } else {
                            // Other flags choose the price by sao_type, and handler case 6 then
                            // posts the event and finishes on the main thread.
                            if ("1".equals(sao_type)) {
                                nonStockPrice_temp = s_goodsadd_caigou1;
                            } else {
                                nonStockPrice_temp = s_goodsadd_shoujia1;
                            }
                            handler.sendEmptyMessage(6);
                        }

                    } else {
                        // A failed save shows the server message on the main thread.
                        String msg = jsonObject.getString("msg");
                        runOnUiThread(() -> Toast.makeText(getApplicationContext(), msg, 0).show());
                        WeiboDialogUtils.closeDialog(saveDialog);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed only closes the dialog.
                    WeiboDialogUtils.closeDialog(saveDialog);
                }
            }
        });
    }

    /**
     * Finishes straight away while the static close flag is set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (close) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All three scan buttons use request code 1 and differ only in order_index, which
            // onActivityResult reads.
            case R.id.scan_img1:
                order_index = 1;
                Intent intent = new Intent(GoodsLibAddActivity.this, ScanActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.scan_img2:
                order_index = 2;
                Intent intent2 = new Intent(GoodsLibAddActivity.this, ScanActivity.class);
                startActivityForResult(intent2, 1);
                break;
            case R.id.scan_img3:
                order_index = 3;
                Intent intent3 = new Intent(GoodsLibAddActivity.this, ScanActivity.class);
                startActivityForResult(intent3, 1);
                break;
            case R.id.goods_addimg:
                photo_builder.create().show();
                break;
            case R.id.lingoods_ok:
                // Reset to "2" before each save, so a successful form save always returns a
                // result.
                add_goodstype = "2";
                setShuJuChu();
                break;
            case R.id.iv_back2:
                finish();
                break;
        }
    }

    /**
     * Takes a snapshot of every input and requires the row-1 barcode, name, purchase price and
     * sale price. It then rewrites names, counts the rows, packs goodsMessage, and sends only for
     * types "2".
     */
    private void setShuJuChu() {
        // Row 1's barcode comes from edit_barcode1 even when types is "1" and goodsbarcode1 shows
        // the loaded code.
        s_goodsbarcode1 = edit_barcode1.getText().toString();
        s_goodsadd_name1 = goodsadd_name1.getText().toString();
        s_goodsadd_caigou1 = goodsadd_caigou1.getText().toString();
        s_goodsadd_shoujia1 = goodsadd_shoujia1.getText().toString();
        s_goodsadd_ballet1 = goodsadd_ballet1.getText().toString();
        s_goodsadd_member1 = goodsadd_member1.getText().toString();
        s_goodsadd_guige1 = goodsadd_guige1.getText().toString();

        s_goodsbarcode2 = goodsbarcode2.getText().toString();
        s_goodsadd_name2 = goodsadd_name2.getText().toString();
        s_goodsadd_caigou2 = goodsadd_caigou2.getText().toString();
        s_goodsadd_shoujia2 = goodsadd_shoujia2.getText().toString();
        s_goodsadd_small2 = goodsadd_small2.getText().toString();
        s_goodsadd_ballet2 = goodsadd_ballet2.getText().toString();
        s_goodsadd_member2 = goodsadd_member2.getText().toString();
        s_goodsadd_guige2 = goodsadd_guige2.getText().toString();

        s_goodsbarcode3 = goodsbarcode3.getText().toString();
        s_goodsadd_name3 = goodsadd_name3.getText().toString();
        s_goodsadd_caigou3 = goodsadd_caigou3.getText().toString();
        s_goodsadd_shoujia3 = goodsadd_shoujia3.getText().toString();
        s_goodsadd_small3 = goodsadd_small3.getText().toString();
        s_goodsadd_ballet3 = goodsadd_ballet3.getText().toString();
        s_goodsadd_member3 = goodsadd_member3.getText().toString();
        s_goodsadd_guige3 = goodsadd_guige3.getText().toString();
        goodsBrand = goodsadd_pinpai.getText().toString();

        // The first empty required field stops the save with a toast; nothing is sent.
        if ("".equals(s_goodsbarcode1) || s_goodsbarcode1 == null) {
            Toast.makeText(getApplicationContext(), "商品条码不能为空", 0).show();
            return;
        }
        if ("".equals(s_goodsadd_name1) || s_goodsadd_name1 == null) {
            Toast.makeText(getApplicationContext(), "商品名称不能为空", 0).show();
            return;
        }
        if ("".equals(s_goodsadd_caigou1) || s_goodsadd_caigou1 == null) {
            Toast.makeText(getApplicationContext(), "采购价不能为空", 0).show();
            return;
        }
        if ("".equals(s_goodsadd_shoujia1) || s_goodsadd_shoujia1 == null) {
            Toast.makeText(getApplicationContext(), "售价不能为空", 0).show();
            return;
        }

        // Only the form-encoded path (img_type "1") concatenates names into a request string, so
        // "%" is turned into "%25" there, and setaddgoods escapes the rest of the message. The
        // multipart path sends the raw text. Example: "50%off" becomes "50%25off".
        if ("1".equals(img_type)) {
            for (int i = 0; i < s_goodsadd_name1.length(); i++) {
                nameChar1 = s_goodsadd_name1.substring(i, i + 1);
                if ("%".equals(nameChar1)) {
                    nameChar1 = "%25";
                }
                encodedName1 = encodedName1 + nameChar1;
            }
            s_goodsadd_name1 = encodedName1;
            encodedName1 = "";

            for (int i = 0; i < s_goodsadd_name2.length(); i++) {
                nameChar2 = s_goodsadd_name2.substring(i, i + 1);
                if ("%".equals(nameChar2)) {
                    nameChar2 = "%25";
                }
                encodedName2 = encodedName2 + nameChar2;
            }
            s_goodsadd_name2 = encodedName2;
            encodedName2 = "";

            for (int i = 0; i < s_goodsadd_name3.length(); i++) {
                nameChar3 = s_goodsadd_name3.substring(i, i + 1);
                if ("%".equals(nameChar3)) {
                    nameChar3 = "%25";
                }
                encodedName3 = encodedName3 + nameChar3;
            }
            s_goodsadd_name3 = encodedName3;
            encodedName3 = "";

        }

        // The checks below set mytype, the row count. Row 1 ends at 1. A filled barcode, name,
        // price or count in row 2 sets 2, and in row 3 sets 3; an empty one leaves the value as it
        // was.
        if ("".equals(s_goodsbarcode1) || s_goodsbarcode1 == null) {
            s_goodsbarcode1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        if ("".equals(s_goodsadd_name1) || s_goodsadd_name1 == null) {
            s_goodsadd_name1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        if ("".equals(s_goodsadd_caigou1) || s_goodsadd_caigou1 == null) {
            s_goodsadd_caigou1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        if ("".equals(s_goodsadd_shoujia1) || s_goodsadd_shoujia1 == null) {
            s_goodsadd_shoujia1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        // After the required checks above, row 1 always leaves this block with mytype 1, since
        // s_goodsadd_small1 is never empty.
        if ("".equals(s_goodsadd_small1) || s_goodsadd_small1 == null) {
            s_goodsadd_small1 = "@$@";
            mytype = 0;
        } else {
            mytype = 1;
        }
        // Member price and spec are optional in every row and never change mytype; empty ones
        // become "@$@". The unit is packed as typed, even when empty.
        if ("".equals(s_goodsadd_member1) || s_goodsadd_member1 == null) {
            s_goodsadd_member1 = "@$@";
        }
        if ("".equals(s_goodsadd_guige1) || s_goodsadd_guige1 == null) {
            s_goodsadd_guige1 = "@$@";
        }

        // Example: row 2 with only a name and row 3 empty give mytype 2. Any counted field filled
        // in row 3 gives 3, even when row 2 is empty.
        if ("".equals(s_goodsbarcode2) || s_goodsbarcode2 == null) {
            s_goodsbarcode2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_name2) || s_goodsadd_name2 == null) {
            s_goodsadd_name2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_caigou2) || s_goodsadd_caigou2 == null) {
            s_goodsadd_caigou2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_shoujia2) || s_goodsadd_shoujia2 == null) {
            s_goodsadd_shoujia2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_small2) || s_goodsadd_small2 == null) {
            s_goodsadd_small2 = "@$@";
        } else {
            mytype = 2;
        }
        if ("".equals(s_goodsadd_member2) || s_goodsadd_member2 == null) {
            s_goodsadd_member2 = "@$@";
        }
        if ("".equals(s_goodsadd_guige2) || s_goodsadd_guige2 == null) {
            s_goodsadd_guige2 = "@$@";
        }

        if ("".equals(s_goodsbarcode3) || s_goodsbarcode3 == null) {
            s_goodsbarcode3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_name3) || s_goodsadd_name3 == null) {
            s_goodsadd_name3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_caigou3) || s_goodsadd_caigou3 == null) {
            s_goodsadd_caigou3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_shoujia3) || s_goodsadd_shoujia3 == null) {
            s_goodsadd_shoujia3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_small3) || s_goodsadd_small3 == null) {
            s_goodsadd_small3 = "@$@";
            if (mytype == 1) {
                mytype = 1;
            } else if (mytype == 2) {
                mytype = 2;
            }
        } else {
            mytype = 3;
        }
        if ("".equals(s_goodsadd_member3) || s_goodsadd_member3 == null) {
            s_goodsadd_member3 = "@$@";
        }
        if ("".equals(s_goodsadd_guige3) || s_goodsadd_guige3 == null) {
            s_goodsadd_guige3 = "@$@";
        }

        // One row packs twelve fields joined by ":;:": barcode, name, purchase, sale, count, unit,
        // member price, "1", spec, stock_warning_status, big_size, small_size. Example:
        // "123:;:Tea:;:2:;:3:;:1:;:cup:;:@$@:;:1:;:@$@:;:0:;:-1:;:-1".
        if (mytype == 1) {  //单个添加
            if ("2".equals(types)) {
                s_goodsbarcode1 = edit_barcode1.getText().toString();
            }
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:"
                    + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:"
                    + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:"
                    + s_goodsadd_member1 + ":;:" + "1" + ":;:" + s_goodsadd_guige1
                    + ":;:" + stock_warning_status + ":;:" + big_size + ":;:" + small_size;
        } else if (mytype == 2) { //一次性添加两个
            // Rows are joined by "]@". Only the last row carries the "1" before its spec, and the
            // stock and size fields are left out.
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:"
                    + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:"
                    + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:"
                    + s_goodsadd_member1 + ":;:" + s_goodsadd_guige1 + "]@"

                    + s_goodsbarcode2 + ":;:" + s_goodsadd_name2 + ":;:"
                    + s_goodsadd_caigou2 + ":;:" + s_goodsadd_shoujia2 + ":;:"
                    + s_goodsadd_small2 + ":;:" + s_goodsadd_ballet2 + ":;:"
                    + s_goodsadd_member2 + ":;:" + "1" + ":;:" + s_goodsadd_guige2;

        } else if (mytype == 3) { //一次性添加三个
            goodsMessage = s_goodsbarcode1 + ":;:" + s_goodsadd_name1 + ":;:"
                    + s_goodsadd_caigou1 + ":;:" + s_goodsadd_shoujia1 + ":;:"
                    + s_goodsadd_small1 + ":;:" + s_goodsadd_ballet1 + ":;:"
                    + s_goodsadd_member1 + ":;:" + s_goodsadd_guige1 + "]@"

                    + s_goodsbarcode2 + ":;:" + s_goodsadd_name2 + ":;:"
                    + s_goodsadd_caigou2 + ":;:" + s_goodsadd_shoujia2 + ":;:"
                    + s_goodsadd_small2 + ":;:" + s_goodsadd_ballet2 + ":;:"
                    + s_goodsadd_member2 + ":;:" + s_goodsadd_guige2 + "]@"

                    + s_goodsbarcode3 + ":;:" + s_goodsadd_name3 + ":;:"
                    + s_goodsadd_caigou3 + ":;:" + s_goodsadd_shoujia3 + ":;:"
                    + s_goodsadd_small3 + ":;:" + s_goodsadd_ballet3 + ":;:"
                    + s_goodsadd_member3 + ":;:" + "1" + ":;:" + s_goodsadd_guige3;
        }

        // Only types "2" sends; img_type selects the form request or the photo upload.
        if ("2".equals(types)) {
            if ("1".equals(img_type)) {
                setaddgoods();
            } else if ("2".equals(img_type)) {
                setaddMuip();
            }
        }
    }

    private AlertDialog.Builder photo_builder;

    /**
     * The builder is kept, and onClick builds a new dialog from it each time; the positive button
     * takes a photo and the negative button opens the gallery.
     */
    private void initPhotoDialog() {
        photo_builder = new AlertDialog.Builder(this);
        photo_builder.setTitle("选择商品图");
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
     * Camera target path, set by takePhoto before the camera starts and read back when request
     * 10002 returns; a picked image also sets it.
     */
    private String imageFilePath;
    /**
     * These codes match the literal case labels in onActivityResult.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 10002;
    private static final int PICK_ACTIVITY_REQUEST_CODE = 10003;

    /**
     * Does nothing unless external storage is mounted. The target is a file named from the current
     * time in milliseconds, in a temp folder on external storage.
     */
    private void takePhoto() {
        if (Environment.getExternalStorageState().
                equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/temp/" + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            imageFilePath = file.getPath();
            //高版本通过FileProvider创建一个content类型的Uri
            Uri imageUri = null;
            // API 24 and up get the Uri from FileProvider, whose authority must match a provider
            // declared with this package name plus ".fileProvider"; older versions pass a file
            // Uri.
            if (Build.VERSION.SDK_INT > 23) {
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
            } else {
                imageUri = Uri.fromFile(file);
            }

            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);   //将拍取的照片保存到指定URI
            // Grants read and write on the Uri to each app that can handle the capture intent, so
            // whichever camera runs can write the file.
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);

        }
    }

    /**
     * The gallery's answer comes back as request 10003.
     */
    private void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");    //选择图片
        startActivityForResult(intent, PICK_ACTIVITY_REQUEST_CODE);

    }

    private String imag_url;
    private SolvePhotoRotate solvePhotoRotate;
    /**
     * Local path of the last chosen picture; the multipart save returns it as GOODPICTUREURL and
     * case 6 puts it into the GoodOutBean.
     */
    private String imagpath = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // Request code 1 is the barcode scanner. The result goes into the barcode field of the row
        // whose scan button was used (order_index) and triggers a lookup.
        switch (requestCode) {
            case 1:                //扫描码
                // A scan that returns no intent changes nothing and starts no lookup.
                if (intent != null) {
                    goodsBarcodeScan = intent.getStringExtra("result");
                    if (order_index == 2) {
                        goodsbarcode2.setText(goodsBarcodeScan);
                    } else if (order_index == 3) {
                        goodsbarcode3.setText(goodsBarcodeScan);
                    } else {
                        edit_barcode1.setText(goodsBarcodeScan);
                    }
                    getClassify3();
                }
                break;
            case 10002:
                // On RESULT_OK the photo is decoded near 480 pixels, rotated by the degree
                // solvePhotoRotate reads from the file, saved through FileUtils2 under "10002" and
                // shown. img_type "2" then sends the next save as a multipart upload.
                if (resultCode == RESULT_OK) {
                    imagpath = imageFilePath;
                    Bitmap bitmap = getSmallBitmap(imagpath, 480, 480);
                    int degree = solvePhotoRotate.getImageDegrees(imagpath);
                    Bitmap bitmap2 = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
                    FileUtils2.saveBitmap(bitmap2, "" + requestCode);
                    goods_addimg.setImageBitmap(bitmap2);
                    img_type = "2";
                }
                break;
            case 10003:
                if ((intent != null) && (resultCode == RESULT_OK)) {
                    if ((intent != null) && (resultCode == RESULT_OK)) {
                        // Both branches turn the picked Uri into a file path, then downscale,
                        // rotate, save and show it as the camera path does.
                        if (Build.VERSION.SDK_INT > 22) {
                            imageFilePath = Util.getPathByUri4kitkat(GoodsLibAddActivity.this, intent.getData());
                            imag_url = String.valueOf(imageFilePath);
                            imagpath = imag_url;
                            Bitmap bitmap = PictureUtil.getSmallBitmap(imagpath, 480, 480);
                            int degree = solvePhotoRotate.getImageDegrees(imagpath);
                            Bitmap bitmap2 = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
                            FileUtils2.saveBitmap(bitmap2, "" + requestCode);
                            goods_addimg.setImageBitmap(bitmap2);
                            img_type = "2";
                        } else {
                            imageFilePath = Util.getPathByUri4kitkat(GoodsLibAddActivity.this, intent.getData());
                            imag_url = String.valueOf(imageFilePath);
                            Bitmap bitmap = PictureUtil.getSmallBitmap(imag_url, 480, 480);
                            int degree = solvePhotoRotate.getImageDegrees(imagpath);
                            Bitmap bitmap2 = solvePhotoRotate.imageWithFixedRotation(bitmap, degree);
                            FileUtils2.saveBitmap(bitmap2, "" + requestCode);
                            goods_addimg.setImageBitmap(bitmap2);
                            img_type = "2";
                        }
                    }
                } else {
                    // Results without an intent, or not RESULT_OK, go to the superclass.
                    super.onActivityResult(requestCode, resultCode, intent);
                }
                break;
        }
    }

    /**
     * Decodes in two passes: the first, with inJustDecodeBounds, reads only the size, and the
     * second decodes at the sample size from calculateInSampleSize.
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // 调用上面定义的方法计算inSampleSize值
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // 使用获取到的inSampleSize值再次解析图片
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

        return bitmap;
    }

    /**
     * Returns 1 when the image already fits, otherwise the smaller of the rounded height and width
     * ratios. A 4000x3000 image with 480x480 gives round(6.25)=6 and round(8.33)=8, so 6. A
     * 1000x100 image gives 0 for height; BitmapFactory treats values below 1 as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
                final int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
                final int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
        }
        return inSampleSize;
    }

    /**
     * Asks for permission group 0 through PermissionUtils when it is not yet granted; the answer
     * is not awaited.
     */
    private void permission() {

        if (!PermissionUtils.checkPermissionsGroup(this, 0)) {
            PermissionUtils.requestPermissions(this, 4, 0);
        }
    }

    /**
     * Asks for the camera permission. When Android asks for a rationale, a dialog is shown first:
     * declining finishes the activity and agreeing asks again.
     */
    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                new AlertDialog.Builder(this).setMessage("需要同意申请相机权限后才能正常拍照")
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(GoodsLibAddActivity.this, new String[]
                                {Manifest.permission.CAMERA}, 1);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            }
        }

    }

    /**
     * 存储权限
     */
    private void requestPermission2() {
        // Asks for the storage permission; its rationale dialog has only a confirm button, which
        // asks again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                new AlertDialog.Builder(this).setMessage("百货商家端需要申请存储空间权限，用来存储商品信息")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(GoodsLibAddActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                            }
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
    }

    /**
     * Back with a repeat count of 0 sets close and finishes; held-key repeats are ignored. Every
     * key returns false, and none reaches super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0) {
                    close = true;
                    finish();
                }
                return false;
            default:
                break;
        }
        return false;
    }


    /**
     * 静态跳转方法
     */
    public static void toGoodsLibAddActivity(AppCompatActivity context, String saoType, String goodBarcode, String types, String nonstandardFlag, int requestCode) {
        // Sets the four extras that onCreate reads; the result comes back to context under
        // requestCode.
        Intent intent = new Intent(context, GoodsLibAddActivity.class);
        intent.putExtra("sao_type", saoType);
        intent.putExtra("goodsBarcode", goodBarcode);
        intent.putExtra("types", types);
        intent.putExtra("nonStandardFlag", nonstandardFlag);
        context.startActivityForResult(intent, requestCode);
    }

    public String getShop_id() {
        String shop_id;
        // Shop id from the "shop" preferences, "" when none is stored; it is read again for every
        // request.
        SharedPreferences preferences = getSharedPreferences("shop", Activity.MODE_PRIVATE);
        shop_id = preferences.getString("shopId", "");
        return shop_id;
    }

}
